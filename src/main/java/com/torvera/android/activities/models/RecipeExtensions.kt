/*
 * Maps a pantry RecipeEntity to the Recipe model, copying scalar fields and flattening the nested
 * user, media, ingredients and videos into Recipe properties. A null entity gives null, and the
 * list overload applies the mapping to each element in order.
 */
package com.torvera.android.activities.models

import com.torvera.android.activities.infra.toolbox.ListUtils
import com.torvera.android.commons.pantry.entities.RecipeEntity

fun RecipeEntity?.entityToModel(): Recipe? {
    return if (this == null) {
        null
    } else {
        val recipe = Recipe()
        recipe.id = RecipeId(recipeId.value)
        recipe.created = created
        recipe.updated = updated
        if (name != null) {
            // Trims leading and trailing characters up to and including space, so a name with
            // surrounding spaces or newlines is stored without them.
            recipe.name = name.trim { it <= ' ' }
        }
        recipe.description = description
        recipe.published = published
        user?.apply {
            recipe.userName = name
            media?.let { recipe.userIcon = it.thumbnail }
        }
        media?.apply {
            recipe.thumbnailUrl = thumbnail
            recipe.photoUrl = original
            recipe.customPhotoUrl = custom
            alternates?.let { recipe.photoSquareUrl = it.mediumSquare.url }
        }
        ingredients?.let {
            if (it.isNotEmpty()) {
                // Names are joined with an ideographic comma, so egg and rice give egg、rice. An
                // empty list leaves the field unset.
                recipe.ingredientsList = it.joinToString("、", transform = { ingredient -> ingredient.name })
            }
        }
        val videos = videos
        if (!ListUtils.isEmpty(videos)) {
            recipe.setVideoList(videos!!.entityToModel())
        }
        recipe.serving = this.serving

        recipe
    }
}

fun List<RecipeEntity>.entityToModel(): List<Recipe> {
    val recipes = mutableListOf<Recipe>()
    this.forEach { entity ->
        entity.entityToModel()?.let {
            recipes.add(it)
        }
    }
    return recipes
}
