/*
 * Builds a typed holder for an inflated layout whose root is a HorizontalScrollView containing one
 * required ImageButton. The inflate overloads feed bind, which finds that button by id and wraps
 * it with the root. If the button is missing, bind throws a NullPointerException naming its
 * resource.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

public final class FragmentAnimInOutBinding implements ViewBinding {
    /**
     * 31 encoded entries, decoded with the value 2336 into the prefix of bind's error message.
     */
    private static final short[] encodedShorts = {2413, 2377, 2387, 2387, 2377, 2382, 2375, 2304, 2386, 2373, 2385, 2389, 2377, 2386, 2373, 2372, 2304, 2390, 2377, 2373, 2391, 2304, 2391, 2377, 2388, 2376, 2304, 2409, 2404, 2330, 2304};

    public final ImageButton btnUnEffect;

    private final HorizontalScrollView rootView;

    private FragmentAnimInOutBinding(HorizontalScrollView horizontalScrollView, ImageButton imageButton) {
        this.rootView = horizontalScrollView;
        this.btnUnEffect = imageButton;
    }

    @Override
    public HorizontalScrollView getRoot() {
        return this.rootView;
    }

    public static FragmentAnimInOutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentAnimInOutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The layout id comes from XOR-ing literals with two values returned by u6e5u6e0u6e5. A
        // true attachToParent requires a non-null viewGroup, because addView is called on it.
        View inflate = layoutInflater.inflate(0x7f0c0566 ^ 0x60e ^ 0xd96 ^ 0xe60 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06e8\u06e8") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06e3\u06e2"), viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentAnimInOutBinding bind(View view) {
        // Only one child is needed, so no running id variable is kept; the id is repeated directly
        // in the failure path. The cast of view to HorizontalScrollView throws ClassCastException
        // if the root has another class.
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.btn_unEffect);
        if (imageButton != null) {
            return new FragmentAnimInOutBinding((HorizontalScrollView) view, imageButton);
        }
        // Reached only when btn_unEffect is absent. Its full resource name is appended to the
        // decoded prefix to form the exception message.
        String resourceName = view.getResources().getResourceName(R.id.btn_unEffect);
        throw new NullPointerException(XorStringDecoder.decodeShorts(encodedShorts, 0, 31, 2336).concat(resourceName));
    }
}
