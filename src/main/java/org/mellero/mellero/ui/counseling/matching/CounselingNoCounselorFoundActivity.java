/*
 * Shows the dead-end screen reached when matching finds no counselor. It logs a view event, shows
 * the layout and offers an OK menu item. The up arrow, OK and the back key all log the same close
 * event and open MainActivity. The repository is injected before super.onCreate, so isTrialExpired
 * can be read safely in every later step.
 */
package org.mellero.mellero.ui.counseling.matching;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;

import javax.inject.Inject;

import org.mellero.mellero.R;
import org.mellero.mellero.data.repositiories.CounselingPreferencesRepository;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.feature.shared.CounselingFlowActivity;
import org.mellero.mellero.networking.analytics.FirebaseManager;
import org.mellero.mellero.ui.main.MainActivity;

public class CounselingNoCounselorFoundActivity extends CounselingFlowActivity
{
    @Inject
    CounselingPreferencesRepository counselingPreferencesRepository;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Must run before the isTrialExpired read below, otherwise counselingPreferencesRepository
        // is still null.
        MelleRoApplication.getUserComponent().inject(this);

        super.onCreate(savedInstanceState);

        String breadcrumbEvent;

        // An expired trial logs "view_no_match_found_screen"; otherwise the "_trial" event is
        // logged.
        if (counselingPreferencesRepository.isTrialExpired)
        {
            breadcrumbEvent = "view_no_match_found_screen";
        }
        else
        {
            breadcrumbEvent = "view_no_match_found_screen_trial";
        }

        FirebaseManager.getInstance().logEvent(breadcrumbEvent);

        DataBindingUtil.setContentView(this, R.layout.counseling_no_counselor_found_activity);
        initActionBar(R.id.toolbar, true);
        setTitle(R.string.counseling_matching_title);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.ok, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            // The up arrow and the OK item fall through to the same handling.
            case android.R.id.home:
            case R.id.ok:
                String action;

                if (counselingPreferencesRepository.isTrialExpired)
                {
                    action = "tap_close_no_match_found";
                }
                else
                {
                    action = "tap_close_no_match_found_trial";
                }

                FirebaseManager.getInstance().logEvent(action);

                // Opens MainActivity with false; this activity is not finished here.
                startActivity(MainActivity.getStartIntent(this, false));

                return true;
        }

        // Any other menu item goes to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed()
    {
        String action;

        if (counselingPreferencesRepository.isTrialExpired)
        {
            action = "tap_close_no_match_found";
        }
        else
        {
            action = "tap_close_no_match_found_trial";
        }

        FirebaseManager.getInstance().logEvent(action);

        // super.onBackPressed is not called, so back does not close this screen by default. It
        // only logs and opens MainActivity, matching the OK path.
        startActivity(MainActivity.getStartIntent(this, false));
    }
}
