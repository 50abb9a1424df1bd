/*
 * Wraps a tie-up ad row. At creation it passes the given listener, which may be null, to the
 * AdContainerLayout with id content.
 */
package com.torvera.android.activities.viper.sagasucontents.recyclerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.viper.sagasucontents.SagasuContentsContract.SagasuContents
import com.torvera.android.ads.view.AdContainerLayout

class AdTieupViewHolder(
    view: View,
    adContainerEventListener: AdContainerLayout.AdContainerEventListener?
) : RecyclerView.ViewHolder(view) {
    /**
     * Mutable so the holder can be rebound to another ad item; null until assigned.
     */
    var item: SagasuContents.AdTieup? = null

    init {
        itemView.findViewById<AdContainerLayout>(R.id.content).setEventListener(adContainerEventListener)
    }
}
