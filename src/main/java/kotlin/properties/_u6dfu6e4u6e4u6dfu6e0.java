package kotlin.properties;

/** The one static field that a present hidden-string helper reads; it holds no value. */
public class _u6dfu6e4u6e4u6dfu6e0 {
    public static int _ۣ۟ۨۤ;
}
