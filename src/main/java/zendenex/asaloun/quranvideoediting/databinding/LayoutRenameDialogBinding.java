/*
 * Wraps a rename dialog's view tree, a RelativeLayout root, and holds direct references to its
 * cancel button, done text view, edit field and title. Callers either go through the two inflate
 * overloads, which end in bind, or pass an already inflated root straight to bind. bind looks up
 * each child by id in a fixed order and either returns a fully populated binding or throws. As a
 * result, every public field is non-null once an instance exists.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.TextCustumFont;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;


public final class LayoutRenameDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton btnCancel;

    @NonNull
    public final TextCustumFont btnDone;

    @NonNull
    public final EditText editTextView;

    @NonNull
    public final TextCustumFont title;

    /**
     * Private, so instances come only from bind, after it has checked that each of the four views
     * exists.
     */
    private LayoutRenameDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageButton btnCancel, @NonNull TextCustumFont btnDone,
            @NonNull EditText editTextView, @NonNull TextCustumFont title) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnDone = btnDone;
        this.editTextView = editTextView;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRenameDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent from which to build layout params for the
        // root view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRenameDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout resource id is computed at run time.
        View root = inflater.inflate(0x7f16caa4 ^ 0xf81 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e4\u06e6"), parent, false);
        // The view is always inflated detached and added here by hand; if attachToParent is true,
        // parent must be non-null or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRenameDialogBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.btn_cancel;
            ImageButton btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_done;
            TextCustumFont btnDone = ViewBindings.findChildViewById(rootView, id);
            if (btnDone == null) {
                break missingId;
            }

            id = R.id.edit_text_view;
            EditText editTextView = ViewBindings.findChildViewById(rootView, id);
            if (editTextView == null) {
                break missingId;
            }

            id = R.id.title;
            TextCustumFont title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded; the cast throws ClassCastException if
            // rootView is not a RelativeLayout.
            return new LayoutRenameDialogBinding((RelativeLayout) rootView, btnCancel, btnDone,
                    editTextView, title);
        }
        // Reached through any break, with id still holding the first id whose lookup returned
        // null. For a root lacking both btn_done and title, the message names btn_done.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is a 31-element prefix decoded from the encoded table with 454 as the last
        // argument, followed by the missing resource name.
        throw new NullPointerException(XorStringDecoder.decodeShorts(encoded,0,31,454).concat(missingId));
    }
    /**
     * Holds 31 values, matching the length that decodeShorts is asked to read above.
     */
    private static final short[] encoded = {395, 431, 437, 437, 431, 424, 417, 486, 436, 419, 439, 435, 431, 436, 419, 418, 486, 432, 431, 419, 433, 486, 433, 431, 434, 430, 486, 399, 386, 508, 486};
}
