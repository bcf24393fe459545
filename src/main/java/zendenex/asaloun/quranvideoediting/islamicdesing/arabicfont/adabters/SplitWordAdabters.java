/*
 * Shows words as toggleable chips, one for each SplitWordModel. A tap flips that model's isSelect
 * flag in place, updates a running count, reports the position to ISplit and redraws the chip. The
 * first constructor supplies a typeface but no listener; the second supplies a listener and keeps
 * the layout's font. getListSplit returns the live list, so callers read the selection state
 * straight from the models.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import zendenex.asaloun.quranvideoediting.R;

import java.util.List;

public class SplitWordAdabters extends RecyclerView.Adapter<SplitWordAdabters.ViewHolder> {
    private List<SplitWordModel> listSplit;
    private Typeface typeface;
    /**
     * Net number of select taps: plus 1 for each select and minus 1 for each deselect. Flags
     * already true in the initial list, or in a list passed to update, are not counted. Example:
     * tapping word 0, then word 3, then word 0 again gives 1, 2, 1.
     */
    private int count = 0;
    private ISplit iSplit;

    public SplitWordAdabters(Typeface typeface, List<SplitWordModel> listSplit) {
        this.listSplit = listSplit;
        this.typeface = typeface;
    }

    public SplitWordAdabters(List<SplitWordModel> listSplitWord, ISplit iSplit) {
        this.listSplit = listSplitWord;
        this.iSplit = iSplit;
    }

    public int getCount() {
        return count;
    }

    /**
     * Replaces the list wholesale but leaves count as it was.
     */
    public void update(List<SplitWordModel> list) {
        listSplit = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_item_split_word, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.textView.setText(listSplit.get(i).getStr());
        try {
            // typeface is null when the second constructor was used, so the font from the layout
            // stays.
            if (typeface != null)
                viewHolder.textView.setTypeface(typeface);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Both branches set the background and the text color, so a recycled chip never keeps the
        // other state's look. Selected chips get dark 0xff282828 text, and unselected ones get
        // light 0xffDADADA text.
        if (listSplit.get(i).isSelect) {
            viewHolder.textView.setBackgroundResource(R.drawable.btn_slashscreen_);
            viewHolder.textView.setTextColor(0xff282828);
        } else {
            viewHolder.textView.setTextColor(0xffDADADA);
            viewHolder.textView.setBackgroundResource(R.drawable.btn_round_create);
        }
    }

    @Override
    public int getItemCount() {
        if (listSplit == null)
            return 0;
        return listSplit.size();
    }

    public List<SplitWordModel> getListSplit() {
        return listSplit;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.str);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION)
                        return;
                    // The model inside the list is changed directly, so getListSplit reflects the
                    // toggle without any copy.
                    listSplit.get(getAdapterPosition()).isSelect = !listSplit.get(getAdapterPosition()).isSelect;
                    count += listSplit.get(getAdapterPosition()).isSelect ? 1 : -1;
                    // The listener runs after the flip, so it sees the new isSelect value at that
                    // position.
                    if (iSplit != null)
                        iSplit.addSpan(getAdapterPosition());
                    notifyItemChanged(getAdapterPosition());
                }
            });
        }
    }

    public interface ISplit {
        void addSpan(int position);
    }

    /**
     * isSelect is private, but the enclosing adapter writes it directly, which Java allows for a
     * nested class.
     */
    public static class SplitWordModel {
        private final String str;
        private boolean isSelect;

        public SplitWordModel(String str, boolean isSelect) {
            this.str = str;
            this.isSelect = isSelect;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public String getStr() {
            return str;
        }
    }
}
