/*
 * Shows a timeline strip as a RecyclerView with exactly one item whose layout width is w. The
 * item's TimeLineItem reports a new width through IController.onUpdate, which stores it and
 * rebinds through setW. Touch events from outside can be forwarded to the same item through
 * setTouch.
 */
package zendenex.asaloun.quranvideoediting.adabters;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.widgets.TimeLineItem;

public class TimeLineAdabters extends RecyclerView.Adapter<TimeLineAdabters.MyViewHolder> {
    private int w;
    /**
     * Item view of the most recently created holder; it is null until onCreateViewHolder has run,
     * so setTouch does nothing before then.
     */
    private TimeLineItem timeLineItem;

    public TimeLineAdabters(int w) {
        this.w = w;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.background_time_line_item, parent, false);
        // The width is also set in onBindViewHolder, so a rebind after setW applies the new value
        // to an existing view.
        view.getLayoutParams().width = w;
        return new MyViewHolder(view);
    }

    public void setW(int w) {
        this.w = w;
        // A full rebind pushes the new width onto the single item.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.itemView.getLayoutParams().width = w;

    }

    public void setTouch(View v, MotionEvent event) {
        if (timeLineItem != null) {
            timeLineItem.getOnTouchListener().onTouch(v, event);
        }
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            timeLineItem = itemView.findViewById(R.id.time_line_item);
            // Touches on the whole row go to the same listener that setTouch forwards to, so both
            // paths drive the item alike.
            itemView.setOnTouchListener(timeLineItem.getOnTouchListener());
            timeLineItem.setiController(new TimeLineItem.IController() {
                @Override
                public void onUpdate(int w) {
                    setW(w);
                }
            });
        }
    }
}
