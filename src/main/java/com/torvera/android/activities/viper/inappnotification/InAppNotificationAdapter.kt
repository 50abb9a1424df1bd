/*
 * Adapts a paged list of in-app notifications to a RecyclerView with a single row layout. Each row
 * is an InAppNotificationHolder that receives all six navigation callbacks given to the
 * constructor, so taps go straight back to the caller. DIFF_CALLBACK lets PagedListAdapter compute
 * changes when a new page list is submitted.
 */
package com.torvera.android.activities.viper.inappnotification

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.viper.inappnotification.InAppNotificationContract.InAppNotification
import androidx.paging.PagedListAdapter
class InAppNotificationAdapter(
    private val onAcceptedFeedbackViewRequested: () -> Unit,
    private val onHotRecipeViewRequested: () -> Unit,
    private val onWebViewRequested: (url: String) -> Unit,
    private val onLoginTokenRequested: (url: String) -> Unit,
    private val onKitchenViewRequested: (userId: UserId) -> Unit,
    private val onGenericMessageViewRequested: (messageId: String) -> Unit
) : PagedListAdapter<InAppNotification, InAppNotificationAdapter.ViewHolder>(DIFF_CALLBACK) {
    companion object {
        /**
         * Items match by id and their contents by data class equality. For example, the same id
         * with confirmed changed from false to true counts as the same row with changed contents,
         * so the row is rebound rather than replaced.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<InAppNotification>() {
            override fun areItemsTheSame(
                oldItem: InAppNotification,
                newItem: InAppNotification
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: InAppNotification,
                newItem: InAppNotification
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    abstract class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        abstract fun onBind(inAppNotification: InAppNotification)
    }

    /**
     * The layout resource id doubles as the view type, so onCreateViewHolder can inflate viewType
     * directly.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.listitem_in_app_notification
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.listitem_in_app_notification -> {
                // attachToRoot is false because RecyclerView attaches the row view itself.
                val view = inflater.inflate(viewType, parent, false)
                InAppNotificationHolder(
                    view,
                    onAcceptedFeedbackViewRequested,
                    onHotRecipeViewRequested,
                    onWebViewRequested,
                    onLoginTokenRequested,
                    onKitchenViewRequested,
                    onGenericMessageViewRequested
                )
            }
            else -> error("Unknown viewType")
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // With placeholders enabled, getItem returns null for positions not loaded yet; such a
        // holder is left unbound until the item arrives.
        getItem(position)?.let { inAppNotification ->
            holder.onBind(inAppNotification)
        }
    }
}
