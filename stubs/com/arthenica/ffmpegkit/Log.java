// Stand-in for FFmpegKit (not served by the registries this project reaches): one line that the
// ffmpeg program printed.
package com.arthenica.ffmpegkit;

public class Log {
    private final String message;

    public Log(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
