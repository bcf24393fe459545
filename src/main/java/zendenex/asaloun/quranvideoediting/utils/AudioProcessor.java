/*
 * Reads audio data from a Uri, either as raw bytes after a fixed 44-byte header or as
 * little-endian 16-bit values, and computes normalized loudness values for a waveform.
 * getWaveformData builds an FFmpegKit command from decoded fragments around the caller's file name
 * and a cache-directory path. It runs the command synchronously and, on success, reads that path
 * back in 2048-byte chunks. Each chunk becomes one RMS value, and every value is then divided by
 * the largest one. It returns null when the command does not succeed.
 */
package zendenex.asaloun.quranvideoediting.utils;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.arthenica.ffmpegkit.FFmpegKit;
import com.arthenica.ffmpegkit.FFmpegKitConfig;
import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.ReturnCode;


import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;


public class AudioProcessor {
    /**
     * b[0] is the low byte and b[1] the high byte. Masking makes the result unsigned, so {0xFF,
     * 0xFF} gives 65535, not -1.
     */
    public static long getLE2(byte[] b) {
        long val = ((b[1]&0xFF)<<8) + (b[0]&0xFF);
        return val;
    }
    public static long getLE4(byte[] b) {
        // Casting to long before shifting keeps a high byte of 0x80 or more from going negative.
        // For example, {0, 0, 0, 0x80} gives 2147483648.
        long val = (((((((long) (b[3]&0xFF))<<8) + (b[2]&0xFF))<<8) + (b[1]&0xFF)) << 8) + (b[0]&0xFF);
        return val;
    }
    /**
     * Values come from getLE2, so they are unsigned, from 0 to 65535. An IOException is printed,
     * and the list is returned as filled so far.
     */
    public static  ArrayList<Float> readAudio_ArrayList(Context context,Uri uri){
        ArrayList<Float> audio_float_data = new ArrayList<Float>();
        byte[] buffer;
        try {
            ParcelFileDescriptor parcelFileDescriptor = context.getContentResolver().openFileDescriptor(uri, XorStringDecoder.decodeShorts(encodedStrings, 134, 1, 669));


            FileDescriptor fd = parcelFileDescriptor.getFileDescriptor();
            FileInputStream inputStream = new FileInputStream(fd);

            // The first 44 bytes are read and discarded as a header before any values are
            // collected.
            buffer = new byte[44];
            int read = inputStream.read(buffer, 0, buffer.length);
            buffer = new byte[2];
            while (read != -1) {
                read = inputStream.read(buffer, 0, buffer.length);
                float value = (float)getLE2(buffer);
                audio_float_data.add(value);
            }
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return audio_float_data;
    }

    public static byte[] readAudioData(Context context, Uri uri) throws IOException {


        ParcelFileDescriptor parcelFileDescriptor = context.getContentResolver().openFileDescriptor(uri, XorStringDecoder.decodeShorts(encodedStrings, 133, 1, 977));


        FileDescriptor fd = parcelFileDescriptor.getFileDescriptor();
        FileInputStream inputStream = new FileInputStream(fd);

        byte[] header = new byte[44];
        inputStream.read(header);

        // The channel size is the total file size, so the array matches the bytes after the
        // header. For example, a 1,044-byte file gives 1,000 bytes.
        byte[] audioData = new byte[(int) (inputStream.getChannel().size() - 44)];
        inputStream.read(audioData);

        inputStream.close();

        return audioData;
    }


    public static List<Float> getWaveformData(Context context, String fileName) {
        String tempPath = new File(context.getCacheDir(), XorStringDecoder.decodeShorts(encodedStrings, 0, 14, 1417)).getAbsolutePath();

        String command = XorStringDecoder.decodeShorts(encodedStrings, 14, 3, 651) + fileName
                + XorStringDecoder.decodeShorts(encodedStrings, 17, 51, 889) + tempPath;

        // The callback is set on FFmpegKitConfig, so it applies process-wide and not only to this
        // session. Each call replaces the previous callback.
        FFmpegKitConfig.enableLogCallback(log -> {
            String message = XorStringDecoder.decodeShorts(encodedStrings, 118, 12, 1206) + log.getMessage();
            Log.d(XorStringDecoder.decodeShorts(encodedStrings, 130, 3, 1350), message);
        });

        // FFmpegKit.execute blocks until the session finishes, so the caller's thread waits for
        // the whole run.
        FFmpegSession session = FFmpegKit.execute(command);
        if (ReturnCode.isSuccess(session.getReturnCode())) {
            List<Float> amplitudes = new ArrayList<>();
            float maxRMS = 0;

            try (FileInputStream fis = new FileInputStream(tempPath)) {
                byte[] buffer = new byte[2048];
                int bytesRead;
                while ((bytesRead = fis.read(buffer)) != -1) {
                    // The last chunk may be shorter than 2048 bytes. Trimming it means its RMS
                    // uses only the bytes actually read.
                    byte[] data = Arrays.copyOf(buffer, bytesRead);
                    float rms = calculateRMS(data);
                    maxRMS = Math.max(maxRMS, rms);
                    amplitudes.add(rms);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Normalizes in place so the largest value becomes 1.0. For example, RMS values 10, 20
            // and 40 become 0.25, 0.5 and 1.0. If every RMS is 0, each value is 0/0, which is NaN.
            // If reading fails partway, the partial list is still normalized and returned.
            for (int i = 0; i < amplitudes.size(); i++) {
                amplitudes.set(i, normalizeRMS(amplitudes.get(i), maxRMS));
            }
            return amplitudes;
        } else if (!ReturnCode.isCancel(session.getReturnCode())) {
            String errorMessage = String.format(
                    XorStringDecoder.decodeShorts(encodedStrings, 68, 41, 2356),
                    session.getState(), session.getReturnCode(), session.getFailStackTrace()
            );
            Log.e(XorStringDecoder.decodeShorts(encodedStrings, 109, 9, 751), errorMessage);
        }
        return null;
    }


    /**
     * Averages each group of factor signed bytes, and integer division truncates toward zero.
     * Bytes left over are dropped. For example, 10 bytes with factor 3 give 3 bytes, and the last
     * byte is ignored.
     */
    private static byte[] downsample(byte[] rawAudioData, int factor) {
        int length = rawAudioData.length / factor;
        byte[] downsampledData = new byte[length];
        for (int i = 0; i < length; i++) {
            int sum = 0;
            for (int j = 0; j < factor; j++) {
                sum += rawAudioData[i * factor + j];
            }
            downsampledData[i] = (byte) (sum / factor);
        }
        return downsampledData;
    }

    /**
     * Each byte counts as a signed value from -128 to 127. For example, {3, -4} gives sqrt(12.5),
     * about 3.54. From getWaveformData the buffer is never empty, because read returns at least 1
     * byte or -1.
     */
    private static float calculateRMS(byte[] buffer) {
        float sum = 0;
        for (byte b : buffer) sum += b * b;
        return (float) Math.sqrt(sum / buffer.length);
    }

    private static float normalizeRMS(float rms, float maxRMS) {
        return rms / maxRMS;
    }
    /**
     * The decodeShorts calls throughout the class read from this one table, each with its own
     * index arguments and key.
     */
    private static final short[] encodedStrings = {
            1533, 1516, 1508, 1529, 1494, 1512, 1532, 1517, 1504, 1510, 1447, 1529, 1514,
            1508, 678, 738, 683, 857, 852, 783, 791, 857, 852, 792, 794, 790, 797, 796, 794, 857, 777, 794, 788, 806,
            778, 840, 847, 789, 796, 857, 852, 792, 779, 857, 845, 845, 840, 841, 841, 857, 852, 792, 794, 857, 840,
            857, 852, 799, 857, 778, 840, 847, 789, 796, 857, 852, 768, 857, 2423, 2395, 2393, 2393, 2389, 2394, 2384,
            2324, 2386, 2389, 2397, 2392, 2385, 2384, 2324, 2371, 2397, 2368, 2396, 2324, 2375, 2368, 2389, 2368, 2385,
            2324, 2321, 2375, 2324, 2389, 2394, 2384, 2324, 2374, 2391, 2324, 2321, 2375, 2330, 2321, 2375, 681, 681,
            642, 671, 650, 648, 676, 646, 667, 1264, 1264, 1243, 1222, 1235, 1233, 1174, 1242, 1241, 1233, 1164, 1174,
            1298, 1287, 1281, 931, 751
    };
}
