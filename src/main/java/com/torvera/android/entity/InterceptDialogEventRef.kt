package com.torvera.android.entity

import json.JsonField

/**
 * Serialized by JsonField strings. Values such as "feed" and "search_result" repeat strings used
 * in FindMethod, but this is a distinct type.
 */
enum class InterceptDialogEventRef {
    @JsonField("recipe_editor")
    RECIPE_EDITOR,

    @JsonField("feed")
    FEED,

    @JsonField("inbox")
    INBOX,

    @JsonField("search_result")
    SEARCH_RESULT,

    @JsonField("recipe_page")
    RECIPE_PAGE,

    @JsonField("you_tab_saved")
    YOU_TAB_SAVED,

    @JsonField("you_tab_cooksnaps")
    YOU_TAB_COOKSNAPS,

    @JsonField("change_torvera_id_intro")
    CHANGE_TORVERA_ID_INTRO,

    @JsonField("introducing_torvera_id")
    INTRODUCING_TORVERA_ID,

    @JsonField("change_torvera_id_reminder")
    CHANGE_TORVERA_ID_REMINDER,

    @JsonField("profile_page")
    PROFILE_PAGE,

    @JsonField("blocked_list_page")
    BLOCKED_LIST_PAGE,

    @JsonField("perk_details")
    PERK_DETAILS,
}
