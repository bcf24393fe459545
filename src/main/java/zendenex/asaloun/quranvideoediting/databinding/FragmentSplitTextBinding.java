/*
 * Holds typed references to an ImageView and a RecyclerView inside a layout whose root is a
 * RelativeLayout. The inflate overloads inflate the layout unattached, add it to the parent if
 * asked, and then call bind. bind looks up the two children in order and either builds the binding
 * or throws a NullPointerException naming the first missing id.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

public final class FragmentSplitTextBinding implements ViewBinding {
   @NonNull
   private final RelativeLayout rootView;

   @NonNull
   public final ImageView btnDone;

   @NonNull
   public final RecyclerView rv;

   /**
    * Private, so instances come only from bind, after both lookups returned views.
    */
   private FragmentSplitTextBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnDone,
       @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplitTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to LayoutInflater so the root itself is returned, while parent still supplies
   * layout params. When attachToParent is true, parent must be non-null, and the root is already
   * added when bind throws for a missing view.
   */
  @NonNull
  public static FragmentSplitTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource id is assembled at runtime.
    View root = inflater.inflate(0x7f16a17d ^ 0x1819 ^ 0x160c ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e4\u06e2"),
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplitTextBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its resource id.
    int id;
    missingId: {
      // btn_done is checked before rv. If both are missing, only btn_done is named in the
      // exception.
      id = R.id.btn_done;
      ImageView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The cast to RelativeLayout is checked only here, after both children were found.
      return new FragmentSplitTextBinding((RelativeLayout) rootView, btnDone, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id holds whichever lookup failed first. Its resource name is appended to the string
    // decodeShorts returns for encodedStrings with 0, 31 and 2543.
    throw new NullPointerException(XorStringDecoder.decodeShorts(encodedStrings, 0, 31, 2543).concat(missingId));
  }
private static final short[] encodedStrings = new short[]{2466, 2438, 2460, 2460, 2438, 2433, 2440, 2511, 2461, 2442, 2462, 2458, 2438, 2461, 2442, 2443, 2511, 2457, 2438, 2442, 2456, 2511, 2456, 2438, 2459, 2439, 2511, 2470, 2475, 2517, 2511};
}
