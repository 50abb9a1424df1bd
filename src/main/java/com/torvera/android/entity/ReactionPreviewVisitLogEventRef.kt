package com.torvera.android.entity

import com.google.gson.annotations.SerializedName

/**
 * Each constant carries its own SerializedName string, separate from its name.
 */
enum class ReactionPreviewVisitLogEventRef {
    @SerializedName("push_notification")
    PUSH_NOTIFICATION,
    @SerializedName("tip_page")
    TIP_PAGE
}
