/*
 * Builds a typed holder for an inflated layout whose root is a RelativeLayout. It exposes five
 * children: two ImageButtons, a FrameLayout, a LinearLayout and a Material TabLayout. Both inflate
 * overloads route into bind, which looks up each child by id in order and builds the holder only
 * if all five exist. Otherwise it throws a NullPointerException naming the first missing id.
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
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

public final class FragmentAddImageBinding implements ViewBinding {
    /**
     * 31 encoded entries, decoded with the value 923 into the prefix of the missing-view message
     * in bind.
     */
    private static final short[] encodedShorts = {982, 1010, 1000, 1000, 1010, 1013, 1020, 955, 1001, 1022, 1002, 1006, 1010, 1001, 1022, 1023, 955, 1005, 1010, 1022, 1004, 955, 1004, 1010, 1007, 1011, 955, 978, 991, 929, 955};

    public final ImageButton btnUploadImg;

    public final FrameLayout container;

    public final ImageButton doneBtn;

    public final LinearLayout layout;

    /**
     * The view given to bind, cast to RelativeLayout, so the layout's top-level element must be a
     * RelativeLayout.
     */
    private final RelativeLayout rootView;

    public final TabLayout tabLayout;

    /**
     * Only bind calls this, with the children in lookup order. The two ImageButton parameters have
     * the same type, so their order decides which field gets which button.
     */
    private FragmentAddImageBinding(RelativeLayout relativeLayout, ImageButton imageButton, FrameLayout frameLayout, ImageButton imageButton2, LinearLayout linearLayout, TabLayout tabLayout) {
        this.rootView = relativeLayout;
        this.btnUploadImg = imageButton;
        this.container = frameLayout;
        this.doneBtn = imageButton2;
        this.layout = linearLayout;
        this.tabLayout = tabLayout;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static FragmentAddImageBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentAddImageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The layout id is computed by XOR-ing literals with one value returned by u6e5u6e0u6e5.
        // The inflater never attaches the view itself.
        View inflate = layoutInflater.inflate(0x7f16dbc5 ^ 0x12c ^ 0x13fa ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e2\u06e6"), viewGroup, false);
        // Calls addView on viewGroup, so passing true together with a null viewGroup throws
        // NullPointerException.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentAddImageBinding bind(View view) {
        // i is updated before each lookup, so at the throw it names the first id that was not
        // found. For example, with btn_upload_img and container present but doneBtn absent, the
        // message ends with the resource name of doneBtn.
        int i = R.id.btn_upload_img;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.btn_upload_img);
        if (imageButton != null) {
            i = R.id.container;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.container);
            if (frameLayout != null) {
                i = R.id.doneBtn;
                ImageButton imageButton2 = (ImageButton) ViewBindings.findChildViewById(view, R.id.doneBtn);
                if (imageButton2 != null) {
                    i = R.id.layout;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout);
                    if (linearLayout != null) {
                        i = R.id.tab_layout;
                        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tab_layout);
                        if (tabLayout != null) {
                            // Reached only after all five lookups returned non-null views. The
                            // ImageButton order here must match the constructor parameters.
                            return new FragmentAddImageBinding((RelativeLayout) view, imageButton, frameLayout, imageButton2, linearLayout, tabLayout);
                        }
                    }
                }
            }
        }
        // Resolves the failed id to its full resource name for the exception message.
        String resourceName = view.getResources().getResourceName(i);
        // The exception text is the decoded prefix joined to that name.
        throw new NullPointerException(XorStringDecoder.decodeShorts(encodedShorts, 0, 31, 923).concat(resourceName));
    }
}
