/*
 * Shows the billing history for one counseling plan. getStartIntent stores the plan as an Intent
 * extra under ACTIVE_PLAN, and onCreate reads it back. onCreate then binds a
 * PaymentHistoryViewModel built with a fresh adapter, and gives that same adapter to the
 * RecyclerView.
 */
package org.mellero.mellero.ui.counseling.payment.history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import org.mellero.mellero.PaymentHistoryActivityBinding;
import org.mellero.mellero.R;
import org.mellero.mellero.data.model.ActiveCounselingPlan;
import org.mellero.mellero.ui.BaseActivity;
import org.mellero.mellero.ui.settings.affiliates.SimpleItemDecorator;

public class PaymentHistoryActivity extends BaseActivity {

  private static final String ACTIVE_PLAN = "active_plan";

  public static Intent getStartIntent(Context context, ActiveCounselingPlan plan) {
    return new Intent(context, PaymentHistoryActivity.class)
        .putExtra(ACTIVE_PLAN, plan);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    PaymentHistoryActivityBinding binding =
        DataBindingUtil.setContentView(this, R.layout.payment_history_activity);
    initActionBar(R.id.toolbar, true);
    setTitle(R.string.payment_details);
    binding.setViewModel(
        new PaymentHistoryViewModel(
            getIntent().getParcelableExtra(ACTIVE_PLAN),
            new PaymentHistoryAdapter()));

    // The adapter is read back from the bound view model, so setViewModel must run first. The list
    // gets the rows that the view model's constructor already loaded.
    binding.recycler.setAdapter(binding.getViewModel().adapter);
    binding.recycler.addItemDecoration(new SimpleItemDecorator(this, R.dimen.size_nothing));
  }

  @Override
  public boolean onSupportNavigateUp() {
    // Up navigation closes the screen, and returning true marks the event as handled.
    finish();
    return true;
  }
}
