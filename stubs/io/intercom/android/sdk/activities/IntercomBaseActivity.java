/*
 * Plain stand-in for io.intercom.android.sdk.activities.IntercomBaseActivity, the base of the
 * chat service's own screens (none exist here). See io.intercom.android.sdk.Intercom.
 */
package io.intercom.android.sdk.activities;

import android.app.Activity;

public abstract class IntercomBaseActivity extends Activity {
}
