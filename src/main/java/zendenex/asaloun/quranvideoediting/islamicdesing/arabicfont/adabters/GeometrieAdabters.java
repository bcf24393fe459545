/*
 * Shows a grid of square image tiles built from GeometrieItem drawables and reports picks through
 * IImageAdabters. Each tile is forced to size by size pixels at inflation, and Glide decodes the
 * drawable at that size. In the free version, pro items get a visible disable overlay, and tapping
 * them asks the host to subscribe instead of picking. The selected index blocks repeat taps on the
 * same tile, and isNew marks only the first successful pick.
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
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.GeometrieItem;

import java.util.List;

public class GeometrieAdabters extends RecyclerView.Adapter<GeometrieAdabters.ViewHolder> {
    /**
     * Edge length in pixels, applied to both the inflated view and the Glide override.
     */
    private final int size;
    private IImageAdabters mIIImageAdabters;
    private List<GeometrieItem> geometrieItems;
    private final boolean isFreeVersion;
    /**
     * Position of the last picked tile; -1 until the first pick and never reset by the adapter.
     */
    private int selected = -1;
    /**
     * True until the first successful pick, then false for every later one.
     */
    private boolean isNew = true;

    public GeometrieAdabters(int size, IImageAdabters iImageAdabters, List<GeometrieItem> geometrieItems, boolean isFreeVersion) {
        this.size = size;
        this.mIIImageAdabters = iImageAdabters;
        this.geometrieItems = geometrieItems;
        this.isFreeVersion = isFreeVersion;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Layout id is computed at runtime
        View view = LayoutInflater.from(parent.getContext()).inflate(0x7f0c0b32 ^ 0x237c ^ 0x22ab ^ 0xeab ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06df\u06e3")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06e2\u06e1"), parent, false);
        // Width and height are overwritten on the params from the inflated layout, so every tile
        // is square.
        view.getLayoutParams().width = size;
        view.getLayoutParams().height = size;
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GeometrieAdabters.ViewHolder holder, int position) {
        // getImg is treated as a drawable resource id; Integer.valueOf makes Glide load it as a
        // resource, decoded as a bitmap and cached on disk.
        Glide.with(holder.itemView)
                .asBitmap()
                .centerInside()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .load(Integer.valueOf(geometrieItems.get(position).getImg()))
                .override(size, size)
                .placeholder(R.drawable.place_holder)
                .into(holder.imageView);
        // Overlay visibility only changes in the free version; otherwise it keeps whatever the
        // layout or an earlier bind left.
        if (isFreeVersion) {
            if (geometrieItems.get(position).isPro()) {
                holder.disableView.setVisibility(View.VISIBLE);
            } else {
                holder.disableView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        if (geometrieItems == null) {
            return 0;
        }
        return geometrieItems.size();
    }

    /**
     * Empties the same list object passed to the constructor, then drops it and the callback, so
     * getItemCount returns 0 and taps do nothing.
     */
    public void clear() {
        if (geometrieItems != null) {
            geometrieItems.clear();
            geometrieItems = null;
        }
        mIIImageAdabters = null;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView, disableView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // View ids are computed at runtime
            imageView = itemView.findViewById(0x7f13fc4f ^ 0x25d8 ^ 0x1d99 ^ 0xd26
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e0\u06e6"));
            disableView = itemView.findViewById(0x7f09052c ^ 0x1b92 ^ 0x1e6c ^ 0x81c
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06e5\u06e6") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e2\u06e3"));
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mIIImageAdabters != null) {
                        // Re-tapping the picked tile, or tapping a row being removed, does
                        // nothing.
                        if (getAdapterPosition() == selected || getAdapterPosition() == RecyclerView.NO_POSITION) {
                            return;
                        }
                        // A pro tile in the free version requests a subscription and leaves
                        // selected and isNew unchanged.
                        if (isFreeVersion && geometrieItems.get(getAdapterPosition()).isPro()) {
                            mIIImageAdabters.toSubscribe();
                            return;
                        }
                        // Example: a first pick of tile 2 calls onAddImg with isNew true; a later
                        // pick of tile 5 passes false.
                        selected = getAdapterPosition();
                        mIIImageAdabters.onAddImg(geometrieItems.get(getAdapterPosition()), isNew);
                        isNew = false;
                    }
                }
            });
        }
    }

    /**
     * Host hooks: onAddImg receives the picked item and whether it is the first pick; toSubscribe
     * is called for locked items.
     */
    public interface IImageAdabters {
        void onAddImg(GeometrieItem item, boolean isNew);

        void toSubscribe();
    }
}
