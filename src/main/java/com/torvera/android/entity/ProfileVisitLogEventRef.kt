package com.torvera.android.entity

import com.google.gson.annotations.SerializedName

/**
 * Each constant's SerializedName string is set apart from its name. FEED's string is "Feed", capitalised
 * unlike the rest.
 */
enum class ProfileVisitLogEventRef {
    @SerializedName("Feed")
    FEED,

    @SerializedName("settings")
    SETTINGS,

    @SerializedName("activity_tab")
    ACTIVITY_TAB,

    @SerializedName("reactions_preview")
    REACTIONS_PREVIEW,

    @SerializedName("you_tab_saved")
    SAVED_TAB,

    @SerializedName("ingredient_detail_page")
    INGREDIENT_DETAIL_PAGE,

    @SerializedName("cooksnap_list")
    VIEW_LATEST_COOKSNAP_LIST,

    @SerializedName("recipe")
    RECIPE,

    @SerializedName("follow_recommendation_list")
    FOLLOW_RECOMMENDATION_LIST,

    @SerializedName("cooksnap_reminder")
    COOKSNAP_REMINDER,

    @SerializedName("network_feed")
    NETWORK_FEED,

    @SerializedName("mylibrary_tab")
    MYLIBRARY_TAB;
}
