package com.torvera.android.entity

import hn.b_2

/**
 * This enum has an explicit UNKNOWN constant with its own b_2 string.
 */
enum class RecipeHubEventRef {
    @b_2("activity_tab")
    ACTIVITY_TAB,

    @b_2("push_notification")
    PUSH_NOTIFICATION,

    @b_2("unknown")
    UNKNOWN;
}
