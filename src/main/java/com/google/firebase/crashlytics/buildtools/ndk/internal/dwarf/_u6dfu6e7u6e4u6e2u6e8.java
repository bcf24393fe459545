package com.google.firebase.crashlytics.buildtools.ndk.internal.dwarf;

/** The one static field that a present hidden-string helper reads; it holds no value. */
public class _u6dfu6e7u6e4u6e2u6e8 {
    public static int _۟۠۟ۧۧ;
}
