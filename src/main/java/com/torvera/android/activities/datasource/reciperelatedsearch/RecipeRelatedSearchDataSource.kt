/*
 * Empty marker interface implemented by the pantry related search class.
 */
package com.torvera.android.activities.datasource.reciperelatedsearch

interface RecipeRelatedSearchDataSource
