/*
 * Forwards a click to the owning list holder's callback with the keyword captured at construction.
 * Nothing happens when that callback is null.
 */
package com.torvera.android.activities.viper.sagasucontents.recyclerview

import android.view.View
import com.torvera.android.activities.viper.sagasucontents.SagasuContentsContract.SagasuContents

class ExtendedKeywordItemClickListener(
    val holder: ExtendedKeywordListViewHolder,
    val keyword: SagasuContents.ExtendedKeywordList.ExtendedKeyword,
    val itemView: View
) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.itemClickListener?.invoke(keyword)
    }
}
