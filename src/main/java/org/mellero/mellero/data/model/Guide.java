/*
 * Models a guide entry from JSON with an id, email and pending flag, plus a comparator that sorts
 * non-pending guides ahead of pending ones and then by email.
 */
package org.mellero.mellero.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.Comparator;

public class Guide {

    @SerializedName("id")
    public long id;

    @SerializedName("email")
    public String email;

    @SerializedName("pending")
    public boolean isPending;

    public static class GuideComparator implements Comparator<Guide> {

        protected static final int LESS = -1;
        protected static final int GREATER = 1;


        /**
         * Guides with the same pending flag are ordered by email ignoring case; otherwise the
         * non-pending one comes first. Example: pending "a@x" against non-pending "z@x" returns
         * GREATER, so the non-pending guide sorts ahead despite its email. If either argument is
         * null the result is LESS.
         */
        @Override
        public int compare(Guide lhs, Guide rhs) {
            if (lhs != null && rhs != null) {
                if (lhs.isPending && rhs.isPending ||
                        (!lhs.isPending && !rhs.isPending)) {
                    return handleAlphabeticalOrder(lhs, rhs);
                } else if (lhs.isPending) {
                    return GREATER;
                } else {
                    return LESS;
                }
            }
            else{
                return LESS;
            }
        }

        protected int handleAlphabeticalOrder(Guide lhs, Guide rhs) {
            // A missing email sorts before a present one; two missing emails are equal.
            if (lhs == null || rhs == null || lhs.email == null || rhs.email == null) {
                boolean lhsMissing = lhs == null || lhs.email == null;
                boolean rhsMissing = rhs == null || rhs.email == null;
                return lhsMissing == rhsMissing ? 0 : (lhsMissing ? LESS : GREATER);
            }
            return lhs.email.compareToIgnoreCase(rhs.email);
        }
    }


}
