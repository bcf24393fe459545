/*
 * Binds a layout with a RelativeLayout root that contains two AppCompatButton views, a RatingBar,
 * an ImageView, two TextCustumFont labels and two LinearLayout containers. inflate builds the view
 * tree and hands its root to bind. bind looks up the eight children in a fixed order and
 * constructs the binding only if each one is found. Otherwise it throws a NullPointerException
 * that names the first missing id.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.TextCustumFont;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

/**
 * Instances come only from bind, so no public field is null in a created binding.
 */
public final class LayoutRateAppBinding implements ViewBinding {
    // Encoded message prefix for a missing view.
    private static final short[] ENCODED_STRINGS = {1650, 1622, 1612, 1612, 1622, 1617, 1624, 1567, 1613, 1626, 1614,
            1610, 1622, 1613, 1626, 1627, 1567, 1609, 1622, 1626, 1608, 1567, 1608, 1622, 1611, 1623, 1567, 1654, 1659,
            1541, 1567};

    public final AppCompatButton btnRemander;

    public final AppCompatButton btnTryPro;

    public final TextCustumFont dialogSusbcribe;

    public final ImageView disableIc;

    public final LinearLayout l;

    public final RatingBar rate;

    public final TextCustumFont textRateApp;

    public final LinearLayout a;

    private final RelativeLayout rootView;

    /**
     * Parameters follow bind's lookup order, not the order in which the fields are declared;
     * several parameters share a type, so a swapped argument would still compile but would bind
     * the wrong view.
     */
    private LayoutRateAppBinding(RelativeLayout rootView, LinearLayout a, AppCompatButton btnRemander, AppCompatButton btnTryPro, TextCustumFont dialogSusbcribe, ImageView disableIc, LinearLayout l, RatingBar rate, TextCustumFont textRateApp) {
        this.rootView = rootView;
        this.a = a;
        this.btnRemander = btnRemander;
        this.btnTryPro = btnTryPro;
        this.dialogSusbcribe = dialogSusbcribe;
        this.disableIc = disableIc;
        this.l = l;
        this.rate = rate;
        this.textRateApp = textRateApp;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static LayoutRateAppBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Differs from the other inflate methods only in how the layout id is computed, by XOR of two
     * constants with two values returned at runtime; attachToParent true still requires a non-null
     * parent.
     */
    public static LayoutRateAppBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Layout resource id, assembled at runtime.
        View root = inflater.inflate(0x7f0c428a ^ 0x25eb ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e0\u06e0") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e3\u06e4"), parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    public static LayoutRateAppBinding bind(View rootView) {
        // Lookups start with a and then follow the constructor's parameter order; id always holds
        // the id of the lookup in progress.
        int id = R.id.a;
        LinearLayout a = ViewBindings.findChildViewById(rootView, R.id.a);
        if (a != null) {
            id = R.id.btn_remander;
            AppCompatButton btnRemander = ViewBindings.findChildViewById(rootView, R.id.btn_remander);
            if (btnRemander != null) {
                id = R.id.btn_try_pro;
                AppCompatButton btnTryPro = ViewBindings.findChildViewById(rootView, R.id.btn_try_pro);
                if (btnTryPro != null) {
                    id = R.id.dialog_susbcribe;
                    TextCustumFont dialogSusbcribe = ViewBindings.findChildViewById(rootView, R.id.dialog_susbcribe);
                    if (dialogSusbcribe != null) {
                        id = R.id.disable_ic;
                        ImageView disableIc = ViewBindings.findChildViewById(rootView, R.id.disable_ic);
                        if (disableIc != null) {
                            id = R.id.l;
                            LinearLayout l = ViewBindings.findChildViewById(rootView, R.id.l);
                            if (l != null) {
                                id = R.id.rate;
                                RatingBar rate = ViewBindings.findChildViewById(rootView, R.id.rate);
                                if (rate != null) {
                                    id = R.id.text_rate_app;
                                    TextCustumFont textRateApp = ViewBindings.findChildViewById(rootView, R.id.text_rate_app);
                                    // Only when textRateApp is also found is the root cast to
                                    // RelativeLayout and the binding returned; any other root type
                                    // throws ClassCastException.
                                    if (textRateApp != null)
                                        return new LayoutRateAppBinding((RelativeLayout)rootView, a, btnRemander, btnTryPro, dialogSusbcribe, disableIc, l, rate, textRateApp);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if rate is absent, id equals R.id.rate here, and the exception message is the
        // decoded 31-element prefix followed by that id's resource name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(XorStringDecoder.decodeShorts(ENCODED_STRINGS, 0, 31, 1599).concat(resourceName));
    }
}
