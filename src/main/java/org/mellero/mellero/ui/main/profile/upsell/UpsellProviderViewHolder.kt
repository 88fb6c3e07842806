/*
 * Binds a provider upsell card in a RecyclerView. setup loads texts from UpsellHelper, shows an
 * optional counselor, and forwards action and dismiss taps with the card's kind.
 */
package org.mellero.mellero.ui.main.profile.upsell

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.mellero.mellero.R
import org.mellero.mellero.data.model.Counselor
import org.mellero.mellero.ui.counseling.BaseCounselorProfileViewModel
import org.mellero.mellero.ui.view.CircleAvatarView

class UpsellProviderViewHolder(
    itemView: View,
    private val upsellActionListener: UpsellActionListener?
) : RecyclerView.ViewHolder(itemView) {
    /**
     * Each view is looked up once, on first use in setup. A missing id or a view of another type
     * makes the cast throw.
     */
    private val avatar by lazy { itemView.findViewById<View>(R.id.avatar) as CircleAvatarView }
    private val dismissIcon by lazy { itemView.findViewById<View>(R.id.dismiss) }
    private val action by lazy { itemView.findViewById<View>(R.id.action) as Button }
    private val counselorName by lazy { itemView.findViewById<View>(R.id.counselor_name) as TextView }
    private val counselorTitle by lazy { itemView.findViewById<View>(R.id.counselor_title) as TextView }

    fun setup(upsellType: UpsellHelper.UpsellType, counselor: Counselor?) {
        val upsellData = UpsellHelper.getUpsellData(itemView.context, upsellType)
        // With a null counselor these views are left as they were, so a recycled holder keeps the
        // previous bind's values.
        counselor?.let {
            avatar.setAvatar(counselor.profileImageUrl, false)
            // The view model is built per bind only to derive fullName and badge from the
            // counselor set into it.
            val model = BaseCounselorProfileViewModel(itemView.context)
            model.counselor.set(counselor)
            model.avatarUrl = counselor.profileImageUrl
            counselorName.text = model.fullName
            counselorTitle.text = model.badge
        }
        // Only the action label is used here; title and description are not shown.
        action.text = upsellData.actionText
        // Listeners are replaced on each setup. With a null listener, taps do nothing.
        action.setOnClickListener {
            upsellActionListener?.onActionClicked(upsellData.type)
        }
        dismissIcon.setOnClickListener {
            upsellActionListener?.onDismissed(upsellData.type)
        }
    }
}
