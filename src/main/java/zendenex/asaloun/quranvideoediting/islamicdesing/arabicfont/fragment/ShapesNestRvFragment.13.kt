package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment

import androidx.fragment.app.Fragment
import com.google.firebase.crashlytics.buildtools.api._u6e7u6e8u6e1
import com.google.firebase.crashlytics.buildtools.log._u6dfu6dfu6e0u6dfu6e7
import com.google.firebase.crashlytics.buildtools.ndk._u6dfu6e3u6e4u6e6u6e1
import com.google.firebase.crashlytics.buildtools.ndk.internal.dwarf._u6dfu6e7u6e4u6e2u6e8
import com.google.firebase.crashlytics.buildtools.reloc.afu.org.checkerframework.checker.regex._u6dfu6dfu6e2u6e4u6e8
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.base._u6e7u6e3u6e7u6e7
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.escape._u6dfu6e2u6e8u6e0u6e5
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.reflect._u6dfu6e1u6e8u6dfu6e4
import com.google.firebase.crashlytics.buildtools.reloc.javax.annotation._u6dfu6e2u6e8u6e8u6e1
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.codec.digest._u6e0u6e6u6e6u6e7
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.io._u6e7u6e4u6e8u6e8
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.io.output._u6dfu6e1u6e5u6e1u6df
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.io.serialization._u6e1u6e6u6e5u6e6
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.annotation._u6e8u6e5u6e2u6e8
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.config._u6dfu6e1u6dfu6e0u6e3
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.utils._u6e4u6e1u6e5
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.concurrent._u6e7u6e1u6e5u6e4
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.concurrent._u6e7u6e6u6e7u6e1
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e2u6e0u6e7
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.util._u6dfu6e7u6e3u6e0
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.impl.auth._u6dfu6e2u6e0u6e3u6e0
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.io._u6dfu6dfu6dfu6e1u6e4
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.message._u6e8u6e8u6e0u6e1
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.ssl._u6e7u6e5u6e3u6e1
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.util._u6e4u6e7u6e2u6e2
import zendenex.asaloun.quranvideoediting.fragment.FragmentStrings
import zendenex.asaloun.quranvideoediting.fragment.FragmentStrings3
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.StringDecoderFirst
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.IslamInnerAdabters
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.broadcast.StringDecoder
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.custumbg.CustumBgStringDecoder
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.FontModelStrings
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.entity.TextDecoder
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.colorview.StringDecoderOne
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.colorview.ColorViewStrings2
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.EntityTextCodec
import zendenex.asaloun.quranvideoediting.roundvideo.RoundVideoStrings
import zendenex.asaloun.quranvideoediting.widgets.HexXorStringHelper

import java.util.ArrayList
import java.util.List
import javax.inject._u6dfu6e4u6e4u6e0u6e2
import kotlin.collections.unsigned._u6e1u6e1u6dfu6e6
import kotlin.collections.unsigned._u6e3u6e8u6e8u6e5
import kotlin.collections.unsigned.u6e5u6e5u6e5u6e3
import kotlin.jvm.internal.markers._u6e1u6e7u6e4u6df
import kotlin.ranges._u6dfu6e0u6e0u6e4u6e6
import kotlin.system._u6dfu6e7u6e7u6e5
import kotlinx.coroutines.debug._u6dfu6e3u6e8u6e7u6e5
import kotlinx.coroutines.internal._u6e7u6e8u6e2u6e7
import kotlinx.coroutines.intrinsics._u6dfu6e6u6e3u6e0u6e7
import kotlinx.coroutines.scheduling.u6e6u6e5u6e5

import org.apache.commons.io._u6dfu6e4u6e1u6e0u6e7
import org.apache.commons.io._u6dfu6e6u6e5u6e0u6e1
import org.apache.commons.io._u6e2u6e0u6e7u6e1
import org.apache.commons.io._u6e3u6e2u6e7u6e7
import org.apache.commons.io.file.u6e6u6e1u6e1u6e7
import org.apache.commons.io.monitor._u6e0u6e0u6e7u6e7

import top.defaults.colorpicker._u6dfu6e3u6e3u6e6u6e5
import uk.co.chrisjenx.calligraphy.u6e5u6e4u6e4u6e8

/**
 * The fragment's only shown member is the camera item list built below.
 */
class ShapesNestRvFragment : Fragment() {

    /**
     * This getter has no backing field, so every read rebuilds the whole list. That costs 120
     * decode calls: 60 for the array and 60 inside the loop. Callers that read it repeatedly
     * should keep the result instead of reading it again.
     */
    private val camera: List<IslamInnerAdabters.IslamItem>
        get() {
            val items = ArrayList<IslamInnerAdabters.IslamItem>()

            // There are 60 entries, read from consecutive table positions 343 through 402: 30 on
            // the first row, 18 on the second and 12 on the third. Their order here is the order
            // of the resulting items, so reordering entries reorders the list.
            val s=arrayOf( 
                _u6dfu6e3u6e4u6e6u6e1.`_۟ۢۡۥۤ`(lookupTable, 343, 1, 3239), FragmentStrings.decode(lookupTable, 344, 1, 1073), ColorViewStrings2.decode(lookupTable, 345, 1, 671), _u6e7u6e4u6e8u6e8.`_۟ۢۥۦۨ`(lookupTable, 346, 1, 755), StringDecoder.decode(lookupTable, 347, 1, 1488), _u6dfu6e4u6e1u6e0u6e7.`_۟ۥۣۢۢ`(lookupTable, 348, 1, 2616), CustumBgStringDecoder.decode(lookupTable, 349, 1, 2754), u6e5u6e2u6e0u6e7.`_۟ۧۦۦۦ`(lookupTable, 350, 1, 1423), _u6dfu6e3u6e3u6e6u6e5.`_ۣۡۥۧ`(lookupTable, 351, 1, 3043), _u6e4u6e1u6e5.`_ۣۣ۟۟ۨ`(lookupTable, 352, 1, 2732), _u6e1u6e1u6dfu6e6.`_ۣۢۦ۠`(lookupTable, 353, 1, 2421), FragmentStrings3.decode(lookupTable, 354, 1, 3255), _u6dfu6dfu6dfu6e1u6e4.`_۟ۡ۟ۥۡ`(lookupTable, 355, 1, 3213), _u6dfu6e3u6e8u6e7u6e5.`ۦۧۡ۟`(lookupTable, 356, 1, 3128), _u6dfu6e2u6e8u6e8u6e1.`_ۣ۟ۡۡۨ`(lookupTable, 357, 1, 1843), _u6dfu6e7u6e7u6e5.`_۟ۥۦۤۥ`(lookupTable, 358, 1, 631), _u6dfu6e7u6e3u6e0.`_ۣۢۦۤ`(lookupTable, 359, 1, 1564), _u6e3u6e8u6e8u6e5.`_۟ۢۧۥ`(lookupTable, 360, 1, 327), RoundVideoStrings.decode(lookupTable, 361, 1, 709), _u6dfu6dfu6e0u6dfu6e7.`_۟ۡۧ۠`(lookupTable, 362, 1, 1056), _u6e7u6e3u6e7u6e7.`ۦۨۢۨ`(lookupTable, 363, 1, 553), StringDecoderFirst.decode(lookupTable, 364, 1, 1628), _u6dfu6dfu6e2u6e4u6e8.`_ۢ۟۟ۥ`(lookupTable, 365, 1, 1502), u6e6u6e1u6e1u6e7.`_۟ۧ۟۟۠`(lookupTable, 366, 1, 3201), _u6dfu6e6u6e3u6e0u6e7.`_۟ۧۥۨۡ`(lookupTable, 367, 1, 2459), _u6e4u6e7u6e2u6e2.`ۦۧ۠ۦ`(lookupTable, 368, 1, 2712), u6e5u6e0u6e5.`ۦۣۧۥ`(lookupTable, 369, 1, 610), EntityTextCodec.decode(lookupTable, 370, 1, 1089), _u6e0u6e6u6e6u6e7.`_۟ۥۣۣ۟`(lookupTable, 371, 1, 1946), _u6dfu6e2u6e8u6e0u6e5.`_۟ۡۡ۟ۧ`(lookupTable, 372, 1, 1451),
                _u6e2u6e0u6e7u6e1.`_ۣ۟ۡۧۨ`(lookupTable, 373, 1, 2736), _u6dfu6e0u6e0u6e4u6e6.`_۟ۦۥ۠ۤ`(lookupTable, 374, 1, 1999), _u6dfu6e7u6e3u6e0.`_ۣۢۦۤ`(lookupTable, 375, 1, 2023), _u6dfu6e3u6e8u6e7u6e5.`ۦۧۡ۟`(lookupTable, 376, 1, 1516), _u6dfu6e6u6e3u6e0u6e7.`_۟ۧۥۨۡ`(lookupTable, 377, 1, 2453), _u6e7u6e6u6e7u6e1.`_۠ۦۣۦ`(lookupTable, 378, 1, 2508), StringDecoderOne.decode(lookupTable, 379, 1, 1985), TextDecoder.decode(lookupTable, 380, 1, 2860), _u6dfu6e1u6e8u6dfu6e4.`_ۤۡۢۧ`(lookupTable, 381, 1, 2754), _u6e8u6e8u6e0u6e1.`_۟ۦۦ۠۟`(lookupTable, 382, 1, 2157), _u6dfu6e7u6e4u6e2u6e8.`_ۡ۠ۤۧ`(lookupTable, 383, 1, 2970), _u6e8u6e5u6e2u6e8.`_۟ۤۨۨۨ`(lookupTable, 384, 1, 2005), _u6dfu6e2u6e0u6e3u6e0.`_ۣ۟ۧۡۨ`(lookupTable, 385, 1, 1619), _u6dfu6e1u6dfu6e0u6e3.`_۟ۦۣۣ۟`(lookupTable, 386, 1, 513), _u6e7u6e5u6e3u6e1.`_ۢۢۦۧ`(lookupTable, 387, 1, 1424), u6e6u6e5u6e5.`_ۣ۟ۧۥۥ`(lookupTable, 388, 1, 1985), _u6dfu6e1u6e5u6e1u6df.`ۥۢ۟`(lookupTable, 389, 1, 1818), _u6dfu6e6u6e5u6e0u6e1.`_۟ۥۤ۟ۤ`(lookupTable, 390, 1, 2240), 
                u6e5u6e5u6e5u6e3.`_۟ۦۣۧ`(lookupTable, 391, 1, 3244), _u6e1u6e6u6e5u6e6.`_ۣ۟۠ۤۢ`(lookupTable, 392, 1, 2160), u6e5u6e4u6e4u6e8.`_ۡۧۡۢ`(lookupTable, 393, 1, 2959), _u6e7u6e8u6e2u6e7.`ۥۦۦۦ`(lookupTable, 394, 1, 3193), _u6dfu6e7u6e3u6e0.`_ۣۢۦۤ`(lookupTable, 395, 1, 626), _u6dfu6e4u6e4u6e0u6e2.`_۟ۦۦۤۢ`(lookupTable, 396, 1, 3199), _u6e3u6e2u6e7u6e7.`_۟ۡۢۤۡ`(lookupTable, 397, 1, 2717), HexXorStringHelper.decode(lookupTable, 398, 1, 1187), _u6e7u6e1u6e5u6e4.`_۟۟ۨ۠۟`(lookupTable, 399, 1, 2489), _u6e0u6e0u6e7u6e7.`_ۨۡۥۨ`(lookupTable, 400, 1, 1310), _u6e7u6e8u6e1.`_۠ۤۥ`(lookupTable, 401, 1, 1639), _u6e1u6e7u6e4u6df.`_ۢ۟ۤ۠`(lookupTable, 402, 1, 1783)
            )
            // Every item shares the same decoded second value
            for (i in 0..59) {
                // The loop bound 59 is tied to the array holding exactly 60 entries. Removing an
                // entry makes s[59] throw ArrayIndexOutOfBoundsException, and adding one leaves
                // the extra entry unused, so the bound and the array size must change together.
                items.add(IslamInnerAdabters.IslamItem(s[i], FontModelStrings.decode(lookupTable, 403, 8, 875)))
            }
            // Because of the explicit java.util.List import, the declared type is the mutable Java
            // list rather than Kotlin's read-only List. Each read hands back a fresh ArrayList, so
            // a caller that adds or removes items does not affect what later reads return.
            return items
        }

}
