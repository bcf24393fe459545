/*
 * Holds typed references to two ImageButtons, a check box, a LinearLayout and a RecyclerView
 * inside a layout whose root is a LinearLayout. The inflate overloads inflate the layout
 * unattached, add it to the parent if asked, and pass it to bind. bind looks up the five children
 * in a fixed order and builds the binding only when every one is found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

/**
 * Instances come only from bind. Every field is final and refers to a view under the root returned
 * by getRoot.
 */
public final class FragmentTachkilColorBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final ImageButton addColorSolid;

   @NonNull
   public final CheckBox checkbox;

   @NonNull
   public final LinearLayout layoutColorTachkil;

   @NonNull
   public final ImageButton pickerColorSolid;

   @NonNull
   public final RecyclerView rvColor;

   /**
    * addColorSolid and pickerColorSolid are both ImageButton parameters. Swapping them in the call
    * from bind would still compile but would mix up the two buttons.
    */
   private FragmentTachkilColorBinding(@NonNull LinearLayout rootView,
       @NonNull ImageButton addColorSolid, @NonNull CheckBox checkbox,
       @NonNull LinearLayout layoutColorTachkil, @NonNull ImageButton pickerColorSolid,
       @NonNull RecyclerView rvColor) {
    this.rootView = rootView;
    this.addColorSolid = addColorSolid;
    this.checkbox = checkbox;
    this.layoutColorTachkil = layoutColorTachkil;
    this.pickerColorSolid = pickerColorSolid;
    this.rvColor = rvColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTachkilColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to LayoutInflater so the inflated root, not parent, is returned, while a non-null
   * parent supplies layout params. With attachToParent true, parent must be non-null, and the root
   * is added before bind runs.
   */
  @NonNull
  public static FragmentTachkilColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource id is assembled at runtime.
    View root = inflater.inflate(0x7f16db4d ^ 0xda4 ^ 0x1f37 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e6\u06e4"),
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTachkilColorBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its resource id.
    int id;
    missingId: {
      // The order of these five lookups decides the reported id. With both add_color_solid and
      // rv_color missing, only add_color_solid is named.
      id = R.id.add_color_solid;
      ImageButton addColorSolid = ViewBindings.findChildViewById(rootView, id);
      if (addColorSolid == null) {
        break missingId;
      }

      // The search covers only rootView's subtree. The same R.id.checkbox used by other layouts
      // does not collide with this lookup.
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.layout_color_tachkil;
      LinearLayout layoutColorTachkil = ViewBindings.findChildViewById(rootView, id);
      if (layoutColorTachkil == null) {
        break missingId;
      }

      id = R.id.picker_color_solid;
      ImageButton pickerColorSolid = ViewBindings.findChildViewById(rootView, id);
      if (pickerColorSolid == null) {
        break missingId;
      }

      id = R.id.rv_color;
      RecyclerView rvColor = ViewBindings.findChildViewById(rootView, id);
      if (rvColor == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views. The cast to LinearLayout happens here,
      // so a root of another type fails with a ClassCastException.
      return new FragmentTachkilColorBinding((LinearLayout) rootView, addColorSolid, checkbox,
          layoutColorTachkil, pickerColorSolid, rvColor);
    }
    // Reached only through a break, so id is the first missing view's resource id. getResourceName
    // throws Resources.NotFoundException instead if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException message is the string decodeShorts returns for encodedStrings with
    // 0, 31 and 1355, followed by that resource name.
    throw new NullPointerException(XorStringDecoder.decodeShorts(encodedStrings, 0, 31, 1355).concat(missingId));
  }
/**
 * Read only by the throw in bind. It holds 31 values, the same count as the 31 passed with it.
 */
private static final short[] encodedStrings = new short[]{1286, 1314, 1336, 1336, 1314, 1317, 1324, 1387, 1337, 1326, 1338, 1342, 1314, 1337, 1326, 1327, 1387, 1341, 1314, 1326, 1340, 1387, 1340, 1314, 1343, 1315, 1387, 1282, 1295, 1393, 1387};
}
