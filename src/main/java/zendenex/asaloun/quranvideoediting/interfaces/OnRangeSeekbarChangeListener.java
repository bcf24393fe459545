/*
 * Callback interface taking a minimum and maximum Number when values change.
 */
package zendenex.asaloun.quranvideoediting.interfaces;

public interface OnRangeSeekbarChangeListener {
    void valueChanged(Number minValue, Number maxValue);
}
