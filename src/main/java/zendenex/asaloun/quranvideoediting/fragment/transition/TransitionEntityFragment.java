/*
 * Builds a tabbed picker for a clip's in, out and both transitions. Each of the three tabs loads
 * its own list of transition items into one shared horizontal RecyclerView adapter, and a SeekBar
 * sets the chosen transition's duration in quarter steps. Changes go out through the ITransition
 * callback supplied by the host, which is also told when the view opens and closes through
 * notClick. One shared static instance is created by get and cleared in onDestroyView. The
 * tab_selected field decides which duration and remove callbacks the seek bar and clear button
 * call, and the adapter only exists once the runnable posted from onCreateView has run.
 */
package zendenex.asaloun.quranvideoediting.fragment.transition;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.adabters.TransitionEntityAdabters;
import zendenex.asaloun.quranvideoediting.databinding.FragmentTransitionEntityBinding;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.constants.TransitionType;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.Transition;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.BillingPreferences;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.TextCustumFont;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;



public class TransitionEntityFragment extends Fragment {
    /**
     * Shared instance handed out by get; it is reset to null in onDestroyView, so the next get
     * builds a fresh fragment from its arguments.
     */
    public static TransitionEntityFragment instance;
    private Resources resources;
    /**
     * Position of the current transition in the list loaded by loadTransition, or -1 when nothing
     * matches; it is reset at the start of every tab load.
     */
    int index;
    private TransitionEntityAdabters transitionEntityAdabters;
    private Transition transition;
    /**
     * Upper bound for durations, set once by the constructor; the seek bar range is multiple *
     * time, and the initial in duration is clamped to it.
     */
    private float time;
    private SeekBar seekBarDuration;
    private ImageButton btn_unEffect;
    /**
     * Seek bar steps per unit of duration: progress = duration * 4, so progress 7 reads back as
     * 1.75.
     */
    private final float multiple = 4.0f;
    private TextCustumFont tvDuration;
    private ITransition iTransition;
    /**
     * Tab position (0 in, 1 out, 2 both); written by the tab listener and read by the seek bar and
     * clear button to pick which callback to call.
     */
    private int tab_selected = 0;
    private RecyclerView recyclerView;
    private FragmentTransitionEntityBinding transitionEntityBinding;
    /**
     * Leaves resources and iTransition null, so onCreateView then returns only the inflated layout
     * without wiring any controls.
     */
    public TransitionEntityFragment() {
    }

    public TransitionEntityFragment(Transition transition, float time, Resources resources, ITransition iTransition) {
        this.resources = resources;
        this.iTransition = iTransition;
        this.transition = transition;
        this.time = time;


    }

    /**
     * Returns the live instance when one exists and ignores the new arguments in that case; only
     * after onDestroyView nulls instance does a call build a fragment from the given values.
     * synchronized keeps two concurrent first calls from creating two fragments.
     */
    public static synchronized TransitionEntityFragment get(Transition transition, float time, Resources resources, ITransition iTransition) {
        if (instance == null) {
            instance = new TransitionEntityFragment(transition, time, resources, iTransition);
        }
        return instance;
    }

    /**
     * Precondition: onCreateView has run with non-null resources and callback, since the seek bar,
     * label and button fields are assigned there. this.time, and with it the seek bar maximum, is
     * left unchanged; only the progress moves to the given time.
     */
    public void updateView(float time, Transition transition) {
        this.transition = transition;
        if (seekBarDuration.getVisibility() != View.VISIBLE) {
            seekBarDuration.setVisibility(View.VISIBLE);
            tvDuration.setVisibility(View.VISIBLE);
        }
        btn_unEffect.setBackgroundResource(R.drawable.oval_btn);

        // Progress becomes time * 4 truncated; a value above the bar maximum of 4 * this.time is
        // capped by the SeekBar.
        updateSeek(time, true);

    }

    /**
     * Swaps the default tab look for R.layout.tab_layout, copying the tab's text into its title
     * and hiding its underline; the tab needs its text set first because getText is dereferenced.
     */
    private void addCustomViewToTab(final TabLayout.Tab tab) {
        View view = getLayoutInflater().inflate(R.layout.tab_layout, null);
        final TextCustumFont tvTitle = view.findViewById(R.id.tv_title);
        final View underline = view.findViewById(R.id.underline);
        underline.setVisibility(View.GONE);
        tvTitle.setText(tab.getText().toString());
        tab.setCustomView(view);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        transitionEntityBinding = FragmentTransitionEntityBinding.inflate(inflater, container, false);
        View view = transitionEntityBinding.getRoot();

        // Without the constructor arguments nothing else can be wired, so the bare layout is
        // returned.
        if (resources == null || iTransition == null) {
            return view;
        }
        // Paired with notClick(false) in onDestroyView, so the host sees true for as long as this
        // view exists.
        iTransition.notClick(true);


        TabLayout tabLayout = view.findViewById(R.id.tabs);
        tvDuration = view.findViewById(R.id.tve_duration_transition);


        // Tabs are added in the fixed order in, out, both; these positions 0, 1 and 2 are what
        // tab_selected, loadTransition and iTransition.remove rely on.
        TabLayout.Tab tab = tabLayout.newTab();
        String title = resources.getString(R.string.transition_in);
        tab.setText(title);
        tabLayout.addTab(tab);
        addCustomViewToTab(tab);
        TabLayout.Tab tab2 = tabLayout.newTab();
        String title2 = resources.getString(R.string.transition_out);
        tab2.setText(title2);
        tabLayout.addTab(tab2);
        addCustomViewToTab(tab2);
        TabLayout.Tab tab3 = tabLayout.newTab();
        String title3 = resources.getString(R.string.transition_both);
        tab3.setText(title3);
        tabLayout.addTab(tab3);
        addCustomViewToTab(tab3);

        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            public void onTabSelected(TabLayout.Tab tab) {

                // Stored before loading, so the seek bar and clear button act on the newly shown
                // tab.
                tab_selected = tab.getPosition();

                loadTransition(tab.getPosition());

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        Objects.requireNonNull(tabLayout.getTabAt(0)).select();
        seekBarDuration = view.findViewById(R.id.sk_duration_trtansition);
        // Range is 0..4*time; for example, time 2.5 gives a max of 10, one step per 0.25.
        seekBarDuration.setMax((int) (multiple * time));
        seekBarDuration.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The label follows the bar while dragging, e.g. progress 7 shows 1.75, but the
                // host is told only on release below.
                tvDuration.setText(String.valueOf(progress / multiple));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                // On release the duration is sent as progress / 4 to the callback for the current
                // tab; a tab_selected outside 0..2 sends nothing.
                if (iTransition != null) {
                    if (tab_selected == 0) {
                        iTransition.updateDurationIn(seekBar.getProgress() / multiple);
                    } else if (tab_selected == 1) {
                        iTransition.updateDurationOut(seekBar.getProgress() / multiple);
                    } else if (tab_selected == 2) {
                        iTransition.updateDurationBoth(seekBar.getProgress() / multiple);
                    }


                }
            }
        });
        btn_unEffect = view.findViewById(R.id.btn_unEffect);
        // An existing transition makes the host show its apply-all control.
        if (transition != null) {
            iTransition.visibleApplyAll();
        }
        // The initial state assumes the in tab. A present in transition has its duration clamped
        // to time (duration_in 3.0 with time 2.0 gives 2.0, progress 8 and label 2.0), and that
        // clamped value is pushed back to the host. Otherwise the duration controls are hidden and
        // the clear button is shown as selected.
        if (transition != null && transition.isIn()) {

            float duration = Math.min(transition.getDuration_in(), time);
            seekBarDuration.setProgress((int) (duration * multiple));
            tvDuration.setText(String.valueOf(seekBarDuration.getProgress() / multiple));
            iTransition.updateDurationIn(duration);
        } else {
            seekBarDuration.setVisibility(View.INVISIBLE);
            tvDuration.setVisibility(View.INVISIBLE);
            btn_unEffect.setBackgroundResource(R.drawable.oval_btn_select);
        }

        recyclerView = view.findViewById(R.id.rvtransitionEntity);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        // The list is swapped through update on each tab change; item animations are off, and up
        // to 20 detached item views are kept for reuse.
        recyclerView.setItemAnimator(null);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        btn_unEffect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only when the adapter reports a selected item. The host removes the
                // transition for the current tab, the adapter clears its selection, and the
                // duration controls hide, matching the no-transition look used elsewhere.
                if (transitionEntityAdabters.isHaveSelect()) {
                    iTransition.remove(tab_selected);
                    transitionEntityAdabters.unselect();
                    btn_unEffect.setBackgroundResource(R.drawable.oval_btn_select);
                    seekBarDuration.setVisibility(View.INVISIBLE);
                    tvDuration.setVisibility(View.INVISIBLE);
                }

            }
        });
        //init select item
        view.post(new Runnable() {
            @Override
            public void run() {

                // Posting defers this until after onCreateView has returned and the view is
                // attached, so recyclerView usually has a width for scroll to center against. The
                // adapter always starts on the in list, with its selection taken only from
                // type_in.
                List<TransitionEntityAdabters.TransitionItem> list = getInTransition();

                // Stays -1 (no selection) when there is no transition, no in part, or a type_in
                // that is not in the list.
                int index = -1;
                if (TransitionEntityFragment.this.transition != null && TransitionEntityFragment.this.transition.isIn())
                    index = getIndex(list, TransitionEntityFragment.this.transition.getType_in());


                // The subscription state read from BillingPreferences is handed to the adapter,
                // along with the host callback and the starting selection.
                transitionEntityAdabters = new TransitionEntityAdabters(BillingPreferences.isSubscribe(getContext()), iTransition, list, index);
                recyclerView.setAdapter(transitionEntityAdabters);
                // Centers on whatever selection the adapter reports.
                scroll(transitionEntityAdabters.getSelect());
            }
        });
        return transitionEntityBinding.getRoot();
    }


    /**
     * Scrolls so the item at index sits centered: the offset is half the space left beside the
     * item, e.g. a 1000px list and a 200px item give 400. If the item is not laid out yet, its
     * width counts as 0 and the offset becomes half the list width.
     */
    private void scroll(int index) {
        LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
        View v = llm.findViewByPosition(index);
        int paddingSize = (recyclerView.getWidth() - (v != null ? v.getWidth() : 0)) / 2;
        llm.scrollToPositionWithOffset(index, paddingSize);
    }

    /**
     * Linear search returning the first position whose type equals key, or -1; key must be
     * non-null because equals is called on it. For a type listed twice, such as SLIDE_TOP in
     * getInTransition, the earlier position 5 is returned.
     */
    private int getIndex(List<TransitionEntityAdabters.TransitionItem> transitionItems, String key) {
        for (int i = 0; i < transitionItems.size(); i++) {

            if (key.equals(transitionItems.get(i).getType())) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Stores time * 4 cut to an int and shows progress / 4, so the label shows the value actually
     * kept: 1.3 becomes progress 5 and label 1.25.
     */
    private void updateSeek(float time, boolean isIn) {

        seekBarDuration.setProgress((int) (time * multiple));
        tvDuration.setText(String.valueOf(seekBarDuration.getProgress() / multiple));

    }

    private void visibleSeekbar() {
        seekBarDuration.setVisibility(View.VISIBLE);
        tvDuration.setVisibility(View.VISIBLE);
    }

    /**
     * INVISIBLE keeps the layout space, so hiding and showing the duration controls does not shift
     * the views around them.
     */
    private void invisibleSeekbar() {
        seekBarDuration.setVisibility(View.INVISIBLE);
        tvDuration.setVisibility(View.INVISIBLE);
    }

    /**
     * Source of the string argument that loadTransition passes to the adapter's update; each tab
     * reads it through XorStringDecoder.decodeShorts with its own range and numeric argument.
     */
    private final static short[] encodedShorts = {
            2047, 2040, 2055, 2077,
            2076, 2914, 2927, 2932,
            2920,
    };

    /**
     * Switches the shared adapter to the tab's list and syncs the controls to the current
     * transition. When that part exists and its type is in the list, the controls show, the host
     * receives the stored duration and the clear button looks unselected; otherwise the controls
     * hide and the clear button looks selected. With transition null the controls keep their
     * previous state. It then updates the adapter, scrolls, sets the seek bar and calls destroy,
     * so it needs the adapter from the posted runnable.
     */
    private void loadTransition(int tab_selected) {
        index = -1;

        if (tab_selected == 0) {


            List<TransitionEntityAdabters.TransitionItem> list = getInTransition();

            if (transition != null) {

                if (transition.isIn()) {
                    index = getIndex(list, transition.getType_in());
                    if (index != -1) {

                        visibleSeekbar();
                        iTransition.updateDurationIn(transition.getDuration_in());
                        btn_unEffect.setBackgroundResource(R.drawable.oval_btn);
                    } else {
                        invisibleSeekbar();
                        btn_unEffect.setBackgroundResource(R.drawable.oval_btn_select);
                    }
                } else {
                    invisibleSeekbar();
                    btn_unEffect.setBackgroundResource(R.drawable.oval_btn_select);
                }


            }
            // The adapter receives the in list, a string decoded from encodedShorts, and the found
            // index (-1 when none).
            transitionEntityAdabters.update(list, XorStringDecoder.decodeShorts(encodedShorts, 0, 2, 1942), index);

            scroll(index);
            if (transition != null) {
                // The stored in duration is shown even when isIn is false; it is not clamped to
                // time here, so a larger value is capped by the bar maximum.
                updateSeek(transition.getDuration_in(), transition.isIn());

            }

        } else if (tab_selected == 1) {

            // Same steps as the in tab, but using the out list, type_out and duration_out.
            List<TransitionEntityAdabters.TransitionItem> list = getOutTransition();

            if (transition != null) {

                if (transition.isOut()) {
                    index = getIndex(list, transition.getType_out());
                    if (index != -1) {
                        visibleSeekbar();
                        iTransition.updateDurationOut(transition.getDuration_out());
                        btn_unEffect.setBackgroundResource(R.drawable.oval_btn);
                    } else {
                        invisibleSeekbar();
                        btn_unEffect.setBackgroundResource(R.drawable.oval_btn_select);
                    }
                } else {
                    invisibleSeekbar();
                    btn_unEffect.setBackgroundResource(R.drawable.oval_btn_select);
                }

            }
            transitionEntityAdabters.update(list, XorStringDecoder.decodeShorts(encodedShorts, 2, 3, 2152), index);

            scroll(index);
            if (transition != null) {
                updateSeek(transition.getDuration_out(), transition.isOut());
            }


        } else if (tab_selected == 2) {
            // Same steps on the both list, which holds only the two rotate items, using type_both
            // and duration_both.
            List<TransitionEntityAdabters.TransitionItem> list = getBothTransition();
            if (transition != null) {

                if (transition.isBoth()) {
                    index = getIndex(list, transition.getType_both());
                    if (index != -1) {
                        visibleSeekbar();
                        iTransition.updateDurationBoth(transition.getDuration_both());
                        btn_unEffect.setBackgroundResource(R.drawable.oval_btn);
                    } else {
                        invisibleSeekbar();
                        btn_unEffect.setBackgroundResource(R.drawable.oval_btn_select);
                    }
                } else {
                    invisibleSeekbar();
                    btn_unEffect.setBackgroundResource(R.drawable.oval_btn_select);
                }


            }

            transitionEntityAdabters.update(list, XorStringDecoder.decodeShorts(encodedShorts, 5, 4, 2816), index);

            scroll(index);
            if (transition != null) {
                updateSeek(transition.getDuration_both(), transition.isBoth());
            }

        }

        // Called after every tab load, whichever tab was chosen.
        if (iTransition != null) {
            iTransition.destroy();

        }

    }


    /**
     * List order defines adapter positions, starting with FADE_IN at 0. Each item gets a type
     * string, an icon and an integer, and the slide items share ic_btn_back and differ only by
     * that integer. SLIDE_TOP through SLIDE_TO_LEFT appear twice, at positions 5–8 and 15–18, so
     * getIndex can only report the first copy. The list holds 23 items.
     */
    private List<TransitionEntityAdabters.TransitionItem> getInTransition() {
        List<TransitionEntityAdabters.TransitionItem> getTransitionEntityAdabters = new ArrayList<>();
        getTransitionEntityAdabters.add(new TransitionEntityAdabters.TransitionItem(TransitionType.FADE_IN.getValue(), R.drawable.ic_linear_gradient, 0));
        getTransitionEntityAdabters.add(new TransitionEntityAdabters.TransitionItem(TransitionType.ZOOM_IN.getValue(), R.drawable.ic_zoom_in, 0));
        getTransitionEntityAdabters.add(new TransitionEntityAdabters.TransitionItem(TransitionType.ZOOM_OUT.getValue(), R.drawable.ic_zoom_out, 0));
        getTransitionEntityAdabters.add(new TransitionEntityAdabters.TransitionItem(TransitionType.SPIN_LEFT.getValue(), R.drawable.spin_left, 0));
        getTransitionEntityAdabters.add(new TransitionEntityAdabters.TransitionItem(TransitionType.SPIN_RIGHT.getValue(), R.drawable.spin_right, 0));
        getTransitionEntityAdabters.add(new TransitionEntityAdabters.TransitionItem(TransitionType.SLIDE_TOP.getValue(), R.drawable.ic_btn_back, -90));
        getTransitionEntityAdabters.add(new TransitionEntityAdabters.TransitionItem(TransitionType.SLIDE_BOTTOM.getValue(), R.drawable.ic_btn_back, 90));
        getTransitionEntityAdabters.add(new TransitionEntityAdabters.TransitionItem(TransitionType.SLIDE_TO_RIGHT.getValue(), R.drawable.ic_btn_back, 180));
        getTransitionEntityAdabters.add(new TransitionEntityAdabters.TransitionItem(TransitionType.SLIDE_TO_LEFT.getValue(), R.drawable.ic_btn_back, 0));

        getTransitionEntityAdabters.add(new TransitionEntityAdabters.TransitionItem(TransitionType.WIPE_RIGHT.getValue(), R.drawable.ic_back, 180));
        getTransitionEntityAdabters.add(new TransitionEntityAdabters.TransitionItem(TransitionType.WIPE_LEFT.getValue(), R.drawable.ic_back, 0));

        getTransitionEntityAdabters.add(new TransitionEntityAdabters.TransitionItem(TransitionType.SLIDE_TL.getValue(), R.drawable.ic_btn_back, -135));
        getTransitionEntityAdabters.add(new TransitionEntityAdabters.TransitionItem(TransitionType.SLIDE_BR.getValue(), R.drawable.ic_btn_back, 45));
        getTransitionEntityAdabters.add(new TransitionEntityAdabters.TransitionItem(TransitionType.SLIDE_TR.getValue(), R.drawable.ic_btn_back, -45));
        getTransitionEntityAdabters.add(new TransitionEntityAdabters.TransitionItem(TransitionType.SLIDE_BL.getValue(), R.drawable.ic_btn_back, 135));

        getTransitionEntityAdabters.add(new TransitionEntityAdabters.TransitionItem(TransitionType.SLIDE_TOP.getValue(), R.drawable.ic_btn_back, -90));
        getTransitionEntityAdabters.add(new TransitionEntityAdabters.TransitionItem(TransitionType.SLIDE_BOTTOM.getValue(), R.drawable.ic_btn_back, 90));
        getTransitionEntityAdabters.add(new TransitionEntityAdabters.TransitionItem(TransitionType.SLIDE_TO_RIGHT.getValue(), R.drawable.ic_btn_back, 180));
        getTransitionEntityAdabters.add(new TransitionEntityAdabters.TransitionItem(TransitionType.SLIDE_TO_LEFT.getValue(), R.drawable.ic_btn_back, 0));


        getTransitionEntityAdabters.add(new TransitionEntityAdabters.TransitionItem(TransitionType.SLIDE_TC.getValue(), R.drawable.ic_btn_back, -90));
        getTransitionEntityAdabters.add(new TransitionEntityAdabters.TransitionItem(TransitionType.SLIDE_BC.getValue(), R.drawable.ic_btn_back, 90));
        getTransitionEntityAdabters.add(new TransitionEntityAdabters.TransitionItem(TransitionType.SLIDE_CL.getValue(), R.drawable.ic_btn_back, 180));
        getTransitionEntityAdabters.add(new TransitionEntityAdabters.TransitionItem(TransitionType.SLIDE_CR.getValue(), R.drawable.ic_btn_back, 0));

        return getTransitionEntityAdabters;
    }

    /**
     * Starts with FADE_OUT instead of FADE_IN and swaps the two zoom icons. Most slide and wipe
     * entries carry a different integer than in the in list, e.g. SLIDE_TOP 90 here versus -90
     * there, and SLIDE_TL 45 versus -135. It holds 19 items with no repeated type.
     */
    private List<TransitionEntityAdabters.TransitionItem> getOutTransition() {
        List<TransitionEntityAdabters.TransitionItem> getTransitionEntityAdabters = new ArrayList<>();
        getTransitionEntityAdabters.add(new TransitionEntityAdabters.TransitionItem(TransitionType.FADE_OUT.getValue(), R.drawable.ic_linear_gradient, 0));
        getTransitionEntityAdabters.add(new TransitionEntityAdabters.TransitionItem(TransitionType.ZOOM_IN.getValue(), R.drawable.ic_zoom_out, 0));
        getTransitionEntityAdabters.add(new TransitionEntityAdabters.TransitionItem(TransitionType.ZOOM_OUT.getValue(), R.drawable.ic_zoom_in, 0));
        getTransitionEntityAdabters.add(new TransitionEntityAdabters.TransitionItem(TransitionType.SPIN_LEFT.getValue(), R.drawable.spin_left, 0));
        getTransitionEntityAdabters.add(new TransitionEntityAdabters.TransitionItem(TransitionType.SPIN_RIGHT.getValue(), R.drawable.spin_right, 0));
        getTransitionEntityAdabters.add(new TransitionEntityAdabters.TransitionItem(TransitionType.SLIDE_TOP.getValue(), R.drawable.ic_btn_back, 90));
        getTransitionEntityAdabters.add(new TransitionEntityAdabters.TransitionItem(TransitionType.SLIDE_BOTTOM.getValue(), R.drawable.ic_btn_back, -90));
        getTransitionEntityAdabters.add(new TransitionEntityAdabters.TransitionItem(TransitionType.SLIDE_TO_RIGHT.getValue(), R.drawable.ic_btn_back, 180));
        getTransitionEntityAdabters.add(new TransitionEntityAdabters.TransitionItem(TransitionType.SLIDE_TO_LEFT.getValue(), R.drawable.ic_btn_back, 0));
        getTransitionEntityAdabters.add(new TransitionEntityAdabters.TransitionItem(TransitionType.WIPE_LEFT.getValue(), R.drawable.ic_back, 180));
        getTransitionEntityAdabters.add(new TransitionEntityAdabters.TransitionItem(TransitionType.WIPE_RIGHT.getValue(), R.drawable.ic_back, 0));

        getTransitionEntityAdabters.add(new TransitionEntityAdabters.TransitionItem(TransitionType.SLIDE_TL.getValue(), R.drawable.ic_btn_back, 45));
        getTransitionEntityAdabters.add(new TransitionEntityAdabters.TransitionItem(TransitionType.SLIDE_BR.getValue(), R.drawable.ic_btn_back, -135));
        getTransitionEntityAdabters.add(new TransitionEntityAdabters.TransitionItem(TransitionType.SLIDE_TR.getValue(), R.drawable.ic_btn_back, 135));
        getTransitionEntityAdabters.add(new TransitionEntityAdabters.TransitionItem(TransitionType.SLIDE_BL.getValue(), R.drawable.ic_btn_back, -45));

        getTransitionEntityAdabters.add(new TransitionEntityAdabters.TransitionItem(TransitionType.SLIDE_TC.getValue(), R.drawable.ic_btn_back, 90));
        getTransitionEntityAdabters.add(new TransitionEntityAdabters.TransitionItem(TransitionType.SLIDE_BC.getValue(), R.drawable.ic_btn_back, -90));
        getTransitionEntityAdabters.add(new TransitionEntityAdabters.TransitionItem(TransitionType.SLIDE_CR.getValue(), R.drawable.ic_btn_back, 180));
        getTransitionEntityAdabters.add(new TransitionEntityAdabters.TransitionItem(TransitionType.SLIDE_CL.getValue(), R.drawable.ic_btn_back, 0));
        return getTransitionEntityAdabters;
    }

    /**
     * The both tab offers only ROTATE_L and ROTATE_R, with ROTATE_L drawn using the
     * ic_rotate_right icon.
     */
    private List<TransitionEntityAdabters.TransitionItem> getBothTransition() {
        List<TransitionEntityAdabters.TransitionItem> getTransitionEntityAdabters = new ArrayList<>();
        getTransitionEntityAdabters.add(new TransitionEntityAdabters.TransitionItem(TransitionType.ROTATE_L.getValue(), R.drawable.ic_rotate_right, 0));
        getTransitionEntityAdabters.add(new TransitionEntityAdabters.TransitionItem(TransitionType.ROTATE_R.getValue(), R.drawable.ic_rotate_inverse, 0));
        return getTransitionEntityAdabters;
    }

    /**
     * Host callbacks: this fragment calls the duration, remove, destroy, visibleApplyAll and
     * notClick methods itself and passes the whole object to the adapter.
     */
    public interface ITransition {
        void both(String type);

        void in(String type);

        void out(String type);

        void updateDurationIn(float time);

        void updateDurationOut(float time);

        void updateDurationBoth(float time);

        /**
         * Receives the tab position 0, 1 or 2 taken from tab_selected.
         */
        void remove(int tab);

        void destroy();

        void visibleApplyAll();

        void toSubscribe();

        /**
         * Receives true from onCreateView and false from onDestroyView.
         */
        void notClick(boolean isClick);
    }

    /**
     * Tells the host the view is gone (notClick(false), then destroy), empties and drops the
     * binding, and clears the shared instance so the next get builds a new fragment.
     */
    @Override
    public void onDestroyView() {
        if (iTransition != null) {
            iTransition.notClick(false);
            iTransition.destroy();
        }
        if (transitionEntityBinding != null) {
            transitionEntityBinding.getRoot().removeAllViews();
            transitionEntityBinding = null;
        }
        instance = null;
        super.onDestroyView();
    }
}
