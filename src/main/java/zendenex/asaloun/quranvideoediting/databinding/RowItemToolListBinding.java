/*
 * Binds an inflated row layout to typed fields for its ImageView, TextCustumFont and plain View
 * children. inflate builds the row from a layout id computed by XORing constants with a helper
 * call's result. It can add the row to a parent, then passes the row to bind. bind looks up each
 * child in a fixed order and either returns a binding holding all three or throws, naming the
 * first child it could not find.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.TextCustumFont;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

public final class RowItemToolListBinding implements ViewBinding {
  /**
   * Prefix of the missing-view error message, decoded in bind with start 0, length 31 and key 625.
   * The array has exactly 31 entries, so that length must change with it.
   */
  private static final short[] ENCODED_CHARS = {572, 536, 514, 514, 536, 543, 534, 593, 515, 532, 512, 516, 536, 515,
      532, 533, 593, 519, 536, 532, 518, 593, 518, 536, 517, 537, 593, 568, 565, 587, 593};

  private final LinearLayout rootView;

  public final ImageView image;

  public final TextCustumFont text;

  public final View view;

  private RowItemToolListBinding(LinearLayout rootView, ImageView image,
      TextCustumFont text, View view) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
    this.view = view;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the inflater has no container to build layout params from, and nothing is
   * attached.
   */
  public static RowItemToolListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RowItemToolListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent but always false makes inflate return the row root itself rather than parent,
    // so bind searches the row. Attaching is left to the branch below so it happens at most once.
    View root = inflater.inflate(0x7f16a66e ^ 0x10ce ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e1\u06e8"), parent, false);
    // With attachToParent true the parent must be non-null, or addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RowItemToolListBinding bind(View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      TextCustumFont text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root throws
      // ClassCastException here.
      return new RowItemToolListBinding((LinearLayout) rootView, image, text, view);
    }
    // If image and text are found but view is not, id still holds R.id.view, so that resource's
    // name is appended to the decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(XorStringDecoder.decodeShorts(ENCODED_CHARS, 0, 31, 625).concat(missingId));
  }
}
