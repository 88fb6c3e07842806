/*
 * Wraps one PaymentHistory so a row's binding can read its fields through the public reference.
 */
package org.mellero.mellero.ui.counseling.payment.history;

import org.mellero.mellero.data.model.PaymentHistory;

public class PaymentHistoryItemViewModel {

  public PaymentHistory paymentHistory;

  PaymentHistoryItemViewModel(PaymentHistory paymentHistory) {
    this.paymentHistory = paymentHistory;
  }
}
