/*
 * Wires a fixed set of twelve theme labels so that each tap passes that theme's themeId from
 * FoodItemConsts.Theme to the optional listener. This holder keeps no bound item: the id sent
 * depends only on which view was tapped, and it is fixed at construction. A null listener turns
 * every tap into a no-op. Each view id must exist in the inflated layout, because a missing view
 * would throw when setOnClickListener is called on the lookup result.
 */
package com.torvera.android.activities.viper.sagasucontents.recyclerview

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.consts.FoodItemConsts
import com.torvera.android.activities.legacy.R

class ThemeListViewHolder(val view: View, val itemClickListener: ((Int) -> Unit)?) : RecyclerView.ViewHolder(view) {

    init {
        // Adding a theme needs both a label in the layout and a matching call here, since these
        // calls hold the only pairing of view id to Theme constant.
        itemView.findViewById<TextView>(R.id.theme_bread).setOnClickListener {
            itemClickListener?.invoke(FoodItemConsts.Theme.BREAD.themeId)
        }
        itemView.findViewById<TextView>(R.id.theme_sweets).setOnClickListener {
            itemClickListener?.invoke(FoodItemConsts.Theme.SWEETS.themeId)
        }
        itemView.findViewById<TextView>(R.id.theme_omotenashi).setOnClickListener {
            itemClickListener?.invoke(FoodItemConsts.Theme.OMOTENASHI.themeId)
        }
        itemView.findViewById<TextView>(R.id.theme_vegetable).setOnClickListener {
            itemClickListener?.invoke(FoodItemConsts.Theme.VEGETABLE.themeId)
        }
        itemView.findViewById<TextView>(R.id.theme_meat).setOnClickListener {
            itemClickListener?.invoke(FoodItemConsts.Theme.MEAT.themeId)
        }
        itemView.findViewById<TextView>(R.id.theme_fish).setOnClickListener {
            itemClickListener?.invoke(FoodItemConsts.Theme.FISH.themeId)
        }
        itemView.findViewById<TextView>(R.id.theme_daily_foods).setOnClickListener {
            itemClickListener?.invoke(FoodItemConsts.Theme.DAILY_FOODS.themeId)
        }
        itemView.findViewById<TextView>(R.id.theme_salad).setOnClickListener {
            itemClickListener?.invoke(FoodItemConsts.Theme.SALAD.themeId)
        }
        itemView.findViewById<TextView>(R.id.theme_soup).setOnClickListener {
            itemClickListener?.invoke(FoodItemConsts.Theme.SOUP.themeId)
        }
        itemView.findViewById<TextView>(R.id.theme_rice).setOnClickListener {
            itemClickListener?.invoke(FoodItemConsts.Theme.RICE.themeId)
        }
        itemView.findViewById<TextView>(R.id.theme_noodle).setOnClickListener {
            itemClickListener?.invoke(FoodItemConsts.Theme.NOODLE.themeId)
        }
        itemView.findViewById<TextView>(R.id.theme_bento).setOnClickListener {
            itemClickListener?.invoke(FoodItemConsts.Theme.BENTO.themeId)
        }
    }
}
