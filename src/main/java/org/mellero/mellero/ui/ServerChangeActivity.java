/*
 * Screen for switching the API base URL among three fixed addresses. onCreate injects the
 * activity, shows the three URLs and pre-selects the radio button matching the stored URL.
 * changeServer saves the selected URL, rebuilds the application component and opens the login
 * screen.
 */
package org.mellero.mellero.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import javax.inject.Inject;

import org.mellero.mellero.R;
import org.mellero.mellero.ServerChangeActivityBinding;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.ui.authentication.LoginActivity;

public class ServerChangeActivity extends BaseActivity {

    private ServerChangeActivityBinding binding;

    @Inject
    ServiceGenerator serviceGenerator;
    @Inject
    SharedPreferencesManager sharedPreferencesManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the switch below, which reads sharedPreferencesManager.
        MelleRoApplication.getAppComponent().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.server_change_activity);
        initActionBar(R.id.change_server_toolbar, true);
        setTitle(R.string.change_server);
        binding.dev.setText("https://dev.service.example/api/");
        binding.staging.setText("https://staging.service.example/api/");
        binding.production.setText("https://api.service.example/api/");
        // A stored URL that matches none of the three cases leaves every radio button unchecked.
        switch (sharedPreferencesManager.getBaseUrl()) {
            case "https://dev.service.example/api/":
                binding.radioGroup.check(R.id.dev);
                break;
            case "https://staging.service.example/api/":
                binding.radioGroup.check(R.id.staging);
                break;
            case "https://api.service.example/api/":
                binding.radioGroup.check(R.id.production);
                break;
            default:
                break;
        }
    }

    public void changeServer(View view) {
        // Staging is the fallback: it is kept when the staging button is checked and also when no
        // button is checked at all.
        String newBaseUrl = "https://staging.service.example/api/";
        switch(binding.radioGroup.getCheckedRadioButtonId()) {
            case R.id.dev: newBaseUrl = "https://dev.service.example/api/"; break;
            case R.id.production: newBaseUrl = "https://api.service.example/api/"; break;
            default:
                break;
        }
        // The URL is stored before the component is reset and re-initialised; fields already
        // injected into this activity keep the instances they received earlier.
        sharedPreferencesManager.setBaseUrl(newBaseUrl);
        ((MelleRoApplication)getApplicationContext()).resetAppComponent();
        ((MelleRoApplication)getApplicationContext()).initAppComponent();
        // With CLEAR_TOP, an existing LoginActivity in the task is reused and the activities above
        // it, including this one, are removed.
        startActivity(new Intent(this, LoginActivity.class)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }
}
