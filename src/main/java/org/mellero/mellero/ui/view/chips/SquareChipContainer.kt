/*
 * A flow layout of removable chips that are keyed by their text. Each chip's text is kept in
 * textList and also set as the view's tag. removeChip relies on that link to find the matching
 * view. Padding is added with the first chip and cleared with the last one. addOptions syncs the
 * chips to a list of options: it first removes chips with no matching option, then adds chips for
 * names not yet shown. The size listener hears about each change, and the remove listener hears
 * only about user-driven removals.
 */
package org.mellero.mellero.ui.view.chips

import android.content.Context
import android.util.AttributeSet
import com.nex3z.flowlayout.FlowLayout
import org.mellero.mellero.R
import org.mellero.mellero.data.model.Option
import org.mellero.mellero.ui.main.profile.checkin.feelings.SquareChipContainerListener

class SquareChipContainer : FlowLayout {

    private var listener: SquareChipContainerListener? = null
    private var removeListener: SquareChipListener? = null
    /**
     * isFull is true only while the chip count equals this value exactly.
     */
    private var MAX_CHIPS_COUNT = 1
    private val textList: ArrayList<String> = ArrayList()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    fun addChip(text: String) {
        // Padding is set only for the first chip; removeChip resets it to zero when the last chip
        // goes.
        if (textList.size == 0) {
            setPadding(
                resources.getDimensionPixelSize(R.dimen.size_normal),
                0,
                resources.getDimensionPixelSize(R.dimen.size_normal),
                resources.getDimensionPixelSize(R.dimen.size_normal)
            )
        }
        textList.add(text)

        val tile = SquareChip(context)
        tile.setText(text)
        tile.setListener(object : SquareChipListener {
            // The chip is removed before the new size is reported, so isFull reflects the count
            // after removal.
            override fun onRemoveClicked(tag: String) {
                removeChip(tag)
                listener?.onSizeChange(isFull())
                removeListener?.onRemoveClicked(tag)
            }
        })
        // The tag must equal the text, because removeChip looks the view up with findViewWithTag.
        tile.tag = text
        addView(tile)
        listener?.onSizeChange(isFull())
    }

    fun addOptions(options: List<Option>) {
        // Stale chips are cleared before new ones are added. Options with a null name are skipped.
        handleOldChips(options)
        for (option in options) {
            option.name?.let {
                // addOptions skips duplicate names here, but a direct call to addChip does not.
                if (!textList.contains(it)) {
                    addChip(it)
                }
            }
        }
    }

    fun setSizeChangeListener(listener: SquareChipContainerListener) {
        this.listener = listener
    }

    fun setRemoveListener(listener: SquareChipListener) {
        removeListener = listener
    }

    fun isFull(): Boolean {
        return textList.size == MAX_CHIPS_COUNT
    }

    fun contains(text: String): Boolean {
        return textList.contains(text)
    }

    // Removes the chips whose text no longer matches any of the given options
    private fun handleOldChips(options: List<Option>) {
        // Removals are collected first and applied afterwards, so textList is not changed while it
        // is being iterated.
        val removableChip = ArrayList<String>()
        for (text in textList) {
            var found = false
            for (option in options) {
                if (text == option.name) {
                    found = true
                    break
                }
            }
            if (!found) {
                removableChip.add(text)
            }
        }
        for (text in removableChip) {
            removeChip(text)
            // The size change is reported once for each removed chip.
            listener?.onSizeChange(isFull())
        }
    }

    private fun removeChip(tag: String) {
        removeView(findViewWithTag(tag))
        // Removes only the first matching entry.
        textList.remove(tag)
        if (textList.size == 0) {
            setPadding(0, 0, 0, 0)
        }
    }
}
