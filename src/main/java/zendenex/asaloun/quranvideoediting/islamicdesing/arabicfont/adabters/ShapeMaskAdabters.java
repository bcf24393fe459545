/*
 * Shows IslamItem entries as text, each row drawn in its own font loaded from mFolder by the font
 * provider. A marker image is visible only on the row at select. Tapping another row moves select,
 * rebinds both rows, sends the item to the callback, and saves the new position through
 * LocalPersistence. clear drops the callback, so taps after it do nothing.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment.IslamFragment;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.FontProvider;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.LocalPersistence;

import java.util.List;

public class ShapeMaskAdabters extends RecyclerView.Adapter<ShapeMaskAdabters.ViewHolder>  {

    private final List<IslamInnerAdabters.IslamItem> islamItems;
    private IslamFragment.IIslamCallback islamCallback;

    private int select;
    private final FontProvider fontProvider;
    private final String mFolder;

    private final Context c;
    /**
     * Stays true until the first tap that changes the selection, so only that first onAdd call
     * receives true.
     */
    private boolean isNew=true;

    /**
     * select is the starting selection, and -1 means nothing is marked.
     */
    public ShapeMaskAdabters(Context context,int select,FontProvider fontProvider, IslamFragment.IIslamCallback callback, List<IslamInnerAdabters.IslamItem> data, String f) {

        this.islamCallback = callback;
        this.islamItems = data;
        this.fontProvider=fontProvider;
        this.mFolder=f;
        this.select=select;
        this.c=context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(0x7f1699fa ^ 0x2a2 ^ 0x25a2 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e3\u06e6"), viewGroup, false);
        return new ViewHolder(v);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {

        holder.textView.setText(islamItems.get(i).getS());
        holder.textView.setTypeface(fontProvider.getFont(islamItems.get(i).getFont(),mFolder));
        // Visibility is set in both branches because recycled holders keep their last state.
        if (select==i)
            holder.imageView.setVisibility(View.VISIBLE);
        else
            holder.imageView.setVisibility(View.GONE);

    }

    @Override
    public int getItemCount() {

        if (islamItems != null)
            return islamItems.size();

        else
            return 0;

    }

    /**
     * select must be a valid position; at -1 the List.get contract throws
     * IndexOutOfBoundsException.
     */
    public IslamInnerAdabters.IslamItem getSelect()
    {
        return islamItems.get(select);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public TextView textView;
        public ImageView imageView;
        public ViewHolder(View view) {
            super(view);

            textView = view.findViewById(0x7f13a065 ^ 0x18b3 ^ 0x1d26 ^ 0x10f6 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e4\u06e0"));
            imageView = view.findViewById(0x7f13c59b ^ 0x724 ^ 0x612 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e1\u06e2"));



            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (islamCallback != null)
                     {

                         // Re-tapping the selected row, or a stale NO_POSITION click, changes
                         // nothing and fires no callback.
                         if (select==getAdapterPosition() || getAdapterPosition()==RecyclerView.NO_POSITION)
                             return;

                         // The old row is rebound only if one was selected, which skips the -1
                         // starting state.
                         if (select>-1)
                         notifyItemChanged(select);

                         select=getAdapterPosition();

                         notifyItemChanged(select);

                         islamCallback.onAdd(islamItems.get(getAdapterPosition()),isNew);

                         // The context passed to the constructor is used here to store the new
                         // position.
                         LocalPersistence.savePosItemShapeMask(c,select);

                         isNew=false;
                    }
                }
            });
        }

    }

     /**
      * Only the callback is cleared; the items and the selection stay as they are.
      */
     public void clear()
    {
        islamCallback =null;
    }

}
