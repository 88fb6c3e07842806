/*
 * Shows a list of strings as radio buttons with one row checked at the start, and reports the
 * checked row to the listener only when the positive button is pressed. A row click only moves
 * mSelectedItem. The positive handler then reads mStringList at that index and passes both to
 * notifyItemSelected from the parent class. The negative button closes the dialog without any
 * report.
 */
package org.mellero.mellero.ui.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import org.mellero.mellero.R;

public class RadioButtonDialogFragment extends SingleSelectionDialogFragment {

    /**
     * Index of the checked row. setSelectedItem sets it before showing, and every row click
     * overwrites it, so it holds the last row tapped when the positive button fires.
     */
    private int mSelectedItem;
    private String mTitle;

    /**
     * Loads the string array resource, then sets the list, listener, starting index and title on
     * the new instance; these values live only in fields.
     */
    public static RadioButtonDialogFragment newInstance(Context pContext, int pStringArrayId,
                                                        OnItemSelectedListener pOnItemSelectedListener,
                                                        int pSelectedItem, String pTitle) {
        RadioButtonDialogFragment fragment = new RadioButtonDialogFragment();
        fragment.setStringList(
                pContext.getResources().getStringArray(pStringArrayId));
        fragment.setOnItemSelectedListener(pOnItemSelectedListener);
        fragment.setSelectedItem(pSelectedItem);
        fragment.setTitle(pTitle);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle pSavedInstanceState) {
        // setSingleChoiceItems checks the row at mSelectedItem at the start, e.g. 2 marks the
        // third string.
        return new AlertDialog.Builder(getActivity())
                .setSingleChoiceItems(mStringList, mSelectedItem, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mSelectedItem = which;
                    }
                }).setTitle(mTitle).setPositiveButton(R.string.mute, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Looks up the text by the last tapped index, e.g. tapping row 1 and then
                        // the button reports (mStringList[1], 1).
                        notifyItemSelected(mStringList[mSelectedItem], mSelectedItem);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .create();
    }

    public void setSelectedItem(int pSelectedItem) {
        mSelectedItem = pSelectedItem;
    }

    public void setTitle(String pTitle) {
        mTitle = pTitle;
    }
}
