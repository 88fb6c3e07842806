package org.mellero.mellero.model.goalmapping;

import java.util.ArrayList;

/**
 * One step of the quiz stepper: the questions of one key focus area, the step's index, and
 * whether it is completed and its completion was animated.
 */
public class QuizQuesStep {

    private int keyFocusAreaId;
    private int step;
    private boolean completed;
    private boolean animated;
    private ArrayList<QuizQuestion> quizQuestions = new ArrayList<>();

    public QuizQuesStep(int keyFocusAreaId) {
        this.keyFocusAreaId = keyFocusAreaId;
    }

    public int getKeyFocusAreaId() {
        return keyFocusAreaId;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public boolean isAnimated() {
        return animated;
    }

    public void setAnimated(boolean animated) {
        this.animated = animated;
    }

    public ArrayList<QuizQuestion> getQuizQuestions() {
        return quizQuestions;
    }

    public void setQuizQuestions(ArrayList<QuizQuestion> quizQuestions) {
        this.quizQuestions = quizQuestions;
    }
}
