/*
 * Holds typed references to the buttons, check box, layouts, seek bars and text views of one
 * layout whose root is a ScrollView. A caller either uses an inflate overload or calls bind on a
 * view it already inflated. The inflate overloads inflate the layout without attaching it, add it
 * to the parent if asked, and pass it to bind. bind looks up twenty-six child views by resource id
 * in a fixed order and builds the binding only when every lookup returns a view. The first miss
 * stops the search and throws a NullPointerException that names that id.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.RoundRectView;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.TextCustumFont;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

/**
 * Instances come only from bind, because the constructor is private, and every public field is
 * final. No listeners are attached here, so any behaviour for these buttons, seek bars and the
 * check box is wired up by whoever holds the binding.
 */
public final class FragmentShadowBinding implements ViewBinding {
   /**
    * This is the view bind was given, cast to ScrollView. A root of another type fails that cast
    * with a ClassCastException.
    */
   @NonNull
   private final ScrollView rootView;

   /**
    * The six ImageButton fields come in decrement and increment pairs. This class only stores
    * them, so their click handling lives with the caller.
    */
   @NonNull
   public final ImageButton btnDecrementHorizontal;

   @NonNull
   public final ImageButton btnDecrementOpacity;

   @NonNull
   public final ImageButton btnDecrementVertical;

   @NonNull
   public final ImageButton btnIncrementHorizontal;

   @NonNull
   public final ImageButton btnIncrementOpacity;

   @NonNull
   public final ImageButton btnIncrementVertical;

   @NonNull
   public final CheckBox checkbox;

   /**
    * The declared type decides what bind assigns the lookup result to. If the layout puts a view
    * of another class under hint_color_shadow, the assignment in bind fails with a
    * ClassCastException.
    */
   @NonNull
   public final RoundRectView hintColorShadow;

   @NonNull
   public final LinearLayout layoutColorBgOutlineText;

   @NonNull
   public final LinearLayout layoutOpacityShadow;

   @NonNull
   public final LinearLayout layoutToolShadow;

   @NonNull
   public final ImageButton pickerShadow;

   /**
    * The four seek bars are held as plain SeekBar references. Nothing here sets their range or
    * value; those come from the layout or from the caller.
    */
   @NonNull
   public final SeekBar seekbarBlur;

   @NonNull
   public final SeekBar seekbarDxBlur;

   @NonNull
   public final SeekBar seekbarDyBlur;

   @NonNull
   public final SeekBar seekbarOpacity;

   /**
    * The status fields mix types: statusBlur is a TextView, while the other three are
    * TextCustumFont. Each type must match the view class in the layout, or the assignment in bind
    * fails at runtime.
    */
   @NonNull
   public final TextView statusBlur;

   @NonNull
   public final TextCustumFont statusDxBlur;

   @NonNull
   public final TextCustumFont statusDyBlur;

   @NonNull
   public final TextCustumFont statusOpacity;

   @NonNull
   public final TextView tvBlur;

   @NonNull
   public final TextCustumFont tvColor;

   @NonNull
   public final TextCustumFont tvDx;

   @NonNull
   public final TextCustumFont tvDy;

   @NonNull
   public final TextCustumFont tvOpacity;

   @NonNull
   public final TextView tvShadow;

   /**
    * Parameters must stay in the same order as the single constructor call in bind. Many
    * neighbours share a type, such as six ImageButton and four SeekBar parameters, so a swap would
    * still compile and silently mix up fields.
    */
   private FragmentShadowBinding(@NonNull ScrollView rootView,
       @NonNull ImageButton btnDecrementHorizontal, @NonNull ImageButton btnDecrementOpacity,
       @NonNull ImageButton btnDecrementVertical, @NonNull ImageButton btnIncrementHorizontal,
       @NonNull ImageButton btnIncrementOpacity, @NonNull ImageButton btnIncrementVertical,
       @NonNull CheckBox checkbox, @NonNull RoundRectView hintColorShadow,
       @NonNull LinearLayout layoutColorBgOutlineText, @NonNull LinearLayout layoutOpacityShadow,
       @NonNull LinearLayout layoutToolShadow, @NonNull ImageButton pickerShadow,
       @NonNull SeekBar seekbarBlur, @NonNull SeekBar seekbarDxBlur,
       @NonNull SeekBar seekbarDyBlur, @NonNull SeekBar seekbarOpacity,
       @NonNull TextView statusBlur, @NonNull TextCustumFont statusDxBlur,
       @NonNull TextCustumFont statusDyBlur, @NonNull TextCustumFont statusOpacity,
       @NonNull TextView tvBlur, @NonNull TextCustumFont tvColor, @NonNull TextCustumFont tvDx,
       @NonNull TextCustumFont tvDy, @NonNull TextCustumFont tvOpacity, @NonNull TextView tvShadow) {
    this.rootView = rootView;
    this.btnDecrementHorizontal = btnDecrementHorizontal;
    this.btnDecrementOpacity = btnDecrementOpacity;
    this.btnDecrementVertical = btnDecrementVertical;
    this.btnIncrementHorizontal = btnIncrementHorizontal;
    this.btnIncrementOpacity = btnIncrementOpacity;
    this.btnIncrementVertical = btnIncrementVertical;
    this.checkbox = checkbox;
    this.hintColorShadow = hintColorShadow;
    this.layoutColorBgOutlineText = layoutColorBgOutlineText;
    this.layoutOpacityShadow = layoutOpacityShadow;
    this.layoutToolShadow = layoutToolShadow;
    this.pickerShadow = pickerShadow;
    this.seekbarBlur = seekbarBlur;
    this.seekbarDxBlur = seekbarDxBlur;
    this.seekbarDyBlur = seekbarDyBlur;
    this.seekbarOpacity = seekbarOpacity;
    this.statusBlur = statusBlur;
    this.statusDxBlur = statusDxBlur;
    this.statusDyBlur = statusDyBlur;
    this.statusOpacity = statusOpacity;
    this.tvBlur = tvBlur;
    this.tvColor = tvColor;
    this.tvDx = tvDx;
    this.tvDy = tvDy;
    this.tvOpacity = tvOpacity;
    this.tvShadow = tvShadow;
  }

  /**
   * Returns the same ScrollView on every call. The root is in a parent only if the caller added
   * it, or if inflate was asked to attach it.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching. Without a parent, LayoutInflater ignores the layout
   * params declared on the root element.
   */
  @NonNull
  public static FragmentShadowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to LayoutInflater, so the call returns the inflated root rather than the parent.
   * A non-null parent still supplies layout params for the root.
   */
  @NonNull
  public static FragmentShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource id is assembled at runtime.
    View root = inflater.inflate(0x7f0c2194 ^ 0x20e3 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e0\u06df")
        ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e8\u06e5"), parent, false);
    // When attachToParent is true, parent must be non-null, and the root is added to it as a new
    // child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. If a view is missing, the NullPointerException is
    // thrown with the root already inside parent.
    return bind(root);
  }

  /**
   * Each child is found with ViewBindings.findChildViewById under rootView. It returns null
   * instead of throwing when no view matches the id, and that null is what triggers the break.
   */
  @NonNull
  public static FragmentShadowBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its resource id.
    int id;
    missingId: {
      // The lookup order fixes which id is reported. If both btn_decrement_horizontal and
      // tv_shadow are absent, only btn_decrement_horizontal is named, because the search stops at
      // the first miss.
      id = R.id.btn_decrement_horizontal;
      ImageButton btnDecrementHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (btnDecrementHorizontal == null) {
        break missingId;
      }

      id = R.id.btn_decrement_opacity;
      ImageButton btnDecrementOpacity = ViewBindings.findChildViewById(rootView, id);
      if (btnDecrementOpacity == null) {
        break missingId;
      }

      id = R.id.btn_decrement_vertical;
      ImageButton btnDecrementVertical = ViewBindings.findChildViewById(rootView, id);
      if (btnDecrementVertical == null) {
        break missingId;
      }

      id = R.id.btn_increment_horizontal;
      ImageButton btnIncrementHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (btnIncrementHorizontal == null) {
        break missingId;
      }

      id = R.id.btn_increment_opacity;
      ImageButton btnIncrementOpacity = ViewBindings.findChildViewById(rootView, id);
      if (btnIncrementOpacity == null) {
        break missingId;
      }

      id = R.id.btn_increment_vertical;
      ImageButton btnIncrementVertical = ViewBindings.findChildViewById(rootView, id);
      if (btnIncrementVertical == null) {
        break missingId;
      }

      // The search covers only rootView's subtree. Another layout that reuses R.id.checkbox does
      // not affect this lookup.
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.hint_color_shadow;
      RoundRectView hintColorShadow = ViewBindings.findChildViewById(rootView, id);
      if (hintColorShadow == null) {
        break missingId;
      }

      id = R.id.layout_color_bg_outline_text;
      LinearLayout layoutColorBgOutlineText = ViewBindings.findChildViewById(rootView, id);
      if (layoutColorBgOutlineText == null) {
        break missingId;
      }

      id = R.id.layout_opacity_shadow;
      LinearLayout layoutOpacityShadow = ViewBindings.findChildViewById(rootView, id);
      if (layoutOpacityShadow == null) {
        break missingId;
      }

      id = R.id.layout_tool_shadow;
      LinearLayout layoutToolShadow = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolShadow == null) {
        break missingId;
      }

      id = R.id.picker_shadow;
      ImageButton pickerShadow = ViewBindings.findChildViewById(rootView, id);
      if (pickerShadow == null) {
        break missingId;
      }

      id = R.id.seekbar_blur;
      SeekBar seekbarBlur = ViewBindings.findChildViewById(rootView, id);
      if (seekbarBlur == null) {
        break missingId;
      }

      id = R.id.seekbar_dx_blur;
      SeekBar seekbarDxBlur = ViewBindings.findChildViewById(rootView, id);
      if (seekbarDxBlur == null) {
        break missingId;
      }

      id = R.id.seekbar_dy_blur;
      SeekBar seekbarDyBlur = ViewBindings.findChildViewById(rootView, id);
      if (seekbarDyBlur == null) {
        break missingId;
      }

      id = R.id.seekbar_opacity;
      SeekBar seekbarOpacity = ViewBindings.findChildViewById(rootView, id);
      if (seekbarOpacity == null) {
        break missingId;
      }

      id = R.id.status_blur;
      TextView statusBlur = ViewBindings.findChildViewById(rootView, id);
      if (statusBlur == null) {
        break missingId;
      }

      id = R.id.status_dx_blur;
      TextCustumFont statusDxBlur = ViewBindings.findChildViewById(rootView, id);
      if (statusDxBlur == null) {
        break missingId;
      }

      id = R.id.status_dy_blur;
      TextCustumFont statusDyBlur = ViewBindings.findChildViewById(rootView, id);
      if (statusDyBlur == null) {
        break missingId;
      }

      id = R.id.status_opacity;
      TextCustumFont statusOpacity = ViewBindings.findChildViewById(rootView, id);
      if (statusOpacity == null) {
        break missingId;
      }

      id = R.id.tv_blur;
      TextView tvBlur = ViewBindings.findChildViewById(rootView, id);
      if (tvBlur == null) {
        break missingId;
      }

      id = R.id.tv_color;
      TextCustumFont tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tv_dx;
      TextCustumFont tvDx = ViewBindings.findChildViewById(rootView, id);
      if (tvDx == null) {
        break missingId;
      }

      id = R.id.tv_dy;
      TextCustumFont tvDy = ViewBindings.findChildViewById(rootView, id);
      if (tvDy == null) {
        break missingId;
      }

      id = R.id.tv_opacity;
      TextCustumFont tvOpacity = ViewBindings.findChildViewById(rootView, id);
      if (tvOpacity == null) {
        break missingId;
      }

      id = R.id.tv_shadow;
      TextView tvShadow = ViewBindings.findChildViewById(rootView, id);
      if (tvShadow == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups found a view. The cast to ScrollView is checked
      // here, after the child lookups.
      return new FragmentShadowBinding((ScrollView) rootView, btnDecrementHorizontal,
          btnDecrementOpacity, btnDecrementVertical, btnIncrementHorizontal, btnIncrementOpacity,
          btnIncrementVertical, checkbox, hintColorShadow, layoutColorBgOutlineText,
          layoutOpacityShadow, layoutToolShadow, pickerShadow, seekbarBlur, seekbarDxBlur,
          seekbarDyBlur, seekbarOpacity, statusBlur, statusDxBlur, statusDyBlur, statusOpacity,
          tvBlur, tvColor, tvDx, tvDy, tvOpacity, tvShadow);
    }
    // Reached only through a break, so id holds the missing view's resource id. getResourceName
    // turns it into its package:type/entry name, and throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the string XorStringDecoder.decodeShorts returns for encodedStrings with the
    // arguments 0, 31 and 1368, followed by the resource name. Callers see any missing view as
    // this NullPointerException.
    throw new NullPointerException(XorStringDecoder.decodeShorts(encodedStrings, 0, 31, 1368).concat(missingId));
  }
/**
 * Read only by the throw in bind. It holds 31 values, the same number as the 31 passed alongside
 * it.
 */
private static final short[] encodedStrings = new short[]{1301, 1329, 1323, 1323, 1329, 1334, 1343, 1400, 1322, 1341, 1321, 1325, 1329, 1322, 1341, 1340, 1400, 1326, 1329, 1341, 1327, 1400, 1327, 1329, 1324, 1328, 1400, 1297, 1308, 1378, 1400};
}
