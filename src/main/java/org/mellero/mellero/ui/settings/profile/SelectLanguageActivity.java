/*
 * Lets the user pick a language from a string-array resource and returns the chosen label to the
 * caller. getStarterIntent passes in the current language, and onCreate builds one radio button
 * per array entry and pre-checks the one that matches it, ignoring case. The Done action stays
 * disabled until a language is selected. Done then returns the language under the same extra key
 * with RESULT_OK, while the home button returns RESULT_CANCELED.
 */
package org.mellero.mellero.ui.settings.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;

import java.util.Locale;

import org.mellero.mellero.R;
import org.mellero.mellero.databinding.SelectLanguageBinding;
import org.mellero.mellero.ui.BaseActivity;
import org.mellero.mellero.ui.view.typeface.TypefaceRadioButton;

public class SelectLanguageActivity extends BaseActivity {
    public static final int LANGUAGE_REQUEST = 23;
    /**
     * Extra key used both for the incoming current language and for the returned choice.
     */
    public static final String LANGUAGE = "language";

    /**
     * Display text of the checked button, and null until one is matched or picked.
     */
    private String selectedLanguage;

    public static Intent getStarterIntent(Context context, String currentLanguage) {
        return new Intent(context, SelectLanguageActivity.class)
                .putExtra(LANGUAGE, currentLanguage);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // May be null or empty, in which case nothing is pre-checked.
        String currentLanguage = getIntent().getStringExtra(LANGUAGE);

        SelectLanguageBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_select_language);
        initActionBar(R.id.toolbar, true);
        setTitle(R.string.language);

        String[] languageArray = getResources().getStringArray(R.array.language_array);

        for (String language : languageArray) {
            TypefaceRadioButton radioButton = (TypefaceRadioButton) getLayoutInflater().inflate(R.layout.item_radio_button, binding.languageRadioGroup, false);
            radioButton.setText(language);
            radioButton.setLayoutParams(new RadioGroup.LayoutParams(
                    RadioGroup.LayoutParams.MATCH_PARENT,
                    RadioGroup.LayoutParams.WRAP_CONTENT));
            binding.languageRadioGroup.addView(radioButton);

            if (!TextUtils.isEmpty(currentLanguage)) {
                // Case-insensitive match in the default locale; for example, a current value of
                // english checks the button labelled English.
                if (currentLanguage.toLowerCase(Locale.getDefault()).equals(language.toLowerCase(Locale.getDefault()))) {
                    selectedLanguage = language;
                    radioButton.setChecked(true);
                    // Rebuilds the menu so that Done reflects the preselection.
                    invalidateOptionsMenu();
                }
            }
        }

        // Attached after the loop, so the preselection does not pass through this listener; that
        // is why selectedLanguage is set by hand above.
        binding.languageRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                RadioButton selectedRadio = (RadioButton) findViewById(checkedId);
                // No view is found when the group is cleared (id -1), and the last selection is
                // then kept.
                if (selectedRadio == null) {
                    return;
                }
                selectedLanguage = selectedRadio.getText().toString();
                invalidateOptionsMenu();
            }
        });
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(R.id.done);
        // Done is enabled only once a language is known.
        item.setEnabled(!TextUtils.isEmpty(selectedLanguage));

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.done, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            setResult(RESULT_CANCELED);
            finish();
            return true;
        } else if (itemId == R.id.done) {
            Intent data = new Intent();
            // Returns the label text from the array, not a locale code.
            data.putExtra(LANGUAGE, selectedLanguage);
            setResult(RESULT_OK, data);
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
