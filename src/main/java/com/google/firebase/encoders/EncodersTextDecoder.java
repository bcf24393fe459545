package com.google.firebase.encoders;

/** The one static field that a present hidden-string helper reads; it holds no value. */
public class EncodersTextDecoder {
    public static int offset;
}
