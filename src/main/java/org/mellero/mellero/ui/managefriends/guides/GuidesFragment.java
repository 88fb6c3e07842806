/*
 * Shows the user's guides in a swipe-to-refresh list, or a subscription prompt when guides are not
 * available. After injection in onViewCreated, one listener is registered with MentorsRepository.
 * Each delivery refills the adapter, rebuilds the placeholder text and decides again which of the
 * list and the prompt is visible. Tapping a guide's more button leads through a delete menu and a
 * confirmation dialog to a server delete; on success the row is removed locally and the repository
 * is asked to refresh. A network failure while the list is empty switches the placeholder to a
 * no-connection message; other errors go to the base class.
 */
package org.mellero.mellero.ui.managefriends.guides;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import org.mellero.mellero.R;
import org.mellero.mellero.data.model.Guide;
import org.mellero.mellero.data.repositiories.MentorsRepository;
import org.mellero.mellero.data.repositiories.SubscriptionRepository;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.networking.CommonServices;
import org.mellero.mellero.networking.RequestCallback;
import org.mellero.mellero.networking.ServerErrorCode;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.networking.analytics.FirebaseManager;
import org.mellero.mellero.shared.datalayer.SubscriptionChangeListener;
import org.mellero.mellero.ui.SwipeRefreshStateFragment;
import org.mellero.mellero.ui.view.RecyclerViewWithPlaceholder;
import org.mellero.mellero.ui.view.SwipeRefreshLayoutFixed;
import org.mellero.mellero.ui.view.typeface.TypefaceSpan;
import org.mellero.mellero.util.DialogHelper;
import org.mellero.mellero.util.OnRecyclerViewItemClickListener;
import org.mellero.mellero.util.WidgetHelper;
import org.mellero.mellero.util.WrapContentLinearLayoutManager;
import org.mellero.mellero.util.text.TextFormatUtil;

import retrofit2.Response;

public class GuidesFragment extends SwipeRefreshStateFragment {

    @Inject
    ServiceGenerator serviceGenerator;

    @Inject
    SubscriptionRepository subscriptionRepository;

    @Inject
    MentorsRepository mentorsRepository;

    protected RecyclerViewWithPlaceholder mRecyclerView;
    protected SwipeRefreshLayoutFixed mSwipeRefreshLayout;
    private Button mSubscribeButton;
    private View mPlaceholderLayout;
    private GuideRecyclerAdapter mRecyclerAdapter;
    /**
     * Created on the first getMentors call and reused for every later refresh, so the repository
     * only ever holds one listener from this fragment; onDestroy unregisters it.
     */
    private SubscriptionChangeListener<List<Guide>> mentorsSubscription;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_guides, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection has to come first, because updateSubscriptionState and getMentors at the end
        // of this method read the injected repositories.
        MelleRoApplication.getUserComponent().inject(this);
        mSubscribeButton = view.findViewById(R.id.guide_subscribe_button);
        mPlaceholderLayout = view.findViewById(R.id.guides_placeholder);
        // Starts hidden; updateSubscriptionState animates it in when guides are not available.
        mPlaceholderLayout.setVisibility(View.GONE);
        mSwipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.primary));
        mSwipeRefreshLayout.setVisibility(View.VISIBLE);
        mRecyclerView = mSwipeRefreshLayout.findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        mRecyclerView.setEmptyView(view.findViewById(R.id.placeholder_stub));
        // Receives the more-button tap of an accepted guide's row.
        mRecyclerAdapter = new GuideRecyclerAdapter(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(final int position, View v) {
                final Guide guide = mRecyclerAdapter.getItemAt(position);
                PopupMenu popupMenu = new PopupMenu(getContext(), v);
                popupMenu.getMenuInflater().inflate(R.menu.popup_delete, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // Only the delete entry is handled here; any other item returns false,
                        // which leaves it to the menu's default handling.
                        if (item.getItemId() == R.id.delete) {
                            DialogHelper.createTwoActionDialog(getContext(),
                                    getString(R.string.are_you_sure),
                                    getString(R.string.guide_delete_confirmation),
                                    R.string.delete, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // The guide was captured when the menu was opened. Its
                                            // row is looked up again by id once the server
                                            // responds.
                                            serviceGenerator.createService(CommonServices.class).deleteMentor(guide.id).enqueue(new RequestCallback<Void>() {
                                                @Override
                                                public void onResponse(Response<Void> response) {
                                                    // If no row has this id, for example because a
                                                    // refresh already dropped it, the loop ends without
                                                    // removing anything. The break stops after the first
                                                    // match, so only one row is removed.
                                                    for (int i = 0; i < mRecyclerAdapter.getItemCount(); i++) {
                                                        if (Objects.equals(mRecyclerAdapter.getItemAt(i).id, guide.id)) {
                                                            mRecyclerAdapter.removeItemAt(i);
                                                            break;
                                                        }
                                                    }
                                                    // Passing null means this call gets no direct
                                                    // callback; the row has already been removed locally
                                                    // above.
                                                    mentorsRepository.refreshGuideList(null);
                                                    // The request can finish after the fragment has been
                                                    // detached, when its context can no longer supply
                                                    // the snackbar text.
                                                    if (isAdded()) {
                                                        WidgetHelper.setupSnackbar(v, GuidesFragment.this.getContext().getString(R.string.guide_deleted)).show();
                                                    }
                                                    FirebaseManager.getInstance().logEvent("tap_remove_guide");
                                                }

                                                @Override
                                                public void onFailure(ServerErrorException error, int statusCode) {
                                                    // Goes through this fragment's override, so a
                                                    // network failure while the list is empty shows the
                                                    // no-connection placeholder.
                                                    GuidesFragment.this.onServerError(null, error, false);
                                                }
                                            });
                                        }
                                    }, R.string.cancel);
                            return true;
                        }
                        return false;
                    }
                });
                popupMenu.show();
            }
        });
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Runs right after the adapter is set, while it still has no items.
        mRecyclerView.updateEmptyView(true);
        view.findViewById(R.id.guide_subscribe_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FirebaseManager.getInstance().logEvent("view_subscription");
            }
        });
        // Chooses between the subscription prompt and the list from the current subscription
        // state, before any guide data arrives.
        updateSubscriptionState();
        // false selects getGuides rather than a forced refresh.
        getMentors(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field is null if getMentors never ran. Otherwise the listener that getMentors
        // registered is removed here.
        if (mentorsSubscription != null) {
            mentorsRepository.unsubscribe(mentorsSubscription);
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh forces a reload; the spinner is stopped again in onChange or in
        // onServerError.
        getMentors(true);
    }

    /**
     * Builds the text as a title in title style followed by body text. State 2 or 3 always sets a
     * title. With one of those states, the body lists the current guides' emails when there are
     * any, or invites the user to subscribe when there are none. With any other state and no
     * guides, the method returns early with the no-guides title and its explanation. With any
     * other state and some guides, the title stays empty and only the body with the emails is
     * built.
     */
    private SpannableString generatePlaceholderText(List<Guide> items) {
        String placeholder = "";
        String explanation = "";
        // 2: thirty-day trial expired, 3: subscription expired
        if (subscriptionRepository.getSubscriptionState() == 2) {
            placeholder = getString(R.string.thirty_day_trial_expired);
        } else if (subscriptionRepository.getSubscriptionState() == 3) {
            placeholder = getString(R.string.subscription_expired);
        } else if (items.size() == 0) {
            placeholder = getString(R.string.no_guides_added_yet);
            explanation = getString(R.string.guide_placeholder_text);
            SpannableString text = new SpannableString(placeholder + "\n\n" + explanation);
            text.setSpan(new TypefaceSpan(getContext(), R.string.roboto_medium, R.dimen.text_title), 0, placeholder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.setSpan(new TypefaceSpan(getContext(), R.string.roboto_regular, R.dimen.text_body), placeholder.length(), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return text;
        }

        // Reached either with state 2 or 3, where the title is set, or with guides present, where
        // the title is empty.
        if (items.size() > 0) {
            explanation = getString(R.string.subscribe_and_keep_sending_progress) + "\n";
            String[] names = new String[items.size()];
            for (int i = 0; i < items.size(); i++) {
                names[i] = items.get(i).email;
            }
            // Each guide's email becomes one bullet. For example, two guides give two bullet
            // lines, followed by the premium feature bullets.
            explanation += TextFormatUtil.createBulletList(getContext(), names) + "\n";
            explanation += getString(R.string.premium_contains) + TextFormatUtil.createBulletList(getContext(), getResources().getStringArray(R.array.subscription_items));
        } else {
            explanation = getString(R.string.subscribe_and_invite_people_to_track) + "\n"
                    + getString(R.string.premium_contains) + TextFormatUtil.createBulletList(getContext(), getResources().getStringArray(R.array.subscription_items)) + "\n"
                    + getString(R.string.who_will_guide);
        }
        // With a title the text is the title, a blank line, then the body; without a title it is
        // the body alone.
        SpannableString text = new SpannableString(!TextUtils.isEmpty(placeholder) ? placeholder + "\n\n" + explanation : explanation);
        if (!TextUtils.isEmpty(placeholder)) {
            text.setSpan(new TypefaceSpan(getContext(), R.string.roboto_medium, R.dimen.text_title), 0, placeholder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The body span starts where the title ends. For example, a 20-character title gets the
        // title span from 0 to 20, and the body span runs from 20 to the end, which also covers
        // the blank-line separator. Without a title, the body span covers the whole text.
        text.setSpan(new TypefaceSpan(getContext(), R.string.roboto_regular, R.dimen.text_body), !TextUtils.isEmpty(placeholder) ? placeholder.length() : 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    private void updateSubscriptionState() {
        // When guides are available the list is shown and the prompt hidden; otherwise the
        // placeholder and the subscribe button are shown and the list hidden. Each change is an
        // animated visibility change.
        boolean hasSubscription = subscriptionRepository.areGuidesAvailable();
        if (!hasSubscription) {
            updateSubscriptionButtonText();
        }
        WidgetHelper.animateViewVisibility(mPlaceholderLayout, !hasSubscription);
        WidgetHelper.animateViewVisibility(mSubscribeButton, !hasSubscription);
        WidgetHelper.animateViewVisibility(mSwipeRefreshLayout, hasSubscription);
    }

    private void updateSubscriptionButtonText() {
        // Returns early when the fragment is detached, since getActivity would then be null, and
        // before onViewCreated has found the button.
        if (!isAdded() || mSubscribeButton == null) {
            return;
        }
        // Posting to the UI thread lets this method be called from repository callbacks whatever
        // thread they run on.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final int subscriptionState = subscriptionRepository.getSubscriptionState();
                // State 3 gets the subscribe label and state 2 the renew label; any other state
                // leaves the text unchanged.
                if (subscriptionState == 3) {
                    mSubscribeButton.setText(R.string.subscribe);
                } else if (subscriptionState == 2) {
                    mSubscribeButton.setText(R.string.renew_subscription);
                }
            }
        });
    }

    private void getMentors(boolean refresh) {
        if (mentorsSubscription == null) {
            mentorsSubscription = new SubscriptionChangeListener<List<Guide>>() {
                @Override
                public void onChange(List<Guide> data) {
                    // Data that arrives after the fragment is detached is ignored, because its
                    // views and resources can no longer be used.
                    if (isAdded()) {
                        initDataDependentViews(data);
                        // The adapter is filled before updateEmptyView so the empty view reflects
                        // the new item count. updateSubscriptionState runs last so the visible
                        // view matches the latest state.
                        mRecyclerAdapter.update(data);
                        mRecyclerView.updateEmptyView(true);
                        updateSubscriptionButtonText();
                        mRecyclerView.setPlaceholder(0, generatePlaceholderText(data), false, R.dimen.size_double);
                        mSwipeRefreshLayout.setRefreshing(false);
                        updateSubscriptionState();
                    }
                }

                @Override
                public void onError(Exception error) {
                    // Only server errors are passed on; any other exception leaves the UI as it
                    // is.
                    if (error instanceof ServerErrorException) {
                        onServerError(null, (ServerErrorException) error, false);
                    }
                }
            };
        }
        // Both paths report to the same listener, so onChange handles the first load and
        // pull-to-refresh in the same way.
        if (refresh) {
            mentorsRepository.refreshGuideList(mentorsSubscription);
        } else {
            mentorsRepository.getGuides(mentorsSubscription);
        }
    }

    /**
     * Sets the same generated text on the guide_text view and on the list's placeholder. getView
     * returns null once the view has been destroyed, and then nothing is set.
     */
    private void initDataDependentViews(List<Guide> guides) {
        if (getView() != null) {
            TextView textView = getView().findViewById(R.id.guide_text);
            textView.setText(generatePlaceholderText(guides));
            mRecyclerView.setPlaceholder(0, generatePlaceholderText(guides), false, R.dimen.size_double);
        }
    }


    @Override
    public void onServerError(RequestCallback caller, ServerErrorException error, boolean showToast) {
        // The no-connection placeholder is used only when no rows are shown yet. With rows on
        // screen, or for any other error, the base handling applies. isAdded guards the getString
        // calls.
        if (isAdded() && error.getStatusCode() == ServerErrorCode.NETWORK_FAILURE && mRecyclerAdapter.getItemCount() == 0) {
            WidgetHelper.setupSnackbar(mSwipeRefreshLayout, getString(R.string.no_internet_connection)).show();
            mSwipeRefreshLayout.setRefreshing(false);
            mRecyclerView.setPlaceholder(R.drawable.img_placeholder_no_connection, new SpannableString(getString(R.string.placeholder_internet)), true, R.dimen.size_double);
        } else {
            super.onServerError(caller, error, showToast);
        }
    }
}
