/*
 * Keeps one piece of state, selectedName, which the bind step and the click handler share. Binding
 * reads it to colour the chosen row's name, and a tap compares against it. A tap on a different
 * folder stores the new name, rebinds every row, then reports the folder to the IExplore callback.
 * A tap on the matching folder calls done() instead, and selectedName stays as it is.
 */
package zendenex.asaloun.quranvideoediting.adabters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.databinding.RowExploreBinding;
import zendenex.asaloun.quranvideoediting.model.ExploreItem;

import java.io.File;
import java.util.List;

/**
 * Folder list of the media picker: cover image, name and number of images. Tapping another folder
 * reports it (folder, name, path); tapping the folder already chosen only closes the list.
 */
public class ExploreAdabters extends RecyclerView.Adapter<ExploreAdabters.ViewHolder> {

    /**
     * folder() receives the tapped item's folder, name and path, in that order. done() is called
     * only when the tapped row's name equals selectedName.
     */
    public interface IExplore {
        void folder(File folderPath, String folderName, String displayName);

        void done();
    }

    private final List<ExploreItem> folders;
    private final int imageSize;
    private final IExplore iExplore;
    /**
     * Name of the folder chosen now.
     */
    private String selectedName;

    public ExploreAdabters(List<ExploreItem> folders, int imageSize, IExplore iExplore, String selectedName) {
        this.folders = folders;
        this.imageSize = imageSize;
        this.iExplore = iExplore;
        this.selectedName = selectedName;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_explore, parent, false);
        RowExploreBinding binding = RowExploreBinding.bind(view);
        // imageSize is fixed for every row, so the view is sized once when it is created. The
        // Glide override below uses the same size, so the decoded bitmap matches the view.
        binding.img.getLayoutParams().width = imageSize;
        binding.img.getLayoutParams().height = imageSize;
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ExploreItem item = folders.get(position);
        holder.binding.tvName.setText(item.getName());
        holder.binding.tvSize.setText(item.getCount());
        if (item.getThumbnail() != null) {
            Glide.with(holder.itemView)
                    .load(new File(item.getThumbnail()))
                    .override(imageSize, imageSize)
                    .centerCrop()
                    .placeholder(R.drawable.place_holder)
                    .into(holder.binding.img);
        } else {
            // Clearing cancels any load still pending from the row's earlier use. Without it,
            // another folder's cover could arrive later and replace the placeholder.
            Glide.with(holder.itemView).clear(holder.binding.img);
            holder.binding.img.setImageResource(R.drawable.place_holder);
        }
        // The chosen folder's name is drawn in the accent colour of the picker tabs.
        holder.binding.tvName.setTextColor(item.getName() != null && item.getName().equals(selectedName) ? 0xFFFFC30B : Color.WHITE);
    }

    @Override
    public int getItemCount() {
        return folders != null ? folders.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final RowExploreBinding binding;

        ViewHolder(@NonNull RowExploreBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    // NO_POSITION comes back while the row is being removed or the data changed
                    // before layout. Returning early avoids folders.get(-1).
                    if (iExplore == null || position == RecyclerView.NO_POSITION) return;
                    ExploreItem item = folders.get(position);
                    // An item whose name is null never matches, so tapping it is always reported
                    // as a new folder and sets selectedName to null.
                    if (item.getName() != null && item.getName().equals(selectedName)) {
                        iExplore.done();
                        return;
                    }
                    // selectedName is set before the rebind so both the old and the new chosen
                    // rows get their colours redrawn. The whole list is refreshed because the old
                    // row's position is not kept.
                    selectedName = item.getName();
                    notifyDataSetChanged();
                    iExplore.folder(item.getFolder(), item.getName(), item.getPath());
                }
            });
        }
    }
}
