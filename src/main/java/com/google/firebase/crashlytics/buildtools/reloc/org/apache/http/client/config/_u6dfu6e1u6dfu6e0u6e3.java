package com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.config;

/** The one static field that a present hidden-string helper reads; it holds no value. */
public class _u6dfu6e1u6dfu6e0u6e3 {
    public static int KEY;
}
