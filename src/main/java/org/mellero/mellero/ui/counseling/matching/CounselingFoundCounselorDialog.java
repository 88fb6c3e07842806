/*
 * Shows a full-screen dialog with a matched counselor's profile, then hands control back after a
 * fixed countdown. The constructor inflates the layout through data binding, wraps the counselor
 * in a profile view model and sets the avatar image. show(listener) displays the dialog and starts
 * the timer. Callers must use this overload, because the inherited no-argument show() starts no
 * countdown and so never calls the listener.
 */
package org.mellero.mellero.ui.counseling.matching;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import org.mellero.mellero.CounselingFoundCounselorBinding;
import org.mellero.mellero.R;
import org.mellero.mellero.data.model.Counselor;
import org.mellero.mellero.ui.counseling.BaseCounselorProfileViewModel;

class CounselingFoundCounselorDialog extends Dialog
{
    /**
     * Kept so that onFinish can check whether the activity that opened the dialog is finishing.
     */
    private final Context owner;

    interface CounterFinishedListener
    {
        void onCounterFinished();
    }

    CounselingFoundCounselorDialog(Context context, Counselor counselor)
    {
        super(context, android.R.style.Theme_Black_NoTitleBar);
        owner = context;

        // Android requires window features to be requested before content is set, so this call
        // must stay above setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Inflated with no parent because the dialog window becomes the root once setContentView
        // runs.
        CounselingFoundCounselorBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.counseling_found_counselor_dialog, null, false);
        setContentView(binding.getRoot());

        BaseCounselorProfileViewModel viewModel = new BaseCounselorProfileViewModel(context);
        viewModel.getCounselor().set(counselor);
        binding.setCounselorViewModel(viewModel);
        binding.avatar.setAvatar(counselor.profileImageUrl, false);
    }

    public void show(final CounterFinishedListener listener)
    {
        super.show();

        // The timer runs for 3000 ms in 1000 ms ticks. onTick is empty, so only onFinish matters,
        // and it fires about three seconds after show. Dismissing the dialog does not cancel the
        // timer.
        new CountDownTimer(3000, 1000)
        {
            @Override
            public void onTick(long l)
            {
            }

            @Override
            public void onFinish()
            {
                // Once the screen that showed the dialog is finishing, as when the user has left
                // it, the countdown opens nothing.
                if (!(owner instanceof Activity) || !((Activity) owner).isFinishing())
                {
                    listener.onCounterFinished();
                }
            }
        }.start();
    }
}
