/*
 * Presents one agreement entry in a row: it parses the entry's text as HTML, picks colour and
 * typeface resources by type, and copies the selection into both itself and the entry while
 * notifying the listener.
 */
package org.mellero.mellero.ui.counseling.agreement;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import org.mellero.mellero.R;

public class CounselingAgreementItemViewModel extends BaseObservable {
    private final CounselingAgreement agreement;
    public Spanned text;
    public CounselingAgreementListener callback;
    private boolean isSelected;
    public int textColor;
    public int typeface;
    public int bottomMargin;

    CounselingAgreementItemViewModel(CounselingAgreement agreement, int bottomMargin, CounselingAgreementListener callback) {
        this.agreement = agreement;
        this.bottomMargin = bottomMargin;
        this.callback = callback;
        // Starts from the entry's stored flag, so a rebound row keeps its tick.
        isSelected = agreement.isSelected;

        // Null or empty text leaves text null instead of being parsed.
        if (!TextUtils.isEmpty(agreement.text)) {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                text = Html.fromHtml(agreement.text, Html.FROM_HTML_MODE_LEGACY);
            } else {
                text = Html.fromHtml(agreement.text);
            }
        }
        // CHECKBOX and unknown types match no case, so textColor and typeface stay at 0.
        switch (agreement.type) {
            case CounselingAgreement.AgreementType.BOLD:
                textColor = R.color.dark_title;
                typeface = R.string.roboto_bold;
                break;
            case CounselingAgreement.AgreementType.PLAIN:
                textColor = R.color.light_text;
                typeface = R.string.roboto_regular;
                break;
        }
    }

    @Bindable
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        // Only real changes go through, so rebinding with the same value neither calls back nor
        // counts twice in the activity's tally.
        if (isSelected != selected) {
            if (callback != null && callback instanceof CounselingAgreementListener) {
                callback.onSelectionChanged(selected);
            }
            this.isSelected = selected;
            agreement.isSelected = selected;
        }
    }
}
