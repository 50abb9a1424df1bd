package com.torvera.android.activities.recipedetail.viper.recipedetail

/**
 * A note and its link are both required, non-null strings.
 */
data class RecipePrecautionaryNote(
    val note: String,
    val link: String
)
