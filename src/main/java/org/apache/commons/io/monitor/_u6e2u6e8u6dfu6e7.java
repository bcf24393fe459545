package org.apache.commons.io.monitor;

/** The one static field that a present hidden-string helper reads; it holds no value. */
public class _u6e2u6e8u6dfu6e7 {
    public static int _۟ۧۧۢ۠;
}
