/*
 * Shows a list of image resource ids as a grid of square cells. The size value sets both the
 * cell's layout dimensions and Glide's decode size. Taps report the image to the callback with a
 * flag that is true only for the first reported pick. The selected index is used only to ignore
 * repeat taps on the same cell; nothing is highlighted. addImage appends to the list, and clear
 * releases the list and the callback.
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

public class ImgAdabters extends RecyclerView.Adapter<ImgAdabters.ViewHolder> {
    private ImgAdabters.IImageAdabters mIIImageAdabters;
    /**
     * True until the first reported pick, then false for the adapter's lifetime.
     */
    private boolean isNew;
    /**
     * Last reported position, starting at -1 so the first tap on any cell is accepted.
     */
    private int selected;
    /**
     * The caller's list is held by reference, so addImage and clear change that same list.
     */
    private List<Integer> listImage;
    private final int size;
    
    /**
     * Appends and refreshes every row; the list must still be non-null, so this cannot follow
     * clear().
     */
    public void addImage(final List<Integer> list) {
        this.listImage.addAll(list);
        this.notifyDataSetChanged();
    }

    /**
     * Empties the caller's list and drops it, so getItemCount returns 0; no change notification is
     * sent here.
     */
    public void clear() {
        if (this.listImage != null) {
            this.listImage.clear();
            this.listImage = null;
        }
        this.mIIImageAdabters = null;
    }
    
    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        final View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(0x7f0c13b6 ^ 0x1f99 ^ 0xb47 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e3\u06e1") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6\u06e5\u06e4"), viewGroup, false);
        // Overrides the inflated layout params so every cell is size by size pixels.
        inflate.getLayoutParams().width = this.size;
        inflate.getLayoutParams().height = this.size;
        return new ViewHolder(inflate);
    }
    
    public ImgAdabters(final int size, final ImgAdabters.IImageAdabters mIIImageAdabters, final List<Integer> listImage) {
        this.isNew = true;
        this.selected = -1;
        this.size = size;
        this.mIIImageAdabters = mIIImageAdabters;
        this.listImage = listImage;
    }
    
    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        // Decodes as a bitmap, caches it on disk under DiskCacheStrategy.ALL, and matches the
        // cell's square size.
        Glide.with(viewHolder.itemView).asBitmap().centerInside().diskCacheStrategy(DiskCacheStrategy.ALL).load(this.listImage.get(position)).override(this.size, this.size).placeholder(R.drawable.place_holder).into(viewHolder.imageView);
    }
    
    @Override
    public int getItemCount() {
        if (this.listImage == null) {
            return 0;
        }
        return this.listImage.size();
    }
    
    class ViewHolder extends RecyclerView.ViewHolder
    {
        public ImageView imageView;
        
        public ViewHolder(final View view) {
            super(view);
            this.imageView = view.findViewById(0x7f13a483 ^ 0xe27 ^ 0x2b2 ^ 0x17b0 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e6\u06e1"));
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    // Needs a callback, a valid position, and a position different from the last
                    // pick; for example, tapping cell 2 twice reports it once.
                    if (ImgAdabters.this.mIIImageAdabters != null && ViewHolder.this.getAdapterPosition() != ImgAdabters.this.selected && ViewHolder.this.getAdapterPosition() != RecyclerView.NO_POSITION) {
                        ImgAdabters.this.selected = ViewHolder.this.getAdapterPosition();
                        ImgAdabters.this.mIIImageAdabters.onAddImg(ImgAdabters.this.listImage.get(ViewHolder.this.getAdapterPosition()), ImgAdabters.this.isNew);
                        // The first accepted pick sends isFirstPick true, and every later pick
                        // sends false.
                        ImgAdabters.this.isNew = false;
                    }
                }
            });
        }
    }
    
    public interface IImageAdabters
    {
        /**
         * imageRes is the tapped entry from the list; isFirstPick is true only on the first call.
         */
        void onAddImg(final int imageRes, final boolean isFirstPick);
    }
}
