/*
 * Flattens one visited recipe into VisitedHistory properties.
 */
package com.torvera.android.activities.datasource.visitedhistory

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VisitedHistoryResponse(
	@Json(name = "recipe") val recipe: Recipe
) : VisitedHistory {
	/**
	 * Body properties are filled once at construction and sit outside the constructor, so equals,
	 * hashCode and the JSON adapter consider only recipe.
	 */
	override val recipeId: Long = recipe.id
	override val recipeName: String = recipe.name
	override val recipeAuthorId: Long = recipe.author.id
	override val recipeAuthorName: String = recipe.author.name
	override val ingredientNames: List<String> = recipe.ingredients.map { it.name }
	override val squarePhotoUrl: String? = recipe.media?.alternates?.mediumSquare?.url
	override val visibility: String = recipe.visibility
}
