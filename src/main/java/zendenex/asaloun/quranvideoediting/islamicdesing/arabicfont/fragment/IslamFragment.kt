package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.crashlytics.buildtools.buildids._u6e7u6e0u6e2u6e1
import com.google.firebase.crashlytics.buildtools.log._u6e4u6e2u6e2u6e8
import com.google.firebase.crashlytics.buildtools.ndk.internal.csym._u6dfu6e2u6e8u6e0u6e5
import com.google.firebase.crashlytics.buildtools.ndk.internal.dwarf._u6dfu6e4u6e3u6dfu6e4
import com.google.firebase.crashlytics.buildtools.ndk.internal.elf._u6e1u6dfu6e4u6e5
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.base._u6e7u6e3u6e7u6e7
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.escape._u6dfu6e3u6e4u6e7u6e7
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.eventbus._u6dfu6e5u6e5u6e3u6e2
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.math._u6e2u6dfu6dfu6e0
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.primitives._u6e8u6e7u6e0u6e0
import com.google.firebase.crashlytics.buildtools.reloc.com.google.errorprone.annotations.concurrent._u6dfu6e5u6e4u6e8u6e2
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.codec.digest._u6e0u6e6u6e6u6e7
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.codec.language.bm.u6e6u6e5u6e0u6e7
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.io._u6e7u6e4u6e8u6e8
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.io.filefilter._u6dfu6e2u6dfu6e4
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.logging._u6dfu6e5u6e6u6dfu6e5
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.logging.impl._u6dfu6dfu6e0u6e5u6e6
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.annotation._u6e8u6e5u6e2u6e8
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.auth.params._u6dfu6e5u6e3u6e0u6e3
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.methods._u6dfu6e3u6e3u6e5u6e0
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.methods.u6e6u6dfu6e5u6e8
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.protocol._u6e2u6e6u6e5u6e0
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.params._u6dfu6dfu6dfu6e4u6e2
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.socket._u6e8u6e0u6e3
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.io._u6dfu6dfu6e3u6e4
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.params._u6dfu6e3u6dfu6e1u6e1
import com.google.firebase.crashlytics.buildtools.reloc.org.checkerframework.checker.nullness._u6dfu6e4u6e0u6e5u6df
import com.google.firebase.crashlytics.buildtools.reloc.org.checkerframework.checker.nullness.compatqual._u6dfu6e7u6e4u6e7u6e8
import com.google.firebase.encoders.annotations._u6e0u6e3u6e4u6e5
import com.google.firebase.encoders.proto._u6dfu6e2u6e8u6e5u6e0
import com.google.gson.internal.reflect._u6e1u6e5u6e8u6e2
import com.google.gson.internal.sql._u6dfu6e0u6e7u6e2u6e0

import zendenex.asaloun.quranvideoediting.databinding.FragmentIslamBinding
import zendenex.asaloun.quranvideoediting.fragment.FragmentStrings3
import zendenex.asaloun.quranvideoediting.fragment.transition.TransitionStringDecoder
import zendenex.asaloun.quranvideoediting.interfaces.InterfaceStringDecoder
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.StringDecoderFirst
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.StringDecoderSecond
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.IslamInnerAdabters
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.IslamOuterAdabters
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.broadcast.BroadcastStringDecoder
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.crop.CropHexDecoder
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.custumbg.CustumBgStringDecoder
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.ModelOuterIslam
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.FontProvider
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.LocalPersistence
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.ShortStringDecoder
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.EntityByteCodec
import zendenex.asaloun.quranvideoediting.widgets.XorStringCodecD

import kotlin._u6dfu6e6u6e0u6e5
import kotlin.collections.builders._u6dfu6dfu6e4u6e5u6e1
import kotlin.collections.builders.u6e5u6e7u6e3u6e0
import kotlin.collections.unsigned._u6e3u6e8u6e8u6e5
import kotlin.coroutines._u6dfu6e2u6e7u6e4u6e4
import kotlin.jvm.internal._u6dfu6dfu6e4u6e3u6e3
import kotlin.properties._u6dfu6e6u6e4u6e1u6e1
import kotlin.reflect._u6dfu6e2u6e5
import kotlin.system._u6dfu6e7u6e7u6e5

import kotlinx.coroutines.android._u6dfu6e7u6e4u6e0

import org.apache.commons.io.file.u6e6u6e1u6e1u6e7
import org.apache.commons.io.output._u6e2u6e5u6e2u6e8
import org.intellij.lang.annotations._u6e0u6e7u6e4u6e3

import top.defaults.colorpicker._u6e3u6e8u6e8u6df
import top.defaults.colorpicker._u6e4u6e4u6e8u6df

/**
 * Built through the five-argument constructor, the fragment keeps its inputs only in fields. When
 * the system rebuilds it through the no-arg constructor, modelOuterIslam is null and onCreateView
 * returns the bare layout.
 */
open class IslamFragment : Fragment {
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var fragmentIslamBinding: FragmentIslamBinding? = null
    /**
     * Passed unchanged to IslamInnerAdabters. It stays 0 when the no-arg constructor is used.
     */
    private var rvIndex: Int = 0
    private var islamAdabters: IslamInnerAdabters? = null
    private var recyclerView: RecyclerView? = null
    private var iIslamOuterCallback: IslamOuterAdabters.IIslamOuterCallback? = null
    private var modelOuterIslam: ModelOuterIslam? = null

    // Forwards added items to the outer callback and clears the first-use flag when asked to.
    private var iIslamCallback: IIslamCallback? = object : IIslamCallback {
        // Needs islamCallback to be non-null. The !! throws NullPointerException after
        // onDestroyView has cleared it, or when the no-arg constructor left it null.
        override fun onAdd(item: IslamInnerAdabters.IslamItem?, b: Boolean) {
            islamCallback!!.onAdd(item, b)
            // The item is forwarded first, and only then is the flag persisted as false. When b is
            // false nothing is written.
            if (b) {
                LocalPersistence.saveFirstIslam(context, false)
            }
        }
    }
    /**
     * This is the external receiver. The adapter is given iIslamCallback, which wraps it, never
     * this one directly.
     */
    private var islamCallback: IIslamCallback? = null
    private var fontProvider: FontProvider? = null

    interface IIslamCallback {
        fun onAdd(item: IslamInnerAdabters.IslamItem?, b: Boolean)
    }

    /**
     * None of these go into fragment arguments. They last only as long as this object, so state
     * restore does not bring them back.
     */
    constructor(
        fontProvider: FontProvider?,
        islamInt: Int,
        iIslamOuterCallback: IslamOuterAdabters.IIslamOuterCallback?,
        modelOuterIslam: ModelOuterIslam?,
        islamCallback: IIslamCallback?
    ) {
        this.iIslamOuterCallback = iIslamOuterCallback
        this.modelOuterIslam = modelOuterIslam
        this.islamCallback = islamCallback
        this.rvIndex = islamInt
        this.fontProvider = fontProvider
    }

    /**
     * FragmentManager needs a public no-arg constructor to recreate the fragment. Instances made
     * here have every field null or 0.
     */
    constructor() :super() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned view itself.
        fragmentIslamBinding = FragmentIslamBinding.inflate(inflater, container, false)
        var rootView = fragmentIslamBinding!!.root
        // With no model there is nothing to show. The title, click handler and list are all left
        // unset.
        if (modelOuterIslam == null) return rootView
        // The view id is worked out at runtime as the xor of these constants and two decoded
        // values. Changing any one term looks up a different view. If nothing matches, the call on
        // the null result throws.
        rootView.findViewById<TextView>(0x7f090353 xor 0x7e3 xor 0xf47 xor 0x428 xor
                u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e4\u06e5\u06e4") xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e3\u06e6\u06e6"))
            .setText(modelOuterIslam?.getTittle())
        // Shown whenever a model exists. Nothing in this class hides it again.
        rootView.findViewById<View>(0x7f130498 xor 0x1f2d xor 0xcf2 xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e1\u06e6") xor
                u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e8\u06e3\u06e4")).setVisibility(View.VISIBLE)
        // The callback field is read at click time. After onDestroyView nulls it, clicks do
        // nothing.
        rootView.findViewById<View>(0x7f13bff1 xor 0x1739 xor 0x1159 xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e4\u06e8\u06e0"))
            .setOnClickListener(View.OnClickListener {
            // Always reports position 0, together with the model this fragment was built with.
            if (iIslamOuterCallback != null) iIslamOuterCallback!!.onShow(
                modelOuterIslam,
                0
            )
        })
        recyclerView = rootView.findViewById<RecyclerView>(0x7f13c1e3 xor 0x1994 xor 0x12fc xor
                u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e8\u06e5\u06e5"))
        // Changes to the adapter's content do not resize the RecyclerView, so it can skip a full
        // relayout.
        recyclerView?.setHasFixedSize(true)
        // Four columns per row.
        recyclerView?.setLayoutManager(GridLayoutManager(context, 4))
        // Keeps up to 20 off-screen item views bound before they go to the recycled pool. This
        // trades memory for smoother scrolling back.
        recyclerView?.setItemViewCacheSize(20)
        recyclerView?.setDrawingCacheEnabled(true)
        // With no animator, item changes are applied immediately without animation.
        recyclerView?.setItemAnimator(null)
        recyclerView?.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH)
        // The first-use flag is read once, here. Later writes from onAdd reach a new adapter only.
        // The last argument is a string decoded from slots 64–70 of encryptedShorts.
        islamAdabters = IslamInnerAdabters(
            context,
            rvIndex,
            LocalPersistence.isFirstIslamObject(context),
            fontProvider,
            iIslamCallback,
            modelOuterIslam!!.getData(),
            _u6dfu6e2u6dfu6e4.`_ۣ۟ۢۨۢ`(
                encryptedShorts,
                64,
                7,
                2505
            )
        )
        recyclerView?.setAdapter(islamAdabters)
        return rootView
    }

    /**
     * The adapter is cleared and detached from the list before the binding is dropped, so the
     * RecyclerView holds no adapter once the views are released.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (islamAdabters != null) {
            islamAdabters?.clear()
            islamAdabters = null
        }
        if (recyclerView != null) {
            recyclerView?.setAdapter(null)
            recyclerView = null
        }
        if (fragmentIslamBinding != null) {
            // Empties the root ViewGroup before the binding reference is released.
            fragmentIslamBinding?.root?.removeAllViews()
            fragmentIslamBinding = null
        }
        // With the callbacks cleared, onAdd and the click handler on this instance no longer reach
        // the outer code.
        iIslamCallback = null
        islamCallback = null
        iIslamOuterCallback = null
        // Resetting the shared instance makes the next getInstance build a new fragment with new
        // arguments, instead of returning this emptied one.
        instance = null
    }

    // Six numbered groups of the decoded names; group 3 leaves out one name.
    private val list: List<IslamInnerAdabters.IslamItem>?
        private get() {
            // A new list is built on every read. Nothing is cached between reads.
            var itemsSends: ArrayList<IslamInnerAdabters.IslamItem> = ArrayList()
            // Slot j of encryptedShorts decodes to entry j, one short per name. That gives 61
            // names, from index 0 to index 60.
            var array: Array<String?> = arrayOf(
                ShortStringDecoder.decode(
                    encryptedShorts,
                    0,
                    1,
                    884
                ),
                _u6dfu6e5u6e3u6e0u6e3.`_ۣۦۡ۟`(
                    encryptedShorts,
                    1,
                    1,
                    2205
                ),
                InterfaceStringDecoder.decode(
                    encryptedShorts,
                    2,
                    1,
                    2597
                ),
                FragmentStrings3.decode(
                    encryptedShorts,
                    3,
                    1,
                    642
                ),
                _u6dfu6e5u6e4u6e8u6e2.`_۟ۥۣۢ۠`(
                    encryptedShorts,
                    4,
                    1,
                    2139
                ),
                _u6e0u6e3u6e4u6e5.`_۟ۥۣۨ۟`(
                    encryptedShorts,
                    5,
                    1,
                    1384
                ),
                BroadcastStringDecoder.decode(
                    encryptedShorts,
                    6,
                    1,
                    991
                ),
                _u6dfu6e5u6e6u6dfu6e5.`_۟ۦۥۡ`(
                    encryptedShorts,
                    7,
                    1,
                    2331
                ),
                _u6dfu6e7u6e4u6e0.`_۟ۥۣۡ۠`(
                    encryptedShorts,
                    8,
                    1,
                    2819
                ),
                _u6dfu6e5u6e5u6e3u6e2.`_ۣۤۨۤ`(
                    encryptedShorts,
                    9,
                    1,
                    1469
                ),
                StringDecoderFirst.decode(
                    encryptedShorts,
                    10,
                    1,
                    1500
                ),
                _u6dfu6e7u6e7u6e5.`_۟ۥۦۤۥ`(
                    encryptedShorts,
                    11,
                    1,
                    1765
                ),
                _u6dfu6e0u6e7u6e2u6e0.`_ۤۨۧ۟`(
                    encryptedShorts,
                    12,
                    1,
                    2489
                ),
                _u6e1u6e5u6e8u6e2.`_۟ۦۡۧۡ`(
                    encryptedShorts,
                    13,
                    1,
                    1662
                ),
                u6e6u6e1u6e1u6e7.`_۟ۧ۟۟۠`(
                    encryptedShorts,
                    14,
                    1,
                    3197
                ),
                _u6dfu6e4u6e0u6e5u6df.`_۟ۡۤ۠ۨ`(
                    encryptedShorts,
                    15,
                    1,
                    1801
                ),
                _u6e7u6e3u6e7u6e7.`ۦۨۢۨ`(
                    encryptedShorts,
                    16,
                    1,
                    414
                ),
                _u6dfu6dfu6e4u6e5u6e1.`_۟ۥۦ۟`(
                    encryptedShorts,
                    17,
                    1,
                    3259
                ),
                _u6dfu6e2u6e7u6e4u6e4.`_۟ۦۨ۠ۥ`(
                    encryptedShorts,
                    18,
                    1,
                    847
                ),
                XorStringCodecD.decode(
                    encryptedShorts,
                    19,
                    1,
                    1334
                ),
                _u6e8u6e5u6e2u6e8.`_۟ۤۨۨۨ`(
                    encryptedShorts,
                    20,
                    1,
                    564
                ),
                _u6dfu6e6u6e4u6e1u6e1.`_ۣ۟۟ۤۡ`(
                    encryptedShorts,
                    21,
                    1,
                    816
                ),
                _u6dfu6e2u6e8u6e0u6e5.`_ۨۦۧۥ`(
                    encryptedShorts,
                    22,
                    1,
                    1003
                ),
                u6e6u6dfu6e5u6e8.`ۦۢۦۡ`(
                    encryptedShorts,
                    23,
                    1,
                    1733
                ),
                _u6dfu6e3u6dfu6e1u6e1.`_۟ۦۡ۠ۧ`(
                    encryptedShorts,
                    24,
                    1,
                    432
                ),
                _u6e8u6e7u6e0u6e0.`ۦ۠ۢۡ`(
                    encryptedShorts,
                    25,
                    1,
                    1426
                ),
                _u6e0u6e6u6e6u6e7.`_۟ۥۣۣ۟`(
                    encryptedShorts,
                    26,
                    1,
                    1897
                ),
                _u6e4u6e2u6e2u6e8.`_ۣ۟ۡۢ۠`(
                    encryptedShorts,
                    27,
                    1,
                    2510
                ),
                _u6e7u6e0u6e2u6e1.`_۟۠ۧۨۥ`(
                    encryptedShorts,
                    28,
                    1,
                    378
                ),
                _u6dfu6e3u6e3u6e5u6e0.`_ۣ۟ۧ`(
                    encryptedShorts,
                    29,
                    1,
                    2123
                ),
                _u6e0u6e7u6e4u6e3.`_۟۟ۨۦۢ`(
                    encryptedShorts,
                    30,
                    1,
                    378
                ),
                CropHexDecoder.decode(
                    encryptedShorts,
                    31,
                    1,
                    2252
                ),
                _u6dfu6e6u6e0u6e5.`_۟ۡۥۧۦ`(
                    encryptedShorts,
                    32,
                    1,
                    2861
                ),
                _u6e1u6dfu6e4u6e5.`_ۤ۟ۥ۠`(
                    encryptedShorts,
                    33,
                    1,
                    480
                ),
                _u6e0u6e7u6e4u6e3.`_۟۟ۨۦۢ`(
                    encryptedShorts,
                    34,
                    1,
                    1034
                ),
                _u6dfu6e4u6e0u6e5u6df.`_۟ۡۤ۠ۨ`(
                    encryptedShorts,
                    35,
                    1,
                    1371
                ),
                _u6dfu6dfu6e3u6e4.`_۟ۤۡۦۡ`(
                    encryptedShorts,
                    36,
                    1,
                    1457
                ),
                _u6e8u6e5u6e2u6e8.`_۟ۤۨۨۨ`(
                    encryptedShorts,
                    37,
                    1,
                    3205
                ),
                _u6e7u6e3u6e7u6e7.`ۦۨۢۨ`(
                    encryptedShorts,
                    38,
                    1,
                    1224
                ),
                _u6e7u6e4u6e8u6e8.`_۟ۢۥۦۨ`(
                    encryptedShorts,
                    39,
                    1,
                    2461
                ),
                _u6e3u6e8u6e8u6df.`_ۢۢۦۧ`(
                    encryptedShorts,
                    40,
                    1,
                    422
                ),
                CustumBgStringDecoder.decode(
                    encryptedShorts,
                    41,
                    1,
                    2823
                ),
                u6e6u6e5u6e0u6e7.`_ۨۤۢۨ`(
                    encryptedShorts,
                    42,
                    1,
                    1243
                ),
                _u6e8u6e0u6e3.`_ۣ۟۠ۡ`(
                    encryptedShorts,
                    43,
                    1,
                    2323
                ),
                EntityByteCodec.decode(
                    encryptedShorts,
                    44,
                    1,
                    2120
                ),
                _u6dfu6dfu6dfu6e4u6e2.`_۟ۧۢ۠ۥ`(
                    encryptedShorts,
                    45,
                    1,
                    1127
                ),
                _u6e2u6e5u6e2u6e8.`_ۧ۟ۤۥ`(
                    encryptedShorts,
                    46,
                    1,
                    1080
                ),
                u6e5u6e7u6e3u6e0.`_۟۟ۦۤ۟`(
                    encryptedShorts,
                    47,
                    1,
                    3176
                ),
                _u6e3u6e8u6e8u6e5.`_۟ۢۧۥ`(
                    encryptedShorts,
                    48,
                    1,
                    2205
                ),
                _u6dfu6e7u6e4u6e7u6e8.`_۟ۤ۠ۤ۠`(
                    encryptedShorts,
                    49,
                    1,
                    2718
                ),
                _u6e2u6e6u6e5u6e0.`_ۣۥۤۦ`(
                    encryptedShorts,
                    50,
                    1,
                    2165
                ),
                _u6e4u6e4u6e8u6df.`_ۣۨۤ`(
                    encryptedShorts,
                    51,
                    1,
                    1361
                ),
                _u6dfu6e2u6e8u6e5u6e0.`_ۣ۟ۡۧۧ`(
                    encryptedShorts,
                    52,
                    1,
                    389
                ),
                _u6dfu6e2u6e5.`ۥۣۣۢ`(
                    encryptedShorts,
                    53,
                    1,
                    3123
                ),
                FragmentStringDecoder.decode(
                    encryptedShorts,
                    54,
                    1,
                    1218
                ),
                _u6dfu6dfu6e3u6e4.`_۟ۤۡۦۡ`(
                    encryptedShorts,
                    55,
                    1,
                    2645
                ),
                StringDecoderSecond.decode(
                    encryptedShorts,
                    56,
                    1,
                    2581
                ),
                _u6dfu6dfu6e0u6e5u6e6.`_ۣۡۨۥ`(
                    encryptedShorts,
                    57,
                    1,
                    1922
                ),
                TransitionStringDecoder.decode(
                    encryptedShorts,
                    58,
                    1,
                    2320
                ),
                _u6e2u6dfu6dfu6e0.`_۟ۤۨۧ۟`(
                    encryptedShorts,
                    59,
                    1,
                    1779
                ),
                _u6dfu6e3u6e4u6e7u6e7.`_۟ۥ۟۠ۡ`(
                    encryptedShorts,
                    60,
                    1,
                    1707
                )
            )
            // The output is ordered by group. All of group 1 comes first, then group 2, and so on.
            // With 61 names and one match for the excluded name, the size is 6 × 61 − 1 = 365.
            for (i in 1..6) {
                for (j in array.indices) {
                    // A name is skipped only when it equals the value decoded from slot 61 and the
                    // group is 3. If k names match, group 3 loses k items and the other groups
                    // keep them. Slot 61 is decoded again for every pair, which is 366 calls.
                    if (!(array[j] == _u6dfu6e4u6e3u6dfu6e4.`_۟ۢۥۨۢ`(
                            encryptedShorts,
                            61,
                            1,
                            3112
                        ) && i == 3)
                    ) itemsSends.add(
                        IslamInnerAdabters.IslamItem(
                            array[j],
                            _u6dfu6dfu6e4u6e3u6e3.`_ۡۤۧ۠`(
                                encryptedShorts,
                                62,
                                2,
                                1759
                            ) + i
                        )
                    )
                }
            }
            // The caller gets a new mutable list each time. Changes to it do not affect later
            // reads.
            return itemsSends
        }

    companion object {
        /**
         * Shared by every caller of getInstance. onDestroyView resets it to null.
         */
        internal var instance: IslamFragment? = null

        /**
         * The lock on the companion means concurrent callers never create two instances. While an
         * instance exists, the arguments are ignored and the existing fragment is returned with
         * its first arguments.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(
            fontProvider: FontProvider?,
            rvInt: Int,
            iIslamOuterCallback: IslamOuterAdabters.IIslamOuterCallback?,
            modelOuterIslam: ModelOuterIslam?,
            iIslamCallback: IIslamCallback?
        ): IslamFragment? {
            if (instance == null) instance = IslamFragment(
                fontProvider,
                rvInt,
                iIslamOuterCallback,
                modelOuterIslam,
                iIslamCallback
            )
            return instance
        }

        /**
         * Layout by index: slots 0–60 hold one name each, slot 61 holds the excluded name, slots
         * 62–63 hold the prefix used with the group number, and slots 64–70 hold the adapter
         * string. That is 71 entries. Inserting or removing an entry shifts every offset after it.
         */
        private val encryptedShorts: ShortArray = shortArrayOf(
                805,
                2250,
                2656,
                720,
                2063,
                1329,
                906,
                2386,
                2892,
                1517,
                1437,
                1718,
                2557,
                1592,
                3130,
                1857,
                468,
                3312,
                771,
                1388,
                620,
                883,
                957,
                1671,
                510,
                1503,
                1880,
                2556,
                329,
                2175,
                335,
                2298,
                2842,
                472,
                1075,
                1387,
                1472,
                3314,
                1197,
                2543,
                466,
                2942,
                1198,
                2426,
                2087,
                1047,
                1113,
                3099,
                2297,
                2808,
                2066,
                1337,
                495,
                3160,
                1198,
                2607,
                2669,
                2017,
                2406,
                1681,
                1733,
                3173,
                1718,
                1664,
                2464,
                2490,
                2469,
                2472,
                2468,
                2464,
                2474
            )
    }
}
