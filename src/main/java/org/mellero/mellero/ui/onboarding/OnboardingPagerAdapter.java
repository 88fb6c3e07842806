/*
 * Supplies the onboarding pager's pages: each one is inflated from a single layout, given an
 * image, a title and a build-type label according to its position, added to the container and
 * returned as its own key. The label shows only when the build is not production. Tapping a page
 * image calls back to the context, which has to implement ToggleBuiltTypeClickListener.
 */
package org.mellero.mellero.ui.onboarding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.mellero.mellero.OnboardingViewBinding;
import org.mellero.mellero.R;

/**
 * Displays the onboarding {@code UI} page.
 */
class OnboardingPagerAdapter extends PagerAdapter {

    /**
     * getCount returns this value, so the pager asks only for positions 0 and 1, and the Position
     * values 2 and 3 are never requested.
     */
    private static final int PAGE_COUNT = 2;

    private LayoutInflater layoutInflater;

    /**
     * The set of possible positions to set onboarding pages in this adapter.
     */
    @IntDef({Position.SEE_YOUR_PROGRESS, Position.PROFESSIONAL_HELP,
             Position.DAILY_REMINDERS, Position.STATUSES})
    @Retention(RetentionPolicy.SOURCE)
    @interface Position {

        /** The <i>See Your Progress</i> position. */
        int SEE_YOUR_PROGRESS = 0;
        /** The <i>Professional Help</i> position. */
        int PROFESSIONAL_HELP = 3;
        /** The <i>Daily Reminders</i> position. */
        int DAILY_REMINDERS = 1;
        /** The <i>Statuses</i> position. */
        int STATUSES = 2;
    }

    /**
     * Implemented by the hosting context so it receives page image taps.
     */
    public interface ToggleBuiltTypeClickListener {
        void onToggleBuiltTypeClick();
    }

    private boolean isProductionBuild;
    private String buildTypeTitle;
    private ToggleBuiltTypeClickListener builtTypeClickListener;
    /**
     * Creates a new {@code OnboardingPagerAdapter}.
     *
     * @param context The current context, useful for inflating the views and instantiating resources
     */
    OnboardingPagerAdapter(Context context, Boolean isProductionBuild, String buildTypeTitle) {
        // The context serves both for inflation and as the listener; one that does not implement
        // ToggleBuiltTypeClickListener fails this cast with ClassCastException, and a null
        // isProductionBuild fails when unboxed above.
        layoutInflater = LayoutInflater.from(context);
        this.isProductionBuild = isProductionBuild;
        builtTypeClickListener = (ToggleBuiltTypeClickListener) context;
        this.buildTypeTitle = buildTypeTitle;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflate the views
        final OnboardingViewBinding binding = DataBindingUtil.inflate(layoutInflater,
                R.layout.view_onboarding, container, false);

        // Populate them with data
        switch (position) {
            case Position.SEE_YOUR_PROGRESS:
                binding.image.setImageResource(R.drawable.img_onboarding_page_3);
                binding.title.setText(R.string.onboarding_page_1_title);
                binding.buildType.setText(buildTypeTitle);
                // GONE in production, so the label takes no space; both page cases set it the same
                // way.
                binding.buildType.setVisibility(isProductionBuild ? View.GONE : View.VISIBLE);
                break;
            case Position.DAILY_REMINDERS:
                binding.image.setImageResource(R.drawable.img_onboarding_page_2);
                binding.title.setText(R.string.onboarding_page_2_title);
                binding.buildType.setText(buildTypeTitle);
                binding.buildType.setVisibility(isProductionBuild ? View.GONE : View.VISIBLE);
                break;
            // Positions without a case keep the layout's defaults for image, title and label.
            default:
                // ignore
        }
        // The adapter adds the view to the container itself, as PagerAdapter requires of
        // instantiateItem.
        container.addView(binding.getRoot());

        // Every image tap is forwarded, and counting the taps is left to the listener.
        binding.image.setOnClickListener((v) -> {
            builtTypeClickListener.onToggleBuiltTypeClick();
        });
        // The root view doubles as the page key, which isViewFromObject compares by identity and
        // destroyItem casts back to View for removal.
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public boolean isViewFromObject(View view, @NonNull Object object) {
        return view == object;
    }
}
