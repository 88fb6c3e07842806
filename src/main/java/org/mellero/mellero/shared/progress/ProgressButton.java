/*
 * Combines a themed button and a circular progress indicator in a view switcher that shows one of
 * them at a time. The constructor reads the ProgressButton styled attributes by index to build
 * both children. It adds the button first and the indicator second, so their child indices match
 * State. Every switch passes through setDisplayedChild, which keeps the isLoading flag in step.
 * Enabling, listeners and clicks are forwarded to the inner button, and clicks are refused while
 * loading.
 */
package org.mellero.mellero.shared.progress;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.mellero.mellero.R;

/**
 * This view has 2 children: Button and ProgressIndicator.
 * Switch between them using {@link #showNext()}, {@link #showPrevious()}, {@link #setLoading(boolean)} or {@link #setDisplayedChild(int)}.
 * Or just use {@link #isLoading()} method to check which one is displayed.
 */
public class ProgressButton extends ViewSwitcher {

    /**
     * Child indices in add order; these must match the addView order in the constructor.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface State {
        int BUTTON = 0;
        int PROGRESS = 1;
    }

    private CircularProgressBar progressIndicator;
    private Button button;

    /**
     * Assigned only in setDisplayedChild, which every switching method here calls.
     */
    private boolean isLoading;

    /**
     * Horizontal gravity for the indicator; CENTER_VERTICAL is OR-ed in each time it is applied.
     */
    private int progressGravity;

    public ProgressButton(Context context) {
        // Delegates with no XML attribute set.
        this(context, null);
    }

    public ProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ProgressButton);
        // The resource id at index 6 themes only the button's context, leaving the switcher's own
        // context unchanged.
        ContextThemeWrapper wrapper = new ContextThemeWrapper(context, a.getResourceId(6, 0));
        // Passing 0 as the default style attribute skips the theme's button style lookup.
        button = new AppCompatButton(wrapper, null, 0);
        button.setText(a.getText(4));

        // For appearance, color and size, 0 means unset and leaves the button's own value; a fully
        // transparent color is therefore ignored too.
        int buttonTextAppearance = a.getResourceId(0, 0);
        if (buttonTextAppearance != 0) {
            // setTextAppearance(int) exists from API 23; older versions need the overload that
            // takes a context.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                button.setTextAppearance(buttonTextAppearance);
            } else {
                button.setTextAppearance(context, buttonTextAppearance);
            }
        }

        int buttonTextColor = a.getColor(2, 0);
        if (buttonTextColor != 0) {
            button.setTextColor(buttonTextColor);
        }

        // Read in pixels and applied with COMPLEX_UNIT_PX, so the size is not scaled a second
        // time.
        int buttonTextSize = a.getDimensionPixelSize(1, 0);
        if (buttonTextSize != 0) {
            button.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
        }

        // One dimension serves the bottom, left and right margins; the top margin stays 0.
        int margin = getResources().getDimensionPixelSize(R.dimen.margin_fix);
        LayoutParams layoutParams = new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        layoutParams.bottomMargin = margin;
        layoutParams.leftMargin = margin;
        layoutParams.rightMargin = margin;
        button.setLayoutParams(layoutParams);
        addView(button);

        // Defaults to START; applied to the indicator in onAttachedToWindow.
        progressGravity = a.getInt(3, Gravity.START);
        progressIndicator = new CircularProgressBar(context);
        int progressIndicatorSize = a.getDimensionPixelSize(7, getResources().getDimensionPixelSize(R.dimen.progress_default_size));
        // Square: the size from index 7, or the default dimension, is used for both width and
        // height.
        progressIndicator.setLayoutParams(new FrameLayout.LayoutParams(progressIndicatorSize, progressIndicatorSize));
        if (a.hasValue(8)) {
            ColorStateList colorStateList = a.getColorStateList(8);
            progressIndicator.setProgressTintList(colorStateList);
        } else {
            // Fall back to the theme's accent color
            TypedValue typedValue = new TypedValue();
            Resources.Theme theme = context.getTheme();
            theme.resolveAttribute(R.attr.colorAccent, typedValue, true);
            // A single empty state set matches every state, so this list is one flat color.
            int[][] states = new int[][]{new int[]{}};
            int[] colors = new int[]{typedValue.data};
            ColorStateList colorStateList = new ColorStateList(states, colors);
            progressIndicator.setProgressTintList(colorStateList);
        }
        // Added second, so it is child 1, State.PROGRESS.
        addView(progressIndicator);

        // Must come after the last attribute read.
        a.recycle();

        // The first child, the button, appears at once instead of running the in-animation.
        setAnimateFirstView(false);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The unqualified LayoutParams is FrameLayout.LayoutParams, which the constructor set, so
        // the cast holds; progressGravity is reapplied here, including any value set by setGravity
        // before attach.
        FrameLayout.LayoutParams layoutParams = (LayoutParams) progressIndicator.getLayoutParams();
        layoutParams.gravity = progressGravity | Gravity.CENTER_VERTICAL;
        int margin = getResources().getDimensionPixelSize(R.dimen.progress_margin_fix);
        layoutParams.setMargins(margin, 0, margin, 0);
        progressIndicator.setLayoutParams(layoutParams);
    }

    @Override
    public final void setDisplayedChild(int whichChild) {
        super.setDisplayedChild(whichChild);
        // Set after super; any index other than 1 counts as not loading.
        isLoading = whichChild == State.PROGRESS;
    }

    @Override
    public final void showPrevious() {
        // With only two children, both directions just toggle; from the button, showPrevious shows
        // the indicator.
        setLoading(!isLoading);
    }

    @Override
    public final void showNext() {
        setLoading(!isLoading);
    }

    @Override
    public boolean performClick() {
        // While loading, the button's click never runs and false is returned.
        return !isLoading && button.performClick();
    }

    @Override
    public boolean callOnClick() {
        return !isLoading && button.callOnClick();
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean enable) {
        // For example, setLoading(true) displays child 1 and sets isLoading to true.
        setDisplayedChild(enable ? State.PROGRESS : State.BUTTON);
    }

    public void setText(int resId) {
        button.setText(resId);
    }

    public void setText(String text) {
        button.setText(text);
    }

    public void setTextColor(int color) {
        button.setTextColor(color);
    }

    public void setTextColor(ColorStateList colorStateList) {
        button.setTextColor(colorStateList);
    }

    public void setTextSize(float size) {
        // Unlike TextView.setTextSize(float), which takes sp, this size is in pixels.
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    public void setTextAppearance(int resId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            button.setTextAppearance(resId);
        } else {
            button.setTextAppearance(getContext(), resId);
        }
    }

    public void setGravity(int gravity) {
        // Applies the gravity now and stores it so that onAttachedToWindow applies it again with
        // the same vertical centering.
        FrameLayout.LayoutParams layoutParams = (LayoutParams) progressIndicator.getLayoutParams();
        layoutParams.gravity = gravity | Gravity.CENTER_VERTICAL;
        progressIndicator.setLayoutParams(layoutParams);
        progressGravity = gravity;
    }

    public void setProgressTint(int resId) {
        // resId names a color state list resource, not a color value.
        progressIndicator.setProgressTintList(ContextCompat.getColorStateList(getContext(), resId));
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Only the inner button changes; super is not called, so the switcher keeps its own
        // enabled state.
        button.setEnabled(enabled);
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // The listener goes on the inner button, which performClick and callOnClick above reach
        // only when not loading.
        button.setOnClickListener(l);
    }
}
