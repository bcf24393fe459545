/*
 * Binds a layout rooted at a RelativeLayout holding an ImageButton, a TextCustumFont, a
 * RecyclerView and a nested RelativeLayout. inflate produces the root and hands it to bind. bind
 * resolves the four children in order and constructs the binding only when none is null; otherwise
 * it throws with the resource name of the first missing id.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.TextCustumFont;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

public final class FragmentToolListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton btnOnBack;

    @NonNull
    public final TextCustumFont nameTool;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final RelativeLayout toolbar;

    private FragmentToolListBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageButton btnOnBack, @NonNull TextCustumFont nameTool,
            @NonNull RecyclerView rv, @NonNull RelativeLayout toolbar) {
        this.rootView = rootView;
        this.btnOnBack = btnOnBack;
        this.nameTool = nameTool;
        this.rv = rv;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentToolListBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_* attributes are not turned into LayoutParams, and
        // the caller must add the returned root to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentToolListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout id is the XOR of two literals with two values returned by
        // u6e5u6e0u6e5._۟ۡۤ۟۠. The layout it names must contain btn_onBack, name_tool, rv and
        // toolbar.
        View root = inflater.inflate(0x7f1675fb ^ 0xe60 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6\u06e5")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e2\u06e2"), parent, false);
        // attachToParent set with a null parent makes this call throw a NullPointerException
        // before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentToolListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Lookup order fixes which id is reported. If both rv and toolbar are absent, btn_onBack
        // and name_tool resolve, id stays at R.id.rv, and rv is named in the message.
        missingId: {
            id = R.id.btn_onBack;
            ImageButton btnOnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnOnBack == null) {
                break missingId;
            }

            id = R.id.name_tool;
            TextCustumFont nameTool = ViewBindings.findChildViewById(rootView, id);
            if (nameTool == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // This toolbar is a RelativeLayout found below the root and is a different object from
            // rootView, which getRoot returns.
            RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new FragmentToolListBinding((RelativeLayout) rootView, btnOnBack, nameTool, rv,
                    toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The prefix comes from decodeShorts over encodedChars with 0, 31 and 1825, followed by
        // the resource name of the missing id.
        throw new NullPointerException(XorStringDecoder.decodeShorts(encodedChars, 0, 31, 1825).concat(missingId));
    }

    /**
     * 31 entries, the count decodeShorts is given in bind; class initialization sets the array
     * before bind can run.
     */
    private static final short[] encodedChars = {1900,1864,1874,1874,1864,1871,1862,1793,1875,1860,1872,1876,1864,1875,1860,1861,1793,1879,1864,1860,1878,1793,1878,1864,1877,1865,1793,1896,1893,1819,1793};
}
