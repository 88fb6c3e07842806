/*
 * Shows a list of agreement entries as title, text or checkbox rows chosen by each entry's type.
 * setData stores the list, and getItemViewType maps each type to a row kind. Title and text rows
 * share one holder; checkbox rows get their own. Tapping a checkbox flips that entry's isSelected
 * in place and then calls the constructor callback, so the caller can read getSelectCheckboxCount.
 */
package org.mellero.mellero.ui.ttiassessment.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import org.mellero.mellero.R
import org.mellero.mellero.ui.counseling.agreement.CounselingAgreement
import org.mellero.mellero.ui.view.typeface.TypefaceCheckBox

// View types: 0 = title, 1 = text, 2 = checkbox
class TTIAnalystAgreementAdapter(private val onItemClickListener: () -> Unit) : RecyclerView.Adapter<ViewHolder>() {
    private lateinit var items: List<CounselingAgreement>

    /**
     * Returns 0 until setData has run, because items is lateinit and reading it earlier would
     * throw.
     */
    override fun getItemCount(): Int {
        return if (::items.isInitialized) items.size else 0
    }

    fun setData(items: List<CounselingAgreement>) {
        this.items = items
        notifyItemRangeChanged(0, items.size)
    }

    /**
     * Counts every selected entry in the list, whatever its type.
     */
    fun getSelectCheckboxCount() : Int {
        return items.filter { it.isSelected }.size
    }

    /**
     * Any type other than 0 or 2, for example 5, falls back to 1 and renders as a text row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position].type) {
            0 -> 0
            2 -> 2
            else -> 1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Type 0 takes the else branch and gets the title layout.
        val layoutId = when (viewType) {
            1 -> R.layout.item_analyst_agreement_text
            2 -> R.layout.item_analyst_agreement_checkbox
            else -> R.layout.item_ananlyst_agreement_title
        }
        return when (viewType) {
            2 -> {
                AgreementCheckboxViewHolder(inflater.inflate(layoutId, parent, false))
            }
            else -> AgreementTextViewHolder(inflater.inflate(layoutId, parent, false))
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder.itemViewType) {
            0, 1 -> (holder as AgreementTextViewHolder).bind(
                items[position])
            2 -> (holder as AgreementCheckboxViewHolder).bind(items[position], position)
        }
    }

    inner class AgreementTextViewHolder(itemView: View) : ViewHolder(itemView) {
        fun bind(data: CounselingAgreement) {
            val textView: TextView = itemView.findViewById(R.id.text)
            textView.text = data.text
        }
    }

    inner class AgreementCheckboxViewHolder(itemView: View) : ViewHolder(itemView) {
        fun bind(checkBoxData: CounselingAgreement, position: Int) {
            val checkBox: TypefaceCheckBox = itemView.findViewById(R.id.mornings_checkbox)
            checkBox.text = checkBoxData.text
            checkBox.isChecked = checkBoxData.isSelected
            // Writes the flipped flag into the list entry itself, so a later rebind keeps the
            // tick.
            checkBox.setOnClickListener {
                val cAgreement = checkBoxData
                cAgreement.isSelected = !checkBoxData.isSelected
                checkBox.isChecked = cAgreement.isSelected
                // Runs after the flag flips, so a count taken here already includes this tap.
                onItemClickListener.invoke()
                notifyItemChanged(position)
            }
        }
    }
}
