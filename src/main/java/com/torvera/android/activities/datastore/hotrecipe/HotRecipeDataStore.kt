package com.torvera.android.activities.datastore.hotrecipe

import yi.t_2

interface HotRecipeDataStore {
    /**
     * page and perPage go out as the "page" and "per_page" query parameters.
     */
    fun getHotRecipes(page: Int, perPage: Int): t_2<List<HotRecipe>>
}
