/*
 * Pairs a quiz question id with an answer weight, which Gson serializes under "quiz_question_id"
 * and "weight".
 */
package org.mellero.mellero.model.goalmapping;

import com.google.gson.annotations.SerializedName;

public class QuizAnswer {
    /**
     * Boxed Long, so the id may be null.
     */
    @SerializedName(value = "quiz_question_id")
    private Long quizQuestionId;

    @SerializedName(value = "weight")
    private String weight;

    public QuizAnswer(Long quizQuestionId, String weight) {
        this.quizQuestionId = quizQuestionId;
        this.weight = weight;
    }
}
