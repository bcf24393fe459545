package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment

import androidx.fragment.app.Fragment
import com.google.firebase.crashlytics.buildtools.buildids._u6e7u6e0u6e2u6e1
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.base.internal.u6e6u6e6u6dfu6e4
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.cache._u6dfu6e0u6e0u6e1
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.escape._u6dfu6e2u6e7u6e7u6e8
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.eventbus.u6e5u6e6u6e8u6e1
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.html.u6e5u6e0u6e2u6e4
import com.google.firebase.crashlytics.buildtools.reloc.com.google.thirdparty.publicsuffix._u6dfu6e0u6e6u6e2u6e4
import com.google.firebase.crashlytics.buildtools.reloc.javax.annotation._u6dfu6e2u6e8u6e8u6e1
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.codec.net._u6e4u6e6u6dfu6e1
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.logging._u6dfu6e5u6e6u6dfu6e5
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.annotation._u6e8u6e5u6e2u6e8
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client._u6dfu6e4u6e5u6e8u6e2
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client._u6dfu6e5u6e0u6e5u6e0
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.config._u6e8u6e5u6e2u6e1
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.entity._u6dfu6dfu6e7u6e2u6df
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.params.u6e5u6e3u6e4u6e4
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.params._u6dfu6e2u6e7u6dfu6e5
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.entity._u6dfu6e4u6e1u6e3
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.entity._u6dfu6e7u6e3u6e3u6e2
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.impl.entity._u6dfu6e7u6e7u6e7u6e0
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.impl.io._u6dfu6e1u6e1u6e3u6e0
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.io._u6e3u6e4u6e5u6e1
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.params._u6dfu6e5u6e7u6e8u6e3
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.params._u6e7u6e5u6e1u6e6
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.ssl._u6dfu6dfu6e5u6e3u6e8
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.util._u6e4u6e7u6e2u6e2
import com.google.firebase.crashlytics.buildtools.reloc.org.checkerframework.checker.regex._u6dfu6e0u6e6u6e3u6e1
import com.google.firebase.crashlytics.buildtools.reloc.org.codehaus.mojo.animal_sniffer._u6e4u6e5u6e5u6e5
import com.google.firebase.encoders.proto._u6dfu6e2u6e8u6e5u6e0
import com.google.gson.internal.reflect._u6e1u6e5u6e8u6e2
import com.google.gson.internal.sql._u6dfu6e2u6e0u6e2u6e2
import zendenex.asaloun.quranvideoediting.fragment.FragmentStrings2
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.IslamInnerAdabters
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.broadcast.StringDecoder
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.FontModelStrings
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.multitouch.MultitouchStringDecoder
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.ShortStringDecoder
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.EntityXorCodec
import zendenex.asaloun.quranvideoediting.model.AppModelStrings
import zendenex.asaloun.quranvideoediting.widgets.XorStringCodecD
import javax.inject._u6dfu6e4u6e4u6e0u6e2
import kotlin.collections.jdk8._u6dfu6e4u6e5u6e1u6e3
import kotlin.collections.jdk8._u6e3u6e5u6dfu6e0
import kotlin.coroutines._u6dfu6dfu6e0u6e6u6e2
import kotlin.jvm.jdk8._u6dfu6e6u6e8u6e1u6e0
import kotlin.jvm.optionals._u6dfu6e2u6e5u6e6u6e4
import kotlin.ranges._u6dfu6e3u6e3u6e1u6e2
import kotlin.text.u6e6u6e5u6e6u6e7
import kotlinx.coroutines.debug._u6dfu6e3u6e8u6e7u6e5
import kotlinx.coroutines.flow.u6e6u6e1u6e2u6e4
import kotlinx.coroutines.internal._u6dfu6e2u6e3u6e7u6e5
import kotlinx.coroutines.intrinsics._u6e4u6e1u6e8u6e1
import kotlinx.coroutines.scheduling.u6e6u6e5u6e5
import nl.dionsegijn.konfetti.core._u6e2u6e2u6e5u6e1
import nl.dionsegijn.konfetti.core.emitter._u6dfu6e5u6e5u6e2u6df
import nl.dionsegijn.konfetti.core.models._u6dfu6e7u6e5u6e5u6e1
import org.apache.commons.io._u6e2u6e0u6e7u6e1
import org.apache.commons.io.u6e6u6e6u6e4u6e4
import org.apache.commons.io.file._u6dfu6e0u6e3u6e0u6e7
import org.apache.commons.io.output._u6e3u6e7u6e0u6e2
import org.apache.commons.io.output.u6e6u6e8u6dfu6e8

class ShapesNestRvFragment : Fragment() {

    /**
     * Builds one IslamItem per entry of ss, in the same order, so the first item comes from the
     * call numbered 134 and the last from 193. The result is a fresh ArrayList on each call, so
     * callers may change it without touching any other caller's copy.
     */
    private fun getBorder1(): List<IslamInnerAdabters.IslamItem> {
        val list = ArrayList<IslamInnerAdabters.IslamItem>()
        // Each entry passes short_ with a second argument running without gaps from 134 to 193,
        // plus 1 and a per-entry number. That gives 60 entries, and the list returned below has
        // exactly 60 items. Reordering these lines reorders the items the same way.
        val ss = arrayOf(
            _u6dfu6e2u6e0u6e2u6e2.`_ۢۦ۟ۨ`(short_, 134, 1, 1272),
            _u6dfu6e5u6e5u6e2u6df.`_ۤ۟ۡ۠`(short_, 135, 1, 1986),
            _u6e1u6e5u6e8u6e2.`_۟ۦۡۧۡ`(short_, 136, 1, 677),
            _u6dfu6e4u6e5u6e1u6e3.`_۟ۡۦ۠ۧ`(short_, 137, 1, 2836),
            _u6dfu6dfu6e0u6e6u6e2.`_ۣۤ۠ۡ`(short_, 138, 1, 1942),
            _u6e8u6e5u6e2u6e8.`_۟ۤۨۨۨ`(short_, 139, 1, 3232),
            _u6dfu6e5u6e0u6e5u6e0.`_۟ۥۤۦ۠`(short_, 140, 1, 365),
            u6e5u6e6u6e8u6e1.`_ۨ۠ۦۥ`(short_, 141, 1, 3134),
            ShortStringDecoder.decode(short_, 142, 1, 2042),
            _u6e3u6e7u6e0u6e2.`_ۨۤۥۤ`(short_, 143, 1, 1201),
            u6e6u6e1u6e2u6e4.`_۟۠ۡ۟ۨ`(short_, 144, 1, 2579),
            FragmentStrings2.decode(short_, 145, 1, 2093),
            _u6e7u6e5u6e1u6e6.`_۠۟ۤۦ`(short_, 146, 1, 520),
            _u6dfu6e0u6e0u6e1.`_۟۠ۧۢۧ`(short_, 147, 1, 1665),
            _u6e3u6e5u6dfu6e0.`_ۢۢۦۦ`(short_, 148, 1, 464),
            u6e5u6e3u6e4u6e4.`_ۤ۟ۦ۠`(short_, 149, 1, 600),
            _u6dfu6e4u6e1u6e3.`_۠ۦ۟۟`(short_, 150, 1, 1881),
            _u6dfu6e0u6e3u6e0u6e7.`_ۣۨۨۧ`(short_, 151, 1, 2953),
            _u6dfu6e2u6e7u6dfu6e5.`_۟ۡۥۨ۠`(short_, 152, 1, 795),
            _u6dfu6e2u6e5u6e6u6e4.`_ۣۦۢۥ`(short_, 153, 1, 3156),
            _u6dfu6e7u6e3u6e3u6e2.`_۟ۦۣۨۦ`(short_, 154, 1, 2046),
            _u6dfu6dfu6e5u6e3u6e8.`_ۣ۟۠۠`(short_, 155, 1, 1564),
            _u6e4u6e5u6e5u6e5.`_ۣ۟ۨ۟`(short_, 156, 1, 640),
            XorStringCodecD.decode(short_, 157, 1, 2625),
            _u6dfu6e3u6e8u6e7u6e5.`ۦۧۡ۟`(short_, 158, 1, 1769),
            _u6dfu6e7u6e5u6e5u6e1.`_ۢۥۧۢ`(short_, 159, 1, 2622),
            _u6dfu6e6u6e8u6e1u6e0.`_ۣ۟ۦۦۧ`(short_, 160, 1, 535),
            _u6dfu6e2u6e8u6e8u6e1.`_ۣ۟ۡۡۨ`(short_, 161, 1, 2194),
            u6e6u6e6u6dfu6e4.`_۟ۦ۠ۡۨ`(short_, 162, 1, 3271),
            _u6dfu6e4u6e4u6e0u6e2.`_۟ۦۦۤۢ`(short_, 163, 1, 2759),
            _u6dfu6e0u6e0u6e1.`_۟۠ۧۢۧ`(short_, 164, 1, 2377),
            MultitouchStringDecoder.decode(short_, 165, 1, 384),
            StringDecoder.decode(short_, 166, 1, 520),
            _u6dfu6e0u6e6u6e3u6e1.`ۥۦۣۡ`(short_, 167, 1, 777),
            _u6e7u6e0u6e2u6e1.`_۟۠ۧۨۥ`(short_, 168, 1, 2818),
            _u6dfu6e4u6e5u6e8u6e2.`_۟۟۟ۡۧ`(short_, 169, 1, 1364),
            FontModelStrings.decode(short_, 170, 1, 332),
            _u6e3u6e4u6e5u6e1.`ۦ۠۟ۨ`(short_, 171, 1, 2943),
            _u6dfu6e2u6e3u6e7u6e5.`_ۧۦۧۤ`(short_, 172, 1, 1183),
            _u6dfu6e3u6e3u6e1u6e2.`_۟ۤۥۤۨ`(short_, 173, 1, 872), u6e6u6e6u6e4u6e4.`_ۣۤۤۥ`(short_, 174, 1, 514),
            _u6e4u6e6u6dfu6e1.`_۟ۤۧۢ۠`(short_, 175, 1, 1305),
            _u6dfu6dfu6e7u6e2u6df.`_ۨۥ۠ۡ`(short_, 176, 1, 2583),
            AppModelStrings.decode(short_, 177, 1, 2261),
            _u6dfu6e0u6e6u6e2u6e4.`_۟ۦۡۧ۟`(short_, 178, 1, 480),
            _u6dfu6e1u6e1u6e3u6e0.`_۟۠۠ۨۥ`(short_, 179, 1, 2985),
            _u6e8u6e5u6e2u6e1.`_۠۟ۤۤ`(short_, 180, 1, 2398), _u6e2u6e2u6e5u6e1.`_۟۟ۢۨۤ`(short_, 181, 1, 2985),
            _u6e4u6e7u6e2u6e2.`ۦۧ۠ۦ`(short_, 182, 1, 1024),
            _u6dfu6e2u6e7u6e7u6e8.`_۟ۡ۠ۢۡ`(short_, 183, 1, 2971),
            _u6dfu6e5u6e7u6e8u6e3.`_ۤ۠۟ۤ`(short_, 184, 1, 2784),
            _u6dfu6e2u6e8u6e5u6e0.`_ۣ۟ۡۧۧ`(short_, 185, 1, 3170),
            _u6dfu6e5u6e6u6dfu6e5.`_۟ۦۥۡ`(short_, 186, 1, 2735),
            u6e5u6e0u6e2u6e4.`ۥۤۥۤ`(short_, 187, 1, 2413),
            u6e6u6e5u6e6u6e7.`_۟۠۠۠ۡ`(short_, 188, 1, 2565), u6e6u6e8u6dfu6e8.`_ۣۣ۟ۡ`(short_, 189, 1, 1644),
            _u6e2u6e0u6e7u6e1.`_ۣ۟ۡۧۨ`(short_, 190, 1, 1432), _u6e4u6e1u6e8u6e1.`_۟ۦۤۧۤ`(short_, 191, 1, 976),
            _u6dfu6e7u6e7u6e7u6e0.`_ۣۣ۟ۡ۟`(short_, 192, 1, 1113),
            u6e6u6e5u6e5.`_ۣ۟ۧۥۥ`(short_, 193, 1, 1265)
        )

        // The element is ignored and ss[index] is read instead. Since index runs over every
        // position of ss once, the effect is the same as using the element directly. The second
        // argument is a separate call made afresh on every pass with the same arguments (short_,
        // 194, 9, 2275), so it runs 60 times, not once.
        ss.forEachIndexed { index, _ ->
            list.add(
                IslamInnerAdabters.IslamItem(
                    ss[index],
                    EntityXorCodec.decode(short_, 194, 9, 2275)
                )
            )
        }
        // The list is never empty here because ss is a fixed, non-empty array.
        return list
    }


}
