/*
 * Gson model that pairs a check-in question id with its text.
 */
package org.mellero.mellero.data.model;

import com.google.gson.annotations.SerializedName;

public class CheckInQuestion {

    @SerializedName("id")
    public long id;

    @SerializedName("question")
    public String question;

}
