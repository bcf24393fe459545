/*
 * Lets a view holder ask its owner to begin dragging it.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.helper;

import androidx.recyclerview.widget.RecyclerView;

public interface OnStartDragListener {
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
