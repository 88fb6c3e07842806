package org.mellero.mellero.ui.main.review;

/**
 * This interface is used to have a common implementation of ReviewHelper's methods for different adapters
 */
public interface AdapterWithReview {

    /**
     * Method used to set reviewCard;
     *
     * @param visible True or false if the item should be added/removed
     * @param state   Review state of the card
     */
    void setReviewCard(boolean visible, int state);

    /**
     * Returns either a Review or an Integer review state. ReviewHelper casts anything else to
     * Integer.
     */
    Object getItem(int position);

}
