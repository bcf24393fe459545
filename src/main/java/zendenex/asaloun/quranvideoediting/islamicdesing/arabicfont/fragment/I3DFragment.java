/*
 * Shows two seek bars that set the X and Y skew of a MotionEntity's layer, and calls
 * I3DCallback.onUpdate after each change so the caller can redraw. getInstance creates one shared
 * fragment from the resources, callback and entity it is given. onCreateView builds the controls
 * from those, and updateEntity later moves both bars to match another entity. onDestroyView clears
 * the shared instance and the callback, so the next getInstance call builds a fresh fragment, and
 * any bar moved after that returns without touching the layer.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.databinding.FragmentI3DBinding;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.MotionEntity;

public class  I3DFragment extends Fragment {


    /**
     * Shared instance returned by getInstance; onDestroyView resets it to null.
     */
    static I3DFragment instance;
    private FragmentI3DBinding fragmentI3DBinding;
    private MotionEntity motionEntity;
    private I3DCallback i3DCallback;
    private Resources resources;
    private SeekBar seekBarSkewX, seekBarSkewY;

    /**
     * When an instance already exists its arguments are ignored, so only the first call after a
     * reset decides the resources, callback and entity; synchronized stops two threads from each
     * creating one.
     */
    public static synchronized I3DFragment getInstance(Resources resources, I3DCallback i3DCallback, MotionEntity motionEntity) {
        if (instance == null) {
            instance = new I3DFragment(resources, i3DCallback, motionEntity);
        }
        return instance;
    }

    public I3DFragment(Resources resources, I3DCallback i3DCallback, MotionEntity motionEntity) {
        this.resources = resources;
        this.motionEntity = motionEntity;
        this.i3DCallback = i3DCallback;

    }

    /**
     * With this constructor resources and motionEntity stay null, so onCreateView returns the
     * inflated view with no labels or listeners set.
     */
    public I3DFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Does nothing until onCreateView has set the binding. The listeners read the motionEntity
     * field, so after this assignment they write to the new entity, and setProgress here may
     * trigger them.
     */
    public void updateEntity(MotionEntity motionEntity) {
        if (fragmentI3DBinding == null)
            return;
        this.motionEntity = motionEntity;
        // Skew maps to progress as skew * 100 + 100, so -1 gives 0, 0 gives 100 and 1 gives 200,
        // matching setMax(200); a skew of 0.25 gives 125.
        final float[] skewX = {motionEntity.getLayer().getSkewX() * 100 + 100},
                skewY = {(motionEntity.getLayer().getSkewY()) * 100 + 100};

        seekBarSkewX.setProgress((int) skewX[0]);
        seekBarSkewY.setProgress((int) skewY[0]);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        fragmentI3DBinding = FragmentI3DBinding.inflate(inflater, container, false);
        View view = fragmentI3DBinding.getRoot();
        // Without resources or an entity the view is returned bare: no text, no bar range and no
        // listeners.
        if (resources == null || motionEntity == null)
            return view;
        // view and string ids are computed at runtime
        ((TextView) view.findViewById(0x7f13e78e ^ 0xcf2 ^ 0x24ab ^ 0x257 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e6\u06df"))).setText(resources.getString(0x7f0b6fdc ^ 0x184c ^ 0x13b4 ^ 0x1e29 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e1\u06e7") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06df")));
        ((TextView) view.findViewById(0x7f13a897 ^ 0xb31 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e3\u06e8"))).setText(resources.getString(0x7f0bad3f ^ 0x1178 ^ 0x1a70 ^ 0x11ee ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e1\u06e6")));


        // One-element arrays let the anonymous listeners below write the value, since they can
        // only capture effectively final locals.
        final float[] skewX = {motionEntity.getLayer().getSkewX() * 100 + 100},
                skewY = {(motionEntity.getLayer().getSkewY()) * 100 + 100};


        seekBarSkewX = view.findViewById(0x7f137c27 ^ 0xaec ^ 0x1e50 ^ 0x9e2 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06e0") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e5\u06e5"));
        // Range 0..200 covers skew -1..1 in steps of 0.01.
        seekBarSkewX.setMax(200);
        seekBarSkewX.setProgress((int) skewX[0]);
        seekBarSkewX.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The callback is null after onDestroyView; the bar then no longer changes the
                // layer.
                if (i3DCallback == null)
                    return;
                // Inverse of the mapping above: progress 150 gives 0.5 and 0 gives -1. The float
                // cast comes before the division; integer division would drop the fraction, so 150
                // would give 0.
                skewX[0] = (float) (progress - 100) / 100;
                motionEntity.getLayer().setSkewX(skewX[0]);
                i3DCallback.onUpdate();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        seekBarSkewY = view.findViewById(0x7f09411b ^ 0xca ^ 0x22d7 ^ 0x1fd8 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e3\u06e3") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e4\u06e4"));
        seekBarSkewY.setMax(200);
        seekBarSkewY.setProgress((int) skewY[0]);
        seekBarSkewY.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (i3DCallback == null)
                    return;
                skewY[0] = (float) (progress - 100) / 100;
                motionEntity.getLayer().setSkewY(skewY[0]);
                i3DCallback.onUpdate();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Setting progress 100 means skew 0. If the bar was elsewhere, its listener then writes 0
        // to the layer and calls onUpdate.
        view.findViewById(0x7f1385aa ^ 0x21c6 ^ 0x1af9 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e5\u06e7")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                seekBarSkewX.setProgress(100);

            }
        });

        view.findViewById(0x7f1364c6 ^ 0x166a ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06df\u06e0") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e5")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                seekBarSkewY.setProgress(100);


            }
        });
        return view;
    }


    @Override
    public void onDestroyView() {
        // Resetting the shared instance makes getInstance build a new fragment with fresh
        // arguments next time.
        instance = null;
        i3DCallback = null;
        if (fragmentI3DBinding != null) {
            fragmentI3DBinding.getRoot().removeAllViews();
            fragmentI3DBinding = null;
        }

        super.onDestroyView();
    }

    /**
     * Called after a new skew value has been stored on the layer.
     */
    public interface I3DCallback {
        void onUpdate();
    }


}
