/*
 * Renders the feature detail screen in Jetpack Compose from a view model's state flows and sends
 * user actions back to it. KaimonoFeatureDetailScreen collects the alert, dialog-visibility and
 * screen states. In the Idle state it hands the feature, cart and setting flag to a two-column
 * lazy grid made of a header, a link row to the feature list, and one grid item per section entry.
 * Taps on products, add-to-cart buttons and section photos go through private handlers that send
 * analytics logs. Those handlers then either forward the id or URL to the view model or, while the
 * mart station setting is incomplete, ask it to show the setting-needed dialog. Destination-link
 * taps in the header and section rows go straight to the view model without that check.
 */
package com.torvera.android.activities.kaimono.viper.featuredetail

import android.widget.ProgressBar
import android.widget.TextView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.torvera.android.activities.kaimono.KaimonoContract.DeliveryCalendarComponent
import com.torvera.android.activities.kaimono.KaimonoContract.Product
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.kaimono.toDeliveryCalendarComponentsFromDeliverableDates
import com.torvera.android.activities.kaimono.ui.AlertProvider
import com.torvera.android.activities.kaimono.ui.DeliveryCalendar
import com.torvera.android.activities.kaimono.ui.LinkRow
import com.torvera.android.activities.kaimono.ui.LinkRowArrangement
import com.torvera.android.activities.kaimono.ui.producttile.ProductTile
import com.torvera.android.activities.kaimono.utils.KaimonoAdjustEvent
import com.torvera.android.activities.kaimono.viper.featuredetail.KaimonoFeatureDetailContract.Cart
import com.torvera.android.activities.kaimono.viper.featuredetail.KaimonoFeatureDetailContract.Feature
import com.torvera.android.activities.kaimono.viper.featuredetail.KaimonoFeatureDetailContract.MartStationSettingNeededDialogVisibility
import com.torvera.android.activities.kaimono.viper.featuredetail.KaimonoFeatureDetailContract.Feature.FeatureSectionGridItem
import com.torvera.android.activities.puree.daifuku.logs.category.KaimonoLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.puree.daifuku.logs.type.KaimonoMartStationSettingMethod
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraPrimaryButton
import com.torvera.android.activities.ui.components.compose.TorveraTertiaryIvoryButton
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.compose.ReadablePaddingConstraints
import com.torvera.android.activities.ui.components.compose.black
import com.torvera.android.activities.ui.components.compose.bold
import com.torvera.android.activities.ui.components.compose.center
import com.torvera.android.activities.ui.components.compose.orange
import com.torvera.android.activities.ui.widget.ScreenState
import java.time.LocalDate

/**
 * Entry composable for the screen. The alert host and the setting-needed dialog are composed ahead
 * of the Surface and stay independent of which screen state is shown. Each collected flow triggers
 * recomposition when it emits, so the dialog, alert and body follow the view model without any
 * local state held here.
 */
@Composable
fun KaimonoFeatureDetailScreen(viewModel: KaimonoFeatureDetailContract.ViewModel) {
    // The collected value is read into a local so the `is Visible` check below can smart-cast it
    // and reach destinationParams; a delegated or property read would not smart-cast.
    val martStationSettingNeededDialogVisibility = viewModel.martStationSettingNeededDialogVisibility.collectAsState().value
    // AlertProvider gets the State object itself rather than its current value, and its hide
    // requests are routed to onHideDialog so the view model clears the alert.
    AlertProvider(
        state = viewModel.alertState.collectAsState(),
        onHiddenDialogRequested = { viewModel.onHideDialog() },
    )

    // The dialog exists only while the visibility is Visible. Once the view model switches it to
    // anything else, the next recomposition drops the dialog.
    if (martStationSettingNeededDialogVisibility is MartStationSettingNeededDialogVisibility.Visible) {
        // The button passes back the destination params carried by the Visible state, so the view
        // model knows where to continue after the setting page.
        MartStationSettingNeededDialog(
            onClickButton = {
                viewModel.onMartStationSettingPageRequested(martStationSettingNeededDialogVisibility.destinationParams)
            },
        )
    }

    // Delegated with `by`, so each read returns the latest collected ScreenState.
    val screenState by viewModel.screenState.collectAsState()

    // Draws the theme background behind whichever state body is chosen below.
    Surface(
        modifier = Modifier,
        color = MaterialTheme.colors.background,
    ) {
        // Copying the delegated value into `state` lets the branches smart-cast it to Error or
        // Idle. Error shows the state's toString in a full-size TextView, Idle renders the
        // content, and any other state leaves the Surface empty.
        when (val state = screenState) {
            // Loading uses a platform ProgressBar through AndroidView, stretched to the full
            // Surface.
            ScreenState.Loading -> AndroidView(
                factory = { context -> ProgressBar(context) },
                modifier = Modifier.fillMaxSize(),
            )
            is ScreenState.Error -> AndroidView(
                factory = { context -> TextView(context).apply { text = state.toString() } },
                modifier = Modifier.fillMaxSize(),
            )
            is ScreenState.Idle -> KaimonoFeatureDetailScreenContent(
                feature = state.content.feature,
                cart = state.content.cart,
                isMartStationSettingCompleted = state.content.isMartStationSettingCompleted,
                onDeliverableDateSelected = viewModel::onChangeUserDelivery,
                onUndeliverableDateSelected = viewModel::onShowDeliveryUnavailableAlert,
                onTapFeatureListLink = viewModel::onFeatureListPageRequested,
                onTapDestinationUrl = viewModel::onOpenUrl,
                onTapAddToCart = viewModel::onAddToCart,
                onTapProduct = viewModel::onProductDetailPageRequested,
                onTapPhotoDestinationUrl = viewModel::onOpenUrl,
                onTapPhotoDestinationProductId = viewModel::onProductDetailPageRequested,
                onRequestMartStationSettingDialogWithProductId = viewModel::onMartStationSettingNeededDialogRequested,
                onRequestMartStationSettingDialogWithUrl = viewModel::onMartStationSettingNeededDialogRequested,
            )
            else -> {}
        }
    }
}

/**
 * Stateless body of the Idle state: everything it shows comes from feature and cart, and every
 * action leaves through a callback. isMartStationSettingCompleted is the single flag that decides
 * whether product, add-to-cart and photo taps go to their destination or to the setting-needed
 * dialog.
 */
@Suppress("LongParameterList")
@Composable
private fun KaimonoFeatureDetailScreenContent(
    feature: Feature,
    cart: Cart?,
    isMartStationSettingCompleted: Boolean,
    onDeliverableDateSelected: (Long) -> Unit,
    onUndeliverableDateSelected: (LocalDate) -> Unit,
    onTapFeatureListLink: () -> Unit,
    onTapDestinationUrl: (String) -> Unit,
    onTapAddToCart: (Long) -> Unit,
    onTapProduct: (Long) -> Unit,
    onTapPhotoDestinationUrl: (String) -> Unit,
    onTapPhotoDestinationProductId: (Long) -> Unit,
    onRequestMartStationSettingDialogWithProductId: (Long) -> Unit,
    onRequestMartStationSettingDialogWithUrl: (String) -> Unit,
) {
    // Read here because composition locals are only readable inside a composable, while the click
    // handlers below are plain functions that receive it as a parameter.
    val haptic = LocalHapticFeedback.current

    // Two fixed columns. Items spanning maxLineSpan take the whole row, and each product takes one
    // cell, so products sit two per row in the order they appear in `gridItems`.
    ReadablePaddingConstraints { contentPadding ->
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            contentPadding = contentPadding,
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The header always comes first and spans both columns.
            item(span = { GridItemSpan(maxLineSpan) }) {
                // HeaderItem reports (deliverableDateId, LocalDate), but the view model only takes
                // the id, so this lambda drops the date.
                HeaderItem(feature,
                    cart,
                    isMartStationSettingCompleted,
                    { deliverableDateId, _ -> onDeliverableDateSelected(deliverableDateId) },
                    onUndeliverableDateSelected,
                    onTapDestinationUrl)
            }
            // The feature-list link row is always the second item and spans the full width.
            item(span = { GridItemSpan(maxLineSpan) }) {
                // Called without a modifier, so it takes the full row with no side padding, unlike
                // the section text rows.
                FeatureListNavigationItem(
                    onTapFeatureListLink = onTapFeatureListLink,
                )
            }

            // The sections' items become grid items one by one in list order.
            feature.gridItems.forEach { section ->
                when (section) {
                    is FeatureSectionGridItem.NameItem -> {
                        // Section names take the full row, inset 16dp on each side.
                        item(span = { GridItemSpan(maxLineSpan) }) {
                            // Shown in the large bold style, the same style the header uses for
                            // the feature name.
                            FeatureSectionNameItem(
                                modifier = Modifier.padding(horizontal = 16.dp),
                                name = section.name,
                            )
                        }
                    }
                    is FeatureSectionGridItem.DescriptionItem -> {
                        // Section descriptions also span the full row with 16dp side insets.
                        item(span = { GridItemSpan(maxLineSpan) }) {
                            // Uses the default black style, one step below the section name.
                            FeatureSectionDescriptionItem(
                                modifier = Modifier.padding(horizontal = 16.dp),
                                description = section.description,
                            )
                        }
                    }
                    is FeatureSectionGridItem.ProductItem -> {
                        // No span is given, so each product takes one of the two cells. For
                        // example, three products in a row of the list fill one full row and half
                        // of the next before a following full-span item starts a new row.
                        item {
                            // Both tile callbacks receive the tapped Product and delegate to the
                            // private handlers, which decide between the normal action and the
                            // setting dialog.
                            ProductTile(
                                modifier = Modifier.fillMaxWidth(),
                                product = section.product,
                                onTapAddToCartButton = { product ->
                                    onClickAddToCartButton(
                                        isMartStationSettingCompleted = isMartStationSettingCompleted,
                                        haptic = haptic,
                                        onTapAddToCart = onTapAddToCart,
                                        onRequestMartStationSettingDialogWithProductId = onRequestMartStationSettingDialogWithProductId,
                                        product = product
                                    )
                                },
                                onTap = { product ->
                                    onClickProduct(
                                        isMartStationSettingCompleted = isMartStationSettingCompleted,
                                        onTapProduct = onTapProduct,
                                        onRequestMartStationSettingDialogWithProductId = onRequestMartStationSettingDialogWithProductId,
                                        product = product
                                    )
                                },
                            )
                        }
                    }
                    is FeatureSectionGridItem.ImageItem -> {
                        // The image is tappable only when the section has a destination URL or a
                        // destination product id. When both are present, the URL wins and the
                        // product id is ignored.
                        item(span = { GridItemSpan(maxLineSpan) }) {
                            // Full-span photo; its height follows from the grid width and the
                            // section's aspect ratio.
                            FeatureSectionImageItem(
                                imageUrl = section.imageUrl,
                                imageAspectRatio = section.imageAspectRatio,
                                clickable = section.photoDestinationUrl != null || section.photoDestinationProductId != null,
                                onClick = {
                                    val destinationUrl = section.photoDestinationUrl
                                    val destinationProductId = section.photoDestinationProductId
                                    if (destinationUrl != null) {
                                        // Example: photoDestinationUrl set and
                                        // photoDestinationProductId = 42. Only this branch runs,
                                        // so the log carries the URL with a null product id and 42
                                        // is never used.
                                        onClickPhotoDestinationUrl(
                                            isMartStationSettingCompleted = isMartStationSettingCompleted,
                                            onTapPhotoDestinationUrl = onTapPhotoDestinationUrl,
                                            onRequestMartStationSettingDialogWithUrl = onRequestMartStationSettingDialogWithUrl,
                                            url = destinationUrl,
                                            featureSectionId = section.sectionId
                                        )
                                    } else if (destinationProductId != null) {
                                        // Reached only when the URL is null, so the log carries a
                                        // null URL and this product id.
                                        onClickPhotoDestinationProductId(
                                            isMartStationSettingCompleted = isMartStationSettingCompleted,
                                            onTapPhotoDestinationProductId = onTapPhotoDestinationProductId,
                                            onRequestMartStationSettingDialogWithProductId = onRequestMartStationSettingDialogWithProductId,
                                            productId = destinationProductId,
                                            featureSectionId = section.sectionId
                                        )
                                    }
                                }
                            )
                        }
                    }
                    is FeatureSectionGridItem.DestinationItem -> {
                        // Destination rows are right-aligned links spanning the full row; their
                        // taps skip the mart station setting check.
                        item(span = { GridItemSpan(maxLineSpan) }) {
                            // Receives the 16dp side padding; FeatureSectionDestinationItem adds
                            // fillMaxWidth on top of it.
                            FeatureSectionDestinationItem(
                                modifier = Modifier.padding(horizontal = 16.dp),
                                destinationUrl = section.destinationUrl,
                                destinationLabel = section.destinationLabel,
                                onTapDestinationUrl = onTapDestinationUrl,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Handles a product tile tap: the tap is logged in every case, then the product id goes either to
 * the detail page callback or to the setting-dialog request.
 */
private fun onClickProduct(
    isMartStationSettingCompleted: Boolean,
    onTapProduct: (Long) -> Unit,
    onRequestMartStationSettingDialogWithProductId: (Long) -> Unit,
    product: Product
) {
    // Sent before the branch, so taps are counted even when the user is diverted to the setting
    // dialog.
    send(
        KaimonoLog.tapProductTile(
            product.id,
            product.discountRate,
            product.labelText,
            "KaimonoFeatureDetail"
        )
    )
    // When the setting is done, the id goes to onTapProduct, which the screen binds to
    // onProductDetailPageRequested.
    if (isMartStationSettingCompleted) {
        onTapProduct(product.id)
    } else {
        // An extra log records which entry point tried to open the setting, here the product tile.
        send(KaimonoLog.tapOpenMartStationSettingButtonBeforeSettingCompleted(
            "KaimonoFeatureDetail",
            KaimonoMartStationSettingMethod.FEATURE_SECTION_PRODUCT_TILE
        ))
        // The product id is handed over so the view model can resume with this product once the
        // setting is done.
        onRequestMartStationSettingDialogWithProductId(product.id)
    }
}

/**
 * Same pattern as onClickProduct for a photo that links to a URL: log first, then branch on the
 * setting flag.
 */
private fun onClickPhotoDestinationUrl(
    isMartStationSettingCompleted: Boolean,
    onTapPhotoDestinationUrl: (String) -> Unit,
    onRequestMartStationSettingDialogWithUrl: (String) -> Unit,
    url: String,
    featureSectionId: Long
) {
    // The photo log takes a URL and a product id; only one of them is filled, depending on which
    // destination the photo has.
    send(
        KaimonoLog.tapFeatureSectionPhoto(
            url,
            null,
            featureSectionId
        )
    )
    // With the setting done, the URL is opened through onTapPhotoDestinationUrl, bound to
    // onOpenUrl.
    if (isMartStationSettingCompleted) {
        // Passes the URL unchanged; the section id is only used for logging.
        onTapPhotoDestinationUrl(url)
    } else {
        // Photo taps log the PHOTO_DESTINATION method whether the photo points to a URL or to a
        // product.
        send(KaimonoLog.tapOpenMartStationSettingButtonBeforeSettingCompleted(
            "KaimonoFeatureDetail",
            KaimonoMartStationSettingMethod.FEATURE_SECTION_PHOTO_DESTINATION
        ))
        // The URL travels to the view model so it can be opened after the setting is done.
        onRequestMartStationSettingDialogWithUrl(url)
    }
}

/**
 * Counterpart of onClickPhotoDestinationUrl for photos that point to a product id.
 */
private fun onClickPhotoDestinationProductId(
    isMartStationSettingCompleted: Boolean,
    onTapPhotoDestinationProductId: (Long) -> Unit,
    onRequestMartStationSettingDialogWithProductId: (Long) -> Unit,
    productId: Long,
    featureSectionId: Long
) {
    // Here the URL slot is null and the product id is filled.
    send(
        KaimonoLog.tapFeatureSectionPhoto(
            null,
            productId,
            featureSectionId
        )
    )
    // With the setting done, the product detail page is requested directly for this id.
    if (isMartStationSettingCompleted) {
        // Uses the same view-model member as a product tile tap.
        onTapPhotoDestinationProductId(productId)
    } else {
        // Logs the same PHOTO_DESTINATION method as the URL case.
        send(KaimonoLog.tapOpenMartStationSettingButtonBeforeSettingCompleted(
            "KaimonoFeatureDetail",
            KaimonoMartStationSettingMethod.FEATURE_SECTION_PHOTO_DESTINATION
        ))
        // Reuses the product-id version of the setting-dialog request.
        onRequestMartStationSettingDialogWithProductId(productId)
    }
}

/**
 * Unlike the other handlers, the add-to-cart tap log is sent only when the setting is done;
 * otherwise only the setting log is sent.
 */
private fun onClickAddToCartButton(
    isMartStationSettingCompleted: Boolean,
    haptic: HapticFeedback,
    onTapAddToCart: (Long) -> Unit,
    onRequestMartStationSettingDialogWithProductId: (Long) -> Unit,
    product: Product,
) {
    // Nothing is added to the cart while the setting is incomplete.
    if (isMartStationSettingCompleted) {
        // Carries the product id, discount rate and label text, along with the screen name.
        send(
            KaimonoLog.tapAddToCartButton(
                product.id,
                product.discountRate,
                product.labelText,
                "KaimonoFeatureDetail"
            )
        )
        // Order in this branch: analytics log, KaimonoAdjustEvent's add-to-cart event, haptic
        // pulse, then the actual add through onTapAddToCart.
        KaimonoAdjustEvent.addToCart().trackEvent()
        // The long-press haptic type gives the user feedback before the view model call.
        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
        // Only the product id is passed on; the view model binds it to onAddToCart.
        onTapAddToCart(product.id)
    } else {
        // Records that the add-to-cart button was the entry point to the setting.
        send(
            KaimonoLog.tapOpenMartStationSettingButtonBeforeSettingCompleted(
                "KaimonoFeatureDetail",
                KaimonoMartStationSettingMethod.FEATURE_SECTION_ADD_TO_CART_BUTTON
            )
        )
        // The product id goes to the view model so it can resume with this product after the
        // setting.
        onRequestMartStationSettingDialogWithProductId(product.id)
    }
}

/**
 * Ivory panel holding a centered header line above the DeliveryCalendar; it passes both date
 * callbacks through unchanged.
 */
@Composable
private fun ChangeDeliveryComponent(
    deliveryCalendarComponents: List<DeliveryCalendarComponent>,
    onDeliverableDateSelected: (Long, LocalDate) -> Unit,
    onUndeliverableDateSelected: (LocalDate) -> Unit,
) {
    // Inner spacing is 8dp, with 16dp horizontal and 12dp vertical padding around the panel.
    Column(
        modifier = Modifier
            .background(TorveraColor.ivory)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The header text comes from a string resource and is centered across the full width.
        Text(
            text = stringResource(id = R.string.kaimono_feature_detail_delivery_calendar_header),
            modifier = Modifier.fillMaxWidth(),
            style = TorveraTextStyle.small.black()
                .center(),
        )
        // Deliverable taps report an id and a date; undeliverable taps report only the date.
        DeliveryCalendar(
            modifier = Modifier.fillMaxWidth(),
            deliveryCalendarComponents = deliveryCalendarComponents,
            onDeliverableDateSelected = onDeliverableDateSelected,
            onUndeliverableDateSelected = onUndeliverableDateSelected,
        )
    }
}

/**
 * Full-width link row to the feature list, framed by dividers above and below.
 */
@Composable
internal fun FeatureListNavigationItem(
    onTapFeatureListLink: () -> Unit,
) {
    // Fills the width so both dividers span the whole grid row.
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // The top divider separates this row from the header, which already ends with its own
        // divider.
        Divider()
        // LinkRowArrangement.End places the label at the row's end.
        LinkRow(
            label = stringResource(id = R.string.kaimono_feature_detail_feature_list),
            arrangement = LinkRowArrangement.End,
            onTap = onTapFeatureListLink
        )
        // The bottom divider closes the row before the section items start.
        Divider()
    }
}

/**
 * Description text in the default black style; the caller supplies any padding.
 */
@Composable
internal fun FeatureSectionDescriptionItem(modifier: Modifier = Modifier, description: String) {
    // The text is shown as given, with no truncation or line limit.
    Text(
        text = description,
        modifier = modifier,
        style = TorveraTextStyle.default.black(),
    )
}

/**
 * Section title in the large bold style; the caller supplies any padding.
 */
@Composable
internal fun FeatureSectionNameItem(
    modifier: Modifier = Modifier,
    name: String,
) {
    // Uses the same style as the feature name in the header.
    Text(
        text = name,
        modifier = modifier,
        style = TorveraTextStyle.large.black().bold(),
    )
}

/**
 * Wraps the link in a full-width Box aligned CenterEnd, so the link sits at the right edge of the
 * row.
 */
@Composable
internal fun FeatureSectionDestinationItem(
    modifier: Modifier = Modifier,
    destinationUrl: String,
    destinationLabel: String,
    onTapDestinationUrl: (String) -> Unit,
) {
    // The caller's modifier comes first, so its padding is applied before the width fill.
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.CenterEnd,
    ) {
        // Parameters are passed straight through to the link.
        FeatureSectionDestinationLink(
            destinationLabel = destinationLabel,
            destinationUrl = destinationUrl,
            onTapDestinationUrl = onTapDestinationUrl,
        )
    }
}

/**
 * Orange text with a small arrow icon that opens destinationUrl when tapped.
 */
@Composable
private fun FeatureSectionDestinationLink(
    destinationLabel: String,
    destinationUrl: String,
    onTapDestinationUrl: (String) -> Unit,
) {
    // Modifier order matters: clip comes before clickable so the ripple is rounded, and padding
    // comes after clickable so the 4dp padding is part of the touch area.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(4.dp))
            .clickable {
                // The URL comes from the enclosing composition, not from the click event.
                onTapDestinationUrl(destinationUrl)
            }
            .padding(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Small orange text, matching the icon tint.
        Text(
            text = destinationLabel,
            style = TorveraTextStyle.small.orange(),
        )
        // A decorative 12dp arrow with no content description; the label carries the meaning.
        Icon(
            modifier = Modifier.size(12.dp),
            painter = painterResource(id = R.drawable.torvera_symbols_24dp_arrow_right),
            contentDescription = null,
            tint = TorveraColor.orange,
        )
    }
}

/**
 * Full-width photo loaded with Coil that shows a placeholder while loading. Its height is width
 * divided by imageAspectRatio, and it is square when the ratio is null. Modifier.aspectRatio
 * requires a positive ratio.
 */
@Composable
internal fun FeatureSectionImageItem(
    modifier: Modifier = Modifier,
    imageUrl: String?,
    imageAspectRatio: Float?,
    clickable: Boolean,
    onClick: () -> Unit,
) {
    // The context is needed to build the Coil ImageRequest.
    val context = LocalContext.current
    // Example: a 360dp-wide grid with ratio 1.5 gives a 240dp-tall image, and a null ratio gives
    // 360dp. When clickable is false, the clickable modifier is disabled and taps do nothing.
    Image(
        painter = rememberAsyncImagePainter(
            ImageRequest.Builder(context)
                .data(imageUrl)
                .placeholder(R.drawable.image_placeholder)
                .build()
        ),
        contentScale = ContentScale.Crop,
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(imageAspectRatio ?: 1f)
            .clickable(
                enabled = clickable,
                onClick = onClick,
            ),
        contentDescription = null,
    )
}

/**
 * Header image at a fixed width-to-height ratio of 1.8, cropped to fit. Example: 360dp wide gives
 * 200dp tall.
 */
@Composable
private fun FeatureThumbnail(imageUrl: String?) {
    // Context for the Coil request, as in FeatureSectionImageItem.
    val context = LocalContext.current
    // Loads with the same placeholder as the section photos.
    Image(
        painter = rememberAsyncImagePainter(
            ImageRequest.Builder(context)
                .data(imageUrl)
                .placeholder(R.drawable.image_placeholder)
                .build()
        ),
        contentScale = ContentScale.Crop,
        modifier = Modifier.aspectRatio(1.8f),
        contentDescription = null,
    )
}

/**
 * Feature name in large bold above the description in the default style, 10dp apart.
 */
@Composable
private fun FeatureTitleAndDescription(name: String, description: String) {
    // Sets only vertical spacing; the width comes from the parent column.
    Column(
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // The name comes first and uses the heaviest style on the screen.
        Text(
            text = name,
            style = TorveraTextStyle.large.black().bold(),
        )
        // The description is shown in full below the name.
        Text(
            text = description,
            style = TorveraTextStyle.default.black(),
        )
    }
}

/**
 * Header item: thumbnail, then title, description and an optional destination button, then the
 * delivery calendar when allowed, and always a closing divider.
 */
@Composable
internal fun HeaderItem(
    feature: Feature,
    cart: Cart?,
    isMartStationSettingCompleted: Boolean,
    onDeliverableDateSelected: (Long, LocalDate) -> Unit,
    onUndeliverableDateSelected: (LocalDate) -> Unit,
    onTapDestinationUrl: (String) -> Unit,
) {
    // The outer column has no padding, so the thumbnail and dividers run edge to edge.
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        // The thumbnail sits outside the padded column, so it spans the full width.
        FeatureThumbnail(imageUrl = feature.imageUrl)
        // Only the text block and button get the 16dp side insets and a larger 20dp bottom inset.
        Column(
            modifier = Modifier.padding(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp,
                bottom = 20.dp,
            ),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // The name and description come straight from the Feature.
            FeatureTitleAndDescription(
                name = feature.name,
                description = feature.description,
            )
            // Copied to a local so the null-or-blank check below smart-casts it to a non-null
            // String for the button text.
            val destinationLabel = feature.destinationLabel
            // The button needs both a label and a URL. A null, empty or whitespace-only value in
            // either one hides it.
            if (!destinationLabel.isNullOrBlank() && !feature.destinationUrl.isNullOrBlank()) {
                // This tap opens the URL directly, with no mart station setting check.
                TorveraTertiaryIvoryButton(
                    text = destinationLabel,
                    onClick = { onTapDestinationUrl(feature.destinationUrl) }
                )
            }
        }
        // The delivery calendar is only offered once the mart station is set
        if (feature.deliverableDates.isNotEmpty() && isMartStationSettingCompleted) {
            // This divider separates the calendar from the text block and appears only together
            // with the calendar.
            Divider()
            // The calendar needs at least one deliverable date, as required by the surrounding
            // check.
            val deliverableDates = feature.deliverableDates
            // Null when there is no cart, no delivery or no start time. Otherwise it is the start
            // time converted to a LocalDate.
            val deliveryStartDate = cart?.delivery?.startedAt?.toLocalDate()
            // The conversion receives the deliverable dates and this possibly-null start date.
            val deliveryCalendarComponents = deliverableDates.toDeliveryCalendarComponentsFromDeliverableDates(
                deliveryStartDate,
            )
            // The callbacks pass through unchanged; the grid builder drops the LocalDate before it
            // reaches the view model.
            ChangeDeliveryComponent(
                deliveryCalendarComponents = deliveryCalendarComponents,
                onDeliverableDateSelected = onDeliverableDateSelected,
                onUndeliverableDateSelected = onUndeliverableDateSelected,
            )
        }
        // Always drawn, with or without the calendar.
        Divider()
    }
}

/**
 * Setting-needed dialog with an image, a title, a body and one primary button. It leaves only
 * through the button, because dismiss requests are ignored.
 */
@Composable
private fun MartStationSettingNeededDialog(
    onClickButton: () -> Unit,
) {
    // The Box carries a 50%-black background and centers its content.
    Box(
        modifier = Modifier.background(TorveraColor.black.copy(alpha = 0.5f)),
        contentAlignment = Alignment.Center,
    ) {
        // The empty onDismissRequest means back presses and outside taps are ignored. The dialog
        // stays until the view model changes the visibility state.
        Dialog(
            onDismissRequest = { }
        ) {
            // A white card with 10dp rounded corners, 20dp spacing and centered children.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(10.dp))
                    .background(TorveraColor.white),
                verticalArrangement = Arrangement.spacedBy(20.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A full-width illustration with no content description.
                Image(
                    painter = painterResource(id = R.drawable.kaimono_mart_station_setting_needed_dialog),
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.FillHeight,
                    contentDescription = null
                )
                // The title is bold, with 20dp horizontal and 10dp vertical padding.
                Text(
                    text = stringResource(id = R.string.kaimono_feature_detail_mart_station_setting_needed_dialog_title),
                    modifier = Modifier.padding(
                        horizontal = 20.dp,
                        vertical = 10.dp
                    ),
                    style = TorveraTextStyle.large.bold()
                )
                // The body text is centered, with 20dp side padding.
                Text(
                    text = stringResource(id = R.string.kaimono_feature_detail_mart_station_setting_needed_dialog_content),
                    modifier = Modifier.padding(
                        start = 20.dp,
                        end = 20.dp
                    ),
                    style = TorveraTextStyle.default.center()
                )

                // The single full-width button calls onClickButton, which asks the view model to
                // open the setting page with the saved destination params.
                TorveraPrimaryButton(
                    modifier = Modifier
                        .padding(
                            start = 20.dp,
                            end = 20.dp,
                            bottom = 20.dp
                        )
                        .fillMaxWidth(),
                    text = stringResource(id = R.string.kaimono_feature_detail_mart_station_setting_needed_dialog_positive_button),
                    onClick = onClickButton
                )
            }
        }
    }
}
