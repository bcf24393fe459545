/*
 * RecyclerView adapter that shows one row per Entity, with the aya text, a start-to-end time label
 * and an optional translation. It tracks one selected index, whose row gets a highlight
 * background. Taps on a row select it and report onGet; the two buttons in a row report onEdit and
 * onDuplicate through IGetTimeAudio. The adapter keeps the list reference it was given, so update
 * and duplicate change the caller's list. Items are inserted only when duplicate is called.
 */
package zendenex.asaloun.quranvideoediting.adabters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.model.Entity;

import java.util.List;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;


public class AyatTimeLineAdabters extends RecyclerView.Adapter<AyatTimeLineAdabters.MyViewHolder> {
    /**
     * A one-element separator that onBindViewHolder decodes with key 1969 to place between start
     * and end.
     */
    private static final short[] encodedSeparator = {1931};
    private final List<Entity> ayatList;
    private final IGetTimeAudio iGetTimeAudio;
    /**
     * Starts at 0, so the first row is highlighted at the start, and getSelect throws on an empty
     * list.
     */
    private int selected = 0;

    public Entity getSelect() {
        return ayatList.get(selected);
    }

    /**
     * Notifies both the old and the new index so the old row loses its highlight. The index must
     * be valid, because the callback reads ayatList.get(selected).
     */
    public void setSelected(int selected) {
        int old = this.selected;
        this.selected = selected;

        notifyItemChanged(old);
        notifyItemChanged(selected);
        if (iGetTimeAudio != null)
            iGetTimeAudio.onGet(ayatList.get(selected));
    }

    public interface IGetTimeAudio {
        void onGet(Entity entity);

        void onEdit(Entity entity, int idx);

        void onDuplicate(Entity entity, int idx);
    }

    public AyatTimeLineAdabters(IGetTimeAudio iGetTimeAudio, List<Entity> ayatList) {
        this.ayatList = ayatList;
        this.iGetTimeAudio = iGetTimeAudio;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // resource ids are computed at runtime
        View view = LayoutInflater.from(parent.getContext()).inflate(0x7f165fc3 ^ 0x1aca ^ 0x236b
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e4\u06e2") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e0"), parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        String str = ayatList.get(position).getAya();
        holder.txtAya.setText(str);

        // The label is the start value, then the decoded separator, then the end value.
        String str_ = ayatList.get(position).getStart() + XorStringDecoder.decodeShorts(encodedSeparator, 0, 1, 1969)
                + ayatList.get(position).getEnd();
        holder.txtTime.setText(str_);
        // A null translation clears the text left by a recycled holder.
        if (ayatList.get(position).getTranslation() != null) {
            str = ayatList.get(position).getTranslation();
            holder.txtTranslation.setText(str);
        } else {
            holder.txtTranslation.setText("");
        }
        // Both branches set the same text colours; only the background differs. The selected row
        // gets the opaque 0xFFD1A818, and other rows get 0, which is transparent. Setting the
        // background on every bind resets recycled holders.
        if (selected == (position)) {
            holder.itemView.setBackgroundColor(0xFFD1A818);
            holder.txtAya.setTextColor(0xFF212121);
            holder.txtTranslation.setTextColor(0xFF212121);
            holder.txtTime.setTextColor(0xFF212121);
        } else {
            holder.itemView.setBackgroundColor(0);
            holder.txtAya.setTextColor(0xFF212121);
            holder.txtTranslation.setTextColor(0xFF212121);
            holder.txtTime.setTextColor(0xFF212121);
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows, but the other methods would throw on null.
        return ayatList != null ? ayatList.size() : 0;
    }

    /**
     * Replaces the item in place, keeping its position and the selected index, and rebinds only
     * that row.
     */
    public void update(int idx, Entity entity) {
        ayatList.remove(idx);
        ayatList.add(idx, entity);
        notifyItemChanged(idx);

    }

    /**
     * Shifts selected so it keeps pointing at the same entity. For example, with selected 2,
     * inserting at 1 makes it 3. On an empty list selected stays 0.
     */
    public void duplicate(int idx, Entity entity) {
        if (idx <= selected && !ayatList.isEmpty())
            selected++;
        ayatList.add(idx, entity);
        notifyItemInserted(idx);

    }

    /**
     * Listeners are attached once per holder and read getAdapterPosition when clicked, so they
     * follow the row the holder is currently bound to.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView txtAya;
        private TextView txtTranslation;
        private TextView txtTime;


        public MyViewHolder(View itemView) {
            super(itemView);
            txtAya = itemView.findViewById(0x7f13e990 ^ 0xfe5 ^ 0x232a
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e0\u06e7"));
            txtTranslation = itemView.findViewById(0x7f130240 ^ 0x1d42 ^ 0x61a
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e8\u06df") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e6"));
            txtTime = itemView.findViewById(0x7f094b68 ^ 0x2694 ^ 0x13ff ^ 0x2a1
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e0\u06e1") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e0\u06e0"));
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    // Skips NO_POSITION (the holder has no adapter position, for example while its
                    // item is being removed) and skips taps on the row that is already selected,
                    // which avoids a repeated onGet.
                    if (position != RecyclerView.NO_POSITION && selected != position)
                        setSelected(position);
                }
            });
            itemView.findViewById(0x7f091557 ^ 0x158c ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e4\u06e5")
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e7\u06e7")).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the entity's duplicate() and the next position, so the copy is meant
                    // to go straight after its source.
                    if (iGetTimeAudio != null && getAdapterPosition() != RecyclerView.NO_POSITION)
                        iGetTimeAudio.onDuplicate(ayatList.get(getAdapterPosition()).duplicate(), getAdapterPosition() + 1);
                }
            });
            itemView.findViewById(0x7f13aa34 ^ 0x1c96 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e0\u06e4"))
                    .setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the stored entity itself, not a copy, with its position, which
                    // matches the arguments of update(idx, entity).
                    if (iGetTimeAudio != null && getAdapterPosition() != RecyclerView.NO_POSITION)
                        iGetTimeAudio.onEdit(ayatList.get(getAdapterPosition()), getAdapterPosition());
                }
            });

        }
    }
}
