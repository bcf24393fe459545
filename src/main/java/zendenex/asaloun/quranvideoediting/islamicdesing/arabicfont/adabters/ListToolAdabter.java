/*
 * Lists tool items by name in a RecyclerView and reports taps to an IToolListener. Each row binds
 * only the item's name. A click looks up the item at the row's current adapter position and passes
 * its name to the listener as the fontPath argument. update swaps in a new list only when a list
 * is already set.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.ItemList;

import java.util.List;

public class ListToolAdabter extends RecyclerView.Adapter<ListToolAdabter.ViewHolder> {
    /**
     * Held by reference; update clears it in place before replacing it.
     */
    private List<ItemList> itemLists;
    private final IToolListener listener;

    public ListToolAdabter(List<ItemList> itemLists, IToolListener listener) {
        this.itemLists = itemLists;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // layout resource id is resolved at runtime
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(0x7f0c017d ^ 0x1a9e ^ 0x1f8e
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e6\u06e1")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06df\u06e1"), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only the text is bound per position; imageView is left as the layout inflates it.
        holder.textView.setText(itemLists.get(position).getName());
    }

    @Override
    public int getItemCount() {
        if (this.itemLists != null)
            return this.itemLists.size();
        return 0;
    }

    /**
     * When the current list is null the call does nothing and the new list is not stored;
     * otherwise the old list is emptied, replaced and every row rebound.
     */
    public void update(List<ItemList> fonts) {
        if (this.itemLists != null) {
            this.itemLists.clear();
            itemLists = fonts;
            notifyDataSetChanged();
        }
    }

    public interface IToolListener {
        void onClick(String fontPath);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            // view ids are resolved at runtime
            imageView = itemView.findViewById(0x7f13bd1d ^ 0x1370 ^ 0x18f2
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e8\u06e8"));
            textView = itemView.findViewById(0x7f13bdbb ^ 0x3c6 ^ 0x1d70 ^ 0x1ff9
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e7\u06e0"));
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Skips taps on rows that report NO_POSITION, such as rows being removed or
                    // not yet laid out.
                    if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        listener.onClick( itemLists.get(getAdapterPosition()).getName());
                    }
                }
            });
        }
    }
}
