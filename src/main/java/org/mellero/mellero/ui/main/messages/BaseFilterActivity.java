/*
 * Runs a search screen: each edit of the search field asks the subclass for matching items, shows
 * them in a list and routes row taps back to the subclass. onCreate wires up the adapter, the list
 * and a text watcher. After that, each text change passes through onSearchTermChanged into the
 * adapter, and each tap reaches onItemClick with that row's item. Subclasses share the adapter and
 * the field through protected fields that are set in onCreate.
 */
package org.mellero.mellero.ui.main.messages;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import org.mellero.mellero.R;
import org.mellero.mellero.ui.BaseActivity;
import org.mellero.mellero.ui.view.RecyclerViewWithPlaceholder;

/**
 * Base class for searching/filtering friends and conversations.
 */
public abstract class BaseFilterActivity<T> extends BaseActivity {

    protected FriendsAdapter<T> recyclerAdapter;

    protected AppCompatEditText searchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_list);
        initActionBar(R.id.select_friends_toolbar, true);

        recyclerAdapter = new FriendsAdapter<>();
        // Both click kinds go to onItemClick. getItemAt returns null for a position outside the
        // list, so such taps are dropped.
        recyclerAdapter.setConversationListener(new ConversationListener() {
            @Override
            public void onConversationClick(int position) {
                Object user = recyclerAdapter.getItemAt(position);
                if (user != null) {
                    onItemClick(user);
                }
            }

            @Override
            public void onFriendClick(int position) {
                Object user = recyclerAdapter.getItemAt(position);
                if (user != null) {
                    onItemClick(user);
                }
            }
        });

        final RecyclerViewWithPlaceholder mRecyclerView = findViewById(R.id.search_friend_recycler);
        mRecyclerView.setAdapter(recyclerAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        searchView = findViewById(R.id.search_input);
        // Tapping the field asks the input method to show the keyboard for it.
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager imm = (InputMethodManager) getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(searchView, 0);
            }
        });
        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit with the field's whole text, and the returned list
                // replaces the adapter's contents.
                recyclerAdapter.update(onSearchTermChanged(s.toString()));
                // The empty view and placeholder are reset after each result update, in the same
                // way as at the end of onCreate.
                mRecyclerView.updateEmptyView(true);
                SpannableString placeholderText = new SpannableString(
                        getString(R.string.placeholder_search));
                mRecyclerView.setPlaceholder(R.drawable.img_placeholder_no_search_result,
                        placeholderText, true);
            }
        });

        // Fills the list once from the field's current text, so results show before any edit.
        recyclerAdapter.update(onSearchTermChanged(searchView.getText().toString()));

        mRecyclerView.setEmptyView((ViewStub) findViewById(R.id.placeholder_stub));
        mRecyclerView.updateEmptyView(true);
        SpannableString placeholderText = new SpannableString(getString(R.string.placeholder_search));
        mRecyclerView.setPlaceholder(R.drawable.img_placeholder_no_search_result, placeholderText, true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Returns true for every item, so each menu selection is reported as handled; only the
        // home button acts, by going back.
        return true;
    }

    protected abstract List<T> onSearchTermChanged(String term);

    /**
     * Receives the tapped row's item; null items never reach it.
     */
    protected abstract void onItemClick(Object item);

}
