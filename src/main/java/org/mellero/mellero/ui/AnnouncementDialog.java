/*
 * Builds a titleless announcement dialog whose texts, image and confirm action are chosen by one
 * of three type keys, each also used as a preferences key suffix. The constructor injects
 * dependencies, reads a per-id show count, fills the layout for the key and wires both buttons.
 * The confirm button logs an event and may open goal mapping, the assessment web page, or either
 * an analyst chat or the analyst agreement screen. Each dismissal stores the count read at
 * construction plus one.
 */
package org.mellero.mellero.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;

import javax.inject.Inject;

import org.mellero.mellero.R;
import org.mellero.mellero.data.repositiories.CounselingPreferencesRepository;
import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.databinding.AnnouncementDialogBinding;
import org.mellero.mellero.model.ttiassessment.TTIAssessment;
import org.mellero.mellero.model.ttiassessment.UserAssessment;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.networking.analytics.FirebaseManager;
import org.mellero.mellero.networking.counseling.preferences.CounselingPreferences;
import org.mellero.mellero.ui.goalmapping.activities.GoalMappingOptionActivity;
import org.mellero.mellero.ui.main.messages.chat.provider.CounselorChatActivity;
import org.mellero.mellero.ui.ttiassessment.activities.TTIAnalystAgreementActivity;
import org.mellero.mellero.ui.ttiassessment.activities.TTIAssessmentWebViewActivity;

public class AnnouncementDialog extends Dialog {

    /**
     * These four fields are package-private so the members injector in this package can assign
     * them; they are null until the inject call in the constructor.
     */
    @Inject
    SharedPreferencesManager sharedPreferencesManager;
    @Inject
    ServiceGenerator serviceGenerator;
    @Inject
    UserRepository userRepository;
    @Inject
    CounselingPreferencesRepository counselingPreferencesRepository;

    public static final int SHOW_MAX = 3;
    /**
     * Each key constant is both the switch selector for dialog content and the suffix of the
     * preferences key that holds that dialog's show count.
     */
    public static final String ANNOUNCEMENT_GOAL_MAPPING_SHOWED_COUNT = "announcementStrugglesShowedCount";
    public static final String ANNOUNCEMENT_FINISH_TTI_SHOWED_COUNT = "announcementFinishTTIShowedCount";
    public static final String ANNOUNCEMENT_SCHEDULE_DEBRIEF_SHOWED_COUNT = "announcementScheduleDebriefShowedCount";

    /**
     * Fixed at construction and shared by the content switch, the confirm handler and dismiss.
     */
    private String announceDialogTypeKey;
    /**
     * Read once in the constructor; dismiss writes this plus one, so dismissing one instance
     * repeatedly stores the same value rather than counting up.
     */
    private int shownCount;

    public AnnouncementDialog(Context context, String announceDialogTypeKey) {
        super(context);
        // Must run before anything touches the injected fields, because the show-count read below
        // uses sharedPreferencesManager.
        MelleRoApplication.getUserComponent().inject(this);
        this.announceDialogTypeKey = announceDialogTypeKey;
        // The no-title request has to come before setContentView; Android rejects window feature
        // requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        AnnouncementDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.announcement_dialog, null, false);
        setContentView(binding.getRoot());

        // The key is the current id for the layer followed by the type key, so counts are kept
        // apart per id and per dialog type; with id 42 and the TTI key it reads
        // 42announcementFinishTTIShowedCount.
        shownCount = sharedPreferencesManager.getInt(sharedPreferencesManager.getCurrentIdForLayer() + announceDialogTypeKey);
        /*
         * The following snippet is for defining dialog content depending on which dialog triggered it.
         * Each dialog has a name defined as ANNOUNCEMENT_{dialog_name}, look at the constants above.
         * */
        switch (announceDialogTypeKey) {
            // A null key throws NullPointerException at this string switch; a key matching no case
            // keeps the layout's default texts and image, and the confirm button then only
            // dismisses.
            case ANNOUNCEMENT_GOAL_MAPPING_SHOWED_COUNT: // STRUGGLES DIALOG
                binding.announcementTitle.setText(context.getString(R.string.struggles_dialog_title));
                SpannableStringBuilder spannableBuilder = new SpannableStringBuilder();
                // Three bold step headings, each followed by an italic subtitle;
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later from taking on the previous
                // style.
                spannableBuilder.
                        append("Step 1: Understanding", new StyleSpan(Typeface.BOLD), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE).
                        append("\n").
                        append("Unique Identity Assessment", new StyleSpan(Typeface.ITALIC), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE).
                        append("\n\n").

                        append("Step 2: Awareness", new StyleSpan(Typeface.BOLD), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE).
                        append("\n").
                        append("Growth Awareness Evaluation", new StyleSpan(Typeface.ITALIC), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE).
                        append("\n\n").

                        append("Step 3: Action", new StyleSpan(Typeface.BOLD), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE).
                        append("\n").
                        append("Personal Growth Strategy", new StyleSpan(Typeface.ITALIC), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.announcementSubtitle.setText(spannableBuilder);
                // Gravity is set in every branch: this one centers both texts, the other two align
                // them to START.
                binding.announcementSubtitle.setGravity(Gravity.CENTER);
                binding.announcementTitle.setGravity(Gravity.CENTER);
                binding.buttonYes.setText(context.getString(R.string.start_now));
                binding.announcementImage.setImageResource(R.drawable.ic_multi_struggle_announcement);
                break;
            case ANNOUNCEMENT_FINISH_TTI_SHOWED_COUNT: // FINISH TTI DIALOG
                binding.announcementSubtitle.setGravity(Gravity.START);
                binding.announcementTitle.setGravity(Gravity.START);
                binding.announcementTitle.setText(context.getString(R.string.take_assessment_dialog_title));
                binding.announcementSubtitle.setText(context.getString(R.string.take_assessment_dialog_subtitle));
                binding.buttonYes.setText(context.getString(R.string.take_assessment));
                Glide.with(context).load(R.drawable.tti_icon).fitCenter().into(binding.announcementImage);
                break;

            case ANNOUNCEMENT_SCHEDULE_DEBRIEF_SHOWED_COUNT: // SCHEDULE DEBRIEF DIALOG
                binding.announcementSubtitle.setGravity(Gravity.START);
                binding.announcementTitle.setGravity(Gravity.START);
                binding.announcementTitle.setText(context.getString(R.string.schedule_debrief_dialog_title));
                binding.announcementSubtitle.setText(context.getString(R.string.schedule_debrief_dialog_subtitle));
                binding.buttonYes.setText(context.getString(R.string.schedule_debrief));
                Glide.with(context).load(R.drawable.tti_icon).fitCenter().into(binding.announcementImage);
                break;

        }
        // The decline button only logs and dismisses; the dismiss override still increments the
        // stored count.
        binding.buttonNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three dialog types log the same event name, and the value later or complete
                // tells the two answers apart.
                FirebaseManager.getInstance().logEvent("answer_struggle_announcement", "later");
                AnnouncementDialog.this.dismiss();
            }
        });
        binding.buttonYes.setOnClickListener(v -> {
            FirebaseManager.getInstance().logEvent("answer_struggle_announcement", "complete");
            Context context1 = getContext();
            if (context1 == null) {
                dismiss();
                return;
            }
            switch (announceDialogTypeKey){
                case ANNOUNCEMENT_GOAL_MAPPING_SHOWED_COUNT:
                    context1.startActivity(GoalMappingOptionActivity.getStartIntent(context1));
                    break;
                case ANNOUNCEMENT_FINISH_TTI_SHOWED_COUNT:
                    // The web view opens only when the user assessment, its current assessment and
                    // a non-empty link all exist; otherwise the dialog just closes.
                    UserAssessment userAssessment = MelleRoApplication.sDataManager.getUserAssessment();
                    if (userAssessment != null && userAssessment.getCurrent_assessment() != null &&  userAssessment.getCurrent_assessment().getUser_assessment_link()!=null ){
                        String assessmentLink = userAssessment.getCurrent_assessment().getUser_assessment_link();
                        if(!assessmentLink.isEmpty()) context1.startActivity(TTIAssessmentWebViewActivity.getStartIntent(context1, assessmentLink,true));
                    }
                    break;
                case ANNOUNCEMENT_SCHEDULE_DEBRIEF_SHOWED_COUNT:
                    // Nothing opens when there is no user assessment, no current assessment, no
                    // analyst_connected value or no counseling preferences.
                    UserAssessment userAssessment1 = MelleRoApplication.sDataManager.getUserAssessment();
                    if (userAssessment1 != null) {
                        //Whatever the user is counseled or not, we need to check if user agreed to the conditions
                        TTIAssessment currentAssessment = userAssessment1.getCurrent_assessment();
                        CounselingPreferences counselingPreferences = counselingPreferencesRepository.getCounselingPreferences();
                        if (currentAssessment != null && currentAssessment.getAnalyst_connected() != null && counselingPreferences != null) {
                            // Chat opens only when analyst_connected is true and the preferences
                            // name an analyst; otherwise, for example connected but with no
                            // analyst, the agreement screen opens.
                            if(currentAssessment.getAnalyst_connected() && counselingPreferences.getAnalyst()!=null){
                                context1.startActivity(CounselorChatActivity.Companion.getStartIntent(context1, counselingPreferences.getAnalyst(), null));
                            } else {
                                context1.startActivity(TTIAnalystAgreementActivity.getStartIntent(context1, true));
                            }
                        }
                    }
                    break;
            }
            // Reached after every branch, so the confirm button always closes the dialog and bumps
            // the count.
            dismiss();
        });
    }

    /**
     * Cancelling, such as with Back, also ends here because Dialog.cancel calls dismiss. The super
     * call runs first, then the count is written under the same key the constructor read, so a
     * stored 2 becomes 3.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        sharedPreferencesManager.putInt(sharedPreferencesManager.getCurrentIdForLayer() + announceDialogTypeKey, shownCount + 1);
    }

}
