/*
 * Binds a screen whose root is a RelativeLayout to typed fields: export and search ImageButtons,
 * an add LinearLayout, a pick RelativeLayout, an IconQuranFont, four Spinners, a toolbar
 * RelativeLayout, and a nested LayoutSetupQuranBinding for an included sub-layout. inflate builds
 * the view tree and passes its root to bind, and bind can also be called on an existing tree. bind
 * looks up each of the eleven children by id in a fixed order, wraps the included view in its own
 * binding along the way, and constructs the object only when every lookup succeeds. The first
 * missing child ends binding with a NullPointerException that carries its resource name.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.IconQuranFont;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

public final class FragmentQuranBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot; it is the view passed to bind, cast to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton btnExport;

    @NonNull
    public final ImageButton btnSearch;

    @NonNull
    public final LinearLayout layoutAddQuran;

    @NonNull
    public final RelativeLayout layoutPickAya;

    /**
     * Wraps the sub-layout found under R.id.layout_setup, so its views are reached through this
     * nested binding rather than as fields of this class.
     */
    @NonNull
    public final LayoutSetupQuranBinding layoutSetup;

    @NonNull
    public final IconQuranFont setup;

    @NonNull
    public final Spinner spinnerFromAya;

    @NonNull
    public final Spinner spinnerSurah;

    @NonNull
    public final Spinner spinnerToAya;

    @NonNull
    public final Spinner spinnerTranslation;

    @NonNull
    public final RelativeLayout toolbar;

    /**
     * Private, so instances come only from bind, after every view and the nested binding have been
     * obtained.
     */
    private FragmentQuranBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnExport,
            @NonNull ImageButton btnSearch, @NonNull LinearLayout layoutAddQuran,
            @NonNull RelativeLayout layoutPickAya,
            @NonNull LayoutSetupQuranBinding layoutSetup, @NonNull IconQuranFont setup,
            @NonNull Spinner spinnerFromAya, @NonNull Spinner spinnerSurah,
            @NonNull Spinner spinnerToAya, @NonNull Spinner spinnerTranslation,
            @NonNull RelativeLayout toolbar) {
        this.rootView = rootView;
        this.btnExport = btnExport;
        this.btnSearch = btnSearch;
        this.layoutAddQuran = layoutAddQuran;
        this.layoutPickAya = layoutPickAya;
        this.layoutSetup = layoutSetup;
        this.setup = setup;
        this.spinnerFromAya = spinnerFromAya;
        this.spinnerSurah = spinnerSurah;
        this.spinnerToAya = spinnerToAya;
        this.spinnerTranslation = spinnerTranslation;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentQuranBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentQuranBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout id is the XOR of the literal constants and one value returned by
        // u6e5u6e0u6e5._۟ۡۤ۟۠. attachToRoot stays false, so parent is used only for layout params.
        View root = inflater.inflate(0x7f16c4c6 ^ 0x24e8 ^ 0x24fe ^ 0x12d ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e3\u06e8"), parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentQuranBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id for the error message.
        int id;
        // The first lookup that fails decides the message. For example, if btn_export, btn_search,
        // layout_add_quran and layout_pick_aya are found but layout_setup is not, id is
        // R.id.layout_setup and LayoutSetupQuranBinding.bind is never called.
        missingId: {
            id = R.id.btn_export;
            ImageButton btnExport = ViewBindings.findChildViewById(rootView, id);
            if (btnExport == null) {
                break missingId;
            }

            id = R.id.btn_search;
            ImageButton btnSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }

            id = R.id.layout_add_quran;
            LinearLayout layoutAddQuran = ViewBindings.findChildViewById(rootView, id);
            if (layoutAddQuran == null) {
                break missingId;
            }

            id = R.id.layout_pick_aya;
            RelativeLayout layoutPickAya = ViewBindings.findChildViewById(rootView, id);
            if (layoutPickAya == null) {
                break missingId;
            }

            id = R.id.layout_setup;
            View layoutSetup = ViewBindings.findChildViewById(rootView, id);
            if (layoutSetup == null) {
                break missingId;
            }
            // This runs before setup and the spinners are looked up, so anything the nested bind
            // throws leaves the method before those checks. It receives a view already checked for
            // null.
            LayoutSetupQuranBinding binding_layoutSetup = LayoutSetupQuranBinding.bind(layoutSetup);

            id = R.id.setup;
            IconQuranFont setup = ViewBindings.findChildViewById(rootView, id);
            if (setup == null) {
                break missingId;
            }

            id = R.id.spinner_from_aya;
            Spinner spinnerFromAya = ViewBindings.findChildViewById(rootView, id);
            if (spinnerFromAya == null) {
                break missingId;
            }

            id = R.id.spinner_surah;
            Spinner spinnerSurah = ViewBindings.findChildViewById(rootView, id);
            if (spinnerSurah == null) {
                break missingId;
            }

            id = R.id.spinner_to_aya;
            Spinner spinnerToAya = ViewBindings.findChildViewById(rootView, id);
            if (spinnerToAya == null) {
                break missingId;
            }

            id = R.id.spinner_translation;
            Spinner spinnerTranslation = ViewBindings.findChildViewById(rootView, id);
            if (spinnerTranslation == null) {
                break missingId;
            }

            id = R.id.toolbar;
            RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast to RelativeLayout runs only after all eleven lookups succeed, so a root of
            // the wrong type fails with ClassCastException rather than the missing-view error.
            return new FragmentQuranBinding((RelativeLayout) rootView, btnExport, btnSearch,
                    layoutAddQuran, layoutPickAya, binding_layoutSetup, setup, spinnerFromAya,
                    spinnerSurah, spinnerToAya, spinnerTranslation, toolbar);
        }
        // Reached only through a break. getResourceName gives the full package:type/name of the
        // missing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The prefix is decoded from ENCODED using the value 2557, and 31 matches the number of
        // entries in ENCODED.
        throw new NullPointerException(XorStringDecoder.decodeShorts(ENCODED, 0, 31, 2557).concat(missingId));
    }

    /**
     * Encoded prefix of the missing-view message, read only on bind's error path.
     */
    private static final short[] ENCODED = new short[]{2480, 2452, 2446, 2446, 2452, 2451, 2458, 2525, 2447, 2456, 2444, 2440, 2452, 2447, 2456, 2457, 2525, 2443, 2452, 2456, 2442, 2525, 2442, 2452, 2441, 2453, 2525, 2484, 2489, 2503, 2525};
}
