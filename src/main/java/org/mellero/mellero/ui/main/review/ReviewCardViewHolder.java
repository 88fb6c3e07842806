/*
 * Binds a review prompt card in a RecyclerView. It sets the question and button labels for review
 * state 0 (initial question), 1 (store rating) or 2 (helpdesk feedback). Button taps are forwarded
 * to a ReviewActionListener with the holder's current adapter position, so the listener can read
 * the item's state and decide the next step.
 */
package org.mellero.mellero.ui.main.review;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.mellero.mellero.R;
import org.mellero.mellero.ui.main.blog.Review;

public class ReviewCardViewHolder extends RecyclerView.ViewHolder {

    private TextView mQuestionTextView;
    private Button mPositiveButton;
    private Button mNegativeButton;

    /**
     * A null listener is allowed; taps are then ignored.
     */
    public ReviewCardViewHolder(final View itemView, final ReviewActionListener listener) {
        super(itemView);
        mQuestionTextView = (TextView) itemView.findViewById(R.id.review_text);
        mPositiveButton = (Button) itemView.findViewById(R.id.review_positive_button);
        mNegativeButton = (Button) itemView.findViewById(R.id.review_negative_button);
        mPositiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Uses the position at tap time rather than at bind time, so the listener acts
                    // on the item currently shown.
                    listener.onReviewPositiveClick(getAdapterPosition());

                }
            }
        });
        mNegativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {

                    listener.onReviewNegativeClick(getAdapterPosition());
                }
            }
        });
    }

    /**
     * Convenience overload that unwraps the state from a Review item.
     */
    public void setup(Review items, boolean committedToTakeAtLeastCheckinBefore) {
        setup(items.reviewState, committedToTakeAtLeastCheckinBefore);
    }

    public void setup(int reviewState, boolean committedToTakeAtLeastCheckinBefore) {

        // Any state other than 0, 1 or 2 leaves the views' previous text unchanged, which matters
        // when a holder is recycled.
        switch (reviewState) {
            // Prompt for feedback through the helpdesk
            case 2:
                mQuestionTextView.setText(itemView.getResources().getString(R.string.review_question_feedback));
                mPositiveButton.setText(itemView.getResources().getString(R.string.ok_sure));
                mNegativeButton.setText(itemView.getResources().getString(R.string.no_thanks));
                break;
            // Prompt for a rating on the store
            case 1:
                mQuestionTextView.setText(itemView.getResources().getString(R.string.review_question_rate));
                mPositiveButton.setText(itemView.getResources().getString(R.string.ok_sure));
                mNegativeButton.setText(itemView.getResources().getString(R.string.no_thanks));
                break;
            // Initial question
            case 0:
                if (committedToTakeAtLeastCheckinBefore) {
                    // The committed prefix is joined directly to the helpful question with no
                    // separator added here.
                    mQuestionTextView.setText(itemView.getResources().getString(R.string.review_question_committed_to_checkin) + itemView.getResources().getString(R.string.review_question_been_helpful));
                } else {
                    mQuestionTextView.setText(itemView.getResources().getString(R.string.review_question_been_helpful));
                }
                mPositiveButton.setText(itemView.getResources().getString(R.string.yes));
                mNegativeButton.setText(itemView.getResources().getString(R.string.not_really));
                break;
        }

    }

    public interface ReviewActionListener {
        void onReviewPositiveClick(int position);

        void onReviewNegativeClick(int position);
    }
}
