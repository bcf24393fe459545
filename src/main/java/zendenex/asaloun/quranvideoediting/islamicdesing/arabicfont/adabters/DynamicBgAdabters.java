/*
 * Shows a grid of square background thumbnails and reports the tapped background to a fragment
 * callback. Each cell is inflated at one fixed square size. Its image is fetched through Glide
 * from a URI that PictureCache builds from the row position, and a click looks up the MDrawer at
 * that same position in the list. The list is held by reference, so clear() empties the caller's
 * list and then drops it, after which the adapter reports zero rows.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.drawer.MDrawer;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment.BackgroundFragment;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.PictureCache;

import java.util.List;

public class DynamicBgAdabters extends RecyclerView.Adapter<DynamicBgAdabters.ViewHolder> {

    private List<MDrawer> mDrawerList;
    /**
     * Side length in pixels, applied both to the cell layout and to the Glide decode size, so
     * thumbnails are decoded no larger than the cell.
     */
    private final int size;
    private final BackgroundFragment.IBackgroundCallback mIBackgroundCallback;

    public DynamicBgAdabters(List<MDrawer> mDrawerList, int size, BackgroundFragment.IBackgroundCallback mIBackgroundCallback) {
        this.mDrawerList = mDrawerList;
        this.size = size;
        this.mIBackgroundCallback = mIBackgroundCallback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_background, parent, false);
        // Overrides the layout's own dimensions so every cell is the same square whatever the XML
        // declares.
        view.getLayoutParams().width = size;
        view.getLayoutParams().height = size;
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The image source comes from the position index alone, not from the MDrawer at that
        // index; caching ALL keeps both the source and the resized bitmap on disk, so rebinding
        // while scrolling is fast.
        Glide.with(holder.itemView).asBitmap().centerInside().diskCacheStrategy(DiskCacheStrategy.ALL)
                .load(PictureCache.getUriBGDrawer(holder.itemView.getContext(), position))
                .override(size, size)
                .placeholder(R.drawable.place_holder)
                .into(holder.imageView);
    }


    @Override
    public int getItemCount() {
        // Returns 0 once clear() has nulled the list, so RecyclerView stops asking for rows.
        if (mDrawerList != null) {
            return mDrawerList.size();
        }
        return 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.icon_);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition is NO_POSITION while an item is being removed or before
                    // layout, so this check keeps the list from being indexed with -1.
                    if (mIBackgroundCallback != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        mIBackgroundCallback.onChangeBg(mDrawerList.get(getAdapterPosition()));
                    }
                }
            });

        }
    }

    public void clear() {
        mDrawerList.clear();
        mDrawerList = null;
    }
}
