/*
 * Binds a list layout whose root is a RelativeLayout containing a title bar, a RecyclerView of
 * images, an ImageButton and a TextCustumFont title. inflate inflates the layout detached,
 * attaches it to the parent only when asked, and delegates to bind. bind looks up the four views
 * in a fixed order and constructs the binding only when each is present. A missing view causes a
 * NullPointerException whose message ends with the resource name of the first id not found.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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

public final class FragmentImgStickerSvgBinding implements ViewBinding {
  // Encoded prefix of the exception message for a missing view.
  private static final short[] ENCODED_MESSAGE = {1078, 1042, 1032, 1032, 1042, 1045, 1052, 1115, 1033, 1054, 1034, 1038, 1042,
      1033, 1054, 1055, 1115, 1037, 1042, 1054, 1036, 1115, 1036, 1042, 1039, 1043, 1115, 1074, 1087, 1089, 1115};

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutTittle;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final ImageButton showFragmentImage;

  @NonNull
  public final TextCustumFont tittleImage;

  private FragmentImgStickerSvgBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutTittle, @NonNull RecyclerView rvImages,
      @NonNull ImageButton showFragmentImage, @NonNull TextCustumFont tittleImage) {
    this.rootView = rootView;
    this.layoutTittle = layoutTittle;
    this.rvImages = rvImages;
    this.showFragmentImage = showFragmentImage;
    this.tittleImage = tittleImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImgStickerSvgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImgStickerSvgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is computed at runtime from masked parts.
    View root = inflater.inflate(0x7f0c09b7 ^ 0x1ec1 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e0\u06df")
        ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e3\u06df"), parent, false);
    // The inflater never attaches, so attachment happens here; a true flag needs a non-null parent
    // or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImgStickerSvgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigning id before each search lets the code after the block report exactly which lookup
      // failed; the views are checked in the order layout_tittle, rv_images, show_fragment_image,
      // tittle_image.
      id = R.id.layout_tittle;
      RelativeLayout layoutTittle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTittle == null) {
        break missingId;
      }

      id = R.id.rv_images;
      // The lookup is generic, so the view under rv_images must be a RecyclerView or this
      // assignment throws ClassCastException.
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.show_fragment_image;
      ImageButton showFragmentImage = ViewBindings.findChildViewById(rootView, id);
      if (showFragmentImage == null) {
        break missingId;
      }

      id = R.id.tittle_image;
      TextCustumFont tittleImage = ViewBindings.findChildViewById(rootView, id);
      if (tittleImage == null) {
        break missingId;
      }

      // Unlike the sibling bindings, the root is cast to RelativeLayout, so this binding cannot
      // bind a layout whose top view is a LinearLayout.
      return new FragmentImgStickerSvgBinding((RelativeLayout) rootView, layoutTittle, rvImages,
          showFragmentImage, tittleImage);
    }
    // Only a break reaches this line, so id is always the id of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(XorStringDecoder.decodeShorts(ENCODED_MESSAGE, 0, 31, 1147) + missingId);
  }
}
