/*
 * Lets the user write a new message or edit an existing one, then submits it through
 * TriggeredViewModel. When started with a FeedItem under the "feed" extra, it prefills that item's
 * text and on save updates the item by id; without one, it saves a new message. A counter shows
 * how many of 300 characters are left. A help line has a tappable link part that opens a web page.
 * The save menu item is enabled only while the view model's screen state is 0, and the menu is
 * rebuilt whenever that state changes. Back and Up ask for confirmation before closing without
 * saving.
 */
package org.mellero.mellero.ui.main.profile.triggered;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import org.mellero.mellero.R;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.databinding.TriggeredBinding;
import org.mellero.mellero.networking.analytics.FirebaseManager;
import org.mellero.mellero.networking.feed.FeedItem;
import org.mellero.mellero.networking.feed.TriggeredRequestBody;
import org.mellero.mellero.ui.BaseActivity;
import org.mellero.mellero.ui.main.QuoteBroadcastManager;
import org.mellero.mellero.ui.view.typeface.TypefaceSpan;
import org.mellero.mellero.util.DialogHelper;
import org.mellero.mellero.util.WidgetHelper;

public class TriggeredActivity extends BaseActivity implements TriggeredViewModel.TriggeredCallback {
    /**
     * Request code exposed to callers; onOptionsItemSelected also passes it to setResult when a
     * non-empty message is submitted.
     */
    public static final int TRIGGERED_REQUEST = 32432;
    private TriggeredBinding binding;
    /**
     * Item being edited, read from the "feed" extra; null means the screen creates a new message
     * instead of updating one.
     */
    @SuppressWarnings("squid:S1948")
    private FeedItem feedItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Bundle.getParcelable returns null when the key is absent, which leaves the activity
            // in create mode.
            feedItem = bundle.getParcelable("feed");
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_triggered);
        // The view model receives this activity as its TriggeredCallback, which is how
        // onSaveSuccess gets called back.
        binding.setViewModel(new TriggeredViewModel(this));
        if (feedItem != null) {
            binding.triggeredMessageInput.setText(feedItem.message);
        }
        initActionBar(R.id.triggered_toolbar, true);
        setTitle(getString(R.string.triggered));
        // Selects the whole prefilled text so typing replaces it; for an empty field this selects
        // the range 0 to 0.
        binding.triggeredMessageInput.setSelection(0, binding.triggeredMessageInput.getText().length());
        binding.triggeredMessageInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
        binding.triggeredMessageInput.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        // The watcher is added after setText above, so the prefilled text does not trigger it; the
        // explicit call below covers that case.
        binding.triggeredMessageInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateCharacterCounter();
            }
        });
        updateCharacterCounter();
        final String help = getString(R.string.trigger_help_start);
        // The leading space separates the two parts, and the spans start at help.length() + 1 to
        // skip it. For example, with a 10-character help text, the link covers index 11 to the
        // end.
        String extra = " " + getString(R.string.trigger_help_end);
        String space = help + extra;
        SpannableString blogLink = new SpannableString(space);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                FirebaseManager.getInstance().logEvent("tap_triggered", "help_guide");
                try {
                    // If no installed app handles ACTION_VIEW for the URL, a snackbar is shown
                    // instead of crashing.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.url_blog_new))));
                } catch (ActivityNotFoundException e) {
                    WidgetHelper.setupSnackbar(widget, getString(R.string.no_app_to_handle_this_request)).show();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Removes the default underline; the link colour comes from the
                // ForegroundColorSpan set below.
                ds.setUnderlineText(false);
            }
        };
        blogLink.setSpan(clickableSpan, help.length() + 1, space.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        blogLink.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.accent)),
                help.length() + 1, space.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        blogLink.setSpan(new TypefaceSpan(this, R.string.roboto_medium),
                help.length() + 1, space.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        binding.triggeredHelp.setMovementMethod(LinkMovementMethod.getInstance());
        binding.triggeredHelp.setHighlightColor(ContextCompat.getColor(this, R.color.link_select));
        binding.triggeredHelp.setText(blogLink);
        binding.getViewModel().getScreenState().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Forces onPrepareOptionsMenu to run again so the save item's enabled state
                // follows the new screen state.
                invalidateOptionsMenu();
            }
        });
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Enabled only when the state equals 0; any other value disables saving.
        menu.findItem(R.id.send)
                .setEnabled(binding.getViewModel().getScreenState().get() == 0);

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.send, menu);
        // Reuses the send menu resource but relabels the item as save.
        menu.findItem(R.id.send).setTitle(R.string.save);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.send:
                // Text is trimmed, so input made only of whitespace counts as empty and shows the
                // "too short" snackbar.
                String message = binding.triggeredMessageInput.getText().toString().trim();
                if (!TextUtils.isEmpty(message.trim())) {
                    // Only an exact match with the stock broadcast string is logged as
                    // "broadcast"; any other text is logged as a custom message along with its
                    // content.
                    if (message.compareTo(getString(R.string.anyone_free_to_chat)) == 0) {
                        FirebaseManager.getInstance().logEvent("tap_triggered", "broadcast");
                    } else {
                        FirebaseManager.getInstance().logEvent("tap_triggered", "custom_message", message);
                    }
                    // An existing item is updated by its id; otherwise a new message is saved.
                    if (feedItem != null) {
                        TriggeredRequestBody requestBody = new TriggeredRequestBody(message);
                        binding.getViewModel().updateTriggered(feedItem.id, requestBody);
                    } else {
                        binding.getViewModel().saveTriggered(message);
                    }
                    // The result is set and the activity finished right after the request is
                    // handed to the view model, without waiting for onSaveSuccess.
                    setResult(TRIGGERED_REQUEST);
                    finish();
                } else {
                    WidgetHelper.setupSnackbar(binding.triggeredMessageInput,
                            getString(R.string.message_too_short), true).show();
                }
                break;
            case android.R.id.home:
                // Up navigation goes through the same confirmation as the back button.
                endActivity();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        endActivity();
    }

    private void endActivity() {
        // Only the yes action gets a listener here; it logs a cancel event and finishes without
        // saving.
        DialogHelper.createTwoActionDialog(this,
                getString(R.string.are_you_sure),
                getString(R.string.save_confirmation),
                R.string.yes,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        FirebaseManager.getInstance().logEvent("tap_triggered", "cancel");
                        finish();
                    }
                },
                R.string.no
        );
    }

    private void updateCharacterCounter() {
        // Remaining count is 300 minus the current length; for example, 280 typed characters show
        // 20.
        String charsLeft = getString(R.string.number_left, 300 - binding.triggeredMessageInput.getText().length());
        binding.triggeredCharactersLeft.setText(charsLeft);
    }

    @Override
    public void onSaveSuccess() {
        // Called by the view model after a successful save: it schedules a reminder, refreshes the
        // profile data, and closes the screen.
        QuoteBroadcastManager.scheduleReminder(this);
        MelleRoApplication.sDataManager.updateNeedsForProfile();
        finish();
    }

    /**
     * Puts the item under the "feed" key that onCreate reads; a null item leads onCreate into
     * create mode.
     */
    public static Intent getStartIntent(Context context, FeedItem feedItem){
        Intent intent = new Intent(context, TriggeredActivity.class);
        intent.putExtra("feed",feedItem);
        return intent;
    }
}
