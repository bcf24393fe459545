/*
 * Runs the premium-features paywall: it lists the features, shows prices fetched from Google Play
 * Billing, starts a purchase or restore, and marks the user as subscribed once a signed purchase
 * is confirmed. onCreate chooses between the subscribed layout and the pricing layout; the pricing
 * path connects billingClient, loads prices and checks existing purchases. Buying goes subscribe →
 * initiatePurchase → launchBillingFlow → purchasesUpdatedListener → handlePurchases → toSuccess,
 * and restore goes through checkBillingTest. The verified result is persisted through
 * BillingPreferences, which every click handler reads again. billingClient, DEFAULT_ID_BILLING and
 * isToDestroy are shared by the UI handlers and the asynchronous billing callbacks.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.bumptech.glide.Glide;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableList;

import zendenex.asaloun.quranvideoediting.GetMediaActivity;
import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.StudioActivity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters.FeatureAdabters;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.base.BaseActivity;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.common.Common;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.FeatureModel;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.ActPreferences;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.BillingPreferences;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.LocaleHelper;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.Security;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.Utils;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.BillingCustumFont;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;


import nl.dionsegijn.konfetti.core.PartyFactory;
import nl.dionsegijn.konfetti.core.Position;
import nl.dionsegijn.konfetti.core.emitter.Emitter;
import nl.dionsegijn.konfetti.core.emitter.EmitterConfig;
import nl.dionsegijn.konfetti.core.models.Shape;
import nl.dionsegijn.konfetti.core.models.Size;
import nl.dionsegijn.konfetti.xml.KonfettiView;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;


public class FeaturesAsalounActivity extends BaseActivity {
    /**
     * Shared by every billing path. checkBillingTest and subscribe build a new client when it is
     * null or not ready, and clear ends the connection and nulls it.
     */
    private BillingClient billingClient;
    /**
     * Localized resources taken from LocaleHelper in onCreate; every visible string on this screen
     * is read from here.
     */
    private Resources mResources;
    /**
     * Price views for the layoutAR group; initLayoutPricing binds them only when its language
     * check matches, otherwise they stay null.
     */
    private BillingCustumFont tvMonth,tvYear,tvTotal;
    private TextView tv_after_trial;
    private LinearLayout btnDone;
    private FeatureAdabters ideaDesignAdabters;
    /**
     * isStudio and isSlashscreen choose where toStudio goes; isToDestroy is set in onDestroy so
     * late billing callbacks skip their messages.
     */
    private boolean isSlashscreen,isStudio,isToDestroy;
    private TextView tittle,price,restore,tvDone;
    private LinearLayout btnBuy;

    /**
     * Counterparts of tvMonth/tvYear/tvTotal in the layoutEN group; they are bound only in the
     * non-matching branch of initLayoutPricing.
     */
    private BillingCustumFont tvMonthEN,tvYearEN,tvTotalEN;

    private RelativeLayout layoutOneMonth, layouMonthly,layoutOneMonthEN, layouMonthlyEN;
    private RadioButton radioOneMonth, radioMonthly, radioOneMonthEN, radioMonthlyEN;
    private TextView tvBtnBuy;
    /**
     * Product id sent to subscribe when Buy is pressed. It starts at YEAR and is switched between
     * YEAR and ONE_PRICE by the pricing-row click handlers.
     */
    private String DEFAULT_ID_BILLING=BillingPreferences.YEAR;
    /**
     * Progress overlay shown while a purchase or restore runs; error and msjNotSubscribe hide it
     * again.
     */
    private FrameLayout mprogress;

    /**
     * Created enabled (true), so every back press runs toStudio instead of the default back
     * behaviour.
     */
    private OnBackPressedCallback onBackPressedCallback=new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            toStudio();
        }
    };

    /**
     * Receives the outcome of launchBillingFlow, including purchases started from
     * initiatePurchase.
     */
    private PurchasesUpdatedListener purchasesUpdatedListener=new PurchasesUpdatedListener() {
        @Override
        public void onPurchasesUpdated(BillingResult result, @Nullable List<Purchase> list) {
            // Only an OK response with a non-null list is processed. Cancellation and every other
            // code both go to error, which re-enables Buy and hides the overlay without showing a
            // message.
            if (result.getResponseCode()== BillingClient.BillingResponseCode.OK && list!=null){
                handlePurchases(list);
            } else if (result.getResponseCode()== BillingClient.BillingResponseCode.USER_CANCELED) {
                error();
            } else {
                error();
            }
        }};

    /**
     * FLAG_KEEP_SCREEN_ON keeps the display awake while this window is visible; any exception from
     * the window is ignored.
     */
    private void wakeLockAquire() {
        try {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } catch (Exception e) {
        }
    }
    /**
     * Called from onDestroy so the keep-screen-on flag does not outlive the screen.
     */
    private void releaseWakeLock() {
        try {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } catch (Exception e) {
        }
    }

    /**
     * Applies gesture-inset padding, on API 29+ only, because getSystemGestureInsets exists from
     * that level.
     */
    private void setInset() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            final RelativeLayout layoutRoot=findViewById(R.id.layoutRoot);
            ViewCompat.setOnApplyWindowInsetsListener(layoutRoot, new RootInsetsListener(layoutRoot));

            final RelativeLayout toolbar = findViewById(R.id.layoutToolbar);
            // Posted so the decor view is attached before getRootWindowInsets is read; before
            // attachment that call returns null.
            layoutRoot.post(new Runnable() {
                @RequiresApi(api = Build.VERSION_CODES.Q)
                @Override
                public void run() {
                    WindowInsets mWindowInsets = getWindow().getDecorView().getRootWindowInsets();
                    // Uses half of each side's gesture inset as horizontal padding: a 60px left
                    // gesture inset gives 30px of left padding. Top and bottom padding are kept as
                    // they are.
                    toolbar.setPadding(mWindowInsets.getSystemGestureInsets().left / 2, toolbar.getPaddingTop(), mWindowInsets.getSystemGestureInsets().right / 2, toolbar.getPaddingBottom());
                }
            });
        }
    }

    /**
     * Replaces only the top and bottom padding of layoutRoot with the system-gesture insets and
     * keeps its left and right padding; returning CONSUMED stops the insets from being passed on
     * to child views.
     */
    static WindowInsetsCompat padForGestureInsets(RelativeLayout layoutRoot, View view, WindowInsetsCompat windowInsetsCompat) {
                Insets gesturesinsets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemGestures());
                layoutRoot.setPadding(layoutRoot.getPaddingLeft(), gesturesinsets.top, layoutRoot.getPaddingRight(), gesturesinsets.bottom);
                return WindowInsetsCompat.CONSUMED;
    }

    /**
     * Leaves the paywall for the screen that opened it. StudioActivity is started when the studio
     * extra was present, GetMediaActivity when the splash extra was present, and toFinish runs in
     * every case.
     */
    private void toStudio(){
        if (isStudio){
            Intent intent=new Intent(getApplicationContext(),StudioActivity.class);
            // The workspace id is forwarded unchanged; if the extra is absent, null is put.
            String idWorkspace=getIntent().getStringExtra(Common.ID_WORKSPACE);
            intent.putExtra(Common.ID_WORKSPACE,idWorkspace);
            startActivity(intent);
        }

        // isSlashscreen is only read when isStudio is false, so at most one of the two activities
        // is started.
        if (isSlashscreen){
            startActivity(new Intent(getApplicationContext(),GetMediaActivity.class));
        }
        toFinish();
    }

    /**
     * Sets up the window, then binds the views only when Utils.isScreenOn reports true. It then
     * shows either the subscribed state or the pricing state, depending on the flag stored in
     * BillingPreferences.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On API 29+ content is drawn behind the system bars, so setInset has to supply the
            // padding.
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        }

        setContentView(R.layout.activity_idea_design);
        wakeLockAquire();
        // Registered before the screen-on check, so back navigation works even when the rest of
        // the setup is skipped.
        getOnBackPressedDispatcher().addCallback(FeaturesAsalounActivity.this, onBackPressedCallback);

        // When this returns false no view is bound and no listener is set, which is why error and
        // msjNotSubscribe null-check btnBuy and mprogress.
        if (Utils.isScreenOn(getApplicationContext())){

            setInset();
            setStatusBarColor(Color.BLACK);

            mResources= LocaleHelper.onAttach(getApplicationContext()).getResources();

            if (getIntent()!=null) {
                // Only whether the extra is present matters; its value is not used.
                isStudio=!(getIntent().getStringExtra(XorStringDecoder.decodeShorts(encodedShorts,42,6,2928))==null);
                if (!isStudio){
                    isSlashscreen=!(getIntent().getStringExtra(XorStringDecoder.decodeShorts(encodedShorts,48,11,738))==null);
                }
            }

            mprogress=findViewById(R.id.progress);

            findViewById(R.id.iv_back).setOnClickListener(view -> toStudio());

            btnBuy=findViewById(R.id.btn_buy);
            btnDone=findViewById(R.id.btn_done);
            tvDone=findViewById(R.id.tv_btn_done);
            tvBtnBuy=findViewById(R.id.tv_btn_buy);
            tv_after_trial=findViewById(R.id.tv_afte_trial);
            tittle=findViewById(R.id.tv_tite);
            price=findViewById(R.id.tv_price);
            restore=findViewById(R.id.tv_restore);
            TextView tvPer=findViewById(R.id.tv_per_term);

            // Loads a typeface from an asset path held in encodedShorts; tvPer then reuses the
            // same Typeface instance.
            tittle.setTypeface(Typeface.createFromAsset(getAssets(), XorStringDecoder.decodeShorts(encodedShorts,59,21,1147)));
            tvPer.setTypeface(tittle.getTypeface());

            // Runs before the branch below, so the feature list appears in both states; getData
            // reads the subscribed flag as it is at this moment.
            loadFeature();

            // Subscribed users see only Done, the subscribed title and confetti; pricing, restore
            // and trial text are hidden.
            if (BillingPreferences.isSubscribe(getApplicationContext())){
                price.setVisibility(View.GONE);
                restore.setVisibility(View.GONE);
                btnDone.setVisibility(View.VISIBLE);
                tvDone.setText(mResources.getString(R.string.done));
                btnBuy.setVisibility(View.GONE);
                tv_after_trial.setVisibility(View.GONE);
                findViewById(R.id.layout_length_video).setVisibility(View.GONE);
                findViewById(R.id.line).setVisibility(View.GONE);
                findViewById(R.id.layout_one_month).setVisibility(View.GONE);
                tittle.setText(mResources.getString(R.string.you_are_subscribed));
                goneLayout();
                explode();
            }else {
                // Pricing rows must be bound before iniBillingTest, because the price callbacks
                // write into tvYear/tvMonth or their EN versions.
                initLayoutPricing();

                ((BillingCustumFont) findViewById(R.id.tvSub)).setText(mResources.getString(R.string.subscibe_to_quran_premium_feature));
                price.setText(mResources.getString(R.string.begin_3_days_free_trial));
                tittle.setText(mResources.getString(R.string.place_your_photo_here));
                tvBtnBuy.setText(mResources.getString(R.string.btn_try_for_free));
                restore.setText(mResources.getString(R.string.restore_purchases));

                // Restore shows the overlay first; checkBillingTest then ends in msjNotSubscribe,
                // in toSuccess, or (after a disconnect) in showMsjError.
                restore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mprogress.setVisibility(View.VISIBLE);
                        // The worker thread only posts checkBillingTest back to the main thread,
                        // so the restore check runs after this click handler has returned.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        checkBillingTest();
                                    }
                                });
                            }
                        }).start();
                    }
                });

                // Connects to billing, fills in the real prices and silently checks for purchases
                // the user already owns.
                iniBillingTest();
            }

            // Done only navigates when the stored flag says subscribed; otherwise taps are
            // ignored.
            btnDone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (BillingPreferences.isSubscribe(getApplicationContext())){
                        toStudio();
                    }
                }
            });

            // Buy navigates away for subscribers. For everyone else it shows the overlay and
            // starts a purchase of the currently selected product.
            btnBuy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (BillingPreferences.isSubscribe(getApplicationContext())){
                        toStudio();
                    } else {
                        mprogress.setVisibility(View.VISIBLE);
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // DEFAULT_ID_BILLING is read when the posted runnable runs, so the
                                // row selected at that time is the one bought.
                                runOnUiThread(() -> subscribe(DEFAULT_ID_BILLING));
                            }
                        }).start();
                    }
                }
            });
        }
    }

    /**
     * ARGB colour ints that explode picks from at random for the confetti.
     */
    public static final int[] colors={-3407872, -12190534, -10246656, -16384, -825735, -41283, -949213, -7193419,
            -88958, -16587010};

    /**
     * Plays one confetti burst on konfettiView. Any exception (missing view, drawable or library
     * error) is caught, and the burst is skipped without affecting the caller.
     */
    private void explode() {
        try {
            Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_favorite_font_select);
            Shape.DrawableShape shape = new Shape.DrawableShape(drawable, true);

            Random random=new Random();
            // nextInt(7)/10 gives 0.0–0.6 and nextInt(5)/10 gives 0.0–0.4; after the offsets
            // below, the burst origin falls between 30% and 90% of the width and 20% and 60% of
            // the height.
            float rnd1=random.nextInt(7) / 10f;
            float rnd2=random.nextInt(5) / 10f;

            // Each of the four picks is independent, so the same colour can appear more than once.
            int color1=colors[random.nextInt(colors.length)];
            int color2=colors[random.nextInt(colors.length)];
            int color3=colors[random.nextInt(colors.length)];
            int color4=colors[random.nextInt(colors.length)];

            List<Size> sizes=new ArrayList<>();
            // A custom size is added to the library's LARGE size and two MEDIUM sizes; listing
            // MEDIUM twice makes it twice as likely as each other entry.
            sizes.add(new Size(15, 8f, 0.2f));
            sizes.add(Size.Companion.getLARGE());
            sizes.add(Size.Companion.getMEDIUM());
            sizes.add(Size.Companion.getMEDIUM());

            KonfettiView konfettiView = findViewById(R.id.konfettiView);
            konfettiView.setVisibility(View.VISIBLE);
            // Emits at most 300 particles over 2800 ms; spread 360 below sends them in all
            // directions at speeds from 0 to 30.
            Emitter emitter=new Emitter(2800L, TimeUnit.MILLISECONDS);
            EmitterConfig config = emitter.max(300);
            konfettiView.start(
                    new PartyFactory(config)
                            .spread(360)
                            .shapes(Arrays.asList(shape, shape, shape))
                            .colors(Arrays.asList(color1, color2, color3, color4))
                            .sizes(sizes)
                            .setSpeedBetween(0f, 30f)
                            .position(new Position.Relative(rnd1+0.3f, rnd2+0.2f))
                            .build()
            );
        } catch (Exception e) {}

    }

    /**
     * Shows exactly one pricing group, layoutAR or layoutEN, depending on whether the stored
     * language equals the decoded code, and binds only that group's fields. The price callbacks
     * later choose tvYear/tvMonth or the EN views with their own language check.
     */
    private void initLayoutPricing() {
        boolean languageMatches=LocaleHelper.getLanguage(getApplicationContext()).equals(XorStringDecoder.decodeShorts(encodedShorts,9,2,1044));
        // Placeholder price formatted into both rows until loadPrices and initINAPP overwrite the
        // texts with prices from the store.
        String initialPrice= XorStringDecoder.decodeShorts(encodedShorts,11,2,573);
        if (languageMatches) {
            findViewById(R.id.layoutAR).setVisibility(View.VISIBLE);
            layouMonthly = findViewById(R.id.layout_monthly);
            layoutOneMonth = findViewById(R.id.layout_one_month_);
            radioMonthly = findViewById(R.id.radio_monthly);
            radioOneMonth= findViewById(R.id.radio_one_month);
            tvMonth= findViewById(R.id.tv_one_price_);
            tvYear = findViewById(R.id.tv_monthly_);
            tvTotal = findViewById(R.id.tv_total_monthly);

            String strYear=String.format(mResources.getString(R.string.billing_total_year),initialPrice);
            Spannable spannable=new SpannableString(strYear);
            // Greys the text from index 8 to the end; the start must not be past the end of the
            // formatted string, or setSpan throws.
            spannable.setSpan(new ForegroundColorSpan(0xFF808080), 8, strYear.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvYear.setText(spannable);

            String strBYOnce=String.format(mResources.getString(R.string.subscibe_now_forever),initialPrice);
            tvMonth.setText(strBYOnce);

            // Selecting a row checks its radio, highlights it, clears the other row and updates
            // DEFAULT_ID_BILLING. The guard makes a tap on the row that is already selected do
            // nothing.
            layouMonthly.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!DEFAULT_ID_BILLING.equals(BillingPreferences.YEAR)){
                        radioMonthly.setChecked(true);
                        layouMonthly.setBackgroundResource(R.drawable.bg_item_setting);
                        layoutOneMonth.setBackgroundColor(Color.TRANSPARENT);
                        radioOneMonth.setChecked(false);
                        DEFAULT_ID_BILLING = BillingPreferences.YEAR;
                    }
                }
            });

            layoutOneMonth.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!DEFAULT_ID_BILLING.equals(BillingPreferences.ONE_PRICE)){
                        radioOneMonth.setChecked(true);
                        layoutOneMonth.setBackgroundResource(R.drawable.bg_item_setting);
                        layouMonthly.setBackgroundColor(Color.TRANSPARENT);
                        radioMonthly.setChecked(false);
                        DEFAULT_ID_BILLING = BillingPreferences.ONE_PRICE;
                    }
                }
            });

        }
        else {

            // English-style group; it repeats the logic above for the EN views, but greys from
            // index 9 instead of 8.
            findViewById(R.id.layoutEN).setVisibility(View.VISIBLE);

            layouMonthlyEN = findViewById(R.id.layout_monthly_en);
            layoutOneMonthEN = findViewById(R.id.layout_one_month_en);

            radioMonthlyEN = findViewById(R.id.radio_monthly_en);
            radioOneMonthEN = findViewById(R.id.radio_one_month_en);

            tvMonthEN=findViewById(R.id.tv_one_price_en);
            tvYearEN=findViewById(R.id.tv_monthly_en);
            tvTotalEN=findViewById(R.id.tv_total_monthly_en);

            String strYear=String.format(mResources.getString(R.string.billing_total_year),initialPrice);
            Spannable spannable=new SpannableString(strYear);
            spannable.setSpan(new ForegroundColorSpan(0xFF808080), 9, strYear.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvYearEN.setText(spannable);

            String strBYOnce=String.format(mResources.getString(R.string.subscibe_now_forever),initialPrice);
            tvMonthEN.setText(strBYOnce);

            layouMonthlyEN.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!DEFAULT_ID_BILLING.equals(BillingPreferences.YEAR)){
                        radioMonthlyEN.setChecked(true);
                        layouMonthlyEN.setBackgroundResource(R.drawable.bg_item_setting);
                        layoutOneMonthEN.setBackgroundColor(Color.TRANSPARENT);
                        radioOneMonthEN.setChecked(false);
                        DEFAULT_ID_BILLING = BillingPreferences.YEAR;
                    }
                }
            });

            layoutOneMonthEN.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!DEFAULT_ID_BILLING.equals(BillingPreferences.ONE_PRICE)){
                        radioOneMonthEN.setChecked(true);
                        layoutOneMonthEN.setBackgroundResource(R.drawable.bg_item_setting);
                        layouMonthlyEN.setBackgroundColor(Color.TRANSPARENT);
                        radioMonthlyEN.setChecked(false);
                        DEFAULT_ID_BILLING = BillingPreferences.ONE_PRICE;
                    }
                }
            });
        }
    }

    /**
     * Hides the description, length text and divider in the subscribed state; both onCreate and
     * toSuccess call it.
     */
    private void goneLayout() {
        findViewById(R.id.tv_desc).setVisibility(View.GONE);
        findViewById(R.id.tv_len).setVisibility(View.GONE);
        findViewById(R.id.view).setVisibility(View.GONE);
    }

    /**
     * Builds a new adapter each time it is called, so toSuccess can call it again to redraw the
     * rows with the updated subscribed flag.
     */
    private void loadFeature(){
        RecyclerView recyclerView=findViewById(R.id.rv_feature);
        recyclerView.setVisibility(View.VISIBLE);
        // setHasFixedSize is safe because the list is rebuilt by swapping in a new adapter, not by
        // changing its size.
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager=new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // The third argument is true when the stored language is not the decoded code.
        ideaDesignAdabters=new FeatureAdabters(null,getData(), !LocaleHelper.getLanguage(getApplicationContext()).equals(XorStringDecoder.decodeShorts(encodedShorts,31,2,1003)));
        recyclerView.setAdapter(ideaDesignAdabters);
    }

    /**
     * Returns seven rows in a fixed order; each row's last argument is the subscribed flag read
     * once at the top.
     */
    private List<FeatureModel> getData() {
        boolean isSubscribe=BillingPreferences.isSubscribe(getApplicationContext());
        List<FeatureModel> data=new ArrayList<>();
        data.add(new FeatureModel(0,mResources.getString(R.string.view_by_matrix_view_check),isSubscribe));
        data.add(new FeatureModel(0,mResources.getString(R.string.increse_text_size_check),isSubscribe));
        data.add(new FeatureModel(0,mResources.getString(R.string.customize_the_word_spacing_check),isSubscribe));
        // The without-ads row always gets true, whatever the subscription state.
        data.add(new FeatureModel(-1,mResources.getString(R.string.without_ads_header),true));
        data.add(new FeatureModel(-1,mResources.getString(R.string.use_worldwide), isSubscribe));
        data.add(new FeatureModel(0,mResources.getString(R.string.customize_ayah_mark_check),isSubscribe));
        data.add(new FeatureModel(0,mResources.getString(R.string.double_tap_to_create_dua),isSubscribe));
        return data;
    }

    /**
     * Drops the keep-screen-on flag, then tears down billing and the image caches.
     */
    @Override
    protected void onDestroy() {
        releaseWakeLock();
        // Set before clear so that callbacks arriving during or after teardown skip their messages
        // in showMsjError and subscribe.
        isToDestroy=true;
        clear();
        super.onDestroy();
    }

    // Encoded string data read by the decoder helpers
    private static final short[] encodedShorts = {967, 961, 982, 967, 390, 385, 398, 415, 415, 1141, 1126, 528, 528, 1188,
            1186, 1205, 1188, 502, 497, 510, 495, 495, 597, 594, 605, 588, 588, 2886, 2880, 2903, 2886, 906, 921, 1954,
            1956, 1971, 1954, 2293, 2290, 2301, 2284, 2284, 2819, 2820, 2821, 2836, 2841, 2847, 657, 654, 643, 657, 650,
            657, 641, 656, 647, 647, 652, 1053, 1044, 1045, 1039, 1032, 1108, 1050, 1033, 1050, 1049, 1042, 1048, 1108,
            570, 586, 591, 594, 1109, 1039, 1039, 1053};

    /**
     * Creates the client and connects. On success it loads prices, then looks for existing
     * purchases of the first product type and, if there are none, of the second. The stored flag
     * ends up true or false from what is found.
     */
    private void iniBillingTest() {
        // The purchasesUpdatedListener set here receives the results of any later
        // launchBillingFlow on this client.
        billingClient = BillingClient.newBuilder(getApplicationContext())
                .enablePendingPurchases()
                .setListener(purchasesUpdatedListener)
                .build();

        billingClient.startConnection(new BillingClientStateListener() {
            // Encoded product type used by the first purchase query below.
            private final short[] localShorts = {3111, 3105, 3126, 3111};

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    try {
                        // Price loading is wrapped so that an exception there does not stop the
                        // purchase check that follows.
                        loadPrices();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
                            .setProductType(XorStringDecoder.decodeShorts(localShorts,0,4,3156))
                            .build(), new PurchasesResponseListener() {
                        private final short[] localShorts = {1754, 1757, 1746, 1731, 1731};

                        @Override
                        public void onQueryPurchasesResponse(BillingResult result, List<Purchase> list) {
                            // A non-empty result is checked by handlePurchasesAnProduct, which
                            // also queries the other product type when nothing is verified.
                            if (list.size()>0){
                                handlePurchasesAnProduct(list);
                            } else {
                                // Here localShorts resolves to the five-element field of the
                                // enclosing PurchasesResponseListener, which hides the connection
                                // listener's four-element array.
                                billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
                                        .setProductType(XorStringDecoder.decodeShorts(localShorts,0,5,1715))
                                        .build(), new PurchasesResponseListener() {
                                    @Override
                                    public void onQueryPurchasesResponse(BillingResult result, List<Purchase> list) {
                                        if (list.size()>0){
                                            handlePurchases(list);
                                        } else {
                                            // No purchases of either type: the stored subscription
                                            // flag is reset to false.
                                            BillingPreferences.saveSubscribeAllItemValueTofalse(getApplicationContext());
                                        }
                                        // Runs on both branches, so the overlay is hidden and Buy
                                        // re-enabled once the check finishes.
                                        error();
                                    }
                                });
                            }
                        }
                    });
                }
            }

            // A lost connection shows the internet or purchase-failure snackbar; the client is not
            // reconnected here.
            @Override
            public void onBillingServiceDisconnected() {
                showMsjError();
            }
        });
    }

    /**
     * Queries the YEAR subscription price and, through initINAPP, the ONE_PRICE one-time price,
     * then writes both into whichever pricing group is bound. API 24+ uses ProductDetails; older
     * versions use the SkuDetails API.
     */
    private void loadPrices() {
        List<String> skuDISCOUNTUList = Arrays.asList(
                BillingPreferences.YEAR
        );

        // Stream.map and Collectors need API 24, so this path is limited to N and above.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
            QueryProductDetailsParams queryProductDetailsParams =
                    QueryProductDetailsParams.newBuilder()
                            .setProductList(skuDISCOUNTUList.stream()
                                    .map(FeaturesAsalounActivity::_lambda$loadPrices$1)
                                    .collect(Collectors.toList()))
                            .build();

            billingClient.queryProductDetailsAsync(queryProductDetailsParams, new ProductDetailsResponseListener() {
                @Override
                public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull List<ProductDetails> list) {
                    if (billingResult.getResponseCode()==BillingClient.BillingResponseCode.OK) {
                        String desLang= LocaleHelper.getLanguage(getApplicationContext());
                        for (ProductDetails productDetails : list) {
                            // Only the first subscription offer is read. Each paid pricing phase
                            // in it posts its own UI update, so with several paid phases the last
                            // one posted wins.
                            for (ProductDetails.PricingPhase offerDetails : productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList()){
                                // Phases priced at 0 micros, such as a free trial, are skipped so
                                // that the paid price is shown.
                                if (offerDetails.getPriceAmountMicros()==0L){
                                    continue;
                                }

                                String pricing = offerDetails.getFormattedPrice();
                                String sku = productDetails.getProductId();
                                // Billing responses may arrive off the main thread, so every view
                                // update is posted to it.
                                runOnUiThread(new Runnable() {
                                    private final short[] localShorts = {1935, 1948};

                                    @Override
                                    public void run() {
                                        tv_after_trial.setText(String.format(mResources.getString(R.string.after_finish_your_trial_period), pricing));

                                        if (desLang.equals(XorStringDecoder.decodeShorts(localShorts,0,2,2030))){
                                            if (sku.equals(BillingPreferences.YEAR)){
                                                String strYear=String.format(mResources.getString(R.string.billing_total_year),pricing);
                                                Spannable spannable=new SpannableString(strYear);
                                                // The grey span starts after the fixed prefix plus
                                                // the price: with a price of 5 characters it starts
                                                // at index 13 here, or 14 in the EN branch below.
                                                spannable.setSpan(new ForegroundColorSpan(0xFF808080), 8+pricing.length(), strYear.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                                tvYear.setText(spannable);
                                            }
                                        }  else {
                                            if (sku.equals(BillingPreferences.YEAR)){
                                                String strYear=String.format(mResources.getString(R.string.billing_total_year),pricing);
                                                Spannable spannable=new SpannableString(strYear);
                                                spannable.setSpan(new ForegroundColorSpan(0xFF808080), 9+pricing.length(), strYear.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                                tvYearEN.setText(spannable);
                                            }
                                        }
                                    }
                                });
                            }
                        }
                    }
                }
            });
            // Issued right after the subscription query is sent, not from its callback, so the two
            // responses can arrive in either order.
            initINAPP();
        } else {
            for (String skuDISCOUNTU : skuDISCOUNTUList){
                // Legacy path for API below 24: one SkuDetails query per id in the list, then a
                // separate query for ONE_PRICE.
                SkuDetailsParams.Builder paramsdISCOUNTUMONTH =
                        SkuDetailsParams.newBuilder()
                                .setSkusList(Arrays.asList(skuDISCOUNTU))
                                .setType(XorStringDecoder.decodeShorts(encodedShorts,33,4,2001));
                billingClient.querySkuDetailsAsync(paramsdISCOUNTUMONTH.build(), new SkuDetailsResponseListener() {
                    private final short[] localShorts = {2057, 2074};

                    @Override
                    public void onSkuDetailsResponse(@NonNull BillingResult billingResult, @Nullable List<SkuDetails> list) {
                        if (billingResult.getResponseCode()== BillingClient.BillingResponseCode.OK && list!=null){
                            if (LocaleHelper.getLanguage(getApplicationContext()).equals(XorStringDecoder.decodeShorts(localShorts,0,2,2152))){
                                for(SkuDetails skuDetails :list){
                                    // Zero-priced entries are skipped, as in the ProductDetails
                                    // path.
                                    if (skuDetails.getPriceAmountMicros()==0L){
                                        continue;
                                    }
                                    String sku = skuDetails.getSku();
                                    String pricing = skuDetails.getPrice();
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (sku.equals(BillingPreferences.YEAR)){
                                                String strYear=String.format(mResources.getString(R.string.billing_total_year),pricing);
                                                Spannable spannable=new SpannableString(strYear);
                                                spannable.setSpan(new ForegroundColorSpan(0xFF808080), 8+pricing.length(), strYear.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                                tvYear.setText(spannable);

                                                // The legacy path uses the non-EN trial string here
                                                // and the _en variant in the English branch; the
                                                // ProductDetails path uses the non-EN string for
                                                // both.
                                                tv_after_trial.setText(String.format(mResources.getString(R.string.after_finish_your_trial_period), pricing));
                                            }
                                        }
                                    });
                                }
                            } else {
                                for(SkuDetails skuDetails :list){
                                    if (skuDetails.getPriceAmountMicros()==0L){
                                        continue;
                                    }
                                    String sku = skuDetails.getSku();
                                    String pricing = skuDetails.getPrice();
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (sku.equals(BillingPreferences.YEAR)){
                                                String strYear=String.format(mResources.getString(R.string.billing_total_year),pricing);
                                                Spannable spannable=new SpannableString(strYear);
                                                spannable.setSpan(new ForegroundColorSpan(0xFF808080), 9+pricing.length(), strYear.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                                tvYearEN.setText(spannable);

                                                tv_after_trial.setText(String.format(mResources.getString(R.string.after_finish_your_trial_period_en), pricing));
                                            }
                                        }
                                    });
                                }
                            }
                        }
                    }
                });
            }

            // The one-time price query uses a different decoded product type than the subscription
            // query above.
            SkuDetailsParams.Builder paramsdISCOUNTuONCE =
                    SkuDetailsParams.newBuilder()
                            .setSkusList(Arrays.asList(BillingPreferences.ONE_PRICE))
                            .setType(XorStringDecoder.decodeShorts(encodedShorts,37,5,2204));
            billingClient.querySkuDetailsAsync(paramsdISCOUNTuONCE.build(), new SkuDetailsResponseListener() {
                private final short[] localShorts = {1032, 1051};

                @Override
                public void onSkuDetailsResponse(@NonNull BillingResult billingResult, @Nullable List<SkuDetails> list) {
                    if (billingResult.getResponseCode()== BillingClient.BillingResponseCode.OK && list!=null){
                        if (LocaleHelper.getLanguage(getApplicationContext()).equals(XorStringDecoder.decodeShorts(localShorts,0,2,1129))){
                            for(SkuDetails skuDetails :list){
                                if (skuDetails.getPriceAmountMicros()==0L){
                                    continue;
                                }

                                String sku = skuDetails.getSku();
                                String pricing = skuDetails.getPrice();
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Only the ONE_PRICE id updates tvMonth, with the one-time
                                        // pricing text.
                                        if (sku.equals(BillingPreferences.ONE_PRICE)){
                                            tvMonth.setText(String.format(mResources.getString(R.string.this_pricing_for_one_time), pricing));
                                        }
                                    }
                                });
                            }
                        } else {
                            for(SkuDetails skuDetails :list){
                                if (skuDetails.getPriceAmountMicros()==0L){
                                    continue;
                                }

                                String sku = skuDetails.getSku();
                                String pricing = skuDetails.getPrice();
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (sku.equals(BillingPreferences.ONE_PRICE)){
                                            tvMonthEN.setText(String.format(mResources.getString(R.string.this_pricing_for_one_time_en), pricing));
                                        }
                                    }
                                });
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Maps a product id to a QueryProductDetailsParams.Product whose type is decoded from
     * encodedShorts. It is static so loadPrices can use it as a method reference in its stream.
     */
    static QueryProductDetailsParams.Product _lambda$loadPrices$1(String productId) {
        return QueryProductDetailsParams.Product.newBuilder()
                                            .setProductId(productId)
                                            .setProductType(XorStringDecoder.decodeShorts(encodedShorts,27,4,2869))
                                            .build();
    }

    /**
     * Loads the ONE_PRICE product details and writes its formatted one-time price into tvMonth or
     * tvMonthEN, using the same language test as the subscription price.
     */
    private void initINAPP() {
        List<String> skuDISCOUNTUList=Arrays.asList(
                BillingPreferences.ONE_PRICE
        );

        QueryProductDetailsParams queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(skuDISCOUNTUList.stream()
                                .map(FeaturesAsalounActivity::_lambda$initINAPP$2)
                                .collect(Collectors.toList()))
                        .build();

        billingClient.queryProductDetailsAsync(queryProductDetailsParams, new ProductDetailsResponseListener() {
            @Override
            public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull List<ProductDetails> list) {
                if (billingResult.getResponseCode()==BillingClient.BillingResponseCode.OK) {
                    String desLang= LocaleHelper.getLanguage(getApplicationContext());
                    for (ProductDetails productDetails : list) {
                        // Reads the one-time offer; the product is queried with the decoded in-app
                        // type from _lambda$initINAPP$2.
                        String pricing = productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice();
                        runOnUiThread(new Runnable() {
                            private final short[] localShorts = {615, 628};

                            @Override
                            public void run() {
                                // Both branches use the same string resource; only the target view
                                // differs.
                                if (desLang.equals(XorStringDecoder.decodeShorts(localShorts,0,2,518))){
                                    tvMonth.setText(String.format(mResources.getString(R.string.subscibe_now_forever), pricing));
                                }  else {
                                    tvMonthEN.setText(String.format(mResources.getString(R.string.subscibe_now_forever), pricing));
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Same mapping as _lambda$loadPrices$1 but with a different decoded product type, used for the
     * one-time product.
     */
    static QueryProductDetailsParams.Product _lambda$initINAPP$2(String productId) {
        return QueryProductDetailsParams.Product.newBuilder()
                                        .setProductId(productId)
                                        .setProductType(XorStringDecoder.decodeShorts(encodedShorts,22,5,572))
                                        .build();
    }

    /**
     * Restore flow. It checks the first product type and then, if nothing was verified, the
     * second; verified purchases set the stored flag and switch the UI through toSuccess. When the
     * client is not ready, it builds and connects a new one and runs the same sequence once setup
     * succeeds.
     */
    private void checkBillingTest() {
        if (billingClient!=null && billingClient.isReady()){
            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
                    .setProductType(XorStringDecoder.decodeShorts(encodedShorts,0,4,948))
                    .build(), new PurchasesResponseListener() {
                private final short[] localShorts = {1963, 1964, 1955, 1970, 1970};

                @Override
                public void onQueryPurchasesResponse(BillingResult result, List<Purchase> list) {
                    // Becomes true only when at least one purchase is PURCHASED and passes
                    // signature verification.
                    boolean verify = false;
                    if (list.size()>0){
                        for (Purchase purchase : list){
                            if (purchase.getPurchaseState()==Purchase.PurchaseState.PURCHASED){
                                // Purchases failing Security.verifyPurchase with
                                // BillingPreferences.base64Key are skipped and leave the stored
                                // flag unchanged.
                                if(!Security.verifyPurchase(BillingPreferences.base64Key,purchase.getOriginalJson(),purchase.getSignature())){
                                    continue;
                                }
                                // Unacknowledged purchases are acknowledged first, and the flag is
                                // set only when the acknowledgement returns OK. Already
                                // acknowledged ones set it straight away.
                                if(!purchase.isAcknowledged()){
                                    AcknowledgePurchaseParams acknowledgePurchaseParams =
                                            AcknowledgePurchaseParams.newBuilder()
                                                    .setPurchaseToken(purchase.getPurchaseToken())
                                                    .build();
                                    billingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
                                        @Override
                                        public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                                            if (billingResult.getResponseCode()==BillingClient.BillingResponseCode.OK){
                                                BillingPreferences.saveSubscribeAllItemValueToTrue(getApplicationContext());
                                                toSuccess();
                                            }
                                        }});
                                } else {
                                    BillingPreferences.saveSubscribeAllItemValueToTrue(getApplicationContext());
                                    toSuccess();
                                }
                                verify=true;
                            }
                            else if (purchase.getPurchaseState()==Purchase.PurchaseState.PENDING || purchase.getPurchaseState()==Purchase.PurchaseState.UNSPECIFIED_STATE){
                                BillingPreferences.saveSubscribeAllItemValueTofalse(getApplicationContext());
                            }
                        }
                        // Writes true again after the loop: for [PURCHASED and valid, PENDING] the
                        // loop writes true, then false, and this line leaves true.
                        if (verify) {
                            BillingPreferences.saveSubscribeAllItemValueToTrue(getApplicationContext());
                        }
                    }
                    // Also reached when the first list was empty, so the second product type is
                    // checked in that case too.
                    if (!verify){
                        // localShorts here is the five-element field of the
                        // PurchasesResponseListener above, not encodedShorts.
                        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
                                .setProductType(XorStringDecoder.decodeShorts(localShorts,0,5,1986))
                                .build(), new PurchasesResponseListener() {
                            @Override
                            public void onQueryPurchasesResponse(BillingResult result, List<Purchase> list) {
                                if (list.size()>0){
                                    boolean verify1 = false;
                                    for (Purchase purchase : list){
                                        if (purchase.getPurchaseState()==Purchase.PurchaseState.PURCHASED){
                                            if(!Security.verifyPurchase(BillingPreferences.base64Key,purchase.getOriginalJson(),purchase.getSignature())){
                                                continue;
                                            }
                                            if(!purchase.isAcknowledged()){
                                                AcknowledgePurchaseParams acknowledgePurchaseParams =
                                                        AcknowledgePurchaseParams.newBuilder()
                                                                .setPurchaseToken(purchase.getPurchaseToken())
                                                                .build();
                                                billingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
                                                    @Override
                                                    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                                                        if (billingResult.getResponseCode()==BillingClient.BillingResponseCode.OK){
                                                            BillingPreferences.saveSubscribeAllItemValueToTrue(getApplicationContext());
                                                            toSuccess();
                                                        }
                                                    }});
                                            } else {
                                                BillingPreferences.saveSubscribeAllItemValueToTrue(getApplicationContext());
                                                toSuccess();
                                            }
                                            verify1=true;
                                        }
                                        else if (purchase.getPurchaseState()==Purchase.PurchaseState.PENDING || purchase.getPurchaseState()==Purchase.PurchaseState.UNSPECIFIED_STATE){
                                            BillingPreferences.saveSubscribeAllItemValueTofalse(getApplicationContext());
                                        }
                                    }
                                    // Purchases were found but none verified: a no-purchases
                                    // message is shown and the stored flag is left as the loop set
                                    // it.
                                    if (!verify1) {
                                        msjNotSubscribe();
                                    } else {
                                        BillingPreferences.saveSubscribeAllItemValueToTrue(getApplicationContext());
                                    }
                                } else {
                                    // An empty second list clears the flag and shows the
                                    // no-purchases message.
                                    BillingPreferences.saveSubscribeAllItemValueTofalse(getApplicationContext());
                                    msjNotSubscribe();
                                }
                            }
                        });
                    }
                }
            });
        } else {

            // Builds a new client with the same listener; the checks below start only after
            // onBillingSetupFinished returns OK.
            billingClient = BillingClient.newBuilder(getApplicationContext())
                    .enablePendingPurchases()
                    .setListener(purchasesUpdatedListener)
                    .build();

            billingClient.startConnection(new BillingClientStateListener() {
                private final short[] localShorts = {1840, 1846, 1825, 1840};

                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        // localShorts here resolves to the connection listener's four-element
                        // array, since this call runs inside that listener.
                        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
                                .setProductType(XorStringDecoder.decodeShorts(localShorts,0,4,1859))
                                .build(), new PurchasesResponseListener() {
                            private final short[] localShorts = {780, 779, 772, 789, 789};

                            @Override
                            public void onQueryPurchasesResponse(BillingResult result, List<Purchase> list) {
                                boolean verify = false;
                                if (list.size()>0){
                                    for (Purchase purchase : list){
                                        if (purchase.getPurchaseState()==Purchase.PurchaseState.PURCHASED){
                                            if(!Security.verifyPurchase(BillingPreferences.base64Key,purchase.getOriginalJson(),purchase.getSignature())){
                                                continue;
                                            }
                                            if(!purchase.isAcknowledged()){
                                                AcknowledgePurchaseParams acknowledgePurchaseParams =
                                                        AcknowledgePurchaseParams.newBuilder()
                                                                .setPurchaseToken(purchase.getPurchaseToken())
                                                                .build();
                                                billingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
                                                    @Override
                                                    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                                                        if (billingResult.getResponseCode()==BillingClient.BillingResponseCode.OK){
                                                            BillingPreferences.saveSubscribeAllItemValueToTrue(getApplicationContext());
                                                            toSuccess();
                                                        }
                                                    }});
                                            } else {
                                                BillingPreferences.saveSubscribeAllItemValueToTrue(getApplicationContext());
                                                toSuccess();
                                            }
                                            verify=true;
                                        }
                                        else if (purchase.getPurchaseState()==Purchase.PurchaseState.PENDING || purchase.getPurchaseState()==Purchase.PurchaseState.UNSPECIFIED_STATE){
                                            BillingPreferences.saveSubscribeAllItemValueTofalse(getApplicationContext());
                                        }
                                    }
                                    if (verify) {
                                        BillingPreferences.saveSubscribeAllItemValueToTrue(getApplicationContext());
                                    }
                                }
                                if (!verify){
                                    // Here localShorts resolves to the five-element field of the
                                    // enclosing PurchasesResponseListener.
                                    billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
                                            .setProductType(XorStringDecoder.decodeShorts(localShorts,0,5,869))
                                            .build(), new PurchasesResponseListener() {
                                        @Override
                                        public void onQueryPurchasesResponse(BillingResult result, List<Purchase> list) {
                                            if (list.size()>0){
                                                boolean verify1 = false;
                                                for (Purchase purchase : list){
                                                    if (purchase.getPurchaseState()==Purchase.PurchaseState.PURCHASED){
                                                        if(!Security.verifyPurchase(BillingPreferences.base64Key,purchase.getOriginalJson(),purchase.getSignature())){
                                                            continue;
                                                        }
                                                        if(!purchase.isAcknowledged()){
                                                            AcknowledgePurchaseParams acknowledgePurchaseParams =
                                                                    AcknowledgePurchaseParams.newBuilder()
                                                                            .setPurchaseToken(purchase.getPurchaseToken())
                                                                            .build();
                                                            billingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
                                                                @Override
                                                                public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                                                                    if (billingResult.getResponseCode()==BillingClient.BillingResponseCode.OK){
                                                                        BillingPreferences.saveSubscribeAllItemValueToTrue(getApplicationContext());
                                                                        toSuccess();
                                                                    }
                                                                }});
                                                        } else {
                                                            BillingPreferences.saveSubscribeAllItemValueToTrue(getApplicationContext());
                                                            toSuccess();
                                                        }
                                                        verify1=true;
                                                    }
                                                    else if (purchase.getPurchaseState()==Purchase.PurchaseState.PENDING || purchase.getPurchaseState()==Purchase.PurchaseState.UNSPECIFIED_STATE){
                                                        BillingPreferences.saveSubscribeAllItemValueTofalse(getApplicationContext());
                                                    }
                                                }
                                                if (!verify1) {
                                                    msjNotSubscribe();
                                                } else {
                                                    BillingPreferences.saveSubscribeAllItemValueToTrue(getApplicationContext());
                                                }
                                            } else {
                                                BillingPreferences.saveSubscribeAllItemValueTofalse(getApplicationContext());
                                                msjNotSubscribe();
                                            }
                                        }
                                    });
                                }
                            }
                        });
                    }
                }

                @Override
                public void onBillingServiceDisconnected() {
                    showMsjError();
                }
            });
        }
    }


    /**
     * Switches the screen into the subscribed state. It may be called from billing callback
     * threads, so the view work is posted to the main thread, and any exception is swallowed.
     */
    private void toSuccess() {
        try {
            // Passes the fixed value 10 to ActPreferences.setIconQuran before the UI changes.
            ActPreferences.setIconQuran(this, 10);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    findViewById(R.id.layout_length_video).setVisibility(View.GONE);
                    findViewById(R.id.line).setVisibility(View.GONE);
                    btnDone.setVisibility(View.VISIBLE);
                    tvDone.setText(mResources.getString(R.string.done));
                    findViewById(R.id.layout_one_month).setVisibility(View.GONE);
                    btnBuy.setVisibility(View.GONE);
                    price.setVisibility(View.GONE);
                    restore.setVisibility(View.GONE);
                    tv_after_trial.setVisibility(View.GONE);
                    tittle.setText(mResources.getString(R.string.you_are_subscribed));

                    goneLayout();
                    // Rebuilds the feature list so the rows read the subscribed flag that was just
                    // saved.
                    loadFeature();

                    findViewById(R.id.view1).setVisibility(View.GONE);

                    // Confetti plays each time toSuccess runs, so several verified purchases in
                    // one list can trigger several bursts.
                    explode();
                }
            });
        } catch (Exception e) {}
    }

    /**
     * Chooses the message by connectivity: no connection gives the internet warning, otherwise the
     * purchase-failed snackbar.
     */
    private void showMsjError() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Checked on the main thread so that no snackbar is shown once onDestroy has run.
                if(!isToDestroy) {
                    if (!Common.isConnected(getApplicationContext())) {
                        showSnackbar(mResources.getString(R.string.you_need_internet));
                    } else {
                        showSnackbarInstagram(mResources.getString(R.string.purchases_failed), FeaturesAsalounActivity.this, mResources);
                    }
                }
            }
        });
    }

    /**
     * Checks a purchase list delivered by the purchase flow or by the second query. Verified
     * PURCHASED items set the flag and call toSuccess, pending ones clear it, and a final write
     * keeps true if any item was verified.
     */
    private void handlePurchases(List<Purchase> purchases) {
        boolean verify = false;
        for (Purchase purchase : purchases){
            if (purchase.getPurchaseState()==Purchase.PurchaseState.PURCHASED){
                // Items failing signature verification are skipped without touching the flag.
                if(!Security.verifyPurchase(BillingPreferences.base64Key,purchase.getOriginalJson(),purchase.getSignature())){
                    continue;
                }
                if(!purchase.isAcknowledged()){
                    AcknowledgePurchaseParams acknowledgePurchaseParams =
                            AcknowledgePurchaseParams.newBuilder()
                                    .setPurchaseToken(purchase.getPurchaseToken())
                                    .build();
                    billingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
                        @Override
                        public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                            if (billingResult.getResponseCode()==BillingClient.BillingResponseCode.OK){
                                BillingPreferences.saveSubscribeAllItemValueToTrue(getApplicationContext());
                                toSuccess();
                            }
                        }});
                } else {
                    BillingPreferences.saveSubscribeAllItemValueToTrue(getApplicationContext());
                    toSuccess();
                }
                verify=true;
            }
            else if (purchase.getPurchaseState()==Purchase.PurchaseState.PENDING || purchase.getPurchaseState()==Purchase.PurchaseState.UNSPECIFIED_STATE){
                // A pending purchase is not treated as owned until a later update reports it as
                // PURCHASED.
                BillingPreferences.saveSubscribeAllItemValueTofalse(getApplicationContext());
            }
        }
        // Writes true again so that a pending item later in the list cannot leave the flag false.
        if (verify) {
            BillingPreferences.saveSubscribeAllItemValueToTrue(getApplicationContext());
        }
    }

    /**
     * Looks up the product details for id and launches the Play purchase sheet. Every id except
     * ONE_PRICE is treated as a subscription, and the product type is chosen to match.
     */
    private void initiatePurchase(String id) {
        // The distinction controls both the queried product type and whether an offer token is
        // attached below.
        final boolean isSub=!id.equals(BillingPreferences.ONE_PRICE);

        QueryProductDetailsParams queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(
                                ImmutableList.of(
                                        QueryProductDetailsParams.Product.newBuilder()
                                                .setProductId(id)
                                                .setProductType(isSub ? XorStringDecoder.decodeShorts(encodedShorts,13,4,1239):XorStringDecoder.decodeShorts(encodedShorts,17,5,415))
                                                .build()))
                        .build();

        // Inside the lambda, this is still the activity, which launchBillingFlow needs as the host
        // for the purchase sheet.
        billingClient.queryProductDetailsAsync(queryProductDetailsParams, (billingResult, list) -> {
            if (billingResult.getResponseCode()==BillingClient.BillingResponseCode.OK && list.size()>0) {
                ProductDetails productDetails = list.get(0);
                // Subscriptions need an offer token, so the first offer's token is used; a
                // subscription with no offers falls through to the token-less branch.
                if (isSub && productDetails.getSubscriptionOfferDetails() != null && productDetails.getSubscriptionOfferDetails().size()>0) {
                    String offerToken = productDetails.getSubscriptionOfferDetails().get(0).getOfferToken();

                    ImmutableList productDetailsParamsList =
                            ImmutableList.of(
                                    BillingFlowParams.ProductDetailsParams.newBuilder()
                                            .setProductDetails(productDetails)
                                            .setOfferToken(offerToken)
                                            .build()
                            );

                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(productDetailsParamsList)
                            .build();

                    // The purchase result is delivered to purchasesUpdatedListener, not returned
                    // here.
                    billingClient.launchBillingFlow(this, billingFlowParams);
                }
                else if (productDetails!=null) {
                    // Used for one-time products and for subscriptions that returned no offer
                    // details.
                    ImmutableList productDetailsParamsList =
                            ImmutableList.of(
                                    BillingFlowParams.ProductDetailsParams.newBuilder()
                                            .setProductDetails(productDetails)
                                            .build()
                            );

                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(productDetailsParamsList)
                            .build();

                    billingClient.launchBillingFlow(this, billingFlowParams);
                }
                else {
                    // Reached only if the first list element is null; the overlay is hidden and
                    // Buy re-enabled.
                    error();
                }
            }
            else {
                // A non-OK response or an empty product list resets the UI without showing a
                // message.
                error();
            }
        });
    }

    /**
     * Starts a purchase of id. It reuses the client when it is ready, otherwise builds and
     * connects a new one and purchases once setup returns OK.
     */
    private void subscribe(final String id) {
        if (billingClient!=null && billingClient.isReady()){
            initiatePurchase(id);
        } else {
            // Built with the activity as context, unlike the other builders, which use the
            // application context.
            billingClient = BillingClient.newBuilder(FeaturesAsalounActivity.this)
                    .enablePendingPurchases()
                    .setListener(purchasesUpdatedListener).build();
            billingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        initiatePurchase(id);
                    } else {
                        error();
                    }
                }

                @Override
                public void onBillingServiceDisconnected() {
                    // After destroy, nothing is shown and the UI is not touched.
                    if(!isToDestroy) {
                        showMsjError();
                        error();
                    }
                }
            });
        }
    }

    /**
     * Handles purchases of the first product type found at startup. If none verifies, it queries
     * the second type and passes those purchases to handlePurchases, or clears the flag when there
     * are none.
     */
    private void handlePurchasesAnProduct(List<Purchase> purchases) {
        boolean verify = false;
        for (Purchase purchase : purchases){
            if (purchase.getPurchaseState()==Purchase.PurchaseState.PURCHASED){
                if(!Security.verifyPurchase(BillingPreferences.base64Key,purchase.getOriginalJson(),purchase.getSignature())){
                    continue;
                }
                if(!purchase.isAcknowledged()){
                    AcknowledgePurchaseParams acknowledgePurchaseParams =
                            AcknowledgePurchaseParams.newBuilder()
                                    .setPurchaseToken(purchase.getPurchaseToken())
                                    .build();
                    billingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
                        @Override
                        public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                            if (billingResult.getResponseCode()==BillingClient.BillingResponseCode.OK){
                                BillingPreferences.saveSubscribeAllItemValueToTrue(getApplicationContext());
                                toSuccess();
                            }
                        }});
                } else {
                    BillingPreferences.saveSubscribeAllItemValueToTrue(getApplicationContext());
                    toSuccess();
                }
                verify=true;
            }
            else if (purchase.getPurchaseState()==Purchase.PurchaseState.PENDING || purchase.getPurchaseState()==Purchase.PurchaseState.UNSPECIFIED_STATE){
                BillingPreferences.saveSubscribeAllItemValueTofalse(getApplicationContext());
            }
        }
        if (verify) {
            BillingPreferences.saveSubscribeAllItemValueToTrue(getApplicationContext());
        } else {
            // The type comes from a separate slice of encodedShorts than the query in
            // iniBillingTest.
            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
                    .setProductType(XorStringDecoder.decodeShorts(encodedShorts,4,5,495))
                    .build(), new PurchasesResponseListener() {
                @Override
                public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
                    if (!list.isEmpty()) {
                        handlePurchases(list);
                    } else {
                        BillingPreferences.saveSubscribeAllItemValueTofalse(getApplicationContext());
                    }
                    // Called whichever list was returned, so the startup check always ends with
                    // the overlay hidden.
                    error();
                }
            });
        }
    }

    /**
     * Ends the billing connection and clears Glide caches when the screen is destroyed; the
     * listener fields are nulled as well.
     */
    private void clear() {
        onBackPressedCallback=null;
        purchasesUpdatedListener=null;
        if (billingClient !=null){
            billingClient.endConnection();
            billingClient=null;
        }
        // Glide requires clearMemory on the main thread, where onDestroy runs.
        Glide.get(getApplicationContext()).clearMemory();
        // Glide requires clearDiskCache off the main thread, so it runs on a separate thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(getApplicationContext()).clearDiskCache();
            }
        }).start();
    }

    /**
     * Resets the purchase UI without a message; it is posted to the main thread because billing
     * callbacks call it.
     */
    private void error(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The views can be null when onCreate skipped binding because the screen was off.
                if (btnBuy !=null){
                    btnBuy.setEnabled(true);
                }

                if(mprogress!=null){
                    mprogress.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Same reset as error, followed by the no-purchases snackbar; the restore flow uses it when
     * nothing verified was found.
     */
    private void msjNotSubscribe(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (btnBuy !=null){
                    btnBuy.setEnabled(true);
                }

                if(mprogress!=null){
                    mprogress.setVisibility(View.GONE);
                }
                showSnackbarInstagram(mResources.getString(R.string.no_purchases_found), FeaturesAsalounActivity.this, mResources);
            }
        });
    }

}
