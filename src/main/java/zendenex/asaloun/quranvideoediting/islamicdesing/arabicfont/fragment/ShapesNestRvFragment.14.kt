package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.firebase.crashlytics.buildtools.ndk.internal._u6e3u6e7u6e6
import com.google.firebase.crashlytics.buildtools.ndk.internal.elf._u6e2u6e0u6e6u6e8
import com.google.firebase.crashlytics.buildtools.reloc.afu.org.checkerframework.checker.regex._u6dfu6dfu6e2u6e1u6e7
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.base.internal._u6dfu6e6u6e8u6e3u6e3
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.html.u6e5u6e0u6e2u6e4
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.math._u6e2u6dfu6dfu6e0
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.primitives._u6e8u6e7u6e0u6e0
import com.google.firebase.crashlytics.buildtools.reloc.com.google.errorprone.annotations.concurrent._u6dfu6e5u6e4u6e8u6e2
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.codec.binary.u6e6u6e5u6e0u6e3
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.codec.digest._u6e0u6e6u6e6u6e7
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.codec.net._u6e4u6e6u6dfu6e1
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.io.filefilter._u6e3u6e1u6e6u6df
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.auth.params._u6dfu6e5u6e3u6e0u6e3
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client._u6dfu6e5u6e0u6e5u6e0
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.config._u6dfu6e1u6dfu6e0u6e3
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.config._u6dfu6e7u6e1u6e5u6e6
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.config._u6e8u6e5u6e2u6e1
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.methods._u6dfu6e3u6e3u6e5u6e0
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.methods.u6e5u6e4u6e1u6df
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.protocol._u6dfu6e1u6e0u6e7u6df
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.protocol._u6e2u6e6u6e5u6e0
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.concurrent._u6e7u6e6u6e7u6e1
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.cookie._u6dfu6e3u6e3u6e3u6e2
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.impl.bootstrap._u6e4u6e3u6dfu6df
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.impl.entity._u6dfu6e2u6e5u6e2u6df
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.impl.io._u6dfu6e6u6e7u6e7u6e3
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.impl.io.u6e5u6dfu6e2u6e6
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.params._u6dfu6e3u6dfu6e1u6e1
import com.google.firebase.crashlytics.buildtools.reloc.org.checkerframework.checker.nullness.compatqual._u6dfu6e4u6dfu6e7u6e0
import com.google.firebase.crashlytics.buildtools.utils.io._u6dfu6dfu6e3u6e8u6e0
import com.google.firebase.encoders.proto.u6e6u6e5u6e3u6e2
import zendenex.asaloun.quranvideoediting.fragment.transition.TransitionStringDecoder
import zendenex.asaloun.quranvideoediting.interfaces.InterfaceStringDecoder
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.IslamInnerAdabters
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.IslamOuterAdabters
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.app.HexXorDecoder
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.common.CommonStringDecoder
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.crop.CropHexDecoder
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.ModelStringDecoder2
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.viewmodel.ViewModelStringDecoder
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.EntityByteCodec
import zendenex.asaloun.quranvideoediting.roundvideo.RoundVideoStrings
import zendenex.asaloun.quranvideoediting.widgets.XorStringCodecA
import kotlin._u6dfu6e6u6e0u6e5
import kotlin._u6dfu6e7u6e5u6e8u6e7
import kotlin.comparisons._u6dfu6e0u6e2u6df
import kotlin.contracts._u6dfu6e6u6dfu6e6u6e5
import kotlin.contracts._u6e7u6dfu6e0
import kotlin.jvm.functions._u6dfu6dfu6e3u6e1u6e7
import kotlin.jvm.internal.markers._u6e1u6e7u6e4u6df
import kotlin.properties._u6dfu6e4u6e4u6dfu6e0
import kotlin.time._u6e8u6e0u6dfu6e3
import org.apache.commons.io._u6e2u6e0u6e7u6e1
import org.apache.commons.io._u6e3u6e2u6e7u6e7
import org.apache.commons.io.file._u6dfu6e0u6e3u6e0u6e7
import org.apache.commons.io.output._u6e3u6e7u6e0u6e2
import org.apache.commons.io.output._u6e2u6e7u6e5u6e2
import org.apache.commons.io.serialization._u6e1u6e5u6e6u6e2

/**
 * Fragment that shows a list through IslamOuterAdabters in a RecyclerView. The view-bound fields
 * are nullable because onDestroyView releases them, and they must be set again when the view is
 * recreated.
 */
class ShapesNestRvFragment : Fragment() {

    private var isFirstAdd: Boolean = false
    /**
     * Set to null in onDestroyView along with the other view-bound fields.
     */
    private var linearLayoutManager: LinearLayoutManager? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Holds data that onDestroyView releases through clear(). Any use after the view is destroyed
     * must handle null.
     */
    private var outerRvImage: IslamOuterAdabters? = null
    private var mIslamCallback: IslamFragment.IIslamCallback? = null
    private var iOuterCallback: IslamOuterAdabters.IIslamOuterCallback? = null

    // Builds one item per decoded entry; every item gets the same decoded second value.
    private fun getSocialMedia(): List<IslamInnerAdabters.IslamItem> {
        // Filled only by the loop below, so the returned list is never empty.
        val list: ArrayList<IslamInnerAdabters.IslamItem> = ArrayList<IslamInnerAdabters.IslamItem>()
        // Each call reads the table at consecutive indexes 816 through 875, so the array holds 60
        // entries, and the list keeps this order.
        val entries = arrayOf<String>(
            _u6e2u6dfu6dfu6e0.`_۟ۤۨۧ۟`(lookupTable, 816, 1, 425),
            _u6dfu6e4u6dfu6e7u6e0.`_ۧۨۤۢ`(lookupTable, 817, 1, 1123),
            u6e6u6e5u6e0u6e3.`ۥۧۧۡ`(lookupTable, 818, 1, 2156),
            u6e6u6e5u6e3u6e2.`_۟۠۠ۥ۠`(lookupTable, 819, 1, 1222),
            _u6dfu6e5u6e3u6e0u6e3.`_ۣۦۡ۟`(lookupTable, 820, 1, 2914),
            _u6e2u6e6u6e5u6e0.`_ۣۥۤۦ`(lookupTable, 821, 1, 2520),
            _u6e0u6e6u6e6u6e7.`_۟ۥۣۣ۟`(lookupTable, 822, 1, 1505),
            _u6dfu6e7u6e5u6e8u6e7.`_ۣ۟۠ۢ۟`(lookupTable, 823, 1, 2085),
            _u6dfu6e0u6e2u6df.`_ۧۤۥ۟`(lookupTable, 824, 1, 945),
            _u6dfu6e6u6dfu6e6u6e5.`_ۣ۟۟ۨ۠`(lookupTable, 825, 1, 2194),
            HexXorDecoder.decode(lookupTable, 826, 1, 3139),
            CommonStringDecoder.decode(lookupTable, 827, 1, 1351),
            _u6dfu6e1u6dfu6e0u6e3.`_۟ۦۣۣ۟`(lookupTable, 828, 1, 941),
            _u6dfu6e6u6e0u6e5.`_۟ۡۥۧۦ`(lookupTable, 829, 1, 1893),
            _u6e7u6dfu6e0.`ۦۣ۠ۧ`(lookupTable, 830, 1, 938),
            _u6e1u6e7u6e4u6df.`_ۢ۟ۤ۠`(lookupTable, 831, 1, 430),
            _u6dfu6e5u6e0u6e5u6e0.`_۟ۥۤۦ۠`(lookupTable, 832, 1, 1856),
            _u6e8u6e0u6dfu6e3.`_۟۠ۥۤۨ`(lookupTable, 833, 1, 2450),
            _u6dfu6e3u6e3u6e5u6e0.`_ۣ۟ۧ`(lookupTable, 834, 1, 1768),
            _u6dfu6e6u6e0u6e5.`_۟ۡۥۧۦ`(lookupTable, 835, 1, 2490),
            _u6dfu6e5u6e4u6e8u6e2.`_۟ۥۣۢ۠`(lookupTable, 836, 1, 1296),
            EntityByteCodec.decode(lookupTable, 837, 1, 1917),
            _u6e2u6e0u6e7u6e1.`_ۣ۟ۡۧۨ`(lookupTable, 838, 1, 812),
            CommonStringDecoder.decode(lookupTable, 839, 1, 2481),
            InterfaceStringDecoder.decode(lookupTable, 840, 1, 973),
            _u6dfu6e4u6e4u6dfu6e0.`_ۣۤۦۤ`(lookupTable, 841, 1, 2853),
            ViewModelStringDecoder.decode(lookupTable, 842, 1, 2917),
            RoundVideoStrings.decode(lookupTable, 843, 1, 1273),
            _u6e8u6e5u6e2u6e1.`_۠۟ۤۤ`(lookupTable, 844, 1, 2206),
            _u6dfu6e1u6e0u6e7u6df.`_۟ۦۧ۠ۨ`(lookupTable, 845, 1, 2979),
            _u6e3u6e7u6e0u6e2.`_ۨۤۥۤ`(lookupTable, 846, 1, 1097),
            FragmentStringDecoder.decode(lookupTable, 847, 1, 724),
            _u6dfu6e3u6e3u6e3u6e2.`_۟ۢ۠ۧۥ`(lookupTable, 848, 1, 3126),
            TransitionStringDecoder.decode(lookupTable, 849, 1, 3264),
            _u6dfu6e6u6e8u6e3u6e3.`_ۣۨۥۣ`(lookupTable, 850, 1, 763),
            _u6dfu6e3u6dfu6e1u6e1.`_۟ۦۡ۠ۧ`(lookupTable, 851, 1, 2664),
            _u6dfu6e2u6e5u6e2u6df.`_ۣ۟۠ۤۢ`(lookupTable, 852, 1, 2705),
            u6e5u6e4u6e1u6df.`ۥۦۨ`(lookupTable, 853, 1, 846),
            _u6e3u6e2u6e7u6e7.`_۟ۡۢۤۡ`(lookupTable, 854, 1, 2575),
            _u6dfu6e6u6e7u6e7u6e3.`_۟ۡۡۥۢ`(lookupTable, 855, 1, 1372),
            _u6e8u6e0u6dfu6e3.`_۟۠ۥۤۨ`(lookupTable, 856, 1, 2894),
            _u6e1u6e5u6e6u6e2.`_ۧۡۨۨ`(lookupTable, 857, 1, 1563),
            ModelStringDecoder2.decode(lookupTable, 858, 1, 913),
            _u6e3u6e1u6e6u6df.`ۦ۠ۦ۠`(lookupTable, 859, 1, 1853),
            _u6e4u6e3u6dfu6df.`_ۢۦۣۤ`(lookupTable, 860, 1, 2248),
            _u6dfu6e7u6e1u6e5u6e6.`_۟ۧ۟۟۠`(lookupTable, 861, 1, 1117),
            _u6e7u6e6u6e7u6e1.`_۠ۦۣۦ`(lookupTable, 862, 1, 3041),
            CropHexDecoder.decode(lookupTable, 863, 1, 2387),
            _u6dfu6dfu6e3u6e1u6e7.`_ۣ۟ۢۢۧ`(lookupTable, 864, 1, 498),
            _u6dfu6e3u6e3u6e3u6e2.`_۟ۢ۠ۧۥ`(lookupTable, 865, 1, 2405),
            _u6e3u6e7u6e6.`_۟ۢۥۤۤ`(lookupTable, 866, 1, 1642),
            _u6e2u6e7u6e5u6e2.`_ۣ۟ۢۦۦ`(lookupTable, 867, 1, 3137),
            _u6dfu6dfu6e3u6e8u6e0.`_۟۠ۧۨۨ`(lookupTable, 868, 1, 412),
            _u6e4u6e6u6dfu6e1.`_۟ۤۧۢ۠`(lookupTable, 869, 1, 924),
            XorStringCodecA.decode(lookupTable, 870, 1, 1050),
            _u6dfu6dfu6e2u6e1u6e7.`_ۣ۟ۤ۠ۢ`(lookupTable, 871, 1, 1715),
            u6e5u6e0u6e2u6e4.`ۥۤۥۤ`(lookupTable, 872, 1, 2416),
            _u6dfu6e0u6e3u6e0u6e7.`_ۣۨۨۧ`(lookupTable, 873, 1, 3149),
            u6e5u6dfu6e2u6e6.`_۟ۦۨۨۧ`(lookupTable, 874, 1, 2831),
            _u6e8u6e7u6e0u6e0.`ۦ۠ۢۡ`(lookupTable, 875, 1, 610)
        )

        for (entry in entries) {
            // The second value comes from index 876, right after the last entry index, and is
            // decoded again on every pass, so each item gets an equal but separately decoded
            // value. One item is added per entry, so the list size always equals the array size.
            list.add(IslamInnerAdabters.IslamItem(entry, _u6e2u6e0u6e6u6e8.`_ۢۥۦ۟`(lookupTable, 876, 14, 602)))
        }
        return list
    }

    override fun onDestroyView() {
        // The companion field is static, so leaving it set would keep this fragment and its
        // destroyed views reachable after the view is gone. The shown code only clears it and
        // never assigns it.
        instance = null
        iIslamCallback = null
        iOuterCallback = null
        linearLayoutManager = null
        // The adapter is cleared before its reference is dropped, so whatever it holds is released
        // even if other code still points at it.
        outerRvImage?.let {
            it.clear()
            outerRvImage = null
        }
        recyclerView?.let {
            // Detaching the adapter unregisters the RecyclerView as its observer and lets it
            // recycle its view holders, so neither side keeps the other alive.
            it.adapter = null
            recyclerView = null
        }
        // This clears Glide's in-memory cache for the whole app, not only the images shown here.
        // The `!!` throws a NullPointerException if the fragment has no context at this point.
        Glide.get(context!!).clearMemory()
        // super runs last, so all cleanup above happens while the fragment is still in its
        // destroy-view callback.
        super.onDestroyView()
    }

    companion object {
        /**
         * Exposes instance as a plain static field with no getter, so Java callers read
         * ShapesNestRvFragment.instance directly.
         */
        @JvmField
        var instance: ShapesNestRvFragment? = null
    }

}
