/*
 * Builds the regular top screen of the shopping feature as one vertically scrolling column. From
 * top to bottom it shows a delivery calendar with the user's station, an optional
 * recent-deliveries banner, either a station auto-registration notice or a push notification
 * prompt, feature tiles, sale products, a keyword search, product category tiles and a point list.
 * All screen data arrives as parameters, and taps leave through the callbacks the caller supplies.
 * The top-level function picks which optional sections appear from its flags and nullable inputs.
 * The private section composables below mostly add padding and spacing around shared components,
 * and the search field's text is the main state held here.
 */
package com.torvera.android.activities.kaimono.viper.top

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.compose.ui.window.Dialog
import coil.compose.rememberImagePainter
import com.torvera.android.activities.kaimono.KaimonoContract
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.kaimono.databinding.ViewKaimonoMartStationMapviewBinding
import com.torvera.android.activities.kaimono.ui.DeliveryCalendar
import com.torvera.android.activities.kaimono.ui.SaleProductsGrid
import com.torvera.android.activities.kaimono.utils.rememberMapViewBindingWithLifecycle
import com.torvera.android.activities.kaimono.viper.top.components.FeatureTileComponent
import com.torvera.android.activities.kaimono.viper.top.components.PushNotificationDeniedRow
import com.torvera.android.activities.kaimono.viper.top.components.RecentDeliveriesComponent
import com.torvera.android.activities.kaimono.viper.top.components.RecommendedFeaturesGridComponent
import com.torvera.android.activities.kaimono.viper.top.components.RecommendedPointListComponent
import com.torvera.android.activities.kaimono.viper.top.components.SectionHeader
import com.torvera.android.activities.kaimono.viper.top.components.UserSettingComponent
import com.torvera.android.activities.puree.daifuku.logs.category.KaimonoLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.compose.TorveraNoFrameButton
import com.torvera.android.activities.ui.components.compose.TorveraPrimaryButton
import com.torvera.android.activities.ui.components.compose.TorveraSecondaryButton
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.compose.ReadablePaddingConstraints
import com.torvera.android.activities.ui.components.compose.black
import com.torvera.android.activities.ui.components.compose.bold
import com.torvera.android.activities.ui.components.compose.center
import com.torvera.android.activities.ui.components.compose.darkGray
import com.torvera.android.activities.ui.components.compose.orange
import com.torvera.android.activities.ui.components.compose.white
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.MarkerOptions
import java.time.LocalDate
import java.time.ZonedDateTime
import kotlinx.coroutines.launch

/**
 * Entry point for the screen body. Section order is fixed by the sequence of calls below, and
 * vertical gaps come from explicit Spacers, not from the Column's arrangement. Optional sections
 * are skipped together with their leading Spacer where one exists, so a hidden section leaves no
 * gap.
 */
@Composable
fun KaimonoTopScreenRegularContent(
    recentDeliveriesBanner: KaimonoTopContract.RecentDeliveriesBanner,
    primeFeature: KaimonoTopContract.Feature?,
    recommendedFeatures: List<List<KaimonoTopContract.Feature?>>,
    productCategoryGroups: List<List<KaimonoTopContract.ProductCategoryGroup?>>,
    deliveryCalendarComponents: List<KaimonoContract.DeliveryCalendarComponent>,
    userMartStation: KaimonoTopContract.UserMartStation,
    saleProducts: List<KaimonoContract.SaleProduct>?,
    isPushNotificationPermissionGranted: Boolean,
    isAndroidTorveraKaimonoTopicEnabled: Boolean,
    shouldShowMarketingTopicRequestDialog: Boolean,
    shouldShowAutoRegistrationMartStationNotice: Boolean,
    onTapPrimeFeature: (Long) -> Unit,
    onTapRecommendedFeature: (Long) -> Unit,
    onTapProductCategoryGroup: (Long) -> Unit,
    onTapShowFeatureList: () -> Unit,
    onTapShowProductCategoryGroupList: () -> Unit,
    onTapDeliverableDate: (Long) -> Unit,
    onTapUndeliverableDate: (LocalDate, String) -> Unit,
    onTapUserSettingButton: () -> Unit,
    onTapRecentDeliveriesBanner: () -> Unit,
    onTapPushNotificationPermissionRequest: () -> Unit,
    onTapPushNotificationTokenActivationRequest: () -> Unit,
    onShowMarketingTopicRequestDialog: () -> Unit,
    onTapMarketingTopicRequestDialogPrimaryButton: () -> Unit,
    onDismissMarketingTopicRequestDialog: () -> Unit,
    onSearchKeyword: (String) -> Unit,
    onTapAutoRegistrationMartStationNoticeSettingButton: () -> Unit,
    onClickProductTile: (Long) -> Unit,
    onClickAddToCartButton: (Long) -> Unit,
    onClickSaleProductSectionNavigation: () -> Unit,
) {
    // Read once here and handed only to the add-to-cart wrapper, so haptic feedback is tied to
    // that one action.
    val haptic = LocalHapticFeedback.current

    // Captured at first composition and kept across recompositions, so the sale grid always gets
    // the same instant while this screen stays in composition. Sale timing shown from it is not
    // refreshed on recomposition.
    val currentTime = remember { ZonedDateTime.now() }
    // Both calls run during composition, so onShowMarketingTopicRequestDialog is invoked on every
    // recomposition of this function while the flag is true, not just once. The dialog stays up
    // until the caller clears the flag, typically from one of the two callbacks passed in.
    if (shouldShowMarketingTopicRequestDialog) {
        onShowMarketingTopicRequestDialog()
        MarketingTopicRequestDialog(
            onClickPrimaryButton = onTapMarketingTopicRequestDialogPrimaryButton,
            onDismissDialog = onDismissMarketingTopicRequestDialog,
        )
    }
    // The supplied contentPadding is applied after verticalScroll, so the padding is part of the
    // scrolled content and moves with it instead of staying fixed at the edges.
    ReadablePaddingConstraints { contentPadding ->
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(contentPadding),
        ) {
            // The screen's deliverable-date callback takes only a Long, but this section expects a
            // (Long, LocalDate) callback. TapDeliverableDate wraps it to fit that shape, and
            // TapUndeliverableDate wraps the undeliverable-date callback the same way.
            DeliveryAndStationSettingSection(
                userMartStation = userMartStation,
                deliveryCalendarComponents = deliveryCalendarComponents,
                onTapDeliverableDate = TapDeliverableDate(onTapDeliverableDate),
                onTapUndeliverableDate = TapUndeliverableDate(onTapUndeliverableDate),
                onTapUserSettingButton = onTapUserSettingButton,
            )
            // When the banner's visibility field is false, a Divider takes its place so the
            // calendar area is still separated from what follows.
            if (recentDeliveriesBanner.visibility) {
                RecentDeliveriesSection(
                    recentDeliveriesBanner = recentDeliveriesBanner,
                    onTapRecentDeliveriesBanner = onTapRecentDeliveriesBanner,
                )
            } else {
                Divider()
            }
            // The auto-registration notice takes priority. While it is shown, the push
            // notification prompt is not rendered, even if notifications are off.
            if (shouldShowAutoRegistrationMartStationNotice) {
                AutoRegistrationMartStationNoticeSection(
                    martStation = userMartStation.martStation,
                    onClickSettingButton = { onTapAutoRegistrationMartStationNoticeSettingButton() },
                )
            } else {
                // Shown when either condition fails. For example, with permission granted but the
                // topic disabled, the check is false or true, which is true, so the row appears.
                // With both granted and enabled, it is skipped. For a non-null Boolean, the ==
                // false comparison is the same as a negation.
                if (!isPushNotificationPermissionGranted || isAndroidTorveraKaimonoTopicEnabled == false) {
                    Spacer(modifier = Modifier.height(20.dp))
                    PushNotificationDeniedSection(
                        isPushNotificationPermissionGranted = isPushNotificationPermissionGranted,
                        isAndroidTorveraKaimonoTopicEnabled = isAndroidTorveraKaimonoTopicEnabled,
                        onTapPushNotificationPermissionRequest = onTapPushNotificationPermissionRequest,
                        onTapPushNotificationTokenActivationRequest = onTapPushNotificationTokenActivationRequest,
                    )
                }
            }
            // A null prime feature removes both the tile and its 20dp Spacer. The tile receives
            // the feature id and its originalUrl image.
            if (primeFeature != null) {
                Spacer(modifier = Modifier.height(20.dp))
                PrimeFeatureSection(
                    featureId = primeFeature.id,
                    imageUrl = primeFeature.originalUrl,
                    onTap = { onTapPrimeFeature(it) },
                )
            }
            Spacer(modifier = Modifier.height(32.dp))
            // Always rendered. Null entries inside the nested rows are passed through unchanged to
            // the grid component.
            RecommendedFeaturesSection(
                nestedFeatures = recommendedFeatures,
                onTapRecommendedFeature = { onTapRecommendedFeature(it) },
                onTapShowFeatureList = onTapShowFeatureList,
            )
            Spacer(modifier = Modifier.height(32.dp))
            // Both a null list and an empty list hide the section. The two wrappers adapt the
            // Long-based screen callbacks to the Product-based callbacks the grid expects. The
            // add-to-cart wrapper also receives the haptic handle.
            if (saleProducts != null && saleProducts.isNotEmpty()) {
                SaleProductsSection(
                    saleProducts = saleProducts,
                    currentTime = currentTime,
                    onClickProductTile = ClickProductTile(onClickProductTile),
                    onClickAddToCartButton = ClickAddToCart(haptic, onClickAddToCartButton),
                    onClickHeaderNavigation = onClickSaleProductSectionNavigation,
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            // Blank keywords never reach onSearchKeyword, because SearchSection filters them out
            // before calling onSearch.
            SearchSection(
                onSearch = { onSearchKeyword(it) },
            )
            Spacer(modifier = Modifier.height(32.dp))
            // The header for this section has no navigation link. The "show all" entry is a
            // separate row rendered below the grid.
            ProductCategoryGroupsSection(
                nestedProductCategoryGroups = productCategoryGroups,
                onTapProductCategoryGroup = { onTapProductCategoryGroup(it) },
                onTapShowProductCategoryGroupList = onTapShowProductCategoryGroupList,
            )
            Spacer(modifier = Modifier.height(32.dp))
            RecommendedPointListSection()
            Spacer(modifier = Modifier.height(100.dp))
        }
    }
}

/**
 * Full-width card with a header image, title, body text and two buttons. The primary button and
 * the close button report through separate callbacks.
 */
@Composable
private fun MarketingTopicRequestDialog(
    onClickPrimaryButton: () -> Unit,
    onDismissDialog: () -> Unit,
) {
    Box(
        modifier = Modifier
            .background(color = TorveraColor.black.copy(alpha = 0.5f)),
        contentAlignment = Alignment.Center,
    ) {
        // onDismissRequest fires on back press or on a tap outside the dialog. The close button
        // below calls the same callback, so all three paths end the dialog the same way.
        Dialog(onDismissRequest = onDismissDialog) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(10.dp))
                    .background(color = TorveraColor.white),
                verticalArrangement = Arrangement.spacedBy(20.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The image fills the card width, and FillHeight scales it to the height it is
                // given, so very wide or narrow images may be cropped or letterboxed at the sides.
                Image(
                    painter = painterResource(id = R.drawable.kaimono_marketing_topic_request_dialog),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.FillHeight,
                )
                Text(
                    modifier = Modifier.padding(horizontal = 20.dp, vertical = 10.dp),
                    text = stringResource(id = R.string.kaimono_top_marketing_topic_request_dialog_title),
                    style = TorveraTextStyle.large.bold(),
                )
                Text(
                    modifier = Modifier.padding(horizontal = 20.dp),
                    text = stringResource(id = R.string.kaimono_top_marketing_topic_request_dialog_content),
                    style = TorveraTextStyle.default.center(),
                )
                // The bottom padding gives the buttons a 20dp margin from the card's rounded
                // bottom edge. The horizontal padding matches the 20dp used by the texts above.
                Column(
                    modifier = Modifier
                        .padding(bottom = 20.dp)
                        .padding(horizontal = 20.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    TorveraPrimaryButton(
                        onClick = onClickPrimaryButton,
                        text = stringResource(
                            id = R.string.kaimono_top_marketing_topic_request_dialog_primary_button,
                        ),
                    )
                    TorveraNoFrameButton(
                        onClick = onDismissDialog,
                        text = stringResource(
                            id = R.string.kaimono_top_marketing_topic_request_dialog_close_button,
                        ),
                    )
                }
            }
        }
    }
}

/**
 * Adds a 16dp horizontal inset around the shared feature tile, then forwards the id, image URL and
 * tap callback unchanged.
 */
@Composable
private fun PrimeFeatureSection(
    featureId: Long,
    imageUrl: String?,
    onTap: (Long) -> Unit,
) {
    Box(modifier = Modifier.padding(horizontal = 16.dp)) {
        FeatureTileComponent(
            featureId = featureId,
            imageUrl = imageUrl,
            onTap = onTap,
        )
    }
}

/**
 * Header with a "show all" link above the recommended feature grid. Each inner list of
 * nestedFeatures is one row of the grid.
 */
@Composable
private fun RecommendedFeaturesSection(
    nestedFeatures: List<List<KaimonoTopContract.Feature?>>,
    onTapRecommendedFeature: (Long) -> Unit,
    onTapShowFeatureList: () -> Unit,
) {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        SectionHeader(
            title = stringResource(id = R.string.kaimono_top_recommended_features_section_header_title),
            navigationTitle = stringResource(id = R.string.section_header_navigation_title_show_all),
            onTapNavigation = onTapShowFeatureList,
        )
        RecommendedFeaturesGridComponent(
            nestedFeatures = nestedFeatures,
            onTapRecommendedFeature = onTapRecommendedFeature
        )
    }
}

@Composable
private fun ProductCategoryGroupsSection(
    nestedProductCategoryGroups: List<List<KaimonoTopContract.ProductCategoryGroup?>>,
    onTapProductCategoryGroup: (Long) -> Unit,
    onTapShowProductCategoryGroupList: () -> Unit,
) {
    // Grid rows are emitted straight into this Column, so its 8dp spacedBy also separates each
    // grid row from the next, not just the header, grid and link.
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        SectionHeader(
            title = stringResource(R.string.kaimono_top_product_category_groups_section_header_title),
        )
        ProductCategoryGroupsGridComponent(
            nestedProductCategoryGroups = nestedProductCategoryGroups,
            onTapProductCategoryGroup = onTapProductCategoryGroup,
        )
        ShowProductCategoryGroupListComponent(onTapNavigation = onTapShowProductCategoryGroupList)
    }
}

@Composable
private fun ProductCategoryGroupsGridComponent(
    nestedProductCategoryGroups: List<List<KaimonoTopContract.ProductCategoryGroup?>>,
    onTapProductCategoryGroup: (Long) -> Unit,
) {
    // Each inner list becomes one Row. The outer list order gives the top-to-bottom order of rows.
    nestedProductCategoryGroups.forEach { rowProductCategoryGroups ->
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Every cell gets weight 1f, so a row's width is split equally. For example, three
            // cells in a 328dp row, with two 8dp gaps, are each (328 - 16) / 3 = 104dp wide.
            rowProductCategoryGroups.forEach { productCategoryGroup ->
                Box(modifier = Modifier.weight(1f)) {
                    // A null entry keeps the column count intact: the placeholder below takes the
                    // same share of width as a real tile.
                    if (productCategoryGroup != null) {
                        ProductCategoryGroupTileComponent(
                            productCategoryGroupId = productCategoryGroup.id,
                            text = productCategoryGroup.name,
                            imageUrl = productCategoryGroup.thumbnailUrl,
                            onTap = onTapProductCategoryGroup,
                        )
                    } else {
                        // Empty cell keeps the tile size for an incomplete row
                        Box(modifier = Modifier.aspectRatio(1.7777778f))
                    }
                }
            }
        }
    }
}

/**
 * Stacks three layers: the cropped image, a half-transparent black scrim, and the centred white
 * label. The scrim keeps the white text readable over any image.
 */
@Composable
private fun ProductCategoryGroupTileComponent(
    productCategoryGroupId: Long,
    text: String,
    imageUrl: String?,
    onTap: (Long) -> Unit,
) {
    // Width to height is 1.7777778, so a 104dp-wide tile is about 58.5dp tall. clip comes before
    // clickable, so the press ripple follows the rounded corners. The tap reports this group's id.
    Box(
        modifier = Modifier
            .aspectRatio(1.7777778f)
            .clip(RoundedCornerShape(dimensionResource(id = R.dimen.image_rounded_corner)))
            .clickable { onTap(productCategoryGroupId) },
        contentAlignment = Alignment.Center,
    ) {
        Image(
            painter = rememberImagePainter(imageUrl),
            contentDescription = "product_category_group",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(TorveraColor.alphaBlack50),
        ) {
            Text(
                text = text,
                modifier = Modifier.align(Alignment.Center),
                style = TorveraTextStyle.extraSmall.bold().white().center(),
            )
        }
    }
}

/**
 * Adds a 16dp horizontal inset around the shared row. Both flags are forwarded, so the row can
 * choose which request to offer.
 */
@Composable
private fun PushNotificationDeniedSection(
    isPushNotificationPermissionGranted: Boolean,
    isAndroidTorveraKaimonoTopicEnabled: Boolean,
    onTapPushNotificationPermissionRequest: () -> Unit,
    onTapPushNotificationTokenActivationRequest: () -> Unit,
) {
    PushNotificationDeniedRow(
        modifier = Modifier.padding(horizontal = 16.dp),
        isPushNotificationPermissionGranted = isPushNotificationPermissionGranted,
        isAndroidTorveraKaimonoTopicEnabled = isAndroidTorveraKaimonoTopicEnabled,
        onTapPushNotificationPermissionRequest = onTapPushNotificationPermissionRequest,
        onTapPushNotificationTokenActivationRequest = onTapPushNotificationTokenActivationRequest,
    )
}

/**
 * Thin wrapper that passes the banner data and its tap callback to the shared component unchanged.
 */
@Composable
private fun RecentDeliveriesSection(
    recentDeliveriesBanner: KaimonoTopContract.RecentDeliveriesBanner,
    onTapRecentDeliveriesBanner: () -> Unit,
) {
    RecentDeliveriesComponent(
        recentDeliveriesBanner = recentDeliveriesBanner,
        onTap = onTapRecentDeliveriesBanner,
    )
}

/**
 * Ivory block holding the delivery calendar and, beneath it, the tappable current-station setting.
 * Tapping a calendar date goes to one of two callbacks, depending on whether that date can be
 * delivered.
 */
@Composable
private fun DeliveryAndStationSettingSection(
    userMartStation: KaimonoTopContract.UserMartStation,
    deliveryCalendarComponents: List<KaimonoContract.DeliveryCalendarComponent>,
    onTapDeliverableDate: (Long, LocalDate) -> Unit,
    onTapUndeliverableDate: (LocalDate, String) -> Unit,
    onTapUserSettingButton: () -> Unit,
) {
    Column(
        modifier = Modifier
            .background(TorveraColor.ivory)
            .fillMaxWidth()
            .padding(top = 12.dp)
    ) {
        // For undeliverable dates, the calendar reports only the date. The user's station name is
        // appended here before the screen's callback is called.
        DeliveryCalendar(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            deliveryCalendarComponents = deliveryCalendarComponents,
            onDeliverableDateSelected = onTapDeliverableDate,
            onUndeliverableDateSelected = { date ->
                onTapUndeliverableDate(date, userMartStation.martStation.name)
            }
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 8.dp)
        ) {
            // The modifier order clip, clickable, fillMaxWidth, padding puts the 4dp padding
            // inside the rounded touch area, so the whole row, padding included, opens the user
            // settings.
            UserSettingComponent(
                modifier = Modifier
                    .clip(RoundedCornerShape(4.dp))
                    .clickable { onTapUserSettingButton() }
                    .fillMaxWidth()
                    .padding(4.dp),
                martStation = userMartStation.martStation
            )
        }
    }
}

/**
 * Single-line keyword field whose keyboard action key is Search. The text stays here until the
 * Search action is pressed. The title string is used both as the section header and as the
 * placeholder.
 */
@Composable
private fun SearchSection(
    onSearch: (String) -> Unit,
) {
    val focusManager = LocalFocusManager.current
    // Kept with remember, so the typed text lasts while this section stays in composition. It is
    // not reset after a search is sent.
    var searchKeyword by remember { mutableStateOf("") }
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        SectionHeader(title = stringResource(R.string.kaimono_top_search_section_title))
        // Pressing the Search key always clears focus, which hides the keyboard. onSearch is then
        // called only if the text has non-whitespace characters, so "   " does nothing beyond
        // dropping focus.
        OutlinedTextField(
            modifier = Modifier.fillMaxWidth(),
            value = searchKeyword,
            onValueChange = { searchKeyword = it },
            textStyle = TorveraTextStyle.default.black(),
            placeholder = {
                Text(text = stringResource(R.string.kaimono_top_search_section_title))
            },
            leadingIcon = {
                Icon(imageVector = Icons.Filled.Search, contentDescription = null)
            },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(
                onSearch = {
                    focusManager.clearFocus()
                    if (searchKeyword.isNotBlank()) onSearch(searchKeyword)
                },
            ),
            singleLine = true,
            colors = TextFieldDefaults.outlinedTextFieldColors(
                backgroundColor = TorveraColor.white,
                focusedBorderColor = TorveraColor.orange,
                unfocusedBorderColor = TorveraColor.lightGray,
                cursorColor = TorveraColor.lightGray,
            ),
        )
    }
}

@Composable
private fun RecommendedPointListSection() {
    // Uses a 30dp horizontal inset, wider than the 16dp used by the other sections.
    RecommendedPointListComponent(Modifier.padding(horizontal = 30.dp))
}

/**
 * Shows a static map centred on the station, with one titled marker. The view comes from a
 * caller-owned binding, and the map is reconfigured each time the update block runs.
 */
@Composable
private fun MartStationMap(
    modifier: Modifier = Modifier,
    binding: ViewKaimonoMartStationMapviewBinding,
    martStation: KaimonoTopContract.UserMartStation.MartStation,
) {
    // Zoom 15 with tilt 0 and bearing 0 gives a flat, north-up view centred on this position.
    val martStationPosition = martStation.latLng
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    val defaultZoom = 15f
    val defaultTilt = 0f
    val defaultBearing = 0f
    // The binding is created and owned by the caller, so the factory just hands it back
    AndroidViewBinding(
        factory = { _, _, _ -> binding },
        modifier = modifier
    ) {
        // The update block can run more than once. Each run launches a new coroutine on the
        // composable's scope, which is cancelled when the map leaves composition.
        coroutineScope.launch {
            // Maps initialisation is done before the async map request, so the map's model types
            // can be used inside the callback.
            MapsInitializer.initialize(context)
            // Gestures are disabled, so the map cannot be panned or zoomed and stays on the
            // station. Taps are handled by the Compose layers placed over it.
            map.getMapAsync { googleMap ->
                googleMap.uiSettings.setAllGesturesEnabled(false)
                // The map is cleared before the marker is added. Repeated update runs then leave
                // exactly one marker instead of piling up copies.
                googleMap.clear()
                googleMap.addMarker(
                    MarkerOptions()
                        .position(martStationPosition)
                        .title(martStation.name)
                )
                googleMap.moveCamera(
                    CameraUpdateFactory.newCameraPosition(
                        CameraPosition(martStationPosition, defaultZoom, defaultTilt, defaultBearing)
                    )
                )
            }
        }
    }
}

/**
 * Notice telling the user a station was registered for them. It shows a header image, a map
 * preview of the station with a label, and the station name beside a settings button. The map, its
 * overlay and the button all lead to the same setting callback.
 */
@Composable
private fun AutoRegistrationMartStationNoticeSection(
    martStation: KaimonoTopContract.UserMartStation.MartStation,
    onClickSettingButton: () -> Unit,
) {
    // Created in this section and handed to MartStationMap, whose factory returns this same
    // binding instead of inflating a new one.
    val mapViewBinding = rememberMapViewBindingWithLifecycle()
    // Keyed on Unit, so the log is sent once each time this section enters composition. It is sent
    // again only if the section leaves and later returns.
    LaunchedEffect(key1 = Unit) {
        KaimonoLog.showAutoRegistrationMartStationNotice(martStation.id).send()
    }
    Column(
        modifier = Modifier
            .background(TorveraColor.ivory)
            .padding(bottom = 20.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.kaimono_setting_header),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            alignment = Alignment.Center,
            contentScale = ContentScale.Crop,
        )
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box {
                // The width-to-height ratio 2.2222223 makes a 360dp-wide map 162dp tall. The
                // overlay Box below uses the same ratio, so it covers the map exactly.
                MartStationMap(
                    modifier = Modifier
                        .clickable { onClickSettingButton() }
                        .fillMaxWidth()
                        .aspectRatio(2.2222223f),
                    binding = mapViewBinding,
                    martStation = martStation,
                )
                // Only the bottom-end corner is rounded. This suits a label pinned to the map's
                // top-start corner, which is where a Box places unaligned children.
                Text(
                    text = stringResource(id = R.string.kaimono_top_auto_registration_notice_title),
                    style = TorveraTextStyle.extraSmall.black(),
                    modifier = Modifier
                        .background(
                            TorveraColor.white,
                            RoundedCornerShape(
                                topStart = 0.dp,
                                topEnd = 0.dp,
                                bottomEnd = 4.dp,
                                bottomStart = 0.dp
                            )
                        )
                        .padding(
                            start = 8.dp,
                            top = 4.dp,
                            end = 16.dp,
                            bottom = 4.dp
                        )
                )
                // Overlay above the map view so that taps reach the setting action
                Box(
                    modifier = Modifier
                        .clickable { onClickSettingButton() }
                        .fillMaxWidth()
                        .aspectRatio(2.2222223f)
                )
            }
            // The name takes the remaining width through its weight, and the button keeps a fixed
            // 120dp. A long name wraps to at most two lines instead of squeezing the button.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = martStation.name,
                    style = TorveraTextStyle.small.black(),
                    maxLines = 2,
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                )
                TorveraSecondaryButton(
                    modifier = Modifier.width(120.dp),
                    onClick = onClickSettingButton,
                    text = stringResource(id = R.string.kaimono_top_auto_registration_notice_button),
                    iconResourceId = R.drawable.torvera_symbols_24dp_setting_filled
                )
            }
        }
    }
}

/**
 * Light yellow block with a header linking to the full sale list, followed by the sale grid. The
 * same currentTime is passed down on every recomposition.
 */
@Composable
private fun SaleProductsSection(
    saleProducts: List<KaimonoContract.SaleProduct>,
    currentTime: ZonedDateTime,
    onClickProductTile: (KaimonoContract.Product) -> Unit,
    onClickAddToCartButton: (KaimonoContract.Product) -> Unit,
    onClickHeaderNavigation: () -> Unit,
) {
    Column(
        modifier = Modifier
            .background(TorveraColor.lightYellow)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        SaleProductsSectionHeader(
            title = stringResource(id = R.string.kaimono_top_sale_products_header),
            navigationTitle = stringResource(id = R.string.section_header_navigation_title_show_all),
            onTapNavigation = onClickHeaderNavigation,
        )
        // Tile and add-to-cart taps are reported as Product values. They reach the screen's Long
        // callbacks only through the wrappers built in the top-level function.
        SaleProductsGrid(
            saleProducts = saleProducts,
            currentTime = currentTime,
            onTapAddToCartButton = onClickAddToCartButton,
            onTap = onClickProductTile,
        )
    }
}

/**
 * Header row: the title takes the remaining width through its weight, and the navigation link to
 * its right has a fixed width.
 */
@Composable
private fun SaleProductsSectionHeader(
    title: String,
    navigationTitle: String,
    onTapNavigation: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = title,
            modifier = Modifier
                .weight(1f)
                .padding(vertical = 8.dp),
            style = TorveraTextStyle.large.orange().bold(),
        )
        // A fixed 94dp width with end arrangement keeps the text and arrow at the right edge.
        // Clipping before clickable rounds the ripple, and the padding applied after clickable
        // lies inside the touch area.
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(4.dp))
                .clickable { onTapNavigation() }
                .width(94.dp)
                .padding(4.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = navigationTitle,
                style = TorveraTextStyle.small.darkGray(),
            )
            Icon(
                painter = painterResource(id = R.drawable.torvera_symbols_24dp_arrow_right_filled),
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = TorveraColor.darkGray,
            )
        }
    }
}

/**
 * Full-width tappable row that opens the complete category group list. Its centred text and arrow
 * match the sale header's link style, at a larger text size.
 */
@Composable
private fun ShowProductCategoryGroupListComponent(
    onTapNavigation: () -> Unit,
) {
    // clickable is placed before the 12dp vertical padding, so that padding is part of the tap
    // target and the rounded ripple covers it.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(4.dp))
            .clickable { onTapNavigation() }
            .fillMaxWidth()
            .padding(vertical = 12.dp),
    ) {
        Row(
            modifier = Modifier.align(Alignment.Center),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(id = R.string.kaimono_top_show_product_category_group_list_view_text),
                style = TorveraTextStyle.large.darkGray()
            )
            Icon(
                painter = painterResource(id = R.drawable.torvera_symbols_24dp_arrow_right_filled),
                contentDescription = null,
                modifier = Modifier
                    .size(18.dp),
                tint = TorveraColor.darkGray,
            )
        }
    }
}
