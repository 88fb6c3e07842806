/*
 * Full-screen dialog that offers four choices. Each button stores its GoalCompleteOption and
 * dismisses, and onDismiss hands the stored option to the listener. The back key stores
 * CONTINUE_CURRENT_GOAL before dismissing, and so does any dismissal without a button press, since
 * that is the starting value.
 */
package org.mellero.mellero.ui.goalmapping.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.mellero.mellero.GoalMappingCompleteBinding;
import org.mellero.mellero.R;

public class GoalMappingCompleteDialog extends DialogFragment {

    private GoalMappingCompleteBinding binding;
    private OnDismissListener listener;
    /**
     * Starts as CONTINUE_CURRENT_GOAL, so a dismissal with no button press still reports that
     * option.
     */
    @GoalCompleteOption
    private int option = GoalCompleteOption.CONTINUE_CURRENT_GOAL;

    public static GoalMappingCompleteDialog newInstance() {

        return new GoalMappingCompleteDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.dialog_goal_completed,
                container, false);
        // Each handler sets option before dismiss() because onDismiss reads it to notify the
        // listener.
        binding.continueButton.setOnClickListener(view -> {
            option = GoalCompleteOption.CONTINUE_CURRENT_GOAL;
            dismiss();
        });
        binding.updateAreaOfFocusButton.setOnClickListener(view -> {
            option = GoalCompleteOption.UPDATE_AREA_OF_FOCUS;
            dismiss();
        });
        binding.finishCurrentGoalButton.setOnClickListener(view -> {
            option = GoalCompleteOption.FINISH_CURRENT_GOAL;
            dismiss();
        });
        binding.connectWithCoachButton.setOnClickListener(view -> {
            option = GoalCompleteOption.CONNECT_WITH_COACH;
            dismiss();
        });
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The full-screen style without a frame has to be set before the dialog is created.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FullScreenDialog);
    }

    public void setDismissListener(OnDismissListener dismissListener) {
        listener = dismissListener;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            // option is always one of the four GoalCompleteOption values. When no listener is set,
            // no one is notified.
            listener.onDismiss(this,option);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A back key release is consumed and treated as continue. Returning false for every other
        // event keeps the default handling.
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                option = GoalCompleteOption.CONTINUE_CURRENT_GOAL;
                dialog.dismiss();
                return true;
            }
            return false;
        });
        return dialog;
    }

    public interface OnDismissListener {
        void onDismiss(GoalMappingCompleteDialog dialog,int option);
    }

    /**
     * With SOURCE retention the annotation only lets lint check that ints passed as options come
     * from this set. At runtime they are plain ints from 0 to 3.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({
            GoalCompleteOption.CONTINUE_CURRENT_GOAL,
            GoalCompleteOption.UPDATE_AREA_OF_FOCUS,
            GoalCompleteOption.FINISH_CURRENT_GOAL,
            GoalCompleteOption.CONNECT_WITH_COACH
    })
    public @interface GoalCompleteOption {
        int CONTINUE_CURRENT_GOAL = 0;
        int UPDATE_AREA_OF_FOCUS = 1;
        int FINISH_CURRENT_GOAL = 2;
        int CONNECT_WITH_COACH = 3;
    }
}
