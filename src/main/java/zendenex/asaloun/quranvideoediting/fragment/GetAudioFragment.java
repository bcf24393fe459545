/*
 * Shows a small panel with a title, a label and two tappable views whose taps are forwarded to an
 * IGetAudio host. Its texts come from the Resources passed in rather than from the fragment's own
 * context. getInstance keeps one shared fragment until onDestroyView clears it.
 */
package zendenex.asaloun.quranvideoediting.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.databinding.FragmentGetAudioBinding;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.TextCustumFont;

public class GetAudioFragment extends Fragment {
    private IGetAudio iGetAudio;
    private Resources resources;
    private FragmentGetAudioBinding binding;
    public static GetAudioFragment instance;

    /**
     * Creates the shared fragment only when none exists. The arguments of later calls are ignored
     * until onDestroyView resets instance.
     */
    public static GetAudioFragment getInstance(IGetAudio iGetAudio, Resources resources) {
        if (instance == null) {
            instance = new GetAudioFragment(iGetAudio, resources);
        }
        return instance;
    }

    public GetAudioFragment(IGetAudio iGetAudio, Resources resources) {
        this.iGetAudio = iGetAudio;
        this.resources = resources;
    }

    /**
     * Leaves iGetAudio and resources null, so onCreateView returns the bare layout without texts
     * or click handlers.
     */
    public GetAudioFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentGetAudioBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        if (iGetAudio == null || resources == null) {
            return view;
        }
        TextCustumFont textCustumFont_title = view.findViewById(R.id.textCustumFont_title);
        textCustumFont_title.setText(resources.getString(R.string.get_audio));

        TextCustumFont getAudio = view.findViewById(R.id.get_audio);
        // getText keeps any styling in the string resource, while the title above uses getString.
        getAudio.setText(resources.getText(R.string.extract_audio));
        // The btn_get_audio view reports onGet, and the iImg_back_audio view reports onExtract.
        view.findViewById(R.id.btn_get_audio).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iGetAudio != null) {
                    iGetAudio.onGet();
                }
            }
        });
        view.findViewById(R.id.iImg_back_audio).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iGetAudio != null) {
                    iGetAudio.onExtract();
                }
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        // Empties the root and drops the binding and host so the destroyed views are not held.
        // Clearing instance lets getInstance build a new fragment.
        if (binding != null) {
            binding.getRoot().removeAllViews();
            binding = null;
        }
        iGetAudio = null;
        instance = null;
        super.onDestroyView();
    }

    public interface IGetAudio {
        void onGet();

        void onExtract();
    }
}
