package org.mellero.mellero.ui.settings;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import org.mellero.mellero.BuildConfig;
import org.mellero.mellero.R;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.ui.BaseActivity;
import org.mellero.mellero.util.NetworkUtils;
import org.mellero.mellero.util.WidgetHelper;

/**
 * About screen. Each public method taking a View opens an external page, a mail app or a store
 * listing, and shows a snackbar when no app can handle it.
 */
public class SettingsAboutActivity extends BaseActivity {

    /**
     * To get the intent of this activity.
     *
     * @param context context
     * @return intent of this activity
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, SettingsAboutActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.settings_about_activity);
        // Setup toolbar
        initActionBar(R.id.settings_about_toolbar, true);
        setTitle(R.string.about_us);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * Open the about page in an external browser.
     *
     * @param view
     */
    public void openAboutUs(View view) {
        String blogUrl = getString(R.string.url_blog_about);
        openWebPage(blogUrl);
    }

    /**
     * Open the FAQ page in an external browser.
     *
     * @param view
     */
    public void openFaq(View view) {
        String faqUrl = getString(R.string.url_blog_new);
        openWebPage(faqUrl);
    }

    /**
     * Mail intent to Mellero Info.
     *
     * @param view
     */
    public void giveFeedback(View view) {
        // These two flows are static and need only a View, so other screens can start them too.
        SettingsAboutActivity.startFeedbackFlow(view);
    }

    /**
     * Open the play store.
     *
     * @param view
     */
    public void rateTheApp(View view) {
        SettingsAboutActivity.startRatingFlow(view);
    }

    /**
     * Open web page for Privacy Policy.
     *
     * @param view
     */
    public void openPrivacyPolicy(View view) {
        String toaUrl = getString(R.string.url_privacy_policy_new);
        openWebPage(toaUrl);
    }

    /**
     * Open web page for Terms of Service.
     *
     * @param view
     */
    public void openTermsOfServices(View view) {
        String toaUrl = getString(R.string.url_terms_and_conditions_new);
        openWebPage(toaUrl);
    }

    public void openAboutMelleRo(View view) {
        try {
            // Unlike openWebPage, this goes through a main-activity selector limited to the
            // browser category instead of a plain ACTION_VIEW.
            Intent intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER);
            intent.setData(Uri.parse(getString(R.string.url_about_mellero)));
            startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            // Shown when no app resolves the intent, so the screen does not crash.
            showSnackbar(R.string.no_app_to_handle_this_request, false);
        }
    }

    /**
     * Open the provided web page in an external browser.
     *
     * @param webPage web page to open
     */
    private void openWebPage(String webPage) {
        try {
            Intent webSite = new Intent(Intent.ACTION_VIEW, Uri.parse(webPage));
            startActivity(webSite);
        } catch (ActivityNotFoundException anfe) {
            showSnackbar(R.string.no_app_to_handle_this_request, false);
        }
    }

    /**
     * Start email sending intent to mellero info from the provided view.
     *
     * @param view view where the event occurred
     */
    public static void startFeedbackFlow(View view) {
        String[] receivers = {view.getContext().getString(R.string.mellero_email)};
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:")); // only email apps should handle this
        intent.putExtra(Intent.EXTRA_EMAIL, receivers);
        intent.putExtra(Intent.EXTRA_SUBJECT, view.getContext().getString(R.string.feedback_subject));
        // The body starts with two blank lines, leaving room for the user's text above the app
        // version, OS release, device model and user id lines.
        intent.putExtra(Intent.EXTRA_TEXT,
                "\n\n"
                        .concat(view.getContext().getString(R.string.app_version)).concat(" ").concat(BuildConfig.VERSION_NAME).concat("\n")
                        .concat(view.getContext().getString(R.string.os_version)).concat(" ").concat(Build.VERSION.RELEASE).concat("\n")
                        .concat(view.getContext().getString(R.string.device)).concat(" ").concat(Build.MODEL).concat("\n")
                        .concat(view.getContext().getString(R.string.user_id)).concat(" ").concat(SharedPreferencesManager.getSharedInstance().getCurrentIdForLayer())
        );
        try {
            view.getContext().startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            WidgetHelper.setupSnackbar(view, view.getContext().getString(R.string.no_email_client)).show();
        }
    }

    /**
     * Start play store intent to give a rating to the app from the provided view.
     *
     * @param view view where the event occurred
     */
    public static void startRatingFlow(View view) {
        // Offline, the store is not opened and the user sees the no-connection snackbar.
        if (NetworkUtils.isNetworkAvailable(view.getContext())) {
            try {
                // Tries the market: scheme first; if no store app handles it, falls back to the
                // web listing. Only when both fail is the snackbar shown.
                view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + view.getContext().getPackageName())));
            } catch (ActivityNotFoundException anfe) {
                try {
                    view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + view.getContext().getPackageName())));
                } catch (ActivityNotFoundException anfe2) {
                    WidgetHelper.setupSnackbar(view, view.getContext().getString(R.string.no_app_to_handle_this_request)).show();
                }
            }
        } else {
            WidgetHelper.setupSnackbar(view, view.getContext().getString(R.string.no_internet_connection)).show();
        }
    }
}
