/*
 * Implements a token label that shows a clear icon at its end while it is selected.
 */
package org.mellero.mellero.ui.managefriends.friends.filter.filterviews;

import android.content.Context;
import android.util.AttributeSet;

import org.mellero.mellero.R;
import org.mellero.mellero.ui.view.typeface.TypefaceTextView;

public class TagTextView extends TypefaceTextView {
    public TagTextView(Context context) {
        super(context);
    }

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setSelected(boolean selected) {
        // Resource id 0 means no drawable, so deselecting removes the icon.
        int background = selected ? R.drawable.ic_clear_black : 0;
        setCompoundDrawablesWithIntrinsicBounds(0, 0, background, 0);
        super.setSelected(selected);
    }
}
