/*
 * Runs a questionnaire about military service over several pages, each a
 * MilitaryExperienceFragment, and sends the four collected answers to the server.
 * militaryItemSelected records each page's choice in firstAnswer to fourthAnswer, clears the later
 * answers, prepares nextQuestion and nextPage, and sets menuState. onPrepareOptionsMenu turns
 * menuState into a visible Next or Done action. Next pushes the prepared page onto the back stack.
 * Done creates a questionnaire when the Intent carried none, or otherwise updates it. It then
 * stores the reply on the user and closes. Back and Up go back one page and close on the first.
 */
package org.mellero.mellero.ui.settings.va;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.IntDef;
import androidx.databinding.DataBindingUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.mellero.mellero.R;
import org.mellero.mellero.data.model.profilemodel.User;
import org.mellero.mellero.data.model.profilemodel.VeteranQuestionnaire;
import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.networking.CommonServices;
import org.mellero.mellero.networking.RequestCallback;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.networking.analytics.FirebaseManager;
import org.mellero.mellero.shared.datalayer.ChangeListener;
import org.mellero.mellero.ui.BaseActivity;
import org.mellero.mellero.ui.settings.va.MilitaryAnswerAdapter.Type;

import retrofit2.Call;
import retrofit2.Response;

public class MilitaryExperienceActivity extends BaseActivity {

    /**
     * Intent extra key for the questionnaire being edited. The keys after OTHER name the entries
     * written in onSaveInstanceState.
     */
    private static final String VETERAN_QUESTIONNAIRE = "veteranQuestionnaire";
    /**
     * Branch answer text that makes Done append the typed subtitle. It is compared with equals, so
     * it must match the branch answer text exactly.
     */
    private static final String OTHER = "Other";
    private static final String FIRST_ANSWER = "firstAnswer";
    private static final String SECOND_ANSWER = "secondAnswer";
    private static final String THIRD_ANSWER = "thirdAnswer";
    private static final String FOURTH_ANSWER = "fourthAnswer";
    private static final String OTHER_SUBTITLE = "otherSubtitle";
    private static final String MILITARY_STATUS = "militaryStatus";
    /**
     * Built from resources in every onCreate, so it exists again after recreation even though it
     * is not saved.
     */
    private MilitaryExperience firstQuestion;
    private MilitaryExperience nextQuestion;
    /**
     * Answers in submission order: served choice, country, current status, branch. Each later one
     * is reset to an empty string when an earlier page is answered again.
     */
    private String firstAnswer;
    private String secondAnswer;
    private String thirdAnswer;
    private String fourthAnswer;
    private String otherSubtitle;
    /**
     * Holds one of the MenuStates values and is read by onPrepareOptionsMenu. It is not saved, so
     * after recreation it starts at HIDE.
     */
    private int menuState;
    private int nextPage;
    /**
     * 0, 1 or 2 for the index of the chosen answer in v_a_have_you_served. It is sent with the
     * answers and compared with the stored questionnaire's status.
     */
    private int militaryStatus;

    /**
     * Country names from the device locales, built the first time they are needed and reused
     * afterwards.
     */
    private List<String> countries;

    private VeteranQuestionnaire veteranQuestionnaire;

    @Inject
    UserRepository userRepository;

    @Inject
    ServiceGenerator serviceGenerator;

    public static Intent getStarter(Context context, VeteranQuestionnaire veteranQuestionnaire) {
        return new Intent(context, MilitaryExperienceActivity.class)
                .putExtra(VETERAN_QUESTIONNAIRE, veteranQuestionnaire);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Inject fields before any network or user call can use them.
        MelleRoApplication.getUserComponent().inject(this);

        menuState = MenuStates.HIDE;

        this.veteranQuestionnaire = getIntent().getParcelableExtra(VETERAN_QUESTIONNAIRE);
        // An existing questionnaire with no answers gets four empty entries, one per answer slot,
        // so resetVA has entries to blank.
        if (this.veteranQuestionnaire != null &&
                (veteranQuestionnaire.questionnaire == null || veteranQuestionnaire.questionnaire.size() == 0)) {
            veteranQuestionnaire.questionnaire = new ArrayList<>();
            for (int i = 0; i < 4; i++) {
                veteranQuestionnaire.questionnaire.add("");
            }
        }

        // Every first-page answer is a plain radio row.
        List<MilitaryExperienceAnswer> items = new ArrayList<>();
        String[] answers = getResources().getStringArray(R.array.v_a_have_you_served);
        for (String answer : answers) {
            items.add(new MilitaryExperienceAnswer(Type.TYPE_SIMPLE, answer));
        }

        firstQuestion = new MilitaryExperience(R.string.v_a_have_you_served, items);

        DataBindingUtil.setContentView(this, R.layout.activity_military_experience);
        initActionBar(R.id.toolbar, true);
        setTitle(R.string.military);


        // On a fresh start the first page is shown as page 0. After recreation the fragment
        // manager restores the back stack itself, so only the answers are read back. nextQuestion
        // and nextPage are not saved, so a new selection is needed before Next appears.
        if (savedInstanceState == null) {
            nextPage = 0;
            addFragment(firstQuestion, nextPage);
        } else {
            firstAnswer = savedInstanceState.getString(FIRST_ANSWER);
            secondAnswer = savedInstanceState.getString(SECOND_ANSWER);
            thirdAnswer = savedInstanceState.getString(THIRD_ANSWER);
            fourthAnswer = savedInstanceState.getString(FOURTH_ANSWER);
            otherSubtitle = savedInstanceState.getString(OTHER_SUBTITLE);
            militaryStatus = savedInstanceState.getInt(MILITARY_STATUS);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keys and types must match the reads in onCreate.
        outState.putString(FIRST_ANSWER, firstAnswer);
        outState.putString(SECOND_ANSWER, secondAnswer);
        outState.putString(THIRD_ANSWER, thirdAnswer);
        outState.putString(FOURTH_ANSWER, fourthAnswer);
        outState.putString(OTHER_SUBTITLE, otherSubtitle);
        outState.putInt(MILITARY_STATUS, militaryStatus);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Both menu items are looked up on every call, so the military menu must contain both done
        // and next.
        switch (menuState) {
            case MenuStates.HIDE:
                menu.findItem(R.id.done).setVisible(false);
                menu.findItem(R.id.next).setVisible(false);
                break;
            case MenuStates.NEXT:
                menu.findItem(R.id.next).setVisible(true);
                menu.findItem(R.id.done).setVisible(false);
                break;
            case MenuStates.DONE:
                menu.findItem(R.id.done).setVisible(true);
                menu.findItem(R.id.next).setVisible(false);
                break;
        }

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.military, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // A count of one means only the first page is on the back stack, so going up
                // closes the screen instead of leaving an empty container.
                if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
                    finish();
                } else {
                    getSupportFragmentManager().popBackStack();
                }
                return true;

            case R.id.done:
                // Exactly four entries are sent, in page order. For the first answer, which means
                // no service, all four are empty strings, e.g. ["", "", "", ""] with
                // militaryStatus 0.
                List<String> answers = new ArrayList<>();
                answers.add(firstAnswer);
                answers.add(secondAnswer);
                answers.add(thirdAnswer);

                /*
                if the user selected "other" then we append the custom field of the subtitle
                to the end of the fourth answer so that it can be sent to the server
                 */
                if(!TextUtils.isEmpty(fourthAnswer) && fourthAnswer.equals(OTHER) && !TextUtils.isEmpty(otherSubtitle)) {
                    // For example, "Other" with subtitle "Coast" becomes "Other-Coast".
                    // fourthAnswer itself is changed, so it no longer equals OTHER and a second
                    // Done does not append again.
                    fourthAnswer = fourthAnswer.concat("-").concat(otherSubtitle);
                }

                answers.add(fourthAnswer);

                // No questionnaire in the Intent means none exists yet, so one is created.
                // Otherwise the existing id is updated.
                if (veteranQuestionnaire == null) {

                    Call<VeteranQuestionnaire> questionnaireCall =
                        serviceGenerator.createService(CommonServices.class).createMilitaryExperience(militaryStatus, answers);

                    questionnaireCall.enqueue(new RequestCallback<VeteranQuestionnaire>() {
                        @Override
                        public void onResponse(Response<VeteranQuestionnaire> response) {
                            // The analytics property is "no" only for militaryStatus 0. Statuses 1
                            // and 2 both give "yes".
                            FirebaseManager.getInstance().saveUserProperty("military_experience", militaryStatus == 0 ? "no" : "yes");
                            // The reply replaces the user's questionnaire before the screen
                            // closes. If the user cannot be loaded, onError closes the screen
                            // without storing the reply.
                            userRepository.getUser(new ChangeListener<User>() {
                                @Override
                                public void onChange(User data) {
                                    data.veteranQuestionnaire = response.body();
                                    userRepository.updateUser(data);
                                    finish();
                                }

                                @Override
                                public void onError(Exception e) {
                                    finish();
                                }
                            });

                        }

                        @Override
                        public void onFailure(ServerErrorException e, int errorCode) {
                            // On a server failure the error goes to the base activity's handler
                            // and the screen stays open with its answers.
                            onServerError(null, e, false);
                        }
                    });
                } else {
                    Call<VeteranQuestionnaire> questionnaireCall = serviceGenerator.createService(CommonServices.class)
                            .updateMilitaryExperience(veteranQuestionnaire.id, militaryStatus, answers);

                    // Same success and failure handling as the create path.
                    questionnaireCall.enqueue(new RequestCallback<VeteranQuestionnaire>() {
                        @Override
                        public void onResponse(Response<VeteranQuestionnaire> response) {
                            FirebaseManager.getInstance().saveUserProperty("military_experience", militaryStatus == 0 ? "no" : "yes");
                            userRepository.getUser(new ChangeListener<User>() {
                                @Override
                                public void onChange(User data) {
                                    data.veteranQuestionnaire = response.body();
                                    userRepository.updateUser(data);
                                    finish();
                                }

                                @Override
                                public void onError(Exception e) {
                                    finish();
                                }
                            });
                        }

                        @Override
                        public void onFailure(ServerErrorException e, int errorCode) {
                            onServerError(null, e, false);
                        }
                    });
                }

                return true;
            case R.id.next:
                // Shows the page prepared by the most recent militaryItemSelected call.
                addFragment(nextQuestion, nextPage);
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Same rule as the Up button: leaving the last remaining page closes the screen.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            finish();
        } else {
            getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * Each page replaces the previous one and goes on the back stack under its question text, so
     * Back returns to it. The menu is hidden until the new page reports a selection.
     */
    private void addFragment(MilitaryExperience question, int pageNum) {
        MilitaryExperienceFragment fragment = MilitaryExperienceFragment.getFragment(pageNum, question);
        getSupportFragmentManager().beginTransaction().replace(R.id.military_experience_fragment, fragment)
                .addToBackStack(getString(question.question)).commit();
        menuState = MenuStates.HIDE;
        invalidateOptionsMenu();
    }

    /**
     * Blanks each stored answer of the passed-in questionnaire in place and keeps its size.
     * getVeteranQuestionnaire returns this same object.
     */
    private void resetVA() {
        if (veteranQuestionnaire != null) {
            for (int i = 0; i < veteranQuestionnaire.questionnaire.size(); i++) {
                veteranQuestionnaire.questionnaire.set(i, "");
            }
        }

    }

    /**
     * @param page the page of the VA whose answer was selected
     *             0 - served question
     *             1 - current status
     *             2 - military branch
     *             3 - country
     */
    public void militaryItemSelected(int page, String item) {
        switch (page) {
            case 0:
                FirebaseManager.getInstance().logEvent("tap_edit_military_exp", "completed", item);
                // The chosen text is matched against the first question's answers by index. Index
                // 0 ends the flow with Done, index 1 leads to the status page, and any other text
                // counts as index 2 and leads to the country page.
                if (item.equals(firstQuestion.answers.get(0).answer)) {
                    firstAnswer = "";
                    menuState = MenuStates.DONE;
                    militaryStatus = 0;
                    invalidateOptionsMenu();
                } else if (item.equals(firstQuestion.answers.get(1).answer)) {
                    firstAnswer = firstQuestion.answers.get(1).answer;
                    militaryStatus = 1;

                    menuState = MenuStates.NEXT;
                    nextPage = 1;
                    List<MilitaryExperienceAnswer> list = new ArrayList<>();
                    String[] stringArray = getResources().getStringArray(R.array.v_a_current_status);

                    // Entries 2 and 3 of the status list get year-select rows, and the rest are
                    // plain.
                    for (int i = 0; i < stringArray.length; i++) {
                        if (i == 2 || i == 3) {
                            list.add(new MilitaryExperienceAnswer(Type.TYPE_YEAR_SELECT, stringArray[i]));
                        } else {
                            list.add(new MilitaryExperienceAnswer(Type.TYPE_SIMPLE, stringArray[i]));
                        }
                    }
                    nextQuestion = new MilitaryExperience(R.string.v_a_what_is_your_current_status, list);
                    invalidateOptionsMenu();
                } else {
                    firstAnswer = firstQuestion.answers.get(2).answer;
                    militaryStatus = 2;

                    menuState = MenuStates.NEXT;
                    nextPage = 3;
                    // Country names are the display names of all available locales. Blank names
                    // and repeats are skipped, so several locales for one country give a single
                    // entry.
                    Locale[] locales = Locale.getAvailableLocales();
                    if (countries == null) {
                        countries = new ArrayList<>();
                        for (Locale locale : locales) {
                            String countryName = locale.getDisplayCountry();
                            if (countryName.trim().length() > 0 && !countries.contains(countryName)) {
                                countries.add(countryName);
                            }
                        }
                    }
                    // Sorted in natural String order on every call.
                    Collections.sort(countries);

                    List<MilitaryExperienceAnswer> locs = new ArrayList<>();
                    for (String country : countries) {
                        locs.add(new MilitaryExperienceAnswer(Type.TYPE_SIMPLE, country));
                    }

                    nextQuestion = new MilitaryExperience(R.string.v_a_which_country, locs);

                    invalidateOptionsMenu();
                }

                // A new first answer clears every answer after it.
                secondAnswer = "";
                thirdAnswer = "";
                fourthAnswer = "";

                // Stored answers are blanked only when the served status differs from the saved
                // one, e.g. a change from 1 to 2.
                if (veteranQuestionnaire != null) {
                    if (militaryStatus != veteranQuestionnaire.militaryStatus) {
                        resetVA();
                    }
                }

                break;
            // Country page (page 3). Its Next leads to the same status page as status 1, so on
            // this path secondAnswer holds a country, while on status 1 it stays empty.
            case 3:
                FirebaseManager.getInstance().logEvent("tap_edit_country", "completed", item);
                secondAnswer = item;
                thirdAnswer = "";
                fourthAnswer = "";

                menuState = MenuStates.NEXT;
                nextPage = 1;

                List<MilitaryExperienceAnswer> branches = new ArrayList<>();
                String[] stringArray = getResources().getStringArray(R.array.v_a_current_status);

                for (int i = 0; i < stringArray.length; i++) {
                    if (i == 2 || i == 3) {
                        branches.add(new MilitaryExperienceAnswer(Type.TYPE_YEAR_SELECT, stringArray[i]));
                    } else {
                        branches.add(new MilitaryExperienceAnswer(Type.TYPE_SIMPLE, stringArray[i]));
                    }
                }

                nextQuestion = new MilitaryExperience(R.string.v_a_what_is_your_current_status, branches);

                invalidateOptionsMenu();
                break;
            // Status page. Its Next leads to the branch page, where entry 5 of the branch list
            // gets a typed subtitle.
            case 1:
                FirebaseManager.getInstance().logEvent("tap_edit_current_military_status", "completed", item);
                thirdAnswer = item;
                fourthAnswer = "";

                menuState = MenuStates.NEXT;
                nextPage = 2;

                List<MilitaryExperienceAnswer> years = new ArrayList<>();
                String[] branchStringArray = getResources().getStringArray(R.array.branch_of_military);

                for (int i = 0; i < branchStringArray.length; i++) {
                    if (i == 5) {
                        years.add(new MilitaryExperienceAnswer(Type.TYPE_EDIT_TEXT, branchStringArray[i]));
                        continue;
                    }
                    years.add(new MilitaryExperienceAnswer(Type.TYPE_SIMPLE, branchStringArray[i]));
                }

                nextQuestion = new MilitaryExperience(R.string.v_a_what_branch_of_military_service, years);

                invalidateOptionsMenu();
                break;
            // The branch page is the last one, so only Done is offered.
            case 2:
                FirebaseManager.getInstance().logEvent("tap_edit_military_branch", "completed", item);
                fourthAnswer = item;
                menuState = MenuStates.DONE;
                invalidateOptionsMenu();
                break;
        }

    }

    /**
     * Sets the custom input of an answer
     * @param subtitle the custom input of an answer
     */
    public void setCustomSubtitleForAnswer(String subtitle) {
        this.otherSubtitle = subtitle;
    }

    /**
     * Returns the questionnaire from the Intent, or null when a new one will be created.
     */
    public VeteranQuestionnaire getVeteranQuestionnaire() {
        return veteranQuestionnaire;
    }

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({MenuStates.HIDE, MenuStates.NEXT, MenuStates.DONE})
    public @interface MenuStates {
        int HIDE = 0;
        int NEXT = 1;
        int DONE = 2;
    }
}
