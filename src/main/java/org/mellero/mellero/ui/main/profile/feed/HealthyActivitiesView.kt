/*
 * Shows a compact row of up to three healthy-activity avatars plus a "+N more" label, built as a
 * FrameLayout that inflates its own data-bound layout. Every constructor funnels into init, which
 * must run before setHealthyActivities because that method reads the binding init creates. The
 * fixed row height is applied later, once the view is attached.
 */
package org.mellero.mellero.ui.main.profile.feed

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import org.mellero.mellero.HealthyActivitiesViewBinding
import org.mellero.mellero.R
import org.mellero.mellero.data.model.Option

class HealthyActivitiesView : FrameLayout {

    lateinit var binding: HealthyActivitiesViewBinding

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        init(context)
    }

    /**
     * Inflates the layout attached to this view and sets the theme's selectableItemBackground as
     * the background, so the row shows touch feedback.
     */
    fun init(context: Context) {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.healthy_activities_view, this, true)

        val outValue = TypedValue()
        context.theme.resolveAttribute(R.attr.selectableItemBackground, outValue, true)
        setBackgroundResource(outValue.resourceId)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        layoutParams.height = resources.getDimension(R.dimen.size_triple).toInt()
    }

    /**
     * The second and third avatars are hidden first, so a reused view given fewer options drops
     * stale ones; the first avatar is never hidden. The loop stops after index 2.
     */
    fun setHealthyActivities(options: List<Option>) {
        binding.secondActivity.visibility = GONE
        binding.thirdActivity.visibility = GONE

        for (i in options.indices) {
            if (i == 0) {
                binding.firstActivity.setAvatar(options[i].imageUrl, false)
            }

            if (i == 1) {
                binding.secondActivity.setAvatar(options[i].imageUrl, false)
                binding.secondActivity.visibility = VISIBLE
            }

            if (i == 2) {
                binding.thirdActivity.setAvatar(options[i].imageUrl, false)
                binding.thirdActivity.visibility = VISIBLE
                break
            }
        }

        // Example: five options show three avatars and a count of 2; exactly three options show no
        // label.
        if (options.size > 3) {
            binding.healthyActivityCount.text = resources.getString(
                    R.string.feed_item_healthy_activities_more, options.size - 3)
            binding.healthyActivityCount.visibility = VISIBLE
        } else {
            binding.healthyActivityCount.visibility = GONE
        }
    }
}
