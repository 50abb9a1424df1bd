/*
 * Builds the product detail screen as one scrolling Compose list. All data and callbacks come in
 * through the constructor, so invoke() only lays out rows. The rows keep a fixed order: the
 * pager-driven first item, the product items, an optional sale-end row, an optional alcohol
 * notice, shop info, summary, the add-to-cart button, the calendar item, and then the closing
 * explanation and notice sections. Clicks are not handled here but passed to the injected
 * callbacks.
 */
package com.torvera.android.activities.kaimono.viper.productdetail

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import com.torvera.android.activities.kaimono.KaimonoContract.DeliveryCalendarComponent
import com.torvera.android.activities.kaimono.getCanAddToCart
import com.torvera.android.activities.kaimono.getSelectedDate
import com.torvera.android.activities.kaimono.utils.KaimonoAdjustEvent
import com.torvera.android.activities.puree.daifuku.logs.category.KaimonoLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.ui.compose.ReadablePaddingConstraints
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import java.time.LocalDate
import java.time.ZonedDateTime

/**
 * Every value that invoke() renders comes from these constructor parameters. Callers must pass in
 * current state, and currentTime stays fixed for the life of an instance.
 */
class KaimonoProductDetailBody(
    private val product: KaimonoProductDetailContract.Product,
    private val pagerState: PagerState,
    private val coroutineScope: CoroutineScope,
    private val modalState: ModalBottomSheetState,
    private val currentTime: ZonedDateTime,
    private val onShopClicked: (Long) -> Unit,
    private val deliveryCalendarComponents: List<DeliveryCalendarComponent>,
    private val haptic: HapticFeedback,
    private val onAddCartButtonClicked: (Long) -> Unit,
    private val onDeliverableDateSelected: (Long) -> Unit,
    private val onUndeliverableDateSelected: (LocalDate) -> Unit
)
 {
    @Composable
    operator fun invoke() {
        // The padding is passed as the LazyColumn's contentPadding, so it is applied inside the
        // scrolling area rather than around it.
        ReadablePaddingConstraints { contentPadding ->
            LazyColumn(
                contentPadding = contentPadding
            ) {
                // This is the only item given pagerState, coroutineScope and modalState.
                item { productDetailItem1(
                    product = product,
                    pagerState = pagerState,
                    coroutineScope = coroutineScope,
                    modalState = modalState
                ) }
                item { productDetailItem2(
                    product = product
                ) }
                item { productDetailItem3(
                    product = product
                ) }
                item { productDetailItem4(
                    product = product
                ) }
                item { productDetailItem5(
                    product = product
                ) }
                // The sale-end row is added only when saleFinishedAt is non-null. For null, the
                // list simply has one fewer item.
                product.saleFinishedAt?.let { saleFinishedAt ->
                    item { productDetailItem6(
                        saleFinishedAt = saleFinishedAt,
                        currentTime = currentTime
                    ) }
                }
                // The notice is added only when product.alcoholic is true.
                if (product.alcoholic) item { Notice20yearsOldAlcohol() }
                // The shop id is read when the click happens and passed to onShopClicked.
                item {
                    ShopInfoSection(
                        shopName = product.shop.name,
                        shopTagline = product.shop.tagline,
                        shopThumbnailUrl = product.shop.thumbnailUrl,
                        onShopClick = { onShopClicked(product.shop.id) }
                    )
                }
                item {
                    SummarySection(summary = product.summary)
                }
                // canAddCart and selectedDate are both derived each time this item composes. On a
                // click, the steps run in this order: send the tap log with labelText as
                // purchaseLimit and the source tag, track the add-to-cart event, do a long-press
                // haptic, then call onAddCartButtonClicked with product.id.
                item {
                    AddCartButtonSection(
                        canAddCart = product.getCanAddToCart(),
                        selectedDate = deliveryCalendarComponents.getSelectedDate(),
                        onAddToCartClick = {
                            KaimonoLog.tapAddToCartButton(
                                sku = product.id,
                                discountRate = product.discountRate,
                                purchaseLimit = product.labelText,
                                source = "KaimonoProductDetail"
                            ).send()
                            KaimonoAdjustEvent.addToCart().trackEvent()
                            haptic.performHapticFeedback(
                                HapticFeedbackType.LongPress
                            )
                            onAddCartButtonClicked(product.id)
                        }
                    )
                }
                // Deliverable dates are reported as a Long and undeliverable dates as a LocalDate,
                // through the two separate callbacks.
                item { productDetailItem10(
                    deliveryCalendarComponents = deliveryCalendarComponents,
                    onDeliverableDateSelected = onDeliverableDateSelected,
                    onUndeliverableDateSelected = onUndeliverableDateSelected
                ) }
                item { productDetailItem11(
                    product = product
                ) }
                // This title sits directly before the productDetailItem12 row, so moving either
                // one separates the heading from its content.
                item { ProductExplanationTitle() }
                item { productDetailItem12(
                    product = product
                ) }
                // The two closing sections take no parameters and look the same for every product.
                item { OfficialExplanationSalesDescriptionSection() }
                item {
                    PurchaseNoticeSection()
                }
            }
        }
    }
}
