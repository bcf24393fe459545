/*
 * Shows a row of bitmap parts that can each be toggled between selected and unselected. The Pair
 * is indexed in parallel: first holds the bitmaps to draw, and second holds the PartBitmapTachkil
 * with the selection flag at the same index, so second needs at least as many entries as first. A
 * click flips the flag, restyles the row in place without any notify, and reports the new state
 * and position through IPartTextBmp.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.PartBitmapTachkil;

import java.util.List;

public class PartBitmapAdabters extends RecyclerView.Adapter<PartBitmapAdabters.ViewHolder> {

    public interface IPartTextBmp{
        void add(boolean isAdd,int position);
    }
    private final Pair<List<Bitmap>, List<PartBitmapTachkil>> bitmapList;
    private final IPartTextBmp iPartTextBmp;


    public PartBitmapAdabters( Pair<List<Bitmap>, List<PartBitmapTachkil>> bitmapList,IPartTextBmp iPartTextBmp) {
        this.bitmapList = bitmapList;
        this.iPartTextBmp = iPartTextBmp;
    }

    @NonNull
    @Override
    public PartBitmapAdabters.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_select_part_bitmap,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PartBitmapAdabters.ViewHolder holder, int position) {
        // Glide is given the Bitmap object itself, and centerInside scales it down to fit the view
        // without cropping.
        Glide.with(holder.itemView).asBitmap()
                .centerInside()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .load(bitmapList.first.get(position))
                .placeholder(R.drawable.place_holder)
                .into(holder.imageView);

        // Both states set the background and the tint because holders are reused. Otherwise a
        // recycled row would keep the look of the part it showed before.
        if (!bitmapList.second.get(position).isSelect()) {
            holder.itemView.setBackgroundColor(Color.TRANSPARENT);
            holder.imageView.setColorFilter(0xffdadada);
        }else{
            holder.imageView.setColorFilter(0xff000000);
            holder.itemView.setBackgroundResource(R.drawable.btn_select_part_bitmap);
        }
    }

    @Override
    public int getItemCount() {
        // The count comes from the bitmap list only, and a null Pair or null first list gives 0.
        return bitmapList != null && bitmapList.first!=null ?bitmapList.first.size():0;
    }

     class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.btn_img_select_part_bitmap);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Without a callback the click is ignored completely, so the flag is not
                    // flipped either.
                    if (iPartTextBmp != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        bitmapList.second.get(getAdapterPosition())
                                .setSelect(!bitmapList.second.get(getAdapterPosition()).isSelect());

                        // This styling repeats onBindViewHolder so the row updates without a
                        // notify. The two places must stay in step: unselected gets a transparent
                        // background and the 0xffdadada tint, and selected gets the black tint and
                        // the drawable background.
                        if (!bitmapList.second.get(getAdapterPosition()).isSelect()) {
                            itemView.setBackgroundColor(Color.TRANSPARENT);
                            imageView.setColorFilter(0xffdadada);
                            iPartTextBmp.add(false, getAdapterPosition());
                        }else{
                            imageView.setColorFilter(0xff000000);
                            itemView.setBackgroundResource(R.drawable.btn_select_part_bitmap);
                            iPartTextBmp.add(true, getAdapterPosition());
                        }
                    }
                }
            });
        }
    }
}
