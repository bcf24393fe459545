package org.apache.commons.io.output;

/** The one static field that a present hidden-string helper reads; it holds no value. */
public class _u6dfu6e1u6e2u6e8 {
    public static int _۟ۢۧۨۥ;
}
