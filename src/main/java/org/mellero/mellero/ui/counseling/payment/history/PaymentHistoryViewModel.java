/*
 * Holds the plan being viewed and the list adapter. At construction it fills the adapter with ten
 * fixed entries, then switches screenState from loading (2) to content (0).
 */
package org.mellero.mellero.ui.counseling.payment.history;

import androidx.databinding.ObservableInt;

import java.util.ArrayList;
import java.util.List;

import org.mellero.mellero.data.model.ActiveCounselingPlan;
import org.mellero.mellero.data.model.PaymentHistory;

public class PaymentHistoryViewModel  {

  public final ActiveCounselingPlan activeCounselingPlan;
  final PaymentHistoryAdapter adapter;
  // 2 = loading, 0 = content
  public ObservableInt screenState = new ObservableInt(2);

  PaymentHistoryViewModel(ActiveCounselingPlan activeCounselingPlan, PaymentHistoryAdapter adapter) {
    this.activeCounselingPlan = activeCounselingPlan;
    this.adapter = adapter;
    // The data is loaded synchronously, so the loading state set just above is replaced before any
    // binding can observe it.
    adapter.setData(getMockPaymentHistory());
    screenState.set(0);
  }

  private List<PaymentHistory> getMockPaymentHistory() {
    List<PaymentHistory> payments = new ArrayList<>();
    // The entries differ only in price and billed day. Entry i costs 75+i, so prices run from "75"
    // to "84", and the billed day is 21+i, so days run from 21 to 30.
    for (int i = 0; i < 10; i++) {
      PaymentHistory payment = new PaymentHistory();
      payment.month = "July";
      payment.price = String.valueOf(75 + i);
      payment.plan = "Silver plan";
      payment.billedDate = "Billed on " + (21 + i) + "/03/2017";
      payments.add(payment);
    }

    return payments;
  }
}
