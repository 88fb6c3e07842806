/*
 * Handles the network work for a goal-mapping quiz: it fetches the questions, submits the answers
 * to get focus areas back, and resets a goal. Each method creates a GoalMappingService from the
 * injected ServiceGenerator, enqueues one call, and reports to the QuizQuestionCallBack given to
 * the constructor. screenState starts at 2, submitAnswers sets it to 2 again, and responses and
 * failures set it back to 0 as each method describes.
 */
package org.mellero.mellero.viewmodel.goalmapping;

import androidx.databinding.ObservableInt;

import java.util.ArrayList;

import javax.inject.Inject;

import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.model.goalmapping.FocusArea;
import org.mellero.mellero.model.goalmapping.QuizAnswerRequestBody;
import org.mellero.mellero.model.goalmapping.QuizQuestion;
import org.mellero.mellero.networking.RequestCallback;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.networking.goalmapping.GoalMappingService;
import org.mellero.mellero.ui.ViewModelCallbacks;

import retrofit2.Response;

public class QuestionViewModel {

    @Inject
    ServiceGenerator serviceGenerator;

    /**
     * Set to 2 at construction; getQuizQuestions and resetCurrentGoal issue requests without
     * raising it first.
     */
    public final ObservableInt screenState;

    private final QuizQuestionCallBack callBack;

    public interface QuizQuestionCallBack extends ViewModelCallbacks {
        void onFetchSuccessful(ArrayList<QuizQuestion> questions);
        void onAnswerSubmitted(ArrayList<FocusArea> focusAreas);
        /**
         * Called for failures of both submitAnswers and resetCurrentGoal.
         */
        void onAnswersSavedError(ServerErrorException e);
        void onResetCalled(FocusArea focusArea);
    }

    public QuestionViewModel(QuizQuestionCallBack callBack) {
        // Injection has to come first, because serviceGenerator is null until it runs.
        MelleRoApplication.getUserComponent().inject(this);
        screenState = new ObservableInt(2);
        this.callBack = callBack;
    }

    public void getQuizQuestions() {
        serviceGenerator.createService(GoalMappingService.class)
                .fetchQuizQuestions()
                .enqueue(new RequestCallback<ArrayList<QuizQuestion>>() {

                    @Override
                    public void onResponse(Response<ArrayList<QuizQuestion>> response) {
                        // Unlike the habit and obstacle fetches, this also requires isSuccessful
                        // as well as a non-null body. The state becomes 0 afterwards either way.
                        if (response.isSuccessful() && response.body() != null) {
                            callBack.onFetchSuccessful(response.body());
                        }
                        screenState.set(0);
                    }

                    @Override
                    public void onFailure(ServerErrorException e, int errorCode) {
                        screenState.set(0);
                        // Uses the single-argument onServerError rather than the three-argument
                        // form used for fetches in the other view models.
                        callBack.onServerError(e);
                    }
                });
    }

    /**
     * Sets 2, posts the answers, and passes the returned focus areas to onAnswerSubmitted only
     * when the response is successful and has a body. A failure sets 0 and goes to
     * onAnswersSavedError rather than onServerError.
     */
    public void submitAnswers(QuizAnswerRequestBody answerRequestBody ) {
        screenState.set(2);
        serviceGenerator.createService(GoalMappingService.class)
                .submitAnswers(answerRequestBody)
                .enqueue(new RequestCallback<ArrayList<FocusArea>>() {
                    @Override
                    public void onResponse(Response<ArrayList<FocusArea>> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            callBack.onAnswerSubmitted(response.body());
                        }
                    }

                    @Override
                    public void onFailure(ServerErrorException e, int errorCode) {
                        screenState.set(0);
                        callBack.onAnswersSavedError(e);
                    }
                });
    }

    /**
     * Resets the goal with the given id; any response sets 0, and a non-null FocusArea goes to
     * onResetCalled. Failures share onAnswersSavedError with submitAnswers, so that handler cannot
     * tell the two requests apart from the call alone.
     */
    public void resetCurrentGoal(long id ) {
        serviceGenerator.createService(GoalMappingService.class)
                .resetCurrentGoal(id)
                .enqueue(new RequestCallback<FocusArea>() {
                    @Override
                    public void onResponse(Response<FocusArea> response) {
                        screenState.set(0);
                        if (response.body() != null) {
                            callBack.onResetCalled(response.body());
                        }
                    }

                    @Override
                    public void onFailure(ServerErrorException e, int errorCode) {
                        screenState.set(0);
                        callBack.onAnswersSavedError(e);
                    }
                });
    }
}
