/*
 * Binds a layout made of a single RecyclerView that serves as its own root. inflate inflates it
 * detached, attaches it on request, and calls bind. bind has no child lookups to perform; it only
 * checks for a null view and casts the view to RecyclerView.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;


public final class FragmentLayerBinding implements ViewBinding {
  // Encoded exception message for a null root view.
  private static final short[] ENCODED_MESSAGE = {2909, 2880, 2880, 2907, 2937, 2886, 2890, 2904};

  @NonNull
  private final RecyclerView rootView;

  private FragmentLayerBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the RecyclerView with no parent; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is computed at runtime from masked parts.
    View root = inflater.inflate(0x7f0ce18e ^ 0x25d6 ^ 0x228 ^ 0x1a39 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e4"),
        parent, false);
    // The root is attached here only if requested, and that requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLayerBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException before the cast.
    if (rootView == null) {
      throw new NullPointerException(XorStringDecoder.decodeShorts(ENCODED_MESSAGE, 0, 8, 2863));
    }

    // Throws ClassCastException if the given view is not a RecyclerView.
    return new FragmentLayerBinding((RecyclerView) rootView);
  }
}
