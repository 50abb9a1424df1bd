/*
 * Row holder for a "more" link: assigning item updates the label, and a click passes the item to
 * the listener as LinkableContents.
 */
package com.torvera.android.activities.search.viper.sagasucontents.recyclerview

import androidx.recyclerview.widget.RecyclerView

import com.torvera.android.activities.legacy.databinding.ListItemHomeMoreBinding
import com.torvera.android.activities.search.viper.sagasucontents.SagasuContentsContract

class MoreViewHolder(
    private val binding: ListItemHomeMoreBinding,
    private val itemClickListener: ((SagasuContentsContract.SagasuContents.LinkableContents) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    var item: SagasuContentsContract.SagasuContents.More? = null
        set(value) {
            field = value
            updateView()
        }

    /**
     * Setting item to null leaves the previous label text in place.
     */
    private fun updateView() {
        item?.let {
            binding.label.text = it.text
        }
    }

    init {
        // Clicks before an item is assigned, or when there is no listener, do nothing.
        itemView.setOnClickListener {
            item?.also {
                itemClickListener?.invoke(it)
            }
        }
    }
}
