package org.apache.commons.io;

/** The one static field that a present hidden-string helper reads; it holds no value. */
public class _u6dfu6e6u6e5u6e0u6e1 {
    public static int KEY;
}
