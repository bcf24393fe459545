// Stand-in for FFmpegKit (not served by the registries this project reaches): holds the callback
// that receives the ffmpeg program's output lines.
package com.arthenica.ffmpegkit;

public class FFmpegKitConfig {
    static volatile LogCallback logCallback;

    public static void enableLogCallback(LogCallback callback) {
        logCallback = callback;
    }
}
