/*
 * Lets the user pick a sura from a spinner filled with the sura_names array resource and, on the
 * add button, passes the chosen sura's number to a ProDataFragment.IProImageCallback as a string.
 * A single shared instance is handed out by getInstance and dropped again in onDestroyView, which
 * also releases the callback and the binding. Without a callback the layout is shown but neither
 * the spinner nor the button is wired.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.databinding.FragmentAddSuraNameBinding;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

public class AddSuraNameFragment extends Fragment {
    private FragmentAddSuraNameBinding suraNameBinding;
    private ProDataFragment.IProImageCallback iProImageCallback;
    /**
     * Shared between getInstance calls; onDestroyView sets it back to null so the next call builds
     * a new fragment with the new callback.
     */
    public static AddSuraNameFragment instance;

    /**
     * Once an instance exists, the callback passed here is ignored and the existing fragment, with
     * its earlier callback, is returned.
     */
    public static synchronized AddSuraNameFragment getInstance(ProDataFragment.IProImageCallback iProImageCallback) {
        if (instance == null)
            instance = new AddSuraNameFragment(iProImageCallback);
        return instance;
    }


    public AddSuraNameFragment(ProDataFragment.IProImageCallback iProImageCallback) {
        this.iProImageCallback = iProImageCallback;
    }

    /**
     * Leaves the callback null, so onCreateView returns the bare layout.
     */
    public AddSuraNameFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        suraNameBinding = FragmentAddSuraNameBinding.inflate(inflater, container, false);
        View view = suraNameBinding.getRoot();
        // Returning before the spinner and button are set up means a null callback gives a view
        // that does nothing.
        if (iProImageCallback == null)
            return view;
        String[] items = getResources().getStringArray(R.array.sura_names);
        Spinner pickSuraName = (Spinner) view.findViewById(0x7f13a038 ^ 0xbf1 ^ 0x119
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e8\u06e4"));

        // The closed spinner uses the app's color_spinner_layout, while the open list uses the
        // platform's simple dropdown item.
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(getContext(), R.layout.color_spinner_layout, items);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        pickSuraName.setAdapter(spinnerArrayAdapter);
        View button_add = view.findViewById(0x7f13c4bf ^ 0xf6b ^ 0x12e4 ^ 0x1cf4 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e1\u06e8"));
        button_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (iProImageCallback != null) {
                    // The spinner position is zero-based and the sent number is one-based.
                    // Positions 0 to 8 (numbers 1 to 9) get the first prefix, 9 to 98 get the
                    // second, and 99 and up send the bare number. For example, position 113 sends
                    // "114".
                    if (pickSuraName.getSelectedItemPosition() + 1 < 10)
                        iProImageCallback.onAddSuraName(XorStringDecoder.decodeShorts(shortKeys, 0, 2, 2887) + (pickSuraName.getSelectedItemPosition() + 1));
                    else if (pickSuraName.getSelectedItemPosition() + 1 < 100)
                        iProImageCallback.onAddSuraName(XorStringDecoder.decodeShorts(shortKeys, 2, 1, 582) + (pickSuraName.getSelectedItemPosition() + 1));
                    else
                        iProImageCallback.onAddSuraName("" + (pickSuraName.getSelectedItemPosition() + 1));
                }
            }

            // The click handler decodes entries 0 to 1 as the first prefix and entry 2 as the
            // second.
            private static final short[] shortKeys = new short[]{(short) 2935, (short) 2935, (short) 630};
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        // After this, a view created again on this same object finds the callback null and stays
        // unwired.
        iProImageCallback = null;
        if (suraNameBinding != null) {
            // Clears the inflated children so the binding no longer holds them after it is
            // released.
            suraNameBinding.getRoot().removeAllViews();
            suraNameBinding = null;
        }
        instance = null;
        super.onDestroyView();
    }

}
