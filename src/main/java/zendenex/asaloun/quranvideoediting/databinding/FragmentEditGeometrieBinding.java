/*
 * Wraps a LinearLayout-rooted view tree with typed references to sixteen children: six
 * ImageButtons, five LinearLayouts, a FrameLayout, a TabLayout, a RelativeLayout and two
 * TextCustumFont labels. inflate turns a layout resource into that tree and passes it to bind.
 * bind looks the children up one at a time in declaration order, nesting each check inside the
 * previous one. Only when all sixteen are found does it build the binding; the first missing child
 * stops the search and is named in a NullPointerException.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.TextCustumFont;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;


public final class FragmentEditGeometrieBinding implements ViewBinding {

	/**
	 * Root returned by getRoot. It is set from the LinearLayout cast in bind, which runs only
	 * after all sixteen lookups succeed.
	 */
	private final LinearLayout rootView;

	public final ImageButton btnDelete;

	public final ImageButton btnDuplicate;

	/**
	 * Although named as buttons, the two flip entries are LinearLayouts and bind casts them as
	 * such. The layout must declare them with that type or the cast fails.
	 */
	public final LinearLayout btnFlipHorizantal;

	public final LinearLayout btnFlipVerical;

	public final ImageButton btnMoinsSize;

	public final ImageButton btnOnBack;

	public final ImageButton btnOnBackChild;

	public final ImageButton btnPlusSize;

	public final LinearLayout container;

	public final FrameLayout containerEditText;

	public final LinearLayout layoutBasic;

	public final LinearLayout layoutFlip;

	public final TextCustumFont nameTool;

	public final TabLayout tabLayout;

	public final RelativeLayout toolbar;

	public final TextCustumFont tvSize;

	private FragmentEditGeometrieBinding(LinearLayout rootView, ImageButton btnDelete,
										 ImageButton btnDuplicate, LinearLayout btnFlipHorizantal, LinearLayout btnFlipVerical,
										 ImageButton btnMoinsSize, ImageButton btnOnBack, ImageButton btnOnBackChild,
										 ImageButton btnPlusSize, LinearLayout container, FrameLayout containerEditText,
										 LinearLayout layoutBasic, LinearLayout layoutFlip, TextCustumFont nameTool,
										 TabLayout tabLayout, RelativeLayout toolbar, TextCustumFont tvSize) {
		this.rootView = rootView;
		this.btnDelete = btnDelete;
		this.btnDuplicate = btnDuplicate;
		this.btnFlipHorizantal = btnFlipHorizantal;
		this.btnFlipVerical = btnFlipVerical;
		this.btnMoinsSize = btnMoinsSize;
		this.btnOnBack = btnOnBack;
		this.btnOnBackChild = btnOnBackChild;
		this.btnPlusSize = btnPlusSize;
		this.container = container;
		this.containerEditText = containerEditText;
		this.layoutBasic = layoutBasic;
		this.layoutFlip = layoutFlip;
		this.nameTool = nameTool;
		this.tabLayout = tabLayout;
		this.toolbar = toolbar;
		this.tvSize = tvSize;
	}

	@Override
	public LinearLayout getRoot() {
		return rootView;
	}

	public static FragmentEditGeometrieBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * The layout id here XORs three literals with the result of a single u6e5u6e0u6e5 call. The
	 * layout it names must define every id that bind looks up.
	 */
	public static FragmentEditGeometrieBinding inflate(LayoutInflater inflater, ViewGroup parent,
													   boolean attachToParent) {
		// Layout resource id is computed at runtime
		View view = inflater.inflate(
				0x7f16a7f4 ^ 0x1ea7 ^ 0x32b ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e2\u06e7"),
				parent, false);
		// The tree is inflated unattached, with parent only shaping layout params. Attaching is
		// done here and needs a non-null parent.
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}

	public static FragmentEditGeometrieBinding bind(View rootView) {

		// id is overwritten before each of the sixteen lookups, so when the block breaks it holds
		// the first missing id. If the tab layout is absent, id is R.id.tab_layout, and toolbar
		// and tv_size are never looked up.
		int id;
		missingId: {
			id = R.id.btn_delete;
			ImageButton btnDelete = (ImageButton) ViewBindings.findChildViewById(rootView, id);
			if (btnDelete != null) {
				id = R.id.btn_duplicate;
				ImageButton btnDuplicate = (ImageButton) ViewBindings.findChildViewById(rootView, id);
				if (btnDuplicate != null) {
					id = R.id.btn_flip_horizantal;
					LinearLayout btnFlipHorizantal = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
					if (btnFlipHorizantal != null) {
						id = R.id.btn_flip_verical;
						LinearLayout btnFlipVerical = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
						if (btnFlipVerical != null) {
							id = R.id.btn_moins_size;
							ImageButton btnMoinsSize = (ImageButton) ViewBindings.findChildViewById(rootView, id);
							if (btnMoinsSize != null) {
								id = R.id.btn_onBack;
								ImageButton btnOnBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
								if (btnOnBack != null) {
									id = R.id.btn_onBack_child;
									ImageButton btnOnBackChild = (ImageButton) ViewBindings.findChildViewById(rootView, id);
									if (btnOnBackChild != null) {
										id = R.id.btn_plus_size;
										ImageButton btnPlusSize = (ImageButton) ViewBindings.findChildViewById(rootView, id);
										if (btnPlusSize != null) {
											id = R.id.container;
											LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
											if (container != null) {
												id = R.id.container_edit_text;
												// containerEditText is the only FrameLayout child. A
												// view of any other class under container_edit_text
												// fails the cast with a ClassCastException.
												FrameLayout containerEditText = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
												if (containerEditText != null) {
													id = R.id.layout_basic;
													LinearLayout layoutBasic = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
													if (layoutBasic != null) {
														id = R.id.layout_flip;
														LinearLayout layoutFlip = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
														if (layoutFlip != null) {
															id = R.id.name_tool;
															TextCustumFont nameTool = (TextCustumFont) ViewBindings.findChildViewById(rootView, id);
															if (nameTool != null) {
																id = R.id.tab_layout;
																// TabLayout is the Material Components widget, so
																// the layout must use that class under tab_layout
																// for this cast to succeed.
																TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
																if (tabLayout != null) {
																	id = R.id.toolbar;
																	RelativeLayout toolbar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
																	if (toolbar != null) {
																		id = R.id.tv_size;
																		TextCustumFont tvSize = (TextCustumFont) ViewBindings.findChildViewById(rootView, id);
																		if (tvSize != null) {
																			// Reached only when all sixteen lookups return
																			// non-null. The arguments follow the constructor's
																			// parameter order, which matches the field order.
																			return new FragmentEditGeometrieBinding((LinearLayout) rootView,
																					btnDelete, btnDuplicate, btnFlipHorizantal,
																					btnFlipVerical, btnMoinsSize, btnOnBack,
																					btnOnBackChild, btnPlusSize, container,
																					containerEditText, layoutBasic, layoutFlip,
																					nameTool, tabLayout, toolbar, tvSize);
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
			// Reached on the first null lookup; it skips the constructor and falls through to
			// build the error message.
			break missingId;
		}
		// The message is a prefix decoded from encodedShorts with key 3046, followed by
		// getResourceName of the id left by the failed lookup.
		String message =
				XorStringDecoder.decodeShorts(encodedShorts, 0, encodedShorts.length, 3046)
						.concat(rootView.getResources().getResourceName(id));
		throw new NullPointerException(message);
	}

	/**
	 * Read only on the failure path, so a successful bind never decodes it.
	 */
	private static final short[] encodedShorts = {
			2987, 2959, 2965, 2965, 2959, 2952, 2945, 3014, 2964, 2947, 2967, 2963, 2959, 2964, 2947, 2946, 3014, 2960, 2959, 2947, 2961, 3014, 2961, 2959, 2962, 2958, 3014, 2991, 2978, 3036, 3014
	};
}
