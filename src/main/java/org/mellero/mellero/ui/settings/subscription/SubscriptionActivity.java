/*
 * Shows the premium subscription screen: a header with a bolded feature list, a parallax header
 * image, an FAQ link, and one card per subscription package fetched from the server and priced
 * from the billing inventory. onCreate builds the static views and starts loading. When the
 * loading animation ends, the packages are requested and their product ids are looked up in the
 * billing inventory to compute monthly prices. The cards are then inflated with staggered
 * fade-ins, and endLoading fades the header and FAQ in after the last card. Pressing a card's
 * button puts up a wait screen, runs the purchase flow, checks the developer payload against the
 * current user id, and posts the purchase to the server before refreshing the repository, which
 * the activity observes only between onResume and onPause.
 */
package org.mellero.mellero.ui.settings.subscription;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import io.intercom.android.sdk.Intercom;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

import org.mellero.mellero.BuildConfig;
import org.mellero.mellero.R;
import org.mellero.mellero.data.model.SubscriptionPackage;
import org.mellero.mellero.data.model.SubscriptionStatus;
import org.mellero.mellero.data.repositiories.SubscriptionRepository;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.RequestCallback;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.networking.SubscriptionServices;
import org.mellero.mellero.networking.analytics.FirebaseManager;
import org.mellero.mellero.shared.datalayer.ChangeListener;
import org.mellero.mellero.ui.BaseLoadingActivity;
import org.mellero.mellero.ui.view.typeface.TypefaceSpan;
import org.mellero.mellero.util.ColorUtils;
import org.mellero.mellero.util.DialogHelper;
import org.mellero.mellero.util.NetworkUtils;
import org.mellero.mellero.util.WidgetHelper;
import org.mellero.mellero.util.billing.IabResult;
import org.mellero.mellero.util.billing.InAppBillingHelper;
import org.mellero.mellero.util.billing.Inventory;
import org.mellero.mellero.util.billing.Purchase;
import org.mellero.mellero.util.billing.SkuDetails;

import retrofit2.Response;

public class SubscriptionActivity extends BaseLoadingActivity implements Observer {

    private static final String TYPE_ANDROID_STRING = "android";
    /**
     * Number of characters of the item format's own text that the bold span covers in addition to
     * the item name; see the span arithmetic in onCreate.
     */
    public static final int BULLET_OFFSET = 5;
    private static final String TYPE_ANDROID = "2";
    private static final String FREE = "free";
    
    private TextView mHeaderTitle;
    private ImageView mHeaderImage;
    private LinearLayout mListContainer;
    private TextView mFaqTextView;
    private TextView subscribeNow;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, SubscriptionActivity.class);
    }

    /**
     * Header image height in pixels; half of it is the scroll distance over which the header fade
     * factor goes from 0 to 1.
     */
    private int mParallaxImageHeight;

    /**
     * Stagger counter for fade-in delays, in units of 200 ms. It starts at 1 and is only ever
     * incremented, once per card shown, so endLoading waits past the last card and each later
     * batch of cards waits longer than the one before.
     */
    private int mAnimatedItemCount = 1;
    private InAppBillingHelper mBillingHelper;

    private Inventory mInventory;

    public static final int RC_REQUEST = 10001;
    public final static int RESPONSE_OK = 0;
    /**
     * Null until the first package response arrives; getSubscriptionPackages only fetches while it
     * is null, so calls after a successful load do nothing.
     */
    private List<SubscriptionPackage> subscriptionPackages;

    @Inject
    SubscriptionRepository subscriptionRepository;
    @Inject
    SharedPreferencesManager sharedPreferencesManager;
    @Inject
    ServiceGenerator serviceGenerator;

    /**
     * Rewrites sp.price as a per-period amount: the SKU's micros price divided by one million,
     * then by sp.divider, formatted to two decimals after the currency code and a space. Example:
     * 11,990,000 micros with divider 12 gives 11.99 / 12 = 0.999..., shown as USD 1.00 for
     * currency code USD. The default locale can make the separator a comma. With no details for
     * the product, price is left as it was.
     */
    private static void updateSubscriptionPrice(Inventory inventory, SubscriptionPackage sp) {
        if (!inventory.hasDetails(sp.productId)) {
            return;
        }
        SkuDetails skuDetails = inventory.getSkuDetails(sp.productId);
        float monthly = ((float) skuDetails.getPriceAmountMicros() / 1000000.0f) / sp.divider;
        sp.price = skuDetails.getPriceCurrencyCode() + " "
                + String.format(Locale.getDefault(), "%.2f", monthly);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription);
        // Injection must happen before anything reads serviceGenerator, subscriptionRepository or
        // sharedPreferencesManager; the first such read is in the loading callback started at the
        // end of this method.
        MelleRoApplication.getUserComponent().inject(this);
        mBillingHelper = new InAppBillingHelper();

        mParallaxImageHeight =
                getResources().getDimensionPixelSize(R.dimen.subscription_image_height);

        initActionBar(R.id.subscription_toolbar, true);
        mHeaderTitle = findViewById(R.id.subscription_header_description);

        SpannableStringBuilder ssb = new SpannableStringBuilder(
                getString(R.string.subscription_header_detail));
        String[] subscriptionItems =
                getResources().getStringArray(R.array.subscription_items);
        String[] itemDescriptions =
                getResources().getStringArray(R.array.subscription_item_descriptions);
        String format = getString(R.string.subscription_header_detail_item);
        // Appends one formatted entry per feature; the two arrays are indexed together, so
        // itemDescriptions needs at least as many entries as subscriptionItems.
        for (int i = 0; i < subscriptionItems.length; i++) {
            ssb.append(String.format(Locale.getDefault(), format,
                    subscriptionItems[i], itemDescriptions[i]));
            // Span bounds are counted back from the new end. Example: item Sync (4 chars),
            // description Backup (6), length 40 after appending: start = 40 - 4 - 6 - 5 = 25, end
            // = 40 - 6 = 34, so the bold span is 9 characters, the item plus BULLET_OFFSET
            // characters of format text, ending before the last 6 characters.
            int start = ssb.length() - subscriptionItems[i].length()
                    - itemDescriptions[i].length() - BULLET_OFFSET;
            ssb.setSpan(new TypefaceSpan(this, R.string.roboto_bold, R.dimen.text_body),
                    start,
                    ssb.length() - itemDescriptions[i].length(),
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        final TextView headerDetail = findViewById(R.id.subscription_header_detail);
        headerDetail.setText(ssb);
        mHeaderImage = findViewById(R.id.subscription_header_image);

        Toolbar toolbar = findViewById(R.id.subscription_toolbar);
        toolbar.setTitle(R.string.premium);

        mListContainer = findViewById(R.id.subscription_list);

        ObservableScrollView scrollView = findViewById(R.id.subscription_scrollview);
        // Header effects depend only on scroll position. The factor is min(1, scrollY / (height /
        // 2)); with a 400 px image and scrollY 100 it is 0.5.
        scrollView.setScrollViewCallbacks(new ObservableScrollViewCallbacks() {

            @Override
            public void onScrollChanged(int scrollY, boolean firstScroll) {
                // parallax the header image and fade the header texts while scrolling
                float factor = Math.min(1, (float) scrollY / (mParallaxImageHeight / 2));
                // The image moves down at 1/1.8 of the scroll distance, so it scrolls up slower
                // than the content; scrollY 90 gives a 50 px translation.
                mHeaderImage.setTranslationY((float) (scrollY / 1.8));
                // Detail alpha falls from 1 to 2/3 as the factor goes to 1; at factor 0.5 it is
                // about 0.83.
                headerDetail.setTextColor(ColorUtils.getColorWithAlpha(1 - (factor / 3),
                        Color.WHITE));
                // Title fades three times faster: its alpha term reaches 0 at factor 1/3 (about 67
                // px of scroll with a 400 px image) and goes negative beyond that.
                mHeaderTitle.setTextColor(ColorUtils.getColorWithAlpha(1 - (factor * 3),
                        Color.WHITE));
            }
        });

        subscribeNow = findViewById(R.id.subscription_subscribe_now);
        // The first pass shows the FAQ line without the package description; the loading callback
        // rebuilds it with the description.
        setupFAQTextView(false);

        // The loading indicator must be set up before getSubscriptionPackages calls startLoading.
        initLoadingIndicator(false);
        getSubscriptionPackages();
    }

    /**
     * Builds the FAQ text as firstPart, a space, the FAQ label, a space and the post text, and
     * links part of it to R.string.url_faq. The clickable range is tied to firstPart.length(), so
     * it moves when displayDescription adds the description line.
     */
    private void setupFAQTextView(boolean displayDescription) {
        String firstPart;
        if (displayDescription) {
            firstPart = getString(R.string.subscription_package_description)
                    + "\n" + getString(R.string.subscription_faq_pre);
        } else {
            firstPart = getString(R.string.subscription_faq_pre);
        }
        String test = firstPart + " " + getString(R.string.settings_about_faq) + " "
                + getString(R.string.subscription_faq_post);
        SpannableString faq = new SpannableString(test);
        // The clickable span covers the four characters starting at index firstPart.length(),
        // beginning with the separating space; with a 30-character firstPart the range is 30 to
        // 34.
        faq.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Opens the link only when a network is available. Otherwise, or when no app can
                // handle the view intent, a snackbar on the tapped view explains why.
                if (NetworkUtils.isNetworkAvailable(widget.getContext())) {
                    try {
                        Intent faq = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(getString(R.string.url_faq)));
                        startActivity(faq);
                    } catch (ActivityNotFoundException e) {
                        WidgetHelper.setupSnackbar(widget, getString(
                                R.string.no_app_to_handle_this_request)).show();
                    }
                } else {
                    WidgetHelper.setupSnackbar(widget, getString(
                            R.string.no_internet_connection)).show();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Link style is accent-coloured, fake-bold and not underlined, applied to the
                // paint whenever the span is drawn.
                ds.setColor(ContextCompat.getColor(SubscriptionActivity.this, R.color.accent));
                ds.setFakeBoldText(true);
                ds.setUnderlineText(false);
            }
        }, firstPart.length(),
                firstPart.length() + 4,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mFaqTextView = findViewById(R.id.subscription_faq);
        mFaqTextView.setMovementMethod(LinkMovementMethod.getInstance());
        mFaqTextView.setHighlightColor(ContextCompat.getColor(this, R.color.link_select));
        mFaqTextView.setText(faq);
    }

    @Override
    protected void onStart() {
        super.onStart();
        FirebaseManager.getInstance().logEvent("view_subscription");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because the activity observes only while resumed, repository changes made while paused
        // do not reach update; the next change after onResume does.
        subscriptionRepository.addObserver(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with addObserver in onResume so the repository's observer list drops this activity
        // while it is paused.
        subscriptionRepository.deleteObserver(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Fades in the header and FAQ after the cards. The delay is mAnimatedItemCount * 200 ms, and
     * the counter already includes every card shown. With three cards posted at 200, 400 and 600
     * ms, the counter is 4, so this fires at 800 ms. After a failed load it is still 1, giving 200
     * ms.
     */
    @Override
    protected void endLoading() {
        super.endLoading();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                WidgetHelper.animateViewAlpha(findViewById(R.id.subscription_header), true);
                WidgetHelper.animateViewAlpha(findViewById(R.id.subscription_faq), true);
            }
        }, mAnimatedItemCount * 200);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * The packages are fetched only after the loading animation has finished, so the request and
     * the list rebuild happen while the indicator is showing. Nothing happens if packages are
     * already loaded.
     */
    private void getSubscriptionPackages() {
        if (subscriptionPackages == null) {
            startLoading(new OnAnimationEndListener() {
                @Override
                public void onAnimationEnd() {
                    // Rebuilds the FAQ text with the package description before the list appears.
                    setupFAQTextView(true);
                    serviceGenerator.createService(SubscriptionServices.class)
                            .getSubscriptionPackages(1, 15, TYPE_ANDROID).enqueue(new RequestCallback<List<SubscriptionPackage>>() {
                        @Override
                        public void onResponse(Response<List<SubscriptionPackage>> response) {
                            // The response list replaces the null guard value; product ids are
                            // collected in the same order for the inventory query.
                            subscriptionPackages = response.body();
                            List<String> productIds = new ArrayList<>();
                            for (SubscriptionPackage sp : subscriptionPackages) {
                                productIds.add(sp.productId);
                            }
                            // The inventory result is kept in mInventory. updateSubscriptionPrices
                            // accepts a null inventory and still shows the cards.
                            mInventory = mBillingHelper.queryInventory(productIds);
                            updateSubscriptionPrices(mInventory, subscriptionPackages);
                            // Called after the cards are added so that endLoading's delay includes
                            // their count.
                            endLoading();
                        }

                        @Override
                        public void onFailure(ServerErrorException e, int errorCode) {
                            // Loading ends before the error is reported, whatever the error code.
                            endLoading();
                            onServerError(null, e, false);
                        }
                    });
                }
            });
        }
    }

    /**
     * Prices are filled only when there is an inventory and at least one package. Cards are shown
     * whenever the list is non-empty, so without an inventory they keep the price field from the
     * response.
     */
    private void updateSubscriptionPrices(Inventory inventory,
                                          List<SubscriptionPackage> packages) {
        if (inventory != null && packages != null && packages.size() != 0) {
            for (SubscriptionPackage sp : packages) {
                updateSubscriptionPrice(inventory, sp);
            }
        }
        if (packages != null && packages.size() > 0) {
            showSubscriptionPackages();
        }
    }

    /**
     * Builds one card per package into mListContainer; each card fades in 200 ms after the
     * previous one, using and advancing mAnimatedItemCount.
     */
    private void showSubscriptionPackages() {
        mFaqTextView.setTextColor(ContextCompat.getColor(this, R.color.light_text));
        // Clearing first keeps a rebuild from duplicating cards.
        mListContainer.removeAllViews();

        for (final SubscriptionPackage subscriptionPackage : subscriptionPackages) {
            final View subscriptionView = LayoutInflater.from(mListContainer.getContext())
                    .inflate(R.layout.item_subscription_package, mListContainer, false);

            View nameContainer = subscriptionView.findViewById(R.id.subscription_name_container);
            TextView subscriptionName =
                    subscriptionView.findViewById(R.id.subscription_name);
            TextView subscriptionSavings =
                    subscriptionView.findViewById(R.id.subscription_savings);

            subscriptionName.setText(subscriptionPackage.repeatInterval);
            // Featured packages get the ribbon background and a white name; others have the
            // background cleared with resource 0 and use the title text colour.
            if (subscriptionPackage.featured) {
                nameContainer.setBackgroundResource(R.drawable.img_subscription_ribbon);
                subscriptionName.setTextColor(ContextCompat.getColor(subscriptionView.getContext(),
                        R.color.white));
            } else {
                nameContainer.setBackgroundResource(0);
                subscriptionName.setTextColor(ContextCompat.getColor(subscriptionView.getContext(),
                        R.color.title_text));
            }
            // The savings line uses the plural form chosen by freeMonths, then formats the count
            // into it; with freeMonths 0 or below it is hidden.
            if (subscriptionPackage.freeMonths > 0) {
                subscriptionSavings.setText(String.format(Locale.getDefault(),
                        subscriptionView.getResources().getQuantityText(R.plurals.subscription_savings,
                                subscriptionPackage.freeMonths).toString(),
                        subscriptionPackage.freeMonths));
                subscriptionSavings.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the row's space, so cards with and without
                // savings keep the same layout.
                subscriptionSavings.setVisibility(View.INVISIBLE);
            }

            // Price text is set only when price is non-empty; otherwise the price view keeps what
            // the layout gives it.
            if (!TextUtils.isEmpty(subscriptionPackage.price)) {
                SpannableString priceText = new SpannableString(String.format(Locale.getDefault(),
                        getString(R.string.subscription_price), subscriptionPackage.price));
                // Styling starts at price.length(), which relies on the formatted string beginning
                // with the price. If it read USD 1.00 per month, characters 8 to the end would get
                // the regular typeface and light colour, while the price keeps the view's own
                // style.
                priceText.setSpan(new TypefaceSpan(this,
                                R.string.roboto_regular, R.dimen.text_body),
                        subscriptionPackage.price.length(),
                        priceText.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                priceText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.light_text)),
                        subscriptionPackage.price.length(),
                        priceText.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ((TextView) subscriptionView.findViewById(R.id.subscription_price))
                        .setText(priceText);
            }

            View startButton = subscriptionView.findViewById(R.id.subscription_button);
            // The package is stored on the button and read back in the listener from the clicked
            // view's tag.
            startButton.setTag(subscriptionPackage);
            startButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getOwnItems(((SubscriptionPackage) v.getTag()).productId);
                }
            });

            mListContainer.addView(subscriptionView);
            // The delay uses the counter before incrementing it: first card 200 ms, second 400 ms,
            // and so on.
            subscriptionView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    WidgetHelper.animateViewVisibility(subscriptionView, true);
                }
            }, mAnimatedItemCount++ * 200);
        }
    }

    private void getPurchasedSubscription() {

    }

    /**
     * Replaces the package list with a single detail card for the subscribed package and hides the
     * subscribe button. It reads subscriptionRepository.subscriptionStatus, so that status must be
     * set before this runs.
     */
    private void showSubscriptionDetail(SubscriptionPackage subscriptionPackage) {
        String numMonths = subscriptionPackage.repeatInterval;
        if (mHeaderTitle != null) {
            mHeaderTitle.setText(getString(R.string.subscription_header_title_subscribed));
        }
        subscribeNow.setVisibility(View.GONE);

        mFaqTextView.setTextColor(ContextCompat.getColor(this, R.color.light_text));
        mListContainer.removeAllViews();

        final View subscriptionView = LayoutInflater.from(mListContainer.getContext())
                .inflate(R.layout.item_subscription_detail, mListContainer, false);

        String subscriptionDetailText = String.format(Locale.getDefault(),
                getString(R.string.subscription_detail_main), numMonths,
                subscriptionPackage.price);

        // When the package's product id differs from the status's product id, a line about an iOS
        // purchase is appended.
        if (!subscriptionPackage.productId.equals(subscriptionRepository.subscriptionStatus.subscriptionProductId)) {
            subscriptionDetailText = subscriptionDetailText.concat("\n")
                    .concat(getString(R.string.purchased_in_ios));
        }

        SpannableString numMonthsSpan = new SpannableString(subscriptionDetailText);
        // The months text is located by indexOf in the final string, and only its first occurrence
        // is styled.
        int start = subscriptionDetailText.indexOf(numMonths);
        numMonthsSpan.setSpan(new ForegroundColorSpan(
                        ContextCompat.getColor(this, R.color.title_text)),
                start, start + numMonths.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        numMonthsSpan.setSpan(new TypefaceSpan(this, R.string.roboto_medium),
                start, start + numMonths.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Price styling is skipped when price is null; otherwise the price is also found by its
        // first occurrence.
        if (subscriptionPackage.price != null) {
            int subscriptionPrice = subscriptionDetailText.indexOf(subscriptionPackage.price);
            numMonthsSpan.setSpan(new ForegroundColorSpan(
                            ContextCompat.getColor(this, R.color.title_text)),
                    subscriptionPrice, subscriptionPrice + subscriptionPackage.price.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            numMonthsSpan.setSpan(new TypefaceSpan(this, R.string.roboto_medium),
                    subscriptionPrice, subscriptionPrice + subscriptionPackage.price.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        ((TextView) subscriptionView.findViewById(R.id.subscription_detail_main))
                .setText(numMonthsSpan);

        DateFormat format = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());
        // endDate is multiplied by 1000L, turning seconds into milliseconds in long arithmetic,
        // and DateFormat formats that Number as epoch milliseconds.
        String date = format.format(subscriptionRepository.subscriptionStatus.endDate * 1000L);

        String nextBillingString = String.format(Locale.getDefault(),
                getString(R.string.subscription_detail_next_billing), date);
        SpannableString nextBillingSpan = new SpannableString(nextBillingString);
        // The date is styled by locating it inside the formatted billing text.
        int nextBillingStart = nextBillingString.indexOf(date);
        nextBillingSpan.setSpan(new ForegroundColorSpan(
                        ContextCompat.getColor(this, R.color.title_text)),
                nextBillingStart, nextBillingStart + date.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        nextBillingSpan.setSpan(new TypefaceSpan(this, R.string.roboto_medium),
                nextBillingStart, nextBillingStart + date.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ((TextView) subscriptionView.findViewById(R.id.subscription_detail_next_billing))
                .setText(nextBillingSpan);

        mListContainer.addView(subscriptionView);
        subscriptionView.postDelayed(new Runnable() {
            @Override
            public void run() {
                WidgetHelper.animateViewVisibility(subscriptionView, true);
            }
        }, mAnimatedItemCount++ * 200);

    }


    /**
     * Posts the purchase to the server with the android type, the product id and data, which is
     * the purchase signature at the call site. On success it reports, logs and refreshes the
     * repository; on failure it offers a support email and ends the wait screen.
     */
    private void startSavingSubscription(final String productId, final String data) {
        serviceGenerator.createService(SubscriptionServices.class)
                .saveSubscription(TYPE_ANDROID_STRING, productId, data)
                .enqueue(new RequestCallback<SubscriptionStatus>() {
                    @Override
                    public void onResponse(Response<SubscriptionStatus> response) {
                        WidgetHelper.setupSnackbar(getRootView(),
                                getString(R.string.subsciption_success)).show();
                        FirebaseManager.getInstance().logEvent("buy_subscription");
                        Intercom.client().logEvent("Subscription Purchased");
                        // The wait screen stays up until the refreshed status arrives; onChange
                        // ends it.
                        subscriptionRepository.refreshSubscription(new ChangeListener<SubscriptionStatus>() {
                            @Override
                            public void onChange(SubscriptionStatus subscriptionStatus) {
                                setWaitScreen(false, null);
                                getPurchasedSubscription();
                            }

                            @Override
                            public void onError(Exception e) {
                                // Only ServerErrorException errors are reported here; other
                                // exceptions get no action.
                                if (e instanceof ServerErrorException) {
                                    final ServerErrorException err = (ServerErrorException) e;
                                    onServerError(null, err, false);
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailure(ServerErrorException e, int errorCode) {
                        // The dialog's single action opens a mail composer prefilled with the app
                        // version, OS version, device model and user id.
                        DialogHelper.createSingleActionDialog(SubscriptionActivity.this,
                                getString(R.string.subscription_load_error),
                                getString(R.string.subscription_error_dialog), R.string.ok,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        final String[] TO = {getString(R.string.mellero_email)};
                                        Intent sendTo =
                                                new Intent(Intent.ACTION_SENDTO);
                                        sendTo.setData(Uri.parse("mailto:"));
                                        sendTo.putExtra(Intent.EXTRA_EMAIL, TO);
                                        sendTo.putExtra(Intent.EXTRA_SUBJECT,
                                                getString(R.string.subscription_load_error));
                                        sendTo.putExtra(Intent.EXTRA_TEXT, "\n\n"
                                                .concat(getString(R.string.app_version))
                                                .concat(" ")
                                                .concat(BuildConfig.VERSION_NAME)
                                                .concat("\n")
                                                .concat(getString(R.string.os_version))
                                                .concat(" ")
                                                .concat(Build.VERSION.RELEASE)
                                                .concat("\n")
                                                .concat(getString(R.string.device))
                                                .concat(" ")
                                                .concat(Build.MODEL)
                                                .concat("\n")
                                                .concat(getString(R.string.user_id))
                                                .concat(" ").concat(
                                                        sharedPreferencesManager.getCurrentIdForLayer())
                                        );
                                        // A missing mail app is caught and ignored.
                                        try {
                                            startActivity(sendTo);
                                        } catch (ActivityNotFoundException ex) {
                                            //no mail app
                                        }
                                    }
                                });
                        FirebaseManager.getInstance()
                                .logEvent("buy_subscription_failed", "userId",
                                        sharedPreferencesManager.getCurrentIdForLayer());
                        // Ends the wait screen right after the dialog is created, without waiting
                        // for the user's choice.
                        setWaitScreen(false, null);
                    }
                });
    }

    /**
     * Shows the loading overlay only when displayScreen is true and nothing is loading. Every
     * other call, including displayScreen true while loading is already running, goes to
     * endLoading.
     */
    private void setWaitScreen(boolean displayScreen, String duration) {
        if (displayScreen && isNotLoading()) {
            startLoading(new OnAnimationEndListener() {
                @Override
                public void onAnimationEnd() {

                }
            });
        } else {
            endLoading();
        }
    }

    /**
     * Logs subscription_renew for state 3 and subscription_buy otherwise, then puts up the wait
     * screen before the purchase flow starts.
     */
    private void onSubscribeButtonPressed(String productId) {
        // state 3: subscription expired
        FirebaseManager.getInstance().logEvent(
                (subscriptionRepository.getSubscriptionState() == 3) ?
                        "subscription_renew" : "subscription_buy");
        setWaitScreen(true, productId);
    }

    /**
     * Accepts a purchase only if its developer payload equals the current user id.
     */
    private boolean verifyDeveloperPayload(Purchase p) {
        String payload = p.getDeveloperPayload();
        return payload.equals(sharedPreferencesManager.getCurrentUserId());
    }

    /**
     * The wait screen goes up first, then the billing purchase flow starts. A successful result
     * whose payload matches the user is saved to the server with its signature; any other result
     * only removes the wait screen.
     */
    private void getOwnItems(final String productId) {
        onSubscribeButtonPressed(productId);
        mBillingHelper.launchPurchaseFlow(productId, new InAppBillingHelper.OnPurchaseFinishedListener() {
            @Override
            public void onPurchaseFinished(IabResult result, Purchase purchase) {
                // Because of the short-circuit, the payload is checked only when the result
                // succeeded.
                if (result.isSuccess() && verifyDeveloperPayload(purchase)) {
                    startSavingSubscription(productId, purchase.getSignature());
                } else {
                    setWaitScreen(false, null);
                }
            }
        });
    }

    /**
     * Runs on each repository notification while resumed. States 0, 2 and 3 only change the header
     * title (trial for 0, not subscribed for 2 and 3). Any other state calls
     * getSubscriptionPackages, which does nothing once packages are loaded.
     */
    @Override
    public void update(Observable observable, Object o) {
        switch (subscriptionRepository.getSubscriptionState()) {
            case 0:
                if (mHeaderTitle != null) {
                    mHeaderTitle.setText(getString(R.string.subscription_header_title_trial));
                }
                break;

            case 2:
                if (mHeaderTitle != null) {
                    mHeaderTitle.setText(getString(
                            R.string.subscription_header_title_not_subscribed));
                }
                break;
            case 3:
                if (mHeaderTitle != null) {
                    mHeaderTitle.setText(getString(
                            R.string.subscription_header_title_not_subscribed));
                }
                break;
            default:
                getSubscriptionPackages();
                break;
        }
    }
}
