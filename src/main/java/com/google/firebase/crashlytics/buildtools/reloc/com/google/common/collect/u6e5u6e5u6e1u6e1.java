package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

/** The one static field that a present hidden-string helper reads; it holds no value. */
public class u6e5u6e5u6e1u6e1 {
    public static int _۟ۢۥۧۧ;
}
