/*
 * Read-only view of one visited recipe with flattened author, ingredient, photo and visibility
 * fields.
 */
package com.torvera.android.activities.datasource.visitedhistory

interface VisitedHistory {
	val recipeId: Long

	val recipeName: String

	val recipeAuthorId: Long

	val recipeAuthorName: String

	val ingredientNames: List<String>

	val squarePhotoUrl: String?

	val visibility: String
}
