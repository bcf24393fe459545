/*
 * Callback interface receiving a final minimum and maximum as Number values.
 */
package zendenex.asaloun.quranvideoediting.interfaces;

public interface OnRangeSeekbarFinalValueListener {
    void finalValue(Number minValue, Number maxValue);
}
