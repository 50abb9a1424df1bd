/*
 * Declares no members; PantryTeaserHonorRecipesDataSource is the implementation shown.
 */
package com.torvera.android.activities.datasource.teaserhonorrecipes

interface TeaserHonorRecipesDataSource
