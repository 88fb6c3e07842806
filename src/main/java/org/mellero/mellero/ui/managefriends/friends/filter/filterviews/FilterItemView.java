/*
 * Implements a generic filter row whose title, subtitle and edit field are driven by a
 * FilterItemViewModel bound through data binding. Read helpers pull values back out of the views:
 * getAge parses the subtitle text, and getAbout reads the edit field. setSubtitle and the optional
 * character counter write into the view model's observable fields, which refreshes the bound
 * views. setFocus moves the caret to the end of the edit field and opens the soft keyboard. The
 * static binding adapter lets layouts set the view model through a viewModel attribute.
 */
package org.mellero.mellero.ui.managefriends.friends.filter.filterviews;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;

import org.mellero.mellero.R;
import org.mellero.mellero.databinding.FilterItemBinding;

public class FilterItemView extends FrameLayout {
    private FilterItemBinding binding;

    public FilterItemView(Context context) {
        super(context);
        init(context);
    }

    public FilterItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FilterItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void init(Context context) {
        // The layout is attached directly to this FrameLayout, and its minimum height matches the
        // shared item height.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_filter, this, true);
        setMinimumHeight(context.getResources().getDimensionPixelSize(R.dimen.item_height));
    }

    /**
     * Returns 0 when the subtitle shows the not_set string or is empty; otherwise it parses the
     * text, so "25" gives 25.
     */
    public int getAge() {
        if (binding.filterSubtitle.getText().toString().equals(getResources().getString(R.string.not_set))) {
            return 0;
        } else {
            return Integer.parseInt(TextUtils.isEmpty(binding.filterSubtitle.getText()
                    .toString()) ? "0" : binding.filterSubtitle.getText().toString());
        }
    }

    public String getAbout() {
        // Trimmed, so leading and trailing whitespace is never returned.
        return binding.filterSubtitleEdit.getText().toString().trim();
    }

    public void setSubtitle(String textToSet) {
        // Does nothing when no view model is bound yet.
        if (binding.getViewModel() != null) {
            binding.getViewModel().subTitleText.set(textToSet);
        }
    }

    public interface EditTextWatcher {
        void onTextChanged();
    }

    public void setChevronVisible() {
        binding.filterChevronIcon.setVisibility(VISIBLE);
        // Raises the subtitle's right margin to make room for the chevron; the cast requires the
        // subtitle's layout params to be LinearLayout params.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.filterSubtitle.getLayoutParams();
        params.rightMargin = getResources().getDimensionPixelSize(R.dimen.size_larger);
    }

    public void enableCharacterCounter() {
        // Each call adds another watcher to the edit field.
        binding.filterSubtitleEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // characterCount is non-null only for view models built with the counter
                // constructor, so other rows skip this.
                if (binding.getViewModel() != null && binding.getViewModel().characterCount != null) {
                    // Shows the remaining characters; with 120 typed, 500 - 120 = 380 is passed to
                    // the format string.
                    binding.getViewModel().characterCount.set(getResources()
                            .getString(R.string.complete_profile_character_counter,
                                    FilterItemViewModel.MAX_CHARACTER_COUNT - s.length()));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void setFocus() {

        // Placing the caret at the end first lets the user keep typing after the existing text.
        binding.filterSubtitleEdit.setSelection(binding.filterSubtitleEdit.getText().length());
        binding.filterSubtitleEdit.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 requests the keyboard with no extra show options.
        imm.showSoftInput(binding.filterSubtitleEdit, 0);
    }

    /**
     * Static so data binding can call it with the target view when a layout sets the viewModel
     * attribute.
     */
    @BindingAdapter("viewModel")
    public static void setViewModel(FilterItemView view, FilterItemViewModel viewModel) {
        view.binding.setViewModel(viewModel);
    }
}
