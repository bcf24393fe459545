package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment

import androidx.fragment.app.Fragment
import com.google.firebase.crashlytics.buildtools.api._u6e7u6e8u6e1
import com.google.firebase.crashlytics.buildtools.log._u6e4u6e2u6e0u6e8
import com.google.firebase.crashlytics.buildtools.ndk.internal._u6e3u6e7u6e6
import com.google.firebase.crashlytics.buildtools.ndk.internal.dwarf._u6dfu6e4u6e3u6dfu6e4
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.base.internal._u6dfu6e6u6e8u6e3u6e3
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.eventbus._u6e1u6e1u6e3u6e8
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.graph._u6dfu6e0u6e7u6e6u6e0
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.html.u6e5u6e0u6e2u6e4
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.math._u6e2u6dfu6dfu6e0
import com.google.firebase.crashlytics.buildtools.reloc.javax.annotation.concurrent._u6dfu6e6u6dfu6e0u6e5
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.codec.language._u6dfu6e5u6dfu6e5u6e1
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.auth._u6dfu6e3u6e7u6e2u6df
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.config._u6dfu6e2u6e2u6e0u6e4
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.config._u6dfu6e7u6e1u6e5u6e6
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.scheme._u6dfu6e6u6e8u6dfu6e2
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.socket._u6e8u6e3u6e7u6e8
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.entity._u6dfu6e0u6e1u6e4u6e0
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.impl.bootstrap._u6e4u6e3u6dfu6df
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.impl.entity._u6dfu6e7u6e7u6e7u6e0
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.io._u6dfu6dfu6e3u6e4
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.message._u6e8u6e8u6e0u6e1
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.params._u6dfu6e3u6dfu6e1u6e1
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.params._u6e2u6e0u6e8u6e4
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.util._u6e4u6e7u6e2u6e2
import com.google.firebase.crashlytics.buildtools.reloc.org.checkerframework.checker.nullness.compatqual._u6dfu6e7u6e4u6e7u6e8
import com.google.firebase.crashlytics.buildtools.reloc.org.checkerframework.checker.regex._u6e8u6e2u6e5u6e8
import com.google.firebase.crashlytics.buildtools.reloc.org.codehaus.mojo.animal_sniffer._u6e4u6e5u6e5u6e5
import com.google.firebase.encoders._u6e4u6e3u6e5u6e3
import com.google.firebase.encoders.proto._u6dfu6dfu6e0u6e8u6df
import com.google.gson.internal.reflect._u6dfu6e6u6e6u6e4u6e5
import com.google.gson.reflect._u6dfu6e1u6dfu6e8u6e6
import com.google.gson.reflect._u6e2u6e7u6e5u6e2
import zendenex.asaloun.quranvideoediting.fragment.FragmentStrings
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.IslamInnerAdabters
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.HexXorDecoder
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.ByteXorDecoder
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.colorview.ColorViewStrings
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.EntityByteCodec
import zendenex.asaloun.quranvideoediting.utils.StringDecoder
import zendenex.asaloun.quranvideoediting.utils.StringDecoderAlt
import zendenex.asaloun.quranvideoediting.widgets.WidgetsDecoder

import kotlin.contracts._u6dfu6e6u6dfu6e6u6e5
import kotlin.coroutines.intrinsics._u6e1u6e8u6e1u6e5
import kotlin.internal.jdk8._u6dfu6e0u6e4u6e8u6e7
import kotlin.jvm.internal._u6dfu6dfu6e4u6e3u6e3
import kotlin.jvm.internal._u6dfu6e1u6e4u6e4u6e2
import kotlin.jvm.jdk8._u6dfu6e6u6e8u6e1u6e0
import kotlin.reflect._u6e4u6e6u6dfu6e5

import kotlinx.coroutines._u6e8u6e0u6e6u6df
import kotlinx.coroutines.android._u6dfu6e7u6e4u6e0
import kotlinx.coroutines.debug._u6dfu6e3u6e8u6e7u6e5
import kotlinx.coroutines.debug.internal._u6dfu6e2u6e5u6dfu6df
import org.apache.commons.io.monitor.u6e5u6e8u6e4u6e2
import org.apache.commons.io.output._u6dfu6e5u6e3u6e6u6df
import org.apache.commons.io.output._u6dfu6e7u6e6u6e8u6e1
import org.apache.commons.io.output._u6e2u6e5u6e2u6e8

/**
 * Its only shown member builds the item list passed to IslamInnerAdabters.IslamItem. All item text
 * comes from lookupTable at fixed offsets, so changing or reordering that table changes what this
 * fragment shows.
 */
class ShapesNestRvFragment : Fragment() {

    /**
     * Builds the sixty items for this screen, one per name, in the order of the array. Item i
     * takes its name from table offset 614 + i; for example, item 0 comes from 614 and item 59
     * from 673. Every call decodes all sixty names again and returns a new list, so callers that
     * need the items more than once should keep the result.
     */
    private fun getLine(): List<IslamInnerAdabters.IslamItem> {
        // This is a new list on every call, so changes a caller makes to it are not seen by the
        // next call.
        val list: MutableList<IslamInnerAdabters.IslamItem> = ArrayList()
        // Sixty item names, each decoded from the shared lookup table
        val ss = arrayOf(
            _u6dfu6e6u6e6u6e4u6e5.`_ۨۧۥۦ`(lookupTable, 614, 1, 2502),
            _u6e2u6e7u6e5u6e2.`ۥۢ۠`(lookupTable, 615, 1, 1490),
            _u6dfu6e3u6e8u6e7u6e5.`ۦۧۡ۟`(lookupTable, 616, 1, 2886),
            _u6dfu6e3u6dfu6e1u6e1.`_۟ۦۡ۠ۧ`(lookupTable, 617, 1, 520),
            _u6e1u6e1u6e3u6e8.`_۟ۤ۠ۦۤ`(lookupTable, 618, 1, 632),
            _u6dfu6e7u6e1u6e5u6e6.`_۟ۧ۟۟۠`(lookupTable, 619, 1, 2801),
            _u6dfu6e5u6e3u6e6u6df.`ۥۥۢ۟`(lookupTable, 620, 1, 3235),
            _u6e8u6e8u6e0u6e1.`_۟ۦۦ۠۟`(lookupTable, 621, 1, 1656), _u6e7u6e8u6e1.`_۠ۤۥ`(lookupTable, 622, 1, 792),
            StringDecoderAlt.decode(lookupTable, 623, 1, 489),
            FragmentStrings.decode(lookupTable, 624, 1, 1646),
            _u6dfu6e3u6e8u6e7u6e5.`ۦۧۡ۟`(lookupTable, 625, 1, 747), _u6e2u6e5u6e2u6e8.`_ۧ۟ۤۥ`(lookupTable, 626, 1, 3080),
            _u6dfu6e7u6e4u6e0.`_۟ۥۣۡ۠`(lookupTable, 627, 1, 2482),
            _u6dfu6e7u6e4u6e7u6e8.`_۟ۤ۠ۤ۠`(lookupTable, 628, 1, 648), _u6e8u6e3u6e7u6e8.`_۠ۦۦۥ`(lookupTable, 629, 1, 1301),
            _u6e8u6e2u6e5u6e8.`_ۣ۟ۢۨۨ`(lookupTable, 630, 1, 2076),
            _u6dfu6e0u6e7u6e6u6e0.`_ۡ۟ۡۥ`(lookupTable, 631, 1, 2658),
            _u6e4u6e3u6e5u6e3.`_ۣۢۤ۟`(lookupTable, 632, 1, 1386),
            _u6dfu6e6u6e8u6e1u6e0.`_ۣ۟ۦۦۧ`(lookupTable, 633, 1, 3068),
            _u6e4u6e6u6dfu6e5.`_ۡ۠ۤۨ`(lookupTable, 634, 1, 1237),
            _u6e1u6e8u6e1u6e5.`ۦۧۦۥ`(lookupTable, 635, 1, 1948),
            _u6dfu6e5u6e3u6e6u6df.`ۥۥۢ۟`(lookupTable, 636, 1, 612), _u6dfu6e7u6e6u6e8u6e1.`_ۢۤۤۦ`(lookupTable, 637, 1, 3139),
            _u6dfu6e2u6e2u6e0u6e4.`_۟۠ۦۤۧ`(lookupTable, 638, 1, 466),
            _u6dfu6e6u6dfu6e0u6e5.`_۟ۢ۟ۦۥ`(lookupTable, 639, 1, 595),
            _u6e4u6e3u6dfu6df.`_ۢۦۣۤ`(lookupTable, 640, 1, 1535),
            WidgetsDecoder.decode(lookupTable, 641, 1, 3205),
            _u6dfu6dfu6e4u6e3u6e3.`_ۡۤۧ۠`(lookupTable, 642, 1, 2072),
            _u6e2u6e0u6e8u6e4.`_۟۟ۦۥۦ`(lookupTable, 643, 1, 2106), HexXorDecoder.decode(lookupTable, 644, 1, 860),
            _u6e8u6e0u6e6u6df.`_۟ۥۣۣۤ`(lookupTable, 645, 1, 2285),
            u6e5u6e8u6e4u6e2.`_۟ۤۦ۟ۨ`(lookupTable, 646, 1, 2441),
            _u6dfu6e6u6e8u6dfu6e2.`_ۨۡۨ`(lookupTable, 647, 1, 1028),
            _u6dfu6dfu6e0u6e8u6df.`_ۣۣ۟ۡۡ`(lookupTable, 648, 1, 2062), _u6e3u6e7u6e6.`_۟ۢۥۤۤ`(lookupTable, 649, 1, 836),
            ColorViewStrings.decode(lookupTable, 650, 1, 822),
            _u6dfu6e6u6dfu6e6u6e5.`_ۣ۟۟ۨ۠`(lookupTable, 651, 1, 2583),
            _u6dfu6e5u6dfu6e5u6e1.`_ۣۣ۟ۥۡ`(lookupTable, 652, 1, 2750),
            _u6e2u6dfu6dfu6e0.`_۟ۤۨۧ۟`(lookupTable, 653, 1, 1379),
            _u6dfu6dfu6e3u6e4.`_۟ۤۡۦۡ`(lookupTable, 654, 1, 912), StringDecoder.decode(lookupTable, 655, 1, 2180),
            _u6dfu6e1u6dfu6e8u6e6.`_ۨۦۥۧ`(lookupTable, 656, 1, 2603),
            _u6dfu6e7u6e7u6e7u6e0.`_ۣۣ۟ۡ۟`(lookupTable, 657, 1, 2809),
            _u6e4u6e2u6e0u6e8.`_۠ۢۦۦ`(lookupTable, 658, 1, 1330), u6e5u6e0u6e2u6e4.`ۥۤۥۤ`(lookupTable, 659, 1, 2828),
            _u6dfu6e6u6e6u6e4u6e5.`_ۨۧۥۦ`(lookupTable, 660, 1, 595), EntityByteCodec.decode(lookupTable, 661, 1, 759),
            _u6dfu6e1u6e4u6e4u6e2.`_۟ۧ۟۠۠`(lookupTable, 662, 1, 1411), _u6dfu6e0u6e4u6e8u6e7.`_ۧۥۨۤ`(lookupTable, 663, 1, 1794),
            ByteXorDecoder.decode(lookupTable, 664, 1, 2354),
            _u6e4u6e7u6e2u6e2.`ۦۧ۠ۦ`(lookupTable, 665, 1, 534),
            _u6dfu6e6u6e8u6e3u6e3.`_ۣۨۥۣ`(lookupTable, 666, 1, 1903),
            _u6dfu6e2u6e5u6dfu6df.`_ۢۨۨۧ`(lookupTable, 667, 1, 677),
            _u6dfu6dfu6e3u6e4.`_۟ۤۡۦۡ`(lookupTable, 668, 1, 771), _u6e4u6e5u6e5u6e5.`_ۣ۟ۨ۟`(lookupTable, 669, 1, 1033),
            _u6dfu6e0u6e1u6e4u6e0.`_ۣۨۢ`(lookupTable, 670, 1, 2449),
            _u6dfu6e4u6e3u6dfu6e4.`_۟ۢۥۨۢ`(lookupTable, 671, 1, 1416),
            _u6dfu6e3u6e7u6e2u6df.`_۟۟ۢۨۤ`(lookupTable, 672, 1, 831),
            _u6e4u6e3u6e5u6e3.`_ۣۢۤ۟`(lookupTable, 673, 1, 594)
        )
        // The bound 0..59 is fixed rather than taken from ss.size, so it must match the sixty
        // entries above. With fewer entries ss[i] throws ArrayIndexOutOfBoundsException, and with
        // more the extra names are silently left out of the list. Iterating over ss directly would
        // keep the two in step.
        for (i in 0..59) {
            // The index into ss and the position in the list are the same, so list[i] always holds
            // the name decoded at offset 614 + i.
            val s = ss[i]
            // Every item gets the same second value, decoded from lookupTable at offset 674 with
            // arguments 6 and 3249. It does not depend on i, yet it is decoded again on each of
            // the sixty passes. Decoding it once before the loop gives the same items with one
            // call instead of sixty.
            list.add(IslamInnerAdabters.IslamItem(s, _u6e4u6e3u6e5u6e3.`_ۣۢۤ۟`(lookupTable, 674, 6, 3249)))
        }
        // The list always has exactly sixty items, and is never empty or null.
        return list
    }
}
