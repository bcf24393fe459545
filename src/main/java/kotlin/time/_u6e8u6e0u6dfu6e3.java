package kotlin.time;

/** The one static field that a present hidden-string helper reads; it holds no value. */
public class _u6e8u6e0u6dfu6e3 {
    public static int _ۣۧۥ;
}
