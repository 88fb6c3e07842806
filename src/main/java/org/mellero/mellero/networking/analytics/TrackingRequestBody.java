/*
 * JSON body mapped by Gson for event tracking posts. value and date are set only by the taps
 * event, with date in seconds.
 */
package org.mellero.mellero.networking.analytics;

import com.google.gson.annotations.SerializedName;

public class TrackingRequestBody {

    @SerializedName("event")
    public String event;
    @SerializedName("os_version")
    public String osVersion;
    @SerializedName("app_version")
    public String appVersion;
    @SerializedName("value")
    public String value;
    @SerializedName("date")
    public Long date;
}
