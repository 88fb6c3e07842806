/*
 * Shows a white card with an icon, a title and a description that starts hidden and toggles on
 * each tap of the card. The tap handler reads the description's current visibility to pick a
 * direction. It then animates the arrow drawable's level up or down across its full range. Only on
 * expansion does it log an analytics event that carries the card's title, and the injected
 * preferences repository decides which event name is used.
 */
package org.mellero.mellero.ui.counseling;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;

import javax.inject.Inject;

import org.mellero.mellero.R;
import org.mellero.mellero.data.repositiories.CounselingPreferencesRepository;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.databinding.CollapsingCardViewBinding;
import org.mellero.mellero.networking.analytics.FirebaseManager;

public class CounselorCollapsibleCardView extends CardView {
    CollapsingCardViewBinding binding;
    @Inject
    CounselingPreferencesRepository counselingPreferencesRepository;

    public CounselorCollapsibleCardView(Context context) {
        super(context);
        init(context);
    }

    public CounselorCollapsibleCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CounselorCollapsibleCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(final Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.counselor_collapsible_card, this, true);
        // Injection happens inside init, so every constructor leaves the repository set before the
        // first tap reaches the listener, which reads it.
        MelleRoApplication.getUserComponent().inject(this);
        setCardBackgroundColor(Color.WHITE);
        setCardElevation(getResources().getDimensionPixelSize(R.dimen.size_double_unit));
        setBackgroundResource(R.drawable.selector_background);

        final Drawable expandableRightArrow = binding.arrow.getDrawable();
        // Collapsed is the starting state, and the click handler relies on it when it infers the
        // direction from visibility.
        binding.content.setVisibility(GONE);

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean collapse = binding.content.getVisibility() == VISIBLE;
                if (collapse)
                    ObjectAnimator.ofInt(expandableRightArrow, PROPERTY_TO_ANIMATE, ROTATION_MAX_VALUE, 0).start();
                else {
                    // Expanding logs "open_chapter" when the trial has expired and
                    // "open_chapter_trial" otherwise; collapsing logs nothing.
                    FirebaseManager.getInstance().logEvent(counselingPreferencesRepository.isTrialExpired ?
                            "open_chapter" : "open_chapter_trial",
                            binding.title.getText().toString());
                    ObjectAnimator.ofInt(expandableRightArrow, PROPERTY_TO_ANIMATE, 0, ROTATION_MAX_VALUE).start();
                }
                binding.content.setVisibility(collapse ? GONE : VISIBLE);
            }
        });
    }

    public void setIcon(Drawable drawable) {
        binding.icon.setImageDrawable(drawable);
    }

    public void setTitle(String title) {
        binding.title.setText(title);
    }

    public void setDescription(String description) {
        binding.content.setText(description);
    }

    private static final String PROPERTY_TO_ANIMATE = "level";
    /**
     * Drawable levels on Android run from 0 to 10000, so animating between 0 and this value sweeps
     * the arrow over its whole level range.
     */
    private static final int ROTATION_MAX_VALUE = 10000;
}
