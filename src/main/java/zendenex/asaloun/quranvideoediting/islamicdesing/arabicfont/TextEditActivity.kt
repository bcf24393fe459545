/*
 * Lets the user edit the text of a motion entity passed in through Common.MOTION_ENTITY, and
 * returns the edited string to the caller as an activity result. onCreate reads that shared entity
 * and builds a horizontal list whose taps insert characters at the cursor. It then loads the
 * entity's text and typeface into the EditText and wires the apply, close, clear and undo buttons.
 * For a Quran text layer, applying rebuilds the layer's leading span list through addIconQuran
 * before returning. Literal strings are decoded from slices of the companion short tables, and
 * onDestroy clears the shared entity and the isStart flag.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.text.Selection
import android.text.Spanned
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageButton
import android.widget.RelativeLayout

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView


import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.TachkilCharAdabters
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.AdapterTextDecoder
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.base.BaseActivity
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.common.Common
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.EndIconType
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.MSpannable
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.ActPreferences
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.FollowEntity
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.MotionEntity
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.TextEntity

import java.util.regex.Pattern
import zendenex.asaloun.quranvideoediting.XorStringDecoder
import zendenex.asaloun.quranvideoediting.R



/**
 * Only one of mTextEntity and mFollowEntity is set, depending on the runtime type of the shared
 * entity; both stay null for any other entity type.
 */
class TextEditActivity : BaseActivity() {

    private lateinit var editText: EditText
    private lateinit var btnUndo: ImageButton

    private var rvTachkilChar: RecyclerView? = null

    /**
     * Starts empty, so the field opens blank unless the entity's layer reports it was modified.
     */
    private var text: String = ""
    /**
     * Holds the text from before the last clear-all, giving the undo button exactly one level of
     * restore.
     */
    private var lastText: String? = null
    private var mTextEntity: TextEntity? = null

    private var mFollowEntity: FollowEntity? = null

    /**
     * Inserts each tapped character at the current selection start; it uses editText, so it must
     * only fire after onCreate has assigned that field, and onDestroy nulls it.
     */
    private var iTachkilChar: TachkilCharAdabters.ITachkilChar? = object : TachkilCharAdabters.ITachkilChar {
        override fun add(tachkilChar: String, updateSeqEntity: Boolean) {
            editText.text.insert(editText.selectionStart,tachkilChar)
        }
    }

    private fun setInset(){
        // Applies only on API 29 and up; returning CONSUMED stops the gesture insets from reaching
        // child views, so they are not padded a second time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            val layout = findViewById<RelativeLayout>(R.id.positionnement_with_inset)!!
            ViewCompat.setOnApplyWindowInsetsListener(layout){v,windowInset->
                val sysInset = windowInset.getInsets(WindowInsetsCompat.Type.systemGestures())
                layout.setPadding(sysInset.left, sysInset.top, sysInset.right, sysInset.bottom)
                WindowInsetsCompat.CONSUMED
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_edit_text)
        setStatusBarColor(-14145496);
        setInset()
        isStart = true
        if(intent != null){

            // The entity is handed over through a static field rather than the intent; onDestroy
            // resets it to null, so it is valid only while this screen is open.
            val entity: MotionEntity? = Common.MOTION_ENTITY
            if(entity is TextEntity){
                mTextEntity = entity
            }
            if(entity is FollowEntity){
                mFollowEntity = entity
            }

            // btnUndo and the character list are set up before editText is assigned, and
            // setEditText below needs editText already in place.
            btnUndo = findViewById(R.id.btnUndo)!!

            initCharTachkilList()

            editText = findViewById(R.id.editText)!!

            try {
                setEditText(true)

                // The digit filter is installed only for a Quran layer whose font typeface equals
                // a decoded name; every other layer keeps the default filters.
                if (mTextEntity != null && mTextEntity!!.layer.isQuran && mTextEntity!!.layer.font.typeface != null
                    && mTextEntity!!.layer.font.typeface.equals(XorStringDecoder.decodeShorts(stringData, 70, 5, 2405))) {
                    // Turns Arabic-Indic digits into ASCII digits
                    val filterEnglishToOtherNumber = object : InputFilter {
                        // Characters outside start until end are never copied, so the result
                        // covers only the newly typed range; returning null on an empty build
                        // tells the framework to keep the source unchanged.
                        override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
                            val modifiedSource = StringBuilder()
                            for (i in start until end) {
                                val char = source[i]
                                if (Character.isDigit(char)) {
                                    val code: Int = char.code
                                    // Example: 1635 becomes 1635 - 1632 + 48 = 51, which is '3';
                                    // digits outside this range are copied as they are.
                                    if (code in 1632..1641) {
                                        modifiedSource.append((code - 1632 + 48).toChar())
                                    } else {
                                        modifiedSource.append(code.toChar())
                                    }
                                } else {
                                    modifiedSource.append(char)
                                }
                            }
                            return if (modifiedSource.isNotEmpty()) modifiedSource.toString() else null
                        }
                    }
                    // Assigning a new array replaces any filters the layout had set on this
                    // EditText.
                    editText.filters = arrayOf(listOf(filterEnglishToOtherNumber)[0])
                }

                editText.requestFocus()
            }catch (e: Exception) {
                e.printStackTrace()
            }

            initWithTextEntity()

            findViewById<View>(R.id.btnApply)!!.setOnClickListener {
                var mText = editText.text.toString()
                // When the text is empty, no result is set, so the caller gets the framework
                // default of RESULT_CANCELED once the activity finishes.
                if(mText.isEmpty()){
                    closeKeyboard()
                }else{
                    // Flags the follow layer as text-edited once; a layer that is already flagged
                    // is left alone.
                    if(mFollowEntity != null && !mFollowEntity!!.layer.isTextEdit){
                        mFollowEntity!!.layer.setTextEdit()
                    }
                    mText = if(mTextEntity != null && mTextEntity!!.layer.isQuran){
                        addIconQuran(mText)
                    }else{
                        mText
                    }

                    closeKeyboard()
                    val intent = Intent()
                    // The result extra key is decoded from resultKeyData, so the receiving code
                    // must read the same decoded key.
                    intent.putExtra( XorStringDecoder.decodeShorts(resultKeyData, 0, 3, 2714), mText)
                    setResult(Activity.RESULT_OK, intent)
                }
                toFinish()

            }
            findViewById<View>(R.id.imgClose)!!.setOnClickListener {
                closeKeyboard()
                toFinish()
            }

            findViewById<View>(R.id.btnBackSpaceNumber)!!.setOnClickListener(object: View.OnClickListener{
                override fun onClick(v: View?) {
                    // Clearing an empty field is ignored, so a blank lastText never replaces real
                    // text saved earlier.
                    if (editText.text.toString().isEmpty()) {
                        return
                    }
                    lastText = editText.text.toString()
                    editText.setText("")
                    btnUndo.visibility = View.VISIBLE
                }

            })

            btnUndo.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    editText.setText(lastText)
                    // Puts the cursor at the end of the restored text, because setText would
                    // otherwise leave it at the start.
                    Selection.setSelection(editText.text, editText.length())
                    btnUndo.visibility = View.GONE
                }
            })
        }
    }

    /**
     * With false, the focus and any pending IME composition are dropped before focusability is
     * switched off; onCreate only calls it with true.
     */
    private fun setEditText(select: Boolean){
        if (!select){
            editText.clearFocus()
            editText.clearComposingText()
        }
        editText.isFocusableInTouchMode = select
        editText.isFocusable = select
    }

    private fun initCharTachkilList() {
        rvTachkilChar = findViewById(R.id.rvTachkilChar)

        rvTachkilChar!!.setHasFixedSize(true)
        rvTachkilChar!!.layoutManager = LinearLayoutManager(applicationContext,LinearLayoutManager.HORIZONTAL,false)
        rvTachkilChar!!.setItemViewCacheSize(30)
        rvTachkilChar!!.isDrawingCacheEnabled = true
        rvTachkilChar!!.drawingCacheQuality = 1048576
        // Holds fourteen decoded entries, one list item each; their order is the display order.
        val mListCharARabic= listOf(XorStringDecoder.decodeShorts(stringData, 6, 3, 2808),XorStringDecoder.decodeShorts(stringData, 9, 1, 2685),XorStringDecoder.decodeShorts(stringData, 10, 1, 2281),XorStringDecoder.decodeShorts(stringData, 11, 1, 438),XorStringDecoder.decodeShorts(stringData, 12, 1, 540),XorStringDecoder.decodeShorts(stringData, 13, 1, 2205),XorStringDecoder.decodeShorts(stringData, 14, 1, 478),
            XorStringDecoder.decodeShorts(stringData, 15, 1, 2679),XorStringDecoder.decodeShorts(stringData, 16, 1, 786),XorStringDecoder.decodeShorts(stringData, 17, 1, 1481),XorStringDecoder.decodeShorts(stringData, 18, 3, 1303),XorStringDecoder.decodeShorts(stringData, 21, 1, 3184),XorStringDecoder.decodeShorts(stringData, 22, 1, 2703),XorStringDecoder.decodeShorts(stringData, 23, 1, 424))

        val adp = TachkilCharAdabters(iTachkilChar, mListCharARabic)

        // Removing the item animator stops insert and change animations on this fixed list.
        rvTachkilChar!!.itemAnimator = null
        rvTachkilChar!!.adapter = adp

    }

    /**
     * Deletes every occurrence of one decoded substring so that the editor shows the text without
     * it.
     */
    private fun setupIconQuran(text: String): String {
        return text.replace(XorStringDecoder.decodeShorts(stringData, 56, 2, 2040), "")
    }

    // Rebuilds the verse-number spans for numbers up to 286 and marks them with the end icon
    private fun addIconQuran(text: String): String {
        var stripped: String
        val finalText = StringBuilder()

        val colorIcon = ActPreferences.getColorIcon(applicationContext)
        val colorNumber = ActPreferences.getColorNumber(applicationContext)

        var endIcon: EndIconType? = null
        var font: String? = null

        // Before the old leading spans are cleared, the first one supplies the end icon type and
        // font reused for the new ones; with no old spans both stay null.
        if (mTextEntity!!.layer.spannableQuranSize > 0) {
            endIcon = (mTextEntity!!.layer.getmSpannable()[0] as MSpannable).endIconType
            font = (mTextEntity!!.layer.getmSpannable()[0] as MSpannable).font
            mTextEntity!!.layer.getmSpannable().subList(0, mTextEntity!!.layer.spannableQuranSize).clear()
        }

        mTextEntity!!.layer.spannableQuranSize = 0
        // A match that fails toInt throws and is skipped without moving lastEnd, so its characters
        // are still copied through a later substring.
        val pattern = Pattern.compile( XorStringDecoder.decodeShorts(stringData, 0, 3, 2770))
        val matcher = pattern.matcher(text)
        var lastEnd = 0
        var counter = 0
        var offsetAdjustment = 0

        while (matcher.find()) {
            stripped = matcher.group()
            try {
                val numberInt = stripped.toInt()
                // Numbers above 286 are copied back unchanged and get no span, but they still
                // advance counter.
                if (numberInt <= 286) {
                    stripped = XorStringDecoder.decodeShorts(stringData, 3, 2, 656) + stripped
                    val spannable: MSpannable = MSpannable(font, -1F)
                    spannable.endIconType = endIcon
                    spannable.id = counter
                    spannable.number = (matcher.group())
                    spannable.setEndIconQuran()
                    spannable.setFont(font, XorStringDecoder.decodeShorts(stringData, 5, 1, 2549))
                    spannable.colorNumberAya = colorNumber
                    spannable.gradient = (colorIcon)

                    // offsetAdjustment shifts each index by 2 for every number already marked, so
                    // indexes point into the rebuilt text; for example, matches at 10 and 20 get
                    // index_from 10 and 22.
                    spannable.index_from = (matcher.start() + offsetAdjustment)
                    spannable.index_to = (spannable.index_from + stripped.length)

                    // Each new span is inserted at index 0, so the last match sits first, and
                    // spannableQuranSize counts this leading block for the next rebuild.
                    mTextEntity!!.layer.getmSpannable().add(0, spannable)
                    mTextEntity!!.layer.incrementQuranSize()
                    finalText.append(text.substring(lastEnd, matcher.start()))
                    finalText.append(stripped)
                    lastEnd = matcher.end()
                    offsetAdjustment += 2
                } else {
                    finalText.append(text.substring(lastEnd, matcher.start()))
                    finalText.append(matcher.group())
                    lastEnd = matcher.end()
                }
                counter++
            } catch (ignore: Exception) {
            }
        }

        // Copies the tail after the last handled match, or the whole text if nothing matched.
        finalText.append(text.substring(lastEnd, text.length))
        return finalText.toString()
    }

    private fun initWithTextEntity(){
        try {
            var mTypeface: Typeface? = null
            if (mTextEntity != null) {
                // For a text entity, the typeface comes from its paint; a follow entity's font
                // provider, checked next, overrides it.
                if (mTextEntity!!.textPaint != null)
                    mTypeface = mTextEntity!!.textPaint.typeface
                if (mTextEntity!!.layer.isModified) {
                    text = mTextEntity!!.layer.text
                    if (mTextEntity!!.layer.isQuran &&
                        mTextEntity!!.layer.spannableQuranSize > 0
                    ) {
                        text = setupIconQuran(text)
                    }
                }
            }

            if(mFollowEntity != null){
                if(mFollowEntity!!.fontProvider != null){
                    mTypeface = mFollowEntity!!.fontProvider.getTypeface(XorStringDecoder.decodeShorts(stringData, 24, 15, 1315))
                }

                if(mFollowEntity!!.layer.isModified){
                    text = mFollowEntity!!.layer.text
                }
            }


            // If neither entity gave a typeface, an asset font is built from a decoded path
            // prefix, Common.default_app_font and a decoded suffix.
            if (mTypeface == null) {
                mTypeface =
                    Typeface.createFromAsset(resources.assets, XorStringDecoder.decodeShorts(stringData, 39, 13, 1890)+Common.default_app_font+AdapterTextDecoder.decode(stringData, 52, 4, 1936))
            }

            editText.typeface = mTypeface
            editText.setText(text)
            // The cursor is placed at the end in a posted runnable, which runs after the setText
            // above has been applied.
            editText.post {
                if (editText != null) {
                    Selection.setSelection(editText.text, editText.length())
                }
            }
        } catch (ignore: Exception) {
        }
    }

    fun showKeyboard(){
        (getSystemService(XorStringDecoder.decodeShorts(stringData, 75, 12, 2181)) as InputMethodManager).toggleSoftInput(InputMethodManager.SHOW_FORCED,0)
    }

    fun closeKeyboard() {
        try{
            (getSystemService(XorStringDecoder.decodeShorts(stringData, 58, 12, 1026)) as InputMethodManager).toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY,0)
        }catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onDestroy() {
        if(rvTachkilChar != null){
            rvTachkilChar!!.adapter = null
            rvTachkilChar = null
        }
        // Clearing the shared entity and the callback keeps them from holding this activity's
        // views after it is gone.
        Common.MOTION_ENTITY = null
        iTachkilChar = null
        isStart = false
        super.onDestroy()
    }

    companion object{
        @JvmField
        var isStart = false

        /**
         * A single shared table; each decodeShorts call reads its own offset and length slice with
         * its own key, so changing values here changes every string taken from them.
         */
        private val stringData = shortArrayOf(2702, 2742, 2809, 722, 688, 2452, 3256, 2776, 3256, 3133, 3751, 2041, 1100,
            3791, 1935, 3130, 1369, 901, 836, 836, 836, 2596, 3290, 2008, 1393, 1356, 1345, 1356, 1367, 1356, 1376,
            1356, 1357, 1351, 1350, 1357, 1360, 1350, 1351, 1796, 1805, 1804, 1814, 1809, 1869, 1795, 1808, 1795, 1792,
            1803, 1793, 1869, 1982, 2020, 2020, 2038, 1978, 2008, 1131, 1132, 1138, 1143, 1142, 1117, 1135, 1127, 1142,
            1130, 1133, 1126, 3906, 3873, 3872, 3913, 3914, 2284, 2283, 2293, 2288, 2289, 2266, 2280, 2272, 2289, 2285,
            2282, 2273)

        private val resultKeyData = shortArrayOf(2798, 2786, 2798)
    }
}
