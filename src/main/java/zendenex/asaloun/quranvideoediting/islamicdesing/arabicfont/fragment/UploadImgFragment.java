/*
 * Shows a single button whose label comes from the given Resources; a click forwards to
 * IUpload.onUpload. getInstance hands out one cached static instance, and onDestroyView clears
 * that instance along with the listener and callback, so the next getInstance call builds a fresh
 * fragment.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.databinding.FragmentUploadImgBinding;

public class UploadImgFragment extends Fragment {
	static UploadImgFragment instance;
	/**
	 * Later calls return the cached fragment and ignore their arguments until onDestroyView clears
	 * instance.
	 */
	public static synchronized UploadImgFragment getInstance(Resources resources, IUpload upload){
		if(instance == null) {
			instance = new UploadImgFragment(resources, upload);
		}
		return instance;

	}

	/**
	 * Leaves resources null, so onCreateView returns the layout without setting the label or the
	 * click listener.
	 */
	public UploadImgFragment() {}

	public UploadImgFragment(Resources resources, IUpload upload) {
		this.mIUpload = upload;
		this.resources = resources;
	}

	private Resources resources;

	private IUpload mIUpload;

	private View.OnClickListener onClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// The null check matters because onDestroyView sets mIUpload to null.
			if(mIUpload != null) mIUpload.onUpload();
		}
	};


	public interface IUpload{
		void onUpload();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	private FragmentUploadImgBinding mUploadImgBinding;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mUploadImgBinding = FragmentUploadImgBinding.inflate(inflater, container, false);
		View view = mUploadImgBinding.getRoot();
		// With no resources the button text cannot be loaded, so the layout is returned unwired.
		if(resources == null ) return view;
		// View and string ids are computed at runtime
		AppCompatButton button = view.findViewById(0x7f096cb8 ^ 0xde6 ^ 0x16ae ^ 0x97
				^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06df\u06e3") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6\u06e1\u06e4"));
		button.setText(resources.getString(0x7f11152a ^ 0x1d68 ^ 0x1b50 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e4\u06e6")
				^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06df\u06e1")));
		button.setOnClickListener(onClickListener);

		return view;
	}

	@Override
	public void onDestroyView() {
		if(mUploadImgBinding != null){
			mUploadImgBinding.getRoot().removeAllViews();
			mUploadImgBinding = null;
		}

		// Drops the listener and callback, then clears instance so getInstance creates a new
		// fragment next time.
		onClickListener = null;
		mIUpload = null;
		instance = null;
		super.onDestroyView();
	}

}
