/*
 * Contract for loading a user's tsukurepo containers one page at a time.
 */
package com.torvera.android.activities.datasource.recipestsukurepos

import io.reactivex.Single

interface RecipesTsukureposDataSource {

    fun getTsukurepos(userId: Long, page: Int, pageCount: Int): Single<List<RecipeTsukurepoContainer>>
}
