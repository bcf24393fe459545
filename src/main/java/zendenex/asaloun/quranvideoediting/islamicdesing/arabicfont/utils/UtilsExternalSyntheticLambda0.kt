package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils

import android.graphics.Bitmap

import java.io.File

/**
 * Captures a file and a bitmap so the save can run as a Runnable. run passes both on unchanged.
 */
class `Utils$$ExternalSyntheticLambda0`(
    val `f$0`: File,
    val `f$1`: Bitmap
) :
    Runnable {
    override fun run() {
        Utils.`_lambda$saveFrameAnim$0`(`f$0`, `f$1`)
    }
}
