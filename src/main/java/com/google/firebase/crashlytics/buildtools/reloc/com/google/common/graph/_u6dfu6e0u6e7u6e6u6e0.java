package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.graph;

/** The one static field that a present hidden-string helper reads; it holds no value. */
public class _u6dfu6e0u6e7u6e6u6e0 {
    public static int _۟ۤۧ۟ۢ;
}
