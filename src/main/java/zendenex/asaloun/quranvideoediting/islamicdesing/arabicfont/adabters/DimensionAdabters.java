package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters;

import android.graphics.Color;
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
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.ItemDimension;

import java.util.List;

/**
 * Canvas sizes of the dimension panel, one box per size with its name. With box sizes given (one
 * pair per item, e.g. from MDialog.getListDimension) each box takes its pair's width and height;
 * without them the boxes keep the row layout's size. Tapping a box selects it and reports it.
 */
public class DimensionAdabters extends RecyclerView.Adapter<DimensionAdabters.ViewHolder> {

    public interface IDimensionCallback {
        /**
         * Told when the panel opens: true for free sizing, else false with the first size's type.
         */
        void isCustomSize(boolean isCustom, ResizeType resizeType);

        void onChangeDimension(ItemDimension itemDimension);
    }

    private List<ItemDimension> dimensionList;
    private IDimensionCallback iDimensionCallback;
    private final List<Pair<Integer, Integer>> boxSizes;
    private int selected = -1;

    public DimensionAdabters(List<ItemDimension> dimensionList, IDimensionCallback iDimensionCallback,
                             List<Pair<Integer, Integer>> boxSizes) {
        this.dimensionList = dimensionList;
        this.iDimensionCallback = iDimensionCallback;
        this.boxSizes = boxSizes;
    }

    public void setSelected(int position) {
        int old = selected;
        selected = position;
        if (old >= 0) notifyItemChanged(old);
        if (position >= 0) notifyItemChanged(position);
    }

    /**
     * Drops the list and the callback; the panel is empty and taps do nothing afterwards.
     */
    public void clear() {
        dimensionList = null;
        iDimensionCallback = null;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dimen_layout, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (selected == position) {
            holder.itemView.setBackgroundResource(R.drawable.round_btn_search);
        } else {
            holder.itemView.setBackgroundColor(Color.TRANSPARENT);
        }
        holder.imageView.setVisibility(View.GONE);
        holder.layout.setVisibility(View.VISIBLE);
        if (boxSizes != null && position < boxSizes.size()) {
            holder.layout.getLayoutParams().width = boxSizes.get(position).first;
            holder.layout.getLayoutParams().height = boxSizes.get(position).second;
        }
        holder.dimension.setText(dimensionList.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return dimensionList != null ? dimensionList.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView dimension;
        private final ImageView imageView;
        private final LinearLayout layout;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            dimension = itemView.findViewById(R.id.dimension);
            imageView = itemView.findViewById(R.id.imageView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    if (iDimensionCallback == null || dimensionList == null || position == RecyclerView.NO_POSITION) return;
                    // Tapping the selected size again reports nothing.
                    if (position == selected) return;
                    setSelected(position);
                    iDimensionCallback.onChangeDimension(dimensionList.get(position));
                }
            });
        }
    }
}
