/*
 * Binds a layout rooted at a LinearLayout that contains six ImageButtons and two TextCustumFont
 * views bound as posX and posY. Callers either inflate the layout through one of the inflate
 * overloads or hand an existing view to bind. Both paths end in bind, which resolves the eight
 * children by id in declaration order and constructs the binding only if all are found. An absent
 * child stops the lookups and raises a NullPointerException carrying that id's resource name, so a
 * returned binding has no null field.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.TextCustumFont;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

public final class FragmentTransformTextBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the same view bind was given, so every public field refers to one
     * of its descendants.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton btnHorizantalCenter;

    @NonNull
    public final ImageButton btnHorizantalLeft;

    @NonNull
    public final ImageButton btnHorizantalRight;

    @NonNull
    public final ImageButton btnVerticalAlignBottom;

    @NonNull
    public final ImageButton btnVerticalAlignCenter;

    @NonNull
    public final ImageButton btnVerticalAlignTop;

    /**
     * posX and posY are only located and type-checked here; nothing in this class writes text into
     * them.
     */
    @NonNull
    public final TextCustumFont posX;

    @NonNull
    public final TextCustumFont posY;

    /**
     * Private, so bind is the only caller; it passes the eight children only after each has been
     * found.
     */
    private FragmentTransformTextBinding(@NonNull LinearLayout rootView,
            @NonNull ImageButton btnHorizantalCenter, @NonNull ImageButton btnHorizantalLeft,
            @NonNull ImageButton btnHorizantalRight,
            @NonNull ImageButton btnVerticalAlignBottom,
            @NonNull ImageButton btnVerticalAlignCenter,
            @NonNull ImageButton btnVerticalAlignTop, @NonNull TextCustumFont posX,
            @NonNull TextCustumFont posY) {
        this.rootView = rootView;
        this.btnHorizantalCenter = btnHorizantalCenter;
        this.btnHorizantalLeft = btnHorizantalLeft;
        this.btnHorizantalRight = btnHorizantalRight;
        this.btnVerticalAlignBottom = btnVerticalAlignBottom;
        this.btnVerticalAlignCenter = btnVerticalAlignCenter;
        this.btnVerticalAlignTop = btnVerticalAlignTop;
        this.posX = posX;
        this.posY = posY;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTransformTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root's layout_* attributes yield no LayoutParams until the
        // caller places the root in a container.
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches, so the inflater returns the new root itself for bind. Attaching,
     * when requested, is a separate addView on parent, which must then be non-null.
     */
    @NonNull
    public static FragmentTransformTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout id is the XOR of two literals with two values returned by
        // u6e5u6e0u6e5._۟ۡۤ۟۠. The layout it names must carry all eight ids that bind looks up.
        View root = inflater.inflate(0x7f165616 ^ 0x21f4 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6\u06e7")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06e4\u06e3"), parent, false);
        // addView precedes bind, so if bind throws, the root remains attached to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTransformTextBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Any break exits with id at the first failing lookup. For example, if
        // btn_vertical_align_center is missing, the three horizontal lookups and
        // btn_vertical_align_bottom succeed first, and id is left at
        // R.id.btn_vertical_align_center, which the message then names.
        missingId: {
            id = R.id.btn_horizantal_center;
            ImageButton btnHorizantalCenter = ViewBindings.findChildViewById(rootView, id);
            if (btnHorizantalCenter == null) {
                break missingId;
            }

            id = R.id.btn_horizantal_left;
            ImageButton btnHorizantalLeft = ViewBindings.findChildViewById(rootView, id);
            if (btnHorizantalLeft == null) {
                break missingId;
            }

            id = R.id.btn_horizantal_right;
            ImageButton btnHorizantalRight = ViewBindings.findChildViewById(rootView, id);
            if (btnHorizantalRight == null) {
                break missingId;
            }

            id = R.id.btn_vertical_align_bottom;
            ImageButton btnVerticalAlignBottom = ViewBindings.findChildViewById(rootView, id);
            if (btnVerticalAlignBottom == null) {
                break missingId;
            }

            id = R.id.btn_vertical_align_center;
            ImageButton btnVerticalAlignCenter = ViewBindings.findChildViewById(rootView, id);
            if (btnVerticalAlignCenter == null) {
                break missingId;
            }

            id = R.id.btn_vertical_align_top;
            ImageButton btnVerticalAlignTop = ViewBindings.findChildViewById(rootView, id);
            if (btnVerticalAlignTop == null) {
                break missingId;
            }

            // A view at R.id.pos_x whose class is not TextCustumFont fails this assignment with a
            // ClassCastException instead of reaching the missing-view path.
            id = R.id.pos_x;
            TextCustumFont posX = ViewBindings.findChildViewById(rootView, id);
            if (posX == null) {
                break missingId;
            }

            id = R.id.pos_y;
            TextCustumFont posY = ViewBindings.findChildViewById(rootView, id);
            if (posY == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all eight lookups succeed, so a wrong
            // root class surfaces here as a ClassCastException.
            return new FragmentTransformTextBinding((LinearLayout) rootView, btnHorizantalCenter,
                    btnHorizantalLeft, btnHorizantalRight, btnVerticalAlignBottom,
                    btnVerticalAlignCenter, btnVerticalAlignTop, posX, posY);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The prefix is decoded from encodedChars with 0, 31 and 1771, and the full resource name
        // of the missing id is appended.
        throw new NullPointerException(XorStringDecoder.decodeShorts(encodedChars, 0, 31, 1771).concat(missingId));
    }

    /**
     * Exactly 31 entries, the count passed in bind. As a static final field it is initialized with
     * the class, so its position after bind does not matter.
     */
    private static final short[] encodedChars = {1702,1666,1688,1688,1666,1669,1676,1739,1689,1678,1690,1694,1666,1689,1678,1679,1739,1693,1666,1678,1692,1739,1692,1666,1695,1667,1739,1698,1711,1745,1739};
}
