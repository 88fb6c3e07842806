/*
 * Shows a group-colour chooser as an AlertDialog fragment and reports the picked colour and its
 * index to a listener. newInstance stores the starting index and the listener. onCreateDialog
 * builds the dialog and a shared click listener. onStart runs once the layout exists: it collects
 * the ten swatch views, tags each with its list position and highlights the starting index. Taps
 * move the highlight through setSelection, which keeps mSelectedColorIndex as the single selection
 * state, and the OK button hands that state to the listener.
 */
package org.mellero.mellero.ui.main.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.List;

import org.mellero.mellero.R;
import org.mellero.mellero.ui.view.ColorSelectionView;

public class ColorPickerDialog extends DialogFragment {

    /**
     * Swatch views in the fixed order filled in onStart; a view's position here is both its tag
     * and the index reported to the listener.
     */
    private List<ColorSelectionView> mColorSelectionViews;

    /**
     * Index into mColorSelectionViews; it must lie in 0..9 once the views are collected, since
     * setSelection and the OK handler pass it to get().
     */
    private int mSelectedColorIndex;
    private OnColorSelectedListener mOnSelectedListener;

    private View.OnClickListener mOnClickListener;

    /**
     * Only sets fields, so the index and listener must be supplied here or through the setters
     * before the dialog is shown.
     */
    public static ColorPickerDialog newInstance(int currentIndex,
                                                OnColorSelectedListener onSelectedListener) {
        ColorPickerDialog filterDialog = new ColorPickerDialog();
        filterDialog.setSelectedColorIndex(currentIndex);
        filterDialog.setOnSelectedListener(onSelectedListener);
        return filterDialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Created empty here and filled in onStart, because the swatch views from the layout can
        // only be looked up once the dialog is shown.
        mColorSelectionViews = new ArrayList<>();
        mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is the Integer set in onStart, unboxed here; for example, tapping the
                // third swatch (blue) gives position 2.
                setSelection((int) v.getTag());
            }
        };

        return new AlertDialog.Builder(getActivity())
                .setTitle(getContext().getString(R.string.choose_group_color))
                .setView(R.layout.dialog_choose_group_color)
                .setNegativeButton(getContext().getString(R.string.cancel), null)
                .setPositiveButton(getContext().getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Reports the fill colour of the highlighted view together with its index;
                        // choosing navy, for example, gives index 3.
                        mOnSelectedListener.onColorSelected(
                                mColorSelectionViews.get(mSelectedColorIndex).getFillColor(),
                                mSelectedColorIndex
                        );
                        dismiss();
                    }
                })
                .create();
    }

    @Override
    public void onStart() {
        super.onStart();
        AlertDialog dialog = (AlertDialog) getDialog();
        if (dialog != null) {
            // Clearing first keeps exactly ten entries when onStart runs again, for example after
            // the app returns to the foreground.
            mColorSelectionViews.clear();
            mColorSelectionViews.add((ColorSelectionView) dialog.findViewById(R.id.color_selector_gray));
            mColorSelectionViews.add((ColorSelectionView) dialog.findViewById(R.id.color_selector_lime));
            mColorSelectionViews.add((ColorSelectionView) dialog.findViewById(R.id.color_selector_blue));
            mColorSelectionViews.add((ColorSelectionView) dialog.findViewById(R.id.color_selector_navy));
            mColorSelectionViews.add((ColorSelectionView) dialog.findViewById(R.id.color_selector_green));
            mColorSelectionViews.add((ColorSelectionView) dialog.findViewById(R.id.color_selector_brown));
            mColorSelectionViews.add((ColorSelectionView) dialog.findViewById(R.id.color_selector_pink));
            mColorSelectionViews.add((ColorSelectionView) dialog.findViewById(R.id.color_selector_purple));
            mColorSelectionViews.add((ColorSelectionView) dialog.findViewById(R.id.color_selector_red));
            mColorSelectionViews.add((ColorSelectionView) dialog.findViewById(R.id.color_selector_orange));

            // Tagging with the loop counter ties each view to its list position, which the shared
            // click listener reads back.
            for (int i = 0; i < mColorSelectionViews.size(); i++) {
                mColorSelectionViews.get(i).setTag(i);
                mColorSelectionViews.get(i).setOnClickListener(mOnClickListener);
            }

            // Highlights the starting index; because old and new index are equal here, that view
            // is deselected and then selected again.
            setSelection(mSelectedColorIndex);
        }
    }

    /**
     * Deselects the view at the current index before storing the new one, so exactly one swatch
     * ends up selected; both indexes must be in range.
     */
    private void setSelection(int position) {
        mColorSelectionViews.get(mSelectedColorIndex).setSelected(false);
        mSelectedColorIndex = position;
        mColorSelectionViews.get(position).setSelected(true);
    }

    public void setSelectedColorIndex(int selectedColorIndex) {
        mSelectedColorIndex = selectedColorIndex;
    }

    public void setOnSelectedListener(OnColorSelectedListener onSelectedListener) {
        mOnSelectedListener = onSelectedListener;
    }

    public interface OnColorSelectedListener {
        void onColorSelected(int color, int index);
    }
}
