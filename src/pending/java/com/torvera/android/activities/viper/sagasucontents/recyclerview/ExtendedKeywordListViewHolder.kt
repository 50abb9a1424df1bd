/*
 * Holds a keyword list row and the listener that ExtendedKeywordItemClickListener reads on click.
 */
package com.torvera.android.activities.viper.sagasucontents.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.viper.sagasucontents.SagasuContentsContract.SagasuContents

class ExtendedKeywordListViewHolder(
    val view: View,
    val itemClickListener: ((SagasuContents.LinkableContents) -> Unit)?
) : RecyclerView.ViewHolder(view) {
    /**
     * Null until assigned; reassigned when the holder is rebound.
     */
    var item: SagasuContents.ExtendedKeywordList? = null
    /**
     * Created once per holder, not per bind, with wrap-content width and height.
     */
    val wordTextViewLayoutParam = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    )
    /**
     * Built from the row view's context, once for the life of the holder.
     */
    val layoutInflater: LayoutInflater = LayoutInflater.from(view.context)
}
