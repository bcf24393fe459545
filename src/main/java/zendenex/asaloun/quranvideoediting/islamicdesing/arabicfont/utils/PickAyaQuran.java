/*
 * Shows modal dialogs for choosing a Quran passage. pick builds one dialog with three
 * NumberPickers: sura, first aya and last aya. Aya labels come from getSize and are formatted with
 * the caller's NumberFormat. Changing the sura rebuilds both aya ranges, and changing the first
 * aya moves the last aya to match. The confirm button passes the three selected indexes to
 * IPickAya.onPick. The dialogs live in static fields, so a new call dismisses the earlier dialog
 * of the same kind.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;


import zendenex.asaloun.quranvideoediting.R;

import java.text.NumberFormat;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;


public class PickAyaQuran {

    /**
     * Holds the dialog currently shown by pick. The field is set back to null when the user
     * confirms, and by clear.
     */
    private static Dialog dialog;
    private static Dialog dialogSetup;

    public static Dialog getDialog() {
        return dialog;
    }

    public static Dialog getDialogSetup() {
        return dialogSetup;
    }

    /**
     * The values given to onPick are picker indexes, so aya index 0 is shown as aya 1, and the
     * sura index is a position in suraName.
     */
    public interface IPickAya {
        void onPick(int sura, int fromAya, int toAya);
        void onSetup(boolean full, boolean clickable, boolean keepReciter, boolean continuePlay);
    }

    /**
     * Only drops the references; a dialog that is still showing is not dismissed here.
     */
    public static void clear() {
        dialog = null;
        PickAyaQuran.dialogSetup = null;
    }

    /**
     * sura must be a valid index into both suraName and ayaCount. fromAya and toAya are zero-based
     * aya indexes for that sura.
     */
    public static void pick(Activity activity, String[] suraName, int[] ayaCount, int sura, int fromAya, int toAya, IPickAya callback, NumberFormat nf) {

        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = new Dialog(activity, R.style.Dialog);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(true);

        View s = LayoutInflater.from(activity).inflate(0x7f0c6a6a ^ 0x1209 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06df\u06e8")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e2\u06df"), null);
        dialog.setContentView(s);
        dialog.show();

        // Example: a sura with 7 ayas gives the labels 1 to 7, so the highest picker index is 6.
        String[] size = getSize(ayaCount[sura], nf);
        int length = size.length - 1;

        // last aya
        NumberPicker numberPicker2 = s.findViewById(0x7f13d009 ^ 0x1b05 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e7\u06df"));
        numberPicker2.setMinValue(0);
        // The labels are set while the maximum is still at its starting value, before the range is
        // widened. NumberPicker rejects a label array shorter than its current range.
        numberPicker2.setDisplayedValues(size);
        numberPicker2.setMaxValue(length);
        numberPicker2.setValue(toAya);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            numberPicker2.setTextColor(0xFF777575);
        }
        numberPicker2.setBackgroundColor(Color.WHITE);
        // This stops the picker's inner text field from taking focus, so the value changes only by
        // scrolling and no keyboard opens.
        numberPicker2.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        // first aya
        NumberPicker numberPicker3 = s.findViewById(0x7f091c12 ^ 0x107 ^ 0x145e ^ 0x12ea ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06df\u06e7")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e6\u06e5"));
        numberPicker3.setMinValue(0);
        numberPicker3.setDisplayedValues(size);
        numberPicker3.setMaxValue(length);
        numberPicker3.setValue(fromAya);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            numberPicker3.setTextColor(0xFF777575);
        }
        numberPicker3.setBackgroundColor(Color.WHITE);
        numberPicker3.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        numberPicker3.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                try {
                    // The last-aya picker jumps to the newly chosen first aya. For example, if the
                    // first aya moves to index 4, the last aya becomes 4 even if it was 10 before.
                    int value = Math.min(numberPicker3.getMaxValue(), numberPicker3.getValue());

                    numberPicker2.setValue(value);
                } catch (Exception ex) {
                    Log.e(XorStringDecoder.decodeShorts(encodedStrings, 0, 11, 2890), XorStringDecoder.decodeShorts(encodedStrings, 11, 2, 2832));
                }
            }
        });
        // sura
        NumberPicker numberPicker_surah_name = s.findViewById(0x7f090170 ^ 0x1a2b ^ 0x5d3 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e3\u06e2")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06df\u06e0"));
        numberPicker_surah_name.setMinValue(0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            numberPicker_surah_name.setTextColor(0xFF777575);
        }
        numberPicker_surah_name.setBackgroundColor(Color.WHITE);

        numberPicker_surah_name.setDisplayedValues(suraName);

        numberPicker_surah_name.setMaxValue(suraName.length - 1);
        numberPicker_surah_name.setValue(sura);
        numberPicker_surah_name.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        numberPicker_surah_name.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // The labels are rebuilt for the newly chosen sura's aya count.
                String[] size = getSize(ayaCount[newVal], nf);
                try {
                    numberPicker3.setDisplayedValues(null);
                    // The old labels are cleared and the maximum is cut to 0 before the new labels
                    // go in. Going from 286 ayas to 7 would otherwise leave a range of 286 with
                    // only 7 labels, which NumberPicker rejects.
                    numberPicker3.setMaxValue(0);
                    numberPicker3.setDisplayedValues(size);
                    numberPicker3.setMaxValue(size.length - 1);

                    numberPicker2.setDisplayedValues(null);
                    numberPicker2.setMaxValue(0);
                    numberPicker2.setDisplayedValues(size);
                    numberPicker2.setMaxValue(size.length - 1);

                } catch (Exception ex) {

                    Log.e(XorStringDecoder.decodeShorts(encodedSuraStrings, 0, 11, 2897),XorStringDecoder.decodeShorts(encodedSuraStrings, 11, 2, 934));
                }
            }
        });


        // The confirm button reads all three pickers at the moment of the click, reports them, and
        // closes the dialog.
        s.findViewById(0x7f095b3c ^ 0x9c7 ^ 0x21b9 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e3\u06e5")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e1\u06e7")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onPick(numberPicker_surah_name.getValue(), numberPicker3.getValue(), numberPicker2.getValue());
                }
                if (dialog != null) {
                    dialog.dismiss();
                }
                // The field is cleared even when it was already null, so the next pick always
                // starts without a stale reference.
                dialog = null;
            }
        });
    }

    /**
     * Replaces any setup dialog already showing with a new one built from the inflated layout,
     * then shows it.
     */
    public static void setup(Activity activity, boolean full, boolean clickable, boolean keepReciter, boolean continuePlay, PickAyaQuran.IPickAya callback) {
        if (PickAyaQuran.dialogSetup != null) {
            PickAyaQuran.dialogSetup.dismiss();
        }
        PickAyaQuran.dialogSetup = new Dialog(activity, R.style.Dialog);
        PickAyaQuran.dialogSetup.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        PickAyaQuran.dialogSetup.setCancelable(true);

        View s = LayoutInflater.from(activity).inflate(0x7f0c1c1c ^ 0xdba ^ 0x1e7d ^ 0xe73 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e7\u06e8")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e0\u06e3"), null);

        PickAyaQuran.dialogSetup.setContentView(s);

        PickAyaQuran.dialogSetup.show();
    }

    /**
     * Entry i holds aya number i+1, formatted by nf so the digits follow that format's locale. A
     * count of 0 gives an empty array.
     */
    private static String[] getSize(int ayaCount, NumberFormat nf) {
        String[] s = new String[ayaCount];
        for (int i = 0; i < s.length; i++) {
            s[i] = nf.format(i + 1);
        }
        return s;
    }


    /**
     * Decoded into the log tag and message used when updating the last-aya picker fails.
     */
    private static final short[] encodedStrings = {2863, 2866, 2863, 2874, 2878, 2851, 2853, 2852, 2922, 2928, 2922, 2933, 2920 };

    /**
     * Decoded into the log tag and message used when rebuilding the aya ranges after a sura change
     * fails.
     */
    private static final short[] encodedSuraStrings = {2868, 2857, 2868, 2849, 2853, 2872, 2878, 2879, 2929, 2923, 2929, 963, 990 };
}
