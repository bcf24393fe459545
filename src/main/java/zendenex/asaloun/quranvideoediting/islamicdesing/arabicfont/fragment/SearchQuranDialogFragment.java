/*
 * A full-screen dialog that searches lines of a text asset for a typed query and hands its
 * callback to a list adapter. The query comes from the search key or a button and passes through
 * performSearch, which drops empty, repeated and one reserved value, clears the list and calls
 * search. search stops any running worker by clearing isRun and joining it, then starts a new
 * thread that runs one shared Runnable. That Runnable scans the asset line by line with a KMP
 * matcher. A static instance acts as a singleton, and dismiss and clear reset it to null.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.SearchQuranAdabters;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.ItemQuranSearch;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.JavaKMP;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.Utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;



public class SearchQuranDialogFragment extends DialogFragment {

    /**
     * The shared singleton. getInstance(callback) sets it, and dismiss and clear reset it to null.
     */
    public static SearchQuranDialogFragment instance;
    /**
     * Bound to the main looper so the worker thread can post work back to the UI thread.
     */
    private final android.os.Handler handler = new android.os.Handler(Looper.getMainLooper());
    private RecyclerView recyclerView;
    private EditText editText;
    private SearchQuranAdabters searchQuranAdabters;
    private JavaKMP javaKMP;
    private Runnable runnable;
    /**
     * The last trimmed query accepted by performSearch, used to skip a repeat of the same search.
     */
    private String lastKey;
    /**
     * The worker reads this on every line. It is set before each thread starts, so the new worker
     * sees the current key.
     */
    private String searchKey;
    private String[] surah_name;
    /**
     * Volatile so the worker sees a false written by the UI thread and stops before its next line
     * read.
     */
    private volatile boolean isRun;
    private Thread thread;
    /**
     * Each worker run increments this, and the worker logs it for every line it reads.
     */
    private int count = 0;
    private ISearchQuranCallback iSearchQuranCallback;

    /**
     * With this constructor the callback stays null, and a null is passed to the adapter.
     */
    public SearchQuranDialogFragment() {
    }

    public SearchQuranDialogFragment(ISearchQuranCallback iSearchQuranCallback) {
        this.iSearchQuranCallback = iSearchQuranCallback;
    }


    /**
     * May return null when no dialog has been created or after one was dismissed or cleared.
     */
    public static SearchQuranDialogFragment getInstance() {
        return instance;
    }

    /**
     * Creates the dialog only once. For example, calling with callback A and then with B returns
     * the same instance holding A until instance is reset.
     */
    public static synchronized SearchQuranDialogFragment getInstance(ISearchQuranCallback iSearchQuranCallback) {
        if (SearchQuranDialogFragment.instance == null) {
            SearchQuranDialogFragment.instance = new SearchQuranDialogFragment(iSearchQuranCallback);
        }
        return SearchQuranDialogFragment.instance;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(0x7f0c0435 ^ 0x8ad ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e1\u06e1") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e6\u06e3"), container, false);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        surah_name = getResources().getStringArray(R.array.sura_names);
        recyclerView = view.findViewById(0x7f093ea0 ^ 0x1175 ^ 0x1d7e ^ 0x2501 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e3\u06e1") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e4\u06e3\u06e0"));
        // Sets a vertical linear list with fixed size, 20 cached item views and no item
        // animations.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setItemAnimator(null);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        searchQuranAdabters = new SearchQuranAdabters(iSearchQuranCallback);
        recyclerView.setAdapter(searchQuranAdabters);

        editText = view.findViewById(0x7f09156f ^ 0x1839 ^ 0x14a9 ^ 0x1e6e ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5"));
        // The field gets focus before the keyboard is shown, and any failure while showing it is
        // printed so view setup still finishes.
        editText.requestFocus();
        try {
            showKeyboard();
        } catch (Exception e) {
            e.printStackTrace();
        }
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed; returning false for other actions leaves
                // them to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    performSearch();
                    return true;
                }
                return false;
            }
        });
        view.findViewById(0x7f13f3ea ^ 0x18e3 ^ 0x230d ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06df\u06e7")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                performSearch();
            }
        });
    }

    /**
     * Reads and trims the field again at each check, so surrounding spaces never count as a
     * different query.
     */
    private void performSearch() {
        if (editText.getText().toString().trim().isEmpty())
            return;
        if (editText.getText().toString().trim().equals(XorStringDecoder.decodeShorts(encodedShorts, 0, 1, 1426)))
            return;
        // Example: after searching "nur", a second submit of "nur " trims to the same key and
        // returns here without clearing the list.
        if (lastKey != null && lastKey.equals(editText.getText().toString().trim())) {
            return;
        }
        lastKey = editText.getText().toString().trim();
        if (searchQuranAdabters != null)
            searchQuranAdabters.clear();
        // The matcher is created lazily once and then reused by every later search.
        if (javaKMP == null)
            javaKMP = new JavaKMP();
        search(editText.getText().toString().trim());
    }

    private void search(String key) {
        // One Runnable is built on the first search and reused for every new Thread. The query
        // comes from searchKey rather than a captured value.
        if (runnable == null) {
            runnable = new Runnable() {
                private static final short[] encodedSearchShorts = {2230, 2219, 2234, 2226, 3175, 3171, 3172, 3191, 3192, 3129, 3175,
                        3171, 3172, 3191, 3192, 3131, 3173, 3199, 3195, 3174, 3194, 3187, 3128, 3170, 3182, 3170, 3193,
                        3196, 3195, 3184, 826, 3960, 3840, 3939, 3842, 3861, 3840, 2416, 3959, 3860, 3860, 3841, 3870,
                        3863, 3840, 2416, 3959, 3860, 3937, 3841, 3870, 3965, 3842, 3861, 3870, 3856, 3872, 3862, 3840,
                        2416, 3959, 3860, 3937, 3841, 3870, 3965, 3840, 3866, 3861, 3840, 2416};

                @Override
                public void run() {
                    String TAG = XorStringDecoder.decodeShorts(encodedSearchShorts, 0, 4, 2271);
                    count++;
                    InputStream inputStream = null;
                    BufferedReader bufferedReader = null;
                    try {
                        inputStream = getContext().getAssets().open(XorStringDecoder.decodeShorts(encodedSearchShorts, 4, 22, 3094));
                        bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                        String currentLine;
                        // Reading stops at end of file, when isRun turns false, or at the first
                        // empty line (checked next).
                        while (isRun && (currentLine = bufferedReader.readLine()) != null) {
                            Log.e(XorStringDecoder.decodeShorts(encodedSearchShorts, 26, 4, 3093), count + "");
                            if (currentLine.isEmpty())
                                break;
                            // Pipes become commas before the split. The first two fields must
                            // parse as integers, or a NumberFormatException ends the scan through
                            // the RuntimeException handler.
                            currentLine = currentLine.replace('|', ',');
                            String[] data = currentLine.split(XorStringDecoder.decodeShorts(encodedSearchShorts, 30, 1, 790));
                            // Zero-based, so a first field of "1" gives 0 and skips the removal
                            // below for that first group of lines.
                            final int addressSura = Integer.parseInt(data[0]) - 1;
                            Integer.parseInt(data[1]);
                            if (addressSura > 0)
                                currentLine = currentLine.replaceAll(XorStringDecoder.decodeShorts(encodedSearchShorts, 31, 40, 2384), "");
                            // Matching runs on the normalized line, and -1 from the matcher means
                            // no occurrence.
                            if (javaKMP.search(Utils.normalize(currentLine), searchKey) != -1) {
                                Log.e(TAG, TAG + "");
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                    }
                                });
                            }
                        }
                    } catch (IOException e) {
                        System.out.println(e);
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                    } finally {
                        // The reader is closed first, then the stream; errors while closing are
                        // only printed.
                        try {
                            if (bufferedReader != null) bufferedReader.close();
                            if (inputStream != null) inputStream.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            };
        }
        // isRun must be cleared before join, or the UI thread would block until the old worker
        // read the whole asset.
        if (thread != null) {
            try {
                isRun = false;
                thread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // These are written after the old worker has ended and before start. Thread.start makes
        // both visible to the new worker.
        searchKey = key;
        isRun = true;
        thread = new Thread(runnable);
        thread.start();
    }

    @Override
    public void dismiss() {
        // Clearing instance lets the next getInstance(callback) build a new dialog with the new
        // callback; garbage collection is then requested.
        super.dismiss();
        SearchQuranDialogFragment.instance = null;
        System.gc();
        Runtime.getRuntime().gc();
    }

    @Override
    public void onDestroyView() {
        // Stops and joins the worker before clear releases the adapter and list, so no scan is
        // still running once the view is gone.
        if (thread != null) {
            try {
                isRun = false;
                thread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        clear();
        super.onDestroyView();
    }

    /**
     * This runs from both onDestroyView and onDetach. The null checks make the second run skip the
     * adapter and list, and closeKeyboard catches its own failures.
     */
    private void clear() {
        closeKeyboard();
        if (searchQuranAdabters != null) {
            searchQuranAdabters.clear();
            searchQuranAdabters = null;
        }
        if (recyclerView != null) {
            recyclerView.setAdapter(null);
            recyclerView = null;
        }
        SearchQuranDialogFragment.instance = null;
    }

    @Override
    public void onDetach() {
        clear();
        super.onDetach();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Removes the title area before the dialog window is built.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Gives a transparent, full-screen window with no dimming behind it; the
                // attributes are read and written back after the dim amount is set.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);


                WindowManager.LayoutParams windowParams = window.getAttributes();
                window.setDimAmount(0.0f);
                window.setAttributes(windowParams);
            }
        }
    }

    public void showKeyboard() {
        // The system service name is decoded from encodedShorts starting at offset 13. SHOW_FORCED
        // toggles the soft keyboard on.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(XorStringDecoder.decodeShorts(encodedShorts, 13, 12, 1889));
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    public void closeKeyboard() {
        try {
            // Hides the keyboard using the search field's window token, with the service name
            // decoded from offset 1. Any exception is printed and ignored.
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(XorStringDecoder.decodeShorts(encodedShorts, 1, 12, 817));
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This class only hands the callback to the adapter and never calls it itself.
     */
    public interface ISearchQuranCallback {
        void onSearch(ItemQuranSearch itemQuranSearch);
    }


    /**
     * performSearch, showKeyboard and closeKeyboard share this table, reading from offsets 0, 13
     * and 1 with different keys.
     */
    private static final short[] encodedShorts = {1458, 856, 863, 833, 836, 837, 878, 860, 852, 837, 857, 862, 853, 1800, 1807, 1809, 1812, 1813, 1854, 1804, 1796, 1813, 1801, 1806, 1797};
}
