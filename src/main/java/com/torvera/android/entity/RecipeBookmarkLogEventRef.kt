package com.torvera.android.entity

/**
 * The screen that a recipe was bookmarked from, sent as ref.
 */
enum class RecipeBookmarkLogEventRef {
}
