package com.torvera.android.entity

import com.google.gson.annotations.SerializedName

/**
 * Each constant's SerializedName string is given explicitly in lowercase snake case.
 */
enum class ShareLogEventRef {
    @SerializedName("feed")
    FEED,

    @SerializedName("ingredient_detail_page")
    INGREDIENT_DETAIL_PAGE,

    @SerializedName("cooksnap_post")
    COOKSNAP_POST,

    @SerializedName("cooksnap_detail_page")
    COOKSNAP_DETAIL_PAGE,

    @SerializedName("recipe_post")
    RECIPE_POST;
}
