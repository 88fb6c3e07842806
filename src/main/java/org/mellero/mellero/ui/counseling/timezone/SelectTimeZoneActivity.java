/*
 * Lets the user pick a time zone from a searchable list and hands the choice back to the calling
 * screen. A caller starts it with getStarterIntent, passing the current zone ID, which the view
 * model uses to mark the matching row. The activity wires the adapter, view model, search field
 * and click listener together, and on a tap it returns the tapped TimeZoneObject under the same
 * key and closes.
 */
package org.mellero.mellero.ui.counseling.timezone;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import org.mellero.mellero.R;
import org.mellero.mellero.databinding.SelectTimeZoneBinding;
import org.mellero.mellero.ui.BaseActivity;
import org.mellero.mellero.ui.DataBoundAdapter;
import org.mellero.mellero.ui.managefriends.friends.location.SimpleSearchView;

public class SelectTimeZoneActivity extends BaseActivity {

    /**
     * This key is used in both directions: the starter intent carries a String zone ID under it,
     * and the result intent carries a TimeZoneObject parcel. Readers must use the matching getter
     * for each direction.
     */
    public static final String SELECTED_TIME_ZONE = "selectedTimeZone";

    public static Intent getStarterIntent(Context context, String oldTimeZone) {
        return new Intent(context, SelectTimeZoneActivity.class).putExtra(SELECTED_TIME_ZONE, oldTimeZone);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SelectTimeZoneBinding binding = DataBindingUtil.setContentView(this, R.layout.select_time_zone_activity);

        SelectTimeZoneAdapter adapter = new SelectTimeZoneAdapter();
        // Building the view model fills the adapter synchronously, so it must happen before the
        // scroll below, which reads the selected position.
        binding.setViewModel(new SelectTimeZoneViewModel(adapter, getIntent().getStringExtra(SELECTED_TIME_ZONE)));
        initActionBar(R.id.toolbar, true);
        setTitle(R.string.counseling_availability_location_time_zone);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // Scrolls to the row flagged selected, or to the top (position 0) when the old zone is
        // empty or not in the list.
        binding.recyclerView.scrollToPosition(adapter.getSelectedPosition());

        adapter.setOnAdapterItemClickListener(new DataBoundAdapter.AdapterItemClickListener() {
            @Override
            public void onItemClicked(int position) {
                // The position indexes the adapter's current list, which after a search is the
                // filtered list, so getItem returns the row the user actually saw.
                setResult(RESULT_OK, new Intent().putExtra(SELECTED_TIME_ZONE, adapter.getItem(position)));
                finish();
            }
        });

        binding.searchInput.setListener(new SimpleSearchView.SearchListener() {
            @Override
            public void onQuery(String query) {
                binding.getViewModel().onSearch(query);
            }

            @Override
            public void clearClick() {
                binding.searchInput.clearText();
            }
        });

        binding.searchInput.setSimpleSearch();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Leaving with the up arrow sets no result, so the caller receives RESULT_CANCELED.
        finish();
        return true;
    }

}
