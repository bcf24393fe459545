/*
 * Binds a small layout rooted at a LinearLayout that holds an AppCompatButton and a RecyclerView.
 * Either inflate overload inflates the layout without attaching, optionally adds it to parent, and
 * passes the root to bind. bind looks up both children by id and throws a NullPointerException
 * naming the first one absent.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;


public final class FragmentTextureBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton btnUploadBg;

    @NonNull
    public final RecyclerView rv;

    private FragmentTextureBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatButton btnUploadBg, @NonNull RecyclerView rv) {
        this.rootView = rootView;
        this.btnUploadBg = btnUploadBg;
        this.rv = rv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTextureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTextureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout id is the XOR of four literals with the value from u6e5u6e0u6e5._۟ۡۤ۟۠. The
        // layout it names must contain both R.id.btn_upload_bg and R.id.rv.
        View root = inflater.inflate(0x7f16a305 ^ 0xeda ^ 0x9d5 ^ 0x174a
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06e7\u06df"), parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTextureBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A break leaves id at the failing lookup. If btn_upload_bg is absent, the message names
        // it even when rv is missing as well.
        missingId: {
            id = R.id.btn_upload_bg;
            AppCompatButton btnUploadBg = ViewBindings.findChildViewById(rootView, id);
            if (btnUploadBg == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            // The cast to LinearLayout comes last, so a root of another class passes both lookups
            // and then fails with a ClassCastException.
            return new FragmentTextureBinding((LinearLayout) rootView, btnUploadBg, rv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Uses the same message scheme as the other bindings, here with arguments 0, 31 and 729
        // over this class's own 31-entry encodedChars.
        throw new NullPointerException(XorStringDecoder.decodeShorts(encodedChars, 0, 31, 729).concat(missingId));
    }

    private static final short[] encodedChars = {660,688,682,682,688,695,702,761,683,700,680,684,688,683,700,701,761,687,688,700,686,761,686,688,685,689,761,656,669,739,761};
}
