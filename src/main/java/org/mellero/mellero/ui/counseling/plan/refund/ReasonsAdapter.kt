/*
 * Backs the reason list and keeps single selection in the Reason items themselves. Data arrives
 * from ReasonViewModel through setData. Each row tap rewrites the selected flags, redraws the
 * affected rows and then tells the owner which position was tapped.
 */
package org.mellero.mellero.ui.counseling.plan.refund

import android.view.ViewGroup
import org.mellero.mellero.BR
import org.mellero.mellero.R
import org.mellero.mellero.ReasonItemBinding
import org.mellero.mellero.data.model.Reason
import org.mellero.mellero.ui.DataBoundAdapter

class ReasonsAdapter(private val onReasonItemClickListener: (Int) -> Unit) : DataBoundAdapter<ReasonItemBinding>() {

    val items: MutableList<Reason> = ArrayList()

    fun setData(items: List<Reason>) {
        this.items.addAll(items)
        // Items are appended, not replaced, so the inserted range starts at the old size. With 3
        // existing and 4 new, size becomes 7 and rows 3 to 6 are announced.
        notifyItemRangeInserted(this.items.size - items.size, items.size)
    }

    fun getItemAtPosition(position: Int): Reason? {
        // An out-of-range position gives null. That includes every position on an empty list,
        // where 0..-1 is empty.
        return if (position in 0..(items.size-1)) items[position] else null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBoundViewHolder<ReasonItemBinding> {
        val holder = super.onCreateViewHolder(parent, viewType)
        holder.setOnItemClickListener(object : AdapterItemClickListener {
            override fun onItemClicked(position: Int) {
                // oldIndex ends as the last previously selected row, or -1 if there was none. The
                // loop clears every other flag, so at most one item stays selected.
                var oldIndex = -1
                var newIndex = -1

                var index = 0
                for (reason in items) {
                    if (reason.selected) {
                        oldIndex = index
                    }
                    if (index == position) {
                        newIndex = index
                    }

                    items[index].selected = index == position
                    index++
                }

                notifyItemChanged(oldIndex)
                notifyItemChanged(newIndex)

                // This runs after the flags change, so the owner reads the newly chosen item.
                onReasonItemClickListener.invoke(position)
            }
        })

        return holder
    }

    override fun bindItem(holder: DataBoundViewHolder<ReasonItemBinding>, position: Int, payloads: List<Any>) {
        holder.getBinding().setVariable(BR.viewModel, ReasonItemViewModel(items[position].name, items[position].selected))
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.reason_item
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
