/*
 * Shows four layer actions (duplicate, delete, bring forward, send backward) for one MotionEntity
 * and forwards each button tap to an IFragmentLayerSetup callback, passing the entity currently
 * held. A single shared instance is handed out by getInstance and cleared in onDestroyView, so the
 * next getInstance call builds a fresh fragment with new arguments. updateEntity swaps the entity
 * that later taps report, without rebuilding the view. Labels and typeface come from the Resources
 * passed in rather than from the fragment's own context.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.databinding.FragmentLayerSetupBinding;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.common.Common;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.EntityAction;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.MotionEntity;

public class FragmentLayerSetup extends Fragment {
	/**
	 * Implemented by the host; only onDelete, onMoveToFront, onMoveToBack and onDuplicate are
	 * called from this fragment.
	 */
	public interface IFragmentLayerSetup {
		void onUpdate(MotionEntity motionEntity, EntityAction action);

		void onDelete(MotionEntity motionEntity);

		void onMoveToFront(MotionEntity motionEntity);

		void onMoveToBack(MotionEntity motionEntity);

		void onDuplicate(MotionEntity motionEntity);
	}

	private FragmentLayerSetupBinding mLayerSetupBinding;
	private MotionEntity motionEntity;
	private IFragmentLayerSetup iFragmentLayerSetup;
	private float x = 0.1f;
	private float y = 0.02f;
	private AppCompatButton btnDuplicate, btnDelete, btnForward, btnBackward;
	private Resources resources;
	/**
	 * Shared instance; while it is non-null, getInstance returns it and ignores the arguments it
	 * is given, so callers needing a different entity use updateEntity.
	 */
	public static FragmentLayerSetup instance;

	public static synchronized FragmentLayerSetup getInstance(Resources resources, IFragmentLayerSetup iFragmentLayerSetup, MotionEntity motionEntity) {
		if (instance == null) {
			instance = new FragmentLayerSetup(resources, iFragmentLayerSetup, motionEntity);
		}
		return instance;
	}

	public FragmentLayerSetup(Resources resources, IFragmentLayerSetup iFragmentLayerSetup, MotionEntity motionEntity) {
		this.resources = resources;
		this.iFragmentLayerSetup = iFragmentLayerSetup;
		this.motionEntity = motionEntity;
	}

	public FragmentLayerSetup() {
		// Required empty public constructor
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/**
	 * Only replaces the reference read by the click handlers; the button labels do not depend on
	 * the entity, so no view refresh is needed.
	 */
	public void updateEntity(MotionEntity motionEntity) {
		this.motionEntity = motionEntity;
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		mLayerSetupBinding = FragmentLayerSetupBinding.inflate(inflater, container, false);
		View view = mLayerSetupBinding.getRoot();
		// A fragment made through the empty constructor has null resources, entity and callback,
		// so it returns the inflated layout without the labels, typeface and click handling set
		// below.
		if (resources == null) return view;
		if (motionEntity == null) return view;
		if (iFragmentLayerSetup == null) return view;
		btnDelete = view.findViewById(R.id.btn_layer_delete);
		btnForward = view.findViewById(R.id.btn_layer_forward);
		btnBackward = view.findViewById(R.id.btn_layer_backward);
		btnDuplicate = view.findViewById(R.id.btn_duplicate);
		Typeface fontApp = Common.getFontApp(getContext(), resources);
		btnDuplicate.setText(resources.getString(R.string.duplicate));
		btnDuplicate.setTypeface(fontApp);
		btnDelete.setText(resources.getString(R.string.delete));
		btnDelete.setTypeface(fontApp);
		btnBackward.setText(resources.getString(R.string.backward));
		btnBackward.setTypeface(fontApp);
		btnForward.setText(resources.getString(R.string.forward));
		btnForward.setTypeface(fontApp);
		btnDuplicate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The entity is read at tap time, so a value set by updateEntity after the view
				// was built is the one reported to the callback.
				if (iFragmentLayerSetup != null && motionEntity != null) {
					iFragmentLayerSetup.onDuplicate(motionEntity);
				}
			}
		});
		btnDelete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (iFragmentLayerSetup != null && motionEntity != null) {
					iFragmentLayerSetup.onDelete(motionEntity);
				}
			}
		});
		btnForward.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (iFragmentLayerSetup != null && motionEntity != null) {
					iFragmentLayerSetup.onMoveToFront(motionEntity);
				}
			}
		});
		btnBackward.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (iFragmentLayerSetup != null && motionEntity != null) {
					iFragmentLayerSetup.onMoveToBack(motionEntity);
				}
			}
		});
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Clearing the shared instance here means the next getInstance call creates a new fragment
		// instead of reusing this one, whose view is gone.
		instance = null;
		if (mLayerSetupBinding != null) {
			mLayerSetupBinding.getRoot().removeAllViews();
			mLayerSetupBinding = null;
		}
	}
}
