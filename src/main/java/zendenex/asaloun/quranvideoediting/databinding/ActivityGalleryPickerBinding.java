/*
 * Holds direct references to the views of one inflated layout whose root is a RelativeLayout: a
 * back ImageButton, two containers, three RecyclerViews, a TabLayout, two TextCustumFont labels, a
 * plain View and a ProgressBar. Callers either use an inflate overload, which builds the tree and
 * passes its root to bind, or call bind on a tree they already hold. bind looks up each child by
 * resource id in a fixed order. It constructs the binding only when every lookup succeeds, and
 * otherwise throws a NullPointerException naming the first id it could not find.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.TextCustumFont;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;


public final class ActivityGalleryPickerBinding implements ViewBinding {
   // encoded prefix of the missing-view error message
   private static final short[] shortData = {767, 731, 705, 705, 731, 732, 725, 658, 704, 727, 707, 711, 731, 704, 727,
           726, 658, 708, 731, 727, 709, 658, 709, 731, 710, 730, 658, 763, 758, 648, 658};
   /**
    * Every public view field is non-null after construction, because bind reaches the constructor
    * only once all lookups have returned a view.
    */
   public final ImageButton btnOnBack;
   public final RelativeLayout layout1;
   public final LinearLayout layout2;
   public final RelativeLayout main;
   public final RecyclerView rv;
   public final RecyclerView rvExplore;
   public final RecyclerView rvSelected;
   public final TabLayout tabLayout;
   public final TextCustumFont tvDone;
   public final TextCustumFont tvFolders;
   public final View view1;
   public final ProgressBar viewProgress;
   private final RelativeLayout rootView;

   /**
    * Private, so instances come only from bind, which has already checked each argument for null.
    */
   private ActivityGalleryPickerBinding(RelativeLayout rootView, ImageButton btnOnBack, RelativeLayout layout1, LinearLayout layout2, RelativeLayout main, RecyclerView rv, RecyclerView rvExplore, RecyclerView rvSelected, TabLayout tabLayout, TextCustumFont tvDone, TextCustumFont tvFolders, View view1, ProgressBar viewProgress) {
      this.rootView = rootView;
      this.btnOnBack = btnOnBack;
      this.layout1 = layout1;
      this.layout2 = layout2;
      this.main = main;
      this.rv = rv;
      this.rvExplore = rvExplore;
      this.rvSelected = rvSelected;
      this.tabLayout = tabLayout;
      this.tvDone = tvDone;
      this.tvFolders = tvFolders;
      this.view1 = view1;
      this.viewProgress = viewProgress;
   }

   @Override
   public RelativeLayout getRoot() {
      return this.rootView;
   }

   /**
    * Inflates with no parent, so the root gets no container layout params and is not attached
    * anywhere.
    */
   public static ActivityGalleryPickerBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   /**
    * Handing parent to the inflater with attach set to false lets it derive layout params from the
    * parent without adding the view. The view is added by hand only when attachToParent is true,
    * and in that case parent must be non-null.
    */
   public static ActivityGalleryPickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // layout resource id is computed at runtime
      View root = inflater.inflate(0x7f16aa6c ^ 0x4e8 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e0\u06e0"), parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   /**
    * Before each lookup, id is set to the id being sought, so a null result drops out of the
    * nesting to the throw with id still naming that view. For example, if btn_onBack and layout_1
    * resolve but layout_2 does not, the message is built from R.id.layout_2.
    */
   public static ActivityGalleryPickerBinding bind(View rootView) {
      int id = R.id.btn_onBack;
      ImageButton btnOnBack = (ImageButton)ViewBindings.findChildViewById(rootView, id);
      if (btnOnBack != null) {
         id = R.id.layout_1;
         RelativeLayout layout1 = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
         if (layout1 != null) {
            id = R.id.layout_2;
            LinearLayout layout2 = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
            if (layout2 != null) {
               // The root is cast rather than looked up, because findChildViewById searches only
               // beneath it. A root that is not a RelativeLayout fails here with a
               // ClassCastException instead of the missing-view error.
               RelativeLayout main = (RelativeLayout)rootView;
               id = R.id.rv;
               RecyclerView rv = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
               if (rv != null) {
                  id = R.id.rv_explore;
                  RecyclerView rvExplore = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
                  if (rvExplore != null) {
                     id = R.id.rv_selected;
                     RecyclerView rvSelected = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
                     if (rvSelected != null) {
                        id = R.id.tab_layout;
                        TabLayout tabLayout = (TabLayout)ViewBindings.findChildViewById(rootView, id);
                        if (tabLayout != null) {
                           id = R.id.tv_done;
                           TextCustumFont tvDone = (TextCustumFont)ViewBindings.findChildViewById(rootView, id);
                           if (tvDone != null) {
                              id = R.id.tv_folders;
                              TextCustumFont tvFolders = (TextCustumFont)ViewBindings.findChildViewById(rootView, id);
                              if (tvFolders != null) {
                                 id = R.id.view_1;
                                 View view1 = ViewBindings.findChildViewById(rootView, id);
                                 if (view1 != null) {
                                    id = R.id.view_progress;
                                    ProgressBar viewProgress = (ProgressBar)ViewBindings.findChildViewById(rootView, id);
                                    if (viewProgress != null) {
                                       // main is passed twice: once as the root returned by
                                       // getRoot and once as the public main field.
                                       return new ActivityGalleryPickerBinding(main, btnOnBack, layout1, layout2, main, rv, rvExplore, rvSelected, tabLayout, tvDone, tvFolders, view1, viewProgress);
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

      // getResourceName turns the failing id into its full package-qualified name, which is
      // appended to the decoded prefix.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(XorStringDecoder.decodeShorts(shortData, 0, 31, 690).concat(missingId));
   }
}
