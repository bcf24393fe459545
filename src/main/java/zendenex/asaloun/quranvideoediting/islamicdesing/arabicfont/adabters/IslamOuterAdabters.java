/*
 * Builds a vertical list of titled sections, each holding a horizontal RecyclerView whose items
 * come from a new IslamInnerAdabters created on every bind for that section's ModelOuterIslam
 * data. All nested lists share one RecycledViewPool, so inner item views can be reused across
 * sections. The first-use flag read from LocalPersistence at construction is handed to every inner
 * adapter. Item taps go to the IIslamCallback, while each section's button reports that section
 * and its position to IIslamOuterCallback. clear() empties and drops the list and both callbacks,
 * leaving the adapter with zero rows.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.common.Common;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment.IslamFragment;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.ModelOuterIslam;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.FontProvider;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.LocalPersistence;

import java.util.List;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;


public class IslamOuterAdabters extends RecyclerView.Adapter<IslamOuterAdabters.ViewHolder> {
    /**
     * Created once per adapter and attached to every nested list in onCreateViewHolder.
     */
    private final RecyclerView.RecycledViewPool recycledViewPool;
    /**
     * Passed to each inner adapter as its row count, so each section shows at most its first 10
     * items.
     */
    private final int max = 10;
    private Context context;
    private FontProvider fontProvider;
    /**
     * Read once in the constructor. Each inner adapter gets its own copy, so an inner tap that
     * clears its flag changes neither this field nor other sections.
     */
    private boolean isNew;
    private IIslamOuterCallback iOuterCallback;
    private IslamFragment.IIslamCallback callback;
    private List<ModelOuterIslam> outerIslamList;

    public IslamOuterAdabters(FontProvider fontProvider, IIslamOuterCallback listen, Context context, IslamFragment.IIslamCallback callback, List<ModelOuterIslam> outerIslamList) {
        this.fontProvider = fontProvider;
        this.context = context;
        this.outerIslamList = outerIslamList;
        this.isNew = LocalPersistence.isFirstIslamObject(context);
        iOuterCallback = listen;
        this.callback = callback;
        recycledViewPool = new RecyclerView.RecycledViewPool();

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(0x7f0c368b ^ 0xa2b ^ 0xe4c ^ 0x2260 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e8\u06e2")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e3\u06e2"), parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // Sharing the pool lets an inner holder scrolled out in one section be reused by another
        // section instead of being inflated again.
        viewHolder.recyclerView.setRecycledViewPool(recycledViewPool);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tittle.setText(outerIslamList.get(position).getTittle());
        // A new layout manager and adapter are set on each bind, so a recycled holder shows the
        // new section's items and starts again from this adapter's isNew value.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        holder.recyclerView.setLayoutManager(linearLayoutManager);
        holder.recyclerView.setHasFixedSize(true);
        holder.recyclerView.setNestedScrollingEnabled(false);
        // The folder name is decoded from the first seven entries of encodedShorts with key 3179.
        IslamInnerAdabters inerAdabter = new IslamInnerAdabters(context, position, isNew, fontProvider, callback, outerIslamList.get(position).getData(), XorStringDecoder.decodeShorts(encodedShorts, 0, 7, 3179), max);
        if (Common.IS_LOG) {
            String logmsg = "" + position;
            // The tag is decoded from the seven entries starting at index 7 of encodedShorts, and
            // only the position is logged.
            Log.e(XorStringDecoder.decodeShorts(encodedShorts, 7, 7, 759), logmsg);
        }
        holder.recyclerView.setAdapter(inerAdabter);


    }

    // Encoded string data, decoded at runtime
    private static final short[] encodedShorts = new short[]{
            3074,3096,3079,3082,3078,3074,3080,657,

            664,
            665
            ,643,679,664,644
    };

    @Override
    public int getItemCount() {
        // Returns zero once clear() has set the list to null.
        return outerIslamList!=null?outerIslamList.size():0;
    }

    public void clear() {
        if (outerIslamList != null) {
            // Empties the same list object the caller passed in, because the constructor kept that
            // reference, then drops it.
            outerIslamList.clear();
            outerIslamList = null;
        }
        iOuterCallback = null;
        callback = null;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final RecyclerView recyclerView;
        private final TextView tittle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tittle = itemView.findViewById(0x7f13b818 ^ 0x1098 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06e3\u06e2"));
            ImageButton imageButton = itemView.findViewById(0x7f097363 ^ 0x1015 ^ 0xee3
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e7\u06e1") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6\u06e2\u06df"));
            recyclerView = itemView.findViewById(0x7f13ae92 ^ 0x7d8 ^ 0xd6e
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e0\u06e8"));
            imageButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checking the callback first also stops a tap after clear() from reaching the
                    // nulled list. NO_POSITION covers a holder no longer bound to a row.
                    if (iOuterCallback != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        iOuterCallback.onShow(outerIslamList.get(getAdapterPosition()), getAdapterPosition());

                    }
                }
            });
        }
    }

    /**
     * Lets the host react to a section's button, receiving that section's model and adapter
     * position.
     */
    public interface IIslamOuterCallback {
        void onShow(ModelOuterIslam model, int pos);
    }
}
