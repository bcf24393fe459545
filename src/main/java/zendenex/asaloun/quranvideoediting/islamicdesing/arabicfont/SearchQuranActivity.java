/*
 * Searches verse text read from app assets, either by matching the typed query against each verse
 * or by looking up a surah by name, optionally with a verse number. performSearch takes the query
 * from the EditText and either sets indexSurah and indexAya and calls searchBySurah, or sets the
 * pattern on javaBM and calls search. Each of these starts a background thread that reads an asset
 * line by line and posts ItemQuranSearch rows through the main-looper handler to the adapter. Only
 * one worker runs at a time, because stopWorker clears the volatile isRun flag and joins before a
 * new thread starts. Tapping a result returns it to the caller as the activity result.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.SearchQuranAdabters;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.base.BaseActivity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.common.Common;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment.SearchQuranDialogFragment;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.ItemQuranSearch;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.JavaBM;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.LocaleHelper;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.RemoveTashkeel;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.Utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;





public class SearchQuranActivity extends BaseActivity {
    private TextView countAya;
    private String[] surah_name;
    private SearchQuranAdabters searchQuranAdabters;
    private RecyclerView recyclerView;
    private EditText editText;
    /**
     * Holds the last accepted query after trimming and removal. An identical repeat returns early,
     * so the same search is not restarted. It is set before the surah check, so it covers both
     * search modes.
     */
    private String lastKey;
    /**
     * Bound to the main looper, so every view change from worker threads is posted through it.
     * performSearch drops its pending posts when a new search begins.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ProgressBar progressBar;
    /**
     * Loop condition of both workers. It is volatile so a worker sees the false written by
     * stopWorker.
     */
    private volatile boolean isRun;
    /**
     * Each runnable is built once and reused for every search of its kind; each run gets a fresh
     * Thread.
     */
    private Runnable runnableByAya;
    private Runnable runnableBySurah;
    /**
     * Zero-based surah and verse indexes read by the surah worker. An indexAya of -1 means every
     * verse of the surah.
     */
    private volatile int indexSurah, indexAya;
    /**
     * Holds the last started worker and is kept after it finishes. Joining a finished thread
     * returns at once.
     */
    private Thread thread;
    private JavaBM javaBM;
    /**
     * Both workers share these fields. Since only one worker runs at a time, they never hold them
     * at once.
     */
    private InputStream in_quran = null;
    private BufferedReader bufferedReader_quran = null;

    /**
     * Receives the item chosen in the result list and returns it to the caller, under a key
     * decoded from callbackTable, with RESULT_OK before finishing.
     */
    private SearchQuranDialogFragment.ISearchQuranCallback iSearchQuranCallback = new SearchQuranDialogFragment.ISearchQuranCallback() {
        @Override
        public void onSearch(ItemQuranSearch searchQuran) {
            Intent i = new Intent();
            i.putExtra(XorStringDecoder.decodeShorts(callbackTable, 0, 4, 964), searchQuran);
            setResult(RESULT_OK, i);
            toFinish();
        }
    };
    private static final short[] callbackTable = {941, 944, 929, 937};

    /**
     * On API 29 and above, pads the root layout by the system gesture insets and reports them as
     * consumed. Below API 29 no listener is installed.
     */
    private void setInset() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            LinearLayout root = (LinearLayout) findViewById(0x7f13787b ^ 0x1288 ^ 0x264f ^ 0x25d8
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6\u06e1") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e6\u06e2"));
            ViewCompat.setOnApplyWindowInsetsListener(root, (v, windowInsets) -> {
                Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemGestures());
                root.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return WindowInsetsCompat.CONSUMED;
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(0x7f16c05e ^ 0x97b ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e1\u06e5"));

        // Views, listeners and the back callback are wired only when Utils.isScreenOn returns
        // true. Otherwise every view field stays null and the screen has no handlers.
        if (Utils.isScreenOn(getApplicationContext())) {
            setInset();
            setStatusBarColor();
            getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
            // The hint and the surah names come from the resources of the context returned by
            // LocaleHelper.onAttach, not from the activity's own resources.
            Context context = LocaleHelper.onAttach(getApplicationContext());
            Resources resources = context.getResources();
            findViewById(0x7f1394ed ^ 0x212a ^ 0xae7 ^ 0x526 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e7\u06e6")).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    closeKeyboard();
                    toFinish();
                }
            });

            progressBar = findViewById(0x7f13c86a ^ 0x1942 ^ 0x12a7 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6\u06e0\u06e5"));

            // surah_name is indexed by zero-based surah index. getIndexSurah and the workers both
            // use that index, the workers taking the line's surah field minus one.
            surah_name = resources.getStringArray(zendenex.asaloun.quranvideoediting.R.array.sura_names);

            countAya = findViewById(0x7f13c691 ^ 0x13be ^ 0x17ab ^ 0x343 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6\u06e6\u06e8"));

            Common.FONT_PROFIDER = null;

            recyclerView = findViewById(0x7f09e8f8 ^ 0x15e0 ^ 0x2252 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e1"));
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            recyclerView.setItemViewCacheSize(20);
            recyclerView.setDrawingCacheEnabled(true);
            // With no item animator, rows added one at a time by the workers appear without
            // animation.
            recyclerView.setItemAnimator(null);
            recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            searchQuranAdabters = new SearchQuranAdabters(iSearchQuranCallback);
            recyclerView.setAdapter(searchQuranAdabters);

            editText = findViewById(0x7f13bb43 ^ 0x10fe ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06df\u06e8"));
            editText.setHint(resources.getString(0x7f0be414 ^ 0x21a5 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06df\u06e6")));
            editText.setTypeface(Common.getFontApp(getApplicationContext(), resources));

            // The keyboard is opened right away. showKeyboard is wrapped so that its exceptions
            // are printed and setup continues.
            editText.requestFocus();
            try {
                showKeyboard();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Both the IME search action and the search button hide the keyboard and run
            // performSearch. Other editor actions return false and keep their default handling.
            editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        closeKeyboard();
                        performSearch();
                        return true;
                    }
                    return false;
                }
            });

            findViewById(0x7f092f6b ^ 0x259e ^ 0x10e8 ^ 0x12c3 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e6\u06e4\u06e0")
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e8\u06e8")).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    closeKeyboard();
                    performSearch();
                }
            });
        }
    }

    /**
     * toggleSoftInput with SHOW_FORCED flips the current keyboard state, so it opens the keyboard
     * only if it is hidden.
     */
    public void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(XorStringDecoder.decodeShorts(shortTable, 37, 12, 1180));
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * Runs on the main thread. The trimmed query is rejected when it is empty, equal to the split
     * separator, or not accepted by Utils.isProbablyLArabic. One string is then removed from it,
     * and a repeat of lastKey is ignored. Otherwise the query is tried first as a surah reference
     * and then as a text pattern.
     */
    private void performSearch() {
        String key = editText.getText().toString().trim();
        if (!key.isEmpty() && !key.equals(XorStringDecoder.decodeShorts(shortTable, 14, 1, 3004))) {
            if (!Utils.isProbablyLArabic(key)) {
                return;
            }
            key = key.replace(XorStringDecoder.decodeShorts(shortTable, 15, 1, 448), "");
            if (lastKey != null && lastKey.equals(key)) {
                return;
            }
            lastKey = key;

            // Earlier results are cleared before any new search starts, after the previous worker
            // is stopped and its queued posts are dropped.
            stopWorker();
            handler.removeCallbacksAndMessages(null);
            if (searchQuranAdabters != null) {
                searchQuranAdabters.clear();
            }

            // isNumber becomes true once a surah worker has started, which skips the text search
            // below.
            boolean isNumber = false;
            try {
                // One part names a surah, meaning all its verses. Two parts give the surah and
                // then the verse. Three parts take the surah only from marker strings in the query
                // and the verse from the middle part. A query containing the first marker string
                // forces surah index 2 in every shape.
                String[] split = key.split(XorStringDecoder.decodeShorts(shortTable, 14, 1, 3004));
                // Example: if the single part equals surah_name[5], indexSurah becomes 5 and
                // indexAya -1, so the worker lists every line whose first field is 6.
                if (split.length == 1) {
                    int surah = getIndexSurah(split[0]);

                    if (key.contains(XorStringDecoder.decodeShorts(shortTable, 16, 5, 1106))) {
                        surah = 2;
                    }

                    if (surah != -1) {
                        indexSurah = surah;
                        indexAya = -1;
                        searchBySurah();
                        isNumber = true;
                    }
                }

                if (split.length == 2) {
                    int surah = getIndexSurah(split[0]);

                    if (key.contains(XorStringDecoder.decodeShorts(shortTable, 16, 5, 1106))) {
                        surah = 2;
                    }

                    if (surah != -1) {
                        indexSurah = surah;
                        // Verse numbers in the query are one-based, so a second part of 7 gives
                        // indexAya 6. A non-numeric part throws before searchBySurah is called,
                        // and control falls through to the text search.
                        indexAya = Integer.parseInt(split[1]) - 1;
                        searchBySurah();
                        isNumber = true;
                    }
                }

                if (split.length == 3) {
                    int surah = -1;
                    if (key.contains(XorStringDecoder.decodeShorts(shortTable, 16, 5, 1106))) {
                        surah = 2;
                    }

                    if (key.contains(XorStringDecoder.decodeShorts(shortTable, 21, 2, 1139))) {
                        surah = 2;
                    }

                    if (surah != -1) {
                        indexSurah = surah;
                        indexAya = Integer.parseInt(split[1]) - 1;
                        searchBySurah();
                        isNumber = true;
                    }
                }
            } catch (Exception e) {
                // not a valid surah/aya reference; fall back to text search
            }

            if (isNumber) {
                return;
            }

            // javaBM is created once, but its pattern is reset for every query from lastKey with
            // RemoveTashkeel applied. Each verse is stripped the same way before javaBM.match.
            if (javaBM == null) {
                javaBM = new JavaBM();
            }

            javaBM.setmPattern(RemoveTashkeel.removeTashkeel(lastKey));

            search();
        }
    }

    /**
     * Scans surah_name linearly and returns the first index whose name equals the key, or equals a
     * fixed prefix followed by the key. Returns -1 when nothing matches.
     */
    private int getIndexSurah(String key) {
        for (int i = 0; i < surah_name.length; i++) {
            if (surah_name[i].equals(key)) {
                return i;
            } else if (surah_name[i].equals(XorStringDecoder.decodeShorts(shortTable, 12, 2, 1172) + key)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Hides the keyboard using the window token of the currently focused view. With no focused
     * view nothing happens, and any exception is only printed.
     */
    private void closeKeyboard() {
        try {
            View view = this.getCurrentFocus();
            if (view != null) {
                try {
                    InputMethodManager inputManager = (InputMethodManager) getSystemService(XorStringDecoder.decodeShorts(shortTable, 0, 12, 1146));
                    inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts a text-search worker. It shows the progress bar, posts a row for each verse that
     * javaBM matches, and finally posts a step that hides the progress bar.
     */
    private void search() {
        if (runnableByAya == null) {
            runnableByAya = new Runnable() {
                @Override
                public void run() {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (progressBar != null) {
                                progressBar.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                    try {
                        in_quran = getAssets().open(XorStringDecoder.decodeShorts(ayaTable, 0, 22, 2019));
                        bufferedReader_quran = new BufferedReader(new InputStreamReader(in_quran));
                        // The loop ends when isRun is cleared, at end of file or an empty line, or
                        // at a line with fewer than three fields. Each line holds a one-based
                        // surah number, a one-based verse number and the verse text.
                        while (isRun) {
                            String line = bufferedReader_quran.readLine();
                            if (line == null || line.isEmpty()) {
                                break;
                            }
                            String[] split = line.split(XorStringDecoder.decodeShorts(ayaTable, 22, 2, 2263));
                            if (split.length < 3) {
                                break;
                            }
                            int surahIndex = Integer.parseInt(split[0]) - 1;
                            int ayaIndex = Integer.parseInt(split[1]) - 1;

                            // For the first verse of every surah after the first, a fixed regular
                            // expression is removed from the text before matching and display.
                            if (surahIndex > 0 && ayaIndex == 0) {
                                split[2] = split[2].replaceAll(XorStringDecoder.decodeShorts(ayaTable, 24, 40, 2627), "");
                            }

                            String rvtachkil = RemoveTashkeel.removeTashkeel(split[2]);

                            // match returns the start offset of the pattern in the stripped text,
                            // or -1. The one-element array and the other locals are captured by
                            // the posted runnable.
                            final int start[] = {javaBM.match(rvtachkil)};
                            if (start[0] != -1) {
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {

                                        if (searchQuranAdabters != null) {
                                            // Utils.countSpace and countIndex turn the offset in
                                            // the stripped text, and the pattern's countSpace,
                                            // into the two trailing ItemQuranSearch values
                                            // measured on the original split[2]. Surah rows pass
                                            // -1 for both.
                                            int space1 = Utils.countSpace(start[0], rvtachkil);
                                            space1 = Utils.countIndex(space1, split[2]);
                                            int space2 = Utils.countSpace(javaBM.getmPattern());
                                            space2 = Utils.countIndex(space1, space2, split[2]);
                                            searchQuranAdabters.add(new ItemQuranSearch(split[2], surah_name[surahIndex], ayaIndex, surahIndex, space1, space2));
                                            updateCount();
                                        }
                                    }
                                });
                            }
                        }
                    } catch (IOException e) {
                        System.out.println(e);
                    } finally {
                        // The reader and stream are closed whether the loop ended normally, was
                        // stopped or failed with an IOException.
                        try {
                            if (bufferedReader_quran != null) {
                                bufferedReader_quran.close();
                            }
                            if (in_quran != null) {
                                in_quran.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    // Always posted after the loop. When no rows were added, updateCount runs here
                    // so the label shows a zero count, since otherwise it only updates as rows are
                    // added.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (searchQuranAdabters != null && searchQuranAdabters.geSize() == 0) {
                                updateCount();
                            }
                            if (progressBar != null) {
                                progressBar.setVisibility(View.GONE);
                            }
                        }
                    });

                }
            };
        }
        // Any running worker is joined before isRun is set true, so the old loop cannot resume and
        // at most one thread uses the shared reader.
        stopWorker();
        isRun = true;
        thread = new Thread(runnableByAya);
        thread.start();
    }

    /**
     * Starts a worker that lists the lines whose zero-based surah index equals indexSurah. With
     * indexAya -1 it lists all of them; otherwise it lists only the matching verse and stops right
     * after it. A verse number beyond the surah yields no rows.
     */
    private void searchBySurah() {
        if (runnableBySurah == null) {
            runnableBySurah = new Runnable() {
                @Override
                public void run() {

                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (progressBar != null) {
                                progressBar.setVisibility(View.VISIBLE);
                            }
                        }
                    });

                    try {
                        in_quran = getAssets().open(XorStringDecoder.decodeShorts(surahTable, 0, 22, 1483));
                        bufferedReader_quran = new BufferedReader(new InputStreamReader(in_quran));
                        while (isRun) {
                            String line = bufferedReader_quran.readLine();
                            if (line == null || line.isEmpty()) {
                                break;
                            }
                            String[] split = line.split(XorStringDecoder.decodeShorts(surahTable, 22, 2, 2844));
                            if (split.length < 3) {
                                break;
                            }
                            int surahIndex = Integer.parseInt(split[0]) - 1;
                            int ayaIndex = Integer.parseInt(split[1]) - 1;

                            // Lines of other surahs are skipped rather than ending the loop, so
                            // reading continues until end of file or the requested verse.
                            if (surahIndex != indexSurah) {
                                continue;
                            }

                            if (indexAya == -1 || indexAya == ayaIndex) {
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (searchQuranAdabters != null) {
                                            searchQuranAdabters.add(new ItemQuranSearch(split[2], surah_name[surahIndex], ayaIndex, surahIndex, -1, -1));
                                            updateCount();
                                        }
                                    }
                                });
                                // A specific verse has a single match, so reading stops once it
                                // has been posted.
                                if (indexAya != -1) {
                                    break;
                                }
                            }
                        }
                    } catch (IOException e) {
                        System.out.println(e);
                    } finally {
                        try {
                            if (bufferedReader_quran != null) {
                                bufferedReader_quran.close();
                            }
                            if (in_quran != null) {
                                in_quran.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (searchQuranAdabters != null && searchQuranAdabters.geSize() == 0) {
                                updateCount();
                            }
                            if (progressBar != null) {
                                progressBar.setVisibility(View.GONE);
                            }
                        }
                    });

                }
            };
        }
        stopWorker();
        isRun = true;
        thread = new Thread(runnableBySurah);
        thread.start();
    }

    /**
     * Stops the running search worker, if any, and waits until it leaves its loop.
     */
    private void stopWorker() {
        if (thread != null) {
            try {
                isRun = false;
                // join blocks the main thread until the worker next tests isRun or leaves its
                // loop. An interrupt only prints and stops waiting.
                thread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The label is a fixed prefix, the adapter's current row count and a fixed suffix. It touches
     * views, so it is only called from runnables posted to the main thread.
     */
    private void updateCount() {
        countAya.setText(XorStringDecoder.decodeShorts(shortTable, 23, 13, 2853) + searchQuranAdabters.geSize() + XorStringDecoder.decodeShorts(shortTable, 36, 1, 2168));
    }


    /**
     * The worker is joined before the adapter is cleared and nulled. Posts still queued then find
     * a null adapter and add nothing.
     */
    @Override
    protected void onDestroy() {
        onBackPressedCallback = null;
        closeKeyboard();
        stopWorker();
        runnableBySurah = null;
        runnableByAya = null;
        clear();
        super.onDestroy();
    }

    /**
     * Releases the result callback field, then empties the adapter and detaches it from the list
     * before dropping both references.
     */
    private void clear() {
        iSearchQuranCallback = null;
        if (searchQuranAdabters != null) {
            searchQuranAdabters.clear();
            searchQuranAdabters = null;
        }
        if (recyclerView != null) {
            recyclerView.setAdapter(null);
            recyclerView = null;
        }
    }

    /**
     * XorStringDecoder.decodeShorts reads these static tables by offset and length to build the
     * asset paths, separators and patterns used by the workers.
     */
    private static final short[] ayaTable = {
            1938, 1942, 1937, 1922, 1933, 1996, 1938, 1942, 1937, 1922, 1933, 1998, 1936, 1930, 1934, 1939, 1935, 1926, 1997, 1943, 1947, 1943,
            2187, 2219, 3179, 3091, 3184, 3089, 3078, 3091, 2659, 3172, 3079, 3079, 3090, 3085, 3076, 3091, 2659, 3172, 3079, 3186, 3090,
            3085, 3182, 3089, 3078, 3085, 3075, 3123, 3077, 3091, 2659, 3172, 3079, 3186, 3090, 3085, 3182, 3091, 3081, 3078, 3091, 2659
    };
    private static final short[] surahTable = {
            1466, 1470, 1465, 1450, 1445, 1508, 1466, 1470, 1465, 1450, 1445, 1510, 1464, 1442, 1446, 1467, 1447, 1454, 1509, 1471, 1459, 1471,
            2880, 2912
    };
    /**
     * Decoded by offset and length into the query separator and marker strings, the surah-name
     * prefix, the count label text and the service names passed to getSystemService.
     */
    private static final short[] shortTable = {
            1043, 1044, 1034, 1039, 1038, 1061, 1047, 1055, 1038, 1042, 1045, 1054,
            691, 720, 2972, 482, 619, 535, 611, 629, 532, 593, 567, 3330, 3425, 3335, 3439, 3429, 3429, 3429, 3330,
            3343, 2821, 2847, 2821, 2829, 2129, 1269, 1266, 1260, 1257, 1256, 1219, 1265, 1273, 1256, 1268, 1267, 1272
    };
    /**
     * Enabled from construction and registered in onCreate, so back presses call toFinish.
     */
    private OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            toFinish();
        }
    };
}
