/*
 * Base screen for chat settings. It reads a conversation id or a friend from the launching intent,
 * loads the conversation through SendBirdChatManager, and hands it to the subclass through
 * onConversationReady along with a ready-made notifications button listener. That listener toggles
 * muting through ConversationUtils, logs each change to Firebase, rewrites the button label with
 * getNotificationsText and sets RESULT_MUTE_CHANGED. deleteChat likewise only reports
 * RESULT_CODE_HIDE, so outcomes travel back to the caller as result codes while the subclass owns
 * the layout.
 */
package org.mellero.mellero.ui.main.messages.chat;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.mellero.mellero.R;
import org.mellero.mellero.data.model.profilemodel.User;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.analytics.FirebaseManager;
import org.mellero.mellero.ui.BaseActivity;
import org.mellero.mellero.ui.main.dialog.RadioButtonDialogFragment;
import org.mellero.mellero.ui.main.dialog.SingleSelectionDialogFragment;
import org.mellero.mellero.ui.main.messages.Result;
import org.mellero.mellero.ui.main.messages.shared.ChatConversation;
import org.mellero.mellero.ui.view.typeface.TypefaceSpan;
import org.mellero.mellero.util.ConversationUtils;
import org.mellero.mellero.util.DialogHelper;

public abstract class ChatSettingsActivity extends BaseActivity {

    /**
     * Intent extra keys: the conversation key carries a conversation id string, and the friend key
     * carries a Parcelable User.
     */
    public static final String INTENT_EXTRA_CONVERSATION = "conversationUri";
    public static final String INTENT_EXTRA_CURRENT_USER = "currentUser";
    protected static final String INTENT_EXTRA_FRIEND = "chatBuddy";
    /**
     * Set in onCreate from the intent; it stays null when settings open for a friend who has no
     * conversation yet.
     */
    String conversationId;

    @Inject
    SharedPreferencesManager sharedPreferencesManager;
    @Inject
    SendBirdChatManager chatManager;

    private ChatSettingsViewModel chatSettingsViewModel;

    /**
     * Both overloads target SingleChatSettingsActivity. This one adds the friend, so settings can
     * open before any conversation exists.
     */
    public static Intent getStartIntent(Context context, User user, String conversationId) {
        return new Intent(context, SingleChatSettingsActivity.class)
                .putExtra(INTENT_EXTRA_CONVERSATION, conversationId)
                .putExtra(INTENT_EXTRA_FRIEND, user);
    }

    public static Intent getStartIntent(Context context, String conversationId) {
        return new Intent(context, SingleChatSettingsActivity.class)
                .putExtra(INTENT_EXTRA_CONVERSATION, conversationId);
    }

    /**
     * initializing the view model
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Built from chatManager, so the field must already be injected when this line runs.
        chatSettingsViewModel = new ChatSettingsViewModel(chatManager);

        if(getIntent().getStringExtra(INTENT_EXTRA_CONVERSATION) != null){
            conversationId = getIntent().getStringExtra(INTENT_EXTRA_CONVERSATION);
        }
        // finish() only schedules closing, so execution continues. In every case that reaches
        // finish(), conversationId is null, so the next check skips loading.
        if(getIntent().getExtras() == null || (conversationId == null && getIntent().getExtras().getParcelable(INTENT_EXTRA_FRIEND) == null)){
            //if neither a conversation id nor a user to start a conversation with is found
            finish();
        }
        // A chat with a friend that has no message yet has no conversation to load.
        if(conversationId != null){
            getConversation();
        }
    }

    /**
     * gets the conversation from the chat manager
     */
    public void getConversation() {
        // Reads the id from the intent again rather than from the field; both hold the same value
        // after onCreate. The callback runs when the manager answers.
        chatManager.getConversation(getIntent().getStringExtra(INTENT_EXTRA_CONVERSATION), new Function1<Result<? extends ChatConversation>, Unit>() {
            @Override
            public Unit invoke(Result<? extends ChatConversation> chatConversationResult) {
                // Any result other than Result.Success is dropped, so onConversationReady is not
                // called for a failed load.
                if(chatConversationResult instanceof Result.Success){
                    final ChatConversation conversation = (ChatConversation) ((Result.Success) chatConversationResult).getData();
                    // Branches on the conversation's current notification state, so one button
                    // both mutes and unmutes. It casts the clicked view to TextView, so it must be
                    // attached to a TextView.
                    final View.OnClickListener onNotificationsButtonClickListener = new View.OnClickListener() {
                        @Override
                        public void onClick(final View v) {
                            if (ConversationUtils.INSTANCE.getNotificationEnabled(conversation)) {
                                // Muting offers the notifications_array choices. Whichever is
                                // picked, disableNotifications receives only the conversation, and
                                // the chosen text is used only as the logged duration.
                                RadioButtonDialogFragment.newInstance(v.getContext(),
                                        R.array.notifications_array,
                                        new SingleSelectionDialogFragment.OnItemSelectedListener() {
                                            @Override
                                            public void onItemSelected(String item, int selectedPosition) {
                                               ConversationUtils.INSTANCE.disableNotifications(conversation);

                                                // Group conversations are logged as "group" and
                                                // every other type as "1to1".
                                                FirebaseManager.getInstance().logEvent("tap_chat_settings_mute",
                                                        "type",
                                                        conversation.getType() == ChatConversation.ChatType.GROUP ?
                                                                "group" : "1to1",
                                                        "duration",
                                                        item);

                                                ((TextView) v).setText(getNotificationsText(false, true));
                                                // Tells the launching screen the mute state changed.
                                                // A later confirmed deleteChat replaces this with
                                                // RESULT_CODE_HIDE, since only the last setResult
                                                // counts.
                                                setResult(ChatActivity.RESULT_MUTE_CHANGED);
                                            }
                                        },
                                        0,
                                        getString(R.string.mute_notifications_conversation)).show(getSupportFragmentManager(), "stringPicker");
                            } else {
                                // Unmuting asks for confirmation first; only the enable action
                                // changes the state, the label and the result.
                                DialogHelper.createTwoActionDialog(v.getContext(),
                                        getString(R.string.are_you_sure),
                                        getString(R.string.message_notification_confirmation),
                                        R.string.enable,
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                ConversationUtils.INSTANCE.enableNotifications(conversation);

                                                FirebaseManager.getInstance().logEvent("tap_chat_settings_mute",
                                                        "type",
                                                        conversation.getType() == ChatConversation.ChatType.GROUP ?
                                                                "group" : "1to1",
                                                        "duration",
                                                        "unmute");

                                                ((TextView) v).setText(getNotificationsText(true, true));
                                                setResult(ChatActivity.RESULT_MUTE_CHANGED);
                                            }
                                        },
                                        R.string.cancel);

                            }
                        }
                    };
                    onConversationReady(conversation, onNotificationsButtonClickListener);
                }
                // Returns null in place of the Unit value that Function1 requires.
                return null;
            }
        });
    }

    /**
     * injects the dependencies and creates the chat settings activity
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        // Fields are injected before the superclass's creation work runs.
        MelleRoApplication.getAppComponent().inject(this);
        super.onCreate(savedInstanceState, persistentState);
    }

    /**
     * builds the notifications label showing whether notifications are on or off
     * @return spannable string
     */
    protected Spannable getNotificationsText(boolean notificationsOn, boolean highlighted) {
        final String prefix = getString(R.string.settings_notifications);
        // Builds a two-line label: the notifications title, a newline, then the on or off word.
        // With a 13-character prefix and a 2-character state word, s has 16 characters. The title
        // spans 0 to 13 and the state spans 14 to 16, so the newline at index 13 gets neither
        // typeface nor colour.
        String s = prefix + "\n" + (notificationsOn ? getString(R.string.on) : getString(R.string.settings_off));

        Spannable spannable = new SpannableString(s);
        spannable.setSpan(new TypefaceSpan(this, R.string.roboto_regular, R.dimen.text_subheading), 0, prefix.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // SPAN_EXCLUSIVE_INCLUSIVE keeps text inserted at the state's start out of this span, but
        // lets text appended at the end inherit it.
        spannable.setSpan(new TypefaceSpan(this, R.string.roboto_regular, R.dimen.text_body), prefix.length() + 1, s.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // When highlighted, the title is black and the state uses medium_text; otherwise both use
        // light_text.
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, highlighted ? R.color.black : R.color.light_text)),
                0, prefix.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, highlighted ? R.color.medium_text : R.color.light_text)),
                prefix.length() + 1, s.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannable;
    }

    /**
     * Nothing is deleted or hidden here. Confirming only sets RESULT_CODE_HIDE and closes the
     * screen, so the result code is all that reports the choice.
     */
    protected void deleteChat(Context context) {
        DialogHelper.createTwoActionDialog(context,
                context.getString(R.string.are_you_sure),
                context.getString(R.string.conversation_delete_confirmation),
                R.string.hide,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        setResult(ChatActivity.RESULT_CODE_HIDE);
                        finish();
                    }
                },
                R.string.cancel);
    }

    /**
     * Called once for each successful getConversation load, with the listener the subclass should
     * attach to its notifications TextView.
     */
    public abstract void onConversationReady(ChatConversation chatConversation, View.OnClickListener onNotificationsButtonClickListener);

}
