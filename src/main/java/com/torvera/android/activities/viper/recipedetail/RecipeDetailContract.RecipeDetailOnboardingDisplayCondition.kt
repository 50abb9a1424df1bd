package com.torvera.android.activities.viper.recipedetail

/**
 * Holds everything needed to decide whether onboarding is shown, passed to the view in one call.
 */
data class RecipeDetailOnboardingDisplayCondition(
        val bookmarksCount: Int,
        val isDialogAlreadyDisplayed: Boolean,
        val isBannerAlreadyCleared: Boolean
)
