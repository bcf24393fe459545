/*
 * An empty marker interface in the utils package, with no members.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils;

public interface MInterface {
}
