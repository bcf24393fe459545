/*
 * Wraps a LinearLayout-rooted view tree with typed references to its ProgressBar and RecyclerView
 * children. inflate builds the tree from a layout resource, optionally attaches it, and passes it
 * to bind. bind looks each child up by id and either returns the binding or throws a
 * NullPointerException naming the first missing id.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

public final class FragmentDynamicBgBinding implements ViewBinding {

	private final LinearLayout rootView;

	public final ProgressBar progress;

	public final RecyclerView rvDynamicBg;

	private FragmentDynamicBgBinding(LinearLayout rootView, ProgressBar progress, RecyclerView rvDynamicBg) {
		this.rootView = rootView;
		this.progress = progress;
		this.rvDynamicBg = rvDynamicBg;
	}

	@Override
	public LinearLayout getRoot() {
		return rootView;
	}

	public static FragmentDynamicBgBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * The layout id is the XOR of the literal constants with the results of two u6e5u6e0u6e5
	 * calls, and the inflated tree must hold both child ids or bind throws.
	 */
	public static FragmentDynamicBgBinding inflate(LayoutInflater inflater, ViewGroup parent,
												   boolean attachToParent) {
		// Layout resource id is computed at runtime
		View view = inflater.inflate(
				0x7f0c7953 ^ 0x82e ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e0\u06df")
						^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06df\u06e7"),
				parent, false);
		// Inflation never attaches, so parent only supplies layout params. Attaching is done here
		// and needs a non-null parent.
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}

	public static FragmentDynamicBgBinding bind(View rootView) {

		// id is set before each lookup, so a break leaves it at the first missing child. For
		// example, it stays at R.id.rv_dynamic_bg when only the list is absent.
		int id;
		missingId: {
			id = R.id.progress;
			ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
			if (progress != null) {
				id = R.id.rv_dynamic_bg;
				RecyclerView rvDynamicBg = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
				if (rvDynamicBg != null) {
					return new FragmentDynamicBgBinding((LinearLayout) rootView, progress, rvDynamicBg);
				}
			}
			break missingId;
		}
		String message =
				XorStringDecoder.decodeShorts(encodedShorts, 0, encodedShorts.length, 2907)
						.concat(rootView.getResources().getResourceName(id));
		throw new NullPointerException(message);
	}

	private static final short[] encodedShorts = {
			2838, 2866, 2856, 2856, 2866, 2869, 2876, 2939, 2857, 2878, 2858, 2862, 2866, 2857, 2878, 2879, 2939, 2861, 2866, 2878, 2860, 2939, 2860, 2866, 2863, 2867, 2939, 2834, 2847, 2913, 2939
	};
}
