/*
 * Shows square video-effect thumbnails with at most one highlighted item and forwards the tapped
 * EffectVideoItem to a callback. The row count is cached in max, which is set in the constructor
 * and in update(). The list must therefore be non-null at those calls, and any outside change to
 * its length is not seen until update() runs. A tap on a new row moves the highlight by refreshing
 * the old and new rows before the callback fires, and a tap on the row already highlighted does
 * nothing. clear() empties and drops the list, zeroes the count and removes the callback, so later
 * taps are ignored.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.EffectVideoItem;

import java.util.List;

public class EffectVideoAdabters extends RecyclerView.Adapter<EffectVideoAdabters.ViewHolder> {

    private ICallback callback;
    /**
     * Position of the highlighted thumbnail, or -1 for none, which is what isHaveSelect checks.
     */
    private int select;
    private List<EffectVideoItem> effectVideoItemList;
    private int max;
    private final int size;

    public EffectVideoAdabters(List<EffectVideoItem> effectVideoItemList, int size, ICallback callback, int select) {
        this.size = size;
        this.callback = callback;
        this.select = select;
        this.effectVideoItemList = effectVideoItemList;
        // Calls size() at once, so a null list throws here.
        max = effectVideoItemList.size();
    }

    /**
     * The select index is left unchanged, so it now refers to whatever item sits at that position
     * in the new list.
     */
    public void update(List<EffectVideoItem> effectVideoItemList) {
        this.effectVideoItemList = effectVideoItemList;
        max = effectVideoItemList.size();
        notifyDataSetChanged();
    }

    public boolean isHaveSelect() {
        return select != -1;
    }

    public void unselect() {
        if (select == -1)
            return;
        int pos = select;
        select = -1;
        this.notifyItemChanged(pos);
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_effect_video, parent, false);
        view.getLayoutParams().width = size;
        view.getLayoutParams().height = size;
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Glide.with(holder.itemView).asBitmap().centerInside()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .load(effectVideoItemList.get(position).getThumbnail())
                .override(size, size)
                .placeholder(R.drawable.place_holder)
                .into(holder.imageView);
        // The selected row gets the select_effect drawable; all others get a transparent
        // background, so a recycled view does not keep an old highlight.
        if (position == select) {
            holder.imageView.setBackgroundResource(R.drawable.select_effect);
        } else {
            holder.imageView.setBackgroundColor(Color.TRANSPARENT);
        }
    }


    @Override
    public int getItemCount() {

        // Reads the cached count rather than the list, so the adapter reports 0 after clear() even
        // though the list is gone.
        return max;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.icon_);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (callback != null) {
                        // Returning on a repeat tap keeps the callback from firing twice for the
                        // same effect.
                        if (select == getAdapterPosition() || getAdapterPosition() == RecyclerView.NO_POSITION) {
                            return;
                        } else {
                            // Example: select is 1 and row 4 is tapped, so rows 1 and 4 are
                            // rebound and item 4 is passed to onClick.
                            int pos = select;
                            select = getAdapterPosition();
                            notifyItemChanged(pos);
                            notifyItemChanged(select);
                            callback.onClick(effectVideoItemList.get(getAdapterPosition()));
                        }
                    }
                }
            });

        }
    }

    /**
     * The null check lets clear() run more than once, and notifyDataSetChanged makes the view drop
     * all of its rows.
     */
    public void clear() {
        if (effectVideoItemList != null) {
            effectVideoItemList.clear();
            effectVideoItemList = null;
        }
        max = 0;
        notifyDataSetChanged();
        callback = null;
    }

    public interface ICallback {
        void onClick(EffectVideoItem item);
    }
}
