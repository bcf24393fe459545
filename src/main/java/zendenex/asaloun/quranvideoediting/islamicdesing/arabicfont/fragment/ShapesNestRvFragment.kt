/*
 * Builds a vertical list of fifteen sticker categories and hands it to an outer RecyclerView
 * adapter, with each row holding a localized title and a list of IslamInnerAdabters.IslamItem
 * entries. Builders such as getPaper, getLine and getBadges fill each item from XorStringDecoder
 * calls on one of three shared short tables (short_, lookupTable or shortarr). Within a category
 * every item takes its own decoded first value and one second value that the whole category
 * shares. onCreateView runs the builders in a fixed order and wraps each result in a
 * ModelOuterIslam. It then gives the rows to IslamOuterAdabters together with an inner callback
 * that forwards picks to the callback given to the constructor. One fragment is shared through the
 * companion getInstance, and onDestroyView drops that shared reference, the adapter and Glide's
 * memory cache, so the next getInstance call builds a new fragment.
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
import zendenex.asaloun.quranvideoediting.R
import zendenex.asaloun.quranvideoediting.databinding.FragmentImgStickerSvgBinding
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.IslamInnerAdabters
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.IslamOuterAdabters
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.ModelOuterIslam
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.FontProvider
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.LocalPersistence
import com.google.gson.annotations.u6e5u6e8u6e2u6e6
import zendenex.asaloun.quranvideoediting.XorStringDecoder
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.AdapterTextDecoder
import java.util.ArrayList;
import com.bumptech.glide.Glide

/**
 * Fragment that owns the outer sticker RecyclerView. Its collaborators sit in nullable fields
 * because the no-argument constructor, which the framework uses when it re-creates a fragment,
 * leaves every one of them null, and onCreateView must cope with that.
 */
class ShapesNestRvFragment : Fragment {
    /**
     * Assigned first thing in onCreateView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mImageBinding: FragmentImgStickerSvgBinding

    /**
     * Loaded from LocalPersistence in onCreateView, but only when resources is set; the first
     * onAdd turns it false and saves false, so later picks in this view and in later views report
     * false.
     */
    private var isFirstAdd: Boolean = false
    /**
     * Kept only so onDestroyView can drop it; the RecyclerView holds its own reference from
     * setLayoutManager.
     */
    private var linearLayoutManager: LinearLayoutManager? = null
    /**
     * Set only on the onCreateView path where resources is non-null, which is why onDestroyView
     * checks isInitialized before touching it.
     */
    private lateinit var recyclerView: RecyclerView
    /**
     * Given to the outer adapter in place of mIslamCallback so the fragment can put its own
     * first-add flag on every pick; the firstAdd argument that the adapter passes in is never
     * read.
     */
    private val iIslamCallback: IslamFragment.IIslamCallback = object : IslamFragment.IIslamCallback {
        // Example: with isFirstAdd loaded as true, the first pick reaches mIslamCallback with
        // true, then the flag flips and false is saved; a second pick reaches it with false
        // whatever the adapter passed as firstAdd.
        override fun onAdd(islamItem: IslamInnerAdabters.IslamItem?, firstAdd: Boolean) {
            // Forwards the fragment's own first-add flag and persists it once the first item was added
            mIslamCallback!!.onAdd(islamItem, isFirstAdd)
            // Checked after the forward so the receiver still sees true on the first pick;
            // clearing it before the call would make even the first pick report false.
            if (isFirstAdd) {
                isFirstAdd = false
                // Saving false keeps the flag false when the fragment is rebuilt, because
                // onCreateView reloads it from LocalPersistence rather than keeping it in memory.
                LocalPersistence.saveFirstIslam(context, false)
            }
        }
    }
    /**
     * The outward callback; only the four-argument constructor sets it, and the !! in onAdd relies
     * on that. With the no-argument constructor no adapter is built, so onAdd is not reached
     * through this fragment.
     */
    private var mIslamCallback: IslamFragment.IIslamCallback? = null
    /**
     * Not used here except to be passed on unchanged to IslamOuterAdabters.
     */
    private var fontProvider: FontProvider? = null
    /**
     * Passed to the outer adapter and set to null in onDestroyView; a later onCreateView on the
     * same instance would then pass null to the new adapter.
     */
    private var iOuterCallback: IslamOuterAdabters.IIslamOuterCallback? = null
    /**
     * Used only for the category titles, and null acts as a switch: onCreateView returns the bare
     * layout without rows when it is null.
     */
    private var resources: Resources? = null
    /**
     * The outer adapter built in onCreateView; onDestroyView calls its clear and then drops it.
     */
    private var outerRvImage: IslamOuterAdabters? = null


    /**
     * Leaves all collaborators null, so a fragment made this way shows an empty list; see the
     * early return in onCreateView.
     */
    constructor() {}
    /**
     * Only stores references; none of them is read until onCreateView, and nothing is checked for
     * null here.
     */
    constructor(
        islamCallback: IslamFragment.IIslamCallback?,
        fontProvider: FontProvider?,
        resources: Resources?,
        islamOuterCallback: IslamOuterAdabters.IIslamOuterCallback?

    ) {
        this.fontProvider = fontProvider
        mIslamCallback = islamCallback
        this.resources = resources
        iOuterCallback = islamOuterCallback
    }

    /**
     * Only defers to the superclass; no saved state is read, so a re-created instance does not
     * recover its callbacks or resources.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Returns the binding root on both paths, so the fragment always has a view even when no rows
     * are built.
     */
    override fun onCreateView(
        layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to its
        // container itself; inflating with true would attach it twice.
        mImageBinding = FragmentImgStickerSvgBinding.inflate(layoutInflater, viewGroup, false)
        val inflate = mImageBinding.root
        // Without resources the titles cannot be read, so the method returns before loading
        // isFirstAdd, before assigning recyclerView and before building rows. Example: after the
        // framework re-creates the fragment with the no-argument constructor, the screen shows the
        // layout with an empty list and isFirstAdd stays false.
        if (resources == null) {
            return inflate
        }
        // Read before the adapter is created, so the first pick delivered through iIslamCallback
        // already sees the stored value.
        isFirstAdd = LocalPersistence.isFirstIslamObject(context)
        // Looks up rvMain by id instead of through the binding; the !! turns a missing view into a
        // NullPointerException here rather than at first use.
        val qCBEditSticker = inflate.findViewById<RecyclerView>(R.id.rvMain)!!
        recyclerView = qCBEditSticker
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip
        // re-measuring itself when rows change.
        qCBEditSticker.setHasFixedSize(true)

        // The single-argument LinearLayoutManager lays rows out vertically, one category per row.
        val tempLayoutManager = LinearLayoutManager(context)
        linearLayoutManager = tempLayoutManager
        recyclerView.setLayoutManager(tempLayoutManager)
        // Up to 20 rows that scroll off screen are kept ready for reuse without going through the
        // recycled pool and being rebound.
        recyclerView.setItemViewCacheSize(20)
        recyclerView.setDrawingCacheEnabled(true)
        // With no item animator, row inserts, removals and changes appear at once without
        // animation.
        recyclerView.setItemAnimator(null)
        recyclerView.setDrawingCacheQuality(1048576)
        // The order of the adds below is the order of rows from top to bottom. Every builder runs
        // here, during view creation on the main thread, so each decode call happens before the
        // list first appears. Example: fourteen rows get 60 items each and the symbol row gets 59,
        // so over 800 decode calls run for names alone.
        val arrayList: ArrayList<ModelOuterIslam> = ArrayList<ModelOuterIslam>()
        arrayList.add(ModelOuterIslam(resources!!.getString(R.string.badges), getBadges()))
        // camera is a property rather than a call, but its getter rebuilds a new list on each read
        // in the same way as the other builders.
        arrayList.add(ModelOuterIslam(resources!!.getString(R.string.cameras), camera))
        arrayList.add(ModelOuterIslam(resources!!.getString(R.string.socialmedia), getSocialMedia()))
        arrayList.add(ModelOuterIslam(resources!!.getString(R.string.borders), getBorder1()))
        arrayList.add(ModelOuterIslam(resources!!.getString(R.string.borders2), getBorder2()))
        arrayList.add(ModelOuterIslam(resources!!.getString(R.string.heart), getHeart()))
        arrayList.add(ModelOuterIslam(resources!!.getString(R.string.flowers), getFlowers()))
        arrayList.add(ModelOuterIslam(resources!!.getString(R.string.birds), getBird()))
        arrayList.add(ModelOuterIslam(resources!!.getString(R.string.butterfly), getButterfly()))
        arrayList.add(ModelOuterIslam(resources!!.getString(R.string.treeLeaves), getTreeLeaves()))
        arrayList.add(ModelOuterIslam(resources!!.getString(R.string.emotions), getEmotion()))
        // getSymbol returns 59 items rather than 60, because its array holds 59 entries and its
        // loop follows the array size.
        arrayList.add(ModelOuterIslam(resources!!.getString(R.string.symbol), getSymbol()))
        arrayList.add(ModelOuterIslam(resources!!.getString(R.string.mosques), getMosques()))
        arrayList.add(ModelOuterIslam(resources!!.getString(R.string.lines), getLine()))
        arrayList.add(ModelOuterIslam(resources!!.getString(R.string.papers), getPaper()))
        // The adapter gets iIslamCallback rather than mIslamCallback, so every pick passes through
        // the first-add handling above before it reaches the outward callback.
        outerRvImage = IslamOuterAdabters(
            fontProvider,
            iOuterCallback, context, iIslamCallback, arrayList
        )
        // Setting the adapter here is the last step, after the layout manager and caches are in
        // place, so the first layout already uses them.
        recyclerView.setAdapter(outerRvImage)
        return inflate
    }


    /**
     * Reads from the short_ table: the names use second arguments 749 to 808 in order, and the
     * shared value uses 809, directly after the last name. The other builders follow the same
     * layout on their own blocks.
     */
    private fun getPaper(): List<IslamInnerAdabters.IslamItem> {
        // A new list is built on each call, so callers may change the returned list without
        // affecting other calls.
        val list = ArrayList<IslamInnerAdabters.IslamItem>()
        // Sixty entries, where array position i corresponds to second argument 749 + i; to add or
        // remove an entry the loop bound below has to change with it.
        val ss = arrayOf(
            XorStringDecoder.decodeShorts(short_, 749, 1, 352),
            XorStringDecoder.decodeShorts(short_, 750, 1, 1719),
            XorStringDecoder.decodeShorts(short_, 751, 1, 3048), XorStringDecoder.decodeShorts(short_, 752, 1, 488),
            XorStringDecoder.decodeShorts(short_, 753, 1, 1205),
            XorStringDecoder.decodeShorts(short_, 754, 1, 2739), XorStringDecoder.decodeShorts(short_, 755, 1, 469),
            XorStringDecoder.decodeShorts(short_, 756, 1, 3204), XorStringDecoder.decodeShorts(short_, 757, 1, 907),
            XorStringDecoder.decodeShorts(short_, 758, 1, 1093), XorStringDecoder.decodeShorts(short_, 759, 1, 2594),
            XorStringDecoder.decodeShorts(short_, 760, 1, 980), XorStringDecoder.decodeShorts(short_, 761, 1, 1545),
            XorStringDecoder.decodeShorts(short_, 762, 1, 2821),
            XorStringDecoder.decodeShorts(short_, 763, 1, 1770),
            XorStringDecoder.decodeShorts(short_, 764, 1, 2632),
            XorStringDecoder.decodeShorts(short_, 765, 1, 3204),
            XorStringDecoder.decodeShorts(short_, 766, 1, 423),
            XorStringDecoder.decodeShorts(short_, 767, 1, 1056), XorStringDecoder.decodeShorts(short_, 768, 1, 1777),
            XorStringDecoder.decodeShorts(short_, 769, 1, 2139),
            XorStringDecoder.decodeShorts(short_, 770, 1, 429),
            XorStringDecoder.decodeShorts(short_, 771, 1, 480),
            XorStringDecoder.decodeShorts(short_, 772, 1, 1998),
            XorStringDecoder.decodeShorts(short_, 773, 1, 3148),
            XorStringDecoder.decodeShorts(short_, 774, 1, 2127), XorStringDecoder.decodeShorts(short_, 775, 1, 2479),
            XorStringDecoder.decodeShorts(short_, 776, 1, 2739),
            XorStringDecoder.decodeShorts(short_, 777, 1, 2567), XorStringDecoder.decodeShorts(short_, 778, 1, 2869),
            XorStringDecoder.decodeShorts(short_, 779, 1, 2041),
            XorStringDecoder.decodeShorts(short_, 780, 1, 2227),
            XorStringDecoder.decodeShorts(short_, 781, 1, 1748), XorStringDecoder.decodeShorts(short_, 782, 1, 2174),
            XorStringDecoder.decodeShorts(short_, 783, 1, 2976),
            XorStringDecoder.decodeShorts(short_, 784, 1, 541), XorStringDecoder.decodeShorts(short_, 785, 1, 977),
            XorStringDecoder.decodeShorts(short_, 786, 1, 844), XorStringDecoder.decodeShorts(short_, 787, 1, 982),
            XorStringDecoder.decodeShorts(short_, 788, 1, 3108), XorStringDecoder.decodeShorts(short_, 789, 1, 656),
            XorStringDecoder.decodeShorts(short_, 790, 1, 2693), XorStringDecoder.decodeShorts(short_, 791, 1, 2719),
            XorStringDecoder.decodeShorts(short_, 792, 1, 2721),
            XorStringDecoder.decodeShorts(short_, 793, 1, 1731),
            XorStringDecoder.decodeShorts(short_, 794, 1, 1766),
            XorStringDecoder.decodeShorts(short_, 795, 1, 450),
            XorStringDecoder.decodeShorts(short_, 796, 1, 2953),
            XorStringDecoder.decodeShorts(short_, 797, 1, 682), XorStringDecoder.decodeShorts(short_, 798, 1, 2410),
            XorStringDecoder.decodeShorts(short_, 799, 1, 2969),
            XorStringDecoder.decodeShorts(short_, 800, 1, 1615),
            XorStringDecoder.decodeShorts(short_, 801, 1, 3032), XorStringDecoder.decodeShorts(short_, 802, 1, 935),
            XorStringDecoder.decodeShorts(short_, 803, 1, 2320),
            XorStringDecoder.decodeShorts(short_, 804, 1, 2823),
            XorStringDecoder.decodeShorts(short_, 805, 1, 3128), XorStringDecoder.decodeShorts(short_, 806, 1, 2519),
            XorStringDecoder.decodeShorts(short_, 807, 1, 2457),
            XorStringDecoder.decodeShorts(short_, 808, 1, 2899)
        )
        // One item per decoded entry, all sharing the same second value
        for (i in 0 until 60) {
            // The bound is fixed at 60 rather than taken from ss.size, so the array must hold at
            // least 60 entries; fewer throws ArrayIndexOutOfBoundsException, and any extra entries
            // are silently left out.
            val s = ss[i]
            // The shared value is decoded again on every pass with the same arguments; the items
            // keep the array order.
            list.add(IslamInnerAdabters.IslamItem(s, XorStringDecoder.decodeShorts(short_, 809, 7, 1815)))
        }
        // Returned as List, although the object is a mutable ArrayList.
        return list
    }

    /**
     * Reads lookupTable: the names use second arguments 614 to 673 and the shared value uses 674,
     * directly after the last name.
     */
    private fun getLine(): List<IslamInnerAdabters.IslamItem> {
        // Typed as MutableList, but the method returns it as a read-only List.
        val list: MutableList<IslamInnerAdabters.IslamItem> = ArrayList()
        // Sixty item names, each decoded from the shared lookup table
        val ss = arrayOf(
            XorStringDecoder.decodeShorts(lookupTable, 614, 1, 2502),
            XorStringDecoder.decodeShorts(lookupTable, 615, 1, 1490),
            XorStringDecoder.decodeShorts(lookupTable, 616, 1, 2886),
            XorStringDecoder.decodeShorts(lookupTable, 617, 1, 520),
            XorStringDecoder.decodeShorts(lookupTable, 618, 1, 632),
            XorStringDecoder.decodeShorts(lookupTable, 619, 1, 2801),
            XorStringDecoder.decodeShorts(lookupTable, 620, 1, 3235),
            XorStringDecoder.decodeShorts(lookupTable, 621, 1, 1656), XorStringDecoder.decodeShorts(lookupTable, 622, 1, 792),
            XorStringDecoder.decodeShorts(lookupTable, 623, 1, 489),
            XorStringDecoder.decodeShorts(lookupTable, 624, 1, 1646),
            XorStringDecoder.decodeShorts(lookupTable, 625, 1, 747), XorStringDecoder.decodeShorts(lookupTable, 626, 1, 3080),
            XorStringDecoder.decodeShorts(lookupTable, 627, 1, 2482),
            XorStringDecoder.decodeShorts(lookupTable, 628, 1, 648), XorStringDecoder.decodeShorts(lookupTable, 629, 1, 1301),
            XorStringDecoder.decodeShorts(lookupTable, 630, 1, 2076),
            XorStringDecoder.decodeShorts(lookupTable, 631, 1, 2658),
            XorStringDecoder.decodeShorts(lookupTable, 632, 1, 1386),
            XorStringDecoder.decodeShorts(lookupTable, 633, 1, 3068),
            XorStringDecoder.decodeShorts(lookupTable, 634, 1, 1237),
            XorStringDecoder.decodeShorts(lookupTable, 635, 1, 1948),
            XorStringDecoder.decodeShorts(lookupTable, 636, 1, 612), XorStringDecoder.decodeShorts(lookupTable, 637, 1, 3139),
            XorStringDecoder.decodeShorts(lookupTable, 638, 1, 466),
            XorStringDecoder.decodeShorts(lookupTable, 639, 1, 595),
            XorStringDecoder.decodeShorts(lookupTable, 640, 1, 1535),
            XorStringDecoder.decodeShorts(lookupTable, 641, 1, 3205),
            XorStringDecoder.decodeShorts(lookupTable, 642, 1, 2072),
            XorStringDecoder.decodeShorts(lookupTable, 643, 1, 2106), XorStringDecoder.decodeShorts(lookupTable, 644, 1, 860),
            XorStringDecoder.decodeShorts(lookupTable, 645, 1, 2285),
            XorStringDecoder.decodeShorts(lookupTable, 646, 1, 2441),
            XorStringDecoder.decodeShorts(lookupTable, 647, 1, 1028),
            XorStringDecoder.decodeShorts(lookupTable, 648, 1, 2062), XorStringDecoder.decodeShorts(lookupTable, 649, 1, 836),
            XorStringDecoder.decodeShorts(lookupTable, 650, 1, 822),
            XorStringDecoder.decodeShorts(lookupTable, 651, 1, 2583),
            XorStringDecoder.decodeShorts(lookupTable, 652, 1, 2750),
            XorStringDecoder.decodeShorts(lookupTable, 653, 1, 1379),
            XorStringDecoder.decodeShorts(lookupTable, 654, 1, 912), XorStringDecoder.decodeShorts(lookupTable, 655, 1, 2180),
            XorStringDecoder.decodeShorts(lookupTable, 656, 1, 2603),
            XorStringDecoder.decodeShorts(lookupTable, 657, 1, 2809),
            XorStringDecoder.decodeShorts(lookupTable, 658, 1, 1330), XorStringDecoder.decodeShorts(lookupTable, 659, 1, 2828),
            XorStringDecoder.decodeShorts(lookupTable, 660, 1, 595), XorStringDecoder.decodeShorts(lookupTable, 661, 1, 759),
            XorStringDecoder.decodeShorts(lookupTable, 662, 1, 1411), XorStringDecoder.decodeShorts(lookupTable, 663, 1, 1794),
            XorStringDecoder.decodeShorts(lookupTable, 664, 1, 2354),
            XorStringDecoder.decodeShorts(lookupTable, 665, 1, 534),
            XorStringDecoder.decodeShorts(lookupTable, 666, 1, 1903),
            XorStringDecoder.decodeShorts(lookupTable, 667, 1, 677),
            XorStringDecoder.decodeShorts(lookupTable, 668, 1, 771), XorStringDecoder.decodeShorts(lookupTable, 669, 1, 1033),
            XorStringDecoder.decodeShorts(lookupTable, 670, 1, 2449),
            XorStringDecoder.decodeShorts(lookupTable, 671, 1, 1416),
            XorStringDecoder.decodeShorts(lookupTable, 672, 1, 831),
            XorStringDecoder.decodeShorts(lookupTable, 673, 1, 594)
        )
        // The inclusive range 0..59 gives 60 passes, the same count as 0 until 60 in the other
        // builders, so the array must hold at least 60 entries.
        for (i in 0..59) {
            val s = ss[i]
            // The shared value's call differs from the name calls in its third argument (6 instead
            // of 1); it is repeated unchanged on each pass.
            list.add(IslamInnerAdabters.IslamItem(s, XorStringDecoder.decodeShorts(lookupTable, 674, 6, 3249)))
        }
        return list
    }

    /**
     * Reads lookupTable: the names use second arguments 680 to 739 and the shared value uses 740,
     * directly after the last name.
     */
    private fun getMosques(): List<IslamInnerAdabters.IslamItem> {
        val items = arrayListOf<IslamInnerAdabters.IslamItem>()

        // Each entry is decoded from the shared lookup table.
        val ss = arrayOf(
            XorStringDecoder.decodeShorts(lookupTable, 680, 1, 2624),
            XorStringDecoder.decodeShorts(lookupTable, 681, 1, 1200),
            XorStringDecoder.decodeShorts(lookupTable, 682, 1, 1752),
            XorStringDecoder.decodeShorts(lookupTable, 683, 1, 3154),
            XorStringDecoder.decodeShorts(lookupTable, 684, 1, 2682),
            XorStringDecoder.decodeShorts(lookupTable, 685, 1, 3181),
            XorStringDecoder.decodeShorts(lookupTable, 686, 1, 3211),
            XorStringDecoder.decodeShorts(lookupTable, 687, 1, 2863),
            XorStringDecoder.decodeShorts(lookupTable, 688, 1, 3036),
            XorStringDecoder.decodeShorts(lookupTable, 689, 1, 1011),
            XorStringDecoder.decodeShorts(lookupTable, 690, 1, 841),
            XorStringDecoder.decodeShorts(lookupTable, 691, 1, 1118),
            XorStringDecoder.decodeShorts(lookupTable, 692, 1, 539),
            XorStringDecoder.decodeShorts(lookupTable, 693, 1, 1370),
            XorStringDecoder.decodeShorts(lookupTable, 694, 1, 2572),
            XorStringDecoder.decodeShorts(lookupTable, 695, 1, 2791),
            XorStringDecoder.decodeShorts(lookupTable, 696, 1, 530),
            XorStringDecoder.decodeShorts(lookupTable, 697, 1, 431),
            XorStringDecoder.decodeShorts(lookupTable, 698, 1, 3028),
            XorStringDecoder.decodeShorts(lookupTable, 699, 1, 730),
            XorStringDecoder.decodeShorts(lookupTable, 700, 1, 3089),
            XorStringDecoder.decodeShorts(lookupTable, 701, 1, 2201),
            XorStringDecoder.decodeShorts(lookupTable, 702, 1, 1344),
            XorStringDecoder.decodeShorts(lookupTable, 703, 1, 1180),
            XorStringDecoder.decodeShorts(lookupTable, 704, 1, 1597),
            XorStringDecoder.decodeShorts(lookupTable, 705, 1, 2242),
            XorStringDecoder.decodeShorts(lookupTable, 706, 1, 994),
            XorStringDecoder.decodeShorts(lookupTable, 707, 1, 1609),
            XorStringDecoder.decodeShorts(lookupTable, 708, 1, 548),
            XorStringDecoder.decodeShorts(lookupTable, 709, 1, 2692),
            XorStringDecoder.decodeShorts(lookupTable, 710, 1, 1763),
            XorStringDecoder.decodeShorts(lookupTable, 711, 1, 1663),
            XorStringDecoder.decodeShorts(lookupTable, 712, 1, 854),
            XorStringDecoder.decodeShorts(lookupTable, 713, 1, 2505),
            XorStringDecoder.decodeShorts(lookupTable, 714, 1, 2546),
            XorStringDecoder.decodeShorts(lookupTable, 715, 1, 2326),
            XorStringDecoder.decodeShorts(lookupTable, 716, 1, 808),
            XorStringDecoder.decodeShorts(lookupTable, 717, 1, 1470),
            XorStringDecoder.decodeShorts(lookupTable, 718, 1, 2588),
            XorStringDecoder.decodeShorts(lookupTable, 719, 1, 1122),
            XorStringDecoder.decodeShorts(lookupTable, 720, 1, 2167),
            XorStringDecoder.decodeShorts(lookupTable, 721, 1, 2082),
            XorStringDecoder.decodeShorts(lookupTable, 722, 1, 3069),
            XorStringDecoder.decodeShorts(lookupTable, 723, 1, 2534),
            XorStringDecoder.decodeShorts(lookupTable, 724, 1, 2661),
            XorStringDecoder.decodeShorts(lookupTable, 725, 1, 1012),
            XorStringDecoder.decodeShorts(lookupTable, 726, 1, 2633),
            XorStringDecoder.decodeShorts(lookupTable, 727, 1, 2164),
            XorStringDecoder.decodeShorts(lookupTable, 728, 1, 2975),
            XorStringDecoder.decodeShorts(lookupTable, 729, 1, 1516),
            XorStringDecoder.decodeShorts(lookupTable, 730, 1, 2039),
            XorStringDecoder.decodeShorts(lookupTable, 731, 1, 1813),
            XorStringDecoder.decodeShorts(lookupTable, 732, 1, 496),
            XorStringDecoder.decodeShorts(lookupTable, 733, 1, 1673),
            XorStringDecoder.decodeShorts(lookupTable, 734, 1, 1386),
            XorStringDecoder.decodeShorts(lookupTable, 735, 1, 2168),
            XorStringDecoder.decodeShorts(lookupTable, 736, 1, 1299),
            XorStringDecoder.decodeShorts(lookupTable, 737, 1, 1262),
            XorStringDecoder.decodeShorts(lookupTable, 738, 1, 733),
            XorStringDecoder.decodeShorts(lookupTable, 739, 1, 1384)
        )

        // The fixed bound of 60 matches the 60 entries above; adding an entry without raising the
        // bound leaves the new one out.
        for (index in 0 until 60) {
            val s = ss[index]
            // Each item pairs the name at the same array position with the value decoded from
            // second argument 740.
            items.add(IslamInnerAdabters.IslamItem(s, XorStringDecoder.decodeShorts(lookupTable, 740, 9, 469)))
        }
        return items
    }

    /**
     * The list is the receiver inside apply, so the add call in the loop means this.add and the
     * filled list is returned as a MutableList.
     */
    private fun getSymbol(): MutableList<IslamInnerAdabters.IslamItem> = mutableListOf<IslamInnerAdabters.IslamItem>().apply {
        // 59 entries, using second arguments 890 to 948 in order. The slot for 931 comes from a
        // call on u6e5u6e8u6e2u6e6 instead of XorStringDecoder, but it still fills exactly one
        // position, so later positions stay aligned.
        val symbolArray = arrayOf(
            XorStringDecoder.decodeShorts(lookupTable,890,1,3207), XorStringDecoder.decodeShorts(lookupTable,891,1,343), XorStringDecoder.decodeShorts(lookupTable,892,1,959), XorStringDecoder.decodeShorts(lookupTable,893,1,427), XorStringDecoder.decodeShorts(lookupTable,894,1,1179),
            XorStringDecoder.decodeShorts(lookupTable,895,1,1187), XorStringDecoder.decodeShorts(lookupTable,896,1,567), XorStringDecoder.decodeShorts(lookupTable,897,1,1290), XorStringDecoder.decodeShorts(lookupTable,898,1,705), XorStringDecoder.decodeShorts(lookupTable,899,1,2868),
            XorStringDecoder.decodeShorts(lookupTable,900,1,3145), XorStringDecoder.decodeShorts(lookupTable,901,1,798), XorStringDecoder.decodeShorts(lookupTable,902,1,1896), XorStringDecoder.decodeShorts(lookupTable,903,1,1883), XorStringDecoder.decodeShorts(lookupTable,904,1,1657),
            XorStringDecoder.decodeShorts(lookupTable,905,1,2373), XorStringDecoder.decodeShorts(lookupTable,906,1,872), XorStringDecoder.decodeShorts(lookupTable,907,1,2630), XorStringDecoder.decodeShorts(lookupTable,908,1,1784), XorStringDecoder.decodeShorts(lookupTable,909,1,1267),
            XorStringDecoder.decodeShorts(lookupTable,910,1,1531), XorStringDecoder.decodeShorts(lookupTable,911,1,378), XorStringDecoder.decodeShorts(lookupTable,912,1,2025), XorStringDecoder.decodeShorts(lookupTable,913,1,1678), XorStringDecoder.decodeShorts(lookupTable,914,1,2739),
            XorStringDecoder.decodeShorts(lookupTable,915,1,1282), XorStringDecoder.decodeShorts(lookupTable,916,1,2263), XorStringDecoder.decodeShorts(lookupTable,917,1,1005), XorStringDecoder.decodeShorts(lookupTable,918,1,785), XorStringDecoder.decodeShorts(lookupTable,919,1,2182), XorStringDecoder.decodeShorts(lookupTable,920,1,3066), XorStringDecoder.decodeShorts(lookupTable,921,1,2832),
            XorStringDecoder.decodeShorts(lookupTable,922,1,2246), XorStringDecoder.decodeShorts(lookupTable,923,1,1277), XorStringDecoder.decodeShorts(lookupTable,924,1,431), XorStringDecoder.decodeShorts(lookupTable,925,1,1351), XorStringDecoder.decodeShorts(lookupTable,926,1,901),
            XorStringDecoder.decodeShorts(lookupTable,927,1,2438), XorStringDecoder.decodeShorts(lookupTable,928,1,3270), XorStringDecoder.decodeShorts(lookupTable,929,1,1292), XorStringDecoder.decodeShorts(lookupTable,930,1,2441), u6e5u6e8u6e2u6e6.`_۟ۥۦۣۧ`(lookupTable,931,1,1175),
            XorStringDecoder.decodeShorts(lookupTable,932,1,768), XorStringDecoder.decodeShorts(lookupTable,933,1,2933), XorStringDecoder.decodeShorts(lookupTable,934,1,1971), XorStringDecoder.decodeShorts(lookupTable,935,1,419), XorStringDecoder.decodeShorts(lookupTable,936,1,3268),
            XorStringDecoder.decodeShorts(lookupTable,937,1,1933), XorStringDecoder.decodeShorts(lookupTable,938,1,2129), XorStringDecoder.decodeShorts(lookupTable,939,1,2397), XorStringDecoder.decodeShorts(lookupTable,940,1,1169), XorStringDecoder.decodeShorts(lookupTable,941,1,737), XorStringDecoder.decodeShorts(lookupTable,942,1,3229),
            XorStringDecoder.decodeShorts(lookupTable,943,1,1903), XorStringDecoder.decodeShorts(lookupTable,944,1,3156), XorStringDecoder.decodeShorts(lookupTable,945,1,2306), XorStringDecoder.decodeShorts(lookupTable,946,1,2693), XorStringDecoder.decodeShorts(lookupTable,947,1,2565),
            XorStringDecoder.decodeShorts(lookupTable,948,1,1592))

        // Every symbol is paired with the same decoded second value, decoded anew for each item.
        for (i in 0 until symbolArray.size)
            // The loop runs to symbolArray.size, so the count follows the array (59 here) and
            // cannot overrun it; the shared value uses 949, directly after the last entry.
            add(IslamInnerAdabters.IslamItem(symbolArray[i], XorStringDecoder.decodeShorts(lookupTable,949,7,2327)))
    }

    /**
     * Reads the shortarr table: the names use second arguments 272 to 331 and the shared value
     * uses 332.
     */
    private fun getButterfly(): List<IslamInnerAdabters.IslamItem> {
        // Built fresh on each call and returned as a read-only List.
        val items = mutableListOf<IslamInnerAdabters.IslamItem>()
        // Item names are decoded from the shared string pool
        val names = listOf(
            XorStringDecoder.decodeShorts(shortarr, 272, 1, 2367),
            XorStringDecoder.decodeShorts(shortarr, 273, 1, 1736),
            XorStringDecoder.decodeShorts(shortarr, 274, 1, 610),
            XorStringDecoder.decodeShorts(shortarr, 275, 1, 700),
            XorStringDecoder.decodeShorts(shortarr, 276, 1, 1174),
            XorStringDecoder.decodeShorts(shortarr, 277, 1, 865),
            XorStringDecoder.decodeShorts(shortarr, 278, 1, 1516),
            XorStringDecoder.decodeShorts(shortarr, 279, 1, 546),
            XorStringDecoder.decodeShorts(shortarr, 280, 1, 1627),
            XorStringDecoder.decodeShorts(shortarr, 281, 1, 2511),
            XorStringDecoder.decodeShorts(shortarr, 282, 1, 2890),
            XorStringDecoder.decodeShorts(shortarr, 283, 1, 1326),
            XorStringDecoder.decodeShorts(shortarr, 284, 1, 1439),
            XorStringDecoder.decodeShorts(shortarr, 285, 1, 2177),
            XorStringDecoder.decodeShorts(shortarr, 286, 1, 1677),
            XorStringDecoder.decodeShorts(shortarr, 287, 1, 601),
            XorStringDecoder.decodeShorts(shortarr, 288, 1, 1170),
            XorStringDecoder.decodeShorts(shortarr, 289, 1, 2218),
            XorStringDecoder.decodeShorts(shortarr, 290, 1, 905),
            XorStringDecoder.decodeShorts(shortarr, 291, 1, 1191),
            XorStringDecoder.decodeShorts(shortarr, 292, 1, 2864),
            XorStringDecoder.decodeShorts(shortarr, 293, 1, 2738),
            XorStringDecoder.decodeShorts(shortarr, 294, 1, 951),
            XorStringDecoder.decodeShorts(shortarr, 295, 1, 2584),
            XorStringDecoder.decodeShorts(shortarr, 296, 1, 3206),
            XorStringDecoder.decodeShorts(shortarr, 297, 1, 418),
            XorStringDecoder.decodeShorts(shortarr, 298, 1, 3137),
            XorStringDecoder.decodeShorts(shortarr, 299, 1, 2738),
            XorStringDecoder.decodeShorts(shortarr, 300, 1, 1506),
            XorStringDecoder.decodeShorts(shortarr, 301, 1, 1323),
            XorStringDecoder.decodeShorts(shortarr, 302, 1, 1884),
            XorStringDecoder.decodeShorts(shortarr, 303, 1, 1172),
            XorStringDecoder.decodeShorts(shortarr, 304, 1, 612),
            AdapterTextDecoder.decode(shortarr, 305, 1, 810),
            XorStringDecoder.decodeShorts(shortarr, 306, 1, 1054),
            XorStringDecoder.decodeShorts(shortarr, 307, 1, 648),
            XorStringDecoder.decodeShorts(shortarr, 308, 1, 3083),
            XorStringDecoder.decodeShorts(shortarr, 309, 1, 1436),
            XorStringDecoder.decodeShorts(shortarr, 310, 1, 1472),
            XorStringDecoder.decodeShorts(shortarr, 311, 1, 1933),
            XorStringDecoder.decodeShorts(shortarr, 312, 1, 746),
            XorStringDecoder.decodeShorts(shortarr, 313, 1, 3248),
            XorStringDecoder.decodeShorts(shortarr, 314, 1, 1660),
            XorStringDecoder.decodeShorts(shortarr, 315, 1, 1070),
            XorStringDecoder.decodeShorts(shortarr, 316, 1, 3161),
            XorStringDecoder.decodeShorts(shortarr, 317, 1, 605),
            XorStringDecoder.decodeShorts(shortarr, 318, 1, 2970),
            XorStringDecoder.decodeShorts(shortarr, 319, 1, 2899),
            XorStringDecoder.decodeShorts(shortarr, 320, 1, 1345),
            XorStringDecoder.decodeShorts(shortarr, 321, 1, 1476),
            XorStringDecoder.decodeShorts(shortarr, 322, 1, 2889),
            XorStringDecoder.decodeShorts(shortarr, 323, 1, 1861),
            XorStringDecoder.decodeShorts(shortarr, 324, 1, 2397),
            XorStringDecoder.decodeShorts(shortarr, 325, 1, 2890),
            XorStringDecoder.decodeShorts(shortarr, 326, 1, 3235),
            XorStringDecoder.decodeShorts(shortarr, 327, 1, 2758),
            XorStringDecoder.decodeShorts(shortarr, 328, 1, 3082),
            XorStringDecoder.decodeShorts(shortarr, 329, 1, 1529),
            XorStringDecoder.decodeShorts(shortarr, 330, 1, 722),
            XorStringDecoder.decodeShorts(shortarr, 331, 1, 1157)
        )
        // Iterating the names themselves means the item count always equals the list size, 60
        // here, with no fixed bound to keep in step.
        for (name in names) {
            // The shared value's call passes 11 as its third argument, unlike the name calls, and
            // is repeated with the same arguments for each name.
            items.add(IslamInnerAdabters.IslamItem(name, XorStringDecoder.decodeShorts(shortarr, 332, 11, 2166)))
        }
        return items
    }

    // One item per encoded entry, all sharing the same encoded second value.
    private fun getBird(): List<IslamInnerAdabters.IslamItem> {
        // A new ArrayList on each call, filled in array order.
        val data: MutableList<IslamInnerAdabters.IslamItem> = ArrayList()
        // Sixty entries with second arguments 68 to 127; the first slot comes from a call on
        // u6e5u6e8u6e2u6e6 instead of XorStringDecoder, and the rest go through XorStringDecoder.
        val drawable = arrayOf(
            u6e5u6e8u6e2u6e6.`_۟ۥۦۣۧ`(lookupTable,68, 1, 2273),
            XorStringDecoder.decodeShorts(lookupTable,69, 1, 546),
            XorStringDecoder.decodeShorts(lookupTable,70, 1, 2367),
            XorStringDecoder.decodeShorts(lookupTable,71, 1, 2266),
            XorStringDecoder.decodeShorts(lookupTable,72, 1, 1848),
            XorStringDecoder.decodeShorts(lookupTable,73, 1, 979),
            XorStringDecoder.decodeShorts(lookupTable,74, 1, 2423),
            XorStringDecoder.decodeShorts(lookupTable,75, 1, 2314),
            XorStringDecoder.decodeShorts(lookupTable,76, 1, 2160),
            XorStringDecoder.decodeShorts(lookupTable,77, 1, 2847),
            XorStringDecoder.decodeShorts(lookupTable,78, 1, 1775),
            XorStringDecoder.decodeShorts(lookupTable,79, 1, 2748),
            XorStringDecoder.decodeShorts(lookupTable,80, 1, 2748),
            XorStringDecoder.decodeShorts(lookupTable,81, 1, 2694),
            XorStringDecoder.decodeShorts(lookupTable,82, 1, 1575),
            XorStringDecoder.decodeShorts(lookupTable,83, 1, 2408),
            XorStringDecoder.decodeShorts(lookupTable,84, 1, 2886),
            XorStringDecoder.decodeShorts(lookupTable,85, 1, 2579),
            XorStringDecoder.decodeShorts(lookupTable,86, 1, 864),
            XorStringDecoder.decodeShorts(lookupTable,87, 1, 1581),
            XorStringDecoder.decodeShorts(lookupTable,88, 1, 2321),
            XorStringDecoder.decodeShorts(lookupTable,89, 1, 1355),
            XorStringDecoder.decodeShorts(lookupTable,90, 1, 2252),
            XorStringDecoder.decodeShorts(lookupTable,91, 1, 2314),
            XorStringDecoder.decodeShorts(lookupTable,92, 1, 754),
            XorStringDecoder.decodeShorts(lookupTable,93, 1, 713),
            XorStringDecoder.decodeShorts(lookupTable,94, 1, 1799),
            XorStringDecoder.decodeShorts(lookupTable,95, 1, 971),
            XorStringDecoder.decodeShorts(lookupTable,96, 1, 2446),
            XorStringDecoder.decodeShorts(lookupTable,97, 1, 2050),
            XorStringDecoder.decodeShorts(lookupTable,98, 1, 2312),
            XorStringDecoder.decodeShorts(lookupTable,99, 1, 871),
            XorStringDecoder.decodeShorts(lookupTable,100, 1, 1098),
            XorStringDecoder.decodeShorts(lookupTable,101, 1, 563),
            XorStringDecoder.decodeShorts(lookupTable,102, 1, 1427),
            XorStringDecoder.decodeShorts(lookupTable,103, 1, 2221),
            XorStringDecoder.decodeShorts(lookupTable,104, 1, 3211),
            XorStringDecoder.decodeShorts(lookupTable,105, 1, 1693),
            XorStringDecoder.decodeShorts(lookupTable,106, 1, 492),
            XorStringDecoder.decodeShorts(lookupTable,107, 1, 2083),
            XorStringDecoder.decodeShorts(lookupTable,108, 1, 3089),
            XorStringDecoder.decodeShorts(lookupTable,109, 1, 585),
            XorStringDecoder.decodeShorts(lookupTable,110, 1, 1080),
            XorStringDecoder.decodeShorts(lookupTable,111, 1, 772),
            XorStringDecoder.decodeShorts(lookupTable,112, 1, 1090),
            XorStringDecoder.decodeShorts(lookupTable,113, 1, 1414),
            XorStringDecoder.decodeShorts(lookupTable,114, 1, 2686),
            XorStringDecoder.decodeShorts(lookupTable,115, 1, 3158),
            XorStringDecoder.decodeShorts(lookupTable,116, 1, 2457),
            XorStringDecoder.decodeShorts(lookupTable,117, 1, 2458),
            XorStringDecoder.decodeShorts(lookupTable,118, 1, 2819),
            XorStringDecoder.decodeShorts(lookupTable,119, 1, 1050),
            XorStringDecoder.decodeShorts(lookupTable,120, 1, 2620),
            XorStringDecoder.decodeShorts(lookupTable,121, 1, 2311),
            XorStringDecoder.decodeShorts(lookupTable,122, 1, 911),
            XorStringDecoder.decodeShorts(lookupTable,123, 1, 941),
            XorStringDecoder.decodeShorts(lookupTable,124, 1, 568),
            XorStringDecoder.decodeShorts(lookupTable,125, 1, 432),
            XorStringDecoder.decodeShorts(lookupTable,126, 1, 2344),
            XorStringDecoder.decodeShorts(lookupTable,127, 1, 2346)
        )
        // The fixed bound of 60 requires at least 60 entries in drawable, or the read throws
        // ArrayIndexOutOfBoundsException.
        for (g in 0 until 60) {
            // Each item takes drawable[g] as its first value and the value decoded from second
            // argument 128, which follows the last name at 127.
            data.add(
                IslamInnerAdabters.IslamItem(
                    drawable[g],
                    XorStringDecoder.decodeShorts(lookupTable,128, 6, 1921)
                )
            )
        }
        return data
    }

    // Builds the flower items, each name decoded from the shared lookup table.
    private fun getFlowers(): List<IslamInnerAdabters.IslamItem> {
        // Built fresh on each call and returned as a read-only List.
        val list: MutableList<IslamInnerAdabters.IslamItem> = ArrayList()
        // Sixty entries with second arguments 478 to 537 in order; the slots for 496 and 518 go
        // through AdapterTextDecoder.decode instead of XorStringDecoder, but each still fills one
        // position.
        val ss = arrayOf(
            XorStringDecoder.decodeShorts(lookupTable, 478, 1, 2046), XorStringDecoder.decodeShorts(lookupTable, 479, 1, 1308),
            XorStringDecoder.decodeShorts(lookupTable, 480, 1, 998), XorStringDecoder.decodeShorts(lookupTable, 481, 1, 1425),
            XorStringDecoder.decodeShorts(lookupTable, 482, 1, 1211),
            XorStringDecoder.decodeShorts(lookupTable, 483, 1, 1770),
            XorStringDecoder.decodeShorts(lookupTable, 484, 1, 573),
            XorStringDecoder.decodeShorts(lookupTable, 485, 1, 890), XorStringDecoder.decodeShorts(lookupTable, 486, 1, 1108),
            XorStringDecoder.decodeShorts(lookupTable, 487, 1, 1990),
            XorStringDecoder.decodeShorts(lookupTable, 488, 1, 1768), XorStringDecoder.decodeShorts(lookupTable, 489, 1, 683),
            XorStringDecoder.decodeShorts(lookupTable, 490, 1, 1262),
            XorStringDecoder.decodeShorts(lookupTable, 491, 1, 2560),
            XorStringDecoder.decodeShorts(lookupTable, 492, 1, 2048), XorStringDecoder.decodeShorts(lookupTable, 493, 1, 2206),
            XorStringDecoder.decodeShorts(lookupTable, 494, 1, 1217), XorStringDecoder.decodeShorts(lookupTable, 495, 1, 761),
            AdapterTextDecoder.decode(lookupTable, 496, 1, 746), XorStringDecoder.decodeShorts(lookupTable, 497, 1, 2010),
            XorStringDecoder.decodeShorts(lookupTable, 498, 1, 1331), XorStringDecoder.decodeShorts(lookupTable, 499, 1, 2916),
            XorStringDecoder.decodeShorts(lookupTable, 500, 1, 2663), XorStringDecoder.decodeShorts(lookupTable, 501, 1, 1480),
            XorStringDecoder.decodeShorts(lookupTable, 502, 1, 1061),
            XorStringDecoder.decodeShorts(lookupTable, 503, 1, 1684),
            XorStringDecoder.decodeShorts(lookupTable, 504, 1, 1897),
            XorStringDecoder.decodeShorts(lookupTable, 505, 1, 1475),
            XorStringDecoder.decodeShorts(lookupTable, 506, 1, 701),
            XorStringDecoder.decodeShorts(lookupTable, 507, 1, 2506),
            XorStringDecoder.decodeShorts(lookupTable, 508, 1, 2990),
            XorStringDecoder.decodeShorts(lookupTable, 509, 1, 1699),
            XorStringDecoder.decodeShorts(lookupTable, 510, 1, 2487),
            XorStringDecoder.decodeShorts(lookupTable, 511, 1, 1767),
            XorStringDecoder.decodeShorts(lookupTable, 512, 1, 1276),
            XorStringDecoder.decodeShorts(lookupTable, 513, 1, 1278),
            XorStringDecoder.decodeShorts(lookupTable, 514, 1, 2314),
            XorStringDecoder.decodeShorts(lookupTable, 515, 1, 3179),
            XorStringDecoder.decodeShorts(lookupTable, 516, 1, 3004), XorStringDecoder.decodeShorts(lookupTable, 517, 1, 2930),
            AdapterTextDecoder.decode(lookupTable, 518, 1, 1510),
            XorStringDecoder.decodeShorts(lookupTable, 519, 1, 986), XorStringDecoder.decodeShorts(lookupTable, 520, 1, 1351),
            XorStringDecoder.decodeShorts(lookupTable, 521, 1, 3010),
            XorStringDecoder.decodeShorts(lookupTable, 522, 1, 947),
            XorStringDecoder.decodeShorts(lookupTable, 523, 1, 2647),
            XorStringDecoder.decodeShorts(lookupTable, 524, 1, 2200),
            XorStringDecoder.decodeShorts(lookupTable, 525, 1, 1579),
            XorStringDecoder.decodeShorts(lookupTable, 526, 1, 2264),
            XorStringDecoder.decodeShorts(lookupTable, 527, 1, 2807),
            XorStringDecoder.decodeShorts(lookupTable, 528, 1, 3265),
            XorStringDecoder.decodeShorts(lookupTable, 529, 1, 1074),
            XorStringDecoder.decodeShorts(lookupTable, 530, 1, 2146),
            XorStringDecoder.decodeShorts(lookupTable, 531, 1, 2978), XorStringDecoder.decodeShorts(lookupTable, 532, 1, 685),
            XorStringDecoder.decodeShorts(lookupTable, 533, 1, 1541),
            XorStringDecoder.decodeShorts(lookupTable, 534, 1, 2950),
            XorStringDecoder.decodeShorts(lookupTable, 535, 1, 879),
            XorStringDecoder.decodeShorts(lookupTable, 536, 1, 2105), XorStringDecoder.decodeShorts(lookupTable, 537, 1, 1443)
        )
        // The bound of 60 matches the 60 entries above; the array and the bound must change
        // together.
        for (i in 0 until 60) {
            val s = ss[i]
            // The shared value uses second argument 538, directly after the last name, and 9 as
            // its third argument.
            list.add(IslamInnerAdabters.IslamItem(s, XorStringDecoder.decodeShorts(lookupTable, 538, 9, 1198)))
        }
        return list
    }

    /**
     * Builds the list of heart shape items
     */
    private fun getHeart(): List<IslamInnerAdabters.IslamItem> {
        // A new list on each call, in array order.
        val list: MutableList<IslamInnerAdabters.IslamItem> = ArrayList()
        // Sixty entries with second arguments 547 to 606; the slot for 589 goes through
        // AdapterTextDecoder.decode, and the others go through XorStringDecoder.
        val ss = arrayOf(
            XorStringDecoder.decodeShorts(lookupTable, 547, 1, 2764),
            XorStringDecoder.decodeShorts(lookupTable, 548, 1, 1955),
            XorStringDecoder.decodeShorts(lookupTable, 549, 1, 829),
            XorStringDecoder.decodeShorts(lookupTable, 550, 1, 632),
            XorStringDecoder.decodeShorts(lookupTable, 551, 1, 1819),
            XorStringDecoder.decodeShorts(lookupTable, 552, 1, 2717),
            XorStringDecoder.decodeShorts(lookupTable, 553, 1, 1980),
            XorStringDecoder.decodeShorts(lookupTable, 554, 1, 675),
            XorStringDecoder.decodeShorts(lookupTable, 555, 1, 1512),
            XorStringDecoder.decodeShorts(lookupTable, 556, 1, 2213),
            XorStringDecoder.decodeShorts(lookupTable, 557, 1, 2699),
            XorStringDecoder.decodeShorts(lookupTable, 558, 1, 1472),
            XorStringDecoder.decodeShorts(lookupTable, 559, 1, 1087),
            XorStringDecoder.decodeShorts(lookupTable, 560, 1, 2362),
            XorStringDecoder.decodeShorts(lookupTable, 561, 1, 2098),
            XorStringDecoder.decodeShorts(lookupTable, 562, 1, 2125),
            XorStringDecoder.decodeShorts(lookupTable, 563, 1, 3262),
            XorStringDecoder.decodeShorts(lookupTable, 564, 1, 932),
            XorStringDecoder.decodeShorts(lookupTable, 565, 1, 2051),
            XorStringDecoder.decodeShorts(lookupTable, 566, 1, 1244),
            XorStringDecoder.decodeShorts(lookupTable, 567, 1, 1034),
            XorStringDecoder.decodeShorts(lookupTable, 568, 1, 2758),
            XorStringDecoder.decodeShorts(lookupTable, 569, 1, 3085),
            XorStringDecoder.decodeShorts(lookupTable, 570, 1, 2717),
            XorStringDecoder.decodeShorts(lookupTable, 571, 1, 467),
            XorStringDecoder.decodeShorts(lookupTable, 572, 1, 437),
            XorStringDecoder.decodeShorts(lookupTable, 573, 1, 3163),
            XorStringDecoder.decodeShorts(lookupTable, 574, 1, 693),
            XorStringDecoder.decodeShorts(lookupTable, 575, 1, 2051),
            XorStringDecoder.decodeShorts(lookupTable, 576, 1, 1735),
            XorStringDecoder.decodeShorts(lookupTable, 577, 1, 2197),
            XorStringDecoder.decodeShorts(lookupTable, 578, 1, 2190),
            XorStringDecoder.decodeShorts(lookupTable, 579, 1, 2249),
            XorStringDecoder.decodeShorts(lookupTable, 580, 1, 2243),
            XorStringDecoder.decodeShorts(lookupTable, 581, 1, 886),
            XorStringDecoder.decodeShorts(lookupTable, 582, 1, 2635),
            XorStringDecoder.decodeShorts(lookupTable, 583, 1, 2723),
            XorStringDecoder.decodeShorts(lookupTable, 584, 1, 1374),
            XorStringDecoder.decodeShorts(lookupTable, 585, 1, 2496),
            XorStringDecoder.decodeShorts(lookupTable, 586, 1, 2767),
            XorStringDecoder.decodeShorts(lookupTable, 587, 1, 2022),
            XorStringDecoder.decodeShorts(lookupTable, 588, 1, 2513),
            AdapterTextDecoder.decode(lookupTable, 589, 1, 575),
            XorStringDecoder.decodeShorts(lookupTable, 590, 1, 2889),
            XorStringDecoder.decodeShorts(lookupTable, 591, 1, 1603),
            XorStringDecoder.decodeShorts(lookupTable, 592, 1, 1807),
            XorStringDecoder.decodeShorts(lookupTable, 593, 1, 2723),
            XorStringDecoder.decodeShorts(lookupTable, 594, 1, 416),
            XorStringDecoder.decodeShorts(lookupTable, 595, 1, 2817),
            XorStringDecoder.decodeShorts(lookupTable, 596, 1, 2991),
            XorStringDecoder.decodeShorts(lookupTable, 597, 1, 1619),
            XorStringDecoder.decodeShorts(lookupTable, 598, 1, 507),
            XorStringDecoder.decodeShorts(lookupTable, 599, 1, 1184),
            XorStringDecoder.decodeShorts(lookupTable, 600, 1, 3164),
            XorStringDecoder.decodeShorts(lookupTable, 601, 1, 3268),
            XorStringDecoder.decodeShorts(lookupTable, 602, 1, 970),
            XorStringDecoder.decodeShorts(lookupTable, 603, 1, 2174),
            XorStringDecoder.decodeShorts(lookupTable, 604, 1, 2518),
            XorStringDecoder.decodeShorts(lookupTable, 605, 1, 1241),
            XorStringDecoder.decodeShorts(lookupTable, 606, 1, 1410)
        )
        // The fixed bound of 60 relies on ss holding at least 60 entries.
        for (i in 0 until 60) {
            val s = ss[i]
            // The shared value uses second argument 607, directly after the last name at 606.
            list.add(IslamInnerAdabters.IslamItem(s, XorStringDecoder.decodeShorts(lookupTable, 607, 7, 1631)))
        }
        return list
    }

    /**
     * Reads the short_ table: the names use second arguments 134 to 193 and the shared value uses
     * 194; its block of short_ does not overlap the one used by getPaper (749 to 809).
     */
    private fun getBorder1(): List<IslamInnerAdabters.IslamItem> {
        // A new ArrayList on each call, returned as a List.
        val list = ArrayList<IslamInnerAdabters.IslamItem>()
        // Sixty entries in second-argument order; array position i corresponds to 134 + i.
        val ss = arrayOf(
            XorStringDecoder.decodeShorts(short_, 134, 1, 1272),
            XorStringDecoder.decodeShorts(short_, 135, 1, 1986),
            XorStringDecoder.decodeShorts(short_, 136, 1, 677),
            XorStringDecoder.decodeShorts(short_, 137, 1, 2836),
            XorStringDecoder.decodeShorts(short_, 138, 1, 1942),
            XorStringDecoder.decodeShorts(short_, 139, 1, 3232),
            XorStringDecoder.decodeShorts(short_, 140, 1, 365),
            XorStringDecoder.decodeShorts(short_, 141, 1, 3134),
            XorStringDecoder.decodeShorts(short_, 142, 1, 2042),
            XorStringDecoder.decodeShorts(short_, 143, 1, 1201),
            XorStringDecoder.decodeShorts(short_, 144, 1, 2579),
            XorStringDecoder.decodeShorts(short_, 145, 1, 2093),
            XorStringDecoder.decodeShorts(short_, 146, 1, 520),
            XorStringDecoder.decodeShorts(short_, 147, 1, 1665),
            XorStringDecoder.decodeShorts(short_, 148, 1, 464),
            XorStringDecoder.decodeShorts(short_, 149, 1, 600),
            XorStringDecoder.decodeShorts(short_, 150, 1, 1881),
            XorStringDecoder.decodeShorts(short_, 151, 1, 2953),
            XorStringDecoder.decodeShorts(short_, 152, 1, 795),
            XorStringDecoder.decodeShorts(short_, 153, 1, 3156),
            XorStringDecoder.decodeShorts(short_, 154, 1, 2046),
            XorStringDecoder.decodeShorts(short_, 155, 1, 1564),
            XorStringDecoder.decodeShorts(short_, 156, 1, 640),
            XorStringDecoder.decodeShorts(short_, 157, 1, 2625),
            XorStringDecoder.decodeShorts(short_, 158, 1, 1769),
            XorStringDecoder.decodeShorts(short_, 159, 1, 2622),
            XorStringDecoder.decodeShorts(short_, 160, 1, 535),
            XorStringDecoder.decodeShorts(short_, 161, 1, 2194),
            XorStringDecoder.decodeShorts(short_, 162, 1, 3271),
            XorStringDecoder.decodeShorts(short_, 163, 1, 2759),
            XorStringDecoder.decodeShorts(short_, 164, 1, 2377),
            XorStringDecoder.decodeShorts(short_, 165, 1, 384),
            XorStringDecoder.decodeShorts(short_, 166, 1, 520),
            XorStringDecoder.decodeShorts(short_, 167, 1, 777),
            XorStringDecoder.decodeShorts(short_, 168, 1, 2818),
            XorStringDecoder.decodeShorts(short_, 169, 1, 1364),
            XorStringDecoder.decodeShorts(short_, 170, 1, 332),
            XorStringDecoder.decodeShorts(short_, 171, 1, 2943),
            XorStringDecoder.decodeShorts(short_, 172, 1, 1183),
            XorStringDecoder.decodeShorts(short_, 173, 1, 872), XorStringDecoder.decodeShorts(short_, 174, 1, 514),
            XorStringDecoder.decodeShorts(short_, 175, 1, 1305),
            XorStringDecoder.decodeShorts(short_, 176, 1, 2583),
            XorStringDecoder.decodeShorts(short_, 177, 1, 2261),
            XorStringDecoder.decodeShorts(short_, 178, 1, 480),
            XorStringDecoder.decodeShorts(short_, 179, 1, 2985),
            XorStringDecoder.decodeShorts(short_, 180, 1, 2398), XorStringDecoder.decodeShorts(short_, 181, 1, 2985),
            XorStringDecoder.decodeShorts(short_, 182, 1, 1024),
            XorStringDecoder.decodeShorts(short_, 183, 1, 2971),
            XorStringDecoder.decodeShorts(short_, 184, 1, 2784),
            XorStringDecoder.decodeShorts(short_, 185, 1, 3170),
            XorStringDecoder.decodeShorts(short_, 186, 1, 2735),
            XorStringDecoder.decodeShorts(short_, 187, 1, 2413),
            XorStringDecoder.decodeShorts(short_, 188, 1, 2565), XorStringDecoder.decodeShorts(short_, 189, 1, 1644),
            XorStringDecoder.decodeShorts(short_, 190, 1, 1432), XorStringDecoder.decodeShorts(short_, 191, 1, 976),
            XorStringDecoder.decodeShorts(short_, 192, 1, 1113),
            XorStringDecoder.decodeShorts(short_, 193, 1, 1265)
        )

        // forEachIndexed ignores the element and reads ss[index] again, which gives the same
        // value; the count follows the array size, so no fixed bound needs updating.
        ss.forEachIndexed { index, _ ->
            list.add(
                IslamInnerAdabters.IslamItem(
                    ss[index],
                    XorStringDecoder.decodeShorts(short_, 194, 9, 2275)
                )
            )
        }
        // Returned in array order, one item per entry.
        return list
    }

    // Builds one border item per decoded name, each with the same decoded second value.
    private fun getBorder2():MutableList<IslamInnerAdabters.IslamItem>{

        // Typed as MutableList and returned as MutableList, so callers may change it; each call
        // builds a new one.
        val list: MutableList<IslamInnerAdabters.IslamItem> = ArrayList()
        // Sixty entries with second arguments 203 to 262 in order.
        val borders= arrayOf(XorStringDecoder.decodeShorts(lookupTable, 203, 1, 3011),
            XorStringDecoder.decodeShorts(lookupTable, 204, 1, 769), XorStringDecoder.decodeShorts(lookupTable, 205, 1, 1016),
            XorStringDecoder.decodeShorts(lookupTable, 206, 1, 1957),
            XorStringDecoder.decodeShorts(lookupTable, 207, 1, 630),
            XorStringDecoder.decodeShorts(lookupTable, 208, 1, 3259),
            XorStringDecoder.decodeShorts(lookupTable, 209, 1, 2890),
            XorStringDecoder.decodeShorts(lookupTable, 210, 1, 1138), XorStringDecoder.decodeShorts(lookupTable, 211, 1, 388),
            XorStringDecoder.decodeShorts(lookupTable, 212, 1, 2389),
            XorStringDecoder.decodeShorts(lookupTable, 213, 1, 2270),
            XorStringDecoder.decodeShorts(lookupTable, 214, 1, 689),
            XorStringDecoder.decodeShorts(lookupTable, 215, 1, 2654),
            XorStringDecoder.decodeShorts(lookupTable, 216, 1, 2668),
            XorStringDecoder.decodeShorts(lookupTable, 217, 1, 3058),
            XorStringDecoder.decodeShorts(lookupTable, 218, 1, 426),
            XorStringDecoder.decodeShorts(lookupTable, 219, 1, 2890),
            XorStringDecoder.decodeShorts(lookupTable, 220, 1, 2405), XorStringDecoder.decodeShorts(lookupTable, 221, 1, 1858),
            XorStringDecoder.decodeShorts(lookupTable, 222, 1, 3147),
            XorStringDecoder.decodeShorts(lookupTable, 223, 1, 1343),
            XorStringDecoder.decodeShorts(lookupTable, 224, 1, 630), XorStringDecoder.decodeShorts(lookupTable, 225, 1, 2082),
            XorStringDecoder.decodeShorts(lookupTable, 226, 1, 3196),
            XorStringDecoder.decodeShorts(lookupTable, 227, 1, 606),
            XorStringDecoder.decodeShorts(lookupTable, 228, 1, 1697), XorStringDecoder.decodeShorts(lookupTable, 229, 1, 2607),
            XorStringDecoder.decodeShorts(lookupTable, 230, 1, 2226),
            XorStringDecoder.decodeShorts(lookupTable, 231, 1, 423),
            XorStringDecoder.decodeShorts(lookupTable, 232, 1, 3203),
            XorStringDecoder.decodeShorts(lookupTable, 233, 1, 2189), XorStringDecoder.decodeShorts(lookupTable, 234, 1, 1569),
            XorStringDecoder.decodeShorts(lookupTable, 235, 1, 576),
            XorStringDecoder.decodeShorts(lookupTable, 236, 1, 1088),
            XorStringDecoder.decodeShorts(lookupTable, 237, 1, 1092),
            XorStringDecoder.decodeShorts(lookupTable, 238, 1, 1169),
            XorStringDecoder.decodeShorts(lookupTable, 239, 1, 902),
            XorStringDecoder.decodeShorts(lookupTable, 240, 1, 1928),
            XorStringDecoder.decodeShorts(lookupTable, 241, 1, 2650),
            XorStringDecoder.decodeShorts(lookupTable, 242, 1, 1226), XorStringDecoder.decodeShorts(lookupTable, 243, 1, 722),
            XorStringDecoder.decodeShorts(lookupTable, 244, 1, 1257),
            XorStringDecoder.decodeShorts(lookupTable, 245, 1, 833),
            XorStringDecoder.decodeShorts(lookupTable, 246, 1, 1441),
            XorStringDecoder.decodeShorts(lookupTable, 247, 1, 2622), XorStringDecoder.decodeShorts(lookupTable, 248, 1, 825),
            XorStringDecoder.decodeShorts(lookupTable, 249, 1, 1077),
            XorStringDecoder.decodeShorts(lookupTable, 250, 1, 2821),
            XorStringDecoder.decodeShorts(lookupTable, 251, 1, 2211),
            XorStringDecoder.decodeShorts(lookupTable, 252, 1, 1889), XorStringDecoder.decodeShorts(lookupTable, 253, 1, 1244),
            XorStringDecoder.decodeShorts(lookupTable, 254, 1, 1619), XorStringDecoder.decodeShorts(lookupTable, 255, 1, 526),
            XorStringDecoder.decodeShorts(lookupTable, 256, 1, 1940),
            XorStringDecoder.decodeShorts(lookupTable, 257, 1, 961),
            XorStringDecoder.decodeShorts(lookupTable, 258, 1, 1820), XorStringDecoder.decodeShorts(lookupTable, 259, 1, 1253),
            XorStringDecoder.decodeShorts(lookupTable, 260, 1, 2785), XorStringDecoder.decodeShorts(lookupTable, 261, 1, 331),
            XorStringDecoder.decodeShorts(lookupTable, 262, 1, 2716))

        // The fixed bound of 60 must stay in step with the 60 entries in borders, or the read
        // overruns or skips entries.
        for (i in 0 until 60) {
            val data = borders[i]
            // The shared value uses second argument 263, directly after the last name at 262.
            list.add(IslamInnerAdabters.IslamItem(data, XorStringDecoder.decodeShorts(lookupTable, 263, 9, 2997)))
        }
        return list

    }

    /**
     * Written out as 60 separate constructor calls instead of an array and loop: the names use
     * second arguments 0 to 59 and the shared value uses 60. The blocks that the builders in this
     * class take from lookupTable do not overlap: 0–60, 68–128, 203–263, 343–403, 478–538,
     * 547–607, 614–674, 680–740, 816–876 and 890–949.
     */
    private fun getBadges(): List<IslamInnerAdabters.IslamItem> {
        // Each badge pairs its own decoded name with the same shared decoded value
        return mutableListOf(
            IslamInnerAdabters.IslamItem(XorStringDecoder.decodeShorts(lookupTable,0,1,1048), XorStringDecoder.decodeShorts(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(XorStringDecoder.decodeShorts(lookupTable,1,1,2213), XorStringDecoder.decodeShorts(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(XorStringDecoder.decodeShorts(lookupTable,2,1,2233), XorStringDecoder.decodeShorts(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(XorStringDecoder.decodeShorts(lookupTable,3,1,2478), XorStringDecoder.decodeShorts(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(XorStringDecoder.decodeShorts(lookupTable,4,1,2093), XorStringDecoder.decodeShorts(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(XorStringDecoder.decodeShorts(lookupTable,5,1,636), XorStringDecoder.decodeShorts(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(XorStringDecoder.decodeShorts(lookupTable,6,1,1187), XorStringDecoder.decodeShorts(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(XorStringDecoder.decodeShorts(lookupTable,7,1,1555), XorStringDecoder.decodeShorts(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(XorStringDecoder.decodeShorts(lookupTable,8,1,449), XorStringDecoder.decodeShorts(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(XorStringDecoder.decodeShorts(lookupTable,9,1,929), XorStringDecoder.decodeShorts(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(XorStringDecoder.decodeShorts(lookupTable,10,1,2878), XorStringDecoder.decodeShorts(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(XorStringDecoder.decodeShorts(lookupTable,11,1,1551), XorStringDecoder.decodeShorts(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(XorStringDecoder.decodeShorts(lookupTable,12,1,2096), XorStringDecoder.decodeShorts(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(XorStringDecoder.decodeShorts(lookupTable,13,1,2586), XorStringDecoder.decodeShorts(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(XorStringDecoder.decodeShorts(lookupTable,14,1,2861), XorStringDecoder.decodeShorts(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(XorStringDecoder.decodeShorts(lookupTable,15,1,2561), XorStringDecoder.decodeShorts(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(XorStringDecoder.decodeShorts(lookupTable,16,1,1217), XorStringDecoder.decodeShorts(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(XorStringDecoder.decodeShorts(lookupTable,17,1,1932), XorStringDecoder.decodeShorts(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(XorStringDecoder.decodeShorts(lookupTable,18,1,888), XorStringDecoder.decodeShorts(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(XorStringDecoder.decodeShorts(lookupTable,19,1,875), XorStringDecoder.decodeShorts(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(XorStringDecoder.decodeShorts(lookupTable,20,1,2653), XorStringDecoder.decodeShorts(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(XorStringDecoder.decodeShorts(lookupTable,21,1,3185), XorStringDecoder.decodeShorts(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(XorStringDecoder.decodeShorts(lookupTable,22,1,3218), XorStringDecoder.decodeShorts(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(XorStringDecoder.decodeShorts(lookupTable,23,1,1683), XorStringDecoder.decodeShorts(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(XorStringDecoder.decodeShorts(lookupTable,24,1,1303), XorStringDecoder.decodeShorts(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(XorStringDecoder.decodeShorts(lookupTable,25,1,461), XorStringDecoder.decodeShorts(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(XorStringDecoder.decodeShorts(lookupTable,26,1,837), XorStringDecoder.decodeShorts(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(XorStringDecoder.decodeShorts(lookupTable,27,1,567), XorStringDecoder.decodeShorts(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(XorStringDecoder.decodeShorts(lookupTable,28,1,1661), XorStringDecoder.decodeShorts(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(XorStringDecoder.decodeShorts(lookupTable,29,1,2087), XorStringDecoder.decodeShorts(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(XorStringDecoder.decodeShorts(lookupTable,30,1,2823), XorStringDecoder.decodeShorts(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(XorStringDecoder.decodeShorts(lookupTable,31,1,1656), XorStringDecoder.decodeShorts(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(XorStringDecoder.decodeShorts(lookupTable,32,1,1235), XorStringDecoder.decodeShorts(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(XorStringDecoder.decodeShorts(lookupTable,33,1,875), XorStringDecoder.decodeShorts(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(XorStringDecoder.decodeShorts(lookupTable,34,1,440), XorStringDecoder.decodeShorts(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(XorStringDecoder.decodeShorts(lookupTable,35,1,2494), XorStringDecoder.decodeShorts(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(XorStringDecoder.decodeShorts(lookupTable,36,1,1504), XorStringDecoder.decodeShorts(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(XorStringDecoder.decodeShorts(lookupTable,37,1,3253), XorStringDecoder.decodeShorts(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(XorStringDecoder.decodeShorts(lookupTable,38,1,1884), XorStringDecoder.decodeShorts(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(XorStringDecoder.decodeShorts(lookupTable,39,1,1323), XorStringDecoder.decodeShorts(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(XorStringDecoder.decodeShorts(lookupTable,40,1,1764), XorStringDecoder.decodeShorts(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(XorStringDecoder.decodeShorts(lookupTable,41,1,1459), XorStringDecoder.decodeShorts(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(XorStringDecoder.decodeShorts(lookupTable,42,1,1595), XorStringDecoder.decodeShorts(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(XorStringDecoder.decodeShorts(lookupTable,43,1,1003), XorStringDecoder.decodeShorts(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(XorStringDecoder.decodeShorts(lookupTable,44,1,1522), XorStringDecoder.decodeShorts(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(XorStringDecoder.decodeShorts(lookupTable,45,1,1229), XorStringDecoder.decodeShorts(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(XorStringDecoder.decodeShorts(lookupTable,46,1,794), XorStringDecoder.decodeShorts(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(XorStringDecoder.decodeShorts(lookupTable,47,1,2254), XorStringDecoder.decodeShorts(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(XorStringDecoder.decodeShorts(lookupTable,48,1,2591), XorStringDecoder.decodeShorts(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(XorStringDecoder.decodeShorts(lookupTable,49,1,2377), XorStringDecoder.decodeShorts(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(XorStringDecoder.decodeShorts(lookupTable,50,1,1714), XorStringDecoder.decodeShorts(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(XorStringDecoder.decodeShorts(lookupTable,51,1,2012), XorStringDecoder.decodeShorts(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(XorStringDecoder.decodeShorts(lookupTable,52,1,615), XorStringDecoder.decodeShorts(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(XorStringDecoder.decodeShorts(lookupTable,53,1,1299), XorStringDecoder.decodeShorts(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(XorStringDecoder.decodeShorts(lookupTable,54,1,2446), XorStringDecoder.decodeShorts(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(XorStringDecoder.decodeShorts(lookupTable,55,1,1748), XorStringDecoder.decodeShorts(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(XorStringDecoder.decodeShorts(lookupTable,56,1,681), XorStringDecoder.decodeShorts(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(XorStringDecoder.decodeShorts(lookupTable,57,1,973), XorStringDecoder.decodeShorts(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(XorStringDecoder.decodeShorts(lookupTable,58,1,2701), XorStringDecoder.decodeShorts(lookupTable,60,8,2643)),
            IslamInnerAdabters.IslamItem(XorStringDecoder.decodeShorts(lookupTable,59,1,3229), XorStringDecoder.decodeShorts(lookupTable,60,8,2643))
        )
    }

    /**
     * A computed property, so every read runs the getter and decodes all entries again;
     * onCreateView reads it once per view creation.
     */
    private val camera: List<IslamInnerAdabters.IslamItem>
        get() {
            // A new ArrayList on each read, filled in array order.
            val items = ArrayList<IslamInnerAdabters.IslamItem>()

            // Sixty entries with second arguments 343 to 402, laid out on three source lines but
            // kept in order.
            val s=arrayOf( 
                XorStringDecoder.decodeShorts(lookupTable, 343, 1, 3239), XorStringDecoder.decodeShorts(lookupTable, 344, 1, 1073), XorStringDecoder.decodeShorts(lookupTable, 345, 1, 671), XorStringDecoder.decodeShorts(lookupTable, 346, 1, 755), XorStringDecoder.decodeShorts(lookupTable, 347, 1, 1488), XorStringDecoder.decodeShorts(lookupTable, 348, 1, 2616), XorStringDecoder.decodeShorts(lookupTable, 349, 1, 2754), XorStringDecoder.decodeShorts(lookupTable, 350, 1, 1423), XorStringDecoder.decodeShorts(lookupTable, 351, 1, 3043), XorStringDecoder.decodeShorts(lookupTable, 352, 1, 2732), XorStringDecoder.decodeShorts(lookupTable, 353, 1, 2421), XorStringDecoder.decodeShorts(lookupTable, 354, 1, 3255), XorStringDecoder.decodeShorts(lookupTable, 355, 1, 3213), XorStringDecoder.decodeShorts(lookupTable, 356, 1, 3128), XorStringDecoder.decodeShorts(lookupTable, 357, 1, 1843), XorStringDecoder.decodeShorts(lookupTable, 358, 1, 631), XorStringDecoder.decodeShorts(lookupTable, 359, 1, 1564), XorStringDecoder.decodeShorts(lookupTable, 360, 1, 327), XorStringDecoder.decodeShorts(lookupTable, 361, 1, 709), XorStringDecoder.decodeShorts(lookupTable, 362, 1, 1056), XorStringDecoder.decodeShorts(lookupTable, 363, 1, 553), XorStringDecoder.decodeShorts(lookupTable, 364, 1, 1628), XorStringDecoder.decodeShorts(lookupTable, 365, 1, 1502), XorStringDecoder.decodeShorts(lookupTable, 366, 1, 3201), XorStringDecoder.decodeShorts(lookupTable, 367, 1, 2459), XorStringDecoder.decodeShorts(lookupTable, 368, 1, 2712), XorStringDecoder.decodeShorts(lookupTable, 369, 1, 610), XorStringDecoder.decodeShorts(lookupTable, 370, 1, 1089), XorStringDecoder.decodeShorts(lookupTable, 371, 1, 1946), XorStringDecoder.decodeShorts(lookupTable, 372, 1, 1451),
                XorStringDecoder.decodeShorts(lookupTable, 373, 1, 2736), XorStringDecoder.decodeShorts(lookupTable, 374, 1, 1999), XorStringDecoder.decodeShorts(lookupTable, 375, 1, 2023), XorStringDecoder.decodeShorts(lookupTable, 376, 1, 1516), XorStringDecoder.decodeShorts(lookupTable, 377, 1, 2453), XorStringDecoder.decodeShorts(lookupTable, 378, 1, 2508), XorStringDecoder.decodeShorts(lookupTable, 379, 1, 1985), XorStringDecoder.decodeShorts(lookupTable, 380, 1, 2860), XorStringDecoder.decodeShorts(lookupTable, 381, 1, 2754), XorStringDecoder.decodeShorts(lookupTable, 382, 1, 2157), XorStringDecoder.decodeShorts(lookupTable, 383, 1, 2970), XorStringDecoder.decodeShorts(lookupTable, 384, 1, 2005), XorStringDecoder.decodeShorts(lookupTable, 385, 1, 1619), XorStringDecoder.decodeShorts(lookupTable, 386, 1, 513), XorStringDecoder.decodeShorts(lookupTable, 387, 1, 1424), XorStringDecoder.decodeShorts(lookupTable, 388, 1, 1985), XorStringDecoder.decodeShorts(lookupTable, 389, 1, 1818), XorStringDecoder.decodeShorts(lookupTable, 390, 1, 2240), 
                XorStringDecoder.decodeShorts(lookupTable, 391, 1, 3244), XorStringDecoder.decodeShorts(lookupTable, 392, 1, 2160), XorStringDecoder.decodeShorts(lookupTable, 393, 1, 2959), XorStringDecoder.decodeShorts(lookupTable, 394, 1, 3193), XorStringDecoder.decodeShorts(lookupTable, 395, 1, 626), XorStringDecoder.decodeShorts(lookupTable, 396, 1, 3199), XorStringDecoder.decodeShorts(lookupTable, 397, 1, 2717), XorStringDecoder.decodeShorts(lookupTable, 398, 1, 1187), XorStringDecoder.decodeShorts(lookupTable, 399, 1, 2489), XorStringDecoder.decodeShorts(lookupTable, 400, 1, 1310), XorStringDecoder.decodeShorts(lookupTable, 401, 1, 1639), XorStringDecoder.decodeShorts(lookupTable, 402, 1, 1783)
            )
            // Every item shares the same decoded second value
            for (i in 0..59) {
                // The inclusive range 0..59 gives 60 passes; the shared value uses second argument
                // 403, directly after the last name.
                items.add(IslamInnerAdabters.IslamItem(s[i], XorStringDecoder.decodeShorts(lookupTable, 403, 8, 875)))
            }
            // Each read hands back a fresh ArrayList, so
            // a caller that adds or removes items does not affect what later reads return.
            return items
        }

    // Builds one item per decoded entry; every item gets the same decoded second value.
    private fun getSocialMedia(): List<IslamInnerAdabters.IslamItem> {
        // A new list on each call, returned as a read-only List.
        val list: ArrayList<IslamInnerAdabters.IslamItem> = ArrayList<IslamInnerAdabters.IslamItem>()
        // Sixty entries with second arguments 816 to 875, given the explicit type String so the
        // array is an Array<String>.
        val entries = arrayOf<String>(
            XorStringDecoder.decodeShorts(lookupTable, 816, 1, 425),
            XorStringDecoder.decodeShorts(lookupTable, 817, 1, 1123),
            XorStringDecoder.decodeShorts(lookupTable, 818, 1, 2156),
            XorStringDecoder.decodeShorts(lookupTable, 819, 1, 1222),
            XorStringDecoder.decodeShorts(lookupTable, 820, 1, 2914),
            XorStringDecoder.decodeShorts(lookupTable, 821, 1, 2520),
            XorStringDecoder.decodeShorts(lookupTable, 822, 1, 1505),
            XorStringDecoder.decodeShorts(lookupTable, 823, 1, 2085),
            XorStringDecoder.decodeShorts(lookupTable, 824, 1, 945),
            XorStringDecoder.decodeShorts(lookupTable, 825, 1, 2194),
            XorStringDecoder.decodeShorts(lookupTable, 826, 1, 3139),
            XorStringDecoder.decodeShorts(lookupTable, 827, 1, 1351),
            XorStringDecoder.decodeShorts(lookupTable, 828, 1, 941),
            XorStringDecoder.decodeShorts(lookupTable, 829, 1, 1893),
            XorStringDecoder.decodeShorts(lookupTable, 830, 1, 938),
            XorStringDecoder.decodeShorts(lookupTable, 831, 1, 430),
            XorStringDecoder.decodeShorts(lookupTable, 832, 1, 1856),
            XorStringDecoder.decodeShorts(lookupTable, 833, 1, 2450),
            XorStringDecoder.decodeShorts(lookupTable, 834, 1, 1768),
            XorStringDecoder.decodeShorts(lookupTable, 835, 1, 2490),
            XorStringDecoder.decodeShorts(lookupTable, 836, 1, 1296),
            XorStringDecoder.decodeShorts(lookupTable, 837, 1, 1917),
            XorStringDecoder.decodeShorts(lookupTable, 838, 1, 812),
            XorStringDecoder.decodeShorts(lookupTable, 839, 1, 2481),
            XorStringDecoder.decodeShorts(lookupTable, 840, 1, 973),
            XorStringDecoder.decodeShorts(lookupTable, 841, 1, 2853),
            XorStringDecoder.decodeShorts(lookupTable, 842, 1, 2917),
            XorStringDecoder.decodeShorts(lookupTable, 843, 1, 1273),
            XorStringDecoder.decodeShorts(lookupTable, 844, 1, 2206),
            XorStringDecoder.decodeShorts(lookupTable, 845, 1, 2979),
            XorStringDecoder.decodeShorts(lookupTable, 846, 1, 1097),
            XorStringDecoder.decodeShorts(lookupTable, 847, 1, 724),
            XorStringDecoder.decodeShorts(lookupTable, 848, 1, 3126),
            XorStringDecoder.decodeShorts(lookupTable, 849, 1, 3264),
            XorStringDecoder.decodeShorts(lookupTable, 850, 1, 763),
            XorStringDecoder.decodeShorts(lookupTable, 851, 1, 2664),
            XorStringDecoder.decodeShorts(lookupTable, 852, 1, 2705),
            XorStringDecoder.decodeShorts(lookupTable, 853, 1, 846),
            XorStringDecoder.decodeShorts(lookupTable, 854, 1, 2575),
            XorStringDecoder.decodeShorts(lookupTable, 855, 1, 1372),
            XorStringDecoder.decodeShorts(lookupTable, 856, 1, 2894),
            XorStringDecoder.decodeShorts(lookupTable, 857, 1, 1563),
            XorStringDecoder.decodeShorts(lookupTable, 858, 1, 913),
            XorStringDecoder.decodeShorts(lookupTable, 859, 1, 1853),
            XorStringDecoder.decodeShorts(lookupTable, 860, 1, 2248),
            XorStringDecoder.decodeShorts(lookupTable, 861, 1, 1117),
            XorStringDecoder.decodeShorts(lookupTable, 862, 1, 3041),
            XorStringDecoder.decodeShorts(lookupTable, 863, 1, 2387),
            XorStringDecoder.decodeShorts(lookupTable, 864, 1, 498),
            XorStringDecoder.decodeShorts(lookupTable, 865, 1, 2405),
            XorStringDecoder.decodeShorts(lookupTable, 866, 1, 1642),
            XorStringDecoder.decodeShorts(lookupTable, 867, 1, 3137),
            XorStringDecoder.decodeShorts(lookupTable, 868, 1, 412),
            XorStringDecoder.decodeShorts(lookupTable, 869, 1, 924),
            XorStringDecoder.decodeShorts(lookupTable, 870, 1, 1050),
            XorStringDecoder.decodeShorts(lookupTable, 871, 1, 1715),
            XorStringDecoder.decodeShorts(lookupTable, 872, 1, 2416),
            XorStringDecoder.decodeShorts(lookupTable, 873, 1, 3149),
            XorStringDecoder.decodeShorts(lookupTable, 874, 1, 2831),
            XorStringDecoder.decodeShorts(lookupTable, 875, 1, 610)
        )

        // The loop follows the array itself, so the count is always the entry count, 60 here.
        for (entry in entries) {
            // The shared value uses second argument 876, directly after the last entry, with 14 as
            // its third argument; the call is repeated unchanged for each entry.
            list.add(IslamInnerAdabters.IslamItem(entry, XorStringDecoder.decodeShorts(lookupTable, 876, 14, 602)))
        }
        return list
    }

    /**
     * Undoes what onCreateView set up, in an order that drops references before the view goes
     * away. It relies on the fragment still having a context, which it has while onDestroyView
     * runs.
     */
    override fun onDestroyView() {
        // The companion field is static, so leaving it set would keep this fragment and its
        // destroyed views reachable after the view is gone.
        instance = null
        // After this a new onCreateView on the same instance would pass a null outer callback to
        // its adapter, because nothing sets the field again.
        iOuterCallback = null
        linearLayoutManager = null
        // The adapter's clear runs before the reference is dropped, and only if onCreateView built
        // an adapter; with resources null it is still null and this block is skipped.
        outerRvImage?.let {
            it.clear()
            outerRvImage = null
        }
        // recyclerView is lateinit and stays unset when onCreateView returned early, so reading it
        // without this check would throw.
        if (::recyclerView.isInitialized) {
            // Detaching the adapter lets the RecyclerView release the rows it holds through the
            // adapter.
            recyclerView.adapter = null
        }
        // Glide's clearMemory empties its in-memory cache and bitmap pool for the whole app, not
        // only for this fragment, so images shown elsewhere are loaded again afterwards. Glide
        // requires this call on the main thread, which is where onDestroyView runs.
        Glide.get(context!!).clearMemory()
        // Called last, after the fragment's own references are released.
        super.onDestroyView()
    }

    /**
     * Holds the single shared fragment; getInstance creates it and onDestroyView clears it.
     */
    companion object {
        @JvmField
        var instance: ShapesNestRvFragment? = null

        @JvmStatic
        @Synchronized
        fun getInstance(
            iIslamCallback: IslamFragment.IIslamCallback?,
            fontProvider: FontProvider?,
            resources: Resources?,
            islamOuterCallback: IslamOuterAdabters.IIslamOuterCallback?

        ): ShapesNestRvFragment? {
            // Only the first call after a reset builds a fragment; every later call returns the
            // existing one and ignores its arguments. Example: a second call with a different
            // callback gets back the first fragment, which still uses the first callback.
            if (instance == null) {
                // All four arguments go to the four-argument constructor; a null resources here
                // gives a fragment whose view has no rows.
                instance =
                    ShapesNestRvFragment(
                        iIslamCallback,
                        fontProvider,
                        resources, islamOuterCallback

                    )
            }
            // Declared nullable, but after the check above it holds a fragment unless another
            // thread cleared it in between.
            return instance
        }

    }
}
