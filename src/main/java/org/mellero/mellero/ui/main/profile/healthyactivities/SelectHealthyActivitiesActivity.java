/*
 * Lets the user pick healthy activities from a paged list, starting from a selection passed in the
 * start intent, and hands the final selection back to the caller as an activity result. onCreate
 * builds the view model, attaches its adapter to the recycler view and listens to the adapter's
 * selection callback to keep a running count. That count alone decides whether the done menu item
 * is visible. Choosing done returns the view model's merged selection, while the home button
 * closes the screen without setting a result.
 */
package org.mellero.mellero.ui.main.profile.healthyactivities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.mellero.mellero.R;
import org.mellero.mellero.data.model.Option;
import org.mellero.mellero.databinding.SelectHealthyActivitiesBinding;
import org.mellero.mellero.ui.BaseActivity;
import org.mellero.mellero.ui.struggle.SelectionChange;

public class SelectHealthyActivitiesActivity extends BaseActivity {

    public static final String HEALTHY_ACTIVITIES = "healthyActivities";
    private SelectHealthyActivitiesBinding binding;
    /**
     * Starts at the size of the preselected list and is then moved up or down by the adapter
     * callback; it is read only to show or hide the done item.
     */
    private int selectionCount;

    public static Intent getStartIntent(Context context, ArrayList<Option> preSelectedHealthyActivities) {
        Intent i = new Intent(context, SelectHealthyActivitiesActivity.class);
        i.putParcelableArrayListExtra(HEALTHY_ACTIVITIES, preSelectedHealthyActivities);
        return i;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.select_healthy_activities_activity);

        List<Option> preSelectedHealthyActivities = getIntent().getParcelableArrayListExtra(HEALTHY_ACTIVITIES);
        // A missing extra counts as no selection, so done starts hidden.
        selectionCount = preSelectedHealthyActivities == null ? 0 : preSelectedHealthyActivities.size();

        binding.setViewModel(new SelectHealthyActivitiesViewModel(this, preSelectedHealthyActivities));

        initActionBar(R.id.toolbar, true);
        setTitle(R.string.select_healthy_activities_title);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(binding.getViewModel().adapter);

        binding.getViewModel().adapter.setSelectionChangeCallback(new SelectionChange() {
            @Override
            public void onSelectionChanged(boolean isSelected) {

                if (isSelected) {
                    selectionCount++;
                    // The menu is rebuilt only when the count lands on 1 or 2. For example, going
                    // from 0 to 1 makes done appear, and counts of 3 or more skip the rebuild
                    // because done is already shown.
                    if (selectionCount == 1 || selectionCount == 2) {
                        invalidateOptionsMenu();
                    }
                } else if (selectionCount > 0) {
                    selectionCount--;
                    if (selectionCount == 0 || selectionCount == 1) {
                        invalidateOptionsMenu();
                    }
                }
            }
        });
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        // Done is hidden whenever nothing is selected.
        menu.findItem(R.id.done).setVisible(selectionCount != 0);

        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.done, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.done:
                Intent data = new Intent();

                // The cast requires the view model to return an ArrayList, because the extra takes
                // that type.
                data.putParcelableArrayListExtra(HEALTHY_ACTIVITIES, (ArrayList<Option>) binding.getViewModel().getSelectedHealthyActivities());

                setResult(RESULT_OK, data);
                finish();
                return true;
            case android.R.id.home:
                // No setResult here, so the caller gets Android's default cancelled result.
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
