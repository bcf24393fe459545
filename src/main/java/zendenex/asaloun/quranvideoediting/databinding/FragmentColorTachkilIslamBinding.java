/*
 * Inflates a layout with a LinearLayout root and binds four children by id: two ImageButtons and
 * two RecyclerViews. Either inflate overload inflates the view, attaches it to parent if asked,
 * and passes it to bind. bind looks the children up in a fixed order and returns a binding only
 * when every one exists. A missing child stops bind with a NullPointerException that names that
 * child. No field is ever null, because the constructor is private and only bind calls it.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;


public final class FragmentColorTachkilIslamBinding implements ViewBinding {
    /**
     * Holds the encoded start of the missing-view message; bind decodes all 31 entries with the
     * argument 617.
     */
    private static final short[] ENCODED_MESSAGE = {548, 512, 538, 538, 512, 519, 526, 585, 539, 524, 536, 540, 512, 539, 524,
            525, 585, 543, 512, 524, 542, 585, 542, 512, 541, 513, 585, 544, 557, 595, 585};
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageButton addColorSolid;
    @NonNull
    public final ImageButton pickerColorSolid;
    @NonNull
    public final RecyclerView rvColor;
    /**
     * rvPartBitmap is the fourth child and the last one looked up, so it is checked only after the
     * other three are found.
     */
    @NonNull
    public final RecyclerView rvPartBitmap;

    private FragmentColorTachkilIslamBinding(@NonNull LinearLayout rootView, @NonNull ImageButton addColorSolid, @NonNull ImageButton pickerColorSolid, @NonNull RecyclerView rvColor, @NonNull RecyclerView rvPartBitmap) {
        this.rootView = rootView;
        this.addColorSolid = addColorSolid;
        this.pickerColorSolid = pickerColorSolid;
        this.rvColor = rvColor;
        this.rvPartBitmap = rvPartBitmap;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentColorTachkilIslamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentColorTachkilIslamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout id comes from XOR-ing literal constants with two results of u6e5u6e0u6e5, so
        // the layout can only be changed through these operands. With attachToRoot false, parent
        // only supplies layout params.
        View root = inflater.inflate(0x7f0c4603 ^ 0x224 ^ 0xc0 ^ 0x26ea ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06e7\u06e7")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e5\u06e4"), parent, false);
        // The view is attached by hand after inflation, and only when asked; with a null parent
        // this call would throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentColorTachkilIslamBinding bind(@NonNull View rootView) {
        int id;
        // The label and the String declared after the block share one name, which Java allows
        // because labels have their own namespace. Control reaches the code after the block only
        // through the break.
        missingId: {
            id = R.id.add_color_solid;
            ImageButton addColorSolid = ViewBindings.findChildViewById(rootView, id);
            if (addColorSolid != null) {
                id = R.id.picker_color_solid;
                ImageButton pickerColorSolid = ViewBindings.findChildViewById(rootView, id);
                if (pickerColorSolid != null) {
                    id = R.id.rv_color;
                    RecyclerView rvColor = ViewBindings.findChildViewById(rootView, id);
                    if (rvColor != null) {
                        // rv_part_bitmap is checked last, so if both RecyclerViews were missing,
                        // the message would name rv_color.
                        id = R.id.rv_part_bitmap;
                        RecyclerView rvPartBitmap = ViewBindings.findChildViewById(rootView, id);
                        if (rvPartBitmap != null) {

                            // The cast requires the layout's root to be a LinearLayout; any other
                            // root throws ClassCastException here.
                            return new FragmentColorTachkilIslamBinding((LinearLayout) rootView, addColorSolid, pickerColorSolid, rvColor, rvPartBitmap);
                        }
                    }
                }
            }
            break missingId;
        }
        // The message is the decoded prefix followed by getResourceName of the failed id, i.e. its
        // full package:type/entry name.
        String missingId = XorStringDecoder.decodeShorts(ENCODED_MESSAGE, 0, 31, 617).concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }
}
