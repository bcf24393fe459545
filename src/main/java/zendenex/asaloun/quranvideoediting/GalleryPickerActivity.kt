/*
 * Lets the user pick media from device storage, shows the picks in a horizontal strip, and hands
 * them back to the caller through Common.LIST_SELECT. In onCreate the strip adapter is built
 * before initFolder starts a background thread, because the photo grid adapter is created around
 * that strip's gallerySelecteds list. The thread reads MediaStore rows, groups them by parent
 * directory into folder entries, and fills the grid in two passes. The IPicker, IGallerySelected
 * and IExplore callback objects are how the adapters and fragments talk back to this activity, and
 * onDestroy nulls them.
 */
package zendenex.asaloun.quranvideoediting

import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.provider.MediaStore
import android.content.ContentUris
import android.view.View
import android.view.WindowManager
import android.widget.ImageView

import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5

import zendenex.asaloun.quranvideoediting.adabters.ExploreAdabters
import zendenex.asaloun.quranvideoediting.adabters.GalleryPickerAdabters
import zendenex.asaloun.quranvideoediting.adabters.GallerySelctedAdabters
import zendenex.asaloun.quranvideoediting.fragment.GalleryPhotosFragment
import zendenex.asaloun.quranvideoediting.fragment.GalleryVideoFragment
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.common.Common
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.LocaleHelper
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.Utils
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.TextCustumFont
import zendenex.asaloun.quranvideoediting.model.ExploreItem
import zendenex.asaloun.quranvideoediting.model.GallerySelected
import zendenex.asaloun.quranvideoediting.model.PhotoItem
import zendenex.asaloun.quranvideoediting.model.VideoItem

import java.io.File
import java.util.Locale




/**
 * Holds the grid, strip and folder-list adapters as fields so the callback objects below can reach
 * all three.
 */
class GalleryPickerActivity : AppCompatActivity() {
    private lateinit var rv_selected: RecyclerView
    private lateinit var btnDone: TextCustumFont
    private lateinit var gallerySelctedAdabters: GallerySelctedAdabters
    /**
     * Set by the folder list when a directory is chosen and passed to the fragments built in
     * getFragment; it stays null until then.
     */
    private var mFolder: File? = null
    private lateinit var btnExplore: TextCustumFont
    private lateinit var mResources: Resources
    private lateinit var rv_explore: RecyclerView
    private lateinit var galleryPickerAdabters: GalleryPickerAdabters
    /**
     * Swaps a tab's default view for an inflated layout that shows only its text, hiding the
     * layout's image and copying tab.text into its TextCustumFont.
     */
    private fun addCustomViewToTab(tab: TabLayout.Tab) {
        val customView = layoutInflater.inflate(
            0x7f1678bd xor 0x1887 xor 0xab5 xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e3\u06e3\u06e4")
                    xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e4\u06e8"), null
        )
        val imageView = customView.findViewById<ImageView>(
            0x7f13bb82 xor 0xfa9 xor 0x1643 xor 0xc8f
                    xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e1\u06e6\u06e0")
        )
        imageView!!.visibility = View.GONE
        val fontCustumTextViewTab = customView.findViewById<TextCustumFont>(
            0x7f13b4c8 xor 0x1e0a xor 0x308 xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e0\u06e3\u06e3")
        )
        fontCustumTextViewTab!!.text = tab.text.toString()
        tab.customView = customView
    }

    /**
     * Gives the selected tab's label a fixed color int, and unSelectTextColor puts white back, so
     * each tab change needs both calls.
     */
    private fun selectTextColor(tab: TabLayout.Tab) {
        val fontCustumTextView = tab.view.findViewById<TextCustumFont>(
            0x7f13a86f xor 0x117b xor 0x115b
                    xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e0\u06df\u06e4")
        )
        fontCustumTextView!!.setTextColor(-15605)
    }

    private fun unSelectTextColor(tab: TabLayout.Tab) {
        val fontCustumTextView = tab.view.findViewById<TextCustumFont>(
            0x7f090674 xor 0x532 xor 0x3b8 xor 0x130f
                    xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e3\u06e6\u06e8") xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06df\u06e4\u06e3")
        )
        fontCustumTextView!!.setTextColor(Color.WHITE)
    }

    /**
     * The window must draw system bar backgrounds and must not have translucent status for
     * statusBarColor to take effect, so the flags are set before the color. The navigation bar
     * gets the same color.
     */
    fun setStatusBarColor(color: Int) {
        val window = window
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.statusBarColor = color
            window.navigationBarColor = color
        }
    }

    /**
     * Order matters: mResources must exist before the strip, folder button and grid read strings
     * from it, and the strip adapter must exist before initFolder builds the grid adapter from its
     * list.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(
            0x7f0c4972 xor 0x1afe xor 0x20c7 xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e4\u06e2\u06e5")
                    xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e8\u06e3\u06e4")
        )
        // A fixed color int passed to setStatusBarColor.
        setStatusBarColor(-14737633)
        // Clears any earlier pick so a cancelled session never returns a stale list.
        Common.LIST_SELECT = null
        Common.INDEX_LIST_SELECT = 1
        // enableEdgeToEdge lets content draw under the system bars, so the root is padded by their
        // insets; returning insets unconsumed lets child views still see them.
        ViewCompat.setOnApplyWindowInsetsListener(
            findViewById<View>(0x7f13adec xor 0x1663 xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e4\u06df\u06e3"))!!
        ) { v: View, insets: WindowInsetsCompat ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // onBackPressedCallback is a property initializer and already ran during construction, so
        // it is non-null here; it becomes null only in onDestroy.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback!!)
        // If the localized context has no resources, onCreate stops here and none of the views
        // below are set up.
        mResources = LocaleHelper.onAttach(applicationContext).resources
            ?: return
        btnDone = findViewById(
            0x7f13ea6f xor 0xf6a xor 0x24f9
                    xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e6\u06e5\u06e7")
        )!!
        rv_explore = findViewById(
            0x7f13fac9 xor 0x2190 xor 0x19d4 xor 0x8a7
                    xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e8\u06e2\u06e0")
        )!!
        // The result is the strip's own list, put in Common.LIST_SELECT; setResult carries only
        // RESULT_OK and no Intent data.
        btnDone.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                Common.LIST_SELECT = gallerySelctedAdabters.gallerySelecteds
                setResult(RESULT_OK)
                finish()
            }
        })
        initRvSelected()
        initViews()
        initFolder()
    }

    /**
     * Sets up the horizontal strip of picked items; its item size comes from
     * Utils.getByWidthScreen with 0.17f.
     */
    private fun initRvSelected() {
        val byWidthScreen = Utils.getByWidthScreen(this, 0.17f)
        rv_selected = findViewById(
            0x7f131955 xor 0xff9 xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e8\u06e7")
                    xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e8\u06e3\u06e1")
        )!!
        rv_selected.setHasFixedSize(true)
        rv_selected.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        // Keeps up to 20 off-screen item views and turns off change animations, so rows are not
        // rebound or animated on each add or delete.
        rv_selected.setItemViewCacheSize(20)
        rv_selected.isDrawingCacheEnabled = true
        rv_selected.itemAnimator = null
        rv_selected.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH


        // iGallerySelected is how the strip reports a removal back here so the grid and fragments
        // can unmark the item.
        gallerySelctedAdabters = GallerySelctedAdabters(mResources, iGallerySelected, byWidthScreen)
        rv_selected.adapter = gallerySelctedAdabters
    }

    /**
     * Called by the folder list. Choosing a folder hides the list, filters the grid by the display
     * name, stores the File for later fragments and shows the folder name on the button.
     */
    private var iExplore: ExploreAdabters.IExplore? = object : ExploreAdabters.IExplore {
        override
        fun folder(folderPath: File?, folderName: String?, displayName: String) {
            if (rv_explore.visibility != View.INVISIBLE) rv_explore.visibility = View.INVISIBLE
            changeFolder(displayName)
            mFolder = folderPath
            btnExplore.text = folderName
        }

        override
        // Closing the list without choosing only hides it; the grid and button text stay as they
        // were.
        fun done() {
            if (rv_explore.visibility != View.INVISIBLE) rv_explore.visibility = View.INVISIBLE
        }
    }

    /**
     * Sets up the folder toggle button, then loads media on a worker thread so the file-system
     * scans below do not block the UI.
     */
    private fun initFolder() {
        btnExplore = findViewById(0x7f13aa1b xor 0x13e0 xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e4\u06e1\u06e1"))!!
        btnExplore.text = mResources.getString(
            0x7f0becab xor 0x14eb xor 0x1aba xor 0x23bd
                    xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e6\u06e0\u06df")
        )
        btnExplore.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (rv_explore != null && btnExplore != null) {
                    // Any state other than VISIBLE, including GONE, counts as closed. Opening
                    // shows the up arrow and closing shows the down arrow, and the back callback
                    // reuses this toggle through performClick.
                    if (rv_explore.visibility != View.VISIBLE) {
                        rv_explore.visibility = View.VISIBLE
                        btnExplore.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            android.R.drawable.arrow_up_float,
                            0
                        )
                    } else {
                        rv_explore.visibility = View.INVISIBLE
                        btnExplore.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            android.R.drawable.arrow_down_float,
                            0
                        )
                    }
                }
            }
        })
        // All column names, the volume, the selection and the sort order come from this table
        // through XorStringDecoder.decodeShorts; the query has no selection arguments.
        Thread(object : Runnable {
            private val encodedQueryStrings = shortArrayOf(
                3017, 3071, 3058, 3075, 3128, 3133, 3112, 3133, 2062, 2079, 2060,
                2075, 2064, 2058, 1128, 1141, 1145, 1128, 1151, 1123, 1132, 1121, 655, 647, 646, 651, 643, 701, 662,
                667, 658, 647, 735, 723, 2228, 2225, 2212, 2229, 2191, 2225, 2228, 2228, 2229, 2228, 2288, 2196,
                2197, 2179, 2195
            )

            override fun run() {
                val projection = arrayOfNulls<String>(3)
                // The id column later becomes each row's content Uri, and the path column gives
                // the parent directory the rows are grouped by.
                val idColumn = XorStringDecoder.decodeShorts(encodedQueryStrings, 0, 3, 2966)
                projection[0] = idColumn

                val pathColumn = XorStringDecoder.decodeShorts(encodedQueryStrings, 3, 5, 3164)
                projection[1] = pathColumn
                projection[2] = XorStringDecoder.decodeShorts(encodedQueryStrings, 8, 6, 2174)

                val query = contentResolver.query(
                    MediaStore.Files.getContentUri(XorStringDecoder.decodeShorts(encodedQueryStrings, 14, 8, 1037)),
                    projection,
                    XorStringDecoder.decodeShorts(encodedQueryStrings, 22, 12, 738),
                    null,
                    XorStringDecoder.decodeShorts(encodedQueryStrings, 34, 15, 2256)
                )
                val folders = ArrayList<ExploreItem>()
                val photoItems = ArrayList<PhotoItem>()
                // Each directory is scanned once, the first time any row in it appears. Rows from
                // an already-seen directory still add a PhotoItem but do not list its files again.
                val folderSet = HashSet<String?>()
                // Cover for the all-items header entry: the first image found in the first
                // directory that has any.
                var first: String? = null

                var count = 0
                var countVideo = 0
                // First pass. After the 51st row countVideo is 51, which is above 50, so the loop
                // breaks and the grid can show that batch while the rest loads.
                while (query!!.moveToNext()) {
                    val fir = query.getColumnIndexOrThrow(pathColumn)
                    val path = query.getString(fir)
                    val dir = File(path).parent
                    if (!folderSet.contains(dir)) {
                        folderSet.add(dir)
                        val folderFile = File(dir)
                        var cnt = 0
                        var latestImage: String? = null


                        // listFiles returns null for an unreadable or missing directory; that case
                        // leaves cnt at 0, so the folder is left out of the list.
                        val filez = folderFile.listFiles()
                        if (filez != null) {
                            for (file in filez) {
                                if (isImageFile(file)) {
                                    cnt++
                                    if (latestImage == null) {
                                        // This is the first match in listFiles order, not the
                                        // newest file, and it becomes the folder's cover.
                                        latestImage = file.absolutePath
                                        if (first == null) first = latestImage
                                    }
                                }
                            }
                        }

                        // Only folders with at least one image are listed. Example: if /a holds 4
                        // matching files and /b holds 2, they become entries with counts "4" and
                        // "2", and count reaches 6.
                        if (cnt > 0) {
                            count += cnt
                            val name = folderFile.name
                            val exploreItem = ExploreItem(
                                folderFile, dir, "$cnt",
                                name, latestImage
                            )
                            folders.add(exploreItem)
                        }
                    }

                    // The Uri is always built on the Images external collection, whatever the
                    // query's volume returned.
                    val id = query.getLong(query.getColumnIndexOrThrow(idColumn))
                    val contentUri =
                        ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)


                    val visibility = false
                    photoItems.add(PhotoItem(dir, contentUri.toString(), visibility))

                    countVideo++
                    if (countVideo > 50) break
                }
                // Posted from the worker thread, so it runs on the main thread in posting order.
                // This runnable creates galleryPickerAdabters before the later one calls doneItems
                // on it.
                runOnUiThread {
                    val byWidthScreen2 = Utils.getByWidthScreen(this@GalleryPickerActivity, 0.3f)

                    val rvPhotos = findViewById<RecyclerView>(
                        0x7f09172b xor 0x17bb xor 0x1d26 xor 0x186a
                                xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06df")
                    )!!
                    rvPhotos.setHasFixedSize(true)
                    // Three-column grid; item size comes from Utils.getByWidthScreen with 0.3f.
                    rvPhotos.layoutManager = GridLayoutManager(this@GalleryPickerActivity, 3)
                    rvPhotos.setItemViewCacheSize(20)
                    rvPhotos.isDrawingCacheEnabled = true
                    rvPhotos.itemAnimator = null
                    rvPhotos.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH


                    // The grid gets the strip's list, so it can show which items are already
                    // picked.
                    galleryPickerAdabters = GalleryPickerAdabters(
                        mResources,
                        gallerySelctedAdabters?.gallerySelecteds,
                        byWidthScreen2,
                        iPicker
                    )
                    galleryPickerAdabters.addItems(photoItems)
                    rvPhotos.adapter = galleryPickerAdabters
                }
                // Second pass over the same cursor: it resumes after the row the first loop
                // stopped on and does the same grouping with no row limit.
                while (query.moveToNext()) {
                    val fir = query.getColumnIndexOrThrow(pathColumn)
                    val path = query.getString(fir)
                    val dir = File(path).parent
                    if (!folderSet.contains(dir)) {
                        folderSet.add(dir)
                        val folderFile = File(dir)
                        var cnt = 0
                        var latestImage: String? = null


                        val filez = folderFile.listFiles()
                        if (filez != null) {
                            for (file in filez) {
                                if (isImageFile(file)) {
                                    cnt++
                                    if (latestImage == null) {
                                        latestImage = file.absolutePath
                                        if (first == null) first = latestImage
                                    }
                                }
                            }
                        }

                        if (cnt > 0) {
                            count += cnt
                            val name = folderFile.name
                            val exploreItem = ExploreItem(
                                folderFile, dir, "$cnt",
                                name, latestImage
                            )
                            folders.add(exploreItem)
                        }
                    }

                    val id = query.getLong(query.getColumnIndexOrThrow(idColumn))
                    val contentUri =
                        ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)


                    val visibility = false
                    photoItems.add(PhotoItem(dir, contentUri.toString(), visibility))
                }

                // Runs only after both passes, so the cursor stays open until the whole list has
                // been walked.
                query.close()

                val recent = mResources.getString(
                    0x7f1116cd xor 0x1c27 xor 0x1b7f xor 0x118d
                            xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e4\u06e5\u06e7")
                            xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e4\u06e7\u06df")
                )
                // Inserted at index 0, so the all-items entry heads the list. Its null File marks
                // it as covering no single directory, and its count is the sum over the listed
                // folders, for example "6" in the case above.
                folders.add(0, ExploreItem(null, recent, "$count", recent, first))
                runOnUiThread(object : Runnable {
                    override fun run() {
                        // Gives the grid the full row list after the second pass, then redraws it.
                        galleryPickerAdabters.doneItems(photoItems)
                        galleryPickerAdabters.notifyDataSetChanged()

                        val byWidthScreen = Utils.getByWidthScreen(
                            this@GalleryPickerActivity,
                            0.2f
                        )


                        rv_explore.setHasFixedSize(true)
                        rv_explore.layoutManager = LinearLayoutManager(this@GalleryPickerActivity)
                        rv_explore.setItemViewCacheSize(20)
                        rv_explore.isDrawingCacheEnabled = true
                        rv_explore.itemAnimator = null
                        rv_explore.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH

                        // Receives the button's current text, so the list is built with the label
                        // shown at that moment.
                        val exploreAdabters: ExploreAdabters = ExploreAdabters(
                            folders, byWidthScreen, iExplore,
                            btnExplore.text.toString()
                        )
                        rv_explore.adapter = exploreAdabters
                        // Once folders are ready this view is removed and the explorer button is
                        // shown, so the folder list cannot be opened before it is filled.
                        findViewById<View>(
                            0x7f13baf4 xor 0x8bd
                                    xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e3\u06df\u06e1")
                        )!!.visibility = View.GONE
                        btnExplore.visibility = View.VISIBLE
                    }
                })
            }
        }).start()
    }

    /**
     * Lowercases the name with the default locale and checks it against eleven suffixes from
     * encodedStrings.
     */
    private fun isVideoFile(file: File): Boolean {
        val name = file.name.lowercase(Locale.getDefault())
        return name.endsWith(
            XorStringDecoder.decodeShorts(
                encodedStrings,
                13,
                4,
                1618
            )
        ) || name.endsWith(
            XorStringDecoder.decodeShorts(
                encodedStrings,
                17,
                4,
                3059
            )
        ) || name.endsWith(
            XorStringDecoder.decodeShorts(
                encodedStrings,
                21,
                4,
                1273
            )
        ) || name.endsWith(
            XorStringDecoder.decodeShorts(
                encodedStrings,
                25,
                4,
                351
            )
        ) || name.endsWith(
            XorStringDecoder.decodeShorts(
                encodedStrings,
                29,
                4,
                871
            )
        ) ||
                name.endsWith(
                    XorStringDecoder.decodeShorts(
                        encodedStrings,
                        33,
                        4,
                        1094
                    )
                ) || name.endsWith(XorStringDecoder.decodeShorts(encodedStrings, 37, 5, 3235)) ||
                name.endsWith(XorStringDecoder.decodeShorts(encodedStrings, 42, 4, 1061)) ||
                name.endsWith(XorStringDecoder.decodeShorts(encodedStrings, 46, 4, 1381)) ||
                name.endsWith(XorStringDecoder.decodeShorts(encodedStrings, 50, 4, 2576)) ||
                name.endsWith(XorStringDecoder.decodeShorts(encodedStrings, 54, 5, 3170))
    }

    /**
     * One flat table for both checks: isImageFile uses the entries from offset 0 to 12, and
     * isVideoFile uses those from 13 to 58.
     */
    private val encodedStrings = shortArrayOf(
        2848, 2916, 2942, 2921,
        1462, 1522, 1512, 1533, 1535,
        532, 586, 596, 605,
        1660, 1599, 1570, 1638, 3037, 2962, 2949, 2970,
        1239, 1172, 1174, 1167,
        369, 306, 308, 297,
        841, 784, 778, 785,
        1128, 1056, 1066, 1072,
        3213, 3284, 3270, 3265, 3278,
        1035, 1046, 1090, 1109,
        1355, 1288, 1361, 1299,
        2622, 2685, 2656, 2679,
        3148, 3087, 3090, 3079, 3077
    )

    /**
     * Used on the worker thread to decide which files count toward a folder and which can be its
     * cover; it checks the lowercased name against three suffixes.
     */
    private fun isImageFile(file: File): Boolean {
        val name = file.name.lowercase(Locale.getDefault())
        return name.endsWith(XorStringDecoder.decodeShorts(encodedStrings, 0, 4, 2830)) ||
                name.endsWith(XorStringDecoder.decodeShorts(encodedStrings, 4, 5, 1432)) ||
                name.endsWith(XorStringDecoder.decodeShorts(encodedStrings, 9, 4, 570))
    }

    /**
     * The close control finishes without touching Common, unlike the back path, which also clears
     * it.
     */
    private fun initViews() {
        findViewById<View>(
            0x7f135bc6 xor 0x20da xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e0\u06e3")
                    xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06df\u06e6\u06e1")
        )!!.setOnClickListener { finish() }
    }

    /**
     * Position 0 gives the video fragment and any other position gives the photos fragment, each
     * built with the shared selection list, the chosen folder and iPicker.
     */
    private fun getFragment(position: Int): Fragment {
        return if (position == 0) {
            GalleryVideoFragment.get(gallerySelctedAdabters?.gallerySelecteds, mFolder, iPicker)
        } else {
            GalleryPhotosFragment.get(gallerySelctedAdabters?.gallerySelecteds, mFolder, iPicker)!!
        }
    }


    /**
     * Locale.ENGLISH keeps the count in Western digits whatever the app language is.
     */
    private fun updateCountSelected() {
        btnDone.text = String.format(
            Locale.ENGLISH, mResources.getString(
                0x7f1160b3 xor 0x1fd6 xor 0x100 xor 0xd5c
                        xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e6\u06e0\u06e1") xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e2\u06df\u06df")
            ),
            gallerySelctedAdabters.itemCount
        )
        // INVISIBLE rather than GONE keeps the button's space in the layout when the selection
        // becomes empty.
        if (gallerySelctedAdabters.itemCount == 0) {
            btnDone.visibility = View.INVISIBLE
        } else {
            btnDone.visibility = View.VISIBLE
            btnDone.setEnabled(true)
        }
    }

    /**
     * Implemented here and handed to the grid adapter and fragments so that picking or unpicking
     * there updates the strip.
     */
    interface IPicker {
        fun onAdd(item: VideoItem?, readableTextResId: Int)
        fun onAdd(item: PhotoItem?, readableTextResId: Int)
        fun onDelete(item: GallerySelected?)
    }

    /**
     * Each add appends to the strip and scrolls to the last index, itemCount - 1. Example: with 2
     * items already picked, a third add scrolls to position 2.
     */
    private var iPicker: IPicker? = object : IPicker {
        override fun onAdd(item: VideoItem?, readableTextResId: Int) {
            gallerySelctedAdabters.addItemVideo(GallerySelected(item, readableTextResId))
            rv_selected.scrollToPosition(gallerySelctedAdabters.itemCount - 1)
            btnDone.setTextColor(Color.WHITE)
            updateCountSelected()
        }

        override fun onAdd(item: PhotoItem?, readableTextResId: Int) {
            gallerySelctedAdabters.addItemPhoto(GallerySelected(item, readableTextResId))
            rv_selected.scrollToPosition(gallerySelctedAdabters.itemCount - 1)
            btnDone.setTextColor(Color.WHITE)
            updateCountSelected()
        }

        // Removal goes through the strip adapter first, so the count below reflects the list after
        // deletion.
        override fun onDelete(item: GallerySelected?) {
            gallerySelctedAdabters.deletedItem(item)
            updateCountSelected()
        }
    }


    /**
     * Linear search of the picked list by path, using equality on photoItem.path. Video picks are
     * skipped, and it returns null when there is no list or no match.
     */
    fun isContains(path: String?): PhotoItem? {
        val items = gallerySelctedAdabters.gallerySelecteds ?: return null
        for (gallerySelected in items) {
            if (gallerySelected.photoItem != null) {
                if (gallerySelected.photoItem.path == path) {
                    return gallerySelected.photoItem
                }
            }
        }
        return null
    }

    /**
     * The strip calls these when an item is unpicked there, and the position is forwarded to
     * whichever fragment instance currently exists.
     */
    private var iGallerySelected: GallerySelctedAdabters.IGallerySelected? = object : GallerySelctedAdabters.IGallerySelected {
        override fun inselectPhoto(position: Int) {
            if (GalleryPhotosFragment.instance != null) GalleryPhotosFragment.instance?.inselect(position)
            // The strip has marked the photo not picked; this screen's own grid redraws its marks
            // from that, whatever folder it shows now.
            galleryPickerAdabters.notifyDataSetChanged()
            updateCountSelected()
        }

        override fun inselectVideo(position: Int) {
            // Video removals only notify the fragment; this screen's grid is not redrawn for them.
            if (GalleryVideoFragment.instance != null) GalleryVideoFragment.instance.inselect(position)
            updateCountSelected()
        }
    }

    /**
     * Drops the callback objects so late calls from adapters or fragments find null instead of
     * this finished activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        iExplore = null
        iPicker = null
        iGallerySelected = null
        onBackPressedCallback = null
    }

    /**
     * Enabled from the start. Back first closes an open folder list and only finishes the activity
     * when the list is not showing.
     */
    private var onBackPressedCallback: OnBackPressedCallback? = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // rv_explore is assigned after this callback is registered in onCreate, so the
                // check guards a back press that comes before that assignment.
                if (this@GalleryPickerActivity::rv_explore.isInitialized && rv_explore.getVisibility() == View.VISIBLE) {
                    btnExplore.performClick()
                } else {
                    // Same reset as onCreate, so leaving by back returns no selection.
                    Common.LIST_SELECT = null
                    Common.INDEX_LIST_SELECT = 1
                    finish()
                }
            }
        }

    /**
     * A title equal to that resource string shows every item through updateAll; any other title
     * filters the grid through update(title).
     */
    fun changeFolder(title: String) {
        if (title == mResources.getString(
                0x7f1126de xor 0x20ca xor 0x1780 xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06df\u06e5\u06e3")
                        xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e3\u06df\u06e7")
            )
        ) {
            galleryPickerAdabters.updateAll()
        } else {
            galleryPickerAdabters.update(title)
        }
    }
}
