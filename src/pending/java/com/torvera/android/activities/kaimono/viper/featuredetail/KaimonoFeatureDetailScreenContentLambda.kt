/*
 * Acts as the builder passed to a lazy vertical grid: it is constructed with a feature, cart,
 * setting state and callbacks, then invoked with the grid scope to emit its items. The callbacks
 * are only forwarded to the header and grid item composables, so taps travel through them back to
 * whoever created this object. Product entries take one column, while every other entry spans a
 * whole row, so products tile side by side.
 */
package com.torvera.android.activities.kaimono.viper.featuredetail

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.ui.hapticfeedback.HapticFeedback
import java.time.LocalDate

// Fills the feature detail grid: header, section items, the feature list link and the footer.
internal class KaimonoFeatureDetailScreenContentLambda(
    private val feature: KaimonoFeatureDetailContract.Feature,
    private val isMartStationSettingCompleted: Boolean,
    private val cart: KaimonoFeatureDetailContract.Cart?,
    private val onDeliverableDateSelected: (Long) -> Unit,
    private val onUndeliverableDateSelected: (LocalDate) -> Unit,
    private val onTapDestinationUrl: (String) -> Unit,
    private val onRequestMartStationSettingDialogWithUrl: (String) -> Unit,
    private val onTapPhotoDestinationProductId: (Long) -> Unit,
    private val onRequestMartStationSettingDialogWithProductId: (Long) -> Unit,
    private val onTapPhotoDestinationUrl: (String) -> Unit,
    private val onTapProduct: (Long) -> Unit,
    private val haptic: HapticFeedback,
    private val onTapAddToCart: (Long) -> Unit,
    private val onTapFeatureListLink: () -> Unit
) : Function1<LazyGridScope, Unit> {
    /**
     * Keys and content types are all null, so items are identified by position; reordering
     * gridItems between compositions changes which entry each position maps to.
     */
    override fun invoke(LazyVerticalGrid: LazyGridScope) {
        // The header receives the URL variant of the setting dialog callback, the same one grid
        // items get for URL destinations.
        LazyVerticalGrid.item(
            key = null,
            span = { GridItemSpan(maxLineSpan) },
            contentType = null
        ) {
            KaimonoFeatureDetailHeader(
                feature = feature,
                cart = cart,
                isMartStationSettingCompleted = isMartStationSettingCompleted,
                onDeliverableDateSelected = onDeliverableDateSelected,
                onUndeliverableDateSelected = onUndeliverableDateSelected,
                onTapDestinationUrl = onTapDestinationUrl,
                onRequestMartStationSettingDialog = onRequestMartStationSettingDialogWithUrl
            )
        }
        LazyVerticalGrid.items(
            items = feature.gridItems,
            key = null,
            span = { gridItem ->
                GridItemSpan(
                    if (gridItem is KaimonoFeatureDetailContract.Feature.FeatureSectionGridItem.Product) 1 else maxLineSpan
                )
            }
        ) { gridItem ->
            KaimonoFeatureDetailGridItem(
                gridItem = gridItem,
                isMartStationSettingCompleted = isMartStationSettingCompleted,
                onTapPhotoDestinationProductId = onTapPhotoDestinationProductId,
                onRequestMartStationSettingDialogWithProductId = onRequestMartStationSettingDialogWithProductId,
                onTapPhotoDestinationUrl = onTapPhotoDestinationUrl,
                onRequestMartStationSettingDialogWithUrl = onRequestMartStationSettingDialogWithUrl,
                onTapProduct = onTapProduct,
                onTapDestinationUrl = onTapDestinationUrl,
                haptic = haptic,
                onTapAddToCart = onTapAddToCart
            )
        }
        // The feature list link appears only once the mart station setting is completed; otherwise
        // the section items are followed directly by the footer.
        if (isMartStationSettingCompleted) {
            LazyVerticalGrid.item(
                key = null,
                span = { GridItemSpan(maxLineSpan) },
                contentType = null
            ) {
                KaimonoFeatureListLink(onTapFeatureListLink = onTapFeatureListLink)
            }
        }
        // The footer's content is a shared lambda from
        // ComposableSingletonsKaimonoFeatureDetailScreenKt, so each invocation reuses the same
        // instance rather than creating a new one.
        LazyVerticalGrid.item(
            key = null,
            span = { GridItemSpan(maxLineSpan) },
            contentType = null,
            content = ComposableSingletonsKaimonoFeatureDetailScreenKt.lambda1
        )
    }
}
