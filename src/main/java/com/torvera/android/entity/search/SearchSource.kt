package com.torvera.android.entity.search

/**
 * Where a recipe search was started; eventName is the event that RecipeSearchLog sends.
 */
enum class SearchSource(val eventName: String)
