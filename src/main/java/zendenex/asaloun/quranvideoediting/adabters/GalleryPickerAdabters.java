package zendenex.asaloun.quranvideoediting.adabters;

import android.content.res.Resources;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import zendenex.asaloun.quranvideoediting.GalleryPickerActivity;
import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.databinding.RowGalleryBinding;
import zendenex.asaloun.quranvideoediting.model.GallerySelected;
import zendenex.asaloun.quranvideoediting.model.PhotoItem;
import zendenex.asaloun.quranvideoediting.model.VideoItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Photo grid of the media picker. addItems shows a first batch while the gallery is still being
 * read; doneItems hands in every photo, which update and updateAll then filter by folder. Tapping
 * a photo picks it (IPicker.onAdd with its position) or, when already picked, drops it again
 * (IPicker.onDelete with its entry of the shared selection list). The video tab
 * (GalleryVideoFragment) shows its VideoItems with it too.
 */
public class GalleryPickerAdabters extends RecyclerView.Adapter<GalleryPickerAdabters.ViewHolder> {

    private final List<GallerySelected> gallerySelecteds;
    private final int itemSize;
    private final GalleryPickerActivity.IPicker iPicker;
    /**
     * Every photo, as given to doneItems.
     */
    private final List<PhotoItem> allItems = new ArrayList<>();
    /**
     * The photos shown.
     */
    private final List<PhotoItem> items = new ArrayList<>();

    /**
     * gallerySelecteds is the selection list of the picker's bottom strip, shared, not copied.
     */
    public GalleryPickerAdabters(Resources resources, List<GallerySelected> gallerySelecteds, int itemSize,
                                 GalleryPickerActivity.IPicker iPicker) {
        this.gallerySelecteds = gallerySelecteds;
        this.itemSize = itemSize;
        this.iPicker = iPicker;
    }

    /**
     * Shows the given photos in place of those shown. The list is copied, so the caller may go on
     * filling it.
     */
    public void addItems(List<PhotoItem> photoItems) {
        items.clear();
        if (photoItems != null) items.addAll(photoItems);
    }

    /**
     * Hands in the complete list of photos and shows all of them.
     */
    public void doneItems(List<PhotoItem> photoItems) {
        allItems.clear();
        if (photoItems != null) allItems.addAll(photoItems);
        items.clear();
        items.addAll(allItems);
    }

    public void updateAll() {
        items.clear();
        items.addAll(allItems);
        notifyDataSetChanged();
    }

    /**
     * Shows only the photos of the folder with the given path.
     */
    public void update(String folderPath) {
        items.clear();
        for (PhotoItem item : allItems) {
            if (folderPath != null && folderPath.equals(item.getDir())) items.add(item);
        }
        notifyDataSetChanged();
    }

    /**
     * Empties the grid (not the complete list).
     */
    public void clear() {
        items.clear();
    }

    /**
     * Shows the photo at the position as not picked, after its entry left the selection.
     */
    public void inselectItem(int position) {
        if (position < 0 || position >= items.size()) return;
        items.get(position).setSelect(false);
        notifyItemChanged(position);
    }

    private GallerySelected findSelected(PhotoItem item) {
        if (gallerySelecteds == null) return null;
        for (GallerySelected selected : gallerySelecteds) {
            if (selected.getPhotoItem() == item || selected.getVideoItem() == item
                    || (selected.getPhotoItem() != null && selected.getPhotoItem().getPath().equals(item.getPath()))) {
                return selected;
            }
        }
        return null;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_gallery, parent, false);
        view.getLayoutParams().width = itemSize;
        view.getLayoutParams().height = itemSize;
        return new ViewHolder(RowGalleryBinding.bind(view));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PhotoItem item = items.get(position);
        Glide.with(holder.itemView)
                .load(Uri.parse(item.getPath()))
                .override(itemSize, itemSize)
                .centerCrop()
                .placeholder(R.drawable.place_holder)
                .into(holder.binding.img);
        holder.binding.tvTime.setVisibility(View.GONE);
        // The delete mark shows which photos are picked.
        holder.binding.btnDeleted.setVisibility(item.isSelect() ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final RowGalleryBinding binding;

        ViewHolder(@NonNull RowGalleryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            View.OnClickListener onClick = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    if (iPicker == null || position == RecyclerView.NO_POSITION) return;
                    PhotoItem item = items.get(position);
                    if (item.isSelect()) {
                        item.setSelect(false);
                        GallerySelected selected = findSelected(item);
                        if (selected != null) iPicker.onDelete(selected);
                    } else {
                        item.setSelect(true);
                        if (item instanceof VideoItem) iPicker.onAdd((VideoItem) item, position);
                        else iPicker.onAdd(item, position);
                    }
                    notifyItemChanged(position);
                }
            };
            itemView.setOnClickListener(onClick);
            binding.btnDeleted.setOnClickListener(onClick);
        }
    }
}
