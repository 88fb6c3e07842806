/*
 * Shows one user's recovery progress: a sobriety-ratio pie chart, the top act-out reasons, act-out
 * counts by time of day and by weekday, two rows of ten achievement badges, and the user's guides.
 * onCreate reads the user and an optional detail from the intent extras, draws the header at once
 * if a detail came with them, and starts the loading animation. When that animation ends, a fresh
 * detail is fetched, from the repository for the signed-in user's own profile or from the user
 * service for anyone else. Both result paths store it in the shared userDetail field, then call
 * initHeader, updateViews and endLoading in that order. mCurrentProgress, fixed in onCreate,
 * decides whether owner-only actions such as completing the assessment or inviting a guide are
 * offered.
 */
package org.mellero.mellero.ui.main.profile.progress;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.mellero.mellero.R;
import org.mellero.mellero.data.model.Achievement;
import org.mellero.mellero.data.model.Guide;
import org.mellero.mellero.data.model.profilemodel.BaseUser;
import org.mellero.mellero.data.model.profilemodel.User;
import org.mellero.mellero.data.model.profilemodel.UserDetail;
import org.mellero.mellero.data.repositiories.MentorsRepository;
import org.mellero.mellero.data.repositiories.SubscriptionRepository;
import org.mellero.mellero.data.repositiories.UserDetailRepository;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.databinding.ProgressBinding;
import org.mellero.mellero.networking.CommonServices;
import org.mellero.mellero.networking.RequestCallback;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.networking.analytics.FirebaseManager;
import org.mellero.mellero.networking.user.UserService;
import org.mellero.mellero.shared.datalayer.ChangeListener;
import org.mellero.mellero.ui.BaseLoadingActivity;
import org.mellero.mellero.ui.assessment.AssessmentActivity;
import org.mellero.mellero.ui.main.dialog.GetTextDialog;
import org.mellero.mellero.ui.main.holder.ProfileHeaderHelper;
import org.mellero.mellero.ui.view.ObservableNestedScrollView;
import org.mellero.mellero.ui.view.typeface.TypefaceSpan;
import org.mellero.mellero.util.NetworkUtils;
import org.mellero.mellero.util.SubscriptionUtils;
import org.mellero.mellero.util.WidgetHelper;
import org.mellero.mellero.util.text.InputValidator;

import retrofit2.Response;

/**
 * Full-screen progress page, opened through getStartIntent and filled in two stages: the header
 * from intent data first, then the charts from a network or repository fetch.
 */
public class ProgressActivity extends BaseLoadingActivity {
    /**
     * Extra key for the Parcelable BaseUser; onCreate finishes the screen when this extra is
     * absent.
     */
    public static final String BASE_USER = "base_user";
    /**
     * Extra key for an optional Parcelable UserDetail that lets the header show before the fetch
     * completes.
     */
    public static final String USER_DETAIL = "user_detail";
    /**
     * Extra key for a boolean passed to the header flipper setup; a missing value reads as false.
     */
    public static final String ANIMATED = "animated";

    /**
     * Fragment tag used when the achievement info dialog is shown.
     */
    private static final String ACHIEVEMENT_INFO_TAG = "achievementInfo";

    /**
     * Durations in milliseconds: the short one drives the pie chart and the scroll-to-top
     * animation, the long one the bar and line charts.
     */
    private static final int CHART_ANIMATION_DURATION_SHORT = 1000;
    private static final int CHART_ANIMATION_DURATION_LONG = 3000;

    /**
     * Integer format used for every plain count shown on this screen, always applied with the
     * default locale.
     */
    private static final String NUMBER_FORMAT = "%d";

    @Inject
    SubscriptionRepository subscriptionRepository;
    @Inject
    SharedPreferencesManager sharedPreferencesManager;
    @Inject
    UserDetailRepository userDetailRepository;
    @Inject
    MentorsRepository mentorsRepository;
    @Inject
    ServiceGenerator serviceGenerator;

    /**
     * Generated binding for activity_progress; it is set before anything else in onCreate and used
     * by every method here.
     */
    private ProgressBinding binding;

    /**
     * User whose progress is shown; it is required, and its name fills the titles when the page
     * belongs to someone else.
     */
    private BaseUser mBaseUser;
    /**
     * Pixel scroll range, read from dimension resources, over which the light overlay fades out
     * and the dark overlay fades in.
     */
    private int mDividerRegionStart;
    private int mDividerRegionEnd;

    /**
     * True when the shown user is the signed-in user; it gates the assessment button and the
     * add-guide flow.
     */
    private boolean mCurrentProgress;

    /**
     * Detail shared by the fetch callbacks, updateViews, setupGuideViews and the info-button
     * listeners, which all read this field rather than a parameter.
     */
    private UserDetail userDetail;

    /**
     * Builds the launch intent; both model objects travel as Parcelable extras and are read back
     * with getParcelable in onCreate.
     */
    public static Intent getStartIntent(Context context, BaseUser user, UserDetail userDetail, boolean animated) {
        return new Intent(context, ProgressActivity.class)
                .putExtra(BASE_USER, user)
                .putExtra(USER_DETAIL, userDetail)
                .putExtra(ANIMATED, animated);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The content view is bound before injection, but injection still has to finish before
        // sharedPreferencesManager is first read a few lines down.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_progress);
        MelleRoApplication.getUserComponent().inject(this);

        initActionBar(R.id.friend_profile_toolbar, true);
        initLoadingIndicator(true, false);

        // getExtras() is dereferenced directly, so this screen expects to be started through
        // getStartIntent or with an equivalent extras bundle.
        mBaseUser = getIntent().getExtras().getParcelable(BASE_USER);
        userDetail = getIntent().getExtras().getParcelable(USER_DETAIL);
        // Without a user, or without a network connection, the screen closes and none of the setup
        // below runs.
        if (mBaseUser == null || !NetworkUtils.isNetworkAvailable(this)) {
            finish();
        } else {
            if (userDetail != null) {
                // A detail handed in through the intent gets a User built from mBaseUser, so the
                // header avatar shows the right person before the fetch.
                userDetail.user = new User(mBaseUser);
                initHeader(userDetail);
            }

            // Chooses between the own-progress title and a title formatted with the other user's
            // name.
            if (mBaseUser.id == Long.valueOf(sharedPreferencesManager.getCurrentUserId())) {
                setTitle(getString(R.string.your_progress));
            } else {
                setTitle(getString(R.string.somebody_s_progress, mBaseUser.name));
            }

            // Compares user id strings with equals; the result stays fixed for the life of the
            // screen.
            mCurrentProgress = mBaseUser.getUserId().equals(sharedPreferencesManager.getCurrentUserId());

            // The fetch begins only once the loading animation has finished, so the charts never
            // start animating underneath it.
            startLoading(new OnAnimationEndListener() {
                @Override
                public void onAnimationEnd() {
                    // The signed-in user's own detail comes from the repository listener, while
                    // any other user's detail comes from a direct UserService call by numeric id.
                    if (mBaseUser.getUserId().equals(sharedPreferencesManager.getCurrentUserId())) {
                        userDetailRepository.getUserDetail(new ChangeListener<UserDetail>() {
                            @Override
                            public void onChange(UserDetail data) {
                                userDetail = data;
                                // A missing check-in or sobriety achievement is replaced with an
                                // empty Achievement, so later reads of these fields find an
                                // object.
                                if(userDetail.checkIn == null) {
                                    userDetail.checkIn = new Achievement();
                                }
                                if(userDetail.sober == null) {
                                    userDetail.sober = new Achievement();
                                }
                                // The repository result gets its User from mBaseUser here; the
                                // service branch below does not set one, and initHeader falls back
                                // to mBaseUser in that case.
                                userDetail.user = new User(mBaseUser);
                                initHeader(userDetail);
                                updateViews();
                                endLoading();
                            }

                            @Override
                            public void onError(Exception exception) {
                                // The loading state is always ended; only a ServerErrorException
                                // is reported, so any other failure leaves the page without charts
                                // and shows no message.
                                endLoading();
                                if (exception instanceof ServerErrorException)
                                    onServerError(null, (ServerErrorException) exception, true);
                            }
                        });
                    } else {
                        serviceGenerator.createService(UserService.class).getUserDetails(mBaseUser.id)
                                .enqueue(new RequestCallback<UserDetail>() {
                                    @Override
                                    public void onResponse(retrofit2.Response<UserDetail> response) {
                                        // The body replaces any detail that came in through the
                                        // intent.
                                        userDetail = response.body();
                                        if(userDetail.checkIn == null) {
                                            userDetail.checkIn = new Achievement();
                                        }
                                        if(userDetail.sober == null) {
                                            userDetail.sober = new Achievement();
                                        }
                                        initHeader(userDetail);
                                        updateViews();
                                        endLoading();
                                    }

                                    @Override
                                    public void onFailure(ServerErrorException serverException, int errorCode) {
                                        // Loading is ended before the error is handed to the base
                                        // class handler.
                                        endLoading();
                                        onServerError(null, serverException, true);
                                    }
                                });
                    }
                }
            }, false);

            // The same flag sets up both header flippers; a tap on either one moves it to its next
            // face by hand.
            boolean setAnimatedFlipper = getIntent().getExtras().getBoolean(ANIMATED);
            ProfileHeaderHelper.setupFlipperAnimation(binding.profileHeader.profileSobrietyViewFlipper, setAnimatedFlipper);
            binding.profileHeader.profileSobrietyViewFlipper.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.profileHeader.profileSobrietyViewFlipper.showNext();
                }
            });
            ProfileHeaderHelper.setupFlipperAnimation(binding.profileHeader.profileCheckinViewFlipper, setAnimatedFlipper);
            binding.profileHeader.profileCheckinViewFlipper.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.profileHeader.profileCheckinViewFlipper.showNext();
                }
            });

            // Both overlays start fully transparent; the scroll listener below is the only code
            // that changes them afterwards.
            binding.progressLightOverlay.setAlpha(0f);
            binding.progressDarkOverlay.setAlpha(0f);
            // Pixel offsets from resources; the fade math below assumes the end offset is greater
            // than the start offset.
            mDividerRegionStart = getResources().getDimensionPixelOffset(R.dimen.progress_divider_region_start);
            mDividerRegionEnd = getResources().getDimensionPixelOffset(R.dimen.progress_divider_region_end);
            binding.progressScrollView.setOnScrollChangeListener(new ObservableNestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(int scrollY) {
                    // Scroll changes are ignored while the loading indicator is showing.
                    if (isNotLoading()) {
                        // Inside the region the fade is linear: with start 100, end 300 and
                        // scrollY 150 the fraction is 50 / 200 = 0.25, so the light overlay gets
                        // alpha 0.75 and the dark overlay gets 0.25.
                        if (scrollY > mDividerRegionStart && scrollY < mDividerRegionEnd) {
                            binding.progressLightOverlay.setAlpha(1 -
                                    ((float) (scrollY - mDividerRegionStart) / (mDividerRegionEnd - mDividerRegionStart)));
                            binding.progressDarkOverlay.setAlpha(
                                    (float) (scrollY - mDividerRegionStart) / (mDividerRegionEnd - mDividerRegionStart));
                        } else {
                            // Outside the region the values snap: at or above the start, including
                            // scrollY exactly at the end, light is 0 and dark is 1; at or below
                            // the start, light is 1 and dark is 0.
                            binding.progressLightOverlay.setAlpha(scrollY > mDividerRegionStart ? 0f : 1f);
                            binding.progressDarkOverlay.setAlpha(scrollY <= mDividerRegionStart ? 0f : 1f);
                        }
                        // Vertical scale follows alpha, so a faded overlay also collapses in
                        // height, down to a scale of 0 when its alpha is 0.
                        binding.progressLightOverlay.setScaleY(binding.progressLightOverlay.getAlpha());
                        binding.progressDarkOverlay.setScaleY(binding.progressDarkOverlay.getAlpha());
                    }
                }
            });

            // Entry x index 0 is the stayed-clean slice and 1 is the acted-out slice, in the order
            // updateViews adds them; the selected slice's label gets the selected dot drawable and
            // the other label gets the plain one.
            binding.progressSobrietyPieChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
                    if (e != null) {
                        binding.sobrietyChartLabelStayedClean.setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(ProgressActivity.this, e.getXIndex() == 0 ?
                                        R.drawable.img_progress_stayed_clean_dot_selected_16dp :
                                        R.drawable.img_progress_stayed_clean_dot_16dp), null, null, null);
                        binding.sobrietyChartLabelActedOut.setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(ProgressActivity.this, e.getXIndex() == 0 ?
                                        R.drawable.img_progress_acted_out_dot_12dp :
                                        R.drawable.img_progress_acted_out_dot_selected_12dp), null, null, null);
                    } else {
                        // A null entry resets both labels to their plain dots, the same as
                        // onNothingSelected.
                        binding.sobrietyChartLabelStayedClean.setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(ProgressActivity.this, R.drawable.img_progress_stayed_clean_dot_16dp),
                                null, null, null);
                        binding.sobrietyChartLabelActedOut.setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(ProgressActivity.this, R.drawable.img_progress_acted_out_dot_12dp),
                                null, null, null);
                    }
                }

                @Override
                public void onNothingSelected() {
                    binding.sobrietyChartLabelStayedClean.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(ProgressActivity.this, R.drawable.img_progress_stayed_clean_dot_16dp),
                            null, null, null);
                    binding.sobrietyChartLabelActedOut.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(ProgressActivity.this, R.drawable.img_progress_acted_out_dot_12dp),
                            null, null, null);
                }
            });

            // Both achievement titles start without a personal-best line; updateViews rewrites
            // each title when the matching best achievement is present.
            binding.progressCheckInAchievementsTitle.setText(getAchievementTitleSpan(
                    getString(R.string.check_in_achievements), null));
            binding.progressSobrietyAchievementsTitle.setText(getAchievementTitleSpan(
                    getString(R.string.sobriety_achievements), null));

            binding.progressUpButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FirebaseManager.getInstance().logEvent("tap_go_up");
                    // Animates the scroll view's scrollY property to 0 over the short duration and
                    // expands the app bar with animation, so the header is back in view.
                    ObjectAnimator.ofInt(binding.progressScrollView, "scrollY", 0)
                            .setDuration(CHART_ANIMATION_DURATION_SHORT).start();
                    binding.progressAppBar.setExpanded(true, true);
                }
            });

            // For another user's page the three act-out section titles are rewritten with that
            // user's name; the titles from the layout are used for the own profile.
            if (!mCurrentProgress) {
                binding.progressActOutReasonsTitle.setText(getString(R.string.friend_tends_to_act_out_when_feeling,
                        mBaseUser.name));
                binding.progressActOutTimeOfTheDayTitle.setText(getString(R.string.friend_usually_acts_out_in_the,
                        mBaseUser.name));
                binding.progressActOutDayOfTheWeekTitle.setText(getString(R.string.friend_usually_acts_out_on,
                        mBaseUser.name));
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The trial snackbar check runs on every start, including a return from another screen.
        SubscriptionUtils.showTrialSnackBar(subscriptionRepository, binding.progressScrollView, 1);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the toolbar home button is handled, by closing the screen; any other item returns
        // false without calling the superclass.
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }

        return false;
    }

    @Override
    public void onBackPressed() {
        // Back closes the screen directly instead of going through the superclass handler.
        finish();
    }

    /**
     * Fills the front and back faces of the sobriety and check-in header cards; each level-front
     * helper returns a badge count that is passed on to the matching level-back helper.
     */
    private void initHeader(UserDetail userDetail) {
        boolean areStatsMissing = userDetail == null;
        // The avatar falls back to a User built from mBaseUser when the detail has none, which is
        // the case after the UserService fetch.
        binding.profileHeader.profileAvatar.setUser(userDetail.user == null ? new User(mBaseUser) : userDetail.user, true);

        ProfileHeaderHelper.setupSobrietyInfoFront(userDetail,
                binding.profileHeader.profileSobrietyInfoFront, areStatsMissing);
        int sobrietyBadges = ProfileHeaderHelper.setupSobrietyLevelFront(userDetail,
                binding.profileHeader.profileSobrietyLevelFront,
                binding.profileHeader.profileSobrietyFrontText, areStatsMissing);
        ProfileHeaderHelper.setupSobrietyLevelBack(userDetail,
                binding.profileHeader.profileSobrietyLevelBack, areStatsMissing, sobrietyBadges);

        ProfileHeaderHelper.setupSobrietyInfoBack(userDetail,
                binding.profileHeader.profileSobrietyInfoBack, areStatsMissing);

        ProfileHeaderHelper.setupCheckinInfoFront(userDetail,
                binding.profileHeader.profileCheckinInfoFront, areStatsMissing);
        int checkInBadges = ProfileHeaderHelper.setupCheckinLevelFront(userDetail,
                binding.profileHeader.profileCheckinLevelFront,
                binding.profileHeader.profileCheckinLevelFrontText, areStatsMissing);
        ProfileHeaderHelper.setupCheckinLevelBack(userDetail,
                binding.profileHeader.profileCheckinLevelBack, areStatsMissing, checkInBadges);

        ProfileHeaderHelper.setupCheckinInfoBack(userDetail,
                binding.profileHeader.profileCheckinInfoBack, areStatsMissing);
    }

    /**
     * Builds every chart and list in the scroll area from userDetail; it expects reasons, periods
     * and at least seven daysOfWeek values to be present.
     */
    private void updateViews() {
        binding.progressScrollView.setVisibility(View.VISIBLE);
        // The scroll area is made visible and slides up before its child views fade in one by one.
        binding.progressScrollView.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up));

        String sobrietyRatioHeaderText = getString(R.string.sobriety_ratio);
        // The ratio is scaled to a percent and truncated, so a ratio of 0.876 is shown as 87.
        String sobrietyRatioText = String.format(Locale.getDefault(), getString(R.string.number_percent),
                ((int) (100 * userDetail.sobrietyRatio)));
        // Three lines: header, percent and the clean label. For a 5-character header and a
        // 3-character percent, the typeface span covers 0 to 6 (header plus newline), the huge
        // size covers 6 to 9, and the accent colour runs from 10 to the end.
        String sobrietyRatioFullText = sobrietyRatioHeaderText + "\n" + sobrietyRatioText + "\n" + getString(R.string.clean);
        Spannable sobrietyRatioSpannable = new SpannableString(sobrietyRatioFullText);
        sobrietyRatioSpannable.setSpan(new TypefaceSpan(ProgressActivity.this, R.string.roboto_medium), 0,
                sobrietyRatioHeaderText.length() + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        sobrietyRatioSpannable.setSpan(new AbsoluteSizeSpan(getResources()
                        .getDimensionPixelOffset(R.dimen.text_huge), false),
                sobrietyRatioHeaderText.length() + 1, sobrietyRatioHeaderText.length() + sobrietyRatioText.length() + 1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        sobrietyRatioSpannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.accent)),
                sobrietyRatioHeaderText.length() + sobrietyRatioText.length() + 2, sobrietyRatioFullText.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.progressSobrietyRatioText.setText(sobrietyRatioSpannable);
        WidgetHelper.animateViewVisibility(binding.progressSobrietyRatioText, true);

        // Two slices: clean days at x index 0 and acted-out days at x index 1, matching the index
        // checks in the selection listener; their x labels are empty because slice text is turned
        // off.
        ArrayList<Entry> sobrietyChartEntries = new ArrayList<>();
        sobrietyChartEntries.add(new Entry(userDetail.cleanDays, 0));
        sobrietyChartEntries.add(new Entry(userDetail.actedOutDays, 1));
        PieDataSet sobrietyDataSet = new PieDataSet(sobrietyChartEntries, "");
        // Selection shift of 6 makes the highlighted slice pop outward by that amount.
        sobrietyDataSet.setSelectionShift(6f);
        ArrayList<String> sobrietyXData = new ArrayList<>();
        sobrietyXData.add("");
        sobrietyXData.add("");
        sobrietyDataSet.setColors(new int[]{
                ContextCompat.getColor(ProgressActivity.this, R.color.stayed_clean),
                ContextCompat.getColor(ProgressActivity.this, R.color.acted_out)});

        binding.progressSobrietyPieChart.animateY(CHART_ANIMATION_DURATION_SHORT);
        PieData sobrietyData = new PieData(sobrietyXData, sobrietyDataSet);
        sobrietyData.setDrawValues(false);
        binding.progressSobrietyPieChart.setData(sobrietyData);
        binding.progressSobrietyPieChart.setHoleRadius(30);
        binding.progressSobrietyPieChart.setRotationEnabled(false);
        binding.progressSobrietyPieChart.setTransparentCircleRadius(100f);
        binding.progressSobrietyPieChart.setTransparentCircleColor(
                ContextCompat.getColor(ProgressActivity.this, R.color.chart_overlay));
        // Alpha 63 out of 255 keeps the transparent circle faint over the chart colours.
        binding.progressSobrietyPieChart.setTransparentCircleAlpha(63);
        binding.progressSobrietyPieChart.getLegend().setEnabled(false);
        binding.progressSobrietyPieChart.setDrawSliceText(false);
        binding.progressSobrietyPieChart.setDescription("");
        WidgetHelper.animateViewVisibility(binding.progressSobrietyPieChart, true);

        String actedOutHeaderText = getString(R.string.acted_out);
        // The count is followed by a space and then a plural chosen by the same count; the
        // typeface span covers only the count and its space on the second line.
        String actedOutText = String.format(Locale.getDefault(), NUMBER_FORMAT, (userDetail.actedOutDays)) + " ";
        String actedOutFullText = actedOutHeaderText + "\n" + actedOutText +
                getResources().getQuantityString(R.plurals.days, userDetail.actedOutDays);
        Spannable actedOutSpannable = new SpannableString(actedOutFullText);
        actedOutSpannable.setSpan(new TypefaceSpan(ProgressActivity.this, R.string.roboto_medium),
                actedOutHeaderText.length() + 1,
                actedOutHeaderText.length() + actedOutText.length() + 1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.sobrietyChartLabelActedOut.setText(actedOutSpannable);
        // Tapping the label highlights slice 1 and, through the true flag, calls the selection
        // listener, which swaps the dot drawables.
        binding.sobrietyChartLabelActedOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.progressSobrietyPieChart.highlightValue(new Highlight(1, 0), true);
            }
        });
        WidgetHelper.animateViewVisibility(binding.sobrietyChartLabelActedOut, true);

        String stayedCleanHeaderText = getString(R.string.stayed_clean);
        // Built the same way as the acted-out label, but with the clean-day count.
        String stayedCleanText = String.format(Locale.getDefault(), NUMBER_FORMAT, userDetail.cleanDays) + " ";
        String stayedCleanFullText = stayedCleanHeaderText + "\n" + stayedCleanText +
                getResources().getQuantityString(R.plurals.days, userDetail.cleanDays);
        Spannable stayedCleanSpannable = new SpannableString(stayedCleanFullText);
        stayedCleanSpannable.setSpan(new TypefaceSpan(ProgressActivity.this, R.string.roboto_medium),
                stayedCleanHeaderText.length() + 1,
                stayedCleanHeaderText.length() + stayedCleanText.length() + 1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.sobrietyChartLabelStayedClean.setText(stayedCleanSpannable);
        binding.sobrietyChartLabelStayedClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Highlights slice 0, the stayed-clean slice.
                binding.progressSobrietyPieChart.highlightValue(new Highlight(0, 0), true);
            }
        });
        WidgetHelper.animateViewVisibility(binding.sobrietyChartLabelStayedClean, true);
        // Posted to the view's queue so the click runs after this method returns, preselecting the
        // stayed-clean slice once the chart has its data.
        binding.sobrietyChartLabelStayedClean.post(new Runnable() {
            @Override
            public void run() {
                binding.sobrietyChartLabelStayedClean.performClick();
            }
        });

        // Up to three reasons are shown in list order and any further entries are ignored; an
        // empty list hides the podium and shows the not-enough-data message instead.
        if (userDetail.reasons.size() > 0) {
            binding.progressReasonOne.setText(userDetail.reasons.get(0));
            WidgetHelper.animateViewVisibility(binding.progressReasonOne, true);
            if (userDetail.reasons.size() > 1) {
                binding.progressReasonTwo.setText(userDetail.reasons.get(1));
                WidgetHelper.animateViewVisibility(binding.progressReasonTwo, true);
            }
            if (userDetail.reasons.size() > 2) {
                binding.progressReasonThree.setText(userDetail.reasons.get(2));
                WidgetHelper.animateViewVisibility(binding.progressReasonThree, true);
            }
        } else {
            WidgetHelper.animateViewVisibility(binding.progressActOutReasonsPodium, false);
            WidgetHelper.animateViewVisibility(binding.progressActOutNotEnoughData, true);
            // Only the owner of the page gets the button that opens the assessment.
            if (mCurrentProgress) {
                binding.progressCompleteAssessmentButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FirebaseManager.getInstance().logEvent("Tap Complete Assessment On Progress");
                        // Hides the soft keyboard, opens the assessment and closes this screen, so
                        // going back from the assessment does not land here.
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                        startActivity(new Intent(ProgressActivity.this, AssessmentActivity.class));
                        finish();
                    }
                });
                binding.progressCompleteAssessmentButton.setVisibility(View.VISIBLE);
            }
        }

        // Four bars in fixed order, morning, afternoon, evening and night, at x indices 0 to 3;
        // their names are shown by a separate legend view, since x-axis labels are turned off.
        ArrayList<BarEntry> periodChartEntries = new ArrayList<>();
        periodChartEntries.add(new BarEntry(userDetail.periods.morning, 0));
        periodChartEntries.add(new BarEntry(userDetail.periods.afternoon, 1));
        periodChartEntries.add(new BarEntry(userDetail.periods.evening, 2));
        periodChartEntries.add(new BarEntry(userDetail.periods.night, 3));
        BarDataSet periodDataSet = new BarDataSet(periodChartEntries, "");
        periodDataSet.setColor(ContextCompat.getColor(ProgressActivity.this, R.color.accent));
        periodDataSet.setBarSpacePercent(50);
        ArrayList<String> periodXData = new ArrayList<>();
        periodXData.add(getString(R.string.morning));
        periodXData.add(getString(R.string.afternoon));
        periodXData.add(getString(R.string.evening));
        periodXData.add(getString(R.string.night));
        BarData periodData = new BarData(periodXData, periodDataSet);
        periodData.setDrawValues(false);
        periodData.setHighlightEnabled(false);

        // Rounds the largest bar up to a multiple of four using integer division: a maximum of 9
        // gives (8 / 4 + 1) * 4 = 12, 8 stays 8, and 0 gives (-1 / 4 + 1) * 4 = 4, because
        // division truncates toward zero.
        float periodYAxisTopValue = (((int) periodData.getYMax() - 1) / 4 + 1) * 4;
        // The four text legends are the top and its three quarters; since the top is a multiple of
        // four they divide exactly, so 12 gives 12, 9, 6 and 3.
        binding.progressActOutTimeOfTheDayLegendFirst.setText(String.format(Locale.getDefault(), NUMBER_FORMAT,
                (int) periodYAxisTopValue));
        binding.progressActOutTimeOfTheDayLegendSecond.setText(String.format(Locale.getDefault(), NUMBER_FORMAT,
                (int) periodYAxisTopValue / 4 * 3));
        binding.progressActOutTimeOfTheDayLegendThird.setText(String.format(Locale.getDefault(), NUMBER_FORMAT,
                (int) periodYAxisTopValue / 4 * 2));
        binding.progressActOutTimeOfTheDayLegendFourth.setText(String.format(Locale.getDefault(), NUMBER_FORMAT,
                (int) periodYAxisTopValue / 4));

        binding.progressActOutTimeOfTheDayBarChart.setDrawValueAboveBar(false);
        binding.progressActOutTimeOfTheDayBarChart.setGridBackgroundColor(
                ContextCompat.getColor(ProgressActivity.this, R.color.light_text));

        binding.progressActOutTimeOfTheDayBarChart.setDescription("");
        binding.progressActOutTimeOfTheDayBarChart.getLegend().setEnabled(false);
        binding.progressActOutTimeOfTheDayBarChart.setDrawGridBackground(false);
        binding.progressActOutTimeOfTheDayBarChart.animateY(CHART_ANIMATION_DURATION_LONG);
        // Touch, drag and scale are all off, so the chart is display only.
        binding.progressActOutTimeOfTheDayBarChart.setTouchEnabled(false);
        binding.progressActOutTimeOfTheDayBarChart.setDragEnabled(false);
        binding.progressActOutTimeOfTheDayBarChart.setScaleEnabled(false);
        binding.progressActOutTimeOfTheDayBarChart.getAxisRight().setEnabled(false);
        // The axis is pinned from 0 to the rounded top with five evenly forced grid lines, so the
        // grid lines up with the four text legends plus the zero line; the chart's own labels are
        // hidden.
        binding.progressActOutTimeOfTheDayBarChart.getAxisLeft().setAxisMinValue(0);
        binding.progressActOutTimeOfTheDayBarChart.getAxisLeft().setAxisMaxValue(periodYAxisTopValue);
        binding.progressActOutTimeOfTheDayBarChart.getAxisLeft().setLabelCount(5, true);
        binding.progressActOutTimeOfTheDayBarChart.getAxisLeft().setSpaceTop(0);
        binding.progressActOutTimeOfTheDayBarChart.getAxisLeft().setSpaceBottom(0);
        binding.progressActOutTimeOfTheDayBarChart.getAxisLeft().setDrawLabels(false);
        binding.progressActOutTimeOfTheDayBarChart.getAxisLeft().setZeroLineColor(
                ContextCompat.getColor(ProgressActivity.this, R.color.accent_select));
        binding.progressActOutTimeOfTheDayBarChart.getAxisLeft().setZeroLineWidth(
                getResources().getDimensionPixelOffset(R.dimen.size_unit));
        binding.progressActOutTimeOfTheDayBarChart.getXAxis().setDrawGridLines(false);
        binding.progressActOutTimeOfTheDayBarChart.getXAxis().setDrawAxisLine(false);
        binding.progressActOutTimeOfTheDayBarChart.getXAxis().setDrawLabels(false);
        binding.progressActOutTimeOfTheDayBarChart.getXAxis().setSpaceBetweenLabels(0);

        binding.progressActOutTimeOfTheDayBarChart.setData(periodData);
        WidgetHelper.animateViewVisibility(binding.progressActOutTimeOfTheDayBarChart, true);
        WidgetHelper.animateViewVisibility(binding.progressActOutTimeOfTheDayBarChartXLegend, true);
        WidgetHelper.animateViewVisibility(binding.progressActOutTimeOfTheDayBarChartYLegend, true);

        ArrayList<Entry> weekChartEntries = new ArrayList<>();
        // Reads exactly seven weekday values, index 0 matching the Monday label added below.
        for (int i = 0; i < 7; i++) {
            weekChartEntries.add(new Entry(userDetail.daysOfWeek.get(i), i));
        }
        LineDataSet weekDataSet = new LineDataSet(weekChartEntries, "");
        weekDataSet.setColor(ContextCompat.getColor(ProgressActivity.this, R.color.accent));
        weekDataSet.setLineWidth(getResources().getDimensionPixelOffset(R.dimen.size_unit));
        weekDataSet.setCircleRadius(getResources().getDimensionPixelOffset(R.dimen.size_double_unit));
        weekDataSet.setCircleColor(ContextCompat.getColor(ProgressActivity.this, R.color.accent));
        // The area under the line is filled only on Lollipop and newer.
        weekDataSet.setDrawFilled(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP);
        ArrayList<String> weekXData = new ArrayList<>();
        weekXData.add(getString(R.string.monday));
        weekXData.add(getString(R.string.tuesday));
        weekXData.add(getString(R.string.wednesday));
        weekXData.add(getString(R.string.thursday));
        weekXData.add(getString(R.string.friday));
        weekXData.add(getString(R.string.saturday));
        weekXData.add(getString(R.string.sunday));
        LineData weekData = new LineData(weekXData, weekDataSet);
        weekData.setDrawValues(false);
        weekData.setHighlightEnabled(false);

        // Same round-up to a multiple of four as the time-of-day chart, and the same quarter
        // legends follow.
        float weekTopYValue = (((int) weekData.getYMax() - 1) / 4 + 1) * 4;
        binding.progressActOutDayOfTheWeekLegendFirst.setText(String.format(Locale.getDefault(), NUMBER_FORMAT,
                (int) weekTopYValue));
        binding.progressActOutDayOfTheWeekLegendSecond.setText(String.format(Locale.getDefault(), NUMBER_FORMAT,
                (int) weekTopYValue / 4 * 3));
        binding.progressActOutDayOfTheWeekLegendThird.setText(String.format(Locale.getDefault(), NUMBER_FORMAT,
                (int) weekTopYValue / 4 * 2));
        binding.progressActOutDayOfTheWeekLegendFourth.setText(String.format(Locale.getDefault(), NUMBER_FORMAT,
                (int) weekTopYValue / 4));
        binding.progressActOutDayOfTheWeekLineChart.setMaxVisibleValueCount(5);

        binding.progressActOutDayOfTheWeekLineChart.setDescription("");
        binding.progressActOutDayOfTheWeekLineChart.animateY(CHART_ANIMATION_DURATION_LONG);
        binding.progressActOutDayOfTheWeekLineChart.getLegend().setEnabled(false);
        binding.progressActOutDayOfTheWeekLineChart.setTouchEnabled(false);
        binding.progressActOutDayOfTheWeekLineChart.setDragEnabled(false);
        binding.progressActOutDayOfTheWeekLineChart.setScaleEnabled(false);
        binding.progressActOutDayOfTheWeekLineChart.setDrawBorders(false);
        binding.progressActOutDayOfTheWeekLineChart.getAxisRight().setEnabled(false);
        binding.progressActOutDayOfTheWeekLineChart.getAxisLeft().setAxisMinValue(0);
        // The axis is pinned the same way as the bar chart's, to the rounded weekday maximum.
        binding.progressActOutDayOfTheWeekLineChart.getAxisLeft().setAxisMaxValue(weekTopYValue);
        binding.progressActOutDayOfTheWeekLineChart.getAxisLeft().setLabelCount(5, true);
        binding.progressActOutDayOfTheWeekLineChart.getAxisLeft().setSpaceTop(0);
        binding.progressActOutDayOfTheWeekLineChart.getAxisLeft().setSpaceBottom(0);
        binding.progressActOutDayOfTheWeekLineChart.getAxisLeft().setDrawLabels(false);
        binding.progressActOutDayOfTheWeekLineChart.getAxisLeft().setGridColor(
                ContextCompat.getColor(ProgressActivity.this, R.color.white_select));
        binding.progressActOutDayOfTheWeekLineChart.getAxisLeft().setZeroLineWidth(
                getResources().getDimensionPixelOffset(R.dimen.size_unit));
        binding.progressActOutDayOfTheWeekLineChart.getAxisLeft().setZeroLineColor(
                ContextCompat.getColor(ProgressActivity.this, R.color.accent_select));
        binding.progressActOutDayOfTheWeekLineChart.getXAxis().setDrawLabels(false);
        binding.progressActOutDayOfTheWeekLineChart.getXAxis().setGridColor(
                ContextCompat.getColor(ProgressActivity.this, R.color.light_text));
        binding.progressActOutDayOfTheWeekLineChart.getXAxis().setSpaceBetweenLabels(0);

        binding.progressActOutDayOfTheWeekLineChart.setData(weekData);
        WidgetHelper.animateViewVisibility(binding.progressActOutDayOfTheWeekLineChart, true);
        WidgetHelper.animateViewVisibility(binding.progressActOutDayOfTheWeekLegend, true);
        WidgetHelper.animateViewVisibility(binding.progressActOutDayOfTheWeekLegendMonday, true);
        WidgetHelper.animateViewVisibility(binding.progressActOutDayOfTheWeekYLegend, true);

        // Without a best check-in, the title keeps its plain form from onCreate and no info-button
        // listener is set here, although the button is still made visible below.
        if (userDetail.bestCheckIn != null) {
            // The day count is passed twice, once to pick the plural form and once as its format
            // argument.
            binding.progressCheckInAchievementsTitle.setText(getAchievementTitleSpan(
                    getString(R.string.check_in_achievements), getResources()
                            .getQuantityString(R.plurals.number_days,
                                    userDetail.bestCheckIn.numberOfDays, userDetail.bestCheckIn.numberOfDays)));

            // Badges are shown in windows of ten: level 1 to 10 gives a lower limit of 0, 11 gives
            // 10 and 23 gives 20; level 0 gives -1 / 10 = 0, clamped at 0, so the corrected number
            // is 0 and all ten badges are empty.
            int badgeLowerLimit = Math.max(0, ((userDetail.bestCheckIn.level - 1) / 10)) * 10;
            int correctedBadgeNumber = userDetail.bestCheckIn.level - badgeLowerLimit;

            // The order of this array sets the left-to-right numbering of the badges.
            TextView[] badgeViews = new TextView[]{binding.progressCheckinBadgeOne, binding.progressCheckinBadgeTwo,
                    binding.progressCheckinBadgeThree, binding.progressCheckinBadgeFour,
                    binding.progressCheckinBadgeFive, binding.progressCheckinBadgeSix,
                    binding.progressCheckinBadgeSeven, binding.progressCheckinBadgeEight,
                    binding.progressCheckinBadgeNine, binding.progressCheckinBadgeTen};

            // Badges are numbered lower limit + 1 to lower limit + 10; for level 23, badges 21 and
            // 22 are full, 23 is in progress and 24 to 30 are empty at 40% alpha.
            for (int i = 0; i < 10; i++) {
                badgeViews[i].setText(String.format(Locale.getDefault(), NUMBER_FORMAT, badgeLowerLimit + i + 1));

                if (i < correctedBadgeNumber - 1) {//full
                    badgeViews[i].setBackgroundResource(R.drawable.img_badge_level6_54dp);
                } else if (i > correctedBadgeNumber - 1) {//empty
                    badgeViews[i].setBackgroundResource(R.drawable.img_badge_level0_54dp);
                    badgeViews[i].setAlpha(0.4f);
                } else {//in progress
                    // The percent is scaled to a fraction and bucketed in steps of 0.2: 45 gives
                    // 0.45, which picks the level-3 image; a value above 100 matches no branch and
                    // leaves the background unchanged.
                    double percent = userDetail.bestCheckIn.percent / 100f;
                    if (percent <= 0.2d) {
                        badgeViews[i].setBackgroundResource(R.drawable.img_badge_level1_54dp);
                    } else if (percent <= 0.4d) {
                        badgeViews[i].setBackgroundResource(R.drawable.img_badge_level2_54dp);
                    } else if (percent <= 0.6d) {
                        badgeViews[i].setBackgroundResource(R.drawable.img_badge_level3_54dp);
                    } else if (percent <= 0.8d) {
                        badgeViews[i].setBackgroundResource(R.drawable.img_badge_level4_54dp);
                    } else if (percent <= 1.0d) {
                        badgeViews[i].setBackgroundResource(R.drawable.img_badge_level5_54dp);
                    }
                }
            }

            // The lower limit is copied into a final local so the listener can capture it for the
            // info dialog's level range.
            final int badgeLowerLimitFinal = badgeLowerLimit;
            binding.progressCheckInAchievementsInfoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FirebaseManager.getInstance().logEvent("tap_info_check_in_achievements");
                    createInfoDialog(userDetail.bestCheckIn, getString(R.string.check_in_achievements),
                            getString(R.string.check_in_achievements_description), badgeLowerLimitFinal);
                }
            });
        }
        WidgetHelper.animateViewVisibility(binding.progressCheckInAchievementsInfoButton, true);
        // The ribbon shows how many users checked in today, with a plural label chosen by that
        // count.
        binding.progressMelleroStatus.setText(getRibbonTextSpan(userDetail.checkedInToday,
                getResources().getQuantityString(R.plurals.tribers_checked_in_today, userDetail.checkedInToday)));

        // Same badge window and fill rules as the check-in row above, driven by the best sobriety
        // achievement.
        if (userDetail.bestSober != null) {
            binding.progressSobrietyAchievementsTitle.setText(getAchievementTitleSpan(
                    getString(R.string.sobriety_achievements), getResources().getQuantityString(R.plurals.number_days,
                            userDetail.bestSober.numberOfDays, userDetail.bestSober.numberOfDays)));

            // Same window arithmetic: level 11 gives a lower limit of 10 and a corrected badge
            // number of 1.
            int badgeLowerLimit = Math.max(0, ((userDetail.bestSober.level - 1) / 10)) * 10;
            int correctedBadgeNumber = userDetail.bestSober.level - badgeLowerLimit;

            TextView[] badgeViews = new TextView[]{binding.progressSobrietyBadgeOne, binding.progressSobrietyBadgeTwo,
                    binding.progressSobrietyBadgeThree, binding.progressSobrietyBadgeFour,
                    binding.progressSobrietyBadgeFive, binding.progressSobrietyBadgeSix,
                    binding.progressSobrietyBadgeSeven, binding.progressSobrietyBadgeEight,
                    binding.progressSobrietyBadgeNine, binding.progressSobrietyBadgeTen};

            for (int i = 0; i < 10; i++) {
                badgeViews[i].setText(String.format(Locale.getDefault(), NUMBER_FORMAT,
                        badgeLowerLimit + i + 1));

                if (i < correctedBadgeNumber - 1) {//full
                    badgeViews[i].setBackgroundResource(R.drawable.img_badge_level6_54dp);
                } else if (i > correctedBadgeNumber - 1) {//empty
                    badgeViews[i].setBackgroundResource(R.drawable.img_badge_level0_54dp);
                    badgeViews[i].setAlpha(0.4f);
                } else {//in progress
                    // Same 0.2-step buckets as the check-in row.
                    double percent = userDetail.bestSober.percent / 100f;
                    if (percent <= 0.2d) {
                        badgeViews[i].setBackgroundResource(R.drawable.img_badge_level1_54dp);
                    } else if (percent <= 0.4d) {
                        badgeViews[i].setBackgroundResource(R.drawable.img_badge_level2_54dp);
                    } else if (percent <= 0.6d) {
                        badgeViews[i].setBackgroundResource(R.drawable.img_badge_level3_54dp);
                    } else if (percent <= 0.8d) {
                        badgeViews[i].setBackgroundResource(R.drawable.img_badge_level4_54dp);
                    } else if (percent <= 1.0d) {
                        badgeViews[i].setBackgroundResource(R.drawable.img_badge_level5_54dp);
                    }
                }
            }

            // Captured by the sobriety info listener, just like the check-in copy.
            final int badgeLowerLimitFinal = badgeLowerLimit;
            binding.progressSobrietyAchievementsInfoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FirebaseManager.getInstance().logEvent("tap_info_sobriety_in_achievements");
                    createInfoDialog(userDetail.bestSober, getString(R.string.sobriety_achievements),
                            getString(R.string.sobriety_achievements_description), badgeLowerLimitFinal);
                }
            });
        }
        // Guides are laid out from the same detail before the sobriety ribbon text is set.
        setupGuideViews();
        WidgetHelper.animateViewVisibility(binding.progressSobrietyAchievementsInfoButton, true);
        binding.progressMelleroSobriety.setText(getRibbonTextSpan(userDetail.soberToday,
                getResources().getQuantityString(R.plurals.tribers_sober_today, userDetail.soberToday)));
    }

    /**
     * Without a personal best the result is "header levels " with only the levels word in the
     * regular typeface; for example, with an 8-character header and a 6-character levels word,
     * that span covers 9 to 15.
     */
    private Spannable getAchievementTitleSpan(String headerText, String personalBest) {
        int numberTextSize = getResources().getDimensionPixelOffset(R.dimen.text_title);
        String levelsText = getString(R.string.levels);
        String fullAchievementText;
        if (TextUtils.isEmpty(personalBest)) {
            fullAchievementText = headerText + " " + levelsText + " ";
        } else {
            // With a personal best, a second line holds the personal-best label, two spaces, the
            // value and a trailing space.
            fullAchievementText = headerText + " " + levelsText + "\n" + getString(R.string.personal_best)
                    + "  " + personalBest + " ";
        }

        Spannable sobrietyAchievementsSpannable = new SpannableString(fullAchievementText);
        sobrietyAchievementsSpannable.setSpan(
                new TypefaceSpan(ProgressActivity.this, R.string.roboto_regular),
                headerText.length() + 1,
                headerText.length() + levelsText.length() + 1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // The whole second line is set small, the value and its trailing space get the larger
        // title size, and the accent colour covers the newline and label up to where the value
        // starts.
        if (!TextUtils.isEmpty(personalBest)) {
            sobrietyAchievementsSpannable.setSpan(
                    new AbsoluteSizeSpan(getResources().getDimensionPixelOffset(R.dimen.text_small), false),
                    headerText.length() + levelsText.length() + 1,
                    fullAchievementText.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            sobrietyAchievementsSpannable.setSpan(
                    new AbsoluteSizeSpan(numberTextSize, false),
                    fullAchievementText.length() - personalBest.length() - 1,
                    fullAchievementText.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            sobrietyAchievementsSpannable.setSpan(
                    new ForegroundColorSpan(ContextCompat.getColor(ProgressActivity.this, R.color.accent)),
                    headerText.length() + levelsText.length() + 1,
                    fullAchievementText.length() - personalBest.length() - 1,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            sobrietyAchievementsSpannable.setSpan(
                    new TypefaceSpan(ProgressActivity.this, R.string.roboto_regular),
                    headerText.length() + levelsText.length() + 1,
                    fullAchievementText.length() - personalBest.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        return sobrietyAchievementsSpannable;
    }

    /**
     * The count uses the default locale's number format, with its grouping separator forced to a
     * comma, so 12345 would render as 12,345 wherever grouping applies; the second line is small
     * and in the primary colour, while the count keeps the view's style.
     */
    private Spannable getRibbonTextSpan(int count, String text) {
        DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getInstance(Locale.getDefault());
        DecimalFormatSymbols decimalFormatSymbols = decimalFormat.getDecimalFormatSymbols();
        decimalFormatSymbols.setGroupingSeparator(',');
        decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
        String countText = decimalFormat.format(count);
        String ribbonText = countText + "\n" + text;

        Spannable stayedCleanSpannable = new SpannableString(ribbonText);
        stayedCleanSpannable.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelOffset(R.dimen.text_small),
                        false),
                countText.length() + 1,
                ribbonText.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        stayedCleanSpannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(ProgressActivity.this,
                        R.color.primary)),
                countText.length() + 1,
                ribbonText.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return stayedCleanSpannable;
    }

    /**
     * A null achievement shows nothing. Otherwise the dialog always opens, and its list gets one
     * entry only when the level falls inside the badge window passed in: level 23 with lower limit
     * 20 fits 21 to 30, while level 0 leaves the list empty.
     */
    private void createInfoDialog(Achievement achievement, String header, String description, int badgeLowerLimit) {
        if (achievement != null) {
            List<Spannable> infoSpannableList = new ArrayList<>();
            if (achievement.level >= badgeLowerLimit + 1 && achievement.level <= badgeLowerLimit + 10) {
                String levelNumberText = getString(R.string.level_number, achievement.level);
                // The entry's first line is the level number in title size and black, followed by
                // the achievement's content on the next line.
                SpannableString levelNumberSpannable = new SpannableString(levelNumberText + "\n" + achievement.content);
                levelNumberSpannable.setSpan(new AbsoluteSizeSpan(getResources()
                                .getDimensionPixelOffset(R.dimen.text_title)), 0,
                        levelNumberText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                levelNumberSpannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(ProgressActivity.this, R.color.black)), 0,
                        levelNumberText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                infoSpannableList.add(levelNumberSpannable);
            }

            AchievementInfoDialog.newInstance(header, description, infoSpannableList)
                    .show(getFragmentManager(), ACHIEVEMENT_INFO_TAG);
        }
    }

    /**
     * Chooses the guide views by count: 0 shows the no-guides text, plus the add button on the own
     * page; 1 to 3 show that many guide views; a count above three, such as 5, shows three views
     * plus a "more" line for 5 - 3 = 2.
     */
    private void setupGuideViews() {
        switch (userDetail.guideCount) {
            case 0:
                if (mCurrentProgress) {
                    binding.progressAddGuideButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            FirebaseManager.getInstance().logEvent("tap_add_guide_on_progress");
                            // Adding a guide needs an active subscription; without one, only a
                            // snackbar with the not-subscribed message is shown.
                            if (subscriptionRepository.areGuidesAvailable()) {
                                GetTextDialog dialog = GetTextDialog.newInstance(getString(R.string.add_guide), getString(R.string.add_guide),
                                        new GetTextDialog.OnDialogClickListener() {
                                            @Override
                                            public void onPositiveClick(final String text) {
                                                FirebaseManager.getInstance().logEvent(
                                                        "tap_friends_guides_add_mentor",
                                                        "add", text);
                                                // The entered text must be non-empty and pass the
                                                // email check before the existing guides are loaded.
                                                if (TextUtils.isEmpty(text)) {
                                                    Toast.makeText(ProgressActivity.this,
                                                            getString(R.string.error_empty_email), Toast.LENGTH_LONG).show();
                                                } else if (!InputValidator.isEmailAddressValid(text)) {
                                                    Toast.makeText(ProgressActivity.this,
                                                            getString(R.string.error_email_invalid), Toast.LENGTH_LONG).show();
                                                } else {
                                                    mentorsRepository.getGuides(new ChangeListener<List<Guide>>() {
                                                        @Override
                                                        public void onChange(List<Guide> data) {
                                                            // Exact, case-sensitive match on email; a pending
                                                            // invite and an existing guide each get their own
                                                            // message, and the return leaves onChange without
                                                            // creating anything.
                                                            for (Guide guide : data) {
                                                                if (guide.email.equals(text)) {
                                                                    if (guide.isPending) {
                                                                        Toast.makeText(ProgressActivity.this,
                                                                                getString(R.string.error_invite_exists),
                                                                                Toast.LENGTH_LONG).show();
                                                                    } else {
                                                                        Toast.makeText(ProgressActivity.this,
                                                                                getString(R.string.error_guide_exists),
                                                                                Toast.LENGTH_LONG).show();
                                                                    }
                                                                    return;
                                                                }
                                                            }
                                                            serviceGenerator.createService(CommonServices.class).
                                                                    createMentor(text, true).
                                                                    enqueue(new RequestCallback<Guide>() {
                                                                        @Override
                                                                        public void onResponse(Response<Guide> response) {
                                                                            // On success the repository gains the new guide,
                                                                            // both the local and the stored guide counts go up
                                                                            // by one, and since the count was 0 the empty state
                                                                            // is swapped for the first guide view.
                                                                            mentorsRepository.addGuide(response.body());
                                                                            userDetail.guideCount++;
                                                                            userDetailRepository.addGuide();
                                                                            Toast.makeText(ProgressActivity.this,
                                                                                    getString(R.string.guide_invite_success),
                                                                                    Toast.LENGTH_LONG).show();
                                                                            binding.progressNoGuidesText.setVisibility(View.GONE);
                                                                            binding.progressAddGuideButton.setVisibility(View.GONE);
                                                                            WidgetHelper.animateViewVisibility(binding.progressGuideOne, true);
                                                                        }

                                                                        @Override
                                                                        public void onFailure(ServerErrorException serverException, int errorCode) {
                                                                            // A failed invite request shows a toast and leaves
                                                                            // the empty state in place.
                                                                            Toast.makeText(ProgressActivity.this,
                                                                                    getString(R.string.error_invitation_failed),
                                                                                    Toast.LENGTH_LONG).show();
                                                                        }
                                                                    });
                                                        }

                                                        // If the current guides fail to load, the invite is
                                                        // reported as failed.
                                                        @Override
                                                        public void onError(Exception exception) {
                                                            Toast.makeText(ProgressActivity.this,
                                                                    getString(R.string.error_invitation_failed),
                                                                    Toast.LENGTH_LONG).show();
                                                        }
                                                    });
                                                }
                                            }

                                            @Override
                                            public void onDismiss() {
                                                // Closing the dialog without confirming logs a
                                                // cancel event under the same event name as the add.
                                                FirebaseManager.getInstance().logEvent(
                                                        "tap_friends_guides_add_mentor",
                                                        "cancel");
                                            }
                                        }, getString(R.string.add_guide_dialog_text),
                                        getString(R.string.email), "");
                                dialog.show(getSupportFragmentManager(), "dialog_get_text");
                            } else {
                                WidgetHelper.setupSnackbar(view, getString(R.string.not_subscribed)).show();
                            }
                        }
                    });
                    WidgetHelper.animateViewVisibility(binding.progressAddGuideButton, true);
                }
                // The no-guides text is shown for any viewer, and the add button above is added
                // only for the owner.
                WidgetHelper.animateViewVisibility(binding.progressNoGuidesText, true);
                break;
            case 3:
                WidgetHelper.animateViewVisibility(binding.progressGuideOne, true);
                WidgetHelper.animateViewVisibility(binding.progressGuideTwo, true);
                WidgetHelper.animateViewVisibility(binding.progressGuideThree, true);
                break;
            case 2:
                WidgetHelper.animateViewVisibility(binding.progressGuideOne, true);
                WidgetHelper.animateViewVisibility(binding.progressGuideTwo, true);
                break;
            case 1:
                WidgetHelper.animateViewVisibility(binding.progressGuideOne, true);
                break;
            // Reached for any count that is not 0 to 3; the "more" text shows the count minus
            // three.
            default:
                WidgetHelper.animateViewVisibility(binding.progressGuideOne, true);
                WidgetHelper.animateViewVisibility(binding.progressGuideTwo, true);
                WidgetHelper.animateViewVisibility(binding.progressGuideThree, true);
                binding.progressGuideMore.setText(getString(R.string.guide_count_format, userDetail.guideCount - 3));
                WidgetHelper.animateViewVisibility(binding.progressGuideMore, true);
                break;
        }
    }
}
