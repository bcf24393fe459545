/*
 * Presents a bottom sheet where the user picks a surah, an aya range, an end-of-aya number style
 * and an optional translation, then reads matching lines from text assets and hands them to the
 * host through IQuranCallback, together with span data for the aya numbers. onCreateView restores
 * the last saved selections, builds the spinner adapters on a worker thread, and applies the
 * adapters and selections on the UI thread. The surah listener refills the aya spinners whenever
 * the surah changes. Pressing accept adds the range one aya at a time through
 * addAyaEntityRecursive, which calls getQuran and, when a translation is chosen, getTranslation,
 * then finishes with onDone and dismiss. The shared instance stays in a static field until
 * onDetach saves the selections and clears it.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.VectorDrawable;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.databinding.FragmentQuranBinding;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.IconeQuranAdabters;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.common.Common;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.EndIconType;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Gradient;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.ItemQuranSearch;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.MSpannable;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.ActPreferences;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.BillingPreferences;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.FontProvider;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.QuranPersistence;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.entity.TextEntity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;





/**
 * posSuraName, fromAya, toAya and itemTranslation hold the spinner positions that setupState
 * applies on open and that saveState reads back and persists on detach.
 */
public class QuranFragment extends BottomSheetDialogFragment {

    // encoded string table, decoded at runtime by the string helpers
    private static final short[] ENCODED_STRINGS = {2640, 2676, 2675, 2656, 2671, 2631, 2675, 2656, 2662, 2668, 2660, 2671, 2677,
            1259, 1272, 1188, 1255, 1279, 1267, 1259, 1273, 1273, 1259, 1272, 915, 920, 984, 926, 927, 922, 919, 922,
            927, 2143, 2123, 2071, 2129, 2136, 2132, 2128, 2141, 2124, 2133, 2133, 2136, 2129, 814, 809, 885, 822, 826,
            814, 831, 814, 831, 818, 2712, 2718, 2754, 2691, 2710, 2712, 2713, 2718, 2695, 1418, 1433, 1477, 1414, 1438,
            1426, 1418, 1432, 1432, 1418, 1433, 599, 604, 540, 602, 603, 606, 595, 606, 603, 405, 385, 477, 411, 402,
            414, 410, 407, 390, 415, 415, 402, 411, 3073, 3078, 3162, 3097, 3093, 3073, 3088, 3073, 3088, 3101, 1100,
            1098, 1046, 1111, 1090, 1100, 1101, 1098, 1107, 2926, 2370, 2374, 2369, 2386, 2397, 2332, 2370, 2374, 2369,
            2386, 2397, 2334, 2368, 2394, 2398, 2371, 2399, 2390, 2333, 2375, 2379, 2375, 2387, 2419, 832, 859, 850,
            862, 850, 833, 863, 858, 1886, 1852, 512, 522, 529, 512, 527, 518, 1320, 1314, 1337, 1320, 1319, 1326, 1332,
            1316, 1342, 1343, 1319, 1314, 1317, 1326, 1501, 1482, 1484, 1499, 1304, 1295, 1289, 1310, 1301, 1304, 1285,
            1311, 1284, 1294, 1569, 1590, 1584, 1575, 1580, 1596, 1574, 1575, 1599, 1594, 1597, 1590, 2741, 2734, 2738,
            2735, 2741, 2734, 2724, 2751, 2739, 2740, 2721, 2738, 2740, 2751, 2694, 2697, 2700, 2700, 1624, 1605, 1631,
            1604, 1614, 1621, 1625, 1630, 1611, 1624, 1630, 1621, 1644, 1635, 1638, 1638, 1512, 1525, 1519, 1524, 1534,
            1509, 1513, 1518, 1531, 1512, 1518, 1509, 1481, 1486, 1480, 1493, 1489, 1503, 1947, 1920, 1948, 1921, 1947,
            1920, 1930, 1937, 1949, 1946, 1935, 1948, 1946, 1937, 1981, 1978, 1980, 1953, 1957, 1963, 3453, 3428, 2931,
            3444, 3351, 3345, 3426, 3444, 3349, 2942, 3444, 3350, 3353, 3426, 3353, 2582, 2687, 2674, 2685, 303, 292,
            1870, 329, 298, 300, 351, 332, 296, 3639, 3641, 3648, 2129, 3670, 3637, 3638, 3678, 3640, 2561, 2584, 3087,
            2568, 2667, 2669, 2590, 2573, 2665, 3087, 2584, 2664, 2011, 1982, 2013, 2001, 2015, 3915, 3902, 3879, 3892,
            3913, 3911, 3919, 2567, 2590, 3081, 2657, 2584, 2589, 1229, 1236, 707, 1230, 1186, 1238, 2670, 2666, 2669,
            2686, 2673, 2608, 710, 668, 656, 668, 2429, 2397, 1937, 843, 856, 2558, 2541, 2416, 2403};
    public static final String TAG = XorStringDecoder.decodeShorts(ENCODED_STRINGS, 0, 13, 2561);
    /**
     * Shared instance handed out by getInstance and set back to null in onDetach, so the next
     * getInstance call builds a fresh fragment with the new callback.
     */
    public static QuranFragment instance;
    private RecyclerView rvIcone;
    private IconeQuranAdabters iconeQuranAdabters;
    private RelativeLayout layout_setup, layout_pick_aya;
    /**
     * Set only when addAyaEntityRecursive reaches the last aya; while it is still false, onDetach
     * reports onCancel to the host.
     */
    private boolean done;
    private IQuranCallback iQuranCallback;
    private FontProvider fontProvider;
    private FragmentQuranBinding quranBinding;
    private Spinner spinnerSurah, spinnerFromAyah, spinnerToAyah, spinnerTranslation;
    /**
     * Aya count per surah, indexed by surah spinner position; it is loaded in onCreateView before
     * doInBackground reads countAya[posSuraName].
     */
    private int[] countAya;
    private int posSuraName = 0, fromAya, toAya, itemTranslation;
    /**
     * Starts at 0, so the first from-aya selection event, caused by restoring state, is skipped
     * and sets this to -1; after that, every from-aya pick pulls the to-aya spinner to the same
     * position.
     */
    private int tempTo = 0;
    /**
     * Names placed into the translation asset path by getTranslation, indexed by translation
     * spinner position minus one, because position 0 means no translation.
     */
    private String[] translation_name;
    private Resources resources;
    /**
     * Passed to the host with the first aya of an accept and then cleared, so later ayas in the
     * same run, and later runs on this instance, pass false.
     */
    private boolean isVisible = true;
    private ArrayAdapter<String> adapterFromAyah;
    private ArrayAdapter<String> adapterToAyah;
    private CheckBox check_split_aya;
    /**
     * Drawable id for the chosen end-of-aya icon. Each getQuran call resets it to -1, and only
     * icon names that map to a drawable set it; it is then passed to addQuran.
     */
    private int id_vector;
    /**
     * addAyaEntityRecursive replaces this with a new list for each aya and getQuran fills it, so
     * each addQuran call receives the spans of one aya only.
     */
    private List<MSpannable> mSpannables;
    private AdapterView.OnItemSelectedListener callbackSurah = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(final AdapterView<?> adapterView, View view, int i, long l) {
            // Ignores the event when the position equals posSuraName. This swallows the event
            // raised by restoring the saved surah, because doInBackground already built the aya
            // lists for that surah.
            if (posSuraName == spinnerSurah.getSelectedItemPosition()) {
                return;
            }
            final List<String> tab_count_surah;
            posSuraName = spinnerSurah.getSelectedItemPosition();
            int cnt = countAya[posSuraName];
            tab_count_surah = new ArrayList<>();
            // Builds the labels 1 to cnt; for a surah whose count is 7 the list holds "1" through
            // "7".
            for (int j = 0; j < cnt; ) tab_count_surah.add(String.valueOf(++j));

            // The adapter refills are posted to each spinner's queue, so they run after this
            // selection callback has returned.
            spinnerFromAyah.post(new Runnable() {
                @Override
                public void run() {
                    adapterFromAyah.clear();
                    adapterFromAyah.addAll(tab_count_surah);
                    spinnerFromAyah.setAdapter(adapterFromAyah);
                }
            });

            spinnerToAyah.post(new Runnable() {
                @Override
                public void run() {
                    adapterToAyah.clear();
                    adapterToAyah.addAll(tab_count_surah);
                    spinnerToAyah.setAdapter(adapterToAyah);
                    // When add() set isForSearch, the pending fromAya and toAya are applied only
                    // after the new list is in place, and only if they fall inside its size. The
                    // flag is then cleared so later surah changes do not reapply them.
                    if (isForSearch) {
                        isForSearch = false;
                        if (toAya < tab_count_surah.size()) {
                            spinnerToAyah.setSelection(toAya, false);
                        }
                        if (fromAya < tab_count_surah.size()) {
                            spinnerFromAyah.setSelection(fromAya, false);
                        }
                    }
                }
            });
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
        }
    };
    /**
     * Set by add() and consumed by the surah listener once the aya lists for the searched surah
     * have been rebuilt.
     */
    private boolean isForSearch;

    /**
     * Leaves resources, callback and font provider null, so onCreateView returns the inflated view
     * without wiring anything.
     */
    public QuranFragment() {
        translation_name = new String[]{XorStringDecoder.decodeShorts(ENCODED_STRINGS, 13, 11, 1162),
                XorStringDecoder.decodeShorts(ENCODED_STRINGS, 24, 9, 1014), XorStringDecoder.decodeShorts(ENCODED_STRINGS, 33, 13, 2105),
                XorStringDecoder.decodeShorts(ENCODED_STRINGS, 46, 10, 859), XorStringDecoder.decodeShorts(ENCODED_STRINGS, 56, 9, 2796)};
    }

    /**
     * Stores the collaborators used by onCreateView and the accept flow; resources is also where
     * doInBackground reads the surah and translation name arrays.
     */
    public QuranFragment(Resources resources, IQuranCallback iQuranCallback, FontProvider fontProvider) {
        translation_name = new String[]{XorStringDecoder.decodeShorts(ENCODED_STRINGS, 65, 11, 1515),
                XorStringDecoder.decodeShorts(ENCODED_STRINGS, 76, 9, 562), XorStringDecoder.decodeShorts(ENCODED_STRINGS, 85, 13, 499),
                XorStringDecoder.decodeShorts(ENCODED_STRINGS, 98, 10, 3188),
                XorStringDecoder.decodeShorts(ENCODED_STRINGS, 108, 9, 1080)};
        this.iQuranCallback = iQuranCallback;
        this.fontProvider = fontProvider;
        this.resources = resources;
    }


    /**
     * Returns the existing instance when there is one, and the arguments are ignored in that case;
     * synchronized so two concurrent first calls cannot create two instances.
     */
    public synchronized static QuranFragment getInstance(Resources resources, IQuranCallback callback, FontProvider fontProvider) {
        if (instance == null) {
            instance = new QuranFragment(resources, callback, fontProvider);
        }
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        quranBinding = FragmentQuranBinding.inflate(inflater, container, false);
        View view = quranBinding.getRoot();

        if (resources == null) {
            // created without resources (not through getInstance): nothing to set up
            return view;
        }

        layout_setup = view.findViewById(R.id.layout_setup);
        layout_pick_aya = view.findViewById(R.id.layout_pick_aya);
        countAya = getResources().getIntArray(R.array.sura_count);
        spinnerSurah = view.findViewById(R.id.spinnerSurah);
        spinnerTranslation = view.findViewById(R.id.spinnerTranslation);
        // The surah listener is attached before any adapter exists; the adapters arrive later from
        // doInBackground.
        spinnerSurah.setOnItemSelectedListener(callbackSurah);

        spinnerFromAyah = view.findViewById(R.id.spinnerFromAyah);
        spinnerToAyah = view.findViewById(R.id.spinnerToAyah);
        spinnerFromAyah.setOnItemSelectedListener(callbackFromAyah);

        // The saved surah, aya range and translation are read under a key decoded from the table.
        // They must be loaded before doInBackground, which sizes the aya lists from
        // countAya[posSuraName].
        String quranPrefKey = XorStringDecoder.decodeShorts(ENCODED_STRINGS, 360, 2, 2321);
        posSuraName = QuranPersistence.getSelectedSurah(getContext(), quranPrefKey);
        fromAya = QuranPersistence.getFromAyah(getContext(), quranPrefKey);
        toAya = QuranPersistence.getToAyah(getContext(), quranPrefKey);
        itemTranslation = QuranPersistence.getTranslation(getContext(), quranPrefKey);

        doInBackground();

        view.findViewById(R.id.btn_search_surah).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (iQuranCallback != null) {
                    iQuranCallback.onSearch();
                }
            }
        });

        view.findViewById(R.id.btn_accept).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (iQuranCallback != null) {
                    // Spinner positions are zero-based, so adding 1 gives surah and aya numbers:
                    // from position 4, to position 9 and surah position 1 give ayas 5 to 10 of
                    // surah 2.
                    int i = spinnerFromAyah.getSelectedItemPosition() + 1;
                    int j = spinnerToAyah.getSelectedItemPosition() + 1;
                    int k = spinnerSurah.getSelectedItemPosition() + 1;

                    // Only a forward range is checked. With from 5 and to 30, the difference 25
                    // exceeds 20 and onErrorLimitation ends the click. When to is not above from,
                    // the recursion adds just the from aya.
                    if (j > i) {
                        /* at most 20 ayas can be added at once */
                        if (j - i > 20) {
                            iQuranCallback.onErrorLimitation();
                            return;
                        }
                    }
                    addAyaEntityRecursive(i, j, k);
                }
            }
        });


        // The settings view and the picker share the sheet: this shows settings and makes the
        // picker INVISIBLE, and back hides settings with GONE and shows the picker again.
        view.findViewById(R.id.txt_setting_quran).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                layout_setup.setVisibility(View.VISIBLE);
                layout_pick_aya.setVisibility(View.INVISIBLE);
            }
        });

        view.findViewById(R.id.txt_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                layout_setup.setVisibility(View.GONE);
                layout_pick_aya.setVisibility(View.VISIBLE);
            }
        });

        // The icon adapter must exist before accept is pressed, since getQuran reads the chosen
        // icon from iconeQuranAdabters.
        addIconQuranList(view);
        initBtnAddPlusAya(view);
        return view;
    }


    /**
     * Adds aya i of surah k, then recurses with i + 1 until i reaches j, so a range of n ayas
     * makes n addQuran calls, each with its own span list. Passing i as both bounds makes getQuran
     * and getTranslation return a single aya. On the last aya it records the position in the
     * shared instance, marks done, reports the surah number and dismisses. An exception stops the
     * chain at that aya, and the ayas already added stay with the host.
     */
    private void addAyaEntityRecursive(final int i, final int j, final int k) {
        try {
            mSpannables = new ArrayList<>();
            String from = String.valueOf(k);
            String fromAya = String.valueOf(i);
            String toAya = String.valueOf(i);
            String quran = getQuran(from, fromAya, toAya);
            iQuranCallback.addQuran(quran, null, mSpannables, id_vector, isVisible);
            // Position 0 of the translation spinner means no translation, so only higher positions
            // fetch and add translation text.
            if (spinnerTranslation.getSelectedItemPosition() > 0) {
                String tafseer = getTranslation(from, fromAya, toAya);
                iQuranCallback.addTranslation(tafseer, null, isVisible);
            }
            isVisible = false;
            // With from 3 and to 5, the calls run for 3, 4 and 5, and the call for 5 ends the
            // chain. If from is above to, the first call already meets i >= j.
            if (iQuranCallback != null && i >= j) {
                instance.fromAya = i;
                instance.toAya = i;
                instance.posSuraName = k;
                done = true;
                iQuranCallback.onDone(spinnerSurah.getSelectedItemPosition() + 1);
                dismiss();
            } else {
                addAyaEntityRecursive(i + 1, j, k);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sets the label text, restores the split checkbox from persistence and lets a tap anywhere on
     * the row toggle it; saveState reads its state back.
     */
    private void initBtnAddPlusAya(View view) {
        TextView textView = view.findViewById(R.id.text_to_layout);
        textView.setText(resources.getString(R.string.add_rest));
        check_split_aya = view.findViewById(R.id.check_split_aya);
        check_split_aya.setChecked(QuranPersistence.isSplitAya(getContext(), XorStringDecoder.decodeShorts(ENCODED_STRINGS, 356, 2, 810)));
        LinearLayout linearLayoutCheckAya = view.findViewById(R.id.layout_to_check_split_aya);
        linearLayoutCheckAya.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check_split_aya.setChecked(!check_split_aya.isChecked());
            }
        });
    }

    private AdapterView.OnItemSelectedListener callbackFromAyah = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            try {

                // From the second event on, setSelection(i) mirrors the pick: choosing from
                // position 6 moves the to spinner to position 6 unless it is already there.
                if (tempTo == -1) {
                    if (spinnerToAyah != null) {
                        if (spinnerToAyah.getSelectedItemPosition() != i) {
                            spinnerToAyah.setSelection(i);
                        }
                    }
                } else {
                    tempTo = -1;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    };

    /**
     * Selects the searched surah and aya, using getTo() for both ends so a single aya is picked.
     * Selecting the surah triggers callbackSurah, which rebuilds the aya lists and, seeing
     * isForSearch, reapplies fromAya and toAya after the rebuild. The direct selections below act
     * on the lists current at this moment. If the surah is already selected, the listener returns
     * early and isForSearch stays set until the next surah change.
     */
    public void add(ItemQuranSearch itemQuranSearch) {
        isForSearch = true;
        fromAya = itemQuranSearch.getTo();
        toAya = fromAya;
        try {
            spinnerSurah.setSelection(itemQuranSearch.getSurahIndex(), true);
            spinnerFromAyah.setSelection(fromAya, true);
            spinnerToAyah.setSelection(toAya, true);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Scans the Quran text asset line by line for a line whose prefix names the surah and the
     * current aya. For each match it appends the aya text, a separator and the aya number, and
     * records an MSpannable covering the separator and number. After a match, from advances by
     * one, so the next matching line must hold the next aya. Once to is passed it returns the
     * trimmed text. Reaching end of file first returns null, and an IOException returns whatever
     * line held.
     */
    private String getQuran(String sura, String from, String to) {
        InputStream is;
        BufferedReader reader;
        StringBuilder stringBuilder;

        String data_aya;
        String line = null;
        String padAya = XorStringDecoder.decodeShorts(ENCODED_STRINGS, 117, 1, 2894);
        try {
            // Reset on every call so that icons with no drawable mapping pass -1 to addQuran.
            id_vector = -1;
            Gradient textColor = ActPreferences.getColorIcon(getContext());
            Gradient numberColor = ActPreferences.getColorNumber(getContext());
            is = getContext().getAssets().open(XorStringDecoder.decodeShorts(ENCODED_STRINGS, 118, 22, 2355));
            reader = new BufferedReader(new InputStreamReader(is));
            stringBuilder = new StringBuilder();
            int to_aya_i = Integer.parseInt(to);
            while ((line = reader.readLine()) != null) {
                int data_i;
                int from_aya_i;
                // The prefix length is the surah digits plus the aya digits plus 2 more
                // characters. For surah "2" and aya "15", the first 5 characters are taken and
                // split into surah and aya parts.
                data_aya = line.substring(0, sura.length() + from.length() + 2);
                String[] splits = data_aya.split(XorStringDecoder.decodeShorts(ENCODED_STRINGS, 140, 2, 2319));
                if (splits[0].equals(sura) && splits[1].equals(from)) {
                    from_aya_i = Integer.parseInt(from);
                    MSpannable mSpannable = new MSpannable(iconeQuranAdabters.getIcon(), -1.0f);
                    // ayaText drops that prefix and ends with padAya, which is also the delimiter
                    // used below to count pieces for the span id.
                    String ayaText = line.substring(data_aya.length()) + padAya;
                    String numberSeparator = XorStringDecoder.decodeShorts(ENCODED_STRINGS, 150, 2, 1820);
                    // The chosen icon sets the span style. Six names set a fixed EndIconType, and
                    // the first of them also sets id_vector. Names in the negated group fall to
                    // the last branch and take their type from Common.getEndIconType. Any other
                    // name takes the font-icon branch, which may set id_vector.
                    if (iconeQuranAdabters.getIcon().equals(XorStringDecoder.decodeShorts(ENCODED_STRINGS, 142, 8, 787))) {
                        id_vector = R.drawable.shamarli_icon;
                        mSpannable.setEndIconQuran();
                        mSpannable.setEndIconType(EndIconType.SHAMARLI);
                        StringBuilder tempResourceIcon = new StringBuilder((String.valueOf(from_aya_i)));
                        // data_i is the number's digit count plus two. For aya 12 it is 4, so the
                        // span runs from length minus 4 to length and covers the two characters
                        // before the digits as well as the digits.
                        data_i = tempResourceIcon.length() + 2;
                        mSpannable.setNumber(tempResourceIcon.toString());
                        stringBuilder.append(ayaText).append(numberSeparator).append(tempResourceIcon);
                        mSpannable.setFont(null, null);
                        mSpannable.setIndex_from(stringBuilder.length() - data_i);
                        mSpannable.setIndex_to(stringBuilder.length());
                    } else if (iconeQuranAdabters.getIcon().equals(XorStringDecoder.decodeShorts(ENCODED_STRINGS, 152, 6, 579))) {
                        mSpannable.setEndIconQuran();
                        mSpannable.setEndIconType(EndIconType.CIRCLE);
                        StringBuilder tempResourceIcon = new StringBuilder((String.valueOf(from_aya_i)));
                        data_i = tempResourceIcon.length() + 2;
                        mSpannable.setNumber(tempResourceIcon.toString());
                        stringBuilder.append(ayaText).append(numberSeparator).append(tempResourceIcon);
                        mSpannable.setFont(null, null);
                        mSpannable.setIndex_from(stringBuilder.length() - data_i);
                        mSpannable.setIndex_to(stringBuilder.length());
                    } else if (iconeQuranAdabters.getIcon().equals(XorStringDecoder.decodeShorts(ENCODED_STRINGS, 158, 14, 1387))) {
                        mSpannable.setEndIconQuran();
                        mSpannable.setEndIconType(EndIconType.CIRCLE_OUTLINE);
                        StringBuilder tempResourceIcon = new StringBuilder((String.valueOf(from_aya_i)));
                        data_i = tempResourceIcon.length() + 2;
                        mSpannable.setNumber(tempResourceIcon.toString());
                        stringBuilder.append(ayaText).append(numberSeparator).append(tempResourceIcon);
                        mSpannable.setFont(null, null);
                        mSpannable.setIndex_from(stringBuilder.length() - data_i);
                        mSpannable.setIndex_to(stringBuilder.length());
                    } else if (iconeQuranAdabters.getIcon().equals(XorStringDecoder.decodeShorts(ENCODED_STRINGS, 172, 4, 1423))) {
                        mSpannable.setEndIconQuran();
                        mSpannable.setEndIconType(EndIconType.RECT);
                        StringBuilder tempResourceIcon = new StringBuilder(String.valueOf(from_aya_i));
                        data_i = tempResourceIcon.length() + 2;
                        mSpannable.setNumber(tempResourceIcon.toString());
                        stringBuilder.append(ayaText).append(numberSeparator).append(tempResourceIcon);
                        mSpannable.setFont(null, null);
                        mSpannable.setIndex_from(stringBuilder.length() - data_i);
                        mSpannable.setIndex_to(stringBuilder.length());
                    } else if (iconeQuranAdabters.getIcon().equals(XorStringDecoder.decodeShorts(ENCODED_STRINGS, 176, 10, 1354))) {
                        mSpannable.setEndIconQuran();
                        mSpannable.setEndIconType(EndIconType.RECT_ROUND);
                        StringBuilder tempResourceIcon = new StringBuilder(String.valueOf(from_aya_i));
                        data_i = tempResourceIcon.length() + 2;
                        mSpannable.setNumber(tempResourceIcon.toString());
                        stringBuilder.append(ayaText).append(numberSeparator).append(tempResourceIcon);
                        mSpannable.setFont(null, null);
                        mSpannable.setIndex_from(stringBuilder.length() - data_i);
                        mSpannable.setIndex_to(stringBuilder.length());
                    } else if (iconeQuranAdabters.getIcon().equals(XorStringDecoder.decodeShorts(ENCODED_STRINGS, 186, 12, 1651))) {
                        mSpannable.setEndIconQuran();
                        mSpannable.setEndIconType(EndIconType.RECT_OUTLINE);
                        StringBuilder tempResourceIcon = new StringBuilder((String.valueOf(from_aya_i)));
                        data_i = tempResourceIcon.length() + 2;
                        mSpannable.setNumber(tempResourceIcon.toString());
                        stringBuilder.append(ayaText).append(numberSeparator).append(tempResourceIcon);
                        mSpannable.setFont(null, null);
                        mSpannable.setIndex_from(stringBuilder.length() - data_i);
                        mSpannable.setIndex_to(stringBuilder.length());
                    } else if (!iconeQuranAdabters.getIcon().equals(XorStringDecoder.decodeShorts(ENCODED_STRINGS, 198, 18, 2784)) && !iconeQuranAdabters.getIcon().equals(XorStringDecoder.decodeShorts(ENCODED_STRINGS, 216, 16, 1546)) && !iconeQuranAdabters.getIcon().equals(XorStringDecoder.decodeShorts(ENCODED_STRINGS, 232, 18, 1466)) && !iconeQuranAdabters.getIcon().equals(XorStringDecoder.decodeShorts(ENCODED_STRINGS, 250, 20, 1998))) {
                        if (iconeQuranAdabters.getIcon().equals(XorStringDecoder.decodeShorts(ENCODED_STRINGS, 270, 15, 2899))) {
                            id_vector = R.drawable.amiri_icon;
                        } else if (iconeQuranAdabters.getIcon().equals(XorStringDecoder.decodeShorts(ENCODED_STRINGS, 285, 4, 3157))) {
                            id_vector = R.drawable.kiteb_icon;
                        } else if (iconeQuranAdabters.getIcon().equals(XorStringDecoder.decodeShorts(ENCODED_STRINGS, 289, 9, 1902))) {
                            id_vector = R.drawable.in_quran_icon;
                        } else if (iconeQuranAdabters.getIcon().equals(XorStringDecoder.decodeShorts(ENCODED_STRINGS, 298, 9, 2161))) {
                            id_vector = R.drawable.nour_hoda_icon;
                        } else if (iconeQuranAdabters.getIcon().equals(XorStringDecoder.decodeShorts(ENCODED_STRINGS, 307, 12, 3119))) {
                            id_vector = R.drawable.taha_icon;
                        } else if (iconeQuranAdabters.getIcon().equals(XorStringDecoder.decodeShorts(ENCODED_STRINGS, 319, 5, 409))) {
                            id_vector = R.drawable.qaloun_icon;
                        } else if (iconeQuranAdabters.getIcon().equals(XorStringDecoder.decodeShorts(ENCODED_STRINGS, 324, 7, 2317))) {
                            id_vector = R.drawable.nastaliq_icon;
                        } else if (iconeQuranAdabters.getIcon().equals(XorStringDecoder.decodeShorts(ENCODED_STRINGS, 331, 6, 3113))) {
                            id_vector = R.drawable.warach_icon;
                        } else if (iconeQuranAdabters.getIcon().equals(XorStringDecoder.decodeShorts(ENCODED_STRINGS, 337, 6, 739))) {
                            id_vector = R.drawable.hafes_icon;
                        }
                        // Unlike the other branches, this one sets no end icon type and does not
                        // call setFont(null, null).
                        mSpannable.setEndIconQuran();
                        StringBuilder tempResourceIcon = new StringBuilder((String.valueOf(from_aya_i)));
                        data_i = tempResourceIcon.length() + 2;
                        mSpannable.setNumber(tempResourceIcon.toString());
                        stringBuilder.append(ayaText).append(numberSeparator).append(tempResourceIcon);
                        mSpannable.setIndex_from(stringBuilder.length() - data_i);
                        mSpannable.setIndex_to(stringBuilder.length());
                    } else {
                        mSpannable.setEndIconType(Common.getEndIconType(iconeQuranAdabters.getIcon()));
                        mSpannable.setEndIconQuran();
                        StringBuilder tempResourceIcon = new StringBuilder((String.valueOf(from_aya_i)));
                        data_i = tempResourceIcon.length() + 2;
                        mSpannable.setNumber(tempResourceIcon.toString());
                        stringBuilder.append(ayaText).append(numberSeparator).append(tempResourceIcon);
                        mSpannable.setFont(null, null);
                        mSpannable.setIndex_from(stringBuilder.length() - data_i);
                        mSpannable.setIndex_to(stringBuilder.length());
                    }
                    mSpannable.setGradient(textColor);
                    if (numberColor != null) {
                        mSpannable.setColorNumberAya(numberColor);
                    }
                    // The id is the number of pieces minus one after splitting the text built so
                    // far on padAya, taken after this aya's number is appended; split treats
                    // padAya as a regular expression.
                    int spanLength = stringBuilder.toString().split(padAya).length;
                    mSpannable.setId(spanLength - 1);

                    mSpannables.add(mSpannable);
                    // from_aya_i is the aya just added. When its successor passes to_aya_i the
                    // text is complete; otherwise padAya separates it from the next aya.
                    if (++from_aya_i > to_aya_i) {
                        reader.close();
                        return stringBuilder.toString().trim();
                    } else {
                        stringBuilder.append(padAya);
                    }
                    from = String.valueOf(from_aya_i);
                }
            }

            reader.close();
            is.close();
            // end of file reached before the last requested aya: line is null here
            return line;
        } catch (IOException e) {
            return line;
        }
    }

    /**
     * Reads the translation asset chosen by the spinner position, matching lines by the same surah
     * and aya prefix as getQuran, stripping a trailing ';' and joining ayas with padAya. The
     * caller must ensure the translation position is above 0, because position p maps to
     * translation_name[p - 1]. The return values match getQuran: trimmed text, null at end of
     * file, or the last line held on IOException.
     */
    private String getTranslation(String sura, String from, String to) {
        InputStream is;
        BufferedReader reader;
        StringBuilder stringBuilder;

        String data_aya;
        String line = null;
        String padAya = XorStringDecoder.decodeShorts(ENCODED_STRINGS, 355, 1, 1969);
        try {
            is = getContext().getAssets().open(XorStringDecoder.decodeShorts(ENCODED_STRINGS, 343, 6, 2591) + translation_name[spinnerTranslation.getSelectedItemPosition() - 1] + XorStringDecoder.decodeShorts(ENCODED_STRINGS, 349, 4, 744));
            reader = new BufferedReader(new InputStreamReader(is));
            stringBuilder = new StringBuilder();
            while ((line = reader.readLine()) != null) {
                data_aya = line.substring(0, sura.length() + from.length() + 2);
                String[] splits = data_aya.split(XorStringDecoder.decodeShorts(ENCODED_STRINGS, 353, 2, 2337));
                if (splits[0].equals(sura) && splits[1].equals(from)) {
                    if (line.charAt(line.length() - 1) == ';') {
                        line = line.substring(0, line.length() - 1);
                    }
                    int to_ = Integer.parseInt(from);
                    int to_aya = Integer.parseInt(to);
                    stringBuilder.append(line.substring(data_aya.length()));
                    // to_ is the aya just appended; with to 7, the loop returns right after aya 7
                    // is added.
                    if (++to_ > to_aya) {
                        reader.close();
                        return stringBuilder.toString().trim();
                    } else {

                        stringBuilder.append(padAya);
                    }
                    from = String.valueOf(to_);
                }
            }

            reader.close();
            is.close();
            // end of file reached before the last requested aya: line is null here
            return line;
        } catch (IOException e) {
            System.out.println(e);
        }
        return line;
    }

    /**
     * Sets up the icon strip: a horizontal list with reverseLayout true, up to 20 cached item
     * views and no item animations. The adapter receives the saved icon position, the icon list
     * from FontProvider and whether the user lacks a subscription.
     */
    private void addIconQuranList(View view) {
        rvIcone = view.findViewById(R.id.rv_icon_quran);
        rvIcone.setHasFixedSize(true);
        rvIcone.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, true));
        rvIcone.setItemViewCacheSize(20);
        rvIcone.setDrawingCacheEnabled(true);
        rvIcone.setItemAnimator(null);
        rvIcone.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        List<Pair<String, Integer>> iconeQuranList = FontProvider.getIconeQuranList();
        int position = ActPreferences.getIconQuran(getContext());
        iconeQuranAdabters = new IconeQuranAdabters((VectorDrawable) ContextCompat.getDrawable(getContext(), R.drawable.shamarli_icon), !BillingPreferences.isSubscribe(getContext()), fontProvider, position, iconeQuranList, iQuranIconCallback);
        rvIcone.setAdapter(iconeQuranAdabters);
        // A saved position above 1 is scrolled to two places earlier, so 5 scrolls to 3; positions
        // 0 and 1 are used as they are.
        if (position > 1) position = position - 2;
        rvIcone.scrollToPosition(position);
    }

    /**
     * Passes subscription requests from the icon adapter on to the host when a callback is set.
     */
    private IconeQuranAdabters.IQuranIconCallback iQuranIconCallback = new IconeQuranAdabters.IQuranIconCallback() {
        @Override
        public void toSubscribe() {
            if (iQuranCallback != null) {
                iQuranCallback.toSubscribe();
            }
        }

        @Override
        public void add(String text, int pos) {
        }
    };

    /**
     * Reports onCancel unless an accept finished, saves the selections, then drops the listeners,
     * callback, adapter, views and the static instance so the next getInstance call starts over.
     * saveState runs inside a try because the spinners are absent when the view was built without
     * resources.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if (!done) {
            if (iQuranCallback != null) {
                iQuranCallback.onCancel();
            }
        }
        try {
            saveState();
        } catch (Exception e) {
            e.printStackTrace();
        }
        callbackFromAyah = null;
        callbackSurah = null;
        iQuranCallback = null;
        iconeQuranAdabters = null;
        if (rvIcone != null) {
            rvIcone.setAdapter(null);
        }
        rvIcone = null;
        iQuranIconCallback = null;
        instance = null;
        if (quranBinding != null) {
            quranBinding.getRoot().removeAllViews();
            quranBinding = null;
        }

    }

    /**
     * Copies the current spinner positions into the fields, persists them with the split checkbox
     * under a decoded key, and stores the selected icon so addIconQuranList restores it next time.
     */
    private void saveState() {
        posSuraName = spinnerSurah.getSelectedItemPosition();
        fromAya = spinnerFromAyah.getSelectedItemPosition();
        toAya = spinnerToAyah.getSelectedItemPosition();
        itemTranslation = spinnerTranslation.getSelectedItemPosition();
        QuranPersistence.saveStateQuran(getContext(), posSuraName, fromAya, toAya, itemTranslation, false, false, false, XorStringDecoder.decodeShorts(ENCODED_STRINGS, 358, 2, 2463), check_split_aya.isChecked());
        if (iconeQuranAdabters != null)
            ActPreferences.setIconQuran(getContext(), iconeQuranAdabters.getSelected());
    }

    /**
     * Builds all four spinner adapters on a new thread, then sets them and calls setupState on the
     * UI thread, so saved selections are applied only after the adapters exist. adapterFromAyah
     * and adapterToAyah are kept in fields because callbackSurah refills them on later surah
     * changes. Context and activity are captured before the thread starts, and the thread uses
     * those copies.
     */
    private void doInBackground() {
        final Context context = getContext();
        final Activity activity = getActivity();
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String[] sura_name = resources.getStringArray(R.array.sura_names);
                final String[] translation = resources.getStringArray(R.array.translation_names);
                final List<String> tab_count_surah;

                int cnt = countAya[posSuraName];
                tab_count_surah = new ArrayList<>();
                // The same 1 to cnt labels that callbackSurah builds, here for the restored surah.
                for (int i = 1; i <= cnt; ) tab_count_surah.add(String.valueOf(i++));


                final ArrayAdapter<String> adapterSurah = new ArrayAdapter<String>(context, R.layout.color_spinner_layout, sura_name);
                adapterSurah.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                adapterFromAyah = new ArrayAdapter<String>(context, R.layout.color_spinner_layout, tab_count_surah);
                adapterFromAyah.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                adapterToAyah = new ArrayAdapter<String>(context, R.layout.color_spinner_layout, tab_count_surah);
                adapterToAyah.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                final ArrayAdapter<String> adapterTafseer = new ArrayAdapter<String>(context, R.layout.color_spinner_layout, translation);
                adapterTafseer.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        spinnerSurah.setAdapter(adapterSurah);
                        spinnerFromAyah.setAdapter(adapterFromAyah);
                        spinnerToAyah.setAdapter(adapterToAyah);
                        spinnerTranslation.setAdapter(adapterTafseer);
                        setupState();
                    }
                });
            }
        }).start();
    }

    /**
     * Applies the restored positions without animation. Any exception is caught and printed, and
     * the selections after the failing one in the block are skipped.
     */
    private void setupState() {
        try {
            spinnerSurah.setSelection(posSuraName, false);
            spinnerFromAyah.setSelection(fromAya, false);
            spinnerToAyah.setSelection(toAya, false);
            spinnerTranslation.setSelection(itemTranslation, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Host-side receiver for the built aya text and spans, the translation text, and the sheet's
     * outcome events: range limit exceeded, done with a one-based surah number, search requested,
     * cancelled, and subscription requested.
     */
    public interface IQuranCallback {
        void addQuran(String quran, TextEntity textEntity, List<MSpannable> mSpannables, int id_vector, boolean isVisible);

        void addTranslation(String data_aya, TextEntity textEntity, boolean isVisible);

        void onErrorLimitation();

        void onDone(int surah_number);

        void addAyaAddress(String address, TextEntity textEntity);

        void onSearch();

        void onCancel();

        void toSubscribe();

        void addBismilalah(String line, TextEntity textEntity);

        void addAoudhB_Allah(String line, TextEntity textEntity);
    }

}
