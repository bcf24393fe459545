/*
 * Binds a tool-settings layout whose LinearLayout root holds seventeen views: six ImageButtons,
 * six LinearLayouts, a FrameLayout, a TabLayout, a RelativeLayout and two TextCustumFont views.
 * Inflation goes through inflate, which always inflates without attaching, optionally adds the
 * root to the parent, and then calls bind. bind looks up the seventeen ids one by one below the
 * root and builds the binding only if every lookup succeeds. The first null lookup ends the block,
 * and the method throws a NullPointerException carrying that view's resource name.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.TextCustumFont;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

public final class FragmentImageSettupBinding implements ViewBinding {
  // Encoded prefix of the exception message for a missing view.
  private static final short[] ENCODED_MESSAGE = {2908, 2936, 2914, 2914, 2936, 2943, 2934, 2865, 2915, 2932, 2912, 2916, 2936,
      2915, 2932, 2933, 2865, 2919, 2936, 2932, 2918, 2865, 2918, 2936, 2917, 2937, 2865, 2904, 2901, 2859, 2865};

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final ImageButton btnDuplicate;

  @NonNull
  public final LinearLayout btnFlipHorizantal;

  @NonNull
  public final LinearLayout btnFlipVerical;

  @NonNull
  public final ImageButton btnMoinsSize;

  @NonNull
  public final ImageButton btnOnBack;

  @NonNull
  public final ImageButton btnOnBackChild;

  @NonNull
  public final ImageButton btnPlusSize;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout containerEditText;

  @NonNull
  public final LinearLayout layoutBasic;

  @NonNull
  public final LinearLayout layoutBasicToolText;

  @NonNull
  public final LinearLayout layoutFlip;

  @NonNull
  public final TextCustumFont nameTool;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextCustumFont tvSize;

  /**
   * Arguments are positional and many share a type, so the parameter order must match both the
   * field assignments and the call in bind, or views land in the wrong fields without a compile
   * error.
   */
  private FragmentImageSettupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnDelete, @NonNull ImageButton btnDuplicate,
      @NonNull LinearLayout btnFlipHorizantal, @NonNull LinearLayout btnFlipVerical,
      @NonNull ImageButton btnMoinsSize, @NonNull ImageButton btnOnBack,
      @NonNull ImageButton btnOnBackChild, @NonNull ImageButton btnPlusSize,
      @NonNull LinearLayout container, @NonNull FrameLayout containerEditText,
      @NonNull LinearLayout layoutBasic, @NonNull LinearLayout layoutBasicToolText,
      @NonNull LinearLayout layoutFlip, @NonNull TextCustumFont nameTool,
      @NonNull TabLayout tabLayout, @NonNull RelativeLayout toolbar, @NonNull TextCustumFont tvSize) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnDuplicate = btnDuplicate;
    this.btnFlipHorizantal = btnFlipHorizantal;
    this.btnFlipVerical = btnFlipVerical;
    this.btnMoinsSize = btnMoinsSize;
    this.btnOnBack = btnOnBack;
    this.btnOnBackChild = btnOnBackChild;
    this.btnPlusSize = btnPlusSize;
    this.container = container;
    this.containerEditText = containerEditText;
    this.layoutBasic = layoutBasic;
    this.layoutBasicToolText = layoutBasicToolText;
    this.layoutFlip = layoutFlip;
    this.nameTool = nameTool;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageSettupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is inflated standalone, and LayoutParams from the XML
    // root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageSettupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is computed at runtime from masked parts.
    View root = inflater.inflate(0x7f16a216 ^ 0x1c75 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e3\u06e2"), parent, false);
    // attachToParent is honoured only here, after inflation, so a caller passing true must also
    // pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageSettupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is assigned before every lookup so that, after a break, it identifies the failing
      // view; lookups run in the order written, and only the first missing view is reported.
      id = R.id.btn_delete;
      ImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_duplicate;
      ImageButton btnDuplicate = ViewBindings.findChildViewById(rootView, id);
      if (btnDuplicate == null) {
        break missingId;
      }

      id = R.id.btn_flip_horizantal;
      LinearLayout btnFlipHorizantal = ViewBindings.findChildViewById(rootView, id);
      if (btnFlipHorizantal == null) {
        break missingId;
      }

      id = R.id.btn_flip_verical;
      LinearLayout btnFlipVerical = ViewBindings.findChildViewById(rootView, id);
      if (btnFlipVerical == null) {
        break missingId;
      }

      // Each typed local takes its type from the generic lookup, so if the XML gives this id a
      // view of another class, a ClassCastException is thrown instead of the missing-view
      // exception.
      id = R.id.btn_moins_size;
      ImageButton btnMoinsSize = ViewBindings.findChildViewById(rootView, id);
      if (btnMoinsSize == null) {
        break missingId;
      }

      id = R.id.btn_onBack;
      ImageButton btnOnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnOnBack == null) {
        break missingId;
      }

      id = R.id.btn_onBack_child;
      ImageButton btnOnBackChild = ViewBindings.findChildViewById(rootView, id);
      if (btnOnBackChild == null) {
        break missingId;
      }

      id = R.id.btn_plus_size;
      ImageButton btnPlusSize = ViewBindings.findChildViewById(rootView, id);
      if (btnPlusSize == null) {
        break missingId;
      }

      // findChildViewById searches below the root and returns null when no view has this id, which
      // sends control to the throw after the block.
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_edit_text;
      FrameLayout containerEditText = ViewBindings.findChildViewById(rootView, id);
      if (containerEditText == null) {
        break missingId;
      }

      id = R.id.layout_basic;
      LinearLayout layoutBasic = ViewBindings.findChildViewById(rootView, id);
      if (layoutBasic == null) {
        break missingId;
      }

      id = R.id.layout_basic_tool_text;
      LinearLayout layoutBasicToolText = ViewBindings.findChildViewById(rootView, id);
      if (layoutBasicToolText == null) {
        break missingId;
      }

      id = R.id.layout_flip;
      LinearLayout layoutFlip = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlip == null) {
        break missingId;
      }

      // TextCustumFont is an app view class; the XML element for name_tool and tv_size must be
      // that class or a subclass for this assignment to succeed.
      id = R.id.name_tool;
      TextCustumFont nameTool = ViewBindings.findChildViewById(rootView, id);
      if (nameTool == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextCustumFont tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null; the root cast requires the
      // layout's top view to be a LinearLayout.
      return new FragmentImageSettupBinding((LinearLayout) rootView, btnDelete, btnDuplicate,
          btnFlipHorizantal, btnFlipVerical, btnMoinsSize, btnOnBack, btnOnBackChild, btnPlusSize,
          container, containerEditText, layoutBasic, layoutBasicToolText, layoutFlip, nameTool,
          tabLayout, toolbar, tvSize);
    }
    // Resolves the last assigned id to its resource name so the exception points at the exact view
    // the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(XorStringDecoder.decodeShorts(ENCODED_MESSAGE, 0, 31, 2833) + missingId);
  }
}
