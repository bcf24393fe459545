package com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.entity;

/** The static fields that present hidden-string helpers read; it holds no value. */
public class u6e5u6e6u6e4u6e8 {
    public static int ۥۡۨۤ;
    public static int KEY;
}
