/*
 * Shows the items of one ModelOuterIslam in a four-column grid and passes the user's choices
 * outward through callbacks. onCreateView inflates the layout, fills a title view from the model,
 * wires a click target to the outer callback's onShow, and builds an IslamInnerAdabters over the
 * model's data. With no model it returns the bare layout. The adapter reports adds to a private
 * wrapper callback, which forwards them to the caller's callback and clears the stored first-use
 * flag after a first add. onDestroyView undoes this setup and resets the shared instance that
 * getInstance hands out.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5

import zendenex.asaloun.quranvideoediting.databinding.FragmentIslamBinding
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.IslamInnerAdabters
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.IslamOuterAdabters
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.ModelOuterIslam
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.FontProvider
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.LocalPersistence
import zendenex.asaloun.quranvideoediting.XorStringDecoder





/**
 * Has two constructors: the five-argument one used by getInstance, and the no-argument one, which
 * leaves every field null and rvIndex at 0.
 */
open class IslamFragment : Fragment {
    /**
     * Holds the inflated binding only between onCreateView and onDestroyView; outside that span it
     * is null.
     */
    private var fragmentIslamBinding: FragmentIslamBinding? = null
    /**
     * Passed unchanged to the adapter as its second argument; it stays 0 unless the five-argument
     * constructor set it.
     */
    private var rvIndex: Int = 0
    /**
     * Created in onCreateView and cleared and nulled in onDestroyView, so each new view gets a
     * fresh adapter.
     */
    private var islamAdabters: IslamInnerAdabters? = null
    /**
     * Stays null if the layout has no view with the computed grid id, which is why every call on
     * it uses a safe call.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * Read when the click target is tapped, not when the listener is set, so a tap after
     * onDestroyView has nulled it does nothing.
     */
    private var iIslamOuterCallback: IslamOuterAdabters.IIslamOuterCallback? = null
    /**
     * Source of the title and of the adapter's data; when it is null, onCreateView stops right
     * after inflating.
     */
    private var modelOuterIslam: ModelOuterIslam? = null

    // Forwards added items to the outer callback and clears the first-use flag when asked to.
    private var iIslamCallback: IIslamCallback? = object : IIslamCallback {
        // Requires islamCallback to be non-null: the !! throws NullPointerException when it is
        // null, which is the case after the no-argument constructor or after onDestroyView.
        override fun onAdd(item: IslamInnerAdabters.IslamItem?, isFirstAdd: Boolean) {
            islamCallback!!.onAdd(item, isFirstAdd)
            // The item is forwarded first, and only then is the flag persisted as false. When
            // isFirstAdd is false nothing is written.
            if (isFirstAdd) {
                // requireContext throws IllegalStateException when the fragment has no host, so
                // this write only succeeds while the fragment is attached.
                LocalPersistence.saveFirstIslam(requireContext(), false)
            }
        }
    }
    /**
     * The caller's own callback. The adapter never receives it directly, only through the
     * iIslamCallback wrapper.
     */
    private var islamCallback: IIslamCallback? = null
    /**
     * Handed on to the adapter as it is; this class never calls it.
     */
    private var fontProvider: FontProvider? = null

    /**
     * Shared by the caller's callback and the wrapper. The item may be null, and isFirstAdd set to
     * true makes the wrapper persist the first-use flag as false.
     */
    interface IIslamCallback {
        fun onAdd(item: IslamInnerAdabters.IslamItem?, isFirstAdd: Boolean)
    }

    /**
     * Only stores its arguments; none of them is read until onCreateView runs.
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
     * Android rebuilds fragments through a public no-argument constructor. An instance made this
     * way has no model, so its view shows only the inflated layout.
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
        // attachToParent is false because the fragment manager adds the returned view to container
        // itself.
        fragmentIslamBinding = FragmentIslamBinding.inflate(inflater, container, false)
        var rootView = fragmentIslamBinding!!.root
        // Without a model there is no title and no data, so the grid is left without an adapter
        // and no click listener is set.
        if (modelOuterIslam == null) return rootView
        // Each view id in this method is computed at run time by xoring constants with results
        // from u6e5u6e0u6e5. If the result matches no view, findViewById returns null and the !!
        // throws NullPointerException.
        rootView.findViewById<TextView>(0x7f090353 xor 0x7e3 xor 0xf47 xor 0x428 xor
                u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e4\u06e5\u06e4") xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e3\u06e6\u06e6"))!!
            .setText(modelOuterIslam?.getTittle())
        // Forces this view to VISIBLE whatever the layout sets. The same id rule and !! failure
        // apply as above.
        rootView.findViewById<View>(0x7f130498 xor 0x1f2d xor 0xcf2 xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e1\u06e6") xor
                u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e8\u06e3\u06e4"))!!.setVisibility(View.VISIBLE)
        // The listener passes the whole model and the fixed index 0 to onShow, whichever grid item
        // is on screen.
        rootView.findViewById<View>(0x7f13bff1 xor 0x1739 xor 0x1159 xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e4\u06e8\u06e0"))!!
            .setOnClickListener(View.OnClickListener {
            if (iIslamOuterCallback != null) iIslamOuterCallback!!.onShow(
                modelOuterIslam,
                0
            )
        })
        // This call has no !!, so a missing grid leaves recyclerView null and the safe calls below
        // quietly skip all setup.
        recyclerView = rootView.findViewById<RecyclerView>(0x7f13c1e3 xor 0x1994 xor 0x12fc xor
                u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e8\u06e5\u06e5"))
        // A fixed size lets item changes skip a relayout of the RecyclerView itself.
        recyclerView?.setHasFixedSize(true)
        // Four columns, so for example 10 items fill rows of 4, 4 and 2.
        recyclerView?.setLayoutManager(GridLayoutManager(context, 4))
        // Keeps up to 20 off-screen item views ready for reuse without rebinding.
        recyclerView?.setItemViewCacheSize(20)
        recyclerView?.setDrawingCacheEnabled(true)
        // With no item animator, inserts, removals and changes show at once.
        recyclerView?.setItemAnimator(null)
        recyclerView?.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH)
        // A new adapter is built for each view. The first-use flag is read from LocalPersistence
        // at this moment, and the wrapper iIslamCallback is passed instead of islamCallback, so
        // that a first add also clears the stored flag.
        islamAdabters = IslamInnerAdabters(
            context,
            rvIndex,
            LocalPersistence.isFirstIslamObject(requireContext()),
            fontProvider,
            iIslamCallback,
            modelOuterIslam!!.getData(),
            XorStringDecoder.decodeShorts(
                encryptedShorts,
                64,
                7,
                2505
            )
        )
        // When recyclerView is null, the adapter above is built but never attached.
        recyclerView?.setAdapter(islamAdabters)
        return rootView
    }

    /**
     * Runs when the view is torn down, which can happen while this fragment object lives on.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (islamAdabters != null) {
            // clear runs before the adapter is detached, while the RecyclerView still holds it.
            islamAdabters?.clear()
            islamAdabters = null
        }
        if (recyclerView != null) {
            // Detaching the adapter drops the RecyclerView's hold on it and its item views.
            recyclerView?.setAdapter(null)
            recyclerView = null
        }
        if (fragmentIslamBinding != null) {
            // Strips the children from the root before the binding reference is dropped.
            fragmentIslamBinding?.root?.removeAllViews()
            fragmentIslamBinding = null
        }
        // All three callbacks are assigned only by the constructor. If onCreateView runs again on
        // this object, the adapter gets a null callback and taps on the click target reach no
        // outer callback.
        iIslamCallback = null
        islamCallback = null
        iIslamOuterCallback = null
        // Clears the shared reference, so the next getInstance call builds a new fragment from its
        // own arguments.
        instance = null
    }

    // Six numbered groups of the decoded names; group 3 leaves out one name.
    private val list: List<IslamInnerAdabters.IslamItem>?
        private get() {
            // A new list is built on every read of the property; nothing is cached.
            var itemsSends: ArrayList<IslamInnerAdabters.IslamItem> = ArrayList()
            // Holds 61 names, one for each decodeShorts call, whose second argument runs from 0
            // through 60. Every call reads from encryptedShorts.
            var array: Array<String?> = arrayOf(
                XorStringDecoder.decodeShorts(
                    encryptedShorts,
                    0,
                    1,
                    884
                ),
                XorStringDecoder.decodeShorts(
                    encryptedShorts,
                    1,
                    1,
                    2205
                ),
                XorStringDecoder.decodeShorts(
                    encryptedShorts,
                    2,
                    1,
                    2597
                ),
                XorStringDecoder.decodeShorts(
                    encryptedShorts,
                    3,
                    1,
                    642
                ),
                XorStringDecoder.decodeShorts(
                    encryptedShorts,
                    4,
                    1,
                    2139
                ),
                XorStringDecoder.decodeShorts(
                    encryptedShorts,
                    5,
                    1,
                    1384
                ),
                XorStringDecoder.decodeShorts(
                    encryptedShorts,
                    6,
                    1,
                    991
                ),
                XorStringDecoder.decodeShorts(
                    encryptedShorts,
                    7,
                    1,
                    2331
                ),
                XorStringDecoder.decodeShorts(
                    encryptedShorts,
                    8,
                    1,
                    2819
                ),
                XorStringDecoder.decodeShorts(
                    encryptedShorts,
                    9,
                    1,
                    1469
                ),
                XorStringDecoder.decodeShorts(
                    encryptedShorts,
                    10,
                    1,
                    1500
                ),
                XorStringDecoder.decodeShorts(
                    encryptedShorts,
                    11,
                    1,
                    1765
                ),
                XorStringDecoder.decodeShorts(
                    encryptedShorts,
                    12,
                    1,
                    2489
                ),
                XorStringDecoder.decodeShorts(
                    encryptedShorts,
                    13,
                    1,
                    1662
                ),
                XorStringDecoder.decodeShorts(
                    encryptedShorts,
                    14,
                    1,
                    3197
                ),
                XorStringDecoder.decodeShorts(
                    encryptedShorts,
                    15,
                    1,
                    1801
                ),
                XorStringDecoder.decodeShorts(
                    encryptedShorts,
                    16,
                    1,
                    414
                ),
                XorStringDecoder.decodeShorts(
                    encryptedShorts,
                    17,
                    1,
                    3259
                ),
                XorStringDecoder.decodeShorts(
                    encryptedShorts,
                    18,
                    1,
                    847
                ),
                XorStringDecoder.decodeShorts(
                    encryptedShorts,
                    19,
                    1,
                    1334
                ),
                XorStringDecoder.decodeShorts(
                    encryptedShorts,
                    20,
                    1,
                    564
                ),
                XorStringDecoder.decodeShorts(
                    encryptedShorts,
                    21,
                    1,
                    816
                ),
                XorStringDecoder.decodeShorts(
                    encryptedShorts,
                    22,
                    1,
                    1003
                ),
                XorStringDecoder.decodeShorts(
                    encryptedShorts,
                    23,
                    1,
                    1733
                ),
                XorStringDecoder.decodeShorts(
                    encryptedShorts,
                    24,
                    1,
                    432
                ),
                XorStringDecoder.decodeShorts(
                    encryptedShorts,
                    25,
                    1,
                    1426
                ),
                XorStringDecoder.decodeShorts(
                    encryptedShorts,
                    26,
                    1,
                    1897
                ),
                XorStringDecoder.decodeShorts(
                    encryptedShorts,
                    27,
                    1,
                    2510
                ),
                XorStringDecoder.decodeShorts(
                    encryptedShorts,
                    28,
                    1,
                    378
                ),
                XorStringDecoder.decodeShorts(
                    encryptedShorts,
                    29,
                    1,
                    2123
                ),
                XorStringDecoder.decodeShorts(
                    encryptedShorts,
                    30,
                    1,
                    378
                ),
                XorStringDecoder.decodeShorts(
                    encryptedShorts,
                    31,
                    1,
                    2252
                ),
                XorStringDecoder.decodeShorts(
                    encryptedShorts,
                    32,
                    1,
                    2861
                ),
                XorStringDecoder.decodeShorts(
                    encryptedShorts,
                    33,
                    1,
                    480
                ),
                XorStringDecoder.decodeShorts(
                    encryptedShorts,
                    34,
                    1,
                    1034
                ),
                XorStringDecoder.decodeShorts(
                    encryptedShorts,
                    35,
                    1,
                    1371
                ),
                XorStringDecoder.decodeShorts(
                    encryptedShorts,
                    36,
                    1,
                    1457
                ),
                XorStringDecoder.decodeShorts(
                    encryptedShorts,
                    37,
                    1,
                    3205
                ),
                XorStringDecoder.decodeShorts(
                    encryptedShorts,
                    38,
                    1,
                    1224
                ),
                XorStringDecoder.decodeShorts(
                    encryptedShorts,
                    39,
                    1,
                    2461
                ),
                XorStringDecoder.decodeShorts(
                    encryptedShorts,
                    40,
                    1,
                    422
                ),
                XorStringDecoder.decodeShorts(
                    encryptedShorts,
                    41,
                    1,
                    2823
                ),
                XorStringDecoder.decodeShorts(
                    encryptedShorts,
                    42,
                    1,
                    1243
                ),
                XorStringDecoder.decodeShorts(
                    encryptedShorts,
                    43,
                    1,
                    2323
                ),
                XorStringDecoder.decodeShorts(
                    encryptedShorts,
                    44,
                    1,
                    2120
                ),
                XorStringDecoder.decodeShorts(
                    encryptedShorts,
                    45,
                    1,
                    1127
                ),
                XorStringDecoder.decodeShorts(
                    encryptedShorts,
                    46,
                    1,
                    1080
                ),
                XorStringDecoder.decodeShorts(
                    encryptedShorts,
                    47,
                    1,
                    3176
                ),
                XorStringDecoder.decodeShorts(
                    encryptedShorts,
                    48,
                    1,
                    2205
                ),
                XorStringDecoder.decodeShorts(
                    encryptedShorts,
                    49,
                    1,
                    2718
                ),
                XorStringDecoder.decodeShorts(
                    encryptedShorts,
                    50,
                    1,
                    2165
                ),
                XorStringDecoder.decodeShorts(
                    encryptedShorts,
                    51,
                    1,
                    1361
                ),
                XorStringDecoder.decodeShorts(
                    encryptedShorts,
                    52,
                    1,
                    389
                ),
                XorStringDecoder.decodeShorts(
                    encryptedShorts,
                    53,
                    1,
                    3123
                ),
                XorStringDecoder.decodeShorts(
                    encryptedShorts,
                    54,
                    1,
                    1218
                ),
                XorStringDecoder.decodeShorts(
                    encryptedShorts,
                    55,
                    1,
                    2645
                ),
                XorStringDecoder.decodeShorts(
                    encryptedShorts,
                    56,
                    1,
                    2581
                ),
                XorStringDecoder.decodeShorts(
                    encryptedShorts,
                    57,
                    1,
                    1922
                ),
                XorStringDecoder.decodeShorts(
                    encryptedShorts,
                    58,
                    1,
                    2320
                ),
                XorStringDecoder.decodeShorts(
                    encryptedShorts,
                    59,
                    1,
                    1779
                ),
                XorStringDecoder.decodeShorts(
                    encryptedShorts,
                    60,
                    1,
                    1707
                )
            )
            // Groups 1 to 6 each walk all 61 names, giving at most 6 × 61 = 366 items. Each item's
            // second value is a decoded prefix with the group number appended by string
            // concatenation, so group 3 items get the prefix followed by "3".
            for (i in 1..6) {
                for (j in array.indices) {
                    // An entry is skipped only when it equals the name decoded with second
                    // argument 61 and the group is 3. That name is decoded again on each of the
                    // checks. If it appears twice in the array, both copies are left out of group
                    // 3.
                    if (!(array[j] == XorStringDecoder.decodeShorts(
                            encryptedShorts,
                            61,
                            1,
                            3112
                        ) && i == 3)
                    ) itemsSends.add(
                        IslamInnerAdabters.IslamItem(
                            array[j],
                            XorStringDecoder.decodeShorts(
                                encryptedShorts,
                                62,
                                2,
                                1759
                            ) + i
                        )
                    )
                }
            }
            // The declared type is nullable, but this getter always returns a list, which is empty
            // only if the array is empty.
            return itemsSends
        }

    companion object {
        /**
         * The one fragment that getInstance hands out. onDestroyView sets it back to null.
         */
        internal var instance: IslamFragment? = null

        /**
         * Synchronized on the companion, so two threads cannot both build an instance. The
         * arguments are used only when no instance exists. For example, a first call with model A
         * and a second with model B both return the fragment holding A, until its onDestroyView
         * clears instance.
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
         * Holds 71 values, read only through XorStringDecoder.decodeShorts by every decoded string
         * in this class.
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
