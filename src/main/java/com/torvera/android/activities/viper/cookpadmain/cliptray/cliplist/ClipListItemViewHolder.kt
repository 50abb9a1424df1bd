/*
 * Binds one clip row. It loads the thumbnail with a blank placeholder and error image, passes
 * image taps on with the clip and its bound position, and draws the selection border.
 * updateSelection also runs alone on partial rebinds, so it sets either look in full.
 */
package com.torvera.android.activities.viper.cookpadmain.cliptray.cliplist

import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.ItemViewClipListItemBinding
import com.torvera.android.activities.ui.components.coil.defaultOptions
import com.torvera.android.activities.viper.cookpadmain.cliptray.ClipTrayContract.Clip

class ClipListItemViewHolder(
    private val binding: ItemViewClipListItemBinding,
    private val clickListener: ((Clip, Int) -> Unit)
) : RecyclerView.ViewHolder(binding.root) {
    fun display(clip: Clip, position: Int, isSelected: Boolean) {
        binding.recipeImage.load(clip.thumbnailUrl) {
            defaultOptions()
            placeholder(R.drawable.blank_image)
            error(R.drawable.blank_image)
        }
        // The position is fixed at bind time and is not refreshed if items move without a rebind.
        binding.recipeImage.setOnClickListener {
            clickListener.invoke(clip, position)
        }
        updateSelection(isSelected)
    }

    fun updateSelection(isSelected: Boolean) {
        if (isSelected) {
            binding.recipeImage.setStrokeWidthResource(R.dimen.dimen_2dp)
            // Padding is half the dimen_2dp size, e.g. 4 px gives 2 px on each side.
            val padding = binding.root.resources.getDimensionPixelSize(R.dimen.dimen_2dp) / 2
            binding.recipeImage.setPadding(padding, padding, padding, padding)
        } else {
            // Both stroke and padding are reset, because a recycled holder keeps the previous
            // row's look.
            binding.recipeImage.strokeWidth = 0f
            binding.recipeImage.setPadding(0, 0, 0, 0)
        }
    }
}
