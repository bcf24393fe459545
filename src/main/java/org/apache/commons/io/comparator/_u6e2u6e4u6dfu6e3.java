package org.apache.commons.io.comparator;

/** The one static field that a present hidden-string helper reads; it holds no value. */
public class _u6e2u6e4u6dfu6e3 {
    public static int _۟۟۟ۦۨ;
}
