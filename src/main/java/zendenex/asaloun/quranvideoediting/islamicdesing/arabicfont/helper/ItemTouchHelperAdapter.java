/*
 * Adapter callbacks that let drag gestures move or remove list items.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.helper;

public interface ItemTouchHelperAdapter {
    void onItemDismiss(int position);

    boolean onItemMove(int fromPosition, int toPosition);
}
