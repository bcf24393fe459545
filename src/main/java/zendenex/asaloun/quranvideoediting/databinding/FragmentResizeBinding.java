/*
 * Binds a screen whose root is a LinearLayout and that holds a back ImageButton and a
 * RecyclerView. inflate creates the tree and hands its root to bind. bind checks both children by
 * id before building the object, and throws a NullPointerException naming the first one missing.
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


import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

public final class FragmentResizeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton btnOnBack;

    @NonNull
    public final RecyclerView rvAspect;

    private FragmentResizeBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnOnBack,
            @NonNull RecyclerView rvAspect) {
        this.rootView = rootView;
        this.btnOnBack = btnOnBack;
        this.rvAspect = rvAspect;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentResizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentResizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout id is the XOR of the literals and two values returned by u6e5u6e0u6e5._۟ۡۤ۟۠.
        // attachToRoot is false, so parent only supplies layout params.
        View root = inflater.inflate(0x7f0c6875 ^ 0xe31 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e4\u06df") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6\u06e2\u06e8"), parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentResizeBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id for the error message.
        int id;
        // btn_onBack is checked before rv_aspect, so if both are absent the message names
        // btn_onBack.
        missingId: {
            id = R.id.btn_onBack;
            ImageButton btnOnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnOnBack == null) {
                break missingId;
            }

            id = R.id.rv_aspect;
            RecyclerView rvAspect = ViewBindings.findChildViewById(rootView, id);
            if (rvAspect == null) {
                break missingId;
            }

            // The cast to LinearLayout happens only after both children are found.
            return new FragmentResizeBinding((LinearLayout) rootView, btnOnBack, rvAspect);
        }
        // Reached only through a break, with id holding the child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        // The prefix is decoded from ENCODED using the value 1202, and 31 matches the number of
        // entries in ENCODED.
        throw new NullPointerException(XorStringDecoder.decodeShorts(ENCODED, 0, 31, 1202).concat(missingId));
    }

    private static final short[] ENCODED = new short[]{1279, 1243, 1217, 1217, 1243, 1244, 1237, 1170, 1216, 1239, 1219, 1223, 1243, 1216, 1239, 1238, 1170, 1220, 1243, 1239, 1221, 1170, 1221, 1243, 1222, 1242, 1170, 1275, 1270, 1160, 1170};
}
