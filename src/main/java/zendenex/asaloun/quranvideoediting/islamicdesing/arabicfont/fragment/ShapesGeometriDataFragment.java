/*
 * Shows a horizontal strip of shape thumbnails and reports the one the user taps. The list is
 * built in a runnable posted from onCreateView, so the thumbnail width can be taken from the
 * measured root view. The adapter reports taps to the anonymous IImageAdabters field, which
 * forwards them to the IProImageCallback given at construction. onDestroyView releases the
 * adapter, list, binding and callback and clears the static instance, so the next getInstance call
 * builds a new fragment.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.databinding.FragmentShapesStickerSvgBinding;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.GeometrieAdabters;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.GeometrieType;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.GeometrieItem;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.OutlineColor;

import java.util.ArrayList;
import java.util.List;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

public class ShapesGeometriDataFragment extends Fragment {



    /**
     * Kept so onDestroyView can empty its root layout and drop the reference.
     */
    private FragmentShapesStickerSvgBinding mImageBadgesBinding;

    private View view;
    /**
     * Shared by getInstance; onDestroyView resets it to null.
     */
    static ShapesGeometriDataFragment instance;
    /**
     * Returns the cached fragment when one exists, so the callback passed on any later call is
     * ignored until onDestroyView clears the instance.
     */
    public static synchronized ShapesGeometriDataFragment getInstance(
            ProDataFragment.IProImageCallback iImageCallback) {
        if (instance == null) {
            instance = new ShapesGeometriDataFragment(iImageCallback);
        }
        return instance;
    }

    private RecyclerView recyclerView;
    private ProDataFragment.IProImageCallback mIImageCallback;

    private GeometrieAdabters geometrieAdabters;

    public ShapesGeometriDataFragment(ProDataFragment.IProImageCallback iImageCallback) {
        this.mIImageCallback = iImageCallback;
    }

    /**
     * With this constructor mIImageCallback stays null, so the null checks in iImageAdabters drop
     * every tap.
     */
    public ShapesGeometriDataFragment() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    private GridLayoutManager gridLayoutManager;

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        mImageBadgesBinding = FragmentShapesStickerSvgBinding.inflate(inflater, container, false);
        view = mImageBadgesBinding.getRoot();
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        // Thumbnails scroll sideways in one row.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false));

        // Keeps up to 20 off-screen item views ready for reuse, and the null item animator below
        // means item changes are not animated.
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        recyclerView.setItemAnimator(null);

        // Posted so the code runs after the view is laid out; before layout getWidth() returns 0,
        // which would give every thumbnail a width of 0.
        view.post(new Runnable() {
            // Encoded strings for the shape items
            private final short[] encodedStrings = {1505, 1444, 1444, 1441, 1522, 1522, 1522, 1027, 1040, 1040, 1040,
                    1040, 1040, 1040, 2717, 2702, 2702, 2702, 2702, 2702, 2702, 848, 835, 835, 835, 835, 835, 835, 1816,
                    1803, 1803, 1803, 1803, 1803, 1803, 737, 754, 754, 754, 754, 754, 754, 2463, 2444, 2444, 2444, 2444,
                    2444, 2444, 1550, 1565, 1565, 1565, 1565, 1565, 1565};

            @Override
            public void run() {
                // onDestroyView sets view to null, so a runnable that fires after the view is
                // destroyed stops here instead of touching released fields.
                if (view == null) {
                    return;
                }
                // Each thumbnail gets a fifth of the fragment width; for example, a width of 1080
                // px gives (int) (1080 * 0.2f) = 216 px.
                int thumbnailWidth = (int) (view.getWidth() * 0.2f);
                final List<GeometrieItem> itemsArrayList = new ArrayList<>();
                // Decoded once from the first seven values and passed to the OutlineColor of each
                // of the eight items that take one.
                String outlineColorCode = XorStringDecoder.decodeShorts(encodedStrings, 0, 7, 1474);

                // Each labelled item decodes its own seven-value slice of encodedStrings, at
                // offsets 7, 14, 21, 28, 35, 42 and 49, each with a different key.
                itemsArrayList.add(
                        new GeometrieItem(
                                XorStringDecoder.decodeShorts(encodedStrings, 7, 7, 1056),
                                R.drawable.shape_thumb_2,
                                GeometrieType.RECT_GRADIENT_AND_LINE.ordinal(),
                                0.80f,0.12f,new OutlineColor(0.005f, outlineColorCode), true));
                itemsArrayList.add(
                        new GeometrieItem(
                                XorStringDecoder.decodeShorts(encodedStrings, 14, 7, 2750),
                                R.drawable.shape_thumb_1,
                                GeometrieType.RECT_LINE_GRADIENT.ordinal(),
                                0.80f,0.12f,new OutlineColor(0.005f, outlineColorCode), true));

                itemsArrayList.add(
                        new GeometrieItem(
                                XorStringDecoder.decodeShorts(encodedStrings, 21, 7, 883),
                                R.drawable.shape_thumb_3,
                                GeometrieType.RECT_GRADIENT_AND_LINE_PLUS_HINT.ordinal(),
                                0.80f,0.12f,new OutlineColor(0.005f, outlineColorCode), true));

                itemsArrayList.add(
                        new GeometrieItem(
                                XorStringDecoder.decodeShorts(encodedStrings, 28, 7, 1851),
                                R.drawable.shape_thumb_4,
                                GeometrieType.RECT_GRADIENT_AND_LINE_RIGHT.ordinal(),
                                0.80f,0.12f,new OutlineColor(0.005f, outlineColorCode), true));
                itemsArrayList.add(
                        new GeometrieItem(
                                XorStringDecoder.decodeShorts(encodedStrings, 35, 7, 706),
                                R.drawable.shape_thumb_5,
                                GeometrieType.RECT_GRADIENT_AND_LINE_LEFT.ordinal(),
                                0.80f,0.12f, new OutlineColor(0.005f, outlineColorCode), true));


                // This item and the next two pass 0.5f, 0.5f and outline widths of 0.021f, 0.020f
                // and 0.011f, where the first five items pass 0.80f, 0.12f and 0.005f.
                itemsArrayList.add(
                        new GeometrieItem(
                                XorStringDecoder.decodeShorts(encodedStrings, 42, 7, 2492),
                                R.drawable.shape_thumb_7,
                                GeometrieType.RECT_ROTATE.ordinal(),
                                0.5f,0.5f, new OutlineColor(0.021f, outlineColorCode), true));
                // This item has a null label and no decoded slice.
                itemsArrayList.add(
                        new GeometrieItem(
                                null,
                                R.drawable.shape_thumb_8,
                                GeometrieType.RECT_ROTATE.ordinal(),
                                0.5f,0.5f, new OutlineColor(0.020f, outlineColorCode), true));
                // Reuses the shape_thumb_7 drawable from the item two entries up, but with the
                // RECT_ROTATE2 type.
                itemsArrayList.add(
                        new GeometrieItem(
                                XorStringDecoder.decodeShorts(encodedStrings, 49, 7, 1581),
                                R.drawable.shape_thumb_7,
                                GeometrieType.RECT_ROTATE2.ordinal(),
                                0.5f,0.5f, new OutlineColor(0.011f, outlineColorCode), true));

                // The short constructor passes only a drawable and a type ordinal, with no label,
                // numbers or outline.
                itemsArrayList.add(
                        new GeometrieItem(
                                R.drawable.shape_thumb_11,
                                GeometrieType.RECT.ordinal()));
                itemsArrayList.add(
                        new GeometrieItem(
                                R.drawable.shape_thumb_9,
                                GeometrieType.RECT_ROUND.ordinal()));
                // Passes two numbers after the type but no label or outline.
                itemsArrayList.add(
                        new GeometrieItem(
                                R.drawable.shape_thumb_10,
                                GeometrieType.RECT_ROUNDED.ordinal(),
                                0.6f,
                                0.15f));
                itemsArrayList.add(
                        new GeometrieItem(
                                R.drawable.ic_ticket_4_shape,
                                GeometrieType.TICKET4.ordinal(),
                                0.6f,
                                0.15f));

                // The adapter is created only once the full list is built and only inside this
                // runnable, so geometrieAdabters stays null until the first layout pass.
                geometrieAdabters = new GeometrieAdabters(thumbnailWidth, iImageAdabters, itemsArrayList, false);
                recyclerView.setAdapter(geometrieAdabters);
            }
        });
        return view;
    }

    /**
     * Lets the adapter stay unaware of the host: each event goes to mIImageCallback, and the null
     * check covers the empty-constructor case and the time after onDestroyView.
     */
    private GeometrieAdabters.IImageAdabters iImageAdabters = new GeometrieAdabters.IImageAdabters() {
        @Override
        public void onAddImg(GeometrieItem bitmap, boolean fromPopular) {
            if (mIImageCallback != null) {
                mIImageCallback.onAddShape(bitmap, fromPopular);
            }
        }

        @Override
        public void toSubscribe() {
            if (mIImageCallback != null) {
                mIImageCallback.toSubscribe();
            }
        }
    };

    /**
     * Tears down in this order: it clears the adapter before it is detached from the list, then
     * resets instance so getInstance builds a new fragment, then clears Glide's memory cache
     * before the superclass call.
     */
    @Override
    public void onDestroyView() {
        mIImageCallback = null;
        iImageAdabters = null;
        if (geometrieAdabters != null) {
            geometrieAdabters.clear();
            geometrieAdabters = null;
        }
        if (gridLayoutManager != null) {
            gridLayoutManager.removeAllViews();
            gridLayoutManager = null;
        }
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
