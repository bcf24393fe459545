package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.primitives;

/** The one static field that a present hidden-string helper reads; it holds no value. */
public class PrimitiveConstants {
    public static int KEY_VALUE;
}
