package top.defaults.colorpicker;

/** The one static field that a present hidden-string helper reads; it holds no value. */
public class _u6e3u6e8u6e8u6df {
    public static int _ۣۢۨ۠;
}
