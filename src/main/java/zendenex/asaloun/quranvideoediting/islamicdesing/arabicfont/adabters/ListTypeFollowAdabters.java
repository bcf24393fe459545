/*
 * Lists FollowModel entries, each row showing the entry's icon text and name in typefaces from
 * FontProvider, with edit and delete controls reported through IListFollowFollowCallback. The
 * adapter and its caller share one list by reference. insert() prepends a copy of the first entry.
 * A delete click tells the callback first and then only announces the removal to RecyclerView,
 * because removeItem never touches data and the entry must leave the list through the callback.
 * clear() drops the callback, after which clicks and insert() do nothing.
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
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.FollowModel;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.FontProvider;

import java.util.List;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;


public class ListTypeFollowAdabters extends RecyclerView.Adapter<ListTypeFollowAdabters.ViewHolder> {
    private final FontProvider fontProvider;
    private List<FollowModel> data;
    private IListFollowFollowCallback callback;

    public interface IListFollowFollowCallback{
        void delete(int position);
        void edit(int position);
        void add(FollowModel followModel);
    }

    /**
     * The list is stored as given, so changes the caller makes to it appear at the next bind or
     * notify.
     */
    public ListTypeFollowAdabters(FontProvider fontProvider, List<FollowModel> data, IListFollowFollowCallback callback) {
        this.fontProvider = fontProvider;
        this.data = data;
        this.callback = callback;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public TextView icon;
        public TextView nameFollow;
        public  TextView btn_edit_follow;
        public  ImageView deleteIm;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon_choose);
            nameFollow = itemView.findViewById(R.id.name_choose);
            btn_edit_follow = itemView.findViewById(R.id.btn_edit_follow);
            btn_edit_follow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // NO_POSITION means the row is being removed or is not laid out yet, so there
                    // is no valid index to report.
                    if(callback!=null && getAdapterPosition()!=RecyclerView.NO_POSITION)
                        callback.edit(getAdapterPosition());
                }
            });
            deleteIm = itemView.findViewById(R.id.delete_follow);
            deleteIm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(callback!=null && getAdapterPosition()!=RecyclerView.NO_POSITION){
                        // The callback runs before removeItem. The adapter position is read again
                        // for each call, and it still names the same row because no notify has
                        // been issued yet.
                        callback.delete(getAdapterPosition());
                        removeItem(getAdapterPosition());
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public ListTypeFollowAdabters.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_list_follow_design, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ListTypeFollowAdabters.ViewHolder holder, int position) {

        holder.icon.setText(data.get(position).getIcon());
        // Both typeface arguments are decoded from encodedFollowShorts: 14 shorts from offset 0
        // and 7 from offset 14, each slice with its own key.
        holder.icon.setTypeface(fontProvider.getFont(XorStringDecoder.decodeShorts(encodedFollowShorts, 0, 14, 351)
                , XorStringDecoder.decodeShorts(encodedFollowShorts, 14, 7, 1726)));
        holder.nameFollow.setText(data.get(position).getName());
        holder.nameFollow.setTypeface(fontProvider.getTypeface(XorStringDecoder.decodeShorts(encodedFollowShorts, 21, 13, 1661)
                , XorStringDecoder.decodeShorts(encodedFollowShorts, 34, 1, 2173)));

        // When only one entry is left, its delete control is hidden, so the list cannot be emptied
        // from the UI. INVISIBLE keeps the row layout unchanged.
        if(data.size()>1){
            holder.deleteIm.setVisibility(View.VISIBLE);
        }else{
            holder.deleteIm.setVisibility(View.INVISIBLE);
        }
    }
    public void insert(){
        if(callback!=null){
            // This needs at least one entry, since it reads index 0. notifyDataSetChanged rebinds
            // every row, so going from one entry to two shows the delete controls again.
            data.add(0,data.get(0).duplicate());
            callback.add(data.get(0));
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return data!= null ?data.size():0;
    }
    public void clear(){
        callback = null;
    }
    public void update(List<FollowModel> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void removeItem(int index) {
        // Only an index up to the current size is announced as removed.
        if(index>data.size()){
        }else{
            notifyItemRemoved(index);
        }
        // Example: with two entries, one is deleted and the callback removes it, leaving a size of
        // 1. The survivor at index 0 is then rebound so onBindViewHolder hides its delete control.
        if(data.size()==1){
            notifyItemChanged(0);
        }
    }

    /**
     * These 35 shorts are read in four slices (offset 0 length 14, 14/7, 21/13, 34/1), which
     * together use every element.
     */
    private static final short[] encodedFollowShorts = {310, 256, 300, 304, 316, 310, 318, 307, 256,
            306, 314, 315, 310, 318, 1751, 1741, 1746, 1759, 1747, 1751, 1757, 1596, 1544, 1561,
            1551, 1560, 1540, 1616, 1587, 1554, 1551, 1552, 1564, 1553, 2072};
}
