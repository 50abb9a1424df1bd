/*
 * Holds the bindings and the two navigation callbacks for one grid cell, and works out its pixel
 * sizes once, from the screen width, the column count and the divider width.
 */
package com.torvera.android.activities.kitchen.viper.userkitchen

import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.kitchen.R
import com.torvera.android.activities.kitchen.databinding.ItemViewGridBinding

class FeedItemHolder(
    val binding: ItemViewGridBinding,
    val recipePageRequest: (Long) -> Unit,
    val feedPageRequest: (Long) -> Unit
) : RecyclerView.ViewHolder(binding.rootView) {

    val context = binding.rootView.context

    val columnCount = context.resources.getInteger(R.integer.grid_span_count)

    val displayMetrics = context.resources.getDisplayMetrics()

    val borderSize = context.resources.getDimensionPixelSize(R.dimen.listitem_divider_width)

    /**
     * Integer division throughout: with a 1080 px screen, 3 columns and 2 px borders, viewHeight
     * is 360, imageSize is (1080 - 8) / 3 = 357 and maskSize is 356.
     */
    val viewHeight = displayMetrics.widthPixels / columnCount

    val imageSize =
        (displayMetrics.widthPixels - (columnCount - 1) * borderSize * 2) / columnCount

    val maskSize = imageSize - (borderSize - 1)
}
