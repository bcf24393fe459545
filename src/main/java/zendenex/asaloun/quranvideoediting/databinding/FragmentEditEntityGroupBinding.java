/*
 * Wraps a LinearLayout-rooted view tree with typed references to six ImageButton children. inflate
 * builds the tree from a layout resource and passes it to bind. bind looks the buttons up in
 * declaration order and returns a binding only when all six exist; otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

public final class FragmentEditEntityGroupBinding implements ViewBinding {

	/**
	 * Root returned by getRoot. It comes from the LinearLayout cast in bind, made only once every
	 * button is found.
	 */
	private final LinearLayout rootView;

	public final ImageButton btnDelete;

	public final ImageButton btnDone;

	public final ImageButton btnDuplicate;

	public final ImageButton textBtnFormatAlignCenter;

	public final ImageButton textBtnFormatAlignLeft;

	public final ImageButton textBtnFormatAlignRight;

	private FragmentEditEntityGroupBinding(LinearLayout rootView, ImageButton btnDelete,
										   ImageButton btnDone, ImageButton btnDuplicate, ImageButton textBtnFormatAlignCenter,
										   ImageButton textBtnFormatAlignLeft, ImageButton textBtnFormatAlignRight) {
		this.rootView = rootView;
		this.btnDelete = btnDelete;
		this.btnDone = btnDone;
		this.btnDuplicate = btnDuplicate;
		this.textBtnFormatAlignCenter = textBtnFormatAlignCenter;
		this.textBtnFormatAlignLeft = textBtnFormatAlignLeft;
		this.textBtnFormatAlignRight = textBtnFormatAlignRight;
	}

	@Override
	public LinearLayout getRoot() {
		return rootView;
	}

	public static FragmentEditEntityGroupBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * The layout id is the XOR of three literals with the results of two u6e5u6e0u6e5 calls, and
	 * it must name a layout holding all six button ids.
	 */
	public static FragmentEditEntityGroupBinding inflate(LayoutInflater inflater, ViewGroup parent,
														 boolean attachToParent) {
		// Layout resource id is computed at runtime
		View view = inflater.inflate(
				0x7f0c48fc ^ 0x20f3 ^ 0xfef ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e6\u06e2")
						^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e0\u06e5"),
				parent, false);
		// Inflation does not attach, so parent only sets layout params. An attachToParent of true
		// needs a non-null parent.
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}

	public static FragmentEditEntityGroupBinding bind(View rootView) {

		// Holds the id of the lookup in progress, so after the break it names the first missing
		// button. For example, it is R.id.text_btn_format_align_left when the centre button exists
		// but the left one does not.
		int id;
		missingId: {
			id = R.id.btn_delete;
			ImageButton btnDelete = (ImageButton) ViewBindings.findChildViewById(rootView, id);
			if (btnDelete != null) {
				id = R.id.btn_done;
				ImageButton btnDone = (ImageButton) ViewBindings.findChildViewById(rootView, id);
				if (btnDone != null) {
					id = R.id.btn_duplicate;
					ImageButton btnDuplicate = (ImageButton) ViewBindings.findChildViewById(rootView, id);
					if (btnDuplicate != null) {
						id = R.id.text_btn_format_align_center;
						ImageButton textBtnFormatAlignCenter = (ImageButton) ViewBindings.findChildViewById(rootView, id);
						if (textBtnFormatAlignCenter != null) {
							id = R.id.text_btn_format_align_left;
							ImageButton textBtnFormatAlignLeft = (ImageButton) ViewBindings.findChildViewById(rootView, id);
							if (textBtnFormatAlignLeft != null) {
								id = R.id.text_btn_format_align_right;
								ImageButton textBtnFormatAlignRight = (ImageButton) ViewBindings.findChildViewById(rootView, id);
								if (textBtnFormatAlignRight != null) {
									return new FragmentEditEntityGroupBinding((LinearLayout) rootView, btnDelete, btnDone,
											btnDuplicate, textBtnFormatAlignCenter, textBtnFormatAlignLeft,
											textBtnFormatAlignRight);
								}
							}
						}
					}
				}
			}
			break missingId;
		}
		// The message is a prefix decoded from encodedShorts with key 617, followed by the missing
		// id's resource name.
		String message =
				XorStringDecoder.decodeShorts(encodedShorts, 0, encodedShorts.length, 617)
						.concat(rootView.getResources().getResourceName(id));
		throw new NullPointerException(message);
	}

	/**
	 * Decoded only on the failure path, so a successful bind never touches it.
	 */
	private static final short[] encodedShorts = {
			548, 512, 538, 538, 512, 519, 526, 585, 539, 524, 536, 540, 512, 539, 524, 525, 585, 543, 512, 524, 542, 585, 542, 512, 541, 513, 585, 544, 557, 595, 585
	};
}
