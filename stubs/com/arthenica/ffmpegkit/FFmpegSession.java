// Stand-in for FFmpegKit (not served by the registries this project reaches): one run of the
// ffmpeg program installed on the machine (Debian's ffmpeg), with its exit code and output.
package com.arthenica.ffmpegkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public class FFmpegSession {
    private static final AtomicLong NEXT_ID = new AtomicLong(1);

    private final long sessionId = NEXT_ID.getAndIncrement();
    private final List<String> arguments;
    private volatile Process process;
    private volatile boolean cancelled;
    /**
     * States are plain strings here, whereas the library's getState returns a SessionState enum.
     */
    private volatile String state = "CREATED";
    private volatile ReturnCode returnCode;
    private volatile String failStackTrace;

    FFmpegSession(List<String> arguments) {
        this.arguments = arguments;
    }

    void run() {
        state = "RUNNING";
        try {
            arguments.add(0, "ffmpeg");
            arguments.add(1, "-nostdin");
            process = new ProcessBuilder(arguments).redirectErrorStream(true).start();
            try (BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                for (String line; (line = out.readLine()) != null; ) {
                    LogCallback callback = FFmpegKitConfig.logCallback;
                    if (callback != null) {
                        callback.apply(new Log(line));
                    }
                }
            }
            int code = process.waitFor();
            returnCode = new ReturnCode(cancelled ? ReturnCode.CANCEL : code);
            state = "COMPLETED";
        } catch (Exception e) {
            // Keeps only the exception's text, whereas the library's getFailStackTrace gives a
            // full stack trace.
            failStackTrace = String.valueOf(e);
            returnCode = new ReturnCode(cancelled ? ReturnCode.CANCEL : 1);
            state = "FAILED";
        }
    }

    void cancel() {
        cancelled = true;
        Process running = process;
        if (running != null) {
            running.destroy();
        }
    }

    public long getSessionId() {
        return sessionId;
    }

    public ReturnCode getReturnCode() {
        return returnCode;
    }

    public String getState() {
        return state;
    }

    public String getFailStackTrace() {
        return failStackTrace;
    }
}
