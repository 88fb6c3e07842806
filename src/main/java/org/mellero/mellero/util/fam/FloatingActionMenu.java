/*
 * Builds a vertical floating action menu. The items declared in XML start hidden, and a menu
 * button created in code is added below them. A tap on that button toggles the items through open
 * and close, which keep the opened flag in step, unless a listener set with
 * setOnMenuButtonClickListener takes the tap instead. Hiding the whole menu, or only the menu
 * button, closes the items first without animation. Every visibility change goes through setShown,
 * which either fades the view through WidgetHelper or switches it at once.
 */
package org.mellero.mellero.util.fam;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import org.mellero.mellero.util.WidgetHelper;

/**
 * A floating menu button with the buttons declared inside it stacked above it. A tap on the menu
 * button opens or closes the menu, unless a menu button click listener is set, which then gets
 * the tap instead.
 */
public class FloatingActionMenu extends LinearLayout {

    private FloatingActionButton menuButton;
    private View.OnClickListener menuButtonClickListener;
    private boolean opened;

    public FloatingActionMenu(Context context) {
        this(context, null);
    }

    public FloatingActionMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingActionMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // End and bottom gravity align the items and the menu button to the lower corner, and
        // turning clipping off lets children draw beyond their bounds.
        setOrientation(VERTICAL);
        setGravity(Gravity.END | Gravity.BOTTOM);
        setClipChildren(false);
        setClipToPadding(false);
        menuButton = new FloatingActionButton(context);
        menuButton.setImageResource(android.R.drawable.ic_input_add);
        menuButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A set listener replaces the toggle, so opened does not change on such taps.
                if (menuButtonClickListener != null) {
                    menuButtonClickListener.onClick(v);
                } else {
                    toggle(true);
                }
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Hides only the inflated items. The menu button is added after this loop, so it stays
        // visible and, being the last child, sits at the bottom.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(GONE);
        }
        addView(menuButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnMenuButtonClickListener(View.OnClickListener listener) {
        menuButtonClickListener = listener;
    }

    public boolean isOpened() {
        return opened;
    }

    private void toggle(boolean animate) {
        if (opened) {
            close(animate);
        } else {
            open(animate);
        }
    }

    private void open(boolean animate) {
        setItemsVisible(true, animate);
        opened = true;
    }

    public void close(boolean animate) {
        setItemsVisible(false, animate);
        opened = false;
    }

    /**
     * Shows the whole menu.
     */
    public void showMenu(boolean animate) {
        setShown(this, true, animate);
    }

    /**
     * Hides the whole menu, closing it first.
     */
    public void hideMenu(boolean animate) {
        // Items are closed at once before the whole menu is hidden.
        close(false);
        setShown(this, false, animate);
    }

    public void showMenuButton(boolean animate) {
        setShown(menuButton, true, animate);
    }

    public void hideMenuButton(boolean animate) {
        // Items are closed at once so none stay shown while the menu button goes away.
        close(false);
        setShown(menuButton, false, animate);
    }

    private void setItemsVisible(boolean visible, boolean animate) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Opening or closing the items leaves the menu button as it is.
            if (child != menuButton) {
                setShown(child, visible, animate);
            }
        }
    }

    private static void setShown(View view, boolean shown, boolean animate) {
        if (animate) {
            WidgetHelper.animateViewVisibility(view, shown);
        } else {
            // Without animation, a running fade is cancelled and alpha is reset to 1, so a
            // half-finished fade cannot leave the view see-through.
            view.animate().cancel();
            view.setAlpha(1f);
            view.setVisibility(shown ? VISIBLE : GONE);
        }
    }
}
