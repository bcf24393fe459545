package zendenex.asaloun.quranvideoediting.widgets;

/** The one static field that a present hidden-string helper reads; it holds no value. */
public class WidgetsTextDecoder {
    public static int offset;
}
