/*
 * Renders the lower section of the recipe detail screen as a single fixed text label.
 */
package com.torvera.android.activities.recipedetail.viper.recipedetail.compose

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun RecipeDetailLower(recipeDetail: RecipeDetailContract.RecipeDetail, modifier: Modifier = Modifier) {
    Text(text = "Lower")
}
