/*
 * Three-button picker for an urge level, held as one of four strings, where none means no button
 * is selected. init inflates the layout into this view and wires the low, medium and high buttons
 * so that at most one is selected at a time, and tapping the selected button clears it back to
 * none. getUrgeToActOut reads the current level, and setUrgeToActOut selects a level from an
 * integer code. In the layout editor init returns early, so both the binding and the level stay
 * unset.
 */
package org.mellero.mellero.ui.main.profile.checkin;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.StringDef;
import androidx.databinding.DataBindingUtil;

import org.mellero.mellero.R;
import org.mellero.mellero.UrgeToActOutBinding;

public class UrgeToActOutView extends LinearLayout {
    private UrgeToActOutBinding binding;

    /**
     * Holds one of the ActOutUrge strings once init has run, starting at NONE.
     */
    @ActOutUrge
    private String urgeToActOut;

    public UrgeToActOutView(Context context) {
        super(context);
        init(context);
    }

    public UrgeToActOutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public UrgeToActOutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        if (isInEditMode()) return;

        urgeToActOut = ActOutUrge.NONE;

        // attachToRoot is true, so the inflated buttons become children of this LinearLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.urge_to_act_out_view, this, true);

        binding.low.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggle: tapping low while low is selected clears it to NONE. Otherwise low
                // becomes selected and the other two are cleared. For example, from MEDIUM a tap
                // on low gives LOW with only low highlighted.
                if (urgeToActOut.equals(ActOutUrge.LOW)) {
                    binding.low.setSelected(false);
                    urgeToActOut = ActOutUrge.NONE;
                } else {
                    binding.low.setSelected(true);
                    binding.medium.setSelected(false);
                    binding.high.setSelected(false);
                    urgeToActOut = ActOutUrge.LOW;
                }
            }
        });

        binding.medium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same toggle as the low button, applied to the middle level.
                if (urgeToActOut.equals(ActOutUrge.MEDIUM)) {
                    binding.medium.setSelected(false);
                    urgeToActOut = ActOutUrge.NONE;
                } else {
                    binding.low.setSelected(false);
                    binding.medium.setSelected(true);
                    binding.high.setSelected(false);
                    urgeToActOut = ActOutUrge.MEDIUM;
                }
            }
        });

        binding.high.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same toggle again, for the highest level.
                if (urgeToActOut.equals(ActOutUrge.HIGH)) {
                    binding.high.setSelected(false);
                    urgeToActOut = ActOutUrge.NONE;
                } else {
                    binding.low.setSelected(false);
                    binding.medium.setSelected(false);
                    binding.high.setSelected(true);
                    urgeToActOut = ActOutUrge.HIGH;
                }
            }
        });
    }

    public @ActOutUrge String getUrgeToActOut() {
        return urgeToActOut;
    }

    /**
     * Maps 1, 2 and 3 to LOW, MEDIUM and HIGH. Any other code, including 0, falls into the default
     * branch with 1 and becomes LOW. Only the chosen button is marked selected; the others keep
     * their current selected state.
     */
    public void setUrgeToActOut(int urge) {
        switch (urge) {
            case 1:
            default:
                binding.low.setSelected(true);
                urgeToActOut = ActOutUrge.LOW;
                break;
            case 2:
                binding.medium.setSelected(true);
                urgeToActOut = ActOutUrge.MEDIUM;
                break;
            case 3:
                binding.high.setSelected(true);
                urgeToActOut = ActOutUrge.HIGH;
                break;
        }
    }

    /**
     * Lint limits values annotated with ActOutUrge to these four strings, which are exactly what
     * getUrgeToActOut can return.
     */
    @StringDef({ActOutUrge.NONE,
            ActOutUrge.LOW,
            ActOutUrge.MEDIUM,
            ActOutUrge.HIGH})
    @interface ActOutUrge {
        String NONE = "none";
        String LOW = "low";
        String MEDIUM = "medium";
        String HIGH = "high";
    }
}
