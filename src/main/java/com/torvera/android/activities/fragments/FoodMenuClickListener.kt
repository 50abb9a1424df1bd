package com.torvera.android.activities.fragments

import com.torvera.android.activities.models.DeliciousWaysMenu
import com.torvera.android.activities.views.adapter.FoodMenuRecyclerViewAdapter

/**
 * A tap on a menu of FoodMenuRecyclerViewAdapter, with the menu and its position.
 */
fun interface FoodMenuClickListener : FoodMenuRecyclerViewAdapter.OnMenuClickListener {
    fun onMenuClick(menu: DeliciousWaysMenu, position: Int)
}
