package com.torvera.android.activities.viper.recipedetail

/**
 * Both fields are non-null, so every note must carry a link.
 */
data class RecipePrecautionaryNote(val note: String, val link: String)
