/*
 * Binds each Option to one row of a data-bound RecyclerView by setting the layout's option
 * variable; the list is fixed at construction.
 */
package org.mellero.mellero.ui.main.profile.healthyactivities

import org.mellero.mellero.BR
import org.mellero.mellero.R
import org.mellero.mellero.data.model.Option
import org.mellero.mellero.databinding.HealthyActivitiesItemBinding
import org.mellero.mellero.ui.DataBoundAdapter

class HealthyActivitiesAdapter(private val items: List<Option>)
    : DataBoundAdapter<HealthyActivitiesItemBinding>() {

    override fun bindItem(holder: DataBoundViewHolder<HealthyActivitiesItemBinding>,
                          position: Int, payloads: List<Any>?) {
        holder.binding.setVariable(BR.option, items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Every row uses the same layout, whose id doubles as the view type.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.healthy_activitiy_item
    }
}
