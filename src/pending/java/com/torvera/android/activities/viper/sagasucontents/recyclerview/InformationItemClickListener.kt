/*
 * Passes a click to the owning list holder's callback, using the information item captured at
 * construction. Does nothing when that callback is null.
 */
package com.torvera.android.activities.viper.sagasucontents.recyclerview

import android.view.View
import com.torvera.android.activities.viper.sagasucontents.SagasuContentsContract.SagasuContents

class InformationItemClickListener(
    val informationItem: SagasuContents.InformationList.InformationItem,
    list: SagasuContents.InformationList,
    val holder: InformationListViewHolder
) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.itemClickListener?.invoke(informationItem)
    }
}
