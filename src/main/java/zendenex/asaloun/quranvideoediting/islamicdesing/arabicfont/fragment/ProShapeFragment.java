/*
 * Shows a horizontal row of shape thumbnails and passes the user's pick, or a subscribe request,
 * on to a callback given at construction. onCreateView inflates the layout, sets up the
 * RecyclerView, then posts a task that runs after layout. That task sizes the thumbnails from the
 * view width, builds nine GeometrieItem entries, reads the subscription state and attaches a
 * GeometrieAdabters. The adapter reports back through iImageAdabters, which relays to
 * mIImageCallback while it is non-null. onDestroyView drops every reference, resets the shared
 * instance so getInstance builds a new one, and clears Glide's memory cache.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.databinding.FragmentShapesStickerSvgBinding;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.GeometrieAdabters;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.GeometrieType;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.GeometrieItem;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.OutlineColor;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.BillingPreferences;

import java.util.ArrayList;
import java.util.List;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;



public class ProShapeFragment extends Fragment {
    private FragmentShapesStickerSvgBinding mImageBadgesBinding;
    private View view;
    private RecyclerView recyclerView;
    private GeometrieAdabters geometrieAdabters;
    private GridLayoutManager gridLayoutManager;
    /**
     * Shared by all getInstance calls and set back to null in onDestroyView.
     */
    static ProShapeFragment instance;
    /**
     * Stays null when the no-argument constructor is used, so the relay below then forwards
     * nothing.
     */
    private ProDataFragment.IProImageCallback mIImageCallback;

    /**
     * The argument is used only when no instance exists; a later call with another callback gets
     * the first instance and keeps its first callback. Being synchronized stops two threads from
     * each creating one.
     */
    public static synchronized ProShapeFragment getInstance(ProDataFragment.IProImageCallback iImageCallback){
        if (instance == null) {
            instance = new ProShapeFragment(iImageCallback);
        }
        return instance;
    }
    public ProShapeFragment(ProDataFragment.IProImageCallback iImageCallback){
        this.mIImageCallback = iImageCallback;
    }
    /**
     * Leaves mIImageCallback null, so picks and subscribe requests are dropped.
     */
    public ProShapeFragment(){
    }
    /**
     * Relay the adapter calls; each method checks mIImageCallback, so events after onDestroyView
     * has cleared it do nothing.
     */
    private GeometrieAdabters.IImageAdabters iImageAdabters = new GeometrieAdabters.IImageAdabters() {
        @Override
        public void onAddImg(GeometrieItem geometrieItem,boolean isSelectFree) {
            if (mIImageCallback != null){
                mIImageCallback.onAddShape(geometrieItem,isSelectFree);
            }
        }
        @Override
        public void toSubscribe() {
            if (mIImageCallback != null){
                mIImageCallback.toSubscribe();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mImageBadgesBinding = FragmentShapesStickerSvgBinding.inflate(inflater, container, false);
        view = mImageBadgesBinding.getRoot();
        // the list's view id is computed at runtime
        recyclerView = view.findViewById(0x7f13a488 ^ 0xe49 ^ 0xbfc ^ 0x1c2a ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e3\u06e4"));
        // Fixed size tells the RecyclerView that item changes do not change its own bounds, so it
        // can skip relayout.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Keeps up to 20 off-screen item views bound, so scrolling back does not rebind them.
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // A null animator turns off item change animations.
        recyclerView.setItemAnimator(null);
        // Posting defers the work until after layout, when getWidth returns the real width; run
        // directly here, getWidth would still be 0.
        view.post(new Runnable() {
            // encoded item texts, decoded by offset, length and key
            private static final short[] ENCODED_STRINGS = {1800, 1869, 1869, 1864, 1819, 1819, 1819, 1082, 1067, 1069, 1065,
                    1065, 1069, 1070, 361, 378, 300, 378, 376, 380, 296, 1189, 1206, 1248, 1206, 1204, 1200, 1252, 1242,
                    1225, 1183, 1225, 1227, 1231, 1179, 1381, 1398, 1312, 1398, 1396, 1392, 1316, 2361, 2346, 2428,
                    2346, 2344, 2348, 2424, 2465, 2482, 2532, 2482, 2480, 2484, 2528, 2452, 2439, 2513, 2439, 2437,
                    2433, 2517};

            @Override
            public void run() {
                // view is nulled in onDestroyView; if the fragment's view was destroyed before
                // this task ran, it stops before touching recyclerView.
                if (view == null) {
                    return;
                }
                // Thumbnail size is a fifth of the row width, truncated: a width of 1080 px gives
                // 216, and 1083 gives 216 as well.
                int imgMenu = (int) (view.getWidth()*0.2f);
                List<GeometrieItem> geometrieItemList = new ArrayList<>();
                // One outline colour string is shared by every item; only the outline's first
                // value differs per item.
                String outlineColor = XorStringDecoder.decodeShorts(ENCODED_STRINGS, 0, 7, 1835);
                // Each item takes a title, a thumbnail drawable, the shape type as its enum
                // ordinal, two fractions (0.8 and 0.12 for the first five rect entries, 0.5 and
                // 0.5 for the rest) and an outline. Reordering GeometrieType constants changes
                // these stored ordinals.
                geometrieItemList.add(new GeometrieItem(XorStringDecoder.decodeShorts(ENCODED_STRINGS, 7, 7, 1049),R.drawable.shape_thumb_1, GeometrieType.RECT_LINE_GRADIENT.ordinal(),0.8f,0.12f,new OutlineColor(0.005f,outlineColor)));
                geometrieItemList.add(new GeometrieItem(XorStringDecoder.decodeShorts(ENCODED_STRINGS, 14, 7, 330),R.drawable.shape_thumb_2, GeometrieType.RECT_GRADIENT_AND_LINE.ordinal(),0.8f,0.12f,new OutlineColor(0.004f,outlineColor)));
                geometrieItemList.add(new GeometrieItem(XorStringDecoder.decodeShorts(ENCODED_STRINGS, 21, 7, 1158),R.drawable.shape_thumb_3, GeometrieType.RECT_GRADIENT_AND_LINE_PLUS_HINT.ordinal(),0.8f,0.12f,new OutlineColor(0.004f,outlineColor)));
                geometrieItemList.add(new GeometrieItem(XorStringDecoder.decodeShorts(ENCODED_STRINGS, 28, 7, 1273),R.drawable.shape_thumb_4, GeometrieType.RECT_GRADIENT_AND_LINE_RIGHT.ordinal(),0.8f,0.12f,new OutlineColor(0.004f,outlineColor)));
                geometrieItemList.add(new GeometrieItem(XorStringDecoder.decodeShorts(ENCODED_STRINGS, 35, 7, 1350),R.drawable.shape_thumb_5, GeometrieType.RECT_GRADIENT_AND_LINE_LEFT.ordinal(),0.8f,0.12f,new OutlineColor(0.004f,outlineColor)));
                geometrieItemList.add(new GeometrieItem(XorStringDecoder.decodeShorts(ENCODED_STRINGS, 42, 7, 2330),R.drawable.shape_thumb_9, GeometrieType.QUADRA.ordinal(),0.5f,0.5f,new OutlineColor(0.004f,outlineColor)));
                geometrieItemList.add(new GeometrieItem(XorStringDecoder.decodeShorts(ENCODED_STRINGS, 49, 7, 2434),R.drawable.shape_thumb_7, GeometrieType.RECT_ROTATE.ordinal(),0.5f,0.5f,new OutlineColor(0.021f,outlineColor)));
                // This entry has a null title, unlike the others.
                geometrieItemList.add(new GeometrieItem(null,R.drawable.shape_thumb_8, GeometrieType.RECT_ROTATE.ordinal(),0.5f,0.5f,new OutlineColor(0.02f,outlineColor)));
                geometrieItemList.add(new GeometrieItem(XorStringDecoder.decodeShorts(ENCODED_STRINGS, 56, 7, 2487),R.drawable.shape_thumb_7, GeometrieType.RECT_ROTATE2.ordinal(),0.5f,0.5f,new OutlineColor(0.011f,outlineColor)));

                // Items can be picked for free only when the user has no subscription; the adapter
                // receives this flag and passes it back through onAddImg.
                boolean isSelectFree = !BillingPreferences.isSubscribe(getContext());
                geometrieAdabters = new GeometrieAdabters(imgMenu,iImageAdabters, geometrieItemList, isSelectFree);
                recyclerView.setAdapter(geometrieAdabters);
            }
        });
        return view;
    }
    @Override
    public void onDestroyView() {
        // With mIImageCallback null, anything the adapter still sends is dropped by the relay's
        // checks.
        mIImageCallback = null;
        iImageAdabters = null;
        if (geometrieAdabters != null){
            geometrieAdabters.clear();
            geometrieAdabters = null;
        }
        if (gridLayoutManager != null) {
            gridLayoutManager.removeAllViews();
            gridLayoutManager = null;
        }
        if (recyclerView != null) {
            // The adapter is detached from the RecyclerView before the references are dropped.
            recyclerView.setAdapter(null);
            recyclerView = null;
        }
        if (mImageBadgesBinding != null){
            mImageBadgesBinding.getRoot().removeAllViews();
            mImageBadgesBinding = null;
        }

        // Resetting the shared instance makes the next getInstance call build a fresh fragment
        // with the callback it is given.
        instance = null;
        view = null;
        // This runs before super.onDestroyView, while getContext still returns the host;
        // clearMemory empties Glide's in-memory image cache on the main thread.
        Glide.get(getContext()).clearMemory();
        super.onDestroyView();
    }
}
