/*
 * Full-screen detail dialog for one of three items taken from its arguments: a focus area, an
 * expected-result question or a habit. onCreate stores the single item it finds, and onCreateView
 * fills the shared layout through the matching set method. The buttons and the back key dismiss
 * the dialog, and all of them except the toolbar also clear the stored item. onDismiss reports
 * isCancelled to the listener: true for the close or choose-another button, the back key and the
 * toolbar, false for proceeding on a question or habit.
 */
package org.mellero.mellero.ui.goalmapping.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import java.util.List;

import org.mellero.mellero.ExpectedResultBinding;
import org.mellero.mellero.R;
import org.mellero.mellero.model.goalmapping.ExpectedResultQuestion;
import org.mellero.mellero.model.goalmapping.FocusArea;
import org.mellero.mellero.model.goalmapping.Habit;
import org.mellero.mellero.model.goalmapping.RatingGeneralText;
import org.mellero.mellero.model.goalmapping.RatingOption;
import org.mellero.mellero.model.goalmapping.RatingText;

public class GoalMappingDialog extends DialogFragment {

    private OnDismissListener listener;
    private FocusArea focusArea;
    private ExpectedResultQuestion resultQuestion;
    private Habit habit;
    private ExpectedResultBinding binding;
    /**
     * Set true by the toolbar, the choose-another button and the back key. Set false by proceeding
     * on a question or habit. Proceeding on a focus area keeps the current value, which starts as
     * false.
     */
    private boolean isCancelled = false;

    /**
     * The bundle should hold keyFocusArea, keyExpectedResult or keyHabit. Without arguments,
     * onCreate dismisses right away.
     */
    public static GoalMappingDialog newInstance(Bundle bundle) {
        GoalMappingDialog myDialogFragment = new GoalMappingDialog();
        myDialogFragment.setArguments(bundle);
        return myDialogFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.dialog_goal_mapping,
                container, false);
        // At most one item is non-null after onCreate, and clearData after each dismiss nulls the
        // rest, so only one branch runs per tap. With no item, a tap does nothing.
        binding.proceedButton.setOnClickListener(v -> {
            if (focusArea != null) {
                dismiss();
                clearData();
            }
            if (resultQuestion != null) {
                isCancelled = false;
                dismiss();
                clearData();
            }
            if (habit != null) {
                isCancelled = false;
                dismiss();
                clearData();
            }
        });
        // Unlike the other exits, this one does not clear the stored item.
        binding.toolbar.setNavigationOnClickListener(v -> {
            isCancelled = true;
            dismiss();
        });
        binding.chooseAnotherButton.setOnClickListener(v -> {
            isCancelled = true;
            dismiss();
            clearData();
        });
        // onCreate sets at most one of these items, so at most one set method fills the layout.
        // With none, the layout keeps its inflated defaults.
        if (focusArea != null) {
            setFocusArea(focusArea);
        }
        if (resultQuestion != null) {
            setExpectedResult(resultQuestion);
        }
        if (habit != null) {
            setHabit(habit);
        }
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FullScreenDialog);
        Bundle args = getArguments();
        if (args != null) {
            // The keys are checked in this order and only the first one found is read, so a bundle
            // with several keys keeps just one item.
            if (args.containsKey("keyFocusArea")) {
                focusArea = args.getParcelable("keyFocusArea");
            } else if (args.containsKey("keyExpectedResult")) {
                resultQuestion = args.getParcelable("keyExpectedResult");
            } else if (args.containsKey("keyHabit")) {
                habit = args.getParcelable("keyHabit");
            }
        }else {
            dismiss();
        }
    }

    public void setDismissListener(OnDismissListener dismissListener) {
        listener = dismissListener;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDismiss(this,isCancelled);
        }
    }

    /**
     * Centers the quiz title and shows the summary, both of which the other two modes undo.
     * Example: the name "Health" gives the button text "Proceed with Health". A null name blanks
     * both the button and the detail title, and a null description leaves the detail text as
     * inflated.
     */
    private void setFocusArea(FocusArea area) {
        binding.toolbar.setTitle(getString(R.string.select_area_of_focus));
        binding.titleTextView.setText(getString(R.string.perma_healt_quiz));
        binding.titleTextView.setGravity(Gravity.CENTER);
        binding.summaryTextView.setText(getString(R.string.represent_six_core_well_being));
        binding.summaryTextView.setVisibility(View.VISIBLE);
        String focusTitle = area.getName();
        if (focusTitle != null) {
            binding.proceedButton.setText("Proceed with " + focusTitle);
            binding.detailTitleTextView.setText(focusTitle);
        } else {
            binding.proceedButton.setText("");
            binding.detailTitleTextView.setText("");
        }
        String description = area.getDescription();
        if (description != null) {
            binding.detailTextView.setText(description);
        }
    }

    private void setExpectedResult(ExpectedResultQuestion resultQuestion) {
        binding.toolbar.setTitle(getString(R.string.choose_expected_result));
        // A null option, a null or empty message, a null rating text or a null general text each
        // fall back to an empty string rather than throwing.
        RatingOption option = resultQuestion.getSelectedOption();
        if (option != null) {
            String title = option.getMessage();
            if (title != null && !title.isEmpty()) {
                binding.titleTextView.setText(title);
            } else {
                binding.titleTextView.setText("");
            }
        } else {
            binding.titleTextView.setText("");
        }
        // Start gravity undoes the centering that the focus-area mode applies.
        binding.titleTextView.setGravity(Gravity.START);
        binding.summaryTextView.setText("");
        binding.summaryTextView.setVisibility(View.GONE);
        binding.detailTitleTextView.setText("We can help you dealing with that!");
        RatingText ratingText = resultQuestion.getRatingText();
        if (ratingText != null) {
            RatingGeneralText generalText = ratingText.getRatingGeneralText();
            if (generalText != null) {
                binding.detailTextView.setText(generalText.getAffirmationText());
            } else {
                binding.detailTextView.setText("");
            }
        } else {
            binding.detailTextView.setText("");
        }
        binding.proceedButton.setText("Proceed to Habits ");
    }

    /**
     * Nulls all three items together so the proceed handler finds none of them after a dismiss.
     * isCancelled is left as it is.
     */
    private void clearData() {
        focusArea = null;
        resultQuestion = null;
        habit = null;
    }

    private void setHabit(Habit habit) {
        binding.toolbar.setTitle(getString(R.string.habits));
        binding.titleTextView.setGravity(Gravity.START);
        if (habit.getName() != null) {
            binding.titleTextView.setText(habit.getName());
        } else {
            binding.titleTextView.setText("");
        }
        binding.summaryTextView.setText("");
        binding.summaryTextView.setVisibility(View.GONE);
        binding.detailTitleTextView.setText("Did you know?");
        // A null notes list leaves the detail text as inflated. The list must not contain null
        // entries, because startsWith would throw. Example: header "Tip" and notes ["a", "-b"]
        // give the lines "Tip", "- a", "-b".
        List<String> notes = habit.getNotes();
        if (notes != null) {
            // Prefix every note that is not already a bullet point
            for (int i = 0; i < notes.size(); i++) {
                // This checks startsWith, so a note with a hyphen inside a word, such as
                // "well-being", is still prefixed. Because set() writes into the list returned by
                // getNotes(), calling this again does not add a second prefix.
                if (!notes.get(i).startsWith("-")) {
                    notes.set(i, "- " + notes.get(i));
                }
            }
            if (habit.getNotesHeader() != null) {
                binding.detailTextView.setText(habit.getNotesHeader() + "\n" + TextUtils.join("\n", notes));
            }else {
                binding.detailTextView.setText(TextUtils.join("\n", notes));
            }
        }
        // The button text follows the habit's current selected state. This dialog does not change
        // that state itself.
        if (habit.isSelected()) {
            binding.proceedButton.setText("Remove Habit from List");
        }else {
            binding.proceedButton.setText("Add Habit to List");
        }
        binding.chooseAnotherButton.setText("Close");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            // A back key release is consumed as a cancel after the item is cleared. Other events
            // return false and keep the default handling.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                isCancelled = true;
                clearData();
                dialog.dismiss();
                return true;
            }
            return false;
        });
        return dialog;
    }

    /**
     * isCancelled is true for the close button, the back key and the toolbar, and false for
     * proceeding on a question or habit.
     */
    public interface OnDismissListener {
        void onDismiss(GoalMappingDialog dialog, boolean isCancelled);
    }
}
