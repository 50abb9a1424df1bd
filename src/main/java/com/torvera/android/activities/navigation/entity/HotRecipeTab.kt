/*
 * Two constants, HOT_RECIPE10 and HOT_RECIPE100, with no fields or methods.
 */
package com.torvera.android.activities.navigation.entity

enum class HotRecipeTab {
    HOT_RECIPE10,
    HOT_RECIPE100
}
