/*
 * Row holder for a grace-period header that reports clicks together with the bound item's skuId.
 * The adapter assigns item after construction, and a click while item is null is ignored.
 */
package com.torvera.android.activities.search.viper.sagasucontents.recyclerview

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.torvera.android.activities.search.viper.sagasucontents.SagasuContentsContract

class GracePeriodNotificationHeaderViewHolder(
    view: View,
    listener: SagasuContentsContract.OnGracePeriodNotificationClickListener?
) : RecyclerView.ViewHolder(view) {

    var item: SagasuContentsContract.SagasuContents.GracePeriodNotificationHeader? = null

    init {
        view.setOnClickListener {
            item?.also {
                listener?.onClicked(view, it.skuId)
            }
        }
    }
}
