/*
 * Lets the user switch motivational messages on or off as a whole, and pick the general, Christian
 * and affiliate message kinds beneath that master switch. Each switch state is read from and
 * written to preferences under the current layer id plus a fixed suffix, and turning the master
 * off disables the other three switches. While the activity is started it observes the shared
 * DataManager and reloads the selected affiliates whenever an affiliate update code arrives.
 * Leaving by back or up always returns RESULT_OK, so the caller rereads the master switch.
 */
package org.mellero.mellero.ui.settings.notification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

import org.mellero.mellero.R;
import org.mellero.mellero.data.model.Affiliate;
import org.mellero.mellero.data.repositiories.AffiliateRepository;
import org.mellero.mellero.data.storage.DataManager;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.shared.datalayer.ChangeListener;
import org.mellero.mellero.ui.BaseActivity;
import org.mellero.mellero.ui.settings.affiliates.AffiliateView;

public class MotivationalMessagesActivity extends BaseActivity implements Observer {
    /**
     * Request code SettingsNotificationsActivity uses to start this screen and to recognise its
     * result.
     */
    public static final int MOTIVATIONAL_REQUEST_CODE = 212;
    private View mMotivationalMessages;
    private View mGeneralMessages;
    private View mChristianMessages;
    /**
     * Mirror of each switch's last saved value; the listeners flip these by hand instead of
     * reading isChecked.
     */
    private boolean mMotivationalMessagesState;
    private boolean mGeneralMessagesState;
    private boolean mChristianMessagesState;
    private SwitchCompat mMotivationalMessagesStateSwitch,mGeneralMessagesStateSwitch,mChristianMessagesStateSwitch;
    private AffiliateView mAffiliateMessages;

    @Inject
    AffiliateRepository affiliateRepository;

    @Inject
    SharedPreferencesManager sharedPreferencesManager;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, MotivationalMessagesActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MelleRoApplication.getUserComponent().inject(this);
        setContentView(R.layout.activity_motivational_messages);
        initActionBar(R.id.settings_toolbar, true);
        setTitle("Motivational messages");

        // Master switch defaults to on when no value is stored for the current layer id.
        mMotivationalMessagesState= SharedPreferencesManager.getSharedInstance().getBoolean(sharedPreferencesManager.getCurrentIdForLayer()+"quoteSwitch",true);
        mMotivationalMessages = findViewById(R.id.settings_motivational_messages);
        mGeneralMessagesStateSwitch = findViewById(R.id.settings_general_messages_switch);
        mChristianMessagesStateSwitch = findViewById(R.id.settings_christian_messages_switch);
        mAffiliateMessages = findViewById(R.id.settings_affiliate_messages);

        mMotivationalMessages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets the switch to the opposite of the saved state and shows on or off from the
                // switch's new checked value; the switch listener below runs this again before
                // flipping the state, and that second setChecked is a no-op because the switch
                // already holds that value.
                mMotivationalMessagesStateSwitch.setChecked(!mMotivationalMessagesState);
                ((TextView)findViewById(R.id.motivational_messages_text)).setText(mMotivationalMessagesStateSwitch.isChecked() ? R.string.settings_on : R.string.settings_off);
            }
        });

        // Looked up only after the row listener above is attached; that listener reads this field
        // only when clicked, which is after onCreate has finished.
        mMotivationalMessagesStateSwitch = findViewById(R.id.settings_motivational_messages_switch);
        mMotivationalMessagesStateSwitch.setChecked(mMotivationalMessagesState);
        mMotivationalMessagesStateSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Must run before the state flips: the row click sets the switch to !state, which
                // then equals the new checked value, so the on or off label is updated and no
                // second change event fires.
                mMotivationalMessages.performClick();
                mMotivationalMessagesState = !mMotivationalMessagesState;
                // Child switches follow the master: with it off, the general and Christian rows
                // ignore clicks because their switches report disabled.
                mGeneralMessagesStateSwitch.setEnabled(mMotivationalMessagesState);
                mChristianMessagesStateSwitch.setEnabled(mMotivationalMessagesState);
                mAffiliateMessages.setSwitchEnabled(mMotivationalMessagesState);
                sharedPreferencesManager.putBoolean(sharedPreferencesManager.getCurrentIdForLayer() + "quoteSwitch",mMotivationalMessagesState);
            }
        });

        mGeneralMessages = findViewById(R.id.settings_general_messages);
        mGeneralMessages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks on the row are ignored while the master switch has this switch disabled.
                if (mGeneralMessagesStateSwitch.isEnabled())
                mGeneralMessagesStateSwitch.setChecked(!mGeneralMessagesState);
            }
        });

        // General messages default to on when no value is stored.
        mGeneralMessagesState= sharedPreferencesManager.getBoolean(sharedPreferencesManager.getCurrentIdForLayer() + "generalQuoteSwitch",true);
        mGeneralMessagesStateSwitch.setChecked(mGeneralMessagesState);
        mGeneralMessagesStateSwitch.setEnabled(mMotivationalMessagesState);
        mGeneralMessagesStateSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Same order as the master listener: the click must happen while the state still
                // holds the old value so setChecked(!state) matches and does not fire again.
                mGeneralMessages.performClick();
                mGeneralMessagesState = !mGeneralMessagesState;
                sharedPreferencesManager.putBoolean(sharedPreferencesManager.getCurrentIdForLayer() + "generalQuoteSwitch",mGeneralMessagesState);
            }
        });



        mChristianMessages = findViewById(R.id.settings_christian_messages);
        // The row is hidden, yet its switch is still loaded and enabled from preferences below.
        mChristianMessages.setVisibility(View.GONE);
        mChristianMessages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mChristianMessagesStateSwitch.isEnabled())
                mChristianMessagesStateSwitch.setChecked(!mChristianMessagesState);
            }
        });
        // Christian messages are the only kind that defaults to off.
        mChristianMessagesState= SharedPreferencesManager.getSharedInstance().getBoolean(sharedPreferencesManager.getCurrentIdForLayer() + "christianQuoteSwitch",false);
        mChristianMessagesStateSwitch.setChecked(mChristianMessagesState);
        mChristianMessagesStateSwitch.setEnabled(mMotivationalMessagesState);
        mChristianMessagesStateSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mChristianMessages.performClick();
                mChristianMessagesState = !mChristianMessagesState;
                sharedPreferencesManager.putBoolean(sharedPreferencesManager.getCurrentIdForLayer() + "christianQuoteSwitch",mChristianMessagesState);
            }
        });

        // Affiliate messages default to on; the switch follows the master switch's enabled state
        // like the other two.
        mAffiliateMessages.setChecked(SharedPreferencesManager.getSharedInstance().getBoolean(sharedPreferencesManager.getCurrentIdForLayer() + "affiliateMessages",true));
        mAffiliateMessages.setSwitchEnabled(mMotivationalMessagesState);
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Registration is kept between onStart and onStop so updates arrive only while the screen
        // is started.
        MelleRoApplication.sDataManager.addObserver(this);
        // Reloads on every start, so affiliates picked on another screen show up on return.
        getChosenAffiliates();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Paired with addObserver in onStart; without it DataManager would keep a reference to the
        // stopped activity.
        MelleRoApplication.sDataManager.deleteObserver(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The caller acts only on RESULT_OK, so both exit paths set it before finishing.
        setResult(RESULT_OK);
        finish();

        return true;
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        super.onBackPressed();
    }


    /**
     * Fetches the affiliate list, keeps only the entries marked selected, stores that subset in
     * DataManager and shows it in the affiliate view.
     */
    private void getChosenAffiliates() {
        affiliateRepository.getAffiliateList(new ChangeListener<List<Affiliate>>() {
            @Override
            public void onChange(List<Affiliate> affiliateList) {
                List<Affiliate> chosenAffiliates = new ArrayList<>();
                for (Affiliate affiliate : affiliateList) {
                    // Example: three affiliates with only the second selected give a one-item
                    // list.
                    if (affiliate.selected)
                        chosenAffiliates.add(affiliate);
                }
                // Both saving and display are skipped when the view is null.
                if (null != mAffiliateMessages) {
                    MelleRoApplication.sDataManager.saveAffiliates(chosenAffiliates);
                    mAffiliateMessages.setAffiliatesFromList(chosenAffiliates);
                }
            }

            @Override
            public void onError(Exception e) {
                // Only server errors reach the shared error handler; any other exception is
                // dropped silently.
                if (e instanceof ServerErrorException)
                    onServerError(null, (ServerErrorException) e, false);
            }
        });
    }

    @Override
    public void update(Observable o, Object arg) {
        // The argument must be an Integer update code; codes other than the affiliate one are
        // ignored.
        int code = (int) arg;
        switch (code) {
            // affiliates need to be reloaded
            case DataManager.AFFILIATE_MESSAGES_UPDATE:
                getChosenAffiliates();
                break;
        }
    }
}
