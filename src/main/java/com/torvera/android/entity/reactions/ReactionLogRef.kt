package com.torvera.android.entity.reactions

import com.google.gson.annotations.SerializedName

/**
 * The screen that a reaction was given on, sent as ref.
 */
enum class ReactionLogRef {
    @SerializedName("tip_page")
    TIP_PAGE,
}
