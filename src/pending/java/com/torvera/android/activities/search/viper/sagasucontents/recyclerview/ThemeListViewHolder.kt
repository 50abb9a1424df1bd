/*
 * Wires the twelve theme tiles of a theme-list row to one optional callback. A tile click passes
 * the bound content, that tile's Theme constant and a fixed index from 0 to 11, running from
 * vegetable through omotenashi. When the callback is null, every tile is inert.
 */
package com.torvera.android.activities.search.viper.sagasucontents.recyclerview

import androidx.recyclerview.widget.RecyclerView

import com.torvera.android.activities.consts.FoodItemConsts.Theme
import com.torvera.android.activities.legacy.databinding.ListItemHomeThemeListContainerBinding
import com.torvera.android.activities.search.viper.sagasucontents.SagasuContentsContract.SagasuContents

internal class ThemeListViewHolder(
    private val binding: ListItemHomeThemeListContainerBinding,
    private val itemClickListener: ((SagasuContents.ThemeList, Theme, Int) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * The listeners are set again on every bind, so a recycled holder reports the newly bound
     * content, not the earlier one. No text or visibility changes here.
     */
    fun display(content: SagasuContents.ThemeList) {
        binding.themeVegetable.setOnClickListener {
            // The index is hard-coded, not derived from Theme, so adding or reordering tiles means
            // updating these numbers by hand. For example, the fish tile reports 2.
            itemClickListener?.invoke(content, Theme.VEGETABLE, 0)
        }
        binding.themeMeat.setOnClickListener {
            itemClickListener?.invoke(content, Theme.MEAT, 1)
        }
        binding.themeFish.setOnClickListener {
            itemClickListener?.invoke(content, Theme.FISH, 2)
        }
        binding.themeDailyFoods.setOnClickListener {
            itemClickListener?.invoke(content, Theme.DAILY_FOODS, 3)
        }
        binding.themeSalad.setOnClickListener {
            itemClickListener?.invoke(content, Theme.SALAD, 4)
        }
        binding.themeSoup.setOnClickListener {
            itemClickListener?.invoke(content, Theme.SOUP, 5)
        }
        binding.themeRice.setOnClickListener {
            itemClickListener?.invoke(content, Theme.RICE, 6)
        }
        binding.themeNoodle.setOnClickListener {
            itemClickListener?.invoke(content, Theme.NOODLE, 7)
        }
        binding.themeBento.setOnClickListener {
            itemClickListener?.invoke(content, Theme.BENTO, 8)
        }
        binding.themeBread.setOnClickListener {
            itemClickListener?.invoke(content, Theme.BREAD, 9)
        }
        binding.themeSweets.setOnClickListener {
            itemClickListener?.invoke(content, Theme.SWEETS, 10)
        }
        binding.themeOmotenashi.setOnClickListener {
            // Omotenashi ends the sequence at 11, so the twelve tiles cover 0 through 11 with no
            // gaps or repeats.
            itemClickListener?.invoke(content, Theme.OMOTENASHI, 11)
        }
    }
}
