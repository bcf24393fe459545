/*
 * Lists text samples, each drawn in its own font, and passes the tapped IslamItem to
 * ProDataFragment.IProImageCallback.onAddIslam. Each IslamItem holds its text and a font name. On
 * binding, the adapter resolves that name through FontProvider together with the folder fixed at
 * construction. update() swaps in a whole new list and redraws every row. Taps are not filtered
 * for repeats, so each tap triggers the callback.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment.ProDataFragment;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.FontProvider;

import java.util.List;

public class DataFontAdabters extends RecyclerView.Adapter<DataFontAdabters.ViewHolder> {

    private final ProDataFragment.IProImageCallback iProImageCallback;
    /**
     * Replaced as a whole by update(); may be null, which getItemCount treats as empty.
     */
    private List<IslamItem> islamItems;
    private final FontProvider fontProvider;
    /**
     * Folder passed with every font lookup, so it is the same for every row.
     */
    private final String mFolder;

    public DataFontAdabters(FontProvider fontProvider, ProDataFragment.IProImageCallback iProImageCallback,
                            List<IslamItem> islamItems,
                            String mFolder) {

        this.iProImageCallback = iProImageCallback;
        this.islamItems = islamItems;
        this.fontProvider = fontProvider;
        this.mFolder = mFolder;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(zendenex.asaloun.quranvideoediting.R.layout.fragment_data_font_abl_item
                        , parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.textView.setText(islamItems.get(position).getS());
        // The typeface is looked up on every bind, so a recycled holder always gets the font of
        // its current item.
        holder.textView.setTypeface(fontProvider.getFont(islamItems.get(position).getFont(), mFolder));
        // Turns off synthetic bold on the paint, so glyphs use only the weight of the loaded
        // typeface.
        holder.textView.getPaint().setFakeBoldText(false);

    }

    @Override
    public int getItemCount() {
        if (islamItems == null) {
            return 0;
        }
        return islamItems.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public ViewHolder(@NonNull View view) {
            super(view);
            textView = view.findViewById(zendenex.asaloun.quranvideoediting.R.id.textView);
            // The listener sits on the TextView rather than the row root, so only taps landing on
            // the TextView count.
            textView.setOnClickListener(v -> {
                if (iProImageCallback != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                    iProImageCallback.onAddIslam(islamItems.get(getAdapterPosition()));
                }
            });
        }
    }


    public static class IslamItem {
        private final String text;
        private  final String font;
        public IslamItem( String text,  String font) {
            this.text = text;
            this.font = font;
        }
        public String getFont() {
            return font;
        }

        /**
         * Returns the sample text shown in the row.
         */
        public String getS() {
            return text;
        }
    }

    /**
     * Takes the new reference without copying. Passing null shows no rows. notifyDataSetChanged
     * rebinds every visible row, because no per-item diff is computed.
     */
    public void update(List<IslamItem> islamItems){
        this.islamItems=islamItems;
        notifyDataSetChanged();
    }

}
