/*
 * Binds a layout with a LinearLayout root holding two LinearLayout children and two TextCustumFont
 * children, all required. The inflate overloads create the view tree and pass its root to bind.
 * bind looks the children up one by one and returns a binding only when all four exist. Otherwise
 * it throws a NullPointerException whose message ends with the resource name of the first one
 * missing.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.TextCustumFont;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

public final class FragmentGetAudioBinding implements ViewBinding
{
  /**
   * Encoded prefix of the error message, decoded with XorStringDecoder.decodeShorts using 0, 31
   * and 1626 only on the failure path.
   */
  private static final short[] encodedMessage = {1559, 1587, 1577, 1577, 1587, 1588, 1597, 1658, 1576, 1599, 1579,
      1583, 1587, 1576, 1599, 1598, 1658, 1580, 1587, 1599, 1581, 1658, 1581, 1587, 1582, 1586, 1658, 1555, 1566,
      1632, 1658};

  @NonNull
  public final LinearLayout btnExtract;

  @NonNull
  public final LinearLayout btnGet;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextCustumFont tvExtract;

  @NonNull
  public final TextCustumFont tvGet;

  private FragmentGetAudioBinding(@NonNull final LinearLayout rootView,
      @NonNull final LinearLayout btnExtract, @NonNull final LinearLayout btnGet,
      @NonNull final TextCustumFont tvExtract, @NonNull final TextCustumFont tvGet) {
    this.rootView = rootView;
    this.btnExtract = btnExtract;
    this.btnGet = btnGet;
    this.tvExtract = tvExtract;
    this.tvGet = tvGet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGetAudioBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the returned view is the layout root, then attaches it by hand
   * when asked; a null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static FragmentGetAudioBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The layout id is assembled from constants and values looked up at run time
    final View root = inflater.inflate(0x7f0c4556 ^ 0x847 ^ 0x210f ^ 0x698
        ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6\u06e1\u06df")
        ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06e4\u06e6"), parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGetAudioBinding bind(@NonNull final View rootView) {
    // Updated before each lookup, so after a null result it holds the id of the view that was not
    // found.
    int id;
    // Order is btn_extract, btn_get, tv_extract, tv_get, and the chain stops at the first miss. If
    // only tv_get is missing, id is R.id.tv_get after three successful lookups.
    final LinearLayout btnExtract = ViewBindings.findChildViewById(rootView, id = R.id.btn_extract);
    if (btnExtract != null) {
      final LinearLayout btnGet = ViewBindings.findChildViewById(rootView, id = R.id.btn_get);
      if (btnGet != null) {
        final TextCustumFont tvExtract = ViewBindings.findChildViewById(rootView, id = R.id.tv_extract);
        if (tvExtract != null) {
          final TextCustumFont tvGet = ViewBindings.findChildViewById(rootView, id = R.id.tv_get);
          if (tvGet != null) {
            // The cast throws ClassCastException if the root is not a LinearLayout, even when all
            // four children were found.
            return new FragmentGetAudioBinding((LinearLayout) rootView, btnExtract, btnGet, tvExtract, tvGet);
          }
        }
      }
    }
    // Reached only when a lookup failed; the missing id's full resource name is appended to the
    // decoded prefix.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(
        XorStringDecoder.decodeShorts(encodedMessage, 0, 31, 1626).concat(missingId));
  }
}
