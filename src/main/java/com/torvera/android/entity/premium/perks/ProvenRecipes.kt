/*
 * Holds a title, a subtitle and exactly three recipe previews, each in its own field named by
 * rank.
 */
package com.torvera.android.entity.premium.perks

data class ProvenRecipes(
    val title: String,
    val subtitle: String,
    val rank1Recipe: ProvenRecipePreview,
    val rank2Recipe: ProvenRecipePreview,
    val rank3Recipe: ProvenRecipePreview,
)
