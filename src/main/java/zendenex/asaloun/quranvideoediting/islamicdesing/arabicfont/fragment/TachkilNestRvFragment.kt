/*
 * Shows a vertical list of four titled groups of selectable entries in a RecyclerView. Each group
 * pairs a string-resource title with a list of IslamItem values decoded on demand from the shared
 * encryptedShorts table. onCreateView builds the groups through the private list getters and hands
 * them to IslamOuterAdabters along with a wrapping callback. That wrapper forwards every add to
 * the host's IIslamCallback and consumes a first-add flag persisted through LocalPersistence. One
 * fragment is shared through the companion's getInstance, and onDestroyView drops that shared
 * instance and the view-side objects so the next request builds a new fragment.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5

import zendenex.asaloun.quranvideoediting.XorStringDecoder
import zendenex.asaloun.quranvideoediting.databinding.FragmentImgStickerSvgBinding
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.IslamInnerAdabters.IslamItem
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.IslamOuterAdabters
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.IslamOuterAdabters.IIslamOuterCallback
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment.IslamFragment.IIslamCallback
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.ModelOuterIslam
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.FontProvider
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.LocalPersistence








/**
 * Fragment that holds the host's callbacks, font provider and Resources in plain fields instead of
 * an arguments Bundle, so those values exist only on an instance made through the four-argument
 * constructor (normally via getInstance). onCreateView reads them to build the list, and
 * onDestroyView releases the view-side references.
 */
class TachkilNestRvFragment : Fragment {
    /**
     * Mirrors the persisted first-add flag. It is loaded in onCreateView and switched to false
     * after the first forwarded add, so only one add per flag is reported to the host as a first
     * add.
     */
    private var isFirstAdd = false
    /**
     * Kept in a field so onDestroyView can drop it along with the RecyclerView it was attached to.
     */
    private var linearLayoutManager: LinearLayoutManager? = null
    /**
     * Holds the inflated binding whose root is returned from onCreateView. The view ids are
     * resolved with findViewById on that root rather than through binding properties.
     */
    private var mImageBinding: FragmentImgStickerSvgBinding? = null
    /**
     * Outer adapter built in onCreateView. onDestroyView calls its clear() before dropping it, so
     * it must be non-null only while a view exists.
     */
    private var outerRvImage: IslamOuterAdabters? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Wrapper passed to the outer adapter in place of mIslamCallback. Every add chosen in the list
     * passes through here before it reaches the host. The isFirstAdd parameter of onAdd is
     * ignored, and the fragment's own field is sent instead, which makes this fragment the source
     * of the first-add decision.
     */
    private var iIslamCallback: IIslamCallback? = object : IIslamCallback {
        override fun onAdd(item: IslamItem?, isFirstAdd: Boolean) {
            // Requires mIslamCallback to have been set through the four-argument constructor,
            // because the !! throws if the fragment was built with the empty constructor. The flag
            // is read before it is cleared, so the host sees true exactly once per persisted flag.
            mIslamCallback!!.onAdd(item, this@TachkilNestRvFragment.isFirstAdd)
            // The qualified this@TachkilNestRvFragment is needed because the parameter of onAdd
            // has the same name as the field. An unqualified isFirstAdd would read the parameter
            // and never touch the fragment's state.
            if (this@TachkilNestRvFragment.isFirstAdd) {
                this@TachkilNestRvFragment.isFirstAdd = false
                // Writes false to storage as well as to memory, so a later onCreateView, which
                // reloads the flag from LocalPersistence, keeps reporting ordinary adds.
                // requireContext() throws if an add arrives after the fragment has been detached.
                LocalPersistence.saveFirstIslam(requireContext(), false)
            }
        }
    }
    /**
     * Passed straight through to IslamOuterAdabters. This fragment never reads it itself.
     */
    private var fontProvider: FontProvider? = null
    /**
     * The host's callback that finally receives each add via the iIslamCallback wrapper. It is not
     * cleared in onDestroyView.
     */
    private var mIslamCallback: IIslamCallback? = null
    /**
     * Resources used to look up the four group titles. A null value makes onCreateView return an
     * empty layout without building any list.
     */
    private var resources: Resources? = null
    /**
     * Handed to the outer adapter unchanged and set to null in onDestroyView.
     */
    private var iOuterCallback: IIslamOuterCallback? = null

    /**
     * Leaves every injected field null. A fragment made this way shows only the inflated layout,
     * because onCreateView stops at the resources check. The forwarding callback would also fail
     * on its !! if an add ever reached it.
     */
    constructor() {
    }

    /**
     * Stores the four collaborators for later use in onCreateView. All of them may be null, but a
     * null resources disables the list and a null iIslamCallback makes any forwarded add throw.
     */
    constructor(
        iIslamCallback: IIslamCallback?,
        fontProvider: FontProvider?,
        resources: Resources?,
        iOuterCallback: IIslamOuterCallback?,
    ) {
        this.fontProvider = fontProvider
        mIslamCallback = iIslamCallback
        this.resources = resources
        this.iOuterCallback = iOuterCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Inflates the layout, and if resources are available, configures the RecyclerView and fills
     * it with four groups in a fixed order: the Tholoth list, the New list, the Naka list and the
     * Kolk list. Each group list is decoded freshly from encryptedShorts at this point, so every
     * new view rebuilds all items.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself. Attaching here as well would add the view twice.
        mImageBinding = FragmentImgStickerSvgBinding.inflate(inflater, container, false)
        val view: View = mImageBinding!!.getRoot()
        // Early exit for an instance with no stored Resources, for example one created through the
        // empty constructor. The user then sees the bare layout and no adapter is set.
        if (resources == null) {
            return view
        }
        // Reloads the flag from storage on each view creation, so a value already persisted as
        // false by the callback wins over the in-memory value of an earlier view.
        isFirstAdd = LocalPersistence.isFirstIslamObject(requireContext())
        // View and string ids are computed at runtime
        recyclerView = view.findViewById(
            0x7f13d919 xor 0x82c xor 0x1768 xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e7\u06e1\u06e6")
        )
        // Fixed size lets RecyclerView skip relayout of itself when adapter contents change. This
        // holds as long as the list's own bounds do not depend on its items.
        recyclerView!!.setHasFixedSize(true)
        // Default LinearLayoutManager, which gives a vertical list of the outer group rows.
        linearLayoutManager = LinearLayoutManager(context)
        recyclerView!!.setLayoutManager(linearLayoutManager)
        // Keeps up to 20 off-screen item views bound instead of recycling them. The outer list has
        // four rows, so all of them stay cached once created.
        recyclerView!!.setItemViewCacheSize(20)
        recyclerView!!.setDrawingCacheEnabled(true)
        // Removes the default item animator, so inserts and changes inside the outer list appear
        // without animation.
        recyclerView!!.setItemAnimator(null)
        recyclerView!!.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH)
        // Order of insertion here is the display order of the groups, because the adapter receives
        // this list as built.
        val modelOuterIslams: MutableList<ModelOuterIslam> = ArrayList()
        // First group: a title string looked up by an id computed at runtime, paired with the 60
        // items of listTachkilTholoth.
        modelOuterIslams.add(
            ModelOuterIslam(
                resources!!.getString(0x7f11c41d xor 0x1964 xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e7\u06e1")),
                this.listTachkilTholoth
            )
        )
        // Second group: title from a runtime-computed id, paired with the 61 items of
        // listTachkilNew.
        modelOuterIslams.add(
            ModelOuterIslam(
                resources!!.getString(
                    0x7f113241 xor 0x1373 xor 0x24b0 xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e3\u06e5\u06e4")
                            xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e2\u06e4\u06e6")
                ),
                this.listTachkilNew
            )
        )
        // Third group: title from a runtime-computed id, paired with the 61 items of
        // listTachkilNaka.
        modelOuterIslams.add(
            ModelOuterIslam(
                resources!!.getString(
                    0x7f0baea3 xor 0x168d xor 0x1295 xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e0\u06e2\u06e0")
                ),
                this.listTachkilNaka
            )
        )
        // Fourth group: title from a runtime-computed id, paired with the 61 items of
        // listTachkilKolk. Any of these getString calls throws Resources.NotFoundException if the
        // computed id does not exist.
        modelOuterIslams.add(
            ModelOuterIslam(
                resources!!.getString(
                    0x7f0bd39a xor 0x16b4 xor 0x17af xor 0x1bc9 xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e8\u06e0\u06e6")
                ),
                this.listTachkilKolk
            )
        )
        // The wrapper iIslamCallback is passed here instead of mIslamCallback, so every add goes
        // through the first-add bookkeeping above. context is the fragment's attached context at
        // view-creation time.
        outerRvImage = IslamOuterAdabters(
            fontProvider, iOuterCallback, context,
            iIslamCallback, modelOuterIslams
        )
        // Setting the adapter last means the layout manager and cache settings are already in
        // place when the first rows are bound.
        recyclerView!!.setAdapter(outerRvImage)
        return view
    }

    /**
     * Builds 61 IslamItem values, one per decoded entry at table positions 301 through 361. Each
     * entry uses a run of length 1 and its own integer key. A new list is built on every read.
     */
    private val listTachkilSamt: List<IslamItem>
        private get() {
            val islamItems: MutableList<IslamItem> = ArrayList()
            // Each entry is decoded from the shared short table
            val strings =
                arrayOf(
                    XorStringDecoder.decodeShorts(encryptedShorts, 301, 1, 1381),
                    XorStringDecoder.decodeShorts(encryptedShorts, 302, 1, 802),
                    XorStringDecoder.decodeShorts(encryptedShorts, 303, 1, 2010),
                    XorStringDecoder.decodeShorts(encryptedShorts, 304, 1, 949),
                    XorStringDecoder.decodeShorts(encryptedShorts, 305, 1, 1003),
                    XorStringDecoder.decodeShorts(encryptedShorts, 306, 1, 2347),
                    XorStringDecoder.decodeShorts(encryptedShorts, 307, 1, 1603),
                    XorStringDecoder.decodeShorts(encryptedShorts, 308, 1, 2199),
                    XorStringDecoder.decodeShorts(encryptedShorts, 309, 1, 1193),
                    XorStringDecoder.decodeShorts(encryptedShorts, 310, 1, 2523),
                    XorStringDecoder.decodeShorts(encryptedShorts, 311, 1, 1507),
                    XorStringDecoder.decodeShorts(encryptedShorts, 312, 1, 1342),
                    XorStringDecoder.decodeShorts(encryptedShorts, 313, 1, 1670),
                    XorStringDecoder.decodeShorts(encryptedShorts, 314, 1, 1898),
                    XorStringDecoder.decodeShorts(encryptedShorts, 315, 1, 1492),
                    XorStringDecoder.decodeShorts(encryptedShorts, 316, 1, 2044),
                    XorStringDecoder.decodeShorts(encryptedShorts, 317, 1, 1017),
                    XorStringDecoder.decodeShorts(encryptedShorts, 318, 1, 864),
                    XorStringDecoder.decodeShorts(encryptedShorts, 319, 1, 1665),
                    XorStringDecoder.decodeShorts(encryptedShorts, 320, 1, 1385),
                    XorStringDecoder.decodeShorts(encryptedShorts, 321, 1, 2612),
                    XorStringDecoder.decodeShorts(encryptedShorts, 322, 1, 2322),
                    XorStringDecoder.decodeShorts(encryptedShorts, 323, 1, 2793),
                    XorStringDecoder.decodeShorts(encryptedShorts, 324, 1, 1384),
                    XorStringDecoder.decodeShorts(encryptedShorts, 325, 1, 2496),
                    XorStringDecoder.decodeShorts(encryptedShorts, 326, 1, 2027),
                    XorStringDecoder.decodeShorts(encryptedShorts, 327, 1, 2927),
                    XorStringDecoder.decodeShorts(encryptedShorts, 328, 1, 2727),
                    XorStringDecoder.decodeShorts(encryptedShorts, 329, 1, 2934),
                    XorStringDecoder.decodeShorts(encryptedShorts, 330, 1, 2156),
                    XorStringDecoder.decodeShorts(encryptedShorts, 331, 1, 1544),
                    XorStringDecoder.decodeShorts(encryptedShorts, 332, 1, 2555),
                    XorStringDecoder.decodeShorts(encryptedShorts, 333, 1, 2866),
                    XorStringDecoder.decodeShorts(encryptedShorts, 334, 1, 511),
                    XorStringDecoder.decodeShorts(encryptedShorts, 335, 1, 3013),
                    XorStringDecoder.decodeShorts(encryptedShorts, 336, 1, 2212),
                    XorStringDecoder.decodeShorts(encryptedShorts, 337, 1, 2235),
                    XorStringDecoder.decodeShorts(encryptedShorts, 338, 1, 1579),
                    XorStringDecoder.decodeShorts(encryptedShorts, 339, 1, 2337),
                    XorStringDecoder.decodeShorts(encryptedShorts, 340, 1, 558),
                    XorStringDecoder.decodeShorts(encryptedShorts, 341, 1, 1780),
                    XorStringDecoder.decodeShorts(encryptedShorts, 342, 1, 536),
                    XorStringDecoder.decodeShorts(encryptedShorts, 343, 1, 2121),
                    XorStringDecoder.decodeShorts(encryptedShorts, 344, 1, 928),
                    XorStringDecoder.decodeShorts(encryptedShorts, 345, 1, 363),
                    XorStringDecoder.decodeShorts(encryptedShorts, 346, 1, 2276),
                    XorStringDecoder.decodeShorts(encryptedShorts, 347, 1, 1288),
                    XorStringDecoder.decodeShorts(encryptedShorts, 348, 1, 2133),
                    XorStringDecoder.decodeShorts(encryptedShorts, 349, 1, 656),
                    XorStringDecoder.decodeShorts(encryptedShorts, 350, 1, 2179),
                    XorStringDecoder.decodeShorts(encryptedShorts, 351, 1, 2886),
                    XorStringDecoder.decodeShorts(encryptedShorts, 352, 1, 953),
                    XorStringDecoder.decodeShorts(encryptedShorts, 353, 1, 3254),
                    XorStringDecoder.decodeShorts(encryptedShorts, 354, 1, 2033),
                    XorStringDecoder.decodeShorts(encryptedShorts, 355, 1, 3189),
                    XorStringDecoder.decodeShorts(encryptedShorts, 356, 1, 553),
                    XorStringDecoder.decodeShorts(encryptedShorts, 357, 1, 622),
                    XorStringDecoder.decodeShorts(encryptedShorts, 358, 1, 1591),
                    XorStringDecoder.decodeShorts(encryptedShorts, 359, 1, 2844),
                    XorStringDecoder.decodeShorts(encryptedShorts, 360, 1, 2788),
                    XorStringDecoder.decodeShorts(encryptedShorts, 361, 1, 1488)
                )
            // Every item gets the same second value, decoded from the 14-entry run starting at
            // position 362. The decode is repeated on each loop pass rather than done once. The
            // runs of this getter cover positions 301 to 375, and the next range (Tholoth) starts
            // at 376.
            for (item in strings) {
                islamItems.add(
                    IslamItem(
                        item,
                        XorStringDecoder.decodeShorts(encryptedShorts, 362, 14, 2070)
                    )
                )
            }
            // Returned as a List, so callers cannot add to it through this type even though it is
            // an ArrayList underneath.
            return islamItems
        }

    /**
     * Builds 59 items from the single-entry runs at positions 0 through 58. A new list is produced
     * on each read.
     */
    private val listTachkilDesing: List<IslamItem>
        private get() {
            val islamItems: MutableList<IslamItem> = ArrayList()
            // The first argument of each call is the shared table, the second is the position and
            // the third is the run length. The runs here start at 0, so this getter owns the start
            // of encryptedShorts.
            val strings = arrayOf(
                XorStringDecoder.decodeShorts(encryptedShorts, 0, 1, 2399),
                XorStringDecoder.decodeShorts(encryptedShorts, 1, 1, 2466),
                XorStringDecoder.decodeShorts(encryptedShorts, 2, 1, 452),
                XorStringDecoder.decodeShorts(encryptedShorts, 3, 1, 1335),
                XorStringDecoder.decodeShorts(encryptedShorts, 4, 1, 1763),
                XorStringDecoder.decodeShorts(encryptedShorts, 5, 1, 1261),
                XorStringDecoder.decodeShorts(encryptedShorts, 6, 1, 3171),
                XorStringDecoder.decodeShorts(encryptedShorts, 7, 1, 2965),
                XorStringDecoder.decodeShorts(encryptedShorts, 8, 1, 2346),
                XorStringDecoder.decodeShorts(encryptedShorts, 9, 1, 1160),
                XorStringDecoder.decodeShorts(encryptedShorts, 10, 1, 1598),
                XorStringDecoder.decodeShorts(encryptedShorts, 11, 1, 1982),
                XorStringDecoder.decodeShorts(encryptedShorts, 12, 1, 531),
                XorStringDecoder.decodeShorts(encryptedShorts, 13, 1, 1965),
                XorStringDecoder.decodeShorts(encryptedShorts, 14, 1, 1591),
                XorStringDecoder.decodeShorts(encryptedShorts, 15, 1, 960),
                XorStringDecoder.decodeShorts(encryptedShorts, 16, 1, 1813),
                XorStringDecoder.decodeShorts(encryptedShorts, 17, 1, 1927),
                XorStringDecoder.decodeShorts(encryptedShorts, 18, 1, 1009),
                XorStringDecoder.decodeShorts(encryptedShorts, 19, 1, 1832),
                XorStringDecoder.decodeShorts(encryptedShorts, 20, 1, 1099),
                XorStringDecoder.decodeShorts(encryptedShorts, 21, 1, 769),
                XorStringDecoder.decodeShorts(encryptedShorts, 22, 1, 1949),
                XorStringDecoder.decodeShorts(encryptedShorts, 23, 1, 2592),
                XorStringDecoder.decodeShorts(encryptedShorts, 24, 1, 2884),
                XorStringDecoder.decodeShorts(encryptedShorts, 25, 1, 2877),
                XorStringDecoder.decodeShorts(encryptedShorts, 26, 1, 2634),
                XorStringDecoder.decodeShorts(encryptedShorts, 27, 1, 1323),
                XorStringDecoder.decodeShorts(encryptedShorts, 28, 1, 2373),
                XorStringDecoder.decodeShorts(encryptedShorts, 29, 1, 1329),
                XorStringDecoder.decodeShorts(encryptedShorts, 30, 1, 3270),
                XorStringDecoder.decodeShorts(encryptedShorts, 31, 1, 755),
                XorStringDecoder.decodeShorts(encryptedShorts, 32, 1, 2755),
                XorStringDecoder.decodeShorts(encryptedShorts, 33, 1, 2818),
                XorStringDecoder.decodeShorts(encryptedShorts, 34, 1, 788),
                XorStringDecoder.decodeShorts(encryptedShorts, 35, 1, 2603),
                XorStringDecoder.decodeShorts(encryptedShorts, 36, 1, 2735),
                XorStringDecoder.decodeShorts(encryptedShorts, 37, 1, 1924),
                XorStringDecoder.decodeShorts(encryptedShorts, 38, 1, 3081),
                XorStringDecoder.decodeShorts(encryptedShorts, 39, 1, 1835),
                XorStringDecoder.decodeShorts(encryptedShorts, 40, 1, 804),
                XorStringDecoder.decodeShorts(encryptedShorts, 41, 1, 2591),
                XorStringDecoder.decodeShorts(encryptedShorts, 42, 1, 1052),
                XorStringDecoder.decodeShorts(encryptedShorts, 43, 1, 1671),
                XorStringDecoder.decodeShorts(encryptedShorts, 44, 1, 2232),
                XorStringDecoder.decodeShorts(encryptedShorts, 45, 1, 471),
                XorStringDecoder.decodeShorts(encryptedShorts, 46, 1, 731),
                XorStringDecoder.decodeShorts(encryptedShorts, 47, 1, 1981),
                XorStringDecoder.decodeShorts(encryptedShorts, 48, 1, 1952),
                XorStringDecoder.decodeShorts(encryptedShorts, 49, 1, 1891),
                XorStringDecoder.decodeShorts(encryptedShorts, 50, 1, 2379),
                XorStringDecoder.decodeShorts(encryptedShorts, 51, 1, 1726),
                XorStringDecoder.decodeShorts(encryptedShorts, 52, 1, 1263),
                XorStringDecoder.decodeShorts(encryptedShorts, 53, 1, 3052),
                XorStringDecoder.decodeShorts(encryptedShorts, 54, 1, 1840),
                XorStringDecoder.decodeShorts(encryptedShorts, 55, 1, 2432),
                XorStringDecoder.decodeShorts(encryptedShorts, 56, 1, 3166),
                XorStringDecoder.decodeShorts(encryptedShorts, 57, 1, 2147),
                XorStringDecoder.decodeShorts(encryptedShorts, 58, 1, 1463)
            )
            // Each item's second value is the 16-entry run starting at 59. Together with the 59
            // single entries this covers positions 0 to 74, and listTachkilKolk begins at 75.
            for (item in strings) {
                islamItems.add(
                    IslamItem(
                        item,
                        XorStringDecoder.decodeShorts(encryptedShorts, 59, 16, 846)
                    )
                )
            }
            // Returns the freshly filled list. Nothing caches it, so two reads decode the table
            // twice.
            return islamItems
        }

    /**
     * Supplies the first group shown by onCreateView: 60 items whose first values come from
     * positions 376 through 435.
     */
    private val listTachkilTholoth: List<IslamItem>
        private get() {
            val islamItems: MutableList<IslamItem> = ArrayList()
            // Positions climb by one per entry with a run length of 1, while the integer passed
            // last differs per call. That integer must stay matched to its position, so reordering
            // lines here changes what each item decodes to.
            val strings =
                arrayOf(
                    XorStringDecoder.decodeShorts(encryptedShorts, 376, 1, 1561),
                    XorStringDecoder.decodeShorts(encryptedShorts, 377, 1, 2955),
                    XorStringDecoder.decodeShorts(encryptedShorts, 378, 1, 969),
                    XorStringDecoder.decodeShorts(encryptedShorts, 379, 1, 2011),
                    XorStringDecoder.decodeShorts(encryptedShorts, 380, 1, 2043),
                    XorStringDecoder.decodeShorts(encryptedShorts, 381, 1, 1312),
                    XorStringDecoder.decodeShorts(encryptedShorts, 382, 1, 2087),
                    XorStringDecoder.decodeShorts(encryptedShorts, 383, 1, 1358),
                    XorStringDecoder.decodeShorts(encryptedShorts, 384, 1, 1473),
                    XorStringDecoder.decodeShorts(encryptedShorts, 385, 1, 2237),
                    XorStringDecoder.decodeShorts(encryptedShorts, 386, 1, 2515),
                    XorStringDecoder.decodeShorts(encryptedShorts, 387, 1, 1922),
                    XorStringDecoder.decodeShorts(encryptedShorts, 388, 1, 445),
                    XorStringDecoder.decodeShorts(encryptedShorts, 389, 1, 957),
                    XorStringDecoder.decodeShorts(encryptedShorts, 390, 1, 608),
                    XorStringDecoder.decodeShorts(encryptedShorts, 391, 1, 2305),
                    XorStringDecoder.decodeShorts(encryptedShorts, 392, 1, 675),
                    XorStringDecoder.decodeShorts(encryptedShorts, 393, 1, 2074),
                    XorStringDecoder.decodeShorts(encryptedShorts, 394, 1, 1866),
                    XorStringDecoder.decodeShorts(encryptedShorts, 395, 1, 2288),
                    XorStringDecoder.decodeShorts(encryptedShorts, 396, 1, 1982),
                    XorStringDecoder.decodeShorts(encryptedShorts, 397, 1, 1329),
                    XorStringDecoder.decodeShorts(encryptedShorts, 398, 1, 2280),
                    XorStringDecoder.decodeShorts(encryptedShorts, 399, 1, 1040),
                    XorStringDecoder.decodeShorts(encryptedShorts, 400, 1, 2799),
                    XorStringDecoder.decodeShorts(encryptedShorts, 401, 1, 1383),
                    XorStringDecoder.decodeShorts(encryptedShorts, 402, 1, 2273),
                    XorStringDecoder.decodeShorts(encryptedShorts, 403, 1, 3221),
                    XorStringDecoder.decodeShorts(encryptedShorts, 404, 1, 825),
                    XorStringDecoder.decodeShorts(encryptedShorts, 405, 1, 2367),
                    XorStringDecoder.decodeShorts(encryptedShorts, 406, 1, 2742),
                    XorStringDecoder.decodeShorts(encryptedShorts, 407, 1, 3102),
                    XorStringDecoder.decodeShorts(encryptedShorts, 408, 1, 2389),
                    XorStringDecoder.decodeShorts(encryptedShorts, 409, 1, 3097),
                    XorStringDecoder.decodeShorts(encryptedShorts, 410, 1, 863),
                    XorStringDecoder.decodeShorts(encryptedShorts, 411, 1, 2003),
                    XorStringDecoder.decodeShorts(encryptedShorts, 412, 1, 595),
                    XorStringDecoder.decodeShorts(encryptedShorts, 413, 1, 2516),
                    XorStringDecoder.decodeShorts(encryptedShorts, 414, 1, 3146),
                    XorStringDecoder.decodeShorts(encryptedShorts, 415, 1, 1794),
                    XorStringDecoder.decodeShorts(encryptedShorts, 416, 1, 1428),
                    XorStringDecoder.decodeShorts(encryptedShorts, 417, 1, 2931),
                    XorStringDecoder.decodeShorts(encryptedShorts, 418, 1, 1545),
                    XorStringDecoder.decodeShorts(encryptedShorts, 419, 1, 1531),
                    XorStringDecoder.decodeShorts(encryptedShorts, 420, 1, 891),
                    XorStringDecoder.decodeShorts(encryptedShorts, 421, 1, 1753),
                    XorStringDecoder.decodeShorts(encryptedShorts, 422, 1, 753),
                    XorStringDecoder.decodeShorts(encryptedShorts, 423, 1, 771),
                    XorStringDecoder.decodeShorts(encryptedShorts, 424, 1, 1618),
                    XorStringDecoder.decodeShorts(encryptedShorts, 425, 1, 1188),
                    XorStringDecoder.decodeShorts(encryptedShorts, 426, 1, 2201),
                    XorStringDecoder.decodeShorts(encryptedShorts, 427, 1, 2108),
                    XorStringDecoder.decodeShorts(encryptedShorts, 428, 1, 1092),
                    XorStringDecoder.decodeShorts(encryptedShorts, 429, 1, 1221),
                    XorStringDecoder.decodeShorts(encryptedShorts, 430, 1, 1132),
                    XorStringDecoder.decodeShorts(encryptedShorts, 431, 1, 1382),
                    XorStringDecoder.decodeShorts(encryptedShorts, 432, 1, 2952),
                    XorStringDecoder.decodeShorts(encryptedShorts, 433, 1, 1451),
                    XorStringDecoder.decodeShorts(encryptedShorts, 434, 1, 1122),
                    XorStringDecoder.decodeShorts(encryptedShorts, 435, 1, 1791)
                )
            // The shared second value for this group is the 16-entry run at 436. The group
            // therefore spans 376 to 451, which is the highest range used by any getter in this
            // class.
            for (item in strings) {
                islamItems.add(
                    IslamItem(
                        item,
                        XorStringDecoder.decodeShorts(encryptedShorts, 436, 16, 2900)
                    )
                )
            }
            // The list order follows the array order, and that is the order the adapter shows
            // within the group.
            return islamItems
        }

    /**
     * Supplies the third group: 61 items built from single-entry runs at positions 151 through
     * 211.
     */
    private val listTachkilNaka: List<IslamItem>
        private get() {
            val islamItems: MutableList<IslamItem> = ArrayList()
            // The first position 151 equals the end of listTachkilKolk's range (136 + 15), so the
            // two lists sit next to each other in encryptedShorts without overlap.
            val strings =
                arrayOf(
                    XorStringDecoder.decodeShorts(encryptedShorts, 151, 1, 3147),
                    XorStringDecoder.decodeShorts(encryptedShorts, 152, 1, 3034),
                    XorStringDecoder.decodeShorts(encryptedShorts, 153, 1, 1567),
                    XorStringDecoder.decodeShorts(encryptedShorts, 154, 1, 3220),
                    XorStringDecoder.decodeShorts(encryptedShorts, 155, 1, 2031),
                    XorStringDecoder.decodeShorts(encryptedShorts, 156, 1, 1965),
                    XorStringDecoder.decodeShorts(encryptedShorts, 157, 1, 987),
                    XorStringDecoder.decodeShorts(encryptedShorts, 158, 1, 3118),
                    XorStringDecoder.decodeShorts(encryptedShorts, 159, 1, 1434),
                    XorStringDecoder.decodeShorts(encryptedShorts, 160, 1, 1675),
                    XorStringDecoder.decodeShorts(encryptedShorts, 161, 1, 2000),
                    XorStringDecoder.decodeShorts(encryptedShorts, 162, 1, 1467),
                    XorStringDecoder.decodeShorts(encryptedShorts, 163, 1, 1109),
                    XorStringDecoder.decodeShorts(encryptedShorts, 164, 1, 2269),
                    XorStringDecoder.decodeShorts(encryptedShorts, 165, 1, 1817),
                    XorStringDecoder.decodeShorts(encryptedShorts, 166, 1, 3166),
                    XorStringDecoder.decodeShorts(encryptedShorts, 167, 1, 2479),
                    XorStringDecoder.decodeShorts(encryptedShorts, 168, 1, 576),
                    XorStringDecoder.decodeShorts(encryptedShorts, 169, 1, 2032),
                    XorStringDecoder.decodeShorts(encryptedShorts, 170, 1, 2703),
                    XorStringDecoder.decodeShorts(encryptedShorts, 171, 1, 488),
                    XorStringDecoder.decodeShorts(encryptedShorts, 172, 1, 1360),
                    XorStringDecoder.decodeShorts(encryptedShorts, 173, 1, 2869),
                    XorStringDecoder.decodeShorts(encryptedShorts, 174, 1, 3097),
                    XorStringDecoder.decodeShorts(encryptedShorts, 175, 1, 1605),
                    XorStringDecoder.decodeShorts(encryptedShorts, 176, 1, 1368),
                    XorStringDecoder.decodeShorts(encryptedShorts, 177, 1, 2678),
                    XorStringDecoder.decodeShorts(encryptedShorts, 178, 1, 2353),
                    XorStringDecoder.decodeShorts(encryptedShorts, 179, 1, 2440),
                    XorStringDecoder.decodeShorts(encryptedShorts, 180, 1, 1570),
                    XorStringDecoder.decodeShorts(encryptedShorts, 181, 1, 2027),
                    XorStringDecoder.decodeShorts(encryptedShorts, 182, 1, 2297),
                    XorStringDecoder.decodeShorts(encryptedShorts, 183, 1, 2761),
                    XorStringDecoder.decodeShorts(encryptedShorts, 184, 1, 683),
                    XorStringDecoder.decodeShorts(encryptedShorts, 185, 1, 1913),
                    XorStringDecoder.decodeShorts(encryptedShorts, 186, 1, 1373),
                    XorStringDecoder.decodeShorts(encryptedShorts, 187, 1, 1081),
                    XorStringDecoder.decodeShorts(encryptedShorts, 188, 1, 762),
                    XorStringDecoder.decodeShorts(encryptedShorts, 189, 1, 1751),
                    XorStringDecoder.decodeShorts(encryptedShorts, 190, 1, 2330),
                    XorStringDecoder.decodeShorts(encryptedShorts, 191, 1, 2771),
                    XorStringDecoder.decodeShorts(encryptedShorts, 192, 1, 2402),
                    XorStringDecoder.decodeShorts(encryptedShorts, 193, 1, 2997),
                    XorStringDecoder.decodeShorts(encryptedShorts, 194, 1, 2181),
                    XorStringDecoder.decodeShorts(encryptedShorts, 195, 1, 902),
                    XorStringDecoder.decodeShorts(encryptedShorts, 196, 1, 584),
                    XorStringDecoder.decodeShorts(encryptedShorts, 197, 1, 729),
                    XorStringDecoder.decodeShorts(encryptedShorts, 198, 1, 1021),
                    XorStringDecoder.decodeShorts(encryptedShorts, 199, 1, 3212),
                    XorStringDecoder.decodeShorts(encryptedShorts, 200, 1, 1541),
                    XorStringDecoder.decodeShorts(encryptedShorts, 201, 1, 2910),
                    XorStringDecoder.decodeShorts(encryptedShorts, 202, 1, 2583),
                    XorStringDecoder.decodeShorts(encryptedShorts, 203, 1, 1779),
                    XorStringDecoder.decodeShorts(encryptedShorts, 204, 1, 1748),
                    XorStringDecoder.decodeShorts(encryptedShorts, 205, 1, 1065),
                    XorStringDecoder.decodeShorts(encryptedShorts, 206, 1, 2169),
                    XorStringDecoder.decodeShorts(encryptedShorts, 207, 1, 3002),
                    XorStringDecoder.decodeShorts(encryptedShorts, 208, 1, 1292),
                    XorStringDecoder.decodeShorts(encryptedShorts, 209, 1, 548),
                    XorStringDecoder.decodeShorts(encryptedShorts, 210, 1, 1393),
                    XorStringDecoder.decodeShorts(encryptedShorts, 211, 1, 1568)
                )
            // Each item's second value is the 15-entry run at 212, which closes this range at 226.
            // listTachkilNew starts right after it at 227.
            for (item in strings) {
                islamItems.add(
                    IslamItem(
                        item,
                        XorStringDecoder.decodeShorts(encryptedShorts, 212, 15, 1137)
                    )
                )
            }
            // Returns a new list each time. onCreateView reads it once per view.
            return islamItems
        }

    /**
     * Supplies the fourth group: 61 items from positions 75 through 135, which follow directly
     * after listTachkilDesing's range ending at 74.
     */
    private val listTachkilKolk: List<IslamItem>
        private get() {
            val islamItems: MutableList<IslamItem> = ArrayList()
            // Changing how many entries are listed here moves where the shared run must start.
            // Worked example: 61 entries from 75 end at 135, so the 15-entry run is read from 136.
            val strings =
                arrayOf(
                    XorStringDecoder.decodeShorts(encryptedShorts, 75, 1, 1699),
                    XorStringDecoder.decodeShorts(encryptedShorts, 76, 1, 1542),
                    XorStringDecoder.decodeShorts(encryptedShorts, 77, 1, 1544),
                    XorStringDecoder.decodeShorts(encryptedShorts, 78, 1, 1280),
                    XorStringDecoder.decodeShorts(encryptedShorts, 79, 1, 1306),
                    XorStringDecoder.decodeShorts(encryptedShorts, 80, 1, 602),
                    XorStringDecoder.decodeShorts(encryptedShorts, 81, 1, 2723),
                    XorStringDecoder.decodeShorts(encryptedShorts, 82, 1, 3118),
                    XorStringDecoder.decodeShorts(encryptedShorts, 83, 1, 3003),
                    XorStringDecoder.decodeShorts(encryptedShorts, 84, 1, 1923),
                    XorStringDecoder.decodeShorts(encryptedShorts, 85, 1, 3228),
                    XorStringDecoder.decodeShorts(encryptedShorts, 86, 1, 2585),
                    XorStringDecoder.decodeShorts(encryptedShorts, 87, 1, 1113),
                    XorStringDecoder.decodeShorts(encryptedShorts, 88, 1, 2123),
                    XorStringDecoder.decodeShorts(encryptedShorts, 89, 1, 448),
                    XorStringDecoder.decodeShorts(encryptedShorts, 90, 1, 441),
                    XorStringDecoder.decodeShorts(encryptedShorts, 91, 1, 2938),
                    XorStringDecoder.decodeShorts(encryptedShorts, 92, 1, 2177),
                    XorStringDecoder.decodeShorts(encryptedShorts, 93, 1, 2610),
                    XorStringDecoder.decodeShorts(encryptedShorts, 94, 1, 1114),
                    XorStringDecoder.decodeShorts(encryptedShorts, 95, 1, 2160),
                    XorStringDecoder.decodeShorts(encryptedShorts, 96, 1, 639),
                    XorStringDecoder.decodeShorts(encryptedShorts, 97, 1, 1789),
                    XorStringDecoder.decodeShorts(encryptedShorts, 98, 1, 2027),
                    XorStringDecoder.decodeShorts(encryptedShorts, 99, 1, 967),
                    XorStringDecoder.decodeShorts(encryptedShorts, 100, 1, 2409),
                    XorStringDecoder.decodeShorts(encryptedShorts, 101, 1, 1988),
                    XorStringDecoder.decodeShorts(encryptedShorts, 102, 1, 2474),
                    XorStringDecoder.decodeShorts(encryptedShorts, 103, 1, 2503),
                    XorStringDecoder.decodeShorts(encryptedShorts, 104, 1, 3165),
                    XorStringDecoder.decodeShorts(encryptedShorts, 105, 1, 2354),
                    XorStringDecoder.decodeShorts(encryptedShorts, 106, 1, 595),
                    XorStringDecoder.decodeShorts(encryptedShorts, 107, 1, 2481),
                    XorStringDecoder.decodeShorts(encryptedShorts, 108, 1, 2231),
                    XorStringDecoder.decodeShorts(encryptedShorts, 109, 1, 1479),
                    XorStringDecoder.decodeShorts(encryptedShorts, 110, 1, 3046),
                    XorStringDecoder.decodeShorts(encryptedShorts, 111, 1, 2392),
                    XorStringDecoder.decodeShorts(encryptedShorts, 112, 1, 1714),
                    XorStringDecoder.decodeShorts(encryptedShorts, 113, 1, 2931),
                    XorStringDecoder.decodeShorts(encryptedShorts, 114, 1, 1143),
                    XorStringDecoder.decodeShorts(encryptedShorts, 115, 1, 2429),
                    XorStringDecoder.decodeShorts(encryptedShorts, 116, 1, 2027),
                    XorStringDecoder.decodeShorts(encryptedShorts, 117, 1, 490),
                    XorStringDecoder.decodeShorts(encryptedShorts, 118, 1, 2314),
                    XorStringDecoder.decodeShorts(encryptedShorts, 119, 1, 2147),
                    XorStringDecoder.decodeShorts(encryptedShorts, 120, 1, 1860),
                    XorStringDecoder.decodeShorts(encryptedShorts, 121, 1, 1697),
                    XorStringDecoder.decodeShorts(encryptedShorts, 122, 1, 655),
                    XorStringDecoder.decodeShorts(encryptedShorts, 123, 1, 1013),
                    XorStringDecoder.decodeShorts(encryptedShorts, 124, 1, 2777),
                    XorStringDecoder.decodeShorts(encryptedShorts, 125, 1, 1856),
                    XorStringDecoder.decodeShorts(encryptedShorts, 126, 1, 1987),
                    XorStringDecoder.decodeShorts(encryptedShorts, 127, 1, 1242),
                    XorStringDecoder.decodeShorts(encryptedShorts, 128, 1, 2312),
                    XorStringDecoder.decodeShorts(encryptedShorts, 129, 1, 1799),
                    XorStringDecoder.decodeShorts(encryptedShorts, 130, 1, 1444),
                    XorStringDecoder.decodeShorts(encryptedShorts, 131, 1, 2077),
                    XorStringDecoder.decodeShorts(encryptedShorts, 132, 1, 2813),
                    XorStringDecoder.decodeShorts(encryptedShorts, 133, 1, 1278),
                    XorStringDecoder.decodeShorts(encryptedShorts, 134, 1, 2638),
                    XorStringDecoder.decodeShorts(encryptedShorts, 135, 1, 727)
                )
            // The 15-entry run starting at 136 gives every item in this group the same second
            // value. It ends at 150, just before listTachkilNaka's first position.
            for (item in strings) {
                islamItems.add(
                    IslamItem(
                        item,
                        XorStringDecoder.decodeShorts(encryptedShorts, 136, 15, 507)
                    )
                )
            }
            // The caller receives a freshly decoded list, unaffected by anything done to earlier
            // results.
            return islamItems
        }

    /**
     * Supplies the second group: 61 items from single-entry runs at positions 227 through 287.
     */
    private val listTachkilNew: List<IslamItem>
        private get() {
            val islamItems: MutableList<IslamItem> = ArrayList()
            // The position sequence starts at 227, directly after listTachkilNaka's range, and
            // ends at 287, so the shared run begins at 288.
            val strings =
                arrayOf(
                    XorStringDecoder.decodeShorts(encryptedShorts, 227, 1, 2057),
                    XorStringDecoder.decodeShorts(encryptedShorts, 228, 1, 2680),
                    XorStringDecoder.decodeShorts(encryptedShorts, 229, 1, 1367),
                    XorStringDecoder.decodeShorts(encryptedShorts, 230, 1, 2115),
                    XorStringDecoder.decodeShorts(encryptedShorts, 231, 1, 2983),
                    XorStringDecoder.decodeShorts(encryptedShorts, 232, 1, 1033),
                    XorStringDecoder.decodeShorts(encryptedShorts, 233, 1, 2266),
                    XorStringDecoder.decodeShorts(encryptedShorts, 234, 1, 2344),
                    XorStringDecoder.decodeShorts(encryptedShorts, 235, 1, 1702),
                    XorStringDecoder.decodeShorts(encryptedShorts, 236, 1, 2262),
                    XorStringDecoder.decodeShorts(encryptedShorts, 237, 1, 2849),
                    XorStringDecoder.decodeShorts(encryptedShorts, 238, 1, 1671),
                    XorStringDecoder.decodeShorts(encryptedShorts, 239, 1, 1964),
                    XorStringDecoder.decodeShorts(encryptedShorts, 240, 1, 2923),
                    XorStringDecoder.decodeShorts(encryptedShorts, 241, 1, 649),
                    XorStringDecoder.decodeShorts(encryptedShorts, 242, 1, 328),
                    XorStringDecoder.decodeShorts(encryptedShorts, 243, 1, 1021),
                    XorStringDecoder.decodeShorts(encryptedShorts, 244, 1, 1083),
                    XorStringDecoder.decodeShorts(encryptedShorts, 245, 1, 1716),
                    XorStringDecoder.decodeShorts(encryptedShorts, 246, 1, 989),
                    XorStringDecoder.decodeShorts(encryptedShorts, 247, 1, 1614),
                    XorStringDecoder.decodeShorts(encryptedShorts, 248, 1, 1843),
                    XorStringDecoder.decodeShorts(encryptedShorts, 249, 1, 2231),
                    XorStringDecoder.decodeShorts(encryptedShorts, 250, 1, 1353),
                    XorStringDecoder.decodeShorts(encryptedShorts, 251, 1, 1869),
                    XorStringDecoder.decodeShorts(encryptedShorts, 252, 1, 3020),
                    XorStringDecoder.decodeShorts(encryptedShorts, 253, 1, 1662),
                    XorStringDecoder.decodeShorts(encryptedShorts, 254, 1, 2733),
                    XorStringDecoder.decodeShorts(encryptedShorts, 255, 1, 1776),
                    XorStringDecoder.decodeShorts(encryptedShorts, 256, 1, 2690),
                    XorStringDecoder.decodeShorts(encryptedShorts, 257, 1, 2434),
                    XorStringDecoder.decodeShorts(encryptedShorts, 258, 1, 2102),
                    XorStringDecoder.decodeShorts(encryptedShorts, 259, 1, 2575),
                    XorStringDecoder.decodeShorts(encryptedShorts, 260, 1, 1273),
                    XorStringDecoder.decodeShorts(encryptedShorts, 261, 1, 2114),
                    XorStringDecoder.decodeShorts(encryptedShorts, 262, 1, 452),
                    XorStringDecoder.decodeShorts(encryptedShorts, 263, 1, 2784),
                    XorStringDecoder.decodeShorts(encryptedShorts, 264, 1, 1354),
                    XorStringDecoder.decodeShorts(encryptedShorts, 265, 1, 2416),
                    XorStringDecoder.decodeShorts(encryptedShorts, 266, 1, 2394),
                    XorStringDecoder.decodeShorts(encryptedShorts, 267, 1, 443),
                    XorStringDecoder.decodeShorts(encryptedShorts, 268, 1, 1770),
                    XorStringDecoder.decodeShorts(encryptedShorts, 269, 1, 3100),
                    XorStringDecoder.decodeShorts(encryptedShorts, 270, 1, 327),
                    XorStringDecoder.decodeShorts(encryptedShorts, 271, 1, 2031),
                    XorStringDecoder.decodeShorts(encryptedShorts, 272, 1, 2010),
                    XorStringDecoder.decodeShorts(encryptedShorts, 273, 1, 885),
                    XorStringDecoder.decodeShorts(encryptedShorts, 274, 1, 1824),
                    XorStringDecoder.decodeShorts(encryptedShorts, 275, 1, 1369),
                    XorStringDecoder.decodeShorts(encryptedShorts, 276, 1, 1755),
                    XorStringDecoder.decodeShorts(encryptedShorts, 277, 1, 3202),
                    XorStringDecoder.decodeShorts(encryptedShorts, 278, 1, 802),
                    XorStringDecoder.decodeShorts(encryptedShorts, 279, 1, 1259),
                    XorStringDecoder.decodeShorts(encryptedShorts, 280, 1, 466),
                    XorStringDecoder.decodeShorts(encryptedShorts, 281, 1, 1938),
                    XorStringDecoder.decodeShorts(encryptedShorts, 282, 1, 1548),
                    XorStringDecoder.decodeShorts(encryptedShorts, 283, 1, 3087),
                    XorStringDecoder.decodeShorts(encryptedShorts, 284, 1, 695),
                    XorStringDecoder.decodeShorts(encryptedShorts, 285, 1, 1221),
                    XorStringDecoder.decodeShorts(encryptedShorts, 286, 1, 679),
                    XorStringDecoder.decodeShorts(encryptedShorts, 287, 1, 1173)
                )
            // Every item here shares the 13-entry run at 288. That ends at 300, and
            // listTachkilSamt begins at 301.
            for (item in strings) {
                islamItems.add(
                    IslamItem(
                        item,
                        XorStringDecoder.decodeShorts(encryptedShorts, 288, 13, 2285)
                    )
                )
            }
            // Returned to onCreateView, which wraps it in the second ModelOuterIslam.
            return islamItems
        }

    /**
     * Clears the shared instance first, so any getInstance call from now on builds a new fragment
     * with the arguments it is given. Then it releases callback, adapter and layout references
     * held by this instance and frees Glide's memory cache before the superclass tears down the
     * view.
     */
    override fun onDestroyView() {
        // After this line this object can no longer be reached through the companion. Calling
        // getInstance again returns a different fragment, so holders of the old reference must not
        // expect it to be reused.
        instance = null
        iOuterCallback = null
        linearLayoutManager = null
        // Dropping the forwarding wrapper means any add arriving from a stale adapter after this
        // point does not reach the host through it.
        iIslamCallback = null
        // The adapter's clear() runs before the reference is dropped. The null check covers the
        // case where onCreateView returned early and no adapter was created.
        if (outerRvImage != null) {
            outerRvImage!!.clear()
            outerRvImage = null
        }
        // Detaching the adapter lets the RecyclerView unbind and release its item views. It is
        // skipped when no list was built.
        if (recyclerView != null) {
            recyclerView!!.setAdapter(null)
            recyclerView = null
        }
        // Clears Glide's in-memory image cache for the whole app, not just this fragment's images.
        // The !! assumes the fragment is still attached to a context here.
        Glide.get(context!!).clearMemory()
        super.onDestroyView()
    }


    /**
     * Holds the single shared fragment and the encoded table that every list getter reads from.
     */
    companion object {
        @JvmField
        var instance: TachkilNestRvFragment? = null

        @JvmStatic
        @Synchronized
        fun getInstance(
            iIslamCallback: IIslamCallback?,
            fontProvider: FontProvider?,
            resources: Resources?, iOuterCallback: IIslamOuterCallback?,
        ): TachkilNestRvFragment {
            // Arguments are used only when a fragment is created. Worked example: a first call
            // with callback A creates a fragment holding A, and a second call with callback B
            // before onDestroyView returns that same fragment, still holding A.
            if (instance == null) {
                instance = TachkilNestRvFragment(
                    iIslamCallback, fontProvider, resources,
                    iOuterCallback
                )
            }
            // Non-null here because the branch above has just assigned it whenever it was null,
            // and the method holds the lock.
            return instance!!
        }

        /**
         * Single table read by all six list getters, each over its own run of positions: 0–74,
         * 75–150, 151–226, 227–300, 301–375 and 376–451. Adding or removing values shifts every
         * later range, so the positions in the getters must be updated with it.
         */
        private val encryptedShorts = shortArrayOf(
            2318, 2549, 385, 1381, 1719, 1204, 3126, 3036,
            2405, 1240, 1663, 2029, 599, 2027,
            1648, 904, 1887, 1996, 957, 1906, 1043, 834,
            1995, 2658, 2826, 2928, 2683, 1305, 2422, 1285,
            3315, 709, 2804, 2874, 813, 2587, 2782, 2035, 3180,
            1881, 848, 2662, 1129, 1774, 2263, 423, 680, 2009, 1990,
            1803, 2337, 1749, 1155, 2966, 1864, 2531,
            3112, 2049, 1497, 807, 785, 826, 815, 813, 806, 805, 807,
            802, 785, 810, 811, 829,
            807,
            809, 800, 1778, 1617, 1613, 1362, 1358, 515, 2806, 3175, 3060, 2003, 3293,
            2634, 1053, 2061, 391, 497, 2864, 2250, 2686, 1024, 2088, 572, 1707, 1961,
            905, 2340, 2037, 2456, 2548, 3177, 2311, 613, 2438, 2191, 1534,
            3030, 2345, 1733, 2838, 1029, 2313, 1938, 415, 2403, 2060,
            1844, 1728, 764, 913, 2751, 1831, 1963, 1200, 2403, 1899, 1502, 2149, 2718, 1160,
            2604, 697, 402, 420, 399, 410, 408, 403, 400, 402, 407, 420, 400, 404, 407, 402, 400,
            3098, 2957, 1626, 3270, 1979, 2036, 910, 3175, 1493, 1755,
            1937, 1512, 1041, 2203, 1886, 3094, 2533, 523, 1980, 2773, 432, 1299, 2915, 3163,
            1547, 1301, 2631, 2307, 2491, 1558, 2014, 2255, 2814, 659,
            1856, 1389, 1096, 653, 1714, 2408, 2727, 2331, 3008, 2284,
            1001, 568, 696, 910, 3304, 1635, 2873, 2687, 1689, 1727,
            1093, 2051, 3010, 1391, 594, 1299, 1614, 1048, 1070, 1029,
            1040, 1042, 1049, 1050, 1048, 1053, 1070, 1055, 1040, 1050,
            1040, 1091, 2136, 2607, 1298, 2065, 3059, 1104, 2191, 2401, 1769, 2182, 2912,
            1748, 2024, 2861, 718, 256, 951, 1136, 1784, 903, 1558, 1904, 2273, 1291, 1795, 2945, 1615, 2719, 1731,
            2742, 2487, 2048, 2616, 1217, 2171, 500, 2705, 1341, 2325,
            2344, 463, 1683, 3177, 302, 1920, 1962, 788, 1875, 1341, 1725, 3301, 842, 1153,
            441, 2046, 1654, 3191, 724, 1203, 709, 1275, 2180, 2226, 2201, 2188, 2190, 2181, 2182, 2180, 2177, 2226, 2179, 2184,
            2202, 1332, 885, 1951, 999, 959, 2418, 1558, 2270, 1254, 2443,
            1442, 1389, 1730, 1836, 1427, 1972, 947, 811, 1741, 1331,
            2668, 2385, 2751, 1322, 2446, 1958, 2910, 2709, 2885, 2136,
            1597, 2509, 2821, 455, 3068, 2196, 2250, 1628, 2372, 604,
            1664, 609, 2108, 969, 260, 2196, 1385, 2086, 756, 2277, 2849,
            977, 3292, 1946, 3097, 595, 534, 1620
            , 2922, 2694, 1470, 2175, 2121, 2146, 2167, 2165, 2174, 2173, 2175, 2170, 2121, 2149, 2167, 2171,
            2146, 1608, 3036, 908, 1929, 1967, 1401, 2162,
            1287, 1422, 2285, 2450, 2001, 505, 1019, 551, 2377, 745, 2129, 1798, 2218, 2022, 1394, 2238, 1106, 2721, 1322,
            2256, 3239, 778, 2315, 2691, 3112, 2402, 3105, 870,
            1954, 548, 2481, 3128, 1910, 1517, 2822, 1632, 1428, 779,
            1720, 642, 871, 1588, 1219, 2289, 2134, 1071, 1193, 1046,
            1310, 3051, 1501, 1024, 1681, 2877, 2827, 2848, 2869, 2871,
            2879, 2877, 2872, 2827, 2848, 2876, 2875, 2872, 2875, 2848,
            2876
        )
    }
}
