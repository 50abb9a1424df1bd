/*
 * Renders the service list by collecting the view model's screen state and switching between a
 * loading animation, an error view and a scrollable column of content sections. Loading and error
 * are shown as classic Android views hosted through AndroidView. Idle content is drawn with
 * composables. Routing method references are passed down as click callbacks, so each card only
 * reports taps and navigation is decided by the routing object.
 */
package com.torvera.android.activities.viper.servicelist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.puree.logger.KombuLogger
import com.torvera.android.activities.ui.components.compose.TorveraComposeTheme
import com.torvera.android.activities.ui.components.widgets.ScreenState

@Composable
fun ServiceListScreen(
    viewModel: ServiceListContract.ViewModel,
    routing: ServiceListContract.Routing
) {
    TorveraComposeTheme {
        Surface(
            modifier = Modifier,
            color = colorResource(id = R.color.light_gray_gradient_end)
        ) {
            // Reading the collected value subscribes this composable to the state flow, so each
            // state the view model emits recomposes this branch.
            when (val state = viewModel.screenState.collectAsState().value) {
                // The singleton factory needs no remember. In the Error branch, remember(state)
                // keeps one ErrorViewFactory per distinct Error value, so recompositions with an
                // equal state reuse it instead of building a new factory.
                ScreenState.Loading -> AndroidView(
                    factory = LoadingViewFactory,
                    modifier = Modifier.fillMaxSize()
                )

                is ScreenState.Error -> AndroidView(
                    factory = remember(state) { ErrorViewFactory(state) },
                    modifier = Modifier.fillMaxSize()
                )

                is ScreenState.Idle -> ServiceList(
                    content = state.content,
                    onClickRecipeCallback = routing::navigateRecipeDetail,
                    onClickFooterCallback = routing::navigateFooter,
                    onClickPsBannerCallback = routing::navigatePsAndroidAppLp,
                    onClickInformationCallback = routing::navigateInformation
                )
            }
        }
    }
}

/**
 * Lays out the Idle content top to bottom. It forwards each callback unchanged to the cards that
 * use it.
 */
@Composable
private fun ServiceList(
    content: ServiceListContract.ScreenContent,
    onClickRecipeCallback: (RecipeId) -> Unit,
    onClickFooterCallback: (ServiceListContract.Content.Footer) -> Unit,
    onClickPsBannerCallback: (KombuLogger.KombuContext) -> Unit,
    onClickInformationCallback: (ServiceListContract.Content.InformationListContent.Information) -> Unit
) {
    // The scroll state is remembered, so the list keeps its position across recompositions.
    // spacedBy(16.dp) puts 16 dp between adjacent children only, with no gap before the first or
    // after the last.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Call order fixes the on-screen order: hot recipes, daily ranking, free ranking images,
        // banner, honor recipes, then the two information lists.
        RecipeCard(
            content = content.hotRecipeContent,
            onClickRecipeCallback = onClickRecipeCallback,
            onClickFooterCallback = onClickFooterCallback
        )

        RecipeCard(
            content = content.dailyRankingContent,
            onClickRecipeCallback = onClickRecipeCallback,
            onClickFooterCallback = onClickFooterCallback
        )

        // This card gets the PS banner callback rather than the recipe callback, so its taps go to
        // navigatePsAndroidAppLp just as the banner's do.
        RecipeImagesCard(
            content = content.dailyRankingFreeContent,
            onClickPsBannerCallback = onClickPsBannerCallback
        )

        InformationBanner(
            psBannerContent = content.psBannerContent,
            onClickPsBannerCallback = onClickPsBannerCallback
        )

        RecipeCard(
            content = content.honorRecipeContent,
            onClickRecipeCallback = onClickRecipeCallback,
            onClickFooterCallback = onClickFooterCallback
        )

        // Both information lists share one callback, so every tapped item is routed through
        // navigateInformation.
        InformationListCard(
            content = content.recipeSearchInformationList,
            onClickItemCallback = onClickInformationCallback
        )

        InformationListCard(
            content = content.otherServicesInformationList,
            onClickItemCallback = onClickInformationCallback
        )

        // Adds footer_bottom_margin after the last card, on top of the 16 dp arrangement gap that
        // precedes this spacer.
        Spacer(
            Modifier.height(
                dimensionResource(id = R.dimen.footer_bottom_margin)
            )
        )
    }
}
