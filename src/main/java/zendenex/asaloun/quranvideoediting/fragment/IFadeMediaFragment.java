/*
 * Lets the user set the fade-in and fade-out lengths of a timeline Entity with two seek bars. Each
 * change is written straight into the entity, and the host is asked to update. Both bars share a
 * maximum derived from the entity's span, which the constructor computes and updateEntity computes
 * again. Each label shows a string resource plus the current progress, joined with pieces produced
 * by XorStringDecoder. getInstance keeps one shared fragment, which onDestroyView releases.
 */
package zendenex.asaloun.quranvideoediting.fragment;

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
import zendenex.asaloun.quranvideoediting.entitytimeline.Entity;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;


public class IFadeMediaFragment extends Fragment {

    private static final short[] short_ = {1571, 1579, 1567, 1558};
    private String fadeInStr;
    private String fadeOutStr;

    /**
     * Upper bound for both seek bars: half of the entity's span, with the span capped at 10. The
     * constructor replaces the default 10.
     */
    private int maxTime = 10;
    private Resources resources;
    private Entity entity;
    private IFadeMediaDCallback i3DCallback;
    private FragmentI3DBinding fragmentI3DBinding;
    public static IFadeMediaFragment instance;
    private SeekBar seekBarSkewX;
    private SeekBar seekBarSkewY;

    /**
     * Creates the shared fragment only when none exists, and later calls ignore their arguments.
     * To point an existing fragment at another entity, call updateEntity.
     */
    public static synchronized IFadeMediaFragment getInstance(Resources resources, final IFadeMediaDCallback i3DCallback, Entity entity, float scale) {
        if (instance == null) {
            instance = new IFadeMediaFragment(resources, i3DCallback, entity, scale);
        }
        return instance;
    }

    /**
     * Leaves resources and entity null, so onCreateView returns the bare layout with no seek bar
     * setup.
     */
    public IFadeMediaFragment() {
    }

    public IFadeMediaFragment(Resources resources, IFadeMediaDCallback i3DCallback, Entity entity, float scale) {
        this.resources = resources;
        this.i3DCallback = i3DCallback;
        this.entity = entity;
        // The span is the entity rect's width with both edges divided by scale, then rounded. With
        // left 0, right 300 and scale 100 the span is 3; the cap of 10 leaves it at 3, and halving
        // gives 1.5, which rounds to 2, so each fade can reach 2.
        int timeVideo = Math.round(entity.getRect().right / scale - entity.getRect().left / scale);
        maxTime = Math.min(10, timeVideo);
        maxTime = Math.round(maxTime * 0.5f);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentI3DBinding = FragmentI3DBinding.inflate(inflater, container, false);
        View view = fragmentI3DBinding.getRoot();

        if (resources == null || entity == null) {
            return view;
        }
        TextView fade_in = view.findViewById(R.id.fade_in);
        TextView fade_out = view.findViewById(R.id.fade_out);
        fadeInStr = resources.getString(R.string.fade_in);
        fadeOutStr = resources.getString(R.string.fade_out);
        TextView skewX_label = view.findViewById(R.id.fade_label);
        skewX_label.setText(resources.getString(R.string.fade_label));
        seekBarSkewX = view.findViewById(R.id.skewX_seek);
        seekBarSkewX.setMax(maxTime);
        // The listener is not attached yet, so this initial progress neither writes to the entity
        // nor calls update. The cast drops any fractional part of the stored fade.
        seekBarSkewX.setProgress((int) entity.getFade_in());
        seekBarSkewX.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            private static final short[] short_ = {1274, 1266, 1112, 1105};

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (i3DCallback != null) {
                    fade_in.setText(fadeInStr + XorStringDecoder.decodeShorts(short_, 0, 2, 1242) + progress + XorStringDecoder.decodeShorts(short_, 2, 2, 1137));
                    entity.setFade_in(progress);
                    i3DCallback.update();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        seekBarSkewY = view.findViewById(R.id.skewY_seek);
        seekBarSkewY.setMax(maxTime);
        // As with the first bar, this runs before the listener is set, so the entity and host are
        // not touched.
        seekBarSkewY.setProgress((int) entity.getFade_out());
        seekBarSkewY.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            private static final short[] short_ = {614, 622, 626, 635};

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (i3DCallback != null) {
                    fade_out.setText(fadeOutStr + XorStringDecoder.decodeShorts(short_, 0, 2, 582) + progress + XorStringDecoder.decodeShorts(short_, 2, 2, 603));
                    entity.setFade_out(progress);
                    i3DCallback.update();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Both labels are filled by hand because the initial setProgress calls ran before the
        // listeners existed.
        fade_in.setText(fadeInStr + XorStringDecoder.decodeShorts(short_, 0, 2, 1539) + seekBarSkewX.getProgress() + XorStringDecoder.decodeShorts(short_, 2, 2, 1590));
        fade_out.setText(fadeOutStr + XorStringDecoder.decodeShorts(short_, 0, 2, 1539) + seekBarSkewY.getProgress() + XorStringDecoder.decodeShorts(short_, 2, 2, 1590));

        view.findViewById(R.id.i3dDoneIImgDone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (i3DCallback != null) {
                    i3DCallback.onDone();
                }
            }
        });

        return view;
    }

    /**
     * Requires onCreateView to have run with non-null resources and entity, because the seek bars
     * are used directly. Recomputes maxTime exactly as the constructor does. Because entity is
     * reassigned first, any listener calls fired by the bar updates below write into the new
     * entity and refresh the labels.
     */
    public void updateEntity(Entity entity, float scale) {
        this.entity = entity;
        int timeVideo = Math.round(entity.getRect().right / scale - entity.getRect().left / scale);
        maxTime = Math.min(10, timeVideo);
        maxTime = Math.round(maxTime * 0.5f);
        // SeekBar clamps a progress above the new max, so a stored fade longer than the new
        // maximum appears cut down to it.
        seekBarSkewX.setMax(maxTime);
        seekBarSkewX.setProgress((int) entity.getFade_in());
        seekBarSkewY.setMax(maxTime);
        seekBarSkewY.setProgress((int) entity.getFade_out());
    }

    @Override
    public void onDestroyView() {
        // Clears the callback before the views are torn down, so any later progress events skip
        // the entity and host. Clearing instance lets getInstance create a new fragment.
        instance = null;
        i3DCallback = null;
        if (fragmentI3DBinding != null) {
            fragmentI3DBinding.getRoot().removeAllViews();
            fragmentI3DBinding = null;
        }
        super.onDestroyView();
    }

    public interface IFadeMediaDCallback {
        void onDone();

        void update();
    }

}
