/*
 * Reads audio from a content Uri and turns it into lists of peak levels, mostly in the 0..1 range,
 * then draws them either as one connected Path on a caller's Canvas or as line segments on a new
 * Bitmap. drawAudioPeaks calls getAudioPeaks, which walks the extractor's samples.
 * analyzeAudioData instead pulls the whole stream into memory through loadAudioData and splits it
 * into a fixed number of windows. Both readers print a caught exception and return null, which
 * drawAudioPeaks treats the same as an empty list: nothing is drawn.
 */
package zendenex.asaloun.quranvideoediting.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.net.Uri;


import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.util.ArrayList;
import java.util.List;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

public class AudioPeaksVisualizer {
    public static void drawAudioPeaks(Context context, Uri audioUri, Canvas canvas, Rect rect, Paint paint) {
        List<Float> audioPeaks = getAudioPeaks(context, audioUri);
        if (audioPeaks == null || audioPeaks.isEmpty()) {
            return;
        }
        Path path = new Path();
        path.moveTo(0, rect.centerY());
        // Points are spread evenly from x = 0. For example, a Rect 300 wide with 150 peaks gives 2
        // px per peak, so the last point lands at 298.
        float xScale = (float) rect.width() / audioPeaks.size();
        float yScale = rect.height() / 2f;
        for (int i = 0; i < audioPeaks.size(); i++) {
            float x = i * xScale;
            // A peak of 0 sits at half the Rect height and a peak of 1 at 0. For example, height
            // 100 and peak 0.5 give y = 50 - 25 = 25. Coordinates are measured from the canvas
            // origin, not from rect.left or rect.top.
            float y = yScale - (audioPeaks.get(i) * yScale);
            path.lineTo(x, y);
        }
        canvas.drawPath(path, paint);
    }

    /**
     * Selects the first track whose format string under the decoded key starts with the decoded
     * prefix. It then reduces each extractor sample to one peak, so the list length equals the
     * number of samples read.
     */
    public static List<Float> getAudioPeaks(Context context, Uri audioUri) {
        List<Float> peaks = new ArrayList<>();
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(context, audioUri, null);
            int trackCount = extractor.getTrackCount();
            for (int i = 0; i < trackCount; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(XorStringDecoder.decodeShorts(encodedStrings, 0, 4, 1297));
                if (mime.startsWith(XorStringDecoder.decodeShorts(encodedStrings, 4, 6, 2690))) {
                    extractor.selectTrack(i);
                    break;
                }
            }

            // 2048 bytes hold at most 1024 shorts, which are read in the device's native byte
            // order.
            ByteBuffer inputBuffer = ByteBuffer.allocateDirect(2048);
            inputBuffer.order(ByteOrder.nativeOrder());
            ShortBuffer shortBuffer = inputBuffer.asShortBuffer();

            int size;
            // Stops at the first read that yields no bytes, including the -1 returned at end of
            // stream.
            while ((size = extractor.readSampleData(inputBuffer, 0)) > 0) {
                shortBuffer.rewind();
                float peak = 0;
                for (int i = 0; i < size / 2; i++) {
                    // Each peak is the largest absolute value over the shorts this sample filled
                    // divided by 32768, so -32768 maps to exactly 1.0.
                    peak = Math.max(peak, Math.abs(shortBuffer.get(i)) / 32768f);
                }
                peaks.add(peak);
                extractor.advance();
            }
        } catch (IOException e) {
            e.printStackTrace();
            // A null return marks failure, while an empty list means no samples were read.
            return null;
        } finally {
            // In finally, so the extractor is released on both the success path and the exception
            // path.
            extractor.release();
        }
        return peaks;
    }
    /**
     * Copies the whole stream into memory in 1024-byte chunks. The input stream is closed in
     * finally even if a read throws.
     */
    private static byte[] loadAudioData(Uri audioUri, Context context) throws IOException {
        InputStream inputStream = context.getContentResolver().openInputStream(audioUri);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int length;
        try {
            while ((length = inputStream.read(buffer)) != -1) {
                byteArrayOutputStream.write(buffer, 0, length);
            }
        } finally {
            inputStream.close();
        }
        byteArrayOutputStream.close();
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * Treats every byte of the stream, header included, as little-endian 16-bit samples, and
     * returns sampleWindow values. For example, 10,003 samples and sampleWindow 4 give 2,500
     * samples per window, so the last 3 samples fall in no window.
     */
    public static List<Float> analyzeAudioData(Context context, Uri audioUri, int sampleWindow) {
        try {
            byte[] audioData = loadAudioData(audioUri, context);
            // With an odd byte count, the last byte is not used.
            short[] audioSamples = new short[audioData.length / 2];
            ByteBuffer byteBuffer = ByteBuffer.wrap(audioData).order(ByteOrder.LITTLE_ENDIAN);
            ShortBuffer shortBuffer = byteBuffer.asShortBuffer();
            shortBuffer.get(audioSamples);

            List<Float> peaks = new ArrayList<>();
            int samplesPerWindow = audioSamples.length / sampleWindow;
            for (int i = 0; i < sampleWindow; i++) {
                int start = i * samplesPerWindow;
                int end = Math.min(start + samplesPerWindow, audioSamples.length);
                // If a window is empty, for example when there are fewer samples than windows, the
                // peak stays at -32768 and its value is about -1.00003.
                short peak = Short.MIN_VALUE;
                for (int j = start; j < end; j++) {
                    // Math.abs works on the int-promoted value, so -32768 becomes 32768 and is
                    // clamped to 32767. A full-scale negative sample therefore maps to 1.0, just
                    // like a positive one.
                    peak = (short) Math.max(peak, Math.min(Math.abs(audioSamples[j]), Short.MAX_VALUE));
                }
                peaks.add((float) peak / Short.MAX_VALUE);
            }
            return peaks;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Draws peaks.size() - 1 segments between consecutive points on a bitmap that starts out
     * transparent. With fewer than two peaks, nothing is drawn.
     */
    private Bitmap createWaveformBitmap(List<Float> peaks, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColor(0xFFFFFFFF); // White color for the waveform
        paint.setStrokeWidth(2f);

        // Draw the waveform on the bitmap
        float midHeight = height / 2f;
        for (int i = 0; i < peaks.size() - 1; i++) {
            // For example, width 200 and 4 peaks put the points at 0, 50, 100 and 150, so the last
            // segment ends at 150.
            float startX = (width / (float) peaks.size()) * i;
            float startY = midHeight - peaks.get(i) * midHeight;
            float endX = (width / (float) peaks.size()) * (i + 1);
            float endY = midHeight - peaks.get(i + 1) * midHeight;
            canvas.drawLine(startX, startY, endX, endY, paint);
        }

        return bitmap;
    }

    public void setAudioUri(Uri audioUri) {
    }

    /**
     * Both XorStringDecoder.decodeShorts calls in getAudioPeaks read from this table, each with
     * its own index arguments and key.
     */
    private static final short[] encodedStrings = {
            1404, 1400, 1404, 1396, 2787, 2807, 2790, 2795, 2797, 2733
    };
}
