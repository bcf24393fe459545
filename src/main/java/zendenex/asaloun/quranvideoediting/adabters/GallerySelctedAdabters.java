/*
 * Holds the picked media entries in one list that is both this adapter's data and the selection
 * handed out by getGallerySelecteds, so adds and removals here change that selection directly.
 * addItemPhoto and addItemVideo append and animate the new last row, and deletedItem removes on
 * the host's request without calling back. A tap on a row's delete button removes the entry,
 * clears its item's picked flag and calls the IGallerySelected method that matches its media kind.
 */
package zendenex.asaloun.quranvideoediting.adabters;

import android.content.res.Resources;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.databinding.RowGallerySelectedBinding;
import zendenex.asaloun.quranvideoediting.model.GallerySelected;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom strip of the media picker: the picked photos and videos in the order they were picked.
 * Its list is the selection itself; the picker returns it when done. Removing an entry here marks
 * its item as not picked and tells the host the grid position it was picked at.
 */
public class GallerySelctedAdabters extends RecyclerView.Adapter<GallerySelctedAdabters.ViewHolder> {

    public interface IGallerySelected {
        void inselectPhoto(int position);

        void inselectVideo(int position);
    }

    /**
     * Returned as is by getGallerySelecteds, so the caller sees and may change the same entries
     * the strip shows.
     */
    private final List<GallerySelected> gallerySelecteds = new ArrayList<>();
    private final IGallerySelected iGallerySelected;
    /**
     * Width and height of each square cell in pixels, and also the size Glide decodes each
     * thumbnail to.
     */
    private final int itemSize;

    public GallerySelctedAdabters(Resources resources, IGallerySelected iGallerySelected, int itemSize) {
        this.iGallerySelected = iGallerySelected;
        this.itemSize = itemSize;
    }

    public List<GallerySelected> getGallerySelecteds() {
        return gallerySelecteds;
    }

    public void addItemPhoto(GallerySelected gallerySelected) {
        gallerySelecteds.add(gallerySelected);
        // The new entry is the last row, so its index is size - 1; for example, adding to a list
        // of 3 inserts row 3.
        notifyItemInserted(gallerySelecteds.size() - 1);
    }

    public void addItemVideo(GallerySelected gallerySelected) {
        gallerySelecteds.add(gallerySelected);
        notifyItemInserted(gallerySelecteds.size() - 1);
    }

    /**
     * Removes the entry, when present. The host is not told: it asked for the removal.
     */
    public void deletedItem(GallerySelected gallerySelected) {
        // indexOf compares with equals, so with duplicates only the first match goes; an entry not
        // in the list is ignored.
        int index = gallerySelecteds.indexOf(gallerySelected);
        if (index < 0) return;
        gallerySelecteds.remove(index);
        notifyItemRemoved(index);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_gallery_selected, parent, false);
        view.getLayoutParams().width = itemSize;
        view.getLayoutParams().height = itemSize;
        return new ViewHolder(RowGallerySelectedBinding.bind(view));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GallerySelected selected = gallerySelecteds.get(position);
        // A photo takes precedence over a video, and with neither no image is loaded.
        String path = selected.getPhotoItem() != null ? selected.getPhotoItem().getPath()
                : selected.getVideoItem() != null ? selected.getVideoItem().getPath() : null;
        if (path != null) {
            Glide.with(holder.itemView)
                    .load(Uri.parse(path))
                    .override(itemSize, itemSize)
                    .centerCrop()
                    .placeholder(R.drawable.place_holder)
                    .into(holder.binding.img);
        }
        // The strip shows no length, only the delete button, whatever the media kind.
        holder.binding.tvTime.setVisibility(View.GONE);
        holder.binding.btnDeleted.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return gallerySelecteds.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final RowGallerySelectedBinding binding;

        ViewHolder(@NonNull RowGallerySelectedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.btnDeleted.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION comes back for a row that is leaving the list or not yet laid
                    // out, so such a tap does nothing.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) return;
                    // Removes before notifying so the list and the adapter count agree when
                    // RecyclerView reacts; the removed entry is kept so its picked flag can be
                    // cleared.
                    GallerySelected selected = gallerySelecteds.remove(position);
                    notifyItemRemoved(position);
                    // Photo is checked before video, as in the binding. The value handed on is the
                    // entry's getReadableTextResId(), and the listener may be null.
                    if (selected.getPhotoItem() != null) {
                        selected.getPhotoItem().setSelect(false);
                        if (iGallerySelected != null) iGallerySelected.inselectPhoto(selected.getReadableTextResId());
                    } else if (selected.getVideoItem() != null) {
                        selected.getVideoItem().setSelect(false);
                        if (iGallerySelected != null) iGallerySelected.inselectVideo(selected.getReadableTextResId());
                    }
                }
            });
        }
    }
}
