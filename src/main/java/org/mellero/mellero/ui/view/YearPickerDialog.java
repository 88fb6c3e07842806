/*
 * Dialog fragment with a number picker for a year from 1920 up to the current year, preset to the
 * current year. OK passes the picked value to the listener given through setListener, while Cancel
 * or back cancels the dialog, which reaches onCancel and the listener's onCancel. The listener is
 * optional: with none set, both actions just close the dialog.
 */
package org.mellero.mellero.ui.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import java.lang.reflect.Field;
import java.util.Calendar;

import org.mellero.mellero.R;
import org.mellero.mellero.databinding.YearPickerBinding;

/**
 * This class represents a Year Picker user interface
 * in which a user can choose a year from 1920 to the current year
 */
public class YearPickerDialog extends DialogFragment {

    /**
     * Optional; each use checks it for null first.
     */
    private OnYearSelection listener;

    public void setListener(OnYearSelection listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        final YearPickerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_year_picker, null, false);

        // Year of the device's current date, used as both the upper bound and the start value.
        int year = Calendar.getInstance().get(Calendar.YEAR);

        binding.yearPicker.setMinValue(1920);
        binding.yearPicker.setMaxValue(year);
        binding.yearPicker.setValue(year);

        // If the reflection inside fails, the picker keeps its default text colors.
        setNumberPickerTextColor(binding.yearPicker, ContextCompat.getColor(getContext(), R.color.dark_text));
        builder.setView(binding.getRoot())
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        if (listener != null) {
                            listener.onYearSelected(binding.yearPicker.getValue());
                        }
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Cancelling rather than dismissing, so onCancel runs and the listener is
                        // told.
                        YearPickerDialog.this.getDialog().cancel();
                    }
                });
        return builder.create();
    }


    /**
     * Set the text color for NumberPicker
     *
     * @param picker the target NumberPicker
     * @param color  the text color
     * @return true if the text color set successfully
     */
    private boolean setNumberPickerTextColor(NumberPicker picker, int color) {
        // Finds the picker's EditText child and reaches the private mSelectorWheelPaint field by
        // reflection, so the wheel's other values are recolored along with the edited text.
        // Returns true after the first EditText is recolored; a reflection failure is logged and
        // the search goes on, and false means no child was recolored.
        final int count = picker.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = picker.getChildAt(i);
            if (child instanceof EditText) {
                try {
                    Field selectorWheelPaintField = picker.getClass()
                            .getDeclaredField("mSelectorWheelPaint");
                    selectorWheelPaintField.setAccessible(true);
                    ((Paint) selectorWheelPaintField.get(picker)).setColor(color);
                    ((EditText) child).setTextColor(color);
                    // Redraws so the new paint color shows at once.
                    picker.invalidate();
                    return true;
                } catch (NoSuchFieldException | IllegalAccessException | IllegalArgumentException e) {
                    Log.w("setNumberPickerText", e);
                }
            }
        }
        return false;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // Runs for the Cancel button as well as for back, since that button calls cancel().
        super.onCancel(dialogInterface);
        if (listener != null) {
            listener.onCancel();
        }
    }

    public interface OnYearSelection {

        void onYearSelected(int year);

        void onCancel();
    }
}
