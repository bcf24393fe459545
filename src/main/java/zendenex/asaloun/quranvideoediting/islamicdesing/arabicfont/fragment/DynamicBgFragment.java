/*
 * Shows a four-column grid of background templates, each pairing two colors with a drawable and,
 * for some, a float. Before the grid is built, a background task renders a square preview bitmap
 * for each template not yet in the picture cache. onCreateView inflates the binding and starts
 * AsynChrone, whose doInBackground builds the list through loadDrawerData and fills the cache. Its
 * onPostExecute then runs on the main thread: it stores the list in mDrawerList, attaches a
 * DynamicBgAdabters carrying the callback, and hides a second view. One fragment is shared through
 * the static instance, which getInstance creates once and onDestroyView resets after releasing the
 * adapter, list, recycler view and binding.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;
import com.google.gson.annotations.u6e5u6e8u6e2u6e6;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;
import zendenex.asaloun.quranvideoediting.databinding.FragmentDynamicBgBinding;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.DynamicBgAdabters;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.drawer.BitmapDrawer;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.drawer.MDrawer;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.PictureCache;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.Utils;

import java.util.ArrayList;
import java.util.List;






/**
 * Holds the callback handed to the adapter; the list, adapter and recycler view fields are set
 * only in AsynChrone.onPostExecute and released in onDestroyView.
 */
public class DynamicBgFragment extends Fragment {

    /**
     * The fragment returned by getInstance; being static, it outlives any one view until
     * onDestroyView sets it back to null.
     */
    static DynamicBgFragment instance = null;
    /**
     * Templates currently shown, assigned from the task result only when the recycler view is
     * found. It is also the fallback the task returns when building the list fails; it is null
     * until an onPostExecute has stored a list, and again after onDestroyView.
     */
    private List<MDrawer> mDrawerList;
    private View view;
    /**
     * Passed on to the adapter; stays null when the fragment is made through the no-argument
     * constructor.
     */
    private BackgroundFragment.IBackgroundCallback mIBackgroundCallback;
    /**
     * Set in onCreateView and dropped in onDestroyView; the task keeps only the root view, not the
     * binding.
     */
    private FragmentDynamicBgBinding mDynamicBgBinding;
    private DynamicBgAdabters dynamicBgAdabters;
    private RecyclerView recyclerView;

    /**
     * Creates the fragment on the first call only; later calls return that same object and ignore
     * their argument, so the first callback stays in use until onDestroyView clears instance.
     * synchronized keeps two threads from both seeing null and building two fragments.
     */
    public static synchronized DynamicBgFragment getInstance(BackgroundFragment.IBackgroundCallback iBackgroundCallback){
        if (instance == null){
            instance = new DynamicBgFragment(iBackgroundCallback);
        }
        return instance;
    }

    /**
     * Keeps the callback for the adapter built later in onPostExecute.
     */
    public DynamicBgFragment(BackgroundFragment.IBackgroundCallback iBackgroundCallback) {
        this.mIBackgroundCallback = iBackgroundCallback;
    }

    /**
     * No-argument form that Android's fragment machinery needs when it recreates a fragment
     * itself; the callback field then stays null.
     */
    public DynamicBgFragment() { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        mDynamicBgBinding = FragmentDynamicBgBinding.inflate(inflater, container, false);

        view = mDynamicBgBinding.getRoot();

        // The task works off the main thread and gets the root so it can find the grid once the
        // previews exist; the root is returned at once, before the grid has an adapter.
        new AsynChrone(view).execute();

        return view;
    }

    /**
     * Builds 40 templates in a fixed order: the first 23 pass a fifth float argument, the last 17
     * do not. Each color string comes from a seven-short slice of encodedStrings, at an offset
     * that is a multiple of 7, with its own key. Color.parseColor then reads it and throws
     * IllegalArgumentException on a string it cannot read. Drawables are loaded through the
     * activity's application context, so getActivity must be non-null while this runs.
     */
    private List<MDrawer> loadDrawerData() {

        List<MDrawer> list = new ArrayList<>();
        // Position in this list is the index checked by PictureCache.isDrawerBgTemplateExist in
        // doInBackground. Inserting, removing or reordering entries therefore shifts the index
        // each template is checked under.
        list.add(new MDrawer(Color.parseColor(XorStringDecoder.decodeShorts(encodedStrings, 0, 7, 2116)), Color.parseColor(XorStringDecoder.decodeShorts(encodedStrings, 7, 7, 2889)), AppCompatResources.getDrawable(getActivity().getApplicationContext(), R.drawable.bg_heart_sketch), R.drawable.bg_heart_sketch, 0.2f));
        list.add(new MDrawer(Color.parseColor(XorStringDecoder.decodeShorts(encodedStrings, 14, 7, 3035)), Color.parseColor(XorStringDecoder.decodeShorts(encodedStrings, 21, 7, 2200)), AppCompatResources.getDrawable(getActivity().getApplicationContext(), R.drawable.bg_img_coconut), R.drawable.bg_img_coconut, 0.2f));
        // Same two slices as the entry above (offsets 14 and 21) in swapped order with a different
        // float, giving a second template from one drawable. The pairs at offsets 56/63, 70/77,
        // 84/91 and 28/126 follow the same pattern.
        list.add(new MDrawer(Color.parseColor(XorStringDecoder.decodeShorts(encodedStrings, 21, 7, 2200)), Color.parseColor(XorStringDecoder.decodeShorts(encodedStrings, 14, 7, 3035)), AppCompatResources.getDrawable(getActivity().getApplicationContext(), R.drawable.bg_img_coconut), R.drawable.bg_img_coconut, 0.1f));
        list.add(new MDrawer(Color.parseColor(XorStringDecoder.decodeShorts(encodedStrings, 28, 7, 1199)), Color.parseColor(XorStringDecoder.decodeShorts(encodedStrings, 35, 7, 1509)), AppCompatResources.getDrawable(getActivity().getApplicationContext(), R.drawable.bg_img_watermelon), R.drawable.bg_img_watermelon, 0.07f));
        list.add(new MDrawer(Color.parseColor(XorStringDecoder.decodeShorts(encodedStrings, 42, 7, 1505)), Color.parseColor(XorStringDecoder.decodeShorts(encodedStrings, 49, 7, 457)), AppCompatResources.getDrawable(getActivity().getApplicationContext(), R.drawable.bg_img_fig), R.drawable.bg_img_fig, 0.15f));
        // Here the second color string comes from u6e5u6e8u6e2u6e6._۟ۥۦۣۧ, called with the same
        // slice-and-key arguments as XorStringDecoder.decodeShorts; the next entry and the
        // bg_img_cabbage entry use it too.
        list.add(new MDrawer(Color.parseColor(XorStringDecoder.decodeShorts(encodedStrings, 56, 7, 1035)), Color.parseColor(u6e5u6e8u6e2u6e6._۟ۥۦۣۧ(encodedStrings, 63, 7, 1396)), AppCompatResources.getDrawable(getActivity().getApplicationContext(), R.drawable.bg_img_blueberry), R.drawable.bg_img_blueberry, 0.4f));
        list.add(new MDrawer(Color.parseColor(u6e5u6e8u6e2u6e6._۟ۥۦۣۧ(encodedStrings, 63, 7, 1396)), Color.parseColor(XorStringDecoder.decodeShorts(encodedStrings, 56, 7, 1035)), AppCompatResources.getDrawable(getActivity().getApplicationContext(), R.drawable.bg_img_blueberry), R.drawable.bg_img_blueberry, 0.4f));
        list.add(new MDrawer(Color.parseColor(XorStringDecoder.decodeShorts(encodedStrings, 70, 7, 1151)), Color.parseColor(XorStringDecoder.decodeShorts(encodedStrings, 77, 7, 1395)), AppCompatResources.getDrawable(getActivity().getApplicationContext(), R.drawable.bg_img_cherry), R.drawable.bg_img_cherry, 0.4f));
        list.add(new MDrawer(Color.parseColor(XorStringDecoder.decodeShorts(encodedStrings, 77, 7, 1395)), Color.parseColor(XorStringDecoder.decodeShorts(encodedStrings, 70, 7, 1151)), AppCompatResources.getDrawable(getActivity().getApplicationContext(), R.drawable.bg_img_cherry), R.drawable.bg_img_cherry, 0.4f));
        list.add(new MDrawer(Color.parseColor(XorStringDecoder.decodeShorts(encodedStrings, 84, 7, 1764)), Color.parseColor(XorStringDecoder.decodeShorts(encodedStrings, 91, 7, 2123)), AppCompatResources.getDrawable(getActivity().getApplicationContext(), R.drawable.bg_img_corn), R.drawable.bg_img_corn, 0.2f));
        list.add(new MDrawer(Color.parseColor(XorStringDecoder.decodeShorts(encodedStrings, 91, 7, 2123)), Color.parseColor(XorStringDecoder.decodeShorts(encodedStrings, 84, 7, 1764)), AppCompatResources.getDrawable(getActivity().getApplicationContext(), R.drawable.bg_img_corn), R.drawable.bg_img_corn, 0.1f));
        list.add(new MDrawer(Color.parseColor(XorStringDecoder.decodeShorts(encodedStrings, 98, 7, 1910)), Color.parseColor(XorStringDecoder.decodeShorts(encodedStrings, 105, 7, 2790)), AppCompatResources.getDrawable(getActivity().getApplicationContext(), R.drawable.bg_img_potato), R.drawable.bg_img_potato, 0.2f));
        list.add(new MDrawer(Color.parseColor(XorStringDecoder.decodeShorts(encodedStrings, 105, 7, 2790)), Color.parseColor(XorStringDecoder.decodeShorts(encodedStrings, 112, 7, 2689)), AppCompatResources.getDrawable(getActivity().getApplicationContext(), R.drawable.bg_img_potato), R.drawable.bg_img_potato, 0.2f));
        list.add(new MDrawer(Color.parseColor(XorStringDecoder.decodeShorts(encodedStrings, 105, 7, 2790)), Color.parseColor(XorStringDecoder.decodeShorts(encodedStrings, 119, 7, 395)), AppCompatResources.getDrawable(getActivity().getApplicationContext(), R.drawable.bg_img_pear), R.drawable.bg_img_pear, 0.2f));
        list.add(new MDrawer(Color.parseColor(XorStringDecoder.decodeShorts(encodedStrings, 28, 7, 1199)), Color.parseColor(XorStringDecoder.decodeShorts(encodedStrings, 126, 7, 3028)), AppCompatResources.getDrawable(getActivity().getApplicationContext(), R.drawable.bg_img_eggplant), R.drawable.bg_img_eggplant, 0.08f));
        list.add(new MDrawer(Color.parseColor(XorStringDecoder.decodeShorts(encodedStrings, 126, 7, 3028)), Color.parseColor(XorStringDecoder.decodeShorts(encodedStrings, 28, 7, 1199)), AppCompatResources.getDrawable(getActivity().getApplicationContext(), R.drawable.bg_img_eggplant), R.drawable.bg_img_eggplant, 0.08f));
        list.add(new MDrawer(Color.parseColor(u6e5u6e8u6e2u6e6._۟ۥۦۣۧ(encodedStrings, 133, 7, 1548)), Color.parseColor(XorStringDecoder.decodeShorts(encodedStrings, 91, 7, 2123)), AppCompatResources.getDrawable(getActivity().getApplicationContext(), R.drawable.bg_img_cabbage), R.drawable.bg_img_cabbage, 0.1f));
        list.add(new MDrawer(Color.parseColor(XorStringDecoder.decodeShorts(encodedStrings, 140, 7, 3096)), Color.parseColor(XorStringDecoder.decodeShorts(encodedStrings, 49, 7, 457)), AppCompatResources.getDrawable(getActivity().getApplicationContext(), R.drawable.bg_img_strawberry), R.drawable.bg_img_strawberry, 0.3f));
        list.add(new MDrawer(Color.parseColor(XorStringDecoder.decodeShorts(encodedStrings, 70, 7, 1151)), Color.parseColor(XorStringDecoder.decodeShorts(encodedStrings, 147, 7, 1637)), AppCompatResources.getDrawable(getActivity().getApplicationContext(), R.drawable.bg_img_banana), R.drawable.bg_img_banana, 0.1f));
        // This and the next three bg_img_apple entries share one drawable and the float 0.2f, and
        // differ only in their color slices.
        list.add(new MDrawer(Color.parseColor(XorStringDecoder.decodeShorts(encodedStrings, 154, 7, 1236)), Color.parseColor(XorStringDecoder.decodeShorts(encodedStrings, 161, 7, 2320)), AppCompatResources.getDrawable(getActivity().getApplicationContext(), R.drawable.bg_img_apple), R.drawable.bg_img_apple, 0.2f));
        list.add(new MDrawer(Color.parseColor(XorStringDecoder.decodeShorts(encodedStrings, 168, 7, 2874)), Color.parseColor(XorStringDecoder.decodeShorts(encodedStrings, 175, 7, 2991)), AppCompatResources.getDrawable(getActivity().getApplicationContext(), R.drawable.bg_img_apple), R.drawable.bg_img_apple, 0.2f));
        list.add(new MDrawer(Color.parseColor(XorStringDecoder.decodeShorts(encodedStrings, 182, 7, 3250)), Color.parseColor(XorStringDecoder.decodeShorts(encodedStrings, 189, 7, 1303)), AppCompatResources.getDrawable(getActivity().getApplicationContext(), R.drawable.bg_img_apple), R.drawable.bg_img_apple, 0.2f));
        list.add(new MDrawer(Color.parseColor(XorStringDecoder.decodeShorts(encodedStrings, 196, 7, 1898)), Color.parseColor(XorStringDecoder.decodeShorts(encodedStrings, 203, 7, 1931)), AppCompatResources.getDrawable(getActivity().getApplicationContext(), R.drawable.bg_img_apple), R.drawable.bg_img_apple, 0.2f));
        // From here to the end the four-argument MDrawer constructor is used, so these 17
        // templates pass no float.
        list.add(new MDrawer(Color.parseColor(XorStringDecoder.decodeShorts(encodedStrings, 210, 7, 1788)), Color.parseColor(XorStringDecoder.decodeShorts(encodedStrings, 217, 7, 1004)), AppCompatResources.getDrawable(getActivity().getApplicationContext(), R.drawable.bg_bees_panel_texture), R.drawable.bg_bees_panel_texture));
        list.add(new MDrawer(Color.parseColor(XorStringDecoder.decodeShorts(encodedStrings, 224, 7, 977)), Color.parseColor(XorStringDecoder.decodeShorts(encodedStrings, 231, 7, 967)), AppCompatResources.getDrawable(getActivity().getApplicationContext(), R.drawable.bg_bees_panel_texture), R.drawable.bg_bees_panel_texture));
        list.add(new MDrawer(Color.parseColor(XorStringDecoder.decodeShorts(encodedStrings, 238, 7, 2535)), Color.parseColor(XorStringDecoder.decodeShorts(encodedStrings, 245, 7, 1443)), AppCompatResources.getDrawable(getActivity().getApplicationContext(), R.drawable.bg_stade_football_texture), R.drawable.bg_stade_football_texture));
        list.add(new MDrawer(Color.parseColor(XorStringDecoder.decodeShorts(encodedStrings, 35, 7, 1509)), Color.parseColor(XorStringDecoder.decodeShorts(encodedStrings, 49, 7, 457)), AppCompatResources.getDrawable(getActivity().getApplicationContext(), R.drawable.bg_wood), R.drawable.bg_wood));
        list.add(new MDrawer(Color.parseColor(XorStringDecoder.decodeShorts(encodedStrings, 252, 7, 2607)), Color.parseColor(XorStringDecoder.decodeShorts(encodedStrings, 259, 7, 2753)), AppCompatResources.getDrawable(getActivity().getApplicationContext(), R.drawable.bg_texture), R.drawable.bg_texture));
        list.add(new MDrawer(Color.parseColor(XorStringDecoder.decodeShorts(encodedStrings, 266, 7, 2803)),Color.parseColor(XorStringDecoder.decodeShorts(encodedStrings, 105, 7, 2790)), AppCompatResources.getDrawable(getActivity().getApplicationContext(), R.drawable.bg_circle_with_rhombs_pattern), R.drawable.bg_circle_with_rhombs_pattern));
        list.add(new MDrawer(Color.parseColor(XorStringDecoder.decodeShorts(encodedStrings, 91, 7, 2123)),Color.parseColor(XorStringDecoder.decodeShorts(encodedStrings, 273, 7, 2582)), AppCompatResources.getDrawable(getActivity().getApplicationContext(), R.drawable.bg_earth_with_thin_waves_pattern), R.drawable.bg_earth_with_thin_waves_pattern));
        list.add(new MDrawer(Color.parseColor(XorStringDecoder.decodeShorts(encodedStrings, 280, 7, 2543)), Color.parseColor(XorStringDecoder.decodeShorts(encodedStrings, 70, 7, 1151)), AppCompatResources.getDrawable(getActivity().getApplicationContext(), R.drawable.bg_stone), R.drawable.bg_stone));
        list.add(new MDrawer(Color.parseColor(XorStringDecoder.decodeShorts(encodedStrings, 287, 7, 2247)), Color.parseColor(XorStringDecoder.decodeShorts(encodedStrings, 98, 7, 1910)), AppCompatResources.getDrawable(getActivity().getApplicationContext(), R.drawable.bg_parquet), R.drawable.bg_parquet));
        list.add(new MDrawer(Color.parseColor(XorStringDecoder.decodeShorts(encodedStrings, 294, 7, 3232)),Color.parseColor(XorStringDecoder.decodeShorts(encodedStrings, 301, 7, 817)), AppCompatResources.getDrawable(getActivity().getApplicationContext(), R.drawable.bg_parquet_1_), R.drawable.bg_parquet_1_));
        list.add(new MDrawer(Color.parseColor(XorStringDecoder.decodeShorts(encodedStrings, 308, 7, 1495)),Color.parseColor(XorStringDecoder.decodeShorts(encodedStrings, 315, 7, 1093)), AppCompatResources.getDrawable(getActivity().getApplicationContext(), R.drawable.bg_soccer_field), R.drawable.bg_soccer_field));
        list.add(new MDrawer(Color.parseColor(XorStringDecoder.decodeShorts(encodedStrings, 322, 7, 1197)), Color.parseColor(XorStringDecoder.decodeShorts(encodedStrings, 329, 7, 425)), AppCompatResources.getDrawable(getActivity().getApplicationContext(), R.drawable.bg_img_ball), R.drawable.bg_img_ball));
        list.add(new MDrawer(Color.parseColor(XorStringDecoder.decodeShorts(encodedStrings, 336, 7, 2820)), Color.parseColor(XorStringDecoder.decodeShorts(encodedStrings, 343, 7, 943)), AppCompatResources.getDrawable(getActivity().getApplicationContext(), R.drawable.bg_img_floor), R.drawable.bg_img_floor));
        list.add(new MDrawer(Color.parseColor(XorStringDecoder.decodeShorts(encodedStrings, 350, 7, 2289)), Color.parseColor(XorStringDecoder.decodeShorts(encodedStrings, 357, 7, 2357)), AppCompatResources.getDrawable(getActivity().getApplicationContext(), R.drawable.bg_img_lines), R.drawable.bg_img_lines));
        list.add(new MDrawer(Color.parseColor(XorStringDecoder.decodeShorts(encodedStrings, 364, 7, 2139)),Color.parseColor(XorStringDecoder.decodeShorts(encodedStrings, 371, 7, 3089)), AppCompatResources.getDrawable(getActivity().getApplicationContext(), R.drawable.bg_img_parquet), R.drawable.bg_img_parquet));
        list.add(new MDrawer(Color.parseColor(XorStringDecoder.decodeShorts(encodedStrings, 378, 7, 2730)),Color.parseColor(XorStringDecoder.decodeShorts(encodedStrings, 385, 7, 2298)), AppCompatResources.getDrawable(getActivity().getApplicationContext(), R.drawable.bg_square_sketch), R.drawable.bg_square_sketch));
        list.add(new MDrawer(Color.parseColor(XorStringDecoder.decodeShorts(encodedStrings, 392, 7, 1836)),Color.parseColor(XorStringDecoder.decodeShorts(encodedStrings, 399, 7, 3273)), AppCompatResources.getDrawable(getActivity().getApplicationContext(), R.drawable.bg_triangle_of_stripes), R.drawable.bg_triangle_of_stripes));

        return list;
    }

    /**
     * Releases things in order: the adapter is cleared while it still exists, then the shared
     * list, the recycler view's adapter link, the root reference and the binding's child views.
     * Next instance is reset, Glide's memory cache is cleared, and super runs last. Each null
     * check covers a view destroyed before the task's onPostExecute set those fields.
     */
    @Override
    public void onDestroyView() {

        if (dynamicBgAdabters != null) {
            dynamicBgAdabters.clear();
            dynamicBgAdabters = null;
        }

        if (mDrawerList != null) {
            mDrawerList.clear();
            mDrawerList = null;
        }

        if (recyclerView != null) {
            // Detaching the adapter makes the recycler view drop its item views and its reference
            // to the adapter before the field itself is dropped.
            recyclerView.setAdapter(null);
            recyclerView = null;
        }

        view = null;

        if (mDynamicBgBinding != null) {
            // getRoot is a ViewGroup here, so its children are removed before the binding
            // reference is released.
            mDynamicBgBinding.getRoot().removeAllViews();
            mDynamicBgBinding = null;
        }

        // Ties the shared fragment to this view's life: after this, getInstance builds a fresh
        // fragment with whatever callback it is given.
        instance = null;

        // Glide.get needs a Context; getContext is still non-null here because a fragment stays
        // attached while onDestroyView runs.
        Glide.get(getContext()).clearMemory();

        super.onDestroyView();
    }

    /**
     * Non-static inner task, so it calls loadDrawerData and getActivity and uses the fragment's
     * fields directly. doInBackground runs on a worker thread and onPostExecute on the main
     * thread, so recyclerView, mDrawerList and dynamicBgAdabters are only written on the main
     * thread.
     */
    private class AsynChrone extends AsyncTask<Void, Void, List<MDrawer>> {

        private final View view;
        /**
         * Width and height passed to BitmapDrawer.get for every preview, and also given to the
         * adapter.
         */
        private final int size;

        public AsynChrone(View view) {
            this.view =view;
            // Computed in the constructor, on the main thread before execute, so the worker thread
            // only reads a final value.
            this.size = Utils.getByWidthScreen(getActivity(), 0.1f);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected List<MDrawer> doInBackground(Void... voids) {
            try {

                // Built on the worker thread, so the 40 drawable loads and color parses do not
                // block the main thread.
                List<MDrawer> list = loadDrawerData();

                // render and cache a preview bitmap for every template not cached yet
                for (int index=0; index<list.size(); index++) {

                    // Only indices missing from the cache are rendered; once every index is
                    // cached, the loop draws nothing. The save call receives only the bitmap, not
                    // the index.
                    if (!PictureCache.isDrawerBgTemplateExist(
                            getActivity().getApplicationContext(), index)) {
                        MDrawer drawer = list.get(index);
                        // Square bitmap, size by size; for example a size of 108 gives a 108 by
                        // 108 preview.
                        Bitmap bitmap = BitmapDrawer.get(drawer, size, size);
                        PictureCache.saveToBgDRawerPictureCache(getActivity().getApplicationContext(), bitmap);
                    }
                }
                return list;
            } catch (OutOfMemoryError e) {
                // The tag comes from shorts 23 through 38 of encodedLogStrings. Concatenating with
                // "" makes the message the text "null" when getLocalizedMessage returns null.
                Log.e(XorStringDecoder.decodeShorts(encodedLogStrings, 23, 16, 2141), "" + e.getLocalizedMessage());
                return mDrawerList;
            } catch (Exception e) {
                // Catches everything else, such as an IllegalArgumentException from
                // Color.parseColor or an exception from the cache or drawer calls. Its tag comes
                // from the first 23 shorts of encodedLogStrings.
                Log.e(XorStringDecoder.decodeShorts(encodedLogStrings, 0, 23, 1145), "" + e.getMessage());
                return mDrawerList;
            }
        }
        @Override
        protected void onPostExecute(List<MDrawer> drawers) {
            super.onPostExecute(drawers);
            if (this.view == null) {
                return;
            }
            // A null list means the background work failed with no stored list to fall back on, so
            // the grid is left without an adapter.
            if (drawers == null) {
                return;
            }

            // view ids are computed at runtime
            recyclerView = (RecyclerView) view.findViewById(0x7f090e27 ^ 0x1427 ^ 0xf36 ^ 0x1a7b
                    ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e4\u06e4") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e2\u06e0\u06e1"));

            // The list is stored and the grid configured only when the lookup found a view;
            // otherwise the result is dropped and the second view stays visible.
            if (recyclerView != null){

                mDrawerList = drawers;

                recyclerView.setHasFixedSize(true);

                // Four columns, so the 40 templates fill 10 rows.
                GridLayoutManager layoutManager = new GridLayoutManager(
                        this.view.getContext(),
                        4
                );

                recyclerView.setLayoutManager(layoutManager);

                // Keeps up to 20 scrolled-off item views, half of the 40 templates, ready to
                // reattach without rebinding.
                recyclerView.setItemViewCacheSize(20);

                recyclerView.setDrawingCacheEnabled(true);

                recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

                // Receives the mDrawerList object itself, not a copy made here, together with the
                // preview size and the callback from the constructor.
                dynamicBgAdabters = new DynamicBgAdabters(mDrawerList, this.size,mIBackgroundCallback);

                recyclerView.setAdapter(dynamicBgAdabters);

                // A second view, found with an id combined the same way, is hidden only after the
                // adapter is attached. It stays shown whenever the result is null or the grid is
                // not found.
                this.view.findViewById(0x7f13b1b5 ^ 0x1da6 ^ 0x1efd ^ 0x1bb6
                        ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e0\u06e7\u06e3")).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Color strings for loadDrawerData, read in seven-short slices, each with its own key; several
     * offsets are shared by more than one template.
     */
    private static final short[] encodedStrings = new short[]{2151, 2172, 2173, 2164, 2161, 2161, 2164, 2922, 2859, 2928, 2937, 2942, 2940, 2858, 3064, 3005, 3054, 3007, 3000, 3001, 3055, 2235, 2299, 2220, 2208, 2300, 2222, 2222, 1164, 1229, 1179, 1226, 1177, 1230, 1183, 1478, 1411, 1411, 1501, 1493, 1501, 1490, 1474, 1408, 1408, 1496, 1488, 1413, 1410, 490, 428, 511, 511, 509, 511, 428, 1064, 1086, 1133, 1075, 1084, 1128, 1135, 1367, 1356, 1303, 1302, 1344, 1297, 1302, 1116, 1049, 1049, 1050, 1102, 1096, 1051, 1360, 1297, 1302, 1351, 1346, 1350, 1347, 1735, 1666, 1666, 1671, 1669, 1745, 1670, 2152, 2088, 2095, 2093, 2174, 2090, 2171, 1877, 1808, 1863, 1813, 1857, 1870, 1856, 2757, 2688, 2688, 2688, 2768, 2690, 2782, 2722, 2791, 2737, 2786, 2738, 2745, 2739, 424, 489, 446, 444, 494, 446, 494, 3063, 3043, 3052, 3041, 2997, 3042, 3053, 1583, 1589, 1594, 1647, 1640, 1588, 1598, 3131, 3198, 3198, 3193, 3193, 3117, 3198, 1606, 1537, 1623, 1628, 1543, 1619, 1536, 1271, 1201, 1201, 1253, 1252, 1253, 1201, 2355, 2418, 2421, 2336, 2419, 2337, 2345, 2841, 2824, 2818, 2829, 2826, 2827, 2824, 2956, 2974, 3018, 2970, 2967, 2975, 3020, 3217, 3284, 3211, 3287, 3205, 3201, 3280, 1332, 1394, 1318, 1397, 1393, 1317, 1395, 1865, 1884, 1806, 1881, 1800, 1885, 1875, 1960, 1976, 2026, 1978, 2024, 1976, 2030, 1759, 1690, 1690, 1688, 1732, 1742, 1732, 975, 988, 988, 988, 986, 988, 984, 1010, 951, 947, 947, 998, 992, 997, 996, 929, 1009, 1022, 1012, 1014, 932, 2500, 2438, 2433, 2435, 2436, 2527, 2517, 1408, 1434, 1429, 1472, 1479, 1435, 1425, 2572, 2633, 2633, 2633, 2633, 2633, 2633, 2786, 2724, 2800, 2727, 2804, 2809, 2806, 2768, 2709, 2709, 2763, 2704, 2758, 2706, 2613, 2674, 2596, 2607, 2676, 2592, 2675, 2508, 2443, 2444, 2519, 2527, 2521, 2442, 2276, 2209, 2209, 2210, 2294, 2214, 2295, 3203, 3267, 3268, 3225, 3217, 3222, 3269, 786, 855, 855, 848, 848, 772, 855, 1524, 1458, 1459, 1458, 1461, 1458, 1459, 1126, 1062, 1149, 1062, 1136, 1062, 1148, 1166, 1230, 1230, 1230, 1230, 1230, 1230, 394, 401, 409, 401, 409, 401, 409, 2855, 2864, 2866, 2871, 2917, 2865, 2864, 908, 923, 922, 922, 927, 920, 927, 2258, 2247, 2199, 2246, 2199, 2249, 2199, 2326, 2316, 2316, 2388, 2304, 2391, 2308, 2168, 2111, 2104, 2110, 2110, 2109, 2111, 3122, 3112, 3189, 3184, 3112, 3187, 3113, 2697, 2764, 2715, 2764, 2715, 2764, 2715, 2265, 2249, 2251, 2249, 2249, 2249, 2253, 1807, 1822, 1817, 1870, 1869, 1866, 1816, 3306, 3321, 3320, 3240, 3312, 3247, 3321};

    /**
     * Holds the two log tags used in doInBackground, as the slices of shorts 0 through 22 and 23
     * through 38.
     */
    private static final short[] encodedLogStrings = new short[]{1053, 1046, 1072, 1047, 1083, 1048, 1050, 1042, 1054, 1035, 1046, 1036, 1047, 1053, 1085, 1024, 1047, 1048, 1044, 1040, 1050, 1083, 1054, 2066, 2088, 2089, 2066, 2107, 2064, 2104, 2096, 2098, 2095, 2084, 2072, 2095, 2095, 2098, 2095};
}
