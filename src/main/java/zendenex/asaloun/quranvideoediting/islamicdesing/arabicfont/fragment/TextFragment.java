/*
 * Runs the text-editing toolbar for one selected canvas entity. It builds a scrollable tab strip
 * whose tabs depend on the entity's islamic, tachkil, quran and part-bitmap state. Picking a tab
 * swaps a child tool fragment into container_edit_text and hides the basic size/font panel. Each
 * child tool reports back through one of the anonymous callback fields, which mostly record
 * lastEntityAction and forward to the host's ITextCallback. A single static instance is shared:
 * update(MotionEntity) retargets it to another entity by rebuilding or patching the tabs and
 * pushing the entity into the open tool. Views live only between onCreateView and onDestroyView,
 * and onDestroyView also releases every callback and the static instance.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment;

import android.content.res.Resources;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.databinding.FragmentTextBinding;
import zendenex.asaloun.quranvideoediting.fragment.transition.TransitionEntityFragment;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.common.TextButton;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.EntityAction;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.PickerColorType;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.MSpannable;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Transition;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.BillingPreferences;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.FontProvider;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.MInterface;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.Utils;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.TextCustumFont;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.MotionEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.TextEntity;

import java.util.Objects;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

/**
 * Fragment that owns the tab strip, the two alternating panels (basic tools and tool container)
 * and the child tool fragment, acting as the single relay between every text tool and the host's
 * ITextCallback.
 */
public class TextFragment extends Fragment {
    private final int POS_TAB_FONT = 1;
    /**
     * Insertion index used by update when the highlight tab is put back for a non-islamic entity.
     */
    private final int POS_TAB_HIGLIGHT = 8;
    /**
     * Index where update would reinsert the color_shape tab, at the very front of the strip.
     */
    private final int POS_TAB_COLOR_SHAPE = 0;
    /**
     * Insertion index used by update when the background tab is missing and has to be put back.
     */
    private final int POS_TAB_BG = 5;
    private static final int POS_TACHKIL = 3;
    /**
     * Shared instance handed out by getInstance and cleared in onDestroyView, so a fresh fragment
     * is built after the view is destroyed.
     */
    public static TextFragment instance;
    /**
     * Same object as motionEntity when that entity is a TextEntity, otherwise null; most tools and
     * the size buttons only act when it is set.
     */
    private TextEntity mTextEntity;
    private LinearLayout layoutContainerTool;
    private LinearLayout basicContainerTool;

    private TabLayout tableLayout;
    /**
     * Child tool currently placed in container_edit_text; destroyFragment removes it and resets
     * this to null.
     */
    private Fragment mCurrentFragment;
    /**
     * Tab position whose tool is open; -1 means the tool was opened by title (split, lastTab) or
     * the container was closed, and getTabSelect then yields null.
     */
    private int mCurrentPosFragment = 0;
    private FontProvider fontProvider;
    private LinearLayout btnSPlitWord;
    private TextView tvFont;
    private TextView tvSize;
    private TextButton mTexButtonTool;
    private Resources resources;
    private TextView nameTool;
    /**
     * Copied from the entity layer in addTab and update, and passed to onBack so the host knows
     * which kind of entity was left.
     */
    private boolean isIslamic;
    private LinearLayout btn_apply_all;
    private LinearLayout btn_apply_all_size;
    private TextView tv_apply_all;
    private TextView tv_apply_all_size;
    /**
     * Title of the tab to open first; only the six-argument constructor sets it, otherwise
     * onCreateView substitutes a resource title.
     */
    private String defaultTab;
    private FragmentTextBinding mTextBinding;
    private int defaultIndex;
    /**
     * Entity being edited, of any kind; flip, duplicate, delete and most tools act on this rather
     * than mTextEntity.
     */
    private MotionEntity motionEntity;
    /**
     * Set when the user leaves through the back button or setBack; onDestroyView then saves null
     * instead of the current entity and tab.
     */
    private boolean isBack;
    /**
     * Title shown in nameTool just before the split tool opened, so onBackChild can return to that
     * tool instead of closing the container.
     */
    private String lastTab;
    /**
     * Action replayed by the apply-to-all button; each callback that changes a property records
     * its action here first.
     */
    private EntityAction lastEntityAction;

    public TextFragment() {
    }

    /**
     * Receives events from the font tool and forwards them to the host, keeping the font label and
     * lastEntityAction in step.
     */
    private FontFragment.IFontCallback iFontCallback = new FontFragment.IFontCallback() {
        @Override
        public void onUpload() {
            if (mITextCallback != null) {
                mITextCallback.onUploadFont();
            }
        }

        @Override
        public void applyToAll() {
            if (mITextCallback != null) {
                mITextCallback.applyToAll(mTextEntity, EntityAction.FONT_TEXT);
            }
        }

        @Override
        public void onBackChild() {
            if (mITextCallback != null) {
                mITextCallback.goneLayoutFont();
            }
        }

        // Records FONT_TEXT so apply-to-all repeats the font change, then asks the host for a
        // generic refresh with a null action.
        @Override
        public void update() {
            lastEntityAction = EntityAction.FONT_TEXT;
            if (mITextCallback != null) {
                mITextCallback.onUpdate(mTextEntity, null);
            }
        }

        @Override
        public void toSubscribe() {
            if (mITextCallback != null) {
                mITextCallback.toSubscribe();
            }
        }

        @Override
        public void onDelete(String name, int pos) {
            if (mITextCallback != null) {
                mITextCallback.onDeleteFont(name, pos);
            }
        }

        // Same font as the current one returns early, so no layout work or update is sent for a
        // repeated pick.
        @Override
        public void addFont(String font, String path) {
            if (mTextEntity != null) {
                if (font.equals(mTextEntity.getFont())) {
                    return;
                }
                // The layer's lines are set up once before the first font change so addFont has
                // line data to work on.
                if (!mTextEntity.getLayer().isSetupLine()) {
                    mTextEntity.setupLine();
                }
                mTextEntity.addFont(font, path);
                // The label is refreshed before updateEntity recomputes the entity, and the host
                // is told only after both have run.
                updateFont();
                mTextEntity.updateEntity();
                if (mITextCallback != null) {
                    mITextCallback.onUpdate(mTextEntity, EntityAction.FONT_TEXT);
                }
            }
        }
    };
    /**
     * Bridges the shadow/glow tool; every path reports motionEntity with GLOW_SHADOW, so it also
     * works when the entity is not text.
     */
    private ShadowGlowFragment.IShadowGlowCallback mIShadowGlow = new ShadowGlowFragment.IShadowGlowCallback() {
        @Override
        public void onUpdateSize() {
            // For a size change, the tool's cached layer shadow is cleared before the entity is
            // recomputed, so the shadow is rebuilt at the new size.
            if (mITextCallback != null) {
                if (mTextEntity != null) {
                    if (ShadowGlowFragment.instance != null) {
                        ShadowGlowFragment.instance.setLayerShadowNull();
                    }
                    mTextEntity.updateEntity();
                }
                lastEntityAction = EntityAction.GLOW_SHADOW;
                mITextCallback.onUpdate(motionEntity, EntityAction.GLOW_SHADOW);
            }
        }

        @Override
        public void onUpdate() {
            if (mITextCallback != null) {
                if (mTextEntity != null) {
                    mTextEntity.updateEntity();
                }
                lastEntityAction = EntityAction.GLOW_SHADOW;
                mITextCallback.onUpdate(motionEntity, EntityAction.GLOW_SHADOW);
            }
        }

        // The picker type passed in is ignored; the host is always asked for a GLOW_SHADOW color
        // picker.
        @Override
        public void onPickerColor(MotionEntity motionEntity, PickerColorType pickerColorType) {
            if (mITextCallback != null) {
                lastEntityAction = EntityAction.GLOW_SHADOW;
                mITextCallback.onPickerColor(motionEntity, PickerColorType.GLOW_SHADOW);
            }
        }
    };
    /**
     * Split-text callbacks do nothing here; leaving the split tool goes through onBackChild
     * instead.
     */
    private SplitTextFragment.ISplitText iSplitTextCallback = new SplitTextFragment.ISplitText() {
        @Override
        public void onDone() {

        }

        @Override
        public void onCancel() {

        }
    };
    /**
     * Forwards layer ordering, duplicate and delete requests from the layer tool straight to the
     * host.
     */
    private FragmentLayerSetup.IFragmentLayerSetup iFragmentLayerSetup = new FragmentLayerSetup.IFragmentLayerSetup() {
        @Override
        public void onMoveToBack(MotionEntity entityLayer) {
            if (mITextCallback != null) {
                mITextCallback.onMoveToBack(entityLayer);
            }
        }

        @Override
        public void onMoveToFront(MotionEntity entityLayer) {
            if (mITextCallback != null) {
                mITextCallback.onMoveToFront(entityLayer);
            }
        }

        // Duplicate is requested with -1, -1 coordinates, the same values the basic duplicate
        // button sends.
        @Override
        public void onDuplicate(MotionEntity entityLayer) {
            if (mITextCallback != null) {
                mITextCallback.onDuplicate(entityLayer, -1, -1);
            }
        }

        @Override
        public void onDelete(MotionEntity entityLayer) {
            if (mITextCallback != null) {
                mITextCallback.onDelete(entityLayer);
            }
        }

        // The host always receives ROTATE here, whatever action the layer tool passed in.
        @Override
        public void onUpdate(MotionEntity motionEntity, EntityAction entityAction) {
            if (mITextCallback != null) {
                mITextCallback.onUpdate(motionEntity, EntityAction.ROTATE);
            }
        }
    };
    /**
     * Rotation changes hide the selection frame first, then send the update with ROTATE for the
     * current entity.
     */
    private FragmentRotate.IFragmentRotate iFragmentRotate = new FragmentRotate.IFragmentRotate() {
        @Override
        public void onUpdate() {
            if (mITextCallback != null) {
                mITextCallback.onGoneSelected();
                mITextCallback.onUpdate(motionEntity, EntityAction.ROTATE);
            }
        }
    };

    /**
     * Move/transform tool bridge; the action it reports becomes lastEntityAction so apply-to-all
     * repeats it.
     */
    private TransformTextFragment.ITransformCallback iTransformCallback = new TransformTextFragment.ITransformCallback() {
        @Override
        public void onUpdate(EntityAction entityAction) {
            if (mITextCallback != null) {
                lastEntityAction = entityAction;
                mITextCallback.onUpdate(mTextEntity, entityAction);
            }
        }

        @Override
        public void goneSelected() {
            mITextCallback.onGoneSelected();
        }

        @Override
        public void visibleSelected() {
            if (mITextCallback != null) {
                mITextCallback.onVisibleSelected(true);
            }
        }
    };
    /**
     * Spacing changes need only a generic refresh, so the host receives a null action.
     */
    private SpacingFragment.SpacingCallback spacingCallback = new SpacingFragment.SpacingCallback() {
        @Override
        public void onUpdate() {
            if (mITextCallback != null) {
                mITextCallback.onUpdate(mTextEntity, null);
            }
        }
    };
    private ShadowFragment.IShadowCallback iShadowCallback = new ShadowFragment.IShadowCallback() {
        @Override
        public void onUpdate() {
            if (mITextCallback != null) {
                mITextCallback.onUpdate(mTextEntity, null);
            }
        }

        @Override
        public void goneSelected() {
            if (mITextCallback != null) {
                mITextCallback.onGoneSelected();
            }
        }

        // Only text entities get a picker; the host is asked for the SHADOW picker whatever type
        // the tool passed.
        @Override
        public void onPickerColor(MotionEntity motionEntity, PickerColorType type) {
            if (motionEntity instanceof TextEntity) {
                TextEntity textEntity = (TextEntity) motionEntity;
                mITextCallback.onPickerColor(textEntity, PickerColorType.SHADOW);
            }
        }

        @Override
        public void onProgress() {

        }
    };
    /**
     * Texture picks and uploads are routed to the host together with the current text entity.
     */
    private TextureFragment.ITextureCallback iTextureCallback = new TextureFragment.ITextureCallback() {

        @Override
        public void addTexture(int drawable) {
            if (mITextCallback != null) {
                mITextCallback.addTexture(mTextEntity, drawable);
            }
        }

        @Override
        public void onUpload() {
            if (mITextCallback != null) {
                mITextCallback.onUploadTexture();
            }
        }
    };
    private I3DFragment.I3DCallback i3DCallback = new I3DFragment.I3DCallback() {
        @Override
        public void onUpdate() {
            if (mITextCallback != null) {
                mITextCallback.onUpdate(mTextEntity, null);
            }
        }
    };
    /**
     * Drives in/out/both transitions on the entity layer. A Transition is created on first use,
     * and every change replays the matching preview and shows apply-to-all with ANIMATION.
     */
    private TransitionEntityFragment.ITransition iTransition = new TransitionEntityFragment.ITransition() {
        @Override
        public void toSubscribe() {
            if (mITextCallback != null) {
                mITextCallback.toSubscribe();
            }
        }

        @Override
        public void notClick(boolean isClick) {
            if (mITextCallback != null) {
                mITextCallback.noClick(isClick);
            }
        }

        @Override
        public void visibleApplyAll() {
            visibleBtnApplyAll(EntityAction.ANIMATION);
        }

        // Stops any running preview and clears all three play flags, then asks the host to redraw.
        @Override
        public void destroy() {
            if (mTextEntity != null) {
                mTextEntity.endAnimator();
                mTextEntity.setAnimInPlay(false);
                mTextEntity.setAnimOutPlay(false);
                mTextEntity.setAnimBothPlay(false);
                mITextCallback.onUpdate(mTextEntity, null);
            }
        }

        // Type 0 clears the in transition, 1 the out transition and 2 the combined one; any other
        // value only stops the previews and refreshes.
        @Override
        public void remove(int type) {
            if (mTextEntity != null && mTextEntity.getLayer().getTransition() != null) {
                mTextEntity.endAnimator();
                mTextEntity.setAnimInPlay(false);
                mTextEntity.setAnimOutPlay(false);
                mTextEntity.setAnimBothPlay(false);
                if (type == 0) {
                    mTextEntity.getLayer().getTransition().setIn(false);
                } else if (type == 1) {
                    mTextEntity.getLayer().getTransition().setOut(false);
                } else if (type == 2) {
                    mTextEntity.getLayer().getTransition().setBoth(false);
                }
                visibleBtnApplyAll(EntityAction.ANIMATION);
                mITextCallback.onUpdate(mTextEntity, null);
            }
        }

        // Turning on an in transition clears the combined flag, because in/out and both are kept
        // mutually exclusive; the tool's view is then synced to the stored in duration.
        @Override
        public void in(String name) {
            if (mTextEntity != null) {
                if (mTextEntity.getLayer().getTransition() == null) {
                    mTextEntity.getLayer().setTransition(new Transition());
                }
                mTextEntity.getLayer().getTransition().setIn(true);
                mTextEntity.getLayer().getTransition().setType_in(name);
                mTextEntity.getLayer().getTransition().setBoth(false);
                mTextEntity.setAnimInPlay(true);
                mTextEntity.setupAnimIn(true);
                if (TransitionEntityFragment.instance != null) {
                    TransitionEntityFragment.instance.updateView(mTextEntity.getLayer().getTransition().getDuration_in(), mTextEntity.getLayer().getTransition());
                }
                visibleBtnApplyAll(EntityAction.ANIMATION);
            }
        }

        // Mirror of in for the out side: it sets out, clears both, plays the out preview and syncs
        // the tool with the out duration.
        @Override
        public void out(String name) {
            if (mTextEntity != null) {
                if (mTextEntity.getLayer().getTransition() == null) {
                    mTextEntity.getLayer().setTransition(new Transition());
                }
                mTextEntity.getLayer().getTransition().setOut(true);
                mTextEntity.getLayer().getTransition().setType_out(name);
                mTextEntity.getLayer().getTransition().setBoth(false);
                mTextEntity.setAnimOutPlay(true);
                mTextEntity.setupAnimOut(true);
                if (TransitionEntityFragment.instance != null) {
                    TransitionEntityFragment.instance.updateView(mTextEntity.getLayer().getTransition().getDuration_out(), mTextEntity.getLayer().getTransition());
                }
                visibleBtnApplyAll(EntityAction.ANIMATION);
            }
        }

        // The combined transition clears the separate in and out flags before it is set, the
        // reverse of what in and out do.
        @Override
        public void both(String name) {
            if (mTextEntity != null) {
                if (mTextEntity.getLayer().getTransition() == null) {
                    mTextEntity.getLayer().setTransition(new Transition());
                }
                mTextEntity.getLayer().getTransition().setOut(false);
                mTextEntity.getLayer().getTransition().setIn(false);
                mTextEntity.getLayer().getTransition().setBoth(true);
                mTextEntity.getLayer().getTransition().setType_both(name);
                mTextEntity.setAnimBothPlay(true);
                mTextEntity.setupAnimBoth();
                if (TransitionEntityFragment.instance != null) {
                    TransitionEntityFragment.instance.updateView(mTextEntity.getLayer().getTransition().getDuration_both(), mTextEntity.getLayer().getTransition());
                }
                visibleBtnApplyAll(EntityAction.ANIMATION);
            }
        }

        // Duration edits store the value and restart the matching preview so the new length is
        // seen at once; the same pattern holds for out and both.
        @Override
        public void updateDurationIn(float duration) {
            if (mTextEntity != null) {
                if (mTextEntity.getLayer().getTransition() == null) {
                    mTextEntity.getLayer().setTransition(new Transition());
                }
                mTextEntity.getLayer().getTransition().setDuration_in(duration);
                mTextEntity.setAnimInPlay(true);
                mTextEntity.setupAnimIn(true);
                visibleBtnApplyAll(EntityAction.ANIMATION);
            }
        }

        @Override
        public void updateDurationOut(float duration) {
            if (mTextEntity != null) {
                if (mTextEntity.getLayer().getTransition() == null) {
                    mTextEntity.getLayer().setTransition(new Transition());
                }
                mTextEntity.getLayer().getTransition().setDuration_out(duration);
                mTextEntity.setAnimOutPlay(true);
                mTextEntity.setupAnimOut(true);
                visibleBtnApplyAll(EntityAction.ANIMATION);
            }
        }

        @Override
        public void updateDurationBoth(float duration) {
            if (mTextEntity != null) {
                if (mTextEntity.getLayer().getTransition() == null) {
                    mTextEntity.getLayer().setTransition(new Transition());
                }
                mTextEntity.getLayer().getTransition().setDuration_both(duration);
                mTextEntity.setAnimBothPlay(true);
                mTextEntity.setupAnimBoth();
                visibleBtnApplyAll(EntityAction.ANIMATION);
            }
        }
    };
    /**
     * Opacity changes are recorded as OPACITY_TEXT so apply-to-all copies the opacity.
     */
    private OpacityFragment.IOpacityCallback iOpacityCallback = new OpacityFragment.IOpacityCallback() {
        @Override
        public void onUpdate() {
            if (mITextCallback != null) {
                lastEntityAction = EntityAction.OPACITY_TEXT;
                mITextCallback.onUpdate(mTextEntity, EntityAction.OPACITY_TEXT);
            }
        }

        @Override
        public void onProgress() {

        }
    };

    /**
     * Full constructor; mTextEntity is only filled when the entity is a TextEntity, and defaultTab
     * chooses the first tool.
     */
    public TextFragment(String defaultTab, TextButton mTextButtonTool, Resources resources, ITextCallback iTextCallback, MotionEntity motionEntity, FontProvider fontProvider) {
        this.mTexButtonTool = mTextButtonTool;
        this.mITextCallback = iTextCallback;
        this.motionEntity = motionEntity;
        if (motionEntity instanceof TextEntity) {
            this.mTextEntity = (TextEntity) motionEntity;
        }
        this.fontProvider = fontProvider;
        this.resources = resources;
        this.defaultTab = defaultTab;
    }

    /**
     * Same as the full constructor without a default tab, so onCreateView falls back to a resource
     * title and defaultIndex -1.
     */
    public TextFragment(TextButton mTextButtonTool, Resources resources, ITextCallback iTextCallback, MotionEntity motionEntity, FontProvider fontProvider) {
        this.mTexButtonTool = mTextButtonTool;
        this.mITextCallback = iTextCallback;
        this.motionEntity = motionEntity;
        if (motionEntity instanceof TextEntity) {
            this.mTextEntity = (TextEntity) motionEntity;
        }
        this.fontProvider = fontProvider;
        this.resources = resources;
    }

    /**
     * Returns the existing instance when one exists and the entity is non-null, and its arguments
     * are then ignored, so callers switching entity must also call update. A null entity always
     * forces a new fragment.
     */
    public synchronized static TextFragment getInstance(String defaultTab, TextButton mTextButtonTool, Resources resources, FontProvider fontProvider, ITextCallback iTextCallback, MotionEntity motionEntity) {
        if (instance == null || motionEntity == null) {
            instance = new TextFragment(defaultTab, mTextButtonTool, resources, iTextCallback, motionEntity, fontProvider);
        }
        return instance;
    }

    /**
     * Variant without a default tab, with the same reuse rule: a new fragment is built only when
     * none exists or the entity is null.
     */
    public synchronized static TextFragment getInstance(TextButton mTextButtonTool, Resources resources, FontProvider fontProvider, ITextCallback iTextCallback, MotionEntity motionEntity) {
        if (instance == null || motionEntity == null) {
            instance = new TextFragment(mTextButtonTool, resources, iTextCallback, motionEntity, fontProvider);
        }
        return instance;
    }

    /**
     * Host that receives every action; it is null after onDestroyView, which is why most callbacks
     * check it first.
     */
    private ITextCallback mITextCallback;

    /**
     * Contract the host implements; this fragment only forwards events and never edits the canvas
     * outside the entity objects.
     */
    public interface ITextCallback extends MInterface {
        void updateColorTachkil(TextEntity entityLayer);

        void onTextEdit(MotionEntity entityLayer);

        void applyToAll(TextEntity textEntity, EntityAction entityAction);

        void addTexture(TextEntity textEntity, int drawable);

        void noClick(boolean isClick);

        /**
         * The font callback is passed along so the host's font screen reports back through
         * iFontCallback to this fragment.
         */
        void toFontAct(TextEntity entityLayer, FontProvider fontProvider, FontFragment.IFontCallback iFontCallback);

        void toBrush(TextEntity entityLayer);

        void goneLayoutFont();

        void goneScaleXY();

        void onDeleteFont(String name, int pos);

        void toSubscribe();

        void onVisibleSelected(boolean visible);

        void onBack(boolean isIslamic);

        void onGoneSelected();

        void onPickerColor(MotionEntity motionEntity, PickerColorType type);

        void onSelection(MotionEntity motionEntity);

        void onUploadFont();

        void onUploadTexture();

        void onDelete(MotionEntity motionEntity);

        /**
         * This fragment always passes -1 for both coordinates.
         */
        void onDuplicate(MotionEntity motionEntity, float x, float y);

        void onMoveToBack(MotionEntity motionEntity);

        void onMoveToFront(MotionEntity motionEntity);

        /**
         * Called from onDestroyView with the entity and selected tab title, or with nulls after a
         * back press.
         */
        void onSaveLastEntity(MotionEntity motionEntity, String tab);

        /**
         * A null action means a plain redraw; a non-null action names the property that changed.
         */
        void onUpdate(MotionEntity motionEntity, EntityAction entityAction);
    }

    /**
     * Returns null when the edited entity is not a TextEntity, even though the declared type is
     * MotionEntity.
     */
    public MotionEntity getTextEntity() {
        return mTextEntity;
    }

    public void setTextEntity(TextEntity mTextEntity) {
        this.mTextEntity = mTextEntity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Inflates the layout, wires the basic panel and tab strip, then opens the default tool. Order
     * matters: tabs must exist before getIndexSelect, and the listener is attached after the tabs
     * are added so building them opens no tool.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mTextBinding = FragmentTextBinding.inflate(inflater, container, false);
        View rootView = mTextBinding.getRoot();
        // A fragment rebuilt through the no-argument constructor has none of these set, so it
        // shows the bare layout with nothing wired.
        if (resources == null || fontProvider == null || mTexButtonTool == null)
            return rootView;

        // resource ids are resolved at runtime through the lookup helper
        tableLayout = rootView.findViewById(0x7f0912a4 ^ 0x2150 ^ 0x26d8
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e0\u06e3") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e5\u06e4"));

        // The apply-to-all buttons are bound first so later steps that call visibleBtnApplyAll
        // find them.
        initBtnApplyAll(rootView);
        // Subscription state is read once here and captured by the listeners, so a change only
        // takes effect when the view is rebuilt.
        boolean isSubscribe = BillingPreferences.isSubscribe(getContext());

        // Two panels alternate: the tool container shows a child tool, the basic panel shows size
        // and font; visibleContainer and goneContainer switch between them.
        layoutContainerTool = rootView.findViewById(0x7f09171d ^ 0x1258
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06df\u06e7") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e0\u06e6"));
        basicContainerTool = rootView.findViewById(0x7f13cf08 ^ 0x7f ^ 0x4d6
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e6\u06e6"));
        nameTool = rootView.findViewById(0x7f1371f4 ^ 0x6a8 ^ 0x1b8f
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06e5\u06e0") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e5"));

        initBasicTool(rootView);
        addTab();

        if (defaultTab != null) {
            // getIndexSelect yields 0 for an unknown title, so an unmatched default tab falls back
            // to the first position.
            defaultIndex = getIndexSelect(defaultTab);
        } else {
            // Without a default tab a fixed title is used and the index is -1, so no tab position
            // is tied to the opening state.
            defaultTab = resources.getString(0x7f0bb86d ^ 0x1b6f ^ 0x26da ^ 0x2371
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e4\u06e5"));
            defaultIndex = -1;
        }
        tableLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // The position is only recorded here; the tool for it opens later through the tab listener
        // or showGlowFragment.
        mCurrentPosFragment = defaultIndex;
        // Selecting a tab opens its tool, except for two intercepted titles: a paid tab for
        // non-subscribers sends the host to subscribe, and another tab hands the text entity to
        // the host's brush screen.
        tableLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                addColorTab(tab, 0xFF1473E6);
                // The comparison sits in try/catch because getTabAt or getText can be null; any
                // such failure just skips the check.
                if (!isSubscribe) {
                    try {
                        if (tableLayout.getTabAt(tab.getPosition()).getText().toString().equals(resources.getString(0x7f111d75 ^ 0x5b1 ^ 0x5e5
                                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06e6\u06e6")
                                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e8\u06e8")))) {
                            if (mITextCallback != null) {
                                mITextCallback.toSubscribe();
                            }
                            return;
                        }
                    } catch (Exception e) {
                    }
                }
                if (mTextEntity != null) {
                    try {
                        if (tableLayout.getTabAt(tab.getPosition()).getText().toString().equals(resources.getString(0x7f1124a3 ^ 0x2293 ^ 0xcd2 ^ 0xc4f
                                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8")))) {
                            if (mITextCallback != null) {
                                mITextCallback.toBrush(mTextEntity);
                            }
                            return;
                        }
                    } catch (Exception e) {
                    }
                }

                // The selected position is stored before updateFragment, which reads
                // mCurrentPosFragment to find the title.
                mCurrentPosFragment = tab.getPosition();
                updateFragment();

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                addColorTab(tab, 0xFFDADADA);
            }

            // Reselecting repeats the selection logic, so tapping the current tab reopens its tool
            // after the container was closed.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                if (!isSubscribe) {
                    try {
                        if (tableLayout.getTabAt(tab.getPosition()).getText().toString().equals(resources.getString(0x7f1163ca ^ 0x259 ^ 0xf5a
                                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e0\u06e1")
                                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e3\u06e6")))) {
                            if (mITextCallback != null) {
                                mITextCallback.toSubscribe();
                            }
                            return;
                        }
                    } catch (Exception e) {
                    }
                }
                if (mTextEntity != null) {
                    try {
                        if (tableLayout.getTabAt(tab.getPosition()).getText().toString().equals(resources.getString(0x7f0bb86a ^ 0x207
                                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e2\u06e6")))) {
                            if (mITextCallback != null) {
                                mITextCallback.toBrush(mTextEntity);
                            }
                            return;
                        }
                    } catch (Exception e) {
                    }
                }
                mCurrentPosFragment = tab.getPosition();
                updateFragment();
            }
        });

        // Back leaves the text toolbar; isBack is set so onDestroyView tells the host to forget
        // the last entity.
        rootView.findViewById(0x7f0911c5 ^ 0x179d ^ 0x123c ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06e7\u06e2")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e4\u06e1")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mITextCallback != null) {
                    mITextCallback.onBack(isIslamic);
                    isBack = true;
                }
            }
        });

        // Inner back closes the open tool or returns from the split tool, through onBackChild.
        rootView.findViewById(0x7f092d83 ^ 0x268e ^ 0x1ef5 ^ 0x1d3b ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e8\u06df")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06e4\u06e0")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackChild();
            }
        });
        btnSPlitWord = rootView.findViewById(0x7f090316 ^ 0x1674
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06e7\u06e5") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e3\u06e7"));
        TextView textView = rootView.findViewById(0x7f090499 ^ 0x2362 ^ 0x218e ^ 0x160e
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06df\u06e0") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06e7\u06e5"));
        textView.setText(resources.getString(0x7f1112ba ^ 0x913 ^ 0x1a91 ^ 0x18da
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e4\u06e4") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e3\u06e0")));

        // Subscribers have this view hidden; it is looked up only for that purpose.
        if (isSubscribe) {
            rootView.findViewById(0x7f139a46 ^ 0x25a4 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e3\u06e8")).setVisibility(View.GONE);
        }
        // The split button opens the split-word tool for subscribers only; others are sent to
        // subscribe.
        btnSPlitWord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (!isSubscribe) {
                        if (mITextCallback != null) {
                            mITextCallback.toSubscribe();
                        }
                        return;
                    }
                    if (btnSPlitWord != null) {
                        // The button stays hidden while split is open, and onBackChild shows it
                        // again.
                        btnSPlitWord.setVisibility(View.INVISIBLE);
                    }
                    // The current title is kept in lastTab so onBackChild can restore the previous
                    // tool instead of closing the panel.
                    lastTab = nameTool.getText().toString();
                    int splitWordTitle = 0x7f0bb98d ^ 0x1066 ^ 0x1a68 ^ 0x1cfa ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e1\u06e6");
                    nameTool.setText(resources.getString(splitWordTitle));
                    FragmentTransaction ft = getChildFragmentManager()
                            .beginTransaction();
                    String tabSelected = resources.getString(splitWordTitle);
                    // Goes on the back stack like every other tool swap, and mCurrentPosFragment
                    // is left unchanged.
                    ft.replace(R.id.container_edit_text, getFragment(tabSelected))
                            .addToBackStack(null)
                            .commit();
                    visibleContainer(tabSelected);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // When the default tab matches this title, the shadow/glow tool opens at once rather than
        // waiting for a tab selection.
        if (defaultTab != null && defaultTab.equals(resources.getString(0x7f116d0b ^ 0x1732 ^ 0x19e6
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e5\u06e1") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06e1\u06e2")))) {
            showGlowFragment(mTextEntity);
        }
        return rootView;
    }

    /**
     * The action is stored even when the button is not bound, so a later apply-to-all still
     * replays it.
     */
    public void visibleBtnApplyAll(EntityAction action) {
        lastEntityAction = action;
        if (btn_apply_all != null && btn_apply_all.getVisibility() != View.VISIBLE) {
            btn_apply_all.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the size apply-to-all button, which always replays TEXT_SIZE and does not read
     * lastEntityAction.
     */
    public void visibleBtnApplyAllSize() {
        if (btn_apply_all_size != null && btn_apply_all_size.getVisibility() != View.VISIBLE) {
            btn_apply_all_size.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Binds both apply-to-all buttons. Each hides itself after one use, and a new change shows it
     * again through the visible helpers; both labels share one string resource.
     */
    private void initBtnApplyAll(View rootView) {
        btn_apply_all = rootView.findViewById(0x7f13a229 ^ 0x1ca0
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e3\u06e2"));
        btn_apply_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mITextCallback != null) {
                    // Whatever lastEntityAction holds at tap time is what gets copied to the other
                    // entities, possibly null.
                    mITextCallback.applyToAll(mTextEntity, lastEntityAction);
                    btn_apply_all.setVisibility(View.INVISIBLE);
                }
            }
        });
        tv_apply_all = rootView.findViewById(0x7f090b62 ^ 0x24d1 ^ 0x87 ^ 0x21f1
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e0\u06e3") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e5\u06e8"));
        int applyToAllText = 0x7f112b3d ^ 0x247b ^ 0x1e3d ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e7\u06df")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e4\u06e4");
        tv_apply_all.setText(resources.getString(applyToAllText));

        btn_apply_all_size = rootView.findViewById(0x7f13672f ^ 0x1c5d
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e1\u06e2") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6\u06e2"));
        btn_apply_all_size.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mITextCallback != null) {
                    mITextCallback.applyToAll(mTextEntity, EntityAction.TEXT_SIZE);
                    btn_apply_all_size.setVisibility(View.INVISIBLE);
                }
            }
        });
        tv_apply_all_size = rootView.findViewById(0x7f130b33 ^ 0x391 ^ 0x15b5
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06df") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06df\u06e5"));
        tv_apply_all_size.setText(resources.getString(applyToAllText));
    }

    /**
     * Runs only once tvFont is bound, which happens for non-islamic entities. When the language
     * tag equals a constant decoded from encodedShorts, the label shows the font file name;
     * otherwise it shows the font name cut to 11 characters, for example "ABCDEFGHIJKLMN" shows as
     * "ABCDEFGHIJK".
     */
    public void updateFont() {
        if ((tvFont != null)) {
            if (mTextEntity != null && mTextEntity.getLayer().getFont() != null) {
                if (mTextEntity.getLayer().getFont().getLangFont() != null && mTextEntity.getLayer().getFont().getLangFont().equals(XorStringDecoder.decodeShorts(encodedShorts, 6, 1, 1980))) {
                    tvFont.setText(Utils.getFileName(mTextEntity.getFont()));
                } else {
                    if (mTextEntity.getFont().length() > 11) {
                        tvFont.setText(mTextEntity.getFont().substring(0, 11));
                    } else {
                        tvFont.setText(mTextEntity.getFont());
                    }
                }
                lastEntityAction = EntityAction.FONT_TEXT;
            }
        }
    }

    /**
     * The entity width cancels out, so the value is font size times scaleX divided by 0.008.
     * Example: size 0.2 with scaleX 2 gives 0.4 / 0.008 = 50. A zero width gives 0/0, which casts
     * to 0.
     */
    public void updateSize() {
        if (tvSize != null) {
            if (mTextEntity != null) {
                float px = mTextEntity.getLayer().getFont().getSize();
                int p = (int) (((px * (mTextEntity.getWidth() * mTextEntity.getLayer().getScaleX())) / mTextEntity.getWidth()) / 0.008f);
                tvSize.setText(String.valueOf(p));
                lastEntityAction = EntityAction.TEXT_SIZE;
            }
        }
    }


    /**
     * Rebinds the basic panel after the entity kind changes. Non-islamic entities get edit and
     * font buttons with fresh listeners and a rebound tvFont; islamic entities get horizontal and
     * vertical flip buttons and the host's font layout is hidden.
     */
    public void updateToolTypeIslamic() {
        if (mTextEntity != null) {
            if (!mTextEntity.getLayer().isIslamic()) {
                mTextBinding.getRoot().findViewById(R.id.layout_flip).setVisibility(View.GONE);
                mTextBinding.getRoot().findViewById(R.id.btn_font).setVisibility(View.VISIBLE);
                mTextBinding.getRoot().findViewById(R.id.btn_edit).setVisibility(View.VISIBLE);

                TextCustumFont btn_edit = mTextBinding.getRoot().findViewById(R.id.btn_edit);
                btn_edit.setText(resources.getString(0x7f11f4f3 ^ 0x11bc ^ 0x2511 ^ 0x1c95
                        ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06e2")));
                btn_edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mITextCallback != null && mTextEntity != null) {
                            mITextCallback.onTextEdit(motionEntity);
                        }
                    }
                });
                tvFont = mTextBinding.getRoot().findViewById(0x7f13a9c9 ^ 0x1faf
                        ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06e0\u06e5"));
                // Here the label is set to the full font name; updateFont applies the 11-character
                // cut on the next refresh.
                tvFont.setText(mTextEntity.getFont());
                mTextBinding.getRoot().findViewById(R.id.btn_font).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mITextCallback != null) {
                            mITextCallback.toFontAct(mTextEntity, fontProvider, iFontCallback);
                        }
                    }
                });
            } else {
                if (mITextCallback != null) {
                    mITextCallback.goneLayoutFont();
                }
                mTextBinding.getRoot().findViewById(R.id.btn_font).setVisibility(View.GONE);
                mTextBinding.getRoot().findViewById(R.id.btn_edit).setVisibility(View.GONE);
                mTextBinding.getRoot().findViewById(R.id.layout_flip).setVisibility(View.VISIBLE);
                mTextBinding.getRoot().findViewById(0x7f097c50 ^ 0x3b9 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e5\u06e0")
                        ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e5\u06e7")).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mITextCallback != null) {
                            // Flips toggle the layer flag in place, so two taps restore the
                            // original, and the host redraws with LAYER.
                            motionEntity.getLayer().setFlipHorizontal(!motionEntity.getLayer().isFlipHorizontal());
                            mITextCallback.onUpdate(mTextEntity, EntityAction.LAYER);
                        }
                    }
                });

                mTextBinding.getRoot().findViewById(0x7f13a667 ^ 0x47c ^ 0x311 ^ 0xb66
                        ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06df\u06e1")).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mITextCallback != null) {
                            motionEntity.getLayer().setFlipVertical(!motionEntity.getLayer().isFlipVertical());
                            mITextCallback.onUpdate(mTextEntity, EntityAction.LAYER);
                        }

                    }
                });
            }
        }
    }

    /**
     * Wires the basic panel only when a text entity is present; without one the duplicate, delete,
     * size and font controls get no listeners.
     */
    private void initBasicTool(View rootView) {
        if (mTextEntity != null) {
            rootView.findViewById(0x7f13a187 ^ 0xa58 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06e5\u06e2")).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mITextCallback != null) {
                        mITextCallback.onDuplicate(motionEntity, -1, -1);
                    }
                }
            });

            rootView.findViewById(0x7f1382c6 ^ 0x1649 ^ 0x2324 ^ 0x5d2 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06e4\u06e8")).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mITextCallback != null) {
                        mITextCallback.onDelete(motionEntity);
                    }
                }
            });
            // The displayed size is the entity size over 0.008, truncated; size 0.4 shows 50.
            int pix = (int) (mTextEntity.getSize() / 0.008f);
            tvSize = rootView.findViewById(0x7f13c9a1 ^ 0x102c ^ 0x1852
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e5\u06df"));
            tvSize.setText(String.valueOf(pix));
            // Increase snaps the size to the next step of 0.008. Example: size 0.403 gives (int)
            // 50.375 = 50, plus one is 51, new size 51 * 0.008 = 0.408. The centre is saved before
            // resizing and restored afterwards, so the text grows around its centre.
            rootView.findViewById(0x7f13b17b ^ 0x349 ^ 0xc5e ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e8\u06e8")).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mITextCallback != null) {
                        int px = (int) (mTextEntity.getSize() / 0.008f) + 1;
                        float size = px * 0.008f;
                        if (mTextEntity != null) {
                            PointF c = mTextEntity.absoluteCenter();
                            // The scale flag, setupText, addSize and setupWidth run in this order
                            // so the width is recomputed from the new size before updateEntity and
                            // the re-centring.
                            mTextEntity.getLayer().setScale(true);
                            mTextEntity.setupText();
                            mTextEntity.addSize(size);
                            mTextEntity.setupWidth(mTextEntity.getLayer());
                            mTextEntity.setOnProgress(false);
                            mTextEntity.updateEntity();
                            mTextEntity.moveToEntityCenter(c, mTextEntity.getWidth(), mTextEntity.getHeight());
                            lastEntityAction = EntityAction.TEXT_SIZE;
                            visibleBtnApplyAllSize();
                            mITextCallback.onUpdate(mTextEntity, EntityAction.TEXT_SIZE);
                        }
                        tvSize.setText(String.valueOf(px));
                    }
                }
            });

            // Decrease steps down one unit of 0.008; a result below zero returns without change,
            // so the size never goes negative. Example: 0.4 gives 50, minus one is 49, new size
            // 0.392.
            rootView.findViewById(0x7f13b881 ^ 0x169e ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e0\u06e0")).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mITextCallback != null) {
                        int pix = (int) (mTextEntity.getSize() / 0.008f) - 1;
                        float size = pix * 0.008f;
                        if (pix < 0) {
                            return;
                        }
                        if (mTextEntity != null) {
                            PointF c = mTextEntity.absoluteCenter();
                            mTextEntity.getLayer().setScale(true);
                            mTextEntity.setupText();
                            mTextEntity.addSize(size);
                            mTextEntity.setupWidth(mTextEntity.getLayer());
                            mTextEntity.setOnProgress(false);
                            mTextEntity.updateEntity();
                            mTextEntity.moveToEntityCenter(c, mTextEntity.getWidth(), mTextEntity.getHeight());
                            lastEntityAction = EntityAction.TEXT_SIZE;
                            visibleBtnApplyAllSize();
                            mITextCallback.onUpdate(mTextEntity, EntityAction.TEXT_SIZE);
                        }
                        tvSize.setText(String.valueOf(pix));
                    }
                }
            });

            // Non-islamic entities get the edit and font buttons; islamic ones get the flip
            // buttons instead, matching updateToolTypeIslamic.
            if (!mTextEntity.getLayer().isIslamic()) {
                TextCustumFont btn_edit = rootView.findViewById(R.id.btn_edit);
                btn_edit.setText(resources.getString(0x7f1146fb ^ 0x27e ^ 0xbf7 ^ 0x252b
                        ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6\u06e0\u06e7")
                        ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06e7\u06e6")));
                btn_edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mITextCallback != null && mTextEntity != null) {
                            mITextCallback.onTextEdit(motionEntity);
                        }
                    }
                });
                tvFont = rootView.findViewById(0x7f13cdb5 ^ 0x1cde ^ 0x10cf
                        ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e4\u06e2"));
                // Same label rule as updateFont, but the constant is decoded from a different
                // offset of encodedShorts.
                if (mTextEntity.getLayer().getFont().getLangFont() != null && mTextEntity.getLayer().getFont().getLangFont().equals(XorStringDecoder.decodeShorts(encodedShorts, 5, 1, 1527))) {
                    tvFont.setText(Utils.getFileName(mTextEntity.getFont()));
                } else {
                    if (mTextEntity.getFont().length() > 11) {
                        tvFont.setText(mTextEntity.getFont().substring(0, 11));
                    } else {
                        tvFont.setText(mTextEntity.getFont());
                    }
                }
                rootView.findViewById(R.id.btn_font).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mITextCallback != null) {
                            mITextCallback.toFontAct(mTextEntity, fontProvider, iFontCallback);
                        }
                    }
                });
            } else {
                // Islamic entities cannot change font or text here, so those buttons are removed
                // and the flip row is shown.
                rootView.findViewById(R.id.btn_font).setVisibility(View.GONE);
                rootView.findViewById(R.id.btn_edit).setVisibility(View.GONE);
                rootView.findViewById(0x7f1376f7 ^ 0x1670 ^ 0xcd9 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6\u06e3")
                        ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06e5\u06e0")).setVisibility(View.VISIBLE);
                rootView.findViewById(0x7f13a0d5 ^ 0x1031 ^ 0x752 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e8\u06e0")).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mITextCallback != null) {
                            motionEntity.getLayer().setFlipHorizontal(!motionEntity.getLayer().isFlipHorizontal());
                            mITextCallback.onUpdate(mTextEntity, EntityAction.LAYER);
                        }
                    }
                });

                rootView.findViewById(0x7f13779a ^ 0xcd6 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e4")
                        ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e3\u06e1")).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mITextCallback != null) {
                            motionEntity.getLayer().setFlipVertical(!motionEntity.getLayer().isFlipVertical());
                            mITextCallback.onUpdate(mTextEntity, EntityAction.LAYER);
                        }

                    }
                });
            }
        }
    }

    /**
     * Closes the current tool. After split it restores lastTab; otherwise it moves the edit-all
     * span to the end of the spannable list, sets editAll and hides the container. Nothing happens
     * without a host callback.
     */
    public void onBackChild() {
        if (mITextCallback != null) {
            if (btnSPlitWord != null) {
                btnSPlitWord.setVisibility(View.VISIBLE);
            }
            if (lastTab != null) {
                updateFragment(lastTab);
            } else {
                try {
                    if (!mTextEntity.getLayer().isEditAll()) {
                        // Example with three spans and edit-all index 0: the span is removed and
                        // appended, so the index becomes 2. Index -1 is left as is, and an index
                        // past the end appends a new span covering the whole final text.
                        int lastIndexSpannable = mTextEntity.getLayer().getmSpannable().size() - 1;
                        if (mTextEntity.getLayer().getIndexSpannableAll() == -1) {
                        } else if (mTextEntity.getLayer().getIndexSpannableAll() < lastIndexSpannable) {
                            MSpannable mSpannable = mTextEntity.getLayer().getmSpannable().remove(mTextEntity.getLayer().getIndexSpannableAll());
                            mTextEntity.getLayer().getmSpannable().add(mSpannable);
                            mTextEntity.getLayer().setIndexSpannableAll(mTextEntity.getLayer().getmSpannable().size() - 1);
                        } else if (mTextEntity.getLayer().getIndexSpannableAll() > lastIndexSpannable) {
                            mTextEntity.getLayer().getmSpannable().add(new MSpannable(0, mTextEntity.getLayer().getFinalText().length()));
                            mTextEntity.getLayer().setIndexSpannableAll(mTextEntity.getLayer().getmSpannable().size() - 1);
                        }
                        mTextEntity.getLayer().setEditAll(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                goneContainer();
            }
            // Cleared in every case so a later back press does not return to a stale tool.
            lastTab = null;
        }
    }

    /**
     * The split button is shown only for these four titles; for any other open tool it stays
     * invisible.
     */
    private boolean isShowSplit(String str) {
        return str.equals(resources.getString(0x7f110b91 ^ 0x1921 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e8\u06e7")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e2\u06e3"))) ||
                str.equals(resources.getString(0x7f0ba584 ^ 0x18e7 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e1\u06e1"))) ||
                str.equals(resources.getString(0x7f0ba581 ^ 0x2226 ^ 0x21f0 ^ 0xe0c
                        ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e7\u06e8"))) ||
                str.equals(resources.getString(0x7f0b7b42 ^ 0xc6d
                        ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06e5") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06e6\u06e2")));
    }

    public boolean isIslamic() {
        return isIslamic;
    }

    /**
     * Linear search by visible title. A missing title yields 0, so callers in update treat 0 as
     * absent and never remove a tab at position 0. A tab with null text throws from
     * requireNonNull.
     */
    private int getIndexSelect(String title) {
        for (int i = 0; i < tableLayout.getTabCount(); i++) {
            if (title.equals(Objects.requireNonNull(Objects.requireNonNull(tableLayout.getTabAt(i)).getText()).toString())) {
                return i;
            }
        }
        return 0;
    }


    /**
     * Opens the tool for mCurrentPosFragment. A position of -1 makes getTabAt null, and the
     * exception is caught and printed with nothing shown.
     */
    private void updateFragment() {
        try {
            String tabSelected;
            tabSelected = Objects.requireNonNull(tableLayout.getTabAt(mCurrentPosFragment)).getText().toString();

            mCurrentFragment = getFragment(tabSelected);
            nameTool.setText(tabSelected);
            // The host's font layout is hidden for every tool except the one matched here.
            if (!tabSelected.equals(resources.getString(0x7f0ba683 ^ 0xe32 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e8\u06e0")))) {
                if (mITextCallback != null) {
                    mITextCallback.goneLayoutFont();
                }
            }
            // Each swap goes on the child back stack and then shows the container panel.
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container_edit_text, mCurrentFragment)
                    .addToBackStack(null)
                    .commit();
            visibleContainer(tabSelected);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a tool by title and sets the position to -1, since that title need not match a tab.
     */
    private void updateFragment(String tabTitle) {
        try {
            mCurrentFragment = getFragment(tabTitle);
            nameTool.setText(tabTitle);
            mCurrentPosFragment = -1;

            getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container_edit_text, mCurrentFragment)
                    .addToBackStack(null)
                    .commit();
            visibleContainer(tabTitle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the child tool and clears the reference. Its onDestroyView is also called directly,
     * right after the commit is queued.
     */
    private void destroyFragment() {
        if (mCurrentFragment != null) {
            getChildFragmentManager()
                    .beginTransaction()
                    .remove(mCurrentFragment)
                    .addToBackStack(null)
                    .commit();
            mCurrentFragment.onDestroyView();
            mCurrentFragment = null;
        }
    }

    /**
     * Switches back to the basic panel only when the tool panel was showing, then drops the child
     * tool and resets both indices to -1. The binding check means this is skipped once the view is
     * gone.
     */
    public void goneContainer() {
        if (mTextBinding != null) {
            if (layoutContainerTool.getVisibility() == View.VISIBLE) {
                basicContainerTool.setVisibility(View.VISIBLE);
                layoutContainerTool.setVisibility(View.GONE);
            }
            destroyFragment();
            mCurrentPosFragment = -1;
            defaultIndex = -1;
        }
    }


    /**
     * Split-button visibility is decided only when the panel switches from gone to visible;
     * switching tools while it is already open leaves the button as it was.
     */
    public void visibleContainer(String title) {
        if (mTextBinding != null) {
            if (layoutContainerTool.getVisibility() == View.GONE) {
                if (btnSPlitWord != null) {
                    btnSPlitWord.setVisibility(isShowSplit(title) ? View.VISIBLE : View.INVISIBLE);
                }
                layoutContainerTool.setVisibility(View.VISIBLE);
                basicContainerTool.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Builds the tab's custom view with its title and icon. The tab text must already be set,
     * since it is read here.
     */
    private void addCustomViewToTab(TabLayout.Tab tab, int icon) {
        View customView = getLayoutInflater().inflate(0x7f165c82 ^ 0x111c ^ 0xf4f ^ 0x2421
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e6") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e5\u06e2"), null);
        ImageView imageView = customView.findViewById(0x7f136768 ^ 0x126d
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e7\u06e8") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6\u06df"));
        TextCustumFont textCustumFont = customView.findViewById(0x7f1389d7 ^ 0xa66 ^ 0x202c ^ 0x1b97
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e5\u06e1"));
        textCustumFont.setText(tab.getText().toString());
        imageView.setImageResource(icon);
        tab.setCustomView(customView);
    }

    /**
     * Builds the strip in a fixed order: move, color, animation, spacing (non-islamic without
     * tachkil), background (no tachkil), outline, edit text, brush, opacity, aya (quran text
     * without tachkil), glow, layer. The POS_TAB_* constants refer to positions in this list.
     */
    private void addTab() {
        // Tachkil mode is detected by a non-null tachkil paint list; in that mode the spacing,
        // background, edit-text and aya tabs are left out.
        boolean isTachkilMod = mTextEntity != null && mTextEntity.getLayer().getTachkilPaintList() != null;

        TabLayout.Tab moveTab = tableLayout.newTab();
        moveTab.setText(resources.getString(0x7f110772 ^ 0x93e ^ 0x4a7 ^ 0xc55
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6\u06e7\u06df") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e3\u06e5")));
        moveTab.setIcon(R.drawable.ic_move_tab);
        addCustomViewToTab(moveTab, R.drawable.ic_move_tab);
        // The first tab added to an empty strip becomes selected. When update rebuilds after
        // removeAllTabs, the listener is attached, so this also opens the first tool.
        tableLayout.addTab(moveTab);

        TabLayout.Tab colorTab = tableLayout.newTab();
        colorTab.setText(resources.getString(0x7f11673c ^ 0x1ee ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6\u06e3\u06e6")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e1\u06e2")));
        colorTab.setIcon(R.drawable.ic_color_dialog);
        addCustomViewToTab(colorTab, R.drawable.ic_color_dialog);
        // Later tabs are added with explicit false, or without the flag once the strip is
        // non-empty, so only the first tab starts selected.
        tableLayout.addTab(colorTab, false);

        TabLayout.Tab animationTab = tableLayout.newTab();
        animationTab.setText(resources.getString(0x7f0bd0e7 ^ 0x4a9 ^ 0x1467 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6\u06e1\u06e0")));
        animationTab.setIcon(R.drawable.ic_animation);
        addCustomViewToTab(animationTab, R.drawable.ic_animation);
        tableLayout.addTab(animationTab, false);

        if (mTextEntity != null) {
            // Without a text entity, isIslamic keeps its previous value.
            isIslamic = mTextEntity.getLayer().isIslamic();
        }
        if (!isIslamic && !isTachkilMod) {
            TabLayout.Tab spacingTab = tableLayout.newTab();
            spacingTab.setText(resources.getString(0x7f116411 ^ 0xea4 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e5\u06e0")
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e2\u06e3")));
            spacingTab.setIcon(R.drawable.tab_spacing);
            addCustomViewToTab(spacingTab, R.drawable.tab_spacing);
            tableLayout.addTab(spacingTab);
        }
        if (!isTachkilMod) {
            TabLayout.Tab backgroundTab = tableLayout.newTab();
            backgroundTab.setText(resources.getString(0x7f0bbac1 ^ 0x21f5 ^ 0x1c6b ^ 0x2012
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e3\u06e0")));
            backgroundTab.setIcon(R.drawable.ic_bg_tab);
            addCustomViewToTab(backgroundTab, R.drawable.ic_bg_tab);
            tableLayout.addTab(backgroundTab);
        }

        TabLayout.Tab outlineTab = tableLayout.newTab();
        outlineTab.setText(resources.getString(0x7f111733 ^ 0x1342 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06df\u06e6")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06e6\u06e4")));
        outlineTab.setIcon(R.drawable.tab_outline_shape_ic);
        addCustomViewToTab(outlineTab, R.drawable.tab_outline_shape_ic);
        tableLayout.addTab(outlineTab);

        // The edit-text tab appears only when the part-bitmap list exists and is empty, and not in
        // tachkil mode.
        if (mTextEntity != null && !isTachkilMod && mTextEntity.getLayer().getListPartTextBitmap() != null && mTextEntity.getLayer().getListPartTextBitmap().size() == 0) {
            TabLayout.Tab editTextTab = tableLayout.newTab();
            editTextTab.setText(resources.getString(0x7f116b71 ^ 0x1f96 ^ 0x1f0d
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06df\u06e3") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e6\u06e3")));
            editTextTab.setIcon(R.drawable.ic_edit_text_tab);
            addCustomViewToTab(editTextTab, R.drawable.ic_edit_text_tab);
            tableLayout.addTab(editTextTab);
        }

        TabLayout.Tab brushTab = tableLayout.newTab();
        brushTab.setText(resources.getString(0x7f0bd550 ^ 0x136e ^ 0x384 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e7\u06df")));
        brushTab.setIcon(R.drawable.icone_brsuh);
        addCustomViewToTab(brushTab, R.drawable.icone_brsuh);
        tableLayout.addTab(brushTab, false);

        TabLayout.Tab opacityTab = tableLayout.newTab();
        opacityTab.setText(resources.getString(0x7f0bb689 ^ 0xa1b ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e1\u06e1")));
        opacityTab.setIcon(R.drawable.ic_opacity_tab);
        addCustomViewToTab(opacityTab, R.drawable.ic_opacity_tab);
        tableLayout.addTab(opacityTab);

        // The extra tab is shown only for quran text outside tachkil mode.
        if (mTextEntity != null && mTextEntity.getLayer().isQuran() && !isTachkilMod) {
            TabLayout.Tab ayaTab = tableLayout.newTab();
            ayaTab.setText(resources.getString(0x7f117c92 ^ 0xe88 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e3\u06e1")
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e5\u06e7")));
            ayaTab.setIcon(R.drawable.tab_icon_aya);
            addCustomViewToTab(ayaTab, R.drawable.tab_icon_aya);
            tableLayout.addTab(ayaTab);
        }

        TabLayout.Tab glowTab = tableLayout.newTab();
        glowTab.setText(resources.getString(0x7f1107bb ^ 0x144c ^ 0x1521 ^ 0x1aaa
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e2\u06e4") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e3\u06e6")));
        glowTab.setIcon(R.drawable.glow_shadow);
        addCustomViewToTab(glowTab, R.drawable.glow_shadow);
        tableLayout.addTab(glowTab);

        TabLayout.Tab layerTab = tableLayout.newTab();
        layerTab.setText(resources.getString(0x7f115463 ^ 0x2662 ^ 0x21bf ^ 0x2242
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e0\u06e0") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06df\u06e2")));
        layerTab.setIcon(R.drawable.icone_layer);
        addCustomViewToTab(layerTab, R.drawable.icone_layer);
        tableLayout.addTab(layerTab);
    }


    /**
     * Title of the tool opened from a tab; null when the position is -1 or the lookup throws.
     */
    public String getTabSelect() {
        try {
            return Objects.requireNonNull(tableLayout.getTabAt(mCurrentPosFragment)).getText().toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Retargets the toolbar to another entity. It first decides whether the tab set must change,
     * then rebuilds or patches the tabs or just refreshes the labels, and finally pushes the
     * entity into the open tool if the tool panel is showing.
     */
    public void update(MotionEntity motionEntity) {
        if (resources == null || tableLayout == null)
            return;

        boolean isToolVisible = true;
        boolean updateTap;
        boolean isTachkilStateChange;
        // compare the new entity with the current one to know whether the tabs must be rebuilt
        if (mTextBinding != null && motionEntity instanceof TextEntity && mTextEntity != null) {
            // isTachkilStateChange ends up true whenever either entity has a tachkil list, through
            // these branches or the later check on the new entity. Tabs change when islamic
            // differs or the tachkil list appears or disappears, and a full rebuild happens only
            // when tachkil is involved.
            if (motionEntity.getLayer().isIslamic() && !mTextEntity.getLayer().isIslamic()) {
                updateTap = true;
                isTachkilStateChange = false;
            } else if (!motionEntity.getLayer().isIslamic() && mTextEntity.getLayer().isIslamic()) {
                isTachkilStateChange = mTextEntity.getLayer().getTachkilPaintList() != null;
                updateTap = true;
            } else if (motionEntity.getLayer().getTachkilPaintList() == null && mTextEntity.getLayer().getTachkilPaintList() != null) {
                isTachkilStateChange = mTextEntity.getLayer().getTachkilPaintList() != null;
                updateTap = true;
            } else if (motionEntity.getLayer().getTachkilPaintList() == null || mTextEntity.getLayer().getTachkilPaintList() != null) {
                isTachkilStateChange = false;
                updateTap = false;
            } else {
                isTachkilStateChange = mTextEntity.getLayer().getTachkilPaintList() != null;
                updateTap = true;
            }
        } else {
            isTachkilStateChange = false;
            updateTap = false;
        }
        if (motionEntity instanceof TextEntity) {
            mTextEntity = (TextEntity) motionEntity;
            // If the new entity itself has a tachkil list, the flag is raised, which later skips
            // tools that depend on tachkil.
            if (!isTachkilStateChange) {
                isTachkilStateChange = mTextEntity.getLayer().getTachkilPaintList() != null;
            }
        } else {
            mTextEntity = null;
        }

        this.motionEntity = motionEntity;
        try {
            // The entity is only pushed into a tool when the tool panel is visible or the font
            // tool exists.
            if ((layoutContainerTool == null || layoutContainerTool.getVisibility() != View.VISIBLE) && FontFragment.instance == null) {
                isToolVisible = false;
            }
            if (updateTap) {
                if (mTextEntity != null) {
                    updateToolTypeIslamic();
                    isIslamic = mTextEntity.getLayer().isIslamic();
                    if (isTachkilStateChange) {
                        // A tachkil change needs a full rebuild, since addTab leaves out several
                        // tabs in tachkil mode; the font layout is hidden first.
                        tableLayout.removeAllTabs();
                        if (mITextCallback != null) {
                            mITextCallback.goneLayoutFont();
                        }
                        addTab();
                    } else {
                        // Without a tachkil change the strip is patched in place, with lookups by
                        // title; a title found at position 0 counts as absent.
                        int indexSelect = getIndexSelect(resources.getString(R.string.color_shape));
                        if (indexSelect != 0) {
                            tableLayout.removeTabAt(indexSelect);
                        }
                        if (mTextEntity.getLayer().isIslamic()) {
                            if (getIndexSelect(resources.getString(R.string.background)) == 0) {
                                TabLayout.Tab backgroundTab = tableLayout.newTab();
                                backgroundTab.setText(resources.getString(R.string.background));
                                backgroundTab.setIcon(R.drawable.ic_bg_tab);
                                addCustomViewToTab(backgroundTab, R.drawable.ic_bg_tab);
                                tableLayout.addTab(backgroundTab, POS_TAB_BG);
                            }
                            indexSelect = getIndexSelect(resources.getString(R.string.font));
                            if (indexSelect != 0) {
                                tableLayout.removeTabAt(indexSelect);
                            }

                            indexSelect = getIndexSelect(resources.getString(R.string.spacing));
                            if (indexSelect != 0) {
                                tableLayout.removeTabAt(indexSelect);
                            }

                            indexSelect = getIndexSelect(resources.getString(R.string.higlight));
                            if (indexSelect != 0) {
                                tableLayout.removeTabAt(indexSelect);
                            }
                        } else {
                            if (getIndexSelect(resources.getString(R.string.background)) == 0) {
                                TabLayout.Tab backgroundTab = tableLayout.newTab();
                                backgroundTab.setText(resources.getString(R.string.background));
                                backgroundTab.setIcon(R.drawable.ic_bg_tab);
                                addCustomViewToTab(backgroundTab, R.drawable.ic_bg_tab);
                                tableLayout.addTab(backgroundTab, POS_TAB_BG);
                            }
                            TabLayout.Tab higlightTab = tableLayout.newTab();
                            higlightTab.setText(resources.getString(R.string.higlight));
                            higlightTab.setIcon(R.drawable.tab_highlight);
                            addCustomViewToTab(higlightTab, R.drawable.tab_highlight);
                            tableLayout.addTab(higlightTab, POS_TAB_HIGLIGHT);

                            TabLayout.Tab spacingTab = tableLayout.newTab();
                            spacingTab.setText(resources.getString(R.string.spacing));
                            spacingTab.setIcon(R.drawable.tab_spacing);
                            addCustomViewToTab(spacingTab, R.drawable.tab_spacing);
                            // Non-islamic text regains highlight and spacing; spacing goes to
                            // index 2, after the first two tabs.
                            tableLayout.addTab(spacingTab, 2);
                        }
                    }
                } else {
                    String[] parts = new String[]{
                            resources.getString(R.string.background),
                            resources.getString(R.string.spacing),
                            resources.getString(R.string.higlight),
                    };
                    for (String part : parts) {
                        int index = getIndexSelect(part);
                        if (index != 0) {
                            tableLayout.removeTabAt(index);
                        }
                    }

                    TabLayout.Tab colorTab = tableLayout.newTab();
                    colorTab.setText(resources.getString(R.string.color_shape));
                    colorTab.setIcon(R.drawable.ic_color_dialog);
                    addCustomViewToTab(colorTab, R.drawable.ic_color_dialog);
                    tableLayout.addTab(colorTab, POS_TAB_COLOR_SHAPE);
                }
            } else {
                // No tab change: labels are refreshed and the stored position follows the selected
                // tab.
                updateSize();
                updateFont();
                mCurrentPosFragment = tableLayout.getSelectedTabPosition();
            }

            if (!isToolVisible) {
                return;
            }
            // hand the new entity to the tool fragment that is currently open
            try {
                // Finds the tool matching the selected title and hands it the new entity through
                // its static instance. Tools tied to tachkil skip this when tachkil is involved.
                String tabSelect = tableLayout.getTabAt(tableLayout.getSelectedTabPosition()).getText().toString();
                if (tabSelect.equals(resources.getString(0x7f116ac0 ^ 0x1a13 ^ 0x553 ^ 0xa94
                        ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e1\u06e5")
                        ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e1\u06e1"))) && ColorTextFragment.instance != null) {
                    ColorTextFragment.instance.switchEntity(motionEntity);
                }

                if (!isTachkilStateChange && tabSelect.equals(resources.getString(0x7f0b8eed ^ 0x1659 ^ 0x1b39 ^ 0x252e
                        ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06df\u06e1")))
                        && TachkilColorFragment.instance != null && !mTextEntity.getLayer().isIslamic()) {
                    TachkilColorFragment.instance.switchEntity(mTextEntity);
                } else if (!isTachkilStateChange && tabSelect.equals(resources.getString(R.string.font))) {
                    if (FontFragment.instance != null) {
                        FontFragment.instance.updateEntity(mTextEntity);
                    }

                } else if (!isTachkilStateChange && tabSelect.equals(resources.getString(0x7f0baec5 ^ 0x19f0 ^ 0x1f61 ^ 0x1bc4
                        ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06e6\u06df")))) {
                    if (EditTextFragment.instance != null) {
                        EditTextFragment.instance.updateEntity(motionEntity);
                    }
                } else if (!isTachkilStateChange && tabSelect.equals(resources.getString(R.string.background))) {
                    if (BackgroundTextFragment.instance != null) {
                        BackgroundTextFragment.instance.updateEntity(motionEntity);
                    }
                } else if (tabSelect.equals(resources.getString(0x7f0b9270 ^ 0x190e ^ 0xee ^ 0x2425
                        ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e2\u06e3")))) {
                    if (OpacityFragment.instance != null) {
                        OpacityFragment.instance.updateEntity(motionEntity);
                    }
                } else if (tabSelect.equals(resources.getString(0x7f0b088a ^ 0x1461
                        ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6\u06df\u06e0") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06df")))) {
                    if (OutlinePartTextFragment.instance != null) {
                        OutlinePartTextFragment.instance.updateEntity(motionEntity);
                    }
                } else if (!isTachkilStateChange && tabSelect.equals(resources.getString(R.string.higlight))) {
                    if (HiglightTextFragment.instance != null) {
                        HiglightTextFragment.instance.updateEntity(motionEntity);
                    }
                } else if (!isTachkilStateChange && tabSelect.equals(resources.getString(0x7f0bc2b2 ^ 0x697
                        ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e4\u06e0")))) {
                    if (ShadowFragment.instance != null) {
                        ShadowFragment.instance.updateEntity(motionEntity);
                    }
                } else if (tabSelect.equals(resources.getString(0x7f0beb23 ^ 0x20c1 ^ 0x2585 ^ 0x26f5
                        ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e7\u06e7")))) {
                    if (ShadowGlowFragment.instance != null) {
                        ShadowGlowFragment.instance.updateEntity(motionEntity);
                    }
                } else if (!isTachkilStateChange && tabSelect.equals(resources.getString(R.string.spacing))) {
                    if (SpacingFragment.instance != null) {
                        SpacingFragment.instance.updateEntity(mTextEntity);
                    }
                } else if (tabSelect.equals(resources.getString(0x7f0b7d6f ^ 0x48d ^ 0x7c3 ^ 0x39c
                        ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e8") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e6\u06e2")))) {
                    if (I3DFragment.instance != null) {
                        I3DFragment.instance.updateEntity(motionEntity);
                    }
                } else if (tabSelect.equals(resources.getString(0x7f0baa41 ^ 0x1684
                        ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e1\u06e8")))) {
                    if (TransformTextFragment.instance != null) {
                        TransformTextFragment.instance.updateEntity(motionEntity);
                    }
                } else if (tabSelect.equals(resources.getString(0x7f0b9859 ^ 0x214c
                        ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06df\u06e1")))) {
                    if (FragmentLayerSetup.instance != null) {
                        FragmentLayerSetup.instance.updateEntity(motionEntity);
                    }
                } else if (tabSelect.equals(resources.getString(0x7f111e4a ^ 0x13bf
                        ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e1\u06df")
                        ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e4\u06e6")))) {
                    if (EditIconeQuranFragment.instance != null) {
                        EditIconeQuranFragment.instance.updateEntity(motionEntity);
                    }
                } else if (tabSelect.equals(resources.getString(0x7f1115a6 ^ 0xba9 ^ 0x1f41
                        ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e3\u06e8")
                        ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e5\u06e3")))) {
                    if (FragmentRotate.instance != null) {
                        FragmentRotate.instance.updateEntity(motionEntity);
                    }
                } else if (!isTachkilStateChange && EditIconeQuranFragment.instance == null) {
                    mCurrentPosFragment = 0;
                    tableLayout.selectTab(tableLayout.getTabAt(0));
                    updateFragment();
                }
            } catch (Exception e) {
                // Any failure while dispatching closes the tool panel through onBackChild.
                onBackChild();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps at most the first 12 characters; shorter text is returned whole, so "abc" stays "abc".
     */
    private String getPartiText(String textChange) {
        return textChange.substring(0, Math.min(textChange.length(), 12));
    }

    /**
     * Table read by XorStringDecoder.decodeShorts at three call sites, each with its own offset,
     * length and key.
     */
    private static final short[] encodedShorts = {2983,2993,2998,2994,2977,1428,2015};

    /**
     * Maps a tab title to its tool instance, comparing against resource strings. It returns null
     * when nothing matches, and callers then fail inside their try block.
     */
    private Fragment getFragment(String tabSelected) {
        if (mTextEntity != null && tabSelected.equals(resources.getString(0x7f0bbdbd ^ 0xedf
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06e3\u06e1")))) {
            // The color tool depends on the entity kind: islamic text gets the islamic tachkil
            // color tool, other text the regular one.
            if (mTextEntity.getLayer().isIslamic()) {
                return ColorTachkilIslamFragment.getInstance(mITextCallback, mTextEntity);
            } else
                return TachkilColorFragment.getInstance(resources, mITextCallback, mTextEntity);
        } else if (tabSelected.equals(resources.getString(0x7f113d25 ^ 0x216d ^ 0xe5e ^ 0x1a0a
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6\u06e1\u06e4") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06df\u06e6")))) {
            return ShadowGlowFragment.getInstance(resources, mIShadowGlow, motionEntity);
        } else if (tabSelected.equals(resources.getString(0x7f117fa3 ^ 0xe6d ^ 0x177f
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e0\u06e6") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e6\u06e7")))) {
            return SplitTextFragment.getInstance(iSplitTextCallback, mTextEntity);
        } else if (tabSelected.equals(resources.getString(0x7f1141fd ^ 0x125f ^ 0x2486 ^ 0x15d1
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e5\u06e4") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e6\u06e7")))) {
            return FragmentLayerSetup.getInstance(resources, iFragmentLayerSetup, motionEntity);
        } else if (tabSelected.equals(resources.getString(0x7f0ba4bf ^ 0xe51
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06e7\u06e3")))) {
            return EditIconeQuranFragment.getInstance(resources, fontProvider, mITextCallback, mTextEntity);
        } else if (tabSelected.equals(resources.getString(0x7f0bc186 ^ 0x1db5 ^ 0x1480
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e7\u06e3")))) {
            return FragmentRotate.getInstance(iFragmentRotate, motionEntity);
        } else if (tabSelected.equals(resources.getString(0x7f11d970 ^ 0x22d8 ^ 0x202c ^ 0x794
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e0")))) {
            return EditTextFragment.getInstance(resources, mITextCallback, motionEntity);
        } else if (tabSelected.equals(resources.getString(0x7f0bb661 ^ 0x866
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e8\u06e4")))) {
            // Without a text entity, the font title has no tool here and is checked against the
            // remaining titles.
            if (mTextEntity != null) {
                return FontFragment.getInstance(mTextEntity, "", mTextEntity.getLayer().isArabic(), resources, iFontCallback, fontProvider, mTextEntity.getFont());

            }
        }
        // without a text entity the font title falls through to the remaining checks
        if (tabSelected.equals(resources.getString(0x7f11e6b4 ^ 0x2011 ^ 0x1a9a
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e7")))) {
            return ColorTextFragment.getInstance(resources, mITextCallback, iTextureCallback, motionEntity);
        } else if (tabSelected.equals(resources.getString(0x7f110cc7 ^ 0x768 ^ 0x1e1e
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e5\u06df") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e2\u06e5")))) {
            return GradientColorFragment.getInstance(resources, mITextCallback, motionEntity);
        } else if (tabSelected.equals(resources.getString(0x7f1102e5 ^ 0x2e3 ^ 0x611
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06df\u06e4") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e7\u06e7")))) {
            return OutlinePartTextFragment.getInstance(resources, mITextCallback, motionEntity);
        } else if (tabSelected.equals(resources.getString(0x7f0bef87 ^ 0x2151 ^ 0x1020 ^ 0x16b9
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e8\u06e3")))) {
            // In and out times are layout positions divided by seconds-on-screen, rounded to
            // milliseconds and then truncated to whole seconds. Example: left 250, right 730, 100
            // per second gives 2 and 7, so time = (7 - 2) / 2 = 2.5.
            int inToTime = (int) (Math.round(motionEntity.getEntityTimeLine().getRect().left / motionEntity.getEntityTimeLine().getSecond_in_screen() * 1000f) / 1000f);
            int outTime = (int) (Math.round(motionEntity.getEntityTimeLine().getRect().right / motionEntity.getEntityTimeLine().getSecond_in_screen() * 1000f) / 1000f);
            float time = (outTime - inToTime) / 2f;
            return TransitionEntityFragment.get(motionEntity.getLayer().getTransition(), time, resources, iTransition);
        } else if (tabSelected.equals(resources.getString(0x7f0b0bf1 ^ 0x1460 ^ 0x20b7 ^ 0x2495
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e7\u06e5") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e8")))) {
            return OpacityFragment.getInstance(resources, motionEntity, iOpacityCallback);
        } else if (tabSelected.equals(resources.getString(0x7f0b0d6d ^ 0xda3 ^ 0x1bd5 ^ 0xf9
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06e4") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e8\u06e7")))) {
            return ShadowFragment.getInstance(resources, iShadowCallback, motionEntity);
        } else if (tabSelected.equals(resources.getString(0x7f110191 ^ 0x2242 ^ 0x206a ^ 0x256
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6\u06e0") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e1")))) {
            return I3DFragment.getInstance(resources, i3DCallback, motionEntity);
        } else if (tabSelected.equals(resources.getString(0x7f0b8b16 ^ 0x1b9b ^ 0x2206
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06e6\u06e2")))) {
            return SpacingFragment.getInstance(resources, spacingCallback, motionEntity);
        } else if (tabSelected.equals(resources.getString(0x7f0b89fe ^ 0x2704
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e6\u06e2")))) {
            return TextureFragment.getInstance(iTextureCallback, resources);
        } else if (tabSelected.equals(resources.getString(0x7f111161 ^ 0x178f ^ 0x1d07 ^ 0x13e3
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e6\u06e4") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e2\u06e7")))) {
            return BackgroundTextFragment.getInstance(mTexButtonTool, resources, mITextCallback, mTextEntity);
        } else if (tabSelected.equals(resources.getString(0x7f11d4be ^ 0xff7
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06df")))) {
            return HiglightTextFragment.getInstance(resources, mITextCallback, mTextEntity);
        } else if (tabSelected.equals(resources.getString(0x7f0b80f1 ^ 0x11ac ^ 0xe4f ^ 0x247b
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e4\u06e0")))) {
            // Opening this tool also shows the apply-all button with MOVE as the action to replay.
            visibleBtnApplyAll(EntityAction.MOVE);
            return TransformTextFragment.getInstance(resources, iTransformCallback, motionEntity);
        } else if (tabSelected.equals(XorStringDecoder.decodeShorts(encodedShorts, 0, 5, 3012))) {
            return CurveTextFragment.getInstance(resources, mITextCallback, mTextEntity);
        }
        return null;
    }

    /**
     * Opens the spacing tool directly, without changing the selected tab or mCurrentPosFragment.
     */
    public void toFragmentSpacing() {
        try {
            String tabSelected = resources.getString(0x7f117529 ^ 0x11cb ^ 0x152 ^ 0x1390
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06e5\u06e1") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e1\u06e5"));
            mCurrentFragment = SpacingFragment.getInstance(resources, spacingCallback, motionEntity);
            nameTool.setText(tabSelected);
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container_edit_text, mCurrentFragment)
                    .addToBackStack(null)
                    .commit();
            visibleContainer(tabSelected);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the shadow/glow tool when none exists; otherwise it just passes the entity to the
     * existing one. The parameter replaces the field, while the tool itself is built with the
     * motionEntity field. Errors are silently ignored.
     */
    public void showGlowFragment(TextEntity mTextEntity) {
        try {
            if (ShadowGlowFragment.instance == null) {
                if (mTextEntity == null || resources == null) return;
                String string = resources.getString(0x7f0b7a4c ^ 0xd73
                        ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06df\u06e6")
                        ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e7"));
                this.mTextEntity = mTextEntity;
                // The tab index is looked up by title, since the tabs present depend on the entity.
                mCurrentPosFragment = getIndexSelect(string);
                mCurrentFragment = ShadowGlowFragment.getInstance(resources, mIShadowGlow, motionEntity);
                nameTool.setText(string);


                if (mITextCallback != null) {
                    mITextCallback.goneLayoutFont();
                }

                getChildFragmentManager()
                        .beginTransaction()
                        .replace(R.id.container_edit_text, mCurrentFragment)
                        .addToBackStack(null)
                        .commit();
                visibleContainer(string);
                // The matching tab is selected after the tool is opened so the strip reflects the
                // open tool.
                tableLayout.selectTab(tableLayout.getTabAt(mCurrentPosFragment), true);
            } else {
                ShadowGlowFragment.instance.updateEntity(mTextEntity);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Stops any animation preview and saves the last entity and tab, or nulls after a back press.
     * It then drops the instance and every callback so nothing keeps this fragment alive; the host
     * callback must be used before it is nulled.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mTextEntity != null) {
            mTextEntity.endAnimator();
            mTextEntity.setAnimInPlay(false);
            mTextEntity.setAnimOutPlay(false);
            mTextEntity.setAnimBothPlay(false);
        }
        if (mITextCallback != null) {
            if (!isBack) {
                // getTabSelect still works here because tableLayout is not cleared.
                mITextCallback.onSaveLastEntity(motionEntity, getTabSelect());
            } else mITextCallback.onSaveLastEntity(null, null);
        }
        mIShadowGlow = null;
        iTextureCallback = null;
        instance = null;
        iFontCallback = null;
        iOpacityCallback = null;
        mITextCallback = null;
        i3DCallback = null;
        mTextEntity = null;
        spacingCallback = null;
        iTransformCallback = null;
        iShadowCallback = null;
        iFragmentLayerSetup = null;
        iFragmentRotate = null;
        iSplitTextCallback = null;
        iTransition = null;

        if (mTextBinding != null) {
            mTextBinding = null;
        }
    }

    public boolean isBack() {
        return isBack;
    }

    /**
     * Lets the host mark a back exit so onDestroyView reports null rather than the current entity.
     */
    public void setBack() {
        isBack = true;
    }

    private void addColorTab(TabLayout.Tab tab, int colorTab) {
    }
}
