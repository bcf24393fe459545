/*
 * Callback interface receiving one changed Number value from a seek bar.
 */
package zendenex.asaloun.quranvideoediting.interfaces;

public interface OnSeekbarChangeListener {
    void valueChanged(Number value);
}
