/*
 * Wraps the message that updateTriggered sends as its JSON request body.
 */
package org.mellero.mellero.networking.feed;

import com.google.gson.annotations.SerializedName;

public class TriggeredRequestBody {

    public TriggeredRequestBody(String message) {
        this.message = message;
    }

    @SerializedName("message")
    private String message;
}
