/*
 * Binds a layout rooted at a RelativeLayout that holds four required children: a LinearLayout, an
 * ImageView, a RecyclerView and a TextCustumFont. The inflate overloads create the view tree and
 * pass its root to bind. bind finds the children in a fixed order and builds the binding only if
 * all four are present. The first missing one ends the search with a NullPointerException that
 * carries that view's resource name.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.TextCustumFont;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;


public final class FragmentFontUploadBinding implements ViewBinding
{
  /**
   * Prefix of bind's error message, stored encoded and decoded by XorStringDecoder.decodeShorts
   * with 0, 31 and 998 only when a view is missing.
   */
  private static final short[] encodedMessage = {939, 911, 917, 917, 911, 904, 897, 966, 916, 899, 919, 915, 911,
      916, 899, 898, 966, 912, 911, 899, 913, 966, 913, 911, 914, 910, 966, 943, 930, 988, 966};

  @NonNull
  public final LinearLayout btnUploadFont;

  @NonNull
  public final ImageView ivDisable;

  @NonNull
  public final RecyclerView rv;

  /**
   * The view given to bind, cast to RelativeLayout and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextCustumFont textUploadFont;

  /**
   * Private so that only bind, after all four null checks pass, can create an instance.
   */
  private FragmentFontUploadBinding(@NonNull final RelativeLayout rootView,
      @NonNull final LinearLayout btnUploadFont, @NonNull final ImageView ivDisable,
      @NonNull final RecyclerView rv, @NonNull final TextCustumFont textUploadFont) {
    this.rootView = rootView;
    this.btnUploadFont = btnUploadFont;
    this.ivDisable = ivDisable;
    this.rv = rv;
    this.textUploadFont = textUploadFont;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFontUploadBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so the returned view is the layout's root, then attaches it
   * manually; a true flag with a null parent fails at addView.
   */
  @NonNull
  public static FragmentFontUploadBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The layout id is assembled from constants and values looked up at run time
    final View root = inflater.inflate(0x7f0c2a62 ^ 0x2468 ^ 0xae4 ^ 0xa60
        ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06df\u06e7")
        ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e7\u06e3"), parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFontUploadBinding bind(@NonNull final View rootView) {
    // Set by every lookup before it runs, so after a failed lookup it names the view that was not
    // found.
    int id;
    // Search order is btn_upload_font, iv_disable, rv, text_upload_font. If iv_disable is missing,
    // id is R.id.iv_disable, and rv and text_upload_font are never looked up.
    final LinearLayout btnUploadFont = ViewBindings.findChildViewById(rootView, id = R.id.btn_upload_font);
    if (btnUploadFont != null) {
      final ImageView ivDisable = ViewBindings.findChildViewById(rootView, id = R.id.iv_disable);
      if (ivDisable != null) {
        final RecyclerView rv = ViewBindings.findChildViewById(rootView, id = R.id.rv);
        if (rv != null) {
          final TextCustumFont textUploadFont = ViewBindings.findChildViewById(rootView, id = R.id.text_upload_font);
          if (textUploadFont != null) {
            // Throws ClassCastException if the root is not a RelativeLayout.
            return new FragmentFontUploadBinding((RelativeLayout) rootView, btnUploadFont, ivDisable, rv, textUploadFont);
          }
        }
      }
    }
    // Only reached on a failed lookup; the full resource name of the missing id is appended to the
    // decoded prefix.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(
        XorStringDecoder.decodeShorts(encodedMessage, 0, 31, 998).concat(missingId));
  }
}
