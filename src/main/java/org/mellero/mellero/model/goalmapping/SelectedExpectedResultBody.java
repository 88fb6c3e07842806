/*
 * Carries a key focus area id, a rating answer, a result id and the viaQuiz flag for Gson to
 * serialize. For example, new SelectedExpectedResultBody(3, "good", 7, true) becomes
 * {"key_focus_area_id":3,"rating_answer":"good","result_id":7,"via_quiz":true}.
 */
package org.mellero.mellero.model.goalmapping;

import com.google.gson.annotations.SerializedName;

public class SelectedExpectedResultBody {
    @SerializedName("key_focus_area_id")
    private long keyFocusAreaId;

    @SerializedName("rating_answer")
    private String ratingAnswer;

    @SerializedName("result_id")
    private long resultId;

    @SerializedName("via_quiz")
    private boolean viaQuiz;

    public SelectedExpectedResultBody(long keyFocusAreaId, String ratingAnswer, long resultId, boolean viaQuiz) {
        this.keyFocusAreaId = keyFocusAreaId;
        this.ratingAnswer = ratingAnswer;
        this.resultId = resultId;
        this.viaQuiz = viaQuiz;
    }
}
