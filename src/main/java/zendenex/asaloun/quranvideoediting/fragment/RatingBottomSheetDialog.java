/*
 * Inflates layout_rate_app, fills its texts and wires its buttons and stars in onCreateView, and
 * keeps the binding only until onDestroyView. The texts come from the Resources given to the
 * constructor when there are any, else from the fragment, and the rating listener keeps using that
 * same source. A star change records the review first, then opens one of two follow-ups and
 * dismisses the sheet.
 */
package zendenex.asaloun.quranvideoediting.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.databinding.LayoutRateAppBinding;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.FeaturesAsalounActivity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.ActPreferences;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.BillingPreferences;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.Feadback;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.RateAppUtil;

/**
 * Bottom sheet asking the user to rate the app. Stars of 4 or more open RateAppUtil's dialog, whose
 * button opens the app's store page; fewer open a feedback mail. Either way the sheet is not
 * offered again. "Later" only closes it.
 * Non-subscribers are also offered the premium screen.
 */
public class RatingBottomSheetDialog extends BottomSheetDialogFragment {
    /**
     * Set only by the one-argument constructor; the no-argument one leaves it null, and then
     * getResources() supplies the texts.
     */
    private Resources mResources;
    /**
     * Holds the views between onCreateView and onDestroyView only.
     */
    private LayoutRateAppBinding binding;

    public RatingBottomSheetDialog() {
    }

    public RatingBottomSheetDialog(Resources resources) {
        this.mResources = resources;
    }

    /**
     * The sheet is offered until the user has rated once (ActPreferences.isReviewApp).
     */
    public static boolean shouldShowRatingDialog(Context context) {
        return !ActPreferences.isReviewApp(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_rate_app, container, false);
        binding = LayoutRateAppBinding.bind(view);
        // Captured by the rating listener and handed to RateAppUtil, so its dialog reads its
        // strings from the same source as the sheet.
        Resources res = mResources != null ? mResources : getResources();
        binding.textRateApp.setText(res.getString(R.string.rate_dlg_message));
        binding.btnRemander.setText(res.getString(R.string.cancel));
        binding.btnRemander.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Checked once when the view is built; for a subscriber the three premium views are GONE
        // and btnTryPro gets no listener.
        boolean isPro = BillingPreferences.isSubscribe(view.getContext());
        int proVisibility = isPro ? View.GONE : View.VISIBLE;
        binding.btnTryPro.setVisibility(proVisibility);
        binding.dialogSusbcribe.setVisibility(proVisibility);
        binding.disableIc.setVisibility(proVisibility);
        if (!isPro) {
            binding.btnTryPro.setText(res.getString(R.string.go_premium));
            binding.dialogSusbcribe.setText(res.getString(R.string.subscibe_to_quran_premium_feature));
            binding.btnTryPro.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(v.getContext(), FeaturesAsalounActivity.class));
                    dismiss();
                }
            });
        }
        binding.rate.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Skips changes not made by the user and a rating of 0. For example, 3.5 stars go
                // to the feedback mail and 4.0 stars go to RateAppUtil.
                if (!fromUser || rating <= 0) return;
                Context context = ratingBar.getContext();
                // Recorded before either path, so shouldShowRatingDialog returns false even if the
                // user leaves the store page or the mail unfinished.
                ActPreferences.setReviewApp(context);
                if (rating >= 4) {
                    new RateAppUtil(requireActivity(), null, res).show();
                } else {
                    Feadback.feedback(context);
                }
                dismiss();
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        // Drops the views once they are destroyed, before the superclass call.
        binding = null;
        super.onDestroyView();
    }
}
