/*
 * Holds one agreement entry read with Gson: its text, an int kind taken from AgreementType, and a
 * selection flag.
 */
package org.mellero.mellero.ui.counseling.agreement;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CounselingAgreement {
    @SerializedName("text")
    public String text;

    @AgreementType
    @SerializedName("type")
    public int type;

    /**
     * Set by the item view model whenever its checkbox state actually changes.
     */
    public boolean isSelected;

    @Retention(RetentionPolicy.SOURCE)
    public @interface AgreementType {
        int BOLD = 0;
        int PLAIN = 1;
        int CHECKBOX = 2;
    }
}
