/*
 * Lists the two toolbar screen kinds, each with its lowercase string key.
 */
package com.torvera.android.activities.ui.navigation.entity

enum class SagasuToolbarScreenType(val screenType: String) {
    SAGASU("sagasu"),
    RECIPE_SEARCH_RESULTS("recipe_search_results")
}
