package com.torvera.android.entity.ingredient

/** An ingredient as the ingredients list shows it: its name and picture. */
data class IngredientPreview(val id: String, val name: String, val image: String)
