/*
 * Binds the views of one inflated layout to typed final fields, so callers reach each button, icon
 * and label without repeated lookups. A caller either calls inflate, which inflates the layout
 * resource and passes its root to bind, or calls bind directly on a view that is already inflated.
 * bind looks up twenty-six child views by id in a fixed order and builds the binding only when
 * every one is found. The first missing view stops the lookups and raises a NullPointerException
 * that names its id. A binding holds no state besides these view references.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.TextCustumFont;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

/**
 * Instances are created only by bind, through the private constructor, after every lookup has
 * succeeded, so no public field of a created binding is null.
 */
public final class LayoutEditItemTimelineBinding implements ViewBinding {
    // Encoded message prefix for a missing view.
    private static final short[] ENCODED_STRINGS = {2667, 2639, 2645, 2645, 2639, 2632, 2625, 2566, 2644, 2627, 2647,
            2643, 2639, 2644, 2627, 2626, 2566, 2640, 2639, 2627, 2641, 2566, 2641, 2639, 2642, 2638, 2566, 2671, 2658,
            2588, 2566};

    /**
     * The public view fields are final and assigned once in the constructor, and callers read them
     * directly; each one is a descendant of rootView that bind found by its id.
     */
    public final ImageButton btnCursurToStart;

    public final LinearLayout btnDelete;

    public final LinearLayout btnDuplicate;

    public final LinearLayout btnEdit;

    public final ImageButton btnGone;

    public final LinearLayout btnRemplace;

    public final LinearLayout btnSplit;

    public final ImageButton btnToCurrentTime;

    public final LinearLayout fromNow;

    public final LinearLayout fromStart;

    public final ImageView ivCut;

    public final ImageView ivFromNow;

    public final ImageView ivUntilNow;

    public final LinearLayout layoutTrimTime;

    public final TextCustumFont tvCut;

    public final TextCustumFont tvDelete;

    public final TextCustumFont tvDuplicate;

    public final TextCustumFont tvEdit;

    public final TextCustumFont tvFromNow;

    public final TextCustumFont tvFromStart;

    public final TextCustumFont tvRemplace;

    public final TextCustumFont tvUntilNow;

    public final TextCustumFont tvUntilTheEnd;

    public final LinearLayout untilNow;

    public final LinearLayout untilTheEnd;

    /**
     * Typed only as View, so bind accepts any widget class that carries this id.
     */
    public final View view;

    /**
     * Private and exposed only through getRoot, which narrows the ViewBinding return type to
     * LinearLayout so callers need no cast.
     */
    private final LinearLayout rootView;

    /**
     * Stores the references without checks; it is called only from bind, after all twenty-six
     * lookups have returned non-null views.
     */
    private LayoutEditItemTimelineBinding(LinearLayout rootView, ImageButton btnCursurToStart, LinearLayout btnDelete, LinearLayout btnDuplicate, LinearLayout btnEdit, ImageButton btnGone, LinearLayout btnRemplace, LinearLayout btnSplit, ImageButton btnToCurrentTime, LinearLayout fromNow, LinearLayout fromStart, ImageView ivCut, ImageView ivFromNow, ImageView ivUntilNow, LinearLayout layoutTrimTime, TextCustumFont tvCut, TextCustumFont tvDelete, TextCustumFont tvDuplicate, TextCustumFont tvEdit, TextCustumFont tvFromNow, TextCustumFont tvFromStart, TextCustumFont tvRemplace, TextCustumFont tvUntilNow, TextCustumFont tvUntilTheEnd, LinearLayout untilNow, LinearLayout untilTheEnd, View view) {
        this.rootView = rootView;
        this.btnCursurToStart = btnCursurToStart;
        this.btnDelete = btnDelete;
        this.btnDuplicate = btnDuplicate;
        this.btnEdit = btnEdit;
        this.btnGone = btnGone;
        this.btnRemplace = btnRemplace;
        this.btnSplit = btnSplit;
        this.btnToCurrentTime = btnToCurrentTime;
        this.fromNow = fromNow;
        this.fromStart = fromStart;
        this.ivCut = ivCut;
        this.ivFromNow = ivFromNow;
        this.ivUntilNow = ivUntilNow;
        this.layoutTrimTime = layoutTrimTime;
        this.tvCut = tvCut;
        this.tvDelete = tvDelete;
        this.tvDuplicate = tvDuplicate;
        this.tvEdit = tvEdit;
        this.tvFromNow = tvFromNow;
        this.tvFromStart = tvFromStart;
        this.tvRemplace = tvRemplace;
        this.tvUntilNow = tvUntilNow;
        this.tvUntilTheEnd = tvUntilTheEnd;
        this.untilNow = untilNow;
        this.untilTheEnd = untilTheEnd;
        this.view = view;
    }

    /**
     * Returns the same view that was passed to bind, which is the inflated layout root when the
     * binding came from inflate.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the inflater has no parent from which to build layout params for
     * the root; its layout attributes take effect only once the caller adds it to a parent.
     */
    public static LayoutEditItemTimelineBinding inflate(LayoutInflater inflater) {
        // With parent null and attachToParent false, the addView branch is never taken.
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, because parent.addView is called on it;
     * passing a parent with false still lets the inflater build the root's layout params from that
     * parent.
     */
    public static LayoutEditItemTimelineBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Layout resource id, assembled at runtime.
        View root = inflater.inflate(0x7f16b01f ^ 0x11fe ^ 0x66c ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06df\u06e5"), parent, false);
        // The view is attached here, not through the inflater's attach flag, because with that
        // flag set LayoutInflater returns the parent instead of the layout root, and bind needs
        // the layout root.
        if (attachToParent)
            parent.addView(root);
        // If a child is missing, bind throws after the root may already have been added to parent.
        return bind(root);
    }

    /**
     * Each nested level is entered only when the previous lookup returned non-null, so the lookups
     * stop at the first missing view and only that view is reported.
     */
    public static LayoutEditItemTimelineBinding bind(View rootView) {
        // id is set before each lookup, so when a lookup fails it still holds the id of the view
        // that was missing; only the failure path reads it.
        int id = R.id.btn_cursur_to_start;
        // findChildViewById returns null when rootView has no descendant with this id, and does
        // not throw.
        ImageButton btnCursurToStart = ViewBindings.findChildViewById(rootView, R.id.btn_cursur_to_start);
        if (btnCursurToStart != null) {
            // Example: if btn_delete is absent, id already equals R.id.btn_delete when this lookup
            // yields null, every nested if falls through to the end, and the thrown message ends
            // with that id's resource name.
            id = R.id.btn_delete;
            LinearLayout btnDelete = ViewBindings.findChildViewById(rootView, R.id.btn_delete);
            if (btnDelete != null) {
                id = R.id.btn_duplicate;
                LinearLayout btnDuplicate = ViewBindings.findChildViewById(rootView, R.id.btn_duplicate);
                if (btnDuplicate != null) {
                    id = R.id.btn_edit;
                    LinearLayout btnEdit = ViewBindings.findChildViewById(rootView, R.id.btn_edit);
                    if (btnEdit != null) {
                        id = R.id.btnGone;
                        ImageButton btnGone = ViewBindings.findChildViewById(rootView, R.id.btnGone);
                        if (btnGone != null) {
                            id = R.id.btn_remplace;
                            LinearLayout btnRemplace = ViewBindings.findChildViewById(rootView, R.id.btn_remplace);
                            if (btnRemplace != null) {
                                id = R.id.btn_split;
                                LinearLayout btnSplit = ViewBindings.findChildViewById(rootView, R.id.btn_split);
                                if (btnSplit != null) {
                                    id = R.id.btn_to_current_time;
                                    ImageButton btnToCurrentTime = ViewBindings.findChildViewById(rootView, R.id.btn_to_current_time);
                                    if (btnToCurrentTime != null) {
                                        id = R.id.from_now;
                                        LinearLayout fromNow = ViewBindings.findChildViewById(rootView, R.id.from_now);
                                        if (fromNow != null) {
                                            id = R.id.from_start;
                                            LinearLayout fromStart = ViewBindings.findChildViewById(rootView, R.id.from_start);
                                            if (fromStart != null) {
                                                id = R.id.iv_cut;
                                                ImageView ivCut = ViewBindings.findChildViewById(rootView, R.id.iv_cut);
                                                if (ivCut != null) {
                                                    id = R.id.iv_from_now;
                                                    ImageView ivFromNow = ViewBindings.findChildViewById(rootView, R.id.iv_from_now);
                                                    if (ivFromNow != null) {
                                                        id = R.id.iv_until_now;
                                                        ImageView ivUntilNow = ViewBindings.findChildViewById(rootView, R.id.iv_until_now);
                                                        if (ivUntilNow != null) {
                                                            id = R.id.layout_trim_time;
                                                            LinearLayout layoutTrimTime = ViewBindings.findChildViewById(rootView, R.id.layout_trim_time);
                                                            if (layoutTrimTime != null) {
                                                                id = R.id.tv_cut;
                                                                TextCustumFont tvCut = ViewBindings.findChildViewById(rootView, R.id.tv_cut);
                                                                if (tvCut != null) {
                                                                    id = R.id.tv_delete;
                                                                    TextCustumFont tvDelete = ViewBindings.findChildViewById(rootView, R.id.tv_delete);
                                                                    if (tvDelete != null) {
                                                                        id = R.id.tv_duplicate;
                                                                        TextCustumFont tvDuplicate = ViewBindings.findChildViewById(rootView, R.id.tv_duplicate);
                                                                        if (tvDuplicate != null) {
                                                                            id = R.id.tv_edit;
                                                                            TextCustumFont tvEdit = ViewBindings.findChildViewById(rootView, R.id.tv_edit);
                                                                            if (tvEdit != null) {
                                                                                id = R.id.tv_from_now;
                                                                                TextCustumFont tvFromNow = ViewBindings.findChildViewById(rootView, R.id.tv_from_now);
                                                                                if (tvFromNow != null) {
                                                                                    id = R.id.tv_from_start;
                                                                                    TextCustumFont tvFromStart = ViewBindings.findChildViewById(rootView, R.id.tv_from_start);
                                                                                    if (tvFromStart != null) {
                                                                                        id = R.id.tv_remplace;
                                                                                        TextCustumFont tvRemplace = ViewBindings.findChildViewById(rootView, R.id.tv_remplace);
                                                                                        if (tvRemplace != null) {
                                                                                            id = R.id.tv_until_now;
                                                                                            TextCustumFont tvUntilNow = ViewBindings.findChildViewById(rootView, R.id.tv_until_now);
                                                                                            if (tvUntilNow != null) {
                                                                                                id = R.id.tv_until_the_end;
                                                                                                TextCustumFont tvUntilTheEnd = ViewBindings.findChildViewById(rootView, R.id.tv_until_the_end);
                                                                                                if (tvUntilTheEnd != null) {
                                                                                                    id = R.id.until_now;
                                                                                                    LinearLayout untilNow = ViewBindings.findChildViewById(rootView, R.id.until_now);
                                                                                                    if (untilNow != null) {
                                                                                                        id = R.id.until_the_end;
                                                                                                        LinearLayout untilTheEnd = ViewBindings.findChildViewById(rootView, R.id.until_the_end);
                                                                                                        if (untilTheEnd != null) {
                                                                                                            id = R.id.view;
                                                                                                            View view = ViewBindings.findChildViewById(rootView, R.id.view);
                                                                                                            // Only this innermost branch returns; the cast
                                                                                                            // assumes the root is a LinearLayout and throws
                                                                                                            // ClassCastException for any other root type.
                                                                                                            if (view != null)
                                                                                                                return new LayoutEditItemTimelineBinding((LinearLayout)rootView, btnCursurToStart, btnDelete, btnDuplicate, btnEdit, btnGone, btnRemplace, btnSplit, btnToCurrentTime, fromNow, fromStart, ivCut, ivFromNow, ivUntilNow, layoutTrimTime, tvCut, tvDelete, tvDuplicate, tvEdit, tvFromNow, tvFromStart, tvRemplace, tvUntilNow, tvUntilTheEnd, untilNow, untilTheEnd, view);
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null; getResourceName turns the stored id into
        // its full resource name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        // The message prefix comes from decoding the whole 31-element ENCODED_STRINGS array, and
        // the missing view's resource name is appended to it, so the failure appears where the
        // binding is created rather than at the first use of a field.
        throw new NullPointerException(XorStringDecoder.decodeShorts(ENCODED_STRINGS, 0, 31, 2598).concat(resourceName));
    }
}
