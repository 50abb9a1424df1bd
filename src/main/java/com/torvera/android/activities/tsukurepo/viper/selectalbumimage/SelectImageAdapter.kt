/*
 * Shows a grid of album thumbnails in which photos can be picked, up to three, and videos are
 * shown but cannot be picked. getItemViewType maps each item to a layout resource ID,
 * onCreateViewHolder inflates the binding for that same ID, and onBindViewHolder pairs each holder
 * with its item. Photo taps go to the onImageSelected callback. The adapter never changes
 * itemList, so every selection state shown comes from the items it was given.
 */
package com.torvera.android.activities.tsukurepo.viper.selectalbumimage

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.tsukurepo.R
import com.torvera.android.activities.tsukurepo.databinding.ItemSelectAlbumImagePhotoBinding
import com.torvera.android.activities.tsukurepo.databinding.ItemSelectAlbumImageVideoBinding
import com.torvera.android.activities.tsukurepo.viper.selectalbumimage.SelectAlbumImageContract.SelectableAlbumItem
import com.torvera.android.activities.tsukurepo.viper.selectalbumimage.SelectAlbumImageContract.SelectableAlbumItem.SelectablePhotoAlbumItem
import com.torvera.android.activities.tsukurepo.viper.selectalbumimage.SelectAlbumImageContract.SelectableAlbumItem.SelectableVideoAlbumItem
import com.torvera.android.activities.ui.glide.GlideApp
import com.torvera.android.activities.ui.tofu.PrivateImageUrl

class SelectImageAdapter(
    private val itemList: List<SelectableAlbumItem>,
    private val onImageSelected: (SelectablePhotoAlbumItem) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The layout resource ID doubles as the view type. The when has no else branch, so it compiles
     * only because these two subtypes cover every SelectableAlbumItem.
     */
    override fun getItemViewType(position: Int): Int {
        return when (itemList[position]) {
            is SelectablePhotoAlbumItem -> R.layout.item_select_album_image_photo
            is SelectableVideoAlbumItem -> R.layout.item_select_album_image_video
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than the two layout IDs returned by getItemViewType throws
        // IllegalArgumentException.
        return when (viewType) {
            R.layout.item_select_album_image_photo -> {
                val binding = ItemSelectAlbumImagePhotoBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                PhotoViewHolder(binding, onImageSelected)
            }

            R.layout.item_select_album_image_video -> {
                val binding = ItemSelectAlbumImageVideoBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                VideoViewHolder(binding)
            }

            else -> throw IllegalArgumentException("unexpected viewType. viewType = $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The selected-photo count is recomputed over the whole list on every bind. For example,
        // with three photos selected, isSelectable is false for every photo cell.
        val item = itemList[position]
        // Unselected photos can only be picked while fewer than three are selected
        val isSelectable = itemList.filterIsInstance<SelectablePhotoAlbumItem>().count { it.isSelected } < 3

        // A holder paired with an item of the other kind matches neither branch and is left
        // unbound.
        when {
            holder is PhotoViewHolder && item is SelectablePhotoAlbumItem -> {
                holder.bind(item, isSelectable)
            }

            holder is VideoViewHolder && item is SelectableVideoAlbumItem -> {
                holder.bind(item)
            }
        }
    }

    override fun getItemCount(): Int = itemList.count()

    class PhotoViewHolder(
        private val binding: ItemSelectAlbumImagePhotoBinding,
        private val onImageSelected: (SelectablePhotoAlbumItem) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SelectablePhotoAlbumItem, isSelectable: Boolean) {
            GlideApp.with(itemView)
                .load(PrivateImageUrl(item.thumbnailUri))
                .centerCrop()
                .into(binding.image)

            binding.selection.isVisible = true

            // item.selection is checked first, so a numbered badge from 1 to 3 takes priority over
            // isSelectable. An unnumbered photo gets the unselected frame while picking is
            // allowed, and no overlay otherwise.
            val cellBackground = when {
                item.selection == 1 -> R.drawable.album_item_selected_photo_1
                item.selection == 2 -> R.drawable.album_item_selected_photo_2
                item.selection == 3 -> R.drawable.album_item_selected_photo_3
                isSelectable -> R.drawable.album_item_non_selected
                else -> null
            }
            // A null background hides the overlay and clears its drawable, so a recycled cell does
            // not keep a previous badge.
            cellBackground?.also {
                binding.selection.isVisible = true
                binding.selection.setImageResource(it)
            } ?: run {
                binding.selection.isVisible = false
                binding.selection.setImageDrawable(null)
            }

            // At the three-photo limit, selected photos keep their listener and unselected photos
            // get none. The listener is cleared rather than left alone because holders are reused
            // for other positions.
            if (isSelectable || item.isSelected) {
                binding.root.setOnClickListener { onImageSelected(item) }
            } else {
                binding.root.setOnClickListener(null)
            }
        }
    }

    class VideoViewHolder(
        private val binding: ItemSelectAlbumImageVideoBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SelectableVideoAlbumItem) {
            GlideApp.with(itemView)
                .load(item.thumbnailUri)
                .centerCrop()
                .into(binding.image)

            // Clearing the listener on each bind keeps every reused video cell from responding to
            // taps.
            binding.root.setOnClickListener(null)
        }
    }
}
