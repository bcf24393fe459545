/*
 * Shows Border thumbnails loaded with Glide and gives a highlighted background to each row whose
 * frame type equals selectedFrame. The field select holds that row's adapter position, so a change
 * only has to redraw the old row and the new one. A tap, or a call to selectBorder, passes the
 * Border to IBorderList.addBorder and moves the highlight. In the free version, tapping a pro item
 * calls toSubscribe instead. unselect clears both fields, and clear drops the list.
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
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.FrameType;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Border;

import java.util.List;

public class BorderListTypeAdabters extends RecyclerView.Adapter<BorderListTypeAdabters.ViewHolder> {
    private List<Border> listImage;
    /**
     * Compared with == against each item's getFrameType, so every item sharing this type is
     * highlighted.
     */
    private FrameType selectedFrame;
    private final IBorderList iBorderList;
    /**
     * Adapter position of the highlighted row, or -1 while it is unknown; binding fills it in from
     * the first matching row.
     */
    private int select;
    private final boolean isFreeVersion;

    public int getSelect() {
        return select;
    }

    public List<Border> getListImage() {
        return listImage;
    }

    public BorderListTypeAdabters(IBorderList iBorderList, List<Border> listImage, FrameType selectedFrame, int select, boolean isFreeVersion) {
        this.listImage = listImage;
        this.selectedFrame = selectedFrame;
        this.iBorderList = iBorderList;
        this.select = select;
        this.isFreeVersion = isFreeVersion;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_bg, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Glide.with(holder.itemView).asBitmap().centerInside().diskCacheStrategy(DiskCacheStrategy.ALL).load(listImage.get(position).getId_resource()).placeholder(R.drawable.place_holder).into(holder.imageView);
        if (selectedFrame == listImage.get(position).getFrameType()) {
            // Recording the position here lets a later unselect or selection change notify the
            // right row.
            if (select == -1) {
                select = holder.getAdapterPosition();
            }
            holder.imageView.setBackgroundResource(R.drawable.bg_row_border);
        } else {
            holder.imageView.setBackgroundResource(R.drawable.btn_round_unborder);
        }
        // A pro item in the free version shows ivDisable; its tap is routed to toSubscribe.
        if (isFreeVersion) {
            if (listImage.get(position).isPro()) {
                holder.ivDisable.setVisibility(View.VISIBLE);
            } else {
                holder.ivDisable.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return (listImage == null) ? 0 : listImage.size();
    }

    /**
     * selectedFrame is nulled before notifying, so the old row rebinds unbordered. select is then
     * reset to -1, so a second call does nothing.
     */
    public void unselect() {
        if (select != -1) {
            selectedFrame = null;
            notifyItemChanged(select);
            select = -1;
        }
    }

    /**
     * Unlike a tap, this skips the pro check and calls addBorder even if the item is already
     * selected. The old row is notified, then the new one.
     */
    public void selectBorder(int position) {
        iBorderList.addBorder(listImage.get(position));
        selectedFrame = listImage.get(position).getFrameType();
        notifyItemChanged(select);
        select = position;
        notifyItemChanged(select);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView, ivDisable;

        public ViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.imageView);
            ivDisable = view.findViewById(R.id.ivDisable);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (iBorderList != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        if (isFreeVersion && listImage.get(getAdapterPosition()).isPro()) {
                            iBorderList.toSubscribe();
                        } else if (listImage.get(getAdapterPosition()).getFrameType() != selectedFrame) {
                            iBorderList.addBorder(listImage.get(getAdapterPosition()));
                            selectedFrame = listImage.get(getAdapterPosition()).getFrameType();
                            notifyItemChanged(select);
                            select = getAdapterPosition();
                            notifyItemChanged(getAdapterPosition());
                        }
                    }
                }
            });
        }
    }

    /**
     * Empties the caller's list in place and drops the reference; getItemCount then returns 0.
     */
    public void clear() {
        if (listImage != null) {
            listImage.clear();
            listImage = null;
        }
    }

    public interface IBorderList {
        void addBorder(Border frame);

        void toSubscribe();
    }
}
