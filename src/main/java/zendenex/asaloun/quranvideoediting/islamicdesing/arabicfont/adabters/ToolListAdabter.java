/*
 * Shows the studio's tool menu as a RecyclerView list of name-and-icon rows, with the QURAN entry
 * drawn without the button background and with an extra view shown. A tap on a row sends that
 * row's MenuStudio value to the IToolListener and sets isSelect, which nothing in this adapter
 * clears again. update and reset clear the current list before swapping in the new one, so a
 * caller still holding the old list sees it emptied.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.MenuStudio;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.ItemList;

import java.util.List;

public class ToolListAdabter extends RecyclerView.Adapter<ToolListAdabter.ViewHolder> {

    private List<ItemList> itemLists;
    private final IToolListener listener;
    /**
     * Becomes true on the first forwarded tap and stays true for the adapter's life.
     */
    private boolean isSelect;

    public ToolListAdabter(List<ItemList> itemLists, IToolListener iToolListener) {
        this.itemLists = itemLists;
        listener = iToolListener;
    }

    @NonNull
    @Override
    public ToolListAdabter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // layout id is computed at runtime from looked-up values
        View view =
                LayoutInflater.from(parent.getContext())
                        .inflate(0x7f166e8f ^ 0x14fa ^ 0x17af ^ 0xf35 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e5")
                                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e7\u06e6"), parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ToolListAdabter.ViewHolder holder, int position) {
        // Both branches set visibility and background because holders are reused, so a row bound
        // as QURAN would otherwise keep its look when rebound to another tool.
        if (itemLists.get(position).getMenuStudio() == MenuStudio.QURAN) {
            holder.view.setVisibility(View.VISIBLE);
            holder.itemView.setBackground(null);
        } else {
            holder.itemView.setBackgroundResource(R.drawable.btn_menu);
            holder.view.setVisibility(View.GONE);
        }
        ItemList itemList = itemLists.get(position);
        holder.textView.setText(itemList.getName());
        holder.imageView.setImageResource(itemList.getIcone());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        if (itemLists != null) return itemLists.size();
        return 0;
    }

    public void update(List<ItemList> list) {
        // When the current list is null, the new list is ignored and nothing is refreshed.
        if (itemLists != null) {
            itemLists.clear();
            itemLists = list;
            notifyDataSetChanged();
        }
    }

    public void insert(ItemList itemList, int pos) {
        // pos must be between 0 and the list size, or the list throws IndexOutOfBoundsException.
        itemLists.add(pos, itemList);
        notifyItemInserted(pos);
    }
    class ViewHolder extends RecyclerView.ViewHolder {
        public View view;
        public ImageView imageView;
        public TextView textView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(0x7f093471 ^ 0x200d ^ 0x3e3 ^ 0x16b9
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e0\u06df") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e5\u06e4"));
            textView = itemView.findViewById(0x7f1392a5 ^ 0x1302 ^ 0x2252 ^ 0x7b6
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e6\u06e1"));
            view = itemView.findViewById(0x7f096e93 ^ 0x1e33 ^ 0xc9d ^ 0x735
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e3\u06e1") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06df\u06e4"));
            itemView.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // NO_POSITION means the row is being removed or not yet laid out, so
                            // indexing the list with it would fail.
                            if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                                isSelect = true;
                                listener.onClick(itemLists.get(getAdapterPosition()).getMenuStudio());
                            }
                        }
                    });
        }
    }

    public void reset(List<ItemList> itemLista) {
        // Unlike update, there is no null check here, so a null current list throws
        // NullPointerException.
        itemLists.clear();
        itemLists = itemLista;
        notifyDataSetChanged();
    }

    public boolean isSelect() {
        return isSelect;
    }

    public interface IToolListener {
        void onClick(MenuStudio menuStudio);
       void onBack();
        void onCancel();
    }

}
