/*
 * Binds a size-and-aspect layout with a LinearLayout root holding an ImageButton, two EditTexts,
 * three custom-font text views, a RecyclerView, a plain View and a ProgressBar. The inflate
 * overloads create the tree and pass its root to bind, which resolves nine child ids in a fixed
 * order. The binding is built only when every one of them is present. A missing id ends the
 * lookups and raises an exception carrying that id's resource name.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.TextCustumFont;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

public final class LayoutChangeRatioBinding implements ViewBinding {
    /**
     * Cast to LinearLayout when bind constructs the binding, and returned unchanged by getRoot.
     */
    private final LinearLayout rootView;

    public final ImageButton doneCustumSize;

    public final EditText edtSizeHeight;

    public final EditText edtSizeWidth;

    public final TextCustumFont height;

    public final RecyclerView rvAspect;

    public final TextCustumFont tvSizeImg;

    /**
     * Typed as plain View, so bind accepts any widget class under R.id.view.
     */
    public final View view;

    public final ProgressBar viewProgress;

    public final TextCustumFont width;

    private LayoutChangeRatioBinding(LinearLayout rootView, ImageButton doneCustumSize,
                                     EditText edtSizeHeight, EditText edtSizeWidth, TextCustumFont height,
                                     RecyclerView rvAspect, TextCustumFont tvSizeImg, View view,
                                     ProgressBar viewProgress, TextCustumFont width) {
        this.rootView = rootView;
        this.doneCustumSize = doneCustumSize;
        this.edtSizeHeight = edtSizeHeight;
        this.edtSizeWidth = edtSizeWidth;
        this.height = height;
        this.rvAspect = rvAspect;
        this.tvSizeImg = tvSizeImg;
        this.view = view;
        this.viewProgress = viewProgress;
        this.width = width;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutChangeRatioBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout id is the XOR of two constants and two helper results. Inflation runs detached so
     * bind receives the layout root, and the manual addView needs a non-null parent when
     * attachToParent is true.
     */
    public static LayoutChangeRatioBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                   boolean attachToParent) {
        // Layout resource id is resolved at runtime
        View root = inflater.inflate(0x7f0c33a1 ^ 0x263f ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e7\u06e3")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06e4\u06e8"), parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutChangeRatioBinding bind(View rootView) {
        int id;
        // id tracks the lookup in progress, so the break leaves it on the first null. For example,
        // with done_custum_size and edt_size_height present but edt_size_Width absent, the message
        // names edt_size_Width and the six later ids are skipped.
        missingId: {
            id = R.id.done_custum_size;
            ImageButton doneCustumSize = ViewBindings.findChildViewById(rootView, id);
            if (doneCustumSize == null) {
                break missingId;
            }

            id = R.id.edt_size_height;
            EditText edtSizeHeight = ViewBindings.findChildViewById(rootView, id);
            if (edtSizeHeight == null) {
                break missingId;
            }

            // The resource id here mixes case, unlike the field edtSizeWidth, and the lookup must
            // use the id exactly as R declares it.
            id = R.id.edt_size_Width;
            EditText edtSizeWidth = ViewBindings.findChildViewById(rootView, id);
            if (edtSizeWidth == null) {
                break missingId;
            }

            id = R.id.height;
            TextCustumFont height = ViewBindings.findChildViewById(rootView, id);
            if (height == null) {
                break missingId;
            }

            id = R.id.rv_aspect;
            RecyclerView rvAspect = ViewBindings.findChildViewById(rootView, id);
            if (rvAspect == null) {
                break missingId;
            }

            id = R.id.tv_size_img;
            TextCustumFont tvSizeImg = ViewBindings.findChildViewById(rootView, id);
            if (tvSizeImg == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.view_progress;
            ProgressBar viewProgress = ViewBindings.findChildViewById(rootView, id);
            if (viewProgress == null) {
                break missingId;
            }

            id = R.id.width;
            TextCustumFont width = ViewBindings.findChildViewById(rootView, id);
            if (width == null) {
                break missingId;
            }

            // The cast to LinearLayout is not guarded, so a root of another type fails here even
            // after all nine lookups succeed.
            return new LayoutChangeRatioBinding((LinearLayout) rootView, doneCustumSize, edtSizeHeight,
                    edtSizeWidth, height, rvAspect, tvSizeImg, view, viewProgress, width);
        }
        // Only reached by a break, so id always names an absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(
                XorStringDecoder.decodeShorts(encodedTable, 0, 31, 3010).concat(missingId));
    }
    /**
     * Encoded prefix for the exception message, consumed only by the decode call above.
     */
    private static final short[] encodedTable = {2959, 2987, 2993, 2993, 2987, 2988, 2981, 3042, 2992, 2983, 2995, 2999, 2987, 2992, 2983, 2982, 3042, 2996, 2987, 2983, 2997, 3042, 2997, 2987, 2998, 2986, 3042, 2955, 2950, 3064, 3042};
}
