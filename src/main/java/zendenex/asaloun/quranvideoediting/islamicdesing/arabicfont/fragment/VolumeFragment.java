/*
 * Shows a seek bar for choosing a volume and forwards every change to an IVolume callback as
 * progress divided by 100, so the bar's range of 0 to 500 maps to 0.0 to 5.0. getInstance keeps
 * one shared fragment until onDestroyView clears it. The callback starts playback when the view is
 * built and when a drag begins, reports done from a button, and pauses on teardown.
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

import zendenex.asaloun.quranvideoediting.databinding.FragmentOverlayBinding;

public class VolumeFragment extends Fragment {

    private  FragmentOverlayBinding overlayBinding;
    public interface IVolume{
        void onVolume(float volume);
        void onPause();
        void play();
        void onDone();
    }
    private IVolume iVolume;

    private TextView opacityStatus;
    private SeekBar opacityImage;
    private float volume;
    private Resources resources;

    public  VolumeFragment(){

    }

    public  VolumeFragment(Resources resources,float volume,IVolume iVolume){
        this.volume=volume;
        this.iVolume=iVolume;
        this.resources=resources;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static VolumeFragment instance;

    /**
     * The arguments are used only when no instance exists; later calls return the existing
     * fragment with its original volume and callback.
     */
    public static synchronized VolumeFragment getInstance(Resources resources ,float volume,IVolume iVolume){
        if(instance==null){
            instance=new VolumeFragment(resources,volume,iVolume);
        }
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        overlayBinding=FragmentOverlayBinding.inflate(inflater,container,false);
        View view=overlayBinding.getRoot();

        // Without a callback or resources, as after the no-arg constructor, the bare layout is
        // returned and no listener is wired.
        if(iVolume==null||resources==null){
            return view;
        }
        // done button
        view.findViewById(0x7f091f9b ^ 0x619 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e0\u06e3")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e6\u06e6")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(iVolume!=null)
                    iVolume.onDone();
            }
        });

        iVolume.play();
        opacityImage = view.findViewById(0x7f0933cb ^ 0x2415 ^ 0x16c6 ^ 0x16c0
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06df\u06e8") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e4\u06e5"));
        opacityImage.setMax(500);
        // This is set before the listener is attached, so the starting value does not trigger
        // onVolume; for example, volume 0.75 gives progress 75.
        opacityImage.setProgress(Math.round(this.volume*100));

        opacityImage.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if(iVolume!=null){
                    // For example, progress 250 gives volume 2.5 and the label "250.0".
                    volume= progress/ 100F;
                    iVolume.onVolume(volume);
                    updateStatus(progress);
                }
            }


            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if(iVolume!=null)
                    iVolume.play();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        opacityStatus = view.findViewById(0x7f13b58f ^ 0xcb4
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e3\u06e2"));
        // This runs after opacityStatus is found, because updateStatus writes to it.
        updateStatus(opacityImage.getProgress());


        TextView title= view.findViewById(0x7f13ae89 ^ 0xafb ^ 0x12f4 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06e1\u06e8"));
        title.setText(resources.getString(0x7f0b5230 ^ 0x219a ^ 0x18dd ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e8")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e0\u06e7")));


        return view;
    }

    /**
     * The int progress widens to float, so String.valueOf always adds a decimal part; for example,
     * 120 shows as "120.0".
     */
    private void updateStatus(float progress) {
        opacityStatus.setText(String.valueOf(progress));
    }



    @Override
    public void onDestroyView() {
        if(iVolume!=null)
            iVolume.onPause();
        if(overlayBinding!=null){
            overlayBinding.getRoot().removeAllViews();
            overlayBinding=null;
        }
        // Clearing instance lets the next getInstance call build a fresh fragment with new
        // arguments, and nulling iVolume makes later seek bar and button events do nothing.
        instance = null;
        iVolume=null;
        super.onDestroyView();
    }


}
