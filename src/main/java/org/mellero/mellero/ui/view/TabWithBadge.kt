/*
 * A RelativeLayout tab that shows a title and an optional count badge. It follows the same
 * construction path as the icon variant: inflate, then fill the parent. setBadge hides the badge
 * for non-positive counts and caps its text at "99+".
 */
package org.mellero.mellero.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import org.mellero.mellero.R
import org.mellero.mellero.databinding.TabWithBadgeBinding

class TabWithBadge : RelativeLayout {

    private lateinit var binding: TabWithBadgeBinding

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    private fun init(context: Context) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.tab_with_badge,
            this,
            true
        )
        // Makes the tab fill whatever space its parent gives it.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    fun setTitle(title: String) {
        binding.text.text = title
    }

    fun setBadge(count: Int) {
        if (count > 0) {
            binding.badge.visibility = View.VISIBLE
            if (count > 99) binding.badge.text = MAX_BADGE
            else binding.badge.text = count.toString()
            // The cast needs the badge's parent in the layout to be a RelativeLayout.
            val params = binding.badge.layoutParams as LayoutParams
            // The margin is negative, so the badge is pulled left over the title. The cap text
            // "99+" is wider, so it gets the larger size_normal shift; for example, 5 uses
            // size_half.
            params.leftMargin = -resources.getDimensionPixelSize(if (count > 99) R.dimen.size_normal else R.dimen.size_half)
        } else binding.badge.visibility = View.GONE
    }

    companion object {
        private const val MAX_BADGE = "99+"
    }
}
