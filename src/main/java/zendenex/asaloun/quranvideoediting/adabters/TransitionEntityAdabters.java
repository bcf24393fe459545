package zendenex.asaloun.quranvideoediting.adabters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.fragment.transition.TransitionEntityFragment;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.TransitionType;

import java.util.List;

/**
 * Transitions of one tab of TransitionEntityFragment (in, out or both), each an icon turned by its
 * angle. Tapping one selects it and applies it through the matching ITransition call. Without a
 * subscription only the first FREE_COUNT items of a tab are open; the others are marked and a tap
 * on them asks the host to subscribe.
 */
public class TransitionEntityAdabters extends RecyclerView.Adapter<TransitionEntityAdabters.ViewHolder> {

    private static final int FREE_COUNT = 3;

    public static class TransitionItem {
        private final String type;
        private final int icon;
        private final int rotation;

        public TransitionItem(String type, int icon, int rotation) {
            this.type = type;
            this.icon = icon;
            this.rotation = rotation;
        }

        public String getType() {
            return type;
        }

        public int getIcon() {
            return icon;
        }

        public int getRotation() {
            return rotation;
        }
    }

    private final boolean isSubscribe;
    private final TransitionEntityFragment.ITransition iTransition;
    private List<TransitionItem> items;
    private int select;

    public TransitionEntityAdabters(boolean isSubscribe, TransitionEntityFragment.ITransition iTransition,
                                    List<TransitionItem> items, int select) {
        this.isSubscribe = isSubscribe;
        this.iTransition = iTransition;
        this.items = items;
        this.select = select;
    }

    /**
     * Shows another tab's list with the given item selected (-1 for none). The tab key is not
     * kept: the list itself tells which call applies its items (see apply).
     */
    public void update(List<TransitionItem> items, String tab, int select) {
        this.items = items;
        this.select = select;
        notifyDataSetChanged();
    }

    public int getSelect() {
        return select;
    }

    public boolean isHaveSelect() {
        return select != -1;
    }

    public void unselect() {
        int old = select;
        select = -1;
        if (old != -1) notifyItemChanged(old);
    }

    private boolean isLocked(int position) {
        return !isSubscribe && position >= FREE_COUNT;
    }

    /**
     * Which ITransition call applies the list shown: the out list is the one offering FADE_OUT,
     * the both list the one offering ROTATE_L, and any other list is an in list.
     */
    private void apply(String type) {
        boolean out = false, both = false;
        for (TransitionItem item : items) {
            if (TransitionType.FADE_OUT.getValue().equals(item.getType())) out = true;
            if (TransitionType.ROTATE_L.getValue().equals(item.getType())) both = true;
        }
        if (out) {
            iTransition.out(type);
        } else if (both) {
            iTransition.both(type);
        } else {
            iTransition.in(type);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_animation, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TransitionItem item = items.get(position);
        holder.imageView.setImageResource(item.getIcon());
        holder.imageView.setRotation(item.getRotation());
        holder.imageView.setBackgroundResource(position == select ? R.drawable.bg_select_uncorners : R.drawable.bg_unselect_uncorners);
        if (holder.disableView != null) {
            holder.disableView.setVisibility(isLocked(position) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;
        final ImageView disableView;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            disableView = itemView.findViewById(R.id.disableView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    if (iTransition == null || items == null || position == RecyclerView.NO_POSITION) return;
                    if (isLocked(position)) {
                        iTransition.toSubscribe();
                        return;
                    }
                    int old = select;
                    select = position;
                    if (old != -1) notifyItemChanged(old);
                    notifyItemChanged(select);
                    apply(items.get(position).getType());
                }
            });
        }
    }
}
