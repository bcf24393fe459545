/*
 * Binds a toolbar layout whose root and its two children, cancel and export, are all
 * LinearLayouts. inflate inflates the layout, optionally adds it to a parent and then calls bind.
 * bind resolves btn_cancel and then btn_export, throwing a NullPointerException that names the
 * first missing id, and otherwise returns a binding with both fields set.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;


public final class LayoutToolbarShapeMaskBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout btnCancel;

    @NonNull
    public final LinearLayout btnExport;

    /**
     * Private; only bind constructs instances, after both lookups succeed.
     */
    private LayoutToolbarShapeMaskBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout btnCancel, @NonNull LinearLayout btnExport) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnExport = btnExport;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutToolbarShapeMaskBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutToolbarShapeMaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout resource id is computed at run time.
        View root = inflater.inflate(0x7f16c427 ^ 0x179e ^ 0x1242 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6\u06e0\u06e5"),
                parent, false);
        // Attachment happens by hand; attachToParent true with a null parent throws
        // NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutToolbarShapeMaskBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            // The same id name is an ImageButton in LayoutRenameDialogBinding; here it must be a
            // LinearLayout, or the assignment throws ClassCastException.
            id = R.id.btn_cancel;
            LinearLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_export;
            LinearLayout btnExport = ViewBindings.findChildViewById(rootView, id);
            if (btnExport == null) {
                break missingId;
            }

            // Both children were found; rootView must itself be a LinearLayout for the cast to
            // succeed.
            return new LayoutToolbarShapeMaskBinding((LinearLayout) rootView, btnCancel, btnExport);
        }
        // id is btn_cancel if the first lookup failed, otherwise btn_export.
        String missingId = rootView.getResources().getResourceName(id);
        // Decodes the 31-value prefix with 2329 as the last argument and appends the resource name
        // of the missing view.
        throw new NullPointerException(XorStringDecoder.decodeShorts(encoded,0,31,2329).concat(missingId));
    }
    private static final short[] encoded = {2388, 2416, 2410, 2410, 2416, 2423, 2430, 2361, 2411, 2428, 2408, 2412, 2416, 2411, 2428, 2429, 2361, 2415, 2416, 2428, 2414, 2361, 2414, 2416, 2413, 2417, 2361, 2384, 2397, 2339, 2361};
}
