package com.torvera.android.entity

import com.google.gson.annotations.SerializedName

/**
 * Serialized by SerializedName strings. Values such as "feed" and "search_result" repeat strings used
 * in FindMethod, but this is a distinct type.
 */
enum class InterceptDialogEventRef {
    @SerializedName("recipe_editor")
    RECIPE_EDITOR,

    @SerializedName("feed")
    FEED,

    @SerializedName("inbox")
    INBOX,

    @SerializedName("search_result")
    SEARCH_RESULT,

    @SerializedName("recipe_page")
    RECIPE_PAGE,

    @SerializedName("you_tab_saved")
    YOU_TAB_SAVED,

    @SerializedName("you_tab_cooksnaps")
    YOU_TAB_COOKSNAPS,

    @SerializedName("change_torvera_id_intro")
    CHANGE_TORVERA_ID_INTRO,

    @SerializedName("introducing_torvera_id")
    INTRODUCING_TORVERA_ID,

    @SerializedName("change_torvera_id_reminder")
    CHANGE_TORVERA_ID_REMINDER,

    @SerializedName("profile_page")
    PROFILE_PAGE,

    @SerializedName("blocked_list_page")
    BLOCKED_LIST_PAGE,

    @SerializedName("perk_details")
    PERK_DETAILS,
}
