/*
 * Binds a layout rooted in a RelativeLayout, exposing a BismillahTextFont view, an ImageView and a
 * TextCustumFont view, plus the root under a second name. inflate creates the views and passes
 * them to bind. bind looks up the three children by id and constructs the binding only when all
 * are found, throwing a NullPointerException naming the missing resource otherwise.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.BismillahTextFont;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.TextCustumFont;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;


public final class ActivityBissmillahBinding implements ViewBinding {
    /**
     * Read only when bind fails. XorStringDecoder decodes the 31 entries with key 630 into the
     * exception message prefix.
     */
    private static final short[] encodedChars = {571, 543, 517, 517, 543, 536, 529, 598, 516, 531, 519, 515, 543, 516, 531, 530, 598, 512, 543, 531, 513, 598, 513, 543, 514, 542, 598, 575, 562, 588, 598};
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final BismillahTextFont appName;
    @NonNull
    public final ImageView nameAppIv;
    /**
     * Refers to the same RelativeLayout as rootView, since bind passes the cast root view for both
     * parameters.
     */
    @NonNull
    public final RelativeLayout rootStudio;
    @NonNull
    public final TextCustumFont tvNameEn;

    private ActivityBissmillahBinding(@NonNull RelativeLayout rootView, @NonNull final BismillahTextFont appName, @NonNull final ImageView nameAppIv, @NonNull final RelativeLayout rootStudio, @NonNull final TextCustumFont tvNameEn) {
        this.rootView = rootView;
        this.appName = appName;
        this.nameAppIv = nameAppIv;
        this.rootStudio = rootStudio;
        this.tvNameEn = tvNameEn;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityBissmillahBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBissmillahBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // layout resource id, assembled at runtime
        final View view = inflater.inflate(0x7f0c1a2d ^ 0x1640 ^ 0x15ac ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e5\u06e3") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e4\u06e2"), parent, false);
        // Requires a non-null parent whenever attachToParent is true, since parent is dereferenced
        // without a check.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityBissmillahBinding bind(@NonNull final View rootView) {
        // id tracks the lookup in progress, so if name_app_iv returns null the exception names
        // R.id.name_app_iv.
        int id = R.id.app_name;
        final BismillahTextFont app_name = (BismillahTextFont)ViewBindings.findChildViewById(rootView, R.id.app_name);
        if (app_name != null) {
            id = R.id.name_app_iv;
            final ImageView name_app_iv = (ImageView)ViewBindings.findChildViewById(rootView, R.id.name_app_iv);
            if (name_app_iv != null) {
                // The root is obtained by casting, not by lookup, so a root that is not a
                // RelativeLayout throws ClassCastException before tv_name_en is searched.
                final RelativeLayout relativeLayout = (RelativeLayout)rootView;
                id = R.id.tv_name_en;
                final TextCustumFont textCustumFont = (TextCustumFont)ViewBindings.findChildViewById(rootView, R.id.tv_name_en);
                if (textCustumFont != null) {
                    return new ActivityBissmillahBinding((RelativeLayout)rootView, app_name, name_app_iv, relativeLayout, textCustumFont);
                }
            }
        }
        // Reached when app_name, name_app_iv or tv_name_en is missing. The message is the decoded
        // prefix followed by the resource name of that id.
        throw new NullPointerException(XorStringDecoder.decodeShorts(ActivityBissmillahBinding.encodedChars, 0, 31, 630).concat(rootView.getResources().getResourceName(id)));
    }
}
