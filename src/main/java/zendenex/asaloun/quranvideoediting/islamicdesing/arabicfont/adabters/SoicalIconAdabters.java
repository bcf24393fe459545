/*
 * Shows a square grid of icons given as drawable resource ids, with at most one cell highlighted
 * as selected. Tapping a cell that is not already selected redraws both the old and the new cell.
 * It then passes the tapped resource id to IImageAdabters, with isNew true only on the first pick.
 * reset() removes the highlight without a callback, and clear() drops the list and the listener,
 * so later taps do nothing.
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

import java.util.List;

public class SoicalIconAdabters extends RecyclerView.Adapter<SoicalIconAdabters.ViewHolder> {

    /**
     * Kept by reference, so addImage and clear change the caller's list itself.
     */
    private List<Integer> listImage;
    private final int size;
    private boolean isNew = true;
    private IImageAdabters mIIImageAdabters;
    /**
     * -1 means no cell is highlighted.
     */
    private int selected = -1;

    public SoicalIconAdabters(int size, IImageAdabters mIImageAdabters, List<Integer> list) {
        this.size = size;
        mIIImageAdabters = mIImageAdabters;
        listImage = list;
    }

    public void addImage(List<Integer> listImage) {
        this.listImage.addAll(listImage);
        // A full refresh, even though only items at the end were added.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_item_sociall_icon, viewGroup, false);
        v.getLayoutParams().width = size;
        v.getLayoutParams().height = size;
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // override decodes each bitmap at the cell's size x size pixels rather than at the
        // drawable's full resolution.
        Glide.with(viewHolder.itemView)
                .asBitmap()
                .centerInside()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .load(listImage.get(i))
                .override(size, size)
                .placeholder(R.drawable.place_holder)
                .into(viewHolder.imageView);
        // Both branches are needed because a recycled holder may carry the highlight from the row
        // it showed before.
        if (selected == i)
            viewHolder.viewSelect.setVisibility(View.VISIBLE);
        else
            viewHolder.viewSelect.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        if (listImage == null)
            return 0;
        return listImage.size();
    }

    public void reset() {
        // The old index is saved before selected is reset, so that cell can be redrawn without its
        // highlight; isNew is left unchanged, so the next pick still passes false.
        int sel = selected;
        selected = -1;
        notifyItemChanged(sel);
    }

    public void clear() {
        if (listImage != null) {
            listImage.clear();
            listImage = null;
        }
        mIIImageAdabters = null;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public View viewSelect;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image_);
            viewSelect = itemView.findViewById(R.id.viewSelect);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on the cell that is already selected is ignored, so the same id is
                    // never sent twice in a row.
                    if (mIIImageAdabters != null && getAdapterPosition() != selected && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        // Rebinding happens later, after selected holds the new index. Example:
                        // selected is 2 and the user taps 5, so rows 2 and 5 are both flagged; row
                        // 2 rebinds with the highlight hidden and row 5 with it shown.
                        if (selected > -1) {
                            notifyItemChanged(selected);
                        }
                        selected = getAdapterPosition();
                        notifyItemChanged(selected);
                        mIIImageAdabters.onAddImg(listImage.get(getAdapterPosition()), isNew);
                        isNew = false;
                    }
                }
            });
        }
    }

    public interface IImageAdabters {
        void onAddImg(int imgID, boolean isNew);
    }
}
