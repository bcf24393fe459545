package kotlin.collections;

/** The one static field that a present hidden-string helper reads; it holds no value. */
public class _u6dfu6e2u6e5u6e8u6e4 {
    public static int KEY;
}
