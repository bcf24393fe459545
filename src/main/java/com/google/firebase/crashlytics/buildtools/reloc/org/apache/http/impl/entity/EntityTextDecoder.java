package com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.impl.entity;

/** The one static field that a present hidden-string helper reads; it holds no value. */
public class EntityTextDecoder {
    public static int offset;
}
