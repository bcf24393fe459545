package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.InputType;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.colorview.ColorPickerView;

/**
 * A small dialog for typing a colour as hex (#RRGGBB or #AARRGGBB, the # optional). A valid
 * value is shown in the given text view and set on the picker, which passes it on to its
 * observers. An invalid value leaves both unchanged.
 */
public class AddHexColor {

    public static void show(Activity context, ColorPickerView colorPickerView, TextView textView, Resources resources) {
        if (context == null || context.isFinishing()) {
            return;
        }
        final EditText editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
                | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
        editText.setGravity(Gravity.CENTER);
        editText.setSingleLine(true);
        editText.setHint("#RRGGBB");
        if (textView != null && textView.getText() != null) {
            editText.setText(textView.getText().toString());
            editText.setSelection(editText.getText().length());
        }

        new AlertDialog.Builder(context)
                .setView(editText)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    String hex = parse(editText.getText().toString());
                    if (hex != null) {
                        if (textView != null) {
                            textView.setText(hex);
                        }
                        if (colorPickerView != null) {
                            colorPickerView.setInitialColor(Color.parseColor(hex));
                        }
                    }
                    dialog.dismiss();
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * Upper-case "#RRGGBB" or "#AARRGGBB", or null when the text is not a hex colour.
     */
    private static String parse(String text) {
        if (text == null) {
            return null;
        }
        String hex = text.trim().toUpperCase();
        if (!hex.startsWith("#")) {
            hex = "#" + hex;
        }
        if (!hex.matches("#([0-9A-F]{6}|[0-9A-F]{8})")) {
            return null;
        }
        return hex;
    }
}
