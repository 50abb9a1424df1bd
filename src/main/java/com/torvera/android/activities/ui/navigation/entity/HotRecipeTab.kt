/*
 * Lists the two tabs that a trending recipe page can show.
 */
package com.torvera.android.activities.ui.navigation.entity

/**
 * トレンドレシピページのタブ（HOTレシピ10/HOTレシピ100）を表す列挙型
 */
enum class HotRecipeTab {
    HOT_RECIPE10,
    HOT_RECIPE100,
}
