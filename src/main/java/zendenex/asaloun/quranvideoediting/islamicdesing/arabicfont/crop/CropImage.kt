/*
 * Holds only an empty class declaration, with no members and no behaviour.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.crop

class `CropImage$ActivityBuilder_IA`
