/*
 * Saves a bitmap as an image file off the main thread, and offers static helpers for folders,
 * media scanning and file copying. The task builds its output folder and reads the stored image
 * format when it is constructed, then doInBackground passes the first bitmap to the three-argument
 * saveImage. On Android Q and later, both saveImage overloads write through MediaStore and then
 * also write a copy into the folder from createFolder, recycling the bitmap afterwards. Before Q,
 * they ask the gallery to index the file instead. Each overload returns a pair of a shareable Uri
 * and a plain file Uri, or null on failure.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.util.Pair

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5

import zendenex.asaloun.quranvideoediting.MyProvider
import zendenex.asaloun.quranvideoediting.R

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.WeakReference
import java.nio.channels.FileChannel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import zendenex.asaloun.quranvideoediting.XorStringDecoder






/**
 * Only the activity is held weakly. The folder and format are fixed at construction, so a format
 * stored later does not reach this task. The result goes to onPostExecute, which only calls super,
 * so a caller that needs the Uris has to call saveImage directly.
 */
class SaveAsynchroneTask constructor(
    activity: Activity, private val index: Int, z: Boolean,
    private val mResources: Resources
) : AsyncTask<Bitmap?, Void?, Pair<Uri, Uri>?>() {
    /**
     * Lets the activity be collected while the task waits. Because doInBackground dereferences it
     * with !!, the activity must still be reachable when the work starts.
     */
    private val weakReference: WeakReference<Activity>
    private val directory: File
    private val extension_img: String

    init {
        weakReference = WeakReference(activity)
        // The reference was just made and cannot be cleared yet, because the activity parameter
        // still holds it.
        directory = createFolder(weakReference.get()!!)
        // The !! makes construction fail if no format has been stored. The three-argument
        // saveImage uses this value both as the file suffix and to choose the compression format.
        extension_img = LocalPersistence.getLastFormatImg(activity)!!
    }

    protected override fun onPreExecute() {
        super.onPreExecute()
    }

    /**
     * Only bitmaps[0] is saved, so any further bitmaps passed to execute are ignored. A null first
     * element throws.
     */
    protected override fun doInBackground(vararg bitmaps: Bitmap?): Pair<Uri, Uri>? {
        return saveImage(
            weakReference.get()!!.applicationContext, bitmaps[0]!!,
            extension_img
        )
    }

    override fun onPostExecute(pair: Pair<Uri, Uri>?) {
        super.onPostExecute(pair)
    }

    /**
     * On Q and later the folder sits in the app-specific external directory, which needs no
     * storage permission. Earlier versions use a subfolder of the public Pictures directory.
     */
    fun createFolder(context: Context): File {
        val file = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) File(
            context.getExternalFilesDir(null),
            context.getString(R.string.app_name)
        ) else File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                .toString() +
                    File.separator +
                    context.getString(R.string.app_name)
        )
        // mkdir creates only the last level and its result is not checked. If the parent is
        // missing, the folder stays absent and later writes end in saveImage's catch blocks.
        if (!file.exists()) {
            file.mkdir()
        }
        return file
    }

    /**
     * The str argument is appended as the name's suffix and also decides the format. It is
     * compared with the value in pngExtension: a match gives PNG and anything else gives JPEG,
     * always at quality 95.
     */
    fun saveImage(
        context: Context,
        bitmap: Bitmap,
        str: String
    ): Pair<Uri, Uri>? {
        val tag = XorStringDecoder.decodeShorts(encodedStrings, 231, 10, 752)
        val currentDate = getCurrentDate()
        val nameImg = LocalPersistence.getNameImg(context, mResources)
        val separator = XorStringDecoder.decodeShorts(encodedStrings, 241, 1, 1688)
        // When two saves get equal getCurrentDate strings, they target the same file and the later
        // save overwrites the earlier one.
        val file = File(directory, nameImg + separator + currentDate + separator + str)
        // From N on, a provider Uri is built using the package name plus a decoded suffix as the
        // authority, because file Uris cannot be shared with other apps there. It is built before
        // any write, so it names the file even if saving then fails.
        val insertUri =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) MyProvider.getUriForFile(
                context,
                context.applicationContext.packageName
                        + XorStringDecoder.decodeShorts(encodedStrings, 242, 11, 2348), file
            ) else Uri.fromFile(
                file
            )
        val pngExtension = XorStringDecoder.decodeShorts(encodedStrings, 253, 4, 562)
        val outOfMemoryMessage = XorStringDecoder.decodeShorts(encodedStrings, 257, 16, 2039)
        val format = if (str == pngExtension) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
        // This MediaStore write must come before the file write below, because that write recycles
        // the bitmap. An out-of-memory error here returns null, while a FileNotFoundException is
        // only printed and the method goes on to write the private copy.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val contentResolver = context.contentResolver
            val contentValues = ContentValues()
            val displayName = nameImg + separator + currentDate + separator + str
            contentValues.put(XorStringDecoder.decodeShorts(encodedStrings, 273, 13, 2835), displayName)
            contentValues.put(
                XorStringDecoder.decodeShorts(encodedStrings, 286, 13, 1336),
                Environment.DIRECTORY_PICTURES + File.separator +
                        context.getString(
                            0x7f0ba555 xor 0xcf6 xor 0x176d xor 0x8a1 xor
                                    u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e3\u06e1\u06e8")
                        )
            )
            val insert = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            try {
                val outputStream = contentResolver.openOutputStream(insert!!)
                bitmap.compress(format, 95, outputStream!!)
            } catch (e: OutOfMemoryError) {
                Log.e(XorStringDecoder.decodeShorts(encodedStrings, 299, 9, 372), outOfMemoryMessage)
                return null
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
        }
        // This runs on every version, so on Q and later the image ends up both in MediaStore and
        // in the private folder.
        try {
            val outputStream = FileOutputStream(file)
            bitmap.compress(format, 95, outputStream)
            // The bitmap is recycled here, so callers must not draw or reuse it after a successful
            // save.
            if (!bitmap.isRecycled()) {
                bitmap.recycle()
            }
            outputStream.flush()
            outputStream.close()
            // Before Q nothing was inserted into MediaStore, so the gallery is told about the file
            // instead.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                notifySystemGallery(context, file)
            }
        } catch (e2: OutOfMemoryError) {
            Log.e(tag, outOfMemoryMessage)
            return null
        } catch (exception: Exception) {
            Log.e(tag, XorStringDecoder.decodeShorts(encodedStrings, 308, 9, 2732) + exception.message)
            return null
        }
        // The first Uri is the shareable one built above; the second is the plain file Uri of the
        // private copy.
        return Pair<Uri, Uri>(insertUri, Uri.fromFile(file))
    }

    /**
     * This overload reads the format from LocalPersistence on each call instead of using the
     * constructor's value. It also adds the task's index to the file name, compresses at quality
     * 100, and takes the label from a string resource rather than from getNameImg.
     */
    fun saveImage(context: Context, bitmap: Bitmap): Pair<Uri, Uri>? {
        val tag = XorStringDecoder.decodeShorts(encodedStrings, 145, 10, 1068)
        val currentDate = getCurrentDate()
        val nameRes = 0x7f1122d4 xor 0x19ad xor 0x2305 xor
                u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e3\u06e7\u06e7") xor
                u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e1\u06e6\u06df")
        val nameImg = context.getString(nameRes)
        // A null result is concatenated into the name as the text null and, since it fails the PNG
        // comparison, selects JPEG.
        val lastFormatImg = LocalPersistence.getLastFormatImg(context)
        val separator = XorStringDecoder.decodeShorts(encodedStrings, 155, 1, 559)
        // The index follows the date with no separator: date D and index 3 give nameImg,
        // separator, D3, separator, format. Tasks with different indices and the same date string
        // therefore get distinct files.
        val file = File(
            directory,
            (nameImg + separator + currentDate + this.index) + separator + lastFormatImg
        )
        val insertUri =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) MyProvider.getUriForFile(
                context,
                context.applicationContext.packageName
                        + XorStringDecoder.decodeShorts(encodedStrings, 156, 11, 851), file
            ) else Uri.fromFile(
                file
            )
        val pngExtension = XorStringDecoder.decodeShorts(encodedStrings, 167, 4, 1745)
        val outOfMemoryMessage = XorStringDecoder.decodeShorts(encodedStrings, 171, 16, 429)
        val format = if (lastFormatImg == pngExtension) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val contentResolver = context.contentResolver
            val contentValues = ContentValues()
            // The MediaStore display name has no index, so entries from tasks that share a date
            // string request the same name.
            contentValues.put(
                XorStringDecoder.decodeShorts(encodedStrings, 187, 13, 1701),
                nameImg + separator + currentDate + separator + lastFormatImg
            )
            contentValues.put(
                XorStringDecoder.decodeShorts(encodedStrings, 200, 13, 2224),
                Environment.DIRECTORY_PICTURES + File.separator + context.getString(nameRes)
            )
            val contentUri =
                contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            try {
                val outputStream = contentResolver.openOutputStream(contentUri!!)
                bitmap.compress(format, 100, outputStream!!)
            } catch (e: OutOfMemoryError) {
                Log.e(XorStringDecoder.decodeShorts(encodedStrings, 213, 9, 2057), outOfMemoryMessage)
                return null
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
        }

        // As in the other overload, the bitmap is recycled after this write, and before Q the file
        // is passed to notifySystemGallery.
        try {
            val fileOutputStream = FileOutputStream(file)
            bitmap.compress(format, 100, fileOutputStream)
            if (!bitmap.isRecycled) {
                bitmap.recycle()
            }
            fileOutputStream.flush()
            fileOutputStream.close()
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                notifySystemGallery(context, file)
            }
        } catch (e2: OutOfMemoryError) {
            Log.e(tag, outOfMemoryMessage)
            return null
        } catch (exception: Exception) {
            Log.e(tag, XorStringDecoder.decodeShorts(encodedStrings, 222, 9, 789) + exception.message)
            return null
        }
        return Pair<Uri, Uri>(insertUri, Uri.fromFile(file))
    }

    /**
     * These members are JvmStatic, so Java code can call them on the class. None of them use a
     * task instance, and the instance saveImage methods reuse getCurrentDate and
     * notifySystemGallery from here.
     */
    companion object {
        // Encoded string table read by the decoder helpers.
        private val encodedStrings = shortArrayOf(
            1041, 1041, 1041, 1041, 1079, 1061, 1061, 1079, 1036, 1036, 1079, 1056, 1056,
            1106, 1029, 1029, 1106, 1051, 1051, 2450, 2461, 2455, 2433, 2460, 2458, 2455, 2525, 2458, 2461, 2439, 2454,
            2461, 2439, 2525, 2450, 2448, 2439, 2458, 2460, 2461, 2525, 2494, 2486, 2487, 2490, 2482, 2476, 2464, 2480,
            2482, 2493, 2493, 2486, 2465, 2476, 2464, 2480, 2482, 2493, 2476, 2485, 2490, 2495, 2486, 3098, 3093, 3103,
            3081, 3092, 3090, 3103, 3157, 3090, 3093, 3087, 3102, 3093, 3087, 3157, 3098, 3096, 3087, 3090, 3092, 3093,
            3157, 3126, 3134, 3135, 3122, 3130, 3108, 3112, 3128, 3130, 3125, 3125, 3134, 3113, 3108, 3112, 3128, 3130,
            3125, 3108, 3133, 3122, 3127, 3134, 1852, 1895, 1892, 339, 304, 260, 301, 271, 274, 267, 276, 281, 280, 271,
            3121, 3119, 3110, 2439, 2490, 2465, 2471, 2482, 2486, 2475, 2477, 2476, 1775, 1757, 1738, 1753, 1790, 1749,
            1736, 1745, 1757, 1740, 1151, 1101, 1114, 1097, 1134, 1093, 1112, 1089, 1101, 1116, 514, 893, 798, 810, 771,
            801, 828, 805, 826, 823, 822, 801, 1791, 1697, 1727, 1718, 482, 472, 473, 482, 459, 480, 456, 448, 450, 479,
            468, 488, 479, 479, 450, 479, 1786, 1729, 1740, 1750, 1749, 1737, 1732, 1756, 1786, 1739, 1732, 1736, 1728,
            2242, 2261, 2268, 2257, 2244, 2265, 2246, 2261, 2287, 2240, 2257, 2244, 2264, 2152, 2151, 2157, 2171, 2150,
            2144, 2157, 2089, 2136, 848, 877, 886, 880, 869, 865, 892, 890, 891, 675, 657, 646, 661, 690, 665, 644, 669,
            657, 640, 1717, 2306, 2401, 2389, 2428, 2398, 2371, 2394, 2373, 2376, 2377, 2398, 540, 578, 604, 597, 1976,
            1922, 1923, 1976, 1937, 1978, 1938, 1946, 1944, 1925, 1934, 1970, 1925, 1925, 1944, 1925, 2892, 2935, 2938,
            2912, 2915, 2943, 2930, 2922, 2892, 2941, 2930, 2942, 2934, 1354, 1373, 1364, 1369, 1356, 1361, 1358, 1373,
            1383, 1352, 1369, 1356, 1360, 277, 282, 272, 262, 283, 285, 272, 340, 293, 2793, 2772, 2767, 2761, 2780,
            2776, 2757, 2755, 2754
        )

        /**
         * Always uses the app-specific external directory, whatever the version, with a folder
         * named by a string resource. Like createFolder, it creates only the last level.
         */
        @JvmStatic
        fun getFolder(context: Context): File {
            val file = File(
                context.getExternalFilesDir(null),
                context.getString(
                    0x7f116457 xor 0xfba xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e7\u06e0\u06e5") xor
                            u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e1\u06e2\u06e5")
                )
            )
            if (!file.exists()) {
                file.mkdir()
            }
            return file
        }

        /**
         * Writes the bitmap straight into the app-specific external directory, not into the folder
         * from getFolder. It never recycles the bitmap, so the caller keeps ownership. The Uri
         * built before writing is returned only after the stream has been closed.
         */
        @JvmStatic
        fun saveImageToExternal(
            context: Context, bitmap: Bitmap,
            str: String
        ): Uri? {
            val currentDate = getCurrentDate()
            val file = File(
                context.getExternalFilesDir(null),
                context.getString(
                    0x7f111da2 xor 0x2d7 xor 0xbec xor 0x8c2 xor
                            u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e0\u06e4\u06e3") xor
                            u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e3\u06e8\u06e6")
                ) + XorStringDecoder.decodeShorts(encodedStrings, 109, 1, 1809)
                        + currentDate + XorStringDecoder.decodeShorts(encodedStrings, 110, 2, 1866) + str
            )
            val insertUri =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) MyProvider.getUriForFile(
                    context,
                    context.applicationContext.packageName
                            + XorStringDecoder.decodeShorts(encodedStrings, 112, 11, 381), file
                ) else Uri.fromFile(
                    file
                )
            // An out-of-memory error is swallowed without logging, and other exceptions are
            // logged. Either way the method falls through to return null, and no gallery
            // notification is sent.
            try {
                val fileOutputStream = FileOutputStream(file)
                if (str == XorStringDecoder.decodeShorts(encodedStrings, 123, 3, 3137)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
                } else {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
                }
                fileOutputStream.flush()
                fileOutputStream.close()
                return insertUri
            } catch (e: OutOfMemoryError) {
            } catch (exception: Exception) {
                val message = XorStringDecoder.decodeShorts(encodedStrings, 126, 9, 2498) + exception.message
                Log.e(XorStringDecoder.decodeShorts(encodedStrings, 135, 10, 1724), message)
            }
            return null
        }

        /**
         * Locale.US keeps digits and month names the same whatever the device locale, so file
         * names stay consistent. A new SimpleDateFormat on each call avoids sharing that
         * non-thread-safe class between the background task and other callers.
         */
        @JvmStatic
        fun getCurrentDate(): String {
            val locale = Locale.US
            val pattern = XorStringDecoder.decodeShorts(encodedStrings, 0, 19, 1128)
            return SimpleDateFormat(pattern, locale).format(Date())
        }

        /**
         * Returns early for a null Uri or when no file exists at its path. Building the
         * FileMediaScanner is guarded, so a failure there still lets the broadcast below go out.
         */
        @JvmStatic
        fun notifySystemGallery(context: Context, uri: Uri?) {
            if (uri == null) {
                return
            }
            val file = File(uri.path)
            if (!file.exists()) {
                return
            } else {
                try {
                    FileMediaScanner(context, file)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                context.sendBroadcast(
                    Intent(XorStringDecoder.decodeShorts(encodedStrings, 19, 45, 2547), uri)
                )
            }
        }

        /**
         * Unlike the Uri overload, this one does not check that the file exists before scanning it
         * and broadcasting its file Uri.
         */
        @JvmStatic
        fun notifySystemGallery(context: Context, file: File?) {
            if (file == null) {
                return
            }
            try {
                FileMediaScanner(context, file)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val uri = Uri.fromFile(file)
            val action = XorStringDecoder.decodeShorts(encodedStrings, 64, 45, 3195)
            context.sendBroadcast(Intent(action, uri))
        }

        /**
         * Copies str into the directory str2 under its own name, walking directories recursively:
         * /a/b to /c yields /c/b, and /a/b/x becomes /c/b/x. Folders are created only as parents
         * of copied files, so an empty directory produces nothing. Any exception, including a null
         * list for an unreadable directory, is printed and stops the rest of the copy, leaving
         * whatever was copied so far.
         */
        @JvmStatic
        fun copyFileOrDirectory(str: String, str2: String) {
            try {
                val file = File(str)
                val file2 = File(str2, file.name)
                if (file.isDirectory) {
                    for (str3 in file.list()) {
                        copyFileOrDirectory(File(file, str3).path, file2.path)
                    }
                } else {
                    copyFile(file, file2)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Works like the two-argument form, but the top-level copy is named str3: /a/b, /c and d
         * give /c/d, and /a/b/x becomes /c/d/x. Children recurse through the two-argument form and
         * keep their own names.
         */
        @JvmStatic
        fun copyFileOrDirectory(str: String, str2: String, str3: String) {
            try {
                val file = File(str)
                val file2 = File(str2, str3)
                if (file.isDirectory) {
                    for (str4 in file.list()) {
                        copyFileOrDirectory(File(file, str4).path, file2.path)
                    }
                } else {
                    copyFile(file, file2)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Creates any missing parent folders and the target file first, then copies the source
         * with one transferFrom starting at position 0. Opening the output stream truncates any
         * existing content. IOExceptions go to the caller, and both channels are closed in finally
         * even if the transfer fails.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun copyFile(file: File, file2: File) {
            var fileChannel: FileChannel? = null
            var outputChannel: FileChannel? = null
            if (!file2.parentFile.exists()) {
                file2.parentFile.mkdirs()
            }
            if (!file2.exists()) {
                file2.createNewFile()
            }
            try {
                val fileInputStream = FileInputStream(file)
                fileChannel = fileInputStream.channel
                val fileOutputStream = FileOutputStream(file2)
                outputChannel = fileOutputStream.channel
                outputChannel.transferFrom(fileChannel, 0, fileChannel.size())
            } finally {
                if (fileChannel != null) {
                    fileChannel.close()
                }
                if (outputChannel != null) {
                    outputChannel.close()
                }
            }
        }
    }
}
