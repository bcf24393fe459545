package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment

import androidx.fragment.app.Fragment
import com.google.firebase.crashlytics.buildtools.api._u6e7u6e8u6e1
import com.google.firebase.crashlytics.buildtools.buildids._u6e0u6e0u6e1u6df
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.hash.u6e6u6e3u6e7u6e8
import com.google.firebase.crashlytics.buildtools.reloc.javax.annotation._u6dfu6e2u6e8u6e8u6e1
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.io.input._u6dfu6e2u6e1u6e7u6e1
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.io.monitor.u6e5u6dfu6e4u6e6
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.logging._u6dfu6e2u6e0u6e8u6df
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.logging._u6dfu6e5u6e6u6dfu6e5
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.auth._u6dfu6e3u6e7u6e2u6df
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.config._u6dfu6e1u6dfu6e0u6e3
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.config._u6dfu6e7u6e4u6e2u6e3
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.entity._u6dfu6dfu6e7u6e2u6df
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.methods._u6dfu6e3u6e3u6e5u6e0
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.params.u6e5u6e3u6e4u6e4
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.utils._u6e4u6e1u6e5
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.config._u6dfu6dfu6e6u6e8u6e0
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.params._u6dfu6e2u6e7u6dfu6e5
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.socket._u6e8u6e0u6e3
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.cookie._u6dfu6e3u6e3u6e3u6e2
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.impl.auth._u6dfu6e2u6e0u6e3u6e0
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.impl.bootstrap._u6e8u6e4u6e0u6e3
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.impl.entity._u6dfu6e7u6e7u6e7u6e0
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.impl.io._u6dfu6e6u6e7u6e7u6e3
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.impl.io._u6dfu6e8u6e6u6df
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.impl.io.u6e5u6dfu6e2u6e6
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.params._u6e7u6e5u6e1u6e6
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.ssl._u6dfu6dfu6e5u6e3u6e8
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.util._u6e4u6e7u6e2u6e2
import com.google.firebase.crashlytics.buildtools.reloc.org.checkerframework.checker.nullness._u6e2u6dfu6e0
import com.google.firebase.crashlytics.buildtools.reloc.org.checkerframework.checker.units._u6e1u6e4u6e2u6e6
import com.google.firebase.crashlytics.buildtools.reloc.afu.org.checkerframework.checker.regex._u6dfu6e6u6dfu6e6u6e5
import com.google.gson.reflect._u6dfu6e1u6dfu6e8u6e6
import zendenex.asaloun.quranvideoediting.fragment.FragmentStrings3
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.StringDecoderSecond
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.IslamInnerAdabters
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.custumbg.CustumBgStringDecoder
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.helper.XorHexStringDecoder
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.helper.HexXorStringCodec
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.FontModelStrings
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.FontModelConfig
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.entity.TextDecoder
import zendenex.asaloun.quranvideoediting.roundvideo.RoundVideoStrings
import zendenex.asaloun.quranvideoediting.utils.StringDecoder
import kotlin._u6dfu6e6u6e0u6e5
import kotlin.collections.builders._u6dfu6dfu6e4u6e5u6e1
import kotlin.contracts._u6e1u6e4u6df
import kotlin.contracts._u6e7u6dfu6e0
import kotlin.jdk7._u6dfu6dfu6e5u6e7u6df
import kotlin.jvm.internal._u6dfu6e5u6e3u6e6u6e5
import kotlin.properties._u6dfu6e6u6e4u6e1u6e1
import kotlin.ranges._u6dfu6e0u6e0u6e4u6e6
import kotlin.reflect._u6dfu6e2u6e5
import kotlin.reflect.u6e5u6e8u6e8u6e3
import kotlinx.coroutines.flow.u6e6u6e1u6e2u6e4
import kotlinx.coroutines.internal._u6dfu6e1u6e0u6e4u6df
import kotlinx.coroutines.internal._u6dfu6e2u6e3u6e7u6e5
import org.apache.commons.io._u6dfu6e4u6e1u6e0u6e7
import org.apache.commons.io.file._u6dfu6e0u6e3u6e0u6e7
import top.defaults.colorpicker._u6e3u6e8u6e8u6df

/**
 * Fragment that builds the badge list on demand through getBadges. The list is not kept in a
 * field, so every call to getBadges builds it again from lookupTable.
 */
class ShapesNestRvFragment : Fragment() {






    /**
     * Returns 60 badges, one IslamItem per entry, in the order they are written. The return type
     * is List, so callers get a read-only view, even though the list is created with
     * mutableListOf.
     */
    private fun getBadges(): List<IslamInnerAdabters.IslamItem> {
        // Each badge pairs its own decoded name with the same shared decoded value
        return mutableListOf(
            IslamInnerAdabters.IslamItem(XorHexStringDecoder.decode(lookupTable,0,1,1048), _u6dfu6dfu6e5u6e3u6e8.`_ۣ۟۠۠`(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(_u6e7u6e5u6e1u6e6.`_۠۟ۤۦ`(lookupTable,1,1,2213), _u6dfu6dfu6e5u6e3u6e8.`_ۣ۟۠۠`(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(FragmentStrings3.decode(lookupTable,2,1,2233), _u6dfu6dfu6e5u6e3u6e8.`_ۣ۟۠۠`(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(HexXorStringCodec.decode(lookupTable,3,1,2478), _u6dfu6dfu6e5u6e3u6e8.`_ۣ۟۠۠`(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(_u6dfu6e0u6e0u6e4u6e6.`_۟ۦۥ۠ۤ`(lookupTable,4,1,2093), _u6dfu6dfu6e5u6e3u6e8.`_ۣ۟۠۠`(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(TextDecoder.decode(lookupTable,5,1,636), _u6dfu6dfu6e5u6e3u6e8.`_ۣ۟۠۠`(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(_u6e1u6e4u6df.`_ۨ۠ۥۤ`(lookupTable,6,1,1187), _u6dfu6dfu6e5u6e3u6e8.`_ۣ۟۠۠`(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(_u6dfu6e4u6e1u6e0u6e7.`_۟ۥۣۢۢ`(lookupTable,7,1,1555), _u6dfu6dfu6e5u6e3u6e8.`_ۣ۟۠۠`(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(StringDecoder.decode(lookupTable,8,1,449), _u6dfu6dfu6e5u6e3u6e8.`_ۣ۟۠۠`(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(_u6dfu6e1u6e0u6e4u6df.`_۟ۦۢۡۢ`(lookupTable,9,1,929), _u6dfu6dfu6e5u6e3u6e8.`_ۣ۟۠۠`(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(_u6dfu6e2u6e3u6e7u6e5.`_ۧۦۧۤ`(lookupTable,10,1,2878), _u6dfu6dfu6e5u6e3u6e8.`_ۣ۟۠۠`(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(_u6dfu6e5u6e6u6dfu6e5.`_۟ۦۥۡ`(lookupTable,11,1,1551), _u6dfu6dfu6e5u6e3u6e8.`_ۣ۟۠۠`(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(RoundVideoStrings.decode(lookupTable,12,1,2096), _u6dfu6dfu6e5u6e3u6e8.`_ۣ۟۠۠`(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(_u6e3u6e8u6e8u6df.`_ۢۢۦۧ`(lookupTable,13,1,2586), _u6dfu6dfu6e5u6e3u6e8.`_ۣ۟۠۠`(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(_u6dfu6dfu6e4u6e5u6e1.`_۟ۥۦ۟`(lookupTable,14,1,2861), _u6dfu6dfu6e5u6e3u6e8.`_ۣ۟۠۠`(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(_u6dfu6e8u6e6u6df.`_۟ۦۧۨۢ`(lookupTable,15,1,2561), _u6dfu6dfu6e5u6e3u6e8.`_ۣ۟۠۠`(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(_u6dfu6e2u6e0u6e8u6df.`_۟ۤۧۦ۟`(lookupTable,16,1,1217), _u6dfu6dfu6e5u6e3u6e8.`_ۣ۟۠۠`(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(_u6dfu6dfu6e4u6e5u6e1.`_۟ۥۦ۟`(lookupTable,17,1,1932), _u6dfu6dfu6e5u6e3u6e8.`_ۣ۟۠۠`(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(_u6dfu6dfu6e7u6e2u6df.`_ۨۥ۠ۡ`(lookupTable,18,1,888), _u6dfu6dfu6e5u6e3u6e8.`_ۣ۟۠۠`(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(_u6e8u6e0u6e3.`_ۣ۟۠ۡ`(lookupTable,19,1,875), _u6dfu6dfu6e5u6e3u6e8.`_ۣ۟۠۠`(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(u6e5u6dfu6e2u6e6.`_۟ۦۨۨۧ`(lookupTable,20,1,2653), _u6dfu6dfu6e5u6e3u6e8.`_ۣ۟۠۠`(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(u6e5u6e3u6e4u6e4.`_ۤ۟ۦ۠`(lookupTable,21,1,3185), _u6dfu6dfu6e5u6e3u6e8.`_ۣ۟۠۠`(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(_u6e1u6e4u6e2u6e6.`_ۣۥۥ۠`(lookupTable,22,1,3218), _u6dfu6dfu6e5u6e3u6e8.`_ۣ۟۠۠`(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(_u6dfu6e1u6dfu6e8u6e6.`_ۨۦۥۧ`(lookupTable,23,1,1683), _u6dfu6dfu6e5u6e3u6e8.`_ۣ۟۠۠`(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(_u6dfu6e2u6e5.`ۥۣۣۢ`(lookupTable,24,1,1303), _u6dfu6dfu6e5u6e3u6e8.`_ۣ۟۠۠`(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(_u6dfu6e2u6e8u6e8u6e1.`_ۣ۟ۡۡۨ`(lookupTable,25,1,461), _u6dfu6dfu6e5u6e3u6e8.`_ۣ۟۠۠`(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(_u6dfu6e3u6e3u6e5u6e0.`_ۣ۟ۧ`(lookupTable,26,1,837), _u6dfu6dfu6e5u6e3u6e8.`_ۣ۟۠۠`(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(_u6dfu6e1u6dfu6e0u6e3.`_۟ۦۣۣ۟`(lookupTable,27,1,567), _u6dfu6dfu6e5u6e3u6e8.`_ۣ۟۠۠`(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(CustumBgStringDecoder.decode(lookupTable,28,1,1661), _u6dfu6dfu6e5u6e3u6e8.`_ۣ۟۠۠`(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(FontModelConfig.decode(lookupTable,29,1,2087), _u6dfu6dfu6e5u6e3u6e8.`_ۣ۟۠۠`(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(_u6dfu6e7u6e4u6e2u6e3.`_ۣۤۡۦ`(lookupTable,30,1,2823), _u6dfu6dfu6e5u6e3u6e8.`_ۣ۟۠۠`(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(_u6e2u6dfu6e0.`_ۨۡ۠ۧ`(lookupTable,31,1,1656), _u6dfu6dfu6e5u6e3u6e8.`_ۣ۟۠۠`(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(_u6e8u6e4u6e0u6e3.`_۠ۨ۠ۦ`(lookupTable,32,1,1235), _u6dfu6dfu6e5u6e3u6e8.`_ۣ۟۠۠`(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(_u6dfu6e2u6e0u6e3u6e0.`_ۣ۟ۧۡۨ`(lookupTable,33,1,875), _u6dfu6dfu6e5u6e3u6e8.`_ۣ۟۠۠`(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(_u6dfu6e7u6e7u6e7u6e0.`_ۣۣ۟ۡ۟`(lookupTable,34,1,440), _u6dfu6dfu6e5u6e3u6e8.`_ۣ۟۠۠`(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(_u6dfu6e3u6e3u6e3u6e2.`_۟ۢ۠ۧۥ`(lookupTable,35,1,2494), _u6dfu6dfu6e5u6e3u6e8.`_ۣ۟۠۠`(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(_u6e7u6e8u6e1.`_۠ۤۥ`(lookupTable,36,1,1504), _u6dfu6dfu6e5u6e3u6e8.`_ۣ۟۠۠`(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(_u6dfu6e5u6e3u6e6u6e5.`_ۣ۟ۡۤۡ`(lookupTable,37,1,3253), _u6dfu6dfu6e5u6e3u6e8.`_ۣ۟۠۠`(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(_u6dfu6e6u6e7u6e7u6e3.`_۟ۡۡۥۢ`(lookupTable,38,1,1884), _u6dfu6dfu6e5u6e3u6e8.`_ۣ۟۠۠`(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(_u6dfu6e6u6e4u6e1u6e1.`_ۣ۟۟ۤۡ`(lookupTable,39,1,1323), _u6dfu6dfu6e5u6e3u6e8.`_ۣ۟۠۠`(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(_u6dfu6e6u6dfu6e6u6e5.`_۟۠ۨ۠`(lookupTable,40,1,1764), _u6dfu6dfu6e5u6e3u6e8.`_ۣ۟۠۠`(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(_u6e4u6e1u6e5.`_ۣۣ۟۟ۨ`(lookupTable,41,1,1459), _u6dfu6dfu6e5u6e3u6e8.`_ۣ۟۠۠`(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(_u6dfu6dfu6e6u6e8u6e0.`_ۤۦۦۡ`(lookupTable,42,1,1595), _u6dfu6dfu6e5u6e3u6e8.`_ۣ۟۠۠`(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(u6e5u6e8u6e8u6e3.`_۟ۦ۟۟ۦ`(lookupTable,43,1,1003), _u6dfu6dfu6e5u6e3u6e8.`_ۣ۟۠۠`(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(_u6e7u6dfu6e0.`ۦۣ۠ۧ`(lookupTable,44,1,1522), _u6dfu6dfu6e5u6e3u6e8.`_ۣ۟۠۠`(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(_u6dfu6e6u6e0u6e5.`_۟ۡۥۧۦ`(lookupTable,45,1,1229), _u6dfu6dfu6e5u6e3u6e8.`_ۣ۟۠۠`(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(_u6e4u6e7u6e2u6e2.`ۦۧ۠ۦ`(lookupTable,46,1,794), _u6dfu6dfu6e5u6e3u6e8.`_ۣ۟۠۠`(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(u6e5u6dfu6e4u6e6.`_۟۟۟ۧۥ`(lookupTable,47,1,2254), _u6dfu6dfu6e5u6e3u6e8.`_ۣ۟۠۠`(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(FontModelStrings.decode(lookupTable,48,1,2591), _u6dfu6dfu6e5u6e3u6e8.`_ۣ۟۠۠`(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(u6e6u6e1u6e2u6e4.`_۟۠ۡ۟ۨ`(lookupTable,49,1,2377), _u6dfu6dfu6e5u6e3u6e8.`_ۣ۟۠۠`(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(_u6dfu6dfu6e5u6e7u6df.`_۟ۢ۟۟ۤ`(lookupTable,50,1,1714), _u6dfu6dfu6e5u6e3u6e8.`_ۣ۟۠۠`(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(_u6dfu6e2u6e5.`ۥۣۣۢ`(lookupTable,51,1,2012), _u6dfu6dfu6e5u6e3u6e8.`_ۣ۟۠۠`(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(StringDecoderSecond.decode(lookupTable,52,1,615), _u6dfu6dfu6e5u6e3u6e8.`_ۣ۟۠۠`(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(_u6e0u6e0u6e1u6df.`_۟ۥۣۨ۟`(lookupTable,53,1,1299), _u6dfu6dfu6e5u6e3u6e8.`_ۣ۟۠۠`(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(_u6dfu6e2u6e7u6dfu6e5.`_۟ۡۥۨ۠`(lookupTable,54,1,2446), _u6dfu6dfu6e5u6e3u6e8.`_ۣ۟۠۠`(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(_u6dfu6e3u6e7u6e2u6df.`_۟۟ۢۨۤ`(lookupTable,55,1,1748), _u6dfu6dfu6e5u6e3u6e8.`_ۣ۟۠۠`(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(_u6dfu6e2u6e1u6e7u6e1.`_۟ۡۡۡۦ`(lookupTable,56,1,681), _u6dfu6dfu6e5u6e3u6e8.`_ۣ۟۠۠`(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(_u6dfu6e0u6e3u6e0u6e7.`_ۣۨۨۧ`(lookupTable,57,1,973), _u6dfu6dfu6e5u6e3u6e8.`_ۣ۟۠۠`(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(FragmentStringDecoder.decode(lookupTable,58,1,2701), _u6dfu6dfu6e5u6e3u6e8.`_ۣ۟۠۠`(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(u6e6u6e3u6e7u6e8.`_ۣۦۨۨ`(lookupTable,59,1,3229), _u6dfu6dfu6e5u6e3u6e8.`_ۣ۟۠۠`(lookupTable,60,8,2643))
        )
    }


}
