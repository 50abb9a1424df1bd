/*
 * Adapter that shows at most one grace period header, depending on whether item is set. Each bind
 * reports the header's productId to the listener's onBind. The holder gets the item and listener
 * at creation time, so it keeps whichever values were assigned at that moment.
 */
package com.torvera.android.activities.search.viper.searchresult.recyclerview

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.search.databinding.ViewSearchResultGracePeriodNotificationHeaderBinding
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract

class GracePeriodStatusAdapter : RecyclerView.Adapter<GracePeriodNotificationHeaderViewHolder>() {
    var gracePeriodNotificationItemClickListener: SearchResultContract.OnGracePeriodHeaderListener? =
        null

    var item: SearchResultContract.Header.GracePeriodNotificationHeader? = null
        /**
         * Every assignment, even of the same value or of null, triggers a full refresh. The lint
         * warning about that is suppressed.
         */
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            notifyDataSetChanged()
            field = value
        }

    override fun getItemCount(): Int {
        // Zero rows while item is null, otherwise exactly one.
        return if (item != null) 1 else 0
    }

    override fun onBindViewHolder(holder: GracePeriodNotificationHeaderViewHolder, position: Int) {
        val productId = item?.productId
        if (productId != null) {
            // Called on every bind, so the listener may see the same productId several times.
            gracePeriodNotificationItemClickListener?.onBind(productId)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        type: Int
    ): GracePeriodNotificationHeaderViewHolder {
        val binding =
            ViewSearchResultGracePeriodNotificationHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return GracePeriodNotificationHeaderViewHolder(
            binding,
            gracePeriodNotificationItemClickListener
        ).apply {
            setItem(item)
        }
    }
}
