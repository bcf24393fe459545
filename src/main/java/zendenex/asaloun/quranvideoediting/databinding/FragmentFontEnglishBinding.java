/*
 * Binds a layout whose root view is itself a RecyclerView, so bind needs no child lookup: it only
 * rejects a null root and casts it. The inflate overloads create the view and pass it to bind.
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

public final class FragmentFontEnglishBinding implements ViewBinding
{
  /**
   * Text of the null-root error, stored encoded and turned back into a string by
   * XorStringDecoder.decodeShorts with 0, 8 and 2046.
   */
  private static final short[] encodedMessage = {1932, 1937, 1937, 1930, 1960, 1943, 1947, 1929};

  @NonNull
  private final RecyclerView rootView;

  /**
   * The same object as rootView, so rv and getRoot return one RecyclerView.
   */
  @NonNull
  public final RecyclerView rv;

  private FragmentFontEnglishBinding(@NonNull final RecyclerView rootView,
      @NonNull final RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFontEnglishBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false and adds the root to parent itself when asked; a true flag
   * needs a non-null parent.
   */
  @NonNull
  public static FragmentFontEnglishBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The layout id is assembled from constants and a value looked up at run time
    final View root = inflater.inflate(0x7f16bc49 ^ 0xeb3
        ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06e2\u06e6"), parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFontEnglishBinding bind(@NonNull final View rootView) {
    // Without this check a null root would pass the casts below, since casting null succeeds, and
    // yield a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException(
          XorStringDecoder.decodeShorts(encodedMessage, 0, 8, 2046));
    }

    // Throws ClassCastException if the root is any view other than a RecyclerView.
    final RecyclerView rv = (RecyclerView) rootView;
    return new FragmentFontEnglishBinding((RecyclerView) rootView, rv);
  }
}
