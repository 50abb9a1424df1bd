/*
 * Holds a grid cell binding and the two navigation callbacks, and precomputes cell sizes from
 * screen width, column count and divider width for the adapter to apply.
 */
package com.torvera.android.activities.kitchen.viper.mykitchen

import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.kitchen.R
import com.torvera.android.activities.kitchen.databinding.ItemViewGridBinding

class MyKitchenFeedItemViewHolder(
    val binding: ItemViewGridBinding,
    val recipePageRequest: (recipeId: Long) -> Unit,
    val feedPageRequest: (feedId: Long) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    val context = requireNotNull(binding.root.context)
    val columnCount = context.resources.getInteger(R.integer.grid_span_count)
    val displayMetrics = context.resources.displayMetrics
    val borderSize = context.resources.getDimensionPixelSize(R.dimen.listitem_divider_width)
    // 正方形にするために幅と高さを同じでそろえる
    val viewHeight = displayMetrics.widthPixels / columnCount
    // レイアウト上のImageViewのサイズ
    val imageSize = (displayMetrics.widthPixels - 2 * borderSize * (columnCount - 1)) / columnCount
    /**
     * Example: width 1080, 3 columns and border 2 give viewHeight 360, imageSize 357 and maskSize
     * 356 by integer division.
     */
    val maskSize = imageSize - (borderSize - 1)
}
