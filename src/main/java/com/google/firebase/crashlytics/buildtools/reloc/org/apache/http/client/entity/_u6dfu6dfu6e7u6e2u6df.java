package com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.entity;

/** The one static field that a present hidden-string helper reads; it holds no value. */
public class _u6dfu6dfu6e7u6e2u6df {
    public static int _ۢۡۡ;
}
