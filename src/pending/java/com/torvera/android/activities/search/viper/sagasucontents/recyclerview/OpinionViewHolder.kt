/*
 * Holds an opinion item and forwards it to the optional listener when the banner view is tapped;
 * nothing in the view is drawn from the item here.
 */
package com.torvera.android.activities.search.viper.sagasucontents.recyclerview

import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.search.databinding.ListItemHomeOpinionBinding
import com.torvera.android.activities.search.viper.sagasucontents.SagasuContentsContract.SagasuContents

internal class OpinionViewHolder(
    private val binding: ListItemHomeOpinionBinding,
    private val itemClickListener: ((SagasuContents.Opinion) -> Unit)?,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.banner.setOnClickListener {
            item?.let { opinion ->
                itemClickListener?.invoke(opinion)
            }
        }
    }

    /**
     * A plain property with no setter hook, so assigning it changes only what a tap reports; while
     * it is null, taps do nothing.
     */
    var item: SagasuContents.Opinion? = null
}
