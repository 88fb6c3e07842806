/*
 * A text view that measures itself square, keeping the typeface handling it inherits from
 * TypefaceTextView.
 */
package org.mellero.mellero.ui.assessment;

import android.content.Context;
import android.util.AttributeSet;

import org.mellero.mellero.ui.view.typeface.TypefaceTextView;

public class SpectrumView extends TypefaceTextView {

    /**
     * The three constructors mirror View's own, so the view can be built in code or inflated from
     * XML, with or without a default style.
     */
    public SpectrumView(Context context) {
        super(context);
    }

    public SpectrumView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public SpectrumView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    // Width spec is used for both dimensions to keep the view square
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec from the parent is ignored, so a fixed layout height has no effect here.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
