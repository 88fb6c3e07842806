/*
 * Row view that inflates a data-bound layout holding a radio button and exposes that button's
 * checked state and change listener. Tapping anywhere on the row checks the radio. Content comes
 * from a RadioButtonWithSubtitleViewModel set through the static setViewModel.
 */
package org.mellero.mellero.ui.view.radio;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import org.mellero.mellero.R;
import org.mellero.mellero.databinding.RadioButtonWithSubtitleBinding;

public class RadioButtonWithSubtitle extends RelativeLayout {

    private RadioButtonWithSubtitleBinding binding;

    public RadioButtonWithSubtitle(Context context) {
        super(context);
        init(context);
    }

    public RadioButtonWithSubtitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RadioButtonWithSubtitle(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        // Inflation attaches the layout to this view and must run before any other method, since
        // every public method dereferences binding.radio.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_radio_button_with_subtitle, this, true);
        setPadding(getResources().getDimensionPixelSize(R.dimen.size_medium),
                getResources().getDimensionPixelSize(R.dimen.size_normal),
                getResources().getDimensionPixelSize(R.dimen.size_normal),
                getResources().getDimensionPixelSize(R.dimen.size_normal)
        );
        // A row click only checks the radio and never unchecks it, keeping radio behaviour; a
        // listener set through setListener fires here when the state actually changes.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.radio.setChecked(true);
            }
        });
    }

    public void setListener(CompoundButton.OnCheckedChangeListener listener) {
        binding.radio.setOnCheckedChangeListener(listener);
    }

    public void setChecked(boolean checked) {
        binding.radio.setChecked(checked);
    }

    public boolean isChecked() {
        return binding.radio.isChecked();
    }

    /**
     * Takes the view as its first argument and hands the view model to its private binding,
     * replacing any earlier one.
     */
    public static void setViewModel(RadioButtonWithSubtitle view, RadioButtonWithSubtitleViewModel viewModel) {
        view.binding.setViewModel(viewModel);
    }

}
