/*
 * Binds a LinearLayout-rooted layout and exposes its done and back buttons, a TextCustumFont view,
 * a RecyclerView and a RelativeLayout. inflate creates the hierarchy and forwards it to bind,
 * which finds the five children by id in a fixed order and constructs the binding only when all
 * are present. A missing child produces a NullPointerException naming its resource, with the
 * message prefix decoded through XorStringCodecE.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.TextCustumFont;
import zendenex.asaloun.quranvideoediting.widgets.XorStringCodecE;

public final class ActivityAnimationStyleBinding implements ViewBinding {
    /**
     * Used only for the exception message. XorStringCodecE.decodeChars reads all 31 entries with
     * key 1276.
     */
    private static final short[] encodedChars = {1201, 1173, 1167, 1167, 1173, 1170, 1179, 1244, 1166, 1177, 1165, 1161, 1173, 1166, 1177, 1176, 1244, 1162, 1173, 1177, 1163, 1244, 1163, 1173, 1160, 1172, 1244, 1205, 1208, 1222, 1244};
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageButton btnDone;
    @NonNull
    public final ImageButton btnOnBack;
    @NonNull
    public final TextCustumFont ideaAndTutorial;
    @NonNull
    public final RecyclerView rvAnimation;
    @NonNull
    public final RelativeLayout toolbar;

    /**
     * Only bind calls this, after null-checking every child, so each public field is guaranteed
     * non-null.
     */
    private ActivityAnimationStyleBinding(@NonNull LinearLayout rootView, @NonNull final ImageButton btnDone, @NonNull final ImageButton btnOnBack, @NonNull final TextCustumFont ideaAndTutorial, @NonNull final RecyclerView rvAnimation, @NonNull final RelativeLayout toolbar) {
        this.rootView = rootView;
        this.btnDone = btnDone;
        this.btnOnBack = btnOnBack;
        this.ideaAndTutorial = ideaAndTutorial;
        this.rvAnimation = rvAnimation;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityAnimationStyleBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAnimationStyleBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // layout resource id, assembled at runtime
        final View view = inflater.inflate(0x7f164162 ^ 0xeac ^ 0x2204 ^ 0x1e2b ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e8\u06e8") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06df"), parent, false);
        // A true flag with a null parent throws here, so callers attaching must supply a parent.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityAnimationStyleBinding bind(@NonNull final View rootView) {
        // Before each lookup id is set to the child being sought. If, say, idea_and_tutorial is
        // missing, R.id.idea_and_tutorial is what the exception reports.
        int id = R.id.btn_done;
        // Lookups run as btn_done, btn_onBack, idea_and_tutorial, rv_animation, toolbar. Each one
        // is nested under the previous success, so the first absent child wins.
        final ImageButton btn_done = (ImageButton)ViewBindings.findChildViewById(rootView, R.id.btn_done);
        if (btn_done != null) {
            id = R.id.btn_onBack;
            final ImageButton btn_onBack = (ImageButton)ViewBindings.findChildViewById(rootView, R.id.btn_onBack);
            if (btn_onBack != null) {
                id = R.id.idea_and_tutorial;
                final TextCustumFont textCustumFont = (TextCustumFont)ViewBindings.findChildViewById(rootView, R.id.idea_and_tutorial);
                if (textCustumFont != null) {
                    id = R.id.rv_animation;
                    final RecyclerView rv_animation = (RecyclerView)ViewBindings.findChildViewById(rootView, R.id.rv_animation);
                    if (rv_animation != null) {
                        id = R.id.toolbar;
                        final RelativeLayout relativeLayout = (RelativeLayout)ViewBindings.findChildViewById(rootView, R.id.toolbar);
                        if (relativeLayout != null) {
                            // The root view is cast rather than looked up, so it must be a
                            // LinearLayout. Any other type fails here with a ClassCastException.
                            return new ActivityAnimationStyleBinding((LinearLayout)rootView, btn_done, btn_onBack, textCustumFont, rv_animation, relativeLayout);
                        }
                    }
                }
            }
        }
        // Only reached after a null lookup. It concatenates the decoded prefix with the resource
        // name of the id left in the variable.
        throw new NullPointerException(XorStringCodecE.decodeChars(ActivityAnimationStyleBinding.encodedChars, 0, 31, 1276).concat(rootView.getResources().getResourceName(id)));
    }
}
