/*
 * Holds a panel where the user turns a separate tachkil colour on or off for a text entity's layer
 * and chooses that colour. The colour can come from a horizontal row of preset swatches, a
 * solid-colour dialog, or a picker run by the host through TextFragment.ITextCallback. The
 * checkbox drives updateLayout, which sets or clears the layer colour and shows or hides the
 * colour row. Colours from the row or the dialog go through updateColor, which writes the layer,
 * redraws the entity and reports EntityAction.COLOR_TEXT to the callback, while currentColor holds
 * the hex selection kept in step with the adapter. The companion keeps one instance that
 * getInstance reuses until onDestroyView clears it, and switchEntity points that instance at
 * another entity without rebuilding its view.
 */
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
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5
import com.google.gson.annotations.u6e5u6e8u6e2u6e6
import zendenex.asaloun.quranvideoediting.databinding.FragmentTachkilColorBinding
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.ColorAdabters
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.common.Common
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.EntityAction
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.PickerColorType
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.MSpannable
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.ColorPicker
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.Utils
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.TextEntity
import zendenex.asaloun.quranvideoediting.XorStringDecoder

/**
 * Only the three-argument constructor supplies resources, callback and entity; the no-argument one
 * leaves them null, so onCreateView then skips all checkbox and colour setup.
 */
class TachkilColorFragment : Fragment {

	companion object {
		/**
		 * Shared single instance, set by getInstance and reset to null at the end of
		 * onDestroyView.
		 */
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
		 * Each entry passes a start position and a count of 1 or 2 into encodedText, with its own
		 * key; the starts follow on from one another and cover positions 0 to 46.
		 */
		@JvmField
		val arabicV: List<String> = listOf(
			XorStringDecoder.decodeShorts(encodedText, 0, 1, 3074),
			XorStringDecoder.decodeShorts(encodedText, 1, 1, 430),
			XorStringDecoder.decodeShorts(encodedText, 2, 1, 2404),
			XorStringDecoder.decodeShorts(encodedText, 3, 1, 1622),
			XorStringDecoder.decodeShorts(encodedText, 4, 2, 2262),
			XorStringDecoder.decodeShorts(encodedText, 6, 1, 2213),
			XorStringDecoder.decodeShorts(encodedText, 7, 1, 1579),
			XorStringDecoder.decodeShorts(encodedText, 8, 1, 1533),
			XorStringDecoder.decodeShorts(encodedText, 9, 1, 2299),
			XorStringDecoder.decodeShorts(encodedText, 10, 1, 1754),
			XorStringDecoder.decodeShorts(encodedText, 11, 1, 1388),
			XorStringDecoder.decodeShorts(encodedText, 12, 1, 3061),
			XorStringDecoder.decodeShorts(encodedText, 13, 2, 3239),
			XorStringDecoder.decodeShorts(encodedText, 15, 1, 2025),
			XorStringDecoder.decodeShorts(encodedText, 16, 1, 2439),
			XorStringDecoder.decodeShorts(encodedText, 17, 1, 1145),
			XorStringDecoder.decodeShorts(encodedText, 18, 1, 2715),
			XorStringDecoder.decodeShorts(encodedText, 19, 1, 3040),
			XorStringDecoder.decodeShorts(encodedText, 20, 1, 1108),
			XorStringDecoder.decodeShorts(encodedText, 21, 1, 2893),
			XorStringDecoder.decodeShorts(encodedText, 22, 1, 591),
			XorStringDecoder.decodeShorts(encodedText, 23, 1, 1163),
			XorStringDecoder.decodeShorts(encodedText, 24, 1, 2661),
			XorStringDecoder.decodeShorts(encodedText, 25, 1, 1465),
			XorStringDecoder.decodeShorts(encodedText, 26, 1, 2162),
			XorStringDecoder.decodeShorts(encodedText, 27, 1, 2879),
			XorStringDecoder.decodeShorts(encodedText, 28, 1, 2061),
			XorStringDecoder.decodeShorts(encodedText, 29, 1, 1582),
			XorStringDecoder.decodeShorts(encodedText, 30, 2, 375),
			XorStringDecoder.decodeShorts(encodedText, 32, 1, 1758),
			XorStringDecoder.decodeShorts(encodedText, 33, 2, 649),
			XorStringDecoder.decodeShorts(encodedText, 35, 1, 1662),
			XorStringDecoder.decodeShorts(encodedText, 36, 1, 1996),
			XorStringDecoder.decodeShorts(encodedText, 37, 1, 1766),
			XorStringDecoder.decodeShorts(encodedText, 38, 1, 2150),
			XorStringDecoder.decodeShorts(encodedText, 39, 1, 2631),
			XorStringDecoder.decodeShorts(encodedText, 40, 1, 962),
			XorStringDecoder.decodeShorts(encodedText, 41, 1, 2645),
			XorStringDecoder.decodeShorts(encodedText, 42, 1, 3036),
			XorStringDecoder.decodeShorts(encodedText, 43, 1, 3190),
			XorStringDecoder.decodeShorts(encodedText, 44, 1, 760),
			XorStringDecoder.decodeShorts(encodedText, 45, 1, 2939),
			XorStringDecoder.decodeShorts(encodedText, 46, 1, 2443)
		)

		/**
		 * Synchronized, so two callers cannot both see null and each build a fragment. The
		 * arguments are used only when no instance exists; otherwise the existing one is returned
		 * and the new resources, callback and entity are ignored, so switchEntity is the way to
		 * retarget it.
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

	/**
	 * Set in onCreateView and dropped in onDestroyView; updateLayout reads its root to build the
	 * colour row on first use.
	 */
	private var mFragmentTachkilColorBinding: FragmentTachkilColorBinding? = null

	/**
	 * Created only inside loadColor's posted runnable, so it stays null until that post has run.
	 */
	private var colorAdabters: ColorAdabters? = null

	private var listColor: MutableList<String>? = null

	private var recyclerView: RecyclerView? = null

	private var view: View? = null

	/**
	 * True while the solid-colour dialog is open, so another click does not open a second one;
	 * cleared by the dialog listener's onPickColor or onCancel.
	 */
	var isDialogShow = false

	private var resources: Resources? = null

	private var mITextCallback: TextFragment.ITextCallback? = null

	private var mTextEntity: TextEntity? = null

	private var checkBox: CheckBox? = null

	private var layoutColor: LinearLayout? = null

	/**
	 * Swatch callback from the adapter: the colour is applied to the layer first, then recorded as
	 * currentColor, then the row scrolls to keep the selection in view.
	 */
	private val iColorSolid = object : ColorAdabters.IColorSolid {
		override fun addColor(hexColor: String) {
			updateColor(Color.parseColor(hexColor))
			currentColor = hexColor
			scrollToSelectedPosition()
		}
	}

	/**
	 * Hex string of the current selection, passed to the dialog as its starting colour and to the
	 * adapter through resetColor to mark the matching swatch.
	 */
	private var currentColor: String? = null

	/**
	 * The selected swatch is placed half the list width minus 50 px from the start; for a 1080 px
	 * wide list that is 490 px in, near the middle. Both recyclerView and colorAdabters must
	 * already exist, which is the case when the adapter's own callback triggers this.
	 */
	private fun scrollToSelectedPosition() {
		val layoutManager = recyclerView!!.getLayoutManager() as LinearLayoutManager?
		layoutManager?.scrollToPositionWithOffset(
			colorAdabters!!.getSelected(),
			recyclerView!!.width / 2 - 50
		)
	}

	constructor(
		resources: Resources?,
		mITextCallback: TextFragment.ITextCallback?,
		mTextEntity: TextEntity?
	) {
		// Default selection until an entity colour is known: seven values of encodedText from
		// position 54.
		currentColor = XorStringDecoder.decodeShorts(encodedText, 54, 7, 2469)
		this.resources = resources
		this.mITextCallback = mITextCallback
		this.mTextEntity = mTextEntity
	}

	/**
	 * Leaves resources, callback and entity null; the default selection here reads seven values of
	 * encodedText from position 47.
	 */
	constructor() {
		currentColor = XorStringDecoder.decodeShorts(encodedText, 47, 7, 2451)
	}

	/**
	 * A layer with no tachkil colour falls back to the default colour. Once the view exists, the
	 * checkbox and colour row follow the new layer. The adapter exists only once loadColor has
	 * run, so before that its selection is not changed.
	 */
	fun switchEntity(textEntity: TextEntity) {
		mTextEntity = textEntity
		// An existing layer colour, converted to hex by Utils.getHexColor, takes precedence so the
		// row marks what is actually applied.
		if (mTextEntity!!.getLayer().getColorTachkil() != null) {
			currentColor = Utils.getHexColor(mTextEntity!!.getLayer().getColorTachkil())
		} else {
			// The fallback reads seven values of encodedText from position 108 through
			// u6e5u6e8u6e2u6e6.
			currentColor = u6e5u6e8u6e2u6e6.`_۟ۥۦۣۧ`(encodedText, 108, 7, 424)
		}
		if (checkBox != null) {
			val isUsed = mTextEntity!!.getLayer().getColorTachkil() != null
			// The listener is detached while the box is set in code; otherwise setChecked would
			// run updateLayout with update true and redraw and notify the host on a mere change of
			// entity.
			checkBox!!.setOnCheckedChangeListener(null)
			checkBox!!.setChecked(isUsed)
			checkBox!!.setOnCheckedChangeListener(changeListenerOutline)
			// With update false nothing is redrawn and the host is not told; the layer already
			// matches isUsed, so in effect only the row's visibility changes, and the row is built
			// if it never was.
			updateLayout(false, isUsed)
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
		// Inflated without attaching to the container; the root is also kept in the view field for
		// onDestroyView.
		mFragmentTachkilColorBinding = FragmentTachkilColorBinding.inflate(inflater, container, false)
		view = mFragmentTachkilColorBinding!!.getRoot()
		// Both exist only after the three-argument constructor; without them the bare layout is
		// returned with no listener or colour state.
		if (resources != null && mTextEntity != null) {
			// Resource ids are computed at runtime
			checkBox = view!!.findViewById<CheckBox>(
				0x7f09d6bd xor 0x367 xor 0xf3c xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06df\u06e2")
			)
			// Uses the same runtime-computed id scheme as the checkbox; this is the container
			// updateLayout shows or hides.
			layoutColor = view!!.findViewById<LinearLayout>(
				0x7f091f9a xor 0x1fd3 xor 0xe12 xor 0x1540 xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06df\u06e1\u06e4") xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e5\u06e5\u06e1")
			)
			val isUsed = mTextEntity!!.getLayer().getColorTachkil() != null
			// Set before the listener is attached below, so this first setChecked does not redraw
			// or notify the host.
			checkBox!!.setChecked(isUsed)
			checkBox!!.setText(
				resources!!.getString(
					0x7f116594 xor 0xfff xor 0xe2b xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06df\u06e3\u06e6") xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e6\u06e8\u06e2")
				)
			)
			// Checkbox text uses the app font returned by Common.getFontApp for this context and
			// the stored resources.
			checkBox!!.setTypeface(Common.getFontApp(getContext(), resources!!))
			// Matches the row's visibility to the layer without redrawing or notifying the host.
			updateLayout(false, isUsed)
			checkBox!!.setOnCheckedChangeListener(changeListenerOutline)
			// The swatch row is built at once only when the colour is on; otherwise updateLayout
			// builds it the first time the box is checked, on seeing recyclerView still null.
			if (isUsed) {
				loadColor(view!!)
			}
		}
		return view
	}

	/**
	 * Wires the two buttons and builds the swatch list inside view.post, so the work runs later
	 * from the UI thread's queue, not within the current call. Until the runnable has run,
	 * recyclerView and colorAdabters stay null.
	 */
	private fun loadColor(view: View) {
		view.post(object : Runnable {
			override fun run() {
				// First button opens the solid-colour dialog through onClickListener.
				view.findViewById<View>(
					0x7f0959bd xor 0x260a xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e7\u06e7\u06e5") xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e4\u06e0\u06e0")
				)!!.setOnClickListener(onClickListener)
				// Second button hands picking to the host through onPickerColorListener.
				view.findViewById<View>(
					0x7f097b70 xor 0x1380 xor 0x1b06 xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e6\u06e6\u06e4") xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e2\u06e5\u06e7")
				)!!.setOnClickListener(onPickerColorListener)

				recyclerView = view.findViewById(
					0x7f13981f xor 0x211d xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e4\u06e1\u06e7")
				)
				// Adapter changes do not alter the list's own size, so it need not re-measure
				// itself when items change.
				recyclerView!!.setHasFixedSize(true)
				recyclerView!!.setLayoutManager(
					LinearLayoutManager(
						this@TachkilColorFragment.getContext(),
						RecyclerView.HORIZONTAL,
						false
					)
				)
				// Keeps up to 30 off-screen swatch views before they are rebound.
				recyclerView!!.setItemViewCacheSize(30)
				recyclerView!!.setDrawingCacheEnabled(true)
				recyclerView!!.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH)

				// The adapter takes the preset hex list and reports taps back through iColorSolid.
				listColor = Common.getListColor()
				colorAdabters = ColorAdabters(listColor, iColorSolid)
				// No item animator, so selection changes from resetColor redraw without change
				// animations.
				recyclerView!!.setItemAnimator(null)
				recyclerView!!.setAdapter(colorAdabters)
			}
		})
	}

	/**
	 * Only user toggles reach this listener, because code that sets the box detaches it first; it
	 * passes update true so the change is drawn and reported.
	 */
	private var changeListenerOutline: CompoundButton.OnCheckedChangeListener? =
		CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
			updateLayout(true, isChecked)
		}

	/**
	 * Checking sets the layer colour to red as a starting value when it has none and shows the colour row.
	 * Unchecking sets it to null, which turns the feature off, and hides the row. With update true
	 * the entity is redrawn and the host is notified. Any exception is printed and swallowed,
	 * leaving the steps before it applied.
	 */
	private fun updateLayout(update: Boolean, isChecked: Boolean) {
		try {
			if (isChecked) {
				if (recyclerView == null) {
					loadColor(mFragmentTachkilColorBinding!!.getRoot())
				}
				// Red is only written when the layer has no colour, so an existing colour
				// survives; after an uncheck the colour is null, so the next check starts at red.
				if (mTextEntity!!.getLayer().getColorTachkil() == null) {
					mTextEntity!!.getLayer().setColorTachkil(Color.RED)
				}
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

	/**
	 * Opens the dialog seeded with currentColor; the flag is set before showing, so a quick second
	 * tap does nothing.
	 */
	private var onClickListener: View.OnClickListener? = View.OnClickListener {
		if (!isDialogShow) {
			isDialogShow = true
			ColorPicker.showSolid(resources, getActivity(), iPickColor, currentColor, false)
		}
	}

	/**
	 * Needs both callback and entity; once onDestroyView has cleared them, a click does nothing.
	 */
	private var onPickerColorListener: View.OnClickListener? = View.OnClickListener {
		if (mITextCallback != null && mTextEntity != null) {
			mITextCallback!!.onPickerColor(mTextEntity!!, PickerColorType.TACHKIL)
		}
	}

	/**
	 * Called after the host's own picker: it records the hex and moves the adapter's selection but
	 * does not call updateColor, so the layer colour is left as the host applied it. Before
	 * loadColor has run, only currentColor changes.
	 */
	fun updatePickerColor(hex: String) {
		currentColor = hex
		if (colorAdabters != null) {
			colorAdabters!!.resetColor(currentColor)
		}
	}

	private var iPickColor: ColorPicker.Listener? = object : ColorPicker.IPickColorSolid {
		override fun onPickColor(hex: String?) {
			// Color.parseColor accepts #RRGGBB or #AARRGGBB; the colour is applied to the layer
			// before the dialog flag is cleared and the row is resynced.
			updateColor(Color.parseColor(hex))
			isDialogShow = false
			currentColor = hex
			if (colorAdabters != null) {
				colorAdabters!!.resetColor(currentColor)
			}
		}

		// Only the flag is cleared, so the next click can open the dialog again; colour and
		// selection stay unchanged.
		override fun onCancel() {
			isDialogShow = false
		}
	}

	private fun testTachkil() {
		val mSpannableList = mTextEntity!!.getLayer().getmSpannable()
		val listTachkil = listOf(
			XorStringDecoder.decodeShorts(encodedText, 61, 1, 1774),
			XorStringDecoder.decodeShorts(encodedText, 62, 1, 952),
			XorStringDecoder.decodeShorts(encodedText, 63, 1, 1205),
			XorStringDecoder.decodeShorts(encodedText, 64, 1, 900),
			XorStringDecoder.decodeShorts(encodedText, 65, 2, 1771),
			XorStringDecoder.decodeShorts(encodedText, 67, 1, 463),
			XorStringDecoder.decodeShorts(encodedText, 68, 1, 2683),
			XorStringDecoder.decodeShorts(encodedText, 69, 1, 2591),
			XorStringDecoder.decodeShorts(encodedText, 70, 1, 1418),
			XorStringDecoder.decodeShorts(encodedText, 71, 1, 700),
			XorStringDecoder.decodeShorts(encodedText, 72, 1, 1126),
			XorStringDecoder.decodeShorts(encodedText, 73, 1, 1133),
			XorStringDecoder.decodeShorts(encodedText, 74, 2, 1279),
			XorStringDecoder.decodeShorts(encodedText, 76, 1, 2840),
			XorStringDecoder.decodeShorts(encodedText, 77, 1, 536),
			XorStringDecoder.decodeShorts(encodedText, 78, 1, 2136),
			XorStringDecoder.decodeShorts(encodedText, 79, 1, 3213),
			XorStringDecoder.decodeShorts(encodedText, 80, 1, 960),
			XorStringDecoder.decodeShorts(encodedText, 81, 1, 1231),
			XorStringDecoder.decodeShorts(encodedText, 82, 1, 2443),
			XorStringDecoder.decodeShorts(encodedText, 83, 1, 1959),
			XorStringDecoder.decodeShorts(encodedText, 84, 1, 1935),
			XorStringDecoder.decodeShorts(encodedText, 85, 1, 1685),
			XorStringDecoder.decodeShorts(encodedText, 86, 1, 3141),
			XorStringDecoder.decodeShorts(encodedText, 87, 1, 2092),
			XorStringDecoder.decodeShorts(encodedText, 88, 1, 2792),
			XorStringDecoder.decodeShorts(encodedText, 89, 1, 1788),
			XorStringDecoder.decodeShorts(encodedText, 90, 1, 1149),
			XorStringDecoder.decodeShorts(encodedText, 91, 2, 2245),
			XorStringDecoder.decodeShorts(encodedText, 93, 1, 1900),
			XorStringDecoder.decodeShorts(encodedText, 94, 2, 3011),
			XorStringDecoder.decodeShorts(encodedText, 96, 1, 2815),
			XorStringDecoder.decodeShorts(encodedText, 97, 1, 1357),
			XorStringDecoder.decodeShorts(encodedText, 98, 1, 1439),
			XorStringDecoder.decodeShorts(encodedText, 99, 1, 881),
			XorStringDecoder.decodeShorts(encodedText, 100, 1, 2234),
			XorStringDecoder.decodeShorts(encodedText, 101, 1, 2524),
			XorStringDecoder.decodeShorts(encodedText, 102, 1, 2870),
			XorStringDecoder.decodeShorts(encodedText, 103, 1, 2284),
			XorStringDecoder.decodeShorts(encodedText, 104, 1, 1819),
			XorStringDecoder.decodeShorts(encodedText, 105, 1, 2084),
			XorStringDecoder.decodeShorts(encodedText, 106, 1, 2613),
			XorStringDecoder.decodeShorts(encodedText, 107, 1, 1318)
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
	 * Shared write path for swatch taps and the dialog: set the layer colour, redraw the entity,
	 * then report COLOR_TEXT to the host. Does nothing when callback or entity is null, as with
	 * the no-argument constructor or after onDestroyView.
	 */
	private fun updateColor(color: Int) {
		if (mITextCallback != null && mTextEntity != null) {
			mTextEntity!!.getLayer().setColorTachkil(color)
			mTextEntity!!.updateEntity()
			mITextCallback!!.onUpdate(mTextEntity!!, EntityAction.COLOR_TEXT)
		}
	}

	private fun updateSize(newSize: Float) {
		if (mITextCallback != null && mTextEntity != null) {
			val increment = newSize / mTextEntity!!.getLayer().getFont().getSize()

			val mSpannableList = mTextEntity!!.getLayer().getmSpannable()
			var mSpannable: MSpannable? = null
			var color = -3
			if (mSpannableList.size > 0) {
				if (mSpannableList[0].getColorBg() != -3) {
					mSpannable = mSpannableList[0]
				}
				if (mSpannableList.size > 1) {
					color = mSpannableList[1].getColor()
				}

				mSpannableList.clear()
				mTextEntity!!.getLayer().getmSpannable().clear()
				if (mSpannable != null) {
					mSpannableList.add(mSpannable)
				}
			}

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
	 * Drops listeners, callback, entity, adapter, list and binding so the old view's objects are
	 * no longer reachable through this fragment.
	 */
	override fun onDestroyView() {
		onClickListener = null
		onPickerColorListener = null
		iPickColor = null
		mITextCallback = null
		mTextEntity = null

		changeListenerOutline = null

		// The adapter is detached from the list before both references are dropped.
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
		// Clearing the shared instance makes the next getInstance build a new fragment with the
		// arguments it is given, instead of returning this one.
		instance = null
		super.onDestroyView()
	}

}
