/*
 * Lists effect thumbnails as fixed-size square cells with one selected cell, and locks pro-only
 * effects while the user is on the free tier. The selected index lives in the adapter: binding
 * paints the selected cell with a highlight background and the others with a plain one. A tap
 * moves the selection, refreshes the old and new rows, and passes the effect's id to the callback.
 * While isFree is true, pro items show a disabled overlay, and tapping one asks the callback to
 * start a subscription instead of selecting it.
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
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.ModelPro;

import java.util.List;

public class EffectAdabters extends RecyclerView.Adapter<EffectAdabters.ViewHolder> {

    /**
     * Adapter position of the highlighted effect, or -1 when none is chosen.
     */
    private int selected;
    private int w;
    /**
     * Changing this through setFree does not refresh any rows by itself; the overlay only changes
     * as rows are rebound.
     */
    private boolean isFree;
    private final IEffectAdabterCallback iEffectCallback;
    private final List<ModelPro> featureModelList;

    public EffectAdabters(int selected, int w, boolean isFree, IEffectAdabterCallback iEffectCallback, List<ModelPro> featureModelList) {
        this.isFree = isFree;
        this.iEffectCallback = iEffectCallback;
        this.featureModelList = featureModelList;
        this.w = w;
        this.selected = selected;
    }

    public int getSelected() {
        return selected;
    }

    public void setFree(boolean free) {
        isFree = free;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_effectr, parent, false);
        view.getLayoutParams().width = w;
        view.getLayoutParams().height = w;
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The model id is handed to Glide as the thing to load, so it is treated as a drawable
        // resource id.
        Glide.with(holder.itemView).asBitmap().centerInside()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .load(featureModelList.get(position).getId())
                .override(w, w)
                .placeholder(R.drawable.place_holder)
                .into(holder.imageView);
        // The overlay visibility is set only in the free tier; otherwise it stays as the layout or
        // an earlier binding left it.
        if (isFree) {
            if (featureModelList.get(position).isPro()) {
                holder.disableView.setVisibility(View.VISIBLE);
            } else {
                holder.disableView.setVisibility(View.GONE);
            }
        }
        // Example: with selected at 3, row 3 gets bg_select_uncorners and every other bound row
        // gets bg_unselect_uncorners.
        if (selected == position) {
            holder.imageView.setBackgroundResource(R.drawable.bg_select_uncorners);
        } else {
            holder.imageView.setBackgroundResource(R.drawable.bg_unselect_uncorners);
        }
    }

    @Override
    public int getItemCount() {
        if (featureModelList != null) {
            return featureModelList.size();
        }
        return 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public ImageView disableView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.imageView = itemView.findViewById(R.id.imageview_item);
            this.disableView = itemView.findViewById(R.id.disable_);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (iEffectCallback != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        // In the free tier a pro item never becomes selected, so the selection and
                        // highlight stay where they were.
                        if (isFree && featureModelList.get(getAdapterPosition()).isPro()) {
                            iEffectCallback.toSubscribe();
                        } else {
                            // Example: selected is 2 and row 5 is tapped, so rows 2 and 5 are
                            // rebound, the highlight moves to 5, and the id of item 5 is sent to
                            // add().
                            int pos = selected;
                            selected = getAdapterPosition();
                            notifyItemChanged(pos);
                            notifyItemChanged(selected);
                            iEffectCallback.add(featureModelList.get(getAdapterPosition()).getId());
                        }
                    }
                }
            });
        }
    }

    /**
     * Returns early when nothing is selected, so no row is refreshed for nothing.
     */
    public void unselect() {
        if (selected == -1) {
            return;
        }
        int pos = selected;
        selected = -1;
        notifyItemChanged(pos);
    }

    /**
     * Implemented by the host screen: add receives the tapped effect's id, and toSubscribe is
     * called when a locked pro effect is tapped.
     */
    public interface IEffectAdabterCallback {
        void add(int pos);

        void toSubscribe();
    }

}
