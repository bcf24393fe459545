package com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.config;

/** The one static field that a present hidden-string helper reads; it holds no value. */
public class _u6dfu6dfu6e6u6e8u6e0 {
    public static int _ۣ۟ۨ۟۠;
}
