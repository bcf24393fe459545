package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;

public class BitmapUtils {

    /**
     * The size of a w by h image scaled, aspect kept, so that its longer side is max. For
     * example 6000 by 4000 with max 3000 gives 3000 by 2000.
     */
    public static Point getResizeDimension(int w, int h, float max) {
        if (w <= 0 || h <= 0) {
            return new Point(Math.max(w, 0), Math.max(h, 0));
        }
        float scale = max / Math.max(w, h);
        return new Point(Math.max(1, Math.round(w * scale)), Math.max(1, Math.round(h * scale)));
    }

    /**
     * Deletes the file and removes its MediaStore entry, matched by path, so the gallery stops
     * listing it. Failures are ignored.
     */
    public static void deleteFileFromMediaStore(ContentResolver contentResolver, File file) {
        if (file == null) {
            return;
        }
        String canonicalPath;
        try {
            canonicalPath = file.getCanonicalPath();
        } catch (IOException e) {
            canonicalPath = file.getAbsolutePath();
        }
        try {
            if (file.exists()) {
                file.delete();
            }
        } catch (SecurityException ignored) {
        }
        if (contentResolver == null) {
            return;
        }
        try {
            final Uri uri = MediaStore.Files.getContentUri("external");
            final String where = MediaStore.MediaColumns.DATA + "=?";
            int result = contentResolver.delete(uri, where, new String[]{canonicalPath});
            if (result == 0) {
                final String absolutePath = file.getAbsolutePath();
                if (!absolutePath.equals(canonicalPath)) {
                    contentResolver.delete(uri, where, new String[]{absolutePath});
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * The folder that holds fonts the user added; created when missing.
     */
    public static File getFolderFont(Context context) {
        return Utils.getFolder(context, "fonts");
    }

    /**
     * A copy of the bitmap with its corners rounded to the given radius in pixels; the cut-off
     * corners are transparent. A radius of 0 or less gives a plain copy.
     */
    public static Bitmap roundCorner(Bitmap bitmap, int radius) {
        if (bitmap == null) {
            return null;
        }
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        if (radius <= 0) {
            canvas.drawBitmap(bitmap, rect, rect, paint);
            return output;
        }
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0xFF000000);
        canvas.drawRoundRect(new RectF(rect), radius, radius, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }
}
