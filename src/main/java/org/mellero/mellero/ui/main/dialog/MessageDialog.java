/*
 * Builds the app's popup from a flag and either a quote or a check-in streak, with chained setters
 * to change the title, image and button text afterwards. Each constructor first fills the two
 * repository fields through the user component, then calls initializeViews. That method sets the
 * layout, picks the title, message and button text by flag, and wires both buttons. The progress
 * button checks the network and logs an event. It then either switches MainActivity to fragment 0
 * or opens a placeholder screen, while the other button acts through the hosting MainActivity.
 */
package org.mellero.mellero.ui.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import javax.inject.Inject;

import org.mellero.mellero.R;
import org.mellero.mellero.data.model.profilemodel.User;
import org.mellero.mellero.data.repositiories.SubscriptionRepository;
import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.networking.analytics.FirebaseManager;
import org.mellero.mellero.shared.datalayer.ChangeListener;
import org.mellero.mellero.ui.main.MainActivity;
import org.mellero.mellero.ui.main.profile.progress.ProgressPlaceholderActivity;
import org.mellero.mellero.util.NetworkUtils;
import org.mellero.mellero.util.WidgetHelper;

/**
 * Popup for either a check-in level-up or a motivational quote, chosen by the flag. Both buttons
 * can show a page of MainActivity's home tab.
 */
public class MessageDialog extends Dialog {

    public static final String IS_PROGRESS = "isProgress";
    public static final String PROGRESS_BUNDLE = "progressBundle";

    private TextView mTitleView;
    private ImageView mDialogImage;
    private TextView mPositiveButton;
    private RequestManager mRequestManager;

    /**
     * Used only for the "checkInStreak" flag and left at 0 by the quote constructor.
     */
    private int mCheckInStreak;
    private String mFlag;
    /**
     * HTML text shown for the two motivational flags and left null by the streak constructor.
     */
    private String mQuoteMessage;
    private Context context;

    @Inject
    SubscriptionRepository subscriptionRepository;

    @Inject
    UserRepository userRepository;

    public MessageDialog(Context context, String flag, String quoteMessage) {
        super(context);
        // Injection happens before initializeViews, so both repositories are set before any click
        // handler can use them.
        MelleRoApplication
                .getUserComponent()
                .inject(this);
        mFlag = flag;
        this.context = context;
        mQuoteMessage = quoteMessage;
        initializeViews();
    }

    public MessageDialog(Context context, String flag, int checkInStreak) {
        super(context);
        MelleRoApplication
                .getUserComponent()
                .inject(this);
        mFlag = flag;
        this.context = context;
        mCheckInStreak = checkInStreak;
        initializeViews();
    }

    private void initializeViews() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_popup);

        mRequestManager = Glide.with(getContext().getApplicationContext());

        TextView progressButton = findViewById(R.id.popup_button_progress);
        TextView popupMessage;
        String positiveText = "";
        String title = "";

        mTitleView = findViewById(R.id.popup_title);
        mDialogImage = findViewById(R.id.popup_image);

        // A flag other than the three handled here leaves the message unset and the title and
        // button text empty.
        if (mFlag.equals("checkInStreak")) {
            title = getContext().getString(R.string.level_up);
            popupMessage = findViewById(R.id.popup_message);
            // The plural form is picked by the streak, which is also a format argument next to the
            // stored achievement level plus one; level 2 with a streak of 5, for example, puts 3
            // and 5 into the text.
            popupMessage.setText(Html.fromHtml(getContext().getResources().getQuantityString(R.plurals.checkin_level_up_popup, mCheckInStreak, MelleRoApplication.sDataManager.getAchievement().level + 1, mCheckInStreak)));
            positiveText = getContext().getString(R.string.keep_it_up_button);
        } else if (mFlag.equals("motivationalMessage") || mFlag.equals("motivationalMessageAffiliate")) {
            popupMessage = findViewById(R.id.popup_message);
            // The movement method makes links inside the HTML quote tappable.
            popupMessage.setMovementMethod(LinkMovementMethod.getInstance());
            popupMessage.setText(Html.fromHtml(mQuoteMessage));
            positiveText = getContext().getString(R.string.keep_it_up);
            // The motivational title is hidden here, and setTitle can show one again.
            mTitleView.setVisibility(View.GONE);
        }

        // Affiliate quotes get no progress button at all.
        if (mFlag.equals("motivationalMessageAffiliate")) {
            progressButton.setVisibility(View.GONE);
        }

        mTitleView.setText(title);


        progressButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a network only a snackbar is shown, and the dialog stays open.
                if (NetworkUtils.isNetworkAvailable(v.getContext())) {
                    FirebaseManager.getInstance().logEvent("view_progress", "source", "message_dialog");
                    if (subscriptionRepository.isProgressAvailable()) {
                        // If no user is loaded yet, it is fetched first and the switch to fragment
                        // 0 happens in the callback; a failed fetch shows a toast instead.
                        if (userRepository.getUser() == null) {
                            userRepository.getUser(new ChangeListener<User>() {
                                @Override
                                public void onChange(User data) {
                                    if (context instanceof MainActivity) {
                                        ((MainActivity) context).changeFragment(0);
                                    }
                                }

                                @Override
                                public void onError(Exception error) {
                                    Toast.makeText(context, context.getResources().getString(R.string.unfortunate_error_content), Toast.LENGTH_SHORT).show();
                                }
                            });
                        } else {
                            if (context instanceof MainActivity) {
                                ((MainActivity) context).changeFragment(0);
                            }
                        }
                    } else {
                        // Without progress access, ProgressPlaceholderActivity is opened instead
                        // of switching fragments.
                        v.getContext().startActivity(ProgressPlaceholderActivity.getStartIntent(v.getContext(), 0));
                    }
                    // Dismisses right after starting the work, so when a user fetch is pending the
                    // dialog closes before its callback runs.
                    MessageDialog.this.dismiss();
                } else {
                    WidgetHelper.setupSnackbar(v, v.getContext().getString(R.string.no_internet_connection)).show();
                }
            }
        });

        mPositiveButton = findViewById(R.id.popup_button);
        mPositiveButton.setText(positiveText);
        mPositiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only acts when hosted in MainActivity with tab 0 last selected: it shows the
                // home tab's feed page and cancels. Otherwise the click does nothing and the dialog
                // stays open.
                if (context instanceof MainActivity) {
                    if (((MainActivity) context).getLastSelectedTab() == 0) {
                        ((MainActivity) context).changeFragment(1);
                        MessageDialog.this.cancel();
                    }
                }
            }
        });
    }

    public MessageDialog setTitle(String newTitle) {
        // A null or empty title changes nothing, so a hidden title stays hidden.
        if (!TextUtils.isEmpty(newTitle)) {
            mTitleView.setText(newTitle);
            mTitleView.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public MessageDialog setImage(String newImageUrl) {
        // Loads through the Glide manager bound to the application context; a null URL keeps the
        // image from the layout.
        if (newImageUrl != null) {
            mRequestManager.load(newImageUrl).into(mDialogImage);
        }
        return this;
    }

    public MessageDialog setPositiveActionText(String actionText) {
        // Replaces the button text chosen by flag in initializeViews.
        mPositiveButton.setText(actionText);
        return this;
    }
}
