/*
 * Holds monthly counts of check-ins, setbacks and triggers, mapped by Gson from the keys check_in,
 * setback and triggered, or assigned as given by the constructor.
 */
package org.mellero.mellero.data.model.profilemodel;

import com.google.gson.annotations.SerializedName;

public class MonthlyActivity {
    @SerializedName("check_in")
    public int monthlyCheckIns;

    @SerializedName("setback")
    public int monthlySetbacks;

    @SerializedName("triggered")
    public int monthlyTriggers;


    public MonthlyActivity(int monthlyCheckIns, int monthlySetbacks, int monthlyTriggers) {
        this.monthlyCheckIns = monthlyCheckIns;
        this.monthlySetbacks = monthlySetbacks;
        this.monthlyTriggers = monthlyTriggers;
    }


}
