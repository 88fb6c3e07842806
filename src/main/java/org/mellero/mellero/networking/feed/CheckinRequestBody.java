/*
 * Carries the body of a check-in create or update request; the boxed fields let each value be
 * null, and Gson writes them under the annotated keys.
 */
package org.mellero.mellero.networking.feed;

import com.google.gson.annotations.SerializedName;

public class CheckinRequestBody {

    public CheckinRequestBody(Boolean sober, String message, Integer urgeToActOut) {
        this.sober = sober;
        this.message = message;
        this.urgeToActOut = urgeToActOut;
    }

    @SerializedName("sober")
    private Boolean sober;

    @SerializedName("message")
    private String message;

    @SerializedName("urge_to_act_out_level")
    private Integer urgeToActOut;
}
