package org.mellero.mellero.util.billing;

/**
 * Stand-in for the app's connection to Google Play's in-app billing service, which is not
 * rebuilt here. The screens that hold one (SubscriptionActivity, CourseDetailActivity,
 * CourseItemDetailActivity) call nothing on it, so it offers nothing: no store is reached,
 * nothing is owned and nothing can be bought through it.
 */
public class InAppBillingHelper {
}
