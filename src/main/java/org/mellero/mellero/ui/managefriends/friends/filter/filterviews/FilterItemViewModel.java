/*
 * Holds the display state for one filter row, which FilterItemView binds. Its three constructors
 * build a read-only row, an editable text or number row, or an editable row with a character
 * counter and a custom hint.
 */
package org.mellero.mellero.ui.managefriends.friends.filter.filterviews;

import androidx.databinding.ObservableField;

import org.mellero.mellero.R;

public class FilterItemViewModel {
    /**
     * FilterItemView subtracts the typed length from this to get the remaining count.
     */
    public static final int MAX_CHARACTER_COUNT = 500;

    /**
     * Resource id for the title, not text.
     */
    public int titleText;

    public ObservableField<String> subTitleText;

    /**
     * Stays null unless the four-argument constructor is used.
     */
    public ObservableField<String> characterCount;

    public boolean isEditableText;

    public int editHint;

    public boolean isNumberFormat;

    public FilterItemViewModel(int titleText, String subTitleText) {
        this.titleText = titleText;
        this.subTitleText = new ObservableField<>(subTitleText);
        // Default hint, which only the counter constructor replaces.
        editHint = R.string.filter_not_set;
    }

    public FilterItemViewModel(int titleText, String subTitleText, boolean isNumberFormat) {
        // Chains to the base constructor so the title, subtitle and default hint are set first.
        this(titleText, subTitleText);
        isEditableText = true;
        this.isNumberFormat = isNumberFormat;
    }

    public FilterItemViewModel(int titleText, String subTitleText, String characterCount, int editHint) {
        this(titleText, subTitleText);
        this.characterCount = new ObservableField<>(characterCount);
        isEditableText = true;
        this.editHint = editHint;
    }
}
