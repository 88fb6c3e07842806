/*
 * Draws the theme's list divider under RecyclerView rows and reserves space for it. getItemOffsets
 * adds the divider height below each qualifying row, and onDraw paints the drawable into that gap.
 * shouldDecorate decides which rows qualify: every row except the last, and also not the first
 * when the first row is a label.
 */
package org.mellero.mellero.ui.settings.affiliates;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.mellero.mellero.R;

/**
 * Simple RecyclerView item decorator
 */
public class SimpleItemDecorator extends RecyclerView.ItemDecoration {

    private Drawable mDivider;
    /**
     * Cached at construction; onDraw reads the intrinsic height again itself.
     */
    private int mDividerHeight;
    private boolean firstItemIsLabel;
    private int dividerLeftPadding;

    public SimpleItemDecorator(final Context context) {

        final TypedArray a = context.obtainStyledAttributes(new int[] { android.R.attr.listDivider });
        mDivider = a.getDrawable(0);
        a.recycle();

        mDividerHeight = mDivider.getIntrinsicHeight();
        // Default left inset; the other constructors replace it with their own dimension.
        dividerLeftPadding = context.getResources().getDimensionPixelOffset(R.dimen.size_normal);
    }

    public SimpleItemDecorator(final Context context, final int leftPaddingRes) {
        this(context);
        dividerLeftPadding = context.getResources().getDimensionPixelOffset(leftPaddingRes);
    }

    public SimpleItemDecorator(final Context context, final int leftPaddingRes, final boolean itemIsLabel) {
        this(context);
        dividerLeftPadding = context.getResources().getDimensionPixelOffset(leftPaddingRes);
        firstItemIsLabel = itemIsLabel;
    }

    @Override
    public void onDraw(final Canvas c, final RecyclerView parent, final RecyclerView.State state) {

        final int dividerLeft = parent.getWidth();
        final int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; ++i) {

            final View child = parent.getChildAt(i);
            if (shouldDecorate(child, parent)) {

                // Includes the child's bottom margin and translationY so the divider moves with
                // its row during item animations.
                final int dividerTop = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin + (int) child.getTranslationY();
                final int dividerBottom = dividerTop + mDivider.getIntrinsicHeight();

                // The divider spans from the left inset to the full width of the RecyclerView.
                mDivider.setBounds(dividerLeftPadding, dividerTop, dividerLeft, dividerBottom);
                mDivider.draw(c);
            }
        }
    }

    @Override
    public void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent, final RecyclerView.State state) {
        if (shouldDecorate(view, parent)) {
            outRect.bottom = mDividerHeight;
        }
    }

    private boolean shouldDecorate(final View view, final RecyclerView parent) {
        final int position = parent.getChildAdapterPosition(view);
        if (firstItemIsLabel) {
            // With a label, both position 0 and the last position are skipped. For example, five
            // items decorate positions 1, 2 and 3 here, versus positions 0 to 3 without a label.
            return position + 1 != parent.getAdapter().getItemCount() && position > 0;
        } else {
            return position + 1 != parent.getAdapter().getItemCount();
        }
    }
}
