/*
 * Runs the promo-code screen, where the user enters a code, sends it through a PromoCodeViewModel
 * and, on success, sees a dialog before the subscription is refreshed. onCreate reads an optional
 * deep-link object, uses it to pick the logged source and theme, and passes its code to a new view
 * model bound to the layout. A text watcher and onPrepareOptionsMenu together keep the save item
 * visible only while the trimmed input is non-empty. Both the save item and the keyboard's Done
 * action send the trimmed text. The view model reports success through onShowDialog, and the
 * dialog's OK button refreshes the subscription and closes the screen once the refresh succeeds.
 */
package org.mellero.mellero.ui.settings.promo;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import javax.inject.Inject;

import org.mellero.mellero.R;
import org.mellero.mellero.data.model.DeepLinkObject;
import org.mellero.mellero.data.model.SubscriptionStatus;
import org.mellero.mellero.data.repositiories.SubscriptionRepository;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.databinding.PromoCodeBinding;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.networking.analytics.FirebaseManager;
import org.mellero.mellero.shared.datalayer.ChangeListener;
import org.mellero.mellero.ui.BaseActivity;
import org.mellero.mellero.ui.view.typeface.TypefaceSpan;

public class PromoCodeActivity extends BaseActivity implements PromoCodeViewModel.PromoCodeCallback {

    /**
     * Null until the injection call in onCreate, and read only after the success dialog is
     * confirmed.
     */
    @Inject
    SubscriptionRepository subscriptionRepository;

    private PromoCodeBinding binding;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, PromoCodeActivity.class);
    }

    /**
     * The extra key must match the one onCreate reads, or the deep link is seen as absent.
     */
    public static Intent getStarterIntent(Context context, DeepLinkObject promoCode) {
        return new Intent(context, PromoCodeActivity.class).putExtra("deepLinkObject", promoCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A null result means the screen was opened from settings, which selects the other
        // analytics source and the default theme.
        DeepLinkObject deepLinkObject = getIntent().getParcelableExtra( "deepLinkObject");

        if (deepLinkObject != null) {
            FirebaseManager.getInstance().logEvent("view_promo_code", "source", "deep_link");
            // setTheme runs before super.onCreate and setContentView so that the layout inflated
            // below uses the deep-link theme.
            setTheme(R.style.DayTheme_CancelUpIcon);
        } else {
            FirebaseManager.getInstance().logEvent("view_promo_code", "source", "settings");
        }

        super.onCreate(savedInstanceState);

        // Injection runs before anything can reach subscriptionRepository, which is first used in
        // refreshSubscription.
        MelleRoApplication.getUserComponent().inject(this);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_promo_code);

        // Without a deep link the view model gets a null code.
        PromoCodeViewModel viewModel = new PromoCodeViewModel(this,  deepLinkObject == null ? null : deepLinkObject.code);
        binding.setViewModel(viewModel);

        initActionBar(R.id.toolbar, true);

        setTitle(R.string.membership);

        binding.promoCodeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit, a typed or pasted code or a deletion, can turn the field empty or
                // non-empty, so the menu is re-prepared to show or hide save.
                invalidateOptionsMenu();

                // Editing clears any error left by an earlier failed attempt.
                binding.getViewModel().resetError();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.promoCodeInput.setOnEditorActionListener(new TextView.OnEditorActionListener()
        {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event)
            {
                // Only Done sends the code, and every other editor action is ignored.
                if (actionId == EditorInfo.IME_ACTION_DONE)
                {
                    PromoCodeViewModel viewModel = binding.getViewModel();
                    // Trimming sends " ABC12 " as "ABC12", the same value that
                    // onPrepareOptionsMenu tests.
                    viewModel.sendPromoCode(PromoCodeActivity.this, binding.promoCodeInput.getText().toString().trim());
                }
                // Returning false leaves the action unconsumed, so the TextView's default handling
                // for Done still runs.
                return false; // pass on to other listeners.
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.save, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Input of only spaces trims to empty and hides save, so a blank code can't be sent from
        // the menu.
        if (TextUtils.isEmpty(binding.promoCodeInput.getText().toString().trim())) {
            menu.findItem(R.id.save).setVisible(false);
        } else {
            menu.findItem(R.id.save).setVisible(true);
        }

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.save:

                PromoCodeViewModel viewModel = binding.getViewModel();
                viewModel.sendPromoCode(this, binding.promoCodeInput.getText().toString().trim());
                return true;
            case android.R.id.home:
                // Up closes this screen directly and returns to whatever started it.
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * expiryDate is the response title that the view model passes in.
     */
    @Override
    public void onShowDialog(String expiryDate) {
        // Skipped while finishing so that no dialog is attached to a window being torn down.
        if (!isFinishing()) {

            new AlertDialog.Builder(this, R.style.AlertDialog)
                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            // The screen closes from the refresh callback and not here, so it
                            // stays open until the refreshed status arrives.
                            refreshSubscription();
                        }
                    })
                    .setTitle(R.string.success)
                    .setMessage(getSpannable(expiryDate))
                    .create()
                    .show();
        }

    }

    private void refreshSubscription()
    {
        subscriptionRepository.refreshSubscription(new ChangeListener<SubscriptionStatus>()
        {
            @Override
            public void onChange(SubscriptionStatus result)
            {
                finish();
            }

            @Override
            public void onError(Exception e)
            {
                // Only server errors are reported, and any other failure leaves the screen open
                // with no message.
                if(e instanceof ServerErrorException)
                {
                    onServerError(null, (ServerErrorException) e, false);
                }
            }
        });
    }

    private Spannable getSpannable(String expiryDate) {
        SimpleDateFormat formatter = new SimpleDateFormat("MM.dd.yyyy", Locale.getDefault());
        String date = formatter.format(Calendar.getInstance().getTime());

        String fullString = getString(R.string.promo_code_your_membership_was_successfully, expiryDate);

        Spannable spannable = new SpannableString(fullString);
        // The whole message gets the regular typeface and grey colour, and the date span below
        // overrides the typeface.
        spannable.setSpan(new TypefaceSpan(this,R.string.roboto_regular),  0, fullString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.find_friend_grey)), 0, fullString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The first occurrence of the date gets the medium typeface: if the date starts at index
        // 30 and is 10 characters long, the span covers 30 to 40.
        int index = fullString.indexOf(expiryDate);
        spannable.setSpan(new TypefaceSpan(this, R.string.roboto_medium), index, (index + expiryDate.length()), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        return spannable;
    }

}
