/*
 * A RecyclerView that shows an animated placeholder, inflated from a ViewStub, whenever its
 * adapter holds no items. An observer on the current adapter re-checks emptiness after every
 * change, and setPlaceholder fills in the image, the text and optional buttons. Nothing about the
 * placeholder happens until setPlaceholder is first called, because updateEmptyView ignores
 * adapter updates while mFirstStart is set. The stub is inflated the first time the adapter is
 * found empty, and showing or hiding runs a 400 ms scale-and-fade animation.
 */
package org.mellero.mellero.ui.view;

import android.animation.Animator;
import android.content.Context;
import android.text.Spannable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.mellero.mellero.R;
import org.mellero.mellero.util.WidgetHelper;

public class RecyclerViewWithPlaceholder extends RecyclerView {

    private static final int ANIMATION_DURATION = 400;
    private View mEmptyView;
    private ImageView placeholderImage;
    private TextView placeholderText;

    private View.OnClickListener buttonOnClickListener;
    private View.OnClickListener flatButtonOnClickListener;


    public RecyclerViewWithPlaceholder(Context context) {
        super(context);
    }

    public RecyclerViewWithPlaceholder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewWithPlaceholder(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public Spannable getPlaceholderSpannable(String primary, String secondary) {
        return WidgetHelper.getPlaceholderSpannable(getContext(), primary, secondary);
    }

    private boolean showBottomText;
    private boolean showButton;

    /**
     * Hidden at once; it appears only when updateEmptyView finds the adapter empty.
     */
    public void setEmptyView(ViewStub view) {
        mEmptyView = view;
        if (mEmptyView != null) {
            mEmptyView.setVisibility(GONE);
        }
    }

    /**
     * Sets only the bottom-text flag; showButton keeps whatever an earlier call left. Both flags
     * are read only when the stub is inflated, so they must be set before the adapter is first
     * seen empty.
     */
    public void setPlaceholder(int imageRes, Spannable spannable, boolean textCenter, boolean showFlatButton) {
        showBottomText = showFlatButton;

        setPlaceholder(imageRes, spannable, textCenter, 0);
    }

    /**
     * Turns on both the button and the bottom text, with centered text and the default top
     * padding.
     */
    public void setPlaceholder(int imageRes, Spannable spannable) {
        showBottomText = true;
        showButton = true;
        setPlaceholder(imageRes, spannable, true, 0);
    }

    public void setPlaceholder(int imageRes, Spannable spannable, boolean textCenter) {
        setPlaceholder(imageRes, spannable, textCenter, 0);
    }

    /**
     * updateEmptyView(true) opens the first-start gate and, if the adapter is already empty,
     * inflates the stub now. The posted task runs later on the UI thread and looks up the text and
     * image from whatever mEmptyView is at that point.
     */
    public void setPlaceholder(final int imageRes, final Spannable spannable, final boolean textCenter, final int topMarginRes) {
        updateEmptyView(true);
        post(new Runnable() {
            @Override
            public void run() {
                if (mEmptyView != null) {
                    placeholderText = (TextView) mEmptyView.findViewById(R.id.placeholder_text);
                    placeholderImage = (ImageView) mEmptyView.findViewById(R.id.placeholder_image);

                }

                if (placeholderText != null) {
                    placeholderImage.setImageResource(imageRes);
                    placeholderText.setText(spannable);

                    if (textCenter) {
                        placeholderText.setGravity(Gravity.CENTER_HORIZONTAL);
                    } else {
                        placeholderText.setGravity(Gravity.START);
                    }

                    int bigMargin = getResources().getDimensionPixelOffset(R.dimen.size_normal);
                    // Left, right and bottom padding use size_normal. Top padding uses
                    // topMarginRes when non-zero and placeholder_vertical_margin when it is 0,
                    // which every shorter overload passes.
                    placeholderText.setPadding(bigMargin, topMarginRes == 0 ? getResources().getDimensionPixelOffset(R.dimen.placeholder_vertical_margin) : getResources().getDimensionPixelOffset(topMarginRes), bigMargin, bigMargin);

                }
            }
        });

    }

    /**
     * The observer moves from the old adapter to the new one, so only the current adapter's
     * changes trigger updates; a null adapter just unregisters it. The re-check runs after super
     * so that getAdapter already returns the new adapter.
     */
    @Override
    public void setAdapter(Adapter adapter) {
        if (getAdapter() != null) {
            getAdapter().unregisterAdapterDataObserver(mDataObserver);
        }
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mDataObserver);
        }


        super.setAdapter(adapter);
        updateEmptyView(false);
    }

    /**
     * Every kind of change, whole or ranged, leads to the same full re-check of the item count.
     */
    private AdapterDataObserver mDataObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            updateEmptyView(false);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            super.onItemRangeChanged(positionStart, itemCount);
            updateEmptyView(false);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            super.onItemRangeChanged(positionStart, itemCount, payload);
            updateEmptyView(false);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            super.onItemRangeInserted(positionStart, itemCount);
            updateEmptyView(false);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            super.onItemRangeRemoved(positionStart, itemCount);
            updateEmptyView(false);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            super.onItemRangeMoved(fromPosition, toPosition, itemCount);
            updateEmptyView(false);
        }
    };

    private boolean mFirstStart = true;

    public void setButtonOnClickListener(OnClickListener onClickListener) {
        buttonOnClickListener = onClickListener;
    }

    public void setFlatButtonOnClickListener(OnClickListener onClickListener) {
        flatButtonOnClickListener = onClickListener;
    }

    /**
     * Only setPlaceholder passes true, which clears mFirstStart; calls with false do nothing until
     * then. After that, with both an empty view and an adapter present, the placeholder is shown
     * when the item count is 0 and hidden otherwise.
     */
    public void updateEmptyView(boolean isPlaceholder) {
        if (isPlaceholder) {
            mFirstStart = false;
        }
        if (!mFirstStart) {
            if (mEmptyView != null && getAdapter() != null) {
                // True exactly when the adapter has no items.
                final boolean mayHaveMoreItems = getAdapter() != null && getAdapter().getItemCount() == 0;

                // After inflation mEmptyView is the inflated layout, no longer a ViewStub, so this
                // block and its button setup run at most once.
                if (mEmptyView instanceof ViewStub && mayHaveMoreItems) {
                    mEmptyView = ((ViewStub) mEmptyView).inflate();
                    if (showButton) {
                        Button button = (Button) mEmptyView.findViewById(R.id.placeholder_button);
                        button.setVisibility(VISIBLE);
                        button.setOnClickListener(buttonOnClickListener);
                    }

                    if (showBottomText) {
                        Button button = (Button) mEmptyView.findViewById(R.id.placeholder_bottom_text);
                        button.setVisibility(VISIBLE);
                        button.setOnClickListener(flatButtonOnClickListener);
                    }
                }

                setEmptyViewVisibility(mayHaveMoreItems);
            }

            mFirstStart = false;
        }
    }

    private boolean mEmptyViewHiding;

    /**
     * Show and hide both drive the empty view's shared ViewPropertyAnimator for ANIMATION_DURATION
     * ms; mEmptyViewHiding marks a hide that has not finished.
     */
    private void setEmptyViewVisibility(final boolean visibility) {
        // Returns early when the view is already in the requested state. GONE and INVISIBLE both
        // count as hidden. A show request during a hide animation is not skipped.
        if (!(visibility && mEmptyViewHiding) && (mEmptyView.getVisibility() == View.VISIBLE) == visibility) {
            return;
        }

        if (visibility) {
            // Cleared before the cancel below, so the end callback of an interrupted hide
            // animation does not set the view GONE.
            mEmptyViewHiding = false;
            mEmptyView.setScaleX(0f);
            mEmptyView.setScaleY(0f);
            mEmptyView.setAlpha(0f);
            mEmptyView.setVisibility(VISIBLE);

            // remove other listeners
            mEmptyView.animate().cancel();
            // The null listener drops the hide listener left on the view's animator, which would
            // otherwise also run when this show animation ends.
            mEmptyView.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(ANIMATION_DURATION).setListener(null);
        } else {
            // remove other listeners
            mEmptyView.animate().cancel();
            mEmptyViewHiding = true;
            // The view stays VISIBLE while it fades; only onAnimationEnd sets it GONE.
            mEmptyView.animate().alpha(0f).scaleX(0f).scaleY(0f)
                    .setDuration(ANIMATION_DURATION).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // A show call during the fade clears this flag, so a late end callback leaves
                    // the now visible view alone.
                    if (mEmptyViewHiding) {
                        mEmptyViewHiding = false;
                        mEmptyView.setVisibility(GONE);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }
    }


}
