/*
 * Hosts the frame-style picker: a scrollable tab bar with two tabs and a child container showing a
 * border-editing fragment for the current Border. The starting tab is chosen from the border's
 * FrameType, and selecting another tab replaces the child fragment through the child
 * FragmentManager. The Resources, Border and IFrameCallback given at construction are passed on to
 * NormalBorderFragment. One static instance is shared through getInstance and dropped in
 * onDestroyView along with the callback.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.databinding.FragmentFrameBinding;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.FrameType;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.PickerColorType;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment.border.NormalBorderFragment;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Border;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.MInterface;

public class FrameFragment extends Fragment {
	private FragmentFrameBinding mFrameBinding;
	/**
	 * Index of the tab whose child fragment is shown; 0 for the first tab, 1 for the second.
	 */
	private int mCurrentPosFragment = 0;
	private Border mBorder;
	private IFrameCallback iFrameCallback;
	private Resources resources;

	public static synchronized FrameFragment getInstance(Resources resources, IFrameCallback iFrameCallback, Border border) {
		if (instance == null) {
			instance = new FrameFragment(resources, iFrameCallback, border);
		}
		return instance;
	}

	public FrameFragment(Resources resources, IFrameCallback iFrameCallback, Border border) {
		this.mBorder = border;
		this.iFrameCallback = iFrameCallback;
		this.resources = resources;
	}

	public FrameFragment() {
		// Required empty public constructor
	}

	public static FrameFragment instance;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		mFrameBinding = FragmentFrameBinding.inflate(inflater, container, false);
		View view = mFrameBinding.getRoot();
		if (resources == null)
			return view;
		TabLayout tabLayout = view.findViewById(R.id.tabs);
		TabLayout.Tab tabSpecial = tabLayout.newTab();
		tabSpecial.setText(resources.getString(R.string.islamic_flowing));
		tabLayout.addTab(tabSpecial);

		TabLayout.Tab tabSticker = tabLayout.newTab();
		tabSticker.setText(resources.getString(R.string.classyish));
		tabLayout.addTab(tabSticker);
		// Computed before the listener is attached, so adding the tabs above triggers no replace;
		// the initial child is placed once at the end of this method.
		mCurrentPosFragment = getSelectedTab();
		tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
		tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				// Replaces only when the position differs from the stored one, e.g. a classic
				// border starts at 1, and tapping the first tab sets 0 and swaps the child.
				if (mCurrentPosFragment != tab.getPosition()) {
					mCurrentPosFragment = tab.getPosition();
					getChildFragmentManager().beginTransaction().replace(R.id.container_fragment, getFragment(mCurrentPosFragment)).setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commit();
				}
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {

			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {

			}
		});
		getChildFragmentManager().beginTransaction().replace(R.id.container_fragment, getFragment(mCurrentPosFragment)).addToBackStack(null).commit();
		return view;
	}

	/**
	 * Requires mBorder to be non-null: FrameType.CLASSIC maps to the second tab (1), every other
	 * type to the first (0).
	 */
	private int getSelectedTab() {
		FrameType frameType = mBorder.getFrameType();
		if (frameType == FrameType.CLASSIC) return 1;
		return 0;
	}

	/**
	 * Every tab index yields the same call, NormalBorderFragment.getInstance with false and this
	 * fragment's resources, callback and border.
	 */
	private Fragment getFragment(int tab) {
		Fragment fm;
		fm = NormalBorderFragment.getInstance(false, resources, iFrameCallback, mBorder);
		return fm;
	}

	@Override
	public void onDestroyView() {
		// Clears the shared instance before the view is torn down so the next getInstance builds a
		// new fragment; the callback is also dropped, so this object no longer reaches the host.
		instance = null;
		iFrameCallback = null;
		if (mFrameBinding != null) {
			mFrameBinding.getRoot().removeAllViews();
			mFrameBinding = null;
		}
		super.onDestroyView();
	}

	public interface IFrameCallback extends MInterface {
		void onUpdate();

		void onPicker(PickerColorType pickerColorType);

		void toSubscribe();

		void onDone();

		void onCancel();

	}
}
