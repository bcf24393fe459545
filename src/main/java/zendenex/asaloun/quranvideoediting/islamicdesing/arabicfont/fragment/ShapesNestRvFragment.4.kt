package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment

import androidx.fragment.app.Fragment
import com.google.firebase.crashlytics.buildtools.api.net._u6dfu6e6u6e5u6e1
import com.google.firebase.crashlytics.buildtools.buildids._u6e7u6e0u6e2u6e1
import com.google.firebase.crashlytics.buildtools.log._u6e4u6e2u6e0u6e8
import com.google.firebase.crashlytics.buildtools.ndk._u6e7u6e4u6e8u6e5
import com.google.firebase.crashlytics.buildtools.reloc.afu.plume._u6e0u6e7u6e4u6e3
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.cache._u6dfu6e0u6e0u6e1
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.escape._u6dfu6e2u6e7u6e7u6e8
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.escape._u6dfu6e3u6e4u6e7u6e7
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.html.u6e5u6e0u6e2u6e4
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.net._u6dfu6e7u6e4u6dfu6e4
import com.google.firebase.crashlytics.buildtools.reloc.javax.annotation._u6e3u6e3u6dfu6e8
import com.google.firebase.crashlytics.buildtools.reloc.javax.annotation.meta._u6e0u6e4u6e4u6e3
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.codec.digest._u6e0u6e6u6e6u6e7
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.io._u6dfu6e4u6e0u6e2u6e4
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.io.comparator.u6e5u6e7u6e7u6e2
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.io.filefilter._u6dfu6e2u6dfu6e4
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http._u6dfu6e5u6e8u6e3u6e6
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.auth._u6e2u6e6u6e5u6e2
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client._u6dfu6e4u6e5u6e8u6e2
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.config._u6dfu6e2u6e2u6e0u6e4
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.entity._u6dfu6dfu6e7u6e2u6df
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.entity.u6e5u6e6u6e4u6e8
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.protocol._u6e2u6e6u6e5u6e0
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.utils._u6e4u6e1u6e5
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.config.u6e6u6e7u6e8u6e0
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.entity._u6dfu6e0u6e1u6e4u6e0
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.impl.bootstrap._u6dfu6e3u6e8u6e5u6e4
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.impl.conn.tsccm._u6dfu6dfu6dfu6dfu6e0
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.impl.io.u6e5u6dfu6e2u6e6
import com.google.firebase.crashlytics.buildtools.reloc.org.checkerframework.checker.nullness._u6e2u6dfu6e0
import com.google.firebase.crashlytics.buildtools.reloc.org.codehaus.mojo.animal_sniffer._u6e4u6e5u6e5u6e5
import com.google.firebase.crashlytics.buildtools.utils.io._u6dfu6dfu6e3u6e8u6e0
import com.google.gson.internal._u6e1u6e0u6e7u6e1
import zendenex.asaloun.quranvideoediting.interfaces.InterfaceStringDecoder
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.StringDecoderSecond
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.IslamInnerAdabters
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.broadcast.StringDecoder
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.crop.CropHexDecoder
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.ModelStringDecoder2
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.colorview.ColorViewStrings2

import kotlin._u6dfu6e6u6e0u6e5
import kotlin.collections._u6dfu6e2u6e5u6e8u6e4
import kotlin.collections.builders._u6e8u6e2u6e6u6df
import kotlin.collections.jdk8._u6e3u6e5u6dfu6e0
import kotlin.collections.unsigned.u6e5u6e5u6e5u6e3
import kotlin.contracts._u6dfu6e2u6e6u6e7u6df
import kotlin.coroutines.cancellation.u6e5u6e0u6e4u6e5
import kotlin.io.path._u6e0u6e3u6e5u6e7
import kotlin.jdk7._u6dfu6e0u6e1u6e1u6e3
import kotlin.jvm.internal._u6e1u6e8u6e4u6e5
import kotlin.jvm.jdk8._u6dfu6e6u6e8u6e1u6e0
import kotlin.properties._u6dfu6e6u6e4u6e1u6e1
import kotlin.reflect.u6e5u6e8u6e8u6e3
import kotlinx.coroutines.selects._u6dfu6e1u6e8u6e0u6e3
import nl.dionsegijn.konfetti.core.emitter._u6e7u6dfu6dfu6e8

/**
 * The only member of this fragment is the private list builder.
 */
class ShapesNestRvFragment : Fragment() {

    /**
     * Builds a fresh list on each call, with nothing cached between calls. All 60 decode calls and
     * the per-item call run again every time. Items keep the order of the array, so entry 680
     * comes first and entry 739 comes last.
     */
    private fun getMosques(): List<IslamInnerAdabters.IslamItem> {
        // The list starts empty and reaches exactly 60 items only if the loop finishes. An
        // exception from any decode call escapes before the list is returned.
        val items = arrayListOf<IslamInnerAdabters.IslamItem>()

        // Each entry is decoded from the shared lookup table.
        val ss = arrayOf(
            u6e5u6e7u6e7u6e2.`_ۧۧۥ`(lookupTable, 680, 1, 2624),
            u6e6u6e7u6e8u6e0.`_۟ۦۦۦۤ`(lookupTable, 681, 1, 1200),
            _u6e0u6e7u6e4u6e3.`_ۧ۠ۧۧ`(lookupTable, 682, 1, 1752),
            _u6e4u6e5u6e5u6e5.`_ۣ۟ۨ۟`(lookupTable, 683, 1, 3154),
            InterfaceStringDecoder.decode(lookupTable, 684, 1, 2682),
            _u6e2u6dfu6e0.`_ۨۡ۠ۧ`(lookupTable, 685, 1, 3181),
            _u6dfu6dfu6e3u6e8u6e0.`_۟۠ۧۨۨ`(lookupTable, 686, 1, 3211),
            _u6e7u6e0u6e2u6e1.`_۟۠ۧۨۥ`(lookupTable, 687, 1, 2863),
            CropHexDecoder.decode(lookupTable, 688, 1, 3036),
            _u6dfu6e7u6e4u6dfu6e4.`_۟ۤ۠ۢ۠`(lookupTable, 689, 1, 1011),
            _u6e4u6e5u6e5u6e5.`_ۣ۟ۨ۟`(lookupTable, 690, 1, 841),
            _u6dfu6e3u6e8u6e5u6e4.`_ۣۤۢۥ`(lookupTable, 691, 1, 1118),
            _u6e4u6e2u6e0u6e8.`_۠ۢۦۦ`(lookupTable, 692, 1, 539),
            _u6dfu6e0u6e0u6e1.`_۟۠ۧۢۧ`(lookupTable, 693, 1, 1370),
            _u6dfu6e6u6e4u6e1u6e1.`_ۣ۟۟ۤۡ`(lookupTable, 694, 1, 2572),
            _u6dfu6e0u6e1u6e4u6e0.`_ۣۨۢ`(lookupTable, 695, 1, 2791),
            _u6e8u6e2u6e6u6df.`ۦ۟۠ۥ`(lookupTable, 696, 1, 530),
            _u6e2u6e6u6e5u6e2.`_۟ۦۥۧۡ`(lookupTable, 697, 1, 431),
            _u6e3u6e5u6dfu6e0.`_ۢۢۦۦ`(lookupTable, 698, 1, 3028),
            _u6e2u6e6u6e5u6e0.`_ۣۥۤۦ`(lookupTable, 699, 1, 730),
            u6e5u6e6u6e4u6e8.`ۦۡۦۥ`(lookupTable, 700, 1, 3089),
            _u6dfu6e6u6e8u6e1u6e0.`_ۣ۟ۦۦۧ`(lookupTable, 701, 1, 2201),
            _u6e7u6dfu6dfu6e8.`ۥ۠ۢۨ`(lookupTable, 702, 1, 1344),
            _u6e8u6e2u6e6u6df.`ۦ۟۠ۥ`(lookupTable, 703, 1, 1180),
            _u6dfu6e6u6e0u6e5.`_۟ۡۥۧۦ`(lookupTable, 704, 1, 1597),
            u6e5u6dfu6e2u6e6.`_۟ۦۨۨۧ`(lookupTable, 705, 1, 2242),
            _u6dfu6dfu6dfu6dfu6e0.`_۟۠ۧ۟ۧ`(lookupTable, 706, 1, 994),
            ModelStringDecoder2.decode(lookupTable, 707, 1, 1609),
            u6e5u6e5u6e5u6e3.`_۟ۦۣۧ`(lookupTable, 708, 1, 548),
            _u6dfu6e1u6e8u6e0u6e3.`_ۧ۟۠ۨ`(lookupTable, 709, 1, 2692),
            _u6e1u6e8u6e4u6e5.`_ۡۡۡ`(lookupTable, 710, 1, 1763),
            _u6dfu6e6u6e5u6e1.`_۟ۥۤۧۥ`(lookupTable, 711, 1, 1663),
            StringDecoderSecond.decode(lookupTable, 712, 1, 854),
            _u6e2u6e6u6e5u6e2.`_۟ۦۥۧۡ`(lookupTable, 713, 1, 2505),
            _u6dfu6e5u6e8u6e3u6e6.`_۠ۥۥۣ`(lookupTable, 714, 1, 2546),
            _u6dfu6e2u6e5u6e8u6e4.`_ۣ۟۟۠`(lookupTable, 715, 1, 2326),
            _u6e0u6e4u6e4u6e3.`_۟ۡۦۡۥ`(lookupTable, 716, 1, 808),
            u6e5u6e8u6e8u6e3.`_۟ۦ۟۟ۦ`(lookupTable, 717, 1, 1470),
            _u6e1u6e0u6e7u6e1.`_ۢۦۤۡ`(lookupTable, 718, 1, 2588),
            _u6e8u6e2u6e6u6df.`ۦ۟۠ۥ`(lookupTable, 719, 1, 1122),
            _u6dfu6dfu6e7u6e2u6df.`_ۨۥ۠ۡ`(lookupTable, 720, 1, 2167),
            _u6dfu6e2u6e6u6e7u6df.`ۦ۠ۧۥ`(lookupTable, 721, 1, 2082),
            ColorViewStrings2.decode(lookupTable, 722, 1, 3069),
            u6e5u6e0u6e2u6e4.`ۥۤۥۤ`(lookupTable, 723, 1, 2534),
            _u6dfu6e2u6e6u6e7u6df.`ۦ۠ۧۥ`(lookupTable, 724, 1, 2661),
            _u6dfu6e2u6e2u6e0u6e4.`_۟۠ۦۤۧ`(lookupTable, 725, 1, 1012),
            _u6dfu6e4u6e5u6e8u6e2.`_۟۟۟ۡۧ`(lookupTable, 726, 1, 2633),
            _u6e0u6e3u6e5u6e7.`_ۨۤۥۤ`(lookupTable, 727, 1, 2164),
            _u6e7u6e4u6e8u6e5.`_۟ۧۢ۟ۤ`(lookupTable, 728, 1, 2975),
            _u6dfu6e2u6e7u6e7u6e8.`_۟ۡ۠ۢۡ`(lookupTable, 729, 1, 1516),
            _u6dfu6e0u6e1u6e1u6e3.`_ۢۦۣۢ`(lookupTable, 730, 1, 2039),
            _u6dfu6e3u6e4u6e7u6e7.`_۟ۥ۟۠ۡ`(lookupTable, 731, 1, 1813),
            StringDecoder.decode(lookupTable, 732, 1, 496),
            u6e5u6e0u6e4u6e5.`_ۣ۠ۡۨ`(lookupTable, 733, 1, 1673),
            _u6dfu6e2u6dfu6e4.`_ۣ۟ۢۨۢ`(lookupTable, 734, 1, 1386),
            _u6e3u6e3u6dfu6e8.`_۟۟ۡۥۤ`(lookupTable, 735, 1, 2168),
            u6e5u6e0u6e5.`ۦۣۧۥ`(lookupTable, 736, 1, 1299),
            _u6dfu6dfu6dfu6dfu6e0.`_۟۠ۧ۟ۧ`(lookupTable, 737, 1, 1262),
            _u6e4u6e1u6e5.`_ۣۣ۟۟ۨ`(lookupTable, 738, 1, 733),
            _u6dfu6e4u6e0u6e2u6e4.`_۟ۡۧ۟۟`(lookupTable, 739, 1, 1384)
        )

        // The bound of 60 must match the size of ss, which has one entry for each value from 680
        // to 739. A larger bound throws ArrayIndexOutOfBoundsException, and a smaller one silently
        // drops the trailing entries.
        for (index in 0 until 60) {
            // Indexing by position keeps each item paired with the array entry at the same place.
            val s = ss[index]
            // The second argument is decoded with the same fixed arguments on every pass, so it is
            // recomputed 60 times rather than once. Every item shares whatever that call returns.
            items.add(IslamInnerAdabters.IslamItem(s, _u6e0u6e6u6e6u6e7.`_۟ۥۣۣ۟`(lookupTable, 740, 9, 469)))
        }
        // The ArrayList is returned through the read-only List type, but the caller still receives
        // the same mutable instance.
        return items
    }
}
