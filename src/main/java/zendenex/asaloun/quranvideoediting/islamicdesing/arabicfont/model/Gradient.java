/*
 * Holds a list of color strings together with an orientation code, a GradientDrawable gradient
 * type, a radius and an alpha. The linear constructors default to left-to-right, and the
 * constructors that take a float radius switch the type to radial. The stops are read by position,
 * since getFirstColor and getSecondColor use indexes 0 and 1, so a Gradient built without colors
 * needs two added before those calls. duplicate copies the list, so edits to the copy leave this
 * one untouched.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model;

import android.graphics.drawable.GradientDrawable;

import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.OrientationGradient;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Gradient implements Serializable {


    private List<String> list;
    private int orientation;
    private int gradientType;
    private float radius = 0;
    /**
     * Alpha starts at 128; no constructor sets it, and duplicate carries it over.
     */
    private int alpha = 128;

    public Gradient() {
        if (list == null)
            list = new ArrayList<>();
        orientation = OrientationGradient.LEFT_RIGHT.getValue();
        gradientType = GradientDrawable.LINEAR_GRADIENT;
    }

    /**
     * Starts with an empty list, so getFirstColor and switchColor throw IndexOutOfBoundsException
     * until two colors are added.
     */
    public Gradient(float radius) {
        list = new ArrayList<>();
        this.radius = radius;
        orientation = OrientationGradient.LEFT_RIGHT.getValue();
        gradientType = GradientDrawable.RADIAL_GRADIENT;
    }

    public Gradient(String color) {
        list = new ArrayList<>();
        list.add(color.toUpperCase());
        list.add(color.toUpperCase());
        orientation = OrientationGradient.LEFT_RIGHT.getValue();
        gradientType = GradientDrawable.LINEAR_GRADIENT;
    }

    public Gradient(String first_color, String second_color) {
        list = new ArrayList<>();
        list.add(first_color.toUpperCase());
        list.add(second_color.toUpperCase());
        orientation = OrientationGradient.LEFT_RIGHT.getValue();
        gradientType = GradientDrawable.LINEAR_GRADIENT;
    }

    /**
     * The overload chosen depends on the third argument: an int, as in new Gradient(a, b, 5),
     * picks the orientation constructor below and stays linear, and only a float such as 5f makes
     * it radial.
     */
    public Gradient(String first_color, String second_color, float radius) {
        list = new ArrayList<>();
        list.add(first_color.toUpperCase());
        list.add(second_color.toUpperCase());
        this.radius = radius;
        orientation = OrientationGradient.LEFT_RIGHT.getValue();
        gradientType = GradientDrawable.RADIAL_GRADIENT;
    }

    public Gradient(String first_color, String second_color, String third_color) {
        list = new ArrayList<>();
        list.add(first_color.toUpperCase());
        list.add(second_color.toUpperCase());
        list.add(third_color.toUpperCase());
        orientation = OrientationGradient.LEFT_RIGHT.getValue();
        gradientType = GradientDrawable.LINEAR_GRADIENT;
    }

    public Gradient(String first_color, String second_color, int orientation) {
        list = new ArrayList<>();
        list.add(first_color.toUpperCase());
        list.add(second_color.toUpperCase());
        this.orientation = orientation;
        gradientType = GradientDrawable.LINEAR_GRADIENT;

    }
    /**
     * Appends the color as given and returns this so calls can be chained, as in new
     * Gradient().add(a).add(b).
     */
    public Gradient add(String color) {
        list.add(color);
        return this;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public int getOrientation() {
        return orientation;
    }

    public GradientDrawable.Orientation getGradientOrientation() {
        return OrientationGradient.getOrientation(orientation);
    }

    public void setGradientType(int gradientType) {
        this.gradientType = gradientType;
    }

    public int getGradientType() {
        return gradientType;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public float getRadius() {
        return radius;
    }

    public List<String> getList() {
        return list;
    }

    public Gradient duplicate(){
        // Starts from the default constructor and then overwrites every field, so the copy's type
        // and orientation match this one rather than the defaults.
        Gradient gradient = new Gradient();
        gradient.radius = radius;
        gradient.list = new ArrayList<>(list);
        gradient.gradientType = gradientType;
        gradient.orientation = orientation;
        gradient.alpha = getAlpha();
        return gradient;
    }

    /**
     * Swaps only indexes 0 and 1, so [A, B, C] becomes [B, A, C]; needs at least two entries.
     */
    public void switchColor() {
        String firstC = getFirstColor();
        setFirstColor(getSecondColor());
        setSecondColor(firstC);
    }

    public int getAlpha() {
        return alpha;
    }

    public String getFirstColor() {
        return list.get(0);
    }

    public String getSecondColor() {
        return list.get(1);
    }

    public void setFirstColor(String color) {
        list.set(0, color);
    }

    public void setSecondColor(String color) {
        list.set(1, color);
    }
}
