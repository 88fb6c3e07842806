/*
 * Passes a checkbox row's new tick state to the agreement screen.
 */
package org.mellero.mellero.ui.counseling.agreement;

interface CounselingAgreementListener {
    void onSelectionChanged(boolean isCheckboxSelected);
}
