/*
 * Wraps a layout whose single view is a TextCustumFont root, exposed both as the root and as
 * tvSetup. inflate computes the layout id by XORing four constants with two helper call results,
 * inflates it against the optional parent, adds it to the parent only when asked, and passes it to
 * bind. bind rejects a null view and otherwise casts it directly, without any id lookup.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.TextCustumFont;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;


public final class RowSetupVideoBinding implements ViewBinding {
  /**
   * Eight-entry encoded message for the null-root case, decoded with start 0, length 8 and key
   * 1488.
   */
  private static final short[] ENCODED_CHARS = {1442, 1471, 1471, 1444, 1414, 1465, 1461, 1447};

  private final TextCustumFont rootView;

  /**
   * The same object as rootView, since the layout has no children.
   */
  public final TextCustumFont tvSetup;

  private RowSetupVideoBinding(TextCustumFont rootView, TextCustumFont tvSetup) {
    this.rootView = rootView;
    this.tvSetup = tvSetup;
  }

  @Override
  public TextCustumFont getRoot() {
    return rootView;
  }

  public static RowSetupVideoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RowSetupVideoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; with attachToParent true a null parent makes the addView below
    // throw.
    View root = inflater.inflate(0x7f0c0af6 ^ 0x19f4 ^ 0xd35 ^ 0x1942 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06df")
        ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e7"), parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RowSetupVideoBinding bind(View rootView) {
    // A non-null view of another type passes this check and fails at the TextCustumFont cast with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException(XorStringDecoder.decodeShorts(ENCODED_CHARS, 0, 8, 1488));
    }

    TextCustumFont tvSetup = (TextCustumFont) rootView;
    return new RowSetupVideoBinding((TextCustumFont) rootView, tvSetup);
  }
}
