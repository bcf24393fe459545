/*
 * Shows a reorderable list of layers, one row per MotionEntity, with a label chosen by entity
 * type, a Glide thumbnail, and icons for the visible and enable flags. Dragging starts on the
 * row's handle: the touch listener records that row in selected and asks the OnStartDragListener
 * to begin. Each later onItemMove swaps entries in the shared list and passes the two moved
 * entities' indices to the callback. Clicks on a row delete, select or toggle its entity and
 * report back through ILayerCallback. After clear drops both listeners, the click and touch
 * handlers do nothing.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment.FragmentLayerList;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.helper.ItemTouchHelperAdapter;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.helper.ItemTouchHelperViewHolder;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.helper.OnStartDragListener;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.viewmodel.CheckerboardDrawable;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.GeometrieEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.ImageEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.MotionEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.ShapesEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.TextEntity;

import java.util.Collections;
import java.util.List;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

public class LayerListAdapter extends RecyclerView.Adapter<LayerListAdapter.ItemViewHolder> implements ItemTouchHelperAdapter {
    private final Resources resources;
    /**
     * Edge in pixels of the square that Glide thumbnails are resized to.
     */
    private final int size;
    /**
     * Shared with the caller: the constructor stores this list as given, and the adapter swaps,
     * removes and clears its entries in place.
     */
    private List<MotionEntity> layerEntities;
    private OnStartDragListener mDragStartListener;
    private FragmentLayerList.ILayerCallback callback;

    /**
     * Adapter position of the row being dragged; set on touch-down of its handle and moved to
     * toPosition on each swap, so the callback gets the dragged entity's index.
     */
    private int selected = 0;

    public LayerListAdapter(Resources resources, int size,  List<MotionEntity> items, OnStartDragListener mDragStartListener, FragmentLayerList.ILayerCallback callback) {
        this.mDragStartListener = mDragStartListener;
        this.callback = callback;
        this.layerEntities = items;
        this.size = size;
        this.resources = resources;

    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // layout resource id is resolved at runtime
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(0x7f16cf73 ^ 0x768 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e0\u06e8"), parent, false);
        return new ItemViewHolder(itemView);
    }

    /**
     * Gives the same result as getItemCount, and 0 when no list is set.
     */
    public int getCount() {
        return layerEntities != null ? layerEntities.size() : 0;
    }

    /**
     * Empties the current list before switching to the new one, so a caller still holding the old
     * list sees it emptied; notifyDataSetChanged then rebinds every row.
     */
    public void update( List<MotionEntity> stateText) {
        layerEntities.clear();
        this.layerEntities = stateText;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {
        loadData(holder, position);
        // The listener is reinstalled on each bind so it captures this holder; returning false
        // lets the touch go on to other handlers.
        holder.handleView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_DOWN starts a drag, and only while the holder has a position, so
                // selected is never set to NO_POSITION.
                if (MotionEvent.ACTION_DOWN == event.getAction() && mDragStartListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    selected = holder.getAdapterPosition();
                    mDragStartListener.onStartDrag(holder);
                }
                return false;
            }
        });
    }

    /**
     * Fills one row: the two icons follow the layer's visible and enable flags, then a label is
     * set by type checks, where a later match overwrites an earlier one, and last the thumbnail is
     * loaded.
     */
    private void loadData(ItemViewHolder holder, int position) {
        MotionEntity entity = layerEntities.get(position);
        Bitmap copyBitmap =entity.getCopyBitmap();

        if(entity.getLayer().isVisible()){
            holder.layerVisible.setImageResource(R.drawable.layer_visibility);
        }else {
            holder.layerVisible.setImageResource(R.drawable.layer_invisibility);
        }

        if(entity.getLayer().isEnable()){
            holder.layerOpenClose.setImageResource(R.drawable.layer_open);
        }else {
            holder.layerOpenClose.setImageResource(R.drawable.layer_disable);
        }

        if(entity instanceof TextEntity) {

            TextEntity tEntity = (TextEntity) entity;
            if (tEntity.getLayer().isIslamic()) {
                holder.layerName.setText(resources.getString(0x7f1109dc ^ 0x1249 ^ 0x362
                        ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e5\u06e3")
                        ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e7\u06e7")));
            } else {

                String text = tEntity.getLayer().getText();
                // Plain text layers show at most the first 15 characters: a 40-character text
                // gives end 15, while a 6-character text gives end 6 and shows in full.
                int end = Math.min(15, text.length());
                holder.layerName.setText(text.substring(0, end));
            }
        }

        if(entity instanceof  ShapesEntity) {
            holder.layerName.setText(resources.getString(R.string.stickers));
        }

        if(entity instanceof  ImageEntity) {
            holder.layerName.setText(resources.getString(R.string.stickers));
        }

        // Any exception while building the Glide request is printed, and the row keeps the label
        // and icons already set.
        try {
            // Geometry entities take their thumbnail from the shape attributes; every other type
            // loads the entity's copy bitmap.
            if (entity instanceof GeometrieEntity) {
                GeometrieEntity layeredText = (GeometrieEntity) entity;
                holder.layerName.setText(resources.getString(0x7f0b99e1 ^ 0xd51 ^ 0x2633 ^ 0x1808
                        ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06e1\u06e3")));

                RequestBuilder<Bitmap> thumbnail =
                        Glide.with(holder.itemView)
                                .asBitmap()
                                .centerInside()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .load(layeredText.getShapesAttribues().getTumbnail());

                // override makes Glide decode to a size-by-size square, and the placeholder shows
                // until the load finishes.
                thumbnail.override(size, size).placeholder(R.drawable.place_holder).into(holder.layerImage);

            }
            else {

                RequestBuilder<Bitmap> thumbnail =
                        Glide.with(holder.itemView)
                                .asBitmap()
                                .centerInside()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .load(copyBitmap);

                thumbnail.override(size, size).placeholder(R.drawable.place_holder).into(holder.layerImage);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Swaps the two entries so the list order matches what the RecyclerView shows. The callback
     * gets the index of the entity now at selected and of the one now at toPosition, then selected
     * follows the dragged row. For example, with selected 2 and a move from 2 to 1, index 2 now
     * holds the former row 1, the callback gets that entity's index and the dragged entity's
     * index, and selected becomes 1. With no callback, selected is left unchanged. Returns true so
     * the move is accepted.
     */
    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        Collections.swap(layerEntities, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        if(callback != null){
            callback.swap(layerEntities.get(selected).getIndex(),layerEntities.get(toPosition).getIndex());
            selected = toPosition;
        }

        return true;
    }

    @Override
    public void onItemDismiss(int position) {

    }

    @Override
    public int getItemCount() {
        return layerEntities != null ? layerEntities.size() : 0;
    }

    /**
     * Releases both listeners and empties the shared list without notifying the RecyclerView.
     */
    public void clear(){
        mDragStartListener = null;
        callback = null;
        if(layerEntities != null)layerEntities.clear();
    }

    /**
     * Looks up the row views once and installs click handlers that read getAdapterPosition at
     * click time, so they act on whatever entity the row shows at that moment.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {
        public final TextView layerName;
        public final ImageView layerImage;
        public final ImageView handleView;
        public final ImageView layerVisible;
        public final ImageView layerOpenClose;

        public final LinearLayout layout;


        public ItemViewHolder(View itemView) {
            super(itemView);
            // view ids are resolved at runtime
            layout = itemView.findViewById(0x7f135ae7 ^ 0x156 ^ 0x2218
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06df\u06e8") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e4"));
            layerName = itemView.findViewById(0x7f13d2de ^ 0x343 ^ 0x1111
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6\u06e5\u06e0"));
            handleView = itemView.findViewById(0x7f0971f0 ^ 0xc16
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e4\u06e1") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e3\u06e3"));
            layerImage =  itemView.findViewById(0x7f09797a ^ 0x1d32
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e5\u06e7") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6\u06e1\u06e3"));
            layerVisible = itemView.findViewById(0x7f1303a6 ^ 0x209e ^ 0x1fd0 ^ 0x2451
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e8\u06e5") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e3"));
            layerOpenClose = itemView.findViewById(0x7f092c27 ^ 0x24d7
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06e6\u06df") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e0\u06e5"));

            // Transparent areas of a thumbnail show over a checkerboard built with size 10.
            final CheckerboardDrawable.Builder builder = new CheckerboardDrawable.Builder();
            builder.size(10);

            layerImage.setBackground(new CheckerboardDrawable(builder));

            itemView.findViewById(0x7f0938f9 ^ 0x7b7 ^ 0x62f ^ 0x2567 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e2\u06e2")
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e6\u06e8")).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(callback != null) {
                        if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                        // The entity is captured before removal so that onDelete still receives it
                        // after the list no longer holds it.
                        MotionEntity entity=layerEntities.get(getAdapterPosition());
                        layerEntities.remove(getAdapterPosition());
                        notifyItemRemoved(getAdapterPosition());
                        callback.onDelete(entity);
                    }
                }
            });

            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(callback != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        callback.selected(layerEntities.get(getAdapterPosition()));
                    }
                }
            });

            layerVisible.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(callback != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        MotionEntity entity=layerEntities.get(getAdapterPosition());
                        // Flips the flag directly on the entity's layer; callback.update lets the
                        // caller redraw, and notifyItemChanged rebinds this row so loadData shows
                        // the matching icon.
                        entity.getLayer().setVisible(!entity.getLayer().isVisible());
                        callback.update();
                        notifyItemChanged(getAdapterPosition());
                    }
                }
            });

            layerOpenClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(callback != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        MotionEntity entity=layerEntities.get(getAdapterPosition());
                        // Same pattern as the visibility toggle, applied to the enable flag and
                        // its open or disabled icon.
                        entity.getLayer().setEnable(!entity.getLayer().isEnable());
                        callback.update();
                        notifyItemChanged(getAdapterPosition());
                    }
                }
            });
        }

        private static final short[] encodedColor = {2018, 2035, 2040, 2035, 2041, 2035, 2041};

        @Override
        public void onItemSelected() {
            // While the row is being dragged, its background takes the color string that
            // XorStringDecoder builds from encodedColor.
            itemView.setBackgroundColor(Color.parseColor(XorStringDecoder.decodeShorts(encodedColor, 0, 7, 1985)));
        }

        @Override
        public void onItemClear() {
            // Color 0 is fully transparent, which removes the highlight set in onItemSelected.
            itemView.setBackgroundColor(0);
        }
    }


}
