/*
 * View holder hooks called when a drag starts and when it ends.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.helper;

public interface ItemTouchHelperViewHolder {
    void onItemClear();

    void onItemSelected();
}
