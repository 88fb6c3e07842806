/*
 * Full-screen dialog whose content is chosen by the arguments that onCreate reads. A focus area
 * fills in its summary and next steps. A true goal-mapping flag shows a short goal-set message
 * with most views hidden. With neither, the dialog shows fixed text asking the user to pick an
 * area of focus. onCreate must run before onCreateView, because the view setup reads the fields it
 * fills. The toolbar, the main button and the back key each record isCancelled, clear the stored
 * data and dismiss, and onDismiss passes that flag to the registered listener.
 */
package org.mellero.mellero.ui.goalmapping.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import java.util.List;

import org.mellero.mellero.QuizCompletedBinding;
import org.mellero.mellero.R;
import org.mellero.mellero.model.goalmapping.FocusArea;
import org.mellero.mellero.ui.goalmapping.activities.SelectAreaFocusActivity;

public class CongratulationDialog extends DialogFragment {

    /**
     * May stay null, in which case the dismissal is not reported to anyone.
     */
    private OnDismissListener listener;

    /**
     * Set only from the arguments in onCreate. True makes onCreateView use the short layout from
     * setData instead of setFocusArea.
     */
    private boolean isFromGoalMapping = false;
    private FocusArea focusArea;
    private QuizCompletedBinding binding;
    /**
     * True after the toolbar or the back key, false after the choose button. A dismissal by any
     * other route reports the last value, which starts as false.
     */
    private boolean isCancelled = false;

    /**
     * The bundle may carry keyFocusArea with a parcelable focus area, or KEY_FROM_GOAL_MAPPING
     * with a boolean; onCreate decides which one is used.
     */
    public static CongratulationDialog newInstance(Bundle bundle) {

        CongratulationDialog fragment = new CongratulationDialog();
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Without arguments, focusArea stays null and the flag stays false, so the dialog shows the
     * pick-an-area text.
     */
    public static CongratulationDialog newInstance() {

        return new CongratulationDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.dialog_quiz_completed,
                container, false);
        // The flag is set before dismiss() so that onDismiss reports a cancel.
        binding.toolbar.setNavigationOnClickListener(v -> {
            isCancelled = true;
            dismiss();
            clearData();
        });
        // Resets the flag to false so the listener sees a choice rather than a cancel.
        binding.chooseButton.setOnClickListener(v -> {
            isCancelled = false;
            clearData();
            dismiss();
        });
        // setFocusArea handles a null focusArea itself, so this branch also covers a dialog
        // created without arguments. The visibility calls show the three views that setData hides.
        if (!isFromGoalMapping) {
            setFocusArea(focusArea);
            binding.toolbar.setVisibility(View.VISIBLE);
            binding.descriptionTitleTextView.setVisibility(View.VISIBLE);
            binding.summaryTextView.setVisibility(View.VISIBLE);
        }else {
            setData();
        }

        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set in onCreate, before the framework builds the dialog.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FullScreenDialog);
        Bundle args = getArguments();
        if (args != null) {
            // Only one key is read. When both are present, keyFocusArea wins and the flag stays
            // false.
            if (args.containsKey("keyFocusArea")) {
                focusArea = args.getParcelable("keyFocusArea");
            } else if (args.containsKey(GoalMappingFragment.KEY_FROM_GOAL_MAPPING)) {
                isFromGoalMapping = args.getBoolean(GoalMappingFragment.KEY_FROM_GOAL_MAPPING);
            }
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
     * With an area, its summary items are joined as HTML, its next steps as plain text, and the
     * extra link is shown. With null, fixed strings are shown and the link is hidden.
     */
    private void setFocusArea(FocusArea area) {
        if (area != null) {
            List<String> summary = area.getSummary();
            List<String> nextSteps = area.getWhatsNext();
            if (summary != null) {
                // Html.fromHtml with a mode flag exists from API 24, so older devices use the
                // one-argument form. Example: summary ["A", "B"] becomes "A<br><br>B", which shows
                // as two paragraphs with a blank line between them.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    binding.summaryTextView.setText(Html.fromHtml(TextUtils.join("<br><br>", summary), Html.FROM_HTML_MODE_COMPACT));
                } else {
                    binding.summaryTextView.setText(Html.fromHtml(TextUtils.join("<br><br>", summary)));
                }
            }
            if (nextSteps != null) {
                // Plain text, so the list ["x", "y"] shows as x, a blank line, then y.
                binding.descriptionTextView.setText(TextUtils.join("\n\n", nextSteps));
            }
            binding.toolbar.setTitle(R.string.choose_expected_result);
            binding.descriptionTitleTextView.setText(getString(R.string.whats_next));
            binding.chooseButton.setText(getString(R.string.choose_your_expected_result));
            binding.chooseAreaOfFocus.setVisibility(View.VISIBLE);
            setSpannableText();
        }else {
            binding.chooseAreaOfFocus.setVisibility(View.GONE);
            binding.descriptionTitleTextView.setText(getString(R.string.you_are_almost_done));
            binding.descriptionTextView.setText(getString(R.string.multiple_area_focus_description));
            binding.summaryTextView.setText(getString(R.string.multiple_area_focus_summary));
            binding.chooseButton.setText(getString(R.string.choose_area_of_focus));
            binding.toolbar.setTitle(R.string.select_area_of_focus);
        }
    }

    private void setSpannableText(){
        // The span end of 28 is the length of this phrase, so the whole phrase is clickable.
        // setSpan throws IndexOutOfBoundsException if the text is shortened without lowering that
        // number.
        SpannableString chooseAreaOfFocus = new SpannableString("Choose another Area of Focus");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // If the fragment is detached when the link is tapped, getContext() is null and
                // nothing starts.
                Context context = getContext();
                if (context != null) {
                    context.startActivity(SelectAreaFocusActivity.getStartIntent(context));
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Keeps the default link styling, then forces an underline and white for both the
                // text color and the link color.
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setColor(Color.parseColor("#FFFFFF"));
                ds.linkColor = Color.parseColor("#FFFFFF");
            }
        };
        chooseAreaOfFocus.setSpan(clickableSpan, 0, 28, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.chooseAreaOfFocus.setText(chooseAreaOfFocus);
        // Without LinkMovementMethod the TextView does not pass taps on to the ClickableSpan.
        binding.chooseAreaOfFocus.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Hides the toolbar, the link, the description title and the summary, leaving only the
     * description and the button, each with goal-set text.
     */
    private void setData() {
        binding.toolbar.setVisibility(View.GONE);
        binding.chooseAreaOfFocus.setVisibility(View.GONE);
        binding.descriptionTitleTextView.setVisibility(View.GONE);
        binding.summaryTextView.setVisibility(View.GONE);
        binding.chooseButton.setText(getString(R.string.start_tracking_progress));
        binding.descriptionTextView.setText(getString(R.string.your_goal_is_set_and_ready_to_start));
    }
    /**
     * Resets only the argument-derived state. It does not change isCancelled or the views.
     */
    private void clearData() {
        isFromGoalMapping = false;
        focusArea = null;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The back key is handled on release: after the flag is set and the data cleared,
        // returning true consumes the event. Other keys, and the back key press itself, return
        // false and keep the dialog's default handling.
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            if (keyCode
                    == KeyEvent.KEYCODE_BACK && event.getAction()
                    == KeyEvent.ACTION_UP) {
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
     * isCancelled is true after toolbar navigation or the back key, and false after the choose
     * button.
     */
    public interface OnDismissListener {
        void onDismiss(CongratulationDialog dialog, boolean isCancelled);
    }
}
