/*
 * Lets the user pick one or more struggles, configured per caller by an integer "started from"
 * value passed in the launching intent. onCreate turns that value into a set of UI flags, builds
 * the adapter and SelectStrugglesViewModel, and seeds a running selection count. The adapter's
 * selection callback keeps that count current, and onPrepareOptionsMenu uses it to choose which of
 * the done, next and skip items to show. Menu taps either open PrimaryStruggleActivity or ask the
 * view model to save the selection. The view model then calls back into onSuccess, onStateChange
 * or onServerError.
 */
package org.mellero.mellero.ui.struggle;

import static org.mellero.mellero.ui.struggle.SelectStrugglesActivity.StruggleSelectionFrom.*;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.IntDef;
import androidx.databinding.DataBindingUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.mellero.mellero.R;
import org.mellero.mellero.data.model.DeepLinkObject;
import org.mellero.mellero.data.model.Struggle;
import org.mellero.mellero.data.model.profilemodel.User;
import org.mellero.mellero.data.repositiories.CounselingPreferencesRepository;
import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.databinding.SelectStrugglesBinding;
import org.mellero.mellero.feature.shared.CounselingFlowActivity;
import org.mellero.mellero.networking.RequestCallback;
import org.mellero.mellero.networking.ServerErrorCode;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.networking.analytics.FirebaseManager;
import org.mellero.mellero.networking.analytics.IntercomManager;
import org.mellero.mellero.ui.counseling.CounselingAssessment;
import org.mellero.mellero.ui.main.MainActivity;
import org.mellero.mellero.ui.onboarding.CounselingQuestionActivity;
import org.mellero.mellero.ui.onboarding.OnboardingActivity;
import org.mellero.mellero.ui.struggle.primary.PrimaryStruggleActivity;
import org.mellero.mellero.util.WrapContentLinearLayoutManager;

public class SelectStrugglesActivity extends CounselingFlowActivity implements SelectStrugglesViewModel.UpdateStruggleListCallback {

  public static final int REQUEST_STRUGGLE = 23;
  /**
   * Request code for the PrimaryStruggleActivity launch from the complete-profile flow;
   * onActivityResult matches on it to forward that screen's result.
   */
  public static final int REQUEST_PRIMARY_STRUGGLE = 30;
  /**
   * Extra key for the caller value; also written literally as "startedFrom" in one starter intent,
   * so both spellings must stay equal.
   */
  public static final String STARTED_FROM = "startedFrom";
  /**
   * Extra key used both for the incoming selection and for the list returned to callers in result
   * intents.
   */
  public static final String SELECTED_STRUGGLES = "selectedStruggles";
  private SelectStrugglesBinding binding;

  /**
   * Caller value from STARTED_FROM; nearly every method branches on it, so it is fixed once
   * onCreate has run.
   */
  private int from;
  private MultiSelectionAdapter adapter;
  /**
   * Running number of selected struggles, starting from pre-selected ones where enabled; the menu
   * only changes at 0, 1 and 2 or more.
   */
  private int selectionCount;
  /**
   * Taken from the view model in onCreate; logStruggles compares the final selection against it to
   * find deselections.
   */
  private List<Struggle> preSelectedStruggleList;
  /**
   * Comes from the intent, or is created on first "next" in the counselling flows; it carries the
   * selection on to the primary struggle screen.
   */
  private CounselingAssessment assessment;

  private Struggle primaryStruggle;
  private String providerCode;

  @Inject UserRepository userRepository;
  @Inject ServiceGenerator serviceGenerator;
  @Inject SharedPreferencesManager sharedPreferencesManager;
  @Inject CounselingPreferencesRepository counselingPreferencesRepository;

  /**
   * Restricts the int arguments of the starter intents to these constants; with SOURCE retention
   * it is checked only by tooling, not at runtime.
   */
  @IntDef({
          FROM_LAUNCHER, FROM_REGISTRATION, FROM_EDIT, FROM_SETTINGS, FROM_MAIN_SCREEN,
          FROM_COMPLETE_PROFILE, FROM_FILTER, FROM_COUNSELLING, FROM_COUNSELLING_ASSESSMENT, FROM_COUNSELLING_PREFERENCES
  })
  @Retention(RetentionPolicy.SOURCE)
  public @interface StruggleSelectionFrom {
    int FROM_LAUNCHER = 0;
    int FROM_REGISTRATION = 1;
    int FROM_EDIT = 2;
    int FROM_SETTINGS = 3;
    int FROM_MAIN_SCREEN = 4;
    // The values are not in declaration order (FILTER is 5, COMPLETE_PROFILE is 6); only their
    // distinctness matters, since every branch compares them by constant.
    int FROM_COMPLETE_PROFILE = 6;
    int FROM_FILTER = 5;
    int FROM_COUNSELLING = 7;
    int FROM_COUNSELLING_ASSESSMENT = 8;
    int FROM_COUNSELLING_PREFERENCES = 9;
  }

  /**
   * Carries the current primary struggle and selection; onCreate reads neither extra directly.
   */
  public static Intent getStarterIntent(Context context, Struggle primaryStruggle, ArrayList<Struggle> selectedStruggles, @StruggleSelectionFrom int from) {
    return new Intent(context, SelectStrugglesActivity.class)
            .putExtra("primaryStruggle", primaryStruggle)
            .putExtra(SELECTED_STRUGGLES, selectedStruggles)
            .putExtra(STARTED_FROM, from);
  }

  public static Intent getStarterIntent(Context context, ArrayList<Struggle> selectedStruggles, @StruggleSelectionFrom int from) {
    return new Intent(context, SelectStrugglesActivity.class)
            .putExtra(SELECTED_STRUGGLES, selectedStruggles)
            .putExtra(STARTED_FROM, from);
  }

  /**
   * The deep link object is read again when leaving for PrimaryStruggleActivity or
   * CounselingQuestionActivity, which passes it on.
   */
  public static Intent getStarterIntent(Context context, DeepLinkObject deepLinkObject, @StruggleSelectionFrom int from) {
    return new Intent(context, SelectStrugglesActivity.class)
            .putExtra("deepLinkObject", deepLinkObject)
            .putExtra(STARTED_FROM, from);
  }


  public static Intent getStarterIntent(Context context, @StruggleSelectionFrom int from) {
    return new Intent(context, SelectStrugglesActivity.class)
            .putExtra("startedFrom", from);
  }

  /**
   * Used by the counselling flows; onCreate reads the assessment and provider code back out under
   * these same keys.
   */
  public static Intent getStarterIntent(Context context, CounselingAssessment assessment, @StruggleSelectionFrom int from, String providerCode) {
    return new Intent(context, SelectStrugglesActivity.class)
            .putExtra("counselingAssessment", assessment)
            .putExtra("provider_code", providerCode)
            .putExtra(STARTED_FROM, from);
  }



  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    MelleRoApplication.getUserComponent().inject(this);
    assessment = getIntent().getParcelableExtra("counselingAssessment");
    providerCode = getIntent().getStringExtra("provider_code");
    // A missing extra defaults to 0, which is FROM_LAUNCHER.
    from = getIntent().getIntExtra(STARTED_FROM, 0);
    if (from == FROM_MAIN_SCREEN) {
      // Called before setContentView so the inflated views pick up this theme.
      setTheme(R.style.DayTheme_CancelUpIcon);
    }
    if (from == FROM_COUNSELLING_ASSESSMENT || from == FROM_COUNSELLING)
      FirebaseManager.getInstance().logEvent(counselingPreferencesRepository.isTrialExpired ? "view_assessment_1_struggle" : "view_assessment_1_struggle_trial");
    else
      FirebaseManager.getInstance().logEvent("view_add_struggles");
    // Binding is created here, before the switch, because the counselling cases show stepperView
    // and screenDescriptionCounselor through it.
    binding = DataBindingUtil.setContentView(this, R.layout.select_struggles_activity);
    int title;
    boolean isSkipButtonVisible;
    boolean isMultiSelectionEnabled;
    boolean isPreSelectEnabled;
    boolean isScreenDescriptionVisible;

    // Maps each caller to title, multi-selection, pre-selection, description and skip flags;
    // unknown values fall to the launcher settings, which allow single selection only.
    switch (from) {
      case FROM_LAUNCHER:
      default:
        title = R.string.your_struggles;
        isMultiSelectionEnabled = false;
        isPreSelectEnabled = false;
        isScreenDescriptionVisible = true;
        isSkipButtonVisible = false;
        break;

      case FROM_MAIN_SCREEN:
        title = R.string.your_struggles;
        isMultiSelectionEnabled = true;
        isPreSelectEnabled = false;
        isScreenDescriptionVisible = true;
        isSkipButtonVisible = false;
        break;

      case FROM_REGISTRATION:
      case FROM_EDIT:
      case FROM_SETTINGS:
        title = R.string.add_struggles;
        isMultiSelectionEnabled = true;
        isPreSelectEnabled = false;
        isScreenDescriptionVisible = true;
        isSkipButtonVisible = false;
        break;

      case FROM_COMPLETE_PROFILE:
        title = R.string.your_struggles;
        isMultiSelectionEnabled = true;
        isPreSelectEnabled = true;
        isScreenDescriptionVisible = true;
        isSkipButtonVisible = true;
        break;

      case FROM_FILTER:
        title = R.string.your_struggles;
        isMultiSelectionEnabled = true;
        isPreSelectEnabled = false;
        isScreenDescriptionVisible = false;
        isSkipButtonVisible = true;
        break;

      case FROM_COUNSELLING:
      case FROM_COUNSELLING_ASSESSMENT:
      case FROM_COUNSELLING_PREFERENCES:
        title = R.string.struggle_title_get_counselor;
        isMultiSelectionEnabled = true;
        isPreSelectEnabled = true;
        isScreenDescriptionVisible = false;
        isSkipButtonVisible = true;
        binding.stepperView.setVisibility(View.VISIBLE);
        binding.screenDescriptionCounselor.setVisibility(View.VISIBLE);
        break;
    }


    initActionBar(R.id.toolbar, from != FROM_LAUNCHER);
    setTitle(title);

    // Create a new Adapter and bind it to the RecyclerView
    adapter = new MultiSelectionAdapter();
    // The same state value is passed to onStateChange before each save request below.
    binding.stateLayout.setState(2);
    binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
    binding.recyclerView.setAdapter(adapter);
    // Pass Adapter to the viewModel
    binding.setViewModel(new SelectStrugglesViewModel(this, adapter, isMultiSelectionEnabled, isSkipButtonVisible));
    // Read after the view model is built, so whatever it loaded at construction is what this
    // screen keeps.
    primaryStruggle = binding.getViewModel().primaryStruggle;
    preSelectedStruggleList = binding.getViewModel().preSelectedStruggles;


    // Pre-selected struggles count toward the selection, except when filtering
    if (from != FROM_FILTER) {
      // With pre-selection on, e.g. complete profile with 3 pre-selected struggles, the count
      // starts at 3, so the menu shows "next" at once.
      if (isPreSelectEnabled && preSelectedStruggleList != null) {
        selectionCount += preSelectedStruggleList.size();
      }
      invalidateOptionsMenu();
    }
    // Selections come from the adapter, so the count tracks user taps without re-reading the list.
    adapter.setSelectionChangeCallback(new SelectionChange() {
      @Override
      public void onSelectionChanged(boolean selected) {
        if (selected) {
          selectionCount++;
          // Menu visibility only changes between 0, 1 and 2 or more, so only the steps to 1 and to
          // 2 need a redraw; e.g. 2→3 skips it.
          if (selectionCount == 1 || selectionCount == 2) invalidateOptionsMenu();
        } else if (selectionCount > 0) {
          selectionCount--;
          // The > 0 guard keeps the count from going negative; dropping to 1 or 0 crosses a
          // visibility threshold again.
          if (selectionCount == 0 || selectionCount == 1) invalidateOptionsMenu();
        }
      }
    });

    binding.screenDescription.setVisibility(isScreenDescriptionVisible ? View.VISIBLE : View.GONE);

  }

  /**
   * Edit and filter get a menu with just "done"; the rest get the menu holding next, skip and
   * done, which onPrepareOptionsMenu toggles.
   */
  @Override public boolean onCreateOptionsMenu(Menu menu) {
    if (from == FROM_EDIT || from == FROM_FILTER)
      getMenuInflater().inflate(R.menu.done, menu);
    else
      getMenuInflater().inflate(R.menu.struggle, menu);
    return true;
  }

  @Override
  public boolean onPrepareOptionsMenu(Menu menu) {
    // Edit hides "done" until at least one struggle is selected; filter always shows it, even with
    // nothing selected.
    if (from == FROM_EDIT) {
      if (selectionCount == 0)
        menu.findItem(R.id.done).setVisible(false);
      else
        menu.findItem(R.id.done).setVisible(true);
    } else if (from == FROM_FILTER) {
      menu.findItem(R.id.done).setVisible(true);
    } else {
      // Every declared caller other than edit and filter has a case below, so default is reached
      // only for values outside the constants.
      switch (from) {
        case FROM_COUNSELLING:
        case FROM_COUNSELLING_ASSESSMENT:
        case FROM_COUNSELLING_PREFERENCES:
          // Counselling flows only ever move forward through "next", shown once anything is
          // selected.
          menu.findItem(R.id.skip).setVisible(false);
          menu.findItem(R.id.done).setVisible(false);
          if (selectionCount == 0) {
            menu.findItem(R.id.next).setVisible(false);
          } else {
            menu.findItem(R.id.next).setVisible(true);
          }
          break;
        // One selection shows "done" (saved directly); two or more show "next" to pick a primary
        // one first.
        case FROM_SETTINGS:
        case FROM_MAIN_SCREEN:
        case FROM_COMPLETE_PROFILE:
          menu.findItem(R.id.skip).setVisible(false);
          if (selectionCount == 0) {
            menu.findItem(R.id.next).setVisible(false);
            menu.findItem(R.id.done).setVisible(false);
          } else if (selectionCount == 1) {
            menu.findItem(R.id.done).setVisible(true);
            menu.findItem(R.id.next).setVisible(false);
          } else {
            menu.findItem(R.id.done).setVisible(false);
            menu.findItem(R.id.next).setVisible(true);
          }
          break;
        // As above, but with nothing selected "skip" lets the user go on without choosing.
        case FROM_REGISTRATION:
        case FROM_LAUNCHER:
          if (selectionCount == 0) {
            menu.findItem(R.id.next).setVisible(false);
            menu.findItem(R.id.done).setVisible(false);
            menu.findItem(R.id.skip).setVisible(true);
          } else if (selectionCount == 1) {
            menu.findItem(R.id.done).setVisible(true);
            menu.findItem(R.id.next).setVisible(false);
            menu.findItem(R.id.skip).setVisible(false);
          } else {
            menu.findItem(R.id.done).setVisible(false);
            menu.findItem(R.id.next).setVisible(true);
            menu.findItem(R.id.skip).setVisible(false);
          }
          break;
        default:
          menu.findItem(R.id.done).setVisible(false);
          if (selectionCount == 0) {
            menu.findItem(R.id.next).setVisible(false);
            menu.findItem(R.id.skip).setVisible(true);
          } else {
            menu.findItem(R.id.skip).setVisible(false);
            menu.findItem(R.id.next).setVisible(true);
          }
          break;
      }
    }
    return super.onPrepareOptionsMenu(menu);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    // Ignore menu actions while a request is in progress
    if (binding.getViewModel().isLoading) return super.onOptionsItemSelected(item);
    switch (item.getItemId()) {

      case R.id.next:
        // Started for a result so onActivityResult can pass the chosen primary struggle and list
        // back to this screen's caller.
        if (from == FROM_COMPLETE_PROFILE) {
          startActivityForResult(PrimaryStruggleActivity.getStarterIntent(this, primaryStruggle, binding.getViewModel().getSelectedStruggles(), from), REQUEST_PRIMARY_STRUGGLE);
        } else if (from == FROM_COUNSELLING || from == FROM_COUNSELLING_PREFERENCES || from == FROM_COUNSELLING_ASSESSMENT) {
          // Uses the view model's list, not the adapter's, in the counselling path.
          ArrayList<Struggle> struggles = binding.getViewModel().getSelectedStruggles();
          logStruggles(struggles, preSelectedStruggleList);
          if (assessment == null)
            assessment = new CounselingAssessment();
          // The assessment object is carried forward to PrimaryStruggleActivity with the current
          // selection and the view model's change flag.
          assessment.struggles = struggles;
          assessment.changed = binding.getViewModel().changeHappened();
          IntercomManager.setUserSecondaryStruggles(struggles);
          // The save is started and the next screen opened right away; it does not wait for
          // onSuccess.
          binding.getViewModel().updateStruggles(struggles);
          startActivity(PrimaryStruggleActivity.getStarterIntent(this, assessment, (DeepLinkObject) getIntent().getParcelableExtra("deepLinkObject"), binding.getViewModel().getSelectedStruggles(), from, providerCode));

        } else {
          // Logs the registration event for every remaining caller that reaches "next".
          FirebaseManager.getInstance().logEvent("select_struggles_on_registration", "selected");
          IntercomManager.setUserSecondaryStruggles(binding.getViewModel().getSelectedStruggles());
          startActivity(PrimaryStruggleActivity.getStarterIntent(this, assessment, (DeepLinkObject) getIntent().getParcelableExtra("deepLinkObject"), binding.getViewModel().getSelectedStruggles(), from, providerCode));
        }
        return true;
      case R.id.done:
        if (from == FROM_REGISTRATION || from == FROM_LAUNCHER)
          FirebaseManager.getInstance().logEvent("select_struggles_on_registration", "selected");

        else if (from == FROM_COMPLETE_PROFILE)
          FirebaseManager.getInstance().logEvent("set_struggles_on_complete_profile", "selected");

        else if (from == FROM_EDIT)
          FirebaseManager.getInstance().logEvent("tap_add_struggles");

        ArrayList<Struggle> selectedStruggles;
        // Settings, main screen, complete profile and counselling read the view model's list;
        // launcher, registration, filter and edit read the adapter's.
        if (from != FROM_LAUNCHER && from != FROM_REGISTRATION  && from != FROM_FILTER && from != FROM_EDIT)
          selectedStruggles = binding.getViewModel().getSelectedStruggles();
        else
          selectedStruggles = adapter.getSelectedStruggles();

        // Filter saves nothing: it returns the list to the caller and leaves the switch, so the
        // Intercom update below is skipped.
        if (from == FROM_FILTER) {
          setResult(Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(SELECTED_STRUGGLES, selectedStruggles));
          finish();
          break;
        }

        // A single choice in these flows is saved through the single-struggle overload of
        // updateStruggles; the follow-up happens in onSuccess.
        if (selectedStruggles.size() == 1 && (from == FROM_LAUNCHER || from == FROM_REGISTRATION || from == FROM_SETTINGS || from == FROM_MAIN_SCREEN)) {

          if (selectedStruggles.size() == 1 && (from == FROM_REGISTRATION || from == FROM_LAUNCHER || from == FROM_SETTINGS || from == FROM_MAIN_SCREEN)) {

            if (from == FROM_REGISTRATION || from == FROM_LAUNCHER)
              FirebaseManager.getInstance().logEvent("set_main_struggle_on_registration", "selected", selectedStruggles.get(0).getName());
            else if (from == FROM_SETTINGS)
              FirebaseManager.getInstance().logEvent("tap_complete_main_struggle_in_settings", "selected", selectedStruggles.get(0).getName());

            onStateChange(2);

            binding.getViewModel().updateStruggles(selectedStruggles.get(0));
          }
        } else if (selectedStruggles.size() == 1 && from == FROM_EDIT) {
          // Edit with one choice saves the list and returns early, so the shared Intercom call
          // below does not run a second time.
          onStateChange(2);
          binding.getViewModel().updateStruggles(selectedStruggles);
          IntercomManager.setUserSecondaryStruggles(selectedStruggles);
          return true;
        } else if (selectedStruggles.size() == 1 && from == FROM_COMPLETE_PROFILE) {
          FirebaseManager.getInstance().logEvent("set_main_struggle_on_complete_profile", "selected", selectedStruggles.get(0).getName());
          // Complete profile with one choice needs no primary screen: that choice is returned as
          // the primary struggle and the screen closes without saving.
          setResult(Activity.RESULT_OK, new Intent().putExtra("primaryStruggle", selectedStruggles.get(0)));
          finish();
          IntercomManager.setUserSecondaryStruggles(selectedStruggles);
        }
        else if (selectedStruggles.size() != 1) {
          // Two or more choices (or none) are saved as a list for every caller not handled above.
          onStateChange(2);
          binding.getViewModel().updateStruggles(selectedStruggles);
        }
        IntercomManager.setUserSecondaryStruggles(selectedStruggles);
        return true;
      case R.id.skip:
        FirebaseManager.getInstance().logEvent("select_struggles_on_registration", "skip");
        // Writes the same per-user registration status key and value that onSuccess writes after a
        // registration save.
        sharedPreferencesManager.putInt(sharedPreferencesManager.getCurrentUserId() + "registrationStatus", 12);
        // From the main screen skip returns to MainActivity; every other caller continues to the
        // counselling question screen.
        if (from == FROM_MAIN_SCREEN)
          startActivity(MainActivity.getStartIntent(this, false));
        else
          startActivity(CounselingQuestionActivity.getStartIntent(this, (DeepLinkObject) getIntent().getParcelableExtra("deepLinkObject")));
        return true;
      case android.R.id.home:
        if (from == FROM_COUNSELLING || from == FROM_COUNSELLING_ASSESSMENT || from == FROM_COUNSELLING_PREFERENCES)
          FirebaseManager.getInstance().logEvent(counselingPreferencesRepository.isTrialExpired ? "tap_back_on_assessment_1" : "tap_back_on_assessment_1_trial");

        // Up navigation closes the screen for every caller, including the launcher, unlike
        // onBackPressed.
        finish();
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
    return super.onOptionsItemSelected(item);
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == Activity.RESULT_OK) {
      if (requestCode == REQUEST_PRIMARY_STRUGGLE) {
        // Only reached for REQUEST_PRIMARY_STRUGGLE with RESULT_OK; the primary struggle and
        // selection from that screen are copied into this screen's result.
        setResult(Activity.RESULT_OK, new Intent().putExtra("primaryStruggle", (Struggle) data.getParcelableExtra("primaryStruggle"))
        .putParcelableArrayListExtra(SELECTED_STRUGGLES, data.getParcelableArrayListExtra(SELECTED_STRUGGLES)));
        finish();
      }
    }
  }

  @Override
  public void onBackPressed() {
    if (from == FROM_COUNSELLING || from == FROM_COUNSELLING_ASSESSMENT || from == FROM_COUNSELLING_PREFERENCES)
      FirebaseManager.getInstance().logEvent(counselingPreferencesRepository.isTrialExpired ? "tap_back_on_assessment_1" : "tap_back_on_assessment_1_trial");
    // From the launcher back is swallowed, so the user can only leave by choosing, skipping or
    // using up navigation.
    if (from != FROM_LAUNCHER)
      super.onBackPressed();
  }

  /**
   * Called back by the view model after a save; what follows depends on the caller.
   */
  @Override public void onSuccess(User user) {
    onStateChange(0);
    // Registration and launcher record the registration status and move on to the counselling
    // question screen.
    if (from == FROM_REGISTRATION || from == FROM_LAUNCHER) {
      sharedPreferencesManager.putInt(sharedPreferencesManager.getCurrentUserId() + "registrationStatus", 12);
      startActivity(CounselingQuestionActivity.getStartIntent(this, (DeepLinkObject) getIntent().getParcelableExtra("deepLinkObject")));
    } else if (from == FROM_EDIT) {
      // Edit returns the adapter's selection, matching the list it saved.
      setResult(Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("selectedStruggles", adapter.getSelectedStruggles()));
      finish();
    } else if (from == FROM_COMPLETE_PROFILE) {
      // Complete profile sets a result from the view model's list but stays open.
      setResult(Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("selectedStruggles", binding.getViewModel().getSelectedStruggles()));
    }
  }

  @Override public void onStateChange(int state) {
    binding.stateLayout.setState(state);
  }

  /**
   * Null exception is treated as a network failure; each error case sets an error layout and state
   * 3 before showing its message.
   */
  @Override public void onServerError(RequestCallback retryCallback, ServerErrorException e, boolean success) {

    switch (e == null ? ServerErrorCode.NETWORK_FAILURE : e.getStatusCode()) {
      case ServerErrorCode.NETWORK_FAILURE:
        binding.stateLayout.setErrorLayoutId(R.layout.layout_state_no_network);
        binding.stateLayout.setState(3);
        // Without a retry callback the snackbar has no "try again" action; with one, tapping it
        // retries through the callback.
        if (retryCallback == null) {
          showSnackbar(R.string.no_internet_connection, success);
        } else {
          showSnackbar(R.string.no_internet_connection, R.string.try_again, success, view -> retryCallback.retryCall(false));
        }
        break;
      case ServerErrorCode.USER_NOT_FOUND_OR_INVALID_TOKEN:
        startActivity(OnboardingActivity.getStartIntent(this, true));
        break;
      case ServerErrorCode.NOT_SUPPORTED_VERSION:
        showForceUpdateDialog();
        break;
      case ServerErrorCode.JSON_PARSING_FAILURE:
        binding.stateLayout.setErrorLayoutId(R.layout.layout_state_server_error);
        binding.stateLayout.setState(3);
        showSnackbar(R.string.json_parsing_error_message, success);
        break;
      default:
        binding.stateLayout.setErrorLayoutId(R.layout.layout_state_server_error);
        binding.stateLayout.setState(3);
        if (retryCallback == null) {
          showSnackbar(R.string.something_went_wrong, success);
        } else {
          showSnackbar(R.string.something_went_wrong, R.string.try_again, success, view -> retryCallback.retryCall(false));
        }
    }
  }

  /**
   * Called only from the counselling "next" path; logs the chosen names, then the pre-selected
   * struggles no longer chosen.
   */
  private void logStruggles(List<Struggle> struggles, List<Struggle> preSelectedStruggleList) {
    FirebaseManager.getInstance().logEvent(counselingPreferencesRepository.isTrialExpired ? "tap_next_on_assessment_1" : "tap_next_on_assessment_1_trial");
    List<String> selectedList = new ArrayList<>();
    for (Struggle struggle: struggles) {
      selectedList.add(struggle.getName());
    }
    FirebaseManager.getInstance().logEvent("select_struggle", selectedList);
    // Deselected = pre-selected minus current; e.g. pre-selected [A, B] and chosen [B, C] logs
    // select_struggle [B, C] and deselect_struggle [A].
    List<Struggle> deselectedList = new ArrayList<>(preSelectedStruggleList);
    for (Struggle struggle: struggles) {
      // Removal relies on Struggle.equals, so matching depends on how Struggle defines equality.
      if (deselectedList.contains(struggle))
        deselectedList.remove(struggle);
    }
    // The name list is reused for the deselected names after its first event has been logged.
    selectedList.clear();
    for (Struggle struggle: deselectedList) {
      selectedList.add(struggle.getName());
    }
    FirebaseManager.getInstance().logEvent("deselect_struggle", selectedList);

  }

}
