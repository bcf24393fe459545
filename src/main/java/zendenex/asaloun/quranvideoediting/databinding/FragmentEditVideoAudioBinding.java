/*
 * Turns a LinearLayout-rooted layout into eighteen typed child references in final public fields.
 * There are nine LinearLayout, one ImageView and eight TextCustumFont. The inflate overloads
 * create the tree, optionally attach it, and hand the root to bind. bind resolves every child in a
 * fixed order and only then calls the private constructor, so a returned binding never holds a
 * null field. If any lookup fails, bind throws a NullPointerException whose message ends with the
 * resource name of the first id not found.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.TextCustumFont;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;


public final class FragmentEditVideoAudioBinding implements ViewBinding {
    /**
     * Prefix of bind's exception message. XorStringDecoder.decodeShorts decodes it with the key
     * passed at the throw site, then the resource name of the failing id is appended.
     */
    private static final short[] ENCODED_TEXT = {3018, 3054, 3060, 3060, 3054, 3049, 3040, 2983, 3061, 3042, 3062, 3058, 3054, 3061, 3042, 3043, 2983, 3057, 3054, 3042, 3056, 2983, 3056, 3054, 3059, 3055, 2983, 3022, 3011, 3005, 2983};
    public final LinearLayout btnDelete;
    public final LinearLayout btnFade;
    public final LinearLayout btnGradient;
    public final LinearLayout btnMask;
    public final LinearLayout btnRemoveSound;
    public final LinearLayout btnSplit;
    public final LinearLayout btnTint;
    public final LinearLayout btnVolume;
    public final ImageView icon;
    /**
     * The inflated view itself, not one of its children. It is private and reached only through
     * getRoot.
     */
    private final LinearLayout rootView;
    public final LinearLayout toolVideo;
    public final TextCustumFont tvDelete;
    public final TextCustumFont tvDeleteAudio;
    public final TextCustumFont tvFade;
    public final TextCustumFont tvGradient;
    public final TextCustumFont tvMask;
    public final TextCustumFont tvSplit;
    public final TextCustumFont tvTint;
    public final TextCustumFont tvVolume;

    /**
     * Only bind calls this, after every lookup has succeeded. Many parameters share a type, so
     * swapping two arguments in bind would still compile but bind fields to the wrong views. The
     * order here must stay in step with that call.
     */
    private FragmentEditVideoAudioBinding(LinearLayout rootView, LinearLayout btnDelete, LinearLayout btnFade, LinearLayout btnGradient, LinearLayout btnMask, LinearLayout btnRemoveSound, LinearLayout btnSplit, LinearLayout btnTint, LinearLayout btnVolume, ImageView icon, LinearLayout toolVideo, TextCustumFont tvDelete, TextCustumFont tvDeleteAudio, TextCustumFont tvFade, TextCustumFont tvGradient, TextCustumFont tvMask, TextCustumFont tvSplit, TextCustumFont tvTint, TextCustumFont tvVolume) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.btnFade = btnFade;
        this.btnGradient = btnGradient;
        this.btnMask = btnMask;
        this.btnRemoveSound = btnRemoveSound;
        this.btnSplit = btnSplit;
        this.btnTint = btnTint;
        this.btnVolume = btnVolume;
        this.icon = icon;
        this.toolVideo = toolVideo;
        this.tvDelete = tvDelete;
        this.tvDeleteAudio = tvDeleteAudio;
        this.tvFade = tvFade;
        this.tvGradient = tvGradient;
        this.tvMask = tvMask;
        this.tvSplit = tvSplit;
        this.tvTint = tvTint;
        this.tvVolume = tvVolume;
    }

    /**
     * The LinearLayout return type narrows ViewBinding's View, so callers can use layout-specific
     * methods without casting.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * With no parent, the inflater has no parent to create LayoutParams from, so the root's layout
     * attributes are not applied.
     */
    public static FragmentEditVideoAudioBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * viewGroup is passed to inflate only to build LayoutParams for the root; attaching is done
     * separately when z is true.
     */
    public static FragmentEditVideoAudioBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The layout resource id is resolved at runtime
        View view = layoutInflater.inflate(0x7f16b805 ^ 0x18f1 ^ 0x299 ^ 0x579 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e1\u06e5"), viewGroup, false);
        // Attaching here, not through inflate, keeps the inflated root as the returned view. With
        // attachToRoot true, inflate would return viewGroup instead, and bind would look up
        // children on the wrong view.
        if (z) {
            viewGroup.addView(view);
        }
        // Because addView runs first, a failure in bind leaves the view already inside viewGroup
        // when z is true.
        return bind(view);
    }

    /**
     * The nested checks mean each lookup runs only after the previous one succeeded. With several
     * ids absent, only the first in this order (btn_delete through tv_volume) is reported.
     */
    public static FragmentEditVideoAudioBinding bind(View view) {
        // i tracks the id being looked up for the message at the end. For example, if every btn
        // view is found but icon is not, i is R.id.icon when the throw runs.
        int i = R.id.btn_delete;
        // ViewBindings.findChildViewById returns null when no child view carries the id, which
        // sends control to the throw.
        LinearLayout btnDelete = (LinearLayout) ViewBindings.findChildViewById(view, R.id.btn_delete);
        if (btnDelete != null) {
            i = R.id.btn_fade;
            LinearLayout btnFade = (LinearLayout) ViewBindings.findChildViewById(view, R.id.btn_fade);
            if (btnFade != null) {
                i = R.id.btn_gradient;
                LinearLayout btnGradient = (LinearLayout) ViewBindings.findChildViewById(view, R.id.btn_gradient);
                if (btnGradient != null) {
                    i = R.id.btn_mask;
                    LinearLayout btnMask = (LinearLayout) ViewBindings.findChildViewById(view, R.id.btn_mask);
                    if (btnMask != null) {
                        i = R.id.btn_remove_sound;
                        LinearLayout btnRemoveSound = (LinearLayout) ViewBindings.findChildViewById(view, R.id.btn_remove_sound);
                        if (btnRemoveSound != null) {
                            i = R.id.btn_split;
                            LinearLayout btnSplit = (LinearLayout) ViewBindings.findChildViewById(view, R.id.btn_split);
                            if (btnSplit != null) {
                                i = R.id.btn_tint;
                                LinearLayout btnTint = (LinearLayout) ViewBindings.findChildViewById(view, R.id.btn_tint);
                                if (btnTint != null) {
                                    i = R.id.btn_volume;
                                    LinearLayout btnVolume = (LinearLayout) ViewBindings.findChildViewById(view, R.id.btn_volume);
                                    if (btnVolume != null) {
                                        // icon is the only ImageView. A view with this id of
                                        // another type raises ClassCastException here, not the
                                        // NullPointerException below.
                                        i = R.id.icon;
                                        ImageView icon = (ImageView) ViewBindings.findChildViewById(view, R.id.icon);
                                        if (icon != null) {
                                            // tool_video is also cast to LinearLayout, like the
                                            // btn views, and is checked after icon.
                                            i = R.id.tool_video;
                                            LinearLayout toolVideo = (LinearLayout) ViewBindings.findChildViewById(view, R.id.tool_video);
                                            if (toolVideo != null) {
                                                // The eight text lookups follow, each cast to
                                                // TextCustumFont; a plain TextView with one of these
                                                // ids would fail the cast.
                                                i = R.id.tv_delete;
                                                TextCustumFont tvDelete = (TextCustumFont) ViewBindings.findChildViewById(view, R.id.tv_delete);
                                                if (tvDelete != null) {
                                                    i = R.id.tv_delete_audio;
                                                    TextCustumFont tvDeleteAudio = (TextCustumFont) ViewBindings.findChildViewById(view, R.id.tv_delete_audio);
                                                    if (tvDeleteAudio != null) {
                                                        i = R.id.tv_fade;
                                                        TextCustumFont tvFade = (TextCustumFont) ViewBindings.findChildViewById(view, R.id.tv_fade);
                                                        if (tvFade != null) {
                                                            i = R.id.tv_gradient;
                                                            TextCustumFont tvGradient = (TextCustumFont) ViewBindings.findChildViewById(view, R.id.tv_gradient);
                                                            if (tvGradient != null) {
                                                                i = R.id.tv_mask;
                                                                TextCustumFont tvMask = (TextCustumFont) ViewBindings.findChildViewById(view, R.id.tv_mask);
                                                                if (tvMask != null) {
                                                                    i = R.id.tv_split;
                                                                    TextCustumFont tvSplit = (TextCustumFont) ViewBindings.findChildViewById(view, R.id.tv_split);
                                                                    if (tvSplit != null) {
                                                                        i = R.id.tv_tint;
                                                                        TextCustumFont tvTint = (TextCustumFont) ViewBindings.findChildViewById(view, R.id.tv_tint);
                                                                        if (tvTint != null) {
                                                                            i = R.id.tv_volume;
                                                                            TextCustumFont tvVolume = (TextCustumFont) ViewBindings.findChildViewById(view, R.id.tv_volume);
                                                                            if (tvVolume != null) {
                                                                                // The root cast assumes the layout's top element is
                                                                                // a LinearLayout, matching getRoot's return type.
                                                                                return new FragmentEditVideoAudioBinding((LinearLayout) view, btnDelete, btnFade, btnGradient, btnMask, btnRemoveSound, btnSplit, btnTint, btnVolume, icon, toolVideo, tvDelete, tvDeleteAudio, tvFade, tvGradient, tvMask, tvSplit, tvTint, tvVolume);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. getResourceName gives the id as
        // package:type/entry, so a missing tv_mask ends the message with package:id/tv_mask.
        throw new NullPointerException(XorStringDecoder.decodeShorts(ENCODED_TEXT, 0, 31, 2951).concat(view.getResources().getResourceName(i)));
    }
}
