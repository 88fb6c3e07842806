/*
 * Interface through which a struggle row reports the list position the user just picked as
 * primary.
 */
package org.mellero.mellero.ui.struggle.primary;

public interface PrimaryItemSelection {

    void onItemSelected(int position);
}
