/*
 * Android media and file helpers: they copy a raw resource into a file, read a video track's frame
 * rate with MediaExtractor, create video thumbnails and turn content or document URIs into
 * file-system paths. The format keys, authorities, schemes, column name and selection are decoded
 * at call time from the shared encodedChars table, and each call names an offset, a length and an
 * XOR key. getPath sorts a URI into a case and passes most cases to getDataColumn, which runs a
 * one-column ContentResolver query.
 */
package zendenex.asaloun.quranvideoediting.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Size;


import zendenex.asaloun.quranvideoediting.widgets.XorStringCodecB;
import zendenex.asaloun.quranvideoediting.widgets.XorStringCodecE;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;




public class UtilsFile {

    /**
     * The raw resource is opened first, and if the output file cannot be opened the input is
     * closed before the exception is rethrown. Data is copied in 1024-byte chunks until read
     * reports end of stream, and both streams are closed in the finally block.
     */
    public static void CopyRAWtoSDCard(int id, String path, Context context) throws IOException {
        InputStream in = context.getResources().openRawResource(id);
        FileOutputStream out;
        try {
            out = new FileOutputStream(path);
        } catch (IOException e) {
            in.close();
            throw e;
        }
        byte[] buff = new byte[1024];
        int read = 0;
        try {
            while ((read = in.read(buff)) > 0) {
                out.write(buff, 0, read);
            }
        } finally {
            in.close();
            out.close();
        }
    }

    /**
     * Each decode call reads one slice of this table by offset, length and key. If entries shift,
     * every later slice decodes to different text.
     */
    private static final short[] encodedChars = {
            258, 313, 316, 297, 316, 1736, 1756, 1743, 1731, 1739, 1667, 1756, 1743, 1754, 1739, 1243, 1247, 1243, 1235, 1562, 1541, 1544, 1545, 1539, 1603, 731, 1248, 1250, 1273, 1277, 1265, 1250, 1257, 1593, 1239, 1243, 1242, 1216, 1233, 1242, 1216, 1166, 1179, 1179, 1232, 1243, 1219, 1242, 1240, 1243, 1237, 1232, 1223, 1179, 1220, 1217, 1238, 1240, 1245, 1239, 1259, 1232, 1243, 1219, 1242, 1240, 1243, 1237, 1232, 1223, 1950, 1946, 1942, 1936, 1938, 865, 894, 883, 882, 888, 943, 955, 938, 935, 929, 1025, 1079, 1082, 1123, 1121, 2525, 2513, 2512, 2506, 2523, 2512, 2506, 3172, 3179, 3182, 3175, 1634, 1646, 1644, 1583, 1632, 1647, 1637, 1651, 1646, 1640, 1637, 1583, 1649, 1651, 1646, 1655, 1640, 1637, 1636, 1651, 1650, 1583, 1637, 1646, 1654, 1647, 1645, 1646, 1632, 1637, 1650, 1583, 1637, 1646, 1634, 1652, 1644, 1636, 1647, 1653, 1650, 3099, 3095, 3093, 3158, 3097, 3094, 3100, 3082, 3095, 3089, 3100, 3158, 3101, 3072, 3084, 3101, 3082, 3094, 3097, 3092, 3083, 3084, 3095, 3082, 3097, 3103, 3101, 3158, 3100, 3095, 3099, 3085, 3093, 3101, 3094, 3084, 3083, 306, 318, 316, 383, 304, 319, 309, 291, 318, 312, 309, 383, 289, 291, 318, 295, 312, 309, 308, 291, 290, 383, 316, 308, 309, 312, 304, 383, 309, 318, 306, 292, 316, 308, 319, 293, 290};

    /**
     * Returns 24 when the source cannot be opened or no track matches. Every track is checked and
     * a later match overwrites an earlier one, so the last matching track decides. The extractor
     * is released in finally on every path.
     */
    public static int getFrameRate(String assetFileName) {
        int fps = 24;
        String frameRate = XorStringDecoder.decodeShorts(encodedChars, 5, 10, 1710);
        MediaExtractor mex = new MediaExtractor();
        try {
            mex.setDataSource(assetFileName);
            int numTracks = mex.getTrackCount();
            for (int i = 0; i < numTracks; ++i) {
                MediaFormat format = mex.getTrackFormat(i);
                // Reads a string entry of each track format under a decoded key. The integer is
                // read only if that entry starts with a decoded prefix and the key held in
                // frameRate is present.
                String formatValue = format.getString(XorStringDecoder.decodeShorts(encodedChars, 15, 4, 1206));
                if (formatValue.startsWith(XorStringDecoder.decodeShorts(encodedChars, 19, 6, 1644)) && format.containsKey(frameRate)) {
                    fps = format.getInteger(frameRate);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            mex.release();
        }
        return fps;
    }

    /**
     * From API 29 the File and Size overload is tried with a dimension-by-dimension bound. If that
     * throws IOException, or on older releases, the path-based call with MINI_KIND is used, and
     * that call ignores dimension.
     */
    public static Bitmap getVideoThumbnail(Uri fileUri, int dimension) {
        String path = fileUri.getPath();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            try {
                return ThumbnailUtils.createVideoThumbnail(new File(path), new Size(dimension, dimension), null);
            } catch (IOException e) {
            }
        }
        return ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
    }

    public static Bitmap getVideoThumbnail(Uri fileUri, int dimensionX, int dimensionY) {
        String path = fileUri.getPath();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            try {
                return ThumbnailUtils.createVideoThumbnail(new File(path), new Size(dimensionX, dimensionY), null);
            } catch (IOException e) {
            }
        }
        // The fallback uses FULL_SCREEN_KIND and ignores dimensionX and dimensionY.
        return ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.FULL_SCREEN_KIND);
    }

    private static boolean isExternalStorageDocument(Uri uri) {
        // The decoded string is the receiver of equals, so a null authority gives false instead of
        // throwing.
        return XorStringDecoder.decodeShorts(encodedChars, 142, 37, 3192).equals(uri.getAuthority());
    }

    private static boolean isDownloadsDocument(Uri uri) {
        return XorStringDecoder.decodeShorts(encodedChars, 101, 41, 1537).equals(uri.getAuthority());
    }

    private static boolean isMediaDocument(Uri uri) {
        return XorStringDecoder.decodeShorts(encodedChars, 179, 37, 337).equals(uri.getAuthority());
    }

    /**
     * Document URIs are sorted by authority and other URIs by scheme. Any case that matches
     * nothing, including an unrecognised document authority, falls through to return null.
     */
    public static String getPath(final Context context, final Uri uri) {
        if (DocumentsContract.isDocumentUri(context, uri)) {
            if (isExternalStorageDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                // The id is split on a decoded separator into a type and a remainder. An id with
                // no separator throws ArrayIndexOutOfBoundsException when split[1] is read.
                final String[] split = docId.split(XorStringDecoder.decodeShorts(encodedChars, 25, 1, 737));
                final String type = split[0];
                if (XorStringDecoder.decodeShorts(encodedChars, 26, 7, 1168).equalsIgnoreCase(type)) {
                    // The path joins the external storage directory, a decoded separator and the
                    // rest of the id. Any other type, compared ignoring case, falls through to
                    // null.
                    return Environment.getExternalStorageDirectory() + XorStringDecoder.decodeShorts(encodedChars, 33, 1, 1558) + split[1];
                }
            } else if (isDownloadsDocument(uri)) {
                final String id = DocumentsContract.getDocumentId(uri);
                // A document id that does not parse as a long gives null.
                final long numericId;
                try {
                    numericId = Long.parseLong(id);
                } catch (NumberFormatException e) {
                    return null;
                }
                // The numeric id is appended to a decoded base URI, so id "42" gives that URI plus
                // /42, and the path is read through getDataColumn.
                final Uri contentUri = ContentUris.withAppendedId(Uri.parse(XorStringDecoder.decodeShorts(encodedChars, 34, 36, 1204)), numericId);
                return getDataColumn(context, contentUri, null, null);
            } else if (isMediaDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(XorStringDecoder.decodeShorts(encodedChars, 25, 1, 737));
                final String type = split[0];

                Uri contentUri = null;
                // The type is compared case-sensitively to pick the images, video or audio
                // collection, and any other type returns null below.
                if (XorStringDecoder.decodeShorts(encodedChars, 70, 5, 2039).equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if (XorStringCodecB.decodeChars(encodedChars, 75, 5, 791).equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if (XorStringDecoder.decodeShorts(encodedChars, 80, 5, 974).equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                if (contentUri == null) {
                    return null;
                }
                // split[1] is the only argument for the decoded selection when the chosen
                // collection is queried.
                final String selection = XorStringCodecE.decodeChars(encodedChars, 85, 5, 1118);
                final String[] selectionArgs = new String[]{split[1]};

                return getDataColumn(context, contentUri, selection, selectionArgs);
            }
        } else if (XorStringDecoder.decodeShorts(encodedChars, 90, 7, 2494).equalsIgnoreCase(uri.getScheme())) {
            return getDataColumn(context, uri, null, null);
        } else if (XorStringDecoder.decodeShorts(encodedChars, 97, 4, 3074).equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }

        return null;
    }

    /**
     * Queries only the decoded column and returns its value from the first row, or null when the
     * cursor is null or empty. The cursor is closed in finally, even after a value is returned.
     * getColumnIndexOrThrow throws IllegalArgumentException if the column is missing from the
     * result.
     */
    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        final String column = XorStringDecoder.decodeShorts(encodedChars, 0, 5, 349);
        final String[] projection = {
                column
        };
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs,
                    null);
            if (cursor != null && cursor.moveToFirst()) {
                final int index = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(index);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return null;
    }

}
