/*
 * Holds the list of quiz answers that Gson writes under "quiz_answers" inside a
 * QuizAnswerRequestBody.
 */
package org.mellero.mellero.model.goalmapping;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserFocusAreaQuiz {

    @SerializedName("quiz_answers")
    public List<QuizAnswer> quizAnswers;
}
