/*
 * Lists idea items in a vertical RecyclerView whose adapter is created after onCreateView returns
 * and is given a callback for opening a link. When the adapter calls toYoutube, the callback
 * decodes three slices of ENCODED_TEXT with XorStringDecoder and builds two URIs by appending the
 * url to two decoded prefixes. It starts the first intent and falls back to the second.
 * getInstance shares one fragment until onDestroyView resets it along with the list, the binding
 * and Glide's memory cache.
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

public class YoutuberIdeaDesingFragment extends Fragment {

    /**
     * This holds three back-to-back encoded slices read by offset and count: 12 values from 0, 26
     * from 12 and 17 from 38, each XORed with its own key.
     */
    private static final short[] ENCODED_TEXT = {3102, 3078, 3084, 3142, 3089, 3079, 3101, 3100, 3101, 3082, 3085, 3154,
            948, 955, 945, 935, 954, 956, 945, 1019, 956, 955, 929, 944, 955, 929, 1019, 948, 950, 929, 956, 954,
            955, 1019, 899, 924, 912, 898, 2710, 2698, 2698, 2702, 2701, 2756, 2769, 2769, 2695, 2705, 2699, 2698,
            2699, 2768, 2716, 2715, 2769};

    private FragmentShapesStickerSvgBinding mImageBadgesBinding;
    private RecyclerView recyclerView;
    private View view;
    private IdeaDesignAdabters.IIdeaDesingCallback iIdeaDesingCallback =new IdeaDesignAdabters.IIdeaDesingCallback() {
        @Override
        public void toYoutube(String url) {
            Uri uri = Uri.parse(XorStringDecoder.decodeShorts(ENCODED_TEXT,0,12,0x0C68) +
                    url);

            // The same action string serves both intents, so only the URI differs between the
            // first attempt and the fallback.
            String action = XorStringDecoder.decodeShorts(ENCODED_TEXT,12,26,0x03D5);
            Intent intent = new Intent(action, uri);


            Uri uri1 = Uri.parse(XorStringDecoder.decodeShorts(ENCODED_TEXT,38,17,0x0AFE) +
                    url);

            Intent intent1 = new Intent(action, uri1);



            try {
                startActivity(intent);
            }
            catch (ActivityNotFoundException exyt) {
                startActivity(intent1);
            }



        }
    };

    /**
     * Returns the cached fragment if one exists and builds one otherwise; onDestroyView clears the
     * cache.
     */
    public static synchronized YoutuberIdeaDesingFragment getInstance(){
        if(instance==null){
            instance=new YoutuberIdeaDesingFragment();
        }
        return instance;
    }

    static YoutuberIdeaDesingFragment instance;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mImageBadgesBinding= FragmentShapesStickerSvgBinding.inflate(inflater,container,false);
        view=mImageBadgesBinding.getRoot();
        recyclerView = view.findViewById(0x7f13775f ^ 0x1e2b ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06e2")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e0\u06e2"));
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // With no item animator, list updates redraw without change animations.
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // This runs from the view's message queue after onCreateView returns; view is null if
        // onDestroyView ran in between, and then no adapter is built.
        view.post(new Runnable() {
            @Override
            public void run() {
                if(view==null)
                    return;
                // The adapter receives the callback, the item list, two sizes that Utils computes
                // from the activity with factors 0.95 and 0.5, and an empty string.
                IdeaDesignAdabters ideaDesignAdabters=new IdeaDesignAdabters(
                        iIdeaDesingCallback, getIdeaList(),
                        Utils.getByWidthScreen(getActivity(), 0.95f),
                        Utils.getDimensionByHeightScreen(getActivity(),0.5f),"");
                recyclerView.setAdapter(ideaDesignAdabters);
            }
        });
        return view;
    }

    private List<IdeaDesingItem> getIdeaList() {
        // Returns a new list with no entries, so the adapter starts empty.
        List<IdeaDesingItem> list =new ArrayList<>();



        return list;
    }

    @Override
    public void onDestroyView() {

        iIdeaDesingCallback=null;
        if(recyclerView!=null){
            recyclerView.setAdapter(null);
            recyclerView=null;
        }
        if(mImageBadgesBinding!=null){
            mImageBadgesBinding.getRoot().removeAllViews();
            mImageBadgesBinding=null;
        }
        instance=null;
        view=null;
        // getContext() is called before super.onDestroyView(), while the fragment is still
        // attached, to clear Glide's in-memory image cache.
        Glide.get(getContext()).clearMemory();
        super.onDestroyView();
    }
}
