/*
 * Screen for changing which struggle is primary, removing secondary struggles and adding more from
 * a selection screen. The starter intent carries the primary struggle and the secondary list.
 * onCreate copies them into the fields and into the public static strugglesToSend and
 * primaryStruggleToSend, which are visible outside this instance. Each edit shows a confirmation
 * dialog, then starts the loading animation, then asks EditStrugglesViewModel to update the
 * server; only the success callbacks change the adapter and the fields. Leaving through back or
 * the up button returns the current primary and list as RESULT_OK extras.
 */
package org.mellero.mellero.ui.struggle.edit;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

import org.mellero.mellero.R;
import org.mellero.mellero.data.model.Struggle;
import org.mellero.mellero.databinding.EditStrugglesBinding;
import org.mellero.mellero.networking.analytics.FirebaseManager;
import org.mellero.mellero.networking.analytics.IntercomManager;
import org.mellero.mellero.ui.BaseLoadingActivity;
import org.mellero.mellero.ui.struggle.SelectStrugglesActivity;
import org.mellero.mellero.util.WrapContentLinearLayoutManager;

public class EditStrugglesActivity extends BaseLoadingActivity implements EditStrugglesViewModel.StruggleEditCallback {

    /**
     * Copy of the secondary list that is reported to Intercom. It is static, so it outlives this
     * activity instance, and it is reset in each onCreate.
     */
    public static List<Struggle> strugglesToSend;
    public static Struggle primaryStruggleToSend;
    private EditStrugglesAdapter adapter;
    private Struggle primaryStruggle;
    private ArrayList<Struggle> struggleList;
    /**
     * Request code used when starting SelectStrugglesActivity; onActivityResult handles only
     * results that carry it.
     */
    private static final int EDIT_STRUGGLES = 10;

    /**
     * The list is cast to a raw ArrayList for putParcelableArrayListExtra, so callers must pass an
     * ArrayList or the cast throws ClassCastException. The extra keys match the ones read in
     * onCreate and written back on exit.
     */
    public static Intent getStarterIntent(Context callingActivity, Struggle primaryStruggle,
                                          List<Struggle> struggleList) {
        return new Intent(callingActivity, EditStrugglesActivity.class)
            .putExtra("primaryStruggle", primaryStruggle)
            .putParcelableArrayListExtra("selectedStruggles", (ArrayList) struggleList);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        struggleList = getIntent().getParcelableArrayListExtra("selectedStruggles");
        primaryStruggle = getIntent().getParcelableExtra("primaryStruggle");

        strugglesToSend = new ArrayList<>(struggleList);
        primaryStruggleToSend = primaryStruggle;

        if (struggleList == null || primaryStruggle == null) {
            finish();
        }

        // The view model lives in the binding and is fetched again with getViewModel in the dialog
        // callbacks; its success results come back to this activity through StruggleEditCallback.
        EditStrugglesBinding binding = DataBindingUtil.setContentView(this, R.layout.struggles_edit_activity);
        initLoadingIndicator(false);
        binding.setViewModel(new EditStrugglesViewModel(this));
        binding.toolbar.setTitle(R.string.edit_struggles);
        initActionBar(binding.toolbar, true);
        adapter = new EditStrugglesAdapter();
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        Bundle extras = new Bundle();
        extras.putParcelable("primaryStruggle", primaryStruggleToSend);
        extras.putParcelableArrayList("selectedStruggles", (ArrayList) strugglesToSend);

        // Row actions from the adapter arrive here. Each confirmed edit runs only once the loading
        // animation ends, so the server request is made while the indicator is showing.
        adapter.setCallback(new EditStruggle() {
            @Override
            public void onSelectNewPrimary(long id) {
                if (isFinishing()) return;
                // The lookup runs on a copy, so the list sent to the server can be changed without
                // touching struggleList. The index is kept in the position field because the
                // dialog callbacks run later; if the id is absent, position stays -1 and the
                // confirm step sends nothing.
                List<Struggle> struggles = new ArrayList<>(struggleList);
                position = -1;
                for (int i = 0; i < struggles.size(); i++) {
                    if (id == struggles.get(i).getId()) {
                        position = i;
                        break;
                    }
                }
                AlertDialog alertDialog = new AlertDialog.Builder(EditStrugglesActivity.this, R.style.AlertDialog)
                    .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            FirebaseManager.getInstance().logEvent("tap_change_main_struggle", "yes");
                            startLoading(new OnAnimationEndListener() {
                                @Override
                                public void onAnimationEnd() {
                                    if (position != -1) {
                                        // The request list drops the new primary and puts the old
                                        // one first. With secondaries [A, B, C], primary P and B
                                        // chosen, it becomes [P, A, C], the same order
                                        // EditStrugglesAdapter.setPrimary builds on success.
                                        struggles.remove(position);
                                        struggles.add(0, primaryStruggle);
                                        binding.getViewModel().setPrimary(struggles, struggleList.get(position).getId(), position);
                                        // This reads the position field when the animation ends;
                                        // struggleList is still unchanged at this point, so it
                                        // yields the struggle the user picked.
                                        primaryStruggleToSend = struggleList.get(position);
                                        // The Intercom copy puts the old primary into the chosen
                                        // struggle's slot instead of moving it, so with the
                                        // example above [A, B, C] becomes [A, P, C].
                                        strugglesToSend.set(position, primaryStruggle);
                                        IntercomManager.setUserMainStruggle(primaryStruggleToSend);
                                        IntercomManager.setUserSecondaryStruggles(strugglesToSend);
                                    }
                                }
                            });
                        }
                    })
                    .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            FirebaseManager.getInstance().logEvent("tap_change_main_struggle", "no");
                        }
                    }).setTitle(getString(R.string.set_working_as_main_struggle, struggleList.get(position).getName()))
                    .create();
                alertDialog.show();
            }

            @Override
            public void onDelete(long id) {
                if (isFinishing()) return;
                AlertDialog alertDialog = new AlertDialog.Builder(EditStrugglesActivity.this, R.style.AlertDialog)
                    .setPositiveButton(R.string.remove, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            FirebaseManager.getInstance().logEvent("tap_delete_struggle", "yes");
                            startLoading(new OnAnimationEndListener() {
                                @Override
                                public void onAnimationEnd() {
                                    // Here the lookup runs when the animation ends, using a local
                                    // position that hides the field; if the id is no longer
                                    // present, nothing is sent.
                                    List<Struggle> struggles = new ArrayList<>(struggleList);
                                    int position = -1;
                                    for (int i = 0; i < struggles.size(); i++) {
                                        if (id == struggles.get(i).getId()) {
                                            position = i;
                                            break;
                                        }
                                    }
                                    if (position != -1) {
                                        struggles.remove(position);
                                        binding.getViewModel().updateStruggleList(struggles, position);
                                        // The Intercom copy is updated before the server replies;
                                        // onUpdateSuccessful later rebuilds it from struggleList.
                                        strugglesToSend = struggles;
                                        IntercomManager.setUserSecondaryStruggles(strugglesToSend);
                                    }
                                }
                            });
                        }
                    })
                    .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            FirebaseManager.getInstance().logEvent("tap_delete_struggle", "no");
                        }
                    })
                    .setTitle(R.string.remove_struggle_dialog_title)
                    .setMessage(R.string.remove_struggle_dialog_content)
                    .create();
                alertDialog.show();
            }

            @Override
            public void onAddMore() {
                    // The trailing 2 is passed to SelectStrugglesActivity unchanged; the chosen
                    // struggles come back in onActivityResult under EDIT_STRUGGLES.
                    EditStrugglesActivity.this.startActivityForResult(SelectStrugglesActivity.getStarterIntent(
                    EditStrugglesActivity.this, primaryStruggle, struggleList, 2), EDIT_STRUGGLES);
            }
        });
        // The adapter receives the original primary and list; setItems marks the primary and lays
        // out the headers, the rows and the add-more row.
        adapter.setItems(this, primaryStruggle, struggleList);
    }

    /**
     * Shared between onSelectNewPrimary and its dialog callbacks: the index of the struggle being
     * promoted, or -1 if its id was not found.
     */
    private int position;
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up button returns the same extras as onBackPressed, but it finishes without pushing
        // the lists to Intercom.
        if (id == android.R.id.home) {
            setResult(RESULT_OK, new Intent()
                .putExtra("primaryStruggle", primaryStruggle)
                .putParcelableArrayListExtra("selectedStruggles", struggleList));
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == EDIT_STRUGGLES) {
            // The returned selections are appended to the adapter, to struggleList and to the
            // Intercom copy, so all three grow by the same items at their ends.
            ArrayList<Struggle> resultList = data.getParcelableArrayListExtra("selectedStruggles");
            adapter.addItems(resultList);
            struggleList.addAll(resultList);
            strugglesToSend.addAll(resultList);
            IntercomManager.setUserSecondaryStruggles(strugglesToSend);
        }
    }

    @Override
    public void onPrimaryUpdateSuccessful(int pos) {
        // pos is the secondary-list index that setPrimary was called with. After the adapter swaps
        // the rows, the primary and struggleList are read back from it so they match what is
        // shown.
        adapter.setPrimary(pos);
        primaryStruggle = adapter.getPrimaryStruggle();
        primaryStruggleToSend = primaryStruggle;
        IntercomManager.setUserMainStruggle(primaryStruggle);
        struggleList = adapter.getStruggles();
        endLoading();
    }

    @Override
    public void onUpdateSuccessful(int pos) {
        // pos is a secondary-list index: the adapter adds the header offset itself, while
        // struggleList.remove(int) uses pos directly.
        adapter.deleteStruggle(pos);
        struggleList.remove(pos);
        strugglesToSend = new ArrayList<>(struggleList);
        IntercomManager.setUserSecondaryStruggles(struggleList);
        IntercomManager.setUserMainStruggle(primaryStruggleToSend);
        endLoading();
    }

    @Override
    public void onBackPressed() {
        // Before leaving, the current primary and secondary list go back to the caller, and both
        // Intercom copies are pushed once more.
        setResult(RESULT_OK, new Intent()
            .putExtra("primaryStruggle", primaryStruggle)
            .putParcelableArrayListExtra("selectedStruggles", struggleList));
        IntercomManager.setUserSecondaryStruggles(strugglesToSend);
        IntercomManager.setUserMainStruggle(primaryStruggleToSend);
        super.onBackPressed();
    }
}
