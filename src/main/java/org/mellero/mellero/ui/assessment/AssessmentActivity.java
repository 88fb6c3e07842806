/*
 * Runs the three-page assessment flow in a view pager and sends the result. A single mover button
 * either advances the page or, on the last page, checks validity. If the answers are valid, it
 * gathers each page's answers into an Assessment through the pager adapter, logs them and posts
 * them as a CheckinAssessment. Once the server accepts it, the activity stores a completion status
 * and refreshes the user details. Only then does it open PostAssessmentActivity in create mode and
 * finish. The back key steps the pager backwards and finishes on the first page.
 */
package org.mellero.mellero.ui.assessment;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.mellero.mellero.R;
import org.mellero.mellero.data.model.Assessment;
import org.mellero.mellero.data.model.CheckinAssessment;
import org.mellero.mellero.data.model.profilemodel.UserDetail;
import org.mellero.mellero.data.repositiories.UserDetailRepository;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.databinding.AssessmentActivityBinding;
import org.mellero.mellero.networking.RequestCallback;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.networking.analytics.FirebaseManager;
import org.mellero.mellero.networking.user.UserService;
import org.mellero.mellero.shared.datalayer.ChangeListener;
import org.mellero.mellero.ui.BaseActivity;
import org.mellero.mellero.ui.authentication.RegistrationActivity;
import org.mellero.mellero.util.WidgetHelper;

import retrofit2.Response;

public class AssessmentActivity extends BaseActivity {

    /**
     * Results of AssessmentPagerAdapter.getValidity; the mover's click handler maps each one to
     * submission or to a snackbar message.
     */
    public static final int ASSESSMENT_VALID = 0;
    public static final int SELF_DESCRIPTION_NOT_VALID = 1;
    public static final int ACT_OUT_TIME_NOT_VALID = 2;
    /**
     * With three pages, a limit of three keeps every page's fragment in range of the current one,
     * so each keeps its view and binding when populateAssessmentStepLists reads them.
     */
    private static final int NUMBER_OF_OFFSCREEN_PAGES = 3;
    private AssessmentActivityBinding binding;
    /**
     * Filled by the user component's inject call in onCreate; these fields cannot be used before
     * it.
     */
    @Inject
    ServiceGenerator serviceGenerator;
    @Inject
    SharedPreferencesManager sharedPreferencesManager;
    @Inject
    UserDetailRepository userDetailRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection comes before any use of the injected fields, including
        // sharedPreferencesManager in onCreateOptionsMenu.
        MelleRoApplication.getUserComponent().inject(this);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_assessment);

        initActionBar(binding.assessmentToolbar, true);

        // Pages are moved in code, by the mover button and by onBackPressed.
        binding.assessmentViewpager.setSwipeEnabled(false);
        binding.assessmentViewpager.setAdapter(new AssessmentPagerAdapter(getSupportFragmentManager()));
        binding.assessmentViewpager.setOffscreenPageLimit(NUMBER_OF_OFFSCREEN_PAGES);

        binding.assessmentViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                //Do nothing
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                //Do nothing
            }

            // Only the last page labels the button show_results; positions outside the three cases
            // leave the text unchanged.
            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case AssessmentPagerAdapter.POSITION_SELF_DESCRIPTION:
                        binding.assessmentMover.setText(getString(R.string.next));
                        break;
                    case AssessmentPagerAdapter.POSITION_SITUATION_DESCRIPTION:
                        binding.assessmentMover.setText(getString(R.string.next));
                        break;
                    case AssessmentPagerAdapter.POSITION_ACT_OUT_TIME:
                        binding.assessmentMover.setText(getString(R.string.show_results));
                        break;
                }
            }
        });
        binding.assessmentMover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentPosition = binding.assessmentViewpager.getCurrentItem();
                switch (currentPosition) {
                    case AssessmentPagerAdapter.POSITION_SELF_DESCRIPTION:
                    case AssessmentPagerAdapter.POSITION_SITUATION_DESCRIPTION:
                        // The logged step number is one-based, e.g. position 0 is logged as step
                        // 1.
                        FirebaseManager.getInstance().logEvent("tap_assessment_next",
                                "step", currentPosition + 1);
                        binding.assessmentViewpager.setCurrentItem(++currentPosition);
                        break;
                    case AssessmentPagerAdapter.POSITION_ACT_OUT_TIME:
                        // The adapter is read back from the pager and cast, since getValidity and
                        // populateAssessmentStepLists exist only on AssessmentPagerAdapter.
                        int assessmentValidity = ((AssessmentPagerAdapter) (binding.assessmentViewpager.getAdapter())).getValidity();
                        if (assessmentValidity == ASSESSMENT_VALID) {
                            Assessment assessment = new Assessment();
                            ((AssessmentPagerAdapter)(binding.assessmentViewpager.getAdapter())).populateAssessmentStepLists(assessment);
                            // The act-out labels are copied into a new ArrayList for the analytics
                            // call; the other two steps are passed as they are.
                            List<String> actOutTimeString = new ArrayList<>();
                            actOutTimeString.addAll(assessment.assessmentStepActOutTime);
                            FirebaseManager.getInstance().logEvent("tap_show_results",
                                    "step 1", assessment.assessmentStepSelfDescription,
                                    "step 2", assessment.assessmentStepSituationDescription,
                                    "step 3", actOutTimeString);

                            // enqueue returns at once; the rest of the flow, including navigation,
                            // happens only in the callbacks below.
                            serviceGenerator.createService(UserService.class).createAssessment(getCheckInAssessment(assessment), false).enqueue(new RequestCallback<ResponseBody>() {
                                @Override
                                public void onResponse(Response<ResponseBody> response) {
                                    // The key is the current layer id followed by
                                    // assessmentCompletedStatus, so the stored value 11 is kept
                                    // per id.
                                    sharedPreferencesManager.putInt(sharedPreferencesManager.getCurrentIdForLayer() + "assessmentCompletedStatus", 11);

                                    // PostAssessmentActivity starts only after the refresh reports
                                    // a change. On a refresh error, only a ServerErrorException is
                                    // passed on, with null as the first argument, and the activity
                                    // stays open.
                                    userDetailRepository.refreshUserDetails(new ChangeListener<UserDetail>() {
                                        @Override
                                        public void onChange(UserDetail item) {
                                            // The Assessment built above, not the
                                            // CheckinAssessment, is passed on, with
                                            // ASSESSMENT_ACTION_CREATE so the results screen shows
                                            // its keep_going button.
                                            startActivity(PostAssessmentActivity.getStarterIntent(AssessmentActivity.this, assessment, PostAssessmentActivity.ASSESSMENT_ACTION_CREATE));
                                            finish();
                                        }

                                        @Override
                                        public void onError(Exception e) {
                                            if (e instanceof ServerErrorException) {
                                                onServerError(null, (ServerErrorException) e, true);
                                            }
                                        }
                                    });
                                }

                                @Override
                                public void onFailure(ServerErrorException serverErrorException, int errorCode) {
                                    // Here the anonymous RequestCallback itself is passed as the
                                    // first argument.
                                    onServerError(this, serverErrorException, true);
                                }
                            });
                        } else if (assessmentValidity == SELF_DESCRIPTION_NOT_VALID) {
                            WidgetHelper.setupSnackbar(getRootView(), getString(R.string.select_at_least_one_self_description), true).show();
                        } else if (assessmentValidity == ACT_OUT_TIME_NOT_VALID) {
                            WidgetHelper.setupSnackbar(getRootView(), getString(R.string.check_at_least_one_act_out_when), true).show();
                        }
                        break;
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The skip item appears only while no user id is stored.
        if(sharedPreferencesManager.getCurrentUserId() == null) {
            getMenuInflater().inflate(R.menu.skip, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Skip leaves the assessment for registration and finishes this activity, so back does
            // not return to it.
            case R.id.skip:
                Intent intent = new Intent(this, RegistrationActivity.class);
                startActivity(intent);
                finish();
                return true;
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        int currentPosition = binding.assessmentViewpager.getCurrentItem();
        // Pages 1 and 2 step back one page; page 0 and any other position end the activity.
        switch (currentPosition) {
            case AssessmentPagerAdapter.POSITION_SITUATION_DESCRIPTION:
                // Go back to previous step by setting the current item
                binding.assessmentViewpager.setCurrentItem(--currentPosition);
                break;
            case AssessmentPagerAdapter.POSITION_ACT_OUT_TIME:
                binding.assessmentViewpager.setCurrentItem(--currentPosition);
                break;
            case AssessmentPagerAdapter.POSITION_SELF_DESCRIPTION:
            default:
                // On the first page, finish the assessment
                finish();
        }
    }

    /**
     * Copies the four fields one by one; the three lists are assigned by reference, so both
     * objects share the same list instances.
     */
    private CheckinAssessment getCheckInAssessment(Assessment assessment) {
        CheckinAssessment checkinAssessment = new CheckinAssessment();
        checkinAssessment.assessmentStepSelfDescription = assessment.assessmentStepSelfDescription;
        checkinAssessment.assessmentStepSituationDescription = assessment.assessmentStepSituationDescription;
        checkinAssessment.assessmentStepActOutTime = assessment.assessmentStepActOutTime;
        checkinAssessment.period = assessment.period;
        return checkinAssessment;
    }
}
