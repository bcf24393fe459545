package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.html;

/** The one static field that a present hidden-string helper reads; it holds no value. */
public class u6e5u6e0u6e2u6e4 {
    public static int _ۣۢۢ۠;
}
