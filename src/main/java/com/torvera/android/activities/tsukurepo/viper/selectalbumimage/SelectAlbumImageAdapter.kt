/*
 * Displays album photos and videos as a list, drawing a numbered selection badge on photo cells
 * and leaving video cells untappable. getItemViewType returns a layout resource id,
 * onCreateViewHolder inflates the binding that matches that id, and onBindViewHolder passes each
 * item to the holder of the same kind. Every bind recounts the selected photos across the whole
 * list to decide whether more can be picked. Photo taps go to onImageSelected unchanged, so the
 * adapter never edits selection itself and a cell shows selection only as of its last bind.
 */
package com.torvera.android.activities.tsukurepo.viper.selectalbumimage

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.torvera.android.activities.tsukurepo.R
import com.torvera.android.activities.tsukurepo.databinding.ItemSelectAlbumImagePhotoBinding
import com.torvera.android.activities.tsukurepo.databinding.ItemSelectAlbumImageVideoBinding
import com.torvera.android.activities.tsukurepo.viper.selectalbumimage.SelectAlbumImageContract.SelectableAlbumItem
import com.torvera.android.activities.tsukurepo.viper.selectalbumimage.SelectAlbumImageContract.SelectableAlbumItem.SelectablePhotoAlbumItem
import com.torvera.android.activities.tsukurepo.viper.selectalbumimage.SelectAlbumImageContract.SelectableAlbumItem.SelectableVideoAlbumItem
import com.torvera.android.activities.ui.types.tofu.PrivateImageUrl

/**
 * The list is read on every bind, so changes to an item's mutable selection appear only when that
 * row is bound again.
 */
class SelectAlbumImageAdapter(
    private val itemList: List<SelectableAlbumItem>,
    private val onImageSelected: (SelectablePhotoAlbumItem) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * The layout id doubles as the view type, which lets onCreateViewHolder switch on it directly,
     * and the when is exhaustive because SelectableAlbumItem is sealed.
     */
    override fun getItemViewType(position: Int): Int {
        val item = itemList[position]
        return when (item) {
            is SelectablePhotoAlbumItem -> R.layout.item_select_album_image_photo
            is SelectableVideoAlbumItem -> R.layout.item_select_album_image_video
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = itemList[position]
        // Further photos can be chosen only while fewer than three are selected.
        val selectedCount = itemList.filterIsInstance<SelectablePhotoAlbumItem>().count { it.isSelected }
        // With two photos selected, 2 < 3 gives true; with three, it gives false and unselected
        // photos are locked.
        val canMultiSelected = (selectedCount < 3)
        // A holder and item of different kinds bind nothing, which cannot happen while view types
        // come from getItemViewType.
        if (holder is PhotoViewHolder && item is SelectablePhotoAlbumItem) {
            holder.bind(item, canMultiSelected)
        } else if (holder is VideoViewHolder && item is SelectableVideoAlbumItem) {
            holder.bind(item)
        }
    }

    /**
     * Any view type other than the two layout ids throws IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.item_select_album_image_photo -> ItemSelectAlbumImagePhotoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ).let { binding ->
                PhotoViewHolder(binding, onImageSelected)
            }

            R.layout.item_select_album_image_video -> ItemSelectAlbumImageVideoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ).let { binding -> VideoViewHolder(binding) }

            else -> throw IllegalArgumentException("unexpected viewType. viewType = $viewType")
        }
    }

    class PhotoViewHolder(
        private val binding: ItemSelectAlbumImagePhotoBinding,
        private val onImageSelected: (SelectablePhotoAlbumItem) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: SelectablePhotoAlbumItem,
            canMultiSelected: Boolean,
        ) {
            // Photo thumbnails are wrapped in PrivateImageUrl, while video thumbnails are loaded
            // from the raw URI.
            binding.image.load(PrivateImageUrl(item.thumbnailUri))
            binding.selection.isVisible = true

            // Selection 1, 2 or 3 picks the numbered badge; any other value, such as -1, shows the
            // empty badge while more can be selected, else null hides the badge.
            when (item.selection) {
                1 -> R.drawable.album_item_selected_photo_1
                2 -> R.drawable.album_item_selected_photo_2
                3 -> R.drawable.album_item_selected_photo_3
                else -> {
                    when {
                        canMultiSelected -> R.drawable.album_item_non_selected
                        else -> null
                    }
                }
            }?.let {
                binding.selection.isVisible = true
                binding.selection.setImageResource(it)
            } ?: run {
                binding.selection.isVisible = false
                binding.selection.setImageDrawable(null)
            }

            // A selected photo stays tappable even at the limit, while an unselected one loses its
            // listener; clearing it matters because recycled views keep old listeners.
            if (canMultiSelected || item.isSelected) {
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
            binding.image.load(item.thumbnailUri)
            // Video rows never get a click listener, so they cannot be chosen.
            binding.root.setOnClickListener(null)
        }
    }
}
