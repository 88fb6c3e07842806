/*
 * Lets the user choose up to three discoveries per habit for a user focus result and saves the
 * choice through DiscoveriesViewModel. The option type decides where the data comes from. Option 3
 * loads the goal-mapping progress along with the discoveries and takes the result id and earlier
 * picks from that progress. Other options take the result id from the intent, plus the earlier
 * picks for option 1, and fetch only discoveries. Fetched discoveries are grouped by habit into
 * one selected and one unselected DiscoveryItem each, clicks move a discovery between the two
 * groups of its habit, and the save button sends the contents of every selected group.
 */
package org.mellero.mellero.ui.goalmapping.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.mellero.mellero.R;
import org.mellero.mellero.SelectDiscoveriesBinding;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.model.goalmapping.DiscoveryItem;
import org.mellero.mellero.model.goalmapping.GoalMappingProgress;
import org.mellero.mellero.model.goalmapping.UserFocusDiscovery;
import org.mellero.mellero.model.goalmapping.UserFocusResult;
import org.mellero.mellero.ui.BaseActivity;
import org.mellero.mellero.ui.goalmapping.adapters.DiscoveryAdapter;
import org.mellero.mellero.util.DialogHelper;
import org.mellero.mellero.viewmodel.goalmapping.DiscoveriesViewModel;

/**
 * Serves as the view model's callback and the adapter's click listener; items is the list handed
 * to the adapter, so a click position indexes straight into it.
 */
public class SelectDiscoveriesActivity extends BaseActivity implements DiscoveriesViewModel.DiscoveriesCallback,
        DiscoveryAdapter.OnClickListener {

    public static final String KEY_SELECTED_DISCOVERIES = "keySelectedDiscoveries";

    private SelectDiscoveriesBinding binding;
    private DiscoveryAdapter adapter;
    /**
     * Discoveries exactly as fetched; setData groups them into items.
     */
    private ArrayList<UserFocusDiscovery> list;
    private long userFocusResultId;
    /**
     * Two groups per habit, selected groups first once sorted; stays null until setData runs,
     * which needs a non-empty fetch.
     */
    private ArrayList<DiscoveryItem> items;
    private boolean isSingleHabit;

    /**
     * Discoveries chosen earlier, taken from the intent for option 1 or from the progress for
     * option 3; setData moves them into the selected groups.
     */
    private ArrayList<UserFocusDiscovery> selectedUserFocusDiscoveries;
    /**
     * Set in getIntentData, which falls back to 1 when the extra is missing.
     */
    private int optionType = 0;
    /**
     * Only set in option 3, by onProfileFetched.
     */
    private GoalMappingProgress progress;

    public static Intent getStartIntent(Context context, long userFocusResultId,
                                        ArrayList<UserFocusDiscovery> selectedDiscoveries,
                                        int optionType) {
        return new Intent(context, SelectDiscoveriesActivity.class)
                .putExtra("keyUserFocusResult", userFocusResultId)
                .putParcelableArrayListExtra(KEY_SELECTED_DISCOVERIES, selectedDiscoveries)
                .putExtra("keyUserFocusOptType", optionType);
    }

    /**
     * Carries only the option type, so the result id has to come from fetched progress; for any
     * option other than 3 getIntentData reads an id of 0 and finishes the screen.
     */
    public static Intent getStartIntent(Context context, int optionType) {
        return new Intent(context, SelectDiscoveriesActivity.class)
                .putExtra("keyUserFocusOptType", optionType);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_half_right);
        super.onCreate(savedInstanceState);
        MelleRoApplication.getUserComponent().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_discoveries);
        binding.setViewModel(new DiscoveriesViewModel(this));
        initActionBar(R.id.toolbar, true);
        setTitle(R.string.discoveries);
        // The adapter is created before getIntentData starts a fetch, so the fetch callbacks find
        // an adapter to fill.
        initAdapter();
        getIntentData();
        setClickListeners();
    }


    private void setClickListeners() {
        binding.saveDiscoveries.setOnClickListener(view -> {
            // Nothing is saved while the result id is 0; in option 3 the id is only known after
            // onFetchedData, and the prompted save also needs the progress for its habit list.
            if (userFocusResultId != 0) {
                if (optionType == 3) {
                    if (progress != null) {
                        binding.getViewModel().addPromptedDiscoveries(userFocusResultId, progress.getUserFocusHabitList(),
                                getSelectedDiscoveries());
                    }
                } else {
                    binding.getViewModel().addDiscoveries(userFocusResultId, getSelectedDiscoveries());
                }
            }
        });
    }

    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            // Option 3 fetches both progress and discoveries; the results arrive through
            // onProfileFetched and onFetchSuccessful, and onFetchedData builds the screen from
            // them.
            optionType = intent.getIntExtra("keyUserFocusOptType", 1);
            if (optionType == 3) {
                binding.getViewModel().fetchData();
            } else {
                userFocusResultId = intent.getLongExtra("keyUserFocusResult", 0);
                if (optionType == 1) {
                    selectedUserFocusDiscoveries = intent.getParcelableArrayListExtra(KEY_SELECTED_DISCOVERIES);
                }
                if (userFocusResultId == 0)
                    finish();
                binding.getViewModel().fetchDiscoveries();
            }
        } else finish();
    }

    private void initAdapter() {
        adapter = new DiscoveryAdapter(this);
        binding.discoveryRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.discoveryRecyclerView.setNestedScrollingEnabled(false);
        binding.discoveryRecyclerView.setHasFixedSize(false);
        binding.discoveryRecyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finishActivity();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        finishActivity();
    }

    private void finishActivity() {
        supportFinishAfterTransition();
        overridePendingTransition(R.anim.slide_in_half_right, R.anim.slide_out_left);
    }


    private void setData() {
        items = new ArrayList<>();
        // create a set of habit ids from the fetched discoveries.
        Set<Long> habitSet = new HashSet<>();
        // A HashSet has no defined iteration order, so the order of the habit groups built below
        // is unspecified.
        for (int i = 0; i < list.size(); i++) {
            habitSet.add(list.get(i).getHabit().getId());
        }
        isSingleHabit = habitSet.size() == 1;

        // this activity can have 2 types of layout, one with only single habit,
        // another layout with multiple habits.
        if (isSingleHabit) {
            binding.pleaseSelectDiscoveryTextView.setVisibility(View.GONE);
            binding.habitTitle.setVisibility(View.VISIBLE);
            binding.habitTitle.setText(list.get(0).getHabit().getName());
        } else {
            binding.pleaseSelectDiscoveryTextView.setVisibility(View.VISIBLE);
            binding.pleaseSelectDiscoveryTextView.setText(
                    getString(R.string.please_select_discoveries_per_habit));
            binding.habitTitle.setVisibility(View.GONE);
            binding.habitTitle.setText("");
        }
        // start looping and prepare unique discovery items according to habits
        for (Long habitId : habitSet) {
            // create selected discovery item
            items.add(new DiscoveryItem(habitId, true));
            // create unselected discovery item
            items.add(new DiscoveryItem(habitId, false));
        }

        // After creating items, add each fetched discovery
        // to the unselected item of its habit.
        for (int i = 0; i < list.size(); i++) {
            // Example: discoveries d1 and d2 of habit A and d3 of habit B give A-unselected {d1,
            // d2} and B-unselected {d3}, with both selected groups empty.
            for (DiscoveryItem item : items) {
                UserFocusDiscovery discovery = list.get(i);
                // find the unselected item of this discovery's habit
                if (item.getHabitId() == discovery.getHabit().getId() && !item.isSelected()) {
                    // now add discoveries to each item
                    item.setHabitTitle(discovery.getHabit().getName());
                    item.addDiscoveries(discovery);
                    break;
                }
            }
        }

        // Move the already selected discoveries from the unselected
        // groups to the selected groups of their habits.
        if (selectedUserFocusDiscoveries != null) {
            // List.remove matches by UserFocusDiscovery.equals, so an earlier pick only leaves the
            // unselected group when it equals a fetched discovery. Continuing the example, picking
            // d2 gives A-selected {d2} and A-unselected {d1}. A pick whose habit has no group is
            // dropped.
            for (UserFocusDiscovery discovery : selectedUserFocusDiscoveries) {
                for (DiscoveryItem item : items) {
                    // find the items of this discovery's habit
                    if (item.getHabitId() == discovery.getHabit().getId()) {
                        // if item is in selected group then add selected discovery to it
                        if (item.isSelected()) {
                            // now add discoveries to each item
                            item.setHabitTitle(discovery.getHabit().getName());
                            item.addDiscoveries(discovery);
                        } else if (!item.isSelected()) {
                            // now if it is in unselected group then
                            // remove from unselected group
                            item.getUserFocusDiscoveries().remove(discovery);
                        }
                    }
                }
            }
        }

        // sort items by putting selected list top
        Collections.sort(items, (item1, item2) -> Boolean.compare(
                item2.isSelected(), item1.isSelected()));
        // Collections.sort is stable, so selected groups come first in their set order, followed
        // by unselected ones: the example becomes A-selected, B-selected, A-unselected,
        // B-unselected, and getLastItemPosition returns 0.
        adapter.setData(items, getLastItemPosition(), isSingleHabit);
        binding.getViewModel().screenState.set(0);
    }

    @Override
    public void onFetchSuccessful(ArrayList<UserFocusDiscovery> list) {
        // The list is kept even in option 3, where onFetchedData builds the screen once both the
        // list and the progress are present; a null or empty list never reaches setData, so items
        // stays null.
        this.list = list;
        if (optionType == 3)
            return;
        if (list != null && !list.isEmpty())
            setData();
    }

    @Override
    public void onSaveSuccessful(UserFocusResult result) {
        binding.getViewModel().screenState.set(0);
        finishActivity();
    }

    @Override
    public void onProfileFetched(GoalMappingProgress progress) {
        this.progress = progress;
    }

    @Override
    public void onFetchedData() {
        // Depends on both earlier callbacks: without the progress or a non-empty list it returns
        // and the screen is not built.
        if (progress == null || list == null || list.isEmpty())
            return;
        userFocusResultId = progress.getUserFocusResultId();
        if (progress.getDiscoveries() != null && !progress.getDiscoveries().isEmpty()) {
            // Earlier picks are taken from the progress only when it has some; otherwise nothing
            // is preselected from it.
            selectedUserFocusDiscoveries = (ArrayList<UserFocusDiscovery>) progress.getDiscoveries();
        }
        setData();
    }

    @Override
    public void onClicked(UserFocusDiscovery discovery, int position) {
        // position is the group's index in items, the same list the adapter holds, so both must
        // stay in the same sorted order.
        DiscoveryItem item = items.get(position);
        List<UserFocusDiscovery> subItems = item.getUserFocusDiscoveries();

        // if selection is happening, then check if 3 selections are already done.
        // now about to proceed for new selection
        if (!item.isSelected()) {
            // Only a move into a selected group is capped: if that habit's selected group already
            // holds 3, a dialog shows and nothing moves, while moves out of a selected group are
            // never blocked.
            boolean stop = false;
            for (DiscoveryItem discoveryItem : items) {
                if (discoveryItem.getHabitId() == discovery.getHabit().getId()) {
                    if (discoveryItem.isSelected() && discoveryItem.getUserFocusDiscoveries().size() == 3) {
                        DialogHelper.createSingleActionDialogWithoutTitle(this,
                                "Can select only 3 discoveries per habit.");
                        stop = true;
                    }
                }
            }
            if (stop) return;
        }

        // if selection is happening or unselection, then perform following seamless
        // functionality
        for (UserFocusDiscovery subItem : subItems) {
            // The discovery is matched by id within the clicked group; if no id matches, nothing
            // changes.
            if (subItem.getId() == discovery.getId()) {
                selectDiscovery(item, subItem);
                break;
            }
        }
    }

    private void selectDiscovery(DiscoveryItem item, UserFocusDiscovery discovery) {
        // setData builds exactly one selected and one unselected group per habit, so the first
        // group of this habit with the opposite flag is the target and the loop stops there.
        for (DiscoveryItem filtered : items) {
            if (filtered.getHabitId() != discovery.getHabit().getId())
                continue;
            // item is the group the clicked discovery currently belongs to,
            // filtered is the other group of the same habit it moves to.
            // This section is for increasing the selection.
            if (!item.isSelected() && filtered.isSelected()) {
                filtered.setHabitTitle(discovery.getHabit().getName());
                filtered.addDiscoveries(discovery);
                item.getUserFocusDiscoveries().remove(discovery);
                break;
                // This section is for reducing the selection.
            } else if (item.isSelected() && !filtered.isSelected()) {
                filtered.setHabitTitle(discovery.getHabit().getName());
                filtered.addDiscoveries(discovery);
                item.getUserFocusDiscoveries().remove(discovery);
                break;
            }
        }
        // sort items by putting selected list top
        Collections.sort(items, (item1, item2) ->
                Boolean.compare(item2.isSelected(), item1.isSelected()));
        // Re-sorting keeps selected groups first and recomputes the last non-empty selected group
        // before the adapter redraws every row.
        adapter.setData(items, getLastItemPosition(), isSingleHabit);
        adapter.notifyDataSetChanged();
    }

    private int getLastItemPosition() {
        // Index of the last selected group that holds any discovery; 0 when none does, the same
        // value as when only the first group qualifies.
        int position = 0;
        for (int i = 0; i < items.size(); i++) {
            DiscoveryItem item = items.get(i);
            // now check last items of selected items.
            if (item.isSelected()) {
                // now find last item of discovery group
                if (item.getUserFocusDiscoveries().size() > 0) {
                    position = i;
                }
            }
        }
        return position;
    }

    private ArrayList<UserFocusDiscovery> getSelectedDiscoveries() {
        // Flattens the selected groups in their list order; requires items to be built by setData.
        ArrayList<UserFocusDiscovery> userFocusDiscoveries = new ArrayList<>();
        for (DiscoveryItem item : items) {
            if (!item.isSelected())
                continue;
            userFocusDiscoveries.addAll(item.getUserFocusDiscoveries());
        }
        return userFocusDiscoveries;
    }
}
