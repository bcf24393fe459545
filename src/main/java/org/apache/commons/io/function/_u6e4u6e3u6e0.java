package org.apache.commons.io.function;

/** The one static field that a present hidden-string helper reads; it holds no value. */
public class _u6e4u6e3u6e0 {
    public static int _۟ۦ۠ۦ۟;
}
