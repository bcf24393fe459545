/*
 * Shows a list of IslamItem entries as text, each drawn in the typeface FontProvider returns for
 * the item's font name within the folder mFolder. A tap passes the tapped item and the current
 * isNew flag to the IIslamCallback, then clears isNew, so only the first tap on this adapter can
 * report true. After clear() drops the callback, taps do nothing.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment.IslamFragment;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.FontProvider;

import java.util.List;

public class IslamInnerAdabters extends RecyclerView.Adapter<IslamInnerAdabters.ViewHolder> {

    /**
     * Held by reference, not copied, and only positions below max are bound.
     */
    private final List<IslamItem> islamItems;
    private final String mFolder;
    /**
     * Row count reported by getItemCount. The first constructor fixes it at the list size at
     * construction time, so items added later are not shown; the second takes it from the caller.
     */
    private final int max;
    private final FontProvider fontProvider;
    private final Context context;
    private IslamFragment.IIslamCallback islamCallback;
    /**
     * Starts as the caller's value and is turned off after the first tap made while a callback is
     * set.
     */
    private boolean isNew;
    private int selected = 0;


    public IslamInnerAdabters(Context context, int outerPosition, boolean isNew, FontProvider fontProvider, IslamFragment.IIslamCallback callback, List<IslamItem> islamItems, String folder) {
        this.context = context;
        this.islamCallback = callback;
        this.islamItems = islamItems;
        this.fontProvider = fontProvider;
        this.mFolder = folder;
        this.isNew = isNew;
        this.max = islamItems.size();

    }

    /**
     * Same as the first constructor, but with a caller-chosen row count; for example, max 10 with
     * 15 items shows only the first 10.
     */
    public IslamInnerAdabters(Context context, int outerPosition, boolean isNew, FontProvider fontProvider, IslamFragment.IIslamCallback callback, List<IslamItem> islamItems, String folder, int max) {
        this.context = context;
        this.islamCallback = callback;
        this.islamItems = islamItems;
        this.fontProvider = fontProvider;
        this.mFolder = folder;
        this.isNew = isNew;
        this.max = max;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(0x7f0c67d4 ^ 0x9fa ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e0\u06e4")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e8\u06e4"), parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

                // Both text and typeface are set from the item at this position, so a recycled
                // holder is fully reset on each bind.
                holder.textView.setText(islamItems.get(position).getS());
        holder.textView.setTypeface(fontProvider.getFont(islamItems.get(position).getFont(), mFolder));
        holder.textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Null after clear(), which turns taps into no-ops.
                            if (islamCallback != null) {
                                islamCallback.onAdd(islamItems.get(position), isNew);
                                // Reset after the call, so the callback sees true at most once per
                                // adapter instance.
                                isNew=false;
                                if (position != selected&& context!=null){
                                    selected = position;
                                }
                            }
                        }
                    });

    }

    @Override
    public int getItemCount() {
        return max;
    }


    /**
     * Only detaches the callback; the item list and row count stay as they are.
     */
    public void clear() {
        islamCallback = null;
    }

    /**
     * Immutable pair of display text and font name; getS returns the text.
     */
    public static class IslamItem {
        private final String text;
        private final String font;

        public IslamItem(String text, String font) {
            this.text = text;
            this.font = font;
        }

        public String getFont() {
            return font;
        }

        public String getS() {
            return text;
        }


    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(0x7f13f336 ^ 0x1f71 ^ 0x2619
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e7\u06e6"));

        }
    }
}
