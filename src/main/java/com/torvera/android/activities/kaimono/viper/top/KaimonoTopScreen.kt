/*
 * Renders the shopping top screen from the ViewModel's state flows and wires each user action
 * either to the ViewModel or to the routing contract. Every flow is collected as Compose state, so
 * each new emission recomposes the screen. The screen state picks the layout: a progress view
 * while loading, an error view on failure, and on idle one of three content layouts chosen by the
 * mart station setting state and its completed sub-state. Actions that change data, such as
 * picking a delivery date, adding to cart or dismissing dialogs, go to the ViewModel, while
 * navigation goes to routing.
 */
package com.torvera.android.activities.kaimono.viper.top

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.torvera.android.activities.kaimono.ui.AlertProvider
import com.torvera.android.activities.ui.widget.ErrorView
import com.torvera.android.activities.ui.widget.FlyingPanProgressView
import com.torvera.android.activities.ui.widget.ScreenState

/**
 * Takes no state of its own, so anything on screen comes from one of the ViewModel flows collected
 * here, and the composable keeps its flow subscriptions for as long as it stays in composition.
 */
@Composable
internal fun KaimonoTopScreen(viewModel: KaimonoTopContract.ViewModel, routing: KaimonoTopContract.Routing) {
    // Both flags are collected up front, whatever the branch below. The permission flag feeds both
    // completed layouts, but the marketing dialog flag is read only by the Regular layout.
    val isPushNotificationPermissionGranted by viewModel.isPushNotificationPermissionGranted.collectAsState()
    val isMarketingTopicRequestDialogVisible by viewModel.shouldShowMarketingTopicRequestDialog.collectAsState()

    // The State object itself is passed rather than its value, so AlertProvider reads the alert
    // itself, and a request to hide a dialog is handed back to the ViewModel's onHideDialog.
    AlertProvider(
        state = viewModel.alertState.collectAsState(),
        onHiddenDialogRequested = viewModel::onHideDialog
    )

    // Read from the theme on each composition, so the surface follows the active colour palette.
    val backgroundColor = MaterialTheme.colors.background
    val screenState by viewModel.screenState.collectAsState()
    Surface(
        modifier = Modifier,
        color = backgroundColor
    ) {
        // Copying the delegated value into a local lets the branches smart-cast it, which a
        // by-delegated property does not allow.
        when (val state = screenState) {
            // Loading is compared by equality rather than with is. The progress view is a classic
            // Android View hosted through AndroidView, with no update lambda, so it is only
            // created and never re-bound.
            ScreenState.Loading -> AndroidView(
                factory = { context -> FlyingPanProgressView(context) },
                modifier = Modifier.fillMaxSize()
            )

            is ScreenState.Error -> AndroidView(
                factory = { context ->
                    ErrorView(context, null).apply {
                        // The reason is a string resource id resolved with the view's context.
                        // This binding happens in the factory, which runs only when the view is
                        // created, so it uses the Error state seen at that moment.
                        ErrorView.bind(state, this, context.getString(state.reason))
                    }
                },
                modifier = Modifier.fillMaxSize()
            )

            is ScreenState.Idle -> {
                // Until the mart station setting is done, only the onboarding layout is shown.
                // Once it is done, the nested completed state decides between the full and reduced
                // layouts.
                when (val functionSettingState = state.content.martStationSettingState) {
                    is KaimonoTopContract.MartStationSettingState.Required -> {
                        // Prime and recommended taps lead to the same feature detail route, but
                        // each goes through its own wrapper type.
                        KaimonoTopScreenOnboardingContent(
                            feature = functionSettingState.primeFeature,
                            recommendedFeatures = functionSettingState.recommendedFeatures,
                            onTapMartStationSettingButton = routing::navigateKaimonoMartStationSetting,
                            onTapPrimeFeature = TapPrimeFeature(routing::navigateKaimonoFeatureDetail),
                            onTapRecommendedFeature = TapRecommendedFeature(routing::navigateKaimonoFeatureDetail),
                        )
                    }
                    is KaimonoTopContract.MartStationSettingState.Completed -> {
                        // Regular carries the full content, with features, category groups, sale
                        // products, search and the marketing dialog. CurrentDeliveriesNotFound
                        // keeps only the delivery calendar, the banner, the station and the push
                        // prompts.
                        when (val completedState = functionSettingState.state) {
                            is KaimonoTopContract.MartStationSettingState.Completed.CompletedState.Regular -> {
                                // Taps on features, groups and searches are logged before they route.
                                KaimonoTopScreenRegularContent(
                                    recentDeliveriesBanner = completedState.recentDeliveriesBanner,
                                    primeFeature = completedState.primeFeature,
                                    recommendedFeatures = completedState.recommendedFeatures,
                                    productCategoryGroups = completedState.productCategoryGroups,
                                    deliveryCalendarComponents = completedState.deliveryCalendarComponents,
                                    userMartStation = completedState.userMartStation,
                                    saleProducts = completedState.saleProducts,
                                    isPushNotificationPermissionGranted = isPushNotificationPermissionGranted,
                                    isAndroidTorveraKaimonoTopicEnabled = completedState.isAndroidTorveraKaimonoTopicEnabled,
                                    shouldShowMarketingTopicRequestDialog = isMarketingTopicRequestDialogVisible,
                                    shouldShowAutoRegistrationMartStationNotice = completedState.shouldShowAutoRegistrationMartStationNotice,
                                    onTapPrimeFeature = TapPrimeFeature(routing::navigateKaimonoFeatureDetail),
                                    onTapRecommendedFeature = TapRecommendedFeature(routing::navigateKaimonoFeatureDetail),
                                    onTapProductCategoryGroup = TapProductCategoryGroup(routing::navigateKaimonoProductCategoryGroupDetail),
                                    onTapShowFeatureList = routing::navigateKaimonoFeatureList,
                                    onTapShowProductCategoryGroupList = routing::navigateKaimonoProductCategoryGroupList,
                                    onTapDeliverableDate = viewModel::onChangeUserDelivery,
                                    onTapUndeliverableDate = viewModel::onShowDeliveryUnavailableAlert,
                                    onTapUserSettingButton = routing::navigateKaimonoUserSetting,
                                    onTapRecentDeliveriesBanner = routing::navigateKaimonoUserOrderedDeliveryList,
                                    onTapPushNotificationPermissionRequest = routing::navigateApplicationDetailSetting,
                                    onTapPushNotificationTokenActivationRequest = routing::navigatePushSetting,
                                    onShowMarketingTopicRequestDialog = viewModel::onMarkMarketingTopicRequestDialogShown,
                                    onTapMarketingTopicRequestDialogPrimaryButton = viewModel::onEnableAndroidTorveraKaimonoMarketingTopic,
                                    onDismissMarketingTopicRequestDialog = viewModel::onHideMarketingTopicRequestDialog,
                                    onSearchKeyword = SearchKeyword(routing::navigateKaimonoProductsSearchResults),
                                    onTapAutoRegistrationMartStationNoticeSettingButton = TapAutoRegistrationNoticeSetting(routing::navigateKaimonoMartStationSetting),
                                    onClickProductTile = routing::navigateKaimonoProductDetail,
                                    onClickAddToCartButton = viewModel::onAddToCart,
                                    onClickSaleProductSectionNavigation = routing::navigateKaimonoSaleProductList,
                                )
                            }

                            is KaimonoTopContract.MartStationSettingState.Completed.CompletedState.CurrentDeliveriesNotFound -> {
                                // This reduced layout has no cart, search or dialog callbacks. It
                                // links to the mart station setting directly, whereas Regular
                                // reaches the same route only through the
                                // TapAutoRegistrationNoticeSetting wrapper on its notice.
                                KaimonoTopScreenCurrentDeliveriesNotFoundContent(
                                    recentDeliveriesBanner = completedState.recentDeliveriesBanner,
                                    deliveryCalendarComponents = completedState.deliveryCalendarComponents,
                                    userMartStation = completedState.userMartStation,
                                    isPushNotificationPermissionGranted = isPushNotificationPermissionGranted,
                                    isAndroidTorveraKaimonoTopicEnabled = completedState.isAndroidTorveraKaimonoTopicEnabled,
                                    onTapRecentDeliveriesBanner = routing::navigateKaimonoUserOrderedDeliveryList,
                                    onTapMartStationSettingButton = routing::navigateKaimonoMartStationSetting,
                                    onTapUserSettingButton = routing::navigateKaimonoUserSetting,
                                    onTapDeliverableDate = viewModel::onChangeUserDelivery,
                                    onTapUndeliverableDate = viewModel::onShowDeliveryUnavailableAlert,
                                    onTapPushNotificationPermissionRequest = routing::navigateApplicationDetailSetting,
                                    onTapPushNotificationTokenActivationRequest = routing::navigatePushSetting
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
