/*
 * Renders the kitchen report screen from a ScreenState. Loading and error states are shown through
 * classic Android views wrapped in AndroidView, filling the whole screen. The idle state is laid
 * out inside ReadablePaddingConstraints, and the padding it supplies is passed to whichever
 * content composable matches the current ScreenContent variant. Routing goes only to the variants
 * that take it.
 */
package com.torvera.android.activities.kitchen.viper.kitchenreport

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.torvera.android.activities.ui.components.compose.ReadablePaddingConstraints
import com.torvera.android.activities.ui.components.widgets.ErrorView
import com.torvera.android.activities.ui.components.widgets.LoadingAnimationView
import com.torvera.android.activities.ui.components.widgets.ScreenState

@Composable
fun KitchenReportScreenContent(
    screenState: ScreenState<KitchenReportContract.ScreenContent>,
    routing: KitchenReportContract.Routing,
) {
    when (screenState) {
        ScreenState.Loading -> AndroidView(
            factory = { context -> LoadingAnimationView(context) },
            modifier = Modifier.fillMaxSize(),
        )

        is ScreenState.Error -> AndroidView(
            factory = { context ->
                ErrorView(context, null).apply {
                    // The message and the reload listener are set inside the factory, which runs
                    // when the view is first created.
                    show(context.getString(screenState.reason), screenState.screenName)
                    // In KitchenReportViewModel this action is its onRetry, so tapping reload
                    // starts a new fetch.
                    reloadableListener = screenState.reloadAction
                }
            },
            modifier = Modifier.fillMaxSize(),
        )

        is ScreenState.Idle -> {
            // Held in a local value so that the `when` below can smart-cast it to each variant and
            // read that variant's fields.
            val content = screenState.content
            ReadablePaddingConstraints { contentPadding ->
                when (content) {
                    is KitchenReportContract.ScreenContent.NoRecipeSubmitted -> {
                        // NoRecipeSubmitted and PvsAvailable receive routing, while NoPvsGained
                        // gets only the padding.
                        NoRecipeSubmittedContent(contentPadding, routing)
                    }

                    is KitchenReportContract.ScreenContent.NoPvsGained -> {
                        NoPvGainedContent(contentPadding)
                    }

                    is KitchenReportContract.ScreenContent.PvsAvailable -> {
                        PvsAvailableContent(
                            id = content.kitchenId,
                            stats = content.kitchenStats,
                            recipeRanking = content.recipeRanking,
                            contentPadding = contentPadding,
                            routing = routing,
                        )
                    }
                }
            }
        }
    }
}
