/*
 * Declares the Retrofit endpoints for the goal-mapping flow: reading progress, focus areas, quiz
 * questions, expected results, habits, obstacles and discoveries, and posting or putting the
 * user's choices back. Each method only builds a Call, so no request is sent until the caller
 * executes or enqueues it, and each Call can run once unless cloned. Paths without a leading slash
 * resolve against the Retrofit base URL. Several write endpoints act on one focus result addressed
 * as user_focus_results/{id}, and three of them answer with a UserFocusResult.
 */
package org.mellero.mellero.networking.goalmapping;

import java.util.ArrayList;
import java.util.List;

import org.mellero.mellero.model.goalmapping.ExpectedResultQuestion;
import org.mellero.mellero.model.goalmapping.FocusArea;
import org.mellero.mellero.model.goalmapping.GoalMappingProgress;
import org.mellero.mellero.model.goalmapping.Habit;
import org.mellero.mellero.model.goalmapping.HabitConfigRequestBody;
import org.mellero.mellero.model.goalmapping.HabitConfigResponseBody;
import org.mellero.mellero.model.goalmapping.Obstacle;
import org.mellero.mellero.model.goalmapping.PersonalAssessmentAnswer;
import org.mellero.mellero.model.goalmapping.PromptedDiscoveriesParam;
import org.mellero.mellero.model.goalmapping.QuizAnswerRequestBody;
import org.mellero.mellero.model.goalmapping.QuizQuestion;
import org.mellero.mellero.model.goalmapping.ResendGoalMappingPDFResponseBody;
import org.mellero.mellero.model.goalmapping.SelectedExpectedResultBody;
import org.mellero.mellero.model.goalmapping.UserFocusDiscovery;
import org.mellero.mellero.model.goalmapping.UserFocusHabit;
import org.mellero.mellero.model.goalmapping.UserFocusParam;
import org.mellero.mellero.model.goalmapping.UserFocusResult;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface GoalMappingService {

    @GET("v1/goal_mapping/profile")
    Call<GoalMappingProgress> fetchProgress();

    @GET("v1/goal_mapping/key_focus_areas")
    Call<ArrayList<FocusArea>> fetchKeyFocusAreas();

    @GET("v1/goal_mapping/quiz_questions/")
    Call<ArrayList<QuizQuestion>> fetchQuizQuestions();

    @POST("v1/goal_mapping/user_focus_area_quizzes")
    Call<ArrayList<FocusArea>> submitAnswers(@Body QuizAnswerRequestBody body);

    /**
     * The key focus id fills the path segment, and viaQuiz is always sent as via_quiz=true or
     * via_quiz=false, for example key_focus_areas/7/results?via_quiz=true.
     */
    @GET("v1/goal_mapping/key_focus_areas/{key_focus_id}/results")
    Call<ArrayList<ExpectedResultQuestion>> fetchExpectedResults(@Path("key_focus_id") long keyFocusId, @Query("via_quiz") boolean viaQuiz);

    @POST("v1/goal_mapping/user_focus_results")
    Call<UserFocusResult> submitExpectedResult(@Body SelectedExpectedResultBody body);

    @GET("v1/goal_mapping/key_focus_areas/{key_focus_id}/habits")
    Call<ArrayList<Habit>> fetchHabits(@Path("key_focus_id") long keyFocusId);

    @GET("v1/goal_mapping/user_focus_habits")
    Call<ArrayList<UserFocusHabit>> fetchUserFocusHabits();

    @POST("v1/goal_mapping/user_focus_results/{id}/goal_map")
    Call<UserFocusResult> addUserFocusItems(@Path("id") long id, @Body UserFocusParam userFocusResult);

    @GET("v1/goal_mapping/discoveries")
    Call<ArrayList<UserFocusDiscovery>> fetchDiscoveries();

    @GET("v1/goal_mapping/key_focus_areas/{key_focus_id}/obstacles")
    Call<ArrayList<Obstacle>> fetchObstacles(@Path("key_focus_id") long keyFocusId);

    @PUT("v1/goal_mapping/user_focus_results/{id}/user_discoveries")
    Call<UserFocusResult> addPromptedDiscoveries(@Path("id") long id, @Body PromptedDiscoveriesParam resultsParam);

    @POST("v1/goal_mapping/user_focus_habits/configurations")
    Call<List<HabitConfigResponseBody>> submitHabitConfiguration(@Body HabitConfigRequestBody body);
    

    @GET("v1/personal_assessment/already_answered")
    Call<PersonalAssessmentAnswer> getPersonalAssessmentAlreadyAnswered(@Query(value = "assessment_id") Long assessmentId);

    @GET("v1/goal_mapping/prompted_discoveries")
    Call<ArrayList<UserFocusDiscovery>> fetchPromptedDiscoveries();

    @PUT("v1/goal_mapping/user_focus_results/{id}/confirm")
    Call<GoalMappingProgress> confirmGoalMapping(@Path("id") long id);

    /**
     * Resetting answers with a FocusArea rather than a UserFocusResult, unlike continueCurrentGoal
     * on the same result id.
     */
    @PUT("v1/goal_mapping/user_focus_results/{id}/reset")
    Call<FocusArea> resetCurrentGoal(@Path("id") long id);

    @PUT("v1/goal_mapping/user_focus_results/{id}/continue")
    Call<UserFocusResult> continueCurrentGoal(@Path("id") long id);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, so any path in the
     * base URL is dropped; with a base URL whose path is /api/ this reaches the same prefix as the
     * other endpoints, but with any other base path it does not.
     */
    @GET("/api/v1/goal_mapping/user_focus_results/{id}/resend_spider_graph_pdf")
    Call<ResendGoalMappingPDFResponseBody> resendGoalMappingProfilePDF(@Path("id") long ID);
}
