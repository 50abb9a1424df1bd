/*
 * Forwards taps on a recipe row to the optional click listener, passing the Recipe currently held
 * in the item property; a tap before any item is assigned, or with no listener, does nothing.
 */
package com.torvera.android.activities.viper.sagasucontents.recyclerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.viper.sagasucontents.SagasuContentsContract

class RecipeViewHolder(val view: View, val itemClickListener: ((SagasuContentsContract.SagasuContents.LinkableContents) -> Unit)?) :
    RecyclerView.ViewHolder(view) {
    var item: SagasuContentsContract.SagasuContents.Recipe? = null

    init {
        itemView.rootView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                item?.let {
                    itemClickListener?.invoke(it)
                }
            }
        })
    }
}
