/*
 * Lets the user choose a gradient from a horizontal list or a picker dialog and then tune it,
 * pushing each change to whichever host callback the fragment was built with. Each constructor
 * sets one host link: a background callback, a text callback with a text entity, or an overlay
 * callback. The list and the picker both replace currentGradient, carrying over the old radius,
 * type and orientation, then show the matching tool panel and call updateColor, which notifies
 * only the callbacks that are set. Shape tools (linear orientation or radial radius) serve
 * non-text hosts, while text entities get an angle bar. One static instance is shared by every
 * getInstance overload and is cleared in onDestroyView.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.databinding.FragmentGradientColorBinding;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.ColorAdabters;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.common.Common;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.EntityAction;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Gradient;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.ActPreferences;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.ColorPicker;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.Utils;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.MotionEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.TextEntity;

import java.util.List;

public class GradientColorFragment extends Fragment {


    private View view;
    private ColorAdabters colorAdabters;
    private RecyclerView recyclerView;
    /**
     * The gradient being edited: list and picker choices replace it, while the shape controls
     * change it in place and send the same object again.
     */
    private Gradient currentGradient;
    private List<Gradient> gradientList;

    /**
     * Called by the adapter when a list item is chosen; choosing the object already held returns
     * at once, so nothing is resent.
     */
    private ColorAdabters.IColorGradient iColorGradient = new ColorAdabters.IColorGradient() {
        @Override
        public void addGradient(Gradient gradient) {
            if (currentGradient == gradient) return;
            if (currentGradient != null) {
                gradient.setRadius(currentGradient.getRadius());
                gradient.setGradientType(currentGradient.getGradientType());
                gradient.setOrientation(currentGradient.getOrientation());
            }
            currentGradient = gradient;
            // Each panel is wired only when it is still hidden, so a later choice does not attach
            // its listeners a second time.
            if (view.findViewById(R.id.ln_size).getVisibility() == View.GONE && mTextEntity == null) {
                view.findViewById(R.id.ln_size).setVisibility(View.VISIBLE);
                initToolGradient();
            } else if (view.findViewById(R.id.ln_input).getVisibility() == View.GONE && mTextEntity != null) {
                iniToolEditText(view);
            }
            updateColor(gradient);
            scrollToSelectedPosition();
        }

    };

    /**
     * isLinear mirrors whether currentGradient has type 0 and drives which shape button looks
     * selected; selectedIndex is handed to the adapter as its first selection.
     */
    boolean isLinear = true;
    int selectedIndex = 0;


    private SeekBar seekBar;
    private ImageView btnLinear, btnRadial;

    /**
     * The constructors set at most one of these three callbacks, and updateColor null-checks each
     * one, so only the host that built the fragment hears changes.
     */
    private BackgroundFragment.IBackgroundCallback mIBackgroundCallback;
    private TextFragment.ITextCallback mITextCallback;

    private OverlayFragment.IOverlayColor mIOverlayColor;

    /**
     * Left null by the no-argument constructor, in which case onCreateView returns the bare layout
     * without building the list.
     */
    private Resources resources;

    public GradientColorFragment() {
    }

    /**
     * With isEffect true, shape bar changes are applied only when the finger is lifted instead of
     * on every progress step.
     */
    public GradientColorFragment(boolean isEffect, Resources resources, BackgroundFragment.IBackgroundCallback callback, Gradient currentGradient) {
        mIBackgroundCallback = callback;
        this.currentGradient = currentGradient;
        this.resources = resources;
        this.isEffect = isEffect;
    }

    /**
     * A motion entity that is not a TextEntity leaves mTextEntity null; a text entity that already
     * has a font gradient supplies the starting currentGradient.
     */
    public GradientColorFragment(Resources resources, TextFragment.ITextCallback callback, MotionEntity motionEntity) {
        this.mITextCallback = callback;
        if (motionEntity instanceof TextEntity) {
            this.mTextEntity = (TextEntity) motionEntity;
        }
        this.resources = resources;
        if (mTextEntity != null && mTextEntity.getLayer().getFont().getGradient() != null) {
            currentGradient = mTextEntity.getLayer().getFont().getGradient();
        }
    }

    public GradientColorFragment(Resources resources, OverlayFragment.IOverlayColor iOverlayColor) {
        this.mIOverlayColor = iOverlayColor;
        this.resources = resources;
    }

    /**
     * Shared by all three getInstance overloads, so the first overload called decides the
     * constructor and callback; later calls get that same object with their arguments ignored
     * until onDestroyView sets this back to null.
     */
    static GradientColorFragment instance;

    public static synchronized GradientColorFragment getInstance(Resources resources, OverlayFragment.IOverlayColor iOverlayColor) {
        if (instance == null) {
            instance = new GradientColorFragment(resources, iOverlayColor);
        }
        return instance;
    }


    public static synchronized GradientColorFragment getInstance(boolean isEffect, Resources res, BackgroundFragment.IBackgroundCallback callback, Gradient currentGradient) {
        if (instance == null) {
            instance = new GradientColorFragment(isEffect, res, callback, currentGradient);
        }
        return instance;
    }

    public static synchronized GradientColorFragment getInstance(Resources resources, TextFragment.ITextCallback callback, MotionEntity entity) {
        if (instance == null) {
            instance = new GradientColorFragment(resources, callback, entity);
        }
        return instance;
    }

    private TextEntity mTextEntity;
    private boolean isEffect;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Points the fragment at another entity without recreating it. mTextEntity is cleared first so
     * a non-text entity drops the old one, while currentGradient is kept when the new entity has
     * no font gradient. It relies on onCreateView having built colorAdabters.
     */
    public void updateEntity(MotionEntity entity) {
        mTextEntity = null;
        if (entity instanceof TextEntity) {
            mTextEntity = (TextEntity) entity;
        }
        if (mTextEntity != null && mTextEntity.getLayer().getFont().getGradient() != null) {
            currentGradient = mTextEntity.getLayer().getFont().getGradient();
        }
        if (view != null) {
            // The angle panel is shown when Utils.isSolidColor reports false for currentGradient,
            // and hidden again otherwise.
            if (!Utils.isSolidColor(currentGradient)) {
                iniToolEditText(view);
            } else if (view.findViewById(R.id.ln_input).getVisibility() == View.VISIBLE) {
                view.findViewById(R.id.ln_input).setVisibility(View.GONE);
            }
        }
        colorAdabters.resetColor(currentGradient);
    }

    private FragmentGradientColorBinding mFragmentGradientColorBinding;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        mFragmentGradientColorBinding = FragmentGradientColorBinding.inflate(inflater, container, false);
        view = mFragmentGradientColorBinding.getRoot();
        if (resources == null) return view;
        recyclerView = view.findViewById(R.id.recycler_view);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // The adapter takes the selected index, the selection callback and the gradient list from
        // Common.
        gradientList = Common.getListGradientColor();
        colorAdabters = new ColorAdabters(selectedIndex, iColorGradient, gradientList);

        // With no item animator, changing the selection redraws items without change animations.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(colorAdabters);

        // Non-text path with a starting gradient shows the shape tools; a background host also
        // restores the list position that updateColor saved in preferences.
        if (currentGradient != null && mTextEntity == null) {
            view.findViewById(R.id.ln_size).setVisibility(View.VISIBLE);
            initToolGradient();
            if (currentGradient != null && mIBackgroundCallback != null) {
                final int posBgRv = ActPreferences.getPosBgRv(getContext());
                colorAdabters.setSelected(posBgRv);
            }
            // Scrolls so three items stay before the selection: a selection of 10 scrolls to 7,
            // while 3 or less stays at the start.
            if (colorAdabters.getSelected() > 3) {
                recyclerView.scrollToPosition(colorAdabters.getSelected() - 3);
            }
        } else if (mTextEntity != null && !Utils.isSolidColor(mTextEntity.getLayer().getFont().getGradient())) {
            iniToolEditText(view);
        }
        // Tapping tv_color opens the gradient picker dialog.
        view.findViewById(R.id.tv_color).setOnClickListener(onClickListener);

        return view;
    }

    /**
     * The angle is kept in degrees and the bar in steps of 11: an angle of 110 gives progress 10,
     * the max of 32 reaches 352 degrees, and integer division turns 100 into 9, which writes back
     * as 99. When the panel is already visible it only resyncs the bar; otherwise it shows the
     * panel and wires the listeners.
     */
    private void iniToolEditText(View _view) {
        if (_view.findViewById(R.id.ln_input).getVisibility() == View.VISIBLE) {
            // The seekBar field is shared with initToolGradient, so it refers to whichever bar was
            // wired last.
            if (seekBar != null && hintSize != null) {
                int progress;
                if (mTextEntity != null && mTextEntity.getLayer().getAngleGradient() != 0) {
                    progress = mTextEntity.getLayer().getAngleGradient() / 11;
                } else {
                    progress = 0;
                }
                seekBar.setProgress(progress);
                hintSize.setText(String.valueOf(seekBar.getProgress()));
            }
            return;
        }

        _view.findViewById(R.id.ln_input).setVisibility(View.VISIBLE);

        seekBar = _view.findViewById(R.id.seekBar);
        hintSize = _view.findViewById(R.id.hintSizeText);
        seekBar.setMax(32);
        int progress;
        if (mTextEntity != null && mTextEntity.getLayer().getAngleGradient() != 0) {
            progress = mTextEntity.getLayer().getAngleGradient() / 11;
        } else {
            progress = 0;
        }
        seekBar.setProgress(progress);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Programmatic setProgress calls, such as the resync above, are ignored so they do
                // not write the angle back; the plus and minus buttons set isBtn around their call
                // so their steps still count.
                if (!fromUser && !isBtn) {
                    return;
                }
                isBtn = false;

                if (mTextEntity != null) {
                    hintSize.setText(String.valueOf(progress));
                    // Each step is 11 degrees, so progress 5 sets an angle of 55 before the entity
                    // is redrawn and the text host is told.
                    mTextEntity.addAngle(progress * 11);
                    mTextEntity.updateEntity();
                    mITextCallback.onUpdate(mTextEntity, EntityAction.COLOR_TEXT);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        hintSize.setText(String.valueOf(seekBar.getProgress()));


        _view.findViewById(R.id.btn_plus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves the bar by one step; isBtn is true only while setProgress runs, so the
                // listener treats the change as the user's.
                if (seekBar.getProgress() < 50) {
                    isBtn = true;
                    seekBar.setProgress(seekBar.getProgress() + 1);
                    isBtn = false;
                }
            }
        });

        _view.findViewById(R.id.btn_minus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (seekBar.getProgress() > 0) {
                    isBtn = true;
                    seekBar.setProgress(seekBar.getProgress() - 1);
                    isBtn = false;
                }
            }
        });
    }

    private TextView hintSize;
    private boolean isBtn;

    /**
     * Sets up the shape tools for currentGradient, which must not be null. Type 0 (linear) uses a
     * 0 to 7 bar holding the orientation index; type 1 (radial) uses a 0 to 100 bar holding the
     * radius in hundredths, so a radius of 0.35 shows as 35.
     */
    private void initToolGradient() {
        seekBar = view.findViewById(R.id.seekBarAlpha);
        btnLinear = view.findViewById(R.id.btn_liner);
        btnRadial = view.findViewById(R.id.btn_radial);

        if (currentGradient.getGradientType() == 0) {
            seekBar.setMax(7);
            seekBar.setProgress(currentGradient.getOrientation());
            isLinear = true;
        } else {
            isLinear = false;
            seekBar.setMax(100);
            seekBar.setProgress((int) (currentGradient.getRadius() * 100));
        }

        updateBtnColor();

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Outside effect mode changes apply live on every progress step; effect mode
                // leaves them to onStopTrackingTouch below.
                if (!isEffect && currentGradient != null) {
                    if (currentGradient.getGradientType() == 1) {
                        // Progress 0 becomes a radius of 0.01 so a radial gradient never gets zero
                        // radius, while progress 42 gives 0.42; an unchanged value returns without
                        // updating.
                        float seekProgress = (seekBar.getProgress()) / 100f;
                        if (seekProgress == 0) {
                            seekProgress = 0.01f;
                        }
                        if (seekProgress == currentGradient.getRadius()) return;
                        currentGradient.setRadius(seekProgress);
                        updateColor(currentGradient);
                    } else if (currentGradient.getGradientType() == 0) {
                        // An unchanged orientation returns early so no update is sent.
                        if (currentGradient.getOrientation() == seekBar.getProgress())
                            return;
                        currentGradient.setOrientation(seekBar.getProgress());
                        updateColor(currentGradient);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Same mapping as the live path, applied once when the finger lifts in effect
                // mode.
                if (isEffect && currentGradient != null) {
                    if (currentGradient.getGradientType() == 1) {
                        float seekProgress = (seekBar.getProgress()) / 100f;
                        if (seekProgress == 0) {
                            seekProgress = 0.01f;
                        }
                        if (seekProgress == currentGradient.getRadius())
                            return;
                        currentGradient.setRadius(seekProgress);
                        updateColor(currentGradient);
                    } else if (currentGradient.getGradientType() == 0) {
                        if (currentGradient.getOrientation() == seekBar.getProgress()) return;
                        currentGradient.setOrientation(seekBar.getProgress());
                        updateColor(currentGradient);
                    }
                }
            }
        });

        // Switches to linear only when radial is active and a gradient exists, then narrows the
        // bar to 0 to 7 and shows the stored orientation.
        btnLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLinear) {
                    return;
                }
                if (currentGradient == null) return;
                isLinear = true;
                updateBtnColor();

                currentGradient.setGradientType(0);
                seekBar.setMax(7);
                seekBar.setProgress(currentGradient.getOrientation());
                updateColor(currentGradient);
            }
        });


        btnRadial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isLinear) {
                    return;
                }
                if (currentGradient == null) return;
                isLinear = false;
                updateBtnColor();

                currentGradient.setGradientType(1);
                // A radial gradient with no radius yet gets 0.5, and the bar below is set to match
                // the radius.
                if (currentGradient.getRadius() == 0.0f) {
                    currentGradient.setRadius(0.5f);
                }
                seekBar.setMax(100);
                seekBar.setProgress(Math.round(currentGradient.getRadius() * 100));
                updateColor(currentGradient);
            }
        });
    }

    /**
     * Gives the active type's button the selected background and the other the unselected one.
     */
    private void updateBtnColor() {
        if (isLinear) {
            btnLinear.setBackgroundResource(R.drawable.drawable_selected);
            btnRadial.setBackgroundResource(R.drawable.drawable_unselected);
        } else {
            btnLinear.setBackgroundResource(R.drawable.drawable_unselected);
            btnRadial.setBackgroundResource(R.drawable.drawable_selected);
        }
    }

    /**
     * Places the selected item at an offset of half the list width minus 50 pixels, e.g. 490 for a
     * width of 1080, so it sits near the middle.
     */
    private void scrollToSelectedPosition() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager != null) {
            layoutManager.scrollToPositionWithOffset(colorAdabters.getSelected(), (recyclerView.getWidth() / 2) - 50);
        }
    }


    /**
     * Sends the gradient to every host callback that is set. The text path skips the update when
     * the entity already holds this same object, and otherwise recolours and redraws the entity
     * first.
     */
    private void updateColor(Gradient color) {
        if (mITextCallback != null && mTextEntity != null) {
            if (mTextEntity.getGradientColor() == color) {
                return;
            }
            mTextEntity.addColor(getContext(), color);
            mTextEntity.updateEntity();
            mITextCallback.onUpdate(mTextEntity, EntityAction.COLOR_TEXT);
        }
        if (mIBackgroundCallback != null) {
            // A nonzero adapter selection is saved so onCreateView can restore it for the
            // background host; selection 0 is not saved.
            if (colorAdabters != null && colorAdabters.getSelected() != 0) {
                ActPreferences.setPosBgRv(getContext(), colorAdabters.getSelected());
            }
            mIBackgroundCallback.onChangeBgColor(color);
        }

        if (mIOverlayColor != null) {
            mIOverlayColor.addColor(color);
        }
    }

    /**
     * Releases the callbacks, listeners, adapter, list, binding and the static instance, so the
     * next getInstance builds a new fragment.
     */
    @Override
    public void onDestroyView() {
        mITextCallback = null;
        mTextEntity = null;
        mIOverlayColor = null;
        mIBackgroundCallback = null;
        onClickListener = null;
        iColorGradient = null;
        if (colorAdabters != null) {
            colorAdabters.clear();
            colorAdabters = null;
        }
        if (gradientList != null) {
            gradientList.clear();
            gradientList = null;
        }
        if (recyclerView != null) {
            recyclerView.setAdapter(null);
            recyclerView = null;
        }
        if (mFragmentGradientColorBinding != null) {
            if (view != null) {
                mFragmentGradientColorBinding.getRoot().removeView(view);
                view = null;
            }
            mFragmentGradientColorBinding = null;
        }
        iPickColorGradient = null;
        instance = null;
        super.onDestroyView();
    }

    /**
     * Blocks a second picker dialog until a pick or cancel resets it.
     */
    private boolean isShowDialog;


    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!isShowDialog) {
                isShowDialog = true;
                ColorPicker.showGradient(resources, getActivity(), iPickColorGradient, currentGradient, false);
            }
        }
    };


    /**
     * Picker result: same carry-over and panel steps as a list choice, plus resetColor so the list
     * reflects the picked gradient.
     */
    private ColorPicker.IPickColorGradient iPickColorGradient = new ColorPicker.IPickColorGradient() {
        @Override
        public void onPickColor(Gradient gradient) {
            isShowDialog = false;
            if (currentGradient == gradient) return;
            if (currentGradient != null) {
                gradient.setRadius(currentGradient.getRadius());
                gradient.setGradientType(currentGradient.getGradientType());
                gradient.setOrientation(currentGradient.getOrientation());
            }
            currentGradient = gradient;
            if (view.findViewById(R.id.ln_size).getVisibility() == View.GONE && mTextEntity == null) {
                view.findViewById(R.id.ln_size).setVisibility(View.VISIBLE);
                initToolGradient();
            } else if (view.findViewById(R.id.ln_input).getVisibility() == View.GONE && mTextEntity != null) {
                iniToolEditText(view);
            }
            updateColor(gradient);
            if (colorAdabters != null) {
                colorAdabters.resetColor(gradient);
            }
        }

        @Override
        public void onCancel() {
            // A cancelled dialog only re-enables opening the picker; the current gradient is left
            // as it was.
            isShowDialog = false;
        }
    };


}
