/*
 * Lists the destinations an app widget event can point to; Gson writes each constant as its
 * annotated string, not its Kotlin name.
 */
package com.torvera.android.analyticscontract.puree.logs.appwidget

import com.google.gson.annotations.SerializedName

enum class EventRef {
    /**
     * For example, RECIPE_VIEW is sent as recipe_page.
     */
    @SerializedName("recipe_page")
    RECIPE_VIEW,

    @SerializedName("login_page")
    LOGIN,

    @SerializedName("inspiration_feed")
    FEED_INSPIRATION_TAB,

    @SerializedName("you_tab_saved")
    SAVED_RECIPES_TAB
}
