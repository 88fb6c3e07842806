package org.mellero.mellero.data.model;

/**
 * Holds one billing record as four strings: billed date, plan, price and month.
 */
public class PaymentHistory {
    public String billedDate;

    public String plan;

    public String price;

    public String month;
}
