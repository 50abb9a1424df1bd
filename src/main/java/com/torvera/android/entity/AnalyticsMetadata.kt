package com.torvera.android.entity

import com.google.gson.annotations.SerializedName

/**
 * Each constant is written and matched by its SerializedName string, not its enum name. Renaming a
 * constant keeps the serialized value, but editing an annotation changes what gets sent. Several
 * strings, such as "settings" and "premium_page", also appear in FindMethod, which is a separate
 * type.
 */
enum class AnalyticsMetadata {
    @SerializedName("search_tab_position_1_image_banner")
    SEARCH_TAB_POSITION_1_IMAGE_BANNER,

    @SerializedName("search_tab_position_1_send_now_button")
    SEARCH_TAB_POSITION_1_SEND_NOW_BUTTON,

    @SerializedName("search_tab_position_1_more_info_button")
    SEARCH_TAB_POSITION_1_MORE_INFO_BUTTON,

    @SerializedName("search_tab_position_1_remind_now_button")
    SEARCH_TAB_POSITION_1_REMIND_NOW_BUTTON,

    @SerializedName("search_tab_position_1_see_friends_button")
    SEARCH_TAB_POSITION_1_SEE_FRIENDS_BUTTON,

    @SerializedName("ps_intercept_at_app_open")
    PS_INTERCEPT_AT_APP_OPEN,

    @SerializedName("intercept_onboarding_dialogue")
    INTERCEPT_ONBOARDING_DIALOGUE,

    @SerializedName("search_result")
    SEARCH_RESULT,

    @SerializedName("settings")
    SETTINGS,

    @SerializedName("intercept_after_recipe_share")
    INTERCEPT_AFTER_RECIPE_SHARE,

    @SerializedName("premium_page")
    PREMIUM_PAGE,

    @SerializedName("ps_intercept_at_app_open_onboarding")
    PS_INTERCEPT_AT_APP_OPEN_ONBOARDING,

    @SerializedName("ps_intercept_at_app_open_reminder")
    PS_INTERCEPT_AT_APP_OPEN_REMINDER,

    @SerializedName("unified_search_tab_and_referral_page")
    UNIFIED_SEARCH_TAB_AND_REFERRAL_PAGE,

    @SerializedName("unified_search_tab")
    UNIFIED_SEARCH_TAB,

    @SerializedName("deep_link")
    DEEP_LINK,

    @SerializedName("translated_recipe")
    TRANSLATED_RECIPE
}
