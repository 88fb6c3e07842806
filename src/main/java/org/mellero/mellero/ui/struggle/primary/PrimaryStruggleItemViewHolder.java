/*
 * Binding model for one struggle row, exposing a bindable selected state copied from the Struggle
 * when the holder is built. setSelected reacts only to a switch from off to on: it first tells the
 * callback the row position, then stores the flag locally and on the Struggle. Turning a row off
 * is ignored here; the adapter does that by clearing the Struggle and rebinding.
 */
package org.mellero.mellero.ui.struggle.primary;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import org.mellero.mellero.data.model.Struggle;

public class PrimaryStruggleItemViewHolder extends BaseObservable {

    public Struggle struggle;
    private PrimaryItemSelection callback;
    private boolean isSelected;
    private int position;

    PrimaryStruggleItemViewHolder(PrimaryItemSelection callback, Struggle struggle, int position) {
        this.callback = callback;
        this.struggle = struggle;
        this.position = position;
        isSelected = struggle.isSelected();
    }

    @Bindable
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        // A repeated or false value does nothing, so a row cannot deselect itself and a second tap
        // on the same row triggers no callback.
        if (selected && isSelected != selected) {
            if (callback != null) {
                callback.onItemSelected(position);
            }
            isSelected = selected;
            struggle.setSelected(isSelected);
        }
    }
}
