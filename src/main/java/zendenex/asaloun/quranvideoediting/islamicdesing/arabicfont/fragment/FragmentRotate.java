/*
 * Edits the rotation and flip state of a MotionEntity's layer from a small button panel and tells
 * an IFragmentRotate callback after each change so the host can redraw. Buttons rotate by 90
 * degrees, step by plus or minus one degree, or toggle horizontal and vertical flip, all writing
 * straight to the layer object shared with the caller. Like the other panels it keeps one static
 * instance, created by getInstance and cleared when its view is destroyed.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.databinding.FragmentRotateBinding;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.MotionEntity;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;


public class FragmentRotate extends Fragment {
	// Encoded text appended to the degree value
	private static final short[] SUFFIX_DATA = {2009};
	private TextView statusDegree;
	private IFragmentRotate mInterface;
	private MotionEntity motionEntity;
	private FragmentRotateBinding mRotateBinding;

	/**
	 * Returns the existing instance if one is alive, ignoring both arguments; updateEntity is how
	 * the entity is changed afterwards.
	 */
	public static synchronized FragmentRotate getInstance(IFragmentRotate tInterface, MotionEntity motionEntity) {
		if (instance == null) {
			instance = new FragmentRotate(tInterface, motionEntity);
		}
		return instance;
	}

	public static FragmentRotate instance;

	public interface IFragmentRotate {
		void onUpdate();
	}

	public FragmentRotate(IFragmentRotate tInterface, MotionEntity motionEntity) {
		this.mInterface = tInterface;
		this.motionEntity = motionEntity;
	}

	public FragmentRotate() {
		// Required empty public constructor
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	public void updateEntity(MotionEntity motionEntity) {
		this.motionEntity = motionEntity;
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		mRotateBinding = FragmentRotateBinding.inflate(inflater, container, false);
		View view = mRotateBinding.getRoot();
		if (motionEntity == null) return view;
		if (mInterface == null) return view;
		statusDegree = view.findViewById(R.id.status_degree);
		// Shows the bare number at first; the suffix from updateStatusRotate is only added after a
		// rotation button is pressed.
		statusDegree.setText(String.valueOf(motionEntity.getLayer().getRotationInDegrees()));
		view.findViewById(R.id.btn90).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mInterface != null) {
					// Adds 90 to the stored degrees on each tap, e.g. 30 becomes 120; no wrapping
					// to a 0 to 360 range is done in this handler.
					motionEntity.getLayer().setRotationInDegrees(motionEntity.getLayer().getRotationInDegrees() + 90);
					updateStatusRotate();
					update();
				}
			}
		});
		view.findViewById(R.id.btn_flip_horizontal).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mInterface != null) {
					motionEntity.getLayer().setFlipHorizontal(!motionEntity.getLayer().isFlipHorizontal());
					update();
				}
			}
		});
		view.findViewById(R.id.btn_flip_vertical).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mInterface != null) {
					motionEntity.getLayer().setFlipVertical(!motionEntity.getLayer().isFlipVertical());
					update();
				}
			}
		});
		view.findViewById(R.id.btn_plus).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Steps by one degree through postRotate, then refreshes the label from
				// getRotationInDegrees, so the text shows whatever value the layer reports after
				// the step.
				motionEntity.getLayer().postRotate(1);
				updateStatusRotate();
				update();
			}
		});
		view.findViewById(R.id.btn_sub).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				motionEntity.getLayer().postRotate(-1);
				updateStatusRotate();
				update();
			}
		});
		return view;
	}

	/**
	 * Returns without effect when no entity is set or the view has not been created, since
	 * statusDegree is only assigned in onCreateView.
	 */
	public void updateStatusRotate() {
		if (motionEntity == null) return;
		if (statusDegree == null) return;
		statusDegree.setText(motionEntity.getLayer().getRotationInDegrees() + XorStringDecoder.decodeShorts(SUFFIX_DATA, 0, 1, 1897));
	}

	/**
	 * Only reached from click handlers that onCreateView installs after confirming mInterface is
	 * non-null.
	 */
	private void update() {
		this.mInterface.onUpdate();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		instance = null;
		if (mRotateBinding != null) {
			mRotateBinding.getRoot().removeAllViews();
			mRotateBinding = null;
		}
	}
}
