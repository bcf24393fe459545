/*
 * Shows a four-column grid of photos for a picker and adds only photos that also appear in the
 * given selection list, marking each one selected. The data source depends on folder: if it is
 * set, changeFolder scans that directory's files by extension; if not, a background thread queries
 * MediaStore image ids, builds content URIs and matches them. The companion keeps one shared
 * instance: get creates it and onDestroyView clears it. The adapter is created in loadImages
 * during onCreateView, so inselect and changeFolder must not run before the view exists, or the
 * lateinit access throws.
 */
package zendenex.asaloun.quranvideoediting.fragment

import android.content.ContentUris
import android.database.Cursor
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5

import zendenex.asaloun.quranvideoediting.GalleryPickerActivity.IPicker
import zendenex.asaloun.quranvideoediting.adabters.GalleryPickerAdabters
import zendenex.asaloun.quranvideoediting.databinding.FragmentGalleryPhotosBinding
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.Utils
import zendenex.asaloun.quranvideoediting.model.GallerySelected
import zendenex.asaloun.quranvideoediting.model.PhotoItem

import java.io.File
import java.util.Locale
import zendenex.asaloun.quranvideoediting.XorStringDecoder


class GalleryPhotosFragment : Fragment {
    private var photosBinding: FragmentGalleryPhotosBinding? = null
    private var gallerySelecteds: List<GallerySelected>? = null
    private var iPicker: IPicker? = null
    private var folder: File? = null

    constructor(
        gallerySelecteds: List<GallerySelected>?,
        folder: File?,
        iPicker: IPicker?,
    ) {
        this.iPicker = iPicker
        this.folder = folder
        this.gallerySelecteds = gallerySelecteds
    }

    /**
     * The no-arg constructor leaves every field null; isContains then always returns null, so no
     * photos are added.
     */
    constructor()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        photosBinding = FragmentGalleryPhotosBinding.inflate(inflater, container, false)
        val view: View = photosBinding!!.root
        loadImages(view)
        return view
    }

    /**
     * Passes the position to the adapter; this needs onCreateView to have run already.
     */
    fun inselect(position: Int) {
        adabters.inselectItem(position)
    }

    /**
     * Lowercases with the default locale and compares the name to three suffixes decoded from
     * slices of short_ (offsets 0, 4 and 9, with lengths 4, 5 and 4).
     */
    private fun isImageFile(file: File): Boolean {
        val fileName: String = file.name.lowercase(Locale.getDefault())
        return (((fileName.endsWith(XorStringDecoder.decodeShorts(short_, 0, 4, 1760)))
                || (fileName.endsWith(XorStringDecoder.decodeShorts(short_, 4, 5, 2282))))
                || (fileName.endsWith(XorStringDecoder.decodeShorts(short_, 9, 4, 1330))))
    }

    private lateinit var adabters: GalleryPickerAdabters;
    /**
     * Linear scan that returns the stored PhotoItem instance itself, so the setSelect calls made
     * by callers change the same object that is held in the selection list; item!! throws if the
     * list contains a null entry.
     */
    fun isContains(path: String?): PhotoItem? {
        if (gallerySelecteds == null) return null
        for (item: GallerySelected? in gallerySelecteds!!) {
            if ((item!!.getPhotoItem() != null) && (item.getPhotoItem()!!.path.equals(path))) return item.getPhotoItem()
        }
        return null
    }

    /**
     * Change and show images from another folder
     */
    fun changeFolder(selectedFolder: File?) {
        // Clear all images first
        adabters.clear()

        // Check if selectedFolder is an existing directory
        if ((selectedFolder != null) && ((selectedFolder.exists()) && (selectedFolder.isDirectory))) {
            // Get all files in selectedFolder
            val imageFiles = selectedFolder.listFiles()
            // listFiles returns null when the directory cannot be read, so that case skips
            // straight to the fallback below.
            if (imageFiles != null) {
                // Collect the already selected image files from selectedFolder
                val images: MutableList<PhotoItem> = ArrayList()
                for (file in imageFiles) {
                    if ((file.isFile) && ((isImageFile(file)))) {
                        val item: PhotoItem? = isContains(file.absolutePath)
                        if (item != null) {
                            item.setSelect(true)
                            images.add(item)
                        }
                    }
                }

                // Add and show all images
                if (!images.isEmpty()) {
                    // An early return after a non-empty batch, so the fallback refresh below runs
                    // only when nothing was added.
                    adabters.addItems(images)
                    adabters.notifyDataSetChanged()
                    return
                }
            }
        }

        // If selectedFolder has no selected image or does not exist
        if (adabters.getItemCount() == 0) {
            adabters.notifyDataSetChanged()
        }
    }

    /**
     * Load images from Gallery first in recyclerview
     */
    private fun loadImages(rootView: View) {
        // Set Width & Length and more recyclerview :
        val itemSize: Int = Utils.getByWidthScreen(getActivity(), 0.3f)
        // Finds the grid's RecyclerView by a computed id; the !! throws if the view is not in this
        // layout.
        val recyclerView: RecyclerView = rootView.findViewById(
            0x7f094540 xor 0x2274 xor 0xaa1
                    xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e7\u06e1\u06e1") xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e0\u06e8\u06e4")
        )!!
        recyclerView.setHasFixedSize(true)
        recyclerView.setLayoutManager(GridLayoutManager(context, 4))
        recyclerView.setItemViewCacheSize(20)
        recyclerView.setDrawingCacheEnabled(true)
        recyclerView.setItemAnimator(null)
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH)
        // Each cell's size is itemSize, which comes from Utils.getByWidthScreen with factor 0.3.
        adabters = GalleryPickerAdabters(resources, gallerySelecteds, itemSize, iPicker)
        recyclerView.setAdapter(adabters)
        if (folder != null) {
            changeFolder(folder)
        } else {
            // The MediaStore query and cursor walk run off the main thread, and adapter updates
            // are posted back to the UI thread; the !! on the query throws if the resolver returns
            // null.
            Thread(Runnable {
                val short_ = shortArrayOf(1440, 1430, 1435)
                // A projection with one column, whose name is decoded from the local short_ with
                // key 1535; that column is read as a long id.
                val projection: Array<String> = arrayOf(XorStringDecoder.decodeShorts(short_, 0, 3, 1535))
                val cursor: Cursor =
                    requireActivity().getContentResolver().query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        projection,
                        null,
                        null,
                        null
                    )!!
                val images: MutableList<PhotoItem> = ArrayList()
                try {
                    // Load 10 Image from galray for user can see it :
                    var i = 0
                    // Reads at most 10 rows first, so an initial batch can be posted before the
                    // whole cursor is scanned; the next loop continues from the same cursor
                    // position.
                    while ((i < 10) && (cursor.moveToNext())) {
                        val imageId: Long = cursor.getLong(cursor.getColumnIndexOrThrow(projection[0]))
                        val imagePath: String =
                            ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageId)
                                .toString()
                        val item: PhotoItem? = isContains(imagePath)
                        if (item != null) {
                            item.setSelect(true)
                            images.add(item)
                        }
                        i++
                    }

                    // Add Images in recyclerview :
                    activity?.runOnUiThread(Runnable {
                        adabters.addItems(images)
                        adabters.notifyDataSetChanged()
                    })

                    // Load all others images :
                    while (cursor.moveToNext()) {
                        val imageId: Long = cursor.getLong(cursor.getColumnIndexOrThrow(projection[0]))
                        val imagePath: String =
                            ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageId)
                                .toString()
                        val item: PhotoItem? = isContains(imagePath)
                        if (item != null) {
                            item.setSelect(true)
                            images.add(item)
                        }
                    }
                } finally {
                    // The finally block closes the cursor even if getColumnIndexOrThrow or another
                    // read throws.
                    cursor.close()
                }

                // Add Images in recyclerview :
                activity?.runOnUiThread(Runnable {
                    adabters.addItems(images)
                    adabters.notifyDataSetChanged()
                })
            }).start()
        }
    }

    /**
     * Drops the picker callback and the binding, and resets instance so the next get call builds a
     * new fragment.
     */
    override fun onDestroyView() {
        iPicker = null
        if (photosBinding != null) {
            photosBinding!!.root.removeAllViews()
            photosBinding = null
        }
        instance = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Encoded suffix table used by isImageFile, read as three slices.
         */
        private val short_ = shortArrayOf(1742, 1674, 1680, 1671, 2244, 2176, 2202, 2191, 2189, 1308, 1346, 1372, 1365)

        @JvmField
        var instance: GalleryPhotosFragment?=null;
        /**
         * Synchronized so that concurrent callers share one instance; while an instance exists,
         * the arguments are ignored and the existing fragment is returned unchanged.
         */
        @JvmStatic
        @Synchronized
        fun get(
            gallerySelecteds: List<GallerySelected>?,
            folder: File?,
            iPicker: IPicker?,
        ): GalleryPhotosFragment? {
            if (instance == null) instance = GalleryPhotosFragment(
                gallerySelecteds,
                folder,
                iPicker
            )
            return instance;
        }
    }
}
