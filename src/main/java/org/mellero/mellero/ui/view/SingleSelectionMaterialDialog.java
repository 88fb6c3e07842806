/*
 * Builds a single-choice alert dialog that reports each tap on a list item to a DialogListener
 * with the item text and its position, and reports the negative button as a cancel. The private
 * constructor forces callers through newInstance, which returns the configured builder, so the
 * caller still has to create or show it.
 */
package org.mellero.mellero.ui.view;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import org.mellero.mellero.R;

public class SingleSelectionMaterialDialog extends AlertDialog.Builder {

    private SingleSelectionMaterialDialog(Context context) {
        super(context);
    }

    public static SingleSelectionMaterialDialog newInstance(Context context,
                                                            int title,
                                                            String[] items,
                                                            int index,
                                                            DialogListener listener) {
        SingleSelectionMaterialDialog dialog = new SingleSelectionMaterialDialog(context);
        dialog.setTitle(title);
        dialog.setSingleChoiceItems(items, index, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Fires on every tap, not only on OK, so the listener may see several selections
                // before the dialog closes; which indexes items directly.
                listener.onItemSelected(items[which], which);
            }
        });
        // Empty handler: the button still dismisses the dialog, and the last selection has already
        // been reported.
        dialog.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        dialog.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.cancel();
            }
        });
        return dialog;
    }

    public interface DialogListener {
        void onItemSelected(String selectedItem, int index);

        void cancel();
    }
}
