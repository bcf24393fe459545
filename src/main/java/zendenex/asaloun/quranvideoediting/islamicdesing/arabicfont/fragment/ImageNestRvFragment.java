/*
 * Builds a vertical list of six sticker categories and hands it to an OuterRvImage adapter once
 * the view has been laid out. Each category row pairs a title from the supplied Resources with
 * item data from Utils and a boolean flag, and the items are sized to 15% of the view width. One
 * static instance is shared through getInstance, and the callbacks and Resources arrive only
 * through the three-argument constructor. onDestroyView releases the adapter, the RecyclerView and
 * the callbacks, and clears the static instance so that the next getInstance call builds a fresh
 * fragment.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.databinding.FragmentImgStickerSvgBinding;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.InnerAdabters;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.OuterRvImage;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.ModelOuterRvImage;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.LocalPersistence;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ImageNestRvFragment extends Fragment {
    /**
     * Shared by every caller of getInstance; onDestroyView sets it back to null.
     */
    public static ImageNestRvFragment instance;
    private IOuterCallback iOuterCallback;
    private FragmentImgStickerSvgBinding mImageBinding;
    private ImgStickerSvgFragment.IImageCallback mIImageCallback;
    private Resources resources;
    private LinearLayoutManager linearLayoutManager;
    private OuterRvImage outerRvImage;
    private RecyclerView recyclerView;
    private boolean isFirstAdd;
    /**
     * Synchronized on the class so two callers cannot both create an instance; once one exists its
     * arguments are ignored and the existing fragment is returned unchanged.
     */
    public static synchronized ImageNestRvFragment getInstance(
            IOuterCallback iOuterCallback, Resources resources,
            ImgStickerSvgFragment.IImageCallback
                    iImageCallback) {
        if (instance == null) {
            instance = new ImageNestRvFragment(
                    iOuterCallback, resources,
                    iImageCallback);
        }
        return instance;
    }

    /**
     * Used when the framework recreates the fragment itself; the callbacks and resources then stay
     * null, so onCreateView only returns the bare layout.
     */
    public ImageNestRvFragment() {
    }

    public ImageNestRvFragment(IOuterCallback iOuterCallback,
                               Resources resources,
                               ImgStickerSvgFragment.IImageCallback
                                       iImageCallback) {
        mIImageCallback = iImageCallback;
        this.resources = resources;
        this.iOuterCallback = iOuterCallback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        mImageBinding =
                FragmentImgStickerSvgBinding.inflate(inflater,container,false);
        View view = mImageBinding.getRoot();
        // Without Resources none of the category titles can be read, so no list or adapter is set
        // up.
        if (resources == null) {
            return view;
        }
        isFirstAdd =
                LocalPersistence.isFirstObject(getContext());
        // resource ids below are computed at runtime
        recyclerView = view.findViewById(0x7f13a854 ^ 0x15c7
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e7\u06e4"));
        // Fixed size lets RecyclerView skip re-measuring itself when rows change, and 20 cached
        // views keep recently scrolled-off rows bound without rebinding; a null item animator
        // removes change animations.
        recyclerView.setHasFixedSize(true);
        linearLayoutManager =
                new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setItemAnimator(null);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // Declared final because the posted Runnable below captures it; the order of the adds is
        // the order of the rows.
        final List<ModelOuterRvImage> rvImages =
                new ArrayList<>();
        rvImages.add(
                new ModelOuterRvImage(
                        resources.getString(0x7f111ec9 ^ 0x14d2 ^ 0x73d
                                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06e0\u06e1")
                                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e2\u06e8")),
                        Utils.getNewFlower(
                                getContext()),
                        false));
        rvImages.add(
                new ModelOuterRvImage(
                        resources.getString(0x7f0b1d67 ^ 0x944 ^ 0x11e9 ^ 0x1903
                                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6\u06e0\u06e2")
                                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e7")),
                        Utils.getPaper(
                                getContext()),
                        false));
        // The third constructor argument is true for the brush-stroke, shapes and arrow rows and
        // false for the flower, paper and Islamic rows.
        rvImages.add(
                new ModelOuterRvImage(
                        resources.getString(0x7f110a4f ^ 0xa8e
                                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e7\u06e3")
                                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e3\u06e0")),
                        Utils.getBrushStroke(
                                getContext()),
                        (boolean) true));
        rvImages.add(
                new ModelOuterRvImage(
                        resources.getString(0x7f1174f6 ^ 0x18d7 ^ 0x13af
                                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e5\u06e3")
                                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e5\u06e5")),
                        Utils.getIslamic(
                                getContext()),
                        (boolean) false));
        rvImages.add(
                new ModelOuterRvImage(
                        resources.getString(0x7f1119b2 ^ 0x477
                                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06e0\u06e8")
                                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e4\u06e5")),
                        Utils.getShapes(
                                getContext()),
                        (boolean) true));

        rvImages.add(
                new ModelOuterRvImage(
                        resources.getString(0x7f0bc7ac ^ 0x13fc ^ 0x1dff
                                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e5\u06df")),
                        Utils.getArrow(
                                getContext()),
                        (boolean) true));
        // Posting defers the work until after layout, so getWidth is no longer zero; for example a
        // 1080-pixel-wide view gives items of 162 pixels.
        view.post(new Runnable() {
            @Override
            public void run() {
                // Any exception while building the adapter is only printed, leaving the list
                // without an adapter and therefore empty.
                try {
                    int sizeImage = (int) (
                            view.getWidth()
                                    * 0.15f);
                    outerRvImage = new OuterRvImage(
                            iOuterCallback,
                            getContext(),
                            iInnerAdabters,
                            sizeImage, rvImages
                    );
                    recyclerView.setAdapter(outerRvImage);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        // Reset first so getInstance cannot hand out this fragment once its views are gone.
        instance = null;
        iOuterCallback = null;
        linearLayoutManager = null;

        mIImageCallback = null;
        iInnerAdabters = null;
        // The adapter is cleared before the RecyclerView is detached from it, and both references
        // are dropped so neither holds the old views.
        if (outerRvImage != null) {
            outerRvImage.clear();
            outerRvImage = null;
        }
        if (recyclerView != null) {
            recyclerView.setAdapter(null);
            recyclerView = null;
        }
        // Frees Glide's in-memory image cache; this uses getContext, so it runs before the
        // fragment is detached.
        Glide.get(getContext())
                .clearMemory();
        super.onDestroyView();
    }

    /**
     * Passed to OuterRvImage; onShow receives the tapped category row and its position in the list
     * built above.
     */
    public interface IOuterCallback {
        void onShow(ModelOuterRvImage modelOuterRvImage, int pos);
    }

    /**
     * Given to OuterRvImage when the adapter is built; its onClick body is empty.
     */
    private InnerAdabters.IInnerAdabters iInnerAdabters =
            new InnerAdabters.IInnerAdabters() {
                @Override
                public void onClick(boolean applyColor, int pos,
                                    boolean isSVG) {

                }
            };
}
