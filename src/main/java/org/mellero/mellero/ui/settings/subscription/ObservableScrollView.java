/*
 * A ScrollView that reports each scroll change, with its direction, to a single
 * ObservableScrollViewCallbacks listener. When a drag would move the content above the top, it
 * asks the parent ViewGroup whether to intercept and, if so, hands the gesture over as a new down
 * event. Position tracking and the touch handoff both run only while a listener is set. mScrollY
 * and mPrevScrollY survive recreation through SavedState.
 */
package org.mellero.mellero.ui.settings.subscription;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

public class ObservableScrollView extends ScrollView {
    /**
     * While this is null, scroll tracking and touch handoff are both disabled.
     */
    private ObservableScrollViewCallbacks mCallbacks;
    /**
     * Always set to the same value as mScrollY, and only saved and restored.
     */
    private int mPrevScrollY;
    /**
     * A private copy of the last move event, used to measure vertical drag between moves.
     */
    private MotionEvent mPrevMoveEvent;
    /**
     * True once a gesture has been handed to the parent. It stops further handoffs until up or
     * cancel.
     */
    private boolean mIntercepted;

    /**
     * Updated only from onScrollChanged while a listener is set.
     */
    private int mScrollY;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The cast assumes the state came from this class's onSaveInstanceState.
        ObservableScrollView.SavedState ss = (ObservableScrollView.SavedState) state;
        mPrevScrollY = ss.prevScrollY;
        mScrollY = ss.scrollY;
        super.onRestoreInstanceState(ss.getSuperState());
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        ObservableScrollView.SavedState ss = new ObservableScrollView.SavedState(superState);
        ss.prevScrollY = mPrevScrollY;
        ss.scrollY = mScrollY;
        return ss;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        if (mCallbacks != null) {
            final int scrollY = y;
            mScrollY = scrollY;
            mPrevScrollY = scrollY;

            // scrolledDown compares against the old position: oldY 100 and y 140 report true.
            mCallbacks.onScrollChanged(scrollY, (scrollY > oldY));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mCallbacks != null) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    break;

                case MotionEvent.ACTION_MOVE:
                    // On the first move there is no earlier event, so the event is compared with
                    // itself and diffY is 0.
                    if (mPrevMoveEvent == null) {
                        mPrevMoveEvent = ev;
                    }
                    // Previous y 200 and current y 260 give diffY 60. With scroll 40, 40 - 60 =
                    // -20 triggers the handoff.
                    final float diffY = ev.getY() - mPrevMoveEvent.getY();
                    // A copy is kept because the framework may recycle ev after dispatch.
                    mPrevMoveEvent = MotionEvent.obtainNoHistory(ev);
                    if (getCurrentScrollY() - diffY <= 0) {
                        // Can't scroll anymore.

                        if (mIntercepted) {
                            // Already dispatched ACTION_DOWN event to parents, so stop here.
                            return false;
                        }

                        // Get offset to parent.
                        final ViewGroup parent = (ViewGroup) getParent();
                        View view = this;
                        float offsetX = 0;
                        float offsetY = 0;
                        // This view's parent is the loop's stop point, so only its own left and
                        // top minus its own scroll are added. For example, top 50 and scrollY 0
                        // turn y 100 into 150.
                        while (view != null && view != parent) {
                            offsetX += view.getLeft() - view.getScrollX();
                            offsetY += view.getTop() - view.getScrollY();
                            view = (View) view.getParent();
                        }

                        // Ask the parent, with offset coordinates, whether it wants to intercept.
                        final MotionEvent event = MotionEvent.obtainNoHistory(ev);
                        event.offsetLocation(offsetX, offsetY);
                        // The parent decides from the moved event alone, with the offset
                        // coordinates.
                        if (parent.onInterceptTouchEvent(event)) {
                            mIntercepted = true;

                            // Hand the gesture over to the parent as a new ACTION_DOWN.
                            event.setAction(MotionEvent.ACTION_DOWN);
                            // Posted so that the parent receives the down event after this
                            // dispatch returns, not from inside it.
                            post(new Runnable() {
                                @Override
                                public void run() {
                                    parent.dispatchTouchEvent(event);
                                }
                            });
                            // Returning false stops this view from consuming the rest of the
                            // gesture.
                            return false;
                        }
                    }
                    break;

                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    // A finished or cancelled gesture allows a new handoff. Control falls through
                    // to default.
                    mIntercepted = false;
                default:
                    break;
            }
        }
        return super.onTouchEvent(ev);
    }

    public void setScrollViewCallbacks(ObservableScrollViewCallbacks callbacks) {
        mCallbacks = callbacks;
    }

    /**
     * Returns the position cached by onScrollChanged, not getScrollY().
     */
    private int getCurrentScrollY() {
        return mScrollY;
    }

    static class SavedState extends BaseSavedState {
        int prevScrollY;
        int scrollY;

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            // The read order must match the write order in writeToParcel.
            prevScrollY = in.readInt();
            scrollY = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(prevScrollY);
            out.writeInt(scrollY);
        }

        /**
         * Required by Parcelable to rebuild the state from a parcel.
         */
        public static final Parcelable.Creator<ObservableScrollView.SavedState> CREATOR
                = new Parcelable.Creator<ObservableScrollView.SavedState>() {
            @Override
            public ObservableScrollView.SavedState createFromParcel(Parcel in) {
                return new ObservableScrollView.SavedState(in);
            }

            @Override
            public ObservableScrollView.SavedState[] newArray(int size) {
                return new ObservableScrollView.SavedState[size];
            }
        };
    }
}
