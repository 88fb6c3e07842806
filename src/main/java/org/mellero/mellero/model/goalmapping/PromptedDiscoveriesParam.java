/*
 * Wraps a list of habit discoveries so Gson writes it as a JSON object with a single
 * "habit_discoveries" array.
 */
package org.mellero.mellero.model.goalmapping;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PromptedDiscoveriesParam {
    @SerializedName("habit_discoveries")
    private final List<HabitDiscovery> habitDiscoveries;

    public PromptedDiscoveriesParam(List<HabitDiscovery> habitDiscoveries) {
        this.habitDiscoveries = habitDiscoveries;
    }
}
