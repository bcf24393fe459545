package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.reflect;

/** The one static field that a present hidden-string helper reads; it holds no value. */
public class ReflectTextDecoder {
    public static int offset;
}
