/*
 * Binds a layout whose root is a ScrollView and exposes nine of its descendants, three ImageViews,
 * four TextCustumFont views, a back button and a RelativeLayout, as final fields. inflate builds
 * the view hierarchy and delegates to bind. bind resolves the children one after another in a
 * fixed order and creates the binding only if all nine are found. The first missing child aborts
 * construction with a NullPointerException whose message ends with that child's resource name.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.TextCustumFont;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

public final class ActivityAideBrushTachkilBinding implements ViewBinding {
    /**
     * Consumed only by the throw at the end of bind, where XorStringDecoder decodes all 31 entries
     * into the message prefix.
     */
    private static final short[] encodedChars = {2215, 2179, 2201, 2201, 2179, 2180, 2189, 2250, 2200, 2191, 2203, 2207, 2179, 2200, 2191, 2190, 2250, 2204, 2179, 2191, 2205, 2250, 2205, 2179, 2206, 2178, 2250, 2211, 2222, 2256, 2250};
    @NonNull
    private final ScrollView rootView;
    @NonNull
    public final ImageButton btnOnBack;
    @NonNull
    public final ImageView ivPartText;
    @NonNull
    public final ImageView ivTachkil;
    @NonNull
    public final ImageView ivZoom;
    @NonNull
    public final TextCustumFont title;
    @NonNull
    public final RelativeLayout toolbar;
    @NonNull
    public final TextCustumFont tvPartText;
    @NonNull
    public final TextCustumFont tvTachkil;
    @NonNull
    public final TextCustumFont tvZoom;

    /**
     * Private, so bind is the only way to obtain an instance. Because bind checks every lookup
     * before calling this, none of these fields are ever null.
     */
    private ActivityAideBrushTachkilBinding(@NonNull final ScrollView rootView, @NonNull final ImageButton btnOnBack, @NonNull final ImageView ivPartText, @NonNull final ImageView ivTachkil, @NonNull final ImageView ivZoom, @NonNull final TextCustumFont title, @NonNull final RelativeLayout toolbar, @NonNull final TextCustumFont tvPartText, @NonNull final TextCustumFont tvTachkil, @NonNull final TextCustumFont tvZoom) {
        this.rootView = rootView;
        this.btnOnBack = btnOnBack;
        this.ivPartText = ivPartText;
        this.ivTachkil = ivTachkil;
        this.ivZoom = ivZoom;
        this.title = title;
        this.toolbar = toolbar;
        this.tvPartText = tvPartText;
        this.tvTachkil = tvTachkil;
        this.tvZoom = tvZoom;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityAideBrushTachkilBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAideBrushTachkilBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // layout resource id, assembled at runtime
        final View view = inflater.inflate(0x7f16b73d ^ 0x10a0 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e3\u06e4"), parent, false);
        // With attachToParent true, parent must be non-null despite its Nullable annotation, or
        // this line throws.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityAideBrushTachkilBinding bind(@NonNull final View rootView) {
        // id always names the child currently being searched for. When a lookup yields null the
        // remaining ifs are skipped, and this id reaches the throw.
        int id = R.id.btn_onBack;
        // ViewBindings.findChildViewById searches the descendants of rootView. The lookups run in
        // the order btn_onBack, iv_part_text, iv_tachkil, iv_zoom, title, toolbar, tv_part_text,
        // tv_tachkil, tv_zoom.
        final ImageButton btn_onBack = (ImageButton)ViewBindings.findChildViewById(rootView, R.id.btn_onBack);
        if (btn_onBack != null) {
            id = R.id.iv_part_text;
            final ImageView iv_part_text = (ImageView)ViewBindings.findChildViewById(rootView, R.id.iv_part_text);
            if (iv_part_text != null) {
                id = R.id.iv_tachkil;
                final ImageView iv_tachkil = (ImageView)ViewBindings.findChildViewById(rootView, R.id.iv_tachkil);
                if (iv_tachkil != null) {
                    id = R.id.iv_zoom;
                    final ImageView iv_zoom = (ImageView)ViewBindings.findChildViewById(rootView, R.id.iv_zoom);
                    if (iv_zoom != null) {
                        id = R.id.title;
                        final TextCustumFont textCustumFont = (TextCustumFont)ViewBindings.findChildViewById(rootView, R.id.title);
                        if (textCustumFont != null) {
                            id = R.id.toolbar;
                            final RelativeLayout relativeLayout = (RelativeLayout)ViewBindings.findChildViewById(rootView, R.id.toolbar);
                            if (relativeLayout != null) {
                                id = R.id.tv_part_text;
                                final TextCustumFont textCustumFont2 = (TextCustumFont)ViewBindings.findChildViewById(rootView, R.id.tv_part_text);
                                if (textCustumFont2 != null) {
                                    id = R.id.tv_tachkil;
                                    final TextCustumFont textCustumFont3 = (TextCustumFont)ViewBindings.findChildViewById(rootView, R.id.tv_tachkil);
                                    if (textCustumFont3 != null) {
                                        id = R.id.tv_zoom;
                                        final TextCustumFont textCustumFont4 = (TextCustumFont)ViewBindings.findChildViewById(rootView, R.id.tv_zoom);
                                        if (textCustumFont4 != null) {
                                            // The ScrollView cast happens only after all nine
                                            // lookups succeed, so a root of another type surfaces
                                            // here as a ClassCastException.
                                            return new ActivityAideBrushTachkilBinding((ScrollView)rootView, btn_onBack, iv_part_text, iv_tachkil, iv_zoom, textCustumFont, relativeLayout, textCustumFont2, textCustumFont3, textCustumFont4);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if iv_zoom is absent, id was last set to R.id.iv_zoom, so the message is
        // the decoded prefix (key 2282) plus that id's resource name. getResourceName itself
        // throws if the id cannot be resolved in rootView's resources.
        throw new NullPointerException(XorStringDecoder.decodeShorts(ActivityAideBrushTachkilBinding.encodedChars, 0, 31, 2282).concat(rootView.getResources().getResourceName(id)));
    }
}
