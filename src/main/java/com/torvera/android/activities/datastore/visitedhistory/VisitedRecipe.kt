/*
 * Visited recipe; the data store sends and compares only id, carrying the rest along.
 */
package com.torvera.android.activities.datastore.visitedhistory

import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.network.tofu.TofuImageParams

data class VisitedRecipe(
    val id: RecipeId,
    val name: String,
    val tofuImageParams: TofuImageParams?,
)
