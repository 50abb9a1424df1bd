package com.torvera.android.entity.insights

import com.google.gson.annotations.SerializedName

/**
 * The screen that opened the achievements, sent as ref.
 */
enum class AchievementInsightRef {
    @SerializedName("mylibrary_tab")
    MYLIBRARY_TAB,
}
