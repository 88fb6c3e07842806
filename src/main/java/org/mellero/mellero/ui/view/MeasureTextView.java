/*
 * A TypefaceTextView that reports, through EllipsisCallback, when the last line of its laid-out
 * text is cut short by an ellipsis. setEllipsisCallback keeps registering layout listeners until
 * one of them has reported. The first call after that unregisters all of them.
 */
package org.mellero.mellero.ui.view;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

import org.mellero.mellero.ui.view.typeface.TypefaceTextView;

public class MeasureTextView extends TypefaceTextView {

    public MeasureTextView(Context context) {
        super(context);
    }

    private boolean ellipsisCalled;
    private boolean listenerRemoved;
    private final List<ViewTreeObserver.OnGlobalLayoutListener> globalLayoutListeners = new ArrayList<>();

    public MeasureTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MeasureTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public interface EllipsisCallback {
        void onTooLarge();
    }

    /**
     * Each call made before an ellipsis is found adds one more listener, and each listener may
     * call its callback on every layout pass. The removal branch runs only on a call made after
     * ellipsisCalled is set, and only once; later calls do nothing.
     */
    public void setEllipsisCallback(final EllipsisCallback callback) {
        ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Layout layout = getLayout();
                if (layout != null) {
                    int lines = layout.getLineCount();
                    if (lines > 0) {
                        // Counts the characters hidden by an ellipsis on the last line; zero means
                        // the text fit.
                        int ellipsisCount = layout.getEllipsisCount(lines - 1);
                        if (ellipsisCount > 0) {
                            callback.onTooLarge();
                            ellipsisCalled = true;
                        }
                    }
                }
            }
        };

        if (!ellipsisCalled) {
            getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
            globalLayoutListeners.add(globalLayoutListener);
        } else if (!listenerRemoved) {
            for (ViewTreeObserver.OnGlobalLayoutListener added : globalLayoutListeners) {
                getViewTreeObserver().removeOnGlobalLayoutListener(added);
            }
            globalLayoutListeners.clear();
            listenerRemoved = true;
        }
    }

}
