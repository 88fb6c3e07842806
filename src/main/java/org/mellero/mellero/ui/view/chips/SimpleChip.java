package org.mellero.mellero.ui.view.chips;

/**
 * A chip showing a piece of text; it can be selected, and edited when made editable.
 */
public class SimpleChip implements BaseChip {

    private final CharSequence mText;
    private final boolean mEditable;

    public SimpleChip(CharSequence text, boolean editable) {
        mText = text;
        mEditable = editable;
    }

    @Override
    public CharSequence getText() {
        return mText;
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    @Override
    public boolean isEditable() {
        return mEditable;
    }
}
