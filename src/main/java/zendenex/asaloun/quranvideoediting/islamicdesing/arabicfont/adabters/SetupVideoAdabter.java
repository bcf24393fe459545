/*
 * Lists labelled options from Pair entries, each a label and an integer key, and highlights
 * exactly one of them. The highlighted index starts from the constructor argument, so a value
 * matching no position leaves every row plain. A tap moves the highlight, rebinds the old and new
 * rows, and reports the tapped key and label to the listener.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;

import java.util.List;

public class SetupVideoAdabter  extends RecyclerView.Adapter<SetupVideoAdabter.ViewHolder>  {


    private final List<Pair<String,Integer>> itemLists;
    private final ISetupVideo listener;
    private int index;


    public interface ISetupVideo
    {
        void onClick(int key,String value);
    }



    /**
     * The list is kept by reference, not copied, so later changes to it show up here.
     */
    public SetupVideoAdabter(int i,List<Pair<String, Integer>> lists,ISetupVideo listener) {

        this.itemLists=lists;
        this.listener = listener;
        this.index=i;

    }

    @Override
    public SetupVideoAdabter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new SetupVideoAdabter.ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(0x7f16a0bc ^ 0xb9a ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06e8\u06df"), viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {


        // Both branches set a background because recycled holders would otherwise keep the
        // previous row's state.
        if (index==i)
            holder.textView.setBackgroundResource(R.drawable.round_btn_selected);

        else
            holder.textView.setBackgroundResource(R.drawable.round_btn_search);

        holder.textView.setText(itemLists.get(i).first);

    }


    class ViewHolder extends RecyclerView.ViewHolder {

        public TextView textView;

        public ViewHolder(View view) {
            super(view);

            textView = view.findViewById(0x7f09498e ^ 0x2682 ^ 0x641 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e1\u06e8") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e8\u06e1"));

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION)
                    {
                        // The old index is kept so both rows can be rebound. Moving from 2 to 5
                        // refreshes rows 2 and 5; tapping the current row refreshes it twice and
                        // still calls the listener.
                        int old=index;
                        index=getAdapterPosition();

                        Pair<String, Integer> pair=itemLists.get(getAdapterPosition());

                        notifyItemChanged(old);
                        notifyItemChanged(index);

                        // The argument order is the reverse of the Pair: the key comes first, then
                        // the label.
                        listener.onClick(pair.second,pair.first);
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {

        // The constructor accepts the list as given, so a null list counts as empty.
        if (itemLists !=null)
            return itemLists.size();

        return 0;
    }
}
