/*
 * Binds a layout whose LinearLayout root holds a single AppCompatButton, reached through
 * btnUploadBg. The inflate overloads build the tree and pass its root to bind, which either
 * returns the binding or throws, naming the missing id.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;


public final class FragmentUploadImgBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatButton btnUploadBg;

  private FragmentUploadImgBinding(LinearLayout rootView,
      AppCompatButton btnUploadBg) {
    this.rootView = rootView;
    this.btnUploadBg = btnUploadBg;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentUploadImgBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the XOR-computed layout id with attachToParent false and attaches by hand, so bind
   * gets the layout root; a true flag needs a non-null parent.
   */
  public static FragmentUploadImgBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Layout resource id is resolved at runtime
    View root = inflater.inflate(0x7f16e2f3 ^ 0x2618 ^ 0xc1d ^ 0x160
        ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e8\u06e8"), parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentUploadImgBinding bind(View rootView) {
    int id;
    // With only one lookup, a break can leave id only as R.id.btn_upload_bg, so that is the only
    // name the exception can report.
    missingId: {
      id = R.id.btn_upload_bg;
      AppCompatButton btnUploadBg = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadBg == null) {
        break missingId;
      }

      return new FragmentUploadImgBinding((LinearLayout) rootView, btnUploadBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a prefix decoded from encodedTable followed by the resource name of the
    // missing id.
    throw new NullPointerException(XorStringDecoder.decodeShorts(encodedTable, 0, 31, 2596).concat(missingId));
  }
  private static final short[] encodedTable = {2665, 2637, 2647, 2647, 2637, 2634, 2627, 2564, 2646, 2625, 2645, 2641, 2637, 2646, 2625, 2624, 2564, 2642, 2637, 2625, 2643, 2564, 2643, 2637, 2640, 2636, 2564, 2669, 2656, 2590, 2564};
}
