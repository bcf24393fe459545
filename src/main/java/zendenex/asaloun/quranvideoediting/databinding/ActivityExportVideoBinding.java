package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.TextCustumFont;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;


/**
 * View binding class for the export video layout.
 * This class provides direct access to the UI elements defined in the layout file
 * related to the export progress screen and the bug reporting section.
 */
public final class ActivityExportVideoBinding implements ViewBinding {

    /** The root view of the layout, which is a RelativeLayout. */
    private final RelativeLayout rootView;

    /** Button to cancel the video export process. */
    public final TextCustumFont btnCancel;

    /** Button to send a bug report. */
    public final TextCustumFont btnSendBug;

    /** General hint or instructional text. */
    public final TextCustumFont hint;

    /** Contextual hint or informational text related to bug reporting. */
    public final TextCustumFont hintBug;

    /** Layout containing the user interface for reporting a bug. */
    public final RelativeLayout layoutReportBug;

    /** Circular progress indicator for visualizing export progress. */
    public final CircularProgressIndicator progress;

    /** Text view used to display the export progress. */
    public final TextCustumFont tvProgress;

    /**
     * Private so that only bind creates instances. bind passes only views it has found, so every
     * field is non-null.
     */
    private ActivityExportVideoBinding(RelativeLayout rootView,
                                       TextCustumFont btnCancel,
                                       TextCustumFont btnSendBug,
                                       TextCustumFont hint,
                                       TextCustumFont hintBug,
                                       RelativeLayout layoutReportBug,
                                       CircularProgressIndicator progress,
                                       TextCustumFont tvProgress) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSendBug = btnSendBug;
        this.hint = hint;
        this.hintBug = hintBug;
        this.layoutReportBug = layoutReportBug;
        this.progress = progress;
        this.tvProgress = tvProgress;
    }

    /**
     * Returns the root view of the layout. This is mandatory for ViewBinding.
     *
     * @return The RelativeLayout root view.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Static binding method: Inflates the layout and returns an instance of ViewBinding.
     *
     * @param inflater The LayoutInflater object used to inflate the layout.
     * @return An instance of ActivityExportVideoBinding.
     */
    public static ActivityExportVideoBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root element's layout params are not applied and the view is
        // not attached.
        return inflate(inflater, null, false);
    }

    /**
     * Static binding method: Inflates the layout and returns an instance of ViewBinding,
     * specifying whether to attach it to a root ViewGroup.
     *
     * @param inflater The LayoutInflater object used to inflate the layout.
     * @param parent The ViewGroup to attach the layout to, can be null.
     * @param attachToParent True to attach the layout to the parent ViewGroup, false otherwise.
     * @return An instance of ActivityExportVideoBinding.
     */
    public static ActivityExportVideoBinding inflate(LayoutInflater inflater,
                                                     ViewGroup parent,
                                                     boolean attachToParent) {
        // Layout resource id
        View root = inflater.inflate(0x7f0c18b7 ^ 0x182a ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e4\u06e6")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e8\u06e3"), parent, false);
        // Attaching is done here, not by the inflater, which always gets false. parent must be
        // non-null when attachToParent is true, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Static method to bind the views from the inflated layout to the ViewBinding instance.
     *
     * @param rootView The inflated root view.
     * @return An instance of ActivityExportVideoBinding with all views found and assigned.
     */
    public static ActivityExportVideoBinding bind(View rootView) {
        int id;
        // id is updated before each lookup, so after a break it identifies the first missing view.
        // Lookups stop at the first miss.
        missingId: {
            // Find Cancel Button
            id = R.id.btn_cancel;
            TextCustumFont btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }
            // Find Send Bug Button
            id = R.id.btn_send_bug;
            TextCustumFont btnSendBug = ViewBindings.findChildViewById(rootView, id);
            if (btnSendBug == null) {
                break missingId;
            }
            // Find General Hint TextView
            id = R.id.hint;
            TextCustumFont hint = ViewBindings.findChildViewById(rootView, id);
            if (hint == null) {
                break missingId;
            }
            // Find Bug Hint TextView
            id = R.id.hint_bug;
            TextCustumFont hintBug = ViewBindings.findChildViewById(rootView, id);
            if (hintBug == null) {
                break missingId;
            }
            // Find Report Bug Layout
            id = R.id.layout_report_bug;
            RelativeLayout layoutReportBug = ViewBindings.findChildViewById(rootView, id);
            if (layoutReportBug == null) {
                break missingId;
            }
            // Find Progress Indicator
            id = R.id.progress;
            // R.id.progress must be a CircularProgressIndicator in this layout. With a different
            // view type under this id, the generic return throws ClassCastException here.
            CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }
            // Find Progress TextView
            id = R.id.tv_progress;
            TextCustumFont tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a RelativeLayout.
            return new ActivityExportVideoBinding((RelativeLayout) rootView,
                    btnCancel, btnSendBug, hint, hintBug, layoutReportBug, progress, tvProgress);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        // The message is the text from encodedShorts followed by the resource name of the first
        // missing view.
        throw new NullPointerException(XorStringDecoder.decodeShorts(encodedShorts, 0, 31, 1969).concat(missingIdName));
    }

    /**
     * bind reads 31 entries from index 0, which is the full array, so its length must stay at that
     * count.
     */
    private static final short[] encodedShorts = {2044, 2008, 1986, 1986, 2008, 2015, 2006, 1937, 1987, 2004, 1984, 1988, 2008, 1987, 2004, 2005, 1937, 1991, 2008, 2004, 1990, 1937, 1990, 2008, 1989, 2009, 1937, 2040, 2037, 1931, 1937};
}
