/*
 * Lets the user move a text entity on a canvas. Six buttons snap it to the left, right or
 * horizontal centre, or to the top, bottom or vertical centre. Four press-and-hold buttons nudge
 * it again and again from a background thread. Each change is applied to the MotionEntity first,
 * then reported to the ITransformCallback as an EntityAction, and the two position labels are
 * redrawn from the entity's layer coordinates. The hold buttons share one volatile run flag and
 * one Thread field: ACTION_DOWN sets a direction flag and starts the loop, and ACTION_UP or
 * ACTION_CANCEL clears run, joins the thread and resets the entity. onDestroyView shows the
 * selection again and clears the static instance.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.databinding.FragmentTransformTextBinding;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.EntityAction;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.TextCustumFont;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.MotionEntity;

import java.util.Locale;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

public class TransformTextFragment extends Fragment {
	/**
	 * Interface for update
	 */
	public interface ITransformCallback {
		void onUpdate(EntityAction action);

		void goneSelected();

		void visibleSelected();
	}

	// Encoded format and label strings, decoded at runtime
	private static final short[] ENCODED_TEXT = {2317, 2310, 2330, 2382, 514, 602, 583, 602, 1234, 1163, 1174, 1163};

	private Resources resources;


	/**
	 * Swaps the target entity without rebuilding the view, so the labels keep the old position
	 * until the next snap or hold step.
	 */
	public void updateEntity(MotionEntity mMotionEntity) {
		this.mMotionEntity = mMotionEntity;
	}

	public static TransformTextFragment instance;

	/**
	 * Returns the cached fragment, ignoring the new arguments, unless instance was cleared by
	 * onDestroyView or the given entity is null; in those cases a new fragment is built from the
	 * arguments as given.
	 */
	public static synchronized TransformTextFragment getInstance(
			Resources resources, ITransformCallback mITransformCallback,
			MotionEntity mMotionEntity){
		if (instance == null || mMotionEntity == null) {
			instance = new TransformTextFragment(resources, mITransformCallback,  mMotionEntity);
		}
		return instance;
	}

	/**
	 * Leaves the resources and entity null, so onCreateView returns the bare layout with no labels
	 * filled and no listeners set.
	 */
	public TransformTextFragment() {}
	public TransformTextFragment(Resources resources, ITransformCallback mITransformCallback,
								  MotionEntity mMotionEntity) {
		this.mITransformCallback = mITransformCallback;
		this.mMotionEntity = mMotionEntity;
		this.resources = resources;
	}
	private ITransformCallback mITransformCallback;
	private MotionEntity mMotionEntity;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	private FragmentTransformTextBinding mTransformTextBinding;
	private TextCustumFont tvPosX, tvPosY;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mTransformTextBinding = FragmentTransformTextBinding.inflate(inflater,
				container, false);
		View view = mTransformTextBinding.getRoot();
		// Without an entity or resources, the layout is shown but nothing is wired.
		if(mMotionEntity == null || resources == null) return view;
		// View ids are computed at runtime
		tvPosX = view.findViewById(0x7f13b445 ^ 0x1ddb
				^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06e3\u06e7"));
		tvPosY = view.findViewById(0x7f094bb6 ^ 0xa49 ^ 0x2467
				^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e0\u06e4") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e8\u06e6"));
		// Fills the labels with the current position before any input arrives.
		updateposXY();

		// The four hold buttons use touch listeners rather than click listeners, so movement can
		// start on press and stop on release.
		View moveLeftButton = view
				.findViewById(0x7f09fced ^ 0x2243 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6\u06e6"));
		moveLeftButton.setOnTouchListener(touchListenerMoveLeft);

		View moveRightButton = view
				.findViewById(0x7f1371ff ^ 0x166a ^ 0xe4e ^ 0xac2 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e6")
						^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e0\u06e4"));
		moveRightButton.setOnTouchListener(touchListenerMoveRight);

		View moveBottomButton = view
				.findViewById(0x7f13aff8 ^ 0xccb ^ 0xa03 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06e4\u06e1"));
		moveBottomButton.setOnTouchListener(touchListenerMoveBottom);

		View moveTopButton = view.findViewById(0x7f091627 ^ 0x904 ^ 0x17d5 ^ 0xe9b
				^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e3\u06df") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06e0\u06e0"));
		moveTopButton.setOnTouchListener(touchListenerMoveTop);



		// Each snap button applies one move to the entity, reports the matching action and
		// refreshes the labels; a click does nothing once onDestroyView has cleared the callback.
		view.findViewById(0x7f0945f1 ^ 0x2058 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e1\u06e2")
				^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6\u06e8\u06df")).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (mITransformCallback != null) {
					mMotionEntity.moveToLeft();
					mITransformCallback.onUpdate(EntityAction.TO_HORIZONTAL_LEFT);
					updateposXY();
				}
			}
		});
		view.findViewById(0x7f096e1c ^ 0x182f ^ 0x1fbe ^ 0xa93 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e4\u06e8")
				^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06df\u06e6")).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (mITransformCallback != null) {
					mMotionEntity.moveToRight();
					mITransformCallback.onUpdate(EntityAction.TO_HORIZONTAL_RIGHT);
					updateposXY();
				}
			}
		});
		view.findViewById(0x7f09160d ^ 0x12da ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06e1\u06e3")
				^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e6\u06e3")).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (mITransformCallback != null) {
					mMotionEntity.moveToCenterX();
					mITransformCallback.onUpdate(EntityAction.TO_HORIZONTAL_CENTER);
					updateposXY();
				}
			}
		});
		view.findViewById(0x7f13f8da ^ 0x1f5f ^ 0x2551 ^ 0x79c
				^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e4\u06e1")).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (mITransformCallback != null) {
					mMotionEntity.moveToBottom();
					mITransformCallback.onUpdate(EntityAction.TO_VERTICAL_BOTTOM);
					updateposXY();
				}
			}
		});
		view.findViewById(0x7f13b8ca ^ 0xb78
				^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06e8\u06e2")).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (mITransformCallback != null) {
					mMotionEntity.moveToTop();
					mITransformCallback.onUpdate(EntityAction.TO_VERTICAL_TOP);
					updateposXY();
				}
			}
		});
		view.findViewById(0x7f09fde6 ^ 0x212a
				^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e2")).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (mITransformCallback != null) {
					mMotionEntity.moveToCenterY();
					mITransformCallback.onUpdate(EntityAction.TO_VERTICAL_CENTER);
					updateposXY();
				}
			}
		});
		return view;
	}

	/**
	 * Multiplies the layer's x and y by the canvas width and height. For example, layer x 0.25 on
	 * a canvas 1080 wide gives 270, which is shown after the decoded X prefix in the decoded
	 * format.
	 */
	private void updateposXY(){
		if (mMotionEntity != null && tvPosX != null && tvPosY != null) {

			float x = mMotionEntity.getLayer().getX() * mMotionEntity.getCanvasWidth();
			float y = mMotionEntity.getLayer().getY() * mMotionEntity.getCanvasHeight();

			String format = XorStringDecoder.decodeShorts(ENCODED_TEXT, 0, 4, 2344);
			String xPrefix = XorStringDecoder.decodeShorts(ENCODED_TEXT, 4, 4, 634);

			// An exact zero skips the format and is appended through Float's own string form, so
			// it reads "0.0".
			if(x == 0f)
				tvPosX.setText(xPrefix + x);
			else tvPosX.setText(xPrefix
					+ String.format(Locale.ENGLISH, format, x));

			String yPrefix = XorStringDecoder.decodeShorts(ENCODED_TEXT, 8, 4, 1195);

			if(y == 0f)
				tvPosY.setText(yPrefix + y);
			else tvPosY.setText(yPrefix
					+ String.format(Locale.ENGLISH, format, y));
		}
	}
	/**
	 * Sends visibleSelected and onUpdate(null) before the callback is dropped, because after this
	 * nothing can reach it. A running loop thread keeps its own reference to the runnable, so
	 * clearing these fields does not stop it; the loop ends when run is false or getActivity()
	 * returns null.
	 */
	@Override
	public void onDestroyView() {
		if(mITransformCallback != null) {
			mITransformCallback.visibleSelected();
			mITransformCallback.onUpdate(null);
		}
		thread = null;
		runnable = null;
		touchListenerMoveLeft = null;
		touchListenerMoveRight = null;
		touchListenerMoveTop = null;
		touchListenerMoveBottom = null;
		this.mITransformCallback = null;
		// The next getInstance call will build a new fragment.
		instance = null;

		if(mTransformTextBinding != null){
			mTransformTextBinding.getRoot().removeAllViews();
			mTransformTextBinding = null;
		}

		super.onDestroyView();
	}

	/**
	 * Volatile, so the loop thread sees the UI thread's write on release.
	 */
	private volatile boolean run;
	private Thread thread;

	private Runnable runnable = new Runnable() {

		@Override
		public void run() {

			// Loops until ACTION_UP or ACTION_CANCEL clears run, or the fragment is detached. Each
			// pass advances the entity once and posts a label refresh plus a MOVE update to the UI
			// thread.
			while (run) {
				if(mMotionEntity == null) return;
				FragmentActivity activity = getActivity();
				if (activity == null) return;

				// The entity is advanced on this background thread, but label and callback updates
				// are posted to the UI thread, since views may only be touched there.
				mMotionEntity.updateMove();
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (mITransformCallback != null) {
							updateposXY();
							mITransformCallback.onUpdate(EntityAction.MOVE);
						}

					}
				});

				try {
					// A 17 ms pause gives about 59 steps per second (1000 / 17).
					Thread.sleep(17);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}

		}
	};

	/**
	 * On press, hides the selection, marks left as pressed and starts a new loop thread. On
	 * release or cancel, it stops the loop and joins it so no updateMove runs after the flags
	 * reset, then clears the flag, ends the motion and resets gravity. Returning false leaves the
	 * event unconsumed.
	 */
	private View.OnTouchListener touchListenerMoveLeft = new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent motionEvent) {
			if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
				mITransformCallback.goneSelected();
				mMotionEntity.setLeftPressed(true);
				run = true;
				thread = new Thread(runnable);
				thread.start();
			}

			if (motionEvent.getAction() == MotionEvent.ACTION_UP
					|| motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
				run = false;
				if (thread != null)
					try {
						// Blocks the UI thread until the loop finishes its current pass, at most
						// about one 17 ms sleep plus one step.
						thread.join();
					} catch (InterruptedException e) {

						e.printStackTrace();
					}
				mMotionEntity.setLeftPressed(false);
				mMotionEntity.onUpMotionEvent(true);
				mMotionEntity.resetAllGravity();
			}
			return false;
		}
	};

	/**
	 * Same sequence as the left listener, using the right-pressed flag.
	 */
	private View.OnTouchListener touchListenerMoveRight = new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent motionEvent) {
			if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
				mITransformCallback.goneSelected();
				mMotionEntity.setRightPressed(true);
				run = true;
				thread = new Thread(runnable);
				thread.start();
			}

			if (motionEvent.getAction() == MotionEvent.ACTION_UP
					|| motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
				run = false;
				if (thread != null)
					try {
						thread.join();
					} catch (InterruptedException e) {

						e.printStackTrace();
					}
				mMotionEntity.setRightPressed(false);
				mMotionEntity.onUpMotionEvent(true);
				mMotionEntity.resetAllGravity();
			}
			return false;
		}
	};

	/**
	 * Same sequence as the left listener, using the top-pressed flag.
	 */
	private View.OnTouchListener touchListenerMoveTop = new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent motionEvent) {
			if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
				mITransformCallback.goneSelected();
				mMotionEntity.setTopPressed(true);
				run = true;
				thread = new Thread(runnable);
				thread.start();
			}

			if (motionEvent.getAction() == MotionEvent.ACTION_UP
					|| motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
				run = false;
				if (thread != null)
					try {
						thread.join();
					} catch (InterruptedException e) {

						e.printStackTrace();
					}
				mMotionEntity.setTopPressed(false);
				mMotionEntity.onUpMotionEvent(true);
				mMotionEntity.resetAllGravity();
			}
			return false;
		}
	};

	/**
	 * Same sequence as the left listener, using the bottom-pressed flag.
	 */
	private View.OnTouchListener touchListenerMoveBottom = new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent motionEvent) {
			if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
				mITransformCallback.goneSelected();
				mMotionEntity.setBottomPressed(true);
				run = true;
				thread = new Thread(runnable);
				thread.start();
			}

			if (motionEvent.getAction() == MotionEvent.ACTION_UP
					|| motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
				run = false;
				if (thread != null)
					try {
						thread.join();
					} catch (InterruptedException e) {

						e.printStackTrace();
					}
				mMotionEntity.setBottomPressed(false);
				mMotionEntity.onUpMotionEvent(true);
				mMotionEntity.resetAllGravity();
			}
			return false;
		}
	};

}
