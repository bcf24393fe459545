package nl.dionsegijn.konfetti.xml;

/** The one static field that a present hidden-string helper reads; it holds no value. */
public class _u6dfu6e0u6e7u6e1u6e4 {
    public static int _ۧ۟ۥۤ;
}
