/*
 * A removable chip that shows a text and has a remove button. A click on remove reports the chip's
 * current text to the listener set through setListener. The container uses that text to find the
 * chip.
 */
package org.mellero.mellero.ui.view.chips

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import org.mellero.mellero.R
import org.mellero.mellero.databinding.SquareChipBinding

class SquareChip : FrameLayout {

    private lateinit var binding: SquareChipBinding
    /**
     * Stays null until setListener is called, so earlier remove clicks are ignored.
     */
    private var listener: SquareChipListener? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        init(context)
    }

    private fun init(context: Context) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.square_chip,
            this,
            true
        )
        binding.remove.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The text is read at click time, so a later setText changes the value that is
                // reported.
                listener?.onRemoveClicked(binding.text.text.toString())
            }

        })
    }

    fun setText(text: String) {
        binding.text.text = text
    }

    fun setListener(listener: SquareChipListener) {
        this.listener = listener
    }
}
