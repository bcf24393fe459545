package com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl;

/** The one static field that a present hidden-string helper reads; it holds no value. */
public class _u6dfu6e2u6e4u6e3u6e7 {
    public static int _ۣۣۧۢ;
}
