/*
 * Pairs one fixed habit id with a growing list of discovery ids for Gson to serialize under
 * habit_id and discovery_ids; addDiscovery appends ids in call order.
 */
package org.mellero.mellero.model.goalmapping;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class HabitDiscovery {

    @SerializedName("habit_id")
    private final long habitId;

    @SerializedName("discovery_ids")
    private List<Long> discoveryIds;

    public HabitDiscovery(long habitId){
        this.habitId = habitId;
        discoveryIds = new ArrayList<Long>();
    }

    public long getHabitId() {
        return habitId;
    }

    public void addDiscovery(Long discoveryId){
        discoveryIds.add(discoveryId);
    }
}
