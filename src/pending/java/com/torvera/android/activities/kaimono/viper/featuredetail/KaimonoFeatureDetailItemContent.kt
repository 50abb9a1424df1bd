/*
 * Builds the content lambda for the feature detail grid. Given an index, it takes that entry from
 * the list and draws the element that matches its section type: a name, description, image,
 * product tile or destination link. Image, add-to-cart and product taps go through the onClick
 * helper functions. Those helpers receive the station-setting flag along with both the tap
 * callback and the setting-dialog callback. Most elements get 16dp horizontal and 8dp vertical
 * padding, while product tiles get only 10dp horizontal padding.
 */
package com.torvera.android.activities.kaimono.viper.featuredetail

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.kaimono.ui.producttile.ProductTile
import com.torvera.android.activities.kaimono.viper.featuredetail.KaimonoFeatureDetailContract.Feature.FeatureSectionGridItem

/**
 * The returned lambda reads the list each time it is invoked, so the index must lie inside the
 * list, and an index past its end throws. An entry of any type not listed below, including null,
 * matches no branch and draws nothing. Destination links go straight to onTapDestinationUrl
 * without the station-setting flag, while the add-to-cart helper is also handed the haptic
 * feedback object.
 */
private fun kaimonoFeatureDetailItemContent(
    items: List<Any?>,
    isMartStationSettingCompleted: Boolean,
    onTapPhotoDestinationProductId: (Long) -> Unit,
    onRequestMartStationSettingDialogWithProductId: (Long) -> Unit,
    onTapPhotoDestinationUrl: (String) -> Unit,
    onRequestMartStationSettingDialogWithUrl: (String) -> Unit,
    onTapProduct: (Long) -> Unit,
    onTapDestinationUrl: (String) -> Unit,
    haptic: HapticFeedback,
    onTapAddToCart: (Long) -> Unit
): @Composable LazyGridItemScope.(Int) -> Unit = { itemIndex ->
    when (val item = items[itemIndex]) {
        is FeatureSectionGridItem.NameItem ->
            FeatureSectionNameItem(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                name = item.name
            )

        is FeatureSectionGridItem.DescriptionItem ->
            FeatureSectionDescriptionItem(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                description = item.description
            )

        is FeatureSectionGridItem.ImageItem ->
            FeatureSectionImageItem(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                imageUrl = item.imageUrl,
                aspectRatio = item.imageAspectRatio,
                isAvailableDestination = item.photoDestinationProductId != null ||
                    item.photoDestinationUrl.isNullOrBlank().not(),
                onTap = {
                    when {
                        // A product id takes priority over a URL, so when both are set only the
                        // product path runs. For example, with id 42 and a non-blank URL,
                        // onClickPhotoDestinationProductId is called with 42 and the item's
                        // section id.
                        item.photoDestinationProductId != null ->
                            onClickPhotoDestinationProductId(
                                isMartStationSettingCompleted = isMartStationSettingCompleted,
                                onTapPhotoDestinationProductId = onTapPhotoDestinationProductId,
                                onRequestMartStationSettingDialogWithProductId = onRequestMartStationSettingDialogWithProductId,
                                productId = item.photoDestinationProductId,
                                featureSectionId = item.sectionId
                            )

                        // This branch is reached only when the id is null. A null, empty or
                        // whitespace-only URL falls through both branches, so the tap does
                        // nothing. That is exactly the case in which isAvailableDestination above
                        // is false.
                        !item.photoDestinationUrl.isNullOrBlank() ->
                            onClickPhotoDestinationUrl(
                                isMartStationSettingCompleted = isMartStationSettingCompleted,
                                onTapPhotoDestinationUrl = onTapPhotoDestinationUrl,
                                onRequestMartStationSettingDialogWithUrl = onRequestMartStationSettingDialogWithUrl,
                                url = item.photoDestinationUrl,
                                featureSectionId = item.sectionId
                            )
                    }
                }
            )

        is FeatureSectionGridItem.ProductItem ->
            ProductTile(
                modifier = Modifier
                    .padding(horizontal = 10.dp),
                product = item.product,
                onClickAddToCart = { product ->
                    onClickAddToCartButton(
                        isMartStationSettingCompleted = isMartStationSettingCompleted,
                        haptic = haptic,
                        onTapAddToCart = onTapAddToCart,
                        onRequestMartStationSettingDialogWithProductId = onRequestMartStationSettingDialogWithProductId,
                        product = product
                    )
                },
                onClickProduct = { product ->
                    onClickProduct(
                        isMartStationSettingCompleted = isMartStationSettingCompleted,
                        onTapProduct = onTapProduct,
                        onRequestMartStationSettingDialogWithProductId = onRequestMartStationSettingDialogWithProductId,
                        product = product
                    )
                }
            )

        is FeatureSectionGridItem.DestinationItem ->
            FeatureSectionDestinationItem(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                destinationUrl = item.destinationUrl,
                destinationLabel = item.destinationLabel,
                onDestinationUrlClick = onTapDestinationUrl
            )
    }
}
