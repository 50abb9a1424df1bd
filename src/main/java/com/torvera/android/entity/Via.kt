/*
 * Names the places or actions a user came from. Gson serializes each constant under its snake_case
 * SerializedName rather than the constant name.
 */
package com.torvera.android.entity

import com.google.gson.annotations.SerializedName

/**
 * Where the user came from, sent as via in puree logs.
 */
enum class Via {
    /**
     * Gson writes this as activity_icon. Renaming the constant leaves the sent value unchanged,
     * but changing the annotation changes it.
     */
    @SerializedName("activity_icon")
    ACTIVITY_ICON,

    @SerializedName("back")
    BACK,

    @SerializedName("back_to_inspiration")
    BACK_TO_INSPIRATION,

    @SerializedName("bottom_navigation_click")
    BOTTOM_NAVIGATION_CLICK,

    @SerializedName("close_button")
    CLOSE_BUTTON,

    @SerializedName("cooked")
    COOKED,

    @SerializedName("cooking_tools_carousel")
    COOKING_TOOLS_CAROUSEL,

    @SerializedName("explore_community")
    EXPLORE_COMMUNITY,

    @SerializedName("feed")
    FEED,

    @SerializedName("follow_recommendation")
    FOLLOW_RECOMMENDATION,

    @SerializedName("my_repertoire_carousel")
    MY_REPERTOIRE_CAROUSEL,

    @SerializedName("not_now_button")
    NOT_NOW_BUTTON,

    @SerializedName("outside_tap")
    OUTSIDE_TAP,

    @SerializedName("passive_reminder")
    PASSIVE_REMINDER,

    @SerializedName("post_button")
    POST_BUTTON,

    @SerializedName("premium_search_filters")
    PREMIUM_SEARCH_FILTERS,

    @SerializedName("recipe_id_link")
    RECIPE_ID_LINK,

    /**
     * The upper-case suffix 1A in the constant name is sent as lower-case 1a.
     */
    @SerializedName("saves_limit_reminder_1a")
    SAVES_LIMIT_REMINDER_1A,

    @SerializedName("saves_limit_reminder_2a")
    SAVES_LIMIT_REMINDER_2A,

    @SerializedName("search_tab")
    SEARCH_TAB,

    @SerializedName("seasonal_ingredient_carousel")
    SEASONAL_INGREDIENT_CAROUSEL,

    @SerializedName("share_icon")
    SHARE_ICON,

    @SerializedName("submit_recipe")
    SUBMIT_RECIPE,

    @SerializedName("subscription")
    SUBSCRIPTION,

    @SerializedName("suggested_ingredients_on_feed")
    SUGGESTED_INGREDIENTS_ON_FEED,

    @SerializedName("swipe_down")
    SWIPE_DOWN,

    /**
     * Kotlin allows the trailing comma, so a new constant can be appended after this one without
     * editing it.
     */
    @SerializedName("top_pull_down")
    TOP_PULL_DOWN,
}
