/*
 * A MediaController that adds a full-screen toggle to its anchor layout and finishes the hosting
 * activity when Back is released. Tapping the toggle asks the OnFullScreenChange callback to
 * switch modes. The boolean it returns picks between the enter and exit icons.
 */
package org.mellero.mellero.ui.view;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.MediaController;

import org.mellero.mellero.R;

public class CustomMediaController extends MediaController{

    private View mFullScreenView;
    private OnFullScreenChange mFullScreenChange;


    public interface OnFullScreenChange {
        boolean onFullScreenButtonClick();
    }


    public CustomMediaController(Context context, OnFullScreenChange onFullScreenChange) {
        super(context);
        mFullScreenChange = onFullScreenChange;
    }





    /**
     * Each call creates and adds a new toggle view and points mFullScreenView at it. The toggle is
     * a square of button_height, pinned to the right with size_medium top and right margins.
     */
    @Override
    public void setAnchorView(View view) {
        super.setAnchorView(view);
        mFullScreenView = new View(getContext());
        mFullScreenView.setBackgroundResource(R.drawable.ic_fullscreen);
        FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.button_height), getResources().getDimensionPixelSize(R.dimen.button_height));
        frameParams.gravity = Gravity.RIGHT;
        frameParams.rightMargin = getResources().getDimensionPixelSize(R.dimen.size_medium);
        frameParams.topMargin = getResources().getDimensionPixelSize(R.dimen.size_medium);

        mFullScreenView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback's return value is taken as the new mode: true shows the exit icon,
                // false the enter icon.
                changeFullScreenDrawable(mFullScreenChange.onFullScreenButtonClick());
            }
        });

        addView(mFullScreenView, frameParams);
    }

    /**
     * Does nothing until setAnchorView has created the toggle.
     */
    public void changeFullScreenDrawable(boolean isFullScreen) {
        if (mFullScreenView != null) {
            if (isFullScreen) {
                mFullScreenView.setBackgroundResource(R.drawable.ic_fullscreen_exit);
            } else {
                mFullScreenView.setBackgroundResource(R.drawable.ic_fullscreen);
            }
        }
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The context must be an Activity for this cast to work. The event is still passed on to
        // super afterwards.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            ((Activity) getContext()).finish();
        }
        return super.dispatchKeyEvent(event);
    }
}
