/*
 * Builds a Recipe from a PartialRecipe by copying its fields one to one.
 */
package com.torvera.android.entity

fun PartialRecipe.toRecipe() =
    Recipe(
        id = this.id,
        title = this.title,
        imageUrl = this.image,
        description = this.description,
        publishedAt = this.publishedAt,
        ingredients = this.ingredients,
        steps = this.steps,
        servings = this.servings,
        shareUrl = this.shareUrl,
        author = this.author,
        isDraft = this.isDraft
    )

/**
 * Wraps the built Recipe with the saved flag; image lists and related media stay empty, and
 * feedItemId is 0.
 */
fun PartialRecipe.toRecipeDetails() =
    RecipeDetails(
        recipe = this.toRecipe(),
        isSaved = this.isSaved,
        rotatedImageUrls = emptyList(),
        stepImages = emptyList(),
        relatedMedia = emptyList(),
        feedItemId = 0
    )
