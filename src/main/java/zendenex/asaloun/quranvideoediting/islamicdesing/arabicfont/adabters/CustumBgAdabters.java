/*
 * Shows square thumbnails of custom backgrounds and passes the tapped CustumBg to an
 * ICustomBgCallback. The image for each row comes from CreateBgTool.getUriThumbnail using the row
 * position, not from the CustumBg at that position. This means the list order has to match the
 * positions that call resolves. As in the click handling, a shared selected index makes a repeat
 * tap on the current position do nothing. clear() drops the list and frees Glide's in-memory
 * cache.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.custumbg.CreateBgTool;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.custumbg.CustumBg;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Gradient;

import java.util.List;

public class CustumBgAdabters extends RecyclerView.Adapter<CustumBgAdabters.ViewHolder> {

    private List<CustumBg> custumBgList;
    /**
     * Side length in pixels applied to each cell's width and height.
     */
    private int size;
    /**
     * Used to build thumbnail URIs and to reach Glide in clear(). It is final, so it stays set
     * after clear().
     */
    private final Context mContext;
    private ICustomBgCallback iCustomBgCallback;
    /**
     * Last accepted adapter position; -1 lets the first tap at any position through.
     */
    private int selected = -1;


    public CustumBgAdabters(Context mContext, List<CustumBg> custumBgList, int size,
                            ICustomBgCallback iCustomBgCallback) {
        this.iCustomBgCallback = iCustomBgCallback;
        this.mContext = mContext;
        this.custumBgList = custumBgList;
        this.size = size;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(
                        zendenex.asaloun.quranvideoediting.R.layout.custom_bg_item
                        , parent, false);
        // The layout params come from the parent because of inflate(..., parent, false);
        // overwriting them makes every cell a size x size square.
        v.getLayoutParams().width = size;
        v.getLayoutParams().height = size;
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // No override size is given, so Glide sizes the bitmap to the ImageView's laid-out size.
        // centerInside keeps the whole image visible.
        Glide.with(holder.itemView.getContext())
                .asBitmap()
                .centerInside()
                .load(CreateBgTool.getUriThumbnail(mContext,position))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.place_holder)
                .into(holder.imageView);


    }

    @Override
    public int getItemCount() {
        // The list is null after clear(), which counts as zero rows.
        if (custumBgList != null) {
            return custumBgList.size();
        } else {
            return 0;
        }
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ViewHolder(@NonNull View view) {
            super(view);
            imageView = view.findViewById(zendenex.asaloun.quranvideoediting.R.id.imageView);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // If the position is unchanged or the holder has no adapter position, such as
                    // during a removal, the tap is ignored before indexing the list.
                    if (iCustomBgCallback != null) {
                        if (selected == getAdapterPosition() || getAdapterPosition() == RecyclerView.NO_POSITION) {
                            return;
                        }
                        selected = getAdapterPosition();
                        iCustomBgCallback.onAdd(custumBgList.get(getAdapterPosition()));
                    }
                }
            });
        }
    }

    /**
     * Empties the caller's list as well, because only the reference is held. Glide's clearMemory
     * clears its shared memory cache for the whole app and must run on the main thread. The
     * callback is kept.
     */
    public void clear() {
        if (custumBgList != null) {
            custumBgList.clear();
            custumBgList = null;
        }
        if (mContext != null) {
            Glide.get(mContext).clearMemory();
        }

    }

    /**
     * Receives the chosen background and the size, opacity, colour and text edits that go with it.
     */
    public interface ICustomBgCallback {
        void onAdd(CustumBg custumBg);

        void updateSize(float value);

        void updateOpacity(int value);

        void updateBgColor(Gradient backgroundColor);

        void updateColorItem1(Gradient g);

        void updateColorItem2(Gradient g);

        void onAddText();

    }

}
