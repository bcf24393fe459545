package zendenex.asaloun.quranvideoediting.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class BitmapGet {

    /**
     * Returns an ARGB_8888 bitmap shrunk by a power-of-two factor, or null on IOException; opening
     * the stream first makes a missing file fail with that exception.
     */
    public static Bitmap decodeSampledBitmapFromFile(Context context, File imageFile, int reqWidth, int reqHeight) {
        try {
            // Open the file input stream
            try (InputStream fis = new FileInputStream(imageFile.getPath())) {
                // Decode the bitmap with ImageDecoder
                Bitmap bitmap = ImageDecoder.decodeBitmap(
                        ImageDecoder.createSource(context.getContentResolver(),
                                Uri.fromFile(imageFile)),
                        (decoder, info, source) -> {
                            // Calculate inSampleSize
                            int sampleSize = calculateInSampleSize(info.getSize().getWidth(), info.getSize().getHeight(), reqWidth, reqHeight);
                            decoder.setTargetSampleSize(sampleSize);
                        });

                // Ensure bitmap is not null and has the proper configuration
                if (bitmap != null && bitmap.getConfig() != Bitmap.Config.ARGB_8888) {
                    // The copy is immutable; the original is recycled only after the copy exists.
                    Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, false);
                    bitmap.recycle();
                    return result;
                }

                return bitmap;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static int calculateInSampleSize(int width, int height, int reqWidth, int reqHeight) {
        int inSampleSize = 1;

        // E.g. 4000x3000 with 1000x750 requested: halves 2000x1500 pass at 1 and 2, fail at 4, so
        // the result is 4 and gives 1000x750. Images already within bounds keep 1.
        if (height > reqHeight || width > reqWidth) {

            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while ((halfHeight / inSampleSize) >= reqHeight
                    && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }
}
