/*
 * Draws a horizontal row of up to six quiz steps, each with a step icon, a small state image and a
 * connector line, from a list of steps and a count of answered questions. The constructor does all
 * the work in init, which walks the steps and their questions in order and counts questions until
 * the answered count is reached. It marks completed steps as done, styles the current step and,
 * when the first question is unanswered, animates the first step in. The four arrays are parallel
 * and are indexed by step position 0 to 5.
 */
package org.mellero.mellero.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import org.mellero.mellero.R;
import org.mellero.mellero.model.goalmapping.QuizQuesStep;
import org.mellero.mellero.model.goalmapping.QuizQuestion;

public class StepperView extends LinearLayout {

    /**
     * Step icon view ids, one per step position; the same index selects from questionState,
     * stepDrawables and stepLines.
     */
    private final int[] questionSteps = new int[]{
            R.id.firstStep,
            R.id.secondStep,
            R.id.thirdStep,
            R.id.fourthStep,
            R.id.fifthStep,
            R.id.sixthStep};

    private final int[] questionState = new int[] {
            R.id.firstStepState,
            R.id.secondStepState,
            R.id.thirdStepState,
            R.id.fourthStepState,
            R.id.fifthStepState,
            R.id.sixthStepState};

    /**
     * Icon shown on a step while it is the current one, by step position.
     */
    private final int[] stepDrawables = new int[] {
            R.drawable.ic_positive,
            R.drawable.ic_engagement,
            R.drawable.ic_relationships,
            R.drawable.ic_meaning,
            R.drawable.ic_accomplishment,
            R.drawable.ic_health
    };

    private final int[] stepLines = new int[] {
            R.id.stepperLineOne,
            R.id.stepperLineTwo,
            R.id.stepperLineThree,
            R.id.stepperLineFour,
            R.id.stepperLineFive,
            R.id.stepperLineSix
    };

    public StepperView(Context context, ArrayList<QuizQuesStep> questionStepList, Animation animation, int totalQuestionsAnswered) {
        super(context);
        init(context, questionStepList, animation, totalQuestionsAnswered);
    }

    /**
     * questionStepList must hold at most six steps, because its index reads the six-entry id
     * arrays; totalQuestionCount is the constructor's totalQuestionsAnswered.
     */
    private void init(Context context, ArrayList<QuizQuesStep> questionStepList, Animation zoomIn, int totalQuestionCount)
    {
        LayoutInflater.from(context).inflate(R.layout.item_stepper_view, this, true);

        setLayoutParams(new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelSize(R.dimen.stepper_view_height)));
        setOrientation(HORIZONTAL);

        // totalQuestions is one running counter across all steps; once step one is animated,
        // animationTriggered stays true, so no later step gets the direct current styling.
        int totalQuestions = 0;
        boolean animationTriggered = false;

        for(int i = 0; i<questionStepList.size(); i++)
        {
            final int finalIndex = i;
            final ImageView imageView = findViewById(questionSteps[finalIndex]);
            final ImageView state = findViewById(questionState[finalIndex]);

            List<QuizQuestion> questionArrayList = questionStepList.get(finalIndex).getQuizQuestions();

            for(int j = 0; j<questionArrayList.size(); j++)
            {
                QuizQuestion currentStep = questionArrayList.get(j);

                // The sixth step (i == 5) uses the nine-image state set and every other step uses
                // the six-image set, picked by the question's position j.
                int drawable = i == 5
                        ? getNineStepsDrawableId(j)
                        : getSixStepsDrawableId(j);

                // Each pass overwrites the state image, so it ends up showing the image for the
                // question at which the inner loop stops.
                state.setVisibility(INVISIBLE);
                state.setImageResource(drawable);

                // Step is not answered and it is the first question
                if(!currentStep.isAnswered() && i == 0 && j == 0)
                {
                    // Only for an unanswered first question of the first step: the fade applies
                    // the current styling when it starts, then runs the shared zoomIn animation on
                    // the state image, which becomes visible only when that ends.
                    Animation pulseIn = AnimationUtils.loadAnimation(context, R.anim.fade_in);
                    pulseIn.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                            imageView.setImageResource(stepDrawables[finalIndex]);
                            imageView.setBackground(ContextCompat.getDrawable(context, R.drawable.stepper_current_state_bg));
                            findViewById(stepLines[finalIndex]).setBackground(ContextCompat.getDrawable(context, R.color.stepper_current_state));
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Replaces any listener the caller had set on the passed zoomIn
                            // animation.
                            zoomIn.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {
                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    state.setVisibility(VISIBLE);
                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {
                                }
                            });
                            state.startAnimation(zoomIn);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                    imageView.startAnimation(pulseIn);
                    animationTriggered = true;
                }

                // && binds tighter than ||, so the loop stops when the running count hits the
                // answered total, or at the sixth question of a six-question step, without
                // counting that question. Example with 8 answered and a six-question first step:
                // the count reaches 5 at j = 5 and breaks, the outer loop raises it to 6, then in
                // step two j = 0 and 1 raise it to 8 and j = 2 breaks, so step two shows the third
                // state image.
                if(totalQuestions == totalQuestionCount || questionArrayList.size() == 6 && j == 5) {
                    break;
                }
                totalQuestions++;
            }

            /** If Step X is completed **/
            if (questionStepList.get(i).isCompleted()) {

                // Completed step: done icon, end-state background and line color, with the state
                // image hidden.
                imageView.setImageResource(R.drawable.ic_state_done);
                imageView.setBackground(ContextCompat.getDrawable(context, R.drawable.stepper_end_state_bg));
                findViewById(stepLines[i]).setBackground(ContextCompat.getDrawable(context, R.color.stepper_end_line_state));
                state.setVisibility(INVISIBLE);
            } else if (!animationTriggered) {

                // Not completed and not handled by the animation listener: style the step as
                // current and show its state image straight away.
                imageView.setImageResource(stepDrawables[i]);
                imageView.setBackground(ContextCompat.getDrawable(context, R.drawable.stepper_current_state_bg));
                findViewById(stepLines[i]).setBackground(ContextCompat.getDrawable(context, R.color.stepper_current_state));
                state.setVisibility(VISIBLE);
            }

            // Once the answered total is reached, later steps are not touched and keep the look
            // the inflated layout gives them.
            if(totalQuestions == totalQuestionCount){
                return;
            }
            totalQuestions++;
        }
    }

    /**
     * position must be 0 to 5; any other value throws ArrayIndexOutOfBoundsException, and
     * getStateId has the same range.
     */
    public int getStepperId(int position) {
        return questionSteps[position];
    }

    public int getStateId(int position) {
        return questionState[position];
    }

    /**
     * Maps a question position to its image for the nine-question step; positions 0 to 7 map one
     * to one, and 8 or any other value, negative included, gives the ninth image.
     */
    private int getNineStepsDrawableId(int questionNumberInState){
        int state = questionNumberInState;
        //Get the first state of the question
        if(state == 0){
            return R.drawable.ic_first_state_nine;
        }
        //Get the second state of the question
        else if(state == 1){
            return R.drawable.ic_second_state_nine;
        }
        //Get the third state of the question
        else if(state == 2){
            return R.drawable.ic_third_state_nine;
        }
        //Get the fourth state of the question
        else if(state == 3){
            return R.drawable.ic_fourth_state_nine;
        }
        //Get the fifth state of the question
        else if(state == 4){
            return R.drawable.ic_fifth_state_nine;
        }
        //Get the sixth state of the question
        else if(state == 5){
            return R.drawable.ic_sixth_state_nine;
        }
        //Get the seventh state of the question
        else if(state == 6){
            return R.drawable.ic_seventh_state_nine;
        }
        //Get the eighth state of the question
        else if(state == 7){
            return R.drawable.ic_eight_state_nine;
        }
        //Get the ninth state of the question
        else{
            return R.drawable.ic_ninth_state_nine;
        }
    }

    /**
     * Same mapping for six-question steps: 0 to 4 map one to one, and any other value gives the
     * sixth image.
     */
    private int getSixStepsDrawableId(int questionNumberInState){
        int state = questionNumberInState;

        //Get the first state of the question
        if(state == 0){
            return R.drawable.ic_first_state;
        }
        //Get the second state of the question
        else if(state == 1){
            return R.drawable.ic_second_state;
        }
        //Get the third state of the question
        else if(state == 2){
            return R.drawable.ic_third_state;
        }
        //Get the fourth state of the question
        else if(state == 3){
            return R.drawable.ic_fourth_state;
        }
        //Get the fifth state of the question
        else if(state == 4){
            return R.drawable.ic_fifth_state;
        }
        //Get the sixth state of the question
        else{
            return R.drawable.ic_sixth_state;
        }
    }
}
