/*
 * Shows a list of drawable resource ids as square thumbnails of side w, loaded with Glide, and
 * keeps one selected position whose background differs from the rest. A tap moves the selection,
 * rebinds the old and new rows so their backgrounds swap, and passes the tapped resource id to the
 * callback. unselect removes the highlight without calling the callback. The selection starts at
 * position 0, so the first item is highlighted before any tap.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import zendenex.asaloun.quranvideoediting.R;

import java.util.List;

public class AnimationAdabters extends RecyclerView.Adapter<AnimationAdabters.ViewHolder> {

    private final IAnimationCallback iAnimationCallback;
    private final List<Integer> integerList;
    private final int w;
    /**
     * Index into integerList of the highlighted item, or -1 after unselect.
     */
    private int selected;

    public AnimationAdabters(int w, IAnimationCallback iAnimationCallback, List<Integer> integerList) {
        this.iAnimationCallback = iAnimationCallback;
        this.integerList = integerList;
        this.w = w;
        this.selected = 0;
    }

    public int getSelected() {
        return selected;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_animation, parent, false);
        // Width and height are both set to w so every cell is square, matching the override(w, w)
        // size Glide decodes to in onBindViewHolder.
        itemView.getLayoutParams().width = w;
        itemView.getLayoutParams().height = w;


        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Glide.with(holder.itemView)
                .load(integerList.get(position))
                .override(w, w)
                .centerInside()
                .placeholder(R.drawable.place_holder)
                .into(holder.imageView);

        // The background is chosen on every bind because holders are recycled; both branches are
        // needed or a reused holder would keep a stale highlight.
        if (selected == position) {
            holder.imageView.setBackgroundResource(R.drawable.bg_select_uncorners);
        } else {
            holder.imageView.setBackgroundResource(R.drawable.bg_unselect_uncorners);
        }
    }

    @Override
    public int getItemCount() {
        if (integerList != null)
            return integerList.size();
        return 0;
    }

    public interface IAnimationCallback {

        void add(int res);
    }

    public void unselect() {
        // The guard skips the notify when nothing is selected, so repeated calls do nothing.
        if (selected != -1) {
            int s = selected;

            selected = -1;
            notifyItemChanged(s);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public ImageView disableView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.imageView);
            disableView = itemView.findViewById(R.id.disableView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps are ignored when there is no callback or the holder is not bound to a
                    // position, for example while its row is being removed.
                    if (iAnimationCallback != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        // The old index is saved before it is overwritten so both rows can be
                        // rebound: with selected 2 and a tap on 5, rows 2 and 5 are redrawn.
                        // Tapping the already selected row rebinds it twice and still calls add.
                        int s = selected;
                        selected = getAdapterPosition();

                        notifyItemChanged(s);
                        notifyItemChanged(selected);

                        iAnimationCallback.add(integerList.get(getAdapterPosition()));
                    }
                }
            });
        }
    }
}
