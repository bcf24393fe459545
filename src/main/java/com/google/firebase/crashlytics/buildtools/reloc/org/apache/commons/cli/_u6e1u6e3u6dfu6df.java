package com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.cli;

/** The one static field that a present hidden-string helper reads; it holds no value. */
public class _u6e1u6e3u6dfu6df {
    public static int _ۣ۠ۧۤ;
}
