/*
 * Builds the outline panel of the text editor and pushes each outline change back to the host. A
 * single shared instance comes from getInstance, and updateEntity points it at another text
 * entity. onCreateView sets the checkbox, slider and swatch from the current outline state before
 * attaching listeners, so that setup does not send updates. Checkbox, slider and colour-picker
 * results then change the entity's outline spannable or font outline. Each change ends with
 * updateEntity() and a call to the ITextCallback, and onDestroyView clears the shared instance and
 * every reference.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.databinding.FragmentOutlineBinding;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.common.Common;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.EntityAction;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.PickerColorType;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Gradient;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.MSpannable;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Outline;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.ColorPicker;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.ViewUtils;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.MotionEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.TextEntity;

import java.util.ArrayList;
import java.util.List;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

public class OutlinePartTextFragment extends Fragment {
    /**
     * Short table that XorStringDecoder turns into the default outline colour string, used when
     * outlining is first switched on.
     */
    private static final short[] colorChars = {1405, 1336, 1336, 1382, 1336, 1390, 1390};
    private FrameLayout hint_color_outline;
    private TextFragment.ITextCallback mITextCallback;
    private TextEntity mTextEntity;
    private FragmentOutlineBinding mFragmentOutlineBinding;
    private Resources resources;
    /**
     * Shared instance handed out by getInstance; onDestroyView sets it back to null so the next
     * call builds a new fragment.
     */
    static OutlinePartTextFragment instance;
    private MSpannable mSpannable;
    /**
     * Replaced with a new empty list each time a default outline spannable is created.
     */
    private List<MSpannable> mSpannableList;
    private Outline mOutline;
    /**
     * Set back to false whenever a colour picker finishes or is cancelled.
     */
    private boolean isShowDialog;

    /**
     * Only the first call uses its arguments; later calls return the existing instance unchanged
     * until onDestroyView clears it, so callers must use updateEntity to switch entities.
     */
    public static synchronized OutlinePartTextFragment getInstance(Resources resources, TextFragment.ITextCallback iTextCallback, MotionEntity textEntity) {
        if (instance == null) {
            instance = new OutlinePartTextFragment(resources,iTextCallback, textEntity);
        }
        return instance;
    }

    /**
     * No-argument form for framework re-creation; it leaves resources and mTextEntity null, so
     * onCreateView then returns the bare layout with no wiring.
     */
    public OutlinePartTextFragment() {
    }

    /**
     * Entities that are not TextEntity are ignored, leaving mTextEntity null and the panel inert.
     */
    public OutlinePartTextFragment(Resources resources,TextFragment.ITextCallback iTextCallback, MotionEntity textEntity) {
        this.mITextCallback = iTextCallback;
        if(textEntity instanceof TextEntity){
            this.mTextEntity =(TextEntity) textEntity;
        }
        this.resources = resources;
    }

    /**
     * Same type filter as the constructor: a non-text entity keeps whatever entity was set before.
     */
    public void updateEntity(MotionEntity textEntity) {
        if(textEntity instanceof TextEntity){
            this.mTextEntity =(TextEntity) textEntity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mFragmentOutlineBinding = FragmentOutlineBinding.inflate(inflater, container, false);
        View root = mFragmentOutlineBinding.getRoot();
        // Without resources or an entity nothing below can be filled in, so the empty inflated
        // layout is returned.
        if(resources == null || mTextEntity == null){
            return root;
        }
        hint_color_outline = root.findViewById(0x7f13ec0e ^ 0xb4a ^ 0x2494
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6\u06e8\u06e5"));
        updateViews(root);
        // Because && binds tighter than ||, this is (spannable present with outline colour other
        // than -3) or an Outline object present.
        boolean isOutline = mSpannable != null && mSpannable.getColorOutline() != -3 || mOutline != null;
        SeekBar seekbarWidthOutline = root.findViewById(0x7f092857 ^ 0x18d0 ^ 0x1231 ^ 0x21ef
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e5\u06e7") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e5\u06df"));
        CheckBox checkboxOutline = root.findViewById(0x7f092f40 ^ 0xd4a ^ 0x23ad
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e5\u06e8") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e2\u06e3"));
        // The checked state is set before the listener is attached, so it does not call
        // updateLayoutOutline with isUpdate true or notify the host.
        checkboxOutline.setChecked(isOutline);
        checkboxOutline.setTypeface(Common.getFontApp(getContext(),resources));
        // isUpdate false only shows or hides the colour and width rows and sends nothing.
        updateLayoutOutline(false, root, isOutline);
        checkboxOutline.setOnCheckedChangeListener(changeListenerOutline);
        if(mOutline != null){
            // Widths are stored as fractions and shown as hundredths, e.g. width 0.05 gives
            // progress 5 and label "5".
            int value = (int)(mOutline.getWidth() * 100);
            seekbarWidthOutline.setProgress(value);
            updateStatuSizeOutline(root, value);
        }
        if (mSpannable != null && mSpannable.getColorOutline() != -3) {
            int value = (int) (mSpannable.getSizeOutline() * 100);
            seekbarWidthOutline.setProgress(value);
            updateStatuSizeOutline(root, value);
            ViewUtils.addColorToRectView(hint_color_outline, mSpannable.getColorOutline());
        }
        // The range is fixed at 0..13, which the slider listener turns into outline sizes 0 to
        // 0.13; the listener is attached afterwards so the initial progress sends no update.
        seekbarWidthOutline.setMax(13);
        seekbarWidthOutline.setOnSeekBarChangeListener(seekBarChangeListener);
        root.findViewById(0x7f13ad22 ^ 0x17b2 ^ 0xafa ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06e3\u06df"))
                .setOnClickListener(onClickPickerOutline);
        return root;
    }

    private void updateViews(View root) {
        ((TextView)root.findViewById(0x7f13bbc8 ^ 0x18cd ^ 0x1906 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e4\u06e5")))
                .setText(resources.getString(0x7f0bcbfe ^ 0x3c3 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e4\u06e2")));
        ((TextView)root.findViewById(0x7f13c139 ^ 0x481 ^ 0x3f6 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e4\u06e0")))
                .setText(resources.getString(0x7f11eb45 ^ 0x258e ^ 0x1dd8 ^ 0xf14
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06df")));
        ((TextView)root.findViewById(0x7f13a980 ^ 0x1b1d ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e4\u06e8")))
                .setText(resources.getString(0x7f0bc05a ^ 0x20a1 ^ 0xf6e ^ 0x26d8
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e0\u06e8")));
    }

    /**
     * Shows the raw slider value in hundredths, not the fractional size.
     */
    private void updateStatuSizeOutline(View v, int value) {
        (((TextView) v.findViewById(0x7f093540 ^ 0x11d4 ^ 0x218a ^ 0x858
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06e7\u06e7") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06df\u06df"))))
                .setText(String.valueOf(value));
    }

    /**
     * isUpdate separates a user toggle (true) from the initial layout pass (false); only a user
     * toggle may create a spannable or notify the host.
     */
    private void updateLayoutOutline(boolean isUpdate, View v, boolean isChecked) {
        if (isChecked) {
            v.findViewById(R.id.layout_color_bg_outline_text).setVisibility(View.VISIBLE);
            v.findViewById(R.id.layout_width_bg_outline_text).setVisibility(View.VISIBLE);
            v.findViewById(R.id.line_2).setVisibility(View.VISIBLE);
            if (mTextEntity != null && isUpdate) {
                // The first time the outline is switched on, a default spannable is made over the
                // range of the layer's last spannable, or over the whole final text when there is
                // none, e.g. text "abc" gives range 0..3.
                if (mSpannable == null) {
                    if(mTextEntity.getLayer().getmSpannable().size() > 0){
                        MSpannable mLast = mTextEntity.getLayer().getmSpannable().get(mTextEntity.getLayer().getmSpannable().size() -1);
                        mSpannable = new MSpannable(mLast.getIndex_from(),mLast.getIndex_to());
                    }else{
                        mSpannable = new MSpannable(0,mTextEntity.getLayer().getFinalText().length());
                    }
                    mSpannable.setColor(mTextEntity.getColor());
                    mSpannable.setColorOutline(Color.parseColor(XorStringDecoder.decodeShorts(colorChars, 0, 7, 1374)));
                    // Default size 1/100 = 0.01, which matches slider progress 1.
                    mSpannable.setSizeOutline((float) 1 / 100);
                    mSpannableList = new ArrayList<>();
                }
                if (mITextCallback != null) {
                    mTextEntity.updateEntity();
                    mITextCallback.onUpdate(mTextEntity, EntityAction.COLOR_OUTLINE_TEXT);
                }
                // mSpannable is non-null here, either from before or just created, so the swatch
                // can show its outline colour.
                ViewUtils.addColorToRectView(hint_color_outline, mSpannable.getColorOutline());
            }
        } else {
            // When unchecking, the host is notified before the rows are hidden; the spannable and
            // its values are kept, so checking again reuses them.
            if (isUpdate && (mITextCallback != null) && (mTextEntity != null)) {
                mTextEntity.updateEntity();
                mITextCallback.onUpdate(mTextEntity, EntityAction.COLOR_OUTLINE_TEXT);
            }
            v.findViewById(R.id.layout_color_bg_outline_text).setVisibility(View.GONE);
            v.findViewById(R.id.layout_width_bg_outline_text).setVisibility(View.GONE);
            v.findViewById(R.id.line_2).setVisibility(View.GONE);
        }
    }

    private CompoundButton.OnCheckedChangeListener changeListenerOutline = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Always passes isUpdate true, because this listener only exists after the initial
            // checked state has been set.
            updateLayoutOutline(true, mFragmentOutlineBinding.getRoot(), isChecked);
        }
    };

    private SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Without a callback even the label is left unchanged; with a callback but no
            // spannable, the entity is still refreshed and reported.
            if(mITextCallback != null) {
                updateStatuSizeOutline(mFragmentOutlineBinding.getRoot(), progress);
                if (mTextEntity != null) {
                    if (mSpannable != null) {
                        // Progress 7 becomes outline size 0.07, the reverse of the ×100 used when
                        // the view is filled in.
                        mSpannable.setSizeOutline((float) progress / 100);
                    }
                    mTextEntity.updateEntity();
                    // Reported with a null action, unlike toggles and colour picks, which use
                    // COLOR_OUTLINE_TEXT.
                    mITextCallback.onUpdate(mTextEntity, null);
                }
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };


    private View.OnClickListener onClickPickerOutline = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(mITextCallback != null && mTextEntity != null) {
                // The fragment opens no picker itself; the host receives the entity and the
                // OUTLINE picker type.
                mITextCallback.onPickerColor(mTextEntity, PickerColorType.OUTLINE);
            }
        }
    };



    private ColorPicker.IPickColor iPickColor = new ColorPicker.IPickColor() {
        @Override
        public void onPickColor(String stringColor) {

        }

        @Override
        public void onPickColor(Gradient gradient) {
            if(mITextCallback != null && mTextEntity != null) {
                // A gradient is written to the layer font's Outline, not to mSpannable, and the
                // swatch is repainted with the gradient.
                mTextEntity.getLayer().getFont().getOutline().setGradient(gradient);
                mTextEntity.updateEntity();
                mITextCallback.onUpdate(mTextEntity,EntityAction.COLOR_OUTLINE_TEXT);
                ViewUtils.colorToLayoutItem(hint_color_outline,gradient,0);
                isShowDialog = false;

            }
        }

        @Override
        public void onCancel() {
            isShowDialog = false;
        }

    };

    private ColorPicker.Listener iPickColorSolid = new ColorPicker.IPickColorSolid() {
        @Override
        public void onPickColor(String hexColor) {
            // Color.parseColor throws IllegalArgumentException on a malformed hex string, before
            // any update is sent.
            if(mITextCallback != null && mTextEntity != null) {
                // The colour is stored only on an existing spannable, but the entity is refreshed
                // and reported either way.
                if (mSpannable != null) {
                    mSpannable.setColorOutline(Color.parseColor(hexColor));
                }
                mTextEntity.updateEntity();
                mITextCallback.onUpdate(mTextEntity,EntityAction.COLOR_OUTLINE_TEXT);
                ViewUtils.addColorToRectView(hint_color_outline,hexColor);
                isShowDialog = false;
            }
        }

        @Override
        public void onCancel() {
            isShowDialog = false;
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, getInstance creates a fresh fragment, and the nulled callback and entity
        // mean no outline callback here can still update the old entity.
        instance =null;
        mITextCallback =null;
        mTextEntity =null;
        changeListenerOutline = null;
        seekBarChangeListener = null;
        onClickPickerOutline = null;
        iPickColor = null;
        iPickColorSolid = null;
        if(mFragmentOutlineBinding != null){
            // Removes the inflated children before the binding reference is dropped.
            mFragmentOutlineBinding.getRoot().removeAllViews();
            mFragmentOutlineBinding = null;
        }
    }
}
