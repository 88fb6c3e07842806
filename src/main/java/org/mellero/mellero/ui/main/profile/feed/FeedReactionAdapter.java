/*
 * Feeds a RecyclerView from one mixed list: a UserActivity at index 0, the Reaction rows after it,
 * and the Integer LOADING marker at the end while more rows are being fetched. getItemViewType
 * picks a layout from each entry's runtime type, and bindItem binds the matching view model or
 * feed view. Each mutator except setUserActivity keeps the list and RecyclerView in step with a
 * notify call. setUserActivity is meant to run before rows are added or shown, because the insert
 * at index 1 and the refreshes of index 0 assume the activity sits first.
 */
package org.mellero.mellero.ui.main.profile.feed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import org.mellero.mellero.BR;
import org.mellero.mellero.R;
import org.mellero.mellero.data.model.Reaction;
import org.mellero.mellero.data.model.UserActivity;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.databinding.FeedDetailItemBinding;
import org.mellero.mellero.ui.DataBoundAdapter;
import org.mellero.mellero.ui.EndlessLoadingDataBoundAdapter;
import org.mellero.mellero.ui.view.typeface.TypefaceSpan;
import org.mellero.mellero.util.OnRecyclerViewItemClickListener;

class FeedReactionAdapter extends EndlessLoadingDataBoundAdapter {

    /**
     * It is boxed to an Integer when added, so indexOf finds it by equals, and it cannot match a
     * data entry, which is always a Reaction or a UserActivity.
     */
    private static final int LOADING = 1;

    private List<Object> items = new ArrayList<>();
    private OnRecyclerViewItemClickListener onProfileClick;
    private FeedItemListener listener;

    void addReactions(List<Reaction> reactions) {
        items.addAll(reactions);
        // The start index is computed after the append: with 4 entries and 2 new reactions the
        // size becomes 6, so the inserted range starts at 4 and holds 2 rows.
        notifyItemRangeInserted(items.size() - reactions.size(), reactions.size());
    }

    void setUserActivity(UserActivity userActivity) {
        items.add(0, userActivity);
    }

    void expandFeedItem() {
        // Only the head entry is expanded, and only when it is a UserActivity; on an empty list
        // nothing happens.
        if (items.size() > 0 && items.get(0) instanceof UserActivity) {
            ((UserActivity) items.get(0)).expanded = true;
            notifyItemChanged(0);
        }
    }

    void setOnReactionListener(FeedItemListener listener) {
        this.listener = listener;
    }

    void setOnProfileClick(OnRecyclerViewItemClickListener onProfileClick) {
        this.onProfileClick = onProfileClick;
    }

    void addMyReaction(Reaction reaction) {
        // The user's own reaction goes directly under the activity, and row 0 is refreshed so its
        // view rebinds with the new state.
        items.add(1, reaction);
        notifyItemInserted(1);
        notifyItemChanged(0);
    }

    int getReactionCount() {
        // Counts every entry except index 0, so it equals the number of reactions only while no
        // LOADING marker is in the list.
        return items.size() - 1;
    }

    void updateItem(Reaction reaction) {
        int index = -1;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof Reaction && ((Reaction) items.get(i)).id == reaction.id) {
                index = i;
                break;
            }
        }

        // Only the first entry with a matching id is changed, and only its reaction value is
        // copied into the stored object. An unknown id changes nothing.
        if (index != -1) {
            ((Reaction) items.get(index)).reaction = reaction.reaction;
            notifyItemChanged(index);
        }
    }

    void removeMyReaction(long id) {
        int index = -1;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof Reaction && ((Reaction) items.get(i)).id == id) {
                index = i;
                break;
            }
        }

        if (index != -1) {
            items.remove(index);
            notifyItemRemoved(index);
            // Row 0 is rebound after the removal so the activity view reflects the changed
            // reactions.
            notifyItemChanged(0);
        }
    }

    void showLoadMore() {
        items.add(LOADING);
        notifyItemInserted(items.size() - 1);
    }

    @Override
    public void hideLoadMore() {
        super.hideLoadMore();

        // indexOf compares against Integer 1 by equals, and remove then takes the int index, so it
        // removes by position. A missing marker is ignored.
        int index = items.indexOf(LOADING);
        if (index != -1) {
            items.remove(index);
            notifyItemRemoved(index);
        }
    }

    public Object getItemAt(int position) {
        return items.get(position);
    }

    @Override
    protected void bindItem(DataBoundAdapter.DataBoundViewHolder holder, int position, List payloads) {
        Object item = items.get(position);

        if (item instanceof Reaction) {
            String name = ((Reaction) items.get(position)).user.name;

            final Reaction reaction = (Reaction) item;

            // The current user's own reaction is labelled with the R.string.you text instead of
            // their name.
            if (reaction.user.getUserId().equals(SharedPreferencesManager.getSharedInstance().getCurrentUserId())) {
                name = holder.getBinding().getRoot().getContext().getString(R.string.you);
            }

            holder.getBinding().setVariable(BR.viewModel, new ReactionViewModel(
                    reaction,
                    getReactionTitle(holder.getBinding().getRoot().getContext(), name, reaction.reaction),
                    onProfileClick,
                    position));
        }  else if (item instanceof UserActivity) {
            ((FeedDetailItemBinding) holder.getBinding()).feedItem.setUserActivity((UserActivity) item, "");

            ((FeedDetailItemBinding) holder.getBinding()).feedItem.setListener(listener, position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);

        if (item instanceof Reaction) {
            return R.layout.reaction_item;
        } else if (item instanceof UserActivity) {
            return R.layout.feed_detail_item;
        } else {
            return R.layout.item_progress_indicator;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private Spannable getReactionTitle(Context context, String name, String reaction) {
        // The string ends with two spaces, and the image span below replaces only the last one, so
        // a space stays between the text and the icon. For a three-letter name, the typeface
        // covers characters 0 to 3 and the icon covers the final character.
        String reactionStr = name + " " + context.getString(R.string.reacted_with) + "  ";
        Spannable spannable = new SpannableString(reactionStr);
        spannable.setSpan(new TypefaceSpan(context, R.string.roboto_medium), 0, name.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannable.setSpan(getReactionImageSpan(context, reaction), reactionStr.length() - 1, reactionStr.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        return spannable;
    }

    private ImageSpan getReactionImageSpan(Context context, String reaction) {
        int resource;
        // Codes "0" to "7" map in order to the eight icons, and any other code falls back to the
        // first icon. A null code throws NullPointerException from the switch.
        switch (reaction) {
            case "0":
                resource =  R.drawable.ic_reaction_1;
                break;
            case "1":
                resource =  R.drawable.ic_reaction_2;
                break;
            case "2":
                resource =  R.drawable.ic_reaction_3;
                break;
            case "3":
                resource =  R.drawable.ic_reaction_4;
                break;
            case "4":
                resource =  R.drawable.ic_reaction_5;
                break;
            case "5":
                resource =  R.drawable.ic_reaction_6;
                break;
            case "6":
                resource =  R.drawable.ic_reaction_7;
                break;
            case "7":
                resource =  R.drawable.ic_reaction_8;
                break;
            default:
                resource =  R.drawable.ic_reaction_1;
                break;
        }

        Drawable drawable = ContextCompat.getDrawable(context, resource);
        // ImageSpan sizes itself from the drawable bounds, so the icon is set to a square of
        // size_larger pixels before it is wrapped.
        drawable.setBounds(0, 0, context.getResources().getDimensionPixelSize(R.dimen.size_larger), context.getResources().getDimensionPixelSize(R.dimen.size_larger));

        return new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BOTTOM);
    }

}
