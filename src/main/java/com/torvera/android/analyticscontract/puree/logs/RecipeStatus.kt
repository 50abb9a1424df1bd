package com.torvera.android.analyticscontract.puree.logs

/**
 * The state of the edited recipe, sent as recipe_status.
 */
enum class RecipeStatus {
}
