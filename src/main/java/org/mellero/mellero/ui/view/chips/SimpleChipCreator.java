/*
 * Produces SimpleChip objects from raw text, giving every chip the editable flag fixed when this
 * creator was built.
 */
package org.mellero.mellero.ui.view.chips;

/**
 * Creates {@link SimpleChip} instances.
 */
public class SimpleChipCreator implements ChipEditTextView.ChipCreator {
    private boolean mEditable;

    public SimpleChipCreator(boolean editable) {
        mEditable = editable;
    }

    @Override
    public BaseChip createChip(CharSequence param) {
        return new SimpleChip(param, mEditable);
    }
}
