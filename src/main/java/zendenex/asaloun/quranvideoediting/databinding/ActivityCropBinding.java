package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.crop.CropImageView;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;


/**
 * View binding class for the crop layout.
 * This class provides direct access to the UI elements (Views) defined in the layout file,
 * such as the image cropping view, menu buttons, and status indicators.
 */
public final class ActivityCropBinding implements ViewBinding {

    /** The root view of the layout, which is a FrameLayout in this case. */
    private final FrameLayout rootView;

    /** Button to flip the image horizontally. */
    public final ImageButton cropImageMenuFlipHorizontally;

    /** Button to flip the image vertically. */
    public final ImageButton cropImageMenuFlipVertically;

    /** Button to rotate the image counter-clockwise (left). */
    public final ImageButton cropImageMenuRotateLeft;

    /** Button to rotate the image clockwise (right). */
    public final ImageButton cropImageMenuRotateRight;

    /** The main view used for cropping the image. */
    public final CropImageView cropImageView;

    /** The container used to display progress. */
    public final FrameLayout progress;

    /** The root layout container; the same view as rootView. */
    public final FrameLayout rootStudio;

    /** The RecyclerView displaying available aspect ratios. */
    public final RecyclerView rvAspect;

    /** The TextView used to display the current crop dimensions. */
    public final TextView statusDimension;

    /** The view with the id "view". */
    public final View view;

    /**
     * Private so that only bind creates instances. bind checks every view for null before calling
     * this, so no field is ever null.
     */
    private ActivityCropBinding(FrameLayout rootView,
                                ImageButton cropImageMenuFlipHorizontally,
                                ImageButton cropImageMenuFlipVertically,
                                ImageButton cropImageMenuRotateLeft,
                                ImageButton cropImageMenuRotateRight,
                                CropImageView cropImageView,
                                FrameLayout progress,
                                FrameLayout rootStudio,
                                RecyclerView rvAspect,
                                TextView statusDimension,
                                View view) {
        this.rootView = rootView;
        this.cropImageMenuFlipHorizontally = cropImageMenuFlipHorizontally;
        this.cropImageMenuFlipVertically = cropImageMenuFlipVertically;
        this.cropImageMenuRotateLeft = cropImageMenuRotateLeft;
        this.cropImageMenuRotateRight = cropImageMenuRotateRight;
        this.cropImageView = cropImageView;
        this.progress = progress;
        this.rootStudio = rootStudio;
        this.rvAspect = rvAspect;
        this.statusDimension = statusDimension;
        this.view = view;
    }

    /**
     * Returns the root view of the layout. This is mandatory for ViewBinding.
     *
     * @return The FrameLayout root view.
     */
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Static binding method: Inflates the layout and returns an instance of ViewBinding.
     *
     * @param inflater The LayoutInflater object used to inflate the layout.
     * @return An instance of ActivityCropBinding.
     */
    public static ActivityCropBinding inflate(LayoutInflater inflater) {
        // Without a parent, the layout params declared on the layout's root element are not
        // applied, and the view is left unattached.
        return inflate(inflater, null, false);
    }

    /**
     * Static binding method: Inflates the layout and returns an instance of ViewBinding,
     * specifying whether to attach it to a root ViewGroup.
     *
     * @param inflater The LayoutInflater object used to inflate the layout.
     * @param parent The ViewGroup to attach the layout to, can be null.
     * @param attachToParent True to attach the layout to the parent ViewGroup, false otherwise.
     * @return An instance of ActivityCropBinding.
     */
    public static ActivityCropBinding inflate(LayoutInflater inflater,
                                              ViewGroup parent,
                                              boolean attachToParent) {
        // Layout resource id
        View root = inflater.inflate(0x7f0c7eb7 ^ 0x1e45 ^ 0x60f ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e6\u06e3")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e5\u06df"), parent, false);
        // The inflate call above always passes false, so the returned view is the layout root
        // whether or not it is attached here. parent must be non-null when attachToParent is true,
        // or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Static method to bind the views from the inflated layout to the ViewBinding instance.
     *
     * @param rootView The inflated root view.
     * @return An instance of ActivityCropBinding with all views found and assigned.
     */
    public static ActivityCropBinding bind(View rootView) {
        int id;
        // Each lookup stores its id before searching, so on a break id names the first view that
        // was not found. Views after that one are never searched.
        missingId: {
            // Find Flip Horizontal Button
            id = R.id.crop_image_menu_flip_horizontally;
            // findChildViewById is generic, so a view of the wrong type under this id throws
            // ClassCastException at the assignment rather than reaching the null check.
            ImageButton cropImageMenuFlipHorizontally = ViewBindings.findChildViewById(rootView, id);
            if (cropImageMenuFlipHorizontally == null) {
                break missingId;
            }
            // Find Flip Vertical Button
            id = R.id.crop_image_menu_flip_vertically;
            ImageButton cropImageMenuFlipVertically = ViewBindings.findChildViewById(rootView, id);
            if (cropImageMenuFlipVertically == null) {
                break missingId;
            }
            // Find Rotate Left Button
            id = R.id.crop_image_menu_rotate_left;
            ImageButton cropImageMenuRotateLeft = ViewBindings.findChildViewById(rootView, id);
            if (cropImageMenuRotateLeft == null) {
                break missingId;
            }
            // Find Rotate Right Button
            id = R.id.crop_image_menu_rotate_right;
            ImageButton cropImageMenuRotateRight = ViewBindings.findChildViewById(rootView, id);
            if (cropImageMenuRotateRight == null) {
                break missingId;
            }
            // Find Crop Image View
            id = R.id.cropImageView;
            CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
            if (cropImageView == null) {
                break missingId;
            }
            // Find Progress View
            id = R.id.progress;
            FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }
            // The root view itself serves as rootStudio
            FrameLayout root = (FrameLayout) rootView;
            // Find Aspect RecyclerView
            id = R.id.rv_aspect;
            // The root cast just above runs before this lookup. If the layout root is not a
            // FrameLayout, it throws ClassCastException, and rv_aspect, status_dimension and view
            // are never checked.
            RecyclerView rvAspect = ViewBindings.findChildViewById(rootView, id);
            if (rvAspect == null) {
                break missingId;
            }
            // Find Status Dimension TextView
            id = R.id.status_dimension;
            TextView statusDimension = ViewBindings.findChildViewById(rootView, id);
            if (statusDimension == null) {
                break missingId;
            }
            // Find the view with id "view"
            id = R.id.view;
            // Declared as a plain View, so any view type carrying this id is accepted.
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // root and rootView are the same object, so rootStudio and getRoot() return the same
            // FrameLayout.
            return new ActivityCropBinding((FrameLayout) rootView,
                    cropImageMenuFlipHorizontally, cropImageMenuFlipVertically,
                    cropImageMenuRotateLeft, cropImageMenuRotateRight,
                    cropImageView, progress, root, rvAspect, statusDimension, view);
        }
        // Reached only through a break, so id is one of the R.id values assigned above, and the
        // message ends with that resource's name.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(XorStringDecoder.decodeShorts(encodedShorts, 0, 31, 2171).concat(missingIdName));
    }

    /**
     * bind passes offset 0 and count 31, which covers the whole array. The array length must keep
     * matching that count.
     */
    private static final short[] encodedShorts = {2102, 2066, 2056, 2056, 2066, 2069, 2076, 2139, 2057, 2078, 2058, 2062, 2066, 2057, 2078, 2079, 2139, 2061, 2066, 2078, 2060, 2139, 2060, 2066, 2063, 2067, 2139, 2098, 2111, 2113, 2139};
}
