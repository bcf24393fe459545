package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment

import androidx.fragment.app.Fragment
import com.google.firebase.crashlytics.buildtools.buildids._u6e0u6e0u6e1u6df;
import com.google.firebase.crashlytics.buildtools.buildids._u6e7u6e0u6e2u6e1;
import com.google.firebase.crashlytics.buildtools.mappingfiles._u6dfu6e0u6e7u6e0u6df;
import com.google.firebase.crashlytics.buildtools.ndk.internal.csym._u6dfu6e2u6e8u6e0u6e5;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.base._u6e7u6e3u6e7u6e7;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.u6e5u6e5u6e1u6e1;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.html._u6dfu6e1u6e6u6e7u6e8;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.math._u6e2u6dfu6dfu6e0;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.errorprone.annotations._u6e8u6e4u6dfu6e8;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.errorprone.annotations.concurrent._u6dfu6e5u6e4u6e8u6e2;
import com.google.firebase.crashlytics.buildtools.reloc.javax.annotation.meta.u6e6u6e3u6e1u6e3;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.cli._u6e1u6e3u6dfu6df;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.codec.net._u6e2u6e8;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.logging.impl._u6e3u6e0u6e8;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.auth._u6dfu6e3u6e7u6e2u6df;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client._u6dfu6e4u6e5u6e8u6e2;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.entity._u6dfu6e7u6e2u6e5u6e7;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.methods._u6e2u6e2u6e4u6e1;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.methods.u6e6u6dfu6e5u6e8;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.concurrent._u6e7u6e6u6e7u6e1;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.config._u6dfu6dfu6e6u6e8u6e0;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.util._u6e4u6dfu6e8u6e3;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.impl.conn.tsccm._u6dfu6dfu6dfu6dfu6e0;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.impl.entity._u6dfu6e2u6e5u6e2u6df;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.impl.io._u6dfu6e8u6e6u6df;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.io._u6dfu6dfu6e3u6e4;
import com.google.firebase.crashlytics.buildtools.reloc.org.checkerframework.checker.nullness._u6e2u6dfu6e0;
import com.google.firebase.encoders.proto._u6dfu6e2u6e8u6e5u6e0;
import com.google.firebase.encoders.u6e5u6e3u6e2u6e7;
import com.google.gson.annotations.u6e5u6e8u6e2u6e6;
import com.google.gson.internal.sql._u6dfu6e2u6e0u6e2u6e2;
import zendenex.asaloun.quranvideoediting.fragment.FragmentStrings2;
import zendenex.asaloun.quranvideoediting.fragment.FragmentStrings3;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.IslamInnerAdabters;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment.border.StringDecoder as BorderStringDecoder;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.ModelStringDecoder;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.EncodedStringDecoderModel;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.FontModelConfig;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.ShortStringDecoder;
import zendenex.asaloun.quranvideoediting.widgets.XorStringCodecD;
import zendenex.asaloun.quranvideoediting.widgets.XorStringCodecE;

import java.util.ArrayList;
import kotlin.collections._u6dfu6e2u6e5u6e8u6e4;
import kotlin.collections.unsigned.u6e5u6e5u6e5u6e3;
import kotlin.contracts._u6e7u6dfu6e0;
import kotlin.coroutines.jvm.internal._u6dfu6dfu6e8u6e0u6e4;
import kotlin.jvm.internal._u6dfu6e1u6e4u6e4u6e2;
import kotlin.math._u6e3u6e7u6e1;
import kotlin.properties._u6dfu6e6u6e4u6e1u6e1;
import kotlin.reflect._u6dfu6e2u6e5;
import kotlin.reflect.u6e5u6e8u6e8u6e3;
import kotlinx.coroutines.debug.internal._u6dfu6e2u6e5u6dfu6df;
import kotlinx.coroutines.debug.internal._u6e8u6e8u6e0u6e7;
import nl.dionsegijn.konfetti.core.models._u6dfu6e7u6e5u6e5u6e1;
import nl.dionsegijn.konfetti.xml._u6dfu6dfu6e2u6e3u6e0;

import org.apache.commons.io._u6dfu6e4u6e1u6e0u6e7;
import org.apache.commons.io.monitor.u6e5u6e8u6e4u6e2;
import top.defaults.colorpicker._u6e3u6e8u6e8u6df;
import top.defaults.colorpicker._u6e4u6e4u6e8u6df;

/**
 * The only code in this fragment is getBird, which builds the item list. Nothing here inflates a
 * view or overrides a lifecycle callback, so the base Fragment behaviour applies.
 */
class ShapesNestRvFragment : Fragment() {

    // One item per encoded entry, all sharing the same encoded second value.
    private fun getBird(): List<IslamInnerAdabters.IslamItem> {
        // A new list is built on every call, so callers never share state between calls. Its final
        // size is always 60.
        val data: MutableList<IslamInnerAdabters.IslamItem> = ArrayList()
        // Each entry is decoded from lookupTable using an index, the constant 1 and a per-entry
        // number. The indices run without gaps from 68 to 127, which gives 60 entries (127 - 68 +
        // 1). A few decoders are called twice with different numbers, for example at indices 77
        // and 115, so entries cannot be told apart by decoder alone. Keep the index order when
        // editing, because the item order in the result follows this array.
        val drawable = arrayOf(
            u6e5u6e8u6e2u6e6.`_۟ۥۦۣۧ`(lookupTable,68, 1, 2273),
            _u6e3u6e8u6e8u6df.`_ۢۢۦۧ`(lookupTable,69, 1, 546),
            _u6e2u6dfu6dfu6e0.`_۟ۤۨۧ۟`(lookupTable,70, 1, 2367),
            _u6dfu6e5u6e4u6e8u6e2.`_۟ۥۣۢ۠`(lookupTable,71, 1, 2266),
            _u6dfu6e1u6e4u6e4u6e2.`_۟ۧ۟۠۠`(lookupTable,72, 1, 1848),
            u6e5u6e5u6e1u6e1.`ۦۧۢۡ`(lookupTable,73, 1, 979),
            u6e5u6e5u6e5u6e3.`_۟ۦۣۧ`(lookupTable,74, 1, 2423),
            _u6dfu6dfu6e2u6e3u6e0.`_ۣۣ۟ۨ۠`(lookupTable,75, 1, 2314),
            EncodedStringDecoderModel.decode(lookupTable,76, 1, 2160),
            _u6e3u6e7u6e1.`_ۣ۟۟ۧ۟`(lookupTable,77, 1, 2847),
            _u6e7u6e0u6e2u6e1.`_۟۠ۧۨۥ`(lookupTable,78, 1, 1775),
            _u6dfu6dfu6dfu6dfu6e0.`_۟۠ۧ۟ۧ`(lookupTable,79, 1, 2748),
            _u6e4u6e4u6e8u6df.`_ۣۨۤ`(lookupTable,80, 1, 2748),
            _u6e4u6dfu6e8u6e3.`_۟ۤۡۦۦ`(lookupTable,81, 1, 2694),
            _u6e7u6dfu6e0.`ۦۣ۠ۧ`(lookupTable,82, 1, 1575),
            _u6dfu6e2u6e0u6e2u6e2.`_ۢۦ۟ۨ`(lookupTable,83, 1, 2408),
            _u6dfu6e4u6e1u6e0u6e7.`_۟ۥۣۢۢ`(lookupTable,84, 1, 2886),
            FragmentStrings3.decode(lookupTable,85, 1, 2579),
            EncodedStringDecoderModel.decode(lookupTable,86, 1, 864),
            _u6dfu6e2u6e5u6e8u6e4.`_ۣ۟۟۠`(lookupTable,87, 1, 1581),
            _u6dfu6e0u6e7u6e0u6df.`_۟ۥۢۧۥ`(lookupTable,88, 1, 2321),
            _u6dfu6e2u6e8u6e5u6e0.`_ۣ۟ۡۧۧ`(lookupTable,89, 1, 1355),
            BorderStringDecoder.decode(lookupTable,90, 1, 2252),
            XorStringCodecD.decode(lookupTable,91, 1, 2314),
            _u6e8u6e8u6e0u6e7.`_۟۟ۧۡۡ`(lookupTable,92, 1, 754),
            u6e5u6e8u6e8u6e3.`_۟ۦ۟۟ۦ`(lookupTable,93, 1, 713),
            _u6dfu6dfu6e3u6e4.`_۟ۤۡۦۡ`(lookupTable,94, 1, 1799),
            _u6dfu6e8u6e6u6df.`_۟ۦۧۨۢ`(lookupTable,95, 1, 971),
            _u6dfu6e1u6e6u6e7u6e8.`_ۣۣ۟ۢۡ`(lookupTable,96, 1, 2446),
            _u6dfu6e6u6e4u6e1u6e1.`_ۣ۟۟ۤۡ`(lookupTable,97, 1, 2050),
            org.intellij.lang.annotations._u6e0u6e7u6e4u6e3.`_۟۟ۨۦۢ`(lookupTable,98, 1, 2312),
            u6e6u6dfu6e5u6e8.`ۦۢۦۡ`(lookupTable,99, 1, 871),
            _u6e8u6e4u6dfu6e8.`_ۣ۟ۢۧ۟`(lookupTable,100, 1, 1098),
            _u6dfu6e3u6e7u6e2u6df.`_۟۟ۢۨۤ`(lookupTable,101, 1, 563),
            _u6e0u6e0u6e1u6df.`_۟ۥۣۨ۟`(lookupTable,102, 1, 1427),
            _u6e1u6e3u6dfu6df.`_ۣۢۦ`(lookupTable,103, 1, 2221),
            _u6e8u6e4u6dfu6e8.`_ۣ۟ۢۧ۟`(lookupTable,104, 1, 3211),
            u6e6u6e3u6e1u6e3.`_ۣ۟ۤۢ`(lookupTable,105, 1, 1693),
            FragmentStrings2.decode(lookupTable,106, 1, 492),
            _u6dfu6e2u6e5.`ۥۣۣۢ`(lookupTable,107, 1, 2083),
            _u6dfu6e2u6e8u6e0u6e5.`_ۨۦۧۥ`(lookupTable,108, 1, 3089),
            _u6dfu6e2u6e5u6e2u6df.`_ۣ۟۠ۤۢ`(lookupTable,109, 1, 585),
            FontModelConfig.decode(lookupTable,110, 1, 1080),
            _u6e7u6e3u6e7u6e7.`ۦۨۢۨ`(lookupTable,111, 1, 772),
            _u6e2u6e8.`_۟ۢ۟ۡ`(lookupTable,112, 1, 1090),
            u6e5u6e8u6e4u6e2.`_۟ۤۦ۟ۨ`(lookupTable,113, 1, 1414),
            ShortStringDecoder.decode(lookupTable,114, 1, 2686),
            _u6e3u6e7u6e1.`_ۣ۟۟ۧ۟`(lookupTable,115, 1, 3158),
            _u6e7u6e6u6e7u6e1.`_۠ۦۣۦ`(lookupTable,116, 1, 2457),
            XorStringCodecE.decode(lookupTable,117, 1, 2458),
            _u6e2u6e2u6e4u6e1.`_ۣ۟ۨۤۥ`(lookupTable,118, 1, 2819),
            _u6e2u6dfu6e0.`_ۨۡ۠ۧ`(lookupTable,119, 1, 1050),
            ModelStringDecoder.decode(lookupTable,120, 1, 2620),
            _u6dfu6dfu6e8u6e0u6e4.`_۟ۥۢۥۧ`(lookupTable,121, 1, 2311),
            u6e5u6e3u6e2u6e7.`_ۢۨۤۥ`(lookupTable,122, 1, 911),
            _u6dfu6e2u6e5u6dfu6df.`_ۢۨۨۧ`(lookupTable,123, 1, 941),
            _u6dfu6dfu6e6u6e8u6e0.`_ۤۦۦۡ`(lookupTable,124, 1, 568),
            _u6dfu6e7u6e2u6e5u6e7.`_ۣۣ۟ۧۡ`(lookupTable,125, 1, 432),
            _u6dfu6e4u6e5u6e8u6e2.`_۟۟۟ۡۧ`(lookupTable,126, 1, 2344),
            _u6e3u6e0u6e8.`_۟ۢ۠۠۠`(lookupTable,127, 1, 2346)
        )
        // The bound 60 is written out rather than taken from drawable.size, and it matches the 60
        // entries above exactly. Removing an entry makes drawable[g] throw
        // ArrayIndexOutOfBoundsException on the last pass, and adding one leaves the new entry
        // silently unused. Change both together, or switch to drawable.size.
        for (g in 0 until 60) {
            // The second argument is decoded again on every pass with the same arguments (index
            // 128, 6, 1921), so it runs 60 times. The index 128 comes right after the last
            // drawable index, 127, which keeps it from overlapping any entry above.
            data.add(
                IslamInnerAdabters.IslamItem(
                    drawable[g],
                    _u6dfu6e7u6e5u6e5u6e1.`_ۢۥۧۢ`(lookupTable,128, 6, 1921)
                )
            )
        }
        // The declared type is List, but the object returned is the ArrayList built above. A
        // caller that casts it back to a mutable list can change it, and no other caller is
        // affected because each call builds its own.
        return data
    }

}
