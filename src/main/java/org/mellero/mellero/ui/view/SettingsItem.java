/*
 * Row view for a settings screen: each constructor inflates the settings_item layout into this
 * frame through data binding, then applies a selectable background, equal padding and a minimum
 * height, and the setters write into the bound title and subtitle text views.
 */
package org.mellero.mellero.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import org.mellero.mellero.R;
import org.mellero.mellero.databinding.SettingsItemBinding;

public class SettingsItem extends FrameLayout {

    private SettingsItemBinding binding;

    public SettingsItem(Context context) {
        super(context);
        init(context);
    }

    public SettingsItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SettingsItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Shared by all three constructors, so the binding exists before any setter runs; setTitle and
     * setSubtitle both depend on it.
     */
    private void init(Context context) {
        binding = DataBindingUtil
                .inflate(LayoutInflater.from(context), R.layout.settings_item, this, true);
        setBackgroundResource(R.drawable.selector_background);

        int padding = getResources().getDimensionPixelSize(R.dimen.size_normal);
        setPadding(padding, padding, padding, padding);
        setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.item_height));
    }

    public void setTitle(String title) {
        binding.title.setText(title);
    }

    public void setSubtitle(String subtitle) {
        binding.subtitle.setText(subtitle);
    }
}
