/*
 * Hosts the size and corner-rounding controls for the selected shape or image on the editing
 * canvas, and reports each change through the IImageSetup callbacks. A single shared instance is
 * built by getInstance and dropped again in onDestroyView. onCreateView builds the layout for
 * whichever entity it was created with. Later selections go through update, which re-syncs the
 * seek bars and switches between the shape and image layouts. Corner changes are applied to the
 * image off the UI thread in updateImage, and the result is reported back on the UI thread.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.databinding.FragmentEditImgBinding;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.EntityAction;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.ImageEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.MotionEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.ShapesEntity;

public class EditImgFragment extends Fragment {

    private FragmentEditImgBinding mEditImgBinding;
    private MotionEntity mMotionEntity;
    private ImageSettupFragment.IImageSetup mIImageSetup;
    private SeekBar seekBarSize, roundImage;
    /**
     * Shared instance handed out by getInstance; onDestroyView sets it back to null so the next
     * call builds a fresh fragment with new arguments.
     */
    public static EditImgFragment instance;
    /**
     * Baseline scale that the size slider adds its offset to; it is captured in onCreateView and
     * refreshed by updateScale, not on every drag step.
     */
    private float scaleX, scaleY;
    private Resources resources;
    /**
     * Also set when an image is selected; the round-corner listener and updateImage always act on
     * this field, so reused listeners follow the current image.
     */
    private ImageEntity imageEntity;
    /**
     * True when the image has an outline wider than zero; only then does updateImage ask the host
     * to show a progress indicator.
     */
    private boolean isOutline;


    /**
     * No-arg form leaves entity and resources null, so onCreateView then returns the plain layout
     * without wiring any controls.
     */
    public EditImgFragment(){}
    public EditImgFragment(Resources resources, MotionEntity motionEntity, ImageSettupFragment.IImageSetup IImageSetup) {
        this.mMotionEntity = motionEntity;
        this.mIImageSetup = IImageSetup;
        this.resources = resources;
    }

    /**
     * Arguments are used only on the first call; later calls return the existing fragment
     * unchanged until onDestroyView clears it, so callers pass new entities through update.
     */
    public static synchronized EditImgFragment getInstance(Resources resources,MotionEntity motionEntity, ImageSettupFragment.IImageSetup IImageSetup) {
        if (instance == null) {
            instance = new EditImgFragment(resources, motionEntity, IImageSetup);
        }
        return instance;
    }

    /**
     * Updates the fields first and touches views only if a binding exists, so calling this before
     * onCreateView still changes what onCreateView will show. The layout is rebuilt when isNotNew
     * ends false: on shape/image switches and on image-to-image selection, but not shape-to-shape.
     */
    public void update(MotionEntity motionEntity) {
        // the layout is refreshed when switching between shape and image, or from image to image
        boolean isNotNew = !((mMotionEntity instanceof ShapesEntity && motionEntity instanceof ImageEntity)||(mMotionEntity instanceof ImageEntity && motionEntity instanceof ShapesEntity));
        if (motionEntity instanceof ImageEntity) {
            if (mMotionEntity instanceof ImageEntity) isNotNew = false;
            imageEntity = (ImageEntity) motionEntity;
            isOutline = imageEntity.getOutline() != null && imageEntity.getOutline().getWidth() > 0;
        }else {
            isOutline = false;
        }
        mMotionEntity = motionEntity;
        // Resets the size slider's baseline to the new entity's scale before the slider is moved
        // again.
        updateScale();
        if (mEditImgBinding != null) {
            // Progress is min(scaleX, scaleY) × 130; a scale of 1.0 gives 130. Setting it from
            // code passes fromUser=false, so the size listener does not write the scale back.
            int temp = (int) (Math.min(mMotionEntity.getLayer().getScaleX(), mMotionEntity.getLayer().getScaleY()) * 130);
            seekBarSize.setProgress(temp);
            if  (mMotionEntity instanceof ImageEntity){
                if (roundImage != null) {
                    // Round value is stored as progress/100, so slider max 50 limits it to 0–0.5;
                    // a value of 0.25 gives progress 25.
                    int temp2 = (int) (mMotionEntity.getLayer().getRound_value() * 100);
                    if (temp2 != roundImage.getProgress()) roundImage.setProgress(temp2);
                }
            }
            if  (!isNotNew) {
                View v = mEditImgBinding.getRoot();
                if (mMotionEntity instanceof ShapesEntity) {
                    // Null marks the round controls as not set up, so the next switch to an image
                    // rewires them below.
                    roundImage = null;
                    v.findViewById(R.id.tv_round).setVisibility(View.GONE);
                    v.findViewById(R.id.seekbar_round).setVisibility(View.GONE);
                    v.findViewById(R.id.btn_change_image).setVisibility(View.GONE);
                    v.findViewById(R.id.btn_cut_image).setVisibility(View.GONE);
                    v.findViewById(R.id.btn_edit_image).setVisibility(View.GONE);
                    v.findViewById(R.id.btn_outline).setVisibility(View.GONE);
                } else {
                    if (imageEntity.isFromAsset()){
                        v.findViewById(R.id.btn_cut_image).setVisibility(View.GONE);
                        v.findViewById(R.id.btn_edit_image).setVisibility(View.GONE);
                    }else {
                        v.findViewById(R.id.btn_cut_image).setVisibility(View.VISIBLE);
                        v.findViewById(R.id.btn_edit_image).setVisibility(View.VISIBLE);
                        v.findViewById(R.id.btn_cut_image).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (mIImageSetup != null) {
                                    mIImageSetup.onCutImg();
                                }
                            }
                        });
                    }
                    // Round controls are wired only when coming from a shape or a first-time
                    // setup; on image-to-image they already exist and only their visibility and
                    // progress are refreshed.
                    if (roundImage == null) {
                        v.findViewById(R.id.tv_round).setVisibility(View.VISIBLE);
                        v.findViewById(R.id.seekbar_round).setVisibility(View.VISIBLE);
                        roundImage = v.findViewById(R.id.seekbar_round);
                        roundImage.setMax(50);
                        roundImage.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                            @Override
                            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                            }

                            @Override
                            public void onStartTrackingTouch(SeekBar seekBar) {
                            }

                            @Override
                            public void onStopTrackingTouch(SeekBar seekBar) {
                                if (mIImageSetup != null) {
                                    imageEntity.getLayer().setRound_value((float) seekBar.getProgress() / 100f);
                                    updateImage();
                                }
                            }
                        });
                        if (!(imageEntity).isFromAsset()) {
                            v.findViewById(R.id.btn_cut_image).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (mIImageSetup != null) {
                                        mIImageSetup.onCutImg();
                                    }
                                }
                            });
                            v.findViewById(R.id.btn_change_image).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (mIImageSetup != null) {
                                        mIImageSetup.onChangeImg();
                                    }
                                }
                            });
                        } else {
                            v.findViewById(R.id.btn_cut_image).setVisibility(View.GONE);
                            v.findViewById(R.id.btn_change_image).setVisibility(View.GONE);
                            v.findViewById(R.id.btn_edit_image).setVisibility(View.GONE);
                        }
                        // The change button ends hidden in both branches, matching what
                        // onCreateView does.
                        v.findViewById(R.id.btn_change_image).setVisibility(View.GONE);
                    }
                    int temp2 = (int) (mMotionEntity.getLayer().getRound_value() * 100);
                    if (temp2 != roundImage.getProgress()) roundImage.setProgress(temp2);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mEditImgBinding = FragmentEditImgBinding.inflate(inflater, container, false);
        View view = mEditImgBinding.getRoot();
        // Returns the bare layout when the fragment was built without an entity or Resources;
        // updateView below needs resources to be non-null.
        if (mMotionEntity == null) {
            return view;
        }
        if (resources == null) {
            return view;
        }
        updateView(view);
        seekBarSize = view.findViewById(R.id.seekbar_size);
        // Max 300 over the factor 130 lets the slider reach a scale of about 2.3.
        seekBarSize.setMax(300);
        scaleX = mMotionEntity.getLayer().getScaleX();
        scaleY = mMotionEntity.getLayer().getScaleY();
        // min sets the initial progress; the listener recomputes its baseline from scaleX and
        // scaleY, which updateScale() refreshes.
        float min = Math.min(scaleX, scaleY);
        int temp = (int) (min * 130);
        seekBarSize.setProgress(temp);
        // One-element arrays let the anonymous listener keep mutable scratch values, since
        // captured locals must be effectively final.
        float[] factorScale = {0},diff = {0},sx ={0},sy ={0};
        seekBarSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (mIImageSetup != null && fromUser) {
                    // Worked example: scaleX 1.0, scaleY 0.5, user drags to 91 → factor 0.7, diff
                    // 0.7 − 0.5 = 0.2, giving sx 1.2 and sy 0.7. Both axes get the same offset, so
                    // their difference, not their ratio, is kept.
                    factorScale[0] = (float)seekBar.getProgress() / 130f;
                    // Progress below 7 (6/130 ≈ 0.046) is ignored, so the entity never shrinks
                    // under about 0.05.
                    if (factorScale[0] < 0.05f) return;
                    // Exact float match with the layer's current minimum means nothing would
                    // change, so no update is sent.
                    if (factorScale[0] == Math.min(mMotionEntity.getLayer().getScaleX(), mMotionEntity.getLayer().getScaleY())) return;
                    diff[0] = factorScale[0]-Math.min(scaleX, scaleY);
                    sx[0] = scaleX+diff[0];
                    if (sx[0]<0) return;
                    sy[0] = scaleY+diff[0];
                    if (sy[0]<0) return;
                    mMotionEntity.getLayer().setScaleX(sx[0]);
                    mMotionEntity.getLayer().setScaleY(sy[0]);
                    // Null action during the drag asks the host only to redraw; the LAYER action
                    // is sent once when the drag ends.
                    mIImageSetup.onUpdate(mMotionEntity,null);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mIImageSetup.onUpdate(mMotionEntity,EntityAction.LAYER);
            }
        });

        if (mMotionEntity instanceof ShapesEntity) {
            view.findViewById(R.id.tv_round).setVisibility(View.GONE);
            view.findViewById(R.id.seekbar_round).setVisibility(View.GONE);
            view.findViewById(R.id.btn_change_image).setVisibility(View.GONE);
            view.findViewById(R.id.btn_cut_image).setVisibility(View.GONE);
            view.findViewById(R.id.btn_edit_image).setVisibility(View.GONE);
            view.findViewById(R.id.btn_outline).setVisibility(View.GONE);
        }else {
            // The cast relies on every non-shape entity passed in being an ImageEntity.
            imageEntity = (ImageEntity) mMotionEntity;
            isOutline = imageEntity.getOutline() != null && imageEntity.getOutline().getWidth() > 0;
            roundImage = view.findViewById(R.id.seekbar_round);
            roundImage.setMax(50);
            // Initial progress uses the same ×100 mapping as update, capped by max 50.
            roundImage.setProgress((int) (mMotionEntity.getLayer().getRound_value() * 100));
            roundImage.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    if (mIImageSetup != null) {
                        // Corner value is applied only when the drag ends, because updateImage
                        // rebuilds the image on a background thread and would otherwise run on
                        // every step.
                        imageEntity.getLayer().setRound_value((float) seekBar.getProgress() / 100f);
                        updateImage();
                    }
                }
            });
            view.findViewById(R.id.btn_change_image).setVisibility(View.GONE);
            if (!imageEntity.isFromAsset()) {
                view.findViewById(R.id.btn_cut_image).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mIImageSetup != null) {
                            mIImageSetup.onCutImg();
                        }
                    }
                });
                view.findViewById(R.id.btn_change_image).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mIImageSetup != null) {
                            mIImageSetup.onChangeImg();
                        }
                    }
                });
            } else {
                view.findViewById(R.id.btn_cut_image).setVisibility(View.GONE);
                view.findViewById(R.id.btn_change_image).setVisibility(View.GONE);
                view.findViewById(R.id.btn_edit_image).setVisibility(View.GONE);
            }
        }
        // Wired for both entity kinds; it only matters when the button is visible.
        view.findViewById(R.id.btn_edit_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mIImageSetup != null) {
                    mIImageSetup.onEditImg();
                }
            }
        });
        return view;
    }

    /**
     * Acts only while the border is shown, so the host gets onGoneSelected at most once per
     * selection.
     */
    private void unselectEntity() {
        if (mIImageSetup != null && mMotionEntity != null && mMotionEntity.isShowBorder()) {
            mMotionEntity.setShowBorder(false);
            mIImageSetup.onGoneSelected();
        }
    }

    public void updateScale() {
        if (mMotionEntity == null) return;
        scaleX = mMotionEntity.getLayer().getScaleX();
        scaleY = mMotionEntity.getLayer().getScaleY();
    }

    /**
     * Order matters: the indicator and deselection happen on the UI thread first, the costly
     * updateEntity runs on a new thread, and the result is reported on the UI thread. The activity
     * is read before the thread starts and the runnable uses that reference.
     */
    private void updateImage() {
        if (mIImageSetup != null) {
            if (isOutline)mIImageSetup.onProgress(true);
            unselectEntity();
            final FragmentActivity activity = getActivity();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    imageEntity.updateEntity();
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Reported with COLOR_OUTLINE_IMG after rebuilding, and the indicator
                            // is hidden even when it was never shown.
                            mIImageSetup.onUpdate(imageEntity, EntityAction.COLOR_OUTLINE_IMG);
                            mIImageSetup.onProgress(false);
                        }
                    });
                }
            }).start();
        }
    }

    /**
     * Labels are read from the Resources given to the constructor instead of the fragment's own
     * context, so they follow whatever localisation those Resources carry.
     */
    private void updateView(View view) {
        AppCompatButton textView = (AppCompatButton) view.findViewById(R.id.btn_change_image);
        AppCompatButton toiTV = (AppCompatButton) view.findViewById(R.id.btn_edit_image);
        AppCompatButton cutImg = (AppCompatButton) view.findViewById(R.id.btn_cut_image);
        toiTV.setText(resources.getString(R.string.edit1));
        cutImg.setText(resources.getString(R.string.cut));
        textView.setText(resources.getString(R.string.change));
        TextView tv_size = (TextView) view.findViewById(R.id.tv_size);
        TextView tv_round = (TextView) view.findViewById(R.id.tv_round);
        tv_size.setText(resources.getString(R.string.size));
        tv_round.setText(resources.getString(R.string.roundcorner));
    }

    @Override
    public void onDestroyView() {
        instance = null;
        if (mEditImgBinding != null) {
            // Clears child views before the binding is dropped so update stops touching the old
            // layout; mEditImgBinding is its guard.
            mEditImgBinding.getRoot().removeAllViews();
            mEditImgBinding = null;
        }
        super.onDestroyView();
    }

}
