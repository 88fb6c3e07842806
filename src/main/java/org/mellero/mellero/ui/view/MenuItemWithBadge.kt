/*
 * A FrameLayout that shows an icon with an optional count badge in its corner. Each constructor
 * runs the same init, which inflates the layout into this view, sizes it to wrap its content and
 * gives it the theme's borderless ripple background. Because of that, the binding is ready before
 * setIcon or setBadge is called. setBadge is the only method that changes the badge: it hides it,
 * shows a number, or shows the cap text, and adjusts its right margin.
 */
package org.mellero.mellero.ui.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import org.mellero.mellero.R
import org.mellero.mellero.databinding.ImageViewWithBadgeBinding

class MenuItemWithBadge : FrameLayout {

    private lateinit var binding: ImageViewWithBadgeBinding

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    private fun init(context: Context) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.image_view_with_badge,
            this,
            true
        )
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val outValue = TypedValue()
        // Passing true resolves references, so outValue.resourceId holds the drawable resource for
        // the ripple rather than an attribute reference.
        context.theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, outValue, true)
        setBackgroundResource(outValue.resourceId)
    }

    fun setIcon(icon: Drawable) {
        binding.icon.setImageDrawable(icon)
    }

    fun setBadge(count: Int) {
        // Zero or negative counts hide the badge with GONE, so it takes no space.
        if (count > 0) {
            binding.badge.visibility = View.VISIBLE
            // For example, 150 shows "99+" and 42 shows "42".
            if (count > 99) binding.badge.text = MAX_BADGE
            else binding.badge.text = count.toString()
            // The cast needs the badge's parent to be a FrameLayout; any other parent type makes
            // this throw ClassCastException.
            val params = binding.badge.layoutParams as LayoutParams
            // Counts above 10 (e.g. 11) use size_half, and counts of 10 or less use
            // size_double_unit.
            params.rightMargin =
                resources.getDimensionPixelSize(if (count > 10) R.dimen.size_half else R.dimen.size_double_unit)
        } else binding.badge.visibility = View.GONE
    }

    companion object {
        private const val MAX_BADGE = "99+"
    }
}
