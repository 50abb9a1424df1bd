package com.torvera.android.activities.datastore.honorrecipes

import ul.t_2

interface HonorRecipesDataStore {
    /**
     * No range is fixed here for page or perPage. Implementations decide what zero or negative
     * values do.
     */
    fun getHonorRecipes(page: Int, perPage: Int): t_2<List<HonorRecipe>>
}
