/*
 * Provides a collapsible age-range row with two states. When open, the range bar is shown and the
 * text summary is hidden. When closed, the bar is hidden and the summary shows "min-max" taken
 * from the bar's pins. Only close writes that summary into the bound FilterItemViewModel, so
 * setViewModel must be called before close. getMinAge and getMaxAge parse the pins' string values,
 * and setMinMaxAge moves the pins without refreshing the summary.
 */
package org.mellero.mellero.ui.managefriends.friends.filter.filterviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import org.mellero.mellero.R;
import org.mellero.mellero.databinding.ItemAgeFilterBinding;

public class AgeFilterView extends LinearLayout {
    /**
     * Separator in the closed summary; pins at 18 and 30 give "18-30".
     */
    public static final String HYPHEN = "-";

    public static final int MIN_AGE = 12;

    public static final int MAX_AGE = 101;

    /**
     * Changed only by open and close, and false until open is called.
     */
    private boolean isOpen;

    private ItemAgeFilterBinding binding;

    public AgeFilterView(Context context) {
        super(context);
        init(context);
    }

    public AgeFilterView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AgeFilterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void init(Context context) {
        // With attachToRoot set to true, the layout is inflated straight into this LinearLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_age_filter, this, true);
        setMinimumHeight(context.getResources().getDimensionPixelSize(R.dimen.item_height));
        setOrientation(VERTICAL);
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void open() {
        isOpen = true;
        binding.filterAgeRangeBar.setVisibility(VISIBLE);
        binding.filterAgeRange.setVisibility(GONE);
    }

    public void close() {
        isOpen = false;
        binding.filterAgeRangeBar.setVisibility(GONE);
        binding.filterAgeRange.setVisibility(VISIBLE);
        // getViewModel must be non-null at this point. Pin values are joined as strings, so left
        // "21" and right "40" give "21-40".
        binding.getViewModel().subTitleText.set(
                binding.filterAgeRangeBar.getLeftPinValue() + HYPHEN
                        + binding.filterAgeRangeBar.getRightPinValue());
    }

    public int getMinAge() {
        // The pin value is a String and is parsed to an int here.
        return Integer.parseInt(binding.filterAgeRangeBar.getLeftPinValue());
    }

    public int getMaxAge() {
        return Integer.parseInt(binding.filterAgeRangeBar.getRightPinValue());
    }

    public void setMinMaxAge(int minAge, int maxAge) {
        // Only the pins move; the summary text changes on the next close.
        binding.filterAgeRangeBar.setRangePinsByValue(minAge, maxAge);
    }

    public void setViewModel(FilterItemViewModel viewModel) {
        binding.setViewModel(viewModel);
    }
}
