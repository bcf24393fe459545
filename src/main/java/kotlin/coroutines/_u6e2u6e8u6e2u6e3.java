package kotlin.coroutines;

/** The one static field that a present hidden-string helper reads; it holds no value. */
public class _u6e2u6e8u6e2u6e3 {
    public static int _۟ۥۦۨۧ;
}
