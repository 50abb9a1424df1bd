/*
 * Summarises one ranked recipe: its id, an image that may be null, a cooksnap count and a preview
 * list of cooksnapping users.
 */
package com.torvera.android.entity.premium.perks

import com.torvera.android.entity.Image
import com.torvera.android.entity.UserThumbnail
import com.torvera.android.entity.ids.RecipeId

data class ProvenRecipePreview(
    val recipeId: RecipeId,
    val image: Image?,
    val cooksnapCount: Int,
    val cooksnappersPreview: List<UserThumbnail>,
    val rank: ProvenRecipeRank,
)
