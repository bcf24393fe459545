/*
 * Binds the views of a RelativeLayout-rooted screen (a VideoView, play and back buttons, a seek
 * bar and two time labels) to typed final fields. inflate builds the layout from a resource id
 * computed at run time and passes the root to bind, which looks up each child by id in a fixed
 * order. bind throws a NullPointerException naming the first id it cannot find, so the private
 * constructor only ever receives non-null views. The root appears both as rootView behind getRoot
 * and as the public main field.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.TextCustumFont;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;


public final class ActivityFullscreenVideoBinding implements ViewBinding {
    /**
     * Encoded message prefix, decoded in bind with offset 0, length 31 and key 444, then joined
     * with the missing view's resource name.
     */
    private static final short[] ENCODED = {497, 469, 463, 463, 469, 466, 475, 412, 462, 473, 461, 457, 469, 462, 473,
            472, 412, 458, 469, 473, 459, 412, 459, 469, 456, 468, 412, 501, 504, 390, 412};

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton btnOnBack;

    @NonNull
    public final ImageButton btnPlay;

    @NonNull
    public final LinearLayout controlsLayout;

    @NonNull
    public final VideoView mVideoView;

    /**
     * Filled by casting the root view, not by id lookup, so it is the same object that getRoot
     * returns.
     */
    @NonNull
    public final RelativeLayout main;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final TextCustumFont tvTime;

    @NonNull
    public final TextCustumFont tvTimeEnd;

    private ActivityFullscreenVideoBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageButton btnOnBack, @NonNull ImageButton btnPlay,
            @NonNull LinearLayout controlsLayout, @NonNull VideoView mVideoView,
            @NonNull RelativeLayout main, @NonNull SeekBar seekBar,
            @NonNull TextCustumFont tvTime, @NonNull TextCustumFont tvTimeEnd) {
        this.rootView = rootView;
        this.btnOnBack = btnOnBack;
        this.btnPlay = btnPlay;
        this.controlsLayout = controlsLayout;
        this.mVideoView = mVideoView;
        this.main = main;
        this.seekBar = seekBar;
        this.tvTime = tvTime;
        this.tvTimeEnd = tvTimeEnd;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFullscreenVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout id is the XOR of two literals and two ints returned by the u6e5u6e0u6e5 call. If
     * the result resolves to another layout, bind fails at its first missing id. Inflation never
     * attaches, so bind receives the inflated root rather than the parent.
     */
    @NonNull
    public static ActivityFullscreenVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout resource id computed at runtime
        View root = inflater.inflate(0x7f0c29a6 ^ 0x25c2 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e0\u06e3")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06e4\u06e6"), parent, false);
        // Attaching by hand dereferences parent, so a non-null parent is required whenever
        // attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFullscreenVideoBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it naming the missing view. A wrong view
        // class at an id throws ClassCastException at the assignment instead.
        missingId: {
            id = R.id.btn_onBack;
            ImageButton btnOnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnOnBack == null) {
                break missingId;
            }

            id = R.id.btnPlay;
            ImageButton btnPlay = ViewBindings.findChildViewById(rootView, id);
            if (btnPlay == null) {
                break missingId;
            }

            id = R.id.controls_layout;
            LinearLayout controlsLayout = ViewBindings.findChildViewById(rootView, id);
            if (controlsLayout == null) {
                break missingId;
            }

            id = R.id.mVideoView;
            VideoView mVideoView = ViewBindings.findChildViewById(rootView, id);
            if (mVideoView == null) {
                break missingId;
            }

            // findChildViewById searches only below the root, so the root is cast directly, and
            // this throws ClassCastException if it is not a RelativeLayout.
            RelativeLayout main = (RelativeLayout) rootView;

            id = R.id.seek_bar;
            SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextCustumFont tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_time_end;
            TextCustumFont tvTimeEnd = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeEnd == null) {
                break missingId;
            }

            return new ActivityFullscreenVideoBinding((RelativeLayout) rootView, btnOnBack, btnPlay,
                    controlsLayout, mVideoView, main, seekBar, tvTime, tvTimeEnd);
        }
        // Builds the message from the full resource name of the last id tried, in the form
        // package:id/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(
                XorStringDecoder.decodeShorts(ENCODED, 0, 31, 444).concat(missingId)
        );
    }
}
