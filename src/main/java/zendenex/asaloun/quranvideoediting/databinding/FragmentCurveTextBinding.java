/*
 * Inflates a layout with a LinearLayout root and binds ten child views by id: two ImageButtons,
 * three TextViews, a LinearLayout, a RecyclerView, two SeekBars and a Material SwitchMaterial.
 * Both inflate overloads pass the inflated root to bind, which checks the children in a fixed
 * order. bind returns the binding only when all ten are present, so every public field is
 * non-null. Otherwise it throws a NullPointerException ending with the missing child's resource
 * name.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;


public final class FragmentCurveTextBinding implements ViewBinding {
    /**
     * Encoded start of the missing-view message. bind decodes all 31 entries with 0, 31 and 665
     * and appends the resource name.
     */
    private static final short[] ENCODED_MESSAGE = {724, 752, 746, 746, 752, 759, 766, 697, 747, 764, 744, 748, 752, 747, 764,
            765, 697, 751, 752, 764, 750, 697, 750, 752, 749, 753, 697, 720, 733, 675, 697};
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageButton btnDecrement;
    @NonNull
    public final ImageButton btnIncrement;
    @NonNull
    public final TextView curveText;
    @NonNull
    public final LinearLayout layoutTool;
    @NonNull
    public final RecyclerView rvCurveText;
    @NonNull
    public final SeekBar seekbarCurve;
    /**
     * seekbarW is a second SeekBar next to seekbarCurve; only seekbarCurve has a status TextView
     * field, statusSeekbarCurve.
     */
    @NonNull
    public final SeekBar seekbarW;
    @NonNull
    public final TextView statusSeekbarCurve;
    /**
     * SwitchMaterial comes from the Material Components library, so the layout must declare that
     * class or a subclass of it; another class fails the assignment with ClassCastException.
     */
    @NonNull
    public final SwitchMaterial switchCurve;
    @NonNull
    public final TextView tvTypeCurve;

    /**
     * Private; bind is the only caller, and it passes the views in the order it found them, which
     * matches the field order.
     */
    private FragmentCurveTextBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnDecrement, @NonNull ImageButton btnIncrement, @NonNull TextView curveText, @NonNull LinearLayout layoutTool, @NonNull RecyclerView rvCurveText, @NonNull SeekBar seekbarCurve, @NonNull SeekBar seekbarW, @NonNull TextView statusSeekbarCurve, @NonNull SwitchMaterial switchCurve, @NonNull TextView tvTypeCurve) {
        this.rootView = rootView;
        this.btnDecrement = btnDecrement;
        this.btnIncrement = btnIncrement;
        this.curveText = curveText;
        this.layoutTool = layoutTool;
        this.rvCurveText = rvCurveText;
        this.seekbarCurve = seekbarCurve;
        this.seekbarW = seekbarW;
        this.statusSeekbarCurve = statusSeekbarCurve;
        this.switchCurve = switchCurve;
        this.tvTypeCurve = tvTypeCurve;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCurveTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCurveTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout id is a run-time XOR of constants with two values returned by u6e5u6e0u6e5,
        // not a direct R.layout reference. false keeps the inflater from attaching the view.
        View root = inflater.inflate(0x7f167296 ^ 0xfaa ^ 0x18e ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e0\u06e0")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e0"), parent, false);
        // The view is attached manually; parent must not be null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        // Every inflate path goes through bind, so a layout missing any of the ten ids fails here
        // instead of returning a partly filled binding.
        return bind(root);
    }

    @NonNull
    public static FragmentCurveTextBinding bind(@NonNull View rootView) {
        int id;
        // The ten lookups are nested; the first null skips all later ones and leaves the block
        // through the break. The label and the later String variable share a name, which is legal
        // in Java.
        missingId: {
            id = R.id.btn_decrement;
            ImageButton btnDecrement = ViewBindings.findChildViewById(rootView, id);
            if (btnDecrement != null) {
                id = R.id.btn_increment;
                ImageButton btnIncrement = ViewBindings.findChildViewById(rootView, id);
                if (btnIncrement != null) {
                    // This id uses camelCase, unlike the snake_case ids around it, and the field
                    // name matches it unchanged.
                    id = R.id.curveText;
                    TextView curveText = ViewBindings.findChildViewById(rootView, id);
                    if (curveText != null) {
                        id = R.id.layout_tool;
                        LinearLayout layoutTool = ViewBindings.findChildViewById(rootView, id);
                        if (layoutTool != null) {
                            id = R.id.rv_curve_text;
                            RecyclerView rvCurveText = ViewBindings.findChildViewById(rootView, id);
                            if (rvCurveText != null) {
                                id = R.id.seekbar_curve;
                                SeekBar seekbarCurve = ViewBindings.findChildViewById(rootView, id);
                                if (seekbarCurve != null) {
                                    id = R.id.seekbar_w;
                                    SeekBar seekbarW = ViewBindings.findChildViewById(rootView, id);
                                    if (seekbarW != null) {
                                        id = R.id.status_seekbar_curve;
                                        TextView statusSeekbarCurve = ViewBindings.findChildViewById(rootView, id);
                                        if (statusSeekbarCurve != null) {
                                            // The lookup's generic return type is set by this
                                            // variable, so the view with this id must be a
                                            // SwitchMaterial.
                                            id = R.id.switch_curve;
                                            SwitchMaterial switchCurve = ViewBindings.findChildViewById(rootView, id);
                                            if (switchCurve != null) {
                                                id = R.id.tv_type_curve;
                                                TextView tvTypeCurve = ViewBindings.findChildViewById(rootView, id);
                                                if (tvTypeCurve != null) {

                                                    // The cast requires a LinearLayout root; a different
                                                    // root throws ClassCastException after all ten
                                                    // lookups succeed.
                                                    return new FragmentCurveTextBinding((LinearLayout) rootView, btnDecrement, btnIncrement, curveText, layoutTool, rvCurveText, seekbarCurve, seekbarW, statusSeekbarCurve, switchCurve, tvTypeCurve);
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
            break missingId;
        }
        // Example: if switch_curve is missing, the first eight lookups succeed, id equals
        // R.id.switch_curve, and tv_type_curve is never searched. The thrown message is the
        // decoded prefix plus switch_curve's full resource name.
        String missingId = XorStringDecoder.decodeShorts(ENCODED_MESSAGE, 0, 31, 665).concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }
}
