package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment

import androidx.fragment.app.Fragment
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.eventbus._u6e1u6e1u6e3u6e8
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.graph._u6dfu6e0u6e7u6e6u6e0
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.graph._u6dfu6e1u6e5u6e7u6e7
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.hash.u6e6u6e3u6e7u6e8
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.reflect._u6e7u6e0u6e0u6e2
import com.google.firebase.crashlytics.buildtools.reloc.com.google.errorprone.annotations.concurrent._u6dfu6e5u6e4u6e8u6e2
import com.google.firebase.crashlytics.buildtools.reloc.javax.annotation.meta.u6e6u6e3u6e1u6e3
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.codec.digest._u6e0u6e6u6e6u6e7
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.io.filefilter._u6e3u6e1u6e6u6df
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.io.serialization._u6e1u6e6u6e5u6e6
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.annotation._u6e8u6e5u6e2u6e8
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.auth.params._u6dfu6e5u6e3u6e0u6e3
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client._u6dfu6e4u6e5u6e8u6e2
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.methods._u6e2u6e2u6e4u6e1
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.protocol._u6e2u6e6u6e5u6e0
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.config.u6e6u6e7u6e8u6e0
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.params._u6e7u6e2u6e5u6e1
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.impl.conn.tsccm._u6dfu6dfu6dfu6dfu6e0
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.impl.execchain._u6e3u6e4u6e4u6e3
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.impl.io._u6dfu6e1u6e1u6e3u6e0
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.pool._u6dfu6e5u6e8u6e7u6e1
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.util._u6e4u6e7u6e2u6e2
import com.google.firebase.crashlytics.buildtools.reloc.org.checkerframework.checker.nullness._u6e4u6e0u6e2u6e7
import com.google.firebase.crashlytics.buildtools.reloc.org.checkerframework.checker.regex._u6e8u6e2u6e5u6e8
import com.google.firebase.crashlytics.buildtools.utils.io._u6dfu6dfu6e3u6e8u6e0
import com.google.firebase.encoders._u6e4u6e3u6e5u6e3
import com.google.firebase.encoders.proto._u6dfu6dfu6e0u6e8u6df
import com.google.firebase.encoders.proto.u6e6u6e5u6e3u6e2
import com.google.gson.internal.bind._u6dfu6dfu6e6u6e4u6e2
import zendenex.asaloun.quranvideoediting.XorStringDecoderV2
import zendenex.asaloun.quranvideoediting.fragment.FragmentStrings2
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.IslamInnerAdabters
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.CharCodeDecoder
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.crop.CropHexDecoder
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.ModelStringDecoder2
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.multitouch.MultitouchStrings
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.EntityHexCodec
import zendenex.asaloun.quranvideoediting.model.ModelStringDecoder

import java.util.ArrayList

import kotlin._u6dfu6e0u6e5u6e8u6e6
import kotlin.collections.unsigned._u6e1u6e1u6dfu6e6
import kotlin.collections.unsigned.u6e5u6e5u6e5u6e3
import kotlin.comparisons.u6e6u6e6u6e4u6e6
import kotlin.coroutines.intrinsics._u6dfu6e0u6e1u6df
import kotlin.io._u6e8u6e3u6e6u6e0
import kotlin.jvm.internal._u6dfu6dfu6e4u6e3u6e3
import kotlin.jvm.internal._u6dfu6e1u6e4u6e4u6e2
import kotlin.ranges._u6dfu6e0u6e0u6e4u6e6
import kotlin.ranges._u6dfu6e3u6e3u6e1u6e2
import kotlin.system._u6dfu6e7u6e7u6e5
import kotlinx.coroutines.debug.internal._u6dfu6e2u6e5u6dfu6df
import kotlinx.coroutines.intrinsics._u6dfu6e6u6e3u6e0u6e7
import kotlinx.coroutines.scheduling.u6e6u6e5u6e5
import nl.dionsegijn.konfetti.core.emitter._u6e0u6e1u6e1u6e8

import org.apache.commons.io._u6dfu6e4u6e1u6e0u6e7
import org.apache.commons.io._u6dfu6e6u6e5u6e0u6e1
import org.apache.commons.io.function._u6e4u6e3u6e0
import top.defaults.colorpicker._u6e3u6e8u6e8u6df

class ShapesNestRvFragment : Fragment() {

    // Builds one border item per decoded name, each with the same decoded second value.
    private fun getBorder2():MutableList<IslamInnerAdabters.IslamItem>{

        // This is a fresh list on every call, so the caller owns it and may change it without
        // affecting later calls.
        val list: MutableList<IslamInnerAdabters.IslamItem> = ArrayList()
        // Every name is decoded eagerly each time this method runs, before any item is built. The
        // slot arguments run without gaps from 203 to 262, one per entry in array order. The
        // position of an entry in this array is therefore both its slot and its place in the
        // returned list. Inserting or reordering entries shifts that pairing for everything after
        // the change.
        val borders= arrayOf(_u6e1u6e1u6dfu6e6.`_ۣۢۦ۠`(lookupTable, 203, 1, 3011),
            u6e6u6e7u6e8u6e0.`_۟ۦۦۦۤ`(lookupTable, 204, 1, 769), _u6e4u6e7u6e2u6e2.`ۦۧ۠ۦ`(lookupTable, 205, 1, 1016),
            _u6e1u6e6u6e5u6e6.`_ۣ۟۠ۤۢ`(lookupTable, 206, 1, 1957),
            _u6dfu6e2u6e5u6dfu6df.`_ۢۨۨۧ`(lookupTable, 207, 1, 630),
            _u6dfu6dfu6e0u6e8u6df.`_ۣۣ۟ۡۡ`(lookupTable, 208, 1, 3259),
            _u6dfu6e6u6e3u6e0u6e7.`_۟ۧۥۨۡ`(lookupTable, 209, 1, 2890),
            _u6e3u6e1u6e6u6df.`ۦ۠ۦ۠`(lookupTable, 210, 1, 1138), _u6e8u6e3u6e6u6e0.`_ۨۥۢۥ`(lookupTable, 211, 1, 388),
            _u6dfu6e0u6e5u6e8u6e6.`_۟ۦۣۢۨ`(lookupTable, 212, 1, 2389),
            _u6dfu6e4u6e1u6e0u6e7.`_۟ۥۣۢۢ`(lookupTable, 213, 1, 2270),
            _u6dfu6e3u6e3u6e1u6e2.`_۟ۤۥۤۨ`(lookupTable, 214, 1, 689),
            MultitouchStrings.decode(lookupTable, 215, 1, 2654),
            _u6e7u6e0u6e0u6e2.`_۟ۡۥۧۢ`(lookupTable, 216, 1, 2668),
            _u6dfu6e1u6e5u6e7u6e7.`_ۣۣۡ۠`(lookupTable, 217, 1, 3058),
            ModelStringDecoder2.decode(lookupTable, 218, 1, 426),
            FragmentStrings2.decode(lookupTable, 219, 1, 2890),
            EntityHexCodec.decode(lookupTable, 220, 1, 2405), u6e6u6e3u6e1u6e3.`_ۣ۟ۤۢ`(lookupTable, 221, 1, 1858),
            _u6e2u6e2u6e4u6e1.`_ۣ۟ۨۤۥ`(lookupTable, 222, 1, 3147),
            _u6dfu6e6u6e5u6e0u6e1.`_۟ۥۤ۟ۤ`(lookupTable, 223, 1, 1343),
            _u6e3u6e8u6e8u6df.`_ۢۢۦۧ`(lookupTable, 224, 1, 630), u6e6u6e5u6e5.`_ۣ۟ۧۥۥ`(lookupTable, 225, 1, 2082),
            u6e6u6e6u6e4u6e6.`_ۣ۠۠ۡ`(lookupTable, 226, 1, 3196),
            _u6dfu6dfu6e3u6e8u6e0.`_۟۠ۧۨۨ`(lookupTable, 227, 1, 606),
            _u6dfu6e1u6e4u6e4u6e2.`_۟ۧ۟۠۠`(lookupTable, 228, 1, 1697), _u6e3u6e4u6e4u6e3.`ۥ۠ۤ`(lookupTable, 229, 1, 2607),
            _u6dfu6dfu6e0u6e8u6df.`_ۣۣ۟ۡۡ`(lookupTable, 230, 1, 2226),
            ModelStringDecoder.decode(lookupTable, 231, 1, 423),
            _u6dfu6dfu6dfu6dfu6e0.`_۟۠ۧ۟ۧ`(lookupTable, 232, 1, 3203),
            _u6dfu6e7u6e7u6e5.`_۟ۥۦۤۥ`(lookupTable, 233, 1, 2189), _u6e4u6e3u6e0.`ۦۧۡۨ`(lookupTable, 234, 1, 1569),
            _u6dfu6e5u6e3u6e0u6e3.`_ۣۦۡ۟`(lookupTable, 235, 1, 576),
            _u6dfu6dfu6e6u6e4u6e2.`_۟۟۟۠ۥ`(lookupTable, 236, 1, 1088),
            XorStringDecoderV2.decode(lookupTable, 237, 1, 1092),
            u6e6u6e3u6e7u6e8.`_ۣۦۨۨ`(lookupTable, 238, 1, 1169),
            _u6dfu6e1u6e1u6e3u6e0.`_۟۠۠ۨۥ`(lookupTable, 239, 1, 902),
            CropHexDecoder.decode(lookupTable, 240, 1, 1928),
            _u6dfu6e0u6e7u6e6u6e0.`_ۡ۟ۡۥ`(lookupTable, 241, 1, 2650),
            _u6e4u6e0u6e2u6e7.`_۟ۡۤۨۡ`(lookupTable, 242, 1, 1226), u6e6u6e6u6e4u6e6.`_ۣ۠۠ۡ`(lookupTable, 243, 1, 722),
            _u6dfu6dfu6e6u6e4u6e2.`_۟۟۟۠ۥ`(lookupTable, 244, 1, 1257),
            _u6e7u6e2u6e5u6e1.`_ۡۦ۠ۨ`(lookupTable, 245, 1, 833),
            _u6dfu6e5u6e8u6e7u6e1.`_۟ۦۣۤۦ`(lookupTable, 246, 1, 1441),
            _u6e8u6e5u6e2u6e8.`_۟ۤۨۨۨ`(lookupTable, 247, 1, 2622), _u6e8u6e2u6e5u6e8.`_ۣ۟ۢۨۨ`(lookupTable, 248, 1, 825),
            _u6dfu6e5u6e4u6e8u6e2.`_۟ۥۣۢ۠`(lookupTable, 249, 1, 1077),
            u6e6u6e5u6e3u6e2.`_۟۠۠ۥ۠`(lookupTable, 250, 1, 2821),
            _u6dfu6e0u6e0u6e4u6e6.`_۟ۦۥ۠ۤ`(lookupTable, 251, 1, 2211),
            _u6e0u6e6u6e6u6e7.`_۟ۥۣۣ۟`(lookupTable, 252, 1, 1889), CharCodeDecoder.decode(lookupTable, 253, 1, 1244),
            _u6e2u6e6u6e5u6e0.`_ۣۥۤۦ`(lookupTable, 254, 1, 1619), u6e5u6e5u6e5u6e3.`_۟ۦۣۧ`(lookupTable, 255, 1, 526),
            _u6dfu6e4u6e5u6e8u6e2.`_۟۟۟ۡۧ`(lookupTable, 256, 1, 1940),
            _u6dfu6e0u6e5u6e8u6e6.`_۟ۦۣۢۨ`(lookupTable, 257, 1, 961),
            _u6e4u6e3u6e5u6e3.`_ۣۢۤ۟`(lookupTable, 258, 1, 1820), EntityHexCodec.decode(lookupTable, 259, 1, 1253),
            _u6e1u6e1u6e3u6e8.`_۟ۤ۠ۦۤ`(lookupTable, 260, 1, 2785), _u6dfu6e0u6e1u6df.`ۦۣۢۢ`(lookupTable, 261, 1, 331),
            _u6dfu6dfu6e4u6e3u6e3.`_ۡۤۧ۠`(lookupTable, 262, 1, 2716))

        // The bound 60 is fixed rather than taken from borders.size, and it matches the 60 entries
        // above exactly (slots 203 through 262). If an entry is removed, borders[59] throws
        // ArrayIndexOutOfBoundsException. If an entry is added, the extra names are silently left
        // out. Change this number together with the array.
        for (i in 0 until 60) {
            val data = borders[i]
            // The second argument is decoded again on each of the 60 passes with identical
            // arguments. Slot 263 comes right after the last border slot, 262. Because nothing
            // here varies with i, every item receives an equal value.
            list.add(IslamInnerAdabters.IslamItem(data, _u6e0u6e1u6e1u6e8.`_ۧۦۣۤ`(lookupTable, 263, 9, 2997)))
        }
        // Items appear in the same order as the borders array, and the list holds exactly 60 of
        // them while the loop bound and the array stay in step.
        return list

    }

}
