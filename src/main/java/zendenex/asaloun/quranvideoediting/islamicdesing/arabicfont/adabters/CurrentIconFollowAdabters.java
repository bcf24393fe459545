/*
 * Shows a list of strings, each drawn in one typeface from FontProvider and given a delete icon.
 * The adapter edits the caller's List directly. add appends and animates the insert. The delete
 * icon reports the position to ICurrentFollowCallback and then removes that element. update swaps
 * in a new list and refreshes every row. clear only drops the callback, which also disables
 * deletion.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.FontProvider;

import java.util.List;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;


public class CurrentIconFollowAdabters extends RecyclerView.Adapter<CurrentIconFollowAdabters.ViewHolder> {
    private List<String> data;
    private ICurrentFollowCallback callback;
    private final FontProvider fontProvider;

    public interface ICurrentFollowCallback {
        void delete(int position);
    }

    public CurrentIconFollowAdabters(FontProvider fontProvider, List<String> data, ICurrentFollowCallback callback) {
        this.fontProvider = fontProvider;
        this.data = data;
        this.callback = callback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_follow_icon, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.textView.setText(data.get(position));
        holder.textView.setTypeface(fontProvider.getFont(XorStringDecoder.decodeShorts(encodedStrings, 0, 14, 3245), XorStringDecoder.decodeShorts(encodedStrings, 14, 7, 2612)));

    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public ViewHolder(View view) {
            super(view);

            textView = view.findViewById(R.id.textView);
            ImageView ivDelete = view.findViewById(R.id.ivDelete);
            ivDelete.setVisibility(View.VISIBLE);
            ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = getAdapterPosition();
                    if (callback != null && position != RecyclerView.NO_POSITION) {
                        // The callback is told before removal, so the position still indexes the
                        // string being deleted.
                        callback.delete(position);
                        removeItem(position);
                    }
                }
            });

        }
    }

    /**
     * Positions at or past the end are skipped; for example, position 3 in a 3-item list does
     * nothing. notifyItemRemoved animates only that row.
     */
    public void removeItem(int position) {
        if (position < data.size()) {
            data.remove(position);

            notifyItemRemoved(position);
        }
    }

    public void add(String value) {
        // For a 4-item list, the new string lands at index 4, which is data.size() - 1 after
        // adding. If data.add throws, the exception is printed and swallowed, and no insert is
        // notified.
        try {
            data.add(value);
            notifyItemInserted(data.size() - 1);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void clear() {
        this.callback = null;
    }

    /**
     * Keeps the given reference rather than a copy, so later add and removeItem calls change that
     * list.
     */
    public void update(List<String> value) {
        data = value;
        notifyDataSetChanged();
    }

    private static final short[] encodedStrings = { 3268, 3314, 3294, 3266, 3278, 3268, 3276, 3265, 3314, 3264, 3272, 3273, 3268, 3276, 2653, 2631, 2648, 2645, 2649, 2653, 2647 };
}
