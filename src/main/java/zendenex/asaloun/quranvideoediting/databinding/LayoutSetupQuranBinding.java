/*
 * Binds the Quran setup panel: a RelativeLayout root with a done button, a split-aya checkbox, a
 * LinearLayout and a text view for that option, and a RecyclerView. inflate inflates the layout,
 * optionally adds it to a parent and hands it to bind. bind finds the five children by id in order
 * and throws naming the first absent one. Otherwise it returns a binding whose fields are all
 * non-null.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

public final class LayoutSetupQuranBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton btnDone;

    @NonNull
    public final CheckBox checkboxSplitAya;

    @NonNull
    public final LinearLayout lySplitAyaAr;

    @NonNull
    public final RecyclerView rvIconeQuran;

    @NonNull
    public final TextCustumFont tvSplitAya;

    /**
     * Private; reached only from bind once every lookup has produced a view.
     */
    private LayoutSetupQuranBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageButton btnDone, @NonNull CheckBox checkboxSplitAya,
            @NonNull LinearLayout lySplitAyaAr, @NonNull RecyclerView rvIconeQuran,
            @NonNull TextCustumFont tvSplitAya) {
        this.rootView = rootView;
        this.btnDone = btnDone;
        this.checkboxSplitAya = checkboxSplitAya;
        this.lySplitAyaAr = lySplitAyaAr;
        this.rvIconeQuran = rvIconeQuran;
        this.tvSplitAya = tvSplitAya;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSetupQuranBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so no parent layout params are applied
        // to the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSetupQuranBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout resource id is computed at run time.
        View root = inflater.inflate(0x7f16b031 ^ 0x1bbd ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06e1\u06e3"), parent, false);
        // The inflate call never attaches by itself; attachment happens here, and a null parent
        // with attachToParent true throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSetupQuranBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            // The same id name is bound as a TextCustumFont in LayoutRenameDialogBinding. Here it
            // must resolve to an ImageButton inside this root, or the assignment throws
            // ClassCastException.
            id = R.id.btn_done;
            ImageButton btnDone = ViewBindings.findChildViewById(rootView, id);
            if (btnDone == null) {
                break missingId;
            }

            id = R.id.checkbox_split_aya;
            CheckBox checkboxSplitAya = ViewBindings.findChildViewById(rootView, id);
            if (checkboxSplitAya == null) {
                break missingId;
            }

            id = R.id.ly_split_aya_ar;
            LinearLayout lySplitAyaAr = ViewBindings.findChildViewById(rootView, id);
            if (lySplitAyaAr == null) {
                break missingId;
            }

            id = R.id.rv_icone_quran;
            RecyclerView rvIconeQuran = ViewBindings.findChildViewById(rootView, id);
            if (rvIconeQuran == null) {
                break missingId;
            }

            id = R.id.tv_split_aya;
            TextCustumFont tvSplitAya = ViewBindings.findChildViewById(rootView, id);
            if (tvSplitAya == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed; the cast requires rootView to be a
            // RelativeLayout.
            return new LayoutSetupQuranBinding((RelativeLayout) rootView, btnDone,
                    checkboxSplitAya, lySplitAyaAr, rvIconeQuran, tvSplitAya);
        }
        // If only rv_icone_quran is absent, the first three lookups pass and id equals
        // R.id.rv_icone_quran, whose full resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Prefix decoded from the 31-value encoded table with 562 as the last argument, then the
        // resource name is appended.
        throw new NullPointerException(XorStringDecoder.decodeShorts(encoded,0,31,562).concat(missingId));
    }
    /**
     * Length 31, matching the count passed to decodeShorts.
     */
    private static final short[] encoded = {639, 603, 577, 577, 603, 604, 597, 530, 576, 599, 579, 583, 603, 576, 599, 598, 530, 580, 603, 599, 581, 530, 581, 603, 582, 602, 530, 635, 630, 520, 530};
}
