/*
 * Lists crop aspect options from ItemAspect entries, each drawn as a box whose size
 * Utils.getDimension derives from the entry's resize type and req_dimension; position 0 is drawn
 * as a free crop icon instead. The selected index comes from the constructor, and a tap moves the
 * highlight and reports the position and the entry's aspectX and aspectY to the callback. getRatio
 * and get read the selected entry. clear empties the list and drops the callback, after which
 * getItemCount returns 0 and taps are ignored.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters;

import android.graphics.Color;
import android.graphics.Point;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.ResizeType;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.ItemAspect;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.Utils;

import java.util.List;

public class AspectCropAdabters extends RecyclerView.Adapter<AspectCropAdabters.ViewHolder> {

    private final int req_dimension;
    /**
     * Not final because clear sets it to null.
     */
    private List<ItemAspect> mDimensionList;
    private IAspectCallback mIDimensionCallback;
    private int selected;

    public AspectCropAdabters(int select, int req_dimension, List<ItemAspect> mDimensionList,
                              IAspectCallback iDimensionCallback) {
        this.req_dimension = req_dimension;
        this.mDimensionList = mDimensionList;
        this.mIDimensionCallback = iDimensionCallback;

        selected = select;
    }

    public int getSelected() {
        return selected;
    }

    /**
     * Builds the point from the aspectX and aspectY of the selected entry, so selected must be a
     * valid index into the list; after clear the list is null and this call cannot succeed.
     */
    public Point getRatio(){
        return new Point(mDimensionList.get(getSelected()).getAspectX(),mDimensionList.get(getSelected()).getAspectY());
    }
    /**
     * Returns the ordinal of the selected entry's ResizeType, that is its declaration position in
     * that enum.
     */
    public int get(){
        return mDimensionList.get(getSelected()).getResizeType().ordinal();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dimen_layout,
                parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Set on each bind because holders are recycled between selected and unselected rows.
        if (selected == position) {
            holder.itemView.setBackgroundResource(R.drawable.round_btn_search);
        } else {
            holder.itemView.setBackgroundColor(Color.TRANSPARENT);
        }


        // the first item is the free crop entry, shown as an icon
        if (position == 0) {
            // The icon is always sized as SQUARE for req_dimension, whatever resize type entry 0
            // itself holds.
            Pair<Integer, Integer> aspectRatio = Utils.getDimension(ResizeType.SQUARE, req_dimension);

            // INVISIBLE hides the box but keeps its space in the layout, while the icon is shown
            // in its place.
            holder.layout.setVisibility(View.INVISIBLE);
            holder.imageView.setVisibility(View.VISIBLE);
            holder.imageView.getLayoutParams().width = aspectRatio.first;
            holder.imageView.getLayoutParams().height = aspectRatio.second;
            holder.imageView.setImageResource(R.drawable.ic_free_crop_bg);

        } else {
            Pair<Integer, Integer> aspectRatio = Utils.getDimension(mDimensionList.get(position).getResizeType(), req_dimension);

            // The pair's first value becomes the box width and the second its height, so the box's
            // shape previews the entry's ratio.
            holder.layout.getLayoutParams().width = aspectRatio.first;
            holder.layout.getLayoutParams().height = aspectRatio.second;


            // Visibility is set in both branches because one holder may be reused for position 0
            // and for other positions.
            holder.layout.setVisibility(View.VISIBLE);
            holder.imageView.setVisibility(View.GONE);
            holder.dimension.setText(mDimensionList.get(position).getName());
        }
    }

    @Override
    public int getItemCount() {
        if (mDimensionList != null) {
            return mDimensionList.size();
        }
        return 0;
    }

    /**
     * clear empties the very list object passed to the constructor, since the adapter keeps that
     * reference rather than a copy.
     */
    public void clear() {

        if (mDimensionList != null) {
            mDimensionList.clear();
            mDimensionList = null;
        }
        mIDimensionCallback = null;
    }

    public interface IAspectCallback {
        void onChangeAspect(int position, int aspectX, int aspectY);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView dimension;
        private final ImageView imageView;
        private final LinearLayout layout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            layout = itemView.findViewById(R.id.layout);
            dimension = itemView.findViewById(R.id.dimension);
            imageView = itemView.findViewById(R.id.imageView);


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mIDimensionCallback != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        // The old row is notified before selected changes so it rebinds
                        // unhighlighted; then the new row is notified so it rebinds highlighted.
                        notifyItemChanged(selected);
                        selected = getAdapterPosition();
                        notifyItemChanged(selected);
                        // The callback gets the adapter position along with the aspect values read
                        // from the same entry.
                        mIDimensionCallback.onChangeAspect(getAdapterPosition(),
                                mDimensionList.get(getAdapterPosition()).getAspectX(),
                                mDimensionList.get(getAdapterPosition()).getAspectY());
                    }
                }
            });
        }
    }
}
