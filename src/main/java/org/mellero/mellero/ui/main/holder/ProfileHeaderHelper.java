/*
 * Fills the front and back faces of two profile badges, sobriety and check-in, from a UserDetail.
 * A LevelFront method writes the number and progress bar and returns the level. The matching
 * LevelBack method takes that level to pick its text. Most texts go through getFormattedText,
 * which joins a title and a description with a newline and gives each part its own typeface and
 * size. The pending flag swaps real figures for placeholder strings, a dash for the number and
 * zero progress. setupFlipperAnimation sets the in and out animations of a ViewFlipper.
 */
package org.mellero.mellero.ui.main.holder;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.Locale;

import org.mellero.mellero.R;
import org.mellero.mellero.data.model.profilemodel.UserDetail;
import org.mellero.mellero.ui.view.typeface.TypefaceSpan;

public abstract class ProfileHeaderHelper {
    /**
     * Loads the fade-scale in and out animations. With showDelay the flipper starts fully
     * transparent and fades to full opacity over 400 ms, beginning 100 ms after this call.
     */
    public static void setupFlipperAnimation(final ViewFlipper flipper, boolean showDelay) {
        flipper.setInAnimation(AnimationUtils.loadAnimation(flipper.getContext(), R.anim.fade_scale_in));
        flipper.setOutAnimation(AnimationUtils.loadAnimation(flipper.getContext(), R.anim.fade_scale_out));

        if (showDelay) {
            flipper.setAlpha(0f);
            flipper.postDelayed(new Runnable() {
                @Override
                public void run() {
                    flipper.animate().alpha(1f).setDuration(400);
                }
            }, 100);
        }
    }

    /**
     * Level is 0 when the detail or its sober part is null. The number is written first and
     * replaced by a dash when pending, but the method returns the real level either way, so the
     * back face still branches on it.
     */
    public static int setupSobrietyLevelFront(UserDetail pMemberDetail, ProgressBar sobrietyBadgeProgress, TextView sobrietyBadgeLevel, boolean pending) {
        int level = pMemberDetail != null && pMemberDetail.sober != null ? pMemberDetail.sober.level : 0;
        sobrietyBadgeLevel.setText(String.valueOf(level));

        if (pending) {
            sobrietyBadgeLevel.setText("-");
        }
        // Size 20 is in scaled pixels, the unit of the one-argument setTextSize; the number is
        // centred both by text alignment and by gravity.
        sobrietyBadgeLevel.setTextSize(20);
        sobrietyBadgeLevel.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        sobrietyBadgeLevel.setGravity(Gravity.CENTER);
        // Progress is 0 when pending or when sober is null, else the percent cut to an int, e.g.
        // 67.9 becomes 67.
        sobrietyBadgeProgress.setProgress(pending || pMemberDetail.sober == null ? 0 : (int) pMemberDetail.sober.percent);

        return level;
    }

    /**
     * The title is the sobriety label in the medium typeface. The second line, in the light
     * typeface at the same size, is the pending text when pending or when sober is null, else a
     * plural of numberOfDays that picks its form by the count and fills the count in.
     */
    public static void setupSobrietyInfoFront(UserDetail pMemberDetail, TextView sobrietyBadgeLevelInfo, boolean pending) {
        sobrietyBadgeLevelInfo.setText(getFormattedText(sobrietyBadgeLevelInfo.getContext(), sobrietyBadgeLevelInfo.getContext().getString(R.string.sobriety),
                R.string.roboto_medium,
                R.dimen.profile_badge_title_text,
                pending || pMemberDetail.sober == null ?
                        sobrietyBadgeLevelInfo.getContext().getString(R.string.badge_info_pending) :
                        sobrietyBadgeLevelInfo.getResources().getQuantityString(R.plurals.badge_info, pMemberDetail.sober.numberOfDays, pMemberDetail.sober.numberOfDays),
                R.string.roboto_light,
                R.dimen.profile_badge_title_text));
    }

    /**
     * Picks an ordinal suffix from R.array.ordinals by numberOfDays: 1, 2 and 3 take entries 0, 1
     * and 2, and every other count takes entry 3. A missing detail or sober part gives an empty
     * string. Only the level 1 and 2 branch uses the suffix.
     */
    public static void setupSobrietyLevelBack(UserDetail pMemberDetail, TextView sobrietyBadgeInfo, boolean pending, int sobrietyLevel) {
        String suffix = pMemberDetail == null || pMemberDetail.sober == null ? "" : pMemberDetail.sober.numberOfDays == 1 ? sobrietyBadgeInfo.getResources().getStringArray(R.array.ordinals)[0] :
                (pMemberDetail.sober.numberOfDays == 2 ? sobrietyBadgeInfo.getResources().getStringArray(R.array.ordinals)[1] :
                        pMemberDetail.sober.numberOfDays == 3 ? sobrietyBadgeInfo.getResources().getStringArray(R.array.ordinals)[2] :
                                sobrietyBadgeInfo.getResources().getStringArray(R.array.ordinals)[3]);

        // Each branch builds the same title: the level_number format filled with the level and
        // upper-cased in the default locale, or the pending title. Only the description differs by
        // level. A level below 0 matches no branch and leaves the text unchanged.
        if (sobrietyLevel == 0) {
            sobrietyBadgeInfo.setText(getFormattedText(sobrietyBadgeInfo.getContext(), pending ? sobrietyBadgeInfo.getContext().getString(R.string.level_number_pending) : String.format(sobrietyBadgeInfo.getContext().getString(R.string.level_number), sobrietyLevel).toUpperCase(Locale.getDefault()),
                    R.string.roboto_medium,
                    R.dimen.profile_badge_title_text,
                    pending ?
                            sobrietyBadgeInfo.getContext().getString(R.string.sobriety_level_back_pending) :
                            sobrietyBadgeInfo.getContext().getString(R.string.sobriety_level_0_back),
                    R.string.roboto_regular,
                    R.dimen.text_caption));
        } else if (sobrietyLevel == 1 || sobrietyLevel == 2) {
            // Shows the day count as it is, with the suffix as the second format argument, e.g. 3
            // days uses ordinals entry 2.
            sobrietyBadgeInfo.setText(getFormattedText(sobrietyBadgeInfo.getContext(), pending ? sobrietyBadgeInfo.getContext().getString(R.string.level_number_pending) : String.format(sobrietyBadgeInfo.getContext().getString(R.string.level_number), sobrietyLevel).toUpperCase(Locale.getDefault()),
                    R.string.roboto_medium,
                    R.dimen.profile_badge_title_text,
                    pending ?
                            sobrietyBadgeInfo.getContext().getString(R.string.sobriety_level_back_pending) :
                            String.format(sobrietyBadgeInfo.getContext().getResources().getQuantityString(R.plurals.sobriety_level_back_days, pMemberDetail.sober.numberOfDays), pMemberDetail.sober.numberOfDays, suffix),
                    R.string.roboto_regular,
                    R.dimen.text_caption));
        } else if (sobrietyLevel == 3 || sobrietyLevel == 4) {
            // Whole weeks by integer division, e.g. 20 days gives 2. That same count both chooses
            // the plural form and fills it.
            sobrietyBadgeInfo.setText(getFormattedText(sobrietyBadgeInfo.getContext(), pending ? sobrietyBadgeInfo.getContext().getString(R.string.level_number_pending) : String.format(sobrietyBadgeInfo.getContext().getString(R.string.level_number), sobrietyLevel).toUpperCase(Locale.getDefault()),
                    R.string.roboto_medium,
                    R.dimen.profile_badge_title_text,
                    pending ?
                            sobrietyBadgeInfo.getContext().getString(R.string.sobriety_level_back_pending) :
                            String.format(sobrietyBadgeInfo.getContext().getResources().getQuantityString(R.plurals.sobriety_level_back_weeks, pMemberDetail.sober.numberOfDays / 7), pMemberDetail.sober.numberOfDays / 7),
                    R.string.roboto_regular,
                    R.dimen.text_caption));
        } else if (sobrietyLevel == 5 || sobrietyLevel == 6 || sobrietyLevel == 7) {
            // Whole months counted as 30 days each, e.g. 75 days gives 2.
            sobrietyBadgeInfo.setText(getFormattedText(sobrietyBadgeInfo.getContext(), pending ? sobrietyBadgeInfo.getContext().getString(R.string.level_number_pending) : String.format(sobrietyBadgeInfo.getContext().getString(R.string.level_number), sobrietyLevel).toUpperCase(Locale.getDefault()),
                    R.string.roboto_medium,
                    R.dimen.profile_badge_title_text,
                    pending ?
                            sobrietyBadgeInfo.getContext().getString(R.string.sobriety_level_back_pending) :
                            String.format(sobrietyBadgeInfo.getContext().getResources().getQuantityString(R.plurals.sobriety_level_back_months, pMemberDetail.sober.numberOfDays / 30), pMemberDetail.sober.numberOfDays / 30),
                    R.string.roboto_regular,
                    R.dimen.text_caption));
        } else if (sobrietyLevel == 9) {
            // Level 9 is tested before the >= 8 branch, so it gets its fixed string, and the year
            // text covers level 8 and every level from 10 up.
            sobrietyBadgeInfo.setText(getFormattedText(sobrietyBadgeInfo.getContext(), pending ? sobrietyBadgeInfo.getContext().getString(R.string.level_number_pending) : String.format(sobrietyBadgeInfo.getContext().getString(R.string.level_number), sobrietyLevel).toUpperCase(Locale.getDefault()),
                    R.string.roboto_medium,
                    R.dimen.profile_badge_title_text,
                    pending ?
                            sobrietyBadgeInfo.getContext().getString(R.string.sobriety_level_back_pending) :
                            sobrietyBadgeInfo.getContext().getResources().getString(R.string.sobriety_level_9_back),
                    R.string.roboto_regular,
                    R.dimen.text_caption));
        } else if (sobrietyLevel >= 8) {
            // Whole years counted as 360 days each, e.g. 400 days gives 1.
            sobrietyBadgeInfo.setText(getFormattedText(sobrietyBadgeInfo.getContext(), pending ? sobrietyBadgeInfo.getContext().getString(R.string.level_number_pending) : String.format(sobrietyBadgeInfo.getContext().getString(R.string.level_number), sobrietyLevel).toUpperCase(Locale.getDefault()),
                    R.string.roboto_medium,
                    R.dimen.profile_badge_title_text,
                    pending ?
                            sobrietyBadgeInfo.getContext().getString(R.string.sobriety_level_back_pending) :
                            String.format(sobrietyBadgeInfo.getContext().getResources().getQuantityString(R.plurals.sobriety_level_back_years, pMemberDetail.sober.numberOfDays / 360), pMemberDetail.sober.numberOfDays / 360),
                    R.string.roboto_regular,
                    R.dimen.text_caption));
        }
    }

    public static void setupSobrietyInfoBack(UserDetail pMemberDetail, TextView sobrietyBadgeInfo, boolean pending) {
        // Shows the pending text when pending or when sober is null, else a plural of daysToNext,
        // e.g. 1 picks the singular form. The text colour is set on every call.
        sobrietyBadgeInfo.setText(pending || pMemberDetail.sober == null ?
                sobrietyBadgeInfo.getContext().getString(R.string.badge_info_back_pending) :
                sobrietyBadgeInfo.getResources().getQuantityString(R.plurals.badge_info_back, pMemberDetail.sober.daysToNext, pMemberDetail.sober.daysToNext));
        sobrietyBadgeInfo.setTextColor(sobrietyBadgeInfo.getResources().getColor(R.color.progress_badge_back_text));
    }

    /**
     * Same flow as setupSobrietyLevelFront for check-in data, with level 0 when the detail or its
     * checkIn part is null. Here the number is start-aligned, and progress is 0 only when pending.
     */
    public static int setupCheckinLevelFront(UserDetail pMemberDetail, ProgressBar checkInBadgeProgress, TextView checkInBadgeLevel, boolean pending) {
        int level = pMemberDetail != null && pMemberDetail.checkIn != null ? pMemberDetail.checkIn.level : 0;
        checkInBadgeLevel.setText(String.valueOf(level));

        if (pending) {
            checkInBadgeLevel.setText("-");
        }
        checkInBadgeLevel.setTextSize(20);
        checkInBadgeLevel.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        checkInBadgeProgress.setProgress(pending ? 0 : (int) pMemberDetail.checkIn.percent);

        return level;
    }

    /**
     * The title is the checked-in label. The second line is the pending text or a plural of
     * checkIn.numberOfDays.
     */
    public static void setupCheckinInfoFront(UserDetail pMemberDetail, TextView checkInBadgeLevelInfo, boolean pending) {
        checkInBadgeLevelInfo.setText(getFormattedText(checkInBadgeLevelInfo.getContext(), checkInBadgeLevelInfo.getContext().getString(R.string.checked_in),
                R.string.roboto_medium,
                R.dimen.profile_badge_title_text,
                pending ?
                        checkInBadgeLevelInfo.getContext().getString(R.string.badge_info_pending) :
                        checkInBadgeLevelInfo.getResources().getQuantityString(R.plurals.badge_info, pMemberDetail.checkIn.numberOfDays, pMemberDetail.checkIn.numberOfDays),
                R.string.roboto_light,
                R.dimen.profile_badge_title_text));
    }

    /**
     * Title rules match the sobriety back face, but the level groups differ; a level below 0
     * matches no branch.
     */
    public static void setupCheckinLevelBack(UserDetail pMemberDetail, TextView checkInBadgeInfo, boolean pending, int checkInLevel) {
        if (checkInLevel == 0 || checkInLevel == 1) {
            // Shows the zero text when checkIn is missing or its own level is 0, even when the
            // checkInLevel argument is 1; otherwise a plural of the raw day count.
            checkInBadgeInfo.setText(getFormattedText(checkInBadgeInfo.getContext(), pending ? checkInBadgeInfo.getContext().getString(R.string.level_number_pending) : String.format(checkInBadgeInfo.getContext().getString(R.string.level_number), checkInLevel).toUpperCase(Locale.getDefault()),
                    R.string.roboto_medium,
                    R.dimen.profile_badge_title_text,
                    pending ?
                            checkInBadgeInfo.getContext().getString(R.string.checkin_level_back_pending) :
                            pMemberDetail.checkIn == null || pMemberDetail.checkIn.level == 0 ? checkInBadgeInfo.getContext().getString(R.string.checkin_level_back_zero) :
                                    checkInBadgeInfo.getResources().getQuantityString(R.plurals.checkin_level_back, pMemberDetail.checkIn.numberOfDays, pMemberDetail.checkIn.numberOfDays),
                    R.string.roboto_regular,
                    R.dimen.text_caption));
        } else if (checkInLevel == 2 || checkInLevel == 3) {
            // Whole weeks by integer division, e.g. 15 days gives 2.
            checkInBadgeInfo.setText(getFormattedText(checkInBadgeInfo.getContext(), pending ? checkInBadgeInfo.getContext().getString(R.string.level_number_pending) : String.format(checkInBadgeInfo.getContext().getString(R.string.level_number), checkInLevel).toUpperCase(Locale.getDefault()),
                    R.string.roboto_medium,
                    R.dimen.profile_badge_title_text,
                    pending ?
                            checkInBadgeInfo.getContext().getString(R.string.checkin_level_back_pending) :
                            checkInBadgeInfo.getResources().getQuantityString(R.plurals.checkInLevelBackWeeks, pMemberDetail.checkIn.numberOfDays / 7, pMemberDetail.checkIn.numberOfDays / 7),
                    R.string.roboto_regular,
                    R.dimen.text_caption));
        } else if (checkInLevel == 4 || checkInLevel == 5 || checkInLevel == 6) {
            // Whole months of 30 days each, e.g. 95 days gives 3.
            checkInBadgeInfo.setText(getFormattedText(checkInBadgeInfo.getContext(), pending ? checkInBadgeInfo.getContext().getString(R.string.level_number_pending) : String.format(checkInBadgeInfo.getContext().getString(R.string.level_number), checkInLevel).toUpperCase(Locale.getDefault()),
                    R.string.roboto_medium,
                    R.dimen.profile_badge_title_text,
                    pending ?
                            checkInBadgeInfo.getContext().getString(R.string.checkin_level_back_pending) :
                            checkInBadgeInfo.getResources().getQuantityString(R.plurals.checkInLevelBackMonths, pMemberDetail.checkIn.numberOfDays / 30, pMemberDetail.checkIn.numberOfDays / 30),
                    R.string.roboto_regular,
                    R.dimen.text_caption));
        } else if (checkInLevel == 8) {
            // Level 8 is caught before the >= 7 test, so the year text covers level 7 and every
            // level from 9 up.
            checkInBadgeInfo.setText(getFormattedText(checkInBadgeInfo.getContext(), pending ? checkInBadgeInfo.getContext().getString(R.string.level_number_pending) : String.format(checkInBadgeInfo.getContext().getString(R.string.level_number), checkInLevel).toUpperCase(Locale.getDefault()),
                    R.string.roboto_medium,
                    R.dimen.profile_badge_title_text,
                    pending ?
                            checkInBadgeInfo.getContext().getString(R.string.checkin_level_back_pending) :
                            checkInBadgeInfo.getResources().getString(R.string.checkInLevel8Back),
                    R.string.roboto_regular,
                    R.dimen.text_caption));
        } else if (checkInLevel >= 7) {
            // Whole years of 360 days each, e.g. 730 days gives 2.
            checkInBadgeInfo.setText(getFormattedText(checkInBadgeInfo.getContext(), pending ? checkInBadgeInfo.getContext().getString(R.string.level_number_pending) : String.format(checkInBadgeInfo.getContext().getString(R.string.level_number), checkInLevel).toUpperCase(Locale.getDefault()),
                    R.string.roboto_medium,
                    R.dimen.profile_badge_title_text,
                    pending ?
                            checkInBadgeInfo.getContext().getString(R.string.checkin_level_back_pending) :
                            checkInBadgeInfo.getResources().getQuantityString(R.plurals.checkInLevelBackYears, pMemberDetail.checkIn.numberOfDays / 360, pMemberDetail.checkIn.numberOfDays / 360),
                    R.string.roboto_regular,
                    R.dimen.text_caption));
        }
    }

    public static void setupCheckinInfoBack(UserDetail pMemberDetail, TextView checkInBadgeInfo, boolean pending) {
        // Check-in counterpart of setupSobrietyInfoBack, except that only the pending flag selects
        // the pending text here.
        checkInBadgeInfo.setText(pending ?
                checkInBadgeInfo.getContext().getString(R.string.badge_info_back_pending) :
                checkInBadgeInfo.getResources().getQuantityString(R.plurals.badge_info_back, pMemberDetail.checkIn.daysToNext, pMemberDetail.checkIn.daysToNext));
        checkInBadgeInfo.setTextColor(checkInBadgeInfo.getResources().getColor(R.color.progress_badge_back_text));
    }

    /**
     * Joins title and description with a newline and styles each part separately. For example,
     * title "ABC" and description "xy" give "ABC\nxy": the title span covers 0 to 3 and the
     * description span covers 4 to 6, so the newline gets neither style.
     */
    private static Spannable getFormattedText(Context pContext, String pTitleText, int pTitleTypefaceId, int pTitleSizeId, String pDescText, int pDescTypefaceId, int pDescSizeId) {
        String text = pTitleText + "\n" + pDescText;
        Spannable spannable = new SpannableString(text);

        // INCLUSIVE_INCLUSIVE makes text inserted at either end of the title take the title style.
        spannable.setSpan(new TypefaceSpan(pContext, pTitleTypefaceId, pTitleSizeId), 0, pTitleText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // Starting one past the title length skips the newline. EXCLUSIVE_INCLUSIVE keeps text
        // inserted at the start out of the description style, while text appended at the end takes
        // it.
        spannable.setSpan(new TypefaceSpan(pContext, pDescTypefaceId, pDescSizeId), pTitleText.length() + 1, text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        return spannable;
    }
}
