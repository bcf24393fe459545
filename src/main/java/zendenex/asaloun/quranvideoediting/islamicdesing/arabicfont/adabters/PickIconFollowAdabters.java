/*
 * Shows a fixed array of icon strings, each drawn in a typeface from FontProvider. Tapping one
 * passes that string to IPickFollowCallback.add and logs it at error level. clear() drops the
 * callback, so later taps are only logged.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;


import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.FontProvider;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;


public class PickIconFollowAdabters extends RecyclerView.Adapter<PickIconFollowAdabters.ViewHolder> {
    private final FontProvider fontProvider;
    private IPickFollowCallback callback;
    public interface IPickFollowCallback{
        void add(String icon);
    }
    private final String[] data;
    public PickIconFollowAdabters(FontProvider fontProvider, String[] data, IPickFollowCallback callback) {
        this.fontProvider = fontProvider;
        this.data = data;
        this.callback = callback;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.icon_img_follow);
            // The background is the same for every row, so it is set once per holder and not on
            // each bind.
            itemView.setBackgroundResource(R.drawable.btn_round_unborder);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Returning here keeps the code from indexing data with NO_POSITION, which is
                    // -1.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    if(callback!=null) {
                        callback.add(data[getAdapterPosition()]);
                    }

                    // Appending "" turns a null element into the text "null", so the log message
                    // is never null.
                    String test = data[getAdapterPosition()]+"";
                    // The log tag is decoded from all four shorts of encodedLogTagShorts.
                    Log.e(XorStringDecoder.decodeShorts(encodedLogTagShorts, 0, 4, 1407), test);
                }
            });

        }
    }

    @NonNull
    @Override
    public PickIconFollowAdabters.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_pick_follow_image, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull PickIconFollowAdabters.ViewHolder holder, int position) {
        holder.textView.setText(data[position]);
        // Both arguments are decoded from encodedPickShorts: 14 shorts from offset 0 and 7 from
        // offset 14, which covers all 21 entries.
        holder.textView.
               setTypeface(fontProvider.getFont(XorStringDecoder.decodeShorts(encodedPickShorts, 0, 14, 1619)
                         ,XorStringDecoder.decodeShorts(encodedPickShorts, 14, 7, 1798)));
    }

    @Override
    public int getItemCount() {
        // A null array counts as empty, so nothing is bound.
        return data!=null?data.length:0;
    }
    public void clear(){
        callback = null;
    }


    private static final short[] encodedPickShorts = {1594, 1548, 1568, 1596, 1584, 1594, 1586, 1599,
            1548, 1598, 1590, 1591, 1594, 1586, 1903, 1909, 1898, 1895, 1899, 1903, 1893};

    private static final short[] encodedLogTagShorts = {1302, 1308, 1296, 1297};
}
