/*
 * Shows an upload button and a horizontal list of three texture drawables. Taps are forwarded to
 * ITextureCallback, as onUpload for the button and addTexture with the tapped position for the
 * list. A single instance is kept in the static field; getInstance reuses it until onDestroyView
 * clears it and releases the adapter, list, binding and listeners. Without the Resources given to
 * the two-argument constructor, only the bare layout is shown.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.databinding.FragmentTextureBinding;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.ImgAdabters;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.common.Common;

import java.util.ArrayList;
import java.util.Arrays;

public class TextureFragment extends Fragment {


    private ITextureCallback mITextureCallback;

    private ImgAdabters imgAdabters;
    private RecyclerView recyclerView;

    public interface ITextureCallback {
        void addTexture(int position);
        void onUpload();
    }

    /**
     * An existing instance is returned as it is, and the new callback and resources are ignored.
     */
    public static synchronized TextureFragment getInstance(ITextureCallback mITextureCallback, Resources resources) {
        if (instance == null) {
            instance = new TextureFragment(mITextureCallback,resources);
        }
        return instance;
    }
    public TextureFragment(ITextureCallback mITextureCallback, Resources resources) {
        this.mITextureCallback = mITextureCallback;
        this.resources = resources;
    }

    private Resources resources;

    static TextureFragment instance;


    public TextureFragment() {

    }

    private FragmentTextureBinding textureBinding ;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        textureBinding = FragmentTextureBinding.inflate(inflater, container, false);
        View rootView = textureBinding.getRoot();

        // A fragment built with the no-argument constructor returns here, so it has no button
        // label, no listeners and no list.
        if (resources == null) {
            return rootView;
        }

        // The button's label comes from the supplied resources and its font from
        // Common.getFontApp.
        AppCompatButton btnUpload = rootView.findViewById(0x7f13445f ^ 0xbe ^ 0x2124 ^ 0xa6b
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06e7\u06df") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e1"));
        btnUpload.setText(resources.getString(0x7f0bb981 ^ 0xe6c ^ 0x1ecf ^ 0x1058 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e4\u06e8")));
        btnUpload.setTypeface(Common.getFontApp(getContext(), resources));
        btnUpload.setOnClickListener(onClickListener);

        // The textures of this build, in a horizontal strip of cells a fifth of the screen wide.
        recyclerView = textureBinding.rv;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Each cell is a fifth of the display width; for example, 1080 pixels gives (int) 216.0 =
        // 216.
        imgAdabters = new ImgAdabters((int) (resources.getDisplayMetrics().widthPixels * 0.2f), iImageAdabters,
                new ArrayList<>(Arrays.asList(R.drawable.bg_texture, R.drawable.bg_bees_panel_texture, R.drawable.bg_stade_football_texture)));
        recyclerView.setAdapter(imgAdabters);

        return rootView;
    }

    // on upload img click
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The null check matters because onDestroyView clears the callback, so a late tap does
            // nothing.
            if (mITextureCallback != null) {
                mITextureCallback.onUpload();
            }
        }
    };

    // on img click
    private ImgAdabters.IImageAdabters iImageAdabters = new ImgAdabters.IImageAdabters() {
        @Override
        public void onAddImg(int postion, boolean state) {
            if (mITextureCallback != null) {
                mITextureCallback.addTexture(postion);
            }
        }
    };

    /**
     * Clearing instance means the next getInstance builds a new fragment. The adapter is detached
     * and the root's children removed before the binding is dropped.
     */
    @Override
    public void onDestroyView() {


        instance = null;
        onClickListener = null;
        mITextureCallback = null;
        iImageAdabters = null;
        if (null != imgAdabters){
            imgAdabters.clear();
            imgAdabters = null;
        }
        if (null != recyclerView){
            recyclerView.setAdapter(null);
            recyclerView = null;
        }

        if (null != textureBinding){
            ((ViewGroup)textureBinding.getRoot()).removeAllViews();
            textureBinding = null;
        }


        super.onDestroyView();
    }





}
