/*
 * Binds a LinearLayout row holding two TextViews, found by R.id.tv_aya and R.id.tv_translation.
 * The layout id for inflate comes from XORing four constants with two helper call results. The row
 * is inflated against the optional parent, attached only on request, and passed to bind. bind
 * either returns both views or throws naming the first one not found.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

public final class RowLayerVideoBinding implements ViewBinding {
  /**
   * Encoded error-message prefix, decoded with start 0, length 31 and key 513; the length argument
   * must match these 31 entries.
   */
  private static final short[] ENCODED_CHARS = {588, 616, 626, 626, 616, 623, 614, 545, 627, 612, 624, 628, 616, 627,
      612, 613, 545, 631, 616, 612, 630, 545, 630, 616, 629, 617, 545, 584, 581, 571, 545};

  private final LinearLayout rootView;

  public final TextView tvAya;

  public final TextView tvTranslation;

  private RowLayerVideoBinding(LinearLayout rootView, TextView tvAya,
      TextView tvTranslation) {
    this.rootView = rootView;
    this.tvAya = tvAya;
    this.tvTranslation = tvTranslation;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RowLayerVideoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RowLayerVideoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false keeps the returned view as the row itself.
    // Attaching is then done explicitly below.
    View root = inflater.inflate(0x7f0c0c3b ^ 0x709 ^ 0xd68 ^ 0x253 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e4\u06e6")
        ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e7\u06e5"), parent, false);
    // Requires a non-null parent whenever attachToParent is true; otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RowLayerVideoBinding bind(View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      // tv_aya is checked first, so if both views are missing the exception names tv_aya.
      id = R.id.tv_aya;
      TextView tvAya = ViewBindings.findChildViewById(rootView, id);
      if (tvAya == null) {
        break missingId;
      }

      id = R.id.tv_translation;
      TextView tvTranslation = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslation == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new RowLayerVideoBinding((LinearLayout) rootView, tvAya, tvTranslation);
    }
    // getResourceName is called with the id of the failed lookup, e.g. R.id.tv_translation when
    // only the translation view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(XorStringDecoder.decodeShorts(ENCODED_CHARS, 0, 31, 513).concat(missingId));
  }
}
