package org.mellero.mellero.ui.struggle.current;

import org.mellero.mellero.data.model.Struggle;

/**
 * One row of the current struggles list; the row shows the struggle's name.
 */
public class CurrentStruggleItemViewModel {

    public Struggle struggle;

    public CurrentStruggleItemViewModel(Struggle struggle) {
        this.struggle = struggle;
    }
}
