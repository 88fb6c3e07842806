/*
 * Holds the guides shown in the list, binds each one to a row that shows its email, and forwards
 * taps on a row's more button to the listener given to the constructor, along with that row's
 * position. Callers replace the whole list through update, which sorts it first, or drop one row
 * with removeItemAt. Both notify the RecyclerView so it redraws.
 */
package org.mellero.mellero.ui.managefriends.guides;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.mellero.mellero.R;
import org.mellero.mellero.data.model.Guide;
import org.mellero.mellero.util.OnRecyclerViewItemClickListener;

public class GuideRecyclerAdapter extends RecyclerView.Adapter {

    private List<Guide> mGuides = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnMoreClickListener;

    public GuideRecyclerAdapter(OnRecyclerViewItemClickListener onMoreClickListener) {
        mOnMoreClickListener = onMoreClickListener;
    }

    /**
     * Collections.sort reorders the caller's list in place before it is copied, so the caller sees
     * the sorted order too. A full data-set change is reported because any row may have moved.
     */
    public void update(List<Guide> guides) {
        mGuides.clear();
        Collections.sort(guides, new Guide.GuideComparator());
        mGuides.addAll(guides);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GuideViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_guide, parent, false), mOnMoreClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((GuideViewHolder)holder).setup(mGuides.get(position));
    }

    @Override
    public int getItemCount() {
        return mGuides.size();
    }

    public Guide getItemAt(int position) {
        return mGuides.get(position);
    }

    /**
     * Only the removed slot is notified, so later rows shift down by one. For example, removing
     * position 1 of 3 moves old position 2 to position 1.
     */
    public void removeItemAt(int position) {
        mGuides.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Returns the backing list itself, so changes made through it do not go through the notify
     * calls.
     */
    public List<Guide> getItems() {
        return mGuides;
    }
    private static class GuideViewHolder extends RecyclerView.ViewHolder {

        private TextView mPendingText;
        private TextView mGuideEmail;
        private View mGuideMoreButton;

        public GuideViewHolder(View itemView, OnRecyclerViewItemClickListener onMoreClickListener) {
            super(itemView);
            mPendingText = itemView.findViewById(R.id.text_view_pending);
            mGuideEmail = itemView.findViewById(R.id.guide_email);
            mGuideMoreButton = itemView.findViewById(R.id.guide_more);
            mGuideMoreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens rather than when the row was
                    // bound, so it reflects any rows removed since then.
                    onMoreClickListener.onItemClick(getAdapterPosition(), v);
                }
            });
        }

        /**
         * Pending guides get dark text, the pending label and no more button, so they cannot be
         * opened for deletion. Accepted guides get primary text and the button. Both branches set
         * all three properties because a recycled row keeps the state of its previous guide. A
         * null guide leaves the row as it was.
         */
        public void setup(Guide guide) {
            if (guide != null) {
                mGuideEmail.setText(guide.email);
                if (guide.isPending) {
                    mGuideEmail.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.dark_text));
                    mPendingText.setVisibility(View.VISIBLE);
                    mGuideMoreButton.setVisibility(View.GONE);
                } else {
                    mGuideEmail.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.primary));
                    mPendingText.setVisibility(View.GONE);
                    mGuideMoreButton.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
