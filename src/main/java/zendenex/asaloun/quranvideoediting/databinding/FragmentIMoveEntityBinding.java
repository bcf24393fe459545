/*
 * Binds the views of a layout whose root is a LinearLayout holding four ImageButtons for moving
 * bottom, left, right and top. Both inflate overloads end in bind, which looks up each button
 * below the root and passes them, with the root, to the private constructor. An instance is
 * therefore built only after all four views are found. When a lookup returns null, bind stops
 * there and throws a NullPointerException whose message ends with that view's resource name.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

public final class FragmentIMoveEntityBinding implements ViewBinding {
  // Encoded prefix of the exception message for a missing view.
  private static final short[] ENCODED_MESSAGE = {2773, 2801, 2795, 2795, 2801, 2806, 2815, 2744, 2794, 2813, 2793, 2797, 2801,
      2794, 2813, 2812, 2744, 2798, 2801, 2813, 2799, 2744, 2799, 2801, 2796, 2800, 2744, 2769, 2780, 2722, 2744};

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton moveBottom;

  @NonNull
  public final ImageButton moveLeft;

  @NonNull
  public final ImageButton moveRight;

  @NonNull
  public final ImageButton moveTop;

  private FragmentIMoveEntityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton moveBottom, @NonNull ImageButton moveLeft,
      @NonNull ImageButton moveRight, @NonNull ImageButton moveTop) {
    this.rootView = rootView;
    this.moveBottom = moveBottom;
    this.moveLeft = moveLeft;
    this.moveRight = moveRight;
    this.moveTop = moveTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIMoveEntityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the inflated root takes no layout params from any parent and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIMoveEntityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is computed at runtime from masked parts.
    View root = inflater.inflate(0x7f16b030 ^ 0x14e ^ 0x1647 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e2\u06df"),
        parent, false);
    // The inflater is always told not to attach, so the root is added here only on request;
    // passing true with a null parent throws a NullPointerException on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIMoveEntityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is stored before each lookup, so after a break out of the block it names the first
      // missing view, checked in the order bottom, left, right, top.
      id = R.id.move_bottom;
      ImageButton moveBottom = ViewBindings.findChildViewById(rootView, id);
      if (moveBottom == null) {
        break missingId;
      }

      id = R.id.move_left;
      ImageButton moveLeft = ViewBindings.findChildViewById(rootView, id);
      if (moveLeft == null) {
        break missingId;
      }

      id = R.id.move_right;
      ImageButton moveRight = ViewBindings.findChildViewById(rootView, id);
      if (moveRight == null) {
        break missingId;
      }

      id = R.id.move_top;
      ImageButton moveTop = ViewBindings.findChildViewById(rootView, id);
      if (moveTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new FragmentIMoveEntityBinding((LinearLayout) rootView, moveBottom, moveLeft,
          moveRight, moveTop);
    }
    // Reached only through a break; getResourceName turns the failing id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(XorStringDecoder.decodeShorts(ENCODED_MESSAGE, 0, 31, 2712) + missingId);
  }
}
