/*
 * Reads an already_answered flag from JSON through Gson; the flag stays false when the key is
 * absent.
 */
package org.mellero.mellero.model.goalmapping;

import com.google.gson.annotations.SerializedName;

public class PersonalAssessmentAnswer {

    @SerializedName("already_answered")
    boolean alreadyAnswered = false;

    public boolean isAlreadyAnswered() {
        return alreadyAnswered;
    }
}
