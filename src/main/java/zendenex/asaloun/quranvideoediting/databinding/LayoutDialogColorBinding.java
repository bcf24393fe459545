/*
 * Holds typed references to the 22 child views of the color dialog layout, so callers can reach
 * them without looking them up again. A caller gets an instance either from inflate, which builds
 * the view tree from a layout id computed at runtime and passes the root to bind, or from bind on
 * a tree that is already inflated. bind looks up every child in a fixed order and builds the
 * binding only when all are found. If one is missing, it throws a NullPointerException that names
 * the first missing view. Each field is final and set once by the private constructor.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.TextCustumFont;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.colorview.ColorPickerView;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

/**
 * Implements ViewBinding so that code working with any binding can reach the layout through
 * getRoot without knowing the concrete class.
 */
public final class LayoutDialogColorBinding implements ViewBinding {
   /**
    * Encoded text used only for the missing-view error in bind, which passes all 31 entries to
    * XorStringDecoder.decodeShorts and appends the resource name after the result.
    */
   private static final short[] charCodes = new short[]{1279, 1243, 1217, 1217, 1243, 1244, 1237, 1170, 1216, 1239, 1219, 1223, 1243, 1216, 1239, 1238, 1170, 1220, 1243, 1239, 1221, 1170, 1221, 1243, 1222, 1242, 1170, 1275, 1270, 1160, 1170};
   @NonNull
   private final RelativeLayout rootView;
   @NonNull
   public final RelativeLayout containerLayout;
   @NonNull
   public final LinearLayout btnCancelDialog;
   @NonNull
   public final LinearLayout btnChooseDialog;
   @NonNull
   public final AppCompatButton btnGradientData;
   @NonNull
   public final AppCompatButton btnSolidData;
   @NonNull
   public final ColorPickerView colorPicker;
   @NonNull
   public final ImageButton editColorFirst;
   @NonNull
   public final ImageButton editColorSecond;
   @NonNull
   public final ImageButton editColorSolid;
   @NonNull
   public final ImageView ivGradientPrimaryColor;
   @NonNull
   public final ImageView ivGradientSecondColor;
   @NonNull
   public final ImageView ivSolidColor;
   /**
    * Filled from the view with id R.id.l, so renaming either id in the layout breaks bind.
    */
   @NonNull
   public final LinearLayout mainLayout;
   @NonNull
   public final LinearLayout layoutBtnTypeColor;
   @NonNull
   public final LinearLayout layoutColor1;
   @NonNull
   public final LinearLayout layoutColor2;
   @NonNull
   public final LinearLayout layoutGradientColor;
   @NonNull
   public final LinearLayout layoutSolidColor;
   /**
    * The binding only stores this RecyclerView; it sets no adapter or layout manager, so the
    * caller must attach both before any items appear.
    */
   @NonNull
   public final RecyclerView rvColor;
   @NonNull
   public final TextCustumFont textGradientSecondColor;
   @NonNull
   public final TextCustumFont textSolidColor;
   @NonNull
   public final TextCustumFont tvGradientPrimaryColor;

   /**
    * Private so that instances come only from bind, which has already checked every argument for
    * null; the constructor stores references and does no checks of its own.
    */
   private LayoutDialogColorBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout containerLayout, @NonNull LinearLayout btnCancelDialog, @NonNull LinearLayout btnChooseDialog, @NonNull AppCompatButton btnGradientData, @NonNull AppCompatButton btnSolidData, @NonNull ColorPickerView colorPicker, @NonNull ImageButton editColorFirst, @NonNull ImageButton editColorSecond, @NonNull ImageButton editColorSolid, @NonNull ImageView ivGradientPrimaryColor, @NonNull ImageView ivGradientSecondColor, @NonNull ImageView ivSolidColor, @NonNull LinearLayout mainLayout, @NonNull LinearLayout layoutBtnTypeColor, @NonNull LinearLayout layoutColor1, @NonNull LinearLayout layoutColor2, @NonNull LinearLayout layoutGradientColor, @NonNull LinearLayout layoutSolidColor, @NonNull RecyclerView rvColor, @NonNull TextCustumFont textGradientSecondColor, @NonNull TextCustumFont textSolidColor, @NonNull TextCustumFont tvGradientPrimaryColor) {
      this.rootView = rootView;
      this.containerLayout = containerLayout;
      this.btnCancelDialog = btnCancelDialog;
      this.btnChooseDialog = btnChooseDialog;
      this.btnGradientData = btnGradientData;
      this.btnSolidData = btnSolidData;
      this.colorPicker = colorPicker;
      this.editColorFirst = editColorFirst;
      this.editColorSecond = editColorSecond;
      this.editColorSolid = editColorSolid;
      this.ivGradientPrimaryColor = ivGradientPrimaryColor;
      this.ivGradientSecondColor = ivGradientSecondColor;
      this.ivSolidColor = ivSolidColor;
      this.mainLayout = mainLayout;
      this.layoutBtnTypeColor = layoutBtnTypeColor;
      this.layoutColor1 = layoutColor1;
      this.layoutColor2 = layoutColor2;
      this.layoutGradientColor = layoutGradientColor;
      this.layoutSolidColor = layoutSolidColor;
      this.rvColor = rvColor;
      this.textGradientSecondColor = textGradientSecondColor;
      this.textSolidColor = textSolidColor;
      this.tvGradientPrimaryColor = tvGradientPrimaryColor;
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static LayoutDialogColorBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static LayoutDialogColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Layout resource id, computed at runtime
      View root = inflater.inflate(0x7f0c184e ^ 0x1ba8 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e2\u06e0") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e7\u06e7"), parent, false);
      // Precondition: parent must be non-null when attachToParent is true, or addView throws a
      // NullPointerException.
      if (attachToParent) {
         parent.addView(root);
      }

      // Any view missing from the inflated layout shows up here as the exception thrown by bind.
      return bind(root);
   }

   @NonNull
   public static LayoutDialogColorBinding bind(@NonNull View rootView) {
      int id = R.id.a;
      // The first lookup, so a tree that has none of these views fails here and the error names
      // R.id.a.
      RelativeLayout container_layout = (RelativeLayout)ViewBindings.findChildViewById(rootView, R.id.a);
      if (container_layout != null) {
         id = R.id.btn_cancel_dialog;
         LinearLayout btn_cancel_dialog = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.btn_cancel_dialog);
         if (btn_cancel_dialog != null) {
            id = R.id.btn_choose_dialog;
            LinearLayout btn_choose_dialog = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.btn_choose_dialog);
            if (btn_choose_dialog != null) {
               id = R.id.btn_gradient_data;
               AppCompatButton btn_gradient_data = (AppCompatButton)ViewBindings.findChildViewById(rootView, R.id.btn_gradient_data);
               if (btn_gradient_data != null) {
                  id = R.id.btn_solid_data;
                  AppCompatButton btn_solid_data = (AppCompatButton)ViewBindings.findChildViewById(rootView, R.id.btn_solid_data);
                  if (btn_solid_data != null) {
                     id = R.id.colorPicker;
                     ColorPickerView colorPicker = (ColorPickerView)ViewBindings.findChildViewById(rootView, R.id.colorPicker);
                     if (colorPicker != null) {
                        id = R.id.edit_color_first;
                        ImageButton edit_color_first = (ImageButton)ViewBindings.findChildViewById(rootView, R.id.edit_color_first);
                        if (edit_color_first != null) {
                           id = R.id.edit_color_second;
                           ImageButton edit_color_second = (ImageButton)ViewBindings.findChildViewById(rootView, R.id.edit_color_second);
                           if (edit_color_second != null) {
                              id = R.id.edit_color_solid;
                              ImageButton edit_color_solid = (ImageButton)ViewBindings.findChildViewById(rootView, R.id.edit_color_solid);
                              if (edit_color_solid != null) {
                                 id = R.id.iv_gradient_primary_color;
                                 ImageView iv_gradient_primary_color = (ImageView)ViewBindings.findChildViewById(rootView, R.id.iv_gradient_primary_color);
                                 if (iv_gradient_primary_color != null) {
                                    id = R.id.iv_gradient_second_color;
                                    ImageView iv_gradient_second_color = (ImageView)ViewBindings.findChildViewById(rootView, R.id.iv_gradient_second_color);
                                    if (iv_gradient_second_color != null) {
                                       id = R.id.iv_solid_color;
                                       ImageView iv_solid_color = (ImageView)ViewBindings.findChildViewById(rootView, R.id.iv_solid_color);
                                       if (iv_solid_color != null) {
                                          id = R.id.l;
                                          // Looked up under R.id.l; the result becomes mainLayout.
                                          LinearLayout main_layout = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.l);
                                          if (main_layout != null) {
                                             id = R.id.layout_btn_type_color;
                                             LinearLayout layout_btn_type_color = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.layout_btn_type_color);
                                             if (layout_btn_type_color != null) {
                                                id = R.id.layout_color_1;
                                                LinearLayout layout_color_1 = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.layout_color_1);
                                                if (layout_color_1 != null) {
                                                   id = R.id.layout_color_2;
                                                   LinearLayout layout_color_2 = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.layout_color_2);
                                                   if (layout_color_2 != null) {
                                                      id = R.id.layout_gradient_color;
                                                      LinearLayout layout_gradient_color = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.layout_gradient_color);
                                                      if (layout_gradient_color != null) {
                                                         id = R.id.layout_solid_color;
                                                         LinearLayout layout_solid_color = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.layout_solid_color);
                                                         if (layout_solid_color != null) {
                                                            id = R.id.rv_color;
                                                            RecyclerView rv_color = (RecyclerView)ViewBindings.findChildViewById(rootView, R.id.rv_color);
                                                            if (rv_color != null) {
                                                               id = R.id.text_gradient_second_color;
                                                               TextCustumFont text_gradient_second_color = (TextCustumFont)ViewBindings.findChildViewById(rootView, R.id.text_gradient_second_color);
                                                               if (text_gradient_second_color != null) {
                                                                  id = R.id.text_solid_color;
                                                                  TextCustumFont text_solid_color = (TextCustumFont)ViewBindings.findChildViewById(rootView, R.id.text_solid_color);
                                                                  if (text_solid_color != null) {
                                                                     id = R.id.tv_gradient_primary_color;
                                                                     TextCustumFont tv_gradient_primary_color = (TextCustumFont)ViewBindings.findChildViewById(rootView, R.id.tv_gradient_primary_color);
                                                                     if (tv_gradient_primary_color != null) {
                                                                        // Reached only when all 22 lookups succeeded;
                                                                        // casting rootView to RelativeLayout throws
                                                                        // ClassCastException if the root is some other view
                                                                        // type.
                                                                        return new LayoutDialogColorBinding((RelativeLayout)rootView, container_layout, btn_cancel_dialog, btn_choose_dialog, btn_gradient_data, btn_solid_data, colorPicker, edit_color_first, edit_color_second, edit_color_solid, iv_gradient_primary_color, iv_gradient_second_color, iv_solid_color, main_layout, layout_btn_type_color, layout_color_1, layout_color_2, layout_gradient_color, layout_solid_color, rv_color, text_gradient_second_color, text_solid_color, tv_gradient_primary_color);
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Turns the numeric id into its full resource name for the message; getResourceName throws
      // Resources.NotFoundException if the id has no name.
      String resourceName = rootView.getResources().getResourceName(id);
      // The message is the string decodeShorts builds from all 31 entries of charCodes, with 1202
      // as the last argument, followed by the resource name. A NullPointerException is thrown here
      // to report a missing view, not a null dereference.
      throw new NullPointerException(XorStringDecoder.decodeShorts(charCodes, 0, 31, 1202).concat(resourceName));
   }
}
