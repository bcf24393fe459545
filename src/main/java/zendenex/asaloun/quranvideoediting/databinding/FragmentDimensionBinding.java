/*
 * Inflates a layout with a LinearLayout root and binds its single RecyclerView child by id. Both
 * inflate overloads inflate the layout, optionally attach it to parent, and hand it to bind. bind
 * returns a binding only if the RecyclerView exists; otherwise it throws a NullPointerException
 * naming it.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

public final class FragmentDimensionBinding implements ViewBinding {
    /**
     * bind decodes this array with 0, 31 and 404 into the start of the error text; the array holds
     * exactly 31 entries.
     */
    private static final short[] ENCODED_MESSAGE = {473, 509, 487, 487, 509, 506, 499, 436, 486, 497, 485, 481, 509, 486, 497,
            496, 436, 482, 509, 497, 483, 436, 483, 509, 480, 508, 436, 477, 464, 430, 436};
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView rvDimension;

    private FragmentDimensionBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvDimension) {
        this.rootView = rootView;
        this.rvDimension = rvDimension;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDimensionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDimensionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout id is produced at run time by XOR-ing two constants with two results of
        // u6e5u6e0u6e5.
        View root = inflater.inflate(0x7f0c56c4 ^ 0x26c8 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e7\u06e0")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e1\u06df"), parent, false);
        // A null parent with attachToParent true makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDimensionBinding bind(@NonNull View rootView) {
        int id;
        // With only one lookup, the labelled block exists just so a null result can break out to
        // the shared throwing code.
        missingId: {
            id = R.id.rv_dimension;
            RecyclerView rvDimension = ViewBindings.findChildViewById(rootView, id);
            if (rvDimension != null) {

                // The cast requires the inflated root to be a LinearLayout; any other root throws
                // ClassCastException.
                return new FragmentDimensionBinding((LinearLayout) rootView, rvDimension);
            }
            break missingId;
        }
        // The message is the decoded prefix plus the resource name of rv_dimension, the only id
        // that can fail here.
        String missingId = XorStringDecoder.decodeShorts(ENCODED_MESSAGE, 0, 31, 404).concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }
}
