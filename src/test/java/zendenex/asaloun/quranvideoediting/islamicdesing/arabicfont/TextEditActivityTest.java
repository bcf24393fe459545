/*
 * Builds the full-screen text editor with create() only, on a TextLayer handed over through
 * Common.MOTION_ENTITY. It reads what the editor returns from the result intent under the key from
 * resultKey. The tests check four things. The layout holds each view the editor looks up. The
 * backspace control clears the field and undo restores it. Plain text comes back as typed, with no
 * spans. Quran text gains a two-character mark before each verse number in range, with one span
 * per mark. Closing, or applying empty text, finishes without a result intent. The apply helper
 * needs each run to finish with RESULT_OK.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.TachkilCharAdabters;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.common.Common;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.MSpannable;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.FontProvider;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.viewmodel.Font;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.viewmodel.TextLayer;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.TextEntity;

/**
 * The full-screen text editor, opened as StudioActivity.onTextEdit opens it. The screen is only
 * created: once laid out, its diacritics list inflates its rows by a hidden layout id.
 */
@RunWith(RobolectricTestRunner.class)
public class TextEditActivityTest {

    /** The key TextEditActivity returns the text under (its resultKeyData). */
    private static String resultKey() {
        // The decoded key is only passed to getStringExtra; the test compares the text stored
        // under it and does not print the key.
        return XorStringDecoder.decodeShorts(new short[]{2798, 2786, 2798}, 0, 3, 2714);
    }

    /**
     * Every test layer is marked modified; the quran flag selects the verse-marking path checked
     * in the third test.
     */
    private static TextLayer layer(String text, boolean quran) {
        TextLayer layer = new TextLayer();
        Font font = new Font();
        font.setSize(0.1f);
        layer.setFont(font);
        layer.setText(text);
        layer.setQuran(quran);
        layer.setModified(true);
        return layer;
    }

    /** Opens the editor on the layer as the editor screen does, with a drawn text entity. */
    private static TextEditActivity open(TextLayer layer) {
        // The entity gets a null FontProvider; the activity is only created, so no layout or
        // drawing pass runs on it.
        Common.MOTION_ENTITY = new TextEntity(layer, 400, 400, (FontProvider) null, layer.getmSpannable());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TextEditActivity.class);
        return Robolectric.buildActivity(TextEditActivity.class, intent).create().get();
    }

    /**
     * The typed text replaces the field's content before apply. A test that expects no result or a
     * cancel uses its own steps, because this helper asserts RESULT_OK and finishing.
     */
    private static String apply(TextEditActivity activity, String typed) {
        ((EditText) activity.findViewById(R.id.editText)).setText(typed);
        activity.findViewById(R.id.btnApply).performClick();
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertTrue(activity.isFinishing());
        return shadow.getResultIntent().getStringExtra(resultKey());
    }

    @Test
    public void layoutHoldsEveryViewTheEditorLooksUp() {
        TextEditActivity activity = open(layer("text", false));
        assertTrue(activity.findViewById(R.id.positionnement_with_inset) instanceof RelativeLayout);
        assertTrue(activity.findViewById(R.id.btnUndo) instanceof ImageButton);
        assertTrue(activity.findViewById(R.id.editText) instanceof EditText);
        assertTrue(activity.findViewById(R.id.btnApply) != null);
        assertTrue(activity.findViewById(R.id.imgClose) != null);
        assertTrue(activity.findViewById(R.id.btnBackSpaceNumber) != null);
        RecyclerView chars = activity.findViewById(R.id.rvTachkilChar);
        assertTrue(chars.getAdapter() instanceof TachkilCharAdabters);
        // The diacritics adapter offers 14 characters.
        assertEquals(14, chars.getAdapter().getItemCount());
    }

    @Test
    public void plainTextIsShownClearedRestoredAndReturnedAsTyped() {
        TextLayer layer = layer("first text", false);
        TextEditActivity activity = open(layer);
        EditText editText = activity.findViewById(R.id.editText);
        View undo = activity.findViewById(R.id.btnUndo);
        assertEquals("first text", editText.getText().toString());
        assertEquals(View.GONE, undo.getVisibility());

        // One press of backspace clears the whole field. Undo is shown only while there is text to
        // restore, and hides again once it has restored it.
        activity.findViewById(R.id.btnBackSpaceNumber).performClick();
        assertEquals("", editText.getText().toString());
        assertEquals(View.VISIBLE, undo.getVisibility());
        undo.performClick();
        assertEquals("first text", editText.getText().toString());
        assertEquals(View.GONE, undo.getVisibility());

        assertEquals("verse 12 and 300", apply(activity, "verse 12 and 300"));
        // Plain text yields no spans: the layer's span list is empty after apply.
        assertTrue(layer.getmSpannable().isEmpty());
    }

    @Test
    public void quranTextComesBackWithAnEndOfAyaMarkOnEachVerseNumber() {
        TextLayer layer = layer("", true);
        String typed = "a 5 b 300 c 7";
        String result = apply(open(layer), typed);

        // 5 and 7 each get a two-character mark before them; 300 is above the last verse (286).
        // The mark is hidden text: it is compared, never printed.
        assertEquals(typed.length() + 4, result.length());
        // Trace: typed is 13 characters. A mark at 2–3 pushes the 5 to index 4, "5 b 300 c " fills
        // 4–13, the second mark sits at 14–15 and the 7 at 16, for a length of 17.
        String mark = result.substring(2, 4);
        assertTrue(mark.equals(result.substring(14, 16)));
        assertFalse(typed.contains(mark));
        assertTrue(result.startsWith("a ") && result.endsWith("7"));
        assertTrue(result.substring(4, 14).equals("5 b 300 c "));

        // one end-of-aya span per marked number, newest first, over mark and number
        List<MSpannable> spans = layer.getmSpannable();
        // Each span's end index is exclusive. The span for 7 runs 14–17, over its mark at 14–15
        // and the 7 at 16. The span for 5 runs 2–5. The span added later comes first in the list.
        assertEquals(2, layer.getSpannableQuranSize());
        assertEquals(2, spans.size());
        assertEquals("7", spans.get(0).getNumber());
        assertEquals(14, spans.get(0).getIndex_from());
        assertEquals(17, spans.get(0).getIndex_to());
        assertEquals("5", spans.get(1).getNumber());
        assertEquals(2, spans.get(1).getIndex_from());
        assertEquals(5, spans.get(1).getIndex_to());
        assertTrue(spans.get(0).isEndIconQuran() && spans.get(1).isEndIconQuran());

        // opened again, the verse is shown without its marks, and applying rebuilds the spans
        layer.setText(result);
        // The layer now holds the marked text. Applying the same typed text again gives the same
        // string, and the span count stays 2 rather than 4, so the spans are rebuilt and not
        // appended.
        TextEditActivity again = open(layer);
        assertTrue(typed.equals(((EditText) again.findViewById(R.id.editText)).getText().toString()));
        assertTrue(result.equals(apply(again, typed)));
        assertEquals(2, layer.getmSpannable().size());
        assertEquals(2, layer.getSpannableQuranSize());
    }

    @Test
    public void closingOrApplyingEmptyTextReturnsNothing() {
        // Close finishes with RESULT_CANCELED.
        TextEditActivity closed = open(layer("text", false));
        closed.findViewById(R.id.imgClose).performClick();
        assertTrue(closed.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(closed).getResultCode());

        TextEditActivity empty = open(layer("text", false));
        ((EditText) empty.findViewById(R.id.editText)).setText("");
        empty.findViewById(R.id.btnApply).performClick();
        assertTrue(empty.isFinishing());
        assertNull(shadowOf(empty).getResultIntent());
    }
}
