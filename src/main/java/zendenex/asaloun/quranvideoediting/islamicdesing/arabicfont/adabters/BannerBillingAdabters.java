/*
 * Displays drawable resource ids as banner images in a list, with no selection and no click
 * handling. Each bind loads the image as a bitmap through Glide, decoded to w by h, scaled with
 * centerInside and cached on disk. Each holder clears its background and hides the isFreeV view
 * once, when it is created.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import zendenex.asaloun.quranvideoediting.R;

import java.util.List;

public class BannerBillingAdabters extends RecyclerView.Adapter<BannerBillingAdabters.ViewHolder> {

    private final List<Integer> ideaDesingItems;
    private final int w;
    private final int h;

    public BannerBillingAdabters(List<Integer> ideaDesingItems, int w, int h) {
        this.ideaDesingItems = ideaDesingItems;
        this.w = w;
        this.h = h;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner,
                parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {


        // override(w, h) decodes at the target size instead of full size, centerInside keeps the
        // aspect ratio within that box, and DiskCacheStrategy.ALL caches both the source and the
        // resized result; the placeholder shows until loading finishes.
        Glide.with(holder.itemView)
                .asBitmap()
                .load(ideaDesingItems.get(position))
                .override(w, h)
                .centerInside()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.place_holder)
                .into(holder.imageView_1);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero items instead of a crash.
        if (ideaDesingItems != null)
            return ideaDesingItems.size();
        return 0;
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView_1;
        public TextView textView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            textView = itemView.findViewById(R.id.textView);
            imageView_1 = itemView.findViewById(R.id.imageView_1);


            // Done once in the constructor because these settings are the same for every position.
            itemView.setBackgroundColor(Color.TRANSPARENT);
            itemView.findViewById(R.id.isFreeV).setVisibility(View.GONE);

        }
    }
}
