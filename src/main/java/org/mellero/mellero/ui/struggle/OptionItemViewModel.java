/*
 * Wraps one Option for data binding and keeps a copy of its selection. A real change first
 * notifies the callback, then writes the new value to the Option and refreshes the bound selected
 * property.
 */
package org.mellero.mellero.ui.struggle;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import org.mellero.mellero.BR;
import org.mellero.mellero.data.model.Option;

public class OptionItemViewModel extends BaseObservable {
    private boolean isSelected;
    private SelectionChange callback;

    public Option option;

    OptionItemViewModel(SelectionChange callback, Option option) {
        this.callback = callback;
        this.option = option;
        isSelected = option.isSelected();
    }

    @Bindable
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        // Setting the same value again does nothing: no callback and no notification.
        if (isSelected != selected) {
            if (callback != null) {
                callback.onSelectionChanged(selected);
            }

            isSelected = selected;
            option.setSelected(selected);
            notifyPropertyChanged(BR.selected);
        }
    }
}
