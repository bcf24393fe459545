/*
 * Edits letter and line spacing of a text layer with two seek bars, each ranging from 0 to 100.
 * onCreateView reads the entity's current values into the bars before attaching the listeners, so
 * this first sync writes nothing back. Each listener writes to the layer, refreshes the entity and
 * calls SpacingCallback.onUpdate. updateEntity lets the host switch to another text entity while
 * the view stays in place, and the bars are then re-synced. Letter spacing is hidden for Arabic or
 * Quran layers.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.databinding.FragmentI3DBinding;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.MotionEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.TextEntity;

public class SpacingFragment extends Fragment {

    private Resources resources;
    /**
     * Set only when the given entity is a TextEntity or through updateEntity; while it is null the
     * bars move but change nothing.
     */
    private TextEntity textEntity = null;
    private MotionEntity motionEntity;

    private SeekBar seekBarSkewX;
    private SeekBar seekBarSkewY;

    private FragmentI3DBinding fragmentI3DBinding;

    static SpacingFragment instance;

    /**
     * After the first call the arguments are ignored until onDestroyView resets instance.
     */
    public static synchronized SpacingFragment getInstance(Resources resources,
                                                           SpacingCallback callback,
                                                           MotionEntity entity) {
        if (instance == null) {
            instance = new SpacingFragment(resources, callback, entity);
        }
        return instance;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public SpacingFragment(Resources resources, SpacingCallback callback, MotionEntity entity) {
        this.resources = resources;
        this.motionEntity = entity;
        this.callback = callback;
    }


    /**
     * Leaves resources and motionEntity null, so onCreateView returns the bare layout with no bars
     * wired.
     */
    public SpacingFragment() {
        // Required empty public constructor
    }

    private SpacingCallback callback;

    /**
     * Called after each spacing change so the host can redraw.
     */
    public interface SpacingCallback {
        public void onUpdate();
    }


    /**
     * Returns early until onCreateView has created the binding. The bars already have listeners at
     * this point, so a setProgress that changes a value fires onProgressChanged, which writes the
     * same value back and calls onUpdate.
     */
    public void updateEntity(final TextEntity textEntity) {
        if (fragmentI3DBinding == null) {
            return;
        }
        this.textEntity = textEntity;
        if (this.textEntity == null) {
            return;
        }

        if (this.textEntity.getLayer().isArabic() || this.textEntity.getLayer().isQuran()) {
            fragmentI3DBinding.getRoot().findViewById(R.id.layout_char_spacing).setVisibility(View.GONE);
        } else {
            fragmentI3DBinding.getRoot().findViewById(R.id.layout_char_spacing).setVisibility(View.VISIBLE);
        }
        if (seekBarSkewX != null && seekBarSkewY != null) {
            seekBarSkewX.setProgress(this.textEntity.getLayer().getSpacingLetter());
            seekBarSkewY.setProgress(this.textEntity.getLayer().getSpacingLine());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        fragmentI3DBinding = FragmentI3DBinding.inflate(inflater, container, false);
        View view = fragmentI3DBinding.getRoot();
        // This early return leaves both seek bar fields null; the null check in updateEntity
        // relies on that.
        if (this.resources == null || motionEntity == null)
            return view;

        if (motionEntity instanceof TextEntity) {
            textEntity = (TextEntity) motionEntity;
        }

        ((TextView) view.findViewById(R.id.txt_spacing_x)).setText(resources
                .getString(R.string.spacing_lettres));
        ((TextView) view.findViewById(R.id.txt_skew_title))
                .setText(resources.getString(R.string.spacing_lines));

        seekBarSkewX = (SeekBar) view.findViewById(R.id.seek_skew_x);
        seekBarSkewX.setMax(100);
        boolean hideCharSpacing = false;

        if (this.textEntity != null) {
            if (this.textEntity.getLayer().isArabic() || this.textEntity.getLayer().isQuran()) {
                hideCharSpacing = true;
            }
            // Set before the listener is attached, so the starting value is not pushed back to the
            // layer.
            seekBarSkewX.setProgress(this.textEntity.getLayer().getSpacingLetter());
        }
        seekBarSkewX.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar,
                                          int progress,
                                          boolean b) {
                // Writes only when both the callback and a text entity exist, which stops writes
                // once onDestroyView has cleared the callback.
                if (SpacingFragment.this.callback != null && textEntity != null) {
                    textEntity.getLayer().setSpacingLetter(progress);
                    textEntity.updateEntity();
                    callback.onUpdate();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Flags the entity as mid-drag; onStopTrackingTouch clears the flag and runs one
                // last update.
                if (textEntity != null) {
                    textEntity.setOnProgress(true);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (textEntity != null) {
                    textEntity.setOnProgress(false);
                    textEntity.updateEntity();
                    callback.onUpdate();
                }
            }
        });


        // The flag is computed above while textEntity is checked, and applied once the
        // letter-spacing bar is set up.
        if (hideCharSpacing) {
            view.findViewById(R.id.layout_char_spacing).setVisibility(View.GONE);
        }

        seekBarSkewY = (SeekBar) view.findViewById(R.id.seek_skew_y);
        seekBarSkewY.setMax(100);

        if (this.textEntity != null) {
            seekBarSkewY.setProgress(this.textEntity.getLayer().getSpacingLine());
        }
        seekBarSkewY.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar,
                                          int progress,
                                          boolean b) {
                // A progress of 0 is ignored, so the line spacing keeps its last non-zero value;
                // dragging from 5 down to 0 leaves the value the bar reported last before 0.
                if (progress == 0) {
                    return;
                }
                if (SpacingFragment.this.callback != null && textEntity != null) {
                    textEntity.getLayer().setSpacingLine(progress);
                    textEntity.updateEntity();
                    callback.onUpdate();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (textEntity != null) {
                    textEntity.setOnProgress(true);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (textEntity != null) {
                    textEntity.setOnProgress(false);
                    textEntity.updateEntity();
                    callback.onUpdate();
                }
            }
        });

        view.findViewById(R.id.image_reset_x).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting 0 fires the letter-spacing listener, which stores 0 and calls onUpdate.
                seekBarSkewX.setProgress(0);
            }
        });

        view.findViewById(R.id.image_reset_y)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Resets line spacing to 100 / 10 = 10, because 0 would be ignored by the
                        // listener above.
                        seekBarSkewY.setProgress(100 / 10);
                    }
                });

        return view;
    }

    /**
     * Clearing the callback makes the progress listeners skip their writes, and resetting instance
     * lets getInstance build a new fragment next time.
     */
    @Override
    public void onDestroyView() {
        instance = null;
        callback = null;
        if (fragmentI3DBinding != null) {
            fragmentI3DBinding.getRoot().removeAllViews();
            fragmentI3DBinding = null;
        }
        super.onDestroyView();
    }
}
