package com.torvera.android.entity

import com.google.gson.annotations.SerializedName

/**
 * The screen that opened the recipe comments, sent as ref.
 */
enum class RecipeCommentsScreenVisitLogEventRef {
    @SerializedName("activity_tab")
    ACTIVITY_TAB,

    @SerializedName("recipe_page")
    RECIPE_PAGE,

    @SerializedName("view_latest_cooksnap_list")
    VIEW_LATEST_COOKSNAP_LIST,
}
