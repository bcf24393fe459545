package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model;

import java.io.Serializable;

/**
 * The animations of a layer: one played when it enters (in), one when it leaves (out), or one
 * for its whole time (both), each a TransitionType value with a duration in seconds. A type that
 * was never chosen is the empty string, never null. The frame offsets are the time, in seconds,
 * left over after the in and out animations were written frame by frame for export.
 */
public class Transition implements Serializable {
    private boolean in;
    private boolean out;
    private boolean both;
    private String type_in = "";
    private String type_out = "";
    private String type_both = "";
    private float duration_in = 1f;
    private float duration_out = 1f;
    private float duration_both = 1f;
    private float offset_frame_in;
    private float offset_frame_out;

    public Transition() {
    }

    public boolean isIn() {
        return in;
    }

    public void setIn(boolean in) {
        this.in = in;
    }

    public boolean isOut() {
        return out;
    }

    public void setOut(boolean out) {
        this.out = out;
    }

    public boolean isBoth() {
        return both;
    }

    public void setBoth(boolean both) {
        this.both = both;
    }

    public String getType_in() {
        return type_in;
    }

    public void setType_in(String type_in) {
        this.type_in = type_in;
    }

    public String getType_out() {
        return type_out;
    }

    public void setType_out(String type_out) {
        this.type_out = type_out;
    }

    public String getType_both() {
        return type_both;
    }

    public void setType_both(String type_both) {
        this.type_both = type_both;
    }

    public float getDuration_in() {
        return duration_in;
    }

    public void setDuration_in(float duration_in) {
        this.duration_in = duration_in;
    }

    public float getDuration_out() {
        return duration_out;
    }

    public void setDuration_out(float duration_out) {
        this.duration_out = duration_out;
    }

    public float getDuration_both() {
        return duration_both;
    }

    public void setDuration_both(float duration_both) {
        this.duration_both = duration_both;
    }

    public void setOffset_frame_in(float offset_frame_in) {
        this.offset_frame_in = offset_frame_in;
    }

    public void setOffset_frame_out(float offset_frame_out) {
        this.offset_frame_out = offset_frame_out;
    }

    public Transition duplicate() {
        Transition t = new Transition();
        t.in = in;
        t.out = out;
        t.both = both;
        t.type_in = type_in;
        t.type_out = type_out;
        t.type_both = type_both;
        t.duration_in = duration_in;
        t.duration_out = duration_out;
        t.duration_both = duration_both;
        t.offset_frame_in = offset_frame_in;
        t.offset_frame_out = offset_frame_out;
        return t;
    }
}
