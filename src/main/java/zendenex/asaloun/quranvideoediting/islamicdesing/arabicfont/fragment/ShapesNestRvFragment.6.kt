package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment

import androidx.fragment.app.Fragment
import com.google.firebase.crashlytics.buildtools.buildids._u6e0u6e0u6e1u6df
import com.google.firebase.crashlytics.buildtools.mappingfiles._u6e0u6e0u6e3u6e4
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.u6e5u6e5u6e1u6e1
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.escape._u6dfu6e1u6e7u6e8u6e5
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.escape._u6dfu6e2u6e7u6e7u6e8
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.eventbus._u6e1u6e1u6e3u6e8
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.graph._u6dfu6e1u6e5u6e7u6e7
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.hash.u6e6u6e3u6e7u6e8
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.html._u6dfu6e1u6e6u6e7u6e8
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.primitives._u6e8u6e7u6e0u6e0
import com.google.firebase.crashlytics.buildtools.reloc.javax.annotation.meta._u6e0u6e4u6e4u6e3
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.codec._u6e2u6e8u6e6u6e8
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.codec.language._u6dfu6e6u6e3u6e6u6e5
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.codec.language.bm.u6e6u6e5u6e0u6e7
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.io.filefilter._u6e3u6e1u6e6u6df
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.io.output._u6dfu6e1u6e5u6e1u6df
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.auth.params._u6dfu6e5u6e6u6e5
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.entity._u6dfu6dfu6e7u6e2u6df
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.methods._u6dfu6e3u6e3u6e5u6e0
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.methods.u6e6u6dfu6e5u6e8
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.config.u6e6u6e7u6e8u6e0
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.params._u6dfu6e2u6e7u6dfu6e5
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.params._u6e7u6e2u6e5u6e1
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.socket._u6e8u6e3u6e7u6e8
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl._u6dfu6e2u6e4u6e3u6e7
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.impl.auth._u6dfu6e2u6e0u6e3u6e0
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.impl.io.u6e6u6e7u6e4u6e4
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.message._u6e8u6e8u6e0u6e1
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.params._u6dfu6e5u6e7u6e8u6e3
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.params._u6e2u6e0u6e8u6e4
import com.google.firebase.crashlytics.buildtools.reloc.org.checkerframework.checker.regex._u6dfu6e0u6e6u6e3u6e1
import com.google.firebase.encoders._u6e3u6e8u6e8u6e3
import com.google.gson.internal.bind._u6dfu6dfu6e6u6e4u6e2
import com.google.gson.internal.sql.u6e6u6e1u6e2u6e3

import zendenex.asaloun.quranvideoediting.XorStringDecoder
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.StringDecoderFirst
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.IslamInnerAdabters
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.AdapterTextDecoder
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.FontModelConfig
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.ModelStringDecoder
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.viewmodel.StringDecoder
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.colorview.ColorViewStrings2
import zendenex.asaloun.quranvideoediting.utils.StringDecoderAlt
import zendenex.asaloun.quranvideoediting.widgets.XorStringCodecA
import zendenex.asaloun.quranvideoediting.widgets.XorStringCodecB
import zendenex.asaloun.quranvideoediting.widgets.XorStringCodecE

import kotlin.collections.builders.u6e5u6e7u6e3u6e0
import kotlin.collections.unsigned._u6dfu6e7u6e5u6e2u6e5
import kotlin.io._u6e8u6e3u6e6u6e0
import kotlin.jvm.functions._u6dfu6dfu6e3u6e1u6e7
import kotlin.jvm.internal._u6dfu6dfu6e4u6e3u6e3
import kotlin.jvm.internal._u6dfu6e1u6e4u6e4u6e2
import kotlin.jvm.jdk8._u6dfu6e6u6e8u6e1u6e0
import kotlin.time._u6e8u6e0u6dfu6e3
import kotlinx.coroutines.debug.internal._u6e8u6e8u6e0u6e7
import kotlinx.coroutines.internal._u6dfu6e2u6e3u6e7u6e5

import nl.dionsegijn.konfetti.core._u6e2u6e2u6e5u6e1

import org.apache.commons.io._u6dfu6e4u6e1u6e0u6e7
import org.apache.commons.io.file.u6e6u6e1u6e1u6e7
import org.apache.commons.io.input._u6dfu6e5u6e8u6e1u6e8

class ShapesNestRvFragment : Fragment() {
    /**
     * Builds a fresh list on every call, with exactly one item per entry of names in the same
     * order, so the result always holds 60 items and is never empty. Nothing is cached between
     * calls, so each call repeats all 60 name decodes plus 60 more for the second item field.
     * Items whose names come out equal are all kept; there is no de-duplication.
     */
    private fun getButterfly(): List<IslamInnerAdabters.IslamItem> {
        // The list is mutable only while it is filled here. Callers receive it typed as the
        // read-only List.
        val items = mutableListOf<IslamInnerAdabters.IslamItem>()
        // Item names are decoded from the shared string pool
        val names = listOf(
            _u6dfu6e1u6e4u6e4u6e2.`_۟ۧ۟۠۠`(shortarr, 272, 1, 2367),
            _u6e3u6e8u6e8u6e3.`_۟ۥ۠ۨۤ`(shortarr, 273, 1, 1736),
            _u6dfu6e1u6e7u6e8u6e5.`_ۣۣ۟۠۠`(shortarr, 274, 1, 610),
            _u6e8u6e8u6e0u6e1.`_۟ۦۦ۠۟`(shortarr, 275, 1, 700),
            XorStringCodecE.decode(shortarr, 276, 1, 1174),
            ModelStringDecoder.decode(shortarr, 277, 1, 865),
            StringDecoderAlt.decode(shortarr, 278, 1, 1516),
            XorStringDecoder.decode(shortarr, 279, 1, 546),
            _u6dfu6e2u6e3u6e7u6e5.`_ۧۦۧۤ`(shortarr, 280, 1, 1627),
            _u6e2u6e0u6e8u6e4.`_۟۟ۦۥۦ`(shortarr, 281, 1, 2511),
            FontModelConfig.decode(shortarr, 282, 1, 2890),
            u6e5u6e5u6e1u6e1.`ۦۧۢۡ`(shortarr, 283, 1, 1326),
            _u6dfu6e0u6e6u6e3u6e1.`ۥۦۣۡ`(shortarr, 284, 1, 1439),
            u6e6u6e1u6e2u6e3.`_۟ۦۣۡ۟`(shortarr, 285, 1, 2177),
            _u6e8u6e3u6e7u6e8.`_۠ۦۦۥ`(shortarr, 286, 1, 1677),
            _u6dfu6dfu6e3u6e1u6e7.`_ۣ۟ۢۢۧ`(shortarr, 287, 1, 601),
            u6e6u6e7u6e4u6e4.`_ۣۣۣ۟ۢ`(shortarr, 288, 1, 1170),
            _u6e7u6e2u6e5u6e1.`_ۡۦ۠ۨ`(shortarr, 289, 1, 2218),
            u6e6u6e7u6e4u6e4.`_ۣۣۣ۟ۢ`(shortarr, 290, 1, 905),
            _u6e0u6e0u6e3u6e4.`_ۢۥۦۧ`(shortarr, 291, 1, 1191),
            _u6dfu6e2u6e4u6e3u6e7.`_ۤۢۢۦ`(shortarr, 292, 1, 2864),
            _u6e8u6e3u6e6u6e0.`_ۨۥۢۥ`(shortarr, 293, 1, 2738),
            _u6dfu6e1u6e5u6e1u6df.`ۥۢ۟`(shortarr, 294, 1, 951),
            _u6dfu6dfu6e7u6e2u6df.`_ۨۥ۠ۡ`(shortarr, 295, 1, 2584),
            u6e6u6e7u6e8u6e0.`_۟ۦۦۦۤ`(shortarr, 296, 1, 3206),
            XorStringCodecA.decode(shortarr, 297, 1, 418),
            _u6e8u6e0u6dfu6e3.`_۟۠ۥۤۨ`(shortarr, 298, 1, 3137),
            StringDecoderFirst.decode(shortarr, 299, 1, 2738),
            _u6e2u6e8u6e6u6e8.`_۟ۡۦۦۢ`(shortarr, 300, 1, 1506),
            _u6dfu6e2u6e7u6e7u6e8.`_۟ۡ۠ۢۡ`(shortarr, 301, 1, 1323),
            _u6e2u6e2u6e5u6e1.`_۟۟ۢۨۤ`(shortarr, 302, 1, 1884),
            u6e5u6e7u6e3u6e0.`_۟۟ۦۤ۟`(shortarr, 303, 1, 1172),
            _u6dfu6e1u6e5u6e7u6e7.`_ۣۣۡ۠`(shortarr, 304, 1, 612),
            AdapterTextDecoder.decode(shortarr, 305, 1, 810),
            ColorViewStrings2.decode(shortarr, 306, 1, 1054),
            _u6dfu6e2u6e7u6dfu6e5.`_۟ۡۥۨ۠`(shortarr, 307, 1, 648),
            _u6e3u6e1u6e6u6df.`ۦ۠ۦ۠`(shortarr, 308, 1, 3083),
            _u6dfu6e4u6e1u6e0u6e7.`_۟ۥۣۢۢ`(shortarr, 309, 1, 1436),
            _u6dfu6e5u6e7u6e8u6e3.`_ۤ۠۟ۤ`(shortarr, 310, 1, 1472),
            _u6dfu6e7u6e5u6e2u6e5.`_۟ۡۧۡ`(shortarr, 311, 1, 1933),
            _u6dfu6e1u6e6u6e7u6e8.`_ۣۣ۟ۢۡ`(shortarr, 312, 1, 746),
            u6e6u6dfu6e5u6e8.`ۦۢۦۡ`(shortarr, 313, 1, 3248),
            _u6dfu6e3u6e3u6e5u6e0.`_ۣ۟ۧ`(shortarr, 314, 1, 1660),
            _u6e0u6e4u6e4u6e3.`_۟ۡۦۡۥ`(shortarr, 315, 1, 1070),
            _u6dfu6e2u6e7u6dfu6e5.`_۟ۡۥۨ۠`(shortarr, 316, 1, 3161),
            XorStringCodecB.decode(shortarr, 317, 1, 605),
            _u6dfu6e2u6e0u6e3u6e0.`_ۣ۟ۧۡۨ`(shortarr, 318, 1, 2970),
            StringDecoder.decode(shortarr, 319, 1, 2899),
            _u6dfu6e5u6e6u6e5.`_ۣ۟۠۟ۨ`(shortarr, 320, 1, 1345),
            _u6dfu6e6u6e3u6e6u6e5.`_ۣ۟۠ۤۡ`(shortarr, 321, 1, 1476),
            _u6dfu6dfu6e4u6e3u6e3.`_ۡۤۧ۠`(shortarr, 322, 1, 2889),
            u6e6u6e3u6e7u6e8.`_ۣۦۨۨ`(shortarr, 323, 1, 1861),
            u6e6u6e5u6e0u6e7.`_ۨۤۢۨ`(shortarr, 324, 1, 2397),
            _u6e1u6e1u6e3u6e8.`_۟ۤ۠ۦۤ`(shortarr, 325, 1, 2890),
            _u6e0u6e0u6e1u6df.`_۟ۥۣۨ۟`(shortarr, 326, 1, 3235),
            u6e6u6e1u6e1u6e7.`_۟ۧ۟۟۠`(shortarr, 327, 1, 2758),
            _u6e8u6e7u6e0u6e0.`ۦ۠ۢۡ`(shortarr, 328, 1, 3082),
            _u6dfu6e5u6e8u6e1u6e8.`_۠ۦۢ۠`(shortarr, 329, 1, 1529),
            _u6dfu6dfu6e6u6e4u6e2.`_۟۟۟۠ۥ`(shortarr, 330, 1, 722),
            _u6e8u6e8u6e0u6e7.`_۟۟ۧۡۡ`(shortarr, 331, 1, 1157)
        )
        // The second arguments of the name calls run 272 to 331 without gaps, all with 1 as third
        // argument. The call below continues at 332 with 11, so adding, removing or reordering
        // names means keeping that sequence and the loop's call in step.
        for (name in names) {
            // Every item gets the same second value, but the call is re-evaluated on each pass
            // rather than hoisted. That gives 60 identical calls per invocation of this method.
            // Moving it above the loop gives the same value in every item only if that call
            // returns the same result each time, which the shown code does not establish.
            items.add(IslamInnerAdabters.IslamItem(name, _u6dfu6e6u6e8u6e1u6e0.`_ۣ۟ۦۦۧ`(shortarr, 332, 11, 2166)))
        }
        // Returned in insertion order, matching the order of names, so position i in the result
        // corresponds to the i-th decode call above.
        return items
    }
}
