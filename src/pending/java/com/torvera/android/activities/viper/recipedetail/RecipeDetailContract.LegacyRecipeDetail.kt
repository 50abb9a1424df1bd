package com.torvera.android.activities.viper.recipedetail

import com.torvera.android.activities.models.RecipeDetail

data class LegacyRecipeDetail(val value: RecipeDetail)
