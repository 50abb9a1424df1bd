/*
 * Declares an interface for honor recipe data sources that has no members.
 */
package com.torvera.android.activities.datasource.honorrecipes

interface HonorRecipesDataSource {
}
