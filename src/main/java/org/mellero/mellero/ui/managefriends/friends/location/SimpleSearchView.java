/*
 * A search box made of an edit text and a clear button that forwards user input to a single
 * SearchListener. The keyboard Done action sends the untrimmed text. The clear button only
 * notifies the listener and leaves the text as it is. setLocationSearch and setSimpleSearch each
 * add one more text watcher per call, so the two modes can stack and deliver a change more than
 * once.
 */
package org.mellero.mellero.ui.managefriends.friends.location;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import io.intercom.android.sdk.utilities.SimpleTextWatcher;

import org.mellero.mellero.LocationSearchViewBinding;
import org.mellero.mellero.R;
import org.mellero.mellero.util.KeyboardUtils;

public class SimpleSearchView extends FrameLayout {
    public interface SearchListener {
        void onQuery(String query);
        void clearClick();
    }

    SearchListener searchListener;
    LocationSearchViewBinding binding;

    public SimpleSearchView(Context context) {
        super(context);
        init(context);
    }

    public SimpleSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SimpleSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_simple_search, this, true);

        binding.searchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action is consumed. Other actions return false so the default
                // editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_DONE && searchListener != null) {
                    searchListener.onQuery(binding.searchText.getText().toString());
                    return true;
                }
                return false;
            }
        });

        binding.searchClear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is not cleared here; the listener decides, for example by calling
                // clearText.
                if (searchListener != null) {
                    searchListener.clearClick();
                }
            }
        });
    }

    /**
     * Whitespace is trimmed here, unlike the text sent by the Done action.
     */
    public String getText() {
        return binding.searchText.getText().toString().trim();
    }

    public void setLocationSearch() {
        binding.searchText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                String text = editable.toString().trim();
                // Queries start at two trimmed characters, so "a" and "  a " are ignored while
                // "ab" is sent. Deleting down to "" sends an empty query so the listener can reset
                // its results.
                if (searchListener != null && (text.length() == 0 || text.length() >= 2)) {
                    searchListener.onQuery(text);
                }
            }
        });
    }

    public void setSimpleSearch() {
        binding.searchText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Sends the raw, untrimmed text on every change, including single characters.
                // There is no null check, so a listener must be set before the first edit.
                searchListener.onQuery(s.toString());
            }
        });
    }

    public void setListener(SearchListener searchListener) {
        this.searchListener = searchListener;
    }

    public boolean isEmpty() {
        return binding.searchText.getText().toString().trim().length() == 0;
    }

    public void setText(CharSequence charSequence) {
        // setText and clearText both fire the text watchers, so a query callback follows
        // programmatic changes too.
        binding.searchText.setText(charSequence);
    }

    public void clearText() {
        binding.searchText.getText().clear();
    }

    public void requestSearchFocus() {
        KeyboardUtils.showKeyboard(binding.searchText);
    }

    public void removeSearchFocus() {
        KeyboardUtils.hideKeyboard(binding.searchText);
    }
}
