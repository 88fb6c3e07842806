/*
 * Screen that lists the current user's friends, lets the user filter them by name and opens a
 * one-to-one chat with the friend who is tapped. onCreate binds the layout and creates a
 * StartConversationViewModel, which owns the adapter and issues the searches. It then wires the
 * adapter's item click and the search view's callbacks back into that view model. The activity
 * passes itself as the view model's ViewModelCallbacks, so server errors from a search are
 * reported back to it.
 */
package org.mellero.mellero.ui.main.messages.selectfriends;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;

import org.mellero.mellero.R;
import org.mellero.mellero.StartConversationBinding;
import org.mellero.mellero.ui.BaseActivity;
import org.mellero.mellero.ui.DataBoundAdapter;
import org.mellero.mellero.ui.ViewModelCallbacks;
import org.mellero.mellero.ui.main.messages.FriendSearchAdapter;
import org.mellero.mellero.ui.main.messages.chat.SingleChatActivity;
import org.mellero.mellero.ui.managefriends.friends.location.SimpleSearchView;
import org.mellero.mellero.ui.settings.affiliates.SimpleItemDecorator;
import org.mellero.mellero.util.WrapContentLinearLayoutManager;

public class StartConversationActivity extends BaseActivity implements ViewModelCallbacks {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StartConversationBinding binding = DataBindingUtil.setContentView(this, R.layout.start_conversation_activity);
        // The view model's constructor already starts an unfiltered first search, so no separate
        // load call is needed here.
        binding.setViewModel(new StartConversationViewModel(this, new FriendSearchAdapter()));
        initActionBar(R.id.toolbar, true);
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new SimpleItemDecorator(this, R.dimen.size_extra_large));
        binding.recyclerView.setAdapter(binding.getViewModel().adapter);

        binding.getViewModel().adapter.setOnAdapterItemClickListener(new DataBoundAdapter.AdapterItemClickListener() {
            @Override
            public void onItemClicked(int position) {
                startActivity(SingleChatActivity.Companion.getStartIntent(StartConversationActivity.this,
                        binding.getViewModel().adapter.getItemAt(position)));
                // Closing this screen after launching the chat means Back from the chat does not
                // return to the friend picker.
                finish();
            }
        });

        binding.friendsSearch.setListener(new SimpleSearchView.SearchListener() {
            @Override
            public void onQuery(String query) {
                // Passing true resets paging to page 1 and replaces the list instead of appending
                // to it.
                binding.getViewModel().searchFriend(query, true);
                binding.friendsSearch.removeSearchFocus();
            }

            @Override
            public void clearClick() {
                // A null name repeats the unfiltered search that the view model starts with.
                binding.getViewModel().searchFriend(null, true);
                binding.friendsSearch.clearText();
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
