/*
 * Holds the edit-screen callback for the add-more row at the end of the list.
 */
package org.mellero.mellero.ui.struggle.edit;

public class AddMoreStruggleItemViewModel {

    public EditStruggle callback;

    public AddMoreStruggleItemViewModel(EditStruggle callback) {
        this.callback = callback;
    }

}
