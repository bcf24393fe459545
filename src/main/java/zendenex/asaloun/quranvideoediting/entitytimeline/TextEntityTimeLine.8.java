package zendenex.asaloun.quranvideoediting.entitytimeline;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.escape._u6dfu6e2u6e7u6e7u6e8;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.math._u6dfu6e4u6e2u6e6u6e1;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.reflect._u6dfu6e1u6e8u6dfu6e4;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.config._u6dfu6e7u6e4u6e2u6e3;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.config._u6e8u6e5u6e2u6e1;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.methods._u6e1u6e4u6e3u6e3;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.socket._u6dfu6dfu6e0u6dfu6e4;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.socket._u6e8u6e0u6e3;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.ssl._u6dfu6dfu6e5u6e3u6e8;
import com.google.firebase.crashlytics.buildtools.reloc.org.checkerframework.checker.regex._u6e8u6e2u6e5u6e8;
import zendenex.asaloun.quranvideoediting.interfaces.InterfaceTextDecoder;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.StringDecoderSecond;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.app.ResourceStringDecoder;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.EndIconType;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Gradient;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.MSpannable;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.multitouch.MultitouchStringDecoder;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.entity.TextDecoder;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.MotionEntity;
import zendenex.asaloun.quranvideoediting.widgets.HexXorStringHelper;

import java.text.NumberFormat;
import java.util.Locale;
import kotlin.io._u6e8u6e3u6e6u6e0;

import org.apache.commons.io.output._u6e2u6e7u6e5u6e2;

/**
 * Text entity on the timeline. Its aya-end spans are always kept at the front of the layer's span
 * list, and the layer's Quran size counts them.
 */
public class TextEntityTimeLine extends MotionEntity {

    // Rebuilds the text, turning each short number into an aya-end icon span chosen by the font.
    private String addIconQuran(String s, String fontFilePath, EndIconType endIconType, Gradient gradient, Gradient colorNumberAya) {
        StringBuilder stringBuilder = new StringBuilder();
        // Earlier calls inserted every aya-end span at position 0, so the stale ones are exactly
        // the first getSpannableQuranSize() entries. Clearing that prefix leaves the layer's other
        // spans in place before the text is rebuilt.
        if (getLayer().getSpannableQuranSize() > 0) {
            getLayer().getmSpannable().subList(0, getLayer().getSpannableQuranSize()).clear();
        }
        // The count must go back to zero, because each new span below increments it again. If the
        // count drifted, the next clear would remove the wrong entries.
        getLayer().setSpannableQuranSize(0);
        String innerSeparator = _u6dfu6dfu6e0u6dfu6e4._ۣۨۡۨ(encodedStrings, 86, 1, 1404);
        String outerSeparator = _u6dfu6e2u6e7u6e7u6e8._۟ۡ۠ۢۡ(encodedStrings, 87, 1, 1621);
        // && binds tighter than ||. The first font matches whatever endIconType is, but the second
        // font matches only when endIconType is null.
        if (fontFilePath != null &&
                (fontFilePath.equals(MultitouchStringDecoder.decode(encodedStrings, 88, 6, 2920)) ||
                        endIconType == null && fontFilePath.equals(InterfaceTextDecoder.decode(encodedStrings, 94, 6, 1861)))
        ) {
            // String.split takes a regular expression and drops trailing empty strings. Trailing
            // separators in s are therefore not reproduced in the result.
            String[] lines = s.split(outerSeparator);
            // index tracks the length of stringBuilder so far, so each span's from/to offsets
            // point into the returned text.
            int index = 0;
            for (int i = 0; i < lines.length; i++) {
                String[] words = lines[i].split(innerSeparator);
                for (int j = 0; j < words.length; j++) {
                    String word = words[j];
                    // Only words of at most three characters are tried as numbers, for example
                    // "7", "12" or "286". Longer words are copied through unchanged.
                    if (word.length() < 4) {
                        try {
                            // The number is turned into a single character offset from 64511. For
                            // example, "5" gives 64516 and "12" gives 64523.
                            int code = 64511 + Integer.parseInt(word);
                            word = "" + ((char) code);
                            MSpannable mSpannable = new MSpannable(fontFilePath, 1.3755151F);
                            mSpannable.setEndIconQuran();
                            mSpannable.setId(lines.length * i + j);
                            mSpannable.setEndIconType(endIconType);
                            mSpannable.setIndex_from(index);
                            // In this branch the number is replaced by exactly one character, so
                            // the span is one character wide.
                            mSpannable.setIndex_to(index + 1);
                            mSpannable.setGradient(gradient);
                            mSpannable.setColorNumberAya(colorNumberAya);
                            // New spans are inserted at the front, so the list stays in reverse
                            // text order. This also keeps all of them inside the prefix that the
                            // clear above removes.
                            getLayer().getmSpannable().add(0, mSpannable);
                            getLayer().incrementQuranSize();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    index += word.length();
                    stringBuilder.append(word);
                    if (j < words.length - 1) {
                        // The separator is counted as one character. The offsets stay aligned with
                        // stringBuilder only while the separators have that length.
                        index++;
                        stringBuilder.append(innerSeparator);
                    }
                }
                if (i < lines.length - 1) {
                    index++;
                    stringBuilder.append(outerSeparator);
                }
            }
            return stringBuilder.toString().trim();
        }
        String langFont = ResourceStringDecoder.decode(encodedStrings, 100, 1, 2023);
        String numberFont = StringDecoderSecond.decode(encodedStrings, 101, 9, 3069);
        String country = HexXorStringHelper.decode(encodedStrings, 110, 2, 1624);
        String language = _u6e1u6e4u6e3u6e3._ۣۣۧ۠(encodedStrings, 112, 2, 2658);
        // This branch wins whenever an end icon type is given. The font-specific branches below
        // are reached only when endIconType is null.
        if (endIconType != null) {
            String[] lines = s.split(outerSeparator);
            int index = 0;
            // Digits are formatted for the locale built from the decoded language and country.
            // Words are shorter than 4 characters, so values stay below 1000 and no grouping
            // separator appears.
            NumberFormat numberFormat = NumberFormat.getInstance(new Locale(language, country));
            for (int i = 0; i < lines.length; i++) {
                String[] words = lines[i].split(innerSeparator);
                for (int j = 0; j < words.length; j++) {
                    String word = words[j];
                    if (word.length() < 4) {
                        try {
                            // The decoded prefix is part of word, so the span below starts at the
                            // prefix and covers it too.
                            word = _u6e8u6e2u6e5u6e8._ۣ۟ۢۨۨ(encodedStrings, 114, 2, 2817) + numberFormat.format(Integer.parseInt(word));
                            MSpannable mSpannable = new MSpannable(fontFilePath, 0.78600866F);
                            mSpannable.setId(lines.length * i + j);
                            mSpannable.setEndIconType(endIconType);
                            mSpannable.setIndex_from(index);
                            mSpannable.setEndIconQuran();
                            mSpannable.setGradient(gradient);
                            mSpannable.setColorNumberAya(colorNumberAya);
                            mSpannable.setFont(numberFont, langFont);
                            // The span ends after the prefix plus the formatted digits. For
                            // example, a one-character prefix and "12" give index + 3.
                            mSpannable.setIndex_to(index + word.length());
                            getLayer().getmSpannable().add(0, mSpannable);
                            getLayer().incrementQuranSize();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    index += word.length();
                    stringBuilder.append(word);
                    if (j < words.length - 1) {
                        index++;
                        stringBuilder.append(innerSeparator);
                    }
                }
                if (i < lines.length - 1) {
                    index++;
                    stringBuilder.append(outerSeparator);
                }
            }
            return stringBuilder.toString().trim();
        } else if (fontFilePath != null && (fontFilePath.equals(_u6dfu6e1u6e8u6dfu6e4._ۤۡۢۧ(encodedStrings, 116, 5, 2010))
                || fontFilePath.equals(_u6e8u6e0u6e3._ۣ۟۠ۡ(encodedStrings, 121, 7, 2392)))) {
            // The second font keeps 1.3755151F, and the first font gets 1.4545455F.
            float sizeForBraceSelect = 1.3755151F;
            if (!fontFilePath.equals(_u6e8u6e0u6e3._ۣ۟۠ۡ(encodedStrings, 121, 7, 2392))) {
                sizeForBraceSelect = 1.4545455F;
            }
            String[] lines = s.split(outerSeparator);
            int index = 0;
            NumberFormat numberFormat2 = NumberFormat.getInstance(new Locale(language, country));
            for (int i = 0; i < lines.length; i++) {
                String[] words = lines[i].split(innerSeparator);
                for (int j = 0; j < words.length; j++) {
                    String word = words[j];
                    if (word.length() < 4) {
                        try {
                            // parseInt runs before the assignment. A failure therefore leaves word
                            // as the original text.
                            word = _u6dfu6dfu6e5u6e3u6e8._ۣ۟۠۠(encodedStrings, 128, 2, 862) + numberFormat2.format(Integer
                                    .parseInt(word));
                            MSpannable mSpannable = new MSpannable(fontFilePath, sizeForBraceSelect);
                            mSpannable.setId(lines.length * i + j);
                            mSpannable.setEndIconType(endIconType);
                            mSpannable.setIndex_from(index);
                            mSpannable.setEndIconQuran();
                            mSpannable.setGradient(gradient);
                            mSpannable.setColorNumberAya(colorNumberAya);
                            if (endIconType != null) {
                                mSpannable.setFont(numberFont, langFont);
                            }
                            mSpannable.setIndex_to(index + word.length());
                            getLayer().getmSpannable().add(0, mSpannable);
                            getLayer().incrementQuranSize();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    index += word.length();
                    stringBuilder.append(word);
                    if (j < words.length - 1) {
                        index++;
                        stringBuilder.append(innerSeparator);
                    }
                }
                if (i < lines.length - 1) {
                    index++;
                    stringBuilder.append(outerSeparator);
                }
            }
            return stringBuilder.toString().trim();
        } else if (fontFilePath != null && (fontFilePath.equals(numberFont)
                || fontFilePath.equals(_u6dfu6e7u6e4u6e2u6e3._ۣۤۡۦ(encodedStrings, 131, 12, 3051)))) {
            // Each of the two accepted fonts gets its own span size here.
            float sizeForBraceSelect = fontFilePath.equals(numberFont) ? 0.78600866F : 0.82051146F;
            String[] lines = s.split(outerSeparator);
            int index = 0;
            NumberFormat numberFormat2 = NumberFormat.getInstance(new Locale(language, country));
            for (int i = 0; i < lines.length; i++) {
                String[] words = lines[i].split(innerSeparator);
                for (int j = 0; j < words.length; j++) {
                    String word = words[j];
                    if (word.length() < 4) {
                        try {
                            word = _u6e8u6e5u6e2u6e1._۠۟ۤۤ(encodedStrings, 130, 1, 1300) + numberFormat2.format(Integer
                                    .parseInt(word));
                            MSpannable mSpannable = new MSpannable(fontFilePath, sizeForBraceSelect);
                            mSpannable.setId(lines.length * i + j);
                            mSpannable.setEndIconType(endIconType);
                            mSpannable.setIndex_from(index);
                            mSpannable.setEndIconQuran();
                            mSpannable.setGradient(gradient);
                            mSpannable.setColorNumberAya(colorNumberAya);
                            // Only the number font gets the language font as well.
                            if (fontFilePath.equals(numberFont)) {
                                mSpannable.setLangFont(langFont);
                            }
                            mSpannable.setIndex_to(index + word.length());
                            getLayer().getmSpannable().add(0, mSpannable);
                            getLayer().incrementQuranSize();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    index += word.length();
                    stringBuilder.append(word);
                    if (j < words.length - 1) {
                        index++;
                        stringBuilder.append(innerSeparator);
                    }
                }
                if (i < lines.length - 1) {
                    index++;
                    stringBuilder.append(outerSeparator);
                }
            }
        } else if (fontFilePath != null && (fontFilePath
                .equals(_u6e2u6e7u6e5u6e2._ۣ۟ۢۦۦ(encodedStrings, 143, 4, 1410)) ||
                fontFilePath.equals(TextDecoder.decode(encodedStrings, 147, 15, 637)))) {
            // The first font keeps 1.3755151F, and the second is given -1.0F.
            float iconSize = 1.3755151F;
            if (!fontFilePath.equals(_u6e2u6e7u6e5u6e2._ۣ۟ۢۦۦ(encodedStrings, 143, 4, 1410))) {
                iconSize = -1.0F;
            }
            String[] lines = s.split(outerSeparator);
            int index = 0;
            NumberFormat numberFormat2 = NumberFormat.getInstance(new Locale(language, country));
            for (int i = 0; i < lines.length; i++) {
                String[] words = lines[i].split(innerSeparator);
                for (int j = 0; j < words.length; j++) {
                    String word = words[j];
                    if (word.length() < 4) {
                        try {
                            // Formatting and prefixing happen in two steps, but parseInt fails
                            // before any assignment, so word is never left half-converted.
                            word = numberFormat2.format(Integer.parseInt(word));
                            word = _u6e8u6e5u6e2u6e1._۠۟ۤۤ(encodedStrings, 130, 1, 1300) + word;
                            MSpannable mSpannable = new MSpannable(fontFilePath, iconSize);
                            mSpannable.setId(lines.length * i + j);
                            mSpannable.setGradient(gradient);
                            mSpannable.setColorNumberAya(colorNumberAya);
                            mSpannable.setEndIconType(endIconType);
                            mSpannable.setIndex_from(index);
                            mSpannable.setEndIconQuran();
                            mSpannable.setIndex_to(index + word.length());
                            getLayer().getmSpannable().add(0, mSpannable);
                            getLayer().incrementQuranSize();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    index += word.length();
                    stringBuilder.append(word);
                    if (j < words.length - 1) {
                        index++;
                        stringBuilder.append(innerSeparator);
                    }
                }
                if (i < lines.length - 1) {
                    index++;
                    stringBuilder.append(outerSeparator);
                }
            }
            return stringBuilder.toString().trim();
        } else if (fontFilePath != null &&
                fontFilePath.equals(_u6e8u6e3u6e6u6e0._ۨۥۢۥ(encodedStrings, 162, 9, 1771))) {
            String[] lines = s.split(outerSeparator);
            int index = 0;
            NumberFormat numberFormat2 = NumberFormat.getInstance(new Locale(language, country));
            for (int i = 0; i < lines.length; i++) {
                String[] words = lines[i].split(innerSeparator);
                for (int j = 0; j < words.length; j++) {
                    String word = words[j];
                    if (word.length() < 4) {
                        try {
                            word = numberFormat2.format(Integer.parseInt(word));
                            // The number is wrapped with one decoded string before it and another
                            // after it, and the span covers all three parts.
                            word = TextDecoder.decode(encodedStrings, 171, 1, 1718) + word + _u6dfu6e4u6e2u6e6u6e1._ۧۦۥ۠(encodedStrings, 172, 1, 2415);
                            MSpannable mSpannable = new MSpannable(fontFilePath, 0.68775755F);
                            mSpannable.setId(lines.length * i + j);
                            mSpannable.setEndIconType(endIconType);
                            mSpannable.setIndex_from(index);
                            mSpannable.setEndIconQuran();
                            mSpannable.setBold(true);
                            mSpannable.setGradient(gradient);
                            mSpannable.setColorNumberAya(colorNumberAya);
                            mSpannable.setIndex_to(index + word.length());
                            getLayer().getmSpannable().add(0, mSpannable);
                            getLayer().incrementQuranSize();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    index += word.length();
                    stringBuilder.append(word);
                    if (j < words.length - 1) {
                        index++;
                        stringBuilder.append(innerSeparator);
                    }
                }
                if (i < lines.length - 1) {
                    index++;
                    stringBuilder.append(outerSeparator);
                }
            }
        }
        // This is reached when no font branch matched, or from the branch above. With no match,
        // stringBuilder is still empty, so the result is "" and the layer has no aya-end spans.
        return stringBuilder.toString().trim();
    }
}
