/*
 * Binds the two children of a border list screen: a button and a RecyclerView under a LinearLayout
 * root. inflate builds the layout from an id computed at run time and passes it to bind. bind
 * finds both children by id and throws a NullPointerException naming the first missing one, with a
 * message prefix decoded from the short array set in the static block.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

public final class FragmentBorderListBinding implements ViewBinding {
    private static final short[] charCodes;
    public final ImageButton btnUnborder;
    public final RecyclerView rvListBorder;
    private final LinearLayout rootView;

    private FragmentBorderListBinding(LinearLayout linearLayout, ImageButton imageButton, RecyclerView recyclerView) {
        this.rootView = linearLayout;
        this.btnUnborder = imageButton;
        this.rvListBorder = recyclerView;
    }

    public static FragmentBorderListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentBorderListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The layout id is XOR-ed from two constants and the results of two helper calls. Its root
        // must be a LinearLayout, or the cast in bind fails.
        View inflate = layoutInflater.inflate(0x7f0c0d78 ^ 0x173 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e7\u06e7")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e3\u06e8"), viewGroup, false);
        if (attachToParent) {
            // This attaches before bind, so the view stays in the parent even if bind throws. A
            // null parent with attachToParent set to true throws a NullPointerException here.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * The button is looked up first, so if both children are missing the exception names
     * btn_unborder. i tracks the id being searched for use in that message.
     */
    public static FragmentBorderListBinding bind(View view) {
        int i = R.id.btn_unborder;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.btn_unborder);
        if (imageButton != null) {
            i = R.id.rv_list_border;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_list_border);
            if (recyclerView != null) {
                return new FragmentBorderListBinding((LinearLayout) view, imageButton, recyclerView);
            }
        }
        // The prefix is decoded from all 31 entries of charCodes with key 2373, and the missing
        // view's full resource name follows it.
        throw new NullPointerException(XorStringDecoder.decodeShorts(charCodes, 0, 31, 2373).concat(view.getResources().getResourceName(i)));
    }

    static {
        // The size of 31 matches the count passed to decodeShorts in bind.
        short[] sArr = new short[31];
        sArr[0] = 2312;
        sArr[1] = 2348;
        sArr[2] = 2358;
        sArr[3] = 2358;
        sArr[4] = 2348;
        sArr[5] = 2347;
        sArr[6] = 2338;
        sArr[7] = 2405;
        sArr[8] = 2359;
        sArr[9] = 2336;
        sArr[10] = 2356;
        sArr[11] = 2352;
        sArr[12] = 2348;
        sArr[13] = 2359;
        sArr[14] = 2336;
        sArr[15] = 2337;
        sArr[16] = 2405;
        sArr[17] = 2355;
        sArr[18] = 2348;
        sArr[19] = 2336;
        sArr[20] = 2354;
        sArr[21] = 2405;
        sArr[22] = 2354;
        sArr[23] = 2348;
        sArr[24] = 2353;
        sArr[25] = 2349;
        sArr[26] = 2405;
        sArr[27] = 2316;
        sArr[28] = 2305;
        sArr[29] = 2431;
        sArr[30] = 2405;
        charCodes = sArr;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        // The same view that bind received, cast to LinearLayout.
        return this.rootView;
    }
}
