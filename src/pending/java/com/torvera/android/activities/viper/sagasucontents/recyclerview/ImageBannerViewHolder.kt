/*
 * Makes a banner row clickable. At click time it sends the currently bound banner to the callback,
 * and does nothing when no item is set or the callback is null.
 */
package com.torvera.android.activities.viper.sagasucontents.recyclerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.viper.sagasucontents.SagasuContentsContract.SagasuContents

class ImageBannerViewHolder(
    val view: View,
    val itemClickListener: ((SagasuContents.LinkableContents) -> Unit)?
) : RecyclerView.ViewHolder(view) {
    var item: SagasuContents.ImageBanner? = null

    init {
        itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The item is read when the click happens, so rebinding only has to reassign item.
                item?.let { item -> itemClickListener?.invoke(item) }
            }
        })
    }
}
