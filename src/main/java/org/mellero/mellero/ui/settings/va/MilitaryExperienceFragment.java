package org.mellero.mellero.ui.settings.va;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.mellero.mellero.R;
import org.mellero.mellero.data.model.profilemodel.VeteranQuestionnaire;
import org.mellero.mellero.databinding.MilitaryExperiencePageBinding;
import org.mellero.mellero.ui.view.YearPickerDialog;
import org.mellero.mellero.util.WrapContentLinearLayoutManager;

/**
 * This is one of pages/fragments for entering/updating military experience.
 */
public class MilitaryExperienceFragment extends Fragment {
    private static final String MILITARY_EXPERIENCE = "militaryExperience";

    /**
     * The constant values double as indexes. prefillAnswers reads questionnaire entry menuStates +
     * 1 for CURRENT_STATUS and MILITARY_BRANCH, and entry CURRENT_STATUS for COUNTRY, so
     * renumbering changes which saved answers are read.
     */
    @IntDef({MilitaryExperiencePage.HAVE_YOU_SERVED, MilitaryExperiencePage.CURRENT_STATUS,
            MilitaryExperiencePage.MILITARY_BRANCH, MilitaryExperiencePage.COUNTRY})
    @Retention(RetentionPolicy.SOURCE) public @interface MilitaryExperiencePage {
        int HAVE_YOU_SERVED = 0;
        int CURRENT_STATUS = 1;
        int MILITARY_BRANCH = 2;
        int COUNTRY = 3;
    }

    private static final String MILITARY_EXPERIENCE_MENU_STATE = "menuState";
    MilitaryExperiencePageBinding binding;
    private int menuStates;
    private MilitaryExperience militaryExperience;
    private MilitaryAnswerAdapter adapter;
    /**
     * -1 means nothing is selected. The field outlives the view, so when the view is recreated the
     * prefill is skipped and the earlier selection is restored instead.
     */
    private int lastSelectedPosition = -1;

    public MilitaryExperienceFragment() {
        // Required empty public constructor
    }

    /**
     * Page and data travel in the arguments bundle because the framework recreates the fragment
     * with the empty constructor and the same arguments.
     */
    public static MilitaryExperienceFragment getFragment(@MilitaryExperiencePage int menuState,
            MilitaryExperience militaryExperience) {
        final MilitaryExperienceFragment militaryExperienceFragment = new MilitaryExperienceFragment();
        final Bundle arguments = new Bundle();
        arguments.putParcelable(MILITARY_EXPERIENCE, militaryExperience);
        arguments.putInt(MILITARY_EXPERIENCE_MENU_STATE, menuState);
        militaryExperienceFragment.setArguments(arguments);

        return militaryExperienceFragment;
    }

    /**
     * Called to have the fragment instantiate its user interface view.
     * This will be called between {@link #onCreate(Bundle)} and {@link #onActivityCreated(Bundle)}.
     * <p>
     * It is recommended to <strong>only</strong> inflate the layout in this method and move logic that operates on the
     * returned View to {@link #onViewCreated(View, Bundle)}.
     * <p>
     * If you return a View from here, you will later be called in {@link #onDestroyView} when the view is being
     * released.
     *
     * @param inflater
     *         The LayoutInflater object that can be used to inflate any views in the fragment,
     * @param container
     *         If non-null, this is the parent view that the fragment's UI should be attached to. The fragment should not
     *         add the view itself, but this can be used to generate the LayoutParams of the view.
     * @param savedInstanceState
     *         If non-null, this fragment is being re-constructed from a previous saved state as given here.
     *
     * @return Return the View for the fragment's UI, or null.
     */
    @Nullable
    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_military_experience,
                container, false);

        // Arguments are set only by getFragment. Creating the fragment any other way leaves
        // getArguments() null.
        militaryExperience = getArguments().getParcelable(MILITARY_EXPERIENCE);
        // A missing page value defaults to 0, HAVE_YOU_SERVED.
        menuStates = getArguments().getInt(MILITARY_EXPERIENCE_MENU_STATE, 0);

        return binding.getRoot();
    }

    /**
     * Called immediately after {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)} has returned, but before any
     * saved state has been restored in to the view.
     * This gives subclasses a chance to initialize themselves once they know their view hierarchy has been completely
     * created. The fragment's view hierarchy is not however attached to its parent at this point.
     *
     * @param view
     *         The View returned by {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)}.
     * @param savedInstanceState
     *         If non-null, this fragment is being re-constructed from a previous saved state
     *         as given here.
     */
    @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.militaryExperienceQuestion.setText(militaryExperience.question);
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        adapter = new MilitaryAnswerAdapter(militaryExperience.answers);
        binding.recyclerView.setAdapter(adapter);

        //Update the adapter to pre-fill the existing user selection
        if (lastSelectedPosition == -1 && getActivity() instanceof MilitaryExperienceActivity) {
            // Prefill runs only while no selection exists, so it never overrides a choice already
            // made on this page.
            final VeteranQuestionnaire veteranQuestionnaire =
                    ((MilitaryExperienceActivity) getActivity()).getVeteranQuestionnaire();
            if (veteranQuestionnaire != null) {
                prefillAnswers(veteranQuestionnaire, militaryExperience);
            }
        }

        //For extra safety, set the selected radio button on the last selected position
        if (lastSelectedPosition != -1) {
            // This marks the saved position checked and reports it to the activity again, so the
            // activity's stored answer matches the restored radio. A position outside the list
            // matches no index and checks nothing.
            for (int i = 0; i < militaryExperience.answers.size(); i++) {
                if (i == lastSelectedPosition) {
                    militaryExperience.answers.get(i).isChecked = true;

                    //If a position is saved and the fragment is resumed, then set the selected answer
                    if (getActivity() instanceof MilitaryExperienceActivity) {
                        final MilitaryExperienceAnswer restoredAnswer = adapter.getItem(i);
                        String selectedAnswer = restoredAnswer.answer;
                        if (restoredAnswer.inputType == 2 && restoredAnswer.subtitle != null
                                && !restoredAnswer.subtitle.isEmpty()) {
                            selectedAnswer = selectedAnswer + "-" + restoredAnswer.subtitle;
                        }
                        ((MilitaryExperienceActivity) getActivity()).militaryItemSelected(
                                menuStates, selectedAnswer);
                        if (restoredAnswer.inputType == 1) {
                            ((MilitaryExperienceActivity) getActivity()).setCustomSubtitleForAnswer(
                                    restoredAnswer.subtitle);
                        }
                    }
                }
            }
        }

        adapter.setOnItemSelectedListener(new MilitaryAnswerAdapter.OnItemSelected() {
            @Override public void onItemSelected(int position) {
                MilitaryExperienceAnswer militaryAnswer = adapter.getItem(position);
                //Show year picker for spinner
                switch (militaryAnswer.inputType) {
                    // inputType 2 defers the selection until a year is picked.
                    // lastSelectedPosition and the activity are updated only in onYearSelected.
                    case 2:
                        YearPickerDialog yearPickerDialog = new YearPickerDialog();

                        yearPickerDialog.setListener(new YearPickerDialog.OnYearSelection() {
                            @Override public void onYearSelected(int year) {
                                //Update radio selection
                                if (lastSelectedPosition != -1) {
                                    adapter.setUnChecked(lastSelectedPosition);
                                    adapter.setChecked(position);
                                } else {
                                    adapter.setChecked(position);
                                }

                                lastSelectedPosition = position;

                                //Update the subtitle of that answer on the list with the selection year
                                adapter.updateItemSubtitle(position, String.valueOf(year), true);
                                //Update callback listener of the activity
                                if (getActivity() instanceof MilitaryExperienceActivity) {
                                    ((MilitaryExperienceActivity) getActivity()).militaryItemSelected(
                                            menuStates, militaryAnswer.answer + "-" + year);
                                }
                            }

                            // Cancelling undoes the tap. The tapped row is unchecked, and the
                            // previous selection, if there is one and it differs, is checked
                            // again.
                            @Override public void onCancel() {
                                //Picker was cancelled. Remove selection
                                if (lastSelectedPosition != -1) {
                                    //Uncheck radio currently being selected
                                    adapter.setUnChecked(position);

                                    //Check radio that was previous selected
                                    if (lastSelectedPosition != position) {
                                        adapter.setChecked(lastSelectedPosition);
                                    }
                                } else {
                                    adapter.setUnChecked(position);
                                }

                                adapter.updateItemSubtitle(position, "", true);
                            }
                        });
                        // getActivity() must be non-null here, because the dialog is shown through
                        // the activity's fragment manager.
                        yearPickerDialog.show(getActivity().getSupportFragmentManager(),
                                "yearPicker");
                        break;
                    case 1:
                        if (lastSelectedPosition != -1) {
                            adapter.setUnChecked(lastSelectedPosition);
                            adapter.setChecked(position);
                        }

                        lastSelectedPosition = position;

                        if (getActivity() instanceof MilitaryExperienceActivity) {
                            ((MilitaryExperienceActivity) getActivity()).militaryItemSelected(
                                    menuStates, militaryAnswer.answer);
                        }

                        // This is the only difference from inputType 0: the answer's own subtitle
                        // is also passed to the activity.
                        if (getActivity() instanceof MilitaryExperienceActivity) {
                            ((MilitaryExperienceActivity) getActivity()).setCustomSubtitleForAnswer(
                                    militaryAnswer.subtitle);
                        }

                        break;
                    case 0:
                        //Update radio selection to current and uncheck previous selection
                        if (lastSelectedPosition != -1) {
                            adapter.setUnChecked(lastSelectedPosition);
                            adapter.setChecked(position);
                        }

                        lastSelectedPosition = position;

                        if (getActivity() instanceof MilitaryExperienceActivity) {
                            ((MilitaryExperienceActivity) getActivity()).militaryItemSelected(
                                    menuStates, militaryAnswer.answer);
                        }
                        break;
                }
            }

            // Typed text becomes both the row's subtitle and the activity's custom subtitle.
            @Override public void onTextChanged(int position, String text) {
                adapter.updateItemSubtitle(position, text, false);
                if (getActivity() instanceof MilitaryExperienceActivity) {
                    ((MilitaryExperienceActivity) getActivity()).setCustomSubtitleForAnswer(text);
                }
            }
        });
    }

    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without a MilitaryExperience in the arguments the page has no content, so the host
        // activity is closed.
        if (militaryExperience == null) {
            getActivity().finish();
        }
    }

    /**
     * Prefill the user's veteran questionnaire in the UI if it exists
     */
    public void prefillAnswers(@NonNull VeteranQuestionnaire veteranQuestionnaire,
            MilitaryExperience militaryExperience) {
        switch (menuStates) {
            case MilitaryExperiencePage.HAVE_YOU_SERVED:
                // militaryStatus is used directly as a list position, so it must follow the order
                // of the answers. An out-of-range value checks nothing, because the restore loop
                // never reaches that index.
                this.lastSelectedPosition = veteranQuestionnaire.militaryStatus;
                break;
            case MilitaryExperiencePage.CURRENT_STATUS:
                //Fallthrough
            case MilitaryExperiencePage.MILITARY_BRANCH:
                // The entry is one past the page value: CURRENT_STATUS (1) reads entry 2, and
                // MILITARY_BRANCH (2) reads entry 3.
                String answer = veteranQuestionnaire.questionnaire.get(menuStates + 1);
                String subtitle = "";
                //Split off the subtitle saved after the "-" separator
                if (answer.indexOf("-") > 0) {
                    final int yearSeparator = answer.indexOf("-");
                    subtitle = answer.substring(yearSeparator + 1);
                    answer = answer.substring(0, yearSeparator);
                }

                // If several answers match, the last one wins. With no match, lastSelectedPosition
                // stays -1 and nothing is prefilled.
                for (int i = 0; i < militaryExperience.answers.size(); i++) {
                    if (answer.equals(militaryExperience.answers.get(i).answer)) {
                        this.lastSelectedPosition = i;
                        //Update the subtitle for this position
                        militaryExperience.answers.get(i).subtitle = subtitle;
                    }
                }
                break;
            case MilitaryExperiencePage.COUNTRY:
                // This matches against questionnaire entry CURRENT_STATUS (index 1), not an entry
                // of this page's own. The last matching answer wins.
                for (int i = 0; i < militaryExperience.answers.size(); i++) {
                    if (veteranQuestionnaire.questionnaire.get(
                            MilitaryExperiencePage.CURRENT_STATUS).
                            equals(militaryExperience.answers.get(i).answer)) {
                        this.lastSelectedPosition = i;
                    }
                }
                break;
        }
    }
}
