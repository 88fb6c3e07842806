/*
 * Pages of quiz questions for a ViewPager2: each page shows a question, its statement, a focus
 * area, a banner image, a StepperView and one checkbox row per answer. Picking an answer stores
 * the answer key in a map keyed by question id and marks the question answered, both in the
 * adapter's list and in its step. It then updates the checkboxes and moves the pager forward. If
 * that answer completes a step that has not yet been animated, a chained stepper animation runs
 * first; on the last page the map goes to the listener instead of the pager moving. Arrow buttons
 * move one page back or forward, and pages bind only after setData supplies the questions and
 * steps.
 */
package org.mellero.mellero.ui.goalmapping.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.mellero.mellero.R;
import org.mellero.mellero.model.goalmapping.Answer;
import org.mellero.mellero.model.goalmapping.QuizQuesStep;
import org.mellero.mellero.model.goalmapping.QuizQuestion;
import org.mellero.mellero.ui.view.StepperView;
import org.mellero.mellero.util.ViewHelperKt;
import org.mellero.mellero.util.ViewPagerHelperKt;

public class PermaQuizAdapter extends RecyclerView.Adapter<PermaQuizAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    private ArrayList<QuizQuestion> questions;
    ArrayList<QuizQuesStep> steps;
    /**
     * Index of the final question, recomputed by setData; it is -1 while the list is empty.
     */
    int lastItemPosition = 0;
    ViewPager2 viewPager;

    /**
     * Chosen answer key per question id; choosing again for the same question replaces the earlier
     * key. The listener receives this same map object.
     */
    HashMap<Long, String> answers;
    QuizAnswersListener listener;

    /**
     * These animations are loaded once and shared by every holder. An Animation keeps a single
     * listener, so each setAnimationListener call below replaces the one set by any earlier click.
     */
    final Animation fadeOut;
    private final Animation zoomIn;
    final Animation fadeIn;
    private final Animation zoomInStep;

    private float deviceDensity;
    /**
     * Set on the first bind of position 0, so the slide-up and arrow fade-in play once per adapter
     * and not on every rebind.
     */
    private boolean firstItemAnimated = false;

    /**
     * Called only from the end of the step animation chain, and only when the answered page is the
     * last one.
     */
    public interface QuizAnswersListener {
        public void onAnswersCompleted(HashMap<Long, String> answers);
    }

    public PermaQuizAdapter(Context context, ViewPager2 viewPager, QuizAnswersListener listener) {
        this.mInflater = LayoutInflater.from(context);
        this.questions = new ArrayList<>();
        this.viewPager = viewPager;
        this.answers = new HashMap<>();
        this.listener = listener;

        this.fadeOut = AnimationUtils.loadAnimation(context, R.anim.fade_out_half);
        this.zoomIn = AnimationUtils.loadAnimation(context, R.anim.zoom_in);
        this.fadeIn = AnimationUtils.loadAnimation(context, R.anim.fade_in);
        this.zoomInStep = AnimationUtils.loadAnimation(context, R.anim.zoom_in_step);
        this.deviceDensity = ViewHelperKt.getDeviceDensity(context);
    }

    /**
     * The diff uses the incoming list as new and the current list as old. It must run before
     * clear(), because the callback holds this same list object, and clearing first would diff
     * against an empty list. The list is then refilled in place rather than reassigned.
     */
    public void setData(ArrayList<QuizQuestion> questions, ArrayList<QuizQuesStep> steps) {
        final QuestionDiffUtilCallback diffUtilCallback = new QuestionDiffUtilCallback(questions, this.questions);
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffUtilCallback);

        diffResult.dispatchUpdatesTo(this);

        this.questions.clear();
        this.questions.addAll(questions);

        this.steps = steps;
        // Example: 12 questions give 11; an empty list gives -1.
        this.lastItemPosition = this.questions.size() - 1;
    }

    // inflates the row layout from xml when needed
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_perma_quiz, parent, false);
        return new ViewHolder(view);
    }

    // binds the question data to each row
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setup(questions.get(position), position);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
        // Stops any animation still running on the page's root view when the page leaves the
        // window.
        holder.clearAnimation();
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return questions == null ? 0 : questions.size();
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView leftQuestionArrow, rightQuestionArrow, goalMappingBannerImageView, goalMapFrame;
        LinearLayout optionsCheckBoxLayout, stepperLayout;
        TextView questionTextView, statementTextView, focusAreaTextView;

        ViewHolder(View itemView) {
            super(itemView);

            leftQuestionArrow = itemView.findViewById(R.id.leftQuestionArrow);
            rightQuestionArrow = itemView.findViewById(R.id.rightQuestionArrow);
            optionsCheckBoxLayout = itemView.findViewById(R.id.optionsCheckBoxLayout);
            stepperLayout = itemView.findViewById(R.id.stepperLayout);
            questionTextView = itemView.findViewById(R.id.questionTextView);
            statementTextView = itemView.findViewById(R.id.statementTextView);
            focusAreaTextView = itemView.findViewById(R.id.focusAreaTextView);
            goalMappingBannerImageView = itemView.findViewById(R.id.goalMappingBannerImageView);
            goalMapFrame = itemView.findViewById(R.id.goal_map_frame);
        }

        @SuppressLint("CheckResult")
        public void setup(QuizQuestion question, int position) {
            itemView.setTag(position);

            questionTextView.setText(question.getQuestion());
            statementTextView.setText(question.getStatement());
            focusAreaTextView.setText(question.getKeyFocusArea().getName());



            // DiskCacheStrategy.ALL keeps both the original and the transformed image in Glide's
            // disk cache.
            Glide.with(itemView.getContext())
                    .load(question.getImage_url())
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(goalMappingBannerImageView);

            Glide.with(itemView.getContext())
                    .load(R.drawable.gradient_black)
                    .centerCrop()
                    .into(goalMapFrame);

            if(position == 0 && !firstItemAnimated) {
                firstItemAnimated = true;

                setAnimation(optionsCheckBoxLayout);

                leftQuestionArrow.startAnimation(fadeIn);
                rightQuestionArrow.startAnimation(fadeIn);
            }

            // Smaller question text on lower density screens
            if(deviceDensity <= 3.0) {
                // setTextSize takes scaled pixels here: 14sp at density 3.0 or below, and 20sp
                // above that.
                questionTextView.setTextSize(14);
            } else {
                questionTextView.setTextSize(20);
            }

            // Walks backward so that removing a child does not shift indices still to be visited.
            // Only StepperView children are removed, so a recycled holder ends up with exactly one
            // stepper after the add below.
            for (int c = stepperLayout.getChildCount() - 1; c >= 0; c--) {
                if (stepperLayout.getChildAt(c) instanceof StepperView) {
                    stepperLayout.removeViewAt(c);
                }
            }
            StepperView stepperView = new StepperView(itemView.getContext(), steps, zoomIn, position);
            // The id equals the adapter position, so an option click can find this stepper with
            // findViewById(pos).
            stepperView.setId(position);
            stepperLayout.addView(stepperView);

            if(position > 0) {
                // Updates completion of the step that holds the previous question, then moves the
                // pager back one page.
                leftQuestionArrow.setOnClickListener(v -> {
                    // change state in stepper
                    final QuizQuestion myQuestion = questions.get(position - 1);

                    int positionInStep = myQuestion.getCurrentPosition();
                    // Example: currentPosition 5 gives (5 + 1) % 6 = 0, so a step numbered below 5
                    // is marked completed; 2 gives 3, so it is marked not completed. A step
                    // numbered 5 or more is completed only when currentPosition is 38.
                    int nextPositionInStep = (positionInStep + 1) % 6;

                    final QuizQuesStep step = steps.get(myQuestion.getStep());
                    if(step.getStep() < 5) {
                        step.setCompleted(nextPositionInStep == 0);
                    } else {
                        step.setCompleted(myQuestion.getCurrentPosition() + 1 == 39);
                    }

                    viewPager.post(() -> ViewPagerHelperKt.setCurrentItem(viewPager, position - 1, 500, new AccelerateDecelerateInterpolator(), viewPager.getWidth()));
                });

                QuizQuestion previousQuestion = questions.get(position - 1);
                if(previousQuestion != null) {
                    // The back arrow is usable if either this question or the one before it is
                    // answered; otherwise it is dimmed to half opacity and disabled.
                    if(question.isAnswered() || previousQuestion.isAnswered()) {
                        leftQuestionArrow.setEnabled(true);
                        leftQuestionArrow.setAlpha(1f);
                    } else {
                        leftQuestionArrow.setAlpha(0.5f);
                        leftQuestionArrow.setEnabled(false);
                    }
                }
            } else {
                // The first page has no previous page.
                leftQuestionArrow.setAlpha(0.5f);
                leftQuestionArrow.setEnabled(false);
            }

            if(position < lastItemPosition) {
                // Mirrors the back arrow, but uses the following question and page.
                rightQuestionArrow.setOnClickListener(v -> {
                    // change state in stepper
                    final QuizQuestion myQuestion = questions.get(position + 1);

                    int positionInStep = myQuestion.getCurrentPosition();
                    int nextPositionInStep = (positionInStep + 1) % 6;

                    final QuizQuesStep step = steps.get(myQuestion.getStep());
                    if(step.getStep() < 5) {
                        step.setCompleted(nextPositionInStep == 0);
                    } else {
                        step.setCompleted(myQuestion.getCurrentPosition() + 1 == 39);
                    }

                    viewPager.post(() -> ViewPagerHelperKt.setCurrentItem(viewPager, position + 1, 500, new AccelerateDecelerateInterpolator(), viewPager.getWidth()));
                });

                QuizQuestion nextQuestion = questions.get(position + 1);
                if(nextQuestion != null) {
                    // Applies the same answered rule as the back arrow to this question and the
                    // next one.
                    if(question.isAnswered() || nextQuestion.isAnswered()) {
                        rightQuestionArrow.setEnabled(true);
                        rightQuestionArrow.setAlpha(1f);
                    } else {
                        rightQuestionArrow.setAlpha(0.5f);
                        rightQuestionArrow.setEnabled(false);
                    }
                }
            } else {
                // The last page has no next page.
                rightQuestionArrow.setAlpha(0.5f);
                rightQuestionArrow.setEnabled(false);
            }

            setOptions(question, position);
        }

        private void setAnimation(View viewToAnimate) {
            Animation animation = AnimationUtils.loadAnimation(viewToAnimate.getContext(), R.anim.slide_up);
            viewToAnimate.startAnimation(animation);
        }

        private void clearAnimation() {
            itemView.clearAnimation();
        }

        private void setOptions(QuizQuestion question, final int position) {
            // Counter that gives the option checkboxes the ids 1 to n in answer order;
            // changeCheckBoxState looks them up by these same ids.
            int i = 0;

            // Removes only rows tagged as options by the loop below, so other children of the
            // layout survive a rebind. It walks backward to keep the remaining indices valid.
            for (int c = optionsCheckBoxLayout.getChildCount() - 1; c >= 0; c--) {
                if (optionsCheckBoxLayout.getChildAt(c).getTag(R.id.optionCheckBox) != null) {
                    optionsCheckBoxLayout.removeViewAt(c);
                }
            }

            for (final Answer answer : question.getAnswers()) {
                optionsCheckBoxLayout.setHasTransientState(true);
                View myView = LayoutInflater.from(itemView.getContext()).inflate(R.layout.item_each_quiz_option,optionsCheckBoxLayout, false);
                myView.setTag(R.id.optionCheckBox, Boolean.TRUE);
                CheckBox optionCheckBox = myView.findViewById(R.id.optionCheckBox);
                optionCheckBox.setId(++i);

                optionCheckBox.setOnClickListener(v -> {
                    // The holder's current position can differ from the position it was bound at
                    // once the data has changed. Clicks on positions past the last question are
                    // ignored.
                    int pos = getAdapterPosition();
                    if(pos > lastItemPosition) {
                        return;
                    }

                    question.setIsAnswered(true);

                    answers.put(question.getId(), answer.getKey());

                    // Marks the matching question in the step's own list as answered. The step
                    // counts as completed only when that question is the last one in the list.
                    // Example: in a step of 6 questions, answering index 5 completes it, while
                    // answering index 2 sets completed to false.
                    final QuizQuesStep step = steps.get(question.getStep());
                    ArrayList<QuizQuestion> questionsInStep = step.getQuizQuestions();

                    for(int i1 = 0; i1 < questionsInStep.size(); i1++) {
                        QuizQuestion q = questionsInStep.get(i1);
                        if(q.getId() == question.getId()) {
                            q.setIsAnswered(true);

                            step.setQuizQuestions(questionsInStep);
                            step.setCompleted(i1 == questionsInStep.size() - 1);

                            break;
                        }
                    }

                    // Checks the chosen box and dims all the others.
                    changeCheckBoxState(question.getAnswers(), answer);

                    StepperView stepperView = stepperLayout.findViewById(pos);
                    // A newly completed step plays the stepper animation chain, and the page
                    // change waits until the chain ends instead of happening at once.
                    if(step.isCompleted() && !step.isAnimated()) {
                        final ImageView stepperImage = stepperView.findViewById(stepperView.getStepperId(step.getStep()));
                        final ImageView stateImage = stepperView.findViewById(stepperView.getStateId(step.getStep()));

                        // Chain: the state icon zooms and is then hidden, the stepper icon fades
                        // out, and the done icon and background are swapped in as it fades back
                        // in.
                        stateImage.startAnimation(zoomInStep);
                        zoomInStep.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                stateImage.setVisibility(View.INVISIBLE);
                                fadeOut.setAnimationListener(new Animation.AnimationListener() {
                                    @Override
                                    public void onAnimationStart(Animation animation) {

                                    }

                                    @Override
                                    public void onAnimationEnd(Animation animation) {
                                        fadeIn.setAnimationListener(new Animation.AnimationListener() {
                                            @Override
                                            public void onAnimationStart(Animation animation) {
                                                stepperImage.setImageResource(R.drawable.ic_state_done);
                                                stepperImage.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.stepper_end_state_bg));
                                            }

                                            @Override
                                            public void onAnimationEnd(Animation animation) {
                                                // On the last page the collected answers go to the
                                                // listener and the pager stays where it is.
                                                // Otherwise the step is marked animated, so later
                                                // answers in that step skip this chain, and the
                                                // pager advances.
                                                if(pos == lastItemPosition) {
                                                    listener.onAnswersCompleted(answers);
                                                } else {
                                                    steps.get(question.getStep()).setAnimated(true);

                                                    viewPager.post(() -> ViewPagerHelperKt.setCurrentItem(viewPager, pos + 1, 500, new AccelerateDecelerateInterpolator(), viewPager.getWidth()));
                                                }
                                            }

                                            @Override
                                            public void onAnimationRepeat(Animation animation) {

                                            }
                                        });
                                        stepperImage.startAnimation(fadeIn);
                                    }

                                    @Override
                                    public void onAnimationRepeat(Animation animation) {

                                    }
                                });
                                stepperImage.startAnimation(fadeOut);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });

                        // Skips the immediate advance below, because the end of the chain handles
                        // it.
                        return;
                    }

                    // An ordinary answer advances one page right away. Posting runs the page
                    // change after the current click handling has finished.
                    viewPager.post(() -> ViewPagerHelperKt.setCurrentItem(viewPager, pos + 1, 500, new AccelerateDecelerateInterpolator(), viewPager.getWidth()));
                });

                optionCheckBox.setText(answer.getTitle());
                // Restores the stored selection when a recycled page is bound again.
                optionCheckBox.setChecked(answer.isSelected());

                ViewHelperKt.removeSelf(myView);
                // Index i - 1 keeps the options in answer order at the start of the layout, ahead
                // of any other children.
                optionsCheckBoxLayout.addView(myView, i - 1);
            }
        }

        private void changeCheckBoxState(List<Answer> answers, Answer selectedAnswer) {
            LinearLayout optionsCheckBoxLayout = itemView.findViewById(R.id.optionsCheckBoxLayout);

            for(int i = 0; i < answers.size(); i++) {
                Answer answer1 = answers.get(i);

                // Relies on setOptions having given the checkbox for answer index i the id i + 1.
                // An answer without such a box is skipped and keeps its selected flag.
                CheckBox checkBox1 = optionsCheckBoxLayout.findViewById(i + 1);
                if(checkBox1 == null) {
                    continue;
                }

                // Matching is by answer key: the chosen answer is checked and fully opaque, and
                // every other answer is unchecked, unselected and dimmed to half opacity.
                if(!selectedAnswer.getKey().equals(answer1.getKey())) {
                    answer1.setSelected(false);
                    checkBox1.setChecked(false);
                    checkBox1.setAlpha(0.5f);
                } else {
                    answer1.setSelected(true);
                    checkBox1.setChecked(true);
                    checkBox1.setAlpha(1f);
                }

                checkBox1.setId(i + 1);
            }
        }
    }
}
