/*
 * Shows two text-editing buttons whose clicks go to an ITypeEditText callback. Edit all always
 * calls onEditAll. Split text calls onSplitText only when the user is subscribed or
 * ActPreferences.isSecret holds, and calls toSubscribe otherwise. The premium marker is hidden
 * under the same condition, and one instance is kept in a static field from getInstance until
 * onDestroyView.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.databinding.FragmentEditTypeTextBinding;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.ActPreferences;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.BillingPreferences;

public class EditTypeTextFragment extends Fragment {
    private FragmentEditTypeTextBinding binding;

    /**
     * Reuses any held instance and ignores the arguments until onDestroyView clears it.
     */
    public static synchronized EditTypeTextFragment getInstance(Resources resources, ITypeEditText callback) {
        if (instance == null) {
            instance = new EditTypeTextFragment(resources, callback);
        }
        return instance;
    }

    private ITypeEditText callback;
    private Resources resources;
    private static EditTypeTextFragment instance;

    public EditTypeTextFragment(Resources res, ITypeEditText callback) {
        this.callback = callback;
        this.resources = res;
    }

    /**
     * Leaves resources and callback null, so onCreateView returns the layout with no labels or
     * listeners.
     */
    public EditTypeTextFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentEditTypeTextBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        if (resources == null) {
            return view;
        }

        AppCompatButton btnEditAll = view.findViewById(R.id.btnEditAll);
        btnEditAll.setText(resources.getString(R.string.edit_all));
        btnEditAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onEditAll();
                }

            }
        });
        AppCompatButton btnSplit = view.findViewById(R.id.btnEdt);
        btnSplit.setText(resources.getString(R.string.split_text));
        // The same test is run again inside the split click, so the click follows the entitlement
        // at tap time even if it changed after the view was built.
        if (BillingPreferences.isSubscribe(getContext()) || ActPreferences.isSecret(getContext())) {
            view.findViewById(R.id.btnPrimeum).setVisibility(View.GONE);
        }
        btnSplit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    if (!BillingPreferences.isSubscribe(getContext()) && !ActPreferences.isSecret(getContext())) {
                        callback.toSubscribe();
                    } else
                        callback.onSplitText();

                }

            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        if (binding != null) {
            binding.getRoot().removeAllViews();
            binding = null;
        }
        // Dropping the callback and the instance keeps a destroyed view from reaching the host and
        // lets the next getInstance start fresh.
        callback = null;
        instance = null;
        super.onDestroyView();
    }

    /**
     * Host actions for the two buttons; toSubscribe takes the place of onSplitText when the user
     * is not entitled.
     */
    public interface ITypeEditText {
        void onEditAll();

        void onSplitText();

        void toSubscribe();
    }
}
