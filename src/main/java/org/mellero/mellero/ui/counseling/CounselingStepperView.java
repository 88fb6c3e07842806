/*
 * Draws a horizontal three-step progress bar for the counseling flow by inflating a bound layout
 * into itself. Steps are marked active by switching a step's text color and background, the first
 * step can be hidden, and step labels can be set. Outside the layout editor, every constructor
 * goes through init.
 */
package org.mellero.mellero.ui.counseling;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import org.mellero.mellero.R;
import org.mellero.mellero.databinding.CounselingStepperViewBinding;

public class CounselingStepperView extends LinearLayout {

    /**
     * Stays null when init returns early in the layout editor, so the step methods must not run
     * there.
     */
    private CounselingStepperViewBinding binding;

    public CounselingStepperView(Context context) {
        super(context);
        init(context);
    }

    public CounselingStepperView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CounselingStepperView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Skips inflation in the layout editor preview.
        if (isInEditMode()) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflates the layout straight into this view as its child.
        binding = DataBindingUtil.inflate(inflater, R.layout.counseling_stepper_view, this, true);
        // Sets full width and a touch-area height on itself; a parent that later assigns params
        // replaces these.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.default_touch_area)));
        setOrientation(LinearLayout.HORIZONTAL);
        setPadding(getResources().getDimensionPixelSize(R.dimen.size_normal), getResources().getDimensionPixelSize(R.dimen.size_half), getResources().getDimensionPixelSize(R.dimen.size_normal), getResources().getDimensionPixelSize(R.dimen.size_half));
        // Baseline alignment is turned off so the children are not shifted to line up their text
        // baselines.
        setBaselineAligned(false);
    }

    public void setSecondStepActive() {
        binding.stepTwoText.setTextColor(ContextCompat.getColor(getContext(), R.color.dark_title));
        binding.stepTwo.setBackgroundResource(R.drawable.bg_counseling_stepper_active);
    }

    /**
     * Activating step three also activates step two, so the two can't end up out of order.
     */
    public void setThirdStepActive() {
        setSecondStepActive();
        binding.stepThreeText.setTextColor(ContextCompat.getColor(getContext(), R.color.dark_title));
        binding.stepThree.setBackgroundResource(R.drawable.bg_counseling_stepper_active);
    }

    public void hideFirstStepper() {
        binding.stepOneFrame.setVisibility(GONE);
    }

    // Cases fall through: the given step and every later step get the text.
    public void setStepperText(int step, String text) {
        // The default case only matches values other than 1, 2 and 3. For example, step 2 sets the
        // labels of steps two and three, step 1 sets all three, and step 0 or 4 changes nothing.
        switch (step) {
            default:
                break;
            case 1:
                binding.stepOneText.setText(text);
            case 2:
                binding.stepTwoText.setText(text);
            case 3:
                binding.stepThreeText.setText(text);
        }
    }
}
