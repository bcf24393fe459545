/*
 * Exposes app files through FileProvider; the subclass adds no members.
 */
package zendenex.asaloun.quranvideoediting;

import androidx.core.content.FileProvider;

public class MyProvider extends FileProvider {

}
