package com.torvera.android.entity.ingredient

/** An ingredient's page: what it is ([mentions]: the users its description names) and how many recipes it has. */
data class IngredientDetail(val name: String, val description: String?, val image: String, val mentions: List<String>, val recipesCount: Int)
