/*
 * Shows the editing panel for a generated background pattern. The panel has size and opacity seek
 * bars, three colour swatches that open a colour picker, an add-text button and a horizontal list
 * of preset backgrounds. onCreateView binds the controls and fills them from the CustumBg it was
 * given. After the first layout it starts a worker thread that walks the presets through create,
 * generating and saving each missing thumbnail before moving to the next index; when every index
 * is done, the list is attached on the main thread and the loading view is hidden. Control changes
 * go to the external ICustomBgCallback, while the list uses an internal callback that also
 * reshapes the controls for the picked preset type.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5

import zendenex.asaloun.quranvideoediting.databinding.FragmentCreateBgBinding
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.CustumBgAdabters
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.custumbg.CreateBgTool
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.custumbg.CreateBgTool.ICreateBitmap
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.custumbg.CustumBg
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.custumbg.TypeCustumBg
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Gradient
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.ColorPicker
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.ColorPicker.IPickColor
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.LocaleHelper
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.RoundRectView

import java.util.ArrayList
import zendenex.asaloun.quranvideoediting.XorStringDecoder





/**
 * The fragment's state comes from two sources: the caller's objects, held as plain fields, and
 * view references bound in onCreateView. Every control handler needs both to be in place.
 */
class CreateBgFragment : Fragment {

    /**
     * These five fields are set only by the five-argument constructor and stay null otherwise.
     * onCreateView stops right after inflation when resources or custumBg is null.
     */
    private var resources: android.content.res.Resources? = null
    /**
     * This view is made visible when thumbnail generation starts and hidden once the preset list
     * is attached. Null is tolerated only at the hiding step; the posted starter in onCreateView
     * dereferences it with !!.
     */
    private var loadingModel: LinearLayout? = null
    /**
     * External receiver for every user edit. Each button and picker handler checks it for null
     * first, so with no callback those controls change nothing outside the fragment.
     */
    private var iCustomBgCallback: CustumBgAdabters.ICustomBgCallback? = null
    private var paint: Paint? = null
    private var custumBg: CustumBg? = null

    /**
     * This constructor only stores its arguments. No view work happens until onCreateView.
     */
    constructor(
        loadingModel: LinearLayout?, custumBg: CustumBg?, paint: Paint?,
        resources: android.content.res.Resources?,
        iCustomBgCallback: CustumBgAdabters.ICustomBgCallback?,
    ) : super() {
        this.resources = resources
        this.loadingModel = loadingModel
        this.iCustomBgCallback = iCustomBgCallback
        this.paint = paint
        this.custumBg = custumBg
    }

    /**
     * The framework re-creates fragments through a no-argument constructor. A fragment built this
     * way has null resources and custumBg, so its view is inflated but left unconfigured.
     */
    constructor() : super() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Puts string resources into the labels of the size, opacity and colour rows and into one more
     * label. When the app language matches a stored code, it centres the three row labels; it
     * needs resources to be non-null.
     */
    private fun updatesView(v: View) {
        // view and string ids are computed at runtime
        val textSizeId = 0x7f094818 xor 0x1568 xor 0x2591 xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e6\u06e2\u06e4") xor
                u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e4\u06e6\u06e2")
        (v.findViewById<View>(textSizeId) as TextView).text = resources!!.getString(
            0x7f0b9954 xor 0x2f9 xor 0x267a xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e5\u06df\u06e6")
        )
        (v.findViewById<View>(
            0x7f13b4a3 xor 0x1a98 xor 0x1b5f xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e3\u06e4\u06df")
        ) as TextView).text =
            resources!!.getString(
                0x7f0b97a8 xor 0x14bc xor 0x25f5 xor 0x159f xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e2\u06e8\u06e6")
            )
        val textOpacityId = 0x7f096577 xor 0xdcb xor 0x1483 xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e7\u06e6\u06e0") xor
                u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e5\u06e1\u06e0")
        (v.findViewById<View>(textOpacityId) as TextView).text =
            resources!!.getString(
                0x7f0b446c xor 0x2355 xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e4\u06e1\u06e1") xor
                        u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e2\u06e3")
            )
        val textColorId = 0x7f13aaf2 xor 0x185d xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e3\u06e4\u06e1")
        (v.findViewById<View>(textColorId) as TextView).text =
            resources!!.getString(0x7f0bb4e4 xor 0x1f71 xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e0\u06df\u06e1"))
        // Centring applies only when LocaleHelper reports the language decoded from two entries at
        // offset 259 of encodedStrings. For any other language the labels keep their layout
        // gravity.
        var applyCenter = false
        if (LocaleHelper.getLanguage(context)
                .equals(
                    XorStringDecoder.decodeShorts(
                        encodedStrings,
                        259,
                        2,
                        1981
                    )
                )
        ) applyCenter = true
        if (!applyCenter) return
        (v.findViewById<View>(textSizeId) as TextView).gravity = Gravity.CENTER
        (v.findViewById<View>(textOpacityId) as TextView).gravity = Gravity.CENTER
        (v.findViewById<View>(textColorId) as TextView).gravity = Gravity.CENTER
    }

    /**
     * The order matters here. Inflate, return early without configuration data, set the labels,
     * queue thumbnail generation, bind every lateinit view and attach listeners, and only then
     * call update, which reads those lateinit fields.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        createBgBinding = FragmentCreateBgBinding.inflate(inflater, container, false)
        // The binding is kept in a field because create later looks up the RecyclerView through it
        // from another thread's posted runnable.
        val view = createBgBinding!!.root
        if (resources == null || custumBg == null) return view
        updatesView(view)
        // The work is posted so that it runs after layout, when view.width is known; before layout
        // the width would be 0 and the thumbnails would have size 0.
        view.post {
            // The thumbnail side is 15% of the panel width, truncated: a 1080 px wide panel gives
            // 1080 × 0.15 = 162 px square thumbnails.
            val d = (view.width * 0.15f).toInt()
            loadingModel!!.visibility = View.VISIBLE
            val r: Runnable = object : Runnable {
                override fun run() {
                    // Generation starts at index 0 over a fresh preset list; the data getter runs
                    // on this worker thread and reads resources for preset 10.
                    create(context, paint, d, 0, data)
                }
            }
            // This thread does the bitmap generation, keeping it off the main thread. create hands
            // the final list setup back to the main thread itself.
            Thread(r).start()
        }
        layoutScale = view.findViewById<LinearLayout>(
            0x7f095610 xor 0x1f19 xor 0x23d4 xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e6\u06df\u06e4") xor
                    u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e0\u06e5\u06e6")
        )!!
        addText = view.findViewById<LinearLayout>(
            0x7f093e75 xor 0x2014 xor 0x32e xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e2\u06e0\u06e5") xor
                    u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e1\u06e7\u06e2")
        )!!
        // The add-text row only forwards the tap. Whether the row is visible is decided in the
        // internal onAdd by preset type.
        addText.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                if (iCustomBgCallback != null) {
                    iCustomBgCallback!!.onAddText()
                }
            }
        })
        status_seekbar_opacity = view.findViewById<TextView>(
            0x7f13b4f8 xor 0x180 xor 0x1da4 xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e0\u06e6\u06e7")
        )!!
        seekBarOpacity = view.findViewById<SeekBar>(
            0x7f09699d xor 0x180d xor 0x1804 xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e0\u06e1\u06e5") xor
                    u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e6\u06e2\u06e3")
        )!!
        // Opacity progress runs from 0 to 255 and is passed to updateOpacity unchanged.
        seekBarOpacity.max = 255
        // This listener reacts only to user drags. The programmatic setProgress calls in the
        // buttons and in update do not trigger a second notification.
        seekBarOpacity.setOnSeekBarChangeListener(seekBarOpacityListener)
        status_seekbar_size = view.findViewById<TextView>(
            0x7f090482 xor 0x1012 xor 0xf77 xor 0x1cf2 xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e5\u06e5\u06e3") xor
                    u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e4\u06e2\u06e7")
        )!!
        seekBarSize = view.findViewById<SeekBar>(
            0x7f0903ae xor 0x12a5 xor 0x1c4c xor 0x1787 xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e1\u06e3\u06e3") xor
                    u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e3\u06e7\u06df")
        )!!
        // The starting maximum is 50, so size is at most 50 / 100 = 0.5. The internal onAdd
        // changes this maximum for each preset type.
        seekBarSize.max = 50
        seekBarSize.setOnSeekBarChangeListener(seekBarSizeListener)
        colorBg = view.findViewById(
            0x7f13aec5 xor 0x59a xor 0x181d xor 0xf92 xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e5\u06e1\u06e6")
        )!!
        colorItem1 = view.findViewById(
            0x7f13f5f2 xor 0x2529 xor 0x923 xor 0x1ec1 xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e7\u06e8\u06e3")
        )!!
        colorItem2 = view.findViewById(
            0x7f13cc0f xor 0x568 xor 0x112 xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e8\u06e4\u06e5")
        )!!
        colorBg.setOnClickListener(onBgListener)
        colorItem1.setOnClickListener(onColorItem1Listener)
        colorItem2.setOnClickListener(onColorItem2Listener)
        // Step-down button for size. SeekBar.setProgress clamps to 0..max, so the value is read
        // back after setting: at progress 0 the request for -1 stays 0 and updateSize(0f) is sent.
        view.findViewById<View>(
            0x7f13846f xor 0x238d xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06df\u06e3\u06e3")
        )!!.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                if (iCustomBgCallback != null) {
                    val sise = seekBarSize.getProgress() - 1
                    seekBarSize.setProgress(sise)
                    status_seekbar_size.text = seekBarSize.getProgress().toString()
                    // Progress becomes a fraction by dividing by 100; progress 5 gives 0.05f, the
                    // same scale update uses when it multiplies CustumBg.size by 100.
                    iCustomBgCallback!!.updateSize(seekBarSize.getProgress() / 100f)
                }
            }
        })
        // Step-up button for size. At max the clamp keeps progress at max, and the same value is
        // sent again.
        view.findViewById<View>(
            0x7f09067d xor 0x1324 xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e5\u06e6\u06e4") xor
                    u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e0\u06e5\u06e8")
        )!!.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                if (iCustomBgCallback != null) {
                    val sise = seekBarSize.getProgress() + 1
                    seekBarSize.setProgress(sise)
                    status_seekbar_size.text = seekBarSize.getProgress().toString()
                    iCustomBgCallback!!.updateSize(seekBarSize.getProgress() / 100f)
                }
            }
        })
        // Step-down button for opacity. Clamping at 0 works as for size, but the raw 0..255
        // progress is sent with no scaling.
        view.findViewById<View>(
            0x7f1384cc xor 0x23b0 xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06df\u06e6\u06e7")
        )!!.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                if (iCustomBgCallback != null) {
                    val opacity = seekBarOpacity.getProgress() - 1
                    seekBarOpacity.setProgress(opacity)
                    status_seekbar_opacity.text = seekBarOpacity.getProgress().toString()
                    iCustomBgCallback!!.updateOpacity(seekBarOpacity.getProgress())
                }
            }
        })
        // Step-up button for opacity; progress stops at 255.
        view.findViewById<View>(
            0x7f095763 xor 0x627 xor 0x2144 xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e6\u06e8\u06e8") xor
                    u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e2\u06e4\u06e0")
        )!!.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                if (iCustomBgCallback != null) {
                    val opacity = seekBarOpacity.getProgress() + 1
                    seekBarOpacity.setProgress(opacity)
                    status_seekbar_opacity.text = seekBarOpacity.getProgress().toString()
                    iCustomBgCallback!!.updateOpacity(seekBarOpacity.getProgress())
                }
            }
        })
        // This must run after every lateinit view above is assigned, or reading one of them throws
        // UninitializedPropertyAccessException.
        update(custumBg!!)
        return view
    }

    /**
     * Walks custumBgList one index at a time, calling itself with id + 1, so a list of 18 presets
     * leads to up to 19 nested calls. Each index is either skipped because its thumbnail exists,
     * or generated and saved before the next call. The call with id equal to the list size builds
     * the list view.
     */
    fun create(
        context: Context?, paint: Paint?, size: Int, id: Int,
        custumBgList: List<CustumBg>,
    ) {
        // End of the walk. Everything that touches views from here on is posted to the main
        // thread, because this call may be running on the worker thread.
        if (id >= custumBgList.size) {
            try {
                // activity!! throws when the fragment has no activity. The catch below then posts
                // the same setup through the main looper instead.
                activity!!.runOnUiThread(object : java.lang.Runnable {
                    override fun run() {
                        // Goes through the binding, which onDestroyView sets to null, so a view
                        // destroyed during generation leaves recyclerView null and the list setup
                        // is skipped.
                        recyclerView = createBgBinding?.root
                            ?.findViewById<RecyclerView>(
                                0x7f13af2a xor 0xcb8 xor 0x70b xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06df\u06e4\u06df")
                            )
                        if (recyclerView != null) {
                            // A fixed size, a horizontal LinearLayoutManager and no item animator
                            // suit a single row of equal thumbnails.
                            recyclerView!!.setHasFixedSize(true)
                            recyclerView!!.layoutManager =
                                LinearLayoutManager(
                                    this@CreateBgFragment.context,
                                    LinearLayoutManager.HORIZONTAL,
                                    false
                                )
                            recyclerView!!.itemAnimator = null
                            // The adapter gets the internal getiCustomBgCallback, not the
                            // caller's. A preset tap therefore reaches the internal onAdd, which
                            // reshapes the controls and then forwards to the caller.
                            val adabters = CustumBgAdabters(
                                this@CreateBgFragment.context, custumBgList,
                                size, getiCustomBgCallback
                            )
                            recyclerView!!.adapter = adabters
                        }
                        // The loading view is hidden even when the list could not be attached.
                        if (loadingModel != null) {
                            loadingModel!!.visibility = View.GONE
                        }
                    }
                })
            } catch (_: Exception) {
                // Reached when posting through the activity throws, for example when no activity
                // is attached. The same setup is then posted to the main looper.
                Handler(Looper.getMainLooper()).post {
                    // The fallback repeats the main-path setup step for step. Inside the lambda,
                    // this.context refers to the fragment's context.
                    recyclerView =
                        createBgBinding?.root?.findViewById<RecyclerView>(
                            0x7f095eee xor 0x22a7 xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e7\u06df\u06e5") xor
                                    u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e4\u06e3\u06e6")
                        )
                    if (recyclerView != null) {
                        recyclerView!!.setHasFixedSize(true)
                        recyclerView!!.layoutManager =
                            LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
                        recyclerView!!.itemAnimator = null
                        val adabters = CustumBgAdabters(
                            this.context, custumBgList, size,
                            getiCustomBgCallback
                        )
                        recyclerView!!.adapter = adabters
                    }
                    if (loadingModel != null) {
                        loadingModel!!.visibility = View.GONE
                    }
                }
            }
            return
        }
        // CreateBgTool.isExist receives only the context and the index, so a preset's position in
        // the list is what identifies its saved thumbnail here. Reordering the presets in data
        // changes which preset each index refers to.
        if (CreateBgTool.isExist(context, id)) {
            create(context, paint, size, id + 1, custumBgList)
            return
        }
        // The bitmap is square, size × size. The callback saves it under the same index and
        // continues the walk from inside the callback, on whatever thread CreateBgTool calls it
        // on.
        CreateBgTool.create(object : ICreateBitmap {
            override fun onCreate(bitmap: Bitmap?) {
                CreateBgTool.save(context, bitmap, id)
                create(context, paint, size, id + 1, custumBgList)
            }

            // Progress updates from the tool are ignored; only the finished bitmap moves the walk
            // forward.
            override fun update() {
            }
        }, this.context, paint, custumBgList[id], size, size, id)
    }

    /**
     * Copies a CustumBg into the controls. Null colours leave the previous swatch colour in place.
     * Size is scaled by 100, so 0.04f shows as 4; setProgress clamps values above the current
     * maximum.
     */
    private fun update(custumBg: CustumBg) {
        if (custumBg.colorBg != null) {
            colorBg.setColor(custumBg.colorBg)
        }
        if (seekBarSize != null) {
            // The current maximum applies here. The internal onAdd sets it before calling update,
            // so a TEXT preset with size 0.02f shows 2 within a maximum of 6.
            seekBarSize.setProgress((custumBg.size * 100f).toInt())
            status_seekbar_size.text = seekBarSize.getProgress().toString()
        }
        if (seekBarOpacity != null) {
            // opacityItem goes straight into the 0..255 opacity bar with no scaling.
            seekBarOpacity.setProgress(custumBg.opacityItem)
            status_seekbar_opacity.text = custumBg.opacityItem.toString()
        }
        if (custumBg.colorItem1 != null) {
            colorItem1.setColor(custumBg.colorItem1)
        }
        if (custumBg.colorItem2 != null) {
            colorItem2.setColor(custumBg.colorItem2)
        }
    }

    /**
     * Builds the 18 presets from scratch on every read, with colours decoded from seven-entry
     * slices of encodedStrings at offsets 0 to 252 in steps of 7. A preset's list position doubles
     * as its thumbnail index in create.
     */
    private val data: List<CustumBg>
        get() {
            val data: MutableList<CustumBg> = ArrayList<CustumBg>()
            // 0
            data.add(
                CustumBg(
                    Gradient(XorStringDecoder.decodeShorts(encodedStrings, 0, 7, 1425)),
                    Gradient(XorStringDecoder.decodeShorts(encodedStrings, 7, 7, 2039)),
                    TypeCustumBg.GRID_POINT,
                    .01f
                )
            )
            // 1
            val lineColor1 = XorStringDecoder.decodeShorts(encodedStrings, 14, 7, 1207)
            // Presets 1 and 2 share these three colours and differ only in line direction.
            val lineColor2 = XorStringDecoder.decodeShorts(encodedStrings, 21, 7, 2014)
            val lineColor3 = XorStringDecoder.decodeShorts(encodedStrings, 28, 7, 693)
            data.add(
                CustumBg(
                    Gradient(lineColor1),
                    Gradient(lineColor2),
                    Gradient(lineColor3),
                    TypeCustumBg.LINE_LEFT_TO_RIGHT,
                    .05f
                )
            )
            // 2
            data.add(
                CustumBg(
                    Gradient(lineColor1),
                    Gradient(lineColor2),
                    Gradient(lineColor3),
                    TypeCustumBg.LINE_RIGHT_TO_LEFT,
                    .05f
                )
            )
            // 3
            data.add(
                CustumBg(
                    Gradient(XorStringDecoder.decodeShorts(encodedStrings, 35, 7, 1225)),
                    Gradient(XorStringDecoder.decodeShorts(encodedStrings, 42, 7, 2629)),
                    TypeCustumBg.RECT_COLUMN,
                    .04f
                )
            )
            // 4
            data.add(
                CustumBg(
                    Gradient(XorStringDecoder.decodeShorts(encodedStrings, 49, 7, 3139)),
                    Gradient(XorStringDecoder.decodeShorts(encodedStrings, 56, 7, 722)),
                    TypeCustumBg.RECT_ROW,
                    .04f
                )
            )
            // 5
            data.add(
                CustumBg(
                    Gradient(XorStringDecoder.decodeShorts(encodedStrings, 63, 7, 3014)),
                    Gradient(XorStringDecoder.decodeShorts(encodedStrings, 70, 7, 1006)),
                    TypeCustumBg.GRID_LINE,
                    .06f
                )
            )
            // 6
            data.add(
                CustumBg(
                    Gradient(XorStringDecoder.decodeShorts(encodedStrings, 77, 7, 1832)),
                    Gradient(XorStringDecoder.decodeShorts(encodedStrings, 84, 7, 2862)),
                    TypeCustumBg.GRID_KOMACH,
                    .05f
                )
            )
            // 7
            val cameraColor1 = XorStringDecoder.decodeShorts(encodedStrings, 91, 7, 1376)
            // Presets 7 and 8 share these three colours and differ only in camera side.
            val cameraColor2 = XorStringDecoder.decodeShorts(encodedStrings, 98, 7, 1339)
            val cameraColor3 = XorStringDecoder.decodeShorts(encodedStrings, 105, 7, 3116)
            data.add(
                CustumBg(
                    Gradient(cameraColor1),
                    Gradient(cameraColor2),
                    Gradient(cameraColor3),
                    TypeCustumBg.CAMERA_LEFT,
                    .3f
                )
            )
            // 8
            data.add(
                CustumBg(
                    Gradient(cameraColor1),
                    Gradient(cameraColor2),
                    Gradient(cameraColor3),
                    TypeCustumBg.CAMERA_RIGHT,
                    .3f
                )
            )
            // 9
            data.add(
                CustumBg(
                    Gradient(XorStringDecoder.decodeShorts(encodedStrings, 112, 7, 541)),
                    Gradient(XorStringDecoder.decodeShorts(encodedStrings, 119, 7, 1253)),
                    Gradient(XorStringDecoder.decodeShorts(encodedStrings, 126, 7, 345)),
                    TypeCustumBg.TOP_BOTTOM_RECT,
                    .2f
                )
            )
            // 10
            data.add(
                CustumBg(
                    Gradient(XorStringDecoder.decodeShorts(encodedStrings, 133, 7, 1485)),
                    Gradient(XorStringDecoder.decodeShorts(encodedStrings, 140, 7, 3038)),
                    TypeCustumBg.TEXT,
                    resources!!.getString(
                        0x7f0b7a32 xor 0x169a xor 0x91a xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e5\u06e7\u06e1") xor
                                u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06df\u06e1")
                    ),
                    .02f
                )
            )
            // 11
            data.add(
                CustumBg(
                    Gradient(
                        XorStringDecoder.decodeShorts(encodedStrings, 147, 7, 397),
                        XorStringDecoder.decodeShorts(encodedStrings, 154, 7, 1751)
                    ),
                    Gradient(XorStringDecoder.decodeShorts(encodedStrings, 161, 7, 2277)),
                    Gradient(XorStringDecoder.decodeShorts(encodedStrings, 168, 7, 2337)),
                    TypeCustumBg.TRIANGLE_SPACETOON,
                    .37f
                )
            )
            // 12
            val splitColor1 = XorStringDecoder.decodeShorts(encodedStrings, 175, 7, 1730)
            // Preset 12 uses these colours in order; preset 14 reuses them with the first two
            // swapped.
            val splitColor2 = XorStringDecoder.decodeShorts(encodedStrings, 182, 7, 855)
            val splitColor3 = XorStringDecoder.decodeShorts(encodedStrings, 189, 7, 620)
            data.add(
                CustumBg(
                    Gradient(splitColor1),
                    Gradient(splitColor2),
                    Gradient(splitColor3),
                    TypeCustumBg.SPLIT_LINE,
                    .04f
                )
            )
            // 13
            data.add(
                CustumBg(
                    Gradient(XorStringDecoder.decodeShorts(encodedStrings, 196, 7, 1104)),
                    Gradient(XorStringDecoder.decodeShorts(encodedStrings, 203, 7, 1353)),
                    TypeCustumBg.SPLIT_MBC3,
                    .03f
                )
            )
            // 14
            data.add(
                CustumBg(
                    Gradient(splitColor2),
                    Gradient(splitColor1),
                    Gradient(splitColor3),
                    TypeCustumBg.SPLIT_VS,
                    .02f
                )
            )
            // 15
            data.add(
                CustumBg(
                    Gradient(XorStringDecoder.decodeShorts(encodedStrings, 210, 7, 1424)),
                    Gradient(XorStringDecoder.decodeShorts(encodedStrings, 217, 7, 1885)),
                    TypeCustumBg.CARTOON,
                    .02f
                )
            )
            // 16
            data.add(
                CustumBg(
                    Gradient(XorStringDecoder.decodeShorts(encodedStrings, 224, 7, 705)),
                    Gradient(XorStringDecoder.decodeShorts(encodedStrings, 231, 7, 1516)),
                    TypeCustumBg.CARTOON,
                    .02f
                )
            )
            // 17
            data.add(
                CustumBg(
                    Gradient(XorStringDecoder.decodeShorts(encodedStrings, 238, 7, 1177)),
                    Gradient(XorStringDecoder.decodeShorts(encodedStrings, 245, 7, 3059)),
                    Gradient(XorStringDecoder.decodeShorts(encodedStrings, 252, 7, 651)),
                    TypeCustumBg.MULTI_GRADIENT,
                    .02f
                )
            )
            // The list is returned as built, in index order 0 to 17.
            return data
        }

    /**
     * Guard shared by the three swatch listeners, so that only one colour picker is open at a
     * time. It is cleared on cancel, and on a pick only when iCustomBgCallback is set.
     */
    var isShowDialog: Boolean = false

    /**
     * Opens the picker for the background colour unless a picker is already showing.
     */
    private var onBgListener: OnClickListener? = object : OnClickListener {
        override fun onClick(v: View) {
            if (isShowDialog) {
                return
            }
            isShowDialog = true
            // The last argument passed to ColorPicker.show is null.
            ColorPicker.show(resources, activity, iPickColorBg, null)
        }
    }

    /**
     * Handles both result kinds: a hex string is wrapped as a single-colour Gradient before it is
     * sent, while a gradient is sent as is. The swatch shows the same value.
     */
    private var iPickColorBg: IPickColor? = object : IPickColor {
        override fun onPickColor(hexColor: String) {
            if (iCustomBgCallback != null) {
                iCustomBgCallback!!.updateBgColor(Gradient(hexColor))
                colorBg.setColor(hexColor)
                isShowDialog = false
            }
        }

        override fun onPickColor(gradient: Gradient) {
            if (iCustomBgCallback != null) {
                iCustomBgCallback!!.updateBgColor(gradient)
                colorBg.setColor(gradient)
                isShowDialog = false
            }
        }

        override fun onCancel() {
            isShowDialog = false
        }
    }

    /**
     * Same as the background listener, but for the first item colour.
     */
    private var onColorItem1Listener: OnClickListener? = object : OnClickListener {
        override fun onClick(v: View) {
            if (isShowDialog) {
                return
            }
            isShowDialog = true
            ColorPicker.show(resources, activity, iPickColorItem1, null)
        }
    }

    /**
     * Item-1 counterpart of iPickColorBg: it sends to updateColorItem1 and recolours colorItem1.
     */
    private var iPickColorItem1: IPickColor? = object : IPickColor {
        override fun onPickColor(hexColor: String) {
            if (iCustomBgCallback != null) {
                iCustomBgCallback!!.updateColorItem1(Gradient(hexColor))
                colorItem1.setColor(hexColor)
                isShowDialog = false
            }
        }

        override fun onPickColor(gradient: Gradient) {
            if (iCustomBgCallback != null) {
                iCustomBgCallback!!.updateColorItem1(gradient)
                colorItem1.setColor(gradient)
                isShowDialog = false
            }
        }

        override fun onCancel() {
            isShowDialog = false
        }
    }

    /**
     * Same as the background listener, but for the second item colour.
     */
    private var onColorItem2Listener: OnClickListener? = object : OnClickListener {
        override fun onClick(v: View) {
            if (isShowDialog) {
                return
            }
            isShowDialog = true
            ColorPicker.show(resources, activity, iPickColorItem2, null)
        }
    }

    /**
     * Item-2 counterpart of iPickColorBg: it sends to updateColorItem2 and recolours colorItem2.
     */
    private var iPickColorItem2: IPickColor? = object : IPickColor {
        override fun onPickColor(hexColor: String) {
            if (iCustomBgCallback != null) {
                iCustomBgCallback!!.updateColorItem2(Gradient(hexColor))
                colorItem2.setColor(hexColor)
                isShowDialog = false
            }
        }

        override fun onPickColor(gradient: Gradient) {
            if (iCustomBgCallback != null) {
                iCustomBgCallback!!.updateColorItem2(gradient)
                colorItem2.setColor(gradient)
                isShowDialog = false
            }
        }

        override fun onCancel() {
            isShowDialog = false
        }
    }

    /**
     * Reports only user drags, reading the bar's own progress. It sends progress / 100 first and
     * then refreshes the label.
     */
    private var seekBarSizeListener: SeekBar.OnSeekBarChangeListener? =
        object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (iCustomBgCallback != null && fromUser) {
                    iCustomBgCallback!!.updateSize(seekBarSize.getProgress() / 100f)
                    status_seekbar_size.text = seekBarSize.getProgress().toString()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        }

    /**
     * Refreshes the label before checking for a callback, so the number stays in step with the bar
     * even when no callback is set.
     */
    private var seekBarOpacityListener: SeekBar.OnSeekBarChangeListener? =
        object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    status_seekbar_opacity.text = progress.toString()
                    if (iCustomBgCallback != null) {
                        iCustomBgCallback!!.updateOpacity(seekBar.getProgress())
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        }

    /**
     * Given to the preset adapter. onAdd is the only method here with a body, so every other
     * callback arriving from the adapter is dropped at this point.
     */
    private var getiCustomBgCallback: CustumBgAdabters.ICustomBgCallback? =
        object : CustumBgAdabters.ICustomBgCallback {
            override fun updateBgColor(gradient: Gradient) {
            }

            override fun onAddText() {
            }

            override fun updateColorItem1(gradient: Gradient) {
            }

            override fun updateColorItem2(gradient: Gradient) {
            }

            override fun updateOpacity(opacity: Int) {
            }

            // Runs when a preset is picked from the list. It forwards the preset to the caller,
            // shows only the controls that preset uses, sets the size maximum for its type, and
            // then loads its values through update.
            override fun onAdd(custumBg: CustumBg) {
                if (iCustomBgCallback != null) {
                    iCustomBgCallback!!.onAdd(custumBg)
                }
                // INVISIBLE keeps the swatch's space in the row, so the other controls do not
                // shift when a preset has no second colour.
                if (custumBg.colorItem2 == null) {
                    colorItem2.visibility = View.INVISIBLE
                } else {
                    colorItem2.visibility = View.VISIBLE
                }
                if (custumBg.colorItem1 == null) {
                    colorItem1.visibility = View.INVISIBLE
                } else {
                    colorItem1.visibility = View.VISIBLE
                }
                if (custumBg.typeCustumBg == TypeCustumBg.TEXT) {
                    addText.visibility = View.VISIBLE
                } else {
                    addText.visibility = View.GONE
                }
                // For BITMAP_PATTERN the size row is hidden while keeping its space, and its
                // maximum is left at whatever it was.
                if (custumBg.typeCustumBg == TypeCustumBg.BITMAP_PATTERN) {
                    layoutScale.visibility = View.INVISIBLE
                } else {
                    layoutScale.visibility = View.VISIBLE
                }
                // Maximum size progress by type: GRID_KOMACH 10, GRID_LINE 20, TEXT 6, GRID_POINT
                // 50, and 100 for any other type except BITMAP_PATTERN.
                if (custumBg.typeCustumBg == TypeCustumBg.GRID_KOMACH) {
                    seekBarSize.max = 10
                } else if (custumBg.typeCustumBg == TypeCustumBg.GRID_LINE) {
                    seekBarSize.max = 20
                } else if (custumBg.typeCustumBg == TypeCustumBg.BITMAP_PATTERN) {
                    // pattern keeps the current maximum
                } else if (custumBg.typeCustumBg == TypeCustumBg.TEXT) {
                    seekBarSize.max = 6
                } else if (custumBg.typeCustumBg == TypeCustumBg.GRID_POINT) {
                    seekBarSize.max = 50
                } else {
                    seekBarSize.max = 100
                }
                // This comes after the maximum is set, so setProgress clamps against the new
                // range: a GRID_LINE preset with size 0.06f shows 6 of 20.
                update(custumBg)
            }

            override fun updateSize(size: Float) {
            }
        }

    /**
     * Drops the listeners, the adapter and the binding when the view goes away, so no handler or
     * thumbnail task keeps a reference to the old views. A create walk still running afterwards
     * finds a null binding and skips the list setup.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        onBgListener = null
        onColorItem1Listener = null
        onColorItem2Listener = null
        iPickColorItem2 = null
        iPickColorItem1 = null
        iPickColorBg = null
        seekBarSizeListener = null
        getiCustomBgCallback = null
        seekBarOpacityListener = null
        if (recyclerView != null) {
            recyclerView!!.adapter = null
            recyclerView = null
        }
        if (createBgBinding != null) {
            // Removing the child views of the root before dropping the binding detaches them from
            // it.
            createBgBinding!!.root.removeAllViews()
            createBgBinding = null
        }
        instance = null
    }

    companion object {
        private var instance: CreateBgFragment? = null

        // encoded string table read by the decoder helpers
        private val encodedStrings = shortArrayOf(
            1458, 1444, 1520, 1446, 1527, 1523, 1442, 2004, 1985, 1940, 1998, 1989, 1940,
            1990, 1172, 1233, 1234, 1233, 1234, 1233, 1234, 2045, 1976, 1983, 1978, 2025, 1980, 2025, 662, 727, 642,
            720, 653, 720, 641, 1258, 1278, 1196, 1192, 1194, 1192, 1275, 2662, 2685, 2598, 2599, 2593, 2599, 2679,
            3168, 3109, 3195, 3105, 3111, 3105, 3109, 753, 694, 692, 688, 737, 688, 741, 3045, 3060, 3061, 3060, 3061,
            3060, 3061, 973, 988, 911, 988, 911, 988, 911, 1803, 1870, 1870, 1870, 1870, 1870, 1865, 2829, 2888, 2841,
            2888, 2841, 2841, 2892, 1347, 1286, 1286, 1286, 1286, 1286, 1286, 1304, 1283, 1374, 1369, 1282, 1375, 1291,
            3087, 3145, 3096, 3145, 3096, 3145, 3096, 574, 635, 552, 632, 548, 633, 639, 1222, 1245, 1152, 1153, 1238,
            1153, 1245, 378, 316, 317, 315, 364, 366, 312, 1518, 1535, 1534, 1455, 1525, 1452, 1528, 3069, 3054, 3054,
            3054, 3054, 3054, 3054, 430, 447, 492, 440, 443, 436, 440, 1780, 1763, 1765, 1760, 1716, 1716, 1714, 2246,
            2179, 2259, 2183, 2262, 2263, 2261, 2306, 2329, 2325, 2368, 2328, 2373, 2320, 1761, 1778, 1778, 1778, 1778,
            1778, 1776, 884, 866, 868, 821, 818, 819, 870, 591, 520, 600, 601, 606, 601, 607, 1139, 1074, 1125, 1076,
            1076, 1122, 1125, 1386, 1325, 1325, 1392, 1393, 1401, 1327, 1459, 1525, 1442, 1526, 1521, 1522, 1445, 1918,
            1892, 1893, 1851, 1849, 1855, 1898, 738, 753, 753, 674, 760, 679, 677, 1487, 1500, 1501, 1416, 1502, 1418,
            1416, 1210, 1274, 1196, 1277, 1272, 1276, 1274, 3024, 2965, 3018, 2967, 2962, 2966, 3009, 680, 750, 703,
            749, 745, 746, 702, 2012, 1999
        )

        /**
         * Returns the stored instance when one is set, otherwise a new fragment built from the
         * arguments. The new fragment is not stored by this method.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(
            loadingModel: LinearLayout?, custumBg: CustumBg?,
            paint: Paint?, resources: android.content.res.Resources?, listener: CustumBgAdabters.ICustomBgCallback?,
        ): Fragment {
            return instance
                ?: CreateBgFragment(loadingModel, custumBg, paint, resources, listener)
        }
    }

    /**
     * Set in onCreateView and cleared in onDestroyView. It is read from posted runnables, which
     * must handle null.
     */
    private var createBgBinding: FragmentCreateBgBinding? = null
    private var recyclerView: RecyclerView? = null
    /**
     * These lateinit views are assigned only in onCreateView. Any handler or update call that
     * reads them before then throws UninitializedPropertyAccessException.
     */
    private lateinit var colorItem1: RoundRectView
    private lateinit var colorItem2: RoundRectView
    private lateinit var colorBg: RoundRectView
    private lateinit var layoutScale: LinearLayout
    private lateinit var addText: LinearLayout
    private lateinit var seekBarOpacity: SeekBar
    private lateinit var status_seekbar_opacity: TextView
    private lateinit var seekBarSize: SeekBar
    private lateinit var status_seekbar_size: TextView
}
