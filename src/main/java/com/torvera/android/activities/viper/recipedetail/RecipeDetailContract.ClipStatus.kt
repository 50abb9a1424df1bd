package com.torvera.android.activities.viper.recipedetail

/**
 * Two states only, with no unknown or loading value, so callers must pick one.
 */
enum class ClipStatus {
    CLIPPED, NOT_CLIPPED
}
