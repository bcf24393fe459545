/*
 * Shows a RecyclerView list of square curve-path thumbnails and reports the tapped PathTextModel
 * to an ICurveCallback. The side length given to the constructor sets both each cell's layout size
 * and the pixel size Glide decodes to. The click listener in ViewHolder shares the adapter's
 * selected index, so tapping the position that is already selected does nothing. clear() empties
 * and drops the list and the callback; after that getItemCount reports zero and taps are ignored.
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
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.PathTextModel;

import java.util.List;

public class CurveThumbnailAdabters extends RecyclerView.Adapter<CurveThumbnailAdabters.ViewHolder> {

    /**
     * Holds the caller's list by reference; it becomes null after clear(), which getItemCount
     * treats as empty.
     */
    private List<PathTextModel> pathTextModelList;
    /**
     * Side length in pixels, used for the cell's layout params and for Glide's override size.
     */
    private final int size;
    private ICurveCallback mIIImageAdabters;
    private boolean isNew=true;
    /**
     * Adapter position of the last accepted tap; -1 means none yet, so the first tap at any
     * position, including 0, passes the check.
     */
    private int selected = -1;

    public CurveThumbnailAdabters(int size, ICurveCallback mIIImageAdabters, List<PathTextModel> pathTextModelList) {
        this.size = size;
        this.mIIImageAdabters = mIIImageAdabters;
        this.pathTextModelList = pathTextModelList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(
                        R.layout.item_curve_thumbnail
                        , parent, false);
        // Setting the params after inflating with the parent gives each cell a size x size square,
        // whatever the item layout declares.
        v.getLayoutParams().width = size;
        v.getLayoutParams().height = size;
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The thumbnail is decoded as a bitmap no larger than size x size and scaled centerInside,
        // so it fits without cropping; the placeholder shows until loading ends.
        Glide.with(holder.itemView)
                .asBitmap()
                .centerInside()
                .load(pathTextModelList.get(position).getThumbnail())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(size, size)
                .placeholder(zendenex.asaloun.quranvideoediting.R.drawable.place_holder)
                .into(holder.imageView);

    }

    @Override
    public int getItemCount() {
        if(pathTextModelList==null){
            return 0;
        }
        return pathTextModelList.size();
    }



    class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ViewHolder(@NonNull View view) {
            super(view);
            imageView = view.findViewById(R.id.imageView);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The callback is null after clear(), so taps then do nothing.
                    if(mIIImageAdabters!=null){
                        // ignore taps on the item that is already selected
                        if(getAdapterPosition()==selected || getAdapterPosition()==RecyclerView.NO_POSITION){
                            return;
                        }
                        // selected is set only here and nothing here resets it, so the same
                        // position stays ignored until a different one is tapped.
                        selected = getAdapterPosition();
                        mIIImageAdabters.onAdd(pathTextModelList.get(getAdapterPosition()));
                        isNew = false;
                    }
                }
            });
        }
    }

    /**
     * Calling clear() on the stored reference also empties the list object the caller passed in.
     */
    public void clear() {
        if (pathTextModelList != null) {
            pathTextModelList.clear();
            pathTextModelList = null;
        }
        mIIImageAdabters = null;

    }



    public interface  ICurveCallback{
        void onAdd(PathTextModel pathModel);


    }
}
