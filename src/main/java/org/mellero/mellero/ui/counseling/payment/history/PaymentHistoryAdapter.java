/*
 * RecyclerView adapter that binds each PaymentHistory to a row through a new
 * PaymentHistoryItemViewModel. Every position has one view type, which is the row layout id.
 */
package org.mellero.mellero.ui.counseling.payment.history;

import java.util.ArrayList;
import java.util.List;

import org.mellero.mellero.PaymentHistoryItemBinding;
import org.mellero.mellero.R;
import org.mellero.mellero.data.model.PaymentHistory;
import org.mellero.mellero.ui.DataBoundAdapter;

class PaymentHistoryAdapter extends DataBoundAdapter<PaymentHistoryItemBinding> {

  private List<PaymentHistory> payments = new ArrayList<>();

  void setData(List<PaymentHistory> data) {
    // The new data is appended rather than replacing the old, so a second call extends the list.
    // The whole list is then redrawn.
    payments.addAll(data);
    notifyDataSetChanged();
  }

  @Override
  protected void bindItem(DataBoundViewHolder<PaymentHistoryItemBinding> holder, int position, List<Object> payloads) {
    holder.getViewBinding().setViewModel(new PaymentHistoryItemViewModel(payments.get(position)));
  }

  @Override
  public int getItemCount() {
    return payments.size();
  }

  @Override
  public int getItemViewType(int position) {
    return R.layout.payment_history_item;
  }
}
