/*
 * Runs a full-screen, untitled dialog for editing the text of a layer, with a horizontal strip of
 * extra characters above an EditText. One instance is shared through getInstance and cleared on
 * every path that closes or destroys the dialog. The constructor with arguments supplies the
 * resources, layer, entity and callback that onViewCreated needs. The existing text is preloaded
 * with Quran icon characters shown as numbers. The Done button converts those numbers back, trims
 * the result and hands it to OnTextLayerCallback.onDone with the same layer and entity.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Selection;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.TachkilCharAdabters;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.viewmodel.Layer;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.MotionEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.TextEntity;

import java.util.Arrays;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;




public class TextEditorDialogFragment extends DialogFragment {

    /**
     * Only the four-argument constructor sets this; when it is null, onViewCreated leaves the
     * inflated layout unwired.
     */
    private Resources resources;
    public static TextEditorDialogFragment getInstance() {
        return instance;
    }

    /**
     * Shared singleton, reset to null by Done, close, dismiss, clear, onDestroyView and onDetach,
     * so the next getInstance call builds a fresh dialog.
     */
    static TextEditorDialogFragment instance;

    protected EditText editText;
    private OnTextLayerCallback callback;
    private TextEntity mTextEntity;
    private RecyclerView rvTachkilChar;

    private TachkilCharAdabters.ITachkilChar iTachkilChar = new TachkilCharAdabters.ITachkilChar() {
        @Override
        public void add(String str, boolean viewIcon) {
        }
    };
    private Layer textLayer;
    private MotionEntity motionEntity;

    /**
     * If an instance already exists, it is returned unchanged and the new resources, layer, entity
     * and listener are ignored.
     */
    public static synchronized TextEditorDialogFragment getInstance(Resources resources, Layer layer, MotionEntity motionEntity, OnTextLayerCallback listener) {
        if (instance == null) {
            instance = new TextEditorDialogFragment(resources,layer,motionEntity, listener);

        }
        return instance;
    }
    public TextEditorDialogFragment(Resources resources, Layer layer, MotionEntity motionEntity, OnTextLayerCallback listener) {
        this.motionEntity = motionEntity;
        this.textLayer = layer;
        // mTextEntity stays null for any other entity type, which turns off both the text preload
        // and the Quran icon conversion.
        if (motionEntity instanceof TextEntity) {
            mTextEntity = (TextEntity) motionEntity;
        }
        this.callback = listener;
        this.resources = resources;
    }

    /**
     * A fragment made through this constructor, for example one recreated by the system, has no
     * resources, so onViewCreated returns early.
     */
    public TextEditorDialogFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(0x7f16cfce ^ 0xa66 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e0\u06e3"), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (resources == null)
            return;

        // The entity's text is preloaded only when its layer reports isModified; otherwise the
        // editor starts empty.
        String textEntity = mTextEntity != null && mTextEntity.getLayer().isModified() ? mTextEntity.getLayer().getText() : "";
        initCharTachkilList(view);
        editText = view.findViewById(0x7f092a6c ^ 0x880 ^ 0x24b5 ^ 0x1acb
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06e3\u06e7") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e4\u06e6"));
        // The field is made focusable before the keyboard is shown. Any failure is only printed,
        // so the rest of the setup still runs.
        try {
            setEditText(true);
            showKeyboard();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This must come after editText is looked up, because it writes into it.
        initWithTextEntity(textEntity);

        view.findViewById(0x7f0903ab ^ 0xf35 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06e8\u06e1")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e0\u06e0")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Done sends onDone only when there is a callback and the field is not empty.
                // Either way it closes the keyboard and the dialog.
                if (callback != null) {
                    if (!editText.getText().toString().isEmpty()) {
                        String text = editText.getText().toString();
                        // In a Quran layer, numbers typed as digits are turned back into icon
                        // characters before trimming.
                        text = mTextEntity != null && mTextEntity.getLayer().isQuran() ? addIconQuran(text) : text;
                        callback.onDone(text.trim(), textLayer, motionEntity);
                    }
                }
                closeKeyboard();
                TextEditorDialogFragment.this.dismiss();
                instance = null;
            }
        });
        View closeTextView = view.findViewById(0x7f091a8a ^ 0x1a66 ^ 0xa70 ^ 0x229 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e2\u06e3")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06e3\u06e8"));
        closeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeKeyboard();
                TextEditorDialogFragment.this.dismiss();
                instance = null;
            }
        });
    }

    private void initCharTachkilList(View rootView) {

        rvTachkilChar = rootView.findViewById(0x7f09353d ^ 0x252c
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06df\u06e2") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06df\u06df"));
        // The strip uses fixed-size items, caches 30 off-screen views and draws with a
        // high-quality drawing cache.
        rvTachkilChar.setHasFixedSize(true);
        rvTachkilChar.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvTachkilChar.setItemViewCacheSize(30);
        rvTachkilChar.setDrawingCacheEnabled(true);
        rvTachkilChar.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        // The adapter gets ten strings decoded from encodedStrings and reports taps to
        // iTachkilChar.
        TachkilCharAdabters adabters = new TachkilCharAdabters(iTachkilChar, Arrays.asList(
                XorStringDecoder.decodeShorts(encodedStrings, 1, 3, 1218),
                XorStringDecoder.decodeShorts(encodedStrings, 4, 1, 378), XorStringDecoder.decodeShorts(encodedStrings, 5, 1, 472), XorStringDecoder.decodeShorts(encodedStrings, 6, 1, 1835), XorStringDecoder.decodeShorts(encodedStrings, 7, 1, 564), XorStringDecoder.decodeShorts(encodedStrings, 8, 1, 1742), XorStringDecoder.decodeShorts(encodedStrings, 9, 1, 3138), XorStringDecoder.decodeShorts(encodedStrings, 10, 1, 2637), XorStringDecoder.decodeShorts(encodedStrings, 11, 1, 1127), XorStringDecoder.decodeShorts(encodedStrings, 12, 1, 2505)));
        // With no item animator, item changes show without animation.
        rvTachkilChar.setItemAnimator(null);

        rvTachkilChar.setAdapter(adabters);


    }

    private void initWithTextEntity(String textEntity) {
        String text = mTextEntity != null && mTextEntity.getLayer().isQuran() ? setupIconQuran(textEntity) : textEntity;

        editText.setText(text);

        // The caret is placed after the posted runnable runs on the UI thread. This puts it at the
        // end of the text that setText has already applied.
        editText.post(new Runnable() {
            @Override
            public void run() {
                if (editText != null) {
                    Selection.setSelection(editText.getText(), editText.length());
                }
            }
        });
    }

    /**
     * Reaches the input method service through getActivity(), so the fragment must be attached
     * when this is called.
     */
    public void showKeyboard() {
        @SuppressWarnings("ConstantConditions")
        InputMethodManager imgr = (InputMethodManager) getActivity().getSystemService(XorStringDecoder.decodeShorts(encodedStrings, 26, 12, 1915));
        // SHOW_FORCED toggles the keyboard. It is hidden again in closeKeyboard.
        imgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    public void closeKeyboard() {
        try {
            @SuppressWarnings("ConstantConditions")
            InputMethodManager imgr = (InputMethodManager) getActivity().getSystemService(XorStringDecoder.decodeShorts(encodedStrings, 14, 12, 1851));
            // This uses editText's window token, so it depends on editText being set. A failure,
            // such as a detached fragment, is printed and ignored.
            imgr.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Turns single icon characters into their number, so the user can edit them as digits
    private String setupIconQuran(String textEntity) {
        String splitter = XorStringDecoder.decodeShorts(encodedStrings, 13, 1, 1534);
        String[] strArray = textEntity.split(splitter);
        // String.split treats the splitter as a regular expression.
        if (strArray.length < 1) {
            return textEntity;
        } else {
            StringBuilder textBuilder = new StringBuilder();
            for (String i : strArray) {
                String icon = i;
                if (i.length() == 1) {
                    char ic = i.charAt(0);
                    // Only a lone character from U+FC00 to U+FD1C is converted. For example,
                    // U+FC05 (64517) minus 64511 gives "6".
                    if (ic > '\ufbff' && ic < '\ufd1d') {
                        icon = "" + (ic - 64511);
                    }
                }
                // The splitter is appended after every part, including the last one, so the result
                // ends with a splitter.
                textBuilder.append(icon).append(splitter);
            }
            return textBuilder.toString();
        }
    }

    // Turns short numbers back into their icon characters
    private String addIconQuran(String text) {
        // This splitter is decoded from a different position of encodedStrings than the one
        // setupIconQuran uses.
        String splitter = XorStringDecoder.decodeShorts(encodedStrings, 0, 1, 2308);
        String[] strArray = text.split(splitter);
        if (strArray.length < 1) {
            return text;
        } else {
            StringBuilder textBuilder = new StringBuilder();
            for (String i : strArray) {
                String icon = i;
                // Any part of up to three characters that parses as an integer becomes a
                // character. For example, "6" becomes 6 + 64511 = U+FC05, which reverses
                // setupIconQuran.
                if (i.length() <= 3) {
                    try {
                        int ic = Integer.parseInt(i);
                        char temp = (char) (ic + 64511);
                        icon = temp + "";
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                textBuilder.append(icon).append(splitter);
            }
            return textBuilder.toString();
        }
    }

    /**
     * Hides the keyboard before the dialog closes, clears the singleton, then asks the runtime for
     * garbage collection.
     */
    @Override
    public void dismiss() {
        closeKeyboard();
        super.dismiss();
        instance = null;
        System.gc();
        Runtime.getRuntime().gc();
    }

    @Override
    public void onDestroyView() {
        clear();
        super.onDestroyView();
    }

    /**
     * Called from both onDestroyView and onDetach. After this the Done button cannot reach onDone
     * until setCallback supplies a new callback.
     */
    private void clear() {
        iTachkilChar = null;
        instance = null;
        callback = null;
    }

    @Override
    public void onDetach() {
        clear();
        super.onDetach();
    }

    public interface OnTextLayerCallback {
        void onDone(String text, Layer layer, MotionEntity motionEntity);
    }

    /**
     * Removing the title bar here takes effect because the dialog's content is set only after this
     * method returns.
     */
    @Override
    public android.app.Dialog onCreateDialog(Bundle savedInstanceState) {
        android.app.Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The feature must be requested before the dialog's content is set, which happens after
        // onCreateDialog returns.
        return dialog;
    }

    /**
     * Runs each time the dialog starts: the window gets a transparent background, fills the screen
     * and has no dimming behind it.
     */
    @Override
    public void onStart() {
        super.onStart();
        android.app.Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                WindowManager.LayoutParams params = window.getAttributes();
                window.setDimAmount(0.0f);
                window.setAttributes(params);
            }
        }
    }

    /**
     * When disabling, focus and composing text are cleared before the field is made unfocusable.
     * onViewCreated only calls this with true.
     */
    private void setEditText(boolean state) {
        if (!state) {
            editText.clearFocus();
            editText.clearComposingText();
        }

        editText.setFocusableInTouchMode(state);
        editText.setFocusable(state);
    }

    public void setCallback(OnTextLayerCallback mOnTextLayerCallback) {
        callback = mOnTextLayerCallback;
    }

    /**
     * Shared source for every decodeShorts call in this class.
     */
    private static final short[] encodedStrings = {
            2340, 642, 1250, 642, 1850, 1942, 356, 1124, 156, 2579, 3072, 556, 3973, 1502, 1874, 1877, 1867, 1870, 1871, 1892,
            1878, 1886, 1871, 1875, 1876, 1887, 1810, 1813, 1803, 1806, 1807, 1828, 1814, 1822, 1807, 1811, 1812, 1823, };
}
