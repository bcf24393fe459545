/*
 * Wraps a LinearLayout-rooted view tree with typed references to nine children: two ImageButton
 * steppers, a CheckBox, a RoundRectView, two LinearLayout sections, another ImageButton, a SeekBar
 * and a TextCustumFont label. inflate builds the tree from a layout resource and hands it to bind,
 * which checks each child in declaration order and constructs the binding only when all nine are
 * present. The first absent child ends the search, so later children are never looked up. That
 * child is reported by resource name in a NullPointerException.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.RoundRectView;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.TextCustumFont;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;


public final class FragmentEditColorShapeBinding implements ViewBinding {

	/**
	 * Root returned by getRoot. bind casts its argument to LinearLayout only after all nine
	 * lookups succeed, so a wrong root type surfaces as a ClassCastException at construction.
	 */
	private final LinearLayout rootView;

	public final ImageButton btnDecrement;

	public final ImageButton btnIncrement;

	public final CheckBox checkboxGradient;

	public final RoundRectView hintColorFill;

	public final LinearLayout layoutColor;

	public final LinearLayout layoutEditGradient;

	public final ImageButton pickerColorFill;

	public final SeekBar seekbarEditGradient;

	public final TextCustumFont statusSize;

	private FragmentEditColorShapeBinding(LinearLayout rootView, ImageButton btnDecrement,
										  ImageButton btnIncrement, CheckBox checkboxGradient, RoundRectView hintColorFill,
										  LinearLayout layoutColor, LinearLayout layoutEditGradient, ImageButton pickerColorFill,
										  SeekBar seekbarEditGradient, TextCustumFont statusSize) {
		this.rootView = rootView;
		this.btnDecrement = btnDecrement;
		this.btnIncrement = btnIncrement;
		this.checkboxGradient = checkboxGradient;
		this.hintColorFill = hintColorFill;
		this.layoutColor = layoutColor;
		this.layoutEditGradient = layoutEditGradient;
		this.pickerColorFill = pickerColorFill;
		this.seekbarEditGradient = seekbarEditGradient;
		this.statusSize = statusSize;
	}

	@Override
	public LinearLayout getRoot() {
		return rootView;
	}

	public static FragmentEditColorShapeBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * The layout id is the XOR of three literals with the results of two u6e5u6e0u6e5 calls. A
	 * layout missing any bound id makes bind throw.
	 */
	public static FragmentEditColorShapeBinding inflate(LayoutInflater inflater, ViewGroup parent,
														boolean attachToParent) {
		// Layout resource id is computed at runtime
		View view = inflater.inflate(
				0x7f0c7379 ^ 0x532 ^ 0x1c73 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06e7\u06e4")
						^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6\u06e3\u06e7"),
				parent, false);
		// The view was inflated without attaching, so parent only gave layout params. Adding it
		// here requires parent to be non-null.
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}

	public static FragmentEditColorShapeBinding bind(View rootView) {

		int id;
		missingId: {
			// Each step stores the id before the lookup, so id names the child being checked. If
			// btnDecrement is found but btnIncrement is not, id is R.id.btn_increment when the
			// block breaks.
			id = R.id.btn_decrement;
			ImageButton btnDecrement = (ImageButton) ViewBindings.findChildViewById(rootView, id);
			if (btnDecrement != null) {
				id = R.id.btn_increment;
				ImageButton btnIncrement = (ImageButton) ViewBindings.findChildViewById(rootView, id);
				if (btnIncrement != null) {
					id = R.id.checkbox_gradient;
					CheckBox checkboxGradient = (CheckBox) ViewBindings.findChildViewById(rootView, id);
					if (checkboxGradient != null) {
						id = R.id.hint_color_fill;
						// Each found view is cast to its field's type, so a view of another class
						// under this id throws ClassCastException rather than the missing-view
						// error.
						RoundRectView hintColorFill = (RoundRectView) ViewBindings.findChildViewById(rootView, id);
						if (hintColorFill != null) {
							id = R.id.layout_color;
							LinearLayout layoutColor = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
							if (layoutColor != null) {
								id = R.id.layout_edit_gradient;
								LinearLayout layoutEditGradient = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
								if (layoutEditGradient != null) {
									id = R.id.picker_color_fill;
									ImageButton pickerColorFill = (ImageButton) ViewBindings.findChildViewById(rootView, id);
									if (pickerColorFill != null) {
										id = R.id.seekbar_edit_gradient;
										SeekBar seekbarEditGradient = (SeekBar) ViewBindings.findChildViewById(rootView, id);
										if (seekbarEditGradient != null) {
											id = R.id.status_size;
											TextCustumFont statusSize = (TextCustumFont) ViewBindings.findChildViewById(rootView, id);
											if (statusSize != null) {
												return new FragmentEditColorShapeBinding((LinearLayout) rootView,
														btnDecrement, btnIncrement, checkboxGradient, hintColorFill,
														layoutColor, layoutEditGradient, pickerColorFill, seekbarEditGradient,
														statusSize);
											}
										}
									}
								}
							}
						}
					}
				}
			}
			break missingId;
		}
		// The message is a prefix decoded from encodedShorts with key 967, followed by
		// getResourceName of the missing id.
		String message =
				XorStringDecoder.decodeShorts(encodedShorts, 0, encodedShorts.length, 967)
						.concat(rootView.getResources().getResourceName(id));
		throw new NullPointerException(message);
	}

	private static final short[] encodedShorts = {
			906, 942, 948, 948, 942, 937, 928, 999, 949, 930, 950, 946, 942, 949, 930, 931, 999, 945, 942, 930, 944, 999, 944, 942, 947, 943, 999, 910, 899, 1021, 999
	};
}
