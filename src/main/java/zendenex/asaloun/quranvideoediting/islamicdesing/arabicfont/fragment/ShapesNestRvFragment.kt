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

/**
 * Fragment with one vertical list of sticker sections, each passed as a title plus its items to
 * IslamOuterAdabters.
 */
class ShapesNestRvFragment : Fragment {
    private lateinit var mImageBinding: FragmentImgStickerSvgBinding

    private var isFirstAdd: Boolean = false
    private var linearLayoutManager: LinearLayoutManager? = null
    private lateinit var recyclerView: RecyclerView
    /**
     * Handed to the adapter in place of mIslamCallback, so every add goes through the first-add
     * bookkeeping here.
     */
    private val iIslamCallback: IslamFragment.IIslamCallback = object : IslamFragment.IIslamCallback {
        override fun onAdd(islamItem: IslamInnerAdabters.IslamItem?, firstAdd: Boolean) {
            // Forwards the fragment's own first-add flag and persists it once the first item was added
            mIslamCallback!!.onAdd(islamItem, isFirstAdd)
            // Cleared in memory and in storage, so only the first add ever made is forwarded with
            // true, even after a restart.
            if (isFirstAdd) {
                isFirstAdd = false
                LocalPersistence.saveFirstIslam(context, false)
            }
        }
    }
    private var mIslamCallback: IslamFragment.IIslamCallback? = null
    private var fontProvider: FontProvider? = null
    private var iOuterCallback: IslamOuterAdabters.IIslamOuterCallback? = null
    private var resources: Resources? = null
    private var outerRvImage: IslamOuterAdabters? = null


    constructor() {}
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?
    ): View {
        mImageBinding = FragmentImgStickerSvgBinding.inflate(layoutInflater, viewGroup, false)
        val inflate = mImageBinding.root
        // Only the no-argument constructor leaves resources null; the view is then returned
        // without a layout manager or adapter.
        if (resources == null) {
            return inflate
        }
        // Read on each view creation so a rebuilt view picks up the stored value.
        isFirstAdd = LocalPersistence.isFirstIslamObject(context)
        val qCBEditSticker = inflate.findViewById<RecyclerView>(R.id.rvMain)!!
        recyclerView = qCBEditSticker
        // Adapter changes will not trigger a resize of the RecyclerView itself.
        qCBEditSticker.setHasFixedSize(true)

        val tempLayoutManager = LinearLayoutManager(context)
        linearLayoutManager = tempLayoutManager
        recyclerView.setLayoutManager(tempLayoutManager)
        // Keeps up to 20 off-screen rows attached so scrolling back does not rebind them.
        recyclerView.setItemViewCacheSize(20)
        recyclerView.setDrawingCacheEnabled(true)
        // Item changes are applied without animation.
        recyclerView.setItemAnimator(null)
        recyclerView.setDrawingCacheQuality(1048576)
        // Sections appear in the order they are added here.
        val arrayList: ArrayList<ModelOuterIslam> = ArrayList<ModelOuterIslam>()
        arrayList.add(ModelOuterIslam(resources!!.getString(R.string.badges), getBadges()))
        arrayList.add(ModelOuterIslam(resources!!.getString(R.string.cameras), getCamera()))
        arrayList.add(ModelOuterIslam(resources!!.getString(R.string.socialmedia), getSocialMedia()))
        arrayList.add(ModelOuterIslam(resources!!.getString(R.string.borders), getBorder1()))
        arrayList.add(ModelOuterIslam(resources!!.getString(R.string.borders2), getBorder2()))
        arrayList.add(ModelOuterIslam(resources!!.getString(R.string.heart), getHeart()))
        arrayList.add(ModelOuterIslam(resources!!.getString(R.string.flowers), getFlowers()))
        arrayList.add(ModelOuterIslam(resources!!.getString(R.string.birds), getBird()))
        arrayList.add(ModelOuterIslam(resources!!.getString(R.string.butterfly), getButterfly()))
        arrayList.add(ModelOuterIslam(resources!!.getString(R.string.treeLeaves), getTreeLeaves()))
        arrayList.add(ModelOuterIslam(resources!!.getString(R.string.emotions), getEmotion()))
        arrayList.add(ModelOuterIslam(resources!!.getString(R.string.symbol), getSymbol()))
        arrayList.add(ModelOuterIslam(resources!!.getString(R.string.mosques), getMosques()))
        arrayList.add(ModelOuterIslam(resources!!.getString(R.string.lines), getLine()))
        arrayList.add(ModelOuterIslam(resources!!.getString(R.string.papers), getPaper()))
        outerRvImage = IslamOuterAdabters(
            fontProvider,
            iOuterCallback, context, iIslamCallback, arrayList
        )
        recyclerView.setAdapter(outerRvImage)
        return inflate
    }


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
            // Arguments are used only on the first call; later calls return the same instance and
            // ignore the new ones.
            if (instance == null) {
                instance =
                    ShapesNestRvFragment(
                        iIslamCallback,
                        fontProvider,
                        resources, islamOuterCallback

                    )
            }
            return instance
        }

    }
}
