/*
 * Wraps one workspace list row's views in a holder. The inflate methods load the row layout and
 * pass its root to bind. bind finds eight child views by id and stores them, with the root, in a
 * new instance. Both paths give the same kind of holder, and getRoot returns the RelativeLayout
 * root.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.TextCustumFont;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;


public final class RowWorkspaceEnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final ImageButton btnSetting;

  @NonNull
  public final ImageButton btnShare;

  @NonNull
  public final AppCompatRadioButton checkbox;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextCustumFont lastEdit;

  @NonNull
  public final LinearLayout laySetting;

  @NonNull
  public final TextCustumFont name;

  /**
   * The constructor is private, so every instance comes from bind, which passes only views it has
   * found.
   */
  private RowWorkspaceEnBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnDelete,
      @NonNull ImageButton btnSetting, @NonNull ImageButton btnShare,
      @NonNull AppCompatRadioButton checkbox, @NonNull ImageView image,
      @NonNull TextCustumFont lastEdit, @NonNull LinearLayout laySetting,
      @NonNull TextCustumFont name) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnSetting = btnSetting;
    this.btnShare = btnShare;
    this.checkbox = checkbox;
    this.image = image;
    this.lastEdit = lastEdit;
    this.laySetting = laySetting;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowWorkspaceEnBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row stays detached and the root's layout params are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowWorkspaceEnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout resource id is computed at runtime
    View root = inflater.inflate(0x7f1686ac ^ 0xb25 ^ 0x2682 ^ 0x1f93 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6")
        ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06e1\u06e6"), parent, false);
    // Inflation always passes false and attaches afterwards, so bind gets the row's own root
    // rather than the parent. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowWorkspaceEnBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out while id still holds the missing id, so
    // the code after the block can name it. Reaching the return means all eight views were found.
    missingId: {
      id = R.id.btn_delete;
      // findChildViewById searches below rootView, so the root itself never matches any of these
      // ids.
      ImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      ImageButton btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.checkbox;
      AppCompatRadioButton checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.last_edit;
      TextCustumFont lastEdit = ViewBindings.findChildViewById(rootView, id);
      if (lastEdit == null) {
        break missingId;
      }

      id = R.id.lay_setting;
      LinearLayout laySetting = ViewBindings.findChildViewById(rootView, id);
      if (laySetting == null) {
        break missingId;
      }

      id = R.id.name;
      TextCustumFont name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. Any other root type throws
      // ClassCastException here.
      return new RowWorkspaceEnBinding((RelativeLayout) rootView, btnDelete, btnSetting, btnShare,
          checkbox, image, lastEdit, laySetting, name);
    }
    // getResourceName turns the missing numeric id into its full package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message prefix comes from the 31 entries of encodedText read with key 2657, and the
    // resource name is appended to it.
    throw new NullPointerException(XorStringDecoder.decodeShorts(encodedText, 0, 31, 2657).concat(missingId));
  }

  /**
   * The decode call in bind reads all 31 shorts from index 0.
   */
  private static final short[] encodedText = {2604, 2568, 2578, 2578, 2568, 2575, 2566, 2625, 2579, 2564, 2576, 2580, 2568, 2579, 2564, 2565, 2625, 2583, 2568, 2564, 2582, 2625, 2582, 2568, 2581, 2569, 2625, 2600, 2597, 2651, 2625};
}
