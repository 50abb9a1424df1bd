package com.torvera.android.entity.themeselection

import com.google.gson.annotations.SerializedName

/**
 * The screen that opened the theme settings, sent as ref.
 */
enum class ThemeSelectionRef {
    @SerializedName("settings")
    SETTINGS,
}
