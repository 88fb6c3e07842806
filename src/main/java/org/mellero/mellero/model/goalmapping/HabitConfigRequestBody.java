/*
 * Wraps any number of HabitConfigParam entries under the habit_configurations key for Gson; the
 * list starts empty and grows through addHabitConfig.
 */
package org.mellero.mellero.model.goalmapping;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class HabitConfigRequestBody {

    @SerializedName("habit_configurations")
    private List<HabitConfigParam> habitConfigs;

    public HabitConfigRequestBody(){
        habitConfigs = new ArrayList<>();
    }

    public List<HabitConfigParam> getHabitConfigs() {
        return habitConfigs;
    }

    public void addHabitConfig(HabitConfigParam habitConfigParam){
        habitConfigs.add(habitConfigParam);
    }
}
