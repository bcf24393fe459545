package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment

import androidx.fragment.app.Fragment
import com.google.firebase.crashlytics.buildtools.log._u6e4u6e2u6e0u6e8
import com.google.firebase.crashlytics.buildtools.mappingfiles._u6e0u6e0u6e3u6e4
import com.google.firebase.crashlytics.buildtools.ndk._u6dfu6e3u6e4u6e6u6e1
import com.google.firebase.crashlytics.buildtools.ndk.internal.dwarf._u6dfu6e7u6e4u6e2u6e8
import com.google.firebase.crashlytics.buildtools.reloc.afu.org.checkerframework.checker.regex._u6dfu6dfu6e2u6e1u6e7
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.base.internal._u6e1u6e7u6e1u6e6
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.eventbus._u6e8u6dfu6e8u6e4
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.graph._u6dfu6e1u6e5u6e7u6e7
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.math._u6e2u6dfu6dfu6e0
import com.google.firebase.crashlytics.buildtools.reloc.javax.annotation._u6e3u6e3u6dfu6e8
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.cli._u6e4u6dfu6e0u6e6
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.cli._u6e4u6e1u6e1u6e5
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.codec.binary.u6e6u6e5u6e0u6e3
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.codec.digest._u6e0u6e6u6e6u6e7
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.io.filefilter._u6dfu6dfu6e3u6e8u6df
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.io.filefilter._u6dfu6e2u6dfu6e4
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.io.monitor._u6dfu6e7u6dfu6e0u6e0
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.logging._u6dfu6e2u6e0u6e8u6df
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.logging.impl._u6dfu6dfu6e0u6e5u6e6
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.methods._u6e7u6e0u6e3u6e4
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.protocol._u6e2u6e6u6e5u6e0
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.utils._u6e4u6e1u6e5
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.params._u6e7u6e2u6e5u6e1
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.socket._u6dfu6dfu6e0u6dfu6e4
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.impl.io._u6dfu6e8u6e6u6df
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.message._u6e8u6e8u6e0u6e1
import com.google.firebase.crashlytics.buildtools.utils.io._u6dfu6dfu6e3u6e8u6e0
import com.google.firebase.encoders._u6e4u6e3u6e5u6e3
import com.google.firebase.encoders.proto._u6dfu6e2u6e8u6e5u6e0
import com.google.firebase.encoders.proto.u6e6u6e5u6e3u6e2
import com.google.gson.annotations.u6e5u6e8u6e2u6e6
import zendenex.asaloun.quranvideoediting.fragment.FragmentStrings3
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.IslamInnerAdabters
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment.border.StringDecoder
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.UtilsStrings
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.viewmodel.ViewModelStrings
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.HexXorDecoder
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.colorview.ColorViewStrings
import zendenex.asaloun.quranvideoediting.widgets.HexXorStringHelper
import kotlin._u6dfu6e0u6e5u6e8u6e6
import kotlin.collections.unsigned._u6dfu6e7u6e5u6e2u6e5
import kotlin.collections.unsigned.u6e5u6e5u6e5u6e3
import kotlin.contracts._u6e1u6e4u6df
import kotlin.internal.jdk8._u6dfu6e0u6e4u6e8u6e7
import kotlin.jvm.optionals._u6dfu6e2u6e0u6e7u6e2
import kotlin.jvm.optionals._u6e3u6dfu6e4u6e8
import kotlin.ranges._u6dfu6e3u6e3u6e1u6e2
import kotlinx.coroutines.flow._u6e4u6e5u6dfu6df
import kotlinx.coroutines.internal._u6e7u6e8u6e2u6e7
import kotlinx.coroutines.intrinsics._u6e4u6e1u6e8u6e1
import kotlinx.coroutines.intrinsics.u6e6u6e8u6e7u6df
import nl.dionsegijn.konfetti.xml._u6dfu6dfu6e2u6e3u6e0
import org.apache.commons.io._u6dfu6e6u6e5u6e0u6e1
import org.apache.commons.io.u6e6u6e6u6e4u6e4
import top.defaults.colorpicker._u6dfu6e3u6e3u6e6u6e5
import uk.co.chrisjenx.calligraphy._u6dfu6e1u6e5u6e7u6e0

/**
 * The shown code in this fragment only builds the symbol items. Every item comes from the same
 * lookupTable, which is not declared in this class.
 */
class ShapesNestRvFragment : Fragment() {

    /**
     * Each call builds a new mutable list, so a caller can change the result without touching a
     * list returned by an earlier call. The list is never empty, because the array is fixed at 59
     * entries.
     */
    private fun getSymbol(): MutableList<IslamInnerAdabters.IslamItem> = mutableListOf<IslamInnerAdabters.IslamItem>().apply {
        // The entries are listed with their first argument running from 890 to 948 with no gap, so
        // the array always holds 59 values and the list keeps that order. Adding, removing or
        // reordering an entry shifts the position of every entry after it.
        val symbolArray = arrayOf(
            ColorViewStrings.decode(lookupTable,890,1,3207), _u6e4u6e2u6e0u6e8.`_۠ۢۦۦ`(lookupTable,891,1,343), _u6dfu6e2u6e8u6e5u6e0.`_ۣ۟ۡۧۧ`(lookupTable,892,1,959), _u6dfu6e1u6e5u6e7u6e7.`_ۣۣۡ۠`(lookupTable,893,1,427), _u6dfu6e7u6e5u6e2u6e5.`_۟ۡۧۡ`(lookupTable,894,1,1179),
            _u6dfu6e7u6dfu6e0u6e0.`_ۨۨ۟ۧ`(lookupTable,895,1,1187), u6e6u6e8u6e7u6df.`_ۣ۟ۤ۠ۢ`(lookupTable,896,1,567), _u6dfu6e2u6e0u6e8u6df.`_۟ۤۧۦ۟`(lookupTable,897,1,1290), _u6dfu6e2u6e0u6e7u6e2.`_۟۠ۥ۟۟`(lookupTable,898,1,705), _u6dfu6dfu6e0u6e5u6e6.`_ۣۡۨۥ`(lookupTable,899,1,2868),
            _u6dfu6e0u6e4u6e8u6e7.`_ۧۥۨۤ`(lookupTable,900,1,3145), _u6dfu6e8u6e6u6df.`_۟ۦۧۨۢ`(lookupTable,901,1,798), _u6e2u6dfu6dfu6e0.`_۟ۤۨۧ۟`(lookupTable,902,1,1896), _u6e1u6e4u6df.`_ۨ۠ۥۤ`(lookupTable,903,1,1883), ViewModelStrings.decode(lookupTable,904,1,1657),
            UtilsStrings.decode(lookupTable,905,1,2373), _u6e3u6dfu6e4u6e8.`_ۧۤ۠ۤ`(lookupTable,906,1,872), u6e6u6e5u6e3u6e2.`_۟۠۠ۥ۠`(lookupTable,907,1,2630), _u6e4u6e3u6e5u6e3.`_ۣۢۤ۟`(lookupTable,908,1,1784), HexXorStringHelper.decode(lookupTable,909,1,1267),
            _u6e4u6e1u6e5.`_ۣۣ۟۟ۨ`(lookupTable,910,1,1531), _u6e4u6dfu6e0u6e6.`_ۣۤ۟ۤ`(lookupTable,911,1,378), u6e6u6e6u6e4u6e4.`_ۣۤۤۥ`(lookupTable,912,1,2025), StringDecoder.decode(lookupTable,913,1,1678), _u6dfu6e1u6e5u6e7u6e0.`_ۤۧۥۣ`(lookupTable,914,1,2739),
            _u6dfu6dfu6e2u6e1u6e7.`_ۣ۟ۤ۠ۢ`(lookupTable,915,1,1282), _u6e0u6e0u6e3u6e4.`_ۢۥۦۧ`(lookupTable,916,1,2263), _u6dfu6dfu6e0u6dfu6e4.`_ۣۨۡۨ`(lookupTable,917,1,1005), _u6dfu6dfu6e3u6e8u6e0.`_۟۠ۧۨۨ`(lookupTable,918,1,785), _u6dfu6e6u6e5u6e0u6e1.`_۟ۥۤ۟ۤ`(lookupTable,919,1,2182), _u6e4u6e5u6dfu6df.`ۥۣ۟ۦ`(lookupTable,920,1,3066), _u6e1u6e7u6e1u6e6.`_۟ۢۦۣ۠`(lookupTable,921,1,2832),
            _u6e8u6dfu6e8u6e4.`_ۣۨۤ`(lookupTable,922,1,2246), u6e5u6e5u6e5u6e3.`_۟ۦۣۧ`(lookupTable,923,1,1277), _u6e7u6e0u6e3u6e4.`_ۣ۟ۤ۟۟`(lookupTable,924,1,431), _u6e8u6e8u6e0u6e1.`_۟ۦۦ۠۟`(lookupTable,925,1,1351), _u6e4u6e1u6e8u6e1.`_۟ۦۤۧۤ`(lookupTable,926,1,901),
            u6e6u6e5u6e0u6e3.`ۥۧۧۡ`(lookupTable,927,1,2438), _u6dfu6e3u6e4u6e6u6e1.`_۟ۢۡۥۤ`(lookupTable,928,1,3270), _u6dfu6e3u6e3u6e1u6e2.`_۟ۤۥۤۨ`(lookupTable,929,1,1292), _u6dfu6e7u6e4u6e2u6e8.`_ۡ۠ۤۧ`(lookupTable,930,1,2441), u6e5u6e8u6e2u6e6.`_۟ۥۦۣۧ`(lookupTable,931,1,1175),
            _u6dfu6dfu6e0u6dfu6e4.`_ۣۨۡۨ`(lookupTable,932,1,768), _u6e7u6e2u6e5u6e1.`_ۡۦ۠ۨ`(lookupTable,933,1,2933), _u6e2u6e6u6e5u6e0.`_ۣۥۤۦ`(lookupTable,934,1,1971), _u6dfu6dfu6e2u6e3u6e0.`_ۣۣ۟ۨ۠`(lookupTable,935,1,419), _u6dfu6dfu6e3u6e8u6df.`_ۣ۟۟۟ۦ`(lookupTable,936,1,3268),
            _u6e0u6e0u6e3u6e4.`_ۢۥۦۧ`(lookupTable,937,1,1933), _u6e7u6e8u6e2u6e7.`ۥۦۦۦ`(lookupTable,938,1,2129), _u6dfu6e3u6e3u6e6u6e5.`_ۣۡۥۧ`(lookupTable,939,1,2397), _u6e3u6e3u6dfu6e8.`_۟۟ۡۥۤ`(lookupTable,940,1,1169), _u6e0u6e6u6e6u6e7.`_۟ۥۣۣ۟`(lookupTable,941,1,737), _u6e4u6e1u6e5.`_ۣۣ۟۟ۨ`(lookupTable,942,1,3229),
            _u6dfu6e6u6e5u6e0u6e1.`_۟ۥۤ۟ۤ`(lookupTable,943,1,1903), _u6e4u6e1u6e1u6e5.`_ۣ۟ۧۨ۟`(lookupTable,944,1,3156), FragmentStrings3.decode(lookupTable,945,1,2306), _u6e4u6e2u6e0u6e8.`_۠ۢۦۦ`(lookupTable,946,1,2693), HexXorDecoder.decode(lookupTable,947,1,2565),
            _u6dfu6e2u6dfu6e4.`_ۣ۟ۢۨۢ`(lookupTable,948,1,1592))

        // Every symbol is paired with the same decoded second value, decoded anew for each item.
        for (i in 0 until symbolArray.size)
            // Items are added in array order without checking for duplicates, so two entries that
            // decode to the same text both appear in the list.
            add(IslamInnerAdabters.IslamItem(symbolArray[i], _u6dfu6e0u6e5u6e8u6e6.`_۟ۦۣۢۨ`(lookupTable,949,7,2327)))
    }
}
