/*
 * Holds direct references to the views of one inflated layout whose LinearLayout root is also
 * exposed as rootStudio. The views are a back ImageButton, a FrameLayout container, a
 * TextCustumFont label, a RecyclerView, a TabLayout and a toolbar RelativeLayout. inflate builds
 * the tree and hands its root to bind. bind looks up the six children in a fixed order and either
 * returns the binding or throws a NullPointerException naming the first id it could not find.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.TextCustumFont;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

public final class ActivityIdeeDesignBinding implements ViewBinding {
   // encoded prefix of the missing-view error message
   private static final short[] shortData = {1767, 1731, 1753, 1753, 1731, 1732, 1741, 1674, 1752, 1743, 1755, 1759, 1731,
           1752, 1743, 1742, 1674, 1756, 1731, 1743, 1757, 1674, 1757, 1731, 1758, 1730, 1674, 1763, 1774, 1680, 1674};
   /**
    * Public fields are never null on a constructed binding, since bind checks each one first.
    */
   public final ImageButton btnOnBack;
   public final FrameLayout containerFragment;
   public final TextCustumFont ideaAndTutorial;
   public final LinearLayout rootStudio;
   public final RecyclerView rvIdeeDesign;
   public final TabLayout tabLayout;
   public final RelativeLayout toolbar;
   private final LinearLayout rootView;

   private ActivityIdeeDesignBinding(LinearLayout rootView, ImageButton btnOnBack, FrameLayout containerFragment, TextCustumFont ideaAndTutorial, LinearLayout rootStudio, RecyclerView rvIdeeDesign, TabLayout tabLayout, RelativeLayout toolbar) {
      this.rootView = rootView;
      this.btnOnBack = btnOnBack;
      this.containerFragment = containerFragment;
      this.ideaAndTutorial = ideaAndTutorial;
      this.rootStudio = rootStudio;
      this.rvIdeeDesign = rvIdeeDesign;
      this.tabLayout = tabLayout;
      this.toolbar = toolbar;
   }

   @Override
   public LinearLayout getRoot() {
      return this.rootView;
   }

   /**
    * No parent is given, so the root is neither attached nor given container layout params.
    */
   public static ActivityIdeeDesignBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   /**
    * A true attachToParent requires a non-null parent, because after inflating with attach set to
    * false the view is added to the parent by hand.
    */
   public static ActivityIdeeDesignBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // layout resource id is computed at runtime
      View root = inflater.inflate(0x7f0c61f1 ^ 0x1634 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e4\u06e3")
              ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e7\u06e7"), parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   /**
    * id is reassigned before every lookup, so at the throw it holds the id of the first view that
    * came back null. With btn_onBack found but container_fragment missing, the message names
    * R.id.container_fragment.
    */
   public static ActivityIdeeDesignBinding bind(View rootView) {
      int id = R.id.btn_onBack;
      ImageButton btnOnBack = (ImageButton)ViewBindings.findChildViewById(rootView, id);
      if (btnOnBack != null) {
         id = R.id.container_fragment;
         FrameLayout containerFragment = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
         if (containerFragment != null) {
            id = R.id.idea_and_tutorial;
            TextCustumFont ideaAndTutorial = (TextCustumFont)ViewBindings.findChildViewById(rootView, id);
            if (ideaAndTutorial != null) {
               // The root is cast rather than searched for, because findChildViewById looks only
               // below it. A root of another type throws a ClassCastException once the first three
               // lookups have passed.
               LinearLayout rootStudio = (LinearLayout)rootView;
               id = R.id.rv_idee_design;
               RecyclerView rvIdeeDesign = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
               if (rvIdeeDesign != null) {
                  id = R.id.tab_layout;
                  TabLayout tabLayout = (TabLayout)ViewBindings.findChildViewById(rootView, id);
                  if (tabLayout != null) {
                     id = R.id.toolbar;
                     RelativeLayout toolbar = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
                     if (toolbar != null) {
                        // rootStudio is passed for both the private root and the public rootStudio
                        // field.
                        return new ActivityIdeeDesignBinding(rootStudio, btnOnBack, containerFragment, ideaAndTutorial, rootStudio, rvIdeeDesign, tabLayout, toolbar);
                     }
                  }
               }
            }
         }
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(XorStringDecoder.decodeShorts(shortData, 0, 31, 1706).concat(missingId));
   }
}
