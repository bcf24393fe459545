/*
 * Wraps an inflated layout whose root is a LinearLayout and gives direct, typed access to three of
 * its child views plus the root. Callers either use inflate, which inflates the layout and passes
 * the result straight to bind, or call bind on a view they already inflated. bind looks each child
 * up by id and builds an instance only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first id that was not found.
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
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.TextCustumFont;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

public final class ActivityAboutBinding implements ViewBinding {
    /**
     * Read only in bind's failure path, where XorStringDecoder turns all 31 entries into the
     * prefix of the exception message.
     */
    private static final short[] encodedChars = {1726, 1690, 1664, 1664, 1690, 1693, 1684, 1747, 1665, 1686, 1666, 1670, 1690, 1665, 1686, 1687, 1747, 1669, 1690, 1686, 1668, 1747, 1668, 1690, 1671, 1691, 1747, 1722, 1719, 1737, 1747};
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageButton btnOnBack;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final RecyclerView rvAbout;
    @NonNull
    public final TextCustumFont textEmail;

    private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull final ImageButton btnOnBack, @NonNull final LinearLayout root, @NonNull final RecyclerView rvAbout, @NonNull final TextCustumFont textEmail) {
        this.rootView = rootView;
        this.btnOnBack = btnOnBack;
        this.root = root;
        this.rvAbout = rvAbout;
        this.textEmail = textEmail;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // layout resource id, assembled at runtime
        final View view = inflater.inflate(0x7f0c3ae9 ^ 0x22d5 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06e3\u06e1") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06e0\u06e0"), parent, false);
        // parent is marked Nullable but is dereferenced here, so passing true requires a non-null
        // parent.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityAboutBinding bind(@NonNull final View rootView) {
        // id is reassigned before each lookup, so that when one returns null the exception names
        // that child. For example, if rv_about is missing, id still holds R.id.rv_about when the
        // nested ifs fall through.
        int id = R.id.btn_onBack;
        final ImageButton btn_onBack = (ImageButton)ViewBindings.findChildViewById(rootView, R.id.btn_onBack);
        if (btn_onBack != null) {
            // The root is not looked up but cast, so a view that is not a LinearLayout fails with
            // a ClassCastException rather than the message below.
            final LinearLayout root = (LinearLayout)rootView;
            id = R.id.rv_about;
            final RecyclerView rv_about = (RecyclerView)ViewBindings.findChildViewById(rootView, R.id.rv_about);
            if (rv_about != null) {
                id = R.id.text_email;
                final TextCustumFont textCustumFont = (TextCustumFont)ViewBindings.findChildViewById(rootView, R.id.text_email);
                if (textCustumFont != null) {
                    return new ActivityAboutBinding((LinearLayout)rootView, btn_onBack, root, rv_about, textCustumFont);
                }
            }
        }
        // Reached only when a lookup returned null. The message is the decoded prefix, using key
        // 1779, followed by the full resource name of the missing id.
        throw new NullPointerException(XorStringDecoder.decodeShorts(ActivityAboutBinding.encodedChars, 0, 31, 1779).concat(rootView.getResources().getResourceName(id)));
    }
}
