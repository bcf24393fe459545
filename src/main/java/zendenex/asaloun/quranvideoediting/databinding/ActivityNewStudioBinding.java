/*
 * Binds the studio screen's layout to typed fields so callers reach its views without their own
 * lookups. The inflate overloads build the view tree and pass its root to bind. bind finds each
 * required child by resource id and wraps three nested sub-layouts in their own binding classes.
 * It returns a binding only when every lookup succeeds, and otherwise throws naming the first id
 * it could not find. The result holds no state beyond these view references, which are set once in
 * the private constructor.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.TextCustumFont;
import zendenex.asaloun.quranvideoediting.widgets.MotionViewAsaloun;
import zendenex.asaloun.quranvideoediting.widgets.TimeLineView;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

public final class ActivityNewStudioBinding implements ViewBinding {
    /**
     * Encoded form of the error-message prefix. The failure path at the end of bind passes it to
     * XorStringDecoder.decodeShorts with the arguments 0, 31 and 1901 instead of holding a literal
     * string.
     */
    private static final short[] encodedShorts = new short[]{1824, 1796, 1822, 1822, 1796, 1795, 1802, 1869, 1823, 1800, 1820, 1816, 1796, 1823, 1800, 1801, 1869, 1819, 1796, 1800, 1818, 1869, 1818, 1796, 1817, 1797, 1869, 1828, 1833, 1879, 1869};
    /**
     * Each public field is a view resolved by bind. Because bind returns only after every lookup
     * is non-null, none of these fields is null on a constructed binding. They are final and are
     * never reassigned after the constructor.
     */
    public final LinearLayout btnMuteUnmute;
    public final ImageButton btnOnBack;
    public final ImageButton btnPlay;
    public final ImageButton btnRedo;
    public final ImageButton btnToEnd;
    public final ImageButton btnToStart;
    public final ImageButton btnUndo;
    public final RelativeLayout clickOnEmpty;
    public final FrameLayout containerDataPro;
    public final FrameLayout containerFont;
    public final FrameLayout containerLayer;
    public final FrameLayout containerMenuStudio;
    public final TextCustumFont dataProgress;
    public final ImageView ivBtnSound;
    public final ImageView ivUnmout;
    public final RelativeLayout layoutBtnPlay;
    /**
     * These three fields hold bindings rather than raw views. bind finds the included sub-layout's
     * root view and then calls that layout's own bind on it, so the sub-layout's children are
     * reached through this object, for example menuLayout.
     */
    public final LayoutEditItemTimelineBinding layoutFastEdit;
    public final LayoutQuranAndToolBinding menuLayout;
    public final LinearLayout mprogress;
    public final TextCustumFont numberProgress;
    /**
     * Kept private and exposed through getRoot. bind passes the same RelativeLayout as both
     * rootView and rootStudio, so the public rootStudio field and getRoot() refer to one object.
     */
    private final RelativeLayout rootView;
    public final RelativeLayout rootStudio;
    public final ProgressBar simpleProgress;
    public final MotionViewAsaloun studioMotionView;
    public final LayoutToolbarStudioBinding toolbar;
    public final TimeLineView trackView;
    public final TextCustumFont tvMuteUnmute;
    public final TextCustumFont tvTime;
    public final TextCustumFont tvTimeEnd;
    public final ProgressBar viewProgress;
    public final ImageButton visibleToolZoom;

    /**
     * Private so that instances come only from bind, which guarantees the non-null invariant. The
     * arguments are assigned one-to-one to the fields in the same order as the parameter list.
     */
    private ActivityNewStudioBinding(RelativeLayout rootView, LinearLayout btnMuteUnmute, ImageButton btnOnBack, ImageButton btnPlay, ImageButton btnRedo, ImageButton btnToEnd, ImageButton btnToStart, ImageButton btnUndo, RelativeLayout clickOnEmpty, FrameLayout containerDataPro, FrameLayout containerFont, FrameLayout containerLayer, FrameLayout containerMenuStudio, TextCustumFont dataProgress, ImageView ivBtnSound, ImageView ivUnmout, RelativeLayout layoutBtnPlay, LayoutEditItemTimelineBinding layoutFastEdit, LayoutQuranAndToolBinding menuLayout, LinearLayout mprogress, TextCustumFont numberProgress, RelativeLayout rootStudio, ProgressBar simpleProgress, MotionViewAsaloun studioMotionView, LayoutToolbarStudioBinding toolbar, TimeLineView trackView, TextCustumFont tvMuteUnmute, TextCustumFont tvTime, TextCustumFont tvTimeEnd, ProgressBar viewProgress, ImageButton visibleToolZoom) {
        this.rootView = rootView;
        this.btnMuteUnmute = btnMuteUnmute;
        this.btnOnBack = btnOnBack;
        this.btnPlay = btnPlay;
        this.btnRedo = btnRedo;
        this.btnToEnd = btnToEnd;
        this.btnToStart = btnToStart;
        this.btnUndo = btnUndo;
        this.clickOnEmpty = clickOnEmpty;
        this.containerDataPro = containerDataPro;
        this.containerFont = containerFont;
        this.containerLayer = containerLayer;
        this.containerMenuStudio = containerMenuStudio;
        this.dataProgress = dataProgress;
        this.ivBtnSound = ivBtnSound;
        this.ivUnmout = ivUnmout;
        this.layoutBtnPlay = layoutBtnPlay;
        this.layoutFastEdit = layoutFastEdit;
        this.menuLayout = menuLayout;
        this.mprogress = mprogress;
        this.numberProgress = numberProgress;
        this.rootStudio = rootStudio;
        this.simpleProgress = simpleProgress;
        this.studioMotionView = studioMotionView;
        this.toolbar = toolbar;
        this.trackView = trackView;
        this.tvMuteUnmute = tvMuteUnmute;
        this.tvTime = tvTime;
        this.tvTimeEnd = tvTimeEnd;
        this.viewProgress = viewProgress;
        this.visibleToolZoom = visibleToolZoom;
    }

    /**
     * Satisfies ViewBinding by returning the top-level RelativeLayout that was passed to bind,
     * narrowed from View to RelativeLayout.
     */
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Convenience overload for when the caller will place the root itself, for example through an
     * activity's setContentView. It inflates with no parent and no attachment.
     */
    public static ActivityNewStudioBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * Inflates the layout and binds it in one step. When attachToParent is true, parent must be
     * non-null, because it receives the root through addView.
     */
    public static ActivityNewStudioBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // layout resource id is computed at runtime
        View root = inflater.inflate(0x7f0c0b87 ^ 0xff7 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6\u06e8\u06e0") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e7\u06e6"), parent, false);
        // The view is added to parent after inflation rather than inside inflate. The root
        // therefore receives the default layout params that addView supplies, instead of params
        // generated from the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // The freshly inflated root goes through the same validation as an externally supplied
        // view, so inflate also throws if any expected child is absent.
        return bind(root);
    }

    /**
     * Resolves each expected child with ViewBindings.findChildViewById, which returns null when no
     * view under rootView has that id. Each lookup is nested inside the previous one's non-null
     * check, so the first missing view stops the chain and control falls through to the throw at
     * the end. rootView must be a RelativeLayout, or the cast further down fails with
     * ClassCastException.
     */
    public static ActivityNewStudioBinding bind(View rootView) {
        // id always holds the resource id of the lookup currently being attempted. If
        // btn_mute_unmute is missing, id is still R.id.btn_mute_unmute when control reaches the
        // throw, and that name is the one reported. The assignment must come before each lookup
        // for the message to be accurate.
        int id = R.id.btn_mute_unmute;
        // The cast is unchecked against the layout file. If the view with this id is not a
        // LinearLayout, a ClassCastException is thrown instead of the NullPointerException used
        // for missing views.
        LinearLayout btnMuteUnmute = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.btn_mute_unmute);
        if (btnMuteUnmute != null) {
            id = R.id.btn_onBack;
            ImageButton btnOnBack = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.btn_onBack);
            if (btnOnBack != null) {
                id = R.id.btnPlay;
                ImageButton btnPlay = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.btnPlay);
                if (btnPlay != null) {
                    id = R.id.btn_redo;
                    ImageButton btnRedo = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.btn_redo);
                    if (btnRedo != null) {
                        id = R.id.btnToEnd;
                        ImageButton btnToEnd = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.btnToEnd);
                        if (btnToEnd != null) {
                            id = R.id.btnToStart;
                            ImageButton btnToStart = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.btnToStart);
                            if (btnToStart != null) {
                                id = R.id.btn_undo;
                                ImageButton btnUndo = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.btn_undo);
                                if (btnUndo != null) {
                                    id = R.id.click_on_empty;
                                    RelativeLayout clickOnEmpty = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.click_on_empty);
                                    if (clickOnEmpty != null) {
                                        id = R.id.container_data_pro;
                                        FrameLayout containerDataPro = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.container_data_pro);
                                        if (containerDataPro != null) {
                                            id = R.id.container_font;
                                            FrameLayout containerFont = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.container_font);
                                            if (containerFont != null) {
                                                id = R.id.container_layer;
                                                FrameLayout containerLayer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.container_layer);
                                                if (containerLayer != null) {
                                                    id = R.id.container_menu_studio;
                                                    FrameLayout containerMenuStudio = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.container_menu_studio);
                                                    if (containerMenuStudio != null) {
                                                        id = R.id.data_progress;
                                                        TextCustumFont dataProgress = (TextCustumFont) ViewBindings.findChildViewById(rootView, R.id.data_progress);
                                                        if (dataProgress != null) {
                                                            id = R.id.iv_btn_sound;
                                                            ImageView ivBtnSound = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_btn_sound);
                                                            if (ivBtnSound != null) {
                                                                id = R.id.iv_unmout;
                                                                ImageView ivUnmout = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_unmout);
                                                                if (ivUnmout != null) {
                                                                    id = R.id.layout_btn_play;
                                                                    RelativeLayout layoutBtnPlay = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.layout_btn_play);
                                                                    if (layoutBtnPlay != null) {
                                                                        id = R.id.layout_fast_edit;
                                                                        // Included sub-layouts are first fetched as a plain
                                                                        // View, because their root type is handled by the
                                                                        // nested binding and not by a cast here.
                                                                        View layoutFastEdit = ViewBindings.findChildViewById(rootView, R.id.layout_fast_edit);
                                                                        if (layoutFastEdit != null) {
                                                                            // The nested binding is built as soon as its root is
                                                                            // found, before the remaining lookups. If that
                                                                            // nested bind itself fails, its own exception
                                                                            // escapes before this method checks the later ids.
                                                                            LayoutEditItemTimelineBinding bindLayoutFastEdit = LayoutEditItemTimelineBinding.bind(layoutFastEdit);
                                                                            id = R.id.menu_layout;
                                                                            View menuLayout = ViewBindings.findChildViewById(rootView, R.id.menu_layout);
                                                                            if (menuLayout != null) {
                                                                                LayoutQuranAndToolBinding bindMenuLayout = LayoutQuranAndToolBinding.bind(menuLayout);
                                                                                id = R.id.mprogress;
                                                                                LinearLayout mprogress = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.mprogress);
                                                                                if (mprogress != null) {
                                                                                    id = R.id.number_progress;
                                                                                    TextCustumFont numberProgress = (TextCustumFont) ViewBindings.findChildViewById(rootView, R.id.number_progress);
                                                                                    if (numberProgress != null) {
                                                                                        // No lookup is made for rootStudio: the root itself
                                                                                        // is the view in question, so rootView is cast and
                                                                                        // reused. id is not updated here, because a failed
                                                                                        // cast throws ClassCastException and never reaches
                                                                                        // the missing-view message.
                                                                                        RelativeLayout rootStudio = (RelativeLayout) rootView;
                                                                                        id = R.id.simple_progress;
                                                                                        ProgressBar simpleProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.simple_progress);
                                                                                        if (simpleProgress != null) {
                                                                                            id = R.id.studio_motion_view;
                                                                                            MotionViewAsaloun studioMotionView = (MotionViewAsaloun) ViewBindings.findChildViewById(rootView, R.id.studio_motion_view);
                                                                                            if (studioMotionView != null) {
                                                                                                id = R.id.toolbar;
                                                                                                View toolbar2 = ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                                                                                if (toolbar2 != null) {
                                                                                                    LayoutToolbarStudioBinding bindToolbar = LayoutToolbarStudioBinding.bind(toolbar2);
                                                                                                    id = R.id.track_view;
                                                                                                    TimeLineView trackView = (TimeLineView) ViewBindings.findChildViewById(rootView, R.id.track_view);
                                                                                                    if (trackView != null) {
                                                                                                        id = R.id.tv_mute_unmute;
                                                                                                        TextCustumFont tvMuteUnmute = (TextCustumFont) ViewBindings.findChildViewById(rootView, R.id.tv_mute_unmute);
                                                                                                        if (tvMuteUnmute != null) {
                                                                                                            id = R.id.tv_time;
                                                                                                            TextCustumFont tvTime = (TextCustumFont) ViewBindings.findChildViewById(rootView, R.id.tv_time);
                                                                                                            if (tvTime != null) {
                                                                                                                id = R.id.tv_time_end;
                                                                                                                TextCustumFont tvTimeEnd = (TextCustumFont) ViewBindings.findChildViewById(rootView, R.id.tv_time_end);
                                                                                                                if (tvTimeEnd != null) {
                                                                                                                    id = R.id.view_progress;
                                                                                                                    ProgressBar viewProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.view_progress);
                                                                                                                    if (viewProgress != null) {
                                                                                                                        id = R.id.visible_tool_zoom;
                                                                                                                        ImageButton visibleToolZoom = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.visible_tool_zoom);
                                                                                                                        if (visibleToolZoom != null) {
                                                                                                                            // Reached only when all 27 lookups and the root cast
                                                                                                                            // succeed. rootStudio is passed twice, once as the
                                                                                                                            // private root and once as the public rootStudio
                                                                                                                            // field.
                                                                                                                            return new ActivityNewStudioBinding(rootStudio, btnMuteUnmute, btnOnBack, btnPlay, btnRedo, btnToEnd, btnToStart, btnUndo, clickOnEmpty, containerDataPro, containerFont, containerLayer, containerMenuStudio, dataProgress, ivBtnSound, ivUnmout, layoutBtnPlay, bindLayoutFastEdit, bindMenuLayout, mprogress, numberProgress, rootStudio, simpleProgress, studioMotionView, bindToolbar, trackView, tvMuteUnmute, tvTime, tvTimeEnd, viewProgress, visibleToolZoom);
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
        // Converts the numeric id of the first failed lookup into its full resource name for the
        // message. This needs rootView's Resources, which is why it happens here rather than at
        // each check.
        String missingId = rootView.getResources().getResourceName(id);
        // The decoded prefix from encodedShorts is joined with the resource name, so the message
        // ends with the missing view's name. NullPointerException is thrown rather than returning
        // null, so callers never receive a partially bound object.
        throw new NullPointerException(XorStringDecoder.decodeShorts(encodedShorts, 0, 31, 1901).concat(missingId));
    }
}
