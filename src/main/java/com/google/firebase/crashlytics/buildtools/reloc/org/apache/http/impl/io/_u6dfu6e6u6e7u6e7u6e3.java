package com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.impl.io;

/** The one static field that a present hidden-string helper reads; it holds no value. */
public class _u6dfu6e6u6e7u6e7u6e3 {
    public static int _ۣۣ۟ۧ۠;
}
