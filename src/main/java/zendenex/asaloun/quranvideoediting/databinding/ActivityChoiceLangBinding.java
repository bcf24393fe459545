package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.TextCustumFont;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

/**
 * View binding class for the language choice layout.
 * This class provides direct access to UI elements (Views) in the layout file,
 * avoiding the need for traditional `findViewById()` calls.
 */
public final class ActivityChoiceLangBinding implements ViewBinding {

    /** The root view of the layout (This is mandatory for ViewBinding). */
    private final RelativeLayout rootView;

    /** The TextCustumFont button for selecting Arabic language. */
    public final TextCustumFont btnArabic;

    /** The TextCustumFont button for selecting English language. */
    public final TextCustumFont btnEnglish;

    /** The ImageButton for handling the "Back" navigation action. */
    public final ImageButton btnOnBack;

    /**
     * Private so that only bind creates instances. bind passes only views it has checked for null,
     * so every public field is non-null.
     */
    private ActivityChoiceLangBinding(RelativeLayout rootView,
                                      TextCustumFont btnArabic,
                                      TextCustumFont btnEnglish,
                                      ImageButton btnOnBack) {
        this.rootView = rootView;
        this.btnArabic = btnArabic;
        this.btnEnglish = btnEnglish;
        this.btnOnBack = btnOnBack;
    }

    /**
     * Returns the root view of the layout. Required by ViewBinding.
     *
     * @return The RelativeLayout root view.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Static binding method: Inflates the layout and returns an instance of ViewBinding.
     *
     * @param inflater The LayoutInflater object used to inflate the layout.
     * @return An instance of ActivityChoiceLangBinding.
     */
    public static ActivityChoiceLangBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the layout params declared on the layout's root element are not
        // applied, and the view is not attached anywhere.
        return inflate(inflater, null, false);
    }

    /**
     * Static binding method: Inflates the layout and returns an instance of ViewBinding,
     * specifying whether to attach it to a root ViewGroup.
     *
     * @param inflater The LayoutInflater object used to inflate the layout.
     * @param parent The ViewGroup to attach the layout to, can be null.
     * @param attachToParent True to attach the layout to the parent ViewGroup, false otherwise.
     * @return An instance of ActivityChoiceLangBinding.
     */
    public static ActivityChoiceLangBinding inflate(LayoutInflater inflater,
                                                    ViewGroup parent,
                                                    boolean attachToParent) {
        // Layout resource id
        View root = inflater.inflate(0x7f0c172f ^ 0xc56 ^ 0x24c5 ^ 0x2649
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06e6\u06e3") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06df\u06e5"),
                parent, false);
        // The inflate call above always passes false, and attaching happens here instead, so root
        // is the inflated layout itself. parent must be non-null when attachToParent is true, or
        // addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Static method to bind the views from the inflated layout to the ViewBinding instance.
     *
     * @param rootView The inflated root view.
     * @return An instance of ActivityChoiceLangBinding with all views found and assigned.
     */
    public static ActivityChoiceLangBinding bind(View rootView) {
        int id;
        // id always holds the last id looked up, so a break leaves it naming the first missing
        // view. Lookups run in field order and stop at the first miss.
        missingId: {
            // Find Arabic Button
            id = R.id.btn_arabic;
            TextCustumFont btnArabic = ViewBindings.findChildViewById(rootView, id);
            if (btnArabic == null) {
                break missingId;
            }

            // Find English Button
            id = R.id.btn_english;
            TextCustumFont btnEnglish = ViewBindings.findChildViewById(rootView, id);
            if (btnEnglish == null) {
                break missingId;
            }

            // Find Back Button
            id = R.id.btn_onBack;
            ImageButton btnOnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnOnBack == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a RelativeLayout.
            return new ActivityChoiceLangBinding((RelativeLayout) rootView, btnArabic, btnEnglish, btnOnBack);
        }
        // This is only reached through a break, with id set to one of the R.id values above.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(XorStringDecoder.decodeShorts(encodedShorts, 0, 31, 2070).concat(missingIdName));
    }

    /**
     * bind reads 31 entries starting at index 0, which is the whole array, so the array length
     * must stay equal to that count.
     */
    private static final short[] encodedShorts = {2139, 2175, 2149, 2149, 2175, 2168, 2161, 2102, 2148, 2163, 2151, 2147, 2175, 2148, 2163, 2162, 2102, 2144, 2175, 2163, 2145, 2102, 2145, 2175, 2146, 2174, 2102, 2143, 2130, 2092, 2102};
}
