/*
 * Binding model for one editable struggle row. It pairs the struggle shown with the callback that
 * the row's actions are sent to.
 */
package org.mellero.mellero.ui.struggle.edit;

import org.mellero.mellero.data.model.Struggle;

public class EditStruggleItemViewModel {

    public EditStruggle callback;

    public Struggle struggle;

    public EditStruggleItemViewModel(EditStruggle callback, Struggle struggle) {
        this.callback = callback;
        this.struggle = struggle;
    }
}
