/*
 * Wraps a UserFocusAreaQuiz so Gson nests it under the "user_focus_area_quiz" key.
 */
package org.mellero.mellero.model.goalmapping;

import com.google.gson.annotations.SerializedName;

public class QuizAnswerRequestBody {

    @SerializedName("user_focus_area_quiz")
    public UserFocusAreaQuiz userFocusAreaQuiz;

}
