/*
 * Binds a RelativeLayout list row with an edit control, a remove ImageView, an icon and a name
 * label. Three of the four children are TextCustumFont. inflate XORs four constants with two
 * helper call results to get the layout id, inflates against the optional parent, and attaches
 * only when requested. bind resolves the four ids in order and returns the binding, or stops at
 * the first missing id and throws with its resource name.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.TextCustumFont;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;


public final class RowListFollowBinding implements ViewBinding {
  /**
   * Prefix for the missing-view exception, decoded as 31 entries from index 0 with key 3108. Its
   * entries lie in a different range from the other row bindings, so each array must be paired
   * with its own key.
   */
  private static final short[] ENCODED_CHARS = {3177, 3149, 3159, 3159, 3149, 3146, 3139, 3076, 3158, 3137, 3157, 3153,
      3149, 3158, 3137, 3136, 3076, 3154, 3149, 3137, 3155, 3076, 3155, 3149, 3152, 3148, 3076, 3181, 3168, 3102, 3076};

  private final RelativeLayout rootView;

  /**
   * btnEditFollow is typed as TextCustumFont rather than a button class, so callers treat it as a
   * text view that takes clicks.
   */
  public final TextCustumFont btnEditFollow;

  public final ImageView btnRemoveFollow;

  public final TextCustumFont icon;

  public final TextCustumFont nameFollow;

  private RowListFollowBinding(RelativeLayout rootView,
      TextCustumFont btnEditFollow, ImageView btnRemoveFollow,
      TextCustumFont icon, TextCustumFont nameFollow) {
    this.rootView = rootView;
    this.btnEditFollow = btnEditFollow;
    this.btnRemoveFollow = btnRemoveFollow;
    this.icon = icon;
    this.nameFollow = nameFollow;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container layout params are applied and nothing is attached.
   */
  public static RowListFollowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RowListFollowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false returns the RelativeLayout row rather than parent, which is
    // what bind and the root cast below expect.
    View root = inflater.inflate(0x7f0c20ca ^ 0x5c0 ^ 0x20b0 ^ 0x9f1
        ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e4\u06e7") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06e1\u06e5"),
        parent, false);
    // Adding happens here, after inflation, and only when the flag is set; a null parent with a
    // true flag throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RowListFollowBinding bind(View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.btn_edit_follow;
      TextCustumFont btnEditFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnEditFollow == null) {
        break missingId;
      }

      id = R.id.btn_remove_follow;
      ImageView btnRemoveFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveFollow == null) {
        break missingId;
      }

      // The icon child must be a TextCustumFont; a view of another type under this id would fail
      // the implicit cast at assignment.
      id = R.id.icon;
      TextCustumFont icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name_follow;
      TextCustumFont nameFollow = ViewBindings.findChildViewById(rootView, id);
      if (nameFollow == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, matching getRoot's return type; a different root type
      // throws ClassCastException.
      return new RowListFollowBinding((RelativeLayout) rootView, btnEditFollow, btnRemoveFollow,
          icon, nameFollow);
    }
    // When, say, only name_follow is absent, id is R.id.name_follow and that name is appended to
    // the decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(XorStringDecoder.decodeShorts(ENCODED_CHARS, 0, 31, 3108).concat(missingId));
  }
}
