/*
 * Static data-binding adapters that map layout attributes onto views: images, text and hints from
 * string ids, input errors, flipper pages, typefaces, a bottom margin, pager settings, progress
 * tint, a CoordinatorLayout behavior and a trial countdown. Several adapters treat 0 or null as no
 * value and leave the view as it was.
 */
package org.mellero.mellero.ui;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.StringRes;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.BindingAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Calendar;

import org.mellero.mellero.R;
import org.mellero.mellero.ui.counseling.BottomViewBehavior;
import org.mellero.mellero.util.DateUtils;
import org.mellero.mellero.util.TypefaceManager;

public class ViewBindingAdapters {

    @BindingAdapter("android:src")
    public static void setImageResource(ImageView imageView, int resource){
        imageView.setImageResource(resource);
    }

    /**
     * A null URL skips loading, so whatever image the view already shows stays.
     */
    @BindingAdapter("srcUrl")
    public static void setImageUrl(ImageView imageView, String url) {
        if (url != null) {
            Glide.with(imageView.getContext()).load(url).into(imageView);
        }
    }

    @BindingAdapter("text")
    public static void setTextByStringId(TextView textView, int text) {
        // Id 0 means no resource, and the current text is kept.
        if (text == 0) {
            return;
        }
        textView.setText(textView.getResources().getString(text));
    }

    @BindingAdapter("android:text")
    public static void setIntText(TextView textView, int text) {
        // The number is shown as its decimal text, so 42 becomes "42".
        textView.setText(String.valueOf(text));
    }

    @BindingAdapter("hint")
    public static void setHintByStringId(TextView textView, int hint) {
        if (hint == 0) {
            return;
        }
        textView.setHint(textView.getResources().getString(hint));
    }

    @BindingAdapter("leftDrawable")
    public static void setLeftDrawable(Button button, Drawable drawable) {
        if (drawable == null) {
            return;
        }
        button.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    @BindingAdapter("error")
    public static void setError(TextInputLayout textView, int error) {
        // Id 0 clears the error; any other id is resolved to its string.
        textView.setError(error == 0 ? null : textView.getContext().getString(error));
    }

    @BindingAdapter("error")
    public static void setError(TextInputLayout textView, String errorString) {
        // Null and empty strings both clear the error.
        textView.setError(TextUtils.isEmpty(errorString) ? null : errorString);
    }

    @BindingAdapter({"friendRequestDisplayedChild"})
    public static void setFriendRequestControl(ViewFlipper viewFlipper, int index) {
        viewFlipper.setDisplayedChild(index);
    }

    @BindingAdapter({"android:displayedChild"})
    public static void setDisplayedChild(ViewFlipper viewFlipper, int index) {
        viewFlipper.setDisplayedChild(index);
    }

    @BindingAdapter({"android:typeface"})
    public static void setTypeface(TextView textView, String typeface) {
        textView.setTypeface(TypefaceManager.get(textView.getContext(), typeface));
    }

    @BindingAdapter({"android:typeface"})
    public static void setTypeface(TextView textView, @StringRes int typeface) {
        Context context = textView.getContext();
        // The string resource is resolved first, and its text is the name passed to
        // TypefaceManager.
        textView.setTypeface(TypefaceManager.get(context, context.getString(typeface)));
    }

    @BindingAdapter("bottomFixedSpace")
    public static void setLayoutMarginBottom(View view, float space) {
        // The cast requires margin-capable layout params; only the bottom margin changes, and the
        // float is truncated, so 12.7 becomes 12 pixels.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, (int) space);
        view.setLayoutParams(params);
    }

    @BindingAdapter("adapter")
    public static void setAdapter(ViewPager viewPager, PagerAdapter adapter) {
        viewPager.setAdapter(adapter);
    }

    @BindingAdapter("currentPosition")
    public static void setCurrentPosition(ViewPager viewPager, int currentPosition) {
        viewPager.setCurrentItem(currentPosition);
    }

    @BindingAdapter("indeterminateColor")
    public static void setColorFilter(ContentLoadingProgressBar progressBar, int color) {
        // MULTIPLY tints the existing indeterminate drawable with the color rather than replacing
        // it.
        progressBar.getIndeterminateDrawable()
                .setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    @BindingAdapter("customBehavior")
    public static void setCustomBehavior(View view, BottomViewBehavior bottomViewBehavior) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Only CoordinatorLayout children have a behavior slot; any other parent raises an error.
        if (layoutParams instanceof CoordinatorLayout.LayoutParams) {
            CoordinatorLayout.LayoutParams coordinatorLayoutParams = (CoordinatorLayout.LayoutParams) layoutParams;
            coordinatorLayoutParams.setBehavior(bottomViewBehavior);
        } else {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
    }

    @BindingAdapter("trialLeft")
    public static void setTrialLeft(TextView textView, Long trialDate) {
        // trialDate is compared with the current time in seconds, so it must be epoch seconds.
        // Null or past dates leave the text unchanged.
        if (trialDate != null && trialDate > Calendar.getInstance().getTimeInMillis()/1000) {
            int daysLeft = DateUtils.getDayLeftUntil(trialDate);
            // Less than one day left falls back to hours, and less than one hour to a fixed
            // few-minutes message; for example, 2 days left shows the days plural with 2.
            if (daysLeft == 0) {
                int hoursLeft = DateUtils.getHoursLeftUntil(trialDate);
                if (hoursLeft == 0) {
                    textView.setText(R.string.chat_counselor_trial_few_more_minutes_left);
                } else {
                    textView.setText(textView.getResources()
                            .getQuantityString(R.plurals.chat_counselor_trial_hours_left_from_trial, hoursLeft, hoursLeft));
                }
            } else {
                textView.setText(textView.getResources()
                        .getQuantityString(R.plurals.chat_counselor_trial_days_left_from_trial, daysLeft, daysLeft));
            }
        }
    }
}
