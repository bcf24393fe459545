/*
 * Binds a layout with a FrameLayout root and a single required child, a RecyclerView. The inflate
 * overloads create the view and pass the root to bind. bind finds the child by id, throws a
 * NullPointerException naming it when absent, and otherwise wraps root and child in the binding.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

public final class FragmentGalleryPhotosBinding implements ViewBinding
{
  /**
   * Encoded prefix of the missing-view message, decoded by XorStringDecoder.decodeShorts with 0,
   * 31 and 2802.
   */
  private static final short[] encodedMessage = {2751, 2715, 2689, 2689, 2715, 2716, 2709, 2770, 2688, 2711, 2691,
      2695, 2715, 2688, 2711, 2710, 2770, 2692, 2715, 2711, 2693, 2770, 2693, 2715, 2694, 2714, 2770, 2747, 2742,
      2760, 2770};

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvGallery;

  private FragmentGalleryPhotosBinding(@NonNull final FrameLayout rootView,
      @NonNull final RecyclerView rvGallery) {
    this.rootView = rootView;
    this.rvGallery = rvGallery;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryPhotosBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false and adds the returned root to parent afterwards if
   * requested; a true flag requires a non-null parent.
   */
  @NonNull
  public static FragmentGalleryPhotosBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The layout id is assembled from constants and a value looked up at run time
    final View root = inflater.inflate(0x7f16adc3 ^ 0x1a1a ^ 0x543
        ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06e3\u06e6"), parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryPhotosBinding bind(@NonNull final View rootView) {
    // With only one child to find, R.id.rv_gallery is used directly both for the lookup and for
    // the error message, so no id variable is tracked.
    final RecyclerView rvGallery = ViewBindings.findChildViewById(rootView, R.id.rv_gallery);
    if (rvGallery == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.rv_gallery);
      throw new NullPointerException(
          XorStringDecoder.decodeShorts(encodedMessage, 0, 31, 2802).concat(missingId));
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new FragmentGalleryPhotosBinding((FrameLayout) rootView, rvGallery);
  }
}
