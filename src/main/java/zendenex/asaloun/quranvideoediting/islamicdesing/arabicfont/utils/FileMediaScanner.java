package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

/**
 * Asks the media scanner to scan one saved file, so it shows up in the gallery. Creating it starts
 * the scan; the connection is closed once the scan is done.
 */
public class FileMediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {
    private final MediaScannerConnection connection;
    private final File file;

    public FileMediaScanner(Context context, File file) {
        this.file = file;
        connection = new MediaScannerConnection(context.getApplicationContext(), this);
        connection.connect();
    }

    @Override
    public void onMediaScannerConnected() {
        connection.scanFile(file.getAbsolutePath(), null);
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        connection.disconnect();
    }
}
