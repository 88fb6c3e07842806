/*
 * Presents a string array as a plain tappable list and passes the tapped string with its index to
 * an OnItemSelectedListener. Only fields set by newInstance hold the list and listener, not
 * fragment arguments, so a copy rebuilt by the system has neither, and onCreate closes such a
 * copy. RadioButtonDialogFragment extends this class and reuses its fields and notifyItemSelected.
 */
package org.mellero.mellero.ui.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

public class SingleSelectionDialogFragment extends DialogFragment {

    public static final String STRING_PICKER_TAG = "stringPicker";

    protected String[] mStringList;
    protected OnItemSelectedListener mOnItemSelectedListener;

    public static SingleSelectionDialogFragment newInstance(Context pContext, int pStringArrayId,
                                                            OnItemSelectedListener pOnItemSelectedListener) {
        SingleSelectionDialogFragment fragment = new SingleSelectionDialogFragment();
        fragment.setStringList(
                pContext.getResources().getStringArray(pStringArrayId));
        fragment.setOnItemSelectedListener(pOnItemSelectedListener);
        return fragment;
    }

    /**
     * Shared reporting path for subclasses; when no listener is set the call does nothing.
     */
    protected void notifyItemSelected(String pItem, int pIndex) {
        if (mOnItemSelectedListener != null) {
            mOnItemSelectedListener.onItemSelected(pItem, pIndex);
        }
    }

    @Override
    public void onCreate(Bundle pSavedInstanceState) {
        super.onCreate(pSavedInstanceState);
        // Made anew by the system (after a rotation) without its list and listener: it closes
        // instead of showing no rows.
        if (mStringList == null) {
            // Turning off dialog mode stops this copy from building its dialog, so the null list
            // never reaches the builder.
            setShowsDialog(false);
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle pSavedInstanceState) {
        // Tapping row n reports (mStringList[n], n), e.g. row 0 gives the first string and 0.
        return new AlertDialog.Builder(getActivity())
                .setItems(mStringList, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface pDialog, int pWhich) {
                        notifyItemSelected(mStringList[pWhich], pWhich);
                    }
                })
                .create();
    }

    protected void setStringList(String[] pStringList) {
        mStringList = pStringList;
    }

    protected void setOnItemSelectedListener(OnItemSelectedListener pOnItemSelectedListener) {
        mOnItemSelectedListener = pOnItemSelectedListener;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(String pItem, int pIndex);
    }
}
