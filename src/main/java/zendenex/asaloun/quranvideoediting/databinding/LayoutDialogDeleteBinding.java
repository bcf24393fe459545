/*
 * Holds typed references to the five child views of a delete dialog layout: two buttons, two
 * custom text views and a plain View. inflate builds the tree from a layout id computed at runtime
 * and passes the root to bind, while bind looks the views up in a fixed order. If one is missing,
 * bind throws a NullPointerException naming the first missing view.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class LayoutDialogDeleteBinding implements ViewBinding {
   /**
    * Encoded text for the missing-view error; bind decodes all 31 entries and appends the resource
    * name.
    */
   private static final short[] charCodes = new short[]{398, 426, 432, 432, 426, 429, 420, 483, 433, 422, 434, 438, 426, 433, 422, 423, 483, 437, 426, 422, 436, 483, 436, 426, 439, 427, 483, 394, 391, 505, 483};
   @NonNull
   private final RelativeLayout rootView;
   @NonNull
   public final AppCompatButton btnNo;
   @NonNull
   public final AppCompatButton btnYes;
   @NonNull
   public final TextCustumFont tvDeleteImg;
   @NonNull
   public final TextCustumFont tvStatusDelete;
   @NonNull
   public final View view;

   /**
    * Private so that only bind, after its null checks, can create an instance.
    */
   private LayoutDialogDeleteBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnNo, @NonNull AppCompatButton btnYes, @NonNull TextCustumFont tvDeleteImg, @NonNull TextCustumFont tvStatusDelete, @NonNull View view) {
      this.rootView = rootView;
      this.btnNo = btnNo;
      this.btnYes = btnYes;
      this.tvDeleteImg = tvDeleteImg;
      this.tvStatusDelete = tvStatusDelete;
      this.view = view;
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static LayoutDialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates detached and without parent layout params; the caller must add the returned root
      // itself.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static LayoutDialogDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Layout resource id, computed at runtime
      View root = inflater.inflate(0x7f0c54b7 ^ 0x233e ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e6\u06e6") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e4\u06e5"), parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static LayoutDialogDeleteBinding bind(@NonNull View rootView) {
      int id = R.id.btn_no;
      AppCompatButton btn_no = (AppCompatButton)ViewBindings.findChildViewById(rootView, R.id.btn_no);
      if (btn_no != null) {
         id = R.id.btn_yes;
         AppCompatButton btn_yes = (AppCompatButton)ViewBindings.findChildViewById(rootView, R.id.btn_yes);
         if (btn_yes != null) {
            id = R.id.tv_delete_img;
            TextCustumFont tv_delete_img = (TextCustumFont)ViewBindings.findChildViewById(rootView, R.id.tv_delete_img);
            if (tv_delete_img != null) {
               id = R.id.tv_status_delete;
               TextCustumFont tv_status_delete = (TextCustumFont)ViewBindings.findChildViewById(rootView, R.id.tv_status_delete);
               if (tv_status_delete != null) {
                  id = R.id.view;
                  View view = ViewBindings.findChildViewById(rootView, R.id.view);
                  if (view != null) {
                     // Reached only when all five views were found; the cast throws
                     // ClassCastException if the root is not a RelativeLayout.
                     return new LayoutDialogDeleteBinding((RelativeLayout)rootView, btn_no, btn_yes, tv_delete_img, tv_status_delete, view);
                  }
               }
            }
         }
      }

      String resourceName = rootView.getResources().getResourceName(id);
      // Prefixes the name from getResourceName with the string decoded from charCodes using 451;
      // an id with no name throws Resources.NotFoundException instead.
      throw new NullPointerException(XorStringDecoder.decodeShorts(charCodes, 0, 31, 451).concat(resourceName));
   }
}
