/*
 * Binds the Quran search screen's layout to typed fields for a back button, a search button, the
 * text box, a progress bar, a results RecyclerView and a count label. The inflate overloads create
 * the root and hand it to bind. bind resolves the six children in a nested chain and returns a
 * binding only if all are present. Otherwise it throws with the resource name of the first one
 * missing.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.TextCustumFont;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

public final class ActivitySearchQuranBinding implements ViewBinding {
    /**
     * Encoded prefix for the missing-view message. It is decoded in bind with the arguments 0, 31
     * and 757.
     */
    private static final short[] encodedShorts = new short[]{696, 668, 646, 646, 668, 667, 658, 725, 647, 656, 644, 640, 668, 647, 656, 657, 725, 643, 668, 656, 642, 725, 642, 668, 641, 669, 725, 700, 689, 719, 725};
    public final ImageButton btnOnBack;
    public final ImageButton btnSearch;
    public final EditText edtSearchQuran;
    public final ProgressBar progress;
    /**
     * bind supplies the same LinearLayout for rootView and rootStudio, so getRoot() and the public
     * rootStudio field are one object.
     */
    private final LinearLayout rootView;
    public final LinearLayout rootStudio;
    public final RecyclerView rvSearchQuran;
    public final TextCustumFont tvCountAya;

    private ActivitySearchQuranBinding(LinearLayout rootView, ImageButton btnOnBack, ImageButton btnSearch, EditText edtSearchQuran, ProgressBar progress, LinearLayout rootStudio, RecyclerView rvSearchQuran, TextCustumFont tvCountAya) {
        this.rootView = rootView;
        this.btnOnBack = btnOnBack;
        this.btnSearch = btnSearch;
        this.edtSearchQuran = edtSearchQuran;
        this.progress = progress;
        this.rootStudio = rootStudio;
        this.rvSearchQuran = rvSearchQuran;
        this.tvCountAya = tvCountAya;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivitySearchQuranBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static ActivitySearchQuranBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // layout resource id is computed at runtime
        View root = inflater.inflate(0x7f16a024 ^ 0x1275 ^ 0x5ea ^ 0x4cc ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06e8\u06e4"), parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySearchQuranBinding bind(View rootView) {
        // id tracks the lookup in progress, so the throw below names the first absent view. For
        // example, if rv_search_quran is missing, the message ends with that id's resource name.
        int id = R.id.btn_onBack;
        ImageButton btnOnBack = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.btn_onBack);
        if (btnOnBack != null) {
            id = R.id.btn_search;
            ImageButton btnSearch = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.btn_search);
            if (btnSearch != null) {
                id = R.id.edt_search_quran;
                EditText edtSearchQuran = (EditText) ViewBindings.findChildViewById(rootView, R.id.edt_search_quran);
                if (edtSearchQuran != null) {
                    id = R.id.progress;
                    ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progress);
                    if (progress != null) {
                        // The root itself serves as rootStudio. It must be a LinearLayout or the
                        // cast throws ClassCastException before the remaining lookups run.
                        LinearLayout rootStudio = (LinearLayout) rootView;
                        id = R.id.rv_search_quran;
                        RecyclerView rvSearchQuran = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_search_quran);
                        if (rvSearchQuran != null) {
                            id = R.id.tv_count_aya;
                            TextCustumFont tvCountAya = (TextCustumFont) ViewBindings.findChildViewById(rootView, R.id.tv_count_aya);
                            if (tvCountAya != null) {
                                // Reached only when all six children were found, so every field of
                                // the returned binding is non-null.
                                return new ActivitySearchQuranBinding(rootStudio, btnOnBack, btnSearch, edtSearchQuran, progress, rootStudio, rvSearchQuran, tvCountAya);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The decoded prefix is joined with the missing view's resource name. The failure is a
        // NullPointerException, never a null return.
        throw new NullPointerException(XorStringDecoder.decodeShorts(encodedShorts, 0, 31, 757).concat(missingId));
    }
}
