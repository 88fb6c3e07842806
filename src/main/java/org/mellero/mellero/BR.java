/*
 * Holds the integer ids that name bindable variables and properties, which setVariable and
 * notifyPropertyChanged use to tell which one changed. The values run densely from 0 to 35 in
 * character order of the names. An uppercase letter sorts before a lowercase one, which is why
 * setbackSummary precedes setbackdetailsViewModel.
 */
package org.mellero.mellero;

public class BR {
  /**
   * Zero stands for every property at once, and the bindings treat a change reported with this id
   * as a change of the whole observable.
   */
  public static final int _all = 0;

  public static final int achievement = 1;

  public static final int avatarUrl = 2;

  public static final int badge = 3;

  public static final int calendarItem = 4;

  public static final int calendarViewModel = 5;

  public static final int counselorViewModel = 6;

  public static final int descriptionVisibility = 7;

  public static final int dueDateFormatted = 8;

  public static final int fullName = 9;

  public static final int goalMappingViewModel = 10;

  public static final int guidesSummary = 11;

  public static final int image = 12;

  public static final int improveProgress = 13;

  public static final int isCheckIn = 14;

  public static final int locationPrediction = 15;

  public static final int monthlyActivity = 16;

  public static final int option = 17;

  public static final int premiumSubscriptionState = 18;

  public static final int progressLevel = 19;

  public static final int progressViewModel = 20;

  public static final int reminderDateFormatted = 21;

  public static final int reminderState = 22;

  public static final int reminderTimeFormatted = 23;

  public static final int repeatDailyState = 24;

  public static final int selected = 25;

  public static final int setbackSummary = 26;

  public static final int setbackdetailsViewModel = 27;

  public static final int showReminderDate = 28;

  public static final int text = 29;

  public static final int title = 30;

  public static final int todoTitle = 31;

  public static final int trialEndDate = 32;

  public static final int user = 33;

  public static final int victoriesSummary = 34;

  /**
   * setVariable in the view-model bindings compares against this id, and a value of 35 routes to
   * setViewModel.
   */
  public static final int viewModel = 35;
}
