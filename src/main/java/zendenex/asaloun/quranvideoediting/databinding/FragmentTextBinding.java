/*
 * Wraps one inflated layout whose root is a FrameLayout and exposes its 28 child views as final
 * public fields, so callers reach them without repeated id lookups. Both inflate overloads end in
 * bind, which can also be called directly on a view inflated elsewhere. bind finds each child by
 * id in a fixed order and only then calls the private constructor. If any expected child is
 * absent, bind throws instead of returning a partial binding, so every public field of an existing
 * instance is non-null. Instances hold no other state than these references.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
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

public final class FragmentTextBinding implements ViewBinding {
    /**
     * The root view given to bind, narrowed to FrameLayout; it stays private and is handed out
     * through getRoot, which returns this same object on every call.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout btnApplyToAll;

    @NonNull
    public final LinearLayout btnApplyToAllSize;

    @NonNull
    public final ImageButton btnDelete;

    @NonNull
    public final ImageButton btnDuplicate;

    /**
     * Despite the button-like name this reference is a TextCustumFont, so the view at
     * R.id.btn_edit must be that class or a subclass, or the assignment in bind fails with a
     * ClassCastException.
     */
    @NonNull
    public final TextCustumFont btnEdit;

    @NonNull
    public final LinearLayout btnFlipHorizantal;

    @NonNull
    public final LinearLayout btnFlipVerical;

    @NonNull
    public final LinearLayout btnFont;

    @NonNull
    public final ImageButton btnMoinsSize;

    @NonNull
    public final ImageButton btnOnBack;

    @NonNull
    public final ImageButton btnOnBackChild;

    @NonNull
    public final ImageButton btnPlusSize;

    @NonNull
    public final LinearLayout btnSelectWord;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final FrameLayout containerEditText;

    @NonNull
    public final ImageView ivDisable;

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
    public final TextCustumFont tvApplyToAll;

    @NonNull
    public final TextCustumFont tvApplyToAllSize;

    @NonNull
    public final TextCustumFont tvFont;

    @NonNull
    public final TextCustumFont tvSize;

    @NonNull
    public final TextCustumFont tvWord;

    /**
     * Typed as plain View, so any widget class at R.id.view satisfies bind; only its presence is
     * checked.
     */
    @NonNull
    public final View view;

    /**
     * Private, so bind is the only caller, and it passes nothing until every lookup has returned
     * non-null; the constructor itself just stores the references and checks nothing.
     */
    private FragmentTextBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout btnApplyToAll,
            @NonNull LinearLayout btnApplyToAllSize, @NonNull ImageButton btnDelete,
            @NonNull ImageButton btnDuplicate, @NonNull TextCustumFont btnEdit,
            @NonNull LinearLayout btnFlipHorizantal, @NonNull LinearLayout btnFlipVerical,
            @NonNull LinearLayout btnFont, @NonNull ImageButton btnMoinsSize,
            @NonNull ImageButton btnOnBack, @NonNull ImageButton btnOnBackChild,
            @NonNull ImageButton btnPlusSize, @NonNull LinearLayout btnSelectWord,
            @NonNull LinearLayout container, @NonNull FrameLayout containerEditText,
            @NonNull ImageView ivDisable, @NonNull LinearLayout layoutBasic,
            @NonNull LinearLayout layoutBasicToolText, @NonNull LinearLayout layoutFlip,
            @NonNull TextCustumFont nameTool, @NonNull TabLayout tabLayout,
            @NonNull RelativeLayout toolbar, @NonNull TextCustumFont tvApplyToAll,
            @NonNull TextCustumFont tvApplyToAllSize, @NonNull TextCustumFont tvFont,
            @NonNull TextCustumFont tvSize, @NonNull TextCustumFont tvWord, @NonNull View view) {
        this.rootView = rootView;
        this.btnApplyToAll = btnApplyToAll;
        this.btnApplyToAllSize = btnApplyToAllSize;
        this.btnDelete = btnDelete;
        this.btnDuplicate = btnDuplicate;
        this.btnEdit = btnEdit;
        this.btnFlipHorizantal = btnFlipHorizantal;
        this.btnFlipVerical = btnFlipVerical;
        this.btnFont = btnFont;
        this.btnMoinsSize = btnMoinsSize;
        this.btnOnBack = btnOnBack;
        this.btnOnBackChild = btnOnBackChild;
        this.btnPlusSize = btnPlusSize;
        this.btnSelectWord = btnSelectWord;
        this.container = container;
        this.containerEditText = containerEditText;
        this.ivDisable = ivDisable;
        this.layoutBasic = layoutBasic;
        this.layoutBasicToolText = layoutBasicToolText;
        this.layoutFlip = layoutFlip;
        this.nameTool = nameTool;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.tvApplyToAll = tvApplyToAll;
        this.tvApplyToAllSize = tvApplyToAllSize;
        this.tvFont = tvFont;
        this.tvSize = tvSize;
        this.tvWord = tvWord;
        this.view = view;
    }

    /**
     * The covariant FrameLayout return type lets callers use FrameLayout methods on the root
     * without a cast, while still meeting the ViewBinding contract.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout_* attributes on the layout's root element produce no
     * LayoutParams until the caller adds the returned root to a container.
     */
    @NonNull
    public static FragmentTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach, so it returns the new root itself rather than the
     * parent, and bind receives the right view. When attachToParent is true, parent must be
     * non-null, since addView is then called on it.
     */
    @NonNull
    public static FragmentTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout resource id is the XOR of integer literals with the value returned by
        // u6e5u6e0u6e5._۟ۡۤ۟۠ for the given string. The layout it names must contain every id that
        // bind looks up, or bind throws. parent is passed only so LayoutParams can be generated
        // for the root.
        View root = inflater.inflate(0x7f16eae3 ^ 0xc6a ^ 0x2495 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6\u06e8\u06e7"),
                parent, false);
        // addView runs before bind, so if a child turns out to be missing the exception is thrown
        // while the root is already part of the parent's hierarchy.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches the descendants of rootView for each of the 28 ids and either returns a fully
     * populated binding or throws; it never returns null.
     */
    @NonNull
    public static FragmentTextBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The labeled block gives a single failure exit: any break skips the return and lands on
        // the error code below, with id still holding the id that was not found. Because lookups
        // run in a fixed order, only the first missing one is reported. For example, if btn_delete
        // and tv_word were both absent, the two apply-to-all lookups succeed, id stays at
        // R.id.btn_delete, and that name goes into the message.
        missingId: {
            id = R.id.btn_apply_to_all;
            LinearLayout btnApplyToAll = ViewBindings.findChildViewById(rootView, id);
            if (btnApplyToAll == null) {
                break missingId;
            }

            id = R.id.btn_apply_to_all_size;
            LinearLayout btnApplyToAllSize = ViewBindings.findChildViewById(rootView, id);
            if (btnApplyToAllSize == null) {
                break missingId;
            }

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

            id = R.id.btn_edit;
            TextCustumFont btnEdit = ViewBindings.findChildViewById(rootView, id);
            if (btnEdit == null) {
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

            id = R.id.btn_font;
            LinearLayout btnFont = ViewBindings.findChildViewById(rootView, id);
            if (btnFont == null) {
                break missingId;
            }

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

            id = R.id.btn_select_word;
            LinearLayout btnSelectWord = ViewBindings.findChildViewById(rootView, id);
            if (btnSelectWord == null) {
                break missingId;
            }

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

            id = R.id.iv_disable;
            ImageView ivDisable = ViewBindings.findChildViewById(rootView, id);
            if (ivDisable == null) {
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

            id = R.id.name_tool;
            TextCustumFont nameTool = ViewBindings.findChildViewById(rootView, id);
            if (nameTool == null) {
                break missingId;
            }

            // The assignment to TabLayout checks the found view's class at runtime, so a different
            // widget at R.id.tab_layout fails with a ClassCastException, not with the missing-view
            // exception below.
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

            id = R.id.tv_apply_to_all;
            TextCustumFont tvApplyToAll = ViewBindings.findChildViewById(rootView, id);
            if (tvApplyToAll == null) {
                break missingId;
            }

            id = R.id.tv_apply_to_all_size;
            TextCustumFont tvApplyToAllSize = ViewBindings.findChildViewById(rootView, id);
            if (tvApplyToAllSize == null) {
                break missingId;
            }

            id = R.id.tv_font;
            TextCustumFont tvFont = ViewBindings.findChildViewById(rootView, id);
            if (tvFont == null) {
                break missingId;
            }

            id = R.id.tv_size;
            TextCustumFont tvSize = ViewBindings.findChildViewById(rootView, id);
            if (tvSize == null) {
                break missingId;
            }

            id = R.id.tv_word;
            TextCustumFont tvWord = ViewBindings.findChildViewById(rootView, id);
            if (tvWord == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The cast of the root to FrameLayout happens only after all lookups succeed, so a
            // root of another class passes every lookup and then fails here with a
            // ClassCastException rather than the missing-view message.
            return new FragmentTextBinding((FrameLayout) rootView, btnApplyToAll, btnApplyToAllSize,
                    btnDelete, btnDuplicate, btnEdit, btnFlipHorizantal, btnFlipVerical, btnFont,
                    btnMoinsSize, btnOnBack, btnOnBackChild, btnPlusSize, btnSelectWord, container,
                    containerEditText, ivDisable, layoutBasic, layoutBasicToolText, layoutFlip,
                    nameTool, tabLayout, toolbar, tvApplyToAll, tvApplyToAllSize, tvFont, tvSize,
                    tvWord, view);
        }
        // Reached only through a break, so id holds an R.id value. getResourceName gives the full
        // package:type/entry form, e.g. ending in id/btn_delete when that lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        // The message prefix is rebuilt from encodedChars by XorStringDecoder.decodeShorts with
        // the arguments 0, 31 and 1463, and the resource name of the missing id is appended to it.
        throw new NullPointerException(XorStringDecoder.decodeShorts(encodedChars, 0, 31, 1463).concat(missingId));
    }

    /**
     * Holds exactly 31 entries, matching the count passed to decodeShorts in bind. Being static
     * final, it is set when the class initializes, so declaring it after bind does not leave it
     * null when bind runs.
     */
    private static final short[] encodedChars = {1530,1502,1476,1476,1502,1497,1488,1431,1477,1490,1478,1474,1502,1477,1490,1491,1431,1473,1502,1490,1472,1431,1472,1502,1475,1503,1431,1534,1523,1421,1431};
}
