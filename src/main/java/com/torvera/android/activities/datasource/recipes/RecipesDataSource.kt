package com.torvera.android.activities.datasource.recipes

/**
 * Declares no members, so implementing it requires nothing.
 */
interface RecipesDataSource
