/*
 * Makes a RecyclerView's rows draggable and, when swiping is enabled, lets a row slide left by at
 * most the width of its buttons to uncover buttons drawn under it. The subclass supplies each
 * row's buttons through instantiateUnderlayButton. onChildDraw paints those buttons into the gap
 * as the row moves, and each drawn button records where it was painted. The list's own touch
 * listener then checks the next tap against those spots, calls the hit button's listener with the
 * swiped row's position, and redraws the row in place. swipedPosition and buttons are the state
 * that links a swipe to the tap that follows it.
 */
package org.mellero.mellero.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the rows of a RecyclerView be dragged up and down and, when swiping is enabled, swiped
 * left to uncover buttons drawn under the row (see {@link #instantiateUnderlayButton}). A tap on
 * an uncovered button calls its listener with the row's position. Attaches itself to the list.
 */
public abstract class SwipeHelper extends ItemTouchHelper.SimpleCallback {

    /**
     * Width in pixels of each button, set from 72dp; for example, 144 at density 2.0.
     */
    private final int buttonWidth;
    private final boolean swipeEnabled;
    private final RecyclerView recyclerView;
    /**
     * Buttons of the row that is swiped open, built once in onSwiped. The same objects are drawn
     * for that row, so their click regions stay current for onListTouch.
     */
    private final List<UnderlayButton> buttons = new ArrayList<>();
    /**
     * Adapter position of the row left swiped open, or -1 when no row is open.
     */
    private int swipedPosition = -1;

    @SuppressLint("ClickableViewAccessibility")
    public SwipeHelper(Context context, RecyclerView recyclerView, Boolean isSwipeEnabled) {
        // Dragging is always up and down. Swiping is only to the left, and only when the flag is
        // exactly TRUE, so null turns it off.
        super(ItemTouchHelper.UP | ItemTouchHelper.DOWN,
                Boolean.TRUE.equals(isSwipeEnabled) ? ItemTouchHelper.LEFT : 0);
        this.recyclerView = recyclerView;
        this.swipeEnabled = Boolean.TRUE.equals(isSwipeEnabled);
        this.buttonWidth = Math.round(72 * context.getResources().getDisplayMetrics().density);
        // A tap on an uncovered button lands on the list rather than on the row, so it is caught
        // here.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                return onListTouch(event);
            }
        });
        new ItemTouchHelper(this).attachToRecyclerView(recyclerView);
    }

    /**
     * Adds the buttons to show under the given row.
     */
    public abstract void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons);

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getAdapterPosition();
        // Swiping a different row closes the one opened before, so at most one row shows buttons.
        if (swipedPosition != position && swipedPosition != -1) {
            restore(swipedPosition);
        }
        swipedPosition = position;
        buttons.clear();
        instantiateUnderlayButton(viewHolder, buttons);
    }

    @Override
    public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
        // For example, 2 buttons of 144 px on a 1080 px row give 0.5*2*144/1080, about 0.13 of the
        // width. Math.max keeps a row with no width yet from dividing by zero.
        List<UnderlayButton> rowButtons = new ArrayList<>();
        instantiateUnderlayButton(viewHolder, rowButtons);
        // A row with no buttons uses ItemTouchHelper's default threshold.
        if (rowButtons.isEmpty()) {
            return super.getSwipeThreshold(viewHolder);
        }
        // Half the width of the buttons uncovers them.
        return 0.5f * rowButtons.size() * buttonWidth / Math.max(1, viewHolder.itemView.getWidth());
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY,
                            int actionState, boolean isCurrentlyActive) {
        float translationX = dX;
        // Only a leftward swipe is clamped and gets buttons; drags and rightward moves pass
        // through unchanged.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && dX < 0) {
            List<UnderlayButton> rowButtons = new ArrayList<>();
            // The open row reuses its stored buttons, so the regions they record are the ones
            // onListTouch tests. Other rows get a fresh list on every frame.
            if (viewHolder.getAdapterPosition() == swipedPosition) {
                rowButtons.addAll(buttons);
            } else {
                instantiateUnderlayButton(viewHolder, rowButtons);
            }
            // Clamps the slide to the buttons' total width: with 2 buttons of 144 px, a dX of -400
            // becomes -288.
            translationX = Math.max(dX, -rowButtons.size() * buttonWidth);
            drawButtons(c, viewHolder.itemView, rowButtons, translationX);
        }
        super.onChildDraw(c, recyclerView, viewHolder, translationX, dY, actionState, isCurrentlyActive);
    }

    private void drawButtons(Canvas c, View itemView, List<UnderlayButton> rowButtons, float dX) {
        if (rowButtons.isEmpty()) return;
        // Splits the uncovered gap evenly and places buttons from the right edge leftwards, so the
        // first button added sits at the right. A dX of -288 with 2 buttons gives 144 px each.
        float width = -dX / rowButtons.size();
        float right = itemView.getRight();
        for (UnderlayButton button : rowButtons) {
            float left = right - width;
            button.draw(c, new RectF(left, itemView.getTop(), right, itemView.getBottom()));
            right = left;
        }
    }

    private boolean onListTouch(MotionEvent event) {
        // With no open row there is nothing to do, and returning false lets the list handle the
        // event as usual.
        if (!swipeEnabled || swipedPosition < 0) return false;
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(swipedPosition);
        // The open row is no longer laid out, for example after it scrolled away, so its swipe
        // state is dropped.
        if (holder == null) {
            swipedPosition = -1;
            return false;
        }
        // Raw screen coordinates minus the list's position on screen give list coordinates, the
        // space in which the row's top, bottom and right edges, and so the click regions, were
        // drawn.
        int[] listOnScreen = new int[2];
        recyclerView.getLocationOnScreen(listOnScreen);
        float x = event.getRawX() - listOnScreen[0];
        float y = event.getRawY() - listOnScreen[1];
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Buttons are tested before swipedPosition is reset, because UnderlayButton.onClick
            // reads it as the row's position.
            for (UnderlayButton button : buttons) {
                if (button.onClick(x, y)) {
                    break;
                }
            }
            // Any lift of the finger, on a button or not, closes the open row and consumes the
            // event.
            restore(swipedPosition);
            swipedPosition = -1;
            return true;
        }
        // A press inside the open row's vertical span is consumed; all other events go to the
        // list.
        return event.getAction() == MotionEvent.ACTION_DOWN && y >= holder.itemView.getTop()
                && y <= holder.itemView.getBottom();
    }

    private void restore(int position) {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        // notifyItemChanged rebinds the row, which draws it back in place. Positions outside the
        // adapter's range are ignored.
        if (adapter != null && position >= 0 && position < adapter.getItemCount()) {
            adapter.notifyItemChanged(position);
        }
    }

    public interface UnderlayButtonClickListener {
        void onClick(int position);
    }

    /**
     * A button drawn under a swiped row: a colored box with an icon and/or text.
     */
    public class UnderlayButton {
        private final String text;
        private final Drawable image;
        private final int backgroundColor;
        private final int textColor;
        private final UnderlayButtonClickListener clickListener;
        private RectF clickRegion;

        public UnderlayButton(String text, Drawable image, int backgroundColor, int textColor,
                              UnderlayButtonClickListener clickListener) {
            this.text = text;
            this.image = image;
            this.backgroundColor = backgroundColor;
            this.textColor = textColor;
            this.clickListener = clickListener;
        }

        /**
         * Tests the point against where the button was last drawn, and returns false until the
         * button has been drawn once.
         */
        boolean onClick(float x, float y) {
            if (clickRegion != null && clickRegion.contains(x, y)) {
                clickListener.onClick(swipedPosition);
                return true;
            }
            return false;
        }

        void draw(Canvas c, RectF rect) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(backgroundColor);
            c.drawRect(rect, paint);
            if (image != null) {
                // The icon is a centered square half the size of the rectangle's smaller side, for
                // example 50 px in a 144x100 box. An icon is drawn instead of text when both are
                // set.
                int size = (int) Math.min(rect.width(), rect.height()) / 2;
                int left = (int) (rect.centerX() - size / 2f);
                int top = (int) (rect.centerY() - size / 2f);
                image.setBounds(left, top, left + size, top + size);
                image.draw(c);
            } else if (text != null && !text.isEmpty()) {
                paint.setColor(textColor);
                paint.setTextSize(rect.height() / 4);
                paint.setTextAlign(Paint.Align.CENTER);
                // Subtracting half of ascent plus descent centers the text vertically in the
                // rectangle.
                c.drawText(text, rect.centerX(), rect.centerY() - (paint.descent() + paint.ascent()) / 2, paint);
            }
            // Remembers the drawn area for onClick.
            clickRegion = rect;
        }
    }
}
