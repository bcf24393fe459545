/*
 * An abstract utils class that declares no members of its own.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils;

public abstract class MItem {
}
