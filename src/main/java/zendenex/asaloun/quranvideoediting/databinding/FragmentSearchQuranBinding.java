/*
 * Binds a screen whose root is a LinearLayout and that holds a search ImageButton, an EditText and
 * a RecyclerView. inflate builds the tree and passes its root to bind, or bind can be called on an
 * existing tree. bind looks up the three children by id in order and constructs the object only
 * when all are present. Otherwise it throws a NullPointerException that names the first missing
 * one.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

public final class FragmentSearchQuranBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot; it is the view passed to bind, cast to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton btnSearch;

    @NonNull
    public final EditText edtSearchQuran;

    @NonNull
    public final RecyclerView rvSearchQuran;

    private FragmentSearchQuranBinding(@NonNull LinearLayout rootView,
            @NonNull ImageButton btnSearch, @NonNull EditText edtSearchQuran,
            @NonNull RecyclerView rvSearchQuran) {
        this.rootView = rootView;
        this.btnSearch = btnSearch;
        this.edtSearchQuran = edtSearchQuran;
        this.rvSearchQuran = rvSearchQuran;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSearchQuranBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSearchQuranBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout id is the XOR of the literal constants and one value returned by
        // u6e5u6e0u6e5._۟ۡۤ۟۠. attachToRoot stays false, so parent only supplies layout params.
        View root = inflater.inflate(0x7f16a386 ^ 0x170b ^ 0x8ac ^ 0x1694 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06df\u06e0"), parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSearchQuranBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id for the error message.
        int id;
        // The first failed lookup fixes id. For example, if btn_search is found but
        // edt_search_quran is not, id is R.id.edt_search_quran and rv_search_quran is never looked
        // up.
        missingId: {
            id = R.id.btn_search;
            ImageButton btnSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }

            id = R.id.edt_search_quran;
            EditText edtSearchQuran = ViewBindings.findChildViewById(rootView, id);
            if (edtSearchQuran == null) {
                break missingId;
            }

            id = R.id.rv_search_quran;
            RecyclerView rvSearchQuran = ViewBindings.findChildViewById(rootView, id);
            if (rvSearchQuran == null) {
                break missingId;
            }

            // The cast to LinearLayout happens only after all three children are found.
            return new FragmentSearchQuranBinding((LinearLayout) rootView, btnSearch,
                    edtSearchQuran, rvSearchQuran);
        }
        // Reached only through a break. getResourceName turns the id into its full
        // package:type/name string.
        String missingId = rootView.getResources().getResourceName(id);
        // The prefix is decoded from ENCODED using the value 2792, and 31 matches the number of
        // entries in ENCODED.
        throw new NullPointerException(XorStringDecoder.decodeShorts(ENCODED, 0, 31, 2792).concat(missingId));
    }

    /**
     * Encoded prefix of the missing-view message, read only on bind's error path.
     */
    private static final short[] ENCODED = new short[]{2725, 2689, 2715, 2715, 2689, 2694, 2703, 2760, 2714, 2701, 2713, 2717, 2689, 2714, 2701, 2700, 2760, 2718, 2689, 2701, 2719, 2760, 2719, 2689, 2716, 2688, 2760, 2721, 2732, 2770, 2760};
}
