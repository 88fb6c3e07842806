/*
 * Lets the user pick a rematch priority, soonest available or next best match, and then request a
 * new counselor. The rematch menu item stays disabled until a radio button is checked. Choosing it
 * logs events and sets the state layout to 2 while the repository call runs. If no counselor comes
 * back, it opens RecommendedCounselorsActivity and restores state 0. Otherwise it shows the
 * found-counselor dialog and opens the profile after the countdown. Errors go to onServerError,
 * which also restores state 0. Each event name gets a "_trial" suffix whenever the trial has not
 * expired.
 */
package org.mellero.mellero.ui.counseling.matching;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;

import javax.inject.Inject;

import org.mellero.mellero.CounselingRematchBinding;
import org.mellero.mellero.R;
import org.mellero.mellero.data.model.Counselor;
import org.mellero.mellero.data.repositiories.CounselingPreferencesRepository;
import org.mellero.mellero.data.repositiories.CounselorRepository;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.feature.shared.CounselingFlowActivity;
import org.mellero.mellero.networking.RequestCallback;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.networking.analytics.FirebaseManager;
import org.mellero.mellero.shared.datalayer.ChangeListener;
import org.mellero.mellero.ui.counseling.counselor.CounselorProfileActivity;

public class CounselingRematchActivity extends CounselingFlowActivity
{
    /**
     * Kept as a field because onPrepareOptionsMenu and the repository callbacks read the radio
     * group and state layout after onCreate returns.
     */
    private CounselingRematchBinding binding;
    /**
     * Set each time a counselor is found and dismissed in onStop if still showing.
     */
    private CounselingFoundCounselorDialog dialog;

    @Inject
    CounselorRepository counselorRepository;

    @Inject
    CounselingPreferencesRepository counselingPreferencesRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Injection must precede the isTrialExpired read a few lines down.
        MelleRoApplication.getUserComponent().inject(this);

        super.onCreate(savedInstanceState);

        String action;

        if (counselingPreferencesRepository.isTrialExpired)
        {
            action = "view_rematch";
        }
        else
        {
            action = "view_rematch_trial";
        }

        FirebaseManager.getInstance().logEvent(action);

        binding = DataBindingUtil.setContentView(this, R.layout.counseling_rematch_activity);

        initActionBar(R.id.toolbar, true);
        setTitle(R.string.counseling_rematch);

        // State 0 is the idle state, restored after every request ends. State 2 is set while a
        // request runs.
        binding.stateLayout.setState(0);

        // The first selection invalidates the menu so onPrepareOptionsMenu runs again and enables
        // rematch. The user cannot uncheck a radio button by tapping, so the enabled state never
        // needs updating again and the listener removes itself.
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i)
            {
                invalidateOptionsMenu();
                binding.radioGroup.setOnCheckedChangeListener(null);
            }
        });
    }

    @Override
    protected void onStop()
    {
        super.onStop();

        if (dialog != null && dialog.isShowing())
        {
            dialog.dismiss();
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu)
    {
        // getCheckedRadioButtonId returns -1 when nothing is checked, which keeps rematch
        // disabled. findItem assumes R.menu.rematch was inflated in onCreateOptionsMenu.
        menu.findItem(R.id.rematch).setEnabled(binding.radioGroup.getCheckedRadioButtonId() != -1);

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.rematch, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case android.R.id.home:
                // Declared inside the home case but still in scope for the rematch case. Java
                // allows this, and every path assigns it before use.
                String breadCrumbEvent;

                if (counselingPreferencesRepository.isTrialExpired)
                {
                    breadCrumbEvent = "tap_back_rematch";
                }
                else
                {
                    breadCrumbEvent = "tap_back_rematch_trial";
                }

                FirebaseManager.getInstance().logEvent(breadCrumbEvent);
                finish();

                return true;

            case R.id.rematch:
                if (counselingPreferencesRepository.isTrialExpired)
                {
                    breadCrumbEvent = "tap_rematch_on_rematch_screen";
                }
                else
                {
                    breadCrumbEvent = "tap_rematch_on_rematch_screen_trial";
                }

                FirebaseManager.getInstance().logEvent(breadCrumbEvent);

                // Only the soonest_available button picks that path. Any other checked id counts
                // as next best match.
                boolean soonestAvailable = binding.radioGroup.getCheckedRadioButtonId() == R.id.soonest_available;
                String rematchingTypeBreadcrumb = counselingPreferencesRepository.isTrialExpired ? "select_rematching_priorities" : "select_rematching_priorities_trial";
                // The chosen priority is logged as a parameter value under a trial-dependent event
                // name.
                FirebaseManager.getInstance().logEvent(rematchingTypeBreadcrumb, soonestAvailable ? "soonest_available" : "next_best_match");
                // Switches to the busy state before the request so the idle layout is hidden until
                // a callback restores it.
                binding.stateLayout.setState(2);

                if (soonestAvailable)
                {
                    counselorRepository.getSoonestAvailable(new ChangeListener<Counselor>()
                    {
                        @Override
                        public void onChange(final Counselor counselor)
                        {
                            // A null counselor means nothing matched, so the user is sent to the
                            // recommended list. The state is reset so this screen is usable if
                            // they come back.
                            if (counselor == null)
                            {
                                startActivity(RecommendedCounselorsActivity.getStartIntent(CounselingRematchActivity.this, 1));
                                binding.stateLayout.setState(0);
                            }
                            else if (!isFinishing())
                            {
                                dialog = new CounselingFoundCounselorDialog(CounselingRematchActivity.this, counselor);
                                dialog.show(new CounselingFoundCounselorDialog.CounterFinishedListener()
                                {
                                    @Override
                                    public void onCounterFinished()
                                    {
                                        // Finishing after starting the profile removes the rematch
                                        // screen from the back stack.
                                        startActivity(CounselorProfileActivity.getStartIntent(CounselingRematchActivity.this,
                                                counselor,
                                                1));
                                        finish();
                                    }
                                });
                            }
                        }

                        @Override
                        public void onError(Exception exception)
                        {
                            binding.stateLayout.setState(0);
                            // The cast requires the repository to report errors as
                            // ServerErrorException; any other exception type would throw
                            // ClassCastException here. Passing false asks the base handler not to
                            // show its dialog.
                            CounselingRematchActivity.this.onServerError(null, (ServerErrorException) exception, false);
                        }
                    });
                }
                else
                {
                    counselorRepository.getBestMatch(new ChangeListener<Counselor>()
                    {
                        @Override
                        public void onChange(final Counselor counselor)
                        {
                            if (counselor == null)
                            {
                                // Same flow as the soonest-available branch. It differs only in
                                // the repository call and in passing 0 instead of 1 to the
                                // recommended list.
                                startActivity(RecommendedCounselorsActivity.getStartIntent(CounselingRematchActivity.this, 0));
                                binding.stateLayout.setState(0);
                            }
                            else if (!isFinishing())
                            {
                                dialog = new CounselingFoundCounselorDialog(CounselingRematchActivity.this, counselor);
                                dialog.show(new CounselingFoundCounselorDialog.CounterFinishedListener()
                                {
                                    @Override
                                    public void onCounterFinished()
                                    {
                                        startActivity(CounselorProfileActivity.getStartIntent(CounselingRematchActivity.this,
                                                counselor,
                                                1));
                                        finish();
                                    }
                                });
                            }
                        }

                        @Override
                        public void onError(Exception exception)
                        {
                            binding.stateLayout.setState(0);
                            CounselingRematchActivity.this.onServerError(null, (ServerErrorException) exception, false);
                        }
                    });
                }

                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed()
    {
        // The default back handling finishes the activity, and the log call below still runs in
        // this same call.
        super.onBackPressed();

        String action;

        if (counselingPreferencesRepository.isTrialExpired)
        {
            action = "tap_back_rematch";
        }
        else
        {
            action = "tap_back_rematch_trial";
        }

        FirebaseManager.getInstance().logEvent(action);
    }

    @Override
    public void onServerError(RequestCallback callback, ServerErrorException exception, boolean showDialog)
    {
        // The base class handles the error first; resetting to state 0 afterwards returns the
        // layout to idle for any caller, not only the rematch callbacks.
        super.onServerError(callback, exception, showDialog);

        binding.stateLayout.setState(0);
    }
}
