/*
 * Holds the single string that Gson reads from or writes to the "resend_spider_graph_pdf" key,
 * with a plain getter and setter.
 */
package org.mellero.mellero.model.goalmapping;

import com.google.gson.annotations.SerializedName;

public class ResendGoalMappingPDFResponseBody {

    @SerializedName("resend_spider_graph_pdf")
    private String resendSpiderGraphPdf;

    public String getResendSpiderGraphPdf() {
        return resendSpiderGraphPdf;
    }

    public void setResendSpiderGraphPdf(String resendSpiderGraphPdf) {
        this.resendSpiderGraphPdf = resendSpiderGraphPdf;
    }
}
