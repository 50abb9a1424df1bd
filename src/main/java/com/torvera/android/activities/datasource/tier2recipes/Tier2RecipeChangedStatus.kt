/*
 * One recipe id and whether it is now a tier2 recipe.
 */
package com.torvera.android.activities.datasource.tier2recipes

data class Tier2RecipeChangedStatus(
    val recipeId: Long,
    val isTier2Recipe: Boolean
)
