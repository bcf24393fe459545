/*
 * Binds a layout whose LinearLayout root holds a cancel control, a FrameLayout container and a
 * TabLayout. The inflate overloads inflate the layout without attaching it and then call bind.
 * bind fetches the three views in a fixed order and builds the binding only when all are present;
 * otherwise it throws a NullPointerException naming the first missing id.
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

public final class FragmentImageBinding implements ViewBinding {
  // Encoded prefix of the exception message for a missing view.
  private static final short[] ENCODED_MESSAGE = {2018, 1990, 2012, 2012, 1990, 1985, 1992, 1935, 2013, 1994, 2014, 2010, 1990,
      2013, 1994, 1995, 1935, 2009, 1990, 1994, 2008, 1935, 2008, 1990, 2011, 1991, 1935, 2022, 2027, 1941, 1935};

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnCancel;

  @NonNull
  public final FrameLayout containerFragment;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentImageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnCancel,
      @NonNull FrameLayout containerFragment, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.containerFragment = containerFragment;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is computed at runtime from masked parts.
    View root = inflater.inflate(0x7f0cc4c2 ^ 0x1d1a ^ 0x524 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06df"), parent,
        false);
    // The root is attached manually because the inflater is always called with false; true with a
    // null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn_cancel is looked up as a LinearLayout, not a button, and the generic lookup casts to
      // that type, so a differently typed view with this id throws ClassCastException.
      id = R.id.btn_cancel;
      LinearLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.container_fragment;
      FrameLayout containerFragment = ViewBindings.findChildViewById(rootView, id);
      if (containerFragment == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails if the layout's top view has another type.
      return new FragmentImageBinding((LinearLayout) rootView, btnCancel, containerFragment,
          tabLayout);
    }
    // id still holds the id whose lookup returned null, because each step assigns it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(XorStringDecoder.decodeShorts(ENCODED_MESSAGE, 0, 31, 1967) + missingId);
  }
}
