/*
 * Shows a white pricing card whose description expands or collapses when the card is tapped
 * anywhere, with the arrow drawable's level animated in step. Visibility lives in the binding's
 * descriptionVisibility variable. The click handler reads it to choose the animation direction and
 * then inverts it. Three plan labels are filled once at creation with per-week price texts whose
 * leading price is recoloured and enlarged.
 */
package org.mellero.mellero.ui.counseling;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import org.mellero.mellero.R;
import org.mellero.mellero.databinding.CounselorPricingBinding;

public class CounselorCollapsiblePricingCardView extends CardView {
    private CounselorPricingBinding binding;
    private static final String PROPERTY_TO_ANIMATE = "level";
    private static final int ROTATION_MAX_VALUE = 10000;

    public CounselorCollapsiblePricingCardView(Context context) {
        super(context);
        init(context);
    }

    public CounselorCollapsiblePricingCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CounselorCollapsiblePricingCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
    private void init(final Context context) {
        // In a layout editor preview nothing is inflated and binding stays null, so no listener or
        // price text is set up there.
        if (isInEditMode()) {
            return;
        }
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.counselor_collapsible_pricing_card, this, true);
        setCardBackgroundColor(Color.WHITE);
        setCardElevation(getResources().getDimensionPixelSize(R.dimen.size_double_unit));
        setBackgroundResource(R.drawable.selector_background);

        final Drawable expandableRightArrow = binding.arrow.getDrawable();
        // Starts collapsed, so the first tap animates the level from 0 up to 10000 and shows the
        // description.
        binding.setDescriptionVisibility(false);

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean collapse = binding.getDescriptionVisibility();
                if (collapse)
                    ObjectAnimator.ofInt(expandableRightArrow, PROPERTY_TO_ANIMATE, ROTATION_MAX_VALUE, 0).start();
                else
                    ObjectAnimator.ofInt(expandableRightArrow, PROPERTY_TO_ANIMATE, 0, ROTATION_MAX_VALUE).start();
                // Inverts the same flag read at the top of the handler, so the animation direction
                // and the new state always agree.
                binding.setDescriptionVisibility(!binding.getDescriptionVisibility());
            }
        });

        binding.planBronze.setText(getPriceText(getResources().getString(R.string.counselling_pricing_bronze_price)));
        binding.planSilver.setText(getPriceText(getResources().getString(R.string.counselling_pricing_silver_price)));
        binding.planGold.setText(getPriceText(getResources().getString(R.string.counselling_pricing_gold_price)));

    }

    /**
     * Formats the per-week string with the price, then puts a colour span and a pixel-sized text
     * span on characters 0 to price.length(). For a five-character price that covers the first
     * five characters, which are the price only when the formatted string begins with it.
     */
    private Spannable getPriceText(String price) {
        String text = getResources().getString(R.string.counselling_pricing_per_week, price);
        Spannable content = new SpannableString(text);
        content.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.accent)),
                0, price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        content.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.text_title), false),
                0, price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return content;
    }
}
