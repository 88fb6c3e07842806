/*
 * Wraps a row view in a ViewHolder with no bindings or listeners of its own.
 */
package org.mellero.mellero.ui.main.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class FeedPlaceholderItemHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
}
