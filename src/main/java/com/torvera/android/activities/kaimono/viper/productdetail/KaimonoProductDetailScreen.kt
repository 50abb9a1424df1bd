/*
 * Builds the product detail page in Jetpack Compose from a view model's screen-state and
 * alert-state flows. KaimonoProductDetailScreen collects both flows, shows an alert layer, and
 * switches between a native spinner, a native error text and the full product content. User
 * actions flow back out through lambdas that call view model methods. KaimonoProductDetailContent
 * owns the pager state and the bottom-sheet state, so the image carousel, the thumbnail strip and
 * the zoom sheet all read the same current page. The other private composables are stateless
 * sections that each draw one part of the page from plain values, stacked in a scrolling column
 * above a fixed bottom bar.
 */
package com.torvera.android.activities.kaimono.viper.productdetail

import android.widget.ProgressBar
import android.widget.TextView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import coil.compose.rememberImagePainter
import coil.size.Scale
import com.torvera.android.activities.kaimono.KaimonoContract
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.kaimono.canAddToCart
import com.torvera.android.activities.kaimono.getSelectedDate
import com.torvera.android.activities.kaimono.toSaleRemainingTime
import com.torvera.android.activities.kaimono.ui.AlertProvider
import com.torvera.android.activities.kaimono.ui.DeliveryCalendar
import com.torvera.android.activities.kaimono.ui.SpeechBalloonShape
import com.torvera.android.activities.kaimono.ui.ZoomableImage
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.alphaBlack50
import com.torvera.android.activities.ui.components.compose.black
import com.torvera.android.activities.ui.components.compose.bold
import com.torvera.android.activities.ui.components.compose.center
import com.torvera.android.activities.ui.components.compose.darkGray
import com.torvera.android.activities.ui.components.compose.orange
import com.torvera.android.activities.ui.components.compose.white
import com.torvera.android.activities.ui.widget.ScreenState
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import java.text.NumberFormat
import java.time.LocalDate
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Entry point for the page: reads the view model's state and turns each ScreenState into UI. It
 * also turns content callbacks into view model calls, so no section below touches the view model
 * directly.
 */
@Composable
fun KaimonoProductDetailScreen(viewModel: KaimonoProductDetailContract.ViewModel) {
    // Composed before the Surface, so the alert layer does not depend on which screen state is
    // showing; dismissing a dialog is reported through onHideDialog.
    AlertProvider(
        state = viewModel.alertState.collectAsState(),
        onHiddenDialogRequested = viewModel::onHideDialog
    )
    val screenState = viewModel.screenState
    // Delegated with by, so every new emission of the screen-state flow recomposes the when block
    // below.
    val state by screenState.collectAsState()

    Surface(
        modifier = Modifier,
        color = MaterialTheme.colors.background
    ) {
        // Binding the state to value lets the Error and Idle branches smart-cast it and read its
        // fields. Any ScreenState not matched here falls to the empty else branch and leaves the
        // surface blank.
        when (val value = state) {
            ScreenState.Loading -> {
                // The loading spinner is a platform ProgressBar wrapped with AndroidView, filling
                // the whole surface.
                AndroidView(
                    factory = { context -> ProgressBar(context) },
                    modifier = Modifier.fillMaxSize()
                )
            }
            is ScreenState.Error -> {
                // The error is shown as the error object's toString() in a platform TextView. The
                // text is set only inside the factory, which AndroidView runs when it creates the
                // view; there is no update block.
                AndroidView(
                    factory = { context -> TextView(context).apply { text = value.toString() } },
                    modifier = Modifier.fillMaxSize()
                )
            }
            is ScreenState.Idle -> {
                val screenContent = value.content
                // currentTime is taken from ZonedDateTime.now() each time this branch recomposes.
                // This screen schedules no refresh, so the sale countdown only changes when the
                // content recomposes. Each lambda forwards its argument unchanged to the matching
                // view model method.
                KaimonoProductDetailContent(
                    product = screenContent.product,
                    deliveryCalendarComponents = screenContent.deliveryCalendarComponents,
                    currentTime = ZonedDateTime.now(),
                    onAddCartButtonClicked = { productId ->
                        viewModel.onAddCart(productId)
                    },
                    onDeliverableDateSelected = { productId ->
                        viewModel.onChangeUserDelivery(productId)
                    },
                    onUndeliverableDateSelected = { date ->
                        viewModel.onShowDeliveryUnavailableAlert(date)
                    },
                    onShopClicked = { shopId ->
                        viewModel.onKaimonoShopDetailPageRequested(shopId)
                    }
                )
            }
            else -> {
            }
        }
    }
}

/**
 * Lays out the loaded product: a modal sheet for the zoomed image wraps a Scaffold. The Scaffold's
 * bottom bar holds the sale timer and cart button, and its body is a vertically scrolling stack of
 * sections. The pager and sheet state live here so the carousel, thumbnails and zoom sheet agree
 * on which image is current.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalPagerApi::class)
@Composable
private fun KaimonoProductDetailContent(
    product: KaimonoProductDetailContract.Product,
    deliveryCalendarComponents: List<KaimonoContract.DeliveryCalendarComponent>,
    currentTime: ZonedDateTime,
    onAddCartButtonClicked: (Long) -> Unit,
    onDeliverableDateSelected: (Long) -> Unit,
    onUndeliverableDateSelected: (LocalDate) -> Unit,
    onShopClicked: (Long) -> Unit
) {
    val haptic = LocalHapticFeedback.current
    // Scope tied to this composition. Pager scrolling and sheet showing or hiding are suspend
    // calls, so the local helpers below launch them here; any still running is cancelled when the
    // content leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // Starts hidden; with skipHalfExpanded the sheet moves only between Hidden and Expanded.
    val modalState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    // Hoisted here rather than inside ProductImageSection because the sheet content reads
    // currentPage to choose which image to zoom.
    val pagerState = rememberPagerState()

    // scrollToPage jumps to the page without animation; it is used when a thumbnail is tapped.
    fun scrollProductImage(page: Int) = coroutineScope.launch { pagerState.scrollToPage(page) }

    // This targets Expanded directly: the sheet skips HalfExpanded, so show() cannot stop there when
    // the sheet content is tall.
    fun expandModal() = coroutineScope.launch { modalState.show() }

    fun hideModal() = coroutineScope.launch { modalState.hide() }

    // Fills all the space its parent gives it, so the sheet layout and Scaffold measure against
    // the full screen area.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
    ) {
        // The sheet content is composed even while the sheet is hidden. Its isVisible flag is true
        // whenever the sheet's current value is anything but Hidden. The media lookup uses
        // getOrNull, so an out-of-range page or an empty media list gives null instead of
        // throwing.
        ModalBottomSheetLayout(
            sheetContent = {
                ProductImageModalContent(
                    media = product.medias.getOrNull(pagerState.currentPage),
                    onClickCloseButton = { hideModal() },
                    isVisible = modalState.currentValue != ModalBottomSheetValue.Hidden
                )
            },
            sheetState = modalState,
            sheetShape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
        ) {
            // The bottom bar stays fixed while the body scrolls. paddingValues from the Scaffold
            // is applied before verticalScroll, which keeps the last section from sitting under
            // the bar.
            Scaffold(
                bottomBar = {
                    Column {
                        // The countdown row appears only for products with a sale end time;
                        // without one the bar holds just the button.
                        product.saleFinishedAt?.let {
                            SaleRemainingTimeSection(finishedAt = it, currentTime = currentTime)
                        }
                        // The button's enabled state and label come from the product's
                        // canAddToCart value and from the date picked in the delivery calendar.
                        // getSelectedDate may return that date as null.
                        AddCartButtonSection(
                            salesStatus = product.canAddToCart,
                            selectedDate = deliveryCalendarComponents.getSelectedDate(),
                            onButtonClick = {
                                onAddCartButtonClicked(product.id)
                            }
                        )
                    }
                }
            ) { paddingValues ->
                Column(
                    modifier = Modifier
                        .padding(paddingValues)
                        .verticalScroll(rememberScrollState())
                ) {
                    // Tapping the main image gives a long-press haptic pulse and then opens the
                    // zoom sheet, which shows the pager's current page.
                    ProductImageSection(
                        medias = product.medias,
                        pagerState = pagerState,
                        onClickMainImage = {
                            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                            expandModal()
                        },
                        onClickNavigatorImage = { page ->
                            scrollProductImage(page)
                        }
                    )
                    // The badge row comes directly after the images, so discount and free-text
                    // badges sit above the product name.
                    LabelSection(
                        discountRate = product.discountRate,
                        labelText = product.labelText
                    )
                    ProductNameSection(productName = product.name)
                    // hasDiscount depends only on whether discountRate is present. Any non-null
                    // rate, zero included, shows the struck-through normal price and the orange
                    // price.
                    PriceSection(
                        price = product.price,
                        priceIncludingTax = product.priceIncludingTax,
                        normalPriceIncludingTax = product.normalPriceIncludingTax,
                        hasDiscount = product.discountRate != null
                    )
                    // Only the shop id leaves through the callback; the other shop fields are
                    // display-only.
                    ShopInfoSection(
                        name = product.shop.name,
                        tagline = product.shop.tagline,
                        thumbnailUrl = product.shop.thumbnailUrl,
                        onClicked = { onShopClicked(product.shop.id) }
                    )
                    SummarySection(summary = product.summary)
                    ProductBasicInfoSection(
                        salesUnit = product.salesUnit,
                        productionArea = product.productionArea
                    )
                    // The liquor caution shows only for alcoholic products. Notes show whenever
                    // the string is non-empty, so a string of only spaces still produces the
                    // section.
                    if (product.alcoholic) {
                        LiquorCautionSection()
                    }
                    if (product.notes.isNotEmpty()) {
                        NotesSection(notes = product.notes)
                    }
                    // Always drawn, even for a product with no specifications, in which case only
                    // its title appears.
                    DetailSection(specifications = product.specifications)
                    // For deliverable picks the calendar reports a Long and a date; the date is
                    // dropped here and only the Long is passed up. Undeliverable picks pass their
                    // date through unchanged.
                    DeliverableDateSection(
                        deliveryCalendarComponents = deliveryCalendarComponents,
                        onDeliverableDateSelected = { productId, _ ->
                            onDeliverableDateSelected(productId)
                        },
                        onUndeliverableDateSelected = onUndeliverableDateSelected
                    )
                }
            }
        }
    }
}

/**
 * Full-width cart button whose label explains why adding is blocked. salesStatus both enables the
 * button and picks the label; selectedDate is consulted only when salesStatus is false.
 */
@Composable
private fun AddCartButtonSection(
    salesStatus: Boolean,
    selectedDate: LocalDate?,
    onButtonClick: () -> Unit
) {
    // The orange background modifier paints behind the button, and contentColor is orange too. The
    // label's explicit white text style takes precedence over that content colour.
    Button(
        onClick = onButtonClick,
        modifier = Modifier
            .fillMaxWidth()
            .height(80.dp)
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .background(TorveraColor.orange, RoundedCornerShape(4.dp)),
        enabled = salesStatus,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = TorveraColor.orange,
            contentColor = TorveraColor.orange
        )
    ) {
        // Label cases, checked in order: sellable gives the available text; not sellable with no
        // date gives the no-date text; otherwise the unavailable text names the selected date.
        val buttonText = when {
            salesStatus -> {
                stringResource(id = R.string.kaimono_product_detail_add_cart_available)
            }
            selectedDate == null -> {
                stringResource(id = R.string.kaimono_product_detail_add_cart_not_available_non_date)
            }
            else -> {
                // The pattern gives a two-digit month and day and a short Japanese weekday name in
                // parentheses, whatever the device locale.
                stringResource(
                    id = R.string.kaimono_product_detail_add_cart_not_available,
                    selectedDate.format(DateTimeFormatter.ofPattern("MM/dd(E)", Locale.JAPANESE))
                )
            }
        }
        Text(
            text = buttonText,
            style = TorveraTextStyle.large.bold().white()
        )
    }
}

/**
 * Divider-bounded block that titles and hosts the delivery calendar, passing both selection
 * callbacks straight through.
 */
@Composable
private fun DeliverableDateSection(
    deliveryCalendarComponents: List<KaimonoContract.DeliveryCalendarComponent>,
    onDeliverableDateSelected: (Long, LocalDate) -> Unit,
    onUndeliverableDateSelected: (LocalDate) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(TorveraColor.ivory),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Divider()
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(id = R.string.kaimono_product_detail_deliverable_dates_title),
                style = TorveraTextStyle.large
            )
            // Receives the full component list unchanged; this section does not filter or reorder
            // it.
            DeliveryCalendar(
                deliveryCalendarComponents = deliveryCalendarComponents,
                onDeliverableDateSelected = onDeliverableDateSelected,
                onUndeliverableDateSelected = onUndeliverableDateSelected
            )
        }
        Divider()
    }
}

/**
 * Lists product specifications under a bold title, one text line per entry.
 */
@Composable
private fun DetailSection(specifications: List<KaimonoProductDetailContract.Product.Specification>) {
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(
            text = stringResource(id = R.string.kaimono_product_detail_detail_section_title),
            style = TorveraTextStyle.default.bold()
        )
        Column {
            // Each line fills the label and text into one format string, so the separator between
            // them comes from the resource, not from code.
            specifications.forEach { spec ->
                Text(
                    text = stringResource(
                        id = R.string.kaimono_product_detail_detail_section_specification,
                        spec.label,
                        spec.text
                    ),
                    style = TorveraTextStyle.default
                )
            }
        }
    }
}

/**
 * Horizontal strip of up to two badges: a discount-rate badge and a free-text badge, each drawn
 * only when its value is non-null.
 */
@Composable
private fun LabelSection(discountRate: Int?, labelText: String?) {
    // horizontalScroll lets badges wider than the screen scroll sideways instead of wrapping. With
    // both values null the row stays empty but keeps its padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The Int rate is substituted into the resource text. White on brown sets it apart from
        // the brown-on-yellow free-text badge.
        discountRate?.let { Label(
            text = stringResource(
                id = R.string.kaimono_product_detail_label_discount_rate,
                it
            ),
            textColor = TorveraColor.white,
            backgroundColor = TorveraColor.brown
        ) }
        // Passes the outer labelText rather than it; inside let both are the same non-null value.
        labelText?.let {
            Label(
                text = labelText,
                textColor = TorveraColor.brown,
                backgroundColor = TorveraColor.lightYellow
            )
        }
    }
}

/**
 * Badge with rounded corners. Clipping before the background gives the 4 dp corners, and the
 * padding after the background keeps the colour under the horizontal inset.
 */
@Composable
private fun Label(
    text: String,
    textColor: Color,
    backgroundColor: Color
) {
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(4.dp))
            .background(backgroundColor)
            .padding(horizontal = 8.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            style = TorveraTextStyle.small
                .bold()
                .copy(color = textColor)
        )
    }
}

/**
 * Fixed warning box for alcoholic products: a red-tinted caution icon beside a bold title and body
 * text, both from resources.
 */
@Composable
private fun LiquorCautionSection() {
    // The first padding is a 16 dp margin outside the thin rounded border; the second insets the
    // content 16 dp inside it.
    Row(
        modifier = Modifier
            .padding(16.dp)
            .border(0.5.dp, Color.DarkGray, RoundedCornerShape(4.dp))
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Image(
            painter = painterResource(id = R.drawable.torvera_symbols_caution_filled),
            contentDescription = null,
            modifier = Modifier
                .width(40.dp)
                .height(40.dp),
            colorFilter = ColorFilter.tint(TorveraColor.noticeRed)
        )
        Column {
            Text(
                text = stringResource(id = R.string.kaimono_product_detail_liquor_caution_title),
                style = TorveraTextStyle.extraLarge.bold()
            )
            Text(
                text = stringResource(id = R.string.kaimono_product_detail_liquor_caution_content),
                style = TorveraTextStyle.default
            )
        }
    }
}

/**
 * Shows free-form notes under a bold title; the caller skips this section for empty notes.
 */
@Composable
private fun NotesSection(
    notes: String
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(
            text = stringResource(id = R.string.kaimono_product_detail_notes_section_title),
            style = TorveraTextStyle.default.bold()
        )
        Text(
            text = notes,
            style = TorveraTextStyle.default
        )
    }
}

/**
 * Price block. With a discount it shows the struck-through tax-included normal price, an arrow,
 * then the current tax-included price in orange; without one, only the current price in black. The
 * tax-excluded price follows in smaller type.
 */
@Composable
private fun PriceSection(
    price: Int,
    priceIncludingTax: Int,
    normalPriceIncludingTax: Int,
    hasDiscount: Boolean
) {
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Bottom
    ) {
        if (hasDiscount) {
            // NumberFormat.getNumberInstance uses the default locale's grouping, so 1280 becomes
            // 1,280 where commas group thousands.
            val normalPriceIncludingTaxText =
                NumberFormat.getNumberInstance().format(normalPriceIncludingTax)
            // Strike-through line drawn across the normal price
            Box(
                modifier = Modifier.width(IntrinsicSize.Max),
                contentAlignment = Alignment.Center
            ) {
                // Strike line. The Box takes the intrinsic width of its widest child, so this 1 dp
                // spacer with fillMaxWidth spans exactly the text width. Centring places the line
                // across the middle of the text, and drawing it first lets the text paint over it.
                Spacer(
                    modifier = Modifier
                        .background(color = TorveraColor.alphaBlack50)
                        .height(1.dp)
                        .fillMaxWidth()
                )
                Text(
                    text = buildAnnotatedString {
                        withStyle(
                            style = TorveraTextStyle.extraLargeLarge
                                .alphaBlack50()
                                .toSpanStyle()
                        ) {
                            // If the normal price formats as 1,280 (five characters), the later
                            // addStyle covers index 5 until 6. That is the sixth character of this
                            // appended text, which then takes the smaller default style.
                            append(
                                stringResource(
                                    id = R.string.kaimono_product_detail_price_yen,
                                    normalPriceIncludingTaxText
                                )
                            )
                        }
                        // Smaller style for the character right after the number
                        addStyle(
                            style = TorveraTextStyle.default
                                .alphaBlack50()
                                .toSpanStyle(),
                            start = normalPriceIncludingTaxText.length,
                            end = normalPriceIncludingTaxText.length + 1
                        )
                    }
                )
            }
            // The arrow glyph comes from a resource and appears only in the discount case, in the
            // same large size as the prices.
            Text(
                text = stringResource(id = R.string.kaimono_product_detail_price_discount_arrow),
                style = TorveraTextStyle.extraLargeLarge.orange().bold()
            )
        }
        // Two spans in one Text: the tax-included amount in the large style, then the yen text and
        // the tax-excluded price in the small style. Both spans share the orange-or-black colour
        // chosen from hasDiscount.
        Text(
            text = buildAnnotatedString {
                withStyle(
                    style = TorveraTextStyle.extraLargeLarge
                        .bold()
                        .copy(color = if (hasDiscount) TorveraColor.orange else TorveraColor.black)
                        .toSpanStyle()
                ) {
                    // Uses the same locale grouping as the struck-through normal price, so old and
                    // new amounts read alike.
                    val formattedPriceIncludingTax =
                        NumberFormat.getNumberInstance().format(priceIncludingTax)
                    append(formattedPriceIncludingTax)
                }
                withStyle(
                    style = TorveraTextStyle.default
                        .bold()
                        .copy(color = if (hasDiscount) TorveraColor.orange else TorveraColor.black)
                        .toSpanStyle()
                ) {
                    append(stringResource(id = R.string.kaimono_product_detail_yen))
                    val formattedPrice = NumberFormat.getNumberInstance().format(price)
                    // The tax-excluded price is formatted first and then substituted into its
                    // resource text, right after the yen text.
                    append(stringResource(id = R.string.kaimono_product_detail_price, formattedPrice))
                }
            }
        )
    }
}

/**
 * One bottom-aligned line with the sales unit and, when it is known, the production area.
 */
@Composable
private fun ProductBasicInfoSection(salesUnit: String, productionArea: String?) {
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Bottom
    ) {
        Text(
            text = salesUnit,
            style = TorveraTextStyle.default
        )
        productionArea?.let {
            Text(
                text = it,
                style = TorveraTextStyle.default
            )
        }
    }
}


/**
 * Sheet body for zooming the current image: a header with a close arrow above a ZoomableImage of
 * the media's original URL.
 */
@Composable
private fun ProductImageModalContent(
    media: KaimonoProductDetailContract.Product.Media?,
    onClickCloseButton: () -> Unit,
    isVisible: Boolean
) {
    // heightIn keeps the column at least 1 dp tall even if nothing inside it measures.
    Column(
        modifier = Modifier
            .heightIn(min = 1.dp)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ProductImageModalHeader(onClickCloseButton)
        // isVisible is forwarded so the zoomable image knows whether the sheet is showing. A null
        // media yields an empty URL through orEmpty.
        ZoomableImage(
            modifier = Modifier.fillMaxWidth(),
            imageUrl = media?.originalUrl.orEmpty(),
            backgroundColor = TorveraColor.white,
            isVisible = isVisible
        )
        // Leaves 200 dp of blank space below the image inside the sheet.
        Spacer(modifier = Modifier.size(200.dp))
    }
}


/**
 * Header row with a tappable down-arrow on the left, a title in the middle, and a 24 dp spacer on
 * the right. The spacer matches the icon's width, so SpaceBetween keeps the title centred.
 */
@Composable
private fun ProductImageModalHeader(
    onClickCloseButton: () -> Unit
) {
    Row(
        modifier = Modifier
            .background(color = TorveraColor.white)
            .fillMaxWidth()
            .padding(12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 24 dp icon itself is the click target and has no content description.
        Icon(
            painter = painterResource(id = R.drawable.torvera_symbols_24dp_arrow_down),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .clickable { onClickCloseButton() },
            tint = TorveraColor.extraLightGray
        )

        Text (
            text = stringResource(id = R.string.kaimono_product_detail_zoom_modal_title),
            style = TorveraTextStyle.default.black().center()
        )
        Spacer(modifier = Modifier.size(24.dp))
    }
}

/**
 * Main carousel and thumbnail strip driven by one PagerState. Swiping the pager moves the
 * thumbnail highlight, and tapping a thumbnail reports its index so the caller can scroll the
 * pager.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
private fun ProductImageSection(
    medias: List<KaimonoProductDetailContract.Product.Media>,
    pagerState: PagerState,
    onClickMainImage: () -> Unit,
    onClickNavigatorImage: (Int) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(2.dp)
    ) {
        // One page per media item; getOrNull guards the lookup. Each image is cropped to fill a
        // fixed 266 dp height, so differing aspect ratios don't change the layout.
        HorizontalPager(
            count = medias.size,
            state = pagerState
        ) { page ->
            Image(
                painter = rememberImagePainter(
                    data = medias.getOrNull(page)?.originalUrl,
                    builder = {
                        scale(Scale.FILL)
                    }
                ),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(266.dp)
                    .clickable { onClickMainImage() },
                contentScale = ContentScale.Crop
            )
        }
        // Adds one item per media through forEachIndexed, so each thumbnail knows its own index.
        // The highlight reads pagerState.currentPage, so thumbnails recompose when the current
        // page changes.
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            medias.forEachIndexed { index, media ->
                item {
                    ProductImageThumbnail(
                        thumbnail = media.thumbnailUrl,
                        selected = pagerState.currentPage == index,
                        onClick = { onClickNavigatorImage(index) }
                    )
                }
            }
        }
    }
}

/**
 * Fixed 96 by 72 dp thumbnail with an orange border when selected and a white one otherwise.
 */
@Composable
private fun ProductImageThumbnail(
    thumbnail: String?,
    selected: Boolean,
    onClick: () -> Unit
) {
    val borderColor = if (selected) TorveraColor.orange else TorveraColor.white
    // Coil's size(96, 72) is in pixels, while the modifier sizes the view in dp. The border is
    // drawn first, then clip confines the image and the click ripple to the same rounded
    // rectangle.
    Image(
        painter = rememberImagePainter(
            data = thumbnail,
            builder = {
                size(96, 72)
                scale(Scale.FILL)
            }
        ),
        contentDescription = null,
        modifier = Modifier
            .size(96.dp, 72.dp)
            .border(2.dp, borderColor, RoundedCornerShape(4.dp))
            .clip(RoundedCornerShape(4.dp))
            .clickable { onClick() },
        contentScale = ContentScale.Crop
    )
}

/**
 * Product name in bold, padded on three sides; it has no bottom padding, so the badge-free price
 * row follows close below.
 */
@Composable
private fun ProductNameSection(productName: String) {
    Text(
        modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
        text = productName,
        style = TorveraTextStyle.extraLargeLarge.bold()
    )
}

/**
 * Countdown line with an inline clock icon. Both turn brown when 15 or fewer minutes remain and
 * stay semi-transparent black otherwise.
 */
@Composable
private fun SaleRemainingTimeSection(finishedAt: ZonedDateTime, currentTime: ZonedDateTime) {
    // MINUTES.between counts whole minutes and truncates. With 15 minutes 59 seconds left it gives
    // 15 (brown), and with exactly 16 minutes it gives 16 (semi-transparent black); a finish time
    // already past gives a negative count, which is also brown.
    val color = if (ChronoUnit.MINUTES.between(currentTime, finishedAt) <= 15) {
        TorveraColor.brown
    } else TorveraColor.alphaBlack50

    Text(
        text = buildAnnotatedString {
            // The final copy replaces the colour set by alphaBlack50, so the colour computed above
            // is the one used.
            withStyle(
                style = TorveraTextStyle.default
                    .alphaBlack50()
                    .center()
                    .copy(color = color)
                    .toSpanStyle()
            ) {
                // "image" is the key that must match the inlineContent map below. A space then
                // separates the icon from the remaining-time text.
                appendInlineContent("image")
                append(" ")
                // toSaleRemainingTime turns the gap from currentTime to finishedAt into text,
                // which is substituted into the prefix resource.
                append(
                    stringResource(
                        id = R.string.kaimono_product_detail_sale_finished_at_prefix,
                        finishedAt.toSaleRemainingTime(currentTime)
                    )
                )
            }
        },
        // The clock icon is placed inline so that it takes the same tint as the text
        inlineContent = mapOf(
            "image" to InlineTextContent(
                Placeholder(
                    width = 13.sp,
                    height = 13.sp,
                    placeholderVerticalAlign = PlaceholderVerticalAlign.Center
                )
            ) {
                // Tinted with the same computed colour as the text, so icon and text change colour
                // together at the 15-minute threshold.
                Icon(
                    painter = painterResource(id = R.drawable.torvera_symbols_24dp_history_outlined),
                    contentDescription = null,
                    modifier = Modifier.size(13.dp),
                    tint = color
                )
            }
        ),
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp)
    )
}


/**
 * Tappable shop card: a round thumbnail, the tagline above the name, and a right arrow at the far
 * end.
 */
@Composable
private fun ShopInfoSection(
    name: String,
    tagline: String,
    thumbnailUrl: String?,
    onClicked: () -> Unit
) {
    // The 12 dp padding before clip and clickable keeps the rounded ripple area inset from the
    // screen edges. The 4 dp padding after clickable spaces the content inside that area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp)
            .clip(RoundedCornerShape(4.dp))
            .clickable { onClicked() }
            .padding(4.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Cropped and clipped to a 48 dp circle; thumbnailUrl is passed to Coil as given,
            // including null.
            Image(
                painter = rememberImagePainter(
                    data = thumbnailUrl,
                    builder = {
                        scale(Scale.FILL)
                    }
                ),
                contentDescription = null,
                modifier = Modifier
                    .size(48.dp)
                    .clip(CircleShape),
                contentScale = ContentScale.Crop
            )
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                Text(
                    text = tagline,
                    style = TorveraTextStyle.extraSmall.darkGray()
                )
                Text(
                    text = name,
                    style = TorveraTextStyle.default.black().bold()
                )
            }
        }
        Icon(
            painter = painterResource(id = R.drawable.torvera_symbols_24dp_arrow_right),
            contentDescription = null,
            modifier = Modifier.size(12.dp),
            tint = TorveraColor.gray
        )
    }
}

/**
 * Summary inside a speech-balloon outline. A blank or whitespace-only summary draws nothing at
 * all, padding included.
 */
@Composable
private fun SummarySection(
    summary: String
) {
    if (summary.isNotBlank()) {
        // The first padding sets the margin outside the outline; the second sets the space between
        // the outline and the text.
        Text(
            text = summary,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .border(
                    width = 1.dp,
                    color = TorveraColor.extraLightGray,
                    shape = SpeechBalloonShape(60f, 30f)
                )
                .padding(12.dp),
            style = TorveraTextStyle.default.black()
        )
    }
}
