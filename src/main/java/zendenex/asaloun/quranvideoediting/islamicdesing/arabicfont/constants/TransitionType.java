package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants;

/**
 * The animations a layer can play when it enters (in), leaves (out) or during its whole time
 * (both). A layer's Transition stores the value string, so the values must not change.
 */
public enum TransitionType {
    FADE_IN("fade_in"),
    FADE_OUT("fade_out"),
    ZOOM_IN("zoom_in"),
    ZOOM_OUT("zoom_out"),
    SPIN_LEFT("spin_left"),
    SPIN_RIGHT("spin_right"),
    SLIDE_TOP("slide_top"),
    SLIDE_BOTTOM("slide_bottom"),
    SLIDE_TO_LEFT("slide_to_left"),
    SLIDE_TO_RIGHT("slide_to_right"),
    WIPE_LEFT("wipe_left"),
    WIPE_RIGHT("wipe_right"),
    SLIDE_TL("slide_tl"),
    SLIDE_TR("slide_tr"),
    SLIDE_TC("slide_tc"),
    SLIDE_BL("slide_bl"),
    SLIDE_BR("slide_br"),
    SLIDE_BC("slide_bc"),
    SLIDE_CL("slide_cl"),
    SLIDE_CR("slide_cr"),
    JUMP("jump"),
    ROTATE_L("rotate_l"),
    ROTATE_R("rotate_r");

    private final String value;

    TransitionType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
