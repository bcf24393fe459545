/*
 * Holds typed references to the five child views of an exit dialog layout: two buttons, two custom
 * text views and a LinearLayout. inflate builds the tree from a layout id computed at runtime and
 * passes the root to bind, which checks each view in a fixed order. bind returns a binding only
 * when all five exist; otherwise it throws a NullPointerException naming the first one missing.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.TextCustumFont;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

public final class LayoutDialogExitBinding implements ViewBinding {
   /**
    * Encoded text for the missing-view error; bind decodes all 31 entries with its own last
    * argument and appends the resource name.
    */
   private static final short[] charCodes = new short[]{1597, 1561, 1539, 1539, 1561, 1566, 1559, 1616, 1538, 1557, 1537, 1541, 1561, 1538, 1557, 1556, 1616, 1542, 1561, 1557, 1543, 1616, 1543, 1561, 1540, 1560, 1616, 1593, 1588, 1610, 1616};
   @NonNull
   private final RelativeLayout rootView;
   @NonNull
   public final AppCompatButton btnContinue;
   @NonNull
   public final AppCompatButton btnLeave;
   @NonNull
   public final TextCustumFont tvStatusDialogExit;
   @NonNull
   public final TextCustumFont tvTitleDialogExit;
   @NonNull
   public final LinearLayout view;

   /**
    * Private so that instances come only from bind with every reference already checked for null.
    */
   private LayoutDialogExitBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnContinue, @NonNull AppCompatButton btnLeave, @NonNull TextCustumFont tvStatusDialogExit, @NonNull TextCustumFont tvTitleDialogExit, @NonNull LinearLayout view) {
      this.rootView = rootView;
      this.btnContinue = btnContinue;
      this.btnLeave = btnLeave;
      this.tvStatusDialogExit = tvStatusDialogExit;
      this.tvTitleDialogExit = tvTitleDialogExit;
      this.view = view;
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static LayoutDialogExitBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates detached, with no parent layout params; the caller must add the root to a
      // container or dialog.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static LayoutDialogExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Layout resource id, computed at runtime
      View root = inflater.inflate(0x7f0cc481 ^ 0x1826 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e2"), parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static LayoutDialogExitBinding bind(@NonNull View rootView) {
      int id = R.id.btn_continue;
      AppCompatButton btn_continue = (AppCompatButton)ViewBindings.findChildViewById(rootView, R.id.btn_continue);
      if (btn_continue != null) {
         id = R.id.btn_leave;
         AppCompatButton btn_leave = (AppCompatButton)ViewBindings.findChildViewById(rootView, R.id.btn_leave);
         if (btn_leave != null) {
            id = R.id.tv_status_dialog_exit;
            TextCustumFont tv_status_dialog_exit = (TextCustumFont)ViewBindings.findChildViewById(rootView, R.id.tv_status_dialog_exit);
            if (tv_status_dialog_exit != null) {
               id = R.id.tv_title_dialog_exit;
               TextCustumFont tv_title_dialog_exit = (TextCustumFont)ViewBindings.findChildViewById(rootView, R.id.tv_title_dialog_exit);
               if (tv_title_dialog_exit != null) {
                  id = R.id.view;
                  LinearLayout view = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.view);
                  if (view != null) {
                     // Reached only when all five lookups succeeded; the root must be a
                     // RelativeLayout or the cast throws.
                     return new LayoutDialogExitBinding((RelativeLayout)rootView, btn_continue, btn_leave, tv_status_dialog_exit, tv_title_dialog_exit, view);
                  }
               }
            }
         }
      }

      String resourceName = rootView.getResources().getResourceName(id);
      // Builds the message from charCodes decoded with 1648 plus the full resource name;
      // getResourceName throws Resources.NotFoundException for an id with no name.
      throw new NullPointerException(XorStringDecoder.decodeShorts(charCodes, 0, 31, 1648).concat(resourceName));
   }
}
