/*
 * A frame layout that slides a list of place autocomplete results up from below its own bottom
 * edge and back down, and reports each finished slide. Setup inflates the layout, parks the view
 * off-screen on its first pre-draw, and builds one reusable ObjectAnimator whose end listener
 * flips isVisible and notifies the state listener. filterLocations numbers each query and sends it
 * through getAutocomplete to the PlacesClient; only the response carrying the newest number
 * reaches the adapter. Tapping a row hands its place id and position to the selection listener.
 * setGoogleApiClient has to be called before filterLocations, because getAutocomplete calls
 * placesClient directly.
 */
package org.mellero.mellero.ui.managefriends.friends.location;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewTreeObserver;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import org.mellero.mellero.LocationSearchOverlayBinding;
import org.mellero.mellero.R;
import org.mellero.mellero.ui.DataBoundAdapter;
import org.mellero.mellero.ui.settings.affiliates.SimpleItemDecorator;

public class LocationSearchOverlay extends FrameLayout {
    private Interpolator hideInterpolator;
    private Interpolator showInterpolator;
    private ObjectAnimator overlayAnimator;

    /**
     * Source retention means these int constants are checked by tooling only and leave no
     * annotation in the compiled class.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface OverlayState {
        int HIDDEN = 0;
        int SHOWN = 1;
    }

    interface OverlayStateListener {
        void onStateChanged(@OverlayState int state);
    }

    interface LocationSelectionListener {
        void onLocationSelected(String placeId, int position);
    }

    /**
     * Flipped only when an animation ends. While the overlay is sliding it still holds the old
     * state, so show/hide calls during that time act on the old state, except that hideOverlay
     * first cancels a running show.
     */
    boolean isVisible;
    /**
     * Incremented once per filterLocations call; a response is applied only if the number it
     * captured still equals this field.
     */
    private int latestQuery;
    LocationSearchAdapter adapter;
    PlacesClient placesClient;
    LocationSelectionListener selectionListener;
    OverlayStateListener stateListener;
    /**
     * Hidden position, equal to the view's measured height. It stays 0 until the first pre-draw
     * sets it.
     */
    float totalOffset;

    public LocationSearchOverlay(Context context) {
        super(context);
        setUp(context);
    }

    public LocationSearchOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUp(context);
    }

    public LocationSearchOverlay(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setUp(context);
    }

    private void setUp(Context context) {
        LocationSearchOverlayBinding locationSearchOverlay = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.view_location_search_overlay, this, true);

        getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Translating by the full measured height moves the overlay just below its own
                // bounds, so it starts out of sight.
                totalOffset = getMeasuredHeight();
                ViewCompat.setTranslationY(LocationSearchOverlay.this, totalOffset);
                // The listener removes itself, so this runs once; later size changes do not update
                // totalOffset.
                getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        });

        // One animator is reused for both directions. animateOverlay replaces its start and end
        // values, duration and interpolator before every start.
        overlayAnimator = ObjectAnimator.ofFloat(this, "translationY", 0, 0);
        overlayAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ViewCompat.setTranslationY(LocationSearchOverlay.this, (float) animation.getAnimatedValue());
            }
        });
        overlayAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Toggling depends on each end being a real change of direction. Animator.cancel
                // also fires onAnimationEnd, so a cancelled slide flips the state too.
                isVisible = !isVisible;

                if (stateListener != null) {
                    stateListener.onStateChanged(isVisible ? OverlayState.SHOWN : OverlayState.HIDDEN);
                }
            }
        });

        showInterpolator = new FastOutSlowInInterpolator();
        hideInterpolator = new FastOutLinearInInterpolator();

        locationSearchOverlay.searchResult.setLayoutManager(new LinearLayoutManager(context));
        locationSearchOverlay.searchResult.addItemDecoration(
                new SimpleItemDecorator(context, R.dimen.size_extra_large));
        locationSearchOverlay.searchResult.setHasFixedSize(true);
        locationSearchOverlay.searchResult.setOverScrollMode(ViewCompat.OVER_SCROLL_NEVER);

        adapter = new LocationSearchAdapter();
        locationSearchOverlay.searchResult.setAdapter(adapter);
    }

    /**
     * Joins the two prediction texts with a comma, for example "Paris" and "France" give "Paris,
     * France". The position must index a current adapter item.
     */
    public String getLocationName(int position) {
        return adapter.getItem(position).getPrimaryText() + ", " + adapter.getItem(position).getSecondaryText();
    }

    public void setLocationSelectionListener(LocationSelectionListener selectionListener) {
        this.selectionListener = selectionListener;

        // The adapter click listener is installed only here, and it reads the selectionListener
        // field at click time.
        adapter.setOnAdapterItemClickListener(new DataBoundAdapter.AdapterItemClickListener() {
            @Override
            public void onItemClicked(int position) {
                LocationSearchOverlay.this.selectionListener.onLocationSelected(adapter.getItem(position).getId(), position);
            }
        });
    }

    public void setGoogleApiClient(PlacesClient placesClient) {
        this.placesClient = placesClient;
    }

    public void setStateListener(OverlayStateListener stateListener) {
        this.stateListener = stateListener;
    }

    public void filterLocations(String query) {
        // Pre-increment gives each request a unique id captured by the callback below.
        final int queryId = ++latestQuery;
        getAutocomplete(query, new AutocompleteResponse() {
            @Override
            public void onResponse(ArrayList<LocationPrediction> locationPredictions) {
                // Drops out-of-order responses. For example, "pa" gets id 1 and "par" gets id 2;
                // if id 1's response arrives last, latestQuery is 2, so it is ignored. A failed
                // request never calls back, so the previous results stay on screen.
                if (queryId != latestQuery) {
                    return;
                }
                adapter.submitData(locationPredictions);
            }
        });
    }

    private void animateOverlay() {
        // isVisible true means a hide: 200 ms with a fast-out-linear-in curve. A show takes 300 ms
        // with fast-out-slow-in.
        overlayAnimator.setDuration(isVisible ? 200 : 300);
        overlayAnimator.setInterpolator(isVisible ? hideInterpolator : showInterpolator);
        // Hide slides from the current position down to totalOffset. Show slides from totalOffset up to 0.
        overlayAnimator.setFloatValues(isVisible ? new float[] {getTranslationY(), totalOffset} : new float[] {totalOffset, 0});
        // Starting the animator again while it is running restarts it with the new values.
        overlayAnimator.start();
    }

    public void showOverlay() {
        if (isVisible) {
            return;
        }

        animateOverlay();
    }

    public void hideOverlay() {
        // A running show is cancelled first, which marks the overlay shown, because
        // animateOverlay picks its direction from isVisible.
        if (!isVisible && overlayAnimator.isRunning()) {
            // Cancelling fires onAnimationEnd, which flips isVisible to true, so the check below
            // then slides down from wherever the show stopped.
            overlayAnimator.cancel();
        }
        if (isVisible) {
            animateOverlay();
        }
    }

    /**
     * Submits an autocomplete query to the {@link PlacesClient} and passes the resulting
     * {@link AutocompletePrediction} objects, wrapped as {@link LocationPrediction}, to the callback.
     *
     * @param constraint Autocomplete query string
     * @param callback   Callback that is called when the response is received. Only called
     *                   when the request succeeds.
     */
    private void getAutocomplete(CharSequence constraint, final AutocompleteResponse callback) {
        // A new session token is created for every request, so each keystroke query is its own
        // session.
        final AutocompleteSessionToken token = AutocompleteSessionToken.newInstance();
        final FindAutocompletePredictionsRequest.Builder requestBuilder =
                FindAutocompletePredictionsRequest.builder()
                        .setSessionToken(token)
                        .setQuery(constraint.toString());

        Task<FindAutocompletePredictionsResponse> task = placesClient.findAutocompletePredictions(requestBuilder.build());
        task.addOnSuccessListener(new OnSuccessListener<FindAutocompletePredictionsResponse>() {
            @Override
            public void onSuccess(FindAutocompletePredictionsResponse response) {
                // Each prediction is wrapped in order, so the list positions match the response;
                // an empty response clears the adapter.
                final List<AutocompletePrediction> autocompletePredictions = response.getAutocompletePredictions();
                final ArrayList<LocationPrediction> locationPredictions = new ArrayList<>();
                for (AutocompletePrediction autocomplete:
                        autocompletePredictions) {
                    locationPredictions.add(new LocationPrediction(autocomplete));
                }

                callback.onResponse(locationPredictions);
            }
        });
    }

    /**
     * Callback type used by getAutocomplete; it is invoked only on success.
     */
    interface AutocompleteResponse {
        void onResponse(ArrayList<LocationPrediction> locationPredictions);
    }
}
