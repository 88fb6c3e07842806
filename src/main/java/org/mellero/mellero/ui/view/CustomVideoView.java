/*
 * A VideoView that, once a VideoListener is set, polls playback once a second on a java.util.Timer
 * thread after every start. It reports onNextEnable once the position reaches TIME_TO_UNLOCK, and
 * onCompletedCourseVideo once the remaining time falls inside a window before the end. Each
 * callback fires at most once until resetHelperBooleans clears its flag. The timer stops after
 * completion is reported and when the view is detached from its window.
 */
package org.mellero.mellero.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.VideoView;

import java.util.Timer;
import java.util.TimerTask;

public class CustomVideoView extends VideoView {

    private Timer mTimer;
    private VideoListener mVideoListener;
    private static long TIME_TO_UNLOCK = 100;
    private static long TIME_TO_COMPLETE = 11000;

    private boolean mNexEnabled = false;
    private boolean mCourseCompleted = false;

    public CustomVideoView(Context context) {
        super(context);
    }

    public CustomVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface VideoListener {
        void onNextEnable();

        void onCompletedCourseVideo();
    }


    public void setVideoListener(VideoListener videoListener) {
        mVideoListener = videoListener;
    }


    @Override
    public void pause() {
        super.pause();
    }

    /**
     * With no listener, no timer runs. The old timer is stopped first so repeated starts never
     * leave two polling tasks; pause leaves the timer running.
     */
    @Override
    public void start() {
        super.start();
        if (mVideoListener != null) {
            stopTimer();
            startCounting();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopTimer();
    }

    /**
     * The task runs at once and then every 1000 ms on the timer's own thread, not the UI thread,
     * so both listener callbacks arrive off the main thread.
     */
    private void startCounting() {
        if (mTimer == null) {
            mTimer = new Timer();
        }
        mTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                // An IllegalStateException from these reads is logged and that tick is skipped;
                // the next tick tries again.
                try {
                    if (getCurrentPosition() >= TIME_TO_UNLOCK && !mNexEnabled) {
                        mVideoListener.onNextEnable();
                        mNexEnabled = true;
                    }

                    // Fires when more than 1000 ms and at most 11000 ms remain. Example: duration
                    // 60000 and position 50000 leave 10000 ms, which fires; position 59500 leaves
                    // 500 ms, which does not.
                    if (getDuration() - getCurrentPosition() <= TIME_TO_COMPLETE && getDuration() - getCurrentPosition() > 1000 && !mCourseCompleted) {
                        mVideoListener.onCompletedCourseVideo();
                        mCourseCompleted = true;
                        stopTimer();
                    }
                } catch (IllegalStateException e) {
                    Log.e("TAG", "exception " + e.getMessage());
                }
            }
        }, 0, 1000);
    }

    /**
     * A cancelled Timer cannot take new tasks, so the field is cleared and the next startCounting
     * creates a fresh one.
     */
    private void stopTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * Must be called before a video plays again, or both callbacks stay suppressed.
     */
    public void resetHelperBooleans() {
        mNexEnabled = false;
        mCourseCompleted = false;
    }

}
