/*
 * Lets the user edit a list of tag strings in a token field and hands the edited list back to the
 * caller as an activity result. A caller builds the launch intent with getStarterIntent, passing
 * the current tags and a flag. The flag picks the token limit and the description text, so the
 * same screen works for both filter and profile tags. Pressing home returns RESULT_CANCELED with
 * no data, and the done action returns RESULT_OK with the current tokens under TAG_LIST.
 */
package org.mellero.mellero.ui.managefriends.friends.filter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

import org.mellero.mellero.R;
import org.mellero.mellero.TagsBinding;
import org.mellero.mellero.ui.BaseActivity;

public class TagsActivity extends BaseActivity {
    /**
     * Private key, so only getStarterIntent sets this extra; when it is missing, onCreate reads
     * false and the screen uses the profile limit and text.
     */
    private static final String FROM_FILTER = "isFromFilter";

    /**
     * The same key is used for the incoming list and for the result intent, so a caller reads the
     * result with this constant.
     */
    public static final String TAG_LIST = "tagList";

    public static final int REQUEST_CODE_TAG_LIST = 20;

    TagsBinding binding;

    /**
     * The list may be null; onCreate treats a missing list as empty.
     */
    public static Intent getStarterIntent(Context context, ArrayList<String> list, boolean isFromFilter) {
        return new Intent(context, TagsActivity.class).putStringArrayListExtra(TAG_LIST, list)
                .putExtra(FROM_FILTER, isFromFilter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        boolean isFromFilter = getIntent().getBooleanExtra(FROM_FILTER, false);

        List<String> tags = getIntent().getStringArrayListExtra(TAG_LIST);
        // The list is null when the extra is absent, so it becomes an empty list and the loop
        // below adds no tokens.
        if (tags == null) {
            tags = new ArrayList<>();
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_tags);
        // The limit comes from an integer resource, chosen by the flag: token_limit_filter for
        // filter mode, token_limit_profile otherwise.
        binding.filterTags.setTokenLimit(getResources()
                .getInteger(isFromFilter ? R.integer.token_limit_filter : R.integer.token_limit_profile));

        // Each incoming tag is shown as a token, so the user starts from the caller's current
        // selection.
        for (String object : tags) {
            binding.filterTags.addObject(object);
        }

        binding.filterTagDescription.setText(isFromFilter
                ? R.string.tag_description_filter
                : R.string.tag_description_profile);

        initActionBar(R.id.toolbar, true);
        setTitle(R.string.filter_tags);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.affiliate, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Any edits are discarded and the caller gets no data.
                setResult(RESULT_CANCELED);
                finish();
                return true;
            case R.id.action_done:
                // The tokens present when done is pressed become the result list.
                setResult(RESULT_OK, new Intent().putStringArrayListExtra(TAG_LIST,
                        (ArrayList<String>) binding.filterTags.getObjects()));
                finish();
                return true;
        }
        // Menu items not handled above go to the base class.
        return super.onOptionsItemSelected(item);
    }
}
