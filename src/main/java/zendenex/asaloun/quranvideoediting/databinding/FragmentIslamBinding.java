/*
 * Binds a layout whose LinearLayout root holds a RelativeLayout title bar, a RecyclerView, an
 * ImageButton and a TextCustumFont title. Every inflate call inflates without attaching, attaches
 * on request, and then hands the root to bind. bind collects the four views in order and creates
 * the binding only if none is missing. Otherwise it throws a NullPointerException naming the first
 * missing view.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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

public final class FragmentIslamBinding implements ViewBinding {
  // Encoded prefix of the exception message for a missing view.
  private static final short[] ENCODED_MESSAGE = {2964, 2992, 2986, 2986, 2992, 2999, 3006, 3065, 2987, 3004, 2984, 2988, 2992,
      2987, 3004, 3005, 3065, 2991, 2992, 3004, 2990, 3065, 2990, 2992, 2989, 2993, 3065, 2960, 2973, 3043, 3065};

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutTittle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ImageButton showFragmentImage;

  @NonNull
  public final TextCustumFont tittleImage;

  private FragmentIslamBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutTittle, @NonNull RecyclerView rv,
      @NonNull ImageButton showFragmentImage, @NonNull TextCustumFont tittleImage) {
    this.rootView = rootView;
    this.layoutTittle = layoutTittle;
    this.rv = rv;
    this.showFragmentImage = showFragmentImage;
    this.tittleImage = tittleImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIslamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a standalone root with no parent, so nothing is attached and no parent layout
    // params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIslamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is computed at runtime from masked parts.
    View root = inflater.inflate(0x7f166146 ^ 0x1e7d ^ 0x1896 ^ 0x5fe ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6\u06df")
        ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e7\u06e5"), parent, false);
    // Because the inflater is always called with false, attaching happens here; passing true with
    // a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIslamBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups are scoped to this root, so layouts that reuse the ids layout_tittle,
      // show_fragment_image and tittle_image do not interfere; id is assigned first so a failure
      // can be reported by name.
      id = R.id.layout_tittle;
      RelativeLayout layoutTittle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTittle == null) {
        break missingId;
      }

      // The view with id rv must be a RecyclerView; the generic lookup casts on assignment.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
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

      // The root must be a LinearLayout here, even though another binding uses the same child ids
      // under a RelativeLayout root.
      return new FragmentIslamBinding((LinearLayout) rootView, layoutTittle, rv, showFragmentImage,
          tittleImage);
    }
    // Turns the id of the first failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(XorStringDecoder.decodeShorts(ENCODED_MESSAGE, 0, 31, 3033) + missingId);
  }
}
