/*
 * Holds an information list row and the callback that InformationItemClickListener reads on each
 * click.
 */
package com.torvera.android.activities.viper.sagasucontents.recyclerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.viper.sagasucontents.SagasuContentsContract.SagasuContents

class InformationListViewHolder(
    val view: View,
    val itemClickListener: ((SagasuContents.LinkableContents) -> Unit)?
) : RecyclerView.ViewHolder(view) {
    /**
     * Null until assigned; reassigned when the holder is rebound.
     */
    var item: SagasuContents.InformationList? = null
}
