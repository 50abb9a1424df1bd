package com.torvera.android.entity

import com.google.gson.annotations.SerializedName

/**
 * Each constant serializes as its SerializedName string, for example SIDE_MENU as "side_menu".
 */
enum class LoginLogEventRef {
    @SerializedName("guest_feed")
    GUEST_FEED,

    @SerializedName("search_result")
    SEARCH_RESULT,

    @SerializedName("search_tab")
    SEARCH_TAB,

    @SerializedName("side_menu")
    SIDE_MENU,

    @SerializedName("login_wall")
    LOGIN_WALL,

    @SerializedName("welcome_search")
    WELCOME_SEARCH
}
