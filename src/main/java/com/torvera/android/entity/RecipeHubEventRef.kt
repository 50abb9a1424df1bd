package com.torvera.android.entity

import com.google.gson.annotations.SerializedName

/**
 * This enum has an explicit UNKNOWN constant with its own SerializedName string.
 */
enum class RecipeHubEventRef {
    @SerializedName("activity_tab")
    ACTIVITY_TAB,

    @SerializedName("push_notification")
    PUSH_NOTIFICATION,

    @SerializedName("unknown")
    UNKNOWN;
}
