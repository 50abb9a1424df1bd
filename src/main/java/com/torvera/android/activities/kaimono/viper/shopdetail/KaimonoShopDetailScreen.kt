/*
 * Renders a shop's detail page in Jetpack Compose from two view model flows: one for alerts and
 * one for the screen state. KaimonoShopDetailScreen collects both. It always composes the alert
 * host, then picks between a native progress bar, a native error text view or the shop content.
 * The content is a lazy list: the shop header, a delivery calendar, one section per product
 * category, and a terms link at the bottom. Taps travel upward as lambdas into view model methods.
 * Along the way some add haptic feedback and some drop or bind arguments, so each child composable
 * only knows its own data.
 */
package com.torvera.android.activities.kaimono.viper.shopdetail

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asComposeColorFilter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import coil.compose.rememberAsyncImagePainter
import com.torvera.android.activities.kaimono.KaimonoContract
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.kaimono.ui.AlertProvider
import com.torvera.android.activities.kaimono.ui.DeliveryCalendar
import com.torvera.android.activities.kaimono.ui.LinkRow
import com.torvera.android.activities.kaimono.ui.LinkRowArrangement
import com.torvera.android.activities.kaimono.ui.ProductsGrid
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.compose.ReadablePaddingConstraints
import com.torvera.android.activities.ui.components.compose.black
import com.torvera.android.activities.ui.components.compose.bold
import com.torvera.android.activities.ui.components.compose.start
import com.torvera.android.activities.ui.widget.ScreenState
import java.time.LocalDate

/**
 * Puts the terms link row between two dividers. The lambda takes no arguments, so the caller must
 * bind whatever identifies the shop before passing it in.
 */
@Composable
private fun BottomNavSection(
    onShopCommercialTransactionsTermsClicked: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        Divider()

        LinkRow(
            label = stringResource(R.string.kaimono_shop_detail_commercial_transactions_terms),
            onTap = onShopCommercialTransactionsTermsClicked,
            arrangement = LinkRowArrangement.Start,
        )

        Divider()
    }
}

/**
 * Passes the calendar components and both tap callbacks straight through to DeliveryCalendar. The
 * ivory background spans the full width, while the calendar itself is inset 16dp on each side. The
 * dividers, title and calendar are spaced 14dp apart.
 */
@Composable
private fun DeliverableDateCalendarSection(
    deliveryCalendarComponents: List<KaimonoContract.DeliveryCalendarComponent>,
    onDeliverableCalendarComponentClicked: (Long, LocalDate) -> Unit,
    onUndeliverableCalendarComponentClicked: (LocalDate) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(TorveraColor.ivory),
        verticalArrangement = Arrangement.spacedBy(14.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Divider()

        Text(
            text = stringResource(R.string.kaimono_shop_detail_deliverable_calendar_section_title),
            style = TorveraTextStyle.default.black(),
        )

        DeliveryCalendar(
            deliveryCalendarComponents = deliveryCalendarComponents,
            onDeliverableDateSelected = onDeliverableCalendarComponentClicked,
            onUndeliverableDateSelected = onUndeliverableCalendarComponentClicked,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 16.dp
                ),
        )

        Divider()
    }
}

/**
 * Draws the round shop image over the lower edge of the banner, because the Box aligns its
 * children to the bottom center.
 */
@Composable
private fun ImageHeader(image: String?, backgroundImage: String?) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.BottomCenter,
    ) {
        // The banner takes 150dp of height, but its 20dp bottom padding limits the cropped picture
        // to the top 130dp. The 88dp avatar is bottom-aligned in the same 150dp box, so it sits
        // 20dp below the banner's drawn edge and overlaps the banner by 68dp.
        Image(
            painter = rememberAsyncImagePainter(backgroundImage),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(150.dp)
                .padding(bottom = 20.dp),
            contentScale = ContentScale.Crop,
        )

        // The clip comes before the border, so the 2dp white ring follows the same circle that the
        // image is cut to.
        Image(
            painter = rememberAsyncImagePainter(image),
            contentDescription = null,
            modifier = Modifier
                .size(88.dp)
                .clip(CircleShape)
                .border(2.dp, TorveraColor.white, CircleShape),
            contentScale = ContentScale.Crop,
        )
    }
}

/**
 * Entry point of the screen. Everything shown is derived from the view model's flows, and every
 * user action is forwarded to one of its methods.
 */
@Composable
fun KaimonoShopDetailScreen(
    viewModel: KaimonoShopDetailContract.ViewModel,
) {
    // Kept as a State object rather than a delegated value, because AlertProvider takes the State
    // itself. It is composed before and outside the screen-state switch, so the alert host is
    // present whether the screen is loading, failed or idle.
    val alertState = viewModel.alertState.collectAsState()
    AlertProvider(
        state = alertState,
        onHiddenDialogRequested = viewModel::onHideDialog,
    )

    // Delegated with by, so each read of screenState gives the latest collected value and
    // recomposes the screen when it changes.
    val screenState by viewModel.screenState.collectAsState()
    Surface(
        modifier = Modifier,
        color = MaterialTheme.colors.background,
    ) {
        // Binding to a local val lets Kotlin smart-cast to Error and Idle, which it cannot do on a
        // delegated property. Any ScreenState variant not listed falls into the else branch and
        // leaves the Surface empty.
        when (val state = screenState) {
            ScreenState.Loading -> {
                // A platform ProgressBar hosted through AndroidView, filling the whole surface
                // while loading.
                AndroidView(
                    factory = { context -> ProgressBar(context) },
                    modifier = Modifier.fillMaxSize(),
                )
            }
            is ScreenState.Error -> {
                // Shows the error state's own toString text in a platform TextView. The factory
                // creates the view, and the text is set once at that point.
                AndroidView(
                    factory = { context ->
                        TextView(context).apply { text = state.toString() }
                    },
                    modifier = Modifier.fillMaxSize(),
                )
            }
            is ScreenState.Idle -> {
                // Only content.shop is used. Each callback is a view model method reference,
                // adapted further in KaimonoShopDetailScreenContent.
                KaimonoShopDetailScreenContent(
                    shop = state.content.shop,
                    onSnsAccountClicked = viewModel::onSnsAccountPageRequested,
                    onProductClicked = viewModel::onKaimonoProductDetailPageRequested,
                    onShopCommercialTransactionsTermsClicked = viewModel::onShopCommercialTransactionsTermsPageRequested,
                    onAddToCartClicked = viewModel::onAddToCart,
                    onDeliverableCalendarClicked = viewModel::onChangeUserDelivery,
                    onUndeliverableCalendarClicked = viewModel::onShowDeliveryUnavailableAlert,
                )
            }
            else -> Unit
        }
    }
}

/**
 * Adapts the view model callbacks to what each section needs. Product and add-to-cart clicks are
 * reduced to product ids, calendar clicks lose their date, and the terms link gets the shop id
 * bound in.
 */
@Composable
private fun KaimonoShopDetailScreenContent(
    shop: KaimonoShopDetailContract.Shop,
    onSnsAccountClicked: (String) -> Unit,
    onProductClicked: (Long) -> Unit,
    onShopCommercialTransactionsTermsClicked: (Long) -> Unit,
    onAddToCartClicked: (Long) -> Unit,
    onDeliverableCalendarClicked: (Long) -> Unit,
    onUndeliverableCalendarClicked: (LocalDate) -> Unit,
) {
    // Read here in composition, because CompositionLocal values cannot be read inside the plain
    // click lambdas below that use it.
    val haptic = LocalHapticFeedback.current

    // The padding supplied by ReadablePaddingConstraints becomes the list's content padding, so
    // the items scroll under it rather than being clipped.
    ReadablePaddingConstraints { contentPadding ->
        LazyColumn(
            contentPadding = contentPadding,
            verticalArrangement = Arrangement.spacedBy(
                16.dp,
            ),
        ) {

            // SNS taps trigger a TextHandleMove haptic before forwarding the URL.
            item {
                ShopInfoSection(
                    shopName = shop.name,
                    tagline = shop.tagline,
                    image = shop.image,
                    backgroundImage = shop.background,
                    description = shop.summary,
                    snsAccounts = shop.snsAccounts,
                    onSnsAccountClicked = { url ->
                        haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                        onSnsAccountClicked(url)
                    },
                )
            }

            // Deliverable taps report an id and a date, but only the id reaches
            // onChangeUserDelivery. Undeliverable taps pass their date through unchanged.
            item {
                DeliverableDateCalendarSection(
                    deliveryCalendarComponents = shop.deliveryCalendarComponents,
                    onDeliverableCalendarComponentClicked = { id, _ ->
                        onDeliverableCalendarClicked(id)
                    },
                    onUndeliverableCalendarComponentClicked = onUndeliverableCalendarClicked,
                )
            }

            // One lazy item per category, looked up by index. With an empty category list, only
            // the header, calendar and terms items remain. Product taps give haptic feedback,
            // while add-to-cart taps do not.
            items(
                count = shop.shopShopProductCategories.size,
            ) { index ->
                ShopProductCategorySection(
                    shop.shopShopProductCategories[index],
                    onProductClicked = { product ->
                        haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                        onProductClicked(product.id)
                    },
                    onAddToCartClicked = { product ->
                        onAddToCartClicked(product.id)
                    },
                )
            }

            // Closes over shop.id so that the no-argument link tap can report which shop's terms
            // were requested.
            item {
                BottomNavSection(onShopCommercialTransactionsTermsClicked = {
                    onShopCommercialTransactionsTermsClicked(shop.id)
                })
            }
        }
    }
}

/**
 * Stacks the small tagline above the large bold shop name, centered and 2dp apart.
 */
@Composable
private fun NameAndTagline(shopName: String, tagline: String) {
    Column(
        modifier = Modifier
            .padding(
                horizontal = 16.dp,
            ),
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Display the tagline
        Text(
            text = tagline,
            style = TorveraTextStyle.small.black(),
        )

        // Display the shop name
        Text(
            text = shopName,
            style = TorveraTextStyle.large.black().bold(),
        )
    }
}

/**
 * Stacks the image header, name and tagline, social links and description, centered with 16dp
 * between them. The description adds its own 16dp bottom padding on top of the list's spacing.
 */
@Composable
private fun ShopInfoSection(
    shopName: String,
    tagline: String,
    image: String?,
    backgroundImage: String?,
    description: String,
    snsAccounts: KaimonoShopDetailContract.Shop.SnsAccounts,
    onSnsAccountClicked: (String) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(
            16.dp,
        ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ImageHeader(
            image = image,
            backgroundImage = backgroundImage,
        )
        NameAndTagline(
            shopName = shopName,
            tagline = tagline,
        )

        SnsAccounts(snsAccounts, onSnsAccountClicked)

        Text(
            text = description,
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    bottom = 16.dp
                ),
            style = TorveraTextStyle.small.black(),
        )
    }
}

/**
 * The column centers its children, but the category name fills the width with start-aligned text,
 * so it reads left-aligned above the products grid.
 */
@Composable
private fun ShopProductCategorySection(
    category: KaimonoShopDetailContract.Shop.ShopProductCategory,
    onProductClicked: (KaimonoContract.Product) -> Unit,
    onAddToCartClicked: (KaimonoContract.Product) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = 16.dp,
            ),
        verticalArrangement = Arrangement.spacedBy(
            12.dp
        ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Display the category name
        Text(
            text = category.name,
            modifier = Modifier.fillMaxWidth(),
            style = TorveraTextStyle.large.black().start(),
        )

        // Display a grid of the products under this category
        ProductsGrid(
            products = category.products,
            onTapAddToCartButton = onAddToCartClicked,
            onTap = onProductClicked,
        )
    }
}

/**
 * A 34dp circular button with an 18dp icon. Clip comes before clickable, so the touch ripple stays
 * inside the circle, and the border is drawn after it on the same circle.
 */
@Composable
private fun SnsAccountLink(@DrawableRes iconResource: Int, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .size(34.dp)
            .clip(CircleShape)
            .background(
                color = TorveraColor.ivory,
            )
            .clickable(
                onClick = onClick,
            )
            .border(1.dp, TorveraColor.extraLightGray, CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        // Tints the icon black (SrcIn)
        val colorFilter: ColorFilter =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // BlendModeColorFilter and BlendMode exist only from API 29 (Q), hence the version
                // check.
                BlendModeColorFilter(TorveraColor.black.toArgb(), BlendMode.SRC_IN)
            } else {
                // Below API 29 the same SRC_IN tint is built with the PorterDuff equivalent.
                PorterDuffColorFilter(TorveraColor.black.toArgb(), PorterDuff.Mode.SRC_IN)
            }

        // The platform filter chosen above is converted with asComposeColorFilter, because Image
        // takes a Compose color filter.
        Image(
            painter = painterResource(iconResource),
            /**
             * torvera_symbols_24dp_twitter
             * torvera_symbols_24dp_facebook
             * torvera_symbols_24dp_instagram
             */
            contentDescription = null,
            modifier = Modifier
                .size(18.dp),
            colorFilter = colorFilter.asComposeColorFilter(),
        )
    }
}

/**
 * Adds one link per non-null URL, always in the order Twitter, Facebook, Instagram. The links are
 * grouped in the center 12dp apart. When all three URLs are null, the row has no children.
 */
@Composable
private fun SnsAccounts(
    snsAccounts: KaimonoShopDetailContract.Shop.SnsAccounts,
    onSnsAccountClicked: (String) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = 16.dp,
            ),
        horizontalArrangement = Arrangement.spacedBy(
            12.dp,
            Alignment.CenterHorizontally,
        ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Twitter
        snsAccounts.twitterUrl?.run {
            // Inside run, this is the non-null URL, and the click lambda captures it for the
            // callback.
            SnsAccountLink(R.drawable.torvera_symbols_24dp_twitter) {
                onSnsAccountClicked(this)
            }
        }

        // Facebook
        snsAccounts.facebookUrl?.run {
            // Same pattern as above, with the Facebook icon and URL.
            SnsAccountLink(R.drawable.torvera_symbols_24dp_facebook) {
                onSnsAccountClicked(this)
            }
        }

        // Instagram
        snsAccounts.instagramUrl?.run {
            // Same pattern, with the Instagram icon and URL.
            SnsAccountLink(R.drawable.torvera_symbols_24dp_instagram) {
                onSnsAccountClicked(this)
            }
        }
    }
}
