/*
 * Builds the rows of a friend's profile list from one mixed list: a User header, the friend's
 * UserActivity entries, and Integer markers for the progress row and the two placeholder rows.
 * getItemViewType decides each row's type from the entry's class, or from the Integer value
 * itself, and onCreateViewHolder and onBindViewHolder follow that type. Every change to the list
 * is followed by the matching fine-grained notify call, so RecyclerView animates the change
 * instead of rebinding everything. The listeners and the friend name must be set before the first
 * holders are created or bound, because holders receive them at that point.
 */
package org.mellero.mellero.ui.main.profile.friendprofile;

import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.mellero.mellero.R;
import org.mellero.mellero.data.model.Reaction;
import org.mellero.mellero.data.model.UserActivity;
import org.mellero.mellero.data.model.profilemodel.User;
import org.mellero.mellero.ui.main.EndlessLoadingAdapter;
import org.mellero.mellero.ui.main.ProgressIndicatorViewHolder;
import org.mellero.mellero.ui.main.holder.FeedItemHolder;
import org.mellero.mellero.ui.main.profile.UserInformationView;
import org.mellero.mellero.ui.main.profile.UserInformationViewModel;
import org.mellero.mellero.ui.main.profile.feed.FeedItemListener;
import org.mellero.mellero.util.WidgetHelper;

public class FriendProfileAdapter extends EndlessLoadingAdapter {

    /**
     * These constants are also stored in items as boxed Integers to mark the progress and
     * placeholder rows, so each value must stay distinct.
     */
    private static final int VIEW_TYPE_USER_INFORMATION = 0;
    private static final int VIEW_TYPE_FRIEND_ACTIVITY = 1;
    private static final int VIEW_TYPE_LOAD_MORE = 2;
    private static final int VIEW_TYPE_EMPTY_PLACEHOLDER = 3;
    private static final int VIEW_TYPE_FEED_HIDDEN_PLACEHOLDER = 4;
    private UserInformationViewModel.UserInformationCallbacks userInformationCallback;
    private FeedItemListener friendActivityEventListener;
    private String friendName;
    // Holds the User header, UserActivity entries, or Integer view types for placeholder rows
    private List<Object> items = new ArrayList<>();

    void setFriendName(String friendName) {
        this.friendName = friendName;
    }

    void setFriendActivityEventListener(FeedItemListener friendActivityEventListener) {
        this.friendActivityEventListener = friendActivityEventListener;
    }

    void setUserInformationCallback(UserInformationViewModel.UserInformationCallbacks userInformationCallback) {
        this.userInformationCallback = userInformationCallback;
    }

    /**
     * Returns null for the header, the progress row and the placeholder rows, so callers must
     * check before using the result.
     */
    public UserActivity getItemAt(int position) {
        if (items.get(position) instanceof UserActivity) {
            return (UserActivity) items.get(position);
        }
        return null;
    }

    /**
     * Inserting at index 0 keeps the header first even if activities or placeholders were added
     * before the user response arrived.
     */
    void addUserInformation(User user) {
        items.add(0, user);
        notifyItemInserted(0);
    }

    /**
     * The progress row is removed first so new activities go after the last activity, not after
     * the spinner, and previousSize is read after that removal. Example: [User, 2] becomes [User],
     * previousSize is 1, and 15 activities are reported as inserted at positions 1 to 15.
     */
    void addFriendActivities(List<UserActivity> friendActivities) {
        hideLoadMore();
        int previousSize = items.size();
        items.addAll(friendActivities);
        notifyItemRangeInserted(previousSize, friendActivities.size());
    }

    /**
     * Only activity rows inside the list are changed; any other position is ignored. A
     * reactionCount of -1 updates only myReaction and keeps the stored count.
     */
    void updateItem(int position, Reaction myReaction, int reactionCount) {
        if (items.size() > position) {
            Object item = items.get(position);
            if (item instanceof UserActivity) {
                UserActivity userActivity = (UserActivity) item;
                userActivity.myReaction = myReaction;
                if (reactionCount != -1) {
                    userActivity.reactionCount = reactionCount;
                }
                notifyItemChanged(position);
            }
        }
    }

    void showEmptyPlaceholder() {
        showPlaceholder(VIEW_TYPE_EMPTY_PLACEHOLDER);
    }

    public void showHiddenContentPlaceholder() {
        showPlaceholder(VIEW_TYPE_FEED_HIDDEN_PLACEHOLDER);
    }

    void hideHiddenContentPlaceholder() {
        hidePlaceholder(VIEW_TYPE_FEED_HIDDEN_PLACEHOLDER);
    }

    /**
     * Appends at the end without checking for an existing marker, so calling it twice adds two
     * rows of the same type.
     */
    private void showPlaceholder(int viewType) {
        items.add(viewType);
        notifyItemInserted(items.size() - 1);
    }

    /**
     * indexOf boxes viewType and compares by value, while remove receives an int and so removes by
     * position. Only the first matching row is removed.
     */
    private void hidePlaceholder(int viewType) {
        int index = items.indexOf(viewType);
        if (index != -1) {
            items.remove(index);
            notifyItemRemoved(index);
        }
    }

    void showLoadMore() {
        items.add(VIEW_TYPE_LOAD_MORE);
        notifyItemInserted(items.size() - 1);
    }

    @Override
    public void hideLoadMore() {
        super.hideLoadMore();
        // Removes only the first progress marker. If none is present, nothing is removed and no
        // notify call is made.
        int index = items.indexOf(VIEW_TYPE_LOAD_MORE);
        if (index != -1) {
            items.remove(index);
            notifyItemRemoved(index);
        }
    }

    /**
     * Both placeholder types inflate view_placeholder; they differ only in how their holders fill
     * the image and text.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case VIEW_TYPE_USER_INFORMATION:
                return new UserInformationHolder(layoutInflater.inflate(R.layout.friend_user_information_item, parent, false), userInformationCallback);
            case VIEW_TYPE_FRIEND_ACTIVITY:
                return new FeedItemHolder(layoutInflater.inflate(R.layout.feed_item, parent, false), false, friendActivityEventListener);
            case VIEW_TYPE_LOAD_MORE:
                return new ProgressIndicatorViewHolder(layoutInflater.inflate(R.layout.item_progress_indicator, parent, false));
            case VIEW_TYPE_EMPTY_PLACEHOLDER:
                return new PlaceholderEmptyViewHolder(layoutInflater.inflate(R.layout.view_placeholder, parent, false));
            case VIEW_TYPE_FEED_HIDDEN_PLACEHOLDER:
                return new PlaceholderHiddenViewHolder(layoutInflater.inflate(R.layout.view_placeholder, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The progress row has no case because its layout needs no data.
        switch (getItemViewType(position)) {
            case VIEW_TYPE_USER_INFORMATION:
                ((UserInformationHolder) holder).setup((User) items.get(position));
                break;
            case VIEW_TYPE_FRIEND_ACTIVITY:
                ((FeedItemHolder) holder).setup((UserActivity) items.get(position), "");
                break;
            case VIEW_TYPE_EMPTY_PLACEHOLDER:
                ((PlaceholderEmptyViewHolder) holder).setup(friendName);
                break;
            case VIEW_TYPE_FEED_HIDDEN_PLACEHOLDER:
                ((PlaceholderHiddenViewHolder) holder).setup();
                break;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * A User gives type 0 and a UserActivity gives type 1; any other entry is an Integer marker
     * whose value is the type. Example: after showEmptyPlaceholder the last entry is 3, so that
     * row gets PlaceholderEmptyViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        if (items.get(position) instanceof User) {
            return VIEW_TYPE_USER_INFORMATION;
        }
        if (items.get(position) instanceof UserActivity) {
            return VIEW_TYPE_FRIEND_ACTIVITY;
        }
        return (int) items.get(position);
    }

    /**
     * The inflated root is cast to UserInformationView, so friend_user_information_item must have
     * that view as its root.
     */
    private static class UserInformationHolder extends RecyclerView.ViewHolder {

        UserInformationView userInformationView;

        UserInformationHolder(View itemView, UserInformationViewModel.UserInformationCallbacks userInformationCallback) {
            super(itemView);
            this.userInformationView = (UserInformationView) itemView;
            userInformationView.setCallback(userInformationCallback);
        }

        /**
         * The user is passed to the view model held by the view's binding, not set on the view
         * directly.
         */
        public void setup(User user) {
            userInformationView.getBinding().getViewModel().setUser(user);
        }
    }

    /**
     * Extends the hidden-content holder to reuse its image and text lookups. Its setup(String) is
     * an overload, not an override of setup().
     */
    private static class PlaceholderEmptyViewHolder extends PlaceholderHiddenViewHolder {

        PlaceholderEmptyViewHolder(View itemView) {
            super(itemView);
        }

        public void setup(String friendName) {
            itemView.setVisibility(View.VISIBLE);
            placeholderImage.setImageResource(R.drawable.img_placeholder_empty_feed);
            // friendName is inserted into the placeholder_friend_feed format string.
            placeholderText.setText(new SpannableString(String.format(itemView.getContext().getString(R.string.placeholder_friend_feed), friendName)));
        }
    }

    /**
     * Finds placeholder_text and placeholder_image once per holder and reuses them on each bind.
     */
    private static class PlaceholderHiddenViewHolder extends RecyclerView.ViewHolder {

        TextView placeholderText;
        ImageView placeholderImage;

        PlaceholderHiddenViewHolder(View itemView) {
            super(itemView);
            placeholderText = itemView.findViewById(R.id.placeholder_text);
            placeholderImage = itemView.findViewById(R.id.placeholder_image);
        }

        public void setup() {
            itemView.setVisibility(View.VISIBLE);
            placeholderImage.setImageResource(R.drawable.img_placeholder_hidden_feed);
            placeholderText.setText(WidgetHelper.getNewPlaceholderSpannable(itemView.getContext(), itemView.getContext().getString(R.string.placeholder_hidden_feed), itemView.getContext().getString(R.string.placeholder_hidden_feed_description)));
        }
    }
}
