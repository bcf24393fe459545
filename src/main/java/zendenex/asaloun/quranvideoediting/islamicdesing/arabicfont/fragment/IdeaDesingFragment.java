/*
 * Lists idea items in a vertical RecyclerView whose adapter gets a callback that builds an intent
 * from an id and starts it, falling back to a second URI when no activity handles the first. The
 * adapter is built in a posted Runnable, with item sizes taken from the activity's screen as 95%
 * of the width and 50% of the height. getInstance keeps one shared fragment; onDestroyView resets
 * it, detaches the adapter and clears Glide's memory cache. The item list comes from getIdeaList.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.databinding.FragmentShapesStickerSvgBinding;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.IdeaDesignAdabters;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.IdeaDesingItem;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

public class IdeaDesingFragment extends Fragment {

    private RecyclerView recyclerView;
    private FragmentShapesStickerSvgBinding mImageBadgesBinding;
    private View view;
    /**
     * Shared instance returned by getInstance; onDestroyView sets it back to null.
     */
    static IdeaDesingFragment instance;


    public static synchronized IdeaDesingFragment getInstance() {
        if (instance == null)
            instance = new IdeaDesingFragment();
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mImageBadgesBinding = FragmentShapesStickerSvgBinding.inflate(inflater, container, false);
        view = mImageBadgesBinding.getRoot();
        // the view id is computed at runtime
        recyclerView = view.findViewById(0x7f09c8ac ^ 0x635 ^ 0x1b17 ^ 0xa65 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e2"));
        // Fixed size tells the RecyclerView its own size does not depend on adapter contents; 20
        // off-screen rows stay cached, and item animations are turned off.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The Runnable runs after the current message, when the view may already be destroyed.
        // onDestroyView sets view to null, so the check below skips building the adapter in that
        // case.
        view.post(new Runnable() {
            // encoded text, decoded when the adapter is built
            private final short[] encoded = {1908, 1903, 1910, 1910};

            @Override
            public void run() {
                if (view == null)
                    return;
                IdeaDesignAdabters shapeAdabters = new IdeaDesignAdabters(iIdeaDesingCallback, getIdeaList(),
                        Utils.getByWidthScreen(getActivity(), 0.95f),
                        Utils.getDimensionByHeightScreen(getActivity(), 0.5f),
                        XorStringDecoder.decodeShorts(encoded, 0, 4, 1818));
                recyclerView.setAdapter(shapeAdabters);
            }
        });

        return view;
    }


    /**
     * Callback handed to each adapter built here; onDestroyView sets the field to null.
     */
    private IdeaDesignAdabters.IIdeaDesingCallback iIdeaDesingCallback = new IdeaDesignAdabters.IIdeaDesingCallback() {
        // encoded uri prefixes and intent action
        private final short[] encoded = {2927, 2935, 2941, 2871, 2912, 2934, 2924, 2925, 2924, 2939, 2940, 2851,
                2604, 2595, 2601, 2623, 2594, 2596, 2601, 2659, 2596, 2595, 2617, 2600, 2595, 2617, 2659, 2604, 2606,
                2617, 2596, 2594, 2595, 2659, 2587, 2564, 2568, 2586, 910, 914, 914, 918, 917, 988, 969, 969, 927, 905,
                915, 914, 915, 968, 900, 899, 969};

        @Override
        public void toYoutube(String id) {
            // Both intents share one action and append the same id to different prefixes.
            Uri webpage = Uri.parse(XorStringDecoder.decodeShorts(encoded, 0, 12, 2841) + id);
            String action = XorStringDecoder.decodeShorts(encoded, 12, 26, 2637);
            Intent myIntent = new Intent(action, webpage);

            Uri webpage2 = Uri.parse(XorStringDecoder.decodeShorts(encoded, 38, 17, 998) + id);
            Intent myInten2 = new Intent(action, webpage2);

            // The first intent is tried; only an ActivityNotFoundException switches to the second.
            try {
                startActivity(myIntent);
            } catch (ActivityNotFoundException e) {

                startActivity(myInten2);

            }
        }
    };


    /**
     * Returns a new empty list on each call, so the adapter starts with no items.
     */
    private List<IdeaDesingItem> getIdeaList() {
        List<IdeaDesingItem> list = new ArrayList<>();
        return list;
    }

    @Override
    public void onDestroyView() {
        // Clears the callback, detaches the adapter and drops the binding, shared instance and
        // view before calling the superclass.
        iIdeaDesingCallback = null;
        if (recyclerView != null) {
            recyclerView.setAdapter(null);
            recyclerView = null;
        }
        if (mImageBadgesBinding != null) {
            mImageBadgesBinding.getRoot().removeAllViews();
            mImageBadgesBinding = null;
        }
        instance = null;
        view = null;
        Glide.get(getContext()).clearMemory();
        super.onDestroyView();
    }
}
