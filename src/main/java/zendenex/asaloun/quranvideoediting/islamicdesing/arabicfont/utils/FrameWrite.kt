/*
 * Wraps one file and bitmap pair as a Runnable so that Utils.writeFrame can run on any thread or
 * executor.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils

import android.graphics.Bitmap

import java.io.File

class FrameWrite(
    val file: File,
    val bitmap: Bitmap
) :
    Runnable {
    override fun run() {
        Utils.writeFrame(file, bitmap)
    }
}
