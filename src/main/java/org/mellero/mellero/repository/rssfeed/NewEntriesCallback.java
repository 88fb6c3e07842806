/*
 * Adapts a network callback for a new-entries request to a ChangeListener: a response with a body
 * goes to onChange, and a failure goes to onError.
 */
package org.mellero.mellero.repository.rssfeed;

import org.mellero.mellero.model.rssfeed.NewRSSFeedEntries;
import org.mellero.mellero.networking.RequestCallback;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.shared.datalayer.ChangeListener;

import retrofit2.Response;

class NewEntriesCallback extends RequestCallback<NewRSSFeedEntries> {

    final RSSFeedRepository repository;

    final ChangeListener listener;

    NewEntriesCallback(RSSFeedRepository repository, ChangeListener changeListener) {
        this.repository = repository;
        this.listener = changeListener;
    }

    @Override
    public void onResponse(Response<NewRSSFeedEntries> response) {

        // A response with no body notifies the listener of nothing, so the caller then gets
        // neither onChange nor onError.
        if (response.body() != null) {
            listener.onChange(response.body());
        }

    }

    @Override
    public void onFailure(ServerErrorException error, int errorCode) {
        // The errorCode is dropped, and only the exception reaches the listener.
        listener.onError(error);

    }

}
