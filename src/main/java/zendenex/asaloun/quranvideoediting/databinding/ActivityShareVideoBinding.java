/*
 * Binds the share-video screen's views into typed final fields so callers reach them without their
 * own lookups. The inflate methods inflate the layout and pass its root to bind, and bind can also
 * be called directly on an existing tree. bind resolves each child id in a fixed order and
 * constructs the binding only when all 19 are found, otherwise throwing a NullPointerException
 * that names the first missing id's resource. The root must be a RelativeLayout, which getRoot
 * returns.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import zendenex.asaloun.quranvideoediting.interfaces.InterfaceTextDecoder;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.TextCustumFont;
import zendenex.asaloun.quranvideoediting.widgets.MVideoFrames;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

public final class ActivityShareVideoBinding implements ViewBinding {
  /**
   * Same object as the view given to bind, cast to RelativeLayout; unlike the settings binding, no
   * second field points at the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Despite the btn prefix, btnInstagram, btnShare, btnTiktok and btnYtb are LinearLayouts and
   * btnUnlock is a TextCustumFont, so code using them must go by these types.
   */
  @NonNull
  public final LinearLayout btnInstagram;

  @NonNull
  public final ImageButton btnOnBack;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final LinearLayout btnShare;

  @NonNull
  public final LinearLayout btnTiktok;

  @NonNull
  public final TextCustumFont btnUnlock;

  @NonNull
  public final LinearLayout btnYtb;

  @NonNull
  public final FrameLayout containerVideo;

  @NonNull
  public final ImageButton home;

  @NonNull
  public final TextCustumFont ideas;

  @NonNull
  public final LinearLayout itemSocialAr;

  @NonNull
  public final LinearLayout layoutDoneImg;

  /**
   * Looked up like any other view, but the result is assigned to MVideoFrames, so the layout must
   * declare that class or a subclass under this id or bind fails with ClassCastException.
   */
  @NonNull
  public final MVideoFrames mVideoFrame;

  /**
   * These three buttons and toolbar share their ids with ActivitySettingBinding, so renaming one
   * of these ids affects both bindings.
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
  public final TextCustumFont tvDoneSave;

  @NonNull
  public final TextCustumFont tvPath;

  /**
   * Called only from bind, after each argument has passed its null check.
   */
  private ActivityShareVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnInstagram, @NonNull ImageButton btnOnBack,
      @NonNull ImageView btnPlay, @NonNull LinearLayout btnShare, @NonNull LinearLayout btnTiktok,
      @NonNull TextCustumFont btnUnlock, @NonNull LinearLayout btnYtb,
      @NonNull FrameLayout containerVideo, @NonNull ImageButton home, @NonNull TextCustumFont ideas,
      @NonNull LinearLayout itemSocialAr, @NonNull LinearLayout layoutDoneImg,
      @NonNull MVideoFrames mVideoFrame, @NonNull ImageButton toInstagram,
      @NonNull ImageButton toTiktock, @NonNull ImageButton toYoutube,
      @NonNull RelativeLayout toolbar, @NonNull TextCustumFont tvDoneSave,
      @NonNull TextCustumFont tvPath) {
    this.rootView = rootView;
    this.btnInstagram = btnInstagram;
    this.btnOnBack = btnOnBack;
    this.btnPlay = btnPlay;
    this.btnShare = btnShare;
    this.btnTiktok = btnTiktok;
    this.btnUnlock = btnUnlock;
    this.btnYtb = btnYtb;
    this.containerVideo = containerVideo;
    this.home = home;
    this.ideas = ideas;
    this.itemSocialAr = itemSocialAr;
    this.layoutDoneImg = layoutDoneImg;
    this.mVideoFrame = mVideoFrame;
    this.toInstagram = toInstagram;
    this.toTiktock = toTiktock;
    this.toYoutube = toYoutube;
    this.toolbar = toolbar;
    this.tvDoneSave = tvDoneSave;
    this.tvPath = tvPath;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource id is the XOR of three literals and two values from u6e5u6e0u6e5's
    // method; parent is still passed so the inflater can build layout parameters for the root.
    View root = inflater.inflate(0x7f0c19d9 ^ 0x14c6 ^ 0x1b17 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06e7\u06e7")
        ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e2\u06e0"), parent, false);
    // Attaching manually keeps root, not parent, as the tree handed to bind; with a null parent
    // and true, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the children of rootView, so it must be this layout's root; the RelativeLayout cast
   * is checked only at the end.
   */
  @NonNull
  public static ActivityShareVideoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first miss; if btn_play and tv_path are
      // both absent, only btn_play is reported.
      id = R.id.btn_instagram;
      LinearLayout btnInstagram = ViewBindings.findChildViewById(rootView, id);
      if (btnInstagram == null) {
        break missingId;
      }

      id = R.id.btn_onBack;
      ImageButton btnOnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnOnBack == null) {
        break missingId;
      }

      id = R.id.btn_play;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_share;
      LinearLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_tiktok;
      LinearLayout btnTiktok = ViewBindings.findChildViewById(rootView, id);
      if (btnTiktok == null) {
        break missingId;
      }

      id = R.id.btn_unlock;
      TextCustumFont btnUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlock == null) {
        break missingId;
      }

      id = R.id.btn_ytb;
      LinearLayout btnYtb = ViewBindings.findChildViewById(rootView, id);
      if (btnYtb == null) {
        break missingId;
      }

      id = R.id.container_video;
      FrameLayout containerVideo = ViewBindings.findChildViewById(rootView, id);
      if (containerVideo == null) {
        break missingId;
      }

      id = R.id.home;
      ImageButton home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.ideas;
      TextCustumFont ideas = ViewBindings.findChildViewById(rootView, id);
      if (ideas == null) {
        break missingId;
      }

      id = R.id.item_social_ar;
      LinearLayout itemSocialAr = ViewBindings.findChildViewById(rootView, id);
      if (itemSocialAr == null) {
        break missingId;
      }

      id = R.id.layout_done_img;
      LinearLayout layoutDoneImg = ViewBindings.findChildViewById(rootView, id);
      if (layoutDoneImg == null) {
        break missingId;
      }

      id = R.id.mVideoFrame;
      MVideoFrames mVideoFrame = ViewBindings.findChildViewById(rootView, id);
      if (mVideoFrame == null) {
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

      id = R.id.tv_done_save;
      TextCustumFont tvDoneSave = ViewBindings.findChildViewById(rootView, id);
      if (tvDoneSave == null) {
        break missingId;
      }

      id = R.id.tv_path;
      TextCustumFont tvPath = ViewBindings.findChildViewById(rootView, id);
      if (tvPath == null) {
        break missingId;
      }

      // Reached only after all 19 lookups succeed; this cast throws ClassCastException when
      // rootView is not a RelativeLayout, after every lookup has already run.
      return new ActivityShareVideoBinding((RelativeLayout) rootView, btnInstagram, btnOnBack,
          btnPlay, btnShare, btnTiktok, btnUnlock, btnYtb, containerVideo, home, ideas,
          itemSocialAr, layoutDoneImg, mVideoFrame, toInstagram, toTiktock, toYoutube, toolbar,
          tvDoneSave, tvPath);
    }
    // id still holds the id that triggered the break, and getResourceName turns it into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The prefix is decoded from encodedShorts with 0, 31 and 393, where 31 equals the array's
    // length, and the resource name is appended before throwing.
    throw new NullPointerException(XorStringDecoder.decodeShorts(encodedShorts, 0, 31, 393).concat(missingId));
  }
  /**
   * Input to the decodeShorts call above; its 31 entries match the count passed there, so the call
   * and the array must change together.
   */
  private static final short[] encodedShorts = {452, 480, 506, 506, 480, 487, 494, 425, 507, 492, 504, 508, 480, 507, 492, 493, 425, 511, 480, 492, 510, 425, 510, 480, 509, 481, 425, 448, 461, 435, 425};
}
