package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment

import androidx.fragment.app.Fragment
import com.google.firebase.crashlytics.buildtools.ndk.internal._u6e3u6e7u6e6
import com.google.firebase.crashlytics.buildtools.ndk.internal.dwarf._u6dfu6e4u6e3u6dfu6e4
import com.google.firebase.crashlytics.buildtools.ndk.internal.dwarf._u6dfu6e7u6e4u6e2u6e8
import com.google.firebase.crashlytics.buildtools.ndk.internal.dwarf.processor._u6e8u6e1u6e2u6e8
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.cache._u6dfu6e0u6e0u6e1
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.eventbus._u6dfu6e5u6e5u6e3u6e2
import com.google.firebase.crashlytics.buildtools.reloc.com.google.errorprone.annotations._u6e8u6e4u6dfu6e8
import com.google.firebase.crashlytics.buildtools.reloc.com.google.thirdparty.publicsuffix._u6dfu6e0u6e6u6e2u6e4
import com.google.firebase.crashlytics.buildtools.reloc.javax.annotation._u6dfu6e2u6e8u6e8u6e1
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.cli._u6e4u6e1u6e1u6e5
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.codec.binary.u6e6u6e5u6e0u6e3
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.codec.net._u6e2u6e8
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.codec.net._u6e3u6e0u6e4u6e1
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.io._u6e7u6e4u6e8u6e8
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.logging._u6dfu6e2u6e0u6e8u6df
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.auth.params._u6dfu6e5u6e6u6e5
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.config._u6dfu6e7u6e1u6e5u6e6
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.entity._u6dfu6dfu6e7u6e2u6df
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.methods._u6e2u6e2u6e4u6e1
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.methods.u6e6u6dfu6e5u6e8
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.params._u6dfu6e1u6e3u6e4u6e0
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.concurrent._u6e7u6e1u6e5u6e4
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.entity._u6dfu6e7u6e3u6e3u6e2
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.impl.entity._u6dfu6e4u6e4u6e0u6e4
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.impl.io.u6e5u6dfu6e2u6e6
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.params._u6dfu6e3u6dfu6e1u6e1
import com.google.firebase.crashlytics.buildtools.reloc.org.checkerframework.checker.nullness._u6e2u6dfu6e0
import com.google.firebase.crashlytics.buildtools.reloc.org.checkerframework.checker.units._u6e1u6e4u6e2u6e6
import com.google.firebase.crashlytics.buildtools.reloc.org.codehaus.mojo.animal_sniffer._u6e4u6e5u6e5u6e5
import com.google.gson.internal.reflect._u6dfu6e6u6e6u6e4u6e5
import com.google.gson.internal.sql._u6dfu6e0u6e7u6e2u6e0
import com.google.gson.reflect._u6e2u6e7u6e5u6e2
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.IslamInnerAdabters
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.AdapterTextDecoder
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.EncodedStringDecoderModelAlt
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.viewmodel.StringDecoder
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.ShortStringDecoder
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.ByteXorDecoder
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.colorview.ColorViewStrings
import zendenex.asaloun.quranvideoediting.model.AppModelStrings
import zendenex.asaloun.quranvideoediting.widgets.XorStringCodecB
import zendenex.asaloun.quranvideoediting.widgets.XorStringCodecD

import java.util.ArrayList

import javax.inject._u6dfu6e2u6e7u6e7
import kotlin.internal.jdk8._u6dfu6e0u6e4u6e8u6e7
import kotlin.jdk7._u6dfu6dfu6e5u6e7u6df
import kotlin.jdk7._u6dfu6e0u6e1u6e1u6e3
import kotlin.jvm.functions._u6dfu6dfu6e3u6e1u6e7
import kotlin.ranges._u6dfu6e0u6e0u6e4u6e6
import kotlin.ranges._u6dfu6e4u6e3u6e1u6e8
import kotlinx.coroutines.internal._u6dfu6e1u6e0u6e4u6df
import kotlinx.coroutines.internal._u6e7u6e8u6e2u6e7
import kotlinx.coroutines.scheduling.u6e6u6e5u6e5
import nl.dionsegijn.konfetti.xml.listeners._u6e8u6e5u6e4u6e5
import org.apache.commons.io.file._u6dfu6e0u6e3u6e0u6e7
import org.apache.commons.io.file.u6e6u6e1u6e1u6e7
import top.defaults.colorpicker._u6e4u6e4u6e8u6df

/**
 * Fragment whose getFlowers() turns one run of lookupTable entries into list items; each call
 * rebuilds the list from scratch.
 */
class ShapesNestRvFragment : Fragment() {

    // Builds the flower items, each name decoded from the shared lookup table.
    private fun getFlowers(): List<IslamInnerAdabters.IslamItem> {
        // Insertion order is kept, so item i carries ss[i] and the returned order matches the
        // array order below.
        val list: MutableList<IslamInnerAdabters.IslamItem> = ArrayList()
        // Sixty entries read consecutive lookupTable positions, 478 through 537 (537 - 478 + 1 =
        // 60), each with the same third argument, 1. The position and the last argument differ per
        // entry, so copying a line without its own pair changes which text it yields. Array order
        // is item order, so moving an entry moves its item.
        val ss = arrayOf(
            _u6e2u6e7u6e5u6e2.`ۥۢ۠`(lookupTable, 478, 1, 2046), XorStringCodecB.decode(lookupTable, 479, 1, 1308),
            _u6e8u6e4u6dfu6e8.`_ۣ۟ۢۧ۟`(lookupTable, 480, 1, 998), _u6e8u6e1u6e2u6e8.`_ۣ۟۟ۤ`(lookupTable, 481, 1, 1425),
            _u6dfu6dfu6e3u6e1u6e7.`_ۣ۟ۢۢۧ`(lookupTable, 482, 1, 1211),
            _u6e3u6e0u6e4u6e1.`_ۣ۟ۨۥۧ`(lookupTable, 483, 1, 1770),
            _u6dfu6e6u6e6u6e4u6e5.`_ۨۧۥۦ`(lookupTable, 484, 1, 573),
            _u6dfu6e2u6e0u6e8u6df.`_۟ۤۧۦ۟`(lookupTable, 485, 1, 890), u6e6u6e5u6e0u6e3.`ۥۧۧۡ`(lookupTable, 486, 1, 1108),
            kotlin.jvm.functions._u6e3u6e8u6e8u6df.`_۟ۥۡۤۥ`(lookupTable, 487, 1, 1990),
            _u6e3u6e7u6e6.`_۟ۢۥۤۤ`(lookupTable, 488, 1, 1768), _u6e4u6e1u6e1u6e5.`_ۣ۟ۧۨ۟`(lookupTable, 489, 1, 683),
            _u6dfu6e0u6e1u6e1u6e3.`_ۢۦۣۢ`(lookupTable, 490, 1, 1262),
            _u6dfu6dfu6e7u6e2u6df.`_ۨۥ۠ۡ`(lookupTable, 491, 1, 2560),
            u6e5u6dfu6e2u6e6.`_۟ۦۨۨۧ`(lookupTable, 492, 1, 2048), _u6e4u6e4u6e8u6df.`_ۣۨۤ`(lookupTable, 493, 1, 2206),
            ByteXorDecoder.decode(lookupTable, 494, 1, 1217), _u6e2u6e8.`_۟ۢ۟ۡ`(lookupTable, 495, 1, 761),
            AdapterTextDecoder.decode(lookupTable, 496, 1, 746), u6e6u6dfu6e5u6e8.`ۦۢۦۡ`(lookupTable, 497, 1, 2010),
            u6e6u6e5u6e5.`_ۣ۟ۧۥۥ`(lookupTable, 498, 1, 1331), _u6dfu6dfu6e5u6e7u6df.`_۟ۢ۟۟ۤ`(lookupTable, 499, 1, 2916),
            _u6e8u6e5u6e4u6e5.`_۟ۦ۟ۦۥ`(lookupTable, 500, 1, 2663), u6e6u6e1u6e1u6e7.`_۟ۧ۟۟۠`(lookupTable, 501, 1, 1480),
            _u6e7u6e8u6e2u6e7.`ۥۦۦۦ`(lookupTable, 502, 1, 1061),
            _u6dfu6e2u6e8u6e8u6e1.`_ۣ۟ۡۡۨ`(lookupTable, 503, 1, 1684),
            _u6dfu6e0u6e6u6e2u6e4.`_۟ۦۡۧ۟`(lookupTable, 504, 1, 1897),
            AppModelStrings.decode(lookupTable, 505, 1, 1475),
            ShortStringDecoder.decode(lookupTable, 506, 1, 701),
            _u6e7u6e1u6e5u6e4.`_۟۟ۨ۠۟`(lookupTable, 507, 1, 2506),
            _u6dfu6e7u6e4u6e2u6e8.`_ۡ۠ۤۧ`(lookupTable, 508, 1, 2990),
            _u6dfu6e0u6e4u6e8u6e7.`_ۧۥۨۤ`(lookupTable, 509, 1, 1699),
            _u6dfu6e5u6e5u6e3u6e2.`_ۣۤۨۤ`(lookupTable, 510, 1, 2487),
            _u6dfu6e4u6e3u6dfu6e4.`_۟ۢۥۨۢ`(lookupTable, 511, 1, 1767),
            _u6e2u6e2u6e4u6e1.`_ۣ۟ۨۤۥ`(lookupTable, 512, 1, 1276),
            _u6dfu6e7u6e1u6e5u6e6.`_۟ۧ۟۟۠`(lookupTable, 513, 1, 1278),
            ColorViewStrings.decode(lookupTable, 514, 1, 2314),
            _u6dfu6e4u6e4u6e0u6e4.`_ۣ۟ۤ۠ۧ`(lookupTable, 515, 1, 3179),
            _u6e8u6e5u6e4u6e5.`_۟ۦ۟ۦۥ`(lookupTable, 516, 1, 3004), _u6e1u6e4u6e2u6e6.`_ۣۥۥ۠`(lookupTable, 517, 1, 2930),
            AdapterTextDecoder.decode(lookupTable, 518, 1, 1510),
            _u6e2u6e2u6e4u6e1.`_ۣ۟ۨۤۥ`(lookupTable, 519, 1, 986), _u6dfu6e2u6e7u6e7.`_ۡۦۨ`(lookupTable, 520, 1, 1351),
            _u6dfu6dfu6e5u6e7u6df.`_۟ۢ۟۟ۤ`(lookupTable, 521, 1, 3010),
            _u6e7u6e4u6e8u6e8.`_۟ۢۥۦۨ`(lookupTable, 522, 1, 947),
            _u6dfu6e4u6e3u6e1u6e8.`ۦ۟ۦ۟`(lookupTable, 523, 1, 2647),
            _u6dfu6e0u6e0u6e1.`_۟۠ۧۢۧ`(lookupTable, 524, 1, 2200),
            _u6dfu6e0u6e7u6e2u6e0.`_ۤۨۧ۟`(lookupTable, 525, 1, 1579),
            _u6dfu6e5u6e6u6e5.`_ۣ۟۠۟ۨ`(lookupTable, 526, 1, 2264),
            StringDecoder.decode(lookupTable, 527, 1, 2807),
            _u6dfu6e7u6e3u6e3u6e2.`_۟ۦۣۨۦ`(lookupTable, 528, 1, 3265),
            _u6dfu6e1u6e0u6e4u6df.`_۟ۦۢۡۢ`(lookupTable, 529, 1, 1074),
            _u6dfu6e1u6e3u6e4u6e0.`_ۣ۟ۢ۠ۤ`(lookupTable, 530, 1, 2146),
            _u6e4u6e5u6e5u6e5.`_ۣ۟ۨ۟`(lookupTable, 531, 1, 2978), EncodedStringDecoderModelAlt.decode(lookupTable, 532, 1, 685),
            _u6dfu6e3u6dfu6e1u6e1.`_۟ۦۡ۠ۧ`(lookupTable, 533, 1, 1541),
            _u6dfu6e0u6e0u6e4u6e6.`_۟ۦۥ۠ۤ`(lookupTable, 534, 1, 2950),
            u6e6u6e1u6e1u6e7.`_۟ۧ۟۟۠`(lookupTable, 535, 1, 879),
            _u6dfu6e0u6e3u6e0u6e7.`_ۣۨۨۧ`(lookupTable, 536, 1, 2105), _u6e2u6dfu6e0.`_ۨۡ۠ۧ`(lookupTable, 537, 1, 1443)
        )
        // The bound is fixed at 60 rather than ss.size, so it must match the array length. With
        // fewer entries, ss[i] throws ArrayIndexOutOfBoundsException at the first missing index.
        // With more, the extra entries are silently left out of the list.
        for (i in 0 until 60) {
            // Every slot of ss comes from a decode call, so nothing here checks for duplicate or
            // repeated names; two entries decoding to the same text give two items.
            val s = ss[i]
            // Every item gets its second value from the same call, position 538 with arguments 9
            // and 1198, unlike the names. The call runs again on each of the 60 iterations rather
            // than once before the loop, so whatever it costs is paid 60 times per getFlowers()
            // call.
            list.add(IslamInnerAdabters.IslamItem(s, XorStringCodecD.decode(lookupTable, 538, 9, 1198)))
        }
        // Exposed as read-only List, but the object is the ArrayList built here, so a caller that
        // casts it back can still change it.
        return list
    }
}
