package com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.cli;

/** The one static field that a present hidden-string helper reads; it holds no value. */
public class CliTextDecoder {
    public static int offset;
}
