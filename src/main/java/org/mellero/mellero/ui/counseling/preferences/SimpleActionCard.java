/*
 * Custom card view that inflates a data-bound layout with a title, an optional description and an
 * action button, and exposes setters that write into those bound views. Setting a card colour
 * paints the inflated root, turns all text white and gives the action a light flat-button
 * background. The trial setter turns a timestamp into a days, hours or minutes-left title.
 */
package org.mellero.mellero.ui.counseling.preferences;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import java.util.Calendar;

import org.mellero.mellero.R;
import org.mellero.mellero.SimpleActionCardBinding;
import org.mellero.mellero.util.DateUtils;

public class SimpleActionCard extends androidx.cardview.widget.CardView {

    /**
     * Assigned only outside edit mode, so every setter below depends on the view having been built
     * at runtime rather than in a layout preview.
     */
    private SimpleActionCardBinding binding;

    public SimpleActionCard(@NonNull Context context) {
        super(context);
        init(context);
    }

    public SimpleActionCard(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SimpleActionCard(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * All three constructors end here. In edit mode the layout is inflated without data binding so
     * a preview can render. Both branches give the card the same light background.
     */
    private void init(@NonNull Context context) {
        if (isInEditMode()) {
            setCardBackgroundColor(ContextCompat.getColor(context, R.color.cardview_light_background));
            LayoutInflater.from(context).inflate(R.layout.view_simple_action_card, this, true);
        } else {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_simple_action_card, this, true);
            setCardBackgroundColor(ContextCompat.getColor(context, R.color.cardview_light_background));
        }
    }

    public void setTitle(String title) {
        binding.title.setText(title);
    }

    /**
     * Null or empty text hides the description instead of leaving a blank line.
     */
    public void setDescription(String description) {
        if (TextUtils.isEmpty(description)) {
            binding.description.setVisibility(GONE);
        } else {
            binding.description.setVisibility(VISIBLE);
            binding.description.setText(description);
        }
    }

    /**
     * Reads the text back from the view rather than from a stored copy, and reports an empty
     * string whenever the description is hidden.
     */
    public String getDescription() {
        if (binding.description.getVisibility() == VISIBLE) {
            return binding.description.getText().toString();
        } else {
            return "";
        }
    }

    public void setAction(String action) {
        binding.action.setText(action);
    }

    /**
     * Zero is taken as no resource and leaves the current action text as it is, because resource
     * id 0 is never a valid id.
     */
    public void setAction(@StringRes int action) {
        if (action != 0) {
            binding.action.setText(getResources().getString(action));
        }
    }

    public void setActionClickListener(View.OnClickListener clickListener) {
        binding.action.setOnClickListener(clickListener);
    }

    public void setCardColor(@ColorInt int color) {
        // setting root layout's background color to simulate a card's background
        binding.getRoot().setBackgroundColor(color);
        // Any custom colour also forces white text, so a coloured card cannot keep the default
        // text colours.
        setWhiteTextColors();
    }

    public void setCardColor(String color) {
        // A null colour is ignored. Any other value goes through Color.parseColor, which throws
        // IllegalArgumentException for text it cannot parse.
        if (color == null) {
            return;
        }
        binding.getRoot().setBackgroundColor(Color.parseColor(color));
        setWhiteTextColors();
    }

    /**
     * The title changes only for a non-null value above the comparison threshold; otherwise it
     * keeps its earlier text. Days left is tried first. When that is zero the hours count is used,
     * and when hours is also zero a fixed minutes-left string is shown. For example, 3 days left
     * picks the days plural, with 3 passed both to choose the plural form and as the format
     * argument; 0 days and 5 hours picks the hours plural with 5.
     */
    public void setTrialTitle(Long trialDateMillis) {
        if (trialDateMillis != null && trialDateMillis > Calendar.getInstance().getTimeInMillis() / 1000) {
            int daysLeft = DateUtils.getDayLeftUntil(trialDateMillis);
            if (daysLeft == 0) {
                int hoursLeft = DateUtils.getHoursLeftUntil(trialDateMillis);
                if (hoursLeft == 0) {
                    binding.title.setText(R.string.counseling_preferences_trial_card_minutes_left);
                } else {
                    binding.title.setText(getResources().getQuantityString(R.plurals.counseling_preferences_trial_card_hours_left, hoursLeft, hoursLeft));
                }
            } else {
                binding.title.setText(getResources().getQuantityString(R.plurals.counseling_preferences_trial_card_days_left, daysLeft, daysLeft));
            }
        }
    }

    /**
     * Shared by both setCardColor overloads, so the background change and the text styling always
     * happen together.
     */
    private void setWhiteTextColors() {
        binding.title.setTextColor(Color.WHITE);
        binding.description.setTextColor(Color.WHITE);
        binding.action.setTextColor(Color.WHITE);
        binding.action.setBackgroundResource(R.drawable.selector_flat_button_light);
    }
}
