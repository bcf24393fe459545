/*
 * Wraps the overlay layout as a ViewBinding holding nine children under a LinearLayout root. These
 * include a back ImageButton, a FrameLayout container, a Material TabLayout, a RelativeLayout
 * toolbar, an opacity SeekBar and several TextCustumFont labels. inflate builds the tree and
 * passes its root to bind. bind resolves each id under that root and either returns a fully filled
 * binding or throws a NullPointerException naming the first missing resource.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.TextCustumFont;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

public final class FragmentOverlayBinding implements ViewBinding {
    /**
     * Encoded prefix of the missing-view message; bind decodes all 31 entries and appends the
     * resource name.
     */
    private static final short[] messageData = {1717, 1681, 1675, 1675, 1681, 1686, 1695, 1752, 1674, 1693, 1673, 1677, 1681, 1674, 1693, 1692, 1752, 1678, 1681, 1693, 1679, 1752, 1679, 1681, 1676, 1680, 1752, 1713, 1724, 1730, 1752};
    private final LinearLayout rootView;

    public final ImageButton btnOnBack;

    /**
     * Bound as a TextCustumFont, not a button class; a view of another class under
     * R.id.btn_to_effect_bg makes bind fail with ClassCastException.
     */
    public final TextCustumFont btnToEffectBg;

    /**
     * Only the FrameLayout reference is held; this binding does not add anything to it.
     */
    public final FrameLayout containerFragment;

    public final TextCustumFont nameTool;

    public final SeekBar seekbarOpacity;

    public final TextCustumFont statusOpacity;

    public final TabLayout tabLayout;

    public final RelativeLayout toolbar;

    public final TextCustumFont tvOpacity;

    /**
     * Arguments are positional, and four share the TextCustumFont type. The call from bind must
     * keep this order or fields would point at the wrong labels.
     */
    private FragmentOverlayBinding(LinearLayout rootView, ImageButton btnOnBack,
            TextCustumFont btnToEffectBg, FrameLayout containerFragment, TextCustumFont nameTool,
            SeekBar seekbarOpacity, TextCustumFont statusOpacity, TabLayout tabLayout,
            RelativeLayout toolbar, TextCustumFont tvOpacity) {
        this.rootView = rootView;
        this.btnOnBack = btnOnBack;
        this.btnToEffectBg = btnToEffectBg;
        this.containerFragment = containerFragment;
        this.nameTool = nameTool;
        this.seekbarOpacity = seekbarOpacity;
        this.statusOpacity = statusOpacity;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.tvOpacity = tvOpacity;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentOverlayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent false the parent only supplies layout parameters and may be null. With
     * true, parent.addView is called, so parent must be non-null.
     */
    public static FragmentOverlayBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // layout id is assembled at run time
        View root = inflater.inflate(0x7f166416 ^ 0x4bf ^ 0x12a2 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06df")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e3\u06e0"), parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentOverlayBinding bind(View rootView) {
        int id;
        // Nine lookups run in order, each setting id first. For example, if the toolbar is missing
        // but the eight other views exist, the first seven lookups succeed and the break leaves id
        // as R.id.toolbar. The lookups are scoped to rootView, so ids such as seekbar_opacity can
        // also appear in other layouts without clashing.
        missingId: {
            id = R.id.btn_onBack;
            ImageButton btnOnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnOnBack == null) {
                break missingId;
            }

            id = R.id.btn_to_effect_bg;
            TextCustumFont btnToEffectBg = ViewBindings.findChildViewById(rootView, id);
            if (btnToEffectBg == null) {
                break missingId;
            }

            id = R.id.container_fragment;
            FrameLayout containerFragment = ViewBindings.findChildViewById(rootView, id);
            if (containerFragment == null) {
                break missingId;
            }

            id = R.id.name_tool;
            TextCustumFont nameTool = ViewBindings.findChildViewById(rootView, id);
            if (nameTool == null) {
                break missingId;
            }

            id = R.id.seekbar_opacity;
            SeekBar seekbarOpacity = ViewBindings.findChildViewById(rootView, id);
            if (seekbarOpacity == null) {
                break missingId;
            }

            id = R.id.status_opacity;
            TextCustumFont statusOpacity = ViewBindings.findChildViewById(rootView, id);
            if (statusOpacity == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            // Assigned to the Material TabLayout type; a plain view with this id fails with
            // ClassCastException.
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_opacity;
            TextCustumFont tvOpacity = ViewBindings.findChildViewById(rootView, id);
            if (tvOpacity == null) {
                break missingId;
            }

            // Reached only after all nine lookups return non-null; the LinearLayout cast on the
            // root happens here last.
            return new FragmentOverlayBinding((LinearLayout) rootView, btnOnBack, btnToEffectBg,
                    containerFragment, nameTool, seekbarOpacity, statusOpacity, tabLayout, toolbar,
                    tvOpacity);
        }
        // The failed id is resolved to its package:type/name form and joined to the decoded prefix
        // to form the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(XorStringDecoder.decodeShorts(messageData, 0, 31, 1784).concat(missingId));
    }
}
