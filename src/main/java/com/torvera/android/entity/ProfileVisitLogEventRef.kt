package com.torvera.android.entity

import hn.b_2

/**
 * Each constant's b_2 string is set apart from its name. FEED's string is "Feed", capitalised
 * unlike the rest.
 */
enum class ProfileVisitLogEventRef {
    @b_2("Feed")
    FEED,

    @b_2("settings")
    SETTINGS,

    @b_2("activity_tab")
    ACTIVITY_TAB,

    @b_2("reactions_preview")
    REACTIONS_PREVIEW,

    @b_2("you_tab_saved")
    SAVED_TAB,

    @b_2("ingredient_detail_page")
    INGREDIENT_DETAIL_PAGE,

    @b_2("cooksnap_list")
    VIEW_LATEST_COOKSNAP_LIST,

    @b_2("recipe")
    RECIPE,

    @b_2("follow_recommendation_list")
    FOLLOW_RECOMMENDATION_LIST,

    @b_2("cooksnap_reminder")
    COOKSNAP_REMINDER,

    @b_2("network_feed")
    NETWORK_FEED,

    @b_2("mylibrary_tab")
    MYLIBRARY_TAB;
}
