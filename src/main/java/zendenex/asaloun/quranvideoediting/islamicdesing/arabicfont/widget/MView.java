/*
 * Lets a view report which Template is currently selected.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget;

import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Template;

public interface MView {

    Template getSelectedTemplate();
}
