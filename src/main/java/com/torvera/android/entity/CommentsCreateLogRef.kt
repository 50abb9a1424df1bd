package com.torvera.android.entity

import com.google.gson.annotations.SerializedName

/**
 * The screen that a comment or cooksnap was created from, sent as ref.
 */
enum class CommentsCreateLogRef {
    @SerializedName("mylibrary_tab")
    MYLIBRARY_TAB,

    @SerializedName("recipe_page")
    RECIPE_PAGE,

    @SerializedName("your_collection_recipes_filtered_tab")
    YOUR_COLLECTION_RECIPES_FILTERED_TAB,

    @SerializedName("your_collection_recipes_search_result")
    YOUR_COLLECTION_RECIPES_SEARCH_RESULT,
}
