/*
 * First step of reporting a user: shows a radio group of reasons and offers a Next action only
 * once one is chosen. The starter intent carries the reported user, a buddy id and a pending flag.
 * On Next, these are forwarded to the second step together with the checked button's label text as
 * the reason.
 */
package org.mellero.mellero.ui.managefriends;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;

import org.mellero.mellero.R;
import org.mellero.mellero.data.model.profilemodel.BaseUser;
import org.mellero.mellero.databinding.ReportUserFirstBinding;
import org.mellero.mellero.ui.BaseActivity;

public class ReportUserFirstStepActivity extends BaseActivity {

	/**
	 * Extra keys; the second step reads the same three constants, so changing a value here changes
	 * both sides consistently.
	 */
	public static String USER = "user";
	public static String BUDDY_ID = "buddyId";
	public static String IS_PENDING = "isFriend";

	private ReportUserFirstBinding binding;
	private BaseUser user;
	private boolean menuInvalidated;

	public static Intent getStarterIntent(Context context, BaseUser user, Long buddyId, boolean isPending) {
		return new Intent(context, ReportUserFirstStepActivity.class).putExtra(USER, user).putExtra(BUDDY_ID, buddyId).putExtra(IS_PENDING, isPending);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		user = getIntent().getParcelableExtra(USER);
		if(user == null) {
			finish();
		}

		binding = DataBindingUtil.setContentView(this, R.layout.report_user_first_activity);
		binding.toolbar.setTitle(R.string.report_triber);
		initActionBar(binding.toolbar, true);
		// Only the first check change does anything: it triggers one menu rebuild so
		// onPrepareOptionsMenu can reveal Next, and the flag stops further rebuilds on later
		// changes.
		binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if(!menuInvalidated) {
					menuInvalidated = true;
					invalidateOptionsMenu();
				}
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.next, menu);
		return true;
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// -1 is RadioGroup's value for no checked button, so Next stays hidden until a reason is
		// picked.
		if(binding.radioGroup.getCheckedRadioButtonId() == -1) {
			menu.findItem(R.id.next).setVisible(false);
		} else {
			menu.findItem(R.id.next).setVisible(true);
		}
		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.next:
				// The reason passed on is the visible label of the checked button, not its id; a
				// missing buddy id or pending flag falls back to 0 or false.
				RadioButton radioButton = binding.radioGroup.findViewById(binding.radioGroup.getCheckedRadioButtonId());
				startActivity(ReportUserSecondStepActivity.getStarterIntent(this, user, getIntent().getLongExtra(BUDDY_ID, 0), getIntent().getBooleanExtra(IS_PENDING, false), radioButton.getText().toString()));
				return true;
			case android.R.id.home:
				finish();
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}
}
