package com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.methods;

/** The one static field that a present hidden-string helper reads; it holds no value. */
public class _u6e7u6e0u6e3u6e4 {
    public static int _ۨۥۡۤ;
}
