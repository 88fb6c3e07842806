package org.mellero.mellero.ui.struggle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.mellero.mellero.data.model.Struggle;
import org.mellero.mellero.data.model.profilemodel.User;
import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.CommonServices;
import org.mellero.mellero.networking.RequestCallback;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.networking.user.UserService;
import org.mellero.mellero.networking.user.UserUpdateRequestBody;
import org.mellero.mellero.ui.counseling.CounselingAssessment;
import org.mellero.mellero.ui.ViewModelCallbacks;
import org.mellero.mellero.ui.main.OnLoadMoreListener;

import retrofit2.Response;

/**
 * Loads the struggles in pages of 15 into the adapter and saves the user's choice.
 */
public class SelectStrugglesViewModel {

    private static final int PAGE_SIZE = 15;

    @Inject
    ServiceGenerator serviceGenerator;

    @Inject
    UserRepository userRepository;

    @Inject
    SharedPreferencesManager sharedPreferencesManager;

    public Struggle primaryStruggle;
    public List<Struggle> preSelectedStruggles;
    public boolean isLoading;
    public boolean upNavigationVisible;

    private final UpdateStruggleListCallback callback;
    private final MultiSelectionAdapter adapter;
    private int page = 1;
    private boolean shouldLoadMore = true;

    public SelectStrugglesViewModel(Context context, MultiSelectionAdapter adapter, boolean isMultiSelectionEnabled, boolean isSkipButtonVisible) {
        MelleRoApplication.getUserComponent().inject(this);
        this.callback = (UpdateStruggleListCallback) context;
        this.adapter = adapter;
        Intent intent = ((Activity) context).getIntent();
        // The launcher hides the up arrow, every other entry shows it.
        upNavigationVisible = intent.getIntExtra(SelectStrugglesActivity.STARTED_FROM, 0)
                != SelectStrugglesActivity.StruggleSelectionFrom.FROM_LAUNCHER;

        // The starters hand in the struggles the user has now, either as extras or inside a
        // counseling assessment; they start checked, so a save keeps them.
        primaryStruggle = intent.getParcelableExtra("primaryStruggle");
        preSelectedStruggles = intent.getParcelableArrayListExtra(SelectStrugglesActivity.SELECTED_STRUGGLES);
        if (preSelectedStruggles == null) {
            CounselingAssessment assessment = intent.getParcelableExtra("counselingAssessment");
            preSelectedStruggles = new ArrayList<>();
            if (assessment != null && assessment.struggles != null) {
                preSelectedStruggles.addAll(assessment.struggles);
            }
        }

        adapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (shouldLoadMore) {
                    getStruggles();
                }
            }
        });
        getStruggles();
    }

    private void getStruggles() {
        if (page != 1) {
            adapter.showLoadMore();
        }
        serviceGenerator.createService(CommonServices.class).getStruggles(page, PAGE_SIZE).enqueue(new RequestCallback<List<Struggle>>() {
            @Override
            public void onResponse(Response<List<Struggle>> response) {
                page++;
                shouldLoadMore = response.body().size() == PAGE_SIZE;
                adapter.hideLoadMore();
                for (Struggle struggle : response.body()) {
                    if (preSelectedStruggles.contains(struggle)) {
                        struggle.setSelected(true);
                    }
                }
                adapter.addItems(response.body());
                callback.onStateChange(0);
            }

            @Override
            public void onFailure(ServerErrorException error, int retryCount) {
                adapter.hideLoadMore();
                callback.onServerError(this, error, false);
            }
        });
    }

    /**
     * The checked struggles, plus pre-selected ones on pages not loaded yet.
     */
    public ArrayList<Struggle> getSelectedStruggles() {
        ArrayList<Struggle> selected = adapter.getSelectedStruggles();
        for (Struggle struggle : preSelectedStruggles) {
            if (!adapter.containsItem(struggle)) {
                selected.add(struggle);
            }
        }
        return selected;
    }

    /**
     * Whether the selection differs from the pre-selected struggles.
     */
    public boolean changeHappened() {
        List<Struggle> now = getSelectedStruggles();
        return preSelectedStruggles.size() != now.size() || !preSelectedStruggles.containsAll(now);
    }

    /**
     * A single struggle is saved as the user's primary and only struggle.
     */
    public void updateStruggles(Struggle struggle) {
        UserUpdateRequestBody body = new UserUpdateRequestBody();
        body.primaryStruggleId = struggle.getId();
        body.struggleIds = new ArrayList<>();
        body.struggleIds.add(struggle.getId());
        save(body);
    }

    public void updateStruggles(ArrayList<Struggle> struggles) {
        UserUpdateRequestBody body = new UserUpdateRequestBody();
        body.struggleIds = new ArrayList<>();
        for (Struggle struggle : struggles) {
            body.struggleIds.add(struggle.getId());
        }
        save(body);
    }

    private void save(UserUpdateRequestBody body) {
        isLoading = true;
        serviceGenerator.createService(UserService.class)
                .updateCurrentUser(Long.valueOf(sharedPreferencesManager.getCurrentUserId()), body)
                .enqueue(new RequestCallback<User>() {
                    @Override
                    public void onResponse(Response<User> response) {
                        isLoading = false;
                        userRepository.updateUser(response.body());
                        callback.onSuccess(response.body());
                    }

                    @Override
                    public void onFailure(ServerErrorException error, int retryCount) {
                        isLoading = false;
                        callback.onServerError(null, error, false);
                    }
                });
    }

    public interface UpdateStruggleListCallback extends ViewModelCallbacks {
        void onSuccess(User user);

        void onStateChange(int state);
    }
}
