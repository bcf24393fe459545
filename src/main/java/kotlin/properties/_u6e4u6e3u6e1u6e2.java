package kotlin.properties;

/** The one static field that a present hidden-string helper reads; it holds no value. */
public class _u6e4u6e3u6e1u6e2 {
    public static int _ۧۨۢۤ;
}
