/*
 * Shows the list of counseling price plans and lets the user either buy a first plan or switch the
 * active one. onCreate reads the launch extras, connects the adapter to the view model's
 * observable plan list and active plan, then loads the plans or the active plan depending on the
 * entry point. Tapping the choose item records planAction and then pays for a free plan at once,
 * opens the Braintree Drop-In UI, or first fetches a client token. Payment results come back
 * through the view model callbacks, which send the user on according to the from code.
 */
package org.mellero.mellero.ui.counseling.payment.plans;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import com.braintreepayments.api.dropin.DropInRequest;
import com.braintreepayments.api.dropin.DropInResult;

import io.intercom.android.sdk.Intercom;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Inject;

import org.mellero.mellero.CounselingPlansActivityBinding;
import org.mellero.mellero.R;
import org.mellero.mellero.data.model.ActiveCounselingPlan;
import org.mellero.mellero.data.model.Counselor;
import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.feature.shared.CounselingFlowActivity;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.networking.analytics.AppsFlyerManager;
import org.mellero.mellero.networking.analytics.FirebaseManager;
import org.mellero.mellero.networking.analytics.IntercomManager;
import org.mellero.mellero.networking.counseling.payment.CreatePaymentResponseBody;
import org.mellero.mellero.networking.counseling.preferences.CounselingPreferences;
import org.mellero.mellero.shared.datalayer.ChangeListener;
import org.mellero.mellero.ui.CardItemDecoration;
import org.mellero.mellero.ui.counseling.BaseCounselorProfileViewModel;
import org.mellero.mellero.ui.counseling.plan.subscription.PlanOptionsActivity;
import org.mellero.mellero.ui.counseling.preferences.CounselingPreferencesActivity;
import org.mellero.mellero.ui.main.MainActivity;
import org.mellero.mellero.ui.main.messages.Result;
import org.mellero.mellero.ui.main.messages.shared.ChatConversation;
import org.mellero.mellero.ui.main.messages.shared.ChatManager;
import org.mellero.mellero.util.WidgetHelper;

/**
 * Implements the view model callback, so token, payment and counselor-accept results are delivered
 * back into this activity.
 */
public class CounselingPlansActivity extends CounselingFlowActivity implements CounselingPlansViewModel.CounselingPlansCallback {

    /**
     * Intent extra key for the plan that is already active; the same string is reused as the
     * analytics user property name in onPaymentSucceeded.
     */
    private static final String ACTIVE_PLAN = "active_plan";
    private static final String FROM = "from";
    /**
     * Request code that onActivityResult matches to recognise the Drop-In result; results with any
     * other request code are ignored there.
     */
    private static final int BRAINTREE_REQUEST_CODE = 135;

    private CounselingPlansActivityBinding binding;
    private CounselingPlansAdapter adapter;
    /**
     * Set on the first tap of any plan row; it enables the choose item only when there is no
     * active plan.
     */
    private boolean isPlanSelected;
    /**
     * Whether the last tapped plan is free; a free plan skips Drop-In and is paid with an empty
     * nonce string.
     */
    private boolean isCounselingPlanFree;
    /**
     * Id of the last tapped plan; it stays 0 until a tap, and onPrepareOptionsMenu treats 0 as no
     * selection when changing a plan.
     */
    private long selectedPlanId;
    /**
     * Null means the user is subscribing, and non-null means the user is changing a plan. It is
     * first read from the intent extra and later replaced by the view model's observable.
     */
    private ActiveCounselingPlan activeCounselingPlan;
    /**
     * Entry point code from From, or -1 when the extra is absent; navigateBackToStart does nothing
     * for -1.
     */
    private int from;

    @Inject
    ChatManager chatManager;

    @Inject
    UserRepository userRepository;

    @Inject
    SharedPreferencesManager sharedPreferencesManager;

    @Inject
    ServiceGenerator serviceGenerator;

    /**
     * SUBSCRIBE or CHANGE, set when choose is tapped and read later by onActivityResult and
     * onPaymentSucceeded. Before any tap it is 0, which equals SUBSCRIBE, and the preferences
     * callback in onCreate sees that value.
     */
    private int planAction;
    /**
     * Counselor passed in by the launcher, possibly null; some navigateBackToStart paths overwrite
     * it with the counselor from refreshed preferences.
     */
    private Counselor counselor;

    /**
     * Codes for the screen that launched this one; navigateBackToStart branches on them. The
     * values are sequential rather than bit values and are compared with ==.
     */
    @IntDef(flag = true, value = {
            From.TRIAL_INFO,
            From.PLAN_OPTIONS,
            From.DISCOUNTED_PLAN_PUSH_OR_DEEP_LINK,
            From.CHAT_RELATED,
            From.TRIAL_RELATED,
            From.AFTER_TRIAL
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface From {
        int TRIAL_INFO = 0;
        int PLAN_OPTIONS = 1;
        int DISCOUNTED_PLAN_PUSH_OR_DEEP_LINK = 2;
        int CHAT_RELATED = 3;
        int TRIAL_RELATED = 4;
        int AFTER_TRIAL = 5;
    }

    /**
     * Tells a first purchase apart from a switch of the existing plan.
     */
    @IntDef(flag = true, value = {
            PlanAction.SUBSCRIBE,
            PlanAction.CHANGE
    })
    @Retention(RetentionPolicy.SOURCE)
    private @interface PlanAction {
        int SUBSCRIBE = 0;
        int CHANGE = 1;
    }

    /**
     * Carries only the entry point, so counselor and activeCounselingPlan are null in onCreate.
     */
    public static Intent getStartIntent(Context context, int from) {
        return new Intent(context, CounselingPlansActivity.class).putExtra(FROM, from);
    }

    /**
     * Builds on the shorter overload, so the intent keeps the from extra and adds the counselor.
     */
    public static Intent getStartIntent(Context context, int from, Counselor counselor) {
        return getStartIntent(context, from).putExtra("counselor", counselor);
    }

    /**
     * Adds the active plan on top of the counselor overload; a non-null plan puts the screen into
     * change-plan mode.
     */
    public static Intent getStartIntent(Context context, int from, Counselor counselor, ActiveCounselingPlan activeCounselingPlan) {
        return getStartIntent(context, from, counselor).putExtra(ACTIVE_PLAN, activeCounselingPlan);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run before any use of chatManager, userRepository,
        // sharedPreferencesManager or serviceGenerator.
        MelleRoApplication.getUserComponent().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.counseling_plans_activity);
        initActionBar(R.id.counseling_plans_toolbar, true);
        setTitle(R.string.counseling_plans);
        activeCounselingPlan = getIntent().getParcelableExtra(ACTIVE_PLAN);
        from = getIntent().getIntExtra(FROM, -1);
        counselor = getIntent().getParcelableExtra("counselor");
        // The stepper appears, as the third step, only in the trial info flow; every other entry
        // point hides it.
        if (from == From.TRIAL_INFO) {
            binding.stepper.setThirdStepActive();
        } else {
            binding.stepper.setVisibility(View.GONE);
        }
        // The adapter is seeded with the active plan's counseling plan id, or -1 when there is no
        // active plan. Each tap stores the choice and invalidates the menu so that
        // onPrepareOptionsMenu recomputes whether choose is enabled.
        adapter = new CounselingPlansAdapter(activeCounselingPlan != null ? activeCounselingPlan.getCounselingPlan().getId() : -1, new CounselingPlansAdapter.OnCounselingPlanItemClicked() {
            @Override
            public void onItemClicked(long planId, boolean isFree) {
                isPlanSelected = true;
                selectedPlanId = planId;
                isCounselingPlanFree = isFree;
                invalidateOptionsMenu();
            }
        });
        // The view model gets this activity as its callback. It must be bound before the observers
        // below call getViewModel().
        binding.setViewModel(new CounselingPlansViewModel(this));
        binding.recycler.setAdapter(adapter);
        binding.recycler.addItemDecoration(new CardItemDecoration(getResources().getDimensionPixelSize(R.dimen.size_half)));
        // Each change of the observable list replaces the adapter's data with the whole new list.
        binding.getViewModel().plansList.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                adapter.setData(binding.getViewModel().plansList.get());
            }
        });
        // When the view model delivers the active plan, the field is replaced, the adapter marks
        // that plan by its price plan id, and Intercom records the plan name.
        binding.getViewModel().activeCounselingPlan.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                activeCounselingPlan = binding.getViewModel().activeCounselingPlan.get();
                adapter.setActivePricePlanId(activeCounselingPlan.getPricePlanId());
                IntercomManager.setUserActiveCounselingPlan(activeCounselingPlan.getCounselingPlan().getName());
            }
        });

        // The discounted plan entry asks the view model for the active plan; every other entry
        // starts the plan list download directly.
        if (from == From.DISCOUNTED_PLAN_PUSH_OR_DEEP_LINK) {
            binding.getViewModel().getActiveCounselingPlan();
        } else {
            binding.getViewModel().initiatePlansDownload();
        }

        // Preferences are read here only to log the view event and, during a trial, to pass the
        // trial end date to the adapter.
        binding.getViewModel().counselingPreferencesRepository.getCounselingPreferences(new ChangeListener<CounselingPreferences>() {
            @Override
            public void onChange(CounselingPreferences data) {
                if (data.isTrial()) {
                    FirebaseManager.getInstance().logEvent("view_counseling_plans_trial");
                    adapter.setTrial(data.getTrialEndDate());
                } else {
                    if (planAction == PlanAction.CHANGE) {
                        FirebaseManager.getInstance().logEvent("view_counseling_plans", "change_subscription");
                    } else {
                        FirebaseManager.getInstance().logEvent("view_counseling_plans", "start_trial");
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                // Failures are cast to ServerErrorException and passed to the shared server error
                // handler.
                onServerError((ServerErrorException) e);
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view model's subscriptions when the activity is destroyed.
        binding.getViewModel().releaseSubscriptions();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only Drop-In results are handled here. RESULT_OK with a nonce pays; RESULT_OK without a
        // nonce, a cancel, or any other result code shows a snackbar.
        if (requestCode == BRAINTREE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                DropInResult result = data.getParcelableExtra(DropInResult.EXTRA_DROP_IN_RESULT);
                if (result.getPaymentMethodNonce() != null) {
                    // For analytics, the payment method type's canonical name is lowercased and
                    // compared with paypal; a missing or different type is logged as a card.
                    if (result.getPaymentMethodType() != null && result.getPaymentMethodType().getCanonicalName() != null && result.getPaymentMethodType().getCanonicalName().toLowerCase().equals("paypal")) {
                        FirebaseManager.getInstance().logEvent("select_payment_method", "select_paypal");
                    } else {
                        FirebaseManager.getInstance().logEvent("select_payment_method", "credit_or_debit_card");
                    }
                    // The stored planAction decides what the nonce does: it either starts a new
                    // subscription or changes the plan identified by activeCounselingPlan's id.
                    if (planAction == PlanAction.SUBSCRIBE) {
                        binding.getViewModel().createPayment(selectedPlanId, result.getPaymentMethodNonce().getNonce());
                    } else if (planAction == PlanAction.CHANGE) {
                        binding.getViewModel().changePlan(activeCounselingPlan.getId(), selectedPlanId, result.getPaymentMethodNonce().getNonce());
                    }
                } else {
                    WidgetHelper.setupSnackbar(binding.getRoot(), getString(R.string.counseling_plans_payment_method_nonce_error));
                }

            } else if (resultCode == RESULT_CANCELED) {
                // the user canceled
                WidgetHelper.setupSnackbar(binding.getRoot(), getString(R.string.counseling_plans_payment_canceled_error));
            } else {
                // handle errors here, an exception may be available in the extras
                Exception error = (Exception) data.getSerializableExtra("com.braintreepayments.api.dropin.EXTRA_ERROR");
                WidgetHelper.setupSnackbar(binding.getRoot(), getString(R.string.counseling_plans_payment_error));
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Logs the same event as the toolbar up button and then runs the default back handling.
        FirebaseManager.getInstance().logEvent("tap_back_choose_plan");
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.counseling_plan, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // With an active plan, the item reads as change plan and is enabled only for a tapped plan
        // whose id differs from the active price plan id. For example, with active 7, selecting 7
        // leaves it disabled and selecting 9 enables it. Without an active plan, any tap enables
        // it.
        MenuItem menuItem = menu.findItem(R.id.choose);
        if (activeCounselingPlan != null) {
            menuItem.setEnabled(selectedPlanId != 0 && selectedPlanId != activeCounselingPlan.getPricePlanId());
            menuItem.setTitle(R.string.counseling_plans_menu_item_change_plan);
        } else {
            menuItem.setEnabled(isPlanSelected);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                FirebaseManager.getInstance().logEvent("tap_back_choose_plan");
                // Up finishes this screen instead of navigating to a parent activity.
                finish();
                return true;
            case R.id.choose:
                // An active plan goes through the confirmation dialog. Otherwise a free plan is
                // bought at once with an empty nonce, and a paid plan needs a Braintree client
                // token.
                if (activeCounselingPlan != null) {
                    planAction = PlanAction.CHANGE;
                    showChangePlanDialog();
                } else {
                    planAction = PlanAction.SUBSCRIBE;
                    if (isCounselingPlanFree) {
                        binding.getViewModel().createPayment(selectedPlanId, "");
                    } else {
                        String clientToken = binding.getViewModel().braintreeClientToken;
                        // When no token is cached, the view model fetches one and hands it to
                        // onBraintreeClientTokenIsReady, which then opens Drop-In.
                        if (TextUtils.isEmpty(clientToken)) {
                            binding.getViewModel().getBraintreeClientToken(true);
                        } else {
                            initializeBraintree(clientToken);
                        }
                    }
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBraintreeClientTokenIsReady(String clientToken) {
        initializeBraintree(clientToken);
    }

    /**
     * Builds the success dialog; the next navigation step runs only when OK is pressed, and
     * planAction decides what it is.
     */
    @Override
    public void onPaymentSucceeded(CreatePaymentResponseBody createPaymentResponseBody) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.subscription_succeeded));
        builder.setMessage(getResources().getString(R.string.subscription_succeeded_message));
        // The dialog cannot be cancelled, so pressing OK is the only way to move the flow on.
        builder.setCancelable(false);
        builder.setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                switch (planAction) {
                    case PlanAction.SUBSCRIBE:
                        // If a subscription has no counselor, it goes straight to
                        // navigateBackToStart. Otherwise the counselor is accepted first, with the
                        // intent's provider_code or an empty string, and
                        // onCounselorAcceptSucceeded continues from there.
                        if (counselor == null) {
                            navigateBackToStart(from);
                        } else {
                            if (getIntent().hasExtra("provider_code")) {
                                binding.getViewModel().acceptCounselor(counselor.id, getIntent().getStringExtra("provider_code"));
                            } else {
                                binding.getViewModel().acceptCounselor(counselor.id, "");
                            }
                        }
                        break;
                    case PlanAction.CHANGE:
                        // After a plan change, preferences are refreshed and plan options is
                        // reopened with FLAG_ACTIVITY_CLEAR_TOP.
                        binding.getViewModel().refreshCounselingPreferencesRepository();
                        startActivity(PlanOptionsActivity.getStartIntent(CounselingPlansActivity.this, counselor, true, Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        break;
                }
            }
        });
        // These events and the plan name property are logged as soon as the dialog is built, not
        // when OK is pressed.
        FirebaseManager.getInstance().logEvent("tap_payment_succeeded_ok");
        FirebaseManager.getInstance().saveUserProperty(ACTIVE_PLAN, createPaymentResponseBody.getPricePlan().getName());
        FirebaseManager.getInstance().logEvent("select_plan", createPaymentResponseBody.getPricePlan().getName());
        Intercom.client().logEvent("oc payment successful");
        builder.show();
    }

    @Override
    public void onCounselorAcceptSucceeded() {
        binding.getViewModel().refreshCounselingPreferencesRepository();
        FirebaseManager.getInstance().logEvent("start_counseling_free_trial");
        AppsFlyerManager.trackEvent(CounselingPlansActivity.this, "Start Counseling Free Trial");
        AppsFlyerManager.sendAppsFlyerIdToTheServer(CounselingPlansActivity.this, serviceGenerator);
        // Reads the trial end date from the repository's cached preferences, so those preferences
        // must already be loaded and must hold a trial end date.
        IntercomManager.setTrialEndDate(binding.getViewModel().counselingPreferencesRepository.getCounselingPreferences().getTrialEndDate().toString());
        navigateBackToStart(from);
    }

    /**
     * Opens the Drop-In payment UI with the given client token; the outcome arrives in
     * onActivityResult under BRAINTREE_REQUEST_CODE.
     */
    private void initializeBraintree(String clientToken) {
        // Set up the Drop-In UI
        DropInRequest dropInRequest = new DropInRequest()
                .clientToken(clientToken);
        startActivityForResult(dropInRequest.getIntent(this), BRAINTREE_REQUEST_CODE);
    }

    /**
     * Sends the user onward after a purchase or a counselor acceptance, based on the entry point;
     * unknown codes such as -1 leave the user on this screen.
     */
    private void navigateBackToStart(int from) {
        switch (from) {
            // The trial info path dereferences counselor, so a counselor must be set. It links the
            // counselor to the cached user and sets it on a new BaseCounselorProfileViewModel
            // before looking up the chat.
            case From.TRIAL_INFO:
                if (userRepository.getUser() != null) {
                    userRepository.getUser().counselorId = counselor.id;
                }
                new BaseCounselorProfileViewModel(this).getCounselor().set(counselor);
                // Only a successful lookup opens the main screen on that conversation; any other
                // result leaves the screen as it is. The lambda returns null because its type
                // requires a return value.
                chatManager.findConversationWithUser(counselor.layerId, c -> {
                    if (c instanceof Result.Success) {
                        ChatConversation conversation = (ChatConversation) ((Result.Success) c).getData();
                        sharedPreferencesManager.setRegisteredForOnlineCounseling(true);
                        getIntent().removeExtra("provider_code");
                        binding.getViewModel().releaseDirectMatchedCounselorRepository();
                        startActivity(MainActivity.getStartIntent(this, counselor, conversation.getId(), true));
                    }
                    return null;
                });
                break;
            case From.PLAN_OPTIONS:
                // The plan options flow goes back to counseling preferences.
                startActivity(CounselingPreferencesActivity.getStartIntent(this, true));
                break;
            case From.AFTER_TRIAL:
            case From.CHAT_RELATED:
                // For the after-trial and chat flows, a known counselor's conversation is opened.
                // Independently, the refresh below opens the main screen with no conversation id
                // when the preferences name a counselor, so both paths can start MainActivity.
                if (counselor != null) {
                    sharedPreferencesManager.setRegisteredForOnlineCounseling(true);
                    chatManager.findConversationWithUser(counselor.layerId, c -> {
                        if (c instanceof Result.Success) {
                            ChatConversation conversation = (ChatConversation) ((Result.Success) c).getData();
                            sharedPreferencesManager.setRegisteredForOnlineCounseling(true);
                            getIntent().removeExtra("provider_code");
                            binding.getViewModel().releaseDirectMatchedCounselorRepository();
                            startActivity(MainActivity.getStartIntent(this, counselor, conversation.getId(), true));
                        }
                        return null;
                    });
                }
                binding.getViewModel().counselingPreferencesRepository.refreshCounselingPreferences(new ChangeListener<CounselingPreferences>() {
                    @Override
                    public void onChange(CounselingPreferences data) {
                        if (data.getCounselor() != null) {
                            counselor = data.getCounselor();
                            startActivity(MainActivity.getStartIntent(CounselingPlansActivity.this, counselor, null, true));
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        onServerError((ServerErrorException) e);
                    }
                });
                break;
            case From.DISCOUNTED_PLAN_PUSH_OR_DEEP_LINK:
            case From.TRIAL_RELATED:
                // The discounted and trial related flows mark the user as registered and finish
                // once refreshed preferences name a counselor; if they name none, the screen stays
                // open.
                sharedPreferencesManager.setRegisteredForOnlineCounseling(true);
                binding.getViewModel().counselingPreferencesRepository.refreshCounselingPreferences(new ChangeListener<CounselingPreferences>() {
                    @Override
                    public void onChange(CounselingPreferences data) {
                        if (data.getCounselor() != null) {
                            counselor = data.getCounselor();
                            finish();
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        onServerError((ServerErrorException) e);
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Asks the user to confirm a plan change. Confirming pays for a free plan with an empty nonce,
     * or opens Drop-In with the view model's cached client token. Declining leaves for the main
     * screen.
     */
    private void showChangePlanDialog() {
        Dialog dialog = new Dialog(CounselingPlansActivity.this, R.style.Dialog);
        dialog.setContentView(R.layout.dialog_two_action_vertical);
        TextView title = dialog.findViewById(R.id.title);
        title.setText(R.string.counseling_plans_change_plan_dialog_title);
        TextView description = dialog.findViewById(R.id.description);
        description.setText(R.string.counseling_plans_change_plan_dialog_description);
        TextView positiveAction = dialog.findViewById(R.id.action_positive);
        positiveAction.setText(R.string.counseling_plans_change_plan_dialog_positive_action);
        positiveAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (isCounselingPlanFree) {
                    binding.getViewModel().changePlan(activeCounselingPlan.getId(), selectedPlanId, "");
                } else {
                    initializeBraintree(binding.getViewModel().braintreeClientToken);
                }
            }
        });
        TextView negativeAction = dialog.findViewById(R.id.action_negative);
        negativeAction.setText(R.string.counseling_plans_change_plan_dialog_negative_action);
        negativeAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Without a counselor, the main screen opens with no conversation.
                if (counselor == null) {
                    startActivity(MainActivity.getStartIntent(CounselingPlansActivity.this, false));
                    return;
                }
                new BaseCounselorProfileViewModel(CounselingPlansActivity.this).getCounselor().set(counselor);
                // With a counselor, a found conversation opens the main screen on it, and a
                // success with a null conversation opens the main screen without one. A failed
                // lookup does nothing.
                chatManager.findConversationWithUser(counselor.layerId, c -> {
                    if (c instanceof Result.Success) {
                        ChatConversation conversation = (ChatConversation) ((Result.Success) c).getData();
                        if (conversation != null) {
                            startActivity(MainActivity.getStartIntent(CounselingPlansActivity.this, counselor, conversation.getId(), false));
                        } else {
                            startActivity(MainActivity.getStartIntent(CounselingPlansActivity.this, false));
                        }
                    }
                    return null;
                });
            }
        });
        dialog.show();
    }
}
