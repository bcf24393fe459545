/*
 * Binds a LinearLayout row of layer controls: five ImageViews, a nested LinearLayout and a
 * TextCustumFont name label. inflate resolves the layout id by XORing three constants with a
 * helper call's result and inflates it against the optional parent without attaching. It attaches
 * the row only when asked, then delegates to bind. bind checks the seven children one at a time
 * and stops at the first absent one, so a complete binding exists only when every child id
 * resolves under the root.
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

public final class RowLayerBinding implements ViewBinding {
  /**
   * Encoded message prefix for the missing-child exception, read in bind as 31 entries from index
   * 0 with key 553. The array length and that count must agree.
   */
  private static final short[] ENCODED_CHARS = {612, 576, 602, 602, 576, 583, 590, 521, 603, 588, 600, 604, 576, 603,
      588, 589, 521, 607, 576, 588, 606, 521, 606, 576, 605, 577, 521, 608, 621, 531, 521};

  private final LinearLayout rootView;

  /**
   * Each public field is final and set once by the private constructor, so a binding always
   * reflects the views found at bind time.
   */
  public final ImageView layerDelete;

  public final ImageView layerDrag;

  public final ImageView layerIv;

  public final ImageView layerOpenClose;

  public final ImageView layerVisible;

  /**
   * Nested layout found by R.id.layout_layer, distinct from rootView, which getRoot returns.
   */
  public final LinearLayout layoutLayer;

  public final TextCustumFont nameLayer;

  private RowLayerBinding(LinearLayout rootView, ImageView layerDelete,
      ImageView layerDrag, ImageView layerIv, ImageView layerOpenClose,
      ImageView layerVisible, LinearLayout layoutLayer,
      TextCustumFont nameLayer) {
    this.rootView = rootView;
    this.layerDelete = layerDelete;
    this.layerDrag = layerDrag;
    this.layerIv = layerIv;
    this.layerOpenClose = layerOpenClose;
    this.layerVisible = layerVisible;
    this.layoutLayer = layoutLayer;
    this.nameLayer = nameLayer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching; layout params from a container are not
   * applied to the root.
   */
  public static RowLayerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RowLayerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the returned view is the row root and
    // not parent, which keeps bind looking inside the row.
    View root = inflater.inflate(0x7f16e864 ^ 0x2388 ^ 0xea5 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e4\u06df"),
        parent, false);
    // A true flag with a null parent reaches parent.addView and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RowLayerBinding bind(View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      // The order below decides which id is reported when several are missing. For example, if
      // layer_iv and name_layer are both absent, the block breaks at layer_iv and name_layer is
      // never checked.
      id = R.id.layer_delete;
      ImageView layerDelete = ViewBindings.findChildViewById(rootView, id);
      if (layerDelete == null) {
        break missingId;
      }

      id = R.id.layer_drag;
      ImageView layerDrag = ViewBindings.findChildViewById(rootView, id);
      if (layerDrag == null) {
        break missingId;
      }

      id = R.id.layer_iv;
      ImageView layerIv = ViewBindings.findChildViewById(rootView, id);
      if (layerIv == null) {
        break missingId;
      }

      id = R.id.layer_open_close;
      ImageView layerOpenClose = ViewBindings.findChildViewById(rootView, id);
      if (layerOpenClose == null) {
        break missingId;
      }

      id = R.id.layer_visible;
      ImageView layerVisible = ViewBindings.findChildViewById(rootView, id);
      if (layerVisible == null) {
        break missingId;
      }

      id = R.id.layout_layer;
      LinearLayout layoutLayer = ViewBindings.findChildViewById(rootView, id);
      if (layoutLayer == null) {
        break missingId;
      }

      id = R.id.name_layer;
      TextCustumFont nameLayer = ViewBindings.findChildViewById(rootView, id);
      if (nameLayer == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so a layout with another root type fails with
      // ClassCastException.
      return new RowLayerBinding((LinearLayout) rootView, layerDelete, layerDrag, layerIv,
          layerOpenClose, layerVisible, layoutLayer, nameLayer);
    }
    // id holds whichever lookup failed last, and getResourceName turns it into a name that is
    // appended to the decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(XorStringDecoder.decodeShorts(ENCODED_CHARS, 0, 31, 553).concat(missingId));
  }
}
