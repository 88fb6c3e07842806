/*
 * Row actions a struggle-editing list forwards: delete, promote to primary, and add more.
 */
package org.mellero.mellero.ui.struggle.edit;

public interface EditStruggle {

    void onDelete(long id);

    void onSelectNewPrimary(long id);

    void onAddMore();
}
