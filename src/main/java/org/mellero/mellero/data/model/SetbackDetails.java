/*
 * Groups setback statistics from JSON: counts per part of day in DayPeriods, a list of integers
 * under days_of_week and a list of reason strings.
 */
package org.mellero.mellero.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SetbackDetails {

    @SerializedName("periods")
    public DayPeriods periods;

    @SerializedName("days_of_week")
    public List<Integer> setbacksPerWeekDays;

    @SerializedName("reasons")
    public List<String> reasons;
}
