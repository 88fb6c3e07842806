/*
 * Shows a bottom-sheet dialog where the user swipes one pager to pick a feeling and another to
 * pick an intensity, then taps done. The caller must call setFeelings, and normally
 * setAddListener, before the dialog is created. Without feelings, onCreate closes the fragment,
 * and onCreateDialog needs the list for its page limit. onCreateDialog inflates the binding and
 * gives the view model two FeelingsAdapter instances, one for the caller's feelings and one for
 * the fixed intensities. It then widens and scales the pagers so neighbouring pages show. On done,
 * the current page of each pager is mapped back to its Option and sent to the listener.
 */
package org.mellero.mellero.ui.main.profile.checkin.feelings;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import org.mellero.mellero.FeelingsBottomSheetBinding;
import org.mellero.mellero.R;
import org.mellero.mellero.data.model.Option;

public class FeelingsBottomSheetDialogFragment extends AppCompatDialogFragment {

    /**
     * Null until onCreateDialog runs, so getRoot called earlier throws.
     */
    private FeelingsBottomSheetBinding binding;
    private BottomSheetSelectionListener listener;
    private List<Option> feelings;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made anew by the system (after a rotation) without its feelings and listener: it closes
        // instead of building a dialog.
        if (feelings == null) {
            setShowsDialog(false);
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        BottomSheetDialog dialog = new BottomSheetDialog(getContext(), R.style.FeelingsBottomSheetTheme);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.feelings_bottom_sheet, null, false);
        dialog.setContentView(binding.getRoot());

        // Tapping done only reports the choice and does not dismiss the sheet. Without a listener
        // the tap does nothing.
        binding.done.setOnClickListener(view -> {
            if (listener != null) {
                // Each pager's current position indexes the same adapter list it displays, so the
                // Option matches the page shown.
                Option feeling = binding.getViewModel().getFeelingsAdapter().getItemAt(binding.feelingViewPager.getCurrentItem());
                Option intensity = binding.getViewModel().getIntensityAdapter().getItemAt(binding.intensityViewPager.getCurrentItem());
                listener.onSelected(feeling, intensity);
            }
        });

        List<Option> intensities = getFeelingIntensities();
        // Keeping every page alive lets the neighbouring pages, which the negative margins make
        // visible, stay drawn and transformed.
        binding.feelingViewPager.setOffscreenPageLimit(feelings.size());
        binding.intensityViewPager.setOffscreenPageLimit(intensities.size());
        binding.setViewModel(new FeelingsBottomSheetDialogViewModel(
                new FeelingsAdapter(getContext(), feelings),
                new FeelingsAdapter(getContext(), intensities)
        ));

        configurePagers();

        return dialog;
    }

    public View getRoot(){
        return binding.getRoot();
    }

    public void setAddListener(BottomSheetSelectionListener listener) {
        this.listener = listener;
    }

    public void setFeelings(List<Option> feelings) {
        this.feelings = feelings;
    }

    private void configurePagers() {
        int screenWidth = getResources().getDisplayMetrics().widthPixels;

        // The margins are negative so pages overlap. On a 1080-pixel-wide screen this is 360 -
        // 1080 = -720, and the smaller one is 540 - 1080 = -540.
        int pageMargin = (screenWidth / 3) - screenWidth; //steal one third from each side
        int pageMarginSmall = (screenWidth / 2) - screenWidth; //steal one quarter from each side

        binding.feelingViewPager.setPageMargin(pageMargin);
        binding.feelingViewPager.setPageTransformer(true, new PageScaleTransform());
        binding.intensityViewPager.setPageMargin(pageMarginSmall);
        binding.intensityViewPager.setPageTransformer(true, new PageScaleTransform());
    }

    /**
     * Builds four options whose values, 1, 2, 4 and 5, match the constants in FeelingIntensities.
     * Their labels come from string resources.
     */
    private List<Option> getFeelingIntensities() {
        List<Option> intensities = new ArrayList<>();
        intensities.add(new Option(getString(R.string.checkin_feelings_intensity_1), 1.0F));
        intensities.add(new Option(getString(R.string.checkin_feelings_intensity_2), 2.0F));
        intensities.add(new Option(getString(R.string.checkin_feelings_intensity_4), 4.0F));
        intensities.add(new Option(getString(R.string.checkin_feelings_intensity_5), 5.0F));

        return intensities;
    }

    /**
     * Holds the same numbers that getFeelingIntensities uses as option values.
     */
    public @interface FeelingIntensities {
        int ONE = 1;
        int TWO = 2;
        int FOUR = 4;
        int FIVE = 5;
    }

}
