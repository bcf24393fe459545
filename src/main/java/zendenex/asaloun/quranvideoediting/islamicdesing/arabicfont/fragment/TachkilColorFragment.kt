package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment

import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.buildtools.buildids._u6e7u6e0u6e2u6e1
import com.google.firebase.crashlytics.buildtools.log._u6dfu6dfu6e0u6dfu6e7
import com.google.firebase.crashlytics.buildtools.log._u6e4u6e2u6e2u6e8
import com.google.firebase.crashlytics.buildtools.mappingfiles._u6dfu6e0u6e7u6e0u6df
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.base._u6e7u6e3u6e7u6e7
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.graph._u6dfu6e0u6e7u6e6u6e0
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.html.u6e5u6e0u6e2u6e4
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.reflect._u6dfu6e1u6e8u6dfu6e4
import com.google.firebase.crashlytics.buildtools.reloc.com.google.j2objc.annotations._u6dfu6e0u6dfu6e2u6e2
import com.google.firebase.crashlytics.buildtools.reloc.javax.annotation._u6e3u6e3u6dfu6e8
import com.google.firebase.crashlytics.buildtools.reloc.javax.annotation.meta.u6e6u6e3u6e1u6e3
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.cli._u6e1u6e3u6dfu6df
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.io.filefilter._u6dfu6dfu6e3u6e8u6df
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.io.filefilter._u6dfu6e2u6dfu6e4
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.io.monitor.u6e5u6dfu6e4u6e6
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.io.serialization._u6e1u6e6u6e5u6e6
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.logging._u6dfu6e2u6e0u6e8u6df
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http._u6dfu6e5u6e8u6e3u6e6
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client._u6dfu6e4u6e5u6e8u6e2
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.config._u6e8u6e5u6e2u6e1
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.methods._u6dfu6e3u6e3u6e5u6e0
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.protocol._u6e2u6e6u6e5u6e0
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.config.u6e6u6e7u6e8u6e0
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.socket._u6e8u6e0u6e3
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl._u6dfu6e2u6e4u6e3u6e7
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.cookie._u6dfu6e3u6e3u6e3u6e2
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.entity._u6dfu6e4u6e1u6e3
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.impl.entity._u6dfu6e4u6e4u6e0u6e4
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.io._u6dfu6dfu6dfu6e1u6e4
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.io._u6e3u6e4u6e5u6e1
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.message._u6e8u6e8u6e0u6e1
import com.google.firebase.crashlytics.buildtools.reloc.org.checkerframework.checker.formatter._u6dfu6e4u6e0u6e2u6e8
import com.google.firebase.crashlytics.buildtools.reloc.org.checkerframework.checker.nullness.compatqual._u6dfu6e7u6e4u6e7u6e8
import com.google.firebase.crashlytics.buildtools.reloc.org.checkerframework.checker.nullness.compatqual.u6e5u6e7u6dfu6e0
import com.google.firebase.crashlytics.buildtools.reloc.org.checkerframework.checker.regex._u6e8u6e2u6e5u6e8
import com.google.gson.annotations.u6e5u6e8u6e2u6e6
import com.google.gson.internal._u6e1u6e0u6e7u6e1
import com.google.gson.internal.bind._u6dfu6dfu6e6u6e4u6e2
import com.google.gson.reflect._u6dfu6e1u6dfu6e8u6e6
import zendenex.asaloun.quranvideoediting.AppStringDecoder
import zendenex.asaloun.quranvideoediting.databinding.FragmentTachkilColorBinding
import zendenex.asaloun.quranvideoediting.fragment.FragmentStrings3
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.ColorAdabters
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.common.Common
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.EntityAction
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.PickerColorType
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.custumbg.CustumBgStringDecoder
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.AppModelStrings
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.EncodedStringDecoderModel
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.EncodedStringDecoderModelAlt
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.MSpannable
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.ColorPicker
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.Utils
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.UtilsStrings
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.entity.TextDecoder
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.ByteXorDecoder
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.colorview.ColorViewStrings
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.EntityHexCodec
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.TextEntity
import zendenex.asaloun.quranvideoediting.model.ModelStringDecoder
import zendenex.asaloun.quranvideoediting.widgets.XorStringCodecB
import zendenex.asaloun.quranvideoediting.widgets.XorStringCodecC
import kotlin._u6dfu6e0u6e5u6e8u6e6
import kotlin._u6dfu6e6u6e0u6e5
import kotlin.collections.builders.u6e5u6e7u6e3u6e0
import kotlin.collections.unsigned._u6e3u6e8u6e8u6e5
import kotlin.comparisons._u6dfu6e0u6e2u6df
import kotlin.contracts._u6dfu6e6u6dfu6e6u6e5
import kotlin.coroutines.intrinsics._u6dfu6e0u6e1u6df
import kotlin.coroutines.jvm.internal._u6dfu6dfu6e8u6e0u6e4
import kotlin.jvm.functions._u6dfu6dfu6e3u6e1u6e7
import kotlin.jvm.internal._u6e1u6e8u6e4u6e5
import kotlin.jvm.jdk8._u6dfu6e6u6e8u6e1u6e0
import kotlin.math._u6e3u6e7u6e1
import kotlin.random._u6e2u6dfu6e1u6e4
import kotlin.reflect._u6dfu6dfu6e6u6e6u6e2
import kotlin.text._u6dfu6e5u6e6u6df
import kotlin.text.u6e6u6e5u6e6u6e7
import kotlinx.coroutines.debug.internal._u6dfu6e2u6e5u6dfu6df
import kotlinx.coroutines.internal._u6dfu6e1u6e0u6e4u6df
import kotlinx.coroutines.intrinsics._u6dfu6e6u6e3u6e0u6e7
import nl.dionsegijn.konfetti.core.emitter._u6dfu6e5u6e5u6e2u6df
import nl.dionsegijn.konfetti.core.emitter._u6e0u6e1u6e1u6e8
import nl.dionsegijn.konfetti.core.models._u6dfu6e7u6e5u6e5u6e1
import nl.dionsegijn.konfetti.xml._u6dfu6e0u6e7u6e1u6e4
import org.apache.commons.io.input._u6dfu6e5u6e8u6e1u6e8
import org.apache.commons.io.monitor._u6e0u6e0u6e7u6e7
import org.apache.commons.io.output._u6e2u6e7u6e5u6e2
import org.apache.commons.io.serialization._u6e1u6e5u6e6u6e2
import org.apache.commons.io.u6e6u6e6u6e4u6e4

/**
 * Panel that turns the tachkil colour of one TextEntity layer on or off and sets it, either from a
 * horizontal list of swatches, a solid-colour picker dialog, or a picker the host opens through
 * the callback.
 */
class TachkilColorFragment : Fragment {

	companion object {
		@JvmField
		var instance: TachkilColorFragment? = null

		// Encoded character table read by the string decoders
		private val encodedText = shortArrayOf(
			2586, 1975, 3966, 70, 3782, 3783, 3767, 56, 1001, 3822, 204, 891, 3554,
			-3369, -3369, -1637, -2061, -1535, -2841, -2658, 537, 3334, 1024, 731, 3115, 1000, 3617, 3435, 3679, 126,
			1830, 1849, 144, 1223, 1243, 48, 391, 170, 3624, 3080, 1423, 3099, 3470, 2598, 1207, 3370, 4032, 2480, 2549,
			2549, 2549, 2549, 2549, 2549, 2438, 2499, 2499, 2499, 2499, 2499, 2499, 246, 1441, 687, 1428, 251, 250,
			2013, 3176, 3083, 927, 1194, 625, 634, -1393, -1393, -2710, -916, -2528, -3343, -578, 642, 4032, 488, 479,
			219, 2580, 3711, 3260, 174, 557, 3732, 3723, 290, 3469, 3473, 3249, 774, 979, 1343, 3829, 3985, 3448, 3774,
			331, 3691, 3172, 877, 395, 462, 462, 414, 457, 408, 408
		)

		/**
		 * Every decode call here and below reads the slice of encodedText given by its start and
		 * length. The slices run back to back without overlap: 0 to 46 here, 47 to 60 for the two
		 * constructors, 61 to 107 in testTachkil and 108 to 114 in switchEntity, using all 115
		 * entries. New entries need the table extended, not an offset reused.
		 */
		@JvmField
		val arabicV: List<String> = listOf(
			_u6e1u6e8u6e4u6e5.`_ۡۡۡ`(encodedText, 0, 1, 3074),
			_u6dfu6e1u6dfu6e8u6e6.`_ۨۦۥۧ`(encodedText, 1, 1, 430),
			_u6dfu6dfu6e8u6e0u6e4.`_۟ۥۢۥۧ`(encodedText, 2, 1, 2404),
			_u6dfu6e3u6e3u6e3u6e2.`_۟ۢ۠ۧۥ`(encodedText, 3, 1, 1622),
			CustumBgStringDecoder.decode(encodedText, 4, 2, 2262),
			XorStringCodecB.decode(encodedText, 6, 1, 2213),
			_u6dfu6e6u6e0u6e5.`_۟ۡۥۧۦ`(encodedText, 7, 1, 1579),
			_u6dfu6e2u6dfu6e4.`_ۣ۟ۢۨۢ`(encodedText, 8, 1, 1533),
			_u6dfu6dfu6e0u6dfu6e7.`_۟ۡۧ۠`(encodedText, 9, 1, 2299),
			_u6e1u6e6u6e5u6e6.`_ۣ۟۠ۤۢ`(encodedText, 10, 1, 1754),
			_u6e8u6e2u6e5u6e8.`_ۣ۟ۢۨۨ`(encodedText, 11, 1, 1388),
			AppModelStrings.decode(encodedText, 12, 1, 3061),
			_u6dfu6e7u6e5u6e5u6e1.`_ۢۥۧۢ`(encodedText, 13, 2, 3239),
			_u6e3u6e7u6e1.`_ۣ۟۟ۧ۟`(encodedText, 15, 1, 2025),
			ByteXorDecoder.decode(encodedText, 16, 1, 2439),
			u6e5u6e7u6dfu6e0.`_۟ۤۢ۟`(encodedText, 17, 1, 1145),
			_u6dfu6e1u6e0u6e4u6df.`_۟ۦۢۡۢ`(encodedText, 18, 1, 2715),
			_u6e0u6e0u6e7u6e7.`_ۨۡۥۨ`(encodedText, 19, 1, 3040),
			u6e6u6e7u6e8u6e0.`_۟ۦۦۦۤ`(encodedText, 20, 1, 1108),
			XorStringCodecC.decode(encodedText, 21, 1, 2893),
			_u6dfu6e0u6e7u6e6u6e0.`_ۡ۟ۡۥ`(encodedText, 22, 1, 591),
			u6e6u6e5u6e6u6e7.`_۟۠۠۠ۡ`(encodedText, 23, 1, 1163),
			_u6dfu6e0u6e7u6e1u6e4.`_۟ۥۢۧۤ`(encodedText, 24, 1, 2661),
			_u6dfu6e0u6dfu6e2u6e2.`_۟ۡۤۨۦ`(encodedText, 25, 1, 1465),
			EncodedStringDecoderModelAlt.decode(encodedText, 26, 1, 2162),
			_u6e8u6e5u6e2u6e1.`_۠۟ۤۤ`(encodedText, 27, 1, 2879),
			_u6dfu6e2u6e4u6e3u6e7.`_ۤۢۢۦ`(encodedText, 28, 1, 2061),
			_u6e2u6e7u6e5u6e2.`_ۣ۟ۢۦۦ`(encodedText, 29, 1, 1582),
			_u6dfu6e4u6e1u6e3.`_۠ۦ۟۟`(encodedText, 30, 2, 375),
			_u6e1u6e3u6dfu6df.`_ۣۢۦ`(encodedText, 32, 1, 1758),
			_u6dfu6e3u6e3u6e5u6e0.`_ۣ۟ۧ`(encodedText, 33, 2, 649),
			_u6dfu6e1u6e8u6dfu6e4.`_ۤۡۢۧ`(encodedText, 35, 1, 1662),
			_u6dfu6e6u6e8u6e1u6e0.`_ۣ۟ۦۦۧ`(encodedText, 36, 1, 1996),
			_u6dfu6dfu6e6u6e6u6e2.`_ۣۨۦۡ`(encodedText, 37, 1, 1766),
			u6e5u6e0u6e2u6e4.`ۥۤۥۤ`(encodedText, 38, 1, 2150),
			_u6dfu6e7u6e4u6e7u6e8.`_۟ۤ۠ۤ۠`(encodedText, 39, 1, 2631),
			_u6dfu6e2u6e5u6dfu6df.`_ۢۨۨۧ`(encodedText, 40, 1, 962),
			ModelStringDecoder.decode(encodedText, 41, 1, 2645),
			_u6e1u6e5u6e6u6e2.`_ۧۡۨۨ`(encodedText, 42, 1, 3036),
			_u6e2u6e7u6e5u6e2.`_ۣ۟ۢۦۦ`(encodedText, 43, 1, 3190),
			u6e6u6e6u6e4u6e4.`_ۣۤۤۥ`(encodedText, 44, 1, 760),
			_u6dfu6e4u6e0u6e2u6e8.`ۥ۟۠ۨ`(encodedText, 45, 1, 2939),
			_u6dfu6dfu6e3u6e1u6e7.`_ۣ۟ۢۢۧ`(encodedText, 46, 1, 2443)
		)

		/**
		 * Lazy singleton, synchronized so two callers cannot each build a fragment. The arguments
		 * are used only when the instance is first built; later calls return the existing fragment
		 * unchanged, so switchEntity is the way to point it at another entity. onDestroyView
		 * resets instance, so the next call builds a fresh fragment.
		 */
		@JvmStatic
		@Synchronized
		fun getInstance(
			resources: Resources?,
			callback: TextFragment.ITextCallback?,
			entity: TextEntity?
		): TachkilColorFragment? {
			if (instance == null) {
				instance = TachkilColorFragment(resources, callback, entity)
			}
			return instance
		}
	}

	private var mFragmentTachkilColorBinding: FragmentTachkilColorBinding? = null

	private var colorAdabters: ColorAdabters? = null

	private var listColor: MutableList<String>? = null

	private var recyclerView: RecyclerView? = null

	private var view: View? = null

	var isDialogShow = false

	private var resources: Resources? = null

	private var mITextCallback: TextFragment.ITextCallback? = null

	private var mTextEntity: TextEntity? = null

	private var checkBox: CheckBox? = null

	private var layoutColor: LinearLayout? = null

	private val iColorSolid = object : ColorAdabters.IColorSolid {
		override fun addColor(hexColor: String) {
			updateColor(Color.parseColor(hexColor))
			scrollToSelectedPosition()
		}
	}

	private var currentColor: String? = null

	/**
	 * Assumes loadColor has run, since both recyclerView and colorAdabters are dereferenced. The
	 * offset puts the selected swatch 50 px left of centre; with a width of 1080 it scrolls to
	 * offset 490.
	 */
	private fun scrollToSelectedPosition() {
		val layoutManager = recyclerView!!.getLayoutManager() as LinearLayoutManager?
		layoutManager?.scrollToPositionWithOffset(
			colorAdabters!!.getSelected(),
			recyclerView!!.width / 2 - 50
		)
	}

	/**
	 * Constructor used by getInstance. It stores the resources, callback and entity that
	 * onCreateView and the listeners depend on.
	 */
	constructor(
		resources: Resources?,
		mITextCallback: TextFragment.ITextCallback?,
		mTextEntity: TextEntity?
	) {
		currentColor = _u6e3u6e3u6dfu6e8.`_۟۟ۡۥۤ`(encodedText, 54, 7, 2469)
		this.resources = resources
		this.mITextCallback = mITextCallback
		this.mTextEntity = mTextEntity
	}

	/**
	 * Without arguments, resources, callback and entity stay null. onCreateView then skips all
	 * setup, and updateColor and the picker button do nothing.
	 */
	constructor() {
		currentColor = _u6dfu6dfu6e8u6e0u6e4.`_۟ۥۢۥۧ`(encodedText, 47, 7, 2451)
	}

	/**
	 * A layer with no tachkil colour falls back to the default colour. The adapter exists only
	 * once loadColor has run, so before that only currentColor changes.
	 */
	fun switchEntity(textEntity: TextEntity) {
		mTextEntity = textEntity
		if (mTextEntity!!.getLayer().getColorTachkil() != null) {
			currentColor = Utils.getHexColor(mTextEntity!!.getLayer().getColorTachkil())
		} else {
			currentColor = u6e5u6e8u6e2u6e6.`_۟ۥۦۣۧ`(encodedText, 108, 7, 424)
		}
		if (colorAdabters != null) {
			colorAdabters!!.resetColor(currentColor)
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		mFragmentTachkilColorBinding = FragmentTachkilColorBinding.inflate(inflater, container, false)
		view = mFragmentTachkilColorBinding!!.getRoot()
		// Both values are needed for the setup below. Without them the inflated view is returned
		// with no listeners.
		if (resources != null && mTextEntity != null) {
			// Resource ids are computed at runtime
			checkBox = view!!.findViewById<CheckBox>(
				0x7f09d6bd xor 0x367 xor 0xf3c xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06df\u06e2")
			)
			layoutColor = view!!.findViewById<LinearLayout>(
				0x7f091f9a xor 0x1fd3 xor 0xe12 xor 0x1540 xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06df\u06e1\u06e4") xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e5\u06e5\u06e1")
			)
			// A null tachkil colour on the layer means the feature is off.
			val isUsed = mTextEntity!!.getLayer().getColorTachkil() != null
			checkBox!!.setChecked(isUsed)
			checkBox!!.setText(
				resources!!.getString(
					0x7f116594 xor 0xfff xor 0xe2b xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06df\u06e3\u06e6") xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e6\u06e8\u06e2")
				)
			)
			checkBox!!.setTypeface(Common.getFontApp(getContext(), resources!!))
			// update is false, so no entity refresh or onUpdate callback fires while the view is
			// first built.
			updateLayout(false, isUsed)
			// Attached after setChecked so the initial state does not trigger the listener.
			checkBox!!.setOnCheckedChangeListener(changeListenerOutline)
			// The swatch list is built only when the feature is already on; otherwise updateLayout
			// builds it on first check.
			if (isUsed) {
				loadColor(view!!)
			}
		}
		return view
	}

	/**
	 * Posted to the view's queue, so recyclerView and colorAdabters stay null until the runnable
	 * runs.
	 */
	private fun loadColor(view: View) {
		view.post(object : Runnable {
			override fun run() {
				view.findViewById<View>(
					0x7f0959bd xor 0x260a xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e7\u06e7\u06e5") xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e4\u06e0\u06e0")
				).setOnClickListener(onClickListener)
				view.findViewById<View>(
					0x7f097b70 xor 0x1380 xor 0x1b06 xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e6\u06e6\u06e4") xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e2\u06e5\u06e7")
				).setOnClickListener(onPickerColorListener)

				recyclerView = view.findViewById(
					0x7f13981f xor 0x211d xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e4\u06e1\u06e7")
				)
				recyclerView!!.setHasFixedSize(true)
				recyclerView!!.setLayoutManager(
					LinearLayoutManager(
						this@TachkilColorFragment.getContext(),
						RecyclerView.HORIZONTAL,
						false
					)
				)
				recyclerView!!.setItemViewCacheSize(30)
				recyclerView!!.setDrawingCacheEnabled(true)
				recyclerView!!.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH)

				listColor = Common.getListColor()
				colorAdabters = ColorAdabters(listColor, iColorSolid)
				// With no item animator, rebinding a swatch on selection change is not animated.
				recyclerView!!.setItemAnimator(null)
				recyclerView!!.setAdapter(colorAdabters)
			}
		})
	}

	private var changeListenerOutline: CompoundButton.OnCheckedChangeListener? =
		CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
			updateLayout(true, isChecked)
		}

	/**
	 * Checking sets the layer colour to red as a starting value and shows the colour row.
	 * Unchecking sets it to null, which turns the feature off, and hides the row. With update true
	 * the entity is redrawn and the host is notified. Any exception is printed and swallowed,
	 * leaving the steps before it applied.
	 */
	private fun updateLayout(update: Boolean, isChecked: Boolean) {
		try {
			if (isChecked) {
				if (recyclerView == null) {
					// Builds the swatch list the first time the feature is enabled.
					loadColor(mFragmentTachkilColorBinding!!.getRoot())
				}
				mTextEntity!!.getLayer().setColorTachkil(Color.RED)
				layoutColor!!.setVisibility(View.VISIBLE)
			} else {
				mTextEntity!!.getLayer().setColorTachkil(null)
				layoutColor!!.setVisibility(View.GONE)
			}
			if (update) {
				mTextEntity!!.updateEntity()
				mITextCallback!!.onUpdate(mTextEntity!!, EntityAction.COLOR_TEXT)
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	private var onClickListener: View.OnClickListener? = View.OnClickListener {
		// Blocks a second picker dialog on repeated taps. onPickColor and onCancel reset the flag.
		if (!isDialogShow) {
			isDialogShow = true
			ColorPicker.showSolid(resources, getActivity(), iPickColor, currentColor, false)
		}
	}

	/**
	 * Hands colour picking to the host with PickerColorType.TACHKIL.
	 */
	private var onPickerColorListener: View.OnClickListener? = View.OnClickListener {
		if (mITextCallback != null && mTextEntity != null) {
			mITextCallback!!.onPickerColor(mTextEntity!!, PickerColorType.TACHKIL)
		}
	}

	/**
	 * Only stores the hex and moves the adapter selection; the entity colour is not changed here.
	 */
	fun updatePickerColor(hex: String) {
		currentColor = hex
		if (colorAdabters != null) {
			colorAdabters!!.resetColor(currentColor)
		}
	}

	private var iPickColor: ColorPicker.Listener? = object : ColorPicker.IPickColorSolid {
		override fun onPickColor(hex: String?) {
			// Color.parseColor throws on a null or malformed hex string, in which case the lines
			// after it do not run.
			updateColor(Color.parseColor(hex))
			isDialogShow = false
			currentColor = hex
			if (colorAdabters != null) {
				colorAdabters!!.resetColor(currentColor)
			}
		}

		override fun onCancel() {
			isDialogShow = false
		}
	}

	/**
	 * Adds a red span for each character of the final text found in listTachkil, then one span
	 * covering the whole text with the layer's font. Existing spans are kept, so each call appends
	 * another set.
	 */
	private fun testTachkil() {
		val mSpannableList = mTextEntity!!.getLayer().getmSpannable()
		val listTachkil = listOf(
			_u6dfu6e0u6e7u6e0u6df.`_۟ۥۢۧۥ`(encodedText, 61, 1, 1774),
			u6e5u6e7u6e3u6e0.`_۟۟ۦۤ۟`(encodedText, 62, 1, 952),
			_u6dfu6e6u6e3u6e0u6e7.`_۟ۧۥۨۡ`(encodedText, 63, 1, 1205),
			_u6dfu6e0u6e5u6e8u6e6.`_۟ۦۣۢۨ`(encodedText, 64, 1, 900),
			_u6dfu6e3u6e3u6e5u6e0.`_ۣ۟ۧ`(encodedText, 65, 2, 1771),
			_u6e2u6dfu6e1u6e4.`_ۣۡۨ`(encodedText, 67, 1, 463),
			_u6e8u6e8u6e0u6e1.`_۟ۦۦ۠۟`(encodedText, 68, 1, 2683),
			UtilsStrings.decode(encodedText, 69, 1, 2591),
			_u6dfu6e4u6e5u6e8u6e2.`_۟۟۟ۡۧ`(encodedText, 70, 1, 1418),
			_u6dfu6e0u6e1u6df.`ۦۣۢۢ`(encodedText, 71, 1, 700),
			u6e5u6dfu6e4u6e6.`_۟۟۟ۧۥ`(encodedText, 72, 1, 1126),
			EncodedStringDecoderModel.decode(encodedText, 73, 1, 1133),
			u6e5u6e7u6e3u6e0.`_۟۟ۦۤ۟`(encodedText, 74, 2, 1279),
			_u6e7u6e3u6e7u6e7.`ۦۨۢۨ`(encodedText, 76, 1, 2840),
			_u6dfu6e4u6e4u6e0u6e4.`_ۣ۟ۤ۠ۧ`(encodedText, 77, 1, 536),
			_u6e1u6e6u6e5u6e6.`_ۣ۟۠ۤۢ`(encodedText, 78, 1, 2136),
			_u6dfu6dfu6e6u6e4u6e2.`_۟۟۟۠ۥ`(encodedText, 79, 1, 3213),
			TextDecoder.decode(encodedText, 80, 1, 960),
			_u6e3u6e8u6e8u6e5.`_۟ۢۧۥ`(encodedText, 81, 1, 1231),
			_u6dfu6e5u6e6u6df.`_۟ۡۤ۟ۡ`(encodedText, 82, 1, 2443),
			_u6dfu6e5u6e5u6e2u6df.`_ۤ۟ۡ۠`(encodedText, 83, 1, 1959),
			_u6e4u6e2u6e2u6e8.`_ۣ۟ۡۢ۠`(encodedText, 84, 1, 1935),
			_u6dfu6e4u6e0u6e2u6e8.`ۥ۟۠ۨ`(encodedText, 85, 1, 1685),
			_u6e7u6e0u6e2u6e1.`_۟۠ۧۨۥ`(encodedText, 86, 1, 3141),
			_u6e2u6e6u6e5u6e0.`_ۣۥۤۦ`(encodedText, 87, 1, 2092),
			_u6e0u6e1u6e1u6e8.`_ۧۦۣۤ`(encodedText, 88, 1, 2792),
			_u6e1u6e0u6e7u6e1.`_ۢۦۤۡ`(encodedText, 89, 1, 1788),
			_u6dfu6e0u6e2u6df.`_ۧۤۥ۟`(encodedText, 90, 1, 1149),
			_u6dfu6dfu6dfu6e1u6e4.`_۟ۡ۟ۥۡ`(encodedText, 91, 2, 2245),
			_u6dfu6e6u6dfu6e6u6e5.`_ۣ۟۟ۨ۠`(encodedText, 93, 1, 1900),
			_u6dfu6e5u6e8u6e3u6e6.`_۠ۥۥۣ`(encodedText, 94, 2, 3011),
			ColorViewStrings.decode(encodedText, 96, 1, 2815),
			_u6dfu6e6u6dfu6e6u6e5.`_ۣ۟۟ۨ۠`(encodedText, 97, 1, 1357),
			_u6e8u6e0u6e3.`_ۣ۟۠ۡ`(encodedText, 98, 1, 1439),
			_u6e3u6e4u6e5u6e1.`ۦ۠۟ۨ`(encodedText, 99, 1, 881),
			_u6dfu6dfu6e3u6e8u6df.`_ۣ۟۟۟ۦ`(encodedText, 100, 1, 2234),
			AppStringDecoder.decode(encodedText, 101, 1, 2524),
			u6e6u6e3u6e1u6e3.`_ۣ۟ۤۢ`(encodedText, 102, 1, 2870),
			_u6dfu6e2u6e0u6e8u6df.`_۟ۤۧۦ۟`(encodedText, 103, 1, 2284),
			EntityHexCodec.decode(encodedText, 104, 1, 1819),
			_u6dfu6e5u6e5u6e2u6df.`_ۤ۟ۡ۠`(encodedText, 105, 1, 2084),
			FragmentStrings3.decode(encodedText, 106, 1, 2613),
			_u6dfu6e5u6e8u6e1u6e8.`_۠ۦۢ۠`(encodedText, 107, 1, 1318)
		)
		var i = 0
		while (i < mTextEntity!!.getLayer().getText().length) {
			if (listTachkil.contains(
					mTextEntity!!.getLayer().getFinalText().substring(i, i + 1)
				)
			) {
				val mSpannable = MSpannable(i, i + 1)
				mSpannable.setColor(Color.RED)
				mSpannableList.add(mSpannable)
			}
			i++
		}
		val mSpannable = MSpannable(
			0,
			mTextEntity!!.getLayer().getText().length
		)
		mSpannable.setFont(
			mTextEntity!!.getLayer().getFont().getTypeface(),
			mTextEntity!!.getLayer().getFont().getLangFont()
		)
		mSpannableList.add(mSpannable)
	}

	/**
	 * Does nothing without both callback and entity, as after onDestroyView or the no-argument
	 * constructor.
	 */
	private fun updateColor(color: Int) {
		if (mITextCallback != null && mTextEntity != null) {
			mTextEntity!!.getLayer().setColorTachkil(color)
			mTextEntity!!.updateEntity()
			mITextCallback!!.onUpdate(mTextEntity!!, EntityAction.COLOR_TEXT)
		}
	}

	/**
	 * increment is the ratio of the new size to the current font size; with 60 over 40 it is 1.5.
	 * A font size of zero gives an infinite ratio.
	 */
	private fun updateSize(newSize: Float) {
		if (mITextCallback != null && mTextEntity != null) {
			val increment = newSize / mTextEntity!!.getLayer().getFont().getSize()

			val mSpannableList = mTextEntity!!.getLayer().getmSpannable()
			var mSpannable: MSpannable? = null
			var color = -3
			if (mSpannableList.size > 0) {
				// The first span survives the rebuild only when its getColorBg is not -3.
				if (mSpannableList[0].getColorBg() != -3) {
					mSpannable = mSpannableList[0]
				}
				// The colour comes from the second span and stays -3 when there are fewer than two
				// spans.
				if (mSpannableList.size > 1) {
					color = mSpannableList[1].getColor()
				}

				mSpannableList.clear()
				mTextEntity!!.getLayer().getmSpannable().clear()
				if (mSpannable != null) {
					mSpannableList.add(mSpannable)
				}
			}

			// Each character of the final text found in arabicV gets its own span with that colour
			// and size ratio.
			var i = 0
			while (i < mTextEntity!!.getLayer().getFinalText().length) {
				if (arabicV.contains(
						mTextEntity!!.getLayer().getFinalText().substring(i, i + 1)
					)
				) {
					mSpannable = MSpannable(i, i + 1)
					mSpannable.setColor(color)
					mSpannable.setSize(increment)
					mSpannableList.add(mSpannable)
				}
				i++
			}
			mTextEntity!!.updateEntity()
			mITextCallback!!.onUpdate(mTextEntity!!, EntityAction.COLOR_TEXT)
		}
	}

	/**
	 * Drops the listeners, callback and entity and empties the adapter and colour list. Resetting
	 * instance makes the next getInstance build a new fragment.
	 */
	override fun onDestroyView() {
		onClickListener = null
		onPickerColorListener = null
		iPickColor = null
		mITextCallback = null
		mTextEntity = null

		changeListenerOutline = null

		if (recyclerView != null) {
			recyclerView!!.setAdapter(null)
			recyclerView = null
		}

		if (colorAdabters != null) {
			colorAdabters!!.clear()
			colorAdabters = null
		}

		if (listColor != null) {
			listColor!!.clear()
			listColor = null
		}

		if (mFragmentTachkilColorBinding != null) {
			if (view != null) {
				mFragmentTachkilColorBinding!!.getRoot().removeView(view)
				view = null
			}
			mFragmentTachkilColorBinding = null
		}
		instance = null
		super.onDestroyView()
	}

}
