/*
 * Backs the recommended-counselor screen by choosing where the adapter's rows come from, based on
 * the list type, and by exposing screenState so the layout can switch between the list and a
 * progress bar. Best-match and soonest-available lists are read synchronously from
 * CounselorRepository during construction. The analyst list is loaded with an asynchronous
 * request, and every outcome of that request sets screenState back to 0.
 */
package org.mellero.mellero.ui.counseling.matching;

import androidx.databinding.ObservableInt;

import java.util.List;

import javax.inject.Inject;

import org.mellero.mellero.data.model.Counselor;
import org.mellero.mellero.data.repositiories.CounselorRepository;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.networking.RequestCallback;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.networking.ttiassessment.TTIAssessmentService;

import retrofit2.Call;
import retrofit2.Response;

public class RecommendedCounselorViewModel {
    public RecommendedCounselorsAdapter adapter;
    public ObservableInt screenState;
    @Inject
    CounselorRepository counselorRepository;

    @Inject
    ServiceGenerator serviceGenerator;


    public boolean isBestMatches, isAnalystMatching;

    RecommendedCounselorViewModel(RecommendedCounselorsAdapter adapter, int counselorsType) {
        // Injection has to run first, because the branches below use counselorRepository and
        // fetchAnalyst uses serviceGenerator.
        MelleRoApplication.getUserComponent().inject(this);
        // 0: progress bar hidden, list shown
        screenState = new ObservableInt(0);
        this.adapter = adapter;
        isBestMatches = counselorsType == RecommendedCounselorsActivity.CounselorsType.BEST_MATCHES;
        isAnalystMatching = counselorsType == RecommendedCounselorsActivity.CounselorsType.ANALYST;
        if (isAnalystMatching) {
            fetchAnalyst();
        } else if (isBestMatches) {
            if (!counselorRepository.haveNoBestMatches())
                adapter.setData(counselorRepository.getBestMatches());
        } else {
            if (!counselorRepository.haveNoSoonestAvailable())
                adapter.setData(counselorRepository.getSoonestAvailableList());
        }

    }

     void fetchAnalyst() {
        // 2: progress bar shown, list hidden
        screenState.set(2);
        TTIAssessmentService service = serviceGenerator.createService(TTIAssessmentService.class);
        Call<List<Counselor>> callGetAnalyst = service.fetchAnalysts();
        callGetAnalyst.enqueue(new RequestCallback<List<Counselor>>() {
            @Override
            public void onResponse(Response<List<Counselor>> response) {
                // A failed response or one with no body leaves the adapter unchanged, but the
                // progress bar is still hidden on the next line.
                if (response.isSuccessful() && response.body() != null) {
                    adapter.setData(response.body());

                }
                screenState.set(0);
            }

            @Override
            public void onFailure(ServerErrorException error, int statusCode) {
                screenState.set(0);
            }
        });
    }
}
