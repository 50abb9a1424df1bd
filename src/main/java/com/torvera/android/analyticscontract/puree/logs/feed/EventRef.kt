/*
 * Names the screen a feed log came from; Gson writes each constant as its lowercase SerializedName
 * string.
 */
package com.torvera.android.analyticscontract.puree.logs.feed

import com.google.gson.annotations.SerializedName

enum class EventRef {
    @SerializedName("feed")
    FEED,

    @SerializedName("ingredient_list_page")
    INGREDIENT_LIST_PAGE,

    @SerializedName("ingredient_detail_page")
    INGREDIENT_DETAIL_PAGE,
}
