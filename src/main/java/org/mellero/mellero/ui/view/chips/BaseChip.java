package org.mellero.mellero.ui.view.chips;

/**
 * A chip that can be created by a {@link ChipEditTextView.ChipCreator}.
 */
public interface BaseChip {

    /**
     * Implemented by SimpleChip, which SimpleChipCreator builds.
     */
    CharSequence getText();

    boolean isSelectable();

    boolean isEditable();
}
