/*
 * Holds direct references to the seventeen views of one inflated layout whose RelativeLayout root
 * also serves as the rootStudio field. The views include five ImageButtons, an ImageView, an
 * AppCompatButton, three LinearLayout containers, a RecyclerView, a toolbar RelativeLayout, three
 * TextCustumFont labels and a ProgressBar. An inflate overload creates the tree and forwards its
 * root to bind, and bind can also be called directly on an existing tree. bind resolves the
 * sixteen child views in a fixed order and returns a binding only if all of them exist. Otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.TextCustumFont;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

public final class ActivityGetMediaBinding implements ViewBinding {
   // encoded prefix of the missing-view error message
   private static final short[] shortData = {2504, 2540, 2550, 2550, 2540, 2539, 2530, 2469, 2551, 2528, 2548, 2544, 2540,
           2551, 2528, 2529, 2469, 2547, 2540, 2528, 2546, 2469, 2546, 2540, 2545, 2541, 2469, 2508, 2497, 2495, 2469};
   /**
    * Each public field is non-null once the binding is built, because the constructor runs only
    * after bind has checked every lookup.
    */
   public final ImageButton appInPro;
   public final TextCustumFont appName;
   public final ImageButton btnCancel;
   public final ImageView btnDelete;
   public final AppCompatButton btnNewProject;
   public final ImageButton btnToIdea;
   public final ImageButton btnYoutube;
   public final TextCustumFont dhekerAllah;
   public final LinearLayout layoutBtnCreate;
   public final LinearLayout layoutBtnDelete;
   public final LinearLayout lyEmpty;
   /**
    * Refers to the same object as rootView, which getRoot returns.
    */
   public final RelativeLayout rootStudio;
   public final RecyclerView rvWorkspace;
   public final ImageButton settings;
   public final RelativeLayout toolbar;
   public final TextCustumFont tvSizeDelete;
   public final ProgressBar viewProgress;
   private final RelativeLayout rootView;

   /**
    * Private: the only caller is bind, which passes rootStudio for both rootView and rootStudio.
    */
   private ActivityGetMediaBinding(RelativeLayout rootView, ImageButton appInPro, TextCustumFont appName, ImageButton btnCancel, ImageView btnDelete, AppCompatButton btnNewProject, ImageButton btnToIdea, ImageButton btnYoutube, TextCustumFont dhekerAllah, LinearLayout layoutBtnCreate, LinearLayout layoutBtnDelete, LinearLayout lyEmpty, RelativeLayout rootStudio, RecyclerView rvWorkspace, ImageButton settings, RelativeLayout toolbar, TextCustumFont tvSizeDelete, ProgressBar viewProgress) {
      this.rootView = rootView;
      this.appInPro = appInPro;
      this.appName = appName;
      this.btnCancel = btnCancel;
      this.btnDelete = btnDelete;
      this.btnNewProject = btnNewProject;
      this.btnToIdea = btnToIdea;
      this.btnYoutube = btnYoutube;
      this.dhekerAllah = dhekerAllah;
      this.layoutBtnCreate = layoutBtnCreate;
      this.layoutBtnDelete = layoutBtnDelete;
      this.lyEmpty = lyEmpty;
      this.rootStudio = rootStudio;
      this.rvWorkspace = rvWorkspace;
      this.settings = settings;
      this.toolbar = toolbar;
      this.tvSizeDelete = tvSizeDelete;
      this.viewProgress = viewProgress;
   }

   @Override
   public RelativeLayout getRoot() {
      return this.rootView;
   }

   /**
    * Inflates without a parent, so no container layout params are applied and nothing is attached.
    */
   public static ActivityGetMediaBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   /**
    * The parent is given to the inflater with attach set to false so it can build matching layout
    * params. The root is added afterwards only when attachToParent is true, and in that case
    * parent must not be null.
    */
   public static ActivityGetMediaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // layout resource id is computed at runtime
      View root = inflater.inflate(0x7f0c74d9 ^ 0x76e ^ 0xb29 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e8\u06e1")
              ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e8\u06e7"), parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      // If any expected child is missing from the inflated tree, this call throws, so inflate
      // never returns a partial binding.
      return bind(root);
   }

   /**
    * Sixteen lookups are nested, and each stores its id in id first, so the first null result
    * leaves id pointing at the missing view when control reaches the throw. Failures are reported
    * in the order written: if both app_name and toolbar were absent, only app_name would be named.
    */
   public static ActivityGetMediaBinding bind(View rootView) {
      int id = R.id.app_in_pro;
      ImageButton appInPro = (ImageButton)ViewBindings.findChildViewById(rootView, id);
      if (appInPro != null) {
         id = R.id.app_name;
         TextCustumFont appName = (TextCustumFont)ViewBindings.findChildViewById(rootView, id);
         if (appName != null) {
            id = R.id.btn_cancel;
            ImageButton btnCancel = (ImageButton)ViewBindings.findChildViewById(rootView, id);
            if (btnCancel != null) {
               id = R.id.btn_delete;
               // btnDelete is cast to ImageView, so the layout may declare that control as an
               // ImageView or any subclass of it.
               ImageView btnDelete = (ImageView)ViewBindings.findChildViewById(rootView, id);
               if (btnDelete != null) {
                  id = R.id.btn_new_project;
                  AppCompatButton btnNewProject = (AppCompatButton)ViewBindings.findChildViewById(rootView, id);
                  if (btnNewProject != null) {
                     id = R.id.btn_to_idea;
                     ImageButton btnToIdea = (ImageButton)ViewBindings.findChildViewById(rootView, id);
                     if (btnToIdea != null) {
                        id = R.id.btn_youtube;
                        ImageButton btnYoutube = (ImageButton)ViewBindings.findChildViewById(rootView, id);
                        if (btnYoutube != null) {
                           id = R.id.dheker_allah;
                           TextCustumFont dhekerAllah = (TextCustumFont)ViewBindings.findChildViewById(rootView, id);
                           if (dhekerAllah != null) {
                              id = R.id.layout_btn_create;
                              LinearLayout layoutBtnCreate = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                              if (layoutBtnCreate != null) {
                                 id = R.id.layout_btn_delete;
                                 LinearLayout layoutBtnDelete = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                 if (layoutBtnDelete != null) {
                                    id = R.id.ly_empty;
                                    LinearLayout lyEmpty = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                    if (lyEmpty != null) {
                                       // The root is cast directly instead of searched for, since
                                       // findChildViewById looks only at descendants. A root that
                                       // is not a RelativeLayout throws a ClassCastException here,
                                       // and only after the eleven lookups before it have
                                       // succeeded.
                                       RelativeLayout rootStudio = (RelativeLayout)rootView;
                                       id = R.id.rv_workspace;
                                       RecyclerView rvWorkspace = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
                                       if (rvWorkspace != null) {
                                          id = R.id.settings;
                                          ImageButton settings = (ImageButton)ViewBindings.findChildViewById(rootView, id);
                                          if (settings != null) {
                                             id = R.id.toolbar;
                                             RelativeLayout toolbar = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
                                             if (toolbar != null) {
                                                id = R.id.tv_size_delete;
                                                TextCustumFont tvSizeDelete = (TextCustumFont)ViewBindings.findChildViewById(rootView, id);
                                                if (tvSizeDelete != null) {
                                                   id = R.id.view_progress;
                                                   ProgressBar viewProgress = (ProgressBar)ViewBindings.findChildViewById(rootView, id);
                                                   if (viewProgress != null) {
                                                      // rootStudio fills both the private root and the
                                                      // public rootStudio field.
                                                      return new ActivityGetMediaBinding(rootStudio, appInPro, appName, btnCancel, btnDelete, btnNewProject, btnToIdea, btnYoutube, dhekerAllah, layoutBtnCreate, layoutBtnDelete, lyEmpty, rootStudio, rvWorkspace, settings, toolbar, tvSizeDelete, viewProgress);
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

      // getResourceName maps the failing id to its full package-qualified name, which is appended
      // to the decoded prefix to form the exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(XorStringDecoder.decodeShorts(shortData, 0, 31, 2437).concat(missingId));
   }
}
