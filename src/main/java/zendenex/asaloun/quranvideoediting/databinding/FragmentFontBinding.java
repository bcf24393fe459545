/*
 * Holds typed references to the ten child views of one inflated layout: buttons, text views, a
 * seek bar, a tab layout, a fragment container and a toolbar layout, all under a LinearLayout
 * root. Both inflate overloads create the view tree and pass its root to bind. bind looks up each
 * child by id and builds the instance only when every one is found. Otherwise it throws a
 * NullPointerException naming the first id it could not find. Callers keep the instance and reach
 * the views through its public final fields and getRoot.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.TextCustumFont;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

public final class FragmentFontBinding implements ViewBinding
{
  /**
   * Prefix of the error message thrown by bind, stored encoded; bind passes it to
   * XorStringDecoder.decodeShorts with 0, 31 and 1571 and appends the missing view's resource
   * name.
   */
  private static final short[] encodedMessage = {1646, 1610, 1616, 1616, 1610, 1613, 1604, 1539, 1617, 1606, 1618,
      1622, 1610, 1617, 1606, 1607, 1539, 1621, 1610, 1606, 1620, 1539, 1620, 1610, 1623, 1611, 1539, 1642, 1639,
      1561, 1539};

  @NonNull
  public final LinearLayout btnApplyToAll;

  @NonNull
  public final ImageButton btnOnBack;

  @NonNull
  public final ImageButton btnReset;

  @NonNull
  public final FrameLayout containerFragment;

  @NonNull
  public final TextCustumFont nameTool;

  /**
   * The view handed to bind, cast to LinearLayout; it is reachable from outside only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar seekbarSkewY;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextCustumFont tvApplyToAll;

  @NonNull
  public final TextCustumFont tvSkewX;

  /**
   * Private so that instances come only from bind, which has already checked that every view
   * passed here is non-null.
   */
  private FragmentFontBinding(@NonNull final LinearLayout rootView, @NonNull final LinearLayout btnApplyToAll,
      @NonNull final ImageButton btnOnBack, @NonNull final ImageButton btnReset,
      @NonNull final FrameLayout containerFragment, @NonNull final TextCustumFont nameTool,
      @NonNull final SeekBar seekbarSkewY, @NonNull final TabLayout tabLayout,
      @NonNull final RelativeLayout toolbar, @NonNull final TextCustumFont tvApplyToAll,
      @NonNull final TextCustumFont tvSkewX) {
    this.rootView = rootView;
    this.btnApplyToAll = btnApplyToAll;
    this.btnOnBack = btnOnBack;
    this.btnReset = btnReset;
    this.containerFragment = containerFragment;
    this.nameTool = nameTool;
    this.seekbarSkewY = seekbarSkewY;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvApplyToAll = tvApplyToAll;
    this.tvSkewX = tvSkewX;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout params declared on the layout's root element are not
   * applied and the root is left unattached.
   */
  @NonNull
  public static FragmentFontBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false, so inflate returns the new root itself while a
   * given parent still supplies its layout params; the root is then added to parent by hand when
   * asked. A true attachToParent needs a non-null parent, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentFontBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The layout id is assembled from constants and values looked up at run time
    final View root = inflater.inflate(0x7f0c7d5b ^ 0x10af ^ 0x521 ^ 0x1015
        ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6\u06e7\u06e5")
        ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e8\u06e2"), parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentFontBinding bind(@NonNull final View rootView) {
    // Each lookup assigns its id here first, so when a lookup returns null this still holds that
    // view's id for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first miss. For example, if btn_apply_to_all is
    // found but btn_onBack is not, id is R.id.btn_onBack and none of the later eight views is
    // looked up.
    final LinearLayout btnApplyToAll = ViewBindings.findChildViewById(rootView, id = R.id.btn_apply_to_all);
    if (btnApplyToAll != null) {
      final ImageButton btnOnBack = ViewBindings.findChildViewById(rootView, id = R.id.btn_onBack);
      if (btnOnBack != null) {
        final ImageButton btnReset = ViewBindings.findChildViewById(rootView, id = R.id.btn_reset);
        if (btnReset != null) {
          final FrameLayout containerFragment = ViewBindings.findChildViewById(rootView, id = R.id.container_fragment);
          if (containerFragment != null) {
            final TextCustumFont nameTool = ViewBindings.findChildViewById(rootView, id = R.id.name_tool);
            if (nameTool != null) {
              final SeekBar seekbarSkewY = ViewBindings.findChildViewById(rootView, id = R.id.seekbar_skew_y);
              if (seekbarSkewY != null) {
                final TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id = R.id.tab_layout);
                if (tabLayout != null) {
                  final RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id = R.id.toolbar);
                  if (toolbar != null) {
                    final TextCustumFont tvApplyToAll = ViewBindings.findChildViewById(rootView, id = R.id.tv_apply_to_all);
                    if (tvApplyToAll != null) {
                      final TextCustumFont tvSkewX = ViewBindings.findChildViewById(rootView, id = R.id.tv_skew_x);
                      if (tvSkewX != null) {
                        // The cast throws ClassCastException when the given root is not a
                        // LinearLayout, even if all ten children were found.
                        return new FragmentFontBinding((LinearLayout) rootView, btnApplyToAll, btnOnBack, btnReset, containerFragment, nameTool, seekbarSkewY, tabLayout, toolbar, tvApplyToAll, tvSkewX);
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only after some lookup returned null; getResourceName turns the remembered id into
    // its full resource name, which becomes the end of the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(
        XorStringDecoder.decodeShorts(encodedMessage, 0, 31, 1571).concat(missingId));
  }
}
