package com.torvera.android.activities.viper.servicelist

import com.torvera.android.activities.ui.components.widgets.ScreenState
import com.torvera.android.activities.viper.servicelist.ServiceListContract.Content
import com.torvera.android.activities.viper.servicelist.ServiceListContract.ScreenContent

/**
 * Copies every section of the loaded content unchanged into an idle screen state; a field added to
 * both types must also be passed here.
 */
fun Content.toIdleState(): ScreenState<ScreenContent> =
    ScreenState.Idle(
        ScreenContent(
            hotRecipeContent = hotRecipeContent,
            dailyRankingContent = dailyRankingContent,
            honorRecipeContent = honorRecipeContent,
            dailyRankingFreeContent = dailyRankingFreeContent,
            psBannerContent = psBannerContent,
            recipeSearchInformationList = recipeSearchInformationList,
            otherServicesInformationList = otherServicesInformationList,
        ),
    )

/**
 * The fixed "ServiceList" string identifies this screen in the error state; reloadAction is passed
 * through unchanged.
 */
fun errorState(errorMessageResId: Int, reloadAction: () -> Unit) =
    ScreenState.Error(errorMessageResId, "ServiceList", reloadAction)
