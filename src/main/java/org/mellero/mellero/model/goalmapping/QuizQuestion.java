/*
 * Models one quiz question, filled from JSON by Gson or through the constructor: its focus area,
 * question text, image link, statement and answer choices. Next to that server data it carries
 * client-side state: an answered flag, a step and a current position, which only their setters
 * change. compareTo treats two questions as equal only when their ids match.
 */
package org.mellero.mellero.model.goalmapping;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuizQuestion implements Comparable {

    @SerializedName(value = "id")
    private long id;

    @SerializedName(value = "sub_focus_area_id")
    private long subFocusAreaId;

    @SerializedName(value = "key_focus_area")
    private KeyFocusArea keyFocusArea;

    @SerializedName(value = "question")
    private String question;

    @SerializedName(value = "image_url")
    private String image_url;

    @SerializedName(value = "statement")
    private String statement;

    @SerializedName(value = "answers")
    private List<Answer> answers;

    /**
     * These three fields have no SerializedName, so Gson matches them by field name. They hold
     * false and 0 until a setter changes them.
     */
    private boolean isAnswered = false;
    private int step;
    private int currentPosition;

    public QuizQuestion(long id, long subFocusAreaId, KeyFocusArea keyFocusArea, String question, String image_url, String statement, List<Answer> answers) {
        this.id = id;
        this.subFocusAreaId = subFocusAreaId;
        this.keyFocusArea = keyFocusArea;
        this.question = question;
        this.image_url = image_url;
        this.statement = statement;
        this.answers = answers;
    }

    public long getId() {
        return id;
    }

    public long getSubFocusAreaId() {
        return subFocusAreaId;
    }

    public KeyFocusArea getKeyFocusArea() {
        return keyFocusArea;
    }

    public String getQuestion() {
        return question;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getStatement() {
        return statement;
    }

    public List<Answer> getAnswers() {
        return answers;
    }

    public void setIsAnswered(boolean isAnswered) {
        this.isAnswered = isAnswered;
    }

    public boolean isAnswered() {
        return isAnswered;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    /**
     * Returns 0 when both ids are equal and 1 otherwise, whichever side is larger, so it separates
     * matching ids from different ones but gives no ordering. An argument that is not a
     * QuizQuestion throws ClassCastException.
     */
    @Override
    public int compareTo(Object obj) {
        if (((QuizQuestion) obj).id == id)
            return 0;
        return 1;
    }
}
