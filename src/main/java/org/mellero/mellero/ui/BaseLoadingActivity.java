/*
 * Shows and hides a full-screen loading overlay with a spinner for activities built on
 * BaseActivity. initLoadingIndicator must run first, since startLoading and endLoading use the
 * views it looks up. startLoading fades the overlay in and grows the spinner, while endLoading
 * fades and shrinks them and then hides the overlay. Server errors end loading before the base
 * handling runs.
 */
package org.mellero.mellero.ui;

import android.animation.Animator;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import org.mellero.mellero.R;
import org.mellero.mellero.networking.RequestCallback;
import org.mellero.mellero.networking.ServerErrorException;

public abstract class BaseLoadingActivity extends BaseActivity {

	private View mLoadingView;
	private ProgressBar mProgressBar;

	/**
	 * Durations in milliseconds: the long one for the spinner growing in, the short one for fades
	 * and shrinking.
	 */
	private static final int LOADING_ANIMATION_LONG = 1000;
	private static final int LOADING_ANIMATION_SHORT = 200;

	protected void initLoadingIndicator(boolean whiteTheme) {
		initLoadingIndicator(whiteTheme, true);
	}

	protected void initLoadingIndicator(boolean whiteTheme, boolean isBackgroundDark) {
		mProgressBar = findViewById(R.id.loading_progress_bar);
		// SRC_IN tints the spinner white or in the accent colour.
		mProgressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getApplicationContext(), whiteTheme ? R.color.white : R.color.accent), PorterDuff.Mode.SRC_IN);
		mLoadingView = findViewById(R.id.loading_progress_view);
		// The dark backdrop is applied only with the white spinner on a dark background; otherwise
		// the layout's own background stays.
		if (whiteTheme && isBackgroundDark) {
			mLoadingView.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.loading_background_dark));
		}
		// A clickable overlay consumes touches, so views beneath it cannot be tapped while it is
		// visible.
		mLoadingView.setClickable(true);
	}

	protected void startLoading(final OnAnimationEndListener onAnimationEndListener) {
		startLoading(onAnimationEndListener, true);
	}

	protected void startLoading(final OnAnimationEndListener onAnimationEndListener, boolean animate) {
		// The cancel must come before setVisibility, because endLoading's cancel callback sets the
		// overlay to GONE; in the other order the overlay would end up hidden.
		mLoadingView.animate().cancel();
		mLoadingView.setVisibility(View.VISIBLE);
		if (animate) {
			mLoadingView.setAlpha(0f);
			mLoadingView.animate().alpha(1f).setDuration(LOADING_ANIMATION_SHORT).setListener(null);
		} else {
			mLoadingView.setAlpha(1f);
		}

		// The spinner starts at zero scale and grows over LOADING_ANIMATION_LONG; the listener
		// passed in may be null and is called when this grow ends.
		mProgressBar.setScaleX(0f);
		mProgressBar.setScaleY(0f);
		final ViewPropertyAnimator animator = mProgressBar.animate();
		animator.cancel();
		animator.scaleX(1f).scaleY(1f).setDuration(LOADING_ANIMATION_LONG).setListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationEnd(Animator animation) {
				if (onAnimationEndListener != null) {
					onAnimationEndListener.onAnimationEnd();
				}
				// The listener is cleared on end and on cancel because a view's animator keeps its
				// listener for animations started later.
				animator.setListener(null);
			}

			@Override
			public void onAnimationStart(Animator animation) {

			}

			@Override
			public void onAnimationCancel(Animator animation) {
				animator.setListener(null);
			}

			@Override
			public void onAnimationRepeat(Animator animation) {

			}
		});
	}

	protected void endLoading() {
		mLoadingView.animate().cancel();
		final ViewPropertyAnimator animator = mLoadingView.animate();
		animator.alpha(0f).setDuration(LOADING_ANIMATION_SHORT).setListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animation) {

			}

			@Override
			public void onAnimationEnd(Animator animation) {
				mLoadingView.setVisibility(View.GONE);
				animator.setListener(null);
			}

			@Override
			public void onAnimationCancel(Animator animation) {
				// Hiding on cancel as well means a fade-out cut short, as by startLoading, still
				// leaves the overlay GONE until startLoading shows it again.
				mLoadingView.setVisibility(View.GONE);
				animator.setListener(null);
			}

			@Override
			public void onAnimationRepeat(Animator animation) {

			}
		});

		mProgressBar.animate().cancel();
		mProgressBar.animate().scaleX(0f).scaleY(0f).setDuration(LOADING_ANIMATION_SHORT).setListener(null);
	}

	/**
	 * Also true before initLoadingIndicator has run.
	 */
	protected boolean isNotLoading() {
		return mLoadingView == null || mLoadingView.getVisibility() == View.GONE;
	}

	@Override
	public void onServerError(RequestCallback callback, ServerErrorException ex, boolean isCancellable) {
		// The overlay is faded out before the base class shows any snackbar or dialog.
		endLoading();
		super.onServerError(callback, ex, isCancellable);
	}

	public interface OnAnimationEndListener {
		void onAnimationEnd();
	}
}
