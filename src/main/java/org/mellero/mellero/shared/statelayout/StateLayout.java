package org.mellero.mellero.shared.statelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.util.HashMap;
import java.util.Map;

import org.mellero.mellero.R;

/**
 * Shows either its own content (the views declared inside it) or one state view in their place:
 * an empty view, a loading indicator or an error view. The state views come from layouts given
 * in code (setEmptyLayoutId, setErrorLayoutId) or by the emptyLayout, errorLayout and
 * loadingLayout attributes; without one, loading shows a spinner and empty a blank view.
 */
public class StateLayout extends FrameLayout {

    private static final int NORMAL = 0;
    private static final int EMPTY = 1;
    private static final int LOADING = 2;
    private static final int ERROR = 3;

    /**
     * Told every time a state is set, after its view is shown.
     */
    public interface OnStateChangeListener {
        void onStateChanged(int state);
    }

    private int state = NORMAL;
    private int emptyLayoutId;
    private int errorLayoutId = R.layout.layout_state_server_error;
    private int loadingLayoutId;
    private View stateView;
    private int stateViewLayoutId = -1;
    private int stateViewState = -1;
    private OnStateChangeListener onStateChangeListener;
    private final Map<View, Integer> contentVisibility = new HashMap<>();

    public StateLayout(Context context) {
        this(context, null);
    }

    public StateLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("emptyLayout".equals(name)) {
                    emptyLayoutId = attrs.getAttributeResourceValue(i, 0);
                } else if ("errorLayout".equals(name)) {
                    errorLayoutId = attrs.getAttributeResourceValue(i, errorLayoutId);
                } else if ("loadingLayout".equals(name)) {
                    loadingLayoutId = attrs.getAttributeResourceValue(i, 0);
                }
            }
        }
    }

    public void setEmptyLayoutId(int layoutId) {
        emptyLayoutId = layoutId;
    }

    public void setErrorLayoutId(int layoutId) {
        errorLayoutId = layoutId;
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        onStateChangeListener = listener;
    }

    public int getState() {
        return state;
    }

    /**
     * The view shown for the current state; null in the NORMAL state.
     */
    public View getStateView() {
        return state == NORMAL ? null : stateView;
    }

    /**
     * @param state NORMAL (0), EMPTY (1), LOADING (2) or ERROR (3)
     */
    public void setState(int state) {
        if (state < NORMAL || state > ERROR) {
            throw new InvalidViewStateException();
        }
        if (this.state == NORMAL && state != NORMAL) {
            // The content is hidden; each view gets back the visibility it had.
            contentVisibility.clear();
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                contentVisibility.put(child, child.getVisibility());
                child.setVisibility(GONE);
            }
        }
        this.state = state;
        if (state == NORMAL) {
            removeStateView();
            for (Map.Entry<View, Integer> entry : contentVisibility.entrySet()) {
                entry.getKey().setVisibility(entry.getValue());
            }
            contentVisibility.clear();
        } else {
            showStateView(state);
        }
        if (onStateChangeListener != null) {
            onStateChangeListener.onStateChanged(state);
        }
    }

    private void showStateView(int state) {
        int layoutId = state == EMPTY ? emptyLayoutId : state == ERROR ? errorLayoutId : loadingLayoutId;
        if (stateView != null && stateViewState == state && stateViewLayoutId == layoutId) {
            return;
        }
        removeStateView();
        View view;
        if (layoutId != 0) {
            view = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        } else if (state == LOADING) {
            ProgressBar progressBar = new ProgressBar(getContext());
            progressBar.setIndeterminate(true);
            progressBar.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER));
            view = progressBar;
        } else {
            view = new View(getContext());
            view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        addView(view);
        stateView = view;
        stateViewState = state;
        stateViewLayoutId = layoutId;
    }

    private void removeStateView() {
        if (stateView != null) {
            removeView(stateView);
            stateView = null;
            stateViewState = -1;
            stateViewLayoutId = -1;
        }
    }
}
