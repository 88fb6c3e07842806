/*
 * Asks the user for one line of text in an AlertDialog fragment and passes the result to a
 * listener. newInstance and the setters store the title, button label, hint texts and default
 * value, and onCreateDialog builds the dialog from them. onStart runs once the layout exists: it
 * fills the views, applies the optional all-caps mode and opens the keyboard. OK hands the typed
 * text to onPositiveClick, and every dismissal, OK included, ends in onDismiss.
 */
package org.mellero.mellero.ui.main.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.textfield.TextInputLayout;

import org.mellero.mellero.R;

public class GetTextDialog extends DialogFragment {

    /**
     * Looked up in onStart and read by the OK handler, which can only run after the dialog has
     * been shown.
     */
    private EditText mInputEditText;

    private OnDialogClickListener mOnDialogClickListener;

    private String mTitle;
    private String mHint;
    private String mInputHint;
    private String mPositiveButton;
    private String mDefaultValue;
    /**
     * Read only in onStart, so setInputAllCaps must be called before the dialog is shown.
     */
    private boolean inputAllCaps;

    /**
     * hint is the explanatory text above the field, input is the floating label of the field
     * itself, and defaultText is the prefilled value.
     */
    public static GetTextDialog newInstance(String title, String positiveButton, OnDialogClickListener onSelectedListener, String hint, String input, String defaultText) {
        GetTextDialog filterDialog = new GetTextDialog();
        filterDialog.setTitle(title);
        filterDialog.setPositiveButton(positiveButton);
        filterDialog.setOnPositiveClickListener(onSelectedListener);
        filterDialog.setHint(hint);
        filterDialog.setInputHint(input);
        filterDialog.setDefaultValue(defaultText);
        return filterDialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(mTitle)
                .setView(R.layout.dialog_get_text)
                .setPositiveButton(mPositiveButton, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Passes the raw text, which may be empty; AlertDialog then closes the
                        // dialog, which leads to onDismiss as well.
                        mOnDialogClickListener.onPositiveClick(mInputEditText.getText().toString());
                    }
                })
                .setNegativeButton(getContext().getString(R.string.cancel), null)
                .create();
    }

    @Override
    public void onStart() {
        super.onStart();
        AlertDialog dialog = (AlertDialog) getDialog();
        if (dialog != null) {
            // A null or empty hint hides the hint view instead of leaving a blank line.
            if (TextUtils.isEmpty(mHint)) {
                dialog.findViewById(R.id.get_text_hint).setVisibility(View.GONE);
            } else {
                ((TextView) dialog.findViewById(R.id.get_text_hint)).setText(mHint);
            }
            mInputEditText = (EditText) dialog.findViewById(R.id.get_text_input);
            if (inputAllCaps) {
                // The filter upper-cases typed and pasted text, while the input type asks the
                // keyboard for capitals.
                mInputEditText.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
                mInputEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
                        | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            }
            ((TextInputLayout) dialog.findViewById(R.id.get_text_input_layout)).setHint(mInputHint);
            // After prefilling, the cursor moves to the end; a default of "abc", for example, puts
            // it at position 3.
            if (!TextUtils.isEmpty(mDefaultValue)) {
                mInputEditText.setText(mDefaultValue);
                mInputEditText.setSelection(mDefaultValue.length());
            }
            mInputEditText.requestFocus();
            // Forces the soft keyboard open so the focused field can be typed into at once.
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // The listener is told about every dismissal, whether it comes from OK, Cancel or a cancel
        // such as tapping outside.
        if (mOnDialogClickListener != null) {
            mOnDialogClickListener.onDismiss();
        }
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setPositiveButton(String positiveButton) {
        mPositiveButton = positiveButton;
    }

    public void setOnPositiveClickListener(OnDialogClickListener positiveClickListener) {
        mOnDialogClickListener = positiveClickListener;
    }

    public void setHint(String hint) {
        mHint = hint;
    }

    public void setInputHint(String inputHint) {
        mInputHint = inputHint;
    }

    public void setDefaultValue(String defaultValue) {
        mDefaultValue = defaultValue;
    }

    /**
     * Takes no argument, so all-caps can be switched on but not off again.
     */
    public void setInputAllCaps() {
        inputAllCaps = true;
    }

    public interface OnDialogClickListener {
        void onPositiveClick(String input);

        void onDismiss();
    }

}
