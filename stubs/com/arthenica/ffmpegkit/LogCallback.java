// Stand-in for FFmpegKit (not served by the registries this project reaches).
package com.arthenica.ffmpegkit;

public interface LogCallback {
    void apply(Log log);
}
