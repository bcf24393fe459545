/*
 * Binds a LinearLayout section that holds a RecyclerView, an ImageButton and a TextCustumFont
 * title. inflate XORs two constants with a helper call's result to get the layout id, inflates
 * against the optional parent without attaching, attaches only on request, then calls bind. bind
 * finds the three children in order and throws with the resource name of the first one absent. The
 * binding only exposes the RecyclerView and does not set its adapter or layout manager.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.TextCustumFont;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

public final class RowRvImageBinding implements ViewBinding {
  /**
   * Encoded prefix for the missing-view message, decoded in bind with start 0, length 31 and key
   * 620; the 31 entries must match that length.
   */
  private static final short[] ENCODED_CHARS = {545, 517, 543, 543, 517, 514, 523, 588, 542, 521, 541, 537, 517, 542,
      521, 520, 588, 538, 517, 521, 539, 588, 539, 517, 536, 516, 588, 549, 552, 598, 588};

  private final LinearLayout rootView;

  public final RecyclerView rv;

  public final ImageButton showFragmentImage;

  public final TextCustumFont tittleImage;

  private RowRvImageBinding(LinearLayout rootView, RecyclerView rv,
      ImageButton showFragmentImage, TextCustumFont tittleImage) {
    this.rootView = rootView;
    this.rv = rv;
    this.showFragmentImage = showFragmentImage;
    this.tittleImage = tittleImage;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so no container layout params are applied and the row stays detached.
   */
  public static RowRvImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RowRvImageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root, so bind searches it and not the
    // parent.
    View root = inflater.inflate(0x7f16d8a5 ^ 0x1a6b ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6\u06e6\u06e1"), parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RowRvImageBinding bind(View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      // rv is checked first, so a layout missing every child reports R.id.rv.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.show_fragment_image;
      ImageButton showFragmentImage = ViewBindings.findChildViewById(rootView, id);
      if (showFragmentImage == null) {
        break missingId;
      }

      id = R.id.tittle_image;
      TextCustumFont tittleImage = ViewBindings.findChildViewById(rootView, id);
      if (tittleImage == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root, matching getRoot; any other root type throws
      // ClassCastException.
      return new RowRvImageBinding((LinearLayout) rootView, rv, showFragmentImage, tittleImage);
    }
    // id is the last one assigned before the break, e.g. R.id.tittle_image when only the title is
    // missing, and its name is appended to the decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(XorStringDecoder.decodeShorts(ENCODED_CHARS, 0, 31, 620).concat(missingId));
  }
}
