/*
 * Fills the error header row, which only hides the two count arrows.
 */
package com.torvera.android.activities.kitchen.viper.mykitchen

import android.content.Context
import androidx.core.view.isVisible
import com.torvera.android.activities.kitchen.databinding.ItemViewMyHeaderErrorBinding

class MyKitchenHeaderErrorViewHolder(
    private val binding: ItemViewMyHeaderErrorBinding,
) : MyKitchenHeaderAdapter.MyKitchenHeaderBaseViewHolder(binding.root) {

    private val context: Context = requireNotNull(binding.root.context)

    override fun onBind(header: MyKitchenContract.KitchenData.Header?, isEmpty: Boolean) {
        // Header and isEmpty are ignored, so this row looks the same whatever the data.
        binding.tabs.recipeCountArrow.isVisible = false
        binding.tabs.tsukurepoCountArrow.isVisible = false
    }
}
