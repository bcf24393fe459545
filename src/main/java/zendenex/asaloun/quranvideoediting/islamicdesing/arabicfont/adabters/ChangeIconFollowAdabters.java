/*
 * Shows a fixed array of strings as tappable text rows, all drawn in one typeface from
 * FontProvider. The tapped string is passed to an IPickFollowCallback of the type
 * PickIconFollowAdabters uses. The array never changes, so the item count is its length. clear
 * only drops the callback, so later taps are ignored.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;


import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.FontProvider;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;


public class ChangeIconFollowAdabters extends RecyclerView.Adapter<ChangeIconFollowAdabters.ViewHolder> {
    private PickIconFollowAdabters.IPickFollowCallback callback;
    private final String[] data;
    private final FontProvider fontProvider;

    public ChangeIconFollowAdabters(FontProvider fontProvider, String[] data, PickIconFollowAdabters.IPickFollowCallback callback) {
        this.fontProvider = fontProvider;
        this.data = data;
        this.callback = callback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.textView.setText(data[position]);
        // Both getFont arguments are decoded from slices of encodedStrings on every bind: 14
        // values from index 0, then 7 from index 14. Every row therefore gets the same typeface.
        holder.textView.setTypeface(fontProvider.getFont(XorStringDecoder.decodeShorts(encodedStrings, 0, 14, 1612), XorStringDecoder.decodeShorts(encodedStrings, 14, 7, 2837)));
    }

    @Override
    public int getItemCount() {
        return (this.data != null) ? this.data.length : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public ViewHolder(View view) {
            super(view);

            textView = view.findViewById(R.id.textView);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The NO_POSITION check covers a tap that lands while the row has no adapter
                    // position, for example during removal.
                    if (callback != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        callback.add(data[getAdapterPosition()]);
                    }
                }
            });
        }
    }

    public void clear() {
        this.callback = null;
    }

    /**
     * Holds both getFont arguments back to back; each slice is decoded with its own number.
     */
    private static final short[] encodedStrings = {1573, 1555, 1599, 1571, 1583, 1573, 1581, 1568, 1555, 1569, 1577, 1576, 1573, 1581, 2940, 2918, 2937, 2932, 2936, 2940, 2934};

}
