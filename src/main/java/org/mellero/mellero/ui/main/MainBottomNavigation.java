/*
 * Builds the bottom bar in code: a horizontal row of five equal-width items, each a frame holding
 * a centred title and a hidden round badge in its top corner. The title and badge views are kept
 * in two arrays indexed by tab position, and setSelectedTab, addBadge and removeBadge use these
 * arrays to reach a single item. A tap goes through setSelectedTab first and only then to the
 * listener.
 */
package org.mellero.mellero.ui.main;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The main screen's bottom bar: one item per tab (home, messages, courses, to-dos, news), each
 * with an optional badge. A tap selects the item and tells the listener its position.
 */
public class MainBottomNavigation extends LinearLayout {

    /**
     * Its length fixes the number of items and the size of both view arrays, so valid positions
     * run from 0 to 4.
     */
    private static final String[] TAB_TITLES = {"Home", "Messages", "Courses", "To-dos", "News"};

    public interface OnTabSelectedListener {
        void onTabSelected(int position);
    }

    private final TextView[] titles = new TextView[TAB_TITLES.length];
    private final TextView[] badges = new TextView[TAB_TITLES.length];
    private OnTabSelectedListener listener;

    public MainBottomNavigation(Context context) {
        this(context, null);
    }

    public MainBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.WHITE);
        // A ColorStateList uses the first state set that matches, so the selected state comes
        // first. The empty set matches anything, so it must stay last as the grey default.
        ColorStateList textColors = new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_selected}, new int[]{}},
                new int[]{Color.rgb(0x1A, 0x5F, 0xB4), Color.rgb(0x75, 0x75, 0x75)});
        int padding = dp(12);
        for (int i = 0; i < TAB_TITLES.length; i++) {
            // Copied into a final local so that each click listener keeps its own item's index
            // rather than the changing loop counter.
            final int position = i;
            FrameLayout item = new FrameLayout(context);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selection is updated before the listener runs, so the listener already sees
                    // the tapped item as selected. With no listener set, a tap only changes the
                    // look.
                    setSelectedTab(position);
                    if (listener != null) {
                        listener.onTabSelected(position);
                    }
                }
            });

            TextView title = new TextView(context);
            title.setText(TAB_TITLES[i]);
            title.setTextColor(textColors);
            title.setGravity(Gravity.CENTER);
            title.setPadding(0, padding, 0, padding);
            item.addView(title, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

            TextView badge = new TextView(context);
            GradientDrawable badgeBackground = new GradientDrawable();
            badgeBackground.setShape(GradientDrawable.OVAL);
            badgeBackground.setColor(Color.rgb(0xD3, 0x2F, 0x2F));
            badge.setBackground(badgeBackground);
            badge.setTextColor(Color.WHITE);
            badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            badge.setGravity(Gravity.CENTER);
            badge.setMinWidth(dp(16));
            badge.setMinHeight(dp(16));
            badge.setVisibility(GONE);
            FrameLayout.LayoutParams badgeParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
            badgeParams.setMargins(0, dp(2), dp(8), 0);
            item.addView(badge, badgeParams);

            // Zero width with weight 1 splits the bar's width evenly among the five items.
            addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            titles[i] = title;
            badges[i] = badge;
        }
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Marks the item at position as selected without telling the listener.
     */
    public void setSelectedTab(int position) {
        // A position outside 0 to 4 throws nothing here; it just leaves every title unselected.
        for (int i = 0; i < titles.length; i++) {
            titles[i].setSelected(i == position);
        }
    }

    /**
     * Shows text on the item's badge; an empty text shows a plain dot.
     */
    public void addBadge(String text, int position) {
        // An out-of-range position throws ArrayIndexOutOfBoundsException, and so does the same
        // position in removeBadge.
        badges[position].setText(text);
        badges[position].setVisibility(VISIBLE);
    }

    public void removeBadge(int position) {
        badges[position].setVisibility(GONE);
    }

    /**
     * Converts density-independent pixels to pixels, rounded to the nearest pixel. At density 2.0,
     * dp(12) gives 24; at 1.5, dp(16) gives 24.
     */
    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
