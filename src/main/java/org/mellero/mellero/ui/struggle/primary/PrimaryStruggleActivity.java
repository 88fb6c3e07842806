/*
 * Lets the user pick one primary struggle from the struggles handed in by the starting screen,
 * then passes the choice on according to the integer "startedFrom" extra. onCreate reads the
 * extras, builds the view model and adapter, clears every struggle's selected flag and preselects
 * the known primary one. The row callback refreshes the menu once so the done item appears.
 * Tapping done returns a result (6), saves and opens counseling availability (7 to 9), or saves
 * and waits for onPrimaryUpdateSuccessful, which records the registration status and routes on the
 * same value.
 */
package org.mellero.mellero.ui.struggle.primary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.mellero.mellero.R;
import org.mellero.mellero.data.model.DeepLinkObject;
import org.mellero.mellero.data.model.Struggle;
import org.mellero.mellero.data.model.profilemodel.User;
import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.databinding.PrimaryStruggleBinding;
import org.mellero.mellero.networking.analytics.FirebaseManager;
import org.mellero.mellero.networking.analytics.IntercomManager;
import org.mellero.mellero.ui.BaseActivity;
import org.mellero.mellero.ui.counseling.CounselingAssessment;
import org.mellero.mellero.ui.counseling.availability.CounselingAvailabilityActivity;
import org.mellero.mellero.ui.main.MainActivity;
import org.mellero.mellero.ui.onboarding.CounselingQuestionActivity;
import org.mellero.mellero.ui.settings.profile.ProfileInfoActivity;
import org.mellero.mellero.util.WrapContentLinearLayoutManager;

public class PrimaryStruggleActivity extends BaseActivity implements PrimaryStruggleViewModel.PrimaryStruggleCallback {

    /**
     * Extra key used both for the primary struggle passed in and for the one sent back in a
     * result.
     */
    public static String PRIMARY_STRUGGLE = "primaryStruggle";

    private PrimaryStruggleBinding binding;
    private PrimaryStruggleAdapter adapter;

     /**
      * Taken from the extras and may be null, in which case the 7 to 9 branch creates a new
      * assessment.
      */
     CounselingAssessment assessment;

     /**
      * Required: onCreate finishes without it. The adapter copies the references, so rows and this
      * list share the same Struggle objects and their selected flags.
      */
     List<Struggle> selectedStruggles;
    private String providerCode;
     /**
      * Primary struggle known at start, from the view model or the extra, used only to preselect a
      * row.
      */
     Struggle primaryStruggle;
    /**
     * Code of the starting screen, defaulting to 1 when the extra is missing; it picks the branch
     * in both onOptionsItemSelected and onPrimaryUpdateSuccessful.
     */
    private int from;
    /**
     * Set on the first pick so the menu is invalidated once; done never hides again because the
     * adapter never returns to no selection.
     */
    private boolean alreadySelected;

    @Inject
    SharedPreferencesManager sharedPreferencesManager;

    @Inject
    UserRepository userRepository;

    /**
     * Starter that carries a deep link, which the 0 and 1 routes forward to
     * CounselingQuestionActivity.
     */
    public static Intent getStarterIntent(Context context, ArrayList<Struggle> selectedStruggles, DeepLinkObject deepLinkObject, int from) {
        return new Intent(context, PrimaryStruggleActivity.class)
                .putExtra("deepLinkObject", deepLinkObject)
                .putParcelableArrayListExtra("selectedStruggles", selectedStruggles)
                .putExtra("startedFrom", from);
    }

    /**
     * Starter that passes an already known primary struggle so its row starts selected.
     */
    public static Intent getStarterIntent(Context context, Struggle primaryStruggle, ArrayList<Struggle> selectedStruggles, int from) {
        return new Intent(context, PrimaryStruggleActivity.class)
                .putExtra(PRIMARY_STRUGGLE,primaryStruggle)
                .putParcelableArrayListExtra("selectedStruggles", selectedStruggles)
                .putExtra("startedFrom", from);
    }

    /**
     * Starter with only the struggles and the start code.
     */
    public static Intent getStarterIntent(Context context, ArrayList<Struggle> selectedStruggles, int from) {
        return new Intent(context, PrimaryStruggleActivity.class)
                .putParcelableArrayListExtra("selectedStruggles", selectedStruggles)
                .putExtra("startedFrom", from);
    }

    /**
     * Starter for the counseling flow; the assessment and provider code are forwarded to
     * CounselingAvailabilityActivity in the 7 to 9 branch.
     */
    public static Intent getStarterIntent(Context context, CounselingAssessment counselingAssessment, DeepLinkObject deepLinkObject, ArrayList<Struggle> selectedStruggles, int from, String providerCode) {
        return new Intent(context, PrimaryStruggleActivity.class)
                .putExtra("deepLinkObject", deepLinkObject)
                .putExtra("counselingAssessment", counselingAssessment)
                .putExtra("provider_code", providerCode)
                .putParcelableArrayListExtra("selectedStruggles", selectedStruggles)
                .putExtra("startedFrom", from);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Inject fields; sharedPreferencesManager is needed later in
        // onPrimaryUpdateSuccessful.
        MelleRoApplication.getUserComponent().inject(this);

        this.assessment = getIntent().getParcelableExtra("counselingAssessment");
        this.providerCode = getIntent().getStringExtra("provider_code");
        this.selectedStruggles = getIntent().getParcelableArrayListExtra("selectedStruggles");

        // With no struggles there is nothing to list, so the screen closes before any layout is
        // set.
        if (this.selectedStruggles == null) {
            finish();
            return;
        }

        this.from = getIntent().getIntExtra("startedFrom", 1);

        binding = DataBindingUtil.setContentView(this, R.layout.struggles_primary_activity);
        // Building the view model asks userRepository for the user right away, which is why its
        // primaryStruggle can be read a few lines below.
        binding.setViewModel(new PrimaryStruggleViewModel(this));

        initActionBar(R.id.toolbar, true);
        setTitle(R.string.primary_struggle);
        // onPrimaryUpdateSuccessful sets this same state 0 again after the default branch of
        // onOptionsItemSelected switches to state 2.
        binding.stateLayout.setState(0);

        adapter = new PrimaryStruggleAdapter();
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        // Clears any flag carried in, so at most the matched primary row starts selected.
        for (Struggle s : selectedStruggles)
            s.setSelected(false);

        // The view model only holds a value if userRepository.getUser delivered the user while the
        // view model was being constructed. Otherwise the primary struggle passed by the starter,
        // if any, is used.
        primaryStruggle = binding.getViewModel().primaryStruggle;
        if (primaryStruggle == null) primaryStruggle = getIntent().getParcelableExtra(PRIMARY_STRUGGLE);
        // Matching uses Struggle.equals, and only the first equal entry is marked. Its index
        // becomes the adapter's selection, so done is visible on the first menu prepare without a
        // tap; with no match nothing starts selected.
        if (primaryStruggle != null) {
            for (int i = 0; i < selectedStruggles.size(); i++)
                if (primaryStruggle.equals(selectedStruggles.get(i))) {
                    selectedStruggles.get(i).setSelected(true);
                    adapter.setPrimarySelectedPosition(i);
                    break;
                }
        }

        adapter.setItems(selectedStruggles);
        adapter.setCallback(new PrimaryItemSelection() {
            @Override
            public void onItemSelected(int position) {
                // selectItem turns the old row off and stores the new index; the row holder sets
                // its own flag only after this returns.
                adapter.selectItem(position);
                if (!alreadySelected) {
                    invalidateOptionsMenu();
                    alreadySelected = true;
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.done, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Done stays hidden until the adapter holds a selection.
        if (adapter.getSelectedStruggle() == null)
            menu.findItem(R.id.done).setVisible(false);
        else
            menu.findItem(R.id.done).setVisible(true);

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // While a save is running the view model would drop it anyway, so taps go to the
        // superclass instead.
        if (binding.getViewModel().isLoading) return super.onOptionsItemSelected(item);
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            finish();
            return true;
        }
        if (itemId == R.id.done) {
            // Shadows the field: this is the adapter's current pick, not the one known at start.
            Struggle primaryStruggle = adapter.getSelectedStruggle();

            if (primaryStruggle == null) return true;
            IntercomManager.setUserMainStruggle(primaryStruggle);

            // "startedFrom" tells which screen opened this one
            switch (from) {
                case 6:
                    // Removal goes by equals, so the list returned holds only the other struggles,
                    // for example [A,B,C] with B picked gives [A,C].
                    selectedStruggles.remove(primaryStruggle);

                    FirebaseManager.getInstance()
                            .logEvent("set_main_struggle_on_complete_profile",
                                    "selected",
                                    primaryStruggle.getName());

                    // The cast holds because the list came from getParcelableArrayListExtra, which
                    // returns an ArrayList.
                    setResult(Activity.RESULT_OK, new Intent()
                            .putExtra(PRIMARY_STRUGGLE,primaryStruggle)
                            .putParcelableArrayListExtra("selectedStruggles", (ArrayList<Struggle>) selectedStruggles));

                    finish();
                    break;
                case 7:
                case 8:
                case 9:
                    // Unlike case 6, the returned list still includes the primary struggle, and
                    // the result is set without finishing, so this screen stays below the
                    // availability screen.
                    setResult(Activity.RESULT_OK,
                            new Intent().putExtra(PRIMARY_STRUGGLE,primaryStruggle)
                    .putParcelableArrayListExtra("selectedStruggles", (ArrayList<Struggle>) selectedStruggles));
                    // The assessment receives the full list, primary included.
                    if (this.assessment == null) this.assessment = new CounselingAssessment();
                    assessment.struggles = selectedStruggles;

                    // Secondaries are the adapter's items minus the selected index; the save runs
                    // in the background while availability opens below without waiting for it.
                    binding.getViewModel().savePrimaryStruggle(adapter.getNotSelectedStruggles(), primaryStruggle);
                    IntercomManager.setUserMainStruggle(primaryStruggle);
                    IntercomManager.setUserSecondaryStruggles(adapter.getNotSelectedStruggles());

                    startActivity(CounselingAvailabilityActivity.getStartIntent(this, assessment, from, providerCode));
                    break;

                default:
                    // State 2 is shown until onPrimaryUpdateSuccessful sets state 0.
                    binding.stateLayout.setState(2);

                    binding.getViewModel().savePrimaryStruggle(adapter.getNotSelectedStruggles(), primaryStruggle);

                    FirebaseManager.getInstance()
                            .logEvent("tap_complete_main_struggle_in_settings",
                                    "selected",
                                    primaryStruggle.getName());
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrimaryUpdateSuccessful(User user) {
        // Runs for every start code, including 7 to 9; the key is the user id with
        // "registrationStatus" appended, for example id 42 gives "42registrationStatus".
        sharedPreferencesManager.putInt(sharedPreferencesManager.getCurrentUserId() + "registrationStatus", 12);

        // 3 returns to an existing ProfileInfoActivity through CLEAR_TOP and SINGLE_TOP, 0 and 1
        // continue to the counseling question and close this screen, 4 opens the main screen
        // without closing this one, and any other code only resets the state.
        switch (from) {
            case 3:
                startActivity(new Intent(this, ProfileInfoActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_SINGLE_TOP));
                break;
            case 0:
            case 1:
                startActivity(CounselingQuestionActivity.getStartIntent(this,user ,(DeepLinkObject) getIntent().getParcelableExtra("deepLinkObject")));
                finish();
                break;
            case 4:
                startActivity(MainActivity.getStartIntent(this,user, false));
                break;
        }

        binding.stateLayout.setState(0);
    }

}
