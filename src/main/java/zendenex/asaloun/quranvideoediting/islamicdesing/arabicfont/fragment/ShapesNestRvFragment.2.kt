package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment

import androidx.fragment.app.Fragment
import com.google.firebase.crashlytics.buildtools.buildids._u6e0u6e0u6e1u6df
import com.google.firebase.crashlytics.buildtools.ndk._u6dfu6e4u6dfu6e4u6e3
import com.google.firebase.crashlytics.buildtools.reloc.afu.org.checkerframework.checker.regex._u6dfu6dfu6e2u6e1u6e7
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.base.internal._u6dfu6e6u6e8u6e3u6e3
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.hash._u6e4u6e3u6df
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.net._u6e7u6e5u6e0u6e6
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.reflect._u6dfu6e1u6e8u6dfu6e4
import com.google.firebase.crashlytics.buildtools.reloc.com.google.thirdparty.publicsuffix._u6dfu6e0u6e6u6e2u6e4
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.cli._u6e4u6dfu6e0u6e6
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.codec.binary.u6e6u6e5u6e0u6e3
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.codec.digest._u6e0u6e6u6e6u6e7
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.codec.net._u6e2u6e8
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.codec.net._u6e3u6e0u6e4u6e1
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.codec.net._u6e4u6e6u6dfu6e1
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.io.filefilter._u6dfu6e2u6dfu6e4
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.annotation._u6e8u6e5u6e2u6e8
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.auth.params._u6dfu6e5u6e3u6e0u6e3
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.config._u6dfu6e7u6e4u6e2u6e3
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.entity.u6e5u6e6u6e4u6e8
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.params.u6e5u6e3u6e4u6e4
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.protocol._u6dfu6e1u6e0u6e7u6df
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.concurrent._u6e7u6e6u6e7u6e1
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.params._u6dfu6e2u6e7u6dfu6e5
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.impl.io._u6dfu6e6u6e7u6e7u6e3
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.impl.io._u6dfu6e8u6e6u6df
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.pool._u6dfu6e5u6e8u6e7u6e1
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.util._u6e4u6e7u6e2u6e2
import com.google.firebase.encoders.proto.u6e6u6e5u6e3u6e2
import com.google.firebase.encoders.u6e5u6e3u6e2u6e7
import com.google.gson.reflect._u6e2u6e7u6e5u6e2
import zendenex.asaloun.quranvideoediting.fragment.FragmentStrings
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.multitouch.MultitouchStrings
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.multitouch.MultitouchStringDecoder
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.entity.TextDecoder
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.colorview.ColorViewStringDecoder
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.IslamInnerAdabters
import zendenex.asaloun.quranvideoediting.widgets.HexXorStringHelper
import zendenex.asaloun.quranvideoediting.widgets.WidgetStringDecoder
import kotlin.collections.builders._u6e8u6e2u6e6u6df
import kotlin.coroutines.intrinsics._u6dfu6e0u6e1u6df
import kotlin.jdk7._u6dfu6dfu6e5u6e7u6df
import kotlin.jdk7._u6e4u6e2u6e4u6e1
import kotlin.properties._u6e4u6e3u6e1u6e2
import kotlinx.coroutines.android._u6dfu6e7u6e4u6e0
import kotlinx.coroutines.debug.internal._u6dfu6e2u6e5u6dfu6df
import kotlinx.coroutines.debug.internal._u6e8u6e8u6e0u6e7
import kotlinx.coroutines.selects._u6dfu6e1u6e8u6e0u6e3
import kotlinx.coroutines.selects._u6e7u6dfu6e2u6df
import nl.dionsegijn.konfetti.core._u6e2u6e2u6e5u6e1
import nl.dionsegijn.konfetti.core.emitter._u6e7u6dfu6dfu6e8
import nl.dionsegijn.konfetti.core.models._u6dfu6e7u6e5u6e5u6e1
import nl.dionsegijn.konfetti.xml._u6dfu6dfu6e2u6e3u6e0
import org.apache.commons.io._u6e2u6e0u6e7u6e1
import org.apache.commons.io.output._u6dfu6e1u6e2u6e8
import org.apache.commons.io.output._u6dfu6e5u6e3u6e6u6df
import org.apache.commons.io.output._u6dfu6e6u6e1u6e6u6e6
import org.apache.commons.io.output._u6dfu6e7u6e6u6e8u6e1
import top.defaults.colorpicker._u6e4u6e4u6e8u6df
import uk.co.chrisjenx.calligraphy.u6e5u6e4u6e4u6e8

class ShapesNestRvFragment : Fragment() {

    /**
     * Builds a new list on every call and keeps nothing on the fragment, so repeated calls repeat
     * all the decoding work.
     */
    private fun getPaper(): List<IslamInnerAdabters.IslamItem> {
        // The list's capacity is not preset, so it may grow while the 60 items are added.
        val list = ArrayList<IslamInnerAdabters.IslamItem>()
        // Each entry is a call taking short_, a second argument, the constant 1 and a fourth
        // argument. The second argument rises by one per entry, from 749 to 808, which gives 60
        // values in array order. The item at list position i comes from ss[i], so reordering these
        // calls reorders the items. Several calls repeat a receiver and name, but always with a
        // different second argument.
        val ss = arrayOf(
            _u6dfu6e7u6e6u6e8u6e1.`ۢۤۤۦ`(short_, 749, 1, 352),
            _u6dfu6e4u6dfu6e4u6e3.`_۟ۦۣۡۨ`(short_, 750, 1, 1719),
            _u6dfu6e8u6e6u6df.`_۟ۦۧۨۢ`(short_, 751, 1, 3048), u6e5u6e6u6e4u6e8.`ۦۡۦۥ`(short_, 752, 1, 488),
            _u6dfu6e6u6e8u6e3u6e3.`_ۣۨۥۣ`(short_, 753, 1, 1205),
            _u6dfu6e7u6e4u6e2u6e3.`_ۣۤۡۦ`(short_, 754, 1, 2739), _u6e8u6e2u6e6u6df.`ۦ۟۠ۥ`(short_, 755, 1, 469),
            _u6e4u6e6u6dfu6e1.`_۟ۤۧۢ۠`(short_, 756, 1, 3204), _u6e4u6e7u6e2u6e2.`ۦۧ۠ۦ`(short_, 757, 1, 907),
            _u6e3u6e0u6e4u6e1.`_ۣ۟ۨۥۧ`(short_, 758, 1, 1093), u6e5u6e3u6e4u6e4.`_ۤ۟ۦ۠`(short_, 759, 1, 2594),
            _u6e0u6e6u6e6u6e7.`_۟ۥۣۣ۟`(short_, 760, 1, 980), _u6dfu6e0u6e1u6df.`ۦۣۢۢ`(short_, 761, 1, 1545),
            _u6dfu6e7u6e5u6e5u6e1.`_ۢۥۧۢ`(short_, 762, 1, 2821),
            _u6e7u6e6u6e7u6e1.`_۠ۦۣۦ`(short_, 763, 1, 1770),
            _u6dfu6e1u6e8u6e0u6e3.`_ۧ۟۠ۨ`(short_, 764, 1, 2632),
            _u6dfu6e1u6e0u6e7u6df.`_۟ۦۧ۠ۨ`(short_, 765, 1, 3204),
            HexXorStringHelper.decode(short_, 766, 1, 423),
            _u6dfu6e1u6e2u6e8.`_۟۠۟ۤ`(short_, 767, 1, 1056), _u6e4u6e3u6e1u6e2.`_۠ۡۧ۠`(short_, 768, 1, 1777),
            _u6e8u6e5u6e2u6e8.`_۟ۤۨۨۨ`(short_, 769, 1, 2139),
            _u6dfu6e1u6e8u6dfu6e4.`_ۤۡۢۧ`(short_, 770, 1, 429),
            _u6dfu6dfu6e2u6e3u6e0.`_ۣۣ۟ۨ۠`(short_, 771, 1, 480),
            FragmentStrings.decode(short_, 772, 1, 1998),
            TextDecoder.decode(short_, 773, 1, 3148),
            _u6e7u6dfu6dfu6e8.`ۥ۠ۢۨ`(short_, 774, 1, 2127), _u6dfu6e6u6e8u6e3u6e3.`_ۣۨۥۣ`(short_, 775, 1, 2479),
            _u6dfu6dfu6e2u6e1u6e7.`_ۣ۟ۤ۠ۢ`(short_, 776, 1, 2739),
            u6e6u6e5u6e0u6e3.`ۥۧۧۡ`(short_, 777, 1, 2567), _u6e2u6e7u6e5u6e2.`ۥۢ۠`(short_, 778, 1, 2869),
            _u6dfu6e6u6e1u6e6u6e6.`_ۨۡۢۧ`(short_, 779, 1, 2041),
            _u6dfu6e0u6e6u6e2u6e4.`_۟ۦۡۧ۟`(short_, 780, 1, 2227),
            _u6e4u6dfu6e0u6e6.`_ۣۤ۟ۤ`(short_, 781, 1, 1748), MultitouchStringDecoder.decode(short_, 782, 1, 2174),
            _u6dfu6e2u6dfu6e4.`_ۣ۟ۢۨۢ`(short_, 783, 1, 2976),
            _u6dfu6e2u6e5u6dfu6df.`_ۢۨۨۧ`(short_, 784, 1, 541), ColorViewStringDecoder.decode(short_, 785, 1, 977),
            _u6e2u6e8.`_۟ۢ۟ۡ`(short_, 786, 1, 844), _u6e7u6e5u6e0u6e6.`_ۣۥۣۡ`(short_, 787, 1, 982),
            u6e6u6e5u6e3u6e2.`_۟۠۠ۥ۠`(short_, 788, 1, 3108), _u6e0u6e0u6e1u6df.`_۟ۥۣۨ۟`(short_, 789, 1, 656),
            _u6e2u6e2u6e5u6e1.`_۟۟ۢۨۤ`(short_, 790, 1, 2693), _u6e7u6dfu6e2u6df.`_ۣۡۨ۠`(short_, 791, 1, 2719),
            _u6dfu6e7u6e4u6e0.`_۟ۥۣۡ۠`(short_, 792, 1, 2721),
            _u6e4u6e2u6e4u6e1.`_۟ۥۦ۠ۦ`(short_, 793, 1, 1731),
            _u6dfu6e5u6e3u6e6u6df.`ۥۥۢ۟`(short_, 794, 1, 1766),
            _u6dfu6e1u6e0u6e7u6df.`_۟ۦۧ۠ۨ`(short_, 795, 1, 450),
            _u6dfu6dfu6e5u6e7u6df.`_۟ۢ۟۟ۤ`(short_, 796, 1, 2953),
            WidgetStringDecoder.decode(short_, 797, 1, 682), u6e6u6e5u6e0u6e3.`ۥۧۧۡ`(short_, 798, 1, 2410),
            u6e5u6e4u6e4u6e8.`_ۡۧۡۢ`(short_, 799, 1, 2969),
            MultitouchStrings.decode(short_, 800, 1, 1615),
            _u6e8u6e8u6e0u6e7.`_۟۟ۧۡۡ`(short_, 801, 1, 3032), u6e5u6e3u6e2u6e7.`_ۢۨۤۥ`(short_, 802, 1, 935),
            _u6dfu6e6u6e7u6e7u6e3.`_۟ۡۡۥۢ`(short_, 803, 1, 2320),
            _u6dfu6e2u6e7u6dfu6e5.`_۟ۡۥۨ۠`(short_, 804, 1, 2823),
            _u6e4u6e4u6e8u6df.`_ۣۨۤ`(short_, 805, 1, 3128), _u6e2u6e0u6e7u6e1.`_ۣ۟ۡۧۨ`(short_, 806, 1, 2519),
            _u6dfu6e5u6e8u6e7u6e1.`_۟ۦۣۤۦ`(short_, 807, 1, 2457),
            _u6e4u6e3u6df.`_ۣ۟ۧ۠ۧ`(short_, 808, 1, 2899)
        )
        // One item per decoded entry, all sharing the same second value
        for (i in 0 until 60) {
            // The index runs to a fixed 60, not ss.size, so the array must hold at least 60
            // entries or this read throws ArrayIndexOutOfBoundsException. Entries past the
            // sixtieth would be silently left out. The current array holds exactly 60, so every
            // entry is used once. Adding or removing an entry means changing the loop bound as
            // well.
            val s = ss[i]
            // The second constructor argument is evaluated inside the loop, so it runs 60 times
            // with the same arguments (short_, 809, 7, 1815) instead of once before the loop. Its
            // second argument, 809, follows on from the last entry of ss. Moving this call out of
            // the loop changes how many times it runs.
            list.add(IslamInnerAdabters.IslamItem(s, _u6dfu6e5u6e3u6e0u6e3.`_ۣۦۡ۟`(short_, 809, 7, 1815)))
        }
        // The result always holds exactly 60 items in the order of ss and is never empty. It is an
        // ArrayList exposed only as a read-only List.
        return list
    }
}
