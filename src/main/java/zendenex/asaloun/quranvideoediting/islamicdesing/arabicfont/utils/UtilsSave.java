/*
 * Writes the bitmap to a new file under an "images" folder and reports the result to the activity
 * that started the save. The constructor reads the size and the application context on the calling
 * thread. When the task is executed, onPreExecute and onPostExecute run on the main thread, and
 * doInBackground runs in between on a worker thread. doInBackground chooses the format, the folder
 * and the file name, and turns every failure into a null Uri. onPostExecute passes the Uri on only
 * if the activity is still alive.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;

import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.CropActivity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.base.BaseActivity;

/**
 * Saves one bitmap in the app's image folder off the main thread, in the format the mime type
 * names (PNG, WEBP, otherwise JPEG), then hands the file Uri and the bitmap size to the
 * activity's finish(Uri, int, int). A failed save hands over a null Uri. A cancelled save hands
 * over nothing. The bitmap is not recycled.
 */
@SuppressWarnings("deprecation")
public class UtilsSave extends AsyncTask<Void, Void, Uri> {

    /**
     * Held weakly so a pending save does not keep the activity alive; onPostExecute checks whether
     * it is gone.
     */
    private final WeakReference<BaseActivity> activityReference;
    /**
     * The application context is used for the folders because the worker thread may outlive the
     * activity.
     */
    private final Context appContext;
    private final Bitmap bitmap;
    private final String mimeType;
    private final int width;
    private final int height;

    public UtilsSave(BaseActivity activity, Bitmap bitmap, String mimeType) {
        this.activityReference = new WeakReference<>(activity);
        this.appContext = activity.getApplicationContext();
        this.bitmap = bitmap;
        this.mimeType = mimeType;
        // Size is taken now, before the save starts; a null bitmap reports 0 by 0 along with its
        // null Uri.
        this.width = bitmap != null ? bitmap.getWidth() : 0;
        this.height = bitmap != null ? bitmap.getHeight() : 0;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        BaseActivity activity = activityReference.get();
        // Only a CropActivity host gets start() before the save; other hosts get no call here.
        if (activity instanceof CropActivity) {
            ((CropActivity) activity).start();
        }
    }

    @Override
    protected Uri doInBackground(Void... voids) {
        // A recycled bitmap cannot be compressed, so it ends as a failed save.
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        // The type is matched by substring, ignoring case. "image/PNG" gives PNG and "image/webp"
        // gives WEBP, while null, "image/jpeg" or any other text gives JPEG.
        String type = mimeType == null ? "" : mimeType.toLowerCase();
        Bitmap.CompressFormat format;
        String extension;
        if (type.contains("png")) {
            format = Bitmap.CompressFormat.PNG;
            extension = ".png";
        } else if (type.contains("webp")) {
            format = Bitmap.CompressFormat.WEBP;
            extension = ".webp";
        } else {
            format = Bitmap.CompressFormat.JPEG;
            extension = ".jpg";
        }
        // getExternalFilesDir returns null when shared storage is unavailable, so the internal
        // files folder is used instead.
        File base = appContext.getExternalFilesDir(null);
        if (base == null) {
            base = appContext.getFilesDir();
        }
        File folder = new File(base, "images");
        if (!folder.exists() && !folder.mkdirs()) {
            return null;
        }
        File file = new File(folder, "img_" + System.currentTimeMillis() + extension);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 95 applies to JPEG and WEBP, and PNG ignores it. A refused compress leaves a
            // partial file, so it is deleted.
            if (!bitmap.compress(format, 95, out)) {
                file.delete();
                return null;
            }
            out.flush();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            file.delete();
            return null;
        } catch (OutOfMemoryError e) {
            file.delete();
            return null;
        }
        return Uri.fromFile(file);
    }

    @Override
    protected void onPostExecute(Uri uri) {
        super.onPostExecute(uri);
        BaseActivity activity = activityReference.get();
        // If the activity is gone or closing, the result is dropped, but the written file stays on
        // disk.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.finish(uri, width, height);
    }
}
