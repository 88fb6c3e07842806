package org.mellero.mellero.ui.struggle;

/**
 * Told by an option row when the user checks or unchecks it.
 */
public interface SelectionChange {

    void onSelectionChanged(boolean selected);
}
