package com.torvera.android.entity.search.filters

/** An ingredient that the server suggests for a search filter. */
data class SearchIngredient(val name: String)

/** The filter list an ingredient goes to: recipes with it, or recipes without it. */
enum class SearchIngredientsListType { WITH, WITHOUT }
