/*
 * Lists BgText backgrounds as thumbnails of width size, each image produced by
 * Common.UTILS_BG().get at size by size/2 and loaded through Glide. It tracks one selected index,
 * shown with a circle marker; in the free version positions 8 and up show disableView, and tapping
 * them calls toSubscribe instead of selecting. A successful tap moves the marker and passes a
 * duplicate of the tapped BgText and the new index to onAddBg. reset clears the selection, and
 * clear drops the callback.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.common.Common;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.BgText;

import java.util.List;

public class BgTextAdabters extends RecyclerView.Adapter<BgTextAdabters.ViewHolder> {

    private final List<BgText> bgTextList;
    private IBgTextCallback mIBgTextCallback;
    /**
     * Selected index, or -1 after reset.
     */
    private int select;
    private final int size;
    private final boolean isFreeVersion;

    public BgTextAdabters(boolean _isFreeVersion, int size, IBgTextCallback iBgTextCallback, List<BgText> bgTextList, int selected) {
        this.size = size;
        this.mIBgTextCallback = iBgTextCallback;
        this.bgTextList = bgTextList;
        this.select = selected;
        isFreeVersion = _isFreeVersion;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bg_text,
                parent, false);
        // Only the width is forced; the height comes from the item layout.
        itemView.getLayoutParams().width = size;

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {


        // The marker is set on every bind because holders are recycled.
        if (position == select)
            holder.circleSelected.setVisibility(View.VISIBLE);
        else
            holder.circleSelected.setVisibility(View.GONE);

        // in the free version only the first 8 backgrounds are available
        if (isFreeVersion) {
            // Positions 0 to 7 are free, so position 8 is the first locked one. disableView is
            // only touched when isFreeVersion is true; otherwise it keeps the visibility given by
            // the layout.
            if (position > 7)
                holder.disableView.setVisibility(View.VISIBLE);
            else
                holder.disableView.setVisibility(View.GONE);
        }

        try {


            // The thumbnail comes from Common.UTILS_BG().get with width size and height size/2, so
            // size 200 gives 200 by 100, and Glide receives it as the load model. Any exception
            // while building or starting the load is caught and printed, so binding continues and
            // that row simply gets no new image.
            Glide.with(holder.itemView)
                    .asBitmap()
                    .centerInside()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .load(Common.UTILS_BG().get(bgTextList.get(position), size, size / 2))
                    .placeholder(R.drawable.place_holder)
                    .into(holder.imageView);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        if (bgTextList != null)
            return bgTextList.size();
        return 0;
    }

    public interface IBgTextCallback {
        void onAddBg(BgText bgText, int select);
        void toSubscribe();
    }

    public int getSelect() {
        return select;
    }

    public void reset() {

        // The old index is saved before being set to -1 so that row rebinds without the marker.
        int ss = select;
        select = -1;

        notifyItemChanged(ss);
    }

    public void clear() {
        mIBgTextCallback = null;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public ImageView disableView;

        private final FrameLayout circleSelected;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            circleSelected = itemView.findViewById(R.id.circle_selected);

            imageView = itemView.findViewById(R.id.imageView);
            disableView = itemView.findViewById(R.id.disableView);

            // Removed once per holder because the isFreeV background never changes with the
            // position.
            itemView.findViewById(R.id.isFreeV).setBackground(null);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (bgTextList != null) {

                        // Tapping the selected row or a row with no bound position returns early,
                        // so onAddBg is not repeated for the same item.
                        if (select == getAdapterPosition() || getAdapterPosition() == RecyclerView.NO_POSITION)
                            return;

                        if (isFreeVersion) {

                            // The lock check comes before any selection change, so the marker
                            // stays on the previous item when a locked one is tapped.
                            if (getAdapterPosition() > 7) {
                                mIBgTextCallback.toSubscribe();
                                return;
                            }
                        }

                        // The old row is notified first, then the new index is stored and
                        // notified, so the marker moves in one step.
                        int ss = select;
                        notifyItemChanged(ss);
                        select = getAdapterPosition();
                        notifyItemChanged(select);

                        // The callback receives the result of duplicate() rather than the list
                        // entry itself.
                        BgText bgText = bgTextList.get(getAdapterPosition()).duplicate();

                        mIBgTextCallback.onAddBg(bgText, select);
                    }
                }
            });
        }
    }
}
