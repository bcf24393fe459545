/*
 * Holds typed references to the views of the settings screen so callers can reach them without
 * their own lookups. A caller either inflates the layout through one of the inflate methods, which
 * hand the new view tree to bind, or passes an existing tree straight to bind. bind resolves every
 * child id in a fixed order and builds an instance only when each is found; otherwise it throws a
 * NullPointerException carrying the resource name of the first missing id. Every reference is
 * final and set once in the private constructor, so an instance stays tied to the tree it was
 * built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.helper.XorHexStringDecoder;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.TextCustumFont;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; bind stores the same object in rootStudio, so both
   * fields always refer to one LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each Ar/En pair (about, billing, comptition, idea, lang) is two distinct views with distinct
   * ids, and bind requires both views of every pair.
   */
  @NonNull
  public final ImageView aboutAr;

  @NonNull
  public final ImageView aboutEn;

  @NonNull
  public final ImageView billingAr;

  @NonNull
  public final ImageView billingEn;

  @NonNull
  public final ImageButton btnOnBack;

  @NonNull
  public final ImageView comptitionAr;

  @NonNull
  public final ImageView comptitionEn;

  @NonNull
  public final ImageView ideaAr;

  @NonNull
  public final ImageView ideaEn;

  /**
   * The item* LinearLayouts are looked up like any other child, so removing one of them from the
   * layout makes bind throw rather than leave the field unset.
   */
  @NonNull
  public final LinearLayout itemAbout;

  @NonNull
  public final LinearLayout itemBilling;

  @NonNull
  public final LinearLayout itemIdea;

  @NonNull
  public final LinearLayout itemLang;

  @NonNull
  public final LinearLayout itemRate;

  @NonNull
  public final LinearLayout itemShare;

  @NonNull
  public final ImageView langAr;

  @NonNull
  public final ImageView langEn;

  /**
   * Not a separate lookup: bind assigns the root view itself here instead of searching for an id.
   */
  @NonNull
  public final LinearLayout rootStudio;

  @NonNull
  public final TextCustumFont title;

  /**
   * R.id.toInstagram, toTiktock, toYoutube and toolbar are also looked up by
   * ActivityShareVideoBinding, so renaming one of these ids affects both bindings.
   */
  @NonNull
  public final ImageButton toInstagram;

  @NonNull
  public final ImageButton toTiktock;

  @NonNull
  public final ImageButton toYoutube;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextCustumFont tvAbout;

  @NonNull
  public final TextCustumFont tvBilling;

  @NonNull
  public final TextCustumFont tvComptition;

  @NonNull
  public final TextCustumFont tvFollow;

  @NonNull
  public final TextCustumFont tvIdea;

  @NonNull
  public final TextCustumFont tvLang;

  @NonNull
  public final TextCustumFont tvRate;

  @NonNull
  public final TextCustumFont tvShare;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView aboutAr,
      @NonNull ImageView aboutEn, @NonNull ImageView billingAr, @NonNull ImageView billingEn,
      @NonNull ImageButton btnOnBack, @NonNull ImageView comptitionAr,
      @NonNull ImageView comptitionEn, @NonNull ImageView ideaAr, @NonNull ImageView ideaEn,
      @NonNull LinearLayout itemAbout, @NonNull LinearLayout itemBilling,
      @NonNull LinearLayout itemIdea, @NonNull LinearLayout itemLang,
      @NonNull LinearLayout itemRate, @NonNull LinearLayout itemShare, @NonNull ImageView langAr,
      @NonNull ImageView langEn, @NonNull LinearLayout rootStudio, @NonNull TextCustumFont title,
      @NonNull ImageButton toInstagram, @NonNull ImageButton toTiktock,
      @NonNull ImageButton toYoutube, @NonNull RelativeLayout toolbar,
      @NonNull TextCustumFont tvAbout, @NonNull TextCustumFont tvBilling,
      @NonNull TextCustumFont tvComptition, @NonNull TextCustumFont tvFollow,
      @NonNull TextCustumFont tvIdea, @NonNull TextCustumFont tvLang,
      @NonNull TextCustumFont tvRate, @NonNull TextCustumFont tvShare) {
    this.rootView = rootView;
    this.aboutAr = aboutAr;
    this.aboutEn = aboutEn;
    this.billingAr = billingAr;
    this.billingEn = billingEn;
    this.btnOnBack = btnOnBack;
    this.comptitionAr = comptitionAr;
    this.comptitionEn = comptitionEn;
    this.ideaAr = ideaAr;
    this.ideaEn = ideaEn;
    this.itemAbout = itemAbout;
    this.itemBilling = itemBilling;
    this.itemIdea = itemIdea;
    this.itemLang = itemLang;
    this.itemRate = itemRate;
    this.itemShare = itemShare;
    this.langAr = langAr;
    this.langEn = langEn;
    this.rootStudio = rootStudio;
    this.title = title;
    this.toInstagram = toInstagram;
    this.toTiktock = toTiktock;
    this.toYoutube = toYoutube;
    this.toolbar = toolbar;
    this.tvAbout = tvAbout;
    this.tvBilling = tvBilling;
    this.tvComptition = tvComptition;
    this.tvFollow = tvFollow;
    this.tvIdea = tvIdea;
    this.tvLang = tvLang;
    this.tvRate = tvRate;
    this.tvShare = tvShare;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the root without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not derived from any container,
   * and the result is never attached.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws a NullPointerException.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource id is the XOR of two literals and two values returned by u6e5u6e0u6e5's
    // method, so editing any operand changes which layout is inflated. Passing parent with
    // attachToRoot false lets the inflater build layout parameters from parent while still
    // returning the inflated view.
    View root = inflater.inflate(0x7f0c598b ^ 0x23ea ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06e1\u06e1")
        ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06df\u06e0"), parent, false);
    // Attaching by hand keeps root as the view handed to bind; inflating with attachToRoot true
    // would return parent instead, and bind would then search the wrong tree.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs even on a freshly inflated tree, so a layout lacking any expected id fails here
    // rather than later at first use.
    return bind(root);
  }

  /**
   * Lookups go through ViewBindings.findChildViewById, which searches the children of rootView, so
   * rootView must be the root of this layout and must be a LinearLayout.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Ids are checked in declaration order, so when several views are missing only the first is
      // reported; for example, with about_en and lang_ar both absent, the message names about_en.
      id = R.id.about_ar;
      ImageView aboutAr = ViewBindings.findChildViewById(rootView, id);
      if (aboutAr == null) {
        break missingId;
      }

      id = R.id.about_en;
      ImageView aboutEn = ViewBindings.findChildViewById(rootView, id);
      if (aboutEn == null) {
        break missingId;
      }

      id = R.id.billing_ar;
      ImageView billingAr = ViewBindings.findChildViewById(rootView, id);
      if (billingAr == null) {
        break missingId;
      }

      id = R.id.billing_en;
      ImageView billingEn = ViewBindings.findChildViewById(rootView, id);
      if (billingEn == null) {
        break missingId;
      }

      id = R.id.btn_onBack;
      ImageButton btnOnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnOnBack == null) {
        break missingId;
      }

      id = R.id.comptition_ar;
      ImageView comptitionAr = ViewBindings.findChildViewById(rootView, id);
      if (comptitionAr == null) {
        break missingId;
      }

      id = R.id.comptition_en;
      ImageView comptitionEn = ViewBindings.findChildViewById(rootView, id);
      if (comptitionEn == null) {
        break missingId;
      }

      id = R.id.idea_ar;
      ImageView ideaAr = ViewBindings.findChildViewById(rootView, id);
      if (ideaAr == null) {
        break missingId;
      }

      id = R.id.idea_en;
      ImageView ideaEn = ViewBindings.findChildViewById(rootView, id);
      if (ideaEn == null) {
        break missingId;
      }

      id = R.id.item_about;
      LinearLayout itemAbout = ViewBindings.findChildViewById(rootView, id);
      if (itemAbout == null) {
        break missingId;
      }

      id = R.id.item_billing;
      LinearLayout itemBilling = ViewBindings.findChildViewById(rootView, id);
      if (itemBilling == null) {
        break missingId;
      }

      id = R.id.item_idea;
      LinearLayout itemIdea = ViewBindings.findChildViewById(rootView, id);
      if (itemIdea == null) {
        break missingId;
      }

      id = R.id.item_lang;
      LinearLayout itemLang = ViewBindings.findChildViewById(rootView, id);
      if (itemLang == null) {
        break missingId;
      }

      id = R.id.item_rate;
      LinearLayout itemRate = ViewBindings.findChildViewById(rootView, id);
      if (itemRate == null) {
        break missingId;
      }

      id = R.id.item_share;
      LinearLayout itemShare = ViewBindings.findChildViewById(rootView, id);
      if (itemShare == null) {
        break missingId;
      }

      id = R.id.lang_ar;
      ImageView langAr = ViewBindings.findChildViewById(rootView, id);
      if (langAr == null) {
        break missingId;
      }

      id = R.id.lang_en;
      ImageView langEn = ViewBindings.findChildViewById(rootView, id);
      if (langEn == null) {
        break missingId;
      }

      // The root is stored as rootStudio; this cast throws ClassCastException when rootView is not
      // a LinearLayout, before any of the later lookups run.
      LinearLayout rootStudio = (LinearLayout) rootView;

      id = R.id.title;
      TextCustumFont title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toInstagram;
      ImageButton toInstagram = ViewBindings.findChildViewById(rootView, id);
      if (toInstagram == null) {
        break missingId;
      }

      id = R.id.toTiktock;
      ImageButton toTiktock = ViewBindings.findChildViewById(rootView, id);
      if (toTiktock == null) {
        break missingId;
      }

      id = R.id.toYoutube;
      ImageButton toYoutube = ViewBindings.findChildViewById(rootView, id);
      if (toYoutube == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextCustumFont tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_billing;
      TextCustumFont tvBilling = ViewBindings.findChildViewById(rootView, id);
      if (tvBilling == null) {
        break missingId;
      }

      id = R.id.tv_comptition;
      TextCustumFont tvComptition = ViewBindings.findChildViewById(rootView, id);
      if (tvComptition == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextCustumFont tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_idea;
      TextCustumFont tvIdea = ViewBindings.findChildViewById(rootView, id);
      if (tvIdea == null) {
        break missingId;
      }

      id = R.id.tv_lang;
      TextCustumFont tvLang = ViewBindings.findChildViewById(rootView, id);
      if (tvLang == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextCustumFont tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextCustumFont tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // Reached only when all 30 lookups found a view; rootView is passed twice, once as the root
      // and once as rootStudio.
      return new ActivitySettingBinding((LinearLayout) rootView, aboutAr, aboutEn, billingAr,
          billingEn, btnOnBack, comptitionAr, comptitionEn, ideaAr, ideaEn, itemAbout, itemBilling,
          itemIdea, itemLang, itemRate, itemShare, langAr, langEn, rootStudio, title, toInstagram,
          toTiktock, toYoutube, toolbar, tvAbout, tvBilling, tvComptition, tvFollow, tvIdea, tvLang,
          tvRate, tvShare);
    }
    // Reached only through a break, so id still holds the id of the missing view; getResourceName
    // turns it into its full resource name and itself throws Resources.NotFoundException for an
    // unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message prefix comes from XorStringDecoder.decodeShorts over encodedShorts with 0, 31
    // and 2999, where 31 equals the array's length; the missing resource name is appended, and the
    // method throws instead of returning a partly filled binding.
    throw new NullPointerException(XorStringDecoder.decodeShorts(encodedShorts, 0, 31, 2999).concat(missingId));
  }
  /**
   * Input to the decodeShorts call above; its 31 entries match the count passed there, so changing
   * the array's length requires changing that call too.
   */
  private static final short[] encodedShorts = {3066, 3038, 3012, 3012, 3038, 3033, 3024, 2967, 3013, 3026, 3014, 3010, 3038, 3013, 3026, 3027, 2967, 3009, 3038, 3026, 3008, 2967, 3008, 3038, 3011, 3039, 2967, 3070, 3059, 2957, 2967};
}
