/*
 * Shows a toolbar of seven image buttons (bold, strike-line, italic, underline and left, center,
 * right alignment) for the selected text entity on the canvas, and applies taps to it. The
 * selected entity's style is held twice: mFont carries the toggled flags and alignment, and each
 * tap copies them onto the TextEntity or its layer's font, calls updateEntity on it and reports
 * the change through ITextCallback.onUpdate with a matching EntityAction. Button backgrounds
 * switch between two theme colors to mirror the current state. One shared instance is handed out
 * by getInstance and cleared when the view is destroyed; updateEntity, updateSpanable and
 * updateSize let the host resync it when the selection or text changes.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.graphics.PointF;
import android.os.Bundle;
import android.text.Layout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.databinding.FragmentEditTextBinding;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.EntityAction;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment.TextFragment.ITextCallback;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.viewmodel.Font;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.viewmodel.Layer;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.MotionEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.TextEntity;

public class EditTextFragment extends Fragment {

    /**
     * Shared fragment returned by getInstance; set on first call and reset to null in
     * onDestroyView.
     */
    public static EditTextFragment instance;

    /**
     * Builds the fragment only when none is cached; while one exists, later calls return it
     * unchanged and their arguments are not applied, so callers must use updateEntity to point it
     * at a different selection.
     */
    public static synchronized EditTextFragment getInstance(
            @NonNull Resources resources, @NonNull ITextCallback callback,
            MotionEntity selectedEntity) {
        if (instance == null) {
            instance = new EditTextFragment(resources, callback, selectedEntity);
        }

        return instance;
    }

    /**
     * Non-null only between onCreateView and onDestroyView; updateEntity uses it as one of its
     * signals that the buttons exist.
     */
    private FragmentEditTextBinding mEditTextBinding;

    /**
     * Receives onUpdate after every style or alignment change; each click handler returns early
     * while it is null.
     */
    private ITextCallback mIEditTextCallback;

    private ImageButton btnFormatStrikeLine, btnFormatBold, btnFormatItalic, btnFormatUnderline,
    btnAlignmentLeft, btnAlignmentCenter, btnAlignmentRight;

    private Resources resources;
    private MotionEntity mMotionEntity;
    private TextEntity mTextEntity;
    /**
     * Resolved ARGB colors, loaded in initView; selected marks an active style or chosen
     * alignment, normal marks the rest.
     */
    private int btnColorSelected, btnColorNormal;
    /**
     * Working style state that the buttons toggle; its value is pushed onto the entity after each
     * change, and updateStateBtnAlignment reads its alignment.
     */
    private Font mFont;
    private PointF absoluteCenter;
    private float scaleX, scaleY;
    private boolean isBtn;

    public EditTextFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the selection and callback; mTextEntity and mFont stay null when the selected entity
     * is not a TextEntity, which later makes onCreateView skip wiring the buttons.
     */
    @SuppressLint("ValidFragment")
    public EditTextFragment(@NonNull Resources resources, @NonNull ITextCallback callback,
            MotionEntity selectedEntity) {
        mMotionEntity = selectedEntity;

        if (mMotionEntity instanceof TextEntity) {
            mTextEntity = (TextEntity) mMotionEntity;
        }

        this.resources = resources;
        this.mIEditTextCallback = callback;

        // mFont is a new Font object built from the layer's font rather than the layer's instance
        // itself.
        if (mTextEntity != null) {
            mFont = new Font(mTextEntity.getLayer().getFont());
        }
    }

    /**
     * Unlike the constructor and updateEntity, mFont here is the layer's own Font object, so later
     * setters on mFont act on that object directly. Buttons are not recolored.
     */
    public void setTextEntity(TextEntity selectedEntity) {
        mTextEntity = selectedEntity;
        mFont = selectedEntity.getLayer().getFont();
    }

    /**
     * Re-targets the fragment at a new selection and, if the buttons exist, recolors them to
     * match. mTextEntity is cleared first so a non-text selection leaves it null, but mFont keeps
     * its previous value in that case.
     */
    public void updateEntity(MotionEntity selectedEntity) {
        mTextEntity = null;
        mMotionEntity = selectedEntity;

        if (mMotionEntity instanceof TextEntity) {
            mTextEntity = (TextEntity) mMotionEntity;
        }

        if (mTextEntity != null) {
            mFont = new Font(mTextEntity.getLayer().getFont());
        }

        // The buttons exist only after initView ran, so before the view is built only the fields
        // are updated.
        if (mEditTextBinding != null && btnFormatBold != null) {
            if (mFont != null) {
                // A text entity's own flags take precedence; the font flags are used only when no
                // text entity is selected.
                if (mTextEntity != null) {
                    if (mTextEntity.isBold()) {
                        btnFormatBold.setBackgroundColor(btnColorSelected);
                    } else {
                        btnFormatBold.setBackgroundColor(btnColorNormal);
                    }

                    if (mTextEntity.isStrikeLine()) {
                        btnFormatStrikeLine.setBackgroundColor(btnColorSelected);
                    } else {
                        btnFormatStrikeLine.setBackgroundColor(btnColorNormal);
                    }

                    if (mTextEntity.isItalic()) {
                        btnFormatItalic.setBackgroundColor(btnColorSelected);
                    } else {
                        btnFormatItalic.setBackgroundColor(btnColorNormal);
                    }

                    if (mTextEntity.isUnderline()) {
                        btnFormatUnderline.setBackgroundColor(btnColorSelected);
                    } else {
                        btnFormatUnderline.setBackgroundColor(btnColorNormal);
                    }
                } else {
                    if (mFont.isBold()) {
                        btnFormatBold.setBackgroundColor(btnColorSelected);
                    } else {
                        btnFormatBold.setBackgroundColor(btnColorNormal);
                    }

                    if (mFont.isItalic()) {
                        btnFormatItalic.setBackgroundColor(btnColorSelected);
                    } else {
                        btnFormatItalic.setBackgroundColor(btnColorNormal);
                    }

                    if (mFont.isStrikeLine()) {
                        btnFormatStrikeLine.setBackgroundColor(btnColorSelected);
                    } else {
                        btnFormatStrikeLine.setBackgroundColor(btnColorNormal);
                    }

                    if (mFont.isUnderline()) {
                        btnFormatUnderline.setBackgroundColor(btnColorSelected);
                    } else {
                        btnFormatUnderline.setBackgroundColor(btnColorNormal);
                    }
                }

                // With no text entity, the alignment buttons are colored as for non-Arabic text.
                updateStateBtnAlignment(mTextEntity != null && mTextEntity.getLayer().isArabic());
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        // Inflated with attachToParent false; the fragment manager attaches the returned root
        // itself.
        mEditTextBinding = FragmentEditTextBinding.inflate(inflater, container, false);

        LinearLayout v = mEditTextBinding.getRoot();

        // Without resources or a text entity the bare layout is returned, the buttons are never
        // looked up or given listeners, and later updateEntity calls skip recoloring because
        // btnFormatBold stays null.
        if (resources == null) {
            return v;
        }

        if (mTextEntity == null) {
            return v;
        }

        initView(v);

        // region set event
        btnFormatBold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIEditTextCallback == null || mTextEntity == null) {
                    return;
                }
                // Each style toggle follows the same order: flip the flag on mFont, copy it onto
                // the entity, let the entity rebuild, recolor the button, then notify the
                // callback.
                mFont.setBold(!mFont.isBold());
                mTextEntity.addBold(mFont.isBold());
                mTextEntity.updateEntity();
                if (mFont.isBold()) {
                    btnFormatBold.setBackgroundColor(btnColorSelected);
                } else {
                    btnFormatBold.setBackgroundColor(btnColorNormal);
                }
                update(EntityAction.BOLD_STYLE);
            }
        });

        btnFormatStrikeLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIEditTextCallback == null || mTextEntity == null) {
                    return;
                }
                mFont.setStrikeLine(!mFont.isStrikeLine());
                mTextEntity.addStrikeLine(mFont.isStrikeLine());
                mTextEntity.updateEntity();
                if (mFont.isStrikeLine()) {
                    btnFormatStrikeLine.setBackgroundColor(btnColorSelected);
                } else {
                    btnFormatStrikeLine.setBackgroundColor(btnColorNormal);
                }
                update(EntityAction.STRIKE_LINE_STYLE);
            }
        });

        btnFormatItalic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIEditTextCallback == null || mTextEntity == null) {
                    return;
                }
                mFont.setItalic(!mFont.isItalic());
                mTextEntity.addItalic(mFont.isItalic());
                mTextEntity.updateEntity();
                if (mFont.isItalic()) {
                    btnFormatItalic.setBackgroundColor(btnColorSelected);
                } else {
                    btnFormatItalic.setBackgroundColor(btnColorNormal);
                }
                update(EntityAction.ITALIC_STYLE);
            }
        });

        btnFormatUnderline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIEditTextCallback == null || mTextEntity == null) {
                    return;
                }
                mFont.setUnderline(!mFont.isUnderline());
                mTextEntity.addUnderline(mFont.isUnderline());
                mTextEntity.updateEntity();
                if (mFont.isUnderline()) {
                    btnFormatUnderline.setBackgroundColor(btnColorSelected);
                } else {
                    btnFormatUnderline.setBackgroundColor(btnColorNormal);
                }
                update(EntityAction.UNDERLINE_STYLE);
            }
        });

        btnAlignmentCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIEditTextCallback == null || mTextEntity == null) {
                    return;
                }
                // Alignment is passed to setAlignment as the ordinal of the Layout.Alignment
                // constant; the layer's font receives the same ordinal read back from mFont.
                mFont.setAlignment(Layout.Alignment.ALIGN_CENTER.ordinal());
                mTextEntity.getLayer().getFont().setAlignment(mFont.getAlignment().ordinal());
                mTextEntity.updateEntity();
                updateStateBtnAlignment(mTextEntity.getLayer().isArabic());
                update(EntityAction.ALINGMENT_STYLE);
            }
        });

        btnAlignmentLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIEditTextCallback == null || mTextEntity == null) {
                    return;
                }
                // updateFont picks the constant that means left for the layer's script; e.g. an
                // Arabic layer gets ALIGN_OPPOSITE, which updateStateBtnAlignment then shows as
                // the left button selected.
                updateFont(mTextEntity.getLayer());

                mTextEntity.getLayer().getFont().setAlignment(mFont.getAlignment().ordinal());
                mTextEntity.updateEntity();
                updateStateBtnAlignment(mTextEntity.getLayer().isArabic());
                update(EntityAction.ALINGMENT_STYLE);
            }
        });

        btnAlignmentRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIEditTextCallback == null || mTextEntity == null) {
                    return;
                }
                // Mirror of updateFont: Arabic text puts ALIGN_NORMAL on the right side, other
                // text uses ALIGN_OPPOSITE for right.
                if (mFont != null) {
                    if (mTextEntity.getLayer().isArabic()) {
                        mFont.setAlignment(Layout.Alignment.ALIGN_NORMAL.ordinal());
                    } else {
                        mFont.setAlignment(Layout.Alignment.ALIGN_OPPOSITE.ordinal());
                    }
                }

                mTextEntity.getLayer().getFont().setAlignment(mFont.getAlignment().ordinal());
                mTextEntity.updateEntity();
                updateStateBtnAlignment(mTextEntity.getLayer().isArabic());
                update(EntityAction.ALINGMENT_STYLE);
            }
        });
        // endregion

        return v;
    }

    /**
     * Sets mFont to left alignment for the given layer; does nothing while mFont is null.
     */
    private void updateFont(Layer layer) {
        if (mFont != null) {
            if (layer.isArabic()) {
                mFont.setAlignment(Layout.Alignment.ALIGN_OPPOSITE.ordinal());
            } else {
                mFont.setAlignment(Layout.Alignment.ALIGN_NORMAL.ordinal());
            }
        }
    }

    /**
     * Forwards the change to the callback only when a text entity is selected; callers must
     * already have checked that mIEditTextCallback is non-null.
     */
    private void update(EntityAction action) {
        if (mTextEntity != null) {
            mIEditTextCallback.onUpdate(mTextEntity, action);
        }
    }

    /**
     * Looks up the seven buttons in the inflated root, loads the two colors and paints the initial
     * state; the click listeners set afterwards assume every lookup found its button.
     */
    private void initView(@NonNull View v) {
        // view ids are computed at runtime
        btnFormatStrikeLine = v.findViewById(0x7f13d479 ^ 0x15d8
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6\u06e5\u06e6"));
        btnFormatBold = v.findViewById(0x7f13a55b ^ 0x567 ^ 0xec7 ^ 0x7b8
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06e0\u06e7"));
        btnFormatItalic = v.findViewById(0x7f091bcd ^ 0xb4c
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e0\u06e7") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06df\u06e6"));
        btnFormatUnderline = v.findViewById(0x7f13b7c4 ^ 0xbae ^ 0x18e
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e5\u06e3"));
        btnAlignmentLeft = v.findViewById(0x7f1340c9 ^ 0x208d ^ 0x1802
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e5\u06e8") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e7"));
        btnAlignmentCenter = v.findViewById(0x7f097f2c ^ 0x4c9
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e2\u06e3") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6\u06e8\u06e3"));
        btnAlignmentRight = v.findViewById(0x7f0968d6 ^ 0xd07
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e6\u06e1") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e2\u06e8"));

        // Colors are resolved through the application context, so getContext must be non-null,
        // which holds while onCreateView runs.
        btnColorNormal = ContextCompat.getColor(getContext().getApplicationContext(),
                R.color.c_icon_unselected);
        btnColorSelected = ContextCompat.getColor(getContext().getApplicationContext(),
                R.color.c_icon_selected);

        // Only active styles are painted here; buttons for inactive ones keep the background from
        // the layout rather than btnColorNormal.
        if (mTextEntity != null) {
            if (mTextEntity.isBold()) {
                btnFormatBold.setBackgroundColor(btnColorSelected);
            }

            if (mTextEntity.isStrikeLine()) {
                btnFormatStrikeLine.setBackgroundColor(btnColorSelected);
            }

            if (mTextEntity.isItalic()) {
                btnFormatItalic.setBackgroundColor(btnColorSelected);
            }

            if (mTextEntity.isUnderline()) {
                btnFormatUnderline.setBackgroundColor(btnColorSelected);
            }
        } else {
            if (mFont != null) {
                if (mFont.isBold()) {
                    btnFormatBold.setBackgroundColor(btnColorSelected);
                }

                if (mFont.isItalic()) {
                    btnFormatItalic.setBackgroundColor(btnColorSelected);
                }

                if (mFont.isStrikeLine()) {
                    btnFormatStrikeLine.setBackgroundColor(btnColorSelected);
                }

                if (mFont.isUnderline()) {
                    btnFormatUnderline.setBackgroundColor(btnColorSelected);
                }
            }
        }

        // Alignment buttons are painted only when mFont exists, since updateStateBtnAlignment
        // reads it without a null check.
        if (mFont != null) {
            updateStateBtnAlignment(mTextEntity != null && mTextEntity.getLayer().isArabic());
        }
    }

    /**
     * Repaints the four style buttons from the text entity's current flags, e.g. after the text or
     * its spans change; it needs initView to have run, as it uses the buttons without null checks.
     * Alignment buttons are left untouched.
     */
    public void updateSpanable() {

        if (mTextEntity != null) {
            if (mTextEntity.isBold()) {
                btnFormatBold.setBackgroundColor(btnColorSelected);
            } else {
                btnFormatBold.setBackgroundColor(btnColorNormal);
            }

            if (mTextEntity.isStrikeLine()) {
                btnFormatStrikeLine.setBackgroundColor(btnColorSelected);
            } else {
                btnFormatStrikeLine.setBackgroundColor(btnColorNormal);
            }

            if (mTextEntity.isItalic()) {
                btnFormatItalic.setBackgroundColor(btnColorSelected);
            } else {
                btnFormatItalic.setBackgroundColor(btnColorNormal);
            }

            if (mTextEntity.isUnderline()) {
                btnFormatUnderline.setBackgroundColor(btnColorSelected);
            } else {
                btnFormatUnderline.setBackgroundColor(btnColorNormal);
            }
        }
    }

    /**
     * Highlights exactly one alignment button from mFont's alignment, translating the
     * layout-direction constants into screen sides: ALIGN_NORMAL is left for non-Arabic text and
     * right for Arabic, ALIGN_OPPOSITE the reverse. Any other Alignment value leaves all three
     * colors as they were. mFont must be non-null.
     */
    private void updateStateBtnAlignment(boolean isArabic) {
        switch (mFont.getAlignment()) {
            case ALIGN_CENTER:
                btnAlignmentCenter.setBackgroundColor(btnColorSelected);
                btnAlignmentLeft.setBackgroundColor(btnColorNormal);
                btnAlignmentRight.setBackgroundColor(btnColorNormal);
                break;
            case ALIGN_NORMAL:
                if (isArabic) {
                    btnAlignmentLeft.setBackgroundColor(btnColorNormal);
                    btnAlignmentRight.setBackgroundColor(btnColorSelected);
                } else {
                    btnAlignmentLeft.setBackgroundColor(btnColorSelected);
                    btnAlignmentRight.setBackgroundColor(btnColorNormal);
                }
                btnAlignmentCenter.setBackgroundColor(btnColorNormal);
                break;

            case ALIGN_OPPOSITE:
                if (isArabic) {
                    btnAlignmentLeft.setBackgroundColor(btnColorSelected);
                    btnAlignmentRight.setBackgroundColor(btnColorNormal);
                } else {
                    btnAlignmentRight.setBackgroundColor(btnColorSelected);
                    btnAlignmentLeft.setBackgroundColor(btnColorNormal);
                }
                btnAlignmentCenter.setBackgroundColor(btnColorNormal);
                break;
        }
    }

    /**
     * Rebuilds mFont from the layer's current font so later toggles start from its latest values;
     * no buttons are repainted.
     */
    public void updateSize() {
        if (mTextEntity != null) {
            mFont = new Font(mTextEntity.getLayer().getFont());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the shared reference makes the next getInstance build a new fragment with fresh
        // arguments.
        instance = null;
        if (mEditTextBinding != null) {
            // Children are detached from the root before the binding reference is dropped.
            mEditTextBinding.getRoot().removeAllViews();
            mEditTextBinding = null;
        }
    }
}
