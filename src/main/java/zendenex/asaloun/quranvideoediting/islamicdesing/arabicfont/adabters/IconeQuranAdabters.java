/*
 * Shows a list of (name, id) pairs as a single-selection list of styled text samples, each drawn
 * with a typeface that FontProvider returns for the row's name. Each row also gets an
 * EndOfAyaSpanAdabters span built from the name and the shared VectorDrawable. The selected index
 * drives the highlight colours. A click moves the selection, rebinds the old and new rows, and
 * reports the chosen pair to the callback. In free mode, positions above 4 show a lock overlay,
 * and clicking them calls toSubscribe instead of selecting.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters;

import android.graphics.drawable.VectorDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.EndOfAyaSpanAdabters;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.FontProvider;

import java.util.List;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;



public class IconeQuranAdabters extends RecyclerView.Adapter<IconeQuranAdabters.ViewHolder> {
    // Encoded string data, decoded at runtime by offset, length and key.
    private static final short[] encodedChars = new short[] { 1890, 1915, 364, 1899, 1800, 1806, 1917, 1899, 1802, 353, 1899, 1801, 1798, 1917, 1798, 2611, 3978, 3972, 4093, 2540, 4075, 3976, 3979, 4067, 3973, 4089, 3996, 4095, 4083, 4093, 324, 335, 1829, 290, 321, 327, 308, 295, 323, -2316, -2315, 213 };
    /**
     * May be null; every click path checks it before calling.
     */
    private IconeQuranAdabters.IQuranIconCallback iQuranIconCallback;
    /**
     * Each pair's first value is the name used for the typeface, the span and getIcon; the second
     * value is the id passed to add().
     */
    private final List<Pair<String, Integer>> fontList;
    /**
     * When true, rows at positions 5 and above are locked, both in binding and on click.
     */
    private final boolean isFreeVersion;
    private VectorDrawable vectorDrawable;
    /**
     * Index of the highlighted row, where -1 means none; it is set by the constructor and by
     * clicks.
     */
    private int selected;
    private final FontProvider mFontProvider;
    
    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(0x7f16a7db ^ 0x16bd ^ 0x89b ^ 0xf1e ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06df\u06e1"), viewGroup, false));
    }
    
    /**
     * Returns the name of the selected pair, or null when there is no list or no selection;
     * selected must then be below the list size.
     */
    public String getIcon() {
        if (this.fontList != null && this.selected != -1) {
            return this.fontList.get(this.selected).first;
        }
        return null;
    }
    
    /**
     * selected is the initial highlighted index; pass -1 for no selection.
     */
    public IconeQuranAdabters(final VectorDrawable vectorDrawable, final boolean isFreeVersion, final FontProvider mFontProvider, final int selected, final List<Pair<String, Integer>> fontList, final IconeQuranAdabters.IQuranIconCallback iQuranIconCallback) {
        this.iQuranIconCallback = iQuranIconCallback;
        this.fontList = fontList;
        this.selected = selected;
        this.mFontProvider = mFontProvider;
        this.isFreeVersion = isFreeVersion;
        this.vectorDrawable = vectorDrawable;
    }
    
    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int n) {
        // Decoded on every bind; the result is compared with the row's name just below.
        final String string = XorStringDecoder.decodeShorts(IconeQuranAdabters.encodedChars, 0, 15, 332);
        final String s = this.fontList.get(n).first;
        // The overlay's visibility is only touched in free mode; otherwise it stays as the layout
        // inflates it.
        if (this.isFreeVersion) {
            // Visibility 0 is VISIBLE and 8 is GONE; for example n = 4 hides the overlay and n = 5
            // shows it, matching the click check of > 4.
            if (n > 4) {
                viewHolder.disableView.setVisibility(0);
            }
            else {
                viewHolder.disableView.setVisibility(8);
            }
        }
        // Style argument passed to every getTypeface call below.
        final String style = XorStringDecoder.decodeShorts(IconeQuranAdabters.encodedChars, 15, 1, 2626);
        // A failed typeface lookup is only printed, so binding still sets the text and colours and
        // a recycled view keeps its previous typeface.
        try {
            if (s.equals(string)) {
                viewHolder.textView.setTypeface(this.mFontProvider.getTypeface(string, style));
            }
            else if (s.equals(XorStringDecoder.decodeShorts(IconeQuranAdabters.encodedChars, 16, 9, 2508)) || s.equals(XorStringDecoder.decodeShorts(IconeQuranAdabters.encodedChars, 25, 5, 2491))) {
                viewHolder.textView.setTypeface(this.mFontProvider.getTypeface(s, style));
            }
            else {
                viewHolder.textView.setTypeface(this.mFontProvider.getTypeface(s, style));
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        SpannableString spannable;
        // The sample text depends on whether the row's name matches one decoded value.
        if (s.equals(XorStringDecoder.decodeShorts(IconeQuranAdabters.encodedChars, 30, 9, 1797))) {
            spannable = new SpannableString(XorStringDecoder.decodeShorts(IconeQuranAdabters.encodedChars, 39, 2, 3018));
        }
        else {
            spannable = new SpannableString(XorStringDecoder.decodeShorts(IconeQuranAdabters.encodedChars, 41, 1, 1544));
        }
        // The span covers the whole text and does not grow if text is inserted at either end.
        spannable.setSpan(new EndOfAyaSpanAdabters(s, this.vectorDrawable), 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewHolder.textView.setText(spannable);
        // Both the colour and the background are set on every bind, so a recycled view never keeps
        // a previous row's highlight.
        if (n == this.selected) {
            viewHolder.textView.setTextColor(-13558258);
            viewHolder.textView.setBackgroundResource(R.drawable.round_btn_orange);
        }
        else {
            viewHolder.textView.setTextColor(-2434342);
            viewHolder.textView.setBackgroundResource(R.drawable.round_btn_search);
        }
    }
    
    @Override
    public int getItemCount() {
        if (this.fontList != null) {
            return this.fontList.size();
        }
        return 0;
    }
    
    public int getSelected() {
        return this.selected;
    }
    
    /**
     * Holds one row's text view and lock overlay and turns taps into selection changes.
     */
    class ViewHolder extends RecyclerView.ViewHolder
    {
        public TextView textView;
        public ImageView disableView;
        
        public ViewHolder(final View view) {
            super(view);
            this.textView = view.findViewById(0x7f13e631 ^ 0x23a9 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e7\u06e1"));
            this.disableView = view.findViewById(0x7f139b22 ^ 0x162b ^ 0x445 ^ 0x2602 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e0\u06e5"));
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    // Tapping the already selected row, or a row with no adapter position (for
                    // example while it is being removed), does nothing.
                    if (IconeQuranAdabters.this.selected == ViewHolder.this.getAdapterPosition() || ViewHolder.this.getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Locked rows send the user to toSubscribe and leave the selection unchanged;
                    // this only happens when a callback exists.
                    if (IconeQuranAdabters.this.iQuranIconCallback != null && IconeQuranAdabters.this.isFreeVersion && ViewHolder.this.getAdapterPosition() > 4) {
                        IconeQuranAdabters.this.iQuranIconCallback.toSubscribe();
                        return;
                    }
                    // The old row is rebound first so it loses its highlight; when selected is -1
                    // there is no old row to refresh.
                    if (IconeQuranAdabters.this.selected > -1) {
                        IconeQuranAdabters.this.notifyItemChanged(IconeQuranAdabters.this.selected);
                    }
                    // The selection is stored before the rebind so onBindViewHolder sees the new
                    // index.
                    IconeQuranAdabters.this.selected = ViewHolder.this.getAdapterPosition();
                    IconeQuranAdabters.this.notifyItemChanged(IconeQuranAdabters.this.selected);
                    if (IconeQuranAdabters.this.iQuranIconCallback != null) {
                        final Pair<String, Integer> pair = IconeQuranAdabters.this.fontList.get(IconeQuranAdabters.this.selected);
                        // Reports the pair read from the list at the new selection.
                        IconeQuranAdabters.this.iQuranIconCallback.add(pair.first, pair.second);
                    }
                }
            });
        }
    }
    
    /**
     * add receives the chosen name and id; toSubscribe is called for locked rows in free mode.
     */
    public interface IQuranIconCallback
    {
        void add(final String icon, final int iconId);
        
        void toSubscribe();
    }
}
