package com.torvera.android.entity

import json.JsonField

/**
 * Each constant serializes as its JsonField string, for example SIDE_MENU as "side_menu".
 */
enum class LoginLogEventRef {
    @JsonField("guest_feed")
    GUEST_FEED,

    @JsonField("search_result")
    SEARCH_RESULT,

    @JsonField("search_tab")
    SEARCH_TAB,

    @JsonField("side_menu")
    SIDE_MENU,

    @JsonField("login_wall")
    LOGIN_WALL,

    @JsonField("welcome_search")
    WELCOME_SEARCH
}
