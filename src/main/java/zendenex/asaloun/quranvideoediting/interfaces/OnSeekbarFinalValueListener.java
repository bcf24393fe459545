/*
 * Callback interface receiving one final Number value from a seek bar.
 */
package zendenex.asaloun.quranvideoediting.interfaces;

public interface OnSeekbarFinalValueListener {
    void finalValue(Number value);
}
