package com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.impl.execchain;

/** The one static field that a present hidden-string helper reads; it holds no value. */
public class _u6e3u6e4u6e4u6e3 {
    public static int KEY;
}
