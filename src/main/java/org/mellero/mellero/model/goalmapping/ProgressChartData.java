/*
 * Bundles a goal set number with the weekly performance and personal assessment lists so they can
 * be handled as one ProgressItem. The constructor keeps the given list references without copying
 * them, so later changes the caller makes to those lists show through the getters.
 */
package org.mellero.mellero.model.goalmapping;

import java.util.List;

public class ProgressChartData implements ProgressItem {
    private int goalSet;
    private List<WeeklyPerformance> weeklyPerformance;
    private List<PersonalAssessment> personalAssessment;

    public ProgressChartData(int goalSet, List<WeeklyPerformance> weeklyPerformance,
                             List<PersonalAssessment> personalAssessment) {
        this.goalSet = goalSet;
        this.weeklyPerformance = weeklyPerformance;
        this.personalAssessment = personalAssessment;
    }

    public int getGoalSet() {
        return goalSet;
    }

    public List<WeeklyPerformance> getWeeklyPerformance() {
        return weeklyPerformance;
    }

    public List<PersonalAssessment> getPersonalAssessment() {
        return personalAssessment;
    }
}
