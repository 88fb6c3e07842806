/*
 * Holds the step a review card has reached, as one of ReviewState's three constants; the
 * annotation checks this only at compile time, not at runtime.
 */
package org.mellero.mellero.ui.main.blog;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Review {

    public int reviewState;

    public Review(int reviewState) {
        this.reviewState = reviewState;
    }

    @IntDef( {ReviewState.STEP_BEEN_HELPFUL, ReviewState.STEP_RATE, ReviewState.STEP_FEEDBACK})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ReviewState {

        // Steps numbered 0, 1 and 2, in order.
        int STEP_BEEN_HELPFUL = 0;
        int STEP_RATE = 1;
        int STEP_FEEDBACK = 2;
    }
}
