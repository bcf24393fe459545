// Stand-in for FFmpegKit (not served by the registries this project reaches): each command is
// handed to the ffmpeg program installed on the machine (Debian's ffmpeg), which does the work.
package com.arthenica.ffmpegkit;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FFmpegKit {
    private static final Map<Long, FFmpegSession> RUNNING = new ConcurrentHashMap<>();

    public static FFmpegSession execute(String command) {
        FFmpegSession session = new FFmpegSession(parseArguments(command));
        RUNNING.put(session.getSessionId(), session);
        session.run();
        RUNNING.remove(session.getSessionId());
        return session;
    }

    public static FFmpegSession executeAsync(String command, FFmpegSessionCompleteCallback callback) {
        FFmpegSession session = new FFmpegSession(parseArguments(command));
        RUNNING.put(session.getSessionId(), session);
        // Each call starts a thread of its own, whereas the library runs async sessions on a
        // shared executor; the callback here runs on that thread even when the run failed.
        new Thread(() -> {
            session.run();
            RUNNING.remove(session.getSessionId());
            if (callback != null) {
                callback.apply(session);
            }
        }).start();
        return session;
    }

    public static void cancel(long sessionId) {
        FFmpegSession session = RUNNING.get(sessionId);
        if (session != null) {
            session.cancel();
        }
    }

    /** Splits a command line on spaces, keeping text in single or double quotes together. */
    static List<String> parseArguments(String command) {
        List<String> arguments = new ArrayList<>();
        StringBuilder current = new StringBuilder();
        char quote = 0;
        boolean inArgument = false;
        for (char c : command.toCharArray()) {
            if (quote != 0) {
                if (c == quote) {
                    quote = 0;
                } else {
                    current.append(c);
                }
            } else if (c == '"' || c == '\'') {
                quote = c;
                inArgument = true;
            } else if (c == ' ') {
                if (inArgument) {
                    arguments.add(current.toString());
                    current.setLength(0);
                    inArgument = false;
                }
            } else {
                current.append(c);
                inArgument = true;
            }
        }
        if (inArgument) {
            arguments.add(current.toString());
        }
        return arguments;
    }
}
