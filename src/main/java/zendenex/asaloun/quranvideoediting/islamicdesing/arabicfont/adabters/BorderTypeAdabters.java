/*
 * Shows BorderTypeImg thumbnails in square cells of a fixed pixel size and keeps one position
 * highlighted, starting from the constructor's selected index. Tapping a different valid row
 * redraws the old row and the new one. It then passes that item's BorderImgType and its position
 * to IBorderCallback.onAdd. clear empties the list and drops the callback, after which taps do
 * nothing and no items show.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.BorderImgType;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.BorderTypeImg;

import java.util.List;

public class BorderTypeAdabters extends RecyclerView.Adapter<BorderTypeAdabters.ViewHolder> {

    /**
     * Pixel width and height of every cell, also used as the Glide decode size.
     */
    private final int size;
    private List<BorderTypeImg> listImage;
    private IBorderCallback mIIImageAdabters;
    private int selected;

    public interface IBorderCallback {
        void onAdd(BorderImgType borderImgType, int position);
    }

    public BorderTypeAdabters(int size, IBorderCallback mIIImageAdabters, List<BorderTypeImg> listImage, int selected) {
        this.size = size;
        this.mIIImageAdabters = mIIImageAdabters;
        this.listImage = listImage;
        this.selected = selected;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_border_img, parent, false);
        // The layout params exist because the view was inflated against the parent; setting both
        // to size makes each cell a size by size square.
        v.getLayoutParams().width = size;
        v.getLayoutParams().height = size;
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // override(size, size) decodes the thumbnail at cell size rather than full resolution, and
        // centerInside keeps its aspect ratio in that box.
        Glide.with(holder.itemView).asBitmap().centerInside().diskCacheStrategy(DiskCacheStrategy.ALL).load(listImage.get(position).getThumbnail()).override(size, size).placeholder(R.drawable.place_holder).into(holder.imageView);
        if (selected == position) {
            holder.layout.setBackgroundResource(R.drawable.color_selected);
        } else {
            holder.layout.setBackgroundResource(R.drawable.color_unselected);
        }
    }

    @Override
    public int getItemCount() {
        return (listImage == null) ? 0 : listImage.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        private RelativeLayout layout;

        public ViewHolder(View view) {
            super(view);

            imageView = view.findViewById(R.id.imageView);
            layout = view.findViewById(R.id.layout);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps on the selected row are ignored, so onAdd fires only on a change.
                    // selected is updated before onAdd runs, so the callback sees the new
                    // position.
                    if (mIIImageAdabters != null && getAdapterPosition() != selected && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        notifyItemChanged(selected);
                        selected = getAdapterPosition();
                        notifyItemChanged(selected);
                        mIIImageAdabters.onAdd(listImage.get(getAdapterPosition()).getType(), selected);
                    }
                }
            });
        }
    }

    public void clear() {
        if (listImage != null) {
            listImage.clear();
            listImage = null;
        }
        mIIImageAdabters = null;
    }

}
