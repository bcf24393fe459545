package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment

import androidx.fragment.app.Fragment
import com.google.firebase.crashlytics.buildtools.ndk._u6dfu6e3u6e4u6e6u6e1
import com.google.firebase.crashlytics.buildtools.reloc.afu.org.checkerframework.checker.regex._u6dfu6dfu6e2u6e1u6e7
import com.google.firebase.crashlytics.buildtools.reloc.afu.org.checkerframework.checker.regex._u6dfu6dfu6e2u6e4u6e8
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.base.internal.u6e6u6e6u6dfu6e4
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.escape._u6dfu6e2u6e7u6e7u6e8
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.math._u6e2u6dfu6dfu6e0
import com.google.firebase.crashlytics.buildtools.reloc.com.google.errorprone.annotations._u6e8u6e4u6dfu6e8
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.codec.language._u6dfu6e5u6dfu6e5u6e1
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.codec.net._u6e3u6e0u6e4u6e1
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.io.filefilter._u6dfu6dfu6e3u6e8u6df
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.io.output._u6dfu6e1u6e5u6e1u6df
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.logging.impl._u6dfu6dfu6e0u6e5u6e6
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.methods.u6e5u6e4u6e1u6df
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.concurrent._u6dfu6dfu6e0u6e5u6e1
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.config._u6dfu6dfu6e6u6e8u6e0
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.params._u6dfu6e2u6e7u6dfu6e5
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.socket._u6e1u6e4u6e6u6e8
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.impl.bootstrap._u6e4u6e3u6dfu6df
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.impl.bootstrap._u6e8u6e4u6e0u6e3
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.impl.conn.tsccm._u6dfu6dfu6dfu6dfu6e0
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.impl.entity._u6dfu6e2u6e5u6e2u6df
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.impl.io._u6dfu6e1u6e1u6e3u6e0
import com.google.firebase.crashlytics.buildtools.reloc.org.checkerframework.checker.regex._u6e8u6e2u6e5u6e8
import com.google.gson.internal.reflect._u6dfu6e6u6e6u6e4u6e5
import com.google.gson.internal.sql._u6dfu6e0u6e7u6e2u6e0
import zendenex.asaloun.quranvideoediting.fragment.transition.TransitionStringDecoder
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.IslamInnerAdabters
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.AdapterTextDecoder
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.CharCodeDecoder
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.crop.CropStringDecoder
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.FontModelStrings
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.EncodedStringDecoderModelAlt
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.multitouch.MultitouchStringDecoder
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.UtilsStrings
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.entity.TextDecoder
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.HexXorDecoder
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.colorview.ColorViewDecoder
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.EntityPairCodec
import zendenex.asaloun.quranvideoediting.widgets.XorStringCodecC

import javax.inject._u6dfu6e2u6e7u6e7

import kotlin._u6dfu6e0u6e5u6e8u6e6
import kotlin.collections.builders.u6e5u6e7u6e3u6e0
import kotlin.collections.jdk8._u6dfu6e4u6e5u6e1u6e3
import kotlin.collections.unsigned.u6e5u6e5u6e5u6e3
import kotlin.comparisons._u6dfu6e4u6e4u6e2u6df
import kotlin.coroutines._u6dfu6e2u6e7u6e4u6e4
import kotlin.coroutines.jvm.internal._u6dfu6dfu6e8u6e0u6e4
import kotlin.io.path._u6e0u6e3u6e5u6e7
import kotlin.jvm.functions._u6dfu6dfu6e3u6e1u6e7
import kotlin.jvm.internal._u6dfu6dfu6e4u6e3u6e3
import kotlin.jvm.optionals._u6dfu6e2u6e5u6e6u6e4
import kotlin.math._u6e3u6e7u6e1
import kotlin.properties._u6dfu6e4u6e4u6dfu6e0
import kotlinx.coroutines.debug.internal._u6e8u6e8u6e0u6e7
import kotlinx.coroutines.intrinsics._u6e4u6e1u6e8u6e1
import org.apache.commons.io._u6dfu6e6u6e5u6e0u6e1
import org.apache.commons.io.output._u6dfu6e7u6e6u6e8u6e1
import org.apache.commons.io.serialization._u6e1u6e5u6e6u6e2

/**
 * Fragment whose shown member supplies the heart shape items as IslamInnerAdabters.IslamItem
 * values.
 */
class ShapesNestRvFragment : Fragment() {

    /**
     * Builds the list of heart shape items
     */
    private fun getHeart(): List<IslamInnerAdabters.IslamItem> {
        // A new list is built on every call, so no state carries over between calls.
        val list: MutableList<IslamInnerAdabters.IslamItem> = ArrayList()
        // Each entry comes from lookupTable at a consecutive index, 547 to 606, always with 1 as
        // the second argument. The fourth argument differs per entry and must stay paired with its
        // index. Array order becomes item order in the returned list.
        val ss = arrayOf(
            _u6dfu6e2u6e5u6e6u6e4.`ۣۦۢۥ`(lookupTable, 547, 1, 2764),
            com.google.firebase.crashlytics.buildtools.ndk.internal.csym._u6dfu6e2u6e8u6e0u6e5.`ۨۦۧۥ`(lookupTable, 548, 1, 1955),
            _u6dfu6e2u6e7u6e7.`ۡۦۨ`(lookupTable, 549, 1, 829),
            _u6dfu6e6u6e6u6e4u6e5.`ۨۧۥۦ`(lookupTable, 550, 1, 632),
            _u6e1u6e5u6e6u6e2.`ۧۡۨۨ`(lookupTable, 551, 1, 1819),
            _u6e0u6e3u6e5u6e7.`ۨۤۥۤ`(lookupTable, 552, 1, 2717),
            _u6dfu6e2u6e7u6e7u6e8.`۟ۡ۠ۢۡ`(lookupTable, 553, 1, 1980),
            EncodedStringDecoderModelAlt.decode(lookupTable, 554, 1, 675),
            u6e6u6e6u6dfu6e4.`۟ۦ۠ۡۨ`(lookupTable, 555, 1, 1512),
            _u6dfu6e4u6e4u6e2u6df.`۟ۤۨۡۤ`(lookupTable, 556, 1, 2213),
            _u6dfu6dfu6e2u6e1u6e7.`ۣ۟ۤ۠ۢ`(lookupTable, 557, 1, 2699),
            _u6e8u6e2u6e5u6e8.`ۣ۟ۢۨۨ`(lookupTable, 558, 1, 1472),
            _u6dfu6dfu6e8u6e0u6e4.`۟ۥۢۥۧ`(lookupTable, 559, 1, 1087),
            _u6e0u6e3u6e5u6e7.`ۨۤۥۤ`(lookupTable, 560, 1, 2362),
            _u6e8u6e4u6e0u6e3.`۠ۨ۠ۦ`(lookupTable, 561, 1, 2098),
            TextDecoder.decode(lookupTable, 562, 1, 2125),
            u6e5u6e0u6e5.`ۦۣۧۥ`(lookupTable, 563, 1, 3262),
            u6e5u6e5u6e5u6e3.`۟ۦۣۧ`(lookupTable, 564, 1, 932),
            _u6e1u6e4u6e6u6e8.`۟ۦۡۨ۠`(lookupTable, 565, 1, 2051),
            _u6dfu6e4u6e5u6e1u6e3.`۟ۡۦ۠ۧ`(lookupTable, 566, 1, 1244),
            u6e5u6e7u6e3u6e0.`۟۟ۦۤ۟`(lookupTable, 567, 1, 1034),
            _u6dfu6e4u6e4u6dfu6e0.`ۣۤۦۤ`(lookupTable, 568, 1, 2758),
            _u6dfu6dfu6e2u6e4u6e8.`ۢ۟۟ۥ`(lookupTable, 569, 1, 3085),
            _u6dfu6dfu6e0u6e5u6e1.`ۢۥۡۦ`(lookupTable, 570, 1, 2717),
            EntityPairCodec.decode(lookupTable, 571, 1, 467),
            CharCodeDecoder.decode(lookupTable, 572, 1, 437),
            TransitionStringDecoder.decode(lookupTable, 573, 1, 3163),
            _u6dfu6dfu6dfu6dfu6e0.`۟۠ۧ۟ۧ`(lookupTable, 574, 1, 693),
            XorStringCodecC.decode(lookupTable, 575, 1, 2051),
            _u6e3u6e0u6e4u6e1.`ۣ۟ۨۥۧ`(lookupTable, 576, 1, 1735),
            _u6dfu6dfu6e6u6e8u6e0.`ۤۦۦۡ`(lookupTable, 577, 1, 2197),
            _u6dfu6e0u6e5u6e8u6e6.`۟ۦۣۢۨ`(lookupTable, 578, 1, 2190),
            _u6dfu6e0u6e7u6e2u6e0.`ۤۨۧ۟`(lookupTable, 579, 1, 2249),
            _u6dfu6dfu6e3u6e1u6e7.`ۣ۟ۢۢۧ`(lookupTable, 580, 1, 2243),
            _u6dfu6e1u6e1u6e3u6e0.`۟۠۠ۨۥ`(lookupTable, 581, 1, 886),
            _u6e8u6e8u6e0u6e7.`۟۟ۧۡۡ`(lookupTable, 582, 1, 2635),
            _u6dfu6dfu6e3u6e8u6df.`ۣ۟۟۟ۦ`(lookupTable, 583, 1, 2723),
            HexXorDecoder.decode(lookupTable, 584, 1, 1374),
            _u6dfu6dfu6e0u6e5u6e6.`ۣۡۨۥ`(lookupTable, 585, 1, 2496),
            _u6e2u6dfu6dfu6e0.`۟ۤۨۧ۟`(lookupTable, 586, 1, 2767),
            _u6dfu6e2u6e7u6e4u6e4.`۟ۦۨ۠ۥ`(lookupTable, 587, 1, 2022),
            _u6e8u6e4u6dfu6e8.`ۣ۟ۢۧ۟`(lookupTable, 588, 1, 2513),
            AdapterTextDecoder.decode(lookupTable, 589, 1, 575),
            _u6dfu6e5u6dfu6e5u6e1.`ۣۣ۟ۥۡ`(lookupTable, 590, 1, 2889),
            _u6e4u6e1u6e8u6e1.`۟ۦۤۧۤ`(lookupTable, 591, 1, 1603),
            _u6e4u6e3u6dfu6df.`ۢۦۣۤ`(lookupTable, 592, 1, 1807),
            FontModelStrings.decode(lookupTable, 593, 1, 2723),
            UtilsStrings.decode(lookupTable, 594, 1, 416),
            MultitouchStringDecoder.decode(lookupTable, 595, 1, 2817),
            u6e5u6e4u6e1u6df.`ۥۦۨ`(lookupTable, 596, 1, 2991),
            CropStringDecoder.decode(lookupTable, 597, 1, 1619),
            ColorViewDecoder.decode(lookupTable, 598, 1, 507),
            _u6dfu6dfu6e4u6e3u6e3.`ۡۤۧ۠`(lookupTable, 599, 1, 1184),
            _u6dfu6e7u6e6u6e8u6e1.`ۢۤۤۦ`(lookupTable, 600, 1, 3164),
            _u6dfu6e3u6e4u6e6u6e1.`۟ۢۡۥۤ`(lookupTable, 601, 1, 3268),
            _u6dfu6e1u6e5u6e1u6df.`ۥۢ۟`(lookupTable, 602, 1, 970),
            _u6dfu6e2u6e5u6e2u6df.`ۣ۟۠ۤۢ`(lookupTable, 603, 1, 2174),
            _u6e2u6dfu6dfu6e0.`۟ۤۨۧ۟`(lookupTable, 604, 1, 2518),
            _u6dfu6e2u6e7u6dfu6e5.`۟ۡۥۨ۠`(lookupTable, 605, 1, 1241),
            _u6e3u6e7u6e1.`ۣ۟۟ۧ۟`(lookupTable, 606, 1, 1410)
        )
        // The bound is the literal 60 rather than ss.size. It matches the 60 entries above,
        // indexes 547 through 606 inclusive. Removing an entry makes ss[i] throw
        // ArrayIndexOutOfBoundsException, and adding one leaves the extra entry out of the list.
        for (i in 0 until 60) {
            val s = ss[i]
            // The second IslamItem argument is requested again on every pass with the same
            // arguments (index 607, 7, 1631), so all 60 items receive the same value. The first
            // argument is the only thing that differs between items.
            list.add(IslamInnerAdabters.IslamItem(s, _u6dfu6e6u6e5u6e0u6e1.`۟ۥۤ۟ۤ`(lookupTable, 607, 7, 1631)))
        }
        // The list holds one item per entry of ss, in array order. It is typed as List, but the
        // object is the ArrayList built above.
        return list
    }

}
