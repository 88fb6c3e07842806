/*
 * Feeds a RecyclerView from one mixed list of Objects, where each element's runtime class picks
 * its row type: Buddy rows, String section labels, ShowMoreItem buttons, an Integer loading
 * marker, and any other Object as the invite row. The setters rebuild the list for three screens
 * (suggested friends, a friends list, and incoming plus pending requests) and call
 * notifyDataSetChanged. updateFriends, updateRequests, showLoadMore and hideLoadMore edit the list
 * in place and send fine-grained notifications. getItemViewType returns layout ids, which
 * onCreateViewHolder and onBindViewHolder switch on, and the holders report clicks back as adapter
 * positions through the two callback interfaces.
 */
package org.mellero.mellero.ui.managefriends.friends;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.mellero.mellero.R;
import org.mellero.mellero.data.model.Buddy;
import org.mellero.mellero.shared.progress.ProgressButton;
import org.mellero.mellero.ui.main.EndlessLoadingAdapter;
import org.mellero.mellero.ui.main.ProgressIndicatorViewHolder;
import org.mellero.mellero.ui.managefriends.friends.filter.FilterActivity;
import org.mellero.mellero.ui.managefriends.friends.requests.FriendRequestsAdapterCallbacks;
import org.mellero.mellero.ui.managefriends.friends.requests.FriendsAdapterCallbacks;
import org.mellero.mellero.ui.view.UserAvatarView;

public class FriendRecyclerAdapter extends EndlessLoadingAdapter {

    /**
     * Boxed to an Integer when it is added, this value marks the loading row; hideLoadMore finds
     * it again with indexOf, which compares by equals, so the first Integer equal to 1 in the list
     * is the one removed.
     */
    private static final int LOADING = 1;

    /**
     * Both listeners are passed to view holders when those holders are created, so setListener has
     * to be called before the RecyclerView creates its rows; a later call does not reach holders
     * that already exist.
     */
    private FriendsAdapterCallbacks onFriendItemClickListener;
    private FriendRequestsAdapterCallbacks onFriendRequestsListener;

    /**
     * Holds every row in display order, and getItemViewType derives the view type from each
     * element's class; an element of any class it does not match is shown as the invite row.
     */
    private List<Object>    mFriends;
    private Resources       resources;

    /**
     * Set by each rebuild method and read in onBindViewHolder to choose between the suggested and
     * the plain binding for every Buddy row in the current list.
     */
    private boolean         isSuggested;

    public FriendRecyclerAdapter(Resources resources) {

        this.resources  = resources;
        mFriends        = new ArrayList<>();
    }

    /**
     * Returns null instead of throwing when position is outside the list, for example the -1 that
     * getAdapterPosition reports when a row has no position; an in-range position may still yield
     * a label String or a marker rather than a Buddy.
     */
    public Object getItemAt(int position) {

        if (position > -1 && position < mFriends.size())

            return mFriends.get(position);

        return null;
    }

    public void setListener(FriendsAdapterCallbacks listener) {
        onFriendItemClickListener = listener;
    }

    public void setListener(FriendRequestsAdapterCallbacks listener) {
        onFriendRequestsListener = listener;
    }

    /**
     * Resulting layout: position 0 is the invite row, position 1 is the label, and buddies start
     * at 2, so three suggested buddies give getItemCount 5; Collections.sort reorders the caller's
     * own list, not a copy.
     */
    void setSuggestedFriends(List<Buddy> friends) {

        isSuggested = true;

        mFriends.clear();

        // add empty object at beginning for the invite item
        Object o = new Object();
        mFriends.add(o);

        // add label item
        String label = resources.getString(R.string.suggested_friends);
        mFriends.add(label);

        // add the suggested friends
        Collections.sort(friends, new Buddy.ManageFriendsComparator());
        mFriends.addAll(friends);

        notifyDataSetChanged();
    }

    /**
     * Replaces the whole list; when showMore is true one plain Object is appended, and
     * getItemViewType maps that object to the invite layout.
     */
    void setFriends(List<Buddy> friends, boolean showMore) {

        isSuggested = false;

        mFriends.clear();
        mFriends.addAll(friends);

        if (showMore) mFriends.add(new Object());

        notifyDataSetChanged();
    }

    /**
     * Builds up to two sections, each made of a label, its buddies and optionally a ShowMoreItem
     * whose type value (10 in the first section, 11 in the second) is what updateRequests later
     * searches for; an empty list drops its whole section, label included.
     */
    public void setFriends(List<Buddy> friendRequests, boolean more, List<Buddy> pendingRequests, boolean morePending) {

        isSuggested = false;

        mFriends.clear();

        if (friendRequests.size() > 0) {

            String label = resources.getString(R.string.friends_requests_adapter_label_requests);

            mFriends.add(label);
            mFriends.addAll(friendRequests);

            if (more) mFriends.add(new ShowMoreItem(10));
        }

        if (pendingRequests.size() > 0) {

            String label = resources.getString(R.string.friends_requests_adapter_label_pending);

            mFriends.add(label);
            mFriends.addAll(pendingRequests);

            if (morePending) mFriends.add(new ShowMoreItem(11));
        }

        notifyDataSetChanged();
    }

    /**
     * Appends a page without rebuilding the list; size counts the new buddies plus the optional
     * trailing marker, so the inserted range ends at the list's end. Example: 20 rows, 10 new
     * buddies and more true give size 11, a list size of 31, and a range starting at 20.
     */
    void updateFriends(List<Buddy> moreFriends, boolean more) {

        mFriends.addAll(moreFriends);

        int size = moreFriends.size();

        if (more) {
            size++;
            mFriends.add(new Object());
        }

        notifyItemRangeInserted((mFriends.size() - size), size);
    }

    /**
     * Finds the ShowMoreItem of the given type, inserts the buddies from the list named size just
     * before it, and then updates or removes that button; the break means only the first match is
     * used, and nothing changes if no item of that type is present.
     */
    public void updateRequests(List<Buddy> size, int type, boolean more) {

        for (int i=0; i<mFriends.size(); i++) {

            if (mFriends.get(i).getClass().equals(ShowMoreItem.class) &&
                    ((ShowMoreItem) mFriends.get(i)).type == type) {

                // Inserting at i pushes the ShowMoreItem down by size.size(); for example, a
                // button at 5 with 3 new buddies ends up at 8, which is moreIndex.
                mFriends.addAll(i, size);

                notifyItemRangeInserted(i, size.size());

                /** Change watch more button **/

                int moreIndex = i + size.size();

                // With more true, the button stays and its loading flag is cleared so that the
                // rebound ProgressButton stops showing progress; otherwise the button is removed
                // and its removal is notified at the same index.
                if (more) {

                    // there are more requests

                    ShowMoreItem item = (ShowMoreItem) mFriends.get(moreIndex);
                    item.loading = false;

                    notifyItemChanged(moreIndex);
                }
                else {

                    // no more requests

                    mFriends.remove(moreIndex);
                    notifyItemRemoved(moreIndex);
                }

                break;
            }
        }
    }

    /**
     * Appends the LOADING marker as the last row and announces only that single insertion;
     * hideLoadMore removes it again.
     */
    void showLoadMore() {

        mFriends.add(LOADING);
        notifyItemInserted(mFriends.size() - 1);
    }

    @Override
    public void hideLoadMore() {
        super.hideLoadMore();

        // Looks the marker up by value rather than assuming it is the last row; -1 means no marker
        // is present, and then nothing is removed or notified.
        int lastPosition = mFriends.indexOf(LOADING);

        if (lastPosition != -1) {
            mFriends.remove(lastPosition);
            notifyItemRemoved(lastPosition);
        }
    }

    public void clear() {
        mFriends.clear();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // viewType is the layout id returned by getItemViewType, so each case inflates exactly
        // that layout; an id not listed here returns null.
        switch (viewType) {

            case R.layout.item_friend:

                View v1 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_friend, parent, false);

                return new FriendViewHolder(v1, onFriendRequestsListener, onFriendItemClickListener);

            case R.layout.item_progress_indicator:

                View v2 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_progress_indicator, parent, false);

                return new ProgressIndicatorViewHolder(v2);

            case R.layout.item_label_title:

                View v3 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_label_title, parent, false);

                return new LabelViewHolder(v3);

            case R.layout.show_more_friends_item:

                View v4 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.show_more_friends_item, parent, false);

                return new ShowMoreViewHolder(v4, onFriendRequestsListener);

            case R.layout.item_invite:

                View v5 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_invite, parent, false);

                return new InviteViewHolder(v5, onFriendItemClickListener);

            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Only friend, label and show-more rows carry data; progress and invite rows have no case
        // because their holders need no binding. Each cast relies on getItemViewType having mapped
        // this position's element class to that layout.
        int layout = holder.getItemViewType();

        switch (layout) {

            case R.layout.item_friend:

                FriendViewHolder holderF = (FriendViewHolder) holder;
                Buddy buddy = (Buddy) mFriends.get(position);

                holderF.setup(buddy, isSuggested);

                break;

            case R.layout.item_label_title:

                LabelViewHolder holderL = (LabelViewHolder) holder;
                String label = (String) mFriends.get(position);

                holderL.setup(label);

                break;

            case R.layout.show_more_friends_item:

                ShowMoreViewHolder holderS = (ShowMoreViewHolder) holder;
                ShowMoreItem item = (ShowMoreItem) mFriends.get(position);

                holderS.setup(item);

                break;
        }
    }

    @Override
    public int getItemViewType(int position) {

        // getClass().equals matches the exact class, unlike instanceof, so an element that is a
        // subclass of Buddy or ShowMoreItem falls through to the invite layout.
        Class clazz = mFriends.get(position).getClass();

        if (clazz.equals(Buddy.class))
            return R.layout.item_friend;

        else if (clazz.equals(String.class))
            return R.layout.item_label_title;

        else if (clazz.equals(ShowMoreItem.class))
            return R.layout.show_more_friends_item;

        else if (clazz.equals(Integer.class))
            return R.layout.item_progress_indicator;

        else
            return R.layout.item_invite;
    }

    @Override
    public int getItemCount() {
        return mFriends.size();
    }

    /**
     * Static, so it reaches adapter state only through the two listeners captured in its
     * constructor and the data passed to setup.
     */
    private static class FriendViewHolder extends RecyclerView.ViewHolder {

        private UserAvatarView avatarView;

        private TextView mFriendName;
        private TextView mFriendUsername;

        private View     mAccept;
        private View     mDecline;

        private TextView mAvatarNewText;

        private TextView description;
        private TextView about;
        private TextView tags;
        private TextView struggles;

        FriendViewHolder(View view,
                         final FriendRequestsAdapterCallbacks onFriendRequestsListener,
                         final FriendsAdapterCallbacks onFriendItemClickListener) {

            super(view);

            avatarView = view.findViewById(R.id.friend_avatar);

            mFriendName         = view.findViewById(R.id.friend_name);
            mFriendUsername     = view.findViewById(R.id.friend_username);

            mAccept             = view.findViewById(R.id.button_accept_invite);
            mDecline            = view.findViewById(R.id.button_decline_invite);

            mAvatarNewText      = view.findViewById(R.id.profile_new_text);

            description         = view.findViewById(R.id.friend_descriptions);
            about               = view.findViewById(R.id.friend_about);
            tags                = view.findViewById(R.id.friend_tags);
            struggles           = view.findViewById(R.id.friend_struggles);

            // A request listener takes precedence, and the item listener is used only when no
            // request listener is set; both receive this row's adapter position.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (onFriendRequestsListener != null)
                        onFriendRequestsListener.onFriendClick(getAdapterPosition());

                    else if (onFriendItemClickListener != null)
                        onFriendItemClickListener.onFriendClick(getAdapterPosition());
                }
            });

            // Accept and decline report only to the request listener, so when only the item
            // listener is set, tapping them does nothing.
            mAccept.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (onFriendRequestsListener != null)
                        onFriendRequestsListener.onFriendAcceptClick(getAdapterPosition());
                }
            });

            mDecline.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (onFriendRequestsListener != null)
                        onFriendRequestsListener.onDeclineClick(getAdapterPosition());
                }
            });
        }

        /**
         * isSuggested is the adapter-wide flag, so every Buddy row in one list is bound through
         * the same path.
         */
        void setup(Buddy buddy, boolean isSuggested) {

            if (isSuggested) setupSuggested(buddy);
            else             setupSimple(buddy);

        }

        /**
         * An empty name or username leaves whatever text the view already holds.
         */
        void setupSimple(Buddy buddy) {

            if (!TextUtils.isEmpty(buddy.user.name))
                mFriendName.setText(buddy.user.name);

            if (!TextUtils.isEmpty(buddy.user.username))
                mFriendUsername.setText(buddy.user.username);

            avatarView.setUser(buddy);

            /** Pending **/

            if (buddy.isPending) {

                // Each of the three states sets the name colour and the visibility of accept,
                // decline and the new badge explicitly, because a recycled holder may still show
                // the previous row's state.
                if (buddy.isInitiatedByUser) {

                    /** Invitation from current user **/

                    String pending = String.format(Locale.getDefault(),
                            itemView.getContext().getString(R.string.username_pending),
                            buddy.user.username);

                    // The username_pending string is used as a format pattern with the username as
                    // its argument, and the result replaces the plain username set above.
                    mFriendUsername.setText(pending);

                    mFriendName.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.dark_text));

                    mAccept.setVisibility(View.GONE);
                    mDecline.setVisibility(View.GONE);

                    mAvatarNewText.setVisibility(View.GONE);
                }
                else {

                    /** Invitation from someone **/

                    mFriendName.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.dark_text));

                    mAvatarNewText.setVisibility(View.VISIBLE);

                    mAccept.setVisibility(View.VISIBLE);
                    mDecline.setVisibility(View.VISIBLE);
                }
            }
            else {

                /** Request accepted **/

                mFriendName.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.primary));

                mAvatarNewText.setVisibility(View.GONE);

                mAccept.setVisibility(View.GONE);
                mDecline.setVisibility(View.GONE);
            }

        }

        /**
         * Each optional text view is shown only when its computed string is non-empty and is
         * hidden otherwise; TextUtils.isEmpty treats the null from getTagChain as empty, so the
         * tags view is hidden in that case.
         */
        void setupSuggested(Buddy buddy) {

            if (buddy != null) {

                avatarView.setUser(buddy);

                if (buddy.user != null) {

                    if (!TextUtils.isEmpty(buddy.user.name))
                        mFriendName.setText(buddy.user.name);

                    if (!TextUtils.isEmpty(buddy.user.username))
                        mFriendUsername.setText(buddy.user.username);

                    String d = getDescription(buddy);

                    if (!TextUtils.isEmpty(d)) {

                        description.setText(d);
                        description.setVisibility(View.VISIBLE);
                    }
                    else {
                        description.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(buddy.user.about)) {

                        about.setText(buddy.user.about);
                        about.setVisibility(View.VISIBLE);
                    }
                    else {
                        about.setVisibility(View.GONE);
                    }

                    String c = getTagChain(buddy);

                    if (!TextUtils.isEmpty(c)) {

                        tags.setText(c);
                        tags.setVisibility(View.VISIBLE);
                    }
                    else {
                        tags.setVisibility(View.GONE);
                    }

                    // chainStruggles builds the text from primaryStruggle and the struggles list;
                    // an empty or null result hides the view.
                    String a = FilterActivity.chainStruggles(buddy.user.primaryStruggle, buddy.user.struggles);

                    if (!TextUtils.isEmpty(a)) {

                        struggles.setText(a);
                        struggles.setVisibility(View.VISIBLE);
                    }
                    else {
                        struggles.setVisibility(View.GONE);
                    }
                }
            }
        }

        /**
         * Age always comes first, followed by ", " and the recovery time, then a new line and the
         * location name, each added only when present. Example: age 30 with recovery time "2
         * years" and no location gives "30, 2 years".
         */
        private String getDescription(Buddy buddy) {

            StringBuilder builder = new StringBuilder();

            builder.append(buddy.user.getAge());

            if (buddy.user != null) {

                if (buddy.user.timeInRecovery != null && !TextUtils.isEmpty(buddy.user.timeInRecovery.getValue())) {

                    builder.append(", ");
                    builder.append(buddy.user.timeInRecovery.getValue());
                }

                if (buddy.user.location != null && !TextUtils.isEmpty(buddy.user.location.name)) {

                    builder.append("\n");
                    builder.append(buddy.user.location.name);
                }
            }

            return builder.toString();
        }

        /**
         * Every tag is followed by one space, so ["calm", "walks"] gives "calm walks " with a
         * trailing space; a null or empty list returns null rather than an empty string.
         */
        String getTagChain(Buddy buddy) {

            StringBuilder builder = new StringBuilder();

            if (buddy.user.tagList != null && buddy.user.tagList.size() > 0) {

                for (String tag : buddy.user.tagList) {
                    builder.append(tag);
                    builder.append(" ");
                }

                return builder.toString();
            }
            else {
                return null;
            }
        }
    }

    /**
     * The inflated item_label_title root is cast directly to a TextView in setup, so that layout's
     * root view must be a TextView.
     */
    private class LabelViewHolder extends RecyclerView.ViewHolder {

        LabelViewHolder(View itemView) {
            super(itemView);
        }

        public void setup(String label) {

            ((TextView) itemView).setText(label);
        }
    }

    private class ShowMoreViewHolder extends RecyclerView.ViewHolder {

        private ProgressButton progressButton;

        private ShowMoreViewHolder(View view,
                                   final  FriendRequestsAdapterCallbacks onFriendRequestsListener) {

            super(view);

            progressButton = view.findViewById(R.id.show_more);

            // Only the request listener is told about the tap; its onShowMore receives this row's
            // adapter position.
            progressButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (onFriendRequestsListener != null)
                        onFriendRequestsListener.onShowMore(getAdapterPosition());
                }
            });
        }

        /**
         * The loading state lives in the ShowMoreItem rather than in the holder, so updateRequests
         * clears it on the item and calls notifyItemChanged to have it rebound here.
         */
        void setup(ShowMoreItem item) {

            progressButton.setLoading(item.loading);
        }
    }

    /**
     * Carries no data, so onBindViewHolder has no case for it; a tap goes to the item listener's
     * onInviteClick with the clicked view.
     */
    private class InviteViewHolder extends RecyclerView.ViewHolder {

        InviteViewHolder(View view, final FriendsAdapterCallbacks onFriendItemClickListener) {
            super(view);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (onFriendItemClickListener != null)
                        onFriendItemClickListener.onInviteClick(v);
                }
            });
        }
    }

}
