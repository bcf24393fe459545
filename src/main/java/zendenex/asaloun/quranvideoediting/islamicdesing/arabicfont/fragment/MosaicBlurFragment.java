/*
 * Reports a size chosen on a 0–100 SeekBar and a brush-or-eraser choice to an
 * IMosaicBlurFragmentCallback. getInstance keeps one shared fragment in a static field until
 * onDestroyView clears it, and the next call then builds a new one. Controls are wired only when a
 * callback was supplied through the constructor. The SeekBar listener forwards user drags as sizes
 * and signals the end of each drag.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.databinding.FragmentMosaicBlurBinding;

public class MosaicBlurFragment extends Fragment {

    public static MosaicBlurFragment instance;

    private FragmentMosaicBlurBinding mosaicBlurBinding;
    private IMosaicBlurFragmentCallback callback;

    private TextView statusSize;
    /**
     * Size updates go out only for user drags, so progress set in code changes neither the label
     * nor the callback; the end of a drag is reported whenever a callback is set.
     */
    private SeekBar.OnSeekBarChangeListener listener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int size, boolean fromUser) {
            if (callback != null && fromUser) {
                statusSize.setText(String.valueOf(size));
                callback.onSize(size);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (callback != null) {
                callback.onSeekbarStop();
            }
        }
    };
    private int btnColorNormal;
    private int btnColorSelected;

    public static synchronized MosaicBlurFragment getInstance(final IMosaicBlurFragmentCallback callback) {
        if (instance == null) instance = new MosaicBlurFragment(callback);
        return instance;
    }

    public MosaicBlurFragment(IMosaicBlurFragmentCallback callback) {
        this.callback = callback;
    }

    public MosaicBlurFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.mosaicBlurBinding = FragmentMosaicBlurBinding.inflate(inflater, container, false);
        final View view = mosaicBlurBinding.getRoot();
        // Without a callback, as after recreation through the empty constructor, the layout is
        // returned with nothing wired.
        if (callback == null) return view;
        final SeekBar seekBar = view.findViewById(0x7f13a28d ^ 0x174d ^ 0x773 ^ 0x741
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e6\u06df"));
        // The range is 0 to 100 and starts at 20; the label is filled in by hand below because the
        // listener ignores changes that do not come from the user.
        seekBar.setMax(100);
        seekBar.setProgress(20);
        seekBar.setOnSeekBarChangeListener(listener);
        statusSize = view.findViewById(0x7f0948dc ^ 0x2008 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06df\u06e7")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6\u06e0\u06e0"));
        statusSize.setText(String.valueOf(seekBar.getProgress()));
        final ImageButton btnBrush = view.findViewById(0x7f13af41 ^ 0x236f ^ 0x2567 ^ 0xee5
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e1\u06df"));
        final ImageButton btnEraser = view.findViewById(0x7f13df62 ^ 0xff8 ^ 0x1214
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6\u06e6\u06e6"));
        // Selection is shown through the background color, so both colors are read each time the
        // view is created.
        btnColorNormal = ContextCompat.getColor(getContext().getApplicationContext(), R.color.c_icon_unselected);
        btnColorSelected = ContextCompat.getColor(getContext().getApplicationContext(), R.color.c_icon_selected);
        //set select
        btnBrush.setSelected(true);
        // Brush is the starting mode, and no isBrush call is made for this initial state.
        btnBrush.setBackgroundColor(btnColorSelected);
        //action
        btnBrush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicking the button that is already selected does nothing, so isBrush fires only
                // when the mode changes and exactly one of the two buttons stays selected.
                if (!btnBrush.isSelected()) {
                    btnBrush.setBackgroundColor(btnColorSelected);
                    btnEraser.setBackgroundColor(btnColorNormal);
                    btnBrush.setSelected(true);
                    btnEraser.setSelected(false);
                    if (callback != null) {
                        callback.isBrush(true);
                    }
                }
            }
        });
        btnEraser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!btnEraser.isSelected()) {
                    btnEraser.setBackgroundColor(btnColorSelected);
                    btnBrush.setBackgroundColor(btnColorNormal);
                    btnEraser.setSelected(true);
                    btnBrush.setSelected(false);
                    if (callback != null) {
                        callback.isBrush(false);
                    }
                }
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        // Drops the callback and listener and clears the static instance, so the next getInstance
        // builds a fresh fragment.
        callback = null;
        listener = null;
        if (mosaicBlurBinding != null) {
            mosaicBlurBinding.getRoot().removeAllViews();
            mosaicBlurBinding = null;
        }
        instance = null;
        super.onDestroyView();
    }

    /**
     * onSize receives the SeekBar progress (0–100) during user drags, isBrush gets true for brush
     * and false for eraser, and onSeekbarStop follows the end of each drag.
     */
    public interface IMosaicBlurFragmentCallback {
        void onSize(int size);

        void isBrush(boolean brush);

        void onSeekbarStop();


    }
}
