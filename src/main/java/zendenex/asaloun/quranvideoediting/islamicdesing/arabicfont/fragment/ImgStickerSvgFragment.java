/*
 * Shows a horizontal strip of images from a list of integers, each sized to 20% of the view width,
 * and reports a tap either as onAddShape or onAddImg, depending on the static isShape flag. One
 * shared instance is reused: a repeat getInstance call goes through update, which pushes the new
 * list into the live adapter and scrolls back to the start. If the adapter does not exist yet,
 * update only stores the list until the task posted from onCreateView builds the adapter. The
 * adapter, RecyclerView and isShape are static, so every instance shares them and onDestroyView
 * resets them. It also declares IImageCallback, which ImageNestRvFragment stores.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment;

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
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.IslamInnerAdabters;

import java.util.List;

public class ImgStickerSvgFragment extends Fragment {
    private FragmentImgStickerSvgBinding mImageBinding;
    private ProDataFragment.IProImageCallback mIImageCallback;
    private static InnerAdabters imgAdabters;
    /**
     * Read at tap time rather than at bind time, so the latest getInstance or update call decides
     * which callback method a tap reaches.
     */
    private static boolean isShape;

    public ImgStickerSvgFragment() {
    }

    public static ImgStickerSvgFragment instance;
    private List<Integer> listData;

    public static synchronized ImgStickerSvgFragment getInstance(
            List<Integer>
                    integerList,
            ProDataFragment.IProImageCallback iImageCallback, boolean isShape) {
        // A later call keeps the original callback and only swaps in the list and the shape flag.
        if (instance == null) {
            instance = new ImgStickerSvgFragment(integerList,
                    iImageCallback, isShape);
        } else {
            update(integerList, isShape);
        }
        return instance;
    }

    /**
     * Same as the overload above, with the shape flag forced to false.
     */
    public static synchronized ImgStickerSvgFragment getInstance(
            List<Integer>
                    integerList,
            ProDataFragment.IProImageCallback iImageCallback) {
        if (instance == null) {
            instance = new ImgStickerSvgFragment(integerList,
                    iImageCallback, false);
        } else {
            update(integerList, false);
        }
        return instance;
    }

    private static RecyclerView recyclerView;

    /**
     * isShape and the list are stored at once. The list is applied to the strip only when both the
     * adapter and the RecyclerView exist; otherwise it is used when the adapter is created.
     */
    private static void update(List<Integer> list, boolean isShape) {
        ImgStickerSvgFragment.isShape = isShape;
        // Dereferences instance; both callers reach here only after checking that instance is
        // non-null.
        instance.listData = list;
        if (imgAdabters != null &&
                recyclerView != null) {
            imgAdabters.update(list);
            recyclerView.scrollToPosition(0);
        }
    }

    public ImgStickerSvgFragment(List<Integer> listData,
                                 ProDataFragment.IProImageCallback iImageCallback, boolean isShape) {
        mIImageCallback = iImageCallback;
        this.listData = listData;
        ImgStickerSvgFragment.isShape = isShape;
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

        // A null callback means the framework recreated the fragment through the no-arg
        // constructor, so no strip is built.
        if (mIImageCallback == null) return view;

        // Setting up the RecyclerView now lets update reach it, and the posted task does not have
        // to look it up again.
        setupRv(view);
        view.post(new Runnable() {
            @Override
            public void run() {
                // Waits for layout so the width is known; for example a 1080-pixel-wide view gives
                // 216-pixel items.
                int sizeImage = (int) (view.getWidth() * 0.2f);
                // Reads listData when the task runs, so a list stored by update before then is the
                // one shown.
                imgAdabters = new InnerAdabters(
                        listData, sizeImage,
                        iInnerAdabters);
                // The reference is static, so another instance's teardown may have cleared it; in
                // that case it is looked up again in this view.
                if (recyclerView == null) {
                    setupRv(view);
                }
                recyclerView.setAdapter(imgAdabters);
            }
        });

        return view;
    }

    /**
     * Horizontal and not reversed, so position 0 sits at the left edge, which is where update
     * scrolls back to.
     */
    private void setupRv(View view) {
        // resource id is computed at runtime
        recyclerView =
                view.findViewById(0x7f13b6cf ^ 0x12fc
                        ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e0\u06e3"));
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(
                new LinearLayoutManager(getContext(),
                        LinearLayoutManager.HORIZONTAL, false)
        );
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setItemAnimator(null);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
    }

    @Override
    public void onDestroyView() {
        instance = null;
        mIImageCallback = null;
        iInnerAdabters = null;
        // Same teardown order as in ImageNestRvFragment: the adapter is cleared and then the
        // RecyclerView is detached, so neither static field outlives these views.
        if (imgAdabters != null) {
            imgAdabters.clear();
            imgAdabters = null;
        }
        if (recyclerView != null) {
            recyclerView.setAdapter(null);
            recyclerView = null;
        }

        if (mImageBinding != null) {
            mImageBinding.getRoot().removeAllViews();
            mImageBinding = null;
        }
        Glide.get(getContext()).clearMemory();
        super.onDestroyView();
    }

    public interface IImageCallback {
        void onAddImg(int fontImg, boolean isSVG);

        void onAddShape(int pos, boolean isSVG);

        void onAddIslam(IslamInnerAdabters.IslamItem item);

        void onUpload();
    }

    /**
     * The position passed in comes from InnerAdabters; the static isShape value decides whether it
     * goes to onAddShape or onAddImg.
     */
    private InnerAdabters.IInnerAdabters iInnerAdabters =
            new InnerAdabters.IInnerAdabters() {
                @Override
                public void onClick(boolean applyColor, int pos,
                                    boolean isSVG) {
                    if (isShape) {
                        mIImageCallback.onAddShape(pos, isSVG);
                    } else {
                        mIImageCallback.onAddImg(pos, isSVG);
                    }
                }
            };
}
