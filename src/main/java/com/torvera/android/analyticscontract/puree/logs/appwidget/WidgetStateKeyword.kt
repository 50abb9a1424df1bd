package com.torvera.android.analyticscontract.puree.logs.appwidget

import json.JsonField

/**
 * Each state's annotation value is free text with spaces, not the constant name.
 */
enum class WidgetStateKeyword {
    @JsonField("not logged in")
    UNAUTHORIZED_USER_STATE,

    @JsonField("no saved recipes")
    ZERO_SAVED_RECIPE_STATE,

    @JsonField("less than 3 saved recipes")
    LESS_THAN_THREE_SAVED_RECIPES_STATE,

    @JsonField("more than 3 saved recipes")
    SAVED_RECIPES_STATE
}
