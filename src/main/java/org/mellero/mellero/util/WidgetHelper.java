package org.mellero.mellero.util;

import android.app.NotificationManager;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

import org.mellero.mellero.R;
import org.mellero.mellero.ui.view.typeface.TypefaceSpan;

public final class WidgetHelper {

    private static final int ANIMATION_DURATION = 300;

    /**
     * A long snackbar on the given view (or the nearest CoordinatorLayout or content view above it).
     */
    public static Snackbar setupSnackbar(View view, String message) {
        return setupSnackbar(view, message, false);
    }

    /**
     * A cancellable snackbar stays until the user taps it away; otherwise it is a long snackbar
     * that goes by itself. It is shown at once (several callers drop the result); showing it again
     * is harmless.
     */
    public static Snackbar setupSnackbar(View view, String message, boolean isCancellable) {
        final Snackbar snackbar = Snackbar.make(view, message,
                isCancellable ? Snackbar.LENGTH_INDEFINITE : Snackbar.LENGTH_LONG);
        if (isCancellable) {
            snackbar.getView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    snackbar.dismiss();
                }
            });
        }
        snackbar.show();
        return snackbar;
    }

    /**
     * Fades the view in (VISIBLE) or out (GONE). A view already in the wanted state is left alone.
     */
    public static void animateViewVisibility(final View view, final boolean visible) {
        if (view == null) return;
        view.animate().cancel();
        if (visible) {
            if (view.getVisibility() == View.VISIBLE && view.getAlpha() == 1f) return;
            view.setAlpha(0f);
            view.setVisibility(View.VISIBLE);
            view.animate().alpha(1f).setDuration(ANIMATION_DURATION).setListener(null);
        } else {
            if (view.getVisibility() != View.VISIBLE) return;
            view.animate().alpha(0f).setDuration(ANIMATION_DURATION).withEndAction(new Runnable() {
                @Override
                public void run() {
                    view.setVisibility(View.GONE);
                    view.setAlpha(1f);
                }
            });
        }
    }

    /**
     * Fades the view's alpha to 1 (shown) or 0 (transparent) without changing its visibility.
     */
    public static void animateViewAlpha(View view, boolean show) {
        if (view == null) return;
        view.animate().cancel();
        view.animate().alpha(show ? 1f : 0f).setDuration(ANIMATION_DURATION);
    }

    /**
     * Removes the shown notification with that id (to-dos post theirs under the to-do id).
     */
    public static void dismissNotification(Context context, int notificationId) {
        if (context == null) return;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancel(notificationId);
        }
    }

    /**
     * Sets the circle drawable, tinted with the color, as the view's background: the ring around
     * an avatar or the state badge beside it. With animate the view fades in.
     */
    public static void setCircle(ImageView view, int circleDrawable, int color, boolean animate) {
        Drawable drawable = ContextCompat.getDrawable(view.getContext(), circleDrawable);
        if (drawable != null) {
            drawable = drawable.mutate();
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
        view.setBackground(drawable);
        if (animate) {
            animateViewVisibility(view, true);
        }
    }

    /**
     * The text of an empty list: the primary line as a title, the secondary line below it as body
     * text.
     */
    public static Spannable getPlaceholderSpannable(Context context, String primary, String secondary) {
        return placeholder(context, primary, secondary, R.string.roboto_medium);
    }

    /**
     * The same two lines with a bold title, as the newer placeholders show it.
     */
    public static Spannable getNewPlaceholderSpannable(Context context, String primary, String secondary) {
        return placeholder(context, primary, secondary, R.string.roboto_bold);
    }

    private static Spannable placeholder(Context context, String primary, String secondary, int titleTypeface) {
        String first = primary == null ? "" : primary;
        String second = secondary == null ? "" : secondary;
        String text = second.isEmpty() ? first : first + "\n" + second;
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new TypefaceSpan(context, titleTypeface, R.dimen.text_title), 0, first.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.placeholder_title)),
                0, first.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (!second.isEmpty()) {
            int start = text.length() - second.length();
            spannable.setSpan(new TypefaceSpan(context, R.string.roboto_regular, R.dimen.text_body), start,
                    text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.light_text)),
                    start, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}
