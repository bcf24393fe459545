package com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.methods;

/** The one static field that a present hidden-string helper reads; it holds no value. */
public class u6e5u6e4u6e1u6df {
    public static int KEY;
}
