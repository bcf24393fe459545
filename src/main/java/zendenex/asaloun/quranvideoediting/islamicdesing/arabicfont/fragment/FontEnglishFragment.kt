/*
 * A fragment that lists the FontProvider's font names vertically through FontTextAdabters, with
 * favourites loaded from LocalPersistence and written back in onPause. While the user scrolls, the
 * adapter's selected row follows the list, except for the first onScrolled after setup, which
 * isInit swallows. Instances are shared through the companion's instance field. getInstance builds
 * one only when none is held, and onDestroyView releases the adapter, RecyclerView and binding and
 * clears that field, so the next getInstance call makes a new fragment.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5

import zendenex.asaloun.quranvideoediting.databinding.FragmentFontEnglishBinding
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.FontTextAdabters
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.FavoriteFont
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.FontProvider
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.LocalPersistence
import zendenex.asaloun.quranvideoediting.XorStringDecoder



class FontEnglishFragment(private val mText: String? = null, private val iFontCallback: FontFragment.IFontCallback? = null, private val fontProvider: FontProvider? = null, private val mFontSelected: String? = null) : Fragment() {

    private var fragmentFontEnglishBinding: FragmentFontEnglishBinding? = null
    private var recyclerView: RecyclerView? = null
    private var fontTextAdabters: FontTextAdabters? = null
    private var favoriteFont: FavoriteFont? = null
    private var isInit = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentFontEnglishBinding = FragmentFontEnglishBinding.inflate(inflater, container, false)
        val view = fragmentFontEnglishBinding!!.root
       // Any failure during setup is only printed, and the view is still returned, possibly
       // without an adapter.
       try {
           if(fontProvider == null){
               // With no provider the fragment shows the bare inflated layout, and favoriteFont
               // and fontTextAdabters stay null, so onPause skips saving.
               return view
           }
           // scrollToPosition below fires an onScrolled; this flag makes the listener ignore that
           // first call so the preselected font is not overwritten.
           isInit =true
           var fontFavorite =
               LocalPersistence.readFavoriteFont(requireContext(), XorStringDecoder.decodeShorts(encodedStrings, 0, 16, 925)) as FavoriteFont?
           if (fontFavorite == null) {
               fontFavorite = FavoriteFont()
           }
           favoriteFont = fontFavorite
           // view id is computed at runtime
           recyclerView = view.findViewById(0x7f13b0a7 xor 0x1e29 xor 0x1179 xor 0x1375
                   xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e1\u06e7\u06e7"))
           recyclerView!!.setHasFixedSize(true)
           val linearlayoutManager = LinearLayoutManager(context)
           recyclerView!!.layoutManager = linearlayoutManager
           recyclerView!!.setItemViewCacheSize(20)
           recyclerView!!.isDrawingCacheEnabled = true
           recyclerView!!.itemAnimator = null
           recyclerView!!.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
           val list = fontProvider.fontNames!!
           // indexOf yields -1 when mFontSelected is null or not in the list; the scroll code
           // below maps that to position 0.
           val indexFont: Int = list.indexOf(mFontSelected)
           fontTextAdabters = FontTextAdabters(
               XorStringDecoder.decodeShorts(encodedStrings, 16, 1, 1008),
               fontProvider,
               iFontCallback,
               list,
               indexFont, mText
           )
           // Seeds the adapter with the stored favourites; onPause later copies the adapter's list
           // back.
           fontTextAdabters!!.setFontFavroite(fontFavorite.listFont)
           recyclerView!!.adapter = fontTextAdabters
           recyclerView!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
               override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                   super.onScrolled(recyclerView, dx, dy)
                   if(isInit){
                       isInit = false
                       return
                   }
                   // Only fully visible rows count. With the first fully visible row at 3, row 4
                   // is selected, so the selection sits one row below the top.
                   val positionfull: Int = linearlayoutManager.findFirstCompletelyVisibleItemPosition()
                   val positionEnd: Int = linearlayoutManager.findLastCompletelyVisibleItemPosition()
                  if (fontTextAdabters!!.itemCount==1){
                       fontTextAdabters!!.setSelected(0)
                   }
                  else if(positionEnd == fontTextAdabters!!.itemCount-1){
                      fontTextAdabters!!.setSelected(fontTextAdabters!!.itemCount-2)
                  }else{
                      fontTextAdabters!!.setSelected(positionfull+1)
                   }
               }
           })
           // This keeps the selected font one row below the top. Index 5 scrolls to 4, while index
           // 0, 1 or -1 scrolls to 0.
           if (indexFont > 0) recyclerView!!.scrollToPosition(indexFont-1) else recyclerView!!.scrollToPosition(
               if (indexFont >= 0) indexFont else 0
           )
       }catch (e: Exception){
           e.printStackTrace()
       }
        return view
    }

    fun updateEntity(){
        // Does nothing if the view was never built or has been destroyed.
        if(fontTextAdabters!=null) fontTextAdabters!!.reset()

    }

    override fun onPause() {
        try {
            if (favoriteFont != null && fontTextAdabters != null) {
                // The adapter's current favourites are copied into the model before it is written,
                // so changes made in the list are saved when the fragment pauses.
                favoriteFont!!.setListFont(fontTextAdabters!!.favoriteFont)
                LocalPersistence.witeFavorite(
                    requireContext(),
                    favoriteFont,
                    XorStringDecoder.decodeShorts(encodedStrings, 17, 16, 2299)
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The save runs before super.onPause so it happens while the fragment still has its
        // context.
        super.onPause()
    }
    override fun onDestroyView() {
        super.onDestroyView()
        if(fontTextAdabters!=null){
            // The adapter is cleared and the RecyclerView detached from it before the references
            // are dropped, so neither keeps the other alive after the view is gone.
            fontTextAdabters!!.clear()
            fontTextAdabters =null
        }
        if(recyclerView!=null){
            recyclerView!!.adapter=null
            recyclerView=null
        }
        if(fragmentFontEnglishBinding!=null){
            fragmentFontEnglishBinding!!.root.removeAllViews()
           fragmentFontEnglishBinding = null
        }
          // Clearing the shared field lets the next getInstance build a fresh fragment instead of
          // returning one whose view was torn down.
          instance = null
    }

    companion object{
        @JvmField var instance: FontEnglishFragment? = null
        /**
         * Positions 0 to 15 form the key read in onCreateView, position 16 is the first adapter
         * argument, and positions 17 to 32 form the key written in onPause.
         */
        private val encodedStrings = shortArrayOf(980, 985, 962, 987, 988, 971, 978, 975, 980, 969, 984, 962, 987, 978, 979,
            969, 917, 2226, 2239, 2212, 2237, 2234, 2221, 2228, 2217, 2226, 2223, 2238, 2212, 2237, 2228, 2229, 2223)

        @JvmStatic
        @Synchronized
        fun getInstance(
            mText: String?,
            callback: FontFragment.IFontCallback?,
            mFontProvider: FontProvider?,
            mFontSelected: String?
        ): FontEnglishFragment {
            // When an instance is already held, all four arguments are ignored and the existing
            // fragment keeps its original text, callback, provider and selection.
            if (instance == null)
                instance = FontEnglishFragment(mText,callback,mFontProvider,mFontSelected)
            return instance!!
        }

    }

}
