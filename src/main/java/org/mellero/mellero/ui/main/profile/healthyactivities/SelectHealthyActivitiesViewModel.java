/*
 * Loads healthy activities from the check-in service in pages of 15, feeds them into a
 * multi-selection adapter and reports progress, content or error through screenState. The
 * constructor injects its dependencies and loads page 1. Later pages load when the adapter asks
 * for more, but only while the previous page came back full. Options found in the preselected list
 * are marked selected as they arrive. getSelectedHealthyActivities merges the adapter's selection
 * with preselected options that were never loaded.
 */
package org.mellero.mellero.ui.main.profile.healthyactivities;

import androidx.databinding.ObservableInt;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.mellero.mellero.data.model.Option;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.networking.CheckinServices;
import org.mellero.mellero.networking.RequestCallback;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.ui.ViewModelCallbacks;
import org.mellero.mellero.ui.main.OnLoadMoreListener;
import org.mellero.mellero.ui.struggle.MultiSelectionAdapter;

import retrofit2.Response;

@SuppressWarnings("WeakerAccess")
public class SelectHealthyActivitiesViewModel {

    @Inject
    ServiceGenerator serviceGenerator;

    private ViewModelCallbacks callbacks;
    public ObservableInt screenState; //0 - content, 2 - progress, 3 - error
    public MultiSelectionAdapter adapter;
    private int page;
    /**
     * Stays true until a response returns fewer than 15 items.
     */
    private boolean shouldLoadMore;
    private List<Option> preSelectedOptions;

    SelectHealthyActivitiesViewModel(ViewModelCallbacks callbacks, List<Option> preSelectedHealthyActivities) {
        // Injection has to come before getHealthyActivities below, which uses serviceGenerator.
        MelleRoApplication.getAppComponent().inject(this);
        this.callbacks = callbacks;
        preSelectedOptions = preSelectedHealthyActivities;
        adapter = new MultiSelectionAdapter();
        screenState = new ObservableInt(2);
        page = 1;
        shouldLoadMore = true;
        adapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (shouldLoadMore)
                    getHealthyActivities();
            }
        });
        getHealthyActivities();
    }

    private void getHealthyActivities() {

        // The first page relies on the full-screen progress state (2) set in the constructor;
        // later pages show the adapter's footer spinner instead.
        if (page != 1) {
            adapter.showLoadMore();
        }

        serviceGenerator.createService(CheckinServices.class).getHealthyActivities(page, 15).enqueue(new RequestCallback<List<Option>>() {
            @Override
            public void onResponse(Response<List<Option>> response) {
                // Page advances only on success, so after a failure the next load-more asks for
                // the same page again.
                page++;
                // For example, 15 items means another page is requested on the next load-more,
                // while 9 items stops paging.
                shouldLoadMore = response.body().size() == 15;
                adapter.hideLoadMore();
                if (preSelectedOptions != null) {
                    List<Option> activities = new ArrayList<>();
                    for (Option option : response.body()) {
                        // The match depends on Option's equals, so preselected items only need to
                        // be equal to the loaded ones, not the same objects.
                        if (preSelectedOptions.contains(option)) {
                            option.setSelected(true);
                        }
                        activities.add(option);
                    }
                    adapter.addItems(activities);
                } else {
                    adapter.addItems(response.body());
                }
                screenState.set(0);
            }

            @Override
            public void onFailure(ServerErrorException errorModel, int errorCode) {
                adapter.hideLoadMore();
                screenState.set(3);
                callbacks.onServerError(this, errorModel, false);
            }
        });
    }

    /**
     * Preselected options that the adapter never received, because their page was not fetched, are
     * appended so they are not dropped. For example, with A and B preselected and only A loaded,
     * the result is the adapter's selection plus B. A loaded option the user deselected is left
     * out because the adapter contains it.
     */
    List<Option> getSelectedHealthyActivities() {

        List<Option> selectedOptions = adapter.getSelectedItems();
        if (preSelectedOptions != null) {
            for (Option option : preSelectedOptions) {
                if (!adapter.containsItem(option)) {
                    selectedOptions.add(option);
                }
            }
        }
        return selectedOptions;
    }
}
