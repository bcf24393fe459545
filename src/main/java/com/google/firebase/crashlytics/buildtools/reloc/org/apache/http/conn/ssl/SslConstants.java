package com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl;

/** The one static field that a present hidden-string helper reads; it holds no value. */
public class SslConstants {
    public static int NETWORK_SSL;
}
