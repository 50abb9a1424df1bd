/*
 * Renders an information list as a vertical stack of child rows inside one container, and rebuilds
 * every row on each assignment of `item`. Each row gets a background chosen by its position so the
 * stack reads as one rounded group. Each row also shows its title, caption and image, and has a
 * click handler that reports the row's data and its index.
 */
package com.torvera.android.activities.search.viper.sagasucontents.recyclerview

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.torvera.android.activities.legacy.databinding.ListItemHomeInformationListContainerBinding
import com.torvera.android.activities.legacy.databinding.ListItemHomeInformationListItemBinding
import com.torvera.android.activities.search.R
import com.torvera.android.activities.search.viper.sagasucontents.SagasuContentsContract.SagasuContents
import com.torvera.android.activities.ui.components.coil.defaultOptions
import com.torvera.android.activities.ui.components.coil.override
import com.torvera.android.activities.ui.components.tools.setTextOrVisibilityGone

internal class InformationListViewHolder(
    private val binding: ListItemHomeInformationListContainerBinding,
    private val itemClickListener: (
        (item: SagasuContents.InformationList.InformationItem, position: Int) -> Unit
    )?,
) : RecyclerView.ViewHolder(binding.root) {
    var item: SagasuContents.InformationList? = null
        set(value) {
            field = value
            updateView()
        }

    private fun updateView() {
        // The container is cleared before the null check, so assigning null empties it, and
        // rebinding never stacks new rows onto old ones.
        binding.informationTextList.removeAllViews()
        val informationListItem = item ?: return
        // Rows are inflated without a parent and are recreated on every bind rather than recycled;
        // their layout params come from addView.
        informationListItem.itemList.forEachIndexed { index, item ->
            val itemBinding =
                ListItemHomeInformationListItemBinding.inflate(LayoutInflater.from(itemView.context), null, false)

            // The single-item check comes first because index 0 is also the last index there. With
            // three items, index 0 gets top-rounded, index 1 overlay and index 2 bottom-rounded; a
            // lone item gets the fully rounded background.
            val itemBackgroundId = when {
                (informationListItem.itemList.size == 1) -> R.drawable.clickable_layout_rounded
                (index == 0) -> R.drawable.clickable_layout_top_rounded
                (index == informationListItem.itemList.size - 1) -> R.drawable.clickable_layout_bottom_rounded
                else -> R.drawable.clickable_layout_overlay
            }
            itemBinding.root.setBackgroundResource(itemBackgroundId)

            itemBinding.text.setText(item.title)
            itemBinding.caption.setTextOrVisibilityGone(item.caption)
            itemBinding.root.setOnClickListener {
                // The lambda captures this row's item and index, so the reported position is the
                // index within itemList, not an adapter position.
                itemClickListener?.invoke(item, index)
            }
            // Coil shows the placeholder while loading, the error drawable when the load fails,
            // and the fallback when the URL is null.
            itemBinding.image.load(item.imageUrl) {
                defaultOptions()
                placeholder(R.drawable.place_holder_cornered)
                error(R.drawable.blank_image)
                fallback(R.drawable.blank_image)
                override(itemBinding.image)
            }

            binding.informationTextList.addView(itemBinding.root)
        }
    }
}
