package com.google.firebase.crashlytics.buildtools.reloc.afu.org.checkerframework.checker.regex;

/** The one static field that a present hidden-string helper reads; it holds no value. */
public class _u6dfu6dfu6e2u6e1u6e7 {
    public static int _۟ۦۣۦۦ;
}
