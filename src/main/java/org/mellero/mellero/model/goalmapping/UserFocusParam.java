/*
 * Groups three id arrays for Gson. For example, the arrays {1,2}, {5} and {} serialize to
 * {"discovery_ids":[1,2],"habit_ids":[5],"obstacle_ids":[]}. The constructor stores the arrays
 * themselves, not copies.
 */
package org.mellero.mellero.model.goalmapping;

import com.google.gson.annotations.SerializedName;

public class UserFocusParam {

    public UserFocusParam(long[] discoveryIds, long[] habitIds, long[] obstacleIds) {
        this.discoveryIds = discoveryIds;
        this.habitIds = habitIds;
        this.obstacleIds = obstacleIds;
    }

    @SerializedName("discovery_ids")
    private final long[] discoveryIds;

    @SerializedName("habit_ids")
    private final long[] habitIds;

    @SerializedName("obstacle_ids")
    private final long[] obstacleIds;
}
