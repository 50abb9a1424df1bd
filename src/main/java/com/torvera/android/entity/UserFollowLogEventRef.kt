package com.torvera.android.entity

import com.google.gson.annotations.SerializedName

/**
 * The screen that a user was followed from, sent as ref.
 */
enum class UserFollowLogEventRef {
    @SerializedName("reaction_preview")
    REACTION_PREVIEW,
}
