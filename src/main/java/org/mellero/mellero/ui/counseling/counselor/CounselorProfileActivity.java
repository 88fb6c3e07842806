/*
 * Shows one counselor's profile inside the counseling flow and lets the user accept that
 * counselor, ask for a rematch, request a new one, or open the counselor's web and social links.
 * The static intent factories pack a counselor object, a numeric id or a provider code, plus an
 * optional start type. onCreate reads these extras, builds the view model and wires the click
 * listeners and the collapsing header animation. The start type sets the title, the close icon,
 * the options menu and whether close taps are logged. The view model reports back through
 * onCounselorAcceptSucceeded and startPlansScreen.
 */
package org.mellero.mellero.ui.counseling.counselor;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import androidx.annotation.IntDef;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Inject;

import org.mellero.mellero.BuildConfig;
import org.mellero.mellero.CounselorProfileBinding;
import org.mellero.mellero.R;
import org.mellero.mellero.data.model.Counselor;
import org.mellero.mellero.data.repositiories.CounselingPreferencesRepository;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.feature.shared.CounselingFlowActivity;
import org.mellero.mellero.networking.analytics.AppsFlyerManager;
import org.mellero.mellero.networking.analytics.FirebaseManager;
import org.mellero.mellero.networking.analytics.IntercomManager;
import org.mellero.mellero.ui.counseling.BaseCounselorProfileViewModel;
import org.mellero.mellero.ui.counseling.BottomViewBehavior;
import org.mellero.mellero.ui.counseling.matching.CounselingRematchActivity;
import org.mellero.mellero.ui.counseling.matching.direct.DirectMatchingActivity;
import org.mellero.mellero.ui.counseling.payment.plans.CounselingPlansActivity;
import org.mellero.mellero.ui.counseling.requestnew.RequestNewCounselorActivity;
import org.mellero.mellero.ui.main.MainActivity;
import org.mellero.mellero.util.WidgetHelper;

public class CounselorProfileActivity extends CounselingFlowActivity implements CounselorProfileViewModel.CounselorProfileCallback {

  /**
   * Extra keys shared by the factories and onCreate; the "counselor" and "provider_code" keys are
   * written as literals at each use, so a rename must change every occurrence.
   */
  private static final String COUNSELOR_TYPE = "counselorType";
  private static final String COUNSELOR_ID = "counselorId";
  private static final String START_TYPE = "startType";
  private static final String IS_ON_TRIAL_PERIOD = "isOnTrialPeriod";

  private CounselorProfileBinding binding;

  /**
   * Set while either fade animation runs, so offset changes during a fade cannot start a second
   * animation on the avatar.
   */
  private boolean isAnimating = false;

  private static final int ANIMATION_TIME = 300;
  /**
   * App bar offset in pixels (offsets are zero or negative while collapsing) below which the
   * avatar fades out; at -151 it hides, at -150 or above it shows again.
   */
  private static final int MIN_OFFSET = -150;

  /**
   * Read from the intent in onCreate, defaulting to SIMPLE_START; the menu, back and home handlers
   * check it later.
   */
  @StartType
  private int startType;
  private int counselorType = 0;
  private String providerCode;

  @Inject
  CounselingPreferencesRepository counselingPreferencesRepository;

  public static Intent getStartIntent(Context context, Counselor counselor,
                                      @StartType int startType, int counselorType) {
    return new Intent(context, CounselorProfileActivity.class)
        .putExtra("counselor", counselor)
        .putExtra(START_TYPE, startType)
        .putExtra(COUNSELOR_TYPE, counselorType);
  }

  public static Intent getStartIntent(Context context, Counselor counselor, @StartType int startType) {
    return new Intent(context, CounselorProfileActivity.class)
        .putExtra("counselor", counselor)
        .putExtra(START_TYPE, startType);
  }

  public static Intent getStartIntent(Context context, String providerCode, @StartType  int startType) {
    return new Intent(context, CounselorProfileActivity.class)
        .putExtra("provider_code", providerCode)
        .putExtra(START_TYPE, startType);
  }

  public static Intent getStartIntent(Context context, Counselor counselor) {
    return getStartIntent(context, counselor, StartType.SIMPLE_START);
  }

  public static Intent getStartIntent(Context context, long counselorId) {
    return new Intent(context, CounselorProfileActivity.class)
        .putExtra(COUNSELOR_ID, counselorId)
        .putExtra(START_TYPE, StartType.SIMPLE_START);
  }

  /**
   * Adds no start type, so onCreate falls back to SIMPLE_START for intents built here.
   */
  public static Intent getStartIntent(Context context, long counselorId, boolean isOnTrialPeriod) {
    return new Intent(context, CounselorProfileActivity.class)
        .putExtra(COUNSELOR_ID, counselorId)
        .putExtra(IS_ON_TRIAL_PERIOD, isOnTrialPeriod);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Injection runs before super.onCreate and before the repository's trial flag is read a few
    // lines below.
    MelleRoApplication.getUserComponent().inject(this);
    super.onCreate(savedInstanceState);
    // A profile needs one of the three sources: a counselor object, a counselor id, or a provider
    // code.
    if (!(getIntent().hasExtra("counselor")
        || getIntent().hasExtra(COUNSELOR_ID)
        || getIntent().hasExtra("provider_code"))) {
      finish();
    }
    startType = getIntent().getIntExtra(START_TYPE, StartType.SIMPLE_START);
    counselorType = getIntent().getIntExtra(COUNSELOR_TYPE, 0);
    if (startType == StartType.RECOMMENDED_COUNSELORS_START) {
      FirebaseManager.getInstance().logEvent(counselingPreferencesRepository.isTrialExpired
          ? "view_recommended_counselor_screen"
          : "view_recommended_counselor_screen_trial");
    }
    providerCode = getIntent().getStringExtra("provider_code");
    binding = DataBindingUtil.setContentView(this, R.layout.counselor_profile_activity);
    // When no id extra is present the view model receives -1, and the counselor and provider code
    // may be null, depending on which factory built the intent.
    CounselorProfileViewModel counselorProfileViewModel =
        new CounselorProfileViewModel(this, this,
            getIntent().getLongExtra(COUNSELOR_ID, -1),
            (Counselor) getIntent().getParcelableExtra("counselor"),
            getIntent().getStringExtra("provider_code"),
            startType, new BottomViewBehavior<>());
    binding.setViewModel(counselorProfileViewModel);
    initActionBar(R.id.toolbar, true);
    // Any start other than SIMPLE_START shows the profile title and swaps the up arrow for a close
    // icon.
    if (startType != StartType.SIMPLE_START) {
      setTitle(R.string.counselor_profile_title);
      ActionBar actionBar = getSupportActionBar();
      if (actionBar != null) {
        actionBar.setHomeAsUpIndicator(R.drawable.ic_clear_white_24dp);
      }
    }
    binding.accept.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Accept is routed three ways: counselorType 3 uses acceptAnalyst, an unavailable
        // counselor opens direct matching with the provider code, and otherwise the view model's
        // normal accept runs, which later calls onCounselorAcceptSucceeded or startPlansScreen.
        if (counselorType == 3) {
          binding.getViewModel().acceptAnalyst();
        } else if (!binding.getViewModel().getCounselor().get().available) {
          startActivity(DirectMatchingActivity.getStartIntent(CounselorProfileActivity.this, providerCode, false));
        } else {
          binding.getViewModel().handleAcceptClick();
        }
      }
    });

    AlphaAnimation fadeOut = new AlphaAnimation(1.0f, 0.0f);
    AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1.0f);

    fadeOut.setDuration(ANIMATION_TIME);
    fadeIn.setDuration(ANIMATION_TIME);
    fadeIn.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {
        isAnimating = true;
        // Fade-in reveals the avatar only if the view model's avatarVisibility allows it;
        // otherwise the animation runs on a view that stays hidden.
        if (binding.getViewModel().avatarVisibility.get()) {
          binding.circleAvatar.setVisibility(View.VISIBLE);
        }
      }

      @Override
      public void onAnimationEnd(Animation animation) {
        isAnimating = false;
      }

      @Override
      public void onAnimationRepeat(Animation animation) {

      }
    });
    fadeOut.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {
        isAnimating = true;
      }

      @Override
      public void onAnimationEnd(Animation animation) {
        isAnimating = false;
        // Fade-out ends with GONE, which is the state the offset listener checks before starting a
        // fade-in.
        binding.circleAvatar.setVisibility(View.GONE);
      }

      @Override
      public void onAnimationRepeat(Animation animation) {

      }
    });

    // The name view's layout params are changed in place, so each change needs requestLayout to
    // take effect.
    final LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.counselorName.getLayoutParams();
    final int initialTopMargin = params.topMargin;
    final int minTopMargin = getResources().getDimensionPixelSize(R.dimen.size_normal);

    // Moves the name with the collapsing app bar and fades the avatar once the offset passes MIN_OFFSET.
    binding.appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

      int lastOffset = 0;

      @Override
      public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The margin moves by half the change in offset, using integer division: from offset 0 to
        // -40 it drops by 20, then from -40 back to -10 it rises by 15. The bounds are checked
        // before each step is applied, so one step can carry it past minTopMargin or
        // initialTopMargin. An offset of 0 resets it to the initial margin exactly.
        if (verticalOffset < lastOffset && params.topMargin >= minTopMargin) {
          params.topMargin -= (Math.abs(verticalOffset) - Math.abs(lastOffset)) / 2;
          binding.counselorName.requestLayout();
        } else if (verticalOffset > lastOffset && params.topMargin <= initialTopMargin) {
          params.topMargin += (Math.abs(lastOffset) - Math.abs(verticalOffset)) / 2;
          binding.counselorName.requestLayout();
        } else if (verticalOffset == 0) {
          params.topMargin = initialTopMargin;
          binding.counselorName.requestLayout();
        }
        lastOffset = verticalOffset;
        // Fades start only when no fade is running and the avatar's current visibility disagrees
        // with the side of MIN_OFFSET the offset is on.
        if (!isAnimating) {
          if (verticalOffset < MIN_OFFSET && binding.circleAvatar.getVisibility() == View.VISIBLE) {
            binding.circleAvatar.startAnimation(fadeOut);
          } else if (verticalOffset >= MIN_OFFSET && binding.circleAvatar.getVisibility() == View.GONE) {
            binding.circleAvatar.startAnimation(fadeIn);
          }
        }
      }
    });

    binding.website.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        FirebaseManager.getInstance().logEvent("tap_on_social_links", "link");
        openActionView(binding.getViewModel().getCounselor().get().websiteUrl);
      }
    });

    binding.linkedin.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        FirebaseManager.getInstance().logEvent("tap_on_social_links", "linkedin");
        openActionView(binding.getViewModel().getCounselor().get().linkedInUrl);
      }
    });

    binding.twitter.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        FirebaseManager.getInstance().logEvent("tap_on_social_links", "twitter");
        openActionView(binding.getViewModel().getCounselor().get().twitterUrl);
      }
    });
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Only a simple start gets the request-new menu; matching and recommended starts fall back to
    // the superclass menu.
    if (startType == StartType.SIMPLE_START) {
      getMenuInflater().inflate(R.menu.counselor_request_new, menu);
      return true;
    }

    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        if (startType == StartType.RECOMMENDED_COUNSELORS_START) {
          FirebaseManager.getInstance().logEvent(counselingPreferencesRepository.isTrialExpired
              ? "tap_close_recommended_counselor"
              : "tap_close_recommended_counselor_trial");
        }
        finish();
        break;
      case R.id.request_new:
        // Test users get an email draft whose body carries the app version, OS release, device
        // model and user id. Other users go to the in-app request screen.
        if (SharedPreferencesManager.getSharedInstance().getIsTestUser()) {
          String emailRecipients[] = {
              getString(R.string.mellero_email)
          };
          Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
          emailIntent.setData(Uri.parse("mailto:"));
          emailIntent.putExtra(Intent.EXTRA_EMAIL, emailRecipients);
          emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.request_new_provider_subject));
          emailIntent.putExtra(Intent.EXTRA_TEXT, "\n\n" + getString(R.string.app_version) + " " + BuildConfig.VERSION_NAME + "\n" +
              getString(R.string.os_version) + " " + Build.VERSION.RELEASE + "\n" +
              getString(R.string.device) + " " + Build.MODEL + "\n" +
              getString(R.string.user_id) + " " + SharedPreferencesManager.getSharedInstance().getCurrentIdForLayer());
          try {
            startActivity(emailIntent);
          } catch (android.content.ActivityNotFoundException ex) {
            WidgetHelper.setupSnackbar(binding.toolbar, getString(R.string.no_email_client)).show();
          }
        } else {
          startActivity(RequestNewCounselorActivity.getStartIntent(this, true));
        }
        break;
      default:
        return super.onOptionsItemSelected(item);
    }
    return true;
  }

  @Override
  public void onBackPressed() {
    // The close event is logged after super.onBackPressed, and only for recommended starts,
    // matching the home-button path.
    super.onBackPressed();
    if (startType == StartType.RECOMMENDED_COUNSELORS_START) {
      FirebaseManager.getInstance().logEvent(counselingPreferencesRepository.isTrialExpired
          ? "tap_close_recommended_counselor"
          : "tap_close_recommended_counselor_trial");
    }
  }

  /**
   * Runs once the accept succeeds: logs the accept events, refreshes preferences, stores the
   * counselor id on the cached user, marks the user as registered for online counseling, drops the
   * provider code and the direct-match repository, then opens the main screen with this counselor.
   */
  @Override
  public void onCounselorAcceptSucceeded() {
    FirebaseManager.getInstance().logEvent(counselingPreferencesRepository.isTrialExpired
        ? "tap_accept_counselor"
        : "tap_accept_counselor_trial");
    binding.getViewModel().refreshCounselingPreferencesRepository();
    FirebaseManager.getInstance().logEvent("start_counseling_free_trial");
    AppsFlyerManager.trackEvent(this,"Start Counseling Free Trial");
    AppsFlyerManager.sendAppsFlyerIdToTheServer(this,binding.getViewModel().serviceGenerator);
    // The counselor id is copied to the user object only when a user is cached.
    if (binding.getViewModel().userRepository.getUser() != null) {
      binding.getViewModel().userRepository.getUser().counselorId = binding.getViewModel().getCounselor().get().id;
    }
    BaseCounselorProfileViewModel model = new BaseCounselorProfileViewModel(this);
    model.getCounselor().set(binding.getViewModel().getCounselor().get());
    model.setAvatarUrl(binding.getViewModel().getCounselor().get().profileImageUrl);
    binding.getViewModel().sharedPreferencesManager.setRegisteredForOnlineCounseling(true);
    getIntent().removeExtra("provider_code");
    binding.getViewModel().releaseDirectMatchedCounselorRepository();
    startActivity(MainActivity.getStartIntent(this,
        binding.getViewModel().getCounselor().get(), null, true));
    // The trial end date is sent only when the preferences and their end date are both present.
    if (counselingPreferencesRepository.getCounselingPreferences() != null
        && counselingPreferencesRepository.getCounselingPreferences().getTrialEndDate() != null) {
      IntercomManager.setTrialEndDate(counselingPreferencesRepository.getCounselingPreferences().getTrialEndDate().toString());
    }

  }

  @Override
  public void startPlansScreen() {
    startActivity(CounselingPlansActivity.getStartIntent(this,
        5,
        binding.getViewModel().getCounselor().get()));
  }

  /**
   * Opens a URL from the counselor's profile; when no app can handle it, a snackbar is shown
   * instead.
   */
  private void openActionView(String uri) {
    try {
      Intent linkIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
      startActivity(linkIntent);
    } catch (ActivityNotFoundException ex) {
      WidgetHelper.setupSnackbar(getRootView(), getString(R.string.no_app_to_handle_this_request)).show();
    }
  }

  /**
   * Clears the provider code, logs the rematch event in its trial or non-trial form, opens the
   * rematch screen and finishes this one.
   */
  public void rematchCounselor(View view) {
    getIntent().removeExtra("provider_code");
    FirebaseManager.getInstance().logEvent(counselingPreferencesRepository.isTrialExpired
        ? "tap_rematch_counselor"
        : "tap_rematch_counselor_trial");
    startActivity(new Intent(this, CounselingRematchActivity.class));
    finish();
  }

  /**
   * Source-retention int constants; the IntDef only lets lint check arguments, so the values exist
   * at runtime as plain ints 0, 1 and 2.
   */
  @Retention(RetentionPolicy.SOURCE)
  @IntDef(value = {StartType.SIMPLE_START, StartType.MATCHING_START, StartType.RECOMMENDED_COUNSELORS_START })
  public @interface StartType {
    int MATCHING_START = 1;
    int RECOMMENDED_COUNSELORS_START = 2;
    int SIMPLE_START = 0;
  }
}
