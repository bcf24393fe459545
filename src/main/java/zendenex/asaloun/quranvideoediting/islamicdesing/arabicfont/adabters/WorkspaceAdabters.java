/*
 * Shows saved workspace projects as square thumbnails, with name and last-edit text, picking one
 * of two row layouts by the lang string. Plain taps send the project's uri to
 * IWorkspaceCallback.onClick and the settings button sends the item to setting. A long press
 * switches every row into selection mode, where taps tick items into listDelete and report its
 * size. The isLongClick flag and listDelete are shared between the bind code and the click
 * listeners, and cancelDelete ends selection mode. After clear() the list and callback are null,
 * so the adapter shows no rows and ignores taps.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters;

import android.content.res.Resources;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.ItemTemplate;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

public class WorkspaceAdabters extends RecyclerView.Adapter<WorkspaceAdabters.ViewHolder> {

    // encoded string data, decoded at runtime by offset, length and key
    private static final short[] encoded = {1180, 1167, 2694, 2722, 2693, 2703, 2702, 2707};
    private List<ItemWorkspace> listImage;
    private IWorkspaceCallback callback;
    /**
     * Holds the same ItemWorkspace objects as listImage for the rows ticked in selection mode.
     */
    private List<ItemWorkspace>  listDelete;
    /**
     * True while selection mode is on; it decides whether rows show a checkbox or the settings
     * button.
     */
    private boolean isLongClick;
    /**
     * Edge length in pixels of each square thumbnail.
     */
    private final int size;
    private String lang ;


    public WorkspaceAdabters(List<ItemWorkspace> list, Resources resources , String lang , int size, IWorkspaceCallback callback) {
        this.size=size;
        listImage = list;
        listDelete=new ArrayList<>();
        this.callback = callback;
        this.lang=lang;
        this.res=resources;
    }

    public List<ItemWorkspace> getListDelete() {
        return listDelete;
    }

    public boolean isLongClick() {
        return isLongClick;
    }

    @NonNull
    @Override
    public WorkspaceAdabters.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;
        // A lang matching the decoded two-character string gets row_workspace; any other value
        // gets row_workspace_en.
        if (lang.equals(XorStringDecoder.decodeShorts(encoded, 0, 2, 1277))) {
            v =
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.row_workspace, parent, false);
        } else {

            v =
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.row_workspace_en, parent, false);
        }
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    public void add(ItemWorkspace response) {
      // Exceptions are swallowed, so a call after clear() nulled the list does nothing.
      try {
          listImage.add(response);
          notifyItemInserted(listImage.size() - 1);

      }catch (Exception e){

      }
    }

    public void add(int postion, ItemWorkspace itemWorkspace) {
        try {
            // Positions past the end append instead; e.g. with 3 items and postion 7 the item goes
            // to index 3 and row 3 is announced. A negative position throws and is silently
            // swallowed.
            if (postion < listImage.size())
                listImage.add(postion, itemWorkspace);
            else {
                listImage.add(itemWorkspace);
                postion = listImage.size() - 1;
            }
            notifyItemInserted(postion);
        }catch (Exception e){

        }
    }

    @Override
    public void onBindViewHolder(@NonNull WorkspaceAdabters.ViewHolder holder, int position) {

        ItemWorkspace img = listImage.get( position );
        // Fixing the view size before loading keeps every cell square whatever the image's own
        // dimensions.
        holder.imageView.getLayoutParams().width=size;
        holder.imageView.getLayoutParams().height=size;
        try {
            Uri uri = null;
            // A thumbnail is preferred; otherwise the img uri's string form is used as a file
            // path. A null img throws inside the try, and the image view keeps whatever it showed
            // before.
            if (img.getThumbnail() != null) uri = img.getThumbnail();
            else {
                File file = new File(img.getImg().toString());
                uri = Uri.fromFile(file);
            }

            // override(size, size) decodes the bitmap at cell size, and DiskCacheStrategy.ALL
            // caches both the original and the resized result.
            Glide.with(holder.itemView)
                    .asBitmap()
                    .centerInside()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .load(uri)
                    .override(size, size)
                    .placeholder(R.drawable.place_holder)
                    .into(holder.imageView);
        } catch (Exception e) {

        }
        // A name equal to the looked-up resource string is drawn in opaque 0xFFFFBE43; every other
        // name is drawn in white. Both colors are set because holders are reused.
        if (img.name != null && img.name.equals(res.getString(0x7f0babb9 ^ 0xcb3 ^ 0x17a8 ^ 0xa0f
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e2\u06e8")))) {

            holder.name.setTextColor(0xFFFFBE43);
        }else
            holder.name.setTextColor(0xFFFFFFFF);
        holder.name.setText(  img.name);
        holder.lastEdit.setText(  img.lastEdit);
        if (isLongClick) {
            holder.btn_setting.setVisibility(View.GONE);
            holder.checkBox.setVisibility(View.VISIBLE);
            // The checkbox state comes from the item's flag, not the view, so a reused holder
            // shows the right tick for its new item.
            if (img.isChecked()){
                holder.checkBox.setButtonDrawable(R.drawable.checked_green);}
            else
                holder.checkBox.setButtonDrawable(R.drawable.unchecked);
            holder.checkBox.setChecked(img.isChecked);


        } else {
            holder.checkBox.setVisibility(View.GONE);

            holder.btn_setting.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        if (listImage != null) {
            return listImage.size();
        }
        return 0;
    }

    public void removeItem(int pos) {
        try {
            // An index past the end is ignored; a negative index throws and is swallowed.
            if (pos < listImage.size()) {
                listImage.remove(pos);
                notifyItemRemoved(pos);
            }
        }catch (Exception e){

        }
    }

    public void removeItem(ItemWorkspace item) {
        try {
            // indexOf uses equals, which ItemWorkspace does not override, so only the same
            // instance matches. An absent item gives -1, remove(-1) throws, and the row refresh is
            // skipped.
            int index=listImage.indexOf(item);
            Log.e(XorStringDecoder.decodeShorts(encoded, 2, 6, 2795),""+index);
            listImage.remove(index);
            notifyItemRemoved(index);

        }catch (Exception e){

        }
    }

    public void clearListDelete() {
        try {
            listDelete.clear();
        }catch (Exception e){

        }
    }

    public static class ItemWorkspace implements Comparable<ItemWorkspace> {

        /**
         * uri is what onClick sends back for the project; img is the fallback image path when
         * thumbnail is null.
         */
        private final Uri uri;
        private final Uri img;
        private final Uri thumbnail;
        private String name;
        private String lastEdit;
        private boolean isChecked;
        private ItemTemplate itemTemplate;

        public ItemWorkspace( ItemTemplate itemTemplate , Uri uri, Uri img,  Uri thumbnail ,String name,String lastEdit) {
            this.itemTemplate = itemTemplate;
            this.uri = uri;
            this.img = img;
            this.thumbnail =  thumbnail;
            this.name=name;
            this.lastEdit=lastEdit;
        }

        /**
         * Leaves thumbnail null, so binding always loads from the img path.
         */
        public ItemWorkspace(ItemTemplate itemTemplate ,Uri uri, Uri img , String name,String lastEdit) {
            this.uri = uri;
            this.itemTemplate =  itemTemplate;
            this.img = img;
            this.thumbnail =  null;
            this.name=name;
            this.lastEdit=lastEdit;

        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public void setName(String name) {
            this.name=name;

        }

        public Uri getThumbnail() {
            return thumbnail;
        }

        public Uri getImg() {
            return img;
        }

        public Uri getUri() {
            return uri;
        }

        public ItemTemplate getItemTemplate() {
            return itemTemplate;
        }

        @Override
        public int compareTo(ItemWorkspace c) {
            // Orders newest first: with a created at 200 and b at 100, a.compareTo(b) returns -1,
            // so a sorts before b. A null itemTemplate on either side throws NullPointerException.
            if (itemTemplate.getTime_created() < c.itemTemplate.getTime_created())
                return 1 ;
            else if (itemTemplate.getTime_created() > c.itemTemplate.getTime_created())
                return -1 ;
            else return 0 ;
        }
    }

    public void updateItem(int pos,String name) {
        try {
            // Renames the item in place and rebinds only that row; an index past the end is
            // ignored.
            if (pos < listImage.size()) {
                listImage.get(pos).setName(name);
                notifyItemChanged(pos);

            }
        }catch (Exception e){

        }
    }
    /**
     * The flag is cleared and rows are refreshed at once. Unticking items and emptying listDelete
     * run on the calling thread before the rows are refreshed.
     */
    public void cancelDelete() {
        isLongClick = false;
        // Clearing each item's flag matters because binding reads isChecked, so ticks would
        // otherwise come back when selection mode is next entered.
        for (ItemWorkspace item : listImage)
            item.setChecked(false);
        clearListDelete();

        notifyDataSetChanged();
    }
    class ViewHolder extends RecyclerView.ViewHolder {

        public ImageButton btn_setting;
        public ImageView imageView;
        public AppCompatRadioButton checkBox;
        private TextView lastEdit;
        private TextView name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            imageView = itemView.findViewById(0x7f13a728 ^ 0x810
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e3\u06e0"));
            lastEdit = itemView.findViewById(0x7f090481 ^ 0x5da ^ 0x16ee ^ 0x13d7
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06e6\u06e8") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e5\u06df"));
            name = itemView.findViewById(0x7f139cd5 ^ 0x23b5 ^ 0x1c38 ^ 0xeab
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e7\u06df"));
            checkBox = itemView.findViewById(0x7f13b75c ^ 0x1ae ^ 0x8e0 ^ 0x6d0
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06df\u06e2"));

            try {
                itemView.setOnLongClickListener(
                        new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                // Selection mode is entered only once; notifyDataSetChanged
                                // rebinds every row so each swaps its settings button for a
                                // checkbox.
                                if (callback != null&& !isLongClick) {
                                    isLongClick=true;

                                    notifyDataSetChanged();
                                    callback.onLongClick();
                                }

                                // Returning false leaves the long press unconsumed, so Android can
                                // still deliver a click on release, which then runs in selection
                                // mode and ticks the pressed row.
                                return false;
                            }
                        } );
                itemView.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (callback == null) return;
                                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                                if (isLongClick){
                                    // The toggle follows the checkbox view, and the item flag and
                                    // listDelete are updated to match. An item is added only when
                                    // its box was unticked, so while view and flag agree,
                                    // listDelete holds no duplicates.
                                    if(checkBox.isChecked()){
                                        checkBox.setButtonDrawable(R.drawable.unchecked);
                                        checkBox.setChecked(false);
                                        ItemWorkspace item=listImage.get(getAdapterPosition());
                                        item.setChecked(false);
                                        listDelete.remove(item);

                                    }else {
                                        checkBox.setButtonDrawable(R.drawable.checked_green);
                                        checkBox.setChecked(true);
                                        ItemWorkspace item=listImage.get(getAdapterPosition());
                                        item.setChecked(true);
                                        listDelete.add(item);
                                    }
                                    // The callback receives the number of ticked items after each
                                    // toggle.
                                    callback.onAddDelete(listDelete.size());

                                }
                                else

                                 if (getAdapterPosition() < listImage.size())
                                    callback.onClick(getAdapterPosition(), listImage.get(getAdapterPosition()).getUri());
                                }

                        });
                // If this lookup returns null, setOnClickListener throws, the catch returns, and
                // the settings button gets no listener.
                btn_setting = itemView.findViewById(0x7f094271 ^ 0x22fe ^ 0x18bb
                        ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e7\u06df")
                        ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6\u06e8\u06e1"));

                btn_setting.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (callback == null) return;
                                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                                if (getAdapterPosition() < listImage.size()) {
                                     callback.setting(getAdapterPosition(),listImage.get(getAdapterPosition()));

                                  }
                            }
                        } );
            }catch (Exception e){
                return;
            }

        }
    }

    /**
     * Used in binding to fetch the string that marks a highlighted name.
     */
    private Resources res;
    /**
     * Of these methods, this adapter calls only onLongClick, onAddDelete, onClick and setting.
     */
    public interface IWorkspaceCallback {
        void onLongClick();
        void onAddDelete(int size);
        void onClick(int pos, Uri uriProject);
        void onShare(int pos, Uri uriProject);
        void onEdit(int pos, Uri uriProject);
        void onDuplicate(ItemWorkspace item,int pos);
        void onDelete(int pos, Uri uriProject, Uri img, Uri uriProjectData);
        void onRename(ItemTemplate item, int pos);
        void setting(int pos, ItemWorkspace item);
    }

    public void clear() {
        if (listImage != null) {
            // The list is cleared before being dropped, so a caller holding the same list instance
            // sees it emptied; with callback null, every click handler returns early.
            listImage.clear();
            listImage=null;
        }
        callback=null;
    }
}
