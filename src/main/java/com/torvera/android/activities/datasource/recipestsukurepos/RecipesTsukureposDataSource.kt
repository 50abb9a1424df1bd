package com.torvera.android.activities.datasource.recipestsukurepos

import q1.a.t

interface RecipesTsukureposDataSource {

    /**
     * Returns one page of tsukurepo containers for the user. How page and pageCount are
     * interpreted is left to implementations.
     */
    fun getTsukurepos(userId: Long, page: Int, pageCount: Int): t<List<RecipeTsukurepoContainer>>
}
