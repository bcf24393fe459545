/*
 * Shows a toolbar for a selected group of entities, with left, center and right alignment buttons
 * and delete, done and duplicate buttons. Each alignment tap stores the chosen button id on the
 * RectSelectEntity and moves the highlight from the last chosen button to the new one. It then
 * sends the matching Layout.Alignment to IEditEntityGroup. The other three buttons forward
 * straight to the callback. getInstance keeps one shared fragment, and onDestroyView sends
 * onUnselect and resets it.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment;

import android.os.Bundle;
import android.text.Layout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.databinding.FragmentEditEntityGroupBinding;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.RectSelectEntity;

public class EditEntityGroupFragment extends Fragment {
    private IEditEntityGroup iEditEntityGroup;
    private RectSelectEntity rectSelectEntity;
    private ImageButton btnLeft;
    private ImageButton btnCenter;
    private ImageButton btnRight;
    private int lastBtnSelect;

    /**
     * Only the first call's arguments are used; while an instance exists, later calls get it back
     * unchanged even if they pass another entity or callback.
     */
    public static synchronized EditEntityGroupFragment getInstance(IEditEntityGroup iEditEntityGroup, RectSelectEntity rectSelectEntity) {
        if (instance == null) {
            instance = new EditEntityGroupFragment(iEditEntityGroup, rectSelectEntity);
        }
        return instance;
    }

    public EditEntityGroupFragment(IEditEntityGroup iEditEntityGroup, RectSelectEntity rectSelectEntity) {
        this.rectSelectEntity = rectSelectEntity;
        this.iEditEntityGroup = iEditEntityGroup;
    }

    private FragmentEditEntityGroupBinding fragment_edit_entity_group;
    static EditEntityGroupFragment instance;

    /**
     * Leaves the entity and callback null, so onCreateView returns the layout with no listeners
     * attached.
     */
    public EditEntityGroupFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        fragment_edit_entity_group = FragmentEditEntityGroupBinding.inflate(inflater, container, false);
        View view = fragment_edit_entity_group.getRoot();
        if (rectSelectEntity != null && iEditEntityGroup != null) {
            // view ids below are computed at runtime
            btnLeft = view.findViewById(0x7f13bad9 ^ 0xc6 ^ 0x11a3
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e8\u06e7"));
            // Each alignment listener ignores a tap on the button already chosen, so the callback
            // does not fire twice for the same alignment. Example: lastBtnSelect is the left id
            // and center is tapped, so the entity gets the center id, left turns transparent,
            // center gets tab_color_select and onAlignment(ALIGN_CENTER) is called.
            btnLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iEditEntityGroup != null && lastBtnSelect != R.id.text_btn_format_align_left) {
                        rectSelectEntity.setId_btn_alignment(R.id.text_btn_format_align_left);
                        unSelectBtnSelect(view, lastBtnSelect);
                        updateBtnSelect(view, R.id.text_btn_format_align_left);
                        lastBtnSelect = R.id.text_btn_format_align_left;
                        iEditEntityGroup.onAlignment(Layout.Alignment.ALIGN_NORMAL);
                    }
                }
            });
            btnCenter = view.findViewById(0x7f13a3cb ^ 0x76c
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06df\u06e6"));
            // Same steps as the left button, mapped to ALIGN_CENTER.
            btnCenter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iEditEntityGroup != null && lastBtnSelect != R.id.text_btn_format_align_center) {
                        rectSelectEntity.setId_btn_alignment(R.id.text_btn_format_align_center);
                        unSelectBtnSelect(view, lastBtnSelect);
                        updateBtnSelect(view, R.id.text_btn_format_align_center);
                        lastBtnSelect = R.id.text_btn_format_align_center;
                        iEditEntityGroup.onAlignment(Layout.Alignment.ALIGN_CENTER);
                    }
                }
            });
            btnRight = view.findViewById(0x7f13bd26 ^ 0xc01
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06e1\u06e3"));
            // Same steps again, with the right button mapped to ALIGN_OPPOSITE.
            btnRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iEditEntityGroup != null && lastBtnSelect != R.id.text_btn_format_align_right) {
                        rectSelectEntity.setId_btn_alignment(R.id.text_btn_format_align_right);
                        unSelectBtnSelect(view, lastBtnSelect);
                        updateBtnSelect(view, R.id.text_btn_format_align_right);
                        lastBtnSelect = R.id.text_btn_format_align_right;
                        iEditEntityGroup.onAlignment(Layout.Alignment.ALIGN_OPPOSITE);
                    }
                }
            });
            // The starting highlight comes from the id stored on the entity, so the toolbar
            // reopens with its last alignment; -1 leaves every button unhighlighted.
            lastBtnSelect = rectSelectEntity.getId_btn_alignment();
            updateBtnSelect(view, rectSelectEntity.getId_btn_alignment());
            // The delete, done and duplicate listeners check the callback on each click, because
            // onDestroyView sets it to null.
            view.findViewById(0x7f097dc7 ^ 0x1a57 ^ 0xdd9 ^ 0x1a75 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6\u06e6\u06e3")
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06e1\u06df")).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iEditEntityGroup != null) {
                        iEditEntityGroup.onDelete();
                    }
                }
            });
            view.findViewById(0x7f096043 ^ 0xb63 ^ 0x148f ^ 0x1980 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e3\u06e6")
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e5\u06e7")).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iEditEntityGroup != null) {
                        iEditEntityGroup.onDone();
                    }
                }
            });
            view.findViewById(0x7f139bf0 ^ 0x212c ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e5\u06df"))
                    .setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iEditEntityGroup != null) {
                        iEditEntityGroup.onDuplicate();
                    }
                }
            });
        }

        return view;
    }

    /**
     * A value of -1 means no button and is skipped; any other id must be a view in this layout, or
     * findViewById returns null and the call fails.
     */
    private void updateBtnSelect(View view, int id) {
        if (id != -1) {
            view.findViewById(id).setBackgroundResource(R.drawable.tab_color_select);
        }
    }

    /**
     * Reverses updateBtnSelect by setting a transparent background, with the same -1 rule.
     */
    private void unSelectBtnSelect(View view, int id) {
        if (id != -1) {
            view.findViewById(id).setBackgroundColor(android.graphics.Color.TRANSPARENT);
        }
    }

    /**
     * onUnselect is sent before the callback is dropped, so the caller can clear its selection;
     * resetting instance makes the next getInstance use fresh arguments.
     */
    @Override
    public void onDestroyView() {
        if (iEditEntityGroup != null) {
            iEditEntityGroup.onUnselect();
        }
        if (fragment_edit_entity_group != null) {
            fragment_edit_entity_group.getRoot().removeAllViews();
            fragment_edit_entity_group = null;
        }
        instance = null;
        iEditEntityGroup = null;
        super.onDestroyView();
    }


    /**
     * onAlignment receives ALIGN_NORMAL, ALIGN_CENTER or ALIGN_OPPOSITE for the left, center and
     * right buttons.
     */
    public interface IEditEntityGroup {
        void onDone();

        void onGroup();

        void onUngroup();

        void onDelete();

        void onDuplicate();

        void onUnselect();

        void onAlignment(Layout.Alignment alignment);
    }
}
