/*
 * Shows filter previews as a row of thumbnail cards, each with a label, and shows the selected
 * card's label in bold. bitmapList, listFilter and listEnglish are parallel by index, and
 * listFilter sets the row count. A tap moves the selection, redraws the old and new cards, and
 * passes the tapped filter's English name to the callback. clear recycles the preview bitmaps.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import zendenex.asaloun.quranvideoediting.R;

import java.util.List;

public class FilterAdabter extends RecyclerView.Adapter<FilterAdabter.ViewHolder> {
    private final List<String> listFilter;
    private List<Bitmap> bitmapList;
    private List<String> listEnglish;
    private IFilterCallback iFilterCallback;
    /**
     * Index of the bold card, starting from the constructor value and changed only by taps.
     */
    private int selected;

    public FilterAdabter(int selected, List<Bitmap> bitmapList, List<String> listFilter, List<String> listEnglish, IFilterCallback iFilterCallback) {
        this.selected = selected;
        this.bitmapList = bitmapList;
        this.listFilter = listFilter;
        this.iFilterCallback = iFilterCallback;
        this.listEnglish = listEnglish;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_filter, viewGroup, false);
        // Every card takes the width of the first bitmap, so bitmapList must not be empty. For
        // example, a 150 px wide first preview makes all cards 150 px wide.
        inflate.getLayoutParams().width = bitmapList.get(0).getWidth();
        return new ViewHolder(inflate);
    }

    public int getSelected() {
        return this.selected;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.ivFilter.setImageBitmap(this.bitmapList.get(i));
        viewHolder.nameFilter.setText(this.listFilter.get(i));
        // The typeface is set in both branches, so a reused view never keeps bold from an earlier
        // row.
        if (i == this.selected) {
            viewHolder.nameFilter.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            viewHolder.nameFilter.setTypeface(Typeface.DEFAULT);
        }
    }

    @Override
    public int getItemCount() {
        List<String> list = this.listFilter;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameFilter;
        public final ImageView ivFilter;

        public ViewHolder(@NonNull View view) {
            super(view);
            this.nameFilter = (TextView) view.findViewById(R.id.tv_name_filter);
            this.ivFilter = (ImageView) view.findViewById(R.id.iv_filter);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view2) {
                    // The tap is ignored when no callback is set or when the holder has no
                    // position yet, as can happen during a layout change. In those cases the
                    // selection does not change either.
                    if (FilterAdabter.this.iFilterCallback != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        int i = FilterAdabter.this.selected;
                        // The old row is refreshed before the index moves so it redraws plain, and
                        // then the new row redraws bold. For example, with 2 selected and a tap on
                        // 5, rows 2 and 5 rebind and the callback gets listEnglish.get(5).
                        FilterAdabter.this.notifyItemChanged(i);
                        FilterAdabter.this.selected = getAdapterPosition();
                        notifyItemChanged(FilterAdabter.this.selected);
                        FilterAdabter.this.iFilterCallback.addFilter(FilterAdabter.this.listEnglish.get(getAdapterPosition()));
                    }
                }
            });
        }

    }


    public void clear() {
        // Each bitmap that is not yet recycled is recycled and the list is then emptied, so the
        // previews cannot be drawn afterwards.
        for (Bitmap bitmap : bitmapList) {
            if (!bitmap.isRecycled())
                bitmap.recycle();
        }
        if (bitmapList != null)
            bitmapList.clear();
    }

    public interface IFilterCallback {
        void addFilter(String str);
    }

}
