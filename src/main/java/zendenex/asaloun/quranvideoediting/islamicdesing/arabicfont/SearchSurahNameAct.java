/*
 * Lets the user search the sura_names string array and lists matches in a RecyclerView through
 * SearchQuranAdabters. Text that parses as an integer is treated as a surah number and shows that
 * single entry. Any other text is matched against every name with JavaBM. The adapter is given
 * iSearchQuranCallback, whose onSearch sends the chosen ItemQuranSearch back to the caller as a
 * RESULT_OK extra and closes the screen. All wiring in onCreate happens only when Utils.isScreenOn
 * returns true; otherwise only the layout is set.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.SearchQuranAdabters;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.base.BaseActivity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.common.Common;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment.SearchQuranDialogFragment;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.ItemQuranSearch;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.JavaBM;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.LocaleHelper;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.Utils;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;


public class SearchSurahNameAct extends BaseActivity {


    private EditText editText;
    /**
     * Created on the first search and then reused; each non-numeric search sets a new pattern on
     * it.
     */
    private JavaBM javaBM;
    /**
     * Hides the keyboard, puts the picked item in a result intent under a key from decodeShorts,
     * sets RESULT_OK and finishes.
     */
    private SearchQuranDialogFragment.ISearchQuranCallback iSearchQuranCallback = new SearchQuranDialogFragment.ISearchQuranCallback() {
        private static final short[] encodedStrings = {1148, 1121, 1136, 1144};

        @Override
        public void onSearch(ItemQuranSearch search) {
            closeKeyboard();
            Intent intent = new Intent();
            intent.putExtra(XorStringDecoder.decodeShorts(encodedStrings, 0, 4, 1045), search);
            setResult(RESULT_OK, intent);
            toFinish();

        }
    };
    /**
     * Finishes without setting a result, so the caller receives the default RESULT_CANCELED.
     */
    private OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            toFinish();
        }
    };

    private void setInset() {
        // Runs only on Android Q and later. It pads the root layout by the system gesture insets
        // so content stays out of gesture areas, and returns CONSUMED so child views get no
        // further insets.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            LinearLayout linear = findViewById(0x7f13bafc ^ 0xe25 ^ 0xddd ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e1\u06e1"));
            ViewCompat.setOnApplyWindowInsetsListener(linear, (v, windowInsets) -> {
                Insets gestureInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemGestures());
                linear.setPadding(gestureInsets.left, gestureInsets.top, gestureInsets.right, gestureInsets.bottom);
                return WindowInsetsCompat.CONSUMED;
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // resource ids are computed at runtime
        setContentView(0x7f0c7387 ^ 0x130 ^ 0xe58 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e8\u06e7")
                ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e8\u06e4"));
        // When this check fails, surah_name, recyclerView and searchQuranAdabters stay null and no
        // listeners are attached.
        if (Utils.isScreenOn(getApplicationContext())) {
            setInset();
            setStatusBarColor();
            getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
            // Taken from the locale-adjusted context so the hint follows the saved app language;
            // surah_name below is read from this activity's own resources instead.
            Resources resources = LocaleHelper.onAttach(getApplicationContext()).getResources();
            findViewById(0x7f138460 ^ 0x241a ^ 0x1467 ^ 0x1e11 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06df\u06e8")).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeKeyboard();
                    toFinish();
                }
            });
            // Index n-1 of this array holds surah number n; both search branches rely on that.
            surah_name = getResources().getStringArray(R.array.sura_names);
            editText = findViewById(0x7f091d34 ^ 0x1e25 ^ 0x1edc
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e8\u06e2") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06e6\u06e6"));
            editText.setHint(resources.getString(0x7f11660e ^ 0x162f ^ 0x1208
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06df\u06e4\u06e0") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06df\u06e4")));
            editText.setTypeface(Common.getFontApp(getApplicationContext(), resources));
            editText.requestFocus();
            // An exception from showKeyboard is printed and does not stop the rest of setup.
            try {
                showKeyboard();
            } catch (Exception e) {
                e.printStackTrace();
            }
            editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // The search key only hides the keyboard, because results already update as
                    // the user types. Returning true consumes the action.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        closeKeyboard();
                        return true;
                    }
                    return false;
                }
            });
            editText.addTextChangedListener(new TextWatcher() {
                private static final short[] encodedStrings = {2245};

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Empty text, or text equal to one value from decodeShorts, starts no search,
                    // so the earlier results stay on screen.
                    if (s != null && s.toString().length() > 0
                            && !s.toString().equals(XorStringDecoder.decodeShorts(encodedStrings, 0, 1, 2277))) {
                        // Trimming lets input such as " 12 " still parse as a number.
                        performSearch(s.toString().trim());
                    }
                }
            });
            recyclerView = findViewById(0x7f095c29 ^ 0x2434
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e4\u06e7") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6\u06e0\u06e8"));
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            recyclerView.setItemViewCacheSize(20);
            recyclerView.setDrawingCacheEnabled(true);
            recyclerView.setItemAnimator(null);
            recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            // The adapter receives the callback that returns the chosen result to the caller.
            searchQuranAdabters = new SearchQuranAdabters(iSearchQuranCallback);
            recyclerView.setAdapter(searchQuranAdabters);
            // This view only hides the keyboard.
            findViewById(0x7f0952a7 ^ 0x2151 ^ 0x1997 ^ 0x11d5 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06df\u06e3")
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e2\u06e0")).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeKeyboard();
                }
            });
        }
    }

    private static final short[] encodedStrings = {2439, 2432, 2462, 2459, 2458, 2481, 2435, 2443, 2458, 2438, 2433, 2442, 385, 2410, 2413, 2419, 2422, 2423, 2396, 2414, 2406, 2423, 2411, 2412, 2407};
    private SearchQuranAdabters searchQuranAdabters;
    private RecyclerView recyclerView;
    private String[] surah_name;

    /**
     * Clears the list, then fills it by one of two routes. Every addition is posted to
     * recyclerView, so it runs on a later main-thread turn, after the clear.
     */
    private void performSearch(String textSearch) {
        if (javaBM == null) {
            javaBM = new JavaBM();
        }
        if (searchQuranAdabters != null) {
            searchQuranAdabters.clear();
        }
        // Removes every occurrence of a one-character string from decodeShorts before parsing or
        // matching.
        String toSearchRX = textSearch.replace(XorStringDecoder.decodeShorts(encodedStrings, 12, 1, 419), "");
        // A one-element array, so the posted Runnable can change the parsed value; captured locals
        // must be effectively final.
        int[] pos = new int[1];
        boolean search;
        try {
            // For example, "36" lists surah_name[35] with number 36, and "0" is raised to 1. A
            // negative number, or one above surah_name.length, adds nothing. Text with letters
            // throws NumberFormatException, which leaves search false.
            pos[0] = Integer.parseInt(toSearchRX);
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    if (searchQuranAdabters != null) {
                        if (pos[0] == 0) {
                            pos[0] = 1;
                        }
                        // only numbers of existing surahs
                        if (pos[0] > 0 && pos[0] <= surah_name.length) {
                            searchQuranAdabters.add(new ItemQuranSearch(null,
                                    surah_name[pos[0] - 1], 0, pos[0], 0, 0));
                        }

                    }
                }
            });
            search = true;
        } catch (Exception e) {
            search = false;
        }
        // Numeric input stops here; only text that failed to parse reaches the name matching.
        if (search) {
            return;
        }
        javaBM.setmPattern(toSearchRX);
        for (int i = 0; i < surah_name.length; i++) {
            // match returns -1 when the name has no hit. Each hit is listed with the 1-based
            // number finalI + 1 (index 0 becomes number 1), in array order.
            if (javaBM.match(surah_name[i]) != -1) {
                int finalI = i;
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (searchQuranAdabters != null) {
                            searchQuranAdabters.add(new ItemQuranSearch(null,
                                    surah_name[finalI], 0, finalI + 1, 0, 0));

                        }
                    }
                });


            }
        }


    }

    public void showKeyboard() {
        // SHOW_FORCED asks the system to show the keyboard even though the user did not tap the
        // field.
        InputMethodManager imm = (InputMethodManager) getSystemService(XorStringDecoder.decodeShorts(encodedStrings, 13, 12, 2307));
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    private void closeKeyboard() {
        try {
            View v = this.getCurrentFocus();
            if (v != null) {
                try {
                    // Uses the window token of the focused view; with no focused view, nothing is
                    // hidden.
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(XorStringDecoder.decodeShorts(encodedStrings, 0, 12, 2542));
                    inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static Common.FONT_PROFIDER when this screen is destroyed, so later readers
        // of it get null.
        Common.FONT_PROFIDER = null;
        iSearchQuranCallback = null;
        onBackPressedCallback = null;
    }
}
