/*
 * Shows a list of image resource ids as square cells. The item count is held in max, which is set
 * from the list size by the constructor and update() and reset to 0 by clear(). Every tap on a
 * bound cell is forwarded to the callback with showLocker false and a flag that is true only for
 * the first tap. Cells are sized and decoded with the same size value.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;

import java.util.List;

public class InnerAdabters extends RecyclerView.Adapter<InnerAdabters.ViewHolder> {
    private final int size;
    private boolean isNew;
    /**
     * Cached row count; later changes to the list are not reflected until update() or clear()
     * runs.
     */
    private int max;
    private List<Integer> listImage;
    private InnerAdabters.IInnerAdabters mIIImageAdabters;

    /**
     * Zeroes the count and notifies before dropping the callback, so the grid empties and later
     * taps are ignored.
     */
    public void clear() {
        if (this.listImage != null) {
            this.listImage.clear();
            this.listImage = null;
        }
        this.max = 0;
        this.notifyDataSetChanged();
        this.mIIImageAdabters = null;
    }

    /**
     * Replaces the list reference and recounts; listImage must be non-null or size() throws.
     */
    public void update(final List<Integer> listImage) {
        this.listImage = listImage;
        this.max = this.listImage.size();
        this.notifyDataSetChanged();
    }
    
    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        final View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(0x7f16bb05 ^ 0xb31 ^ 0x650 ^ 0xc0c ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e5\u06e1"), viewGroup, false);
        // Forces a square cell of size pixels regardless of the inflated layout.
        inflate.getLayoutParams().width = this.size;
        inflate.getLayoutParams().height = this.size;
        return new ViewHolder(inflate);
    }
    
    /**
     * The list must be non-null because its size is read at once.
     */
    public InnerAdabters(final List<Integer> listImage, final int size, final InnerAdabters.IInnerAdabters mIIImageAdabters) {
        this.size = size;
        this.mIIImageAdabters = mIIImageAdabters;
        this.listImage = listImage;
        this.max = this.listImage.size();
    }
    
    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        // Relies on max matching the list size so that position is always a valid index.
        Glide.with(viewHolder.itemView).asBitmap().centerInside().diskCacheStrategy(DiskCacheStrategy.ALL).load(this.listImage.get(position)).override(this.size, this.size).placeholder(R.drawable.place_holder).into(viewHolder.imageView);
    }
    
    @Override
    public int getItemCount() {
        // Returns the cached count, not the live list size.
        return this.max;
    }
    
    class ViewHolder extends RecyclerView.ViewHolder
    {
        public ImageView imageView;
        
        public ViewHolder(final View view) {
            super(view);
            this.imageView = view.findViewById(0x7f097b33 ^ 0x1478 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06e1\u06e5") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e3\u06e5"));
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    // Unlike a selection-based adapter, repeat taps on the same cell are all
                    // forwarded.
                    if (InnerAdabters.this.mIIImageAdabters != null && ViewHolder.this.getAdapterPosition() != RecyclerView.NO_POSITION) {
                        // showLocker is always false here; isNew is true only for the first
                        // forwarded tap, then false.
                        InnerAdabters.this.mIIImageAdabters.onClick(false, InnerAdabters.this.listImage.get(ViewHolder.this.getAdapterPosition()), InnerAdabters.this.isNew);
                        InnerAdabters.this.isNew = false;
                    }
                }
            });
        }
    }
    
    public interface IInnerAdabters
    {
        /**
         * showLocker tells the receiver whether to show a lock; this adapter always passes false.
         */
        void onClick(final boolean showLocker, final int imageRes, final boolean isFirstClick);
    }
}
