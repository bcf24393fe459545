/*
 * Serializable entry holding an icon string, a name and separate icon and name colors; duplicate
 * makes a new instance through the four-argument constructor.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model;

import java.io.Serializable;

public class FollowModel implements Serializable {

    String icon, name;
    private int colorName, colorIcon;

    /**
     * Both colors stay 0.
     */
    public FollowModel(String icon, String name) {
        this.icon = icon;
        this.name = name;
    }

    /**
     * The single color is applied to both the icon and the name.
     */
    public FollowModel(int colorIcon, String icon, String name) {
        this.icon = icon;
        this.name = name;
        this.colorIcon = colorIcon;
        this.colorName = colorIcon;
    }

    public FollowModel(int colorIcon, int colorName, String icon, String name) {
        this.icon = icon;
        this.name = name;
        this.colorName = colorName;
        this.colorIcon = colorIcon;
    }

    public int getColorIcon() {
        return colorIcon;
    }

    public void setColorIcon(int colorIcon) {
        this.colorIcon = colorIcon;
    }

    /**
     * Only the icon is set, so name is null and both colors are 0.
     */
    public FollowModel( String icon) {
        this.icon = icon;
    }

    public String getIcon() {
        return icon;
    }

    public int getColorName() {
        return colorName;
    }

    public void setColorName(int colorName) {
        this.colorName = colorName;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public FollowModel duplicate() {
        // Copies both colors and both strings; since Strings are immutable, the copy shares no
        // mutable state with this one.
        return new FollowModel(colorIcon, colorName, getIcon(),  getName());
    }
}
