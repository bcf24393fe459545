/*
 * An ItemTouchHelper callback that turns long-press drags into adapter moves and fades rows while
 * they are swiped. onMove forwards source and target positions to the ItemTouchHelperAdapter.
 * onSelectedChanged and clearView tell an ItemTouchHelperViewHolder when its drag starts and ends.
 * clearView also restores the alpha that onChildDraw lowered.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.helper;

import android.graphics.Canvas;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {
    public static final float ALPHA_FULL = 1.0f;
    private final ItemTouchHelperAdapter mAdapter;

    @Override
    public boolean isItemViewSwipeEnabled() {
        // Returning false stops swipes from starting on touch, so the swipe flags below take
        // effect only if a swipe is started from code.
        return false;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    public SimpleItemTouchHelperCallback(ItemTouchHelperAdapter adapter) {
        this.mAdapter = adapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            // 15 is UP|DOWN|LEFT|RIGHT (1+2+4+8), so grid cells can be dragged in any direction
            // and have no swipe.
            return makeMovementFlags(15, 0);
        }
        // Lists drag only UP|DOWN (1+2); 48 is START|END (16+32) for swipe.
        return makeMovementFlags(3, 48);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        if (source.getItemViewType() != target.getItemViewType()) {
            // Refusing a target of another view type keeps items of one kind from being dropped
            // among items of another.
            return false;
        }
        // The adapter's boolean result is ignored, so the helper always treats the move as done.
        this.mAdapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == 1) {
            // Action state 1 is a swipe, and alpha falls with distance: on a 400 px wide row, dX =
            // 100 gives 1 - 100/400 = 0.75.
            viewHolder.itemView.setAlpha(ALPHA_FULL - (Math.abs(dX) / ((float) viewHolder.itemView.getWidth())));
            viewHolder.itemView.setTranslationX(dX);
            return;
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Action state 0 is idle, so onItemSelected runs only when a drag or swipe begins on a
        // holder that implements ItemTouchHelperViewHolder.
        if (!(actionState == 0 || !(viewHolder instanceof ItemTouchHelperViewHolder))) {
            ((ItemTouchHelperViewHolder) viewHolder).onItemSelected();
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Resets the alpha set during a swipe, because recycled views would otherwise keep the
        // fade.
        viewHolder.itemView.setAlpha(ALPHA_FULL);
        if (viewHolder instanceof ItemTouchHelperViewHolder) {
            ((ItemTouchHelperViewHolder) viewHolder).onItemClear();
        }
    }
}
