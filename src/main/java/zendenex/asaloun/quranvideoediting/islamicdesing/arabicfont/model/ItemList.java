package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model;

import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.MenuStudio;

/**
 * An entry of a tool menu: its label, its icon and the menu entry it stands for.
 */
public class ItemList {
    private final String name;
    private final int icone;
    private final MenuStudio menuStudio;

    public ItemList(String name, int icone, MenuStudio menuStudio) {
        this.name = name;
        this.icone = icone;
        this.menuStudio = menuStudio;
    }

    public String getName() {
        return name;
    }

    public int getIcone() {
        return icone;
    }

    public MenuStudio getMenuStudio() {
        return menuStudio;
    }
}
