/*
 * Shows an alert dialog with an achievement's title, its description and up to ten level lines.
 * newInstance sets the fields directly and also copies them into the argument bundle. That way the
 * fields are ready on first display and can be rebuilt from the arguments when the fragment is
 * recreated from saved state. onCreateDialog builds the dialog from a custom layout, and onStart
 * fills in the description and level texts once the dialog's views exist.
 */
package org.mellero.mellero.ui.main.profile.progress;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

import org.mellero.mellero.R;

public class AchievementInfoDialog extends DialogFragment {

    private static final String ARG_TITLE = "title";
    private static final String ARG_DESCRIPTION = "description";
    private static final String ARG_LEVELS = "levels";

    private String mTitle;
    private String mDescription;
    /**
     * Levels are Spannable so each line can carry styled text. After a restore they are
     * SpannableString copies of the saved char sequences.
     */
    private List<Spannable> mLevels;

    public static DialogFragment newInstance(String title, String description, List<Spannable> levels) {

        AchievementInfoDialog returnDialog = new AchievementInfoDialog();

        returnDialog.setTitle(title);
        returnDialog.setDescription(description);
        returnDialog.setLevels(levels);

        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_DESCRIPTION, description);
        if (levels != null) {
            // The bundle API takes an ArrayList of CharSequence, hence the copy. A null list
            // leaves the key absent, which onCreate reads back as null.
            args.putCharSequenceArrayList(ARG_LEVELS, new ArrayList<CharSequence>(levels));
        }
        returnDialog.setArguments(args);

        return returnDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Only a recreated fragment reloads from arguments; on first creation the fields set by
        // newInstance are kept.
        if (savedInstanceState != null && args != null) {
            setTitle(args.getString(ARG_TITLE));
            setDescription(args.getString(ARG_DESCRIPTION));
            List<CharSequence> levels = args.getCharSequenceArrayList(ARG_LEVELS);
            if (levels != null) {
                List<Spannable> restored = new ArrayList<>();
                for (CharSequence level : levels) {
                    // Null entries are carried over as null rather than wrapped.
                    restored.add(level == null ? null : new SpannableString(level));
                }
                setLevels(restored);
            } else {
                setLevels(null);
            }
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(mTitle)
                .setView(R.layout.dialog_achievements)
                .setPositiveButton(getString(R.string.ok), null);
        return builder.create();
    }

    @Override
    public void onStart() {
        super.onStart();
        // After super.onStart the dialog is shown and its layout views exist, so the findViewById
        // calls below need this ordering.
        AlertDialog dialog = (AlertDialog) getDialog();
        // When levels are null the description is not set either, since both writes sit inside
        // this check.
        if (dialog != null && mLevels != null) {
            TextView description = dialog.findViewById(R.id.achievements_description);
            description.setText(mDescription);

            // Each index i fills the i-th TextView only when the list has more than i items. For
            // example, 3 levels fill one to three and leave four to ten as the layout defines
            // them.
            if (mLevels.size() > 0) {
                TextView levelOne = dialog.findViewById(R.id.achievements_one);
                levelOne.setText(mLevels.get(0));
            }

            if (mLevels.size() > 1) {
                TextView levelTwo = dialog.findViewById(R.id.achievements_two);
                levelTwo.setText(mLevels.get(1));
            }

            if (mLevels.size() > 2) {
                TextView levelThree = dialog.findViewById(R.id.achievements_three);
                levelThree.setText(mLevels.get(2));
            }

            if (mLevels.size() > 3) {
                TextView levelFour = dialog.findViewById(R.id.achievements_four);
                levelFour.setText(mLevels.get(3));
            }

            if (mLevels.size() > 4) {
                TextView levelFive = dialog.findViewById(R.id.achievements_five);
                levelFive.setText(mLevels.get(4));
            }

            if (mLevels.size() > 5) {
                TextView levelSix = dialog.findViewById(R.id.achievements_six);
                levelSix.setText(mLevels.get(5));
            }

            if (mLevels.size() > 6) {
                TextView levelSeven = dialog.findViewById(R.id.achievements_seven);
                levelSeven.setText(mLevels.get(6));
            }

            if (mLevels.size() > 7) {
                TextView levelEight = dialog.findViewById(R.id.achievements_eight);
                levelEight.setText(mLevels.get(7));
            }

            if (mLevels.size() > 8) {
                TextView levelNine = dialog.findViewById(R.id.achievements_nine);
                levelNine.setText(mLevels.get(8));
            }

            // This is the last slot, so any items from index 10 onward are not shown.
            if (mLevels.size() > 9) {
                TextView levelTen = dialog.findViewById(R.id.achievements_ten);
                levelTen.setText(mLevels.get(9));
            }
        }
    }


    private void setTitle(String title) {
        mTitle = title;
    }

    private void setDescription(String description) {
        mDescription = description;
    }

    private void setLevels(List<Spannable> levels) {
        mLevels = levels;
    }
}
