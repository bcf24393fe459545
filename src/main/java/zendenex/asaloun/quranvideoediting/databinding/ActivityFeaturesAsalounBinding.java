/*
 * Binds the views of one RelativeLayout-rooted layout to typed final fields, so an activity can
 * reach them without repeated lookups. Callers either call inflate, which builds the layout from a
 * resource id computed at run time and hands the result to bind, or call bind directly on a view
 * tree they already have. bind looks up each expected child by its R.id in a fixed order and stops
 * at the first one that is absent, throwing a NullPointerException that names that id. Only when
 * every lookup succeeds does it call the private constructor, so every public field of a returned
 * instance is non-null. The root view is stored twice: as rootView behind getRoot, and as the
 * public rootStudio field.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.BillingCustumFont;
import zendenex.asaloun.quranvideoediting.widgets.BeforeAfterView;

import nl.dionsegijn.konfetti.xml.KonfettiView;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;


public final class ActivityFeaturesAsalounBinding implements ViewBinding {
    /**
     * Encoded prefix for the missing-view exception message. bind decodes all 31 entries, starting
     * at index 0 with key 1224, through XorStringDecoder, then appends the resource name of the
     * absent view.
     */
    private static final short[] ENCODED = {1157, 1185, 1211, 1211, 1185, 1190, 1199, 1256, 1210, 1197, 1209, 1213, 1185,
            1210, 1197, 1196, 1256, 1214, 1185, 1197, 1215, 1256, 1215, 1185, 1212, 1184, 1256, 1153, 1164, 1266, 1256};

    /**
     * Same object as rootStudio. It is kept private and exposed only through getRoot, which is
     * what the ViewBinding interface requires.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final BillingCustumFont beforeAfterTv;

    @NonNull
    public final LinearLayout btnDone;

    @NonNull
    public final LinearLayout btnNext;

    @NonNull
    public final ImageButton btnOnBack;

    @NonNull
    public final BillingCustumFont hintToUnlockFeatures;

    @NonNull
    public final ImageView imagePro;

    @NonNull
    public final KonfettiView konfettiView;

    /**
     * layoutAr and layoutEn, like every field pair below that differs only by the En suffix, are
     * separate views with their own ids. bind requires both members of each pair to be present in
     * the layout, not just the one currently shown.
     */
    @NonNull
    public final LinearLayout layoutAr;

    @NonNull
    public final LinearLayout layoutCallToAction;

    @NonNull
    public final LinearLayout layoutEn;

    @NonNull
    public final RelativeLayout layoutMonthly;

    @NonNull
    public final RelativeLayout layoutMonthlyEn;

    @NonNull
    public final ImageView mImage;

    @NonNull
    public final FrameLayout mprogress;

    @NonNull
    public final RelativeLayout oneMonthly;

    @NonNull
    public final RelativeLayout oneMonthlyEn;

    @NonNull
    public final BillingCustumFont price;

    @NonNull
    public final BillingCustumFont priceMonth;

    @NonNull
    public final BillingCustumFont priceMonthEn;

    @NonNull
    public final BillingCustumFont priceYear;

    @NonNull
    public final BillingCustumFont priceYearEn;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final AppCompatRadioButton radioMonth;

    @NonNull
    public final AppCompatRadioButton radioMonthEn;

    @NonNull
    public final AppCompatRadioButton radioYear;

    @NonNull
    public final AppCompatRadioButton radioYearEn;

    /**
     * Typed as a plain RadioButton, unlike the AppCompatRadioButton fields above. Whatever view
     * the layout inflates at rd_foreiver must be assignable to this type, or the assignment in
     * bind fails.
     */
    @NonNull
    public final RadioButton rdForeiver;

    @NonNull
    public final BillingCustumFont restore;

    /**
     * Not looked up by id: bind fills it by casting the root view, so it is the same object that
     * getRoot returns.
     */
    @NonNull
    public final RelativeLayout rootStudio;

    @NonNull
    public final RecyclerView rvFeatures;

    @NonNull
    public final BillingCustumFont subTittle;

    @NonNull
    public final BillingCustumFont tittle;

    @NonNull
    public final LinearLayout toPro;

    @NonNull
    public final RelativeLayout toolbar;

    @NonNull
    public final BillingCustumFont totalPriceYear;

    @NonNull
    public final BillingCustumFont totalPriceYearEn;

    @NonNull
    public final BillingCustumFont tvAfterFreeTrial;

    @NonNull
    public final BillingCustumFont tvDone;

    @NonNull
    public final BillingCustumFont tvFreeTrial;

    @NonNull
    public final BeforeAfterView viewBeforeAfter;

    @NonNull
    public final ProgressBar viewProgress;

    /**
     * Private, so instances come only from bind, which passes a checked non-null view for every
     * parameter. Each argument is stored unchanged in the field of the same name, so the argument
     * order here must match the call at the end of bind.
     */
    private ActivityFeaturesAsalounBinding(@NonNull RelativeLayout rootView,
            @NonNull BillingCustumFont beforeAfterTv, @NonNull LinearLayout btnDone,
            @NonNull LinearLayout btnNext, @NonNull ImageButton btnOnBack,
            @NonNull BillingCustumFont hintToUnlockFeatures, @NonNull ImageView imagePro,
            @NonNull KonfettiView konfettiView, @NonNull LinearLayout layoutAr,
            @NonNull LinearLayout layoutCallToAction, @NonNull LinearLayout layoutEn,
            @NonNull RelativeLayout layoutMonthly, @NonNull RelativeLayout layoutMonthlyEn,
            @NonNull ImageView mImage, @NonNull FrameLayout mprogress,
            @NonNull RelativeLayout oneMonthly, @NonNull RelativeLayout oneMonthlyEn,
            @NonNull BillingCustumFont price, @NonNull BillingCustumFont priceMonth,
            @NonNull BillingCustumFont priceMonthEn, @NonNull BillingCustumFont priceYear,
            @NonNull BillingCustumFont priceYearEn, @NonNull RadioGroup radioGroup,
            @NonNull AppCompatRadioButton radioMonth, @NonNull AppCompatRadioButton radioMonthEn,
            @NonNull AppCompatRadioButton radioYear, @NonNull AppCompatRadioButton radioYearEn,
            @NonNull RadioButton rdForeiver, @NonNull BillingCustumFont restore,
            @NonNull RelativeLayout rootStudio, @NonNull RecyclerView rvFeatures,
            @NonNull BillingCustumFont subTittle, @NonNull BillingCustumFont tittle,
            @NonNull LinearLayout toPro, @NonNull RelativeLayout toolbar,
            @NonNull BillingCustumFont totalPriceYear, @NonNull BillingCustumFont totalPriceYearEn,
            @NonNull BillingCustumFont tvAfterFreeTrial, @NonNull BillingCustumFont tvDone,
            @NonNull BillingCustumFont tvFreeTrial, @NonNull BeforeAfterView viewBeforeAfter,
            @NonNull ProgressBar viewProgress) {
        this.rootView = rootView;
        this.beforeAfterTv = beforeAfterTv;
        this.btnDone = btnDone;
        this.btnNext = btnNext;
        this.btnOnBack = btnOnBack;
        this.hintToUnlockFeatures = hintToUnlockFeatures;
        this.imagePro = imagePro;
        this.konfettiView = konfettiView;
        this.layoutAr = layoutAr;
        this.layoutCallToAction = layoutCallToAction;
        this.layoutEn = layoutEn;
        this.layoutMonthly = layoutMonthly;
        this.layoutMonthlyEn = layoutMonthlyEn;
        this.mImage = mImage;
        this.mprogress = mprogress;
        this.oneMonthly = oneMonthly;
        this.oneMonthlyEn = oneMonthlyEn;
        this.price = price;
        this.priceMonth = priceMonth;
        this.priceMonthEn = priceMonthEn;
        this.priceYear = priceYear;
        this.priceYearEn = priceYearEn;
        this.radioGroup = radioGroup;
        this.radioMonth = radioMonth;
        this.radioMonthEn = radioMonthEn;
        this.radioYear = radioYear;
        this.radioYearEn = radioYearEn;
        this.rdForeiver = rdForeiver;
        this.restore = restore;
        this.rootStudio = rootStudio;
        this.rvFeatures = rvFeatures;
        this.subTittle = subTittle;
        this.tittle = tittle;
        this.toPro = toPro;
        this.toolbar = toolbar;
        this.totalPriceYear = totalPriceYear;
        this.totalPriceYearEn = totalPriceYearEn;
        this.tvAfterFreeTrial = tvAfterFreeTrial;
        this.tvDone = tvDone;
        this.tvFreeTrial = tvFreeTrial;
        this.viewBeforeAfter = viewBeforeAfter;
        this.viewProgress = viewProgress;
    }

    /**
     * Returns the layout's root, the same RelativeLayout held in rootStudio. This is the view to
     * hand to setContentView or add to another hierarchy.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Builds a detached view tree. No parent is supplied, so the root gets no layout params from a
     * parent and nothing is attached.
     */
    @NonNull
    public static ActivityFeaturesAsalounBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used only so inflation can generate layout params for the root. Inflation itself
     * never attaches, so the View it returns is the inflated root rather than the parent, which is
     * what bind needs. The layout id is the XOR of two literals with the int returned by the
     * u6e5u6e0u6e5 call. Nothing checks the result, so if it resolves to a different layout, bind
     * fails on the first expected id it cannot find.
     */
    @NonNull
    public static ActivityFeaturesAsalounBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout resource id computed at runtime
        View root = inflater.inflate(0x7f16b6a6 ^ 0xb21 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06e0\u06df"), parent, false);
        // Attaches by hand after inflation. parent is marked nullable but is dereferenced here, so
        // callers must pass a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        // All view lookup is delegated to bind, so inflate and a direct bind fail in the same way
        // when the layout lacks an expected id.
        return bind(root);
    }

    @NonNull
    public static ActivityFeaturesAsalounBinding bind(@NonNull View rootView) {
        // Holds the id being looked up. It is assigned before every lookup, so after a break it
        // still names the view that was missing.
        int id;
        // A labeled block serves as the error exit: each failed lookup breaks out to the code
        // below it, and the only normal exit is the return at the block's end. Lookups run in a
        // fixed order, so when several ids are missing only the first is reported. For example, if
        // both btn_next and restore were absent, the exception would name btn_next, because its
        // lookup comes earlier.
        missingId: {
            id = R.id.before_after_tv;
            // findChildViewById returns the found view cast to the declared type. A view of an
            // incompatible class at this id therefore ends in a ClassCastException at this
            // assignment, not in the NullPointerException at the end of bind. The same holds for
            // every typed lookup that follows.
            BillingCustumFont beforeAfterTv = ViewBindings.findChildViewById(rootView, id);
            if (beforeAfterTv == null) {
                break missingId;
            }

            id = R.id.btn_done;
            LinearLayout btnDone = ViewBindings.findChildViewById(rootView, id);
            if (btnDone == null) {
                break missingId;
            }

            id = R.id.btn_next;
            LinearLayout btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.btn_onBack;
            ImageButton btnOnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnOnBack == null) {
                break missingId;
            }

            id = R.id.hint_to_unlock_features;
            BillingCustumFont hintToUnlockFeatures = ViewBindings.findChildViewById(rootView, id);
            if (hintToUnlockFeatures == null) {
                break missingId;
            }

            id = R.id.image_pro;
            ImageView imagePro = ViewBindings.findChildViewById(rootView, id);
            if (imagePro == null) {
                break missingId;
            }

            id = R.id.konfettiView;
            KonfettiView konfettiView = ViewBindings.findChildViewById(rootView, id);
            if (konfettiView == null) {
                break missingId;
            }

            id = R.id.layout_ar;
            LinearLayout layoutAr = ViewBindings.findChildViewById(rootView, id);
            if (layoutAr == null) {
                break missingId;
            }

            id = R.id.layout_call_to_action;
            LinearLayout layoutCallToAction = ViewBindings.findChildViewById(rootView, id);
            if (layoutCallToAction == null) {
                break missingId;
            }

            id = R.id.layout_en;
            LinearLayout layoutEn = ViewBindings.findChildViewById(rootView, id);
            if (layoutEn == null) {
                break missingId;
            }

            id = R.id.layout_monthly;
            RelativeLayout layoutMonthly = ViewBindings.findChildViewById(rootView, id);
            if (layoutMonthly == null) {
                break missingId;
            }

            id = R.id.layout_monthly_en;
            RelativeLayout layoutMonthlyEn = ViewBindings.findChildViewById(rootView, id);
            if (layoutMonthlyEn == null) {
                break missingId;
            }

            id = R.id.m_image;
            ImageView mImage = ViewBindings.findChildViewById(rootView, id);
            if (mImage == null) {
                break missingId;
            }

            id = R.id.mprogress;
            FrameLayout mprogress = ViewBindings.findChildViewById(rootView, id);
            if (mprogress == null) {
                break missingId;
            }

            id = R.id.one_monthly;
            RelativeLayout oneMonthly = ViewBindings.findChildViewById(rootView, id);
            if (oneMonthly == null) {
                break missingId;
            }

            id = R.id.one_monthly_en;
            RelativeLayout oneMonthlyEn = ViewBindings.findChildViewById(rootView, id);
            if (oneMonthlyEn == null) {
                break missingId;
            }

            id = R.id.price;
            BillingCustumFont price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.price_month;
            BillingCustumFont priceMonth = ViewBindings.findChildViewById(rootView, id);
            if (priceMonth == null) {
                break missingId;
            }

            id = R.id.price_month_en;
            BillingCustumFont priceMonthEn = ViewBindings.findChildViewById(rootView, id);
            if (priceMonthEn == null) {
                break missingId;
            }

            id = R.id.price_year;
            BillingCustumFont priceYear = ViewBindings.findChildViewById(rootView, id);
            if (priceYear == null) {
                break missingId;
            }

            id = R.id.price_year_en;
            BillingCustumFont priceYearEn = ViewBindings.findChildViewById(rootView, id);
            if (priceYearEn == null) {
                break missingId;
            }

            id = R.id.radio_group;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.radio_month;
            AppCompatRadioButton radioMonth = ViewBindings.findChildViewById(rootView, id);
            if (radioMonth == null) {
                break missingId;
            }

            id = R.id.radio_month_en;
            AppCompatRadioButton radioMonthEn = ViewBindings.findChildViewById(rootView, id);
            if (radioMonthEn == null) {
                break missingId;
            }

            id = R.id.radio_year;
            AppCompatRadioButton radioYear = ViewBindings.findChildViewById(rootView, id);
            if (radioYear == null) {
                break missingId;
            }

            id = R.id.radio_year_en;
            AppCompatRadioButton radioYearEn = ViewBindings.findChildViewById(rootView, id);
            if (radioYearEn == null) {
                break missingId;
            }

            id = R.id.rd_foreiver;
            RadioButton rdForeiver = ViewBindings.findChildViewById(rootView, id);
            if (rdForeiver == null) {
                break missingId;
            }

            id = R.id.restore;
            BillingCustumFont restore = ViewBindings.findChildViewById(rootView, id);
            if (restore == null) {
                break missingId;
            }

            // The root is taken by cast rather than by id, because findChildViewById searches only
            // below the root view. This assumes the inflated root is a RelativeLayout and throws
            // ClassCastException otherwise. id is left untouched here, so a later failure still
            // reports its own id.
            RelativeLayout rootStudio = (RelativeLayout) rootView;

            id = R.id.rv_features;
            RecyclerView rvFeatures = ViewBindings.findChildViewById(rootView, id);
            if (rvFeatures == null) {
                break missingId;
            }

            id = R.id.sub_tittle;
            BillingCustumFont subTittle = ViewBindings.findChildViewById(rootView, id);
            if (subTittle == null) {
                break missingId;
            }

            id = R.id.tittle;
            BillingCustumFont tittle = ViewBindings.findChildViewById(rootView, id);
            if (tittle == null) {
                break missingId;
            }

            id = R.id.to_pro;
            LinearLayout toPro = ViewBindings.findChildViewById(rootView, id);
            if (toPro == null) {
                break missingId;
            }

            id = R.id.toolbar;
            RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.total_price_year;
            BillingCustumFont totalPriceYear = ViewBindings.findChildViewById(rootView, id);
            if (totalPriceYear == null) {
                break missingId;
            }

            id = R.id.total_price_year_en;
            BillingCustumFont totalPriceYearEn = ViewBindings.findChildViewById(rootView, id);
            if (totalPriceYearEn == null) {
                break missingId;
            }

            id = R.id.tv_after_free_trial;
            BillingCustumFont tvAfterFreeTrial = ViewBindings.findChildViewById(rootView, id);
            if (tvAfterFreeTrial == null) {
                break missingId;
            }

            id = R.id.tv_done;
            BillingCustumFont tvDone = ViewBindings.findChildViewById(rootView, id);
            if (tvDone == null) {
                break missingId;
            }

            id = R.id.tv_free_trial;
            BillingCustumFont tvFreeTrial = ViewBindings.findChildViewById(rootView, id);
            if (tvFreeTrial == null) {
                break missingId;
            }

            id = R.id.view_before_after;
            BeforeAfterView viewBeforeAfter = ViewBindings.findChildViewById(rootView, id);
            if (viewBeforeAfter == null) {
                break missingId;
            }

            id = R.id.view_progress;
            ProgressBar viewProgress = ViewBindings.findChildViewById(rootView, id);
            if (viewProgress == null) {
                break missingId;
            }

            // Reached only when every lookup above succeeded. The root is cast a second time for
            // the rootView parameter, giving the same object as rootStudio; the argument order
            // mirrors the constructor's parameter list.
            return new ActivityFeaturesAsalounBinding((RelativeLayout) rootView, beforeAfterTv,
                    btnDone, btnNext, btnOnBack, hintToUnlockFeatures, imagePro, konfettiView,
                    layoutAr, layoutCallToAction, layoutEn, layoutMonthly, layoutMonthlyEn, mImage,
                    mprogress, oneMonthly, oneMonthlyEn, price, priceMonth, priceMonthEn, priceYear,
                    priceYearEn, radioGroup, radioMonth, radioMonthEn, radioYear, radioYearEn,
                    rdForeiver, restore, rootStudio, rvFeatures, subTittle, tittle, toPro, toolbar,
                    totalPriceYear, totalPriceYearEn, tvAfterFreeTrial, tvDone, tvFreeTrial,
                    viewBeforeAfter, viewProgress);
        }
        // getResourceName turns the last assigned id into its full resource name in the form
        // package:id/entry, for example ending in id/btn_next, so the message identifies exactly
        // which view was missing.
        String missingId = rootView.getResources().getResourceName(id);
        // The decoded ENCODED prefix is joined with that name. The exception is a
        // NullPointerException because a view that the @NonNull fields require was absent.
        throw new NullPointerException(
                XorStringDecoder.decodeShorts(ENCODED, 0, 31, 1224).concat(missingId)
        );
    }
}
