/*
 * Holds typed references to the five child views of a restart dialog layout whose root is a
 * LinearLayout. inflate builds the tree from a layout id computed at runtime and passes the root
 * to bind, which looks up two buttons, two custom text views and a plain View in a fixed order. If
 * any of them is missing, bind throws a NullPointerException naming the first missing view.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.TextCustumFont;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

public final class LayoutDialogRecetBinding implements ViewBinding {
   /**
    * Encoded text for the missing-view error; bind decodes all 31 entries and appends the resource
    * name of the missing view.
    */
   private static final short[] charCodes = new short[]{1068, 1032, 1042, 1042, 1032, 1039, 1030, 1089, 1043, 1028, 1040, 1044, 1032, 1043, 1028, 1029, 1089, 1047, 1032, 1028, 1046, 1089, 1046, 1032, 1045, 1033, 1089, 1064, 1061, 1115, 1089};
   @NonNull
   private final LinearLayout rootView;
   @NonNull
   public final AppCompatButton btnNo;
   @NonNull
   public final AppCompatButton btnYes;
   @NonNull
   public final TextCustumFont tvRestartWork;
   @NonNull
   public final TextCustumFont tvSubTitleRestart;
   @NonNull
   public final View view;

   /**
    * Private so that only bind, after every null check has passed, creates instances.
    */
   private LayoutDialogRecetBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnNo, @NonNull AppCompatButton btnYes, @NonNull TextCustumFont tvRestartWork, @NonNull TextCustumFont tvSubTitleRestart, @NonNull View view) {
      this.rootView = rootView;
      this.btnNo = btnNo;
      this.btnYes = btnYes;
      this.tvRestartWork = tvRestartWork;
      this.tvSubTitleRestart = tvSubTitleRestart;
      this.view = view;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static LayoutDialogRecetBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates detached, with no parent layout params; the caller attaches the root itself.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static LayoutDialogRecetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Layout resource id, computed at runtime
      View root = inflater.inflate(0x7f169404 ^ 0x2203 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e3\u06e0"), parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static LayoutDialogRecetBinding bind(@NonNull View rootView) {
      int id = R.id.btn_no;
      AppCompatButton btn_no = (AppCompatButton)ViewBindings.findChildViewById(rootView, R.id.btn_no);
      if (btn_no != null) {
         id = R.id.btn_yes;
         AppCompatButton btn_yes = (AppCompatButton)ViewBindings.findChildViewById(rootView, R.id.btn_yes);
         if (btn_yes != null) {
            id = R.id.tv_restart_work;
            TextCustumFont tv_restart_work = (TextCustumFont)ViewBindings.findChildViewById(rootView, R.id.tv_restart_work);
            if (tv_restart_work != null) {
               id = R.id.tv_sub_title_restart;
               TextCustumFont tv_sub_title_restart = (TextCustumFont)ViewBindings.findChildViewById(rootView, R.id.tv_sub_title_restart);
               if (tv_sub_title_restart != null) {
                  id = R.id.view;
                  View view = ViewBindings.findChildViewById(rootView, R.id.view);
                  if (view != null) {
                     // Reached only when all five lookups succeeded; the cast throws
                     // ClassCastException if the root is not a LinearLayout.
                     return new LayoutDialogRecetBinding((LinearLayout)rootView, btn_no, btn_yes, tv_restart_work, tv_sub_title_restart, view);
                  }
               }
            }
         }
      }

      String resourceName = rootView.getResources().getResourceName(id);
      // Joins the string decoded from charCodes using 1121 with the full resource name;
      // getResourceName throws Resources.NotFoundException for an id with no name.
      throw new NullPointerException(XorStringDecoder.decodeShorts(charCodes, 0, 31, 1121).concat(resourceName));
   }
}
