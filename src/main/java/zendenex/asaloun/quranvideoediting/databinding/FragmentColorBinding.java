/*
 * Inflates a layout with a LinearLayout root and holds it along with two ImageButtons and a
 * RecyclerView found under it by id. Both inflate overloads end in bind, which can also be called
 * on a view that is already inflated. bind is the only caller of the private constructor, so an
 * instance exists only when all three children were found. Otherwise bind throws a
 * NullPointerException that names the missing child.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;


public final class FragmentColorBinding implements ViewBinding {
    /**
     * bind passes this array to XorStringDecoder.decodeShorts with 0, 31 and 711 to get the start
     * of the error text; 31 is the array length.
     */
    private static final short[] ENCODED_MESSAGE = {650, 686, 692, 692, 686, 681, 672, 743, 693, 674, 694, 690, 686, 693, 674,
            675, 743, 689, 686, 674, 688, 743, 688, 686, 691, 687, 743, 654, 643, 765, 743};
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageButton addColorSolid;
    @NonNull
    public final ImageButton pickerColorSolid;
    @NonNull
    public final RecyclerView rvColor;

    private FragmentColorBinding(@NonNull LinearLayout rootView, @NonNull ImageButton addColorSolid, @NonNull ImageButton pickerColorSolid, @NonNull RecyclerView rvColor) {
        this.rootView = rootView;
        this.addColorSolid = addColorSolid;
        this.pickerColorSolid = pickerColorSolid;
        this.rvColor = rvColor;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentColorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout id is not a literal: it is built at run time by XOR-ing fixed constants with
        // two values returned by u6e5u6e0u6e5. Passing false means the inflater never attaches the
        // view itself.
        View root = inflater.inflate(0x7f167a77 ^ 0x2b4 ^ 0x3ec ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e5\u06e2")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e1"), parent, false);
        // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentColorBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup runs only after the one before it succeeds. The first null skips the
        // remaining lookups and jumps to the break. id is set before each lookup, so it still
        // holds the id of the view that failed.
        missingId: {
            id = R.id.add_color_solid;
            ImageButton addColorSolid = ViewBindings.findChildViewById(rootView, id);
            if (addColorSolid != null) {
                id = R.id.picker_color_solid;
                ImageButton pickerColorSolid = ViewBindings.findChildViewById(rootView, id);
                if (pickerColorSolid != null) {
                    id = R.id.rv_color;
                    RecyclerView rvColor = ViewBindings.findChildViewById(rootView, id);
                    if (rvColor != null) {

                        return new FragmentColorBinding((LinearLayout) rootView, addColorSolid, pickerColorSolid, rvColor);
                    }
                }
            }
            break missingId;
        }
        // For example, if rv_color is absent, id still equals R.id.rv_color and that id's full
        // resource name follows the decoded prefix.
        String missingId = XorStringDecoder.decodeShorts(ENCODED_MESSAGE, 0, 31, 711).concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }
}
