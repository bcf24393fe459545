/*
 * Binds a layout with a LinearLayout root that contains a fragment container and a tab layout. The
 * inflate overloads create the views and pass the root to bind. bind requires both children and
 * otherwise throws a NullPointerException ending in the missing child's resource name.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;


public final class FragmentFrameBinding implements ViewBinding
{
  /**
   * Encoded prefix of bind's error message, decoded with XorStringDecoder.decodeShorts using 0, 31
   * and 2210.
   */
  private static final short[] encodedMessage = {2287, 2251, 2257, 2257, 2251, 2252, 2245, 2178, 2256, 2247, 2259,
      2263, 2251, 2256, 2247, 2246, 2178, 2260, 2251, 2247, 2261, 2178, 2261, 2251, 2262, 2250, 2178, 2283, 2278,
      2200, 2178};

  @NonNull
  public final FrameLayout containerFragment;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentFrameBinding(@NonNull final LinearLayout rootView,
      @NonNull final FrameLayout containerFragment, @NonNull final TabLayout tabLayout) {
    this.rootView = rootView;
    this.containerFragment = containerFragment;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFrameBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the result is the layout root with parent-derived layout
   * params, and adds it to parent only when attachToParent is true; parent must then be non-null.
   */
  @NonNull
  public static FragmentFrameBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The layout id is assembled from constants and values looked up at run time
    final View root = inflater.inflate(0x7f0c32d9 ^ 0x13b0 ^ 0x2134
        ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e6\u06e7")
        ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e6\u06e8"), parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFrameBinding bind(@NonNull final View rootView) {
    // Holds the id of the lookup in progress, so it identifies the missing view when the chain
    // falls through.
    int id;
    // container_fragment is checked first. If it is missing, tab_layout is never searched and the
    // message names container_fragment. If only tab_layout is missing, id is R.id.tab_layout.
    final FrameLayout containerFragment = ViewBindings.findChildViewById(rootView, id = R.id.container_fragment);
    if (containerFragment != null) {
      final TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id = R.id.tab_layout);
      if (tabLayout != null) {
        // The cast requires the root to be a LinearLayout; any other view type throws
        // ClassCastException.
        return new FragmentFrameBinding((LinearLayout) rootView, containerFragment, tabLayout);
      }
    }
    // getResourceName maps the remembered id to its full name for the message appended to the
    // decoded prefix.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(
        XorStringDecoder.decodeShorts(encodedMessage, 0, 31, 2210).concat(missingId));
  }
}
