/*
 * Hosts the pro tips settings screen: it reads the packed intercom settings int from its start
 * intent, binds it to a ProTipsViewModel and hands back each change the view model saves as the
 * activity result. The email notification switch is always shown disabled.
 */
package org.mellero.mellero.ui.settings.notification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import org.mellero.mellero.R;
import org.mellero.mellero.databinding.ActivityProTipsBinding;
import org.mellero.mellero.ui.BaseActivity;

public class ProTipsActivity extends BaseActivity implements ProTipsViewModel.ProTipsCommunicator {

    public static final int PRO_TIPS_REQUEST_CODE = 21;
    public static final String PRO_TIPS_SETTING = "pro_tips";
    /**
     * Intent extra key for the packed settings int passed in by the caller.
     */
    private static final String INTERCOM_SETTINGS = "intercomSettings";

    public static Intent getStartIntent(Context context,int intercomSettings) {
        return new Intent(context, ProTipsActivity.class).putExtra(INTERCOM_SETTINGS, intercomSettings);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityProTipsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_pro_tips);
        // A missing extra falls back to PRO_TIPS_DISABLED, so the view model then shows pro tips
        // as off.
        binding.setViewModel(new ProTipsViewModel(this, getIntent().getIntExtra(INTERCOM_SETTINGS, ProTipsViewModel.PRO_TIPS_DISABLED)));
        initActionBar(R.id.settings_toolbar, true);
        setTitle(R.string.settings_pro_tips);

        binding.emailNotificationsSwitch.setEnabled(false);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Finishes without setting a result itself; if nothing changed, the platform default
        // RESULT_CANCELED reaches the caller and it keeps its old settings.
        finish();
        return true;
    }

    @Override
    public void setActivityResult(int intercomSettings) {
        // Called on every save, so the result set last, holding the latest packed value, is the
        // one delivered on finish.
        setResult(RESULT_OK, new Intent().putExtra(PRO_TIPS_SETTING, intercomSettings));
    }
}
