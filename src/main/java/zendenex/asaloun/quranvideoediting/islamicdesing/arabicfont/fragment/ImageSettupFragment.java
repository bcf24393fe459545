/*
 * Builds the editing panel for one selected canvas entity: a scrollable strip of tool tabs, a row
 * of basic buttons (duplicate, delete, size plus and minus, flips), and a container that holds one
 * child tool fragment at a time. Selecting a tab resolves its label through getFragment and places
 * that tool in the container. The anonymous callback objects relay child edits to the host
 * IImageSetup, often re-rendering the entity on a worker thread and reporting back on the main
 * looper. The host pushes a newly selected entity in through update, which may rebuild the tabs
 * and forwards the entity to whichever tool is open, while onDestroyView clears the shared static
 * instance, the callbacks and several child instances.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.databinding.FragmentImageSettupBinding;
import zendenex.asaloun.quranvideoediting.fragment.transition.TransitionEntityFragment;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.EntityAction;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.PickerColorType;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Gradient;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.OverlayModel;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Transition;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.BillingPreferences;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.MInterface;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.TextCustumFont;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.ImageEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.MotionEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.ShapesEntity;

import java.util.Objects;

/**
 * Holds its inputs in plain fields set by the constructors rather than in arguments, so a copy the
 * system recreates through the no-argument constructor has no entity or callback and shows only
 * the bare layout.
 */
public class ImageSettupFragment extends Fragment {
    /**
     * Set only by the getInstance methods and cleared in onDestroyView; while it is non-null, both
     * getInstance overloads return it unchanged and ignore the arguments they are given.
     */
    public static ImageSettupFragment instance;
    private TextView tvSize;
    /**
     * scaleX, scaleY and min form a snapshot of the layer scale taken by initBasicTool or
     * updateSize; the size buttons add their offset to this snapshot, not to the live scale.
     */
    private float scaleY;
    private float scaleX;
    private float min;
    /**
     * Integer size shown in tvSize; the plus and minus buttons step it by one and divide it by 130
     * to get the target for the smaller axis.
     */
    private int progress_size;

    /**
     * Lazily creates the shared instance; a second call while one exists returns the old fragment
     * still bound to its first entity, so a different entity has to be pushed in through update
     * instead.
     */
    public static synchronized ImageSettupFragment getInstance(Resources resources , MotionEntity mMotionEntity , IImageSetup mIImageSetup){
        if (instance ==null){
            instance = new ImageSettupFragment(resources,mMotionEntity,mIImageSetup);
        }
        return instance;
    }

    /**
     * Same as the overload above but also records the tab label to open first; the label only
     * takes effect if this call is the one that creates the instance.
     */
    public static synchronized ImageSettupFragment getInstance(String defaultTab ,Resources resources , MotionEntity mMotionEntity , IImageSetup mIImageSetup){
        if (instance ==null){
            instance = new ImageSettupFragment(defaultTab,resources,mMotionEntity,mIImageSetup);
        }
        return instance;
    }
    /**
     * Returns whatever entity is current, which update and showGlowFragment replace; the result is
     * a MotionEntity and need not be an ImageEntity.
     */
    public MotionEntity getImageEntity() {
        return mMotionEntity;
    }

    /**
     * Forwards only to an open EditImgFragment; does nothing when that child has not been created
     * or was cleared in onDestroyView.
     */
    public void updateScale() {
        if (EditImgFragment.instance!=null){
            EditImgFragment.instance.updateScale();
        }
    }

    /**
     * Keeps the generic entity and, only when it is an ImageEntity, a typed copy in imageEntity;
     * image-only paths such as the overlay and shadow-glow callbacks use imageEntity, so for other
     * entity types it stays null.
     */
    public ImageSettupFragment(Resources resources , MotionEntity mMotionEntity, IImageSetup mIImageSetup){
        this.mMotionEntity = mMotionEntity;
        this.mIImageSetup = mIImageSetup;
        this.resources = resources;
        if (mMotionEntity instanceof ImageEntity){
            this.imageEntity = (ImageEntity) mMotionEntity;
        }
    }
    /**
     * Same setup plus the preferred starting tab label; onCreateView resolves it to an index and
     * opens the shadow-glow tool directly when it matches that tool's label.
     */
    public ImageSettupFragment(String defaultTab ,Resources resources  , MotionEntity mMotionEntity , IImageSetup mIImageSetup){
        this.mMotionEntity = mMotionEntity;
        this.mIImageSetup = mIImageSetup;
        this.resources = resources;
        this.defaultTab =defaultTab;
        if (mMotionEntity instanceof ImageEntity){
            this.imageEntity = (ImageEntity) mMotionEntity;
        }
    }
    /**
     * Leaves every field null, so onCreateView stops right after inflating and wires no tabs or
     * buttons.
     */
    public ImageSettupFragment(){

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Builds the tab's custom view from an inflated layout and copies the tab's current text into
     * it, so callers must set the text first; a tab without text would fail at
     * getText().toString().
     */
    private void addCustomViewToTab(@NonNull TabLayout.Tab tab, @DrawableRes int resId) {
        View view = getLayoutInflater().inflate(0x7f167e8f ^ 0x1c65 ^ 0x977 ^ 0xd56 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e2")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e4\u06e5"), null);
        ImageView imageView = view.findViewById(0x7f0970b5 ^ 0x11f9
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e8\u06e2") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e0\u06e1"));
        TextCustumFont textView =  view.findViewById(0x7f13860c ^ 0x23da ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e2\u06df"));
        textView.setText(tab.getText().toString());
        imageView.setImageResource(resId);
        tab.setCustomView(view);
    }

    /**
     * Re-reads the layer scale into the snapshot fields and refreshes the label; call it after the
     * scale changes elsewhere, or the next size click offsets from a stale snapshot. It does
     * nothing before initBasicTool has found tvSize.
     */
    public void updateSize() {
        if (tvSize!=null&&mMotionEntity!=null){
            // the displayed size is the smaller scale axis times 130
            min = Math.min(mMotionEntity.getLayer().getScaleX(),mMotionEntity.getLayer().getScaleY());
            progress_size = (int)(min * 130);
            scaleX = mMotionEntity.getLayer().getScaleX();
            scaleY = mMotionEntity.getLayer().getScaleY();
            tvSize.setText(String.valueOf(progress_size));
        }
    }

    /**
     * Wires the basic button row once per view; each listener reads the fields at click time
     * rather than capturing the entity, so after update swaps mMotionEntity the same buttons act
     * on the new entity.
     */
    private void initBasicTool(@NonNull View view) {
        if (mMotionEntity!=null){
            view.findViewById(0x7f095996 ^ 0x2253 ^ 0x1503 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e0\u06e0")
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06e3\u06e6")).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mIImageSetup!=null){
                        // The -1 coordinates are the same values the layer-setup callback passes
                        // for a duplicate.
                        mIImageSetup.onDuplicate(mMotionEntity,-1f, -1f);
                    }
                }
            });
            view.findViewById(0x7f09536f ^ 0xc0a ^ 0x215e ^ 0x1cb ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e2\u06e4")
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e1\u06e3")).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mIImageSetup!=null){
                        mIImageSetup.onDelete(mMotionEntity);
                    }
                }
            });
            // The snapshot taken below is what the plus and minus handlers offset from; for
            // example scaleX 1.0 and scaleY 0.5 give min 0.5 and a shown size of 65.
            tvSize = view.findViewById(0x7f091cf2 ^ 0x18bd ^ 0xe7e ^ 0x292
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06e2\u06e2") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e4\u06e2"));
            scaleX = mMotionEntity.getLayer().getScaleX();
            scaleY = mMotionEntity.getLayer().getScaleY();
            min = Math.min(mMotionEntity.getLayer().getScaleX(),mMotionEntity.getLayer().getScaleY());
            progress_size = (int)(min * 130);
            tvSize.setText(String.valueOf(progress_size));

            // Plus button; like the minus button it requires an ImageEntity even though the scale
            // it changes belongs to the generic layer.
            view.findViewById(0x7f093498 ^ 0x945 ^ 0x19b4 ^ 0x20cf ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06df\u06e3")
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06e0\u06e6")).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mIImageSetup!=null&&imageEntity!=null){
                        // The counter moves first and the offset is always taken against the
                        // snapshot, so repeated clicks accumulate: from scaleX 1.0, scaleY 0.5,
                        // min 0.5 and size 65, one click gives sc 66/130 ≈ 0.5077, xx ≈ 0.0077 and
                        // scales ≈ 1.0077 and ≈ 0.5077; a second click uses 67/130 against the
                        // same min 0.5.
                        int size = progress_size + 1;
                        progress_size = size;
                        float sc = progress_size / 130f;
                        // Skips targets below 0.05 and a target equal to the current X scale; both
                        // axes then shift by the same amount, so their ratio changes slightly with
                        // each step.
                        if (sc < 0.05f||sc==mMotionEntity.getLayer().getScaleX()){
                            return;
                        }
                        float xx = sc - min;
                        float newX = scaleX + xx;
                        if (newX < 0) return;
                        float newY = scaleY + xx;
                        if (newY < 0) return;
                        mMotionEntity.getLayer().setScaleX(newX);
                        mMotionEntity.getLayer().setScaleY(newY);
                        tvSize.setText(String.valueOf(size));
                        mIImageSetup.onUpdate(mMotionEntity,EntityAction.LAYER);
                    }
                }
            });
            // Minus button, using the same snapshot arithmetic as the plus button with a negative
            // offset.
            view.findViewById(0x7f13db89 ^ 0x1b6f ^ 0x678 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e8\u06e1"))
                    .setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mIImageSetup!=null&&imageEntity!=null){
                        int size = progress_size - 1;
                        // The floor is checked before the counter is stored: 0.05 × 130 = 6.5, so
                        // 7 is the lowest reachable size (7/130 ≈ 0.054), and a click at 7 leaves
                        // the counter unchanged.
                        if (size / 130f < 0.05f) return;
                        progress_size = size;
                        float sc = progress_size / 130f;
                        if (sc < 0.05f||sc==mMotionEntity.getLayer().getScaleX()){
                            return;
                        }
                        // Example from min 0.5 and size 65 down to 64: xx ≈ −0.0077, giving scales
                        // ≈ 0.9923 and ≈ 0.4923 from a snapshot of 1.0 and 0.5.
                        float xx = sc - min;
                        float newX = scaleX + xx;
                        if (newX < 0) return;
                        float newY = scaleY + xx;
                        if (newY < 0) return;
                        mMotionEntity.getLayer().setScaleX(newX);
                        mMotionEntity.getLayer().setScaleY(newY);
                        tvSize.setText(String.valueOf(size));
                        mIImageSetup.onUpdate(mMotionEntity,EntityAction.LAYER);
                    }
                }
            });
            // The flip buttons need only the host, not an ImageEntity, unlike the size buttons.
            view.findViewById(0x7f13a95f ^ 0x1f4b ^ 0x19bc ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e3\u06e7"))
                    .setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mIImageSetup!=null){
                        // Toggles the flag on the layer in place, so a second press restores the
                        // original orientation.
                        mMotionEntity.getLayer().setFlipHorizontal(!mMotionEntity.getLayer().isFlipHorizontal());
                        mIImageSetup.onUpdate(mMotionEntity,EntityAction.LAYER);
                    }
                }
            });
            view.findViewById(0x7f092eca ^ 0x24b ^ 0x22de ^ 0x1a78 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e2\u06df")
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e0\u06e7")).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mIImageSetup!=null){
                        mMotionEntity.getLayer().setFlipVertical(!mMotionEntity.getLayer().isFlipVertical());
                        mIImageSetup.onUpdate(mMotionEntity,EntityAction.LAYER);
                    }
                }
            });
        }
    }

    private static final int POS_COLOR_TAB = 1;
    /**
     * Non-null only between onCreateView and onDestroyView; update uses it to skip the tab-set
     * comparison before the view exists.
     */
    private FragmentImageSettupBinding mImageSettupBinding;
    /**
     * Current entity shared by every callback below; update and showGlowFragment replace it, and
     * the callbacks read the field at call time.
     */
    private MotionEntity mMotionEntity;
    private IImageSetup mIImageSetup;
    private ImageEntity imageEntity;
    private TabLayout tableLayout;
    private Fragment mCurrentFragment;
    /**
     * Tab index whose tool is shown, or -1 when the container is closed; onTabSelected compares
     * against it so the same tool is not reloaded.
     */
    private int mCurrentPosFragment = -1;
    /**
     * The tool container and the basic tool row are shown one at a time; visibleContainer and
     * goneContainer swap them.
     */
    private LinearLayout layoutContainerTool;
    private TextView nameTool;
    private LinearLayout layoutBasicTool;
    /**
     * Holds a tab label, not an index; update overwrites it with the selected label and uses it to
     * decide which child tool to refresh.
     */
    private String defaultTab;
    /**
     * Derived from defaultTab in onCreateView and reset to -1 by goneContainer.
     */
    private int defaultIndex;
    private Resources resources;

    /**
     * Receives overlay edits from OverlayFragment; the color, gradient and opacity handlers
     * require an overlay model already on the layer, while addOverlay installs one.
     */
    private OverlayFragment.IOverlayColor iOverlayCallback = new OverlayFragment.IOverlayColor() {
        @Override
        public void addColor(int color) {
            // Each overlay edit follows the same order: change the model, show progress, re-render
            // with updateEntity on a new thread, then post onUpdate and hide progress through
            // runOnUi so the host callbacks run on the main thread.
            if (mIImageSetup !=null&&mMotionEntity!=null&&mMotionEntity.getLayer().getOverlayModel()!=null){
                mMotionEntity.getLayer().getOverlayModel().setSolid(color);
                mIImageSetup.onProgress(true);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        imageEntity.updateEntity();
                        runOnUi(new Runnable() {
                            @Override
                            public void run() {
                                // The action passed to the host is null here, unlike the
                                // shadow-glow path, which reports SHADOW_IMAGE.
                                mIImageSetup.onUpdate(imageEntity,null);
                                mIImageSetup.onProgress(false);
                            }
                        });
                    }
                }).start();
            }
        }

        @Override
        public void addColor(Gradient gradient) {
            if (mIImageSetup !=null&&mMotionEntity!=null&&mMotionEntity.getLayer().getOverlayModel()!=null){
                mMotionEntity.getLayer().getOverlayModel().setGradient(gradient);
                mIImageSetup.onProgress(true);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        imageEntity.updateEntity();
                        runOnUi(new Runnable() {
                            @Override
                            public void run() {
                                mIImageSetup.onUpdate(imageEntity,null);
                                mIImageSetup.onProgress(false);
                            }
                        });
                    }
                }).start();
            }
        }

        @Override
        public void updateOpacity(int opacity) {
            if (mIImageSetup !=null&&mMotionEntity!=null&&mMotionEntity.getLayer().getOverlayModel()!=null){
                mMotionEntity.getLayer().getOverlayModel().setOpacity(opacity);
                mIImageSetup.onProgress(true);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        imageEntity.updateEntity();
                        runOnUi(new Runnable() {
                            @Override
                            public void run() {
                                mIImageSetup.onUpdate(imageEntity,null);
                                mIImageSetup.onProgress(false);
                            }
                        });
                    }
                }).start();
            }
        }

        @Override
        public void addOverlay(OverlayModel overlayModel) {
            if (mIImageSetup !=null&&mMotionEntity!=null){
                // Replaces the whole overlay model, so later color, gradient and opacity edits act
                // on this new model.
                mMotionEntity.getLayer().setOverlayModel(overlayModel);
                mIImageSetup.onProgress(true);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        imageEntity.updateEntity();
                        runOnUi(new Runnable() {
                            @Override
                            public void run() {
                                mIImageSetup.onUpdate(imageEntity,null);
                                mIImageSetup.onProgress(false);
                            }
                        });
                    }
                }).start();
            }
        }

        @Override
        public void toEffectFragment() {
        }

        @Override
        public void onBlendingImg(int opacity) {
        }

        @Override
        public void onBlendingOpacity(int opacity) {
        }

        @Override
        public void onPickerColor() {
            if (mIImageSetup!=null){
                // Hands this same callback to the host's color picker, so the picked color comes
                // back through addColor above.
                mIImageSetup.onPickerColor(iOverlayCallback);
            }
        }

        @Override
        public void onBack() {

        }
    };

    /**
     * The 3D child applies its edits itself; this only asks the host to redraw, with no action.
     */
    private I3DFragment.I3DCallback i3DCallback = new I3DFragment.I3DCallback() {
        @Override
        public void onUpdate() {
            if (mIImageSetup !=null){
                mIImageSetup.onUpdate(mMotionEntity,null);
            }
        }
    };

    /**
     * Glow edits and size edits both re-render on a worker thread and report SHADOW_IMAGE; both
     * are skipped when the entity is not an ImageEntity.
     */
    private ShadowGlowFragment.IShadowGlowCallback mIShadowGlow = new ShadowGlowFragment.IShadowGlowCallback() {
        @Override
        public void onUpdate() {
            if (mIImageSetup!=null&&imageEntity!=null){
                mIImageSetup.onProgress(true);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        imageEntity.updateEntity();
                        runOnUi(new Runnable() {
                            @Override
                            public void run() {
                                mIImageSetup.onUpdate(imageEntity, EntityAction.SHADOW_IMAGE);
                                mIImageSetup.onProgress(false);
                            }
                        });
                    }
                }).start();
            }
        }

        @Override
        public void onUpdateSize() {
            if (mIImageSetup!=null&&imageEntity!=null){
                mIImageSetup.onProgress(true);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        imageEntity.updateEntity();
                        runOnUi(new Runnable() {
                            @Override
                            public void run() {
                                mIImageSetup.onUpdate(imageEntity, EntityAction.SHADOW_IMAGE);
                                mIImageSetup.onProgress(false);
                            }
                        });
                    }
                }).start();
            }
        }

        @Override
        public void onPickerColor(MotionEntity entity, PickerColorType typeColor) {
            if (mIImageSetup!=null){
                // Ignores the typeColor argument and always passes GLOW_SHADOW.
                mIImageSetup.onPickerColor(entity,PickerColorType.GLOW_SHADOW);
            }
        }
    };

    /**
     * The shadow child splits a change in two: onProgress shows the indicator and onUpdate redraws
     * and hides it again.
     */
    private ShadowFragment.IShadowCallback iShadowCallback = new ShadowFragment.IShadowCallback() {
        @Override
        public void onUpdate() {
            if (mIImageSetup !=null){
                mIImageSetup.onUpdate(mMotionEntity,null);
                mIImageSetup.onProgress(false);
            }
        }

        @Override
        public void onProgress() {
            if (mIImageSetup !=null){
                mIImageSetup.onProgress(true);
            }
        }

        @Override
        public void goneSelected() {
            if (mIImageSetup !=null){
                mIImageSetup.onGoneSelected();
            }
        }

        @Override
        public void onPickerColor(MotionEntity entity, PickerColorType typeColor) {
            mIImageSetup.onPickerColor(entity,PickerColorType.SHADOW);
        }
    };

    /**
     * Same two-step protocol as the shadow callback: onProgress shows the indicator, onUpdate
     * redraws and hides it.
     */
    private OpacityFragment.IOpacityCallback iOpacityCallback = new OpacityFragment.IOpacityCallback() {
        @Override
        public void onUpdate() {
            if (mIImageSetup !=null){
                mIImageSetup.onUpdate(mMotionEntity,null);
                mIImageSetup.onProgress(false);
            }
        }

        @Override
        public void onProgress() {
            if (mIImageSetup !=null){
                mIImageSetup.onProgress(true);
            }
        }
    };


    /**
     * Relays layer-order, duplicate and delete requests from FragmentLayerSetup to the host
     * unchanged.
     */
    private FragmentLayerSetup.IFragmentLayerSetup iFragmentLayerSetup = new FragmentLayerSetup.IFragmentLayerSetup() {
        @Override
        public void onMoveToBack(MotionEntity motionEntity) {
            if (mIImageSetup!=null){
                mIImageSetup.onMoveToBack(motionEntity);
            }
        }

        @Override
        public void onMoveToFront(MotionEntity motionEntity) {
            if (mIImageSetup!=null){
                mIImageSetup.onMoveToFront(motionEntity);

            }
        }

        @Override
        public void onDuplicate(MotionEntity motionEntity) {
            if (mIImageSetup!=null){
                mIImageSetup.onDuplicate(motionEntity,-1,-1);
            }
        }

        @Override
        public void onDelete(MotionEntity motionEntity) {
            if (mIImageSetup!=null){
                mIImageSetup.onDelete(motionEntity);
            }
        }

        @Override
        public void onUpdate(MotionEntity motionEntity, EntityAction action) {
            if (mIImageSetup!=null){
                // The incoming action is dropped and ROTATE is always reported.
                mIImageSetup.onUpdate(motionEntity,EntityAction.ROTATE);
            }
        }
    };

    private FragmentRotate.IFragmentRotate iFragmentRotate = new FragmentRotate.IFragmentRotate() {
        @Override
        public void onUpdate() {
            if (mIImageSetup!=null){
                // Hides the selection frame before reporting the rotation.
                mIImageSetup.onGoneSelected();
                mIImageSetup.onUpdate(mMotionEntity,EntityAction.ROTATE);
            }
        }
    };
    /**
     * Drives transition preview and storage for the entity; every path that sets a transition
     * value first creates a Transition on the layer when none exists yet.
     */
    private TransitionEntityFragment.ITransition iTransition = new TransitionEntityFragment.ITransition() {

        @Override
        public void toSubscribe() {
            if (mIImageSetup!=null){
                mIImageSetup.toSubscribe();
            }
        }

        @Override
        public void visibleApplyAll() {
        }

        @Override
        public void notClick(boolean isPlaying) {
            if (mIImageSetup!=null){
                mIImageSetup.noClick(isPlaying);
            }
        }

        @Override
        public void destroy() {
            // Stops any running preview and clears all three play flags, then redraws.
            if (mMotionEntity!=null){
                mMotionEntity.endAnimator();
                mMotionEntity.setAnimInPlay(false);
                mMotionEntity.setAnimOutPlay(false);
                mMotionEntity.setAnimBothPlay(false);
                mIImageSetup.onUpdate(mMotionEntity,null);
            }
        }

        // type 0, 1 and 2 clear the in, out and both flags respectively; any other value only
        // stops the preview and redraws. Nothing happens when the layer has no transition.
        @Override
        public void remove(int type) {
            if (mMotionEntity!=null&&mMotionEntity.getLayer().getTransition()!=null){
                mMotionEntity.endAnimator();
                mMotionEntity.setAnimInPlay(false);
                mMotionEntity.setAnimOutPlay(false);
                mMotionEntity.setAnimBothPlay(false);
                if (type==0){
                    mMotionEntity.getLayer().getTransition().setIn(false);
                }else if (type==1){
                    mMotionEntity.getLayer().getTransition().setOut(false);
                }else if (type==2){
                    mMotionEntity.getLayer().getTransition().setBoth(false);
                }
                mIImageSetup.onUpdate(mMotionEntity,null);
            }
        }

        @Override
        public void in(String type) {
            if (mMotionEntity!=null){
                if (mMotionEntity.getLayer().getTransition()==null){
                    mMotionEntity.getLayer().setTransition(new Transition());
                }
                // Choosing an in effect turns off the combined mode but leaves an out effect in
                // place; the preview is marked as playing, started, and the open transition view
                // is refreshed with the in duration.
                mMotionEntity.getLayer().getTransition().setIn(true);
                mMotionEntity.getLayer().getTransition().setType_in(type);
                mMotionEntity.getLayer().getTransition().setBoth(false);
                mMotionEntity.setAnimInPlay(true);
                mMotionEntity.setupAnimIn(true);
                if (TransitionEntityFragment.instance!=null){
                    TransitionEntityFragment.instance.updateView(mMotionEntity.getLayer().getTransition().getDuration_in() ,mMotionEntity.getLayer().getTransition());
                }
            }
        }

        @Override
        public void out(String type) {
            if (mMotionEntity!=null){
                if (mMotionEntity.getLayer().getTransition()==null){
                    mMotionEntity.getLayer().setTransition(new Transition());
                }
                mMotionEntity.getLayer().getTransition().setOut(true);
                mMotionEntity.getLayer().getTransition().setType_out(type);
                mMotionEntity.getLayer().getTransition().setBoth(false);
                mMotionEntity.setAnimOutPlay(true);
                mMotionEntity.setupAnimOut(true);
                if (TransitionEntityFragment.instance!=null){
                    TransitionEntityFragment.instance.updateView(mMotionEntity.getLayer().getTransition().getDuration_out() ,mMotionEntity.getLayer().getTransition());
                }
            }
        }

        @Override
        public void both(String type) {
            if (mMotionEntity!=null){
                if (mMotionEntity.getLayer().getTransition()==null){
                    mMotionEntity.getLayer().setTransition(new Transition());
                }
                // The combined mode excludes separate in and out effects, so both are switched off
                // before it is enabled.
                mMotionEntity.getLayer().getTransition().setOut(false);
                mMotionEntity.getLayer().getTransition().setIn(false);
                mMotionEntity.getLayer().getTransition().setBoth(true);
                mMotionEntity.getLayer().getTransition().setType_both(type);
                mMotionEntity.setAnimBothPlay(true);
                mMotionEntity.setupAnimBoth();
                if (TransitionEntityFragment.instance!=null){
                    TransitionEntityFragment.instance.updateView(mMotionEntity.getLayer().getTransition().getDuration_both(),mMotionEntity.getLayer().getTransition());
                }
            }
        }

        // Duration changes only store the value and replay the preview; no host onUpdate is sent
        // from these three methods.
        @Override
        public void updateDurationIn(float value) {
            if (mMotionEntity!=null){
                if (mMotionEntity.getLayer().getTransition()==null){
                    mMotionEntity.getLayer().setTransition(new Transition());
                }
                mMotionEntity.getLayer().getTransition().setDuration_in(value);
                mMotionEntity.setAnimInPlay(true);
                mMotionEntity.setupAnimIn(true);
            }
        }

        @Override
        public void updateDurationOut(float value) {
            if (mMotionEntity!=null){
                if (mMotionEntity.getLayer().getTransition()==null){
                    mMotionEntity.getLayer().setTransition(new Transition());
                }
                mMotionEntity.getLayer().getTransition().setDuration_out(value);
                mMotionEntity.setAnimOutPlay(true);
                mMotionEntity.setupAnimOut(true);
            }
        }

        @Override
        public void updateDurationBoth(float value) {
            if (mMotionEntity!=null){
                if (mMotionEntity.getLayer().getTransition()==null){
                    mMotionEntity.getLayer().setTransition(new Transition());
                }
                mMotionEntity.getLayer().getTransition().setDuration_both(value);
                mMotionEntity.setAnimBothPlay(true);
                mMotionEntity.setupAnimBoth();
            }
        }
    };

    /**
     * Forwards transform edits and selection visibility to the host; the action passed in is not
     * used and null is reported.
     */
    private final TransformTextFragment.ITransformCallback iTransformCallback = new TransformTextFragment.ITransformCallback() {
        @Override
        public void onUpdate(EntityAction action) {
            if (mIImageSetup!=null){
                mIImageSetup.onUpdate(mMotionEntity,null);
            }
        }

        @Override
        public void visibleSelected() {
            if (mIImageSetup!=null){
                mIImageSetup.onVisibleSelected();
            }
        }

        @Override
        public void goneSelected() {
            if (mIImageSetup!=null){
                mIImageSetup.onGoneSelected();
            }
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mImageSettupBinding = FragmentImageSettupBinding.inflate(inflater, container, false);
        View rootView = mImageSettupBinding.getRoot();
        // A fragment built through the no-argument constructor stops here with an empty layout, so
        // the wiring below never sees null inputs.
        if (resources ==null || mMotionEntity ==null || mIImageSetup ==null ) {
            return rootView;
        }
        tableLayout = rootView.findViewById(0x7f13884b ^ 0x13f0 ^ 0x21d9 ^ 0x12aa
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06e3\u06e6"));
        layoutContainerTool = rootView.findViewById(0x7f09eaa4 ^ 0x156b ^ 0x220d
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e7"));
        layoutBasicTool = rootView.findViewById(0x7f13f0cc ^ 0x2399 ^ 0x1499
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e5\u06e3"));
        nameTool = rootView.findViewById(0x7f139c35 ^ 0x170f ^ 0x2370
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06df\u06e3"));
        // Buttons and tabs are set up before the selection listener is attached, so the first tab,
        // which TabLayout selects as it is added, does not open a tool.
        initBasicTool(rootView);
        addTab();
        // Without a preferred tab, a fixed string resource becomes the default label at index 0;
        // otherwise the label is searched among the tabs just added, falling back to 0.
        if (this.defaultTab==null){
            this.defaultTab = resources.getString(0x7f0bdc6d ^ 0x1974 ^ 0x1652 ^ 0x174e
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06df\u06e4"));
            defaultIndex = 0;
        }else {
            defaultIndex = getIndexSelect(this.defaultTab);
        }
        tableLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Subscription state is read once here and captured by the listener, so a later change is
        // not seen until the view is rebuilt.
        boolean isSubscribe = BillingPreferences.isSubscribe(getContext());
        tableLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                try {
                    addColorTab(tab, 0xFF1472E6);
                    // Selecting the tab already shown, or a tab without text, does nothing;
                    // goneContainer resets the position to -1 so the same tab can reopen the
                    // panel.
                    if (mCurrentPosFragment == tab.getPosition() || tab.getText()==null) {
                        return;
                    }
                    // For non-subscribers, one gated label sends the user to the subscribe flow
                    // and no tool opens.
                    if (!isSubscribe){
                        if (tableLayout.getTabAt(tab.getPosition()).getText().toString().equals(resources.getString(0x7f112837 ^ 0xc46 ^ 0x1ba3 ^ 0x2322
                                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06e1\u06e2")
                                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e2\u06df")))){
                            if (mIImageSetup!=null){
                                mIImageSetup.toSubscribe();
                            }
                            return;
                        }
                    }
                    // Two labels hand the image to the host's brush and crop screens instead of a
                    // child fragment; mCurrentPosFragment is left unchanged, so the previous tool
                    // stays recorded.
                    if (tab.getText().toString().equals(resources.getString(0x7f0b9478 ^ 0x2258 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e2\u06e4")))){
                        if (mIImageSetup!=null){
                            mIImageSetup.toBrush(imageEntity);
                        }
                        return;
                    }
                    if (tab.getText().toString().equals(resources.getString(0x7f0bc81c ^ 0x183 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e8\u06e7")))){
                        if (mIImageSetup!=null){
                            mIImageSetup.crop(imageEntity);
                        }
                        return;
                    }
                    // Only here is the position committed, right before the tool is loaded from
                    // the tab's label.
                    mCurrentPosFragment = tab.getPosition();
                    updateFragment();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                addColorTab(tab, 0xFFDADADA);
            }

            // Reselection skips the same-position check, so tapping the current tab again after
            // the panel was closed reopens its tool; the subscription gate and the brush and crop
            // routing match onTabSelected, and a failed gate lookup ends silently.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                if (tab.getText()==null) {
                    return;
                }
                if (!isSubscribe){

                    try {
                        if (tableLayout.getTabAt(tab.getPosition()).getText().toString().equals(resources.getString(0x7f0bc3dd ^ 0x6f3 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e3\u06df")))){
                            if (mIImageSetup!=null){
                                mIImageSetup.toSubscribe();
                            }
                            return;
                        }
                    }catch (Exception e){
                        return;
                    }
                }
                if (tab.getText().toString().equals(resources.getString(0x7f0b8e0b ^ 0x2654 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e8\u06e3")))){
                    if (mIImageSetup!=null){
                        mIImageSetup.toBrush(imageEntity);
                    }
                    return;
                }
                if (tab.getText().toString().equals(resources.getString(0x7f110bee ^ 0x1b31 ^ 0x1166 ^ 0x606
                        ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e1\u06e0")
                        ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e1\u06e0")))){
                    if (mIImageSetup!=null){
                        mIImageSetup.crop(imageEntity);
                    }
                    return;
                }
                mCurrentPosFragment = tab.getPosition();
                updateFragment();
            }
        });

        rootView.findViewById(0x7f13ae63 ^ 0x160f ^ 0x1a7d ^ 0x1811 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e7\u06e8"))
                .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mIImageSetup!=null){
                    mIImageSetup.onBack();
                }
            }
        });

        // This button only closes the tool container and returns to the basic row; the tab
        // selection itself stays.
        rootView.findViewById(0x7f13c42a ^ 0x1e06 ^ 0x5e8 ^ 0x17d2 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06df\u06e7"))
                .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goneContainer();
            }
        });


        // When the preferred tab equals this label, the shadow-glow tool is opened right away
        // instead of waiting for a tab click.
        if (defaultTab!=null&&defaultTab.equals(resources.getString(0x7f11352f ^ 0x9ff ^ 0x23d3 ^ 0x3e5
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e0\u06e3") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06e6\u06e0")))){
            showGlowFragment(mMotionEntity);
        }
        return rootView;
    }

    /**
     * Looks up the label at mCurrentPosFragment, builds its tool, replaces the container content
     * and pushes the change onto the child back stack before showing the container. Any exception
     * is printed.
     */
    private void updateFragment() {
        try {
            String name = tableLayout.getTabAt(mCurrentPosFragment).getText().toString();
            mCurrentFragment = getFragment(name);
            nameTool.setText(name);
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container_edit_text , mCurrentFragment)
                    .addToBackStack(null)
                    .commit();
            visibleContainer();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Removes the current tool from the container and calls its onDestroyView directly before
     * dropping the reference; nothing happens when no tool is shown.
     */
    private void destroyFragment() {
        if (mCurrentFragment!=null){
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
     * Swaps back from the tool container to the basic row, removes the tool and resets both
     * positions to -1, so the next tab tap always passes the same-position check.
     */
    public void goneContainer() {
        if (layoutContainerTool.getVisibility()== View.VISIBLE){
            layoutBasicTool.setVisibility(View.VISIBLE);
            layoutContainerTool.setVisibility(View.GONE);
        }
        destroyFragment();
        mCurrentPosFragment = -1;
        defaultIndex = -1;
    }

    /**
     * Acts only when the container is GONE; an INVISIBLE container is left as it is.
     */
    public void visibleContainer() {
        if (layoutContainerTool.getVisibility()==View.GONE){
            layoutContainerTool.setVisibility(View.VISIBLE);
            layoutBasicTool.setVisibility(View.GONE);
        }
    }

    /**
     * The tab set depends on the entity: an ImageEntity with a non-null tachkil paint list counts
     * as cut and loses the tabs with the color_overlay, ic_rounded_corner and tab_outline_shape_ic
     * icons. This gives seven tabs for an uncut image, six for any other entity type and four for
     * a cut image.
     */
    private void addTab(){
        boolean isCutImg = false;
        if (imageEntity!=null){
            if (imageEntity.getLayer().getTachkilPaintList()!=null){
                isCutImg = true;
            }
        }
        TabLayout.Tab tab;
        tab =  tableLayout.newTab();
        tab.setText(resources.getString(0x7f11d9fa ^ 0x33f ^ 0x76f ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e8")));
        tab.setIcon(R.drawable.ic_move_tab);
        addCustomViewToTab(tab, R.drawable.ic_move_tab);
        // addTab without a flag selects the tab only when the strip is empty, so this first tab
        // becomes the selected one; the later tabs pass false or are added to a non-empty strip.
        tableLayout.addTab(tab);

        if (imageEntity!=null&&!isCutImg){
            tab =  tableLayout.newTab();
            tab.setText(resources.getString(0x7f0be9a1 ^ 0x23c5 ^ 0xb67
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6\u06df\u06e0")));
            tab.setIcon(R.drawable.color_overlay);
            addCustomViewToTab(tab, R.drawable.color_overlay);
            tableLayout.addTab(tab , false);
        }

        if (!isCutImg){
            tab =  tableLayout.newTab();
            tab.setText(resources.getString(0x7f1111d8 ^ 0x8c7 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e1\u06e4")
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e4\u06e4")));
            tab.setIcon(R.drawable.ic_rounded_corner);
            addCustomViewToTab(tab, R.drawable.ic_rounded_corner);
            tableLayout.addTab(tab , false);

            tab = tableLayout.newTab();
            tab.setText(resources.getString(0x7f0b8cf7 ^ 0x10e ^ 0x257c ^ 0xec2
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e6\u06e6")));
            tab.setIcon(R.drawable.tab_outline_shape_ic);
            addCustomViewToTab(tab, R.drawable.tab_outline_shape_ic);
            tableLayout.addTab(tab);
        }

        tab =  tableLayout.newTab();
        tab.setText(resources.getString(0x7f112e23 ^ 0x1359 ^ 0x1839 ^ 0x242f
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e5\u06e7") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06df\u06e1")));
        tab.setIcon(R.drawable.ic_animation);
        addCustomViewToTab(tab, R.drawable.ic_animation);
        tableLayout.addTab(tab , false);

        tab = tableLayout.newTab();
        tab.setText(resources.getString(0x7f11cd8c ^ 0x1364 ^ 0x552 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06e8")));
        // The icon is set after the custom view here, which does not matter because
        // addCustomViewToTab receives the drawable id directly.
        addCustomViewToTab(tab, R.drawable.ic_opacity_tab);
        tab.setIcon(R.drawable.ic_opacity_tab);
        tableLayout.addTab(tab);


        tab = tableLayout.newTab();
        tab.setText(resources.getString(0x7f0bb325 ^ 0x176 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06e1\u06df")));
        tab.setIcon(R.drawable.icone_layer);
        addCustomViewToTab(tab, R.drawable.icone_layer);
        tableLayout.addTab(tab);
    }

    /**
     * Maps a tab label to a child tool by comparing it with string resources in order; the first
     * match wins, and any label with no match falls through to EditImgFragment.
     */
    private Fragment getFragment(String name) {
        // This label picks a tool only for ImageEntity and ShapesEntity, choosing between the tint
        // and SVG editors by type; for other entity types the checks simply continue.
        if (name.equals(resources.getString(0x7f0b756d ^ 0xf1a ^ 0x15c5 ^ 0x971 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e6")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e7\u06e0"))) && (mMotionEntity instanceof ImageEntity || mMotionEntity instanceof ShapesEntity)) {
            if (mMotionEntity instanceof ImageEntity){
                return TintColorImageFragment.getInstance(resources ,mIImageSetup, (ImageEntity) mMotionEntity);
            } else if (mMotionEntity instanceof ShapesEntity){
                return EditSvgImgFragment.getInstance(resources ,mIImageSetup, (ShapesEntity) mMotionEntity);
            }
        }
        if (name.equals(resources.getString(0x7f112cfc ^ 0x1753 ^ 0xa9d ^ 0x227d
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e1\u06e5") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e4\u06e1")))) {
            return OutlineImageFragment.getInstance(resources ,mIImageSetup, mMotionEntity);
        }
        if (name.equals(resources.getString(0x7f0be53e ^ 0x58f ^ 0x20ff ^ 0x839
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e2\u06e7")))) {
            return ShadowGlowFragment.getInstance(resources ,mIShadowGlow, mMotionEntity);
        }
        if (name.equals(resources.getString(0x7f113e25 ^ 0x2357 ^ 0x19e ^ 0x147c
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e5\u06e8") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e8\u06e1")))) {
            return ShadowInnerFragment.getInstance(resources ,mIImageSetup, mMotionEntity);
        }
        if (name.equals(resources.getString(0x7f0ba36c ^ 0x8c9 ^ 0x120 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06df\u06e0")))) {
            return OverlayFragment.getInstanceEntity(resources ,mMotionEntity.getLayer().getOverlayModel(), iOverlayCallback);
        }
        if (name.equals(resources.getString(0x7f11106b ^ 0x1fcb ^ 0xb2e ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6\u06df\u06e2")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e2\u06e5")))) {
            // Receives imageEntity, which is null when the current entity is not an image.
            return GradientImgFragment.getInstance(resources , imageEntity, mIImageSetup);
        }
        if (name.equals(resources.getString(0x7f0b9643 ^ 0x8c ^ 0x254a ^ 0x8f7
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e8\u06e2")))) {
            // Converts the timeline rect edges to whole units by dividing by getSecond_in_screen,
            // rounding to three decimals and then truncating. For example, left 250 and right 850
            // at 100 per unit give 2 and 8, and the limit passed on is (8 − 2) / 2 = 3.0.
            int indexLeft = (int) (Math.round((mMotionEntity.getEntityTimeLine().getRect().left / mMotionEntity.getEntityTimeLine().getSecond_in_screen()) * 1000) / 1000.0f);
            Transition transition = mMotionEntity.getLayer().getTransition();
            int indexRight = (int) (Math.round((mMotionEntity.getEntityTimeLine().getRect().right / mMotionEntity.getEntityTimeLine().getSecond_in_screen()) * 1000) / 1000.0f);
            float maxMilliSeconds = (indexRight - indexLeft) / 2.0f;
            return TransitionEntityFragment.get(transition,maxMilliSeconds,resources,iTransition);
        }
        if (name.equals(resources.getString(0x7f0b606e ^ 0x180f ^ 0xb26 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e6\u06e0")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e7")))) {
            return BorderImageFragment.getInstance(resources ,mIImageSetup, mMotionEntity);
        }
        if (name.equals(resources.getString(0x7f0bac7e ^ 0x578 ^ 0x8f1 ^ 0x1203
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06e2\u06e3")))) {
            return OpacityFragment.getInstance(resources , mMotionEntity , iOpacityCallback);
        }
        if (name.equals(resources.getString(0x7f1150df ^ 0x183e ^ 0x1bfe ^ 0x24f3
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06e6\u06e6") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e1\u06e2")))) {
            return ShadowFragment.getInstance(resources , iShadowCallback, mMotionEntity);
        }
        if (name.equals(resources.getString(0x7f11fc8a ^ 0x20db ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e6")))) {
            return FragmentLayerSetup.getInstance(resources ,iFragmentLayerSetup, mMotionEntity);
        }
        if (name.equals(resources.getString(0x7f1178b4 ^ 0x1de5 ^ 0x1c29 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e0\u06e4")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6\u06e4\u06e5")))) {
            return FragmentRotate.getInstance(iFragmentRotate, mMotionEntity);
        }
        if (name.equals(resources.getString(0x7f0bbeb6 ^ 0x5bd ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e5\u06e5")))) {
            return I3DFragment.getInstance(resources , i3DCallback, mMotionEntity);
        }
        if (name.equals(resources.getString(0x7f0bbd44 ^ 0x184c ^ 0x6f8 ^ 0x566
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e4\u06e4")))) {
            return TransformTextFragment.getInstance(resources , iTransformCallback, mMotionEntity);
        }
        // Fallback for every label not matched above.
        return EditImgFragment.getInstance(resources ,mMotionEntity, mIImageSetup);
    }
    /**
     * Takes effect in onCreateView when set before the view is created; afterwards it selects no
     * tab by itself.
     */
    public void setDefaultTab(String defaultTab) {
        this.defaultTab = defaultTab;
    }

    /**
     * Posts to a new Handler on the main looper, so each runnable runs on the main thread after
     * the worker has finished its updateEntity call.
     */
    private void runOnUi(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private void addColorTab(@NonNull TabLayout.Tab tab, int color) {

    }
    /**
     * True when the selected tab's label equals any of ten string resources checked in turn, and
     * false with no selection; update uses it to keep the tab strip when such a tool is open.
     */
    public boolean isSelectTab(){
        String name = getTabSelect();
        if (name==null){
            return false;
        }
        if (name.equals(resources.getString(0x7f11c8af ^ 0x85c ^ 0xab6 ^ 0x1732
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e2")))){
            return true;
        }
        if (name.equals(resources.getString(0x7f0bb4db ^ 0x1f75 ^ 0x14b7 ^ 0x8fe
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e2\u06e0")))){
            return true;
        }
        if (name.equals(resources.getString(0x7f11251c ^ 0x826 ^ 0x1737 ^ 0x2623
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e5\u06df") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e7\u06e3")))){
            return true;
        }
        if (name.equals(resources.getString(0x7f113539 ^ 0x933 ^ 0x2143 ^ 0x5ba
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e4\u06df") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e2\u06df")))){
            return true;
        }
        if (name.equals(resources.getString(0x7f0bf094 ^ 0x217a ^ 0x15dc
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e1\u06df")))){
            return true;
        }
        if (name.equals(resources.getString(0x7f0bbf45 ^ 0x18d6 ^ 0xbb3 ^ 0x161e
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e1\u06e1")))){
            return true;
        }
        if (name.equals(resources.getString(0x7f11798f ^ 0x90 ^ 0x8a8
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e8\u06e7") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06df\u06e5")))){
            return true;
        }
        if (name.equals(resources.getString(0x7f0bf9b7 ^ 0x21dc ^ 0x1b64 ^ 0x1c2
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6\u06e7\u06e7")))){
            return true;
        }
        if (name.equals(resources.getString(0x7f0bc4e7 ^ 0x1479 ^ 0x1804
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e7\u06df")))){
            return true;
        }
        if (name.equals(resources.getString(0x7f0ba5d8 ^ 0x5fb ^ 0x1d3c
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e1\u06e8")))){
            return true;
        }
        return false;
    }
    /**
     * True when the selected tab's label matches one of six string resources; false with no
     * selection or no match.
     */
    public boolean isCommonTab(){
        String name = getTabSelect();
        if (name==null){
            return false;
        }
        if (name.equals(resources.getString(0x7f0b845c ^ 0x2448 ^ 0x1c0e ^ 0x1291
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e7\u06e8")))){
            return true;
        }
        if (name.equals(resources.getString(0x7f0bb874 ^ 0x12b2 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06e3\u06e3")))){
            return true;
        }
        if (name.equals(resources.getString(0x7f0ba02c ^ 0xfde ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e0\u06e4")))){
            return true;
        }
        if (name.equals(resources.getString(0x7f0bc2d0 ^ 0x614 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e1\u06e5")))){
            return true;
        }
        if (name.equals(resources.getString(0x7f111d3d ^ 0x393 ^ 0x1c75
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6\u06e6\u06e8") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6\u06e1\u06df")))){
            return true;
        }
        if (name.equals(resources.getString(0x7f113d60 ^ 0x2411 ^ 0xf62
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06df\u06e0") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e3\u06e7")))){
            return true;
        }
        return false;
    }

    /**
     * Linear search by label that returns the first matching index, or 0 when none matches; a tab
     * without text throws instead of being skipped.
     */
    private int getIndexSelect(String value){
        for (int i = 0; i < tableLayout.getTabCount(); i++) {
            if (value.equals(Objects.requireNonNull(Objects.requireNonNull(tableLayout.getTabAt(i)).getText()).toString())) {
                return i;
            }
        }
        return 0;
    }
    /**
     * Returns the selected tab's label, or null when no tab is selected, the strip does not exist
     * yet or the tab has no text, since every failure is caught.
     */
    public String getTabSelect(){
        try {
            TabLayout.Tab tab = tableLayout.getTabAt(tableLayout.getSelectedTabPosition());
            return tab.getText().toString();
        }catch (Exception e){

        }
        return null;
    }
    /**
     * Switches the panel to a new entity, ignoring null. The new value replaces mMotionEntity and
     * imageEntity and rebases the size snapshot, and then the open tool is told about the new
     * entity or the panel is reset to the first tab.
     */
    public void update(MotionEntity motionEntity) {
        if(motionEntity == null){
            return;
        }
        boolean isImg = motionEntity instanceof ImageEntity;
        if (isImg){
            this.imageEntity = (ImageEntity) motionEntity;
        }else {
            this.imageEntity = null;
        }
        // the tab set differs between images, shapes and cut images
        boolean isImageOrShapes = false;
        // The comparison runs only after the view exists. It flags a switch between shape and
        // image, or between two images that differ in having a tachkil paint list or in
        // isFromAsset; for example, replacing an uncut image with a cut one sets the flag, since
        // the tab count would drop from seven to four.
        if (mImageSettupBinding!=null){
            if (this.mMotionEntity instanceof ShapesEntity && isImg){
                isImageOrShapes = true;
            }
            if (this.mMotionEntity instanceof ImageEntity && motionEntity instanceof ShapesEntity){
                isImageOrShapes = true;
            }
            if (this.mMotionEntity instanceof ImageEntity && isImg){
                if (
                        (  ((ImageEntity)this.mMotionEntity).getLayer().getTachkilPaintList() == null &&  ((ImageEntity)motionEntity).getLayer().getTachkilPaintList() != null  )  ||
                                (  ((ImageEntity)this.mMotionEntity).getLayer().getTachkilPaintList() != null &&  ((ImageEntity)motionEntity).getLayer().getTachkilPaintList() == null  )  ||
                                (  ((ImageEntity)this.mMotionEntity).isFromAsset() && !((ImageEntity)motionEntity).isFromAsset() )  ||
                                (  ((ImageEntity)motionEntity).isFromAsset() && !((ImageEntity)this.mMotionEntity).isFromAsset() )
                ){
                    isImageOrShapes = true;
                }
            }
        }
        this.mMotionEntity = motionEntity;
        updateSize();

        // The selected label is captured before any rebuild, because removeAllTabs below drops the
        // selection and the dispatch below compares against this saved label.
        defaultTab  = getTabSelect();
        // Read before the rebuild, so the decision to refresh a tool reflects the panel as it was
        // before new tabs were added.
        boolean isVisibleContainer = (layoutContainerTool!=null && layoutContainerTool.getVisibility()==View.VISIBLE);
        // Tabs are rebuilt only when the tab set must change and the open tool is not one of
        // isSelectTab's labels; the selection listener is attached by now, so selecting the first
        // re-added tab can reach onTabSelected.
        if (isImageOrShapes && !isSelectTab()){
            tableLayout.removeAllTabs();
            addTab();
        }
        try {
            // With the container closed there is no tool to refresh.
            if (!isVisibleContainer){
                return;
            }
            // Each branch compares the saved label with one string resource and forwards the
            // entity to that tool's static instance, returning after the first match even if the
            // instance is null; a null saved label makes equals throw and lands in the catch
            // below.
            if (resources!=null && defaultTab.equals(resources.getString(0x7f0baad6 ^ 0x2097 ^ 0x2008
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06df\u06e1")))){
                if (EditImgFragment.instance!=null){
                    EditImgFragment.instance.update(mMotionEntity);
                }
                return;
            }
            // This branch ignores the label and fires whenever a TintColorImageFragment instance
            // exists and the new entity is an image with no tab-set change.
            if (TintColorImageFragment.instance!=null &&motionEntity instanceof ImageEntity && !isImageOrShapes){
                TintColorImageFragment.instance.update(mMotionEntity);
                return;
            }
            if (resources!=null && defaultTab.equals(resources.getString(0x7f11126d ^ 0x13ed ^ 0x11f3
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e8\u06df")
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e0\u06e6")))){
                if (I3DFragment.instance!=null){
                    I3DFragment.instance.updateEntity(mMotionEntity);
                }
                return;
            }
            if (resources!=null && defaultTab.equals(resources.getString(0x7f1106a4 ^ 0x15c7 ^ 0x7be
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06e3\u06e6")
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e4\u06e3")))){
                if (ShadowFragment.instance!=null){
                    ShadowFragment.instance.updateEntity(mMotionEntity);
                }
                return;
            }
            if (resources!=null && defaultTab.equals(resources.getString(0x7f0bdaa4 ^ 0x19db
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6\u06e6\u06e5")))){
                if (ShadowGlowFragment.instance!=null){
                    ShadowGlowFragment.instance.updateEntity(mMotionEntity);
                }
                return;
            }
            if (resources!=null && defaultTab.equals(resources.getString(0x7f0be598 ^ 0x2390
                    ^ 0x278 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e0\u06e0")))){
                if (OpacityFragment.instance!=null){
                    OpacityFragment.instance.updateEntity(mMotionEntity);
                }
                return;
            }
            if (resources!=null && defaultTab.equals(resources.getString(0x7f112fb7 ^ 0x23da
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06e8\u06df")
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e3\u06e4")))){
                if (BorderImageFragment.instance!=null){
                    BorderImageFragment.instance.updateEntity(mMotionEntity);
                }
                return;
            }
            if (resources!=null && defaultTab.equals(resources.getString(0x7f1154ca ^ 0x9c2 ^ 0x551 ^ 0x2520
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e5\u06e5")
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6\u06e8\u06e3")))){
                if (OverlayFragment.instance!=null){
                    OverlayFragment.instance.updateEntity(mMotionEntity);
                }
                return;
            }
            if (resources!=null && defaultTab.equals(resources.getString(0x7f0bb895 ^ 0x122b
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06e2\u06e8")))){
                if (OutlineImageFragment.instance!=null){
                    OutlineImageFragment.instance.updateEntity(mMotionEntity);
                }
                return;
            }
            if (resources!=null && defaultTab.equals(resources.getString(0x7f0ba6bc ^ 0x1b28 ^ 0x14f7 ^ 0x744
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06df\u06e8")))){
                if (GradientImgFragment.instance!=null){
                    GradientImgFragment.instance.updateEntity(mMotionEntity);
                }
                return;
            }
            if (resources!=null && defaultTab.equals(resources.getString(0x7f11045d ^ 0x17ab ^ 0xe13
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06df\u06e6")
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e0\u06e4")))){
                if (TransformTextFragment.instance!=null){
                    TransformTextFragment.instance.updateEntity(mMotionEntity);
                }
                return;
            }
            if (resources!=null && defaultTab.equals(resources.getString(0x7f0b5399 ^ 0x2234 ^ 0xeed ^ 0x1910
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06e8")
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e7\u06e8")))){
                if (FragmentLayerSetup.instance!=null){
                    FragmentLayerSetup.instance.updateEntity(mMotionEntity);
                }
                return;
            }
            if (resources!=null && defaultTab.equals(resources.getString(0x7f113cbc ^ 0x445 ^ 0x206e
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e6\u06e3")
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e3\u06e2")))){
                if (FragmentRotate.instance!=null){
                    FragmentRotate.instance.updateEntity(mMotionEntity);
                }
                return;
            }
            // This tool is refreshed only when the tab set did not change; otherwise control falls
            // through to the reset below.
            if (resources!=null && defaultTab.equals(resources.getString(0x7f0bb7ae ^ 0xef
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e8\u06df"))) && (!isImageOrShapes) ){
                if (EditSvgImgFragment.instance!=null){
                    EditSvgImgFragment.instance.update(mMotionEntity);
                }
                return;
            }
            // When the tab set changed and no branch returned, tab 0 is selected and its tool is
            // placed in the container directly.
            if (isImageOrShapes){
                mCurrentPosFragment = 0;
                tableLayout.selectTab(tableLayout.getTabAt(mCurrentPosFragment));
                getChildFragmentManager()
                        .beginTransaction()
                        .replace(R.id.container_edit_text , getFragment(tableLayout.getTabAt(mCurrentPosFragment).getText().toString()))
                        .addToBackStack(null)
                        .commit();
            }
        }catch (Exception e){
            // Any exception, including a missing saved label, falls back to the same tab-0 reset,
            // which is skipped only when the tab strip does not exist.
            mCurrentPosFragment = 0;
            if (tableLayout!=null){
                tableLayout.selectTab(tableLayout.getTabAt(mCurrentPosFragment));
                getChildFragmentManager()
                        .beginTransaction()
                        .replace(R.id.container_edit_text , getFragment(tableLayout.getTabAt(mCurrentPosFragment).getText().toString()))
                        .addToBackStack(null)
                        .commit();
            }
        }

    }

    /**
     * Opens the shadow-glow tool for an entity or, when that tool already exists, just hands it
     * the entity; every exception is swallowed.
     */
    public void showGlowFragment(MotionEntity entity){
        try {
            if (ShadowGlowFragment.instance==null){
                if (entity!=null && resources!=null){
                    String name = (resources.getString(0x7f1119c5 ^ 0x1fbf ^ 0x7f2 ^ 0x1194
                            ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e0\u06e5")
                            ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e2\u06e1")));
                    // Unlike update, this replaces the entity without comparing tab sets or
                    // rebasing the size snapshot.
                    mMotionEntity=entity;
                    imageEntity = null;
                    if (mMotionEntity instanceof ImageEntity){
                        imageEntity = (ImageEntity) mMotionEntity;
                    }
                    // The position is stored and the tool placed before the tab is selected, so
                    // the tab listener sees an equal position and returns without loading another
                    // tool.
                    mCurrentPosFragment = imageEntity!=null ? 7 : 4;
                    mCurrentFragment = ShadowGlowFragment.getInstance(this.resources ,mIShadowGlow, mMotionEntity);
                    nameTool.setText(name);
                    getChildFragmentManager()
                            .beginTransaction()
                            .replace(R.id.container_edit_text , mCurrentFragment)
                            .addToBackStack(null)
                            .commit();
                    visibleContainer();
                    tableLayout.selectTab(tableLayout.getTabAt(mCurrentPosFragment),true);
                }
                return;
            }
            ShadowGlowFragment.instance.updateEntity(entity);
        }catch (Exception e){

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops any running transition preview so no animation keeps playing once the panel is
        // gone.
        if (mMotionEntity!=null){
            mMotionEntity.endAnimator();
            mMotionEntity.setAnimInPlay(false);
            mMotionEntity.setAnimOutPlay(false);
            mMotionEntity.setAnimBothPlay(false);
        }
        // The last entity and selected label are reported while the tab strip still exists, so
        // getTabSelect can still read the label.
        if (mIImageSetup!=null){
            mIImageSetup.onSaveLastEntity(mMotionEntity,getTabSelect());
        }
        // Dropping the callbacks and clearing instance means the next getInstance call builds a
        // fresh fragment; the static instances of three child tools are cleared as well.
        mIShadowGlow = null;
        iOverlayCallback = null;
        iFragmentLayerSetup = null;
        iFragmentRotate  = null;
        instance = null;
        iOpacityCallback = null;
        i3DCallback = null;
        iTransition = null;
        EditImgFragment.instance  = null;
        TransformTextFragment.instance  = null;
        ShadowFragment.instance  = null;
        iShadowCallback = null;
        // removeAllViews detaches the inflated children before the binding reference is dropped.
        if (mImageSettupBinding!=null){
            mImageSettupBinding.getRoot().removeAllViews();
            mImageSettupBinding = null;
        }
    }

    /**
     * Host contract for the panel and its tools; every background re-render started in this
     * fragment is bracketed by onProgress(true) and onProgress(false).
     */
    public interface IImageSetup extends MInterface {
        void onMoveToFront(MotionEntity motionEntity);
        void onMoveToBack(MotionEntity motionEntity);
        void onDuplicate(MotionEntity motionEntity, float x, float y);
        void onDelete(MotionEntity motionEntity);
        void onPickerColor(MotionEntity motionEntity, PickerColorType type);
        void onPickerColor(MInterface iOverlayColorCallback);
        void onSaveLastEntity(MotionEntity motionEntity , String tabName );
        void onBack();
        void toBrush(ImageEntity motionEntity);
        void crop(ImageEntity motionEntity);
        void onProgress(boolean open);
        void onUpdate(MotionEntity motionEntity,EntityAction entityAction);
        void toSubscribe();
        void onGoneSelected();
        void noClick(boolean isPlaying);
        void onVisibleSelected();
        void toFullscreen(MotionEntity motionEntity);
        void onCutImg();
        void onChangeImg();
        void onEditImg();
    }
}
