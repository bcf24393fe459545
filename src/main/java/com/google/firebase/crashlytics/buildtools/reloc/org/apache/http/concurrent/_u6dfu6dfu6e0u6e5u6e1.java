package com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.concurrent;

/** The one static field that a present hidden-string helper reads; it holds no value. */
public class _u6dfu6dfu6e0u6e5u6e1 {
    public static int _ۧ۠ۦ;
}
