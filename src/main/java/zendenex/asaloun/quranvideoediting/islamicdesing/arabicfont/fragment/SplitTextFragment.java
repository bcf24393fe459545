/*
 * Shows the words of a text entity in a five-column grid so the user can mark some of them, and on
 * leaving the view turns that selection into span ranges on the entity. getInstance keeps one
 * shared fragment in the static instance field. The constructor or update derives mText from the
 * layer text, and getSplitWords turns it into one model per word for the adapter. onDestroyView
 * then runs createSpannables over the adapter's list and calls onDone. createSpannables walks
 * mText with the word lengths to find character offsets, and joins runs of adjacent selected words
 * into a single span with id -5.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.databinding.FragmentSplitTextBinding;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.SplitWordAdabters;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.MSpannable;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.MotionEntity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.TextEntity;

import java.util.ArrayList;
import java.util.List;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;



public class SplitTextFragment extends Fragment {
    /**
     * While instance is non-null the existing fragment is returned and both arguments are ignored.
     * Only onDestroyView resets the field.
     */
    public static synchronized SplitTextFragment getInstance(ISplitText iSplitText, MotionEntity entity) {

        if (instance == null) {
            instance = new SplitTextFragment(iSplitText, entity);
        }
        return instance;
    }

    public TextEntity getTextEntity() {
        return this.textEntity;
    }

    private RecyclerView recyclerView;
    private ISplitText callback;
    private TextEntity textEntity;
    private String mText;
    public static SplitTextFragment instance;
    private FragmentSplitTextBinding binding;
    private SplitWordAdabters splitWordAdabters;

    /**
     * Only a TextEntity is kept. Any other MotionEntity leaves textEntity and mText null, so
     * onCreateView returns an empty layout with no list.
     */
    public SplitTextFragment(ISplitText iSplitText, MotionEntity entity) {
        this.callback = iSplitText;
        if (entity instanceof TextEntity) {
            this.textEntity = (TextEntity) entity;
            // All offsets worked out later index into mText, which is this edited copy, not the
            // raw layer text.
            mText = this.textEntity.getLayer().getText().replace(XorStringDecoder.decodeShorts(encodedStrings,0, 1, 1201), XorStringDecoder.decodeShorts(encodedStrings,1, 1, 817));
        }

    }

    /**
     * With this constructor callback stays null, so onDestroyView skips createSpannables and
     * onDone.
     */
    public SplitTextFragment() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentSplitTextBinding.inflate(inflater, container, false);
        View
                root = binding.getRoot();
        // Returning here leaves recyclerView and splitWordAdabters unset.
        if (textEntity == null) {
            return root;
        }

        // The id is built at run time from XORed values. It must resolve to the RecyclerView in
        // this layout, or the next line fails on a null view.
        recyclerView =
                root.findViewById(0x7f0915b2 ^ 0x7ba
                        ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06e8\u06df") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e8\u06e0"));

        recyclerView.setHasFixedSize(true);
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(root.getContext(), 5);
        recyclerView.setLayoutManager(gridLayoutManager1);
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        // 1048576 equals View.DRAWING_CACHE_QUALITY_HIGH.
        recyclerView.setDrawingCacheQuality(1048576);
        // With no item animator, adapter updates redraw at once without change animations.
        recyclerView.setItemAnimator(null);
        splitWordAdabters
                = new SplitWordAdabters(getTypeFace(), getSplitWords());
        recyclerView.setAdapter(splitWordAdabters);
        return
                root;
    }

    private Typeface getTypeFace() {
        return (textEntity != null && textEntity.getTextPaint() != null) ? textEntity.getTextPaint().getTypeface() : null;
    }

    /**
     * textEntity must be non-null here. The adapter is refreshed only once onCreateView has built
     * it.
     */
    public void update(TextEntity textEntity) {
        this.textEntity = textEntity;
        mText = this.textEntity.getLayer().getText().replace(XorStringDecoder.decodeShorts(encodedStrings,33, 1, 1637), XorStringDecoder.decodeShorts(encodedStrings,34, 1, 1773));
        if (splitWordAdabters != null) {
            splitWordAdabters.update(getSplitWords());
        }
    }

    // Reverses the word order inside each group of five words.
    private String[] getArabicSetup() {
        String separator = XorStringDecoder.decodeShorts(encodedStrings,31, 1, 414);
        String[] split = mText.split(separator);
        if (split.length < 2) {
            return split;
        }
        StringBuilder strBuilder = new StringBuilder();
        // With seven words w0..w6, the first pass appends w4..w0 and the second appends w6,w5,
        // giving w4 w3 w2 w1 w0 w6 w5.
        int end = Math.min(5, split.length);
        int start = 0;
        while (end != start) {
            for (int i = end - 1; i >= start; --i) {
                strBuilder.append(split[i]).append(separator);
            }
            start = end;
            end = Math.min(end + 5, split.length);
        }
        // The last append leaves a trailing separator, and String.split drops trailing empty
        // strings, so no empty element comes back.
        return strBuilder.toString().split(separator);
    }


    /**
     * Empty pieces from adjacent separators are skipped, so list positions can differ from split
     * positions. Every model starts unselected.
     */
    private List<SplitWordAdabters.SplitWordModel> getSplitWords() {
        String separator = XorStringDecoder.decodeShorts(encodedStrings,32, 1, 725);
        String[] words = mText.split(separator);
        List<SplitWordAdabters.SplitWordModel> list = new ArrayList<>();

        for (final String a : words) {
            if (!a.isEmpty()) {
                String nex = a;
                if (textEntity.getLayer().isQuran() && nex.length() == 1) {
                    char c = nex.charAt(0);
                    // a single glyph in this range is shown as its offset from U+FBFF
                    if (c > 0xfbff && c < 0xfd1d) {
                        int l = c;
                        // For example 0xFC00 becomes "1", and the range maps to 1 through 285.
                        l -= 0xfbff;
                        nex = l + "";
                    }
                }
                // A one-character word on an Arabic layer, including a number like "1" from above,
                // gets the separator appended.
                if (nex.length() < 2 && textEntity.getLayer().isArabic()) {
                    nex = nex + separator;
                }
                list.add(new SplitWordAdabters.SplitWordModel(nex, false));
            }
        }
        return list;
    }

    /**
     * Returns the first spannable whose id equals the word position, or null when there is none or
     * no list.
     */
    private MSpannable findSpannable(int i) {
        if (textEntity.getmSpannable() != null) {
            for (MSpannable s : textEntity.getmSpannable()) {
                if (i == s.getId()) {
                    return s;
                }
            }
        }
        return null;
    }


    /**
     * -3 is the background value that createSpannables replaces with the whole-text background, so
     * any other value counts as a highlight.
     */
    private boolean haveHighlight(int i) {
        if (textEntity.getmSpannable() != null) {
            for (MSpannable s : textEntity.getmSpannable()) {
                if (i == s.getId() && s.getColorBg() != -3) {
                    return true;
                }
            }
        }
        return false;
    }


    private void createSpannables(List<SplitWordAdabters.SplitWordModel> list) {
        if (splitWordAdabters.getCount() == 0) {
            return;
        }

        // When every word is selected or already has a span, a whole-text span is kept at position
        // 0. It is inserted if the index is -1, or moved to the front if it sits elsewhere. Its
        // styles are then copied to every other span: Quran spans keep their size and font and
        // take bold only when their font differs from the decoded name. Backgrounds are copied
        // only where they are -3.
        textEntity.getLayer().setEditAll(false);
        if (isAllSelect(list)) {
            if (textEntity.getLayer().getIndexSpannableAll() == -1) {
                textEntity.getLayer().getmSpannable().add(0, new MSpannable(0, textEntity.getLayer().getFinalText().length()));
            } else if (textEntity.getLayer().getIndexSpannableAll() != 0) {
                MSpannable mSpannableAll = textEntity.getLayer().getmSpannable().remove(textEntity.getLayer().getIndexSpannableAll());
                textEntity.getLayer().getmSpannable().add(0, mSpannableAll);
                for (MSpannable s : textEntity.getLayer().getmSpannable()) {
                    if (mSpannableAll != s) {
                        s.setColor(mSpannableAll.getColor());
                        s.setUnderline(mSpannableAll.isUnderline());
                        s.setStrikeLine(mSpannableAll.isStrikeLine());
                        if (!s.isQuran()){
                            s.setSize(mSpannableAll.getSize());
                            s.setFont(mSpannableAll.getFont(), mSpannableAll.getLangFont());
                            s.setBold(mSpannableAll.isBold());
                        }
                        else if (!s.getFont().equals(XorStringDecoder.decodeShorts(encodedStrings,2, 8, 1292))) {
                            s.setBold(mSpannableAll.isBold());
                        }
                        s.setItalic(mSpannableAll.isItalic());
                        if (s.getColorBg() == -3)
                            s.setColorBg(mSpannableAll.getColorBg());

                    }
                }

            }
            textEntity.getLayer().setIndexSpannableAll(0);

        }


        // snap is stopped at the last index so that skipping spaces never reads past the end.
        int total = mText.length() - 1;
        int snap = 0;
        int startIndex = 0;
        // index of the next word whose length is not yet counted into snap
        int wordIndex = 0;
        // Holds the id -5 span for a run of consecutive selected words. It is created at the run's
        // first word with an empty range and closed when the run ends.
        MSpannable mPlaySpannable = null;
        // Every id -5 span loses its play flag, and the loop sets it again only on one whose range
        // matches a closed run.
        if (textEntity.getmSpannable() != null)
            for (MSpannable s : textEntity.getmSpannable()) {
                if (s.getId() == -5)
                    s.setPlay(false);
            }
        for (int index = 0; index < list.size(); index++) {
            MSpannable f = findSpannable(index);

            // A word whose span ends a Quran verse closes any open run at startIndex, the end of
            // the last selected word. Its play flag follows the selection, and snap is not
            // advanced for it.
            if (f != null && f.isEndIconQuran()) {
                if (mPlaySpannable != null) {
                    mPlaySpannable.setIndex_to(startIndex);

                    // Any exception is logged, and the run span may then not be appended.
                    try {
                        for (MSpannable sp : textEntity.getmSpannable()) {
                            if (sp.getId() == -5) {
                                if (sp.getIndex_from() == mPlaySpannable.getIndex_from() && sp.getIndex_to() == mPlaySpannable.getIndex_to()) {
                                    sp.setPlay(true);
                                    break;
                                }
                            }
                        }
                        // Removing and re-adding moves the run span to the end of the list, or
                        // appends it if it is new.
                        textEntity.getmSpannable().remove(mPlaySpannable);
                        textEntity.getmSpannable().add(mPlaySpannable);
                    } catch (Exception exception) {
                        Log.e(XorStringDecoder.decodeShorts(encodedStrings,22, 9, 1592), XorStringDecoder.decodeShorts(encodedStrings,10, 12,1371));
                    }
                }
                f.setPlay(list.get(index).isSelect());
                continue;
            }
            // A word that already has a span, outside a run, has that span moved to the end with
            // its play flag set from the selection. No new range is made.
            if (f != null && mPlaySpannable == null) {
                textEntity.getmSpannable().remove(f);
                textEntity.getmSpannable().add(f);
                f.setPlay(list.get(index).isSelect());
                continue;
            } else if (list.get(index).isSelect()) {
                // Catches snap up over the words before this one, adding each length and skipping
                // spaces, so snap becomes this word's start. With "ab cd ef" and index 2, snap
                // goes 2, then 3, then 5, then 6.
                for (; wordIndex < index; wordIndex++) {
                    snap += list.get(wordIndex).getStr().length();
                    while (snap < total && mText.charAt(snap) == ' ')
                        snap++;
                }
                startIndex = snap;
                startIndex += list.get(index).getStr().length();
                // If the next word is selected or highlighted, the end moves past the gap to the
                // next word's start, so the two ranges touch.
                if (index + 1 < list.size() && (list.get(index + 1).isSelect() || haveHighlight(index + 1))) {
                    do {
                        startIndex++;
                    } while (mText.charAt(startIndex) == ' ');
                }

                int from;
                // If the previous word is selected or highlighted, the start moves back to the
                // first space after that word.
                if (index - 1 >= 0 && (list.get(index - 1).isSelect() || haveHighlight(index - 1))) {
                    int snap2 = snap - 1;
                    while (mText.charAt(snap2) == ' ')
                        snap2--;
                    from = snap2 + 1;
                } else {
                    from = snap;
                }
                if (startIndex > mText.length())
                    startIndex = mText.length();
                if (from < 0)
                    from = 0;

                // In "ab cd ef" with the first two words selected, word 0 opens a run at 0 and
                // word 1 closes it at 5, covering "ab cd". A lone selected word gets its own range
                // through addSpannable. An empty range adds nothing.
                if (index + 1 < list.size() && list.get(index + 1).isSelect()) {
                    if (mPlaySpannable == null) {
                        mPlaySpannable = new MSpannable(-5, from, from);
                    }
                } else if (from != startIndex) {
                    if (mPlaySpannable != null) {
                        mPlaySpannable.setIndex_to(startIndex);

                        try {
                            for (MSpannable sp : textEntity.getmSpannable()) {
                                if (sp.getId() == -5) {
                                    if (sp.getIndex_from() == mPlaySpannable.getIndex_from() && sp.getIndex_to() == mPlaySpannable.getIndex_to()) {
                                        sp.setPlay(true);
                                        break;
                                    }
                                }
                            }
                            textEntity.getmSpannable().remove(mPlaySpannable);
                            textEntity.getmSpannable().add(mPlaySpannable);
                        } catch (Exception exception) {
                            Log.e(XorStringDecoder.decodeShorts(encodedStrings,22, 9, 1592), XorStringDecoder.decodeShorts(encodedStrings,10, 12,1371));
                        }
                    } else
                        textEntity.addSpannable(index, from, startIndex);
                }
            }
        }
    }

    /**
     * A word counts as selected if it is marked or already has a span. An empty list gives true.
     */
    private boolean isAllSelect(List<SplitWordAdabters.SplitWordModel> list) {
        for (int i = 0; i < list.size(); i++) {
            if (findSpannable(i) == null && !list.get(i).isSelect()) {
                return false;
            }
        }
        return true;
    }

    private boolean isAllNotSelect(List<SplitWordAdabters.SplitWordModel> list) {
        for (SplitWordAdabters.SplitWordModel m : list) {
            if (m.isSelect()) {
                return false;
            }
        }
        return true;
    }


    /**
     * The selection is written to the entity before the views are torn down. Clearing instance
     * lets the next getInstance call build a new fragment.
     */
    @Override
    public void onDestroyView() {
        if (callback != null) {
            createSpannables(splitWordAdabters.getListSplit());
            callback.onDone();
        }

        if (recyclerView != null) {
            recyclerView.setAdapter(null);
            recyclerView = null;
        }
        if (binding != null) {
            binding.getRoot().removeAllViews();
            binding = null;
        }

        callback = null;
        instance = null;
        super.onDestroyView();
    }


    public interface ISplitText {
        void onDone();

        void onCancel();
    }

    /**
     * Shared by every XorStringDecoder.decodeShorts call here, where the first two numbers of each
     * call pick a run of entries.
     */
    private static final short[] encodedStrings = { 1211, 785, 838, 1324, 811, 840, 846, 829, 814, 842, 1338, 1343, 1343, 1288, 1323, 1338, 1333, 1333, 1338, 1337, 1335, 1342, 1661, 1600, 1627, 1629, 1608, 1612, 1617, 1623, 1622, 446, 757, 1647, 1741};

}
