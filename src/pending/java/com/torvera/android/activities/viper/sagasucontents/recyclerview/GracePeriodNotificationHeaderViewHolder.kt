/*
 * Makes the whole grace period header row clickable.
 */
package com.torvera.android.activities.viper.sagasucontents.recyclerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.viper.sagasucontents.SagasuContentsContract.OnGracePeriodNotificationClickListener
import com.torvera.android.activities.viper.sagasucontents.SagasuContentsContract.SagasuContents

class GracePeriodNotificationHeaderViewHolder(
    view: View,
    itemClickListener: OnGracePeriodNotificationClickListener?
) : RecyclerView.ViewHolder(view) {

    var item: SagasuContents.GracePeriodNotificationHeader? = null

    /**
     * Installed once at creation; it reads the holder's current item when the click happens, so
     * rebinding only needs to reassign item.
     */
    init {
        view.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Clicks that arrive before an item is set are dropped. The local copy gives a
                // stable non-null value of the mutable property, and it passes skuId to the
                // listener together with the row view.
                val item = item ?: return
                itemClickListener?.onClicked(view, item.skuId)
            }
        })
    }
}
