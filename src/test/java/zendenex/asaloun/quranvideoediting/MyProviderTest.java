/*
 * Writes a small file into the external-files folder named after the app and turns it into a URI
 * with MyProvider.getUriForFile, using the package name as authority. It then reads the file back
 * through the ContentResolver. The checks are that the URI has the content scheme and that
 * authority, that the same bytes come back, and that getType reports image/png.
 */
package zendenex.asaloun.quranvideoediting;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class MyProviderTest {

    @Test
    public void savedImageIsSharedAsAContentUriThatReadsItsBytesBack() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // the folder SaveAsynchroneTask saves images in from API 29
        File folder = new File(context.getExternalFilesDir(null), context.getString(R.string.app_name));
        // The app-name subfolder may not exist yet, so it is created first; the return value is
        // ignored because it may already be there.
        folder.mkdirs();
        File image = new File(folder, "picture.png");
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write(bytes);
        }

        // The authority passed here must match the provider's declared authority, or no provider
        // answers the URI.
        Uri uri = MyProvider.getUriForFile(context, context.getPackageName(), image);

        assertEquals("content", uri.getScheme());
        assertEquals(context.getPackageName(), uri.getAuthority());
        ByteArrayOutputStream read = new ByteArrayOutputStream();
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            byte[] buffer = new byte[64];
            // Copies only the n bytes each read filled and stops once read returns -1 at the end
            // of the stream.
            for (int n; (n = in.read(buffer)) > 0; ) read.write(buffer, 0, n);
        }
        assertArrayEquals(bytes, read.toByteArray());
        // getType is answered by the provider registered for the URI's authority.
        assertEquals("image/png", context.getContentResolver().getType(uri));
    }
}
