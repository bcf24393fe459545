/*
 * Wraps a layout whose root view is itself an ImageView, so the binding has no child lookups.
 * inflate computes the layout id by XORing four constants with a helper call's result, optionally
 * attaches the view, and passes it to bind.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

public final class RowPartBitmapBinding implements ViewBinding {
  /**
   * Eight-entry encoded message for the null-root exception, decoded with start 0, length 8 and
   * key 1484.
   */
  private static final short[] ENCODED_CHARS = {1470, 1443, 1443, 1464, 1434, 1445, 1449, 1467};

  private final ImageView rootView;

  /**
   * Holds the same object as rootView, because the layout has only the root ImageView.
   */
  public final ImageView image;

  private RowPartBitmapBinding(ImageView rootView, ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  public ImageView getRoot() {
    return rootView;
  }

  public static RowPartBitmapBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RowPartBitmapBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; attaching is done below when requested.
    View root = inflater.inflate(0x7f169c58 ^ 0x113b ^ 0x2684 ^ 0x1682
        ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06df\u06e5"), parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RowPartBitmapBinding bind(View rootView) {
    // Only a null root is rejected here; a non-null root that is not an ImageView reaches the cast
    // and throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException(XorStringDecoder.decodeShorts(ENCODED_CHARS, 0, 8, 1484));
    }

    ImageView image = (ImageView) rootView;
    return new RowPartBitmapBinding((ImageView) rootView, image);
  }
}
