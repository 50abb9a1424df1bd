package com.torvera.android.analyticscontract.puree.logs.appwidget

import json.JsonField

/**
 * The annotation strings differ from the constant names, so renaming a constant leaves its
 * annotation value unchanged.
 */
enum class EventRef {
    @JsonField("recipe_page")
    RECIPE_VIEW,

    @JsonField("login_page")
    LOGIN,

    @JsonField("inspiration_feed")
    FEED_INSPIRATION_TAB,

    @JsonField("you_tab_saved")
    SAVED_RECIPES_TAB
}
