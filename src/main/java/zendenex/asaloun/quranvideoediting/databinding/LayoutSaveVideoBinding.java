/*
 * Binds the save-video options layout, a LinearLayout root holding a nested LinearLayout, two
 * RecyclerViews, text views for the 480p, 720p and 1080p resolutions, text views for 15, 25, 30
 * and 60 fps, and two heading text views. The inflate overloads inflate the layout and pass it to
 * bind. bind resolves all twelve child views by id, stopping and throwing at the first missing
 * one, or returns an instance whose public fields are all set. Callers then reach the views
 * through these fields and getRoot.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.TextCustumFont;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

public final class LayoutSaveVideoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layout1;

    @NonNull
    public final RecyclerView layoutFrame;

    @NonNull
    public final RecyclerView layoutResolution;

    @NonNull
    public final TextCustumFont tv1080p;

    @NonNull
    public final TextCustumFont tv15Fps;

    @NonNull
    public final TextCustumFont tv25Fps;

    @NonNull
    public final TextCustumFont tv30Fps;

    @NonNull
    public final TextCustumFont tv480p;

    @NonNull
    public final TextCustumFont tv60Fps;

    @NonNull
    public final TextCustumFont tv720p;

    @NonNull
    public final TextCustumFont tvFrameRate;

    @NonNull
    public final TextCustumFont tvResolution;

    /**
     * Private; only bind calls it, after each of the twelve lookups has returned a view, so none
     * of the arguments is null.
     */
    private LayoutSaveVideoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout1,
            @NonNull RecyclerView layoutFrame, @NonNull RecyclerView layoutResolution,
            @NonNull TextCustumFont tv1080p, @NonNull TextCustumFont tv15Fps,
            @NonNull TextCustumFont tv25Fps, @NonNull TextCustumFont tv30Fps,
            @NonNull TextCustumFont tv480p, @NonNull TextCustumFont tv60Fps,
            @NonNull TextCustumFont tv720p, @NonNull TextCustumFont tvFrameRate,
            @NonNull TextCustumFont tvResolution) {
        this.rootView = rootView;
        this.layout1 = layout1;
        this.layoutFrame = layoutFrame;
        this.layoutResolution = layoutResolution;
        this.tv1080p = tv1080p;
        this.tv15Fps = tv15Fps;
        this.tv25Fps = tv25Fps;
        this.tv30Fps = tv30Fps;
        this.tv480p = tv480p;
        this.tv60Fps = tv60Fps;
        this.tv720p = tv720p;
        this.tvFrameRate = tvFrameRate;
        this.tvResolution = tvResolution;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSaveVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSaveVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout resource id is computed at run time.
        View root = inflater.inflate(0x7f16df14 ^ 0x1ac2 ^ 0x79c ^ 0x38b
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6\u06df\u06e5"), parent, false);
        // Attachment is done by hand after a detached inflate; attachToParent true with a null
        // parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so if a view is missing the exception is thrown while
        // the inflated root stays added to parent.
        return bind(root);
    }

    @NonNull
    public static LayoutSaveVideoBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            // Lookups run in this order, which decides which id the exception reports when several
            // views are absent.
            id = R.id.layout_1;
            LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
            if (layout1 == null) {
                break missingId;
            }

            id = R.id.layout_frame;
            // The result is assigned to a RecyclerView; if the view with this id is of another
            // type, a ClassCastException is raised here instead of the NullPointerException below.
            RecyclerView layoutFrame = ViewBindings.findChildViewById(rootView, id);
            if (layoutFrame == null) {
                break missingId;
            }

            id = R.id.layout_resolution;
            RecyclerView layoutResolution = ViewBindings.findChildViewById(rootView, id);
            if (layoutResolution == null) {
                break missingId;
            }

            id = R.id.tv_1080p;
            TextCustumFont tv1080p = ViewBindings.findChildViewById(rootView, id);
            if (tv1080p == null) {
                break missingId;
            }

            id = R.id.tv_15_fps;
            TextCustumFont tv15Fps = ViewBindings.findChildViewById(rootView, id);
            if (tv15Fps == null) {
                break missingId;
            }

            id = R.id.tv_25_fps;
            TextCustumFont tv25Fps = ViewBindings.findChildViewById(rootView, id);
            if (tv25Fps == null) {
                break missingId;
            }

            id = R.id.tv_30_fps;
            TextCustumFont tv30Fps = ViewBindings.findChildViewById(rootView, id);
            if (tv30Fps == null) {
                break missingId;
            }

            id = R.id.tv_480p;
            TextCustumFont tv480p = ViewBindings.findChildViewById(rootView, id);
            if (tv480p == null) {
                break missingId;
            }

            id = R.id.tv_60_fps;
            TextCustumFont tv60Fps = ViewBindings.findChildViewById(rootView, id);
            if (tv60Fps == null) {
                break missingId;
            }

            id = R.id.tv_720p;
            TextCustumFont tv720p = ViewBindings.findChildViewById(rootView, id);
            if (tv720p == null) {
                break missingId;
            }

            id = R.id.tv_frame_rate;
            TextCustumFont tvFrameRate = ViewBindings.findChildViewById(rootView, id);
            if (tvFrameRate == null) {
                break missingId;
            }

            id = R.id.tv_resolution;
            TextCustumFont tvResolution = ViewBindings.findChildViewById(rootView, id);
            if (tvResolution == null) {
                break missingId;
            }

            // Only reached with all twelve views found; rootView itself must be a LinearLayout or
            // the cast throws ClassCastException.
            return new LayoutSaveVideoBinding((LinearLayout) rootView, layout1, layoutFrame,
                    layoutResolution, tv1080p, tv15Fps, tv25Fps, tv30Fps, tv480p, tv60Fps, tv720p,
                    tvFrameRate, tvResolution);
        }
        // id holds the lookup that failed. If only tv_480p is missing, layout_1 through tv_30_fps
        // succeed and the resource name of tv_480p is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Decodes the 31-value prefix from encoded with 1125 as the last argument and appends the
        // missing resource name; each binding here uses the same scheme with a different value.
        throw new NullPointerException(XorStringDecoder.decodeShorts(encoded,0,31,1125).concat(missingId));
    }
    /**
     * 31 values, the count decodeShorts is told to read.
     */
    private static final short[] encoded = {1064, 1036, 1046, 1046, 1036, 1035, 1026, 1093, 1047, 1024, 1044, 1040, 1036, 1047, 1024, 1025, 1093, 1043, 1036, 1024, 1042, 1093, 1042, 1036, 1041, 1037, 1093, 1068, 1057, 1119, 1093};
}
