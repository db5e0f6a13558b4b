/*
 * Shows a premium paywall screen. onCreate styles the system bars for the API level, then fills in
 * the hero icons, the headline, the benefit rows and three plan cards. It wires clicks to
 * PaywallPlanClickListener instances and shows a progress dialog while BillingManager queries
 * purchases. Product details are kept in the offers map by product id: bindPlanCard uses them for
 * a card's recurring and per-week prices, and showExitOffer uses them for a lifetime offer with an
 * optional struck-through regular price and discount banner. The exit offer dialog and its
 * ExitOfferTimer live in fields and are torn down by dismissExitOffer, which onDestroy also calls.
 */
package uet.video.downloader.videodownloader.threads.ui.premium;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.card.MaterialCardView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

import uet.video.downloader.videodownloader.threads.R;
import uet.video.downloader.videodownloader.threads.ui.BaseActivity;

import com.android.billingclient.api.ProductDetails.PricingPhase;
import com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails;
import unnamed.PaywallRunnable;
import unnamed.WindowStyler;
import com.android.billingclient.api.ProductDetails;
import unnamed.LegacyWindowStyler;
import unnamed.CallbackHolder;
import unnamed.PaywallPlanClickListener;
import androidx.core.graphics.drawable.DrawableCompat;
import unnamed.WindowBarsStyler;
import unnamed.PaywallCancelListener;
import unnamed.Android9WindowStyler;
import unnamed.ExitOfferTimer;
import unnamed.Android10WindowStyler;
import unnamed.Android11WindowStyler;
import unnamed.PurchaseListener;
import unnamed.Analytics;
import unnamed.BillingManager;
import unnamed.SystemBarColors;
import unnamed.TaskCallbackDispatcher;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import com.android.billingclient.api.ProductDetails.OneTimePurchaseOfferDetails;

public class UserProActivity extends BaseActivity implements PurchaseListener {

    /**
     * The three plan cards; selectPlan and styleCard restyle all of them together, so each must be
     * bound before the first selectPlan call.
     */
    public MaterialCardView yearlyCard, monthlyCard, weeklyCard;
    /**
     * Holds the view id of the chosen card, not a product id; it starts on the yearly card, and
     * onCreate passes it to selectPlan.
     */
    public int selectedPlanId = R.id.planYearly;
    /**
     * Product details keyed by product id; bindPlanCard and showExitOffer look entries up here,
     * and a missing key leaves the related text unchanged.
     */
    public final HashMap<String, ProductDetails> offers = new HashMap<>();
    /**
     * At most one countdown is referenced here; showExitOffer cancels the previous one before
     * replacing it, and dismissExitOffer cancels it and sets it back to null.
     */
    public ExitOfferTimer exitOfferTimer;
    public Dialog exitOfferDialog;
    /**
     * Guards dismissPaywall so the dismiss event is logged and finish is called only once, even
     * when several close paths fire.
     */
    public boolean paywallDismissed;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        SystemBarColors preferredBarColors = new SystemBarColors();
        SystemBarColors alternateBarColors = new SystemBarColors();
        View decorView = getWindow().getDecorView();

        // Edge-to-edge system bar setup, picked by API level.
        int sdkInt = Build.VERSION.SDK_INT;
        WindowStyler windowStyler;
        // Checks run from the newest API level down, so each device gets the most specific styler
        // its level allows; below 26 the legacy styler is used.
        if (sdkInt >= 30) {
            windowStyler = new Android11WindowStyler();
        } else if (sdkInt >= 29) {
            windowStyler = new Android10WindowStyler();
        } else if (sdkInt >= 28) {
            windowStyler = new Android9WindowStyler();
        } else if (sdkInt >= 26) {
            windowStyler = new WindowBarsStyler();
        } else {
            windowStyler = new LegacyWindowStyler();
        }
        // The bar styling and cutout mode are applied to the window before super.onCreate and
        // setContentView run.
        windowStyler.setUp(preferredBarColors, alternateBarColors, getWindow(), decorView, false, false);
        windowStyler.adjustLayoutInDisplayCutoutMode(getWindow());

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_pro);

        View headerView = findViewById(R.id.header);
        View contentView = findViewById(R.id.content);
        // Reads the content's bottom padding before any insets listener is attached, so the
        // listener receives the layout's own padding value.
        int paddingContentBottom = contentView.getPaddingBottom();

        CallbackHolder insetsListener = new CallbackHolder(headerView, contentView, paddingContentBottom, 3);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), insetsListener);
        // The paywall view is logged once per onCreate, so a recreated activity logs it again.
        Analytics.logEvent(this, "paywall_viewed", null);

        yearlyCard = findViewById(R.id.planYearly);
        monthlyCard = findViewById(R.id.planMonthly);
        weeklyCard = findViewById(R.id.planWeekly);

        ((TextView) findViewById(R.id.textProTitle)).setText(getString(R.string.app_name) + " " + getString(R.string.user_pro_premium));

        setHeroIcon(findViewById(R.id.heroHd), R.drawable.ic_pro_bolt, R.color.pro_surface, R.dimen.pro_hero_icon);
        setHeroIcon(findViewById(R.id.heroVip), R.drawable.ic_pro_auto_awesome, R.color.pro_on_primary, R.dimen.pro_hero_icon);
        setHeroIcon(findViewById(R.id.proBadge), R.drawable.ic_pro_star_filled, R.color.pro_on_primary_fixed, R.dimen.pro_hero_icon);
        setHeroIcon(findViewById(R.id.mostPopular), R.drawable.ic_pro_local_fire_department, R.color.pro_on_error, R.dimen.pro_hero_icon);
        setHeroIcon(findViewById(R.id.secured), R.drawable.ic_pro_security, R.color.pro_secondary, R.dimen.pro_icon_size_sm);

        TextView buttonStartNow = findViewById(R.id.buttonStartNow);
        Drawable arrowForward = WindowStyler.getDrawable(this, R.drawable.ic_pro_arrow_forward);
        // Fails fast with a NullPointerException if the arrow resource cannot be loaded, rather
        // than tinting null.
        Objects.requireNonNull(arrowForward);
        // mutate gives this drawable its own state, so the tint below does not spread to other
        // users of the same resource.
        arrowForward = arrowForward.mutate();
        DrawableCompat.setTint(arrowForward, ContextCompat.getColor(this, R.color.pro_on_primary));
        buttonStartNow.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, arrowForward, null);

        TextView headline = findViewById(R.id.headline);
        String premium = getString(R.string.user_pro_premium);
        String template = getString(R.string.pro_headline_template, premium);
        SpannableStringBuilder colored = new SpannableStringBuilder(template);
        // Finds the premium word inside the formatted headline; if a translation omits it, indexOf
        // returns -1 and the headline is shown uncoloured.
        int start = colored.toString().indexOf(premium);
        if (start >= 0) {
            colored.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.pro_primary)), start, start + premium.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        headline.setText(colored);

        bindBenefit(findViewById(R.id.benefitAds), R.drawable.ic_pro_block, R.string.get_rid_ads, getText(R.string.pro_benefit_ads_body));
        bindBenefit(findViewById(R.id.benefitAutoDownload), R.drawable.ic_pro_sync, R.string.auto_download, getText(R.string.pro_benefit_auto_download_body));

        CharSequence captionBody = getText(R.string.pro_benefit_caption_body);
        SpannableStringBuilder captionString = new SpannableStringBuilder(captionBody);
        StyleSpan[] styleSpans = captionString.getSpans(0, captionString.length(), StyleSpan.class);

        // Recolours only spans whose style is exactly Typeface.BOLD; a BOLD_ITALIC span keeps its
        // default colour.
        for (StyleSpan span : styleSpans) {
            if (span.getStyle() != Typeface.BOLD) continue;
            // The colour span copies the bold span's start and end, so the same characters become
            // both bold and coloured.
            captionString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.pro_primary)), captionString.getSpanStart(span), captionString.getSpanEnd(span), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        bindBenefit(findViewById(R.id.benefitCaption), R.drawable.ic_pro_content_cut, R.string.remove_let_repost, captionString);

        ((TextView) yearlyCard.findViewById(R.id.planTitle)).setText(R.string.user_pro_plan_yearly);
        ((TextView) monthlyCard.findViewById(R.id.planTitle)).setText(R.string.user_pro_plan_monthly);
        ((TextView) weeklyCard.findViewById(R.id.planTitle)).setText(R.string.user_pro_plan_weekly);

        findViewById(R.id.buttonClose).setOnClickListener(new PaywallPlanClickListener(this, 3));

        TextView freeLink = findViewById(R.id.textUseFreeVersion);
        freeLink.setPaintFlags(freeLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        freeLink.setOnClickListener(new PaywallPlanClickListener(this, 4));

        yearlyCard.setOnClickListener(new PaywallPlanClickListener(this, 5));
        monthlyCard.setOnClickListener(new PaywallPlanClickListener(this, 6));
        weeklyCard.setOnClickListener(new PaywallPlanClickListener(this, 7));
        findViewById(R.id.buttonStartNow).setOnClickListener(new PaywallPlanClickListener(this, 8));

        // The PaywallRunnable is handed to showInterstitialAd, and selectPlan then styles the
        // cards right away.
        showInterstitialAd(new PaywallRunnable(this, 1));

        selectPlan(selectedPlanId);

        ProgressDialog progressDialog = null;
        // Creating or showing the dialog can throw. If construction fails, null is passed to the
        // purchase query callback below.
        try {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(true);
            progressDialog.setMessage(getString(R.string.processing));
            progressDialog.show();
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        // The progress dialog travels with the callback, so whatever handles the query result
        // receives it along with this activity.
        BillingManager.getInstance(this).queryPurchases(new TaskCallbackDispatcher(this, 18, progressDialog));
    }

    @Override
    public final void onPurchaseResult(boolean success) {
        Bundle params = new Bundle();
        params.putBoolean("success", success);
        Analytics.logEvent(this, "paywall_purchase_result", params);
        if (success) {
            try {
                runOnUiThread(new PaywallRunnable(this, 0));
                return;
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        } else {
            Toast.makeText(getApplicationContext(), getString(R.string.purchase_error), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fills one benefit row; the body is a CharSequence so styled text, such as the recoloured
     * caption, keeps its spans.
     */
    public static void bindBenefit(View benefitView, int iconRes, int titleRes, CharSequence body) {
        ImageView icon = benefitView.findViewById(R.id.benefitIcon);
        icon.setImageResource(iconRes);

        TextView title = benefitView.findViewById(R.id.benefitTitle);
        title.setText(titleRes);

        TextView bodyView = benefitView.findViewById(R.id.benefitBody);
        bodyView.setText(body);
    }

    /**
     * Fills the card's subtitle and price from offers.get(productId); if there is no entry, or no
     * phase with a price above zero, the card is left unchanged.
     */
    public final void bindPlanCard(View card, String productId) {
        ProductDetails offer = offers.get(productId);
        PricingPhase price = findFirstPaidOffer(offer);
        if (price == null) {
            return;
        }

        // Subtitle: recurring price and its billing unit.
        TextView subtitle = card.findViewById(R.id.planSubtitle);
        // The unit comes from the last character of the ISO 8601 period: P1M gives the month word,
        // P1Y the year word, and any other suffix (W, D, or an empty or null period) gives the
        // week word.
        String periodUnit = "";
        String cycle = price.billingPeriod;
        if (cycle != null && !cycle.isEmpty()) {
            switch (cycle.charAt(cycle.length() - 1)) {
                case 'M':
                    periodUnit = getString(R.string.month).toLowerCase(Locale.ROOT);
                    break;
                case 'Y':
                    periodUnit = getString(R.string.year).toLowerCase(Locale.ROOT);
                    break;
                default:
                    periodUnit = getString(R.string.week).toLowerCase(Locale.ROOT);
                    break;
            }
        } else {
            periodUnit = getString(R.string.week).toLowerCase(Locale.ROOT);
        }
        subtitle.setText(getString(R.string.user_pro_then_price_template, price.formattedPrice, periodUnit));

        // Headline: per-week price in the offer's currency, formatted for the device locale.
        TextView priceTextView = card.findViewById(R.id.planPrice);
        // Despite the variable name, toYearlyFraction returns the per-week price. For example, P1M
        // at 9,990,000 micros becomes 9.99 divided by 4.345238…, about 2.2991.
        BigDecimal yearlyPrice = toYearlyFraction(price);
        String currencyCode = price.priceCurrencyCode;
        // Number style follows the device's first configured locale, while the currency symbol and
        // digit count follow the offer's currency.
        NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(getResources().getConfiguration().getLocales().get(0));
        try {
            Currency currency = Currency.getInstance(currencyCode);
            currencyFormat.setCurrency(currency);
            // getDefaultFractionDigits gives 2 for USD and 0 for JPY, and -1 for
            // pseudo-currencies, which is clamped to 0 here.
            int digits = currency.getDefaultFractionDigits();
            if (digits < 0) digits = 0;
            currencyFormat.setMinimumFractionDigits(digits);
            currencyFormat.setMaximumFractionDigits(digits);
        } catch (Exception exception) {
            currencyFormat.setMinimumFractionDigits(0);
            currencyFormat.setMaximumFractionDigits(2);
        }
        priceTextView.setText(currencyFormat.format(yearlyPrice));
    }

    /** The price a plan shows before the store has answered. */
    public static BigDecimal defaultPrice = BigDecimal.ZERO;
    public static final BigDecimal WEEKS_PER_MONTH = new BigDecimal("4.345238095238095"); // (365 / 12) days ÷ 7
    /**
     * A year counts as a flat 52 weeks, so P1Y at 52.00 gives exactly 1.000000 per week.
     */
    public static final BigDecimal WEEKS_PER_YEAR  = new BigDecimal("52");
    public static final BigDecimal DAYS_PER_WEEK   = new BigDecimal("7");
    /**
     * Billing prices are in micros, millionths of a major unit, so 4,990,000 micros is 4.99.
     */
    public static final BigDecimal MICROS_PER_UNIT = new BigDecimal("1000000");

    /**
     * Returns the per-week price of an offer's billing period, in major currency
     * units with 6 decimal places.
     *
     * <p>The ISO 8601 billing period (P1W, P1M, P1Y, P3D, ...) is converted to a
     * number of weeks; an unparsable period counts as one week.
     */
    public static BigDecimal toYearlyFraction(PricingPhase p) {
        // Starts at one week, which is the result when the period is null, shorter than three
        // characters, missing the leading P, has an unknown unit, or fails to parse.
        BigDecimal weeksPerCycle = BigDecimal.ONE;
        String period = p.billingPeriod;
        if (period != null && period.length() >= 3 && period.startsWith("P")) {
            try {
                // Only a plain count between P and the unit is parsed. A compound period such as
                // P1W2D gives "1W2", which throws and falls back to one week.
                int n = Integer.parseInt(period.substring(1, period.length() - 1));
                char u = period.charAt(period.length() - 1);
                if (u == 'W') weeksPerCycle = BigDecimal.valueOf(n);
                else if (u == 'M') weeksPerCycle = WEEKS_PER_MONTH.multiply(BigDecimal.valueOf(n));
                else if (u == 'Y') weeksPerCycle = WEEKS_PER_YEAR.multiply(BigDecimal.valueOf(n));
                else if (u == 'D') weeksPerCycle = BigDecimal.valueOf(n).divide(DAYS_PER_WEEK, 6, RoundingMode.HALF_UP);
            } catch (Exception ignored) { weeksPerCycle = BigDecimal.ONE; }
        }
        // Rounding to six places at each step keeps the result's scale at 6 whatever the input
        // period.
        BigDecimal perCycleMajor = BigDecimal.valueOf(p.priceAmountMicros)
                .divide(MICROS_PER_UNIT, 6, RoundingMode.HALF_UP);
        return perCycleMajor.divide(weeksPerCycle, 6, RoundingMode.HALF_UP);
    }

    /**
     * Computes the discount percentage of {@code offer} relative to {@code regular}.
     * Returns 0 when the regular price is not positive or the offer is not cheaper.
     */
    public static int discountPercent(BigDecimal offer, BigDecimal regular) {
        // The guard also rules out dividing by zero. Equal or higher offers give 0, as does any
        // non-positive regular price.
        if (regular.signum() <= 0 || offer.compareTo(regular) >= 0) return 0;
        BigDecimal ratio = offer.divide(regular, 6, RoundingMode.HALF_UP);
        BigDecimal percent = BigDecimal.ONE.subtract(ratio).multiply(BigDecimal.valueOf(100));
        // Example: 19,990,000 against 49,990,000 micros gives a ratio of 0.399880, so the saving
        // is 60.012, which rounds to 60. The units cancel, so micros can be passed directly.
        return percent.setScale(0, RoundingMode.HALF_UP).intValue();
    }

    /** Walks an offer's phases and price lines from the last, returning the first one with a non-zero price. */
    public static PricingPhase findFirstPaidOffer(ProductDetails offer) {
        if (offer == null || offer.subscriptionOffers == null || offer.subscriptionOffers.isEmpty()) {
            return null;
        }
        // Both loops run backwards, so the last offer's last phase with a price above zero wins.
        // For phases free, 0.99, 4.99 it returns the 4.99 phase, and if every phase is free it
        // returns null.
        for (int phaseIndex = offer.subscriptionOffers.size() - 1; phaseIndex >= 0; phaseIndex--) {
            SubscriptionOfferDetails phase = offer.subscriptionOffers.get(phaseIndex);
            ArrayList<PricingPhase> priceLines = phase.pricingPhases.pricingPhaseList;
            for (int priceIndex = priceLines.size() - 1; priceIndex >= 0; priceIndex--) {
                PricingPhase price = priceLines.get(priceIndex);
                if (price.priceAmountMicros > 0) {
                    return price;
                }
            }
        }
        return null;
    }

    public final void selectPlan(int planId) {
        // The id is stored before restyling, so later code reading selectedPlanId sees the card
        // now highlighted; an id matching no card leaves all three unselected.
        selectedPlanId = planId;
        styleCard(yearlyCard, planId == R.id.planYearly);
        styleCard(monthlyCard, planId == R.id.planMonthly);
        styleCard(weeklyCard, planId == R.id.planWeekly);
    }

    /**
     * Each colour and elevation comes as a selected or unselected pair. The card's selected state
     * is set last so that state-based drawables match the colours applied above.
     */
    public final void styleCard(MaterialCardView card, boolean selected) {
        card.setCardBackgroundColor(ContextCompat.getColor(this, selected ? R.color.pro_primary : R.color.pro_surface_container_lowest));
        card.setCardElevation(getResources().getDimension(selected ? R.dimen.pro_elevation_2 : R.dimen.pro_elevation_1));

        ((TextView) card.findViewById(R.id.planTitle))
                .setTextColor(ContextCompat.getColor(this, selected ? R.color.pro_on_primary : R.color.pro_on_surface));
        ((TextView) card.findViewById(R.id.planPrice))
                .setTextColor(ContextCompat.getColor(this, selected ? R.color.pro_on_primary : R.color.pro_on_surface));
        ((TextView) card.findViewById(R.id.planSubtitle))
                .setTextColor(ContextCompat.getColor(this, selected ? R.color.pro_on_primary_container : R.color.pro_on_surface_variant));
        ((TextView) card.findViewById(R.id.planPerWeek))
                .setTextColor(ContextCompat.getColor(this, selected ? R.color.pro_on_primary_container : R.color.pro_on_surface_variant));

        // The discount chip and radio use background tint lists rather than new backgrounds, so
        // their shapes come from the layout and only the colours change.
        TextView discount = card.findViewById(R.id.planDiscount);
        discount.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, selected ? R.color.pro_on_selected_chip : R.color.pro_primary_fixed)));
        discount.setTextColor(ContextCompat.getColor(this, selected ? R.color.pro_on_primary : R.color.pro_on_primary_fixed));

        View radio = card.findViewById(R.id.planRadio);
        radio.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, selected ? R.color.pro_on_primary : R.color.pro_surface_container_highest)));
        View radioDot = card.findViewById(R.id.planRadioDot);
        // When unselected the dot is tinted with the transparent colour, which hides it without
        // changing its visibility.
        radioDot.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, selected ? R.color.pro_primary : R.color.pro_transparent)));

        card.setSelected(selected);
    }

    /**
     * setCompoundDrawablesRelative uses the drawable's bounds as given, so the bounds are set to a
     * square of the dimension size first; without that the icon would have empty bounds.
     */
    public final void setHeroIcon(TextView target, int drawableRes, int colorRes, int sizeDimenRes) {
        Drawable icon = WindowStyler.getDrawable(this, drawableRes);
        Objects.requireNonNull(icon);
        icon = icon.mutate();
        DrawableCompat.setTint(icon, ContextCompat.getColor(this, colorRes));
        int iconSize = getResources().getDimensionPixelSize(sizeDimenRes);
        icon.setBounds(0, 0, iconSize, iconSize);
        target.setCompoundDrawablesRelative(icon, null, null, null);
    }

    /**
     * Idempotent: a second call returns at once, so neither the log event nor finish repeats.
     */
    public final void dismissPaywall() {
        if (paywallDismissed) {
            return;
        }
        paywallDismissed = true;
        Analytics.logEvent(this, "paywall_dismissed", null);
        finish();
    }

    /**
     * Does nothing while the activity is finishing or while the dialog is already showing, so
     * repeated triggers never stack dialogs or timers.
     */
    public final void showExitOffer() {
        if (isFinishing()) {
            return;
        }
        if (exitOfferDialog != null && exitOfferDialog.isShowing()) {
            return;
        }
        OneTimePurchaseOfferDetails regularPrice = null;
        Analytics.logEvent(this, "paywall_exit_offer_shown", null);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_exit_lifetime_offer, null, false);
        exitOfferDialog = new Dialog(this);
        exitOfferDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exitOfferDialog.setContentView(dialogView);
        exitOfferDialog.setCancelable(true);
        // Back can cancel the dialog, which goes to the PaywallCancelListener, but touches outside
        // it are ignored.
        exitOfferDialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = exitOfferDialog.getWindow();
        if (dialogWindow != null) {
            int inset = getResources().getDimensionPixelSize(R.dimen.pro_lifetime_dialog_inset);
            // A transparent inset background makes the window full width minus the inset on each
            // side, so the layout's own background shows with margins.
            dialogWindow.setBackgroundDrawable(new InsetDrawable(new ColorDrawable(Color.TRANSPARENT), inset));
            dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        TextView offerPriceView = dialogView.findViewById(R.id.textExitOfferPrice);
        TextView basePriceView = dialogView.findViewById(R.id.textExitOfferBasePrice);
        TextView timerView = dialogView.findViewById(R.id.textExitOfferTimer);
        View discountBanner = dialogView.findViewById(R.id.bannerDiscount);
        TextView bannerPercentView = dialogView.findViewById(R.id.bannerPercent);
        // Both lifetime entries come from offers; if either product is missing, its price text
        // keeps the layout default.
        ProductDetails lifetimeOffer = offers.get("lifetime_premium_2026");
        ProductDetails lifetimeRegular = offers.get("lifetime_premium_no_discount_2026");
        OneTimePurchaseOfferDetails offerPrice;
        if (lifetimeOffer != null) {
            offerPrice = lifetimeOffer.oneTimeOffer();
        } else {
            offerPrice = null;
        }
        if (lifetimeRegular != null) {
            regularPrice = lifetimeRegular.oneTimeOffer();
        }
        if (offerPrice != null) {
            offerPriceView.setText(offerPrice.formattedPrice);
        }
        if (regularPrice != null) {
            basePriceView.setText(regularPrice.formattedPrice);
            // Strike through the regular price.
            basePriceView.setPaintFlags(basePriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            basePriceView.setVisibility(View.VISIBLE);
        }
        // The discount banner only makes sense when both prices share a currency.
        if (offerPrice != null && regularPrice != null && Objects.equals(offerPrice.priceCurrencyCode, regularPrice.priceCurrencyCode)) {
            int percent = discountPercent(BigDecimal.valueOf(offerPrice.priceAmountMicros), BigDecimal.valueOf(regularPrice.priceAmountMicros));
            // A zero result, meaning the offer is not cheaper, leaves the banner at its layout
            // visibility.
            if (percent > 0) {
                bannerPercentView.setText(getString(R.string.lifetime_banner_percent, percent));
                discountBanner.setVisibility(View.VISIBLE);
            }
        }
        // The old timer is cancelled first so only the new timer keeps updating a timer view.
        CountDownTimer previousTimer = exitOfferTimer;
        if (previousTimer != null) {
            previousTimer.cancel();
        }
        exitOfferTimer = new ExitOfferTimer(this, timerView);
        exitOfferTimer.start();
        dialogView.findViewById(R.id.buttonCloseExitOffer).setOnClickListener(new PaywallPlanClickListener(this, 0));
        dialogView.findViewById(R.id.buttonExitOfferPurchase).setOnClickListener(new PaywallPlanClickListener(this, 1));
        dialogView.findViewById(R.id.textExitOfferClose).setOnClickListener(new PaywallPlanClickListener(this, 2));
        // The cancel path gets its own listener, separate from the three button listeners above.
        exitOfferDialog.setOnCancelListener(new PaywallCancelListener(0, this));
        exitOfferDialog.show();
    }

    public final void dismissExitOffer() {
        // Cancels and clears the timer before the dialog goes, so it stops updating its view.
        // Calling this again, with nothing open, is harmless.
        CountDownTimer timer = exitOfferTimer;
        if (timer != null) {
            timer.cancel();
            exitOfferTimer = null;
        }
        // An exception from dismiss is printed rather than thrown, so the field is still cleared
        // below.
        try {
            Dialog dialog = exitOfferDialog;
            if (dialog != null && dialog.isShowing()) {
                exitOfferDialog.dismiss();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        exitOfferDialog = null;
    }

    @Override
    public final void onDestroy() {
        // Tearing the offer down before super.onDestroy keeps the dialog window and the countdown
        // from outliving the activity.
        dismissExitOffer();
        super.onDestroy();
    }

}
