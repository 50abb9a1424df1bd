/*
 * Describes the shop detail list as an object that implements Function1 over LazyListScope, so it
 * can be passed where a list expects its content lambda. Each invoke adds rows in a fixed order.
 * Only the category rows depend on data size. The callbacks and haptic handle are stored at
 * construction and only forwarded to child composables, and add-to-cart also triggers a haptic
 * pulse.
 */
package com.torvera.android.activities.kaimono.viper.shopdetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import java.time.LocalDate

// LazyColumn content of the shop detail screen: header, delivery info, product categories, terms and footer.
private class ShopDetailLazyColumnContent(
    private val shop: KaimonoShopDetailContract.Shop,
    private val onSnsAccountClicked: (String) -> Unit,
    private val onDeliverableCalendarClicked: (Long) -> Unit,
    private val onUndeliverableCalendarClicked: (LocalDate) -> Unit,
    private val onProductClicked: (Long) -> Unit,
    private val haptic: HapticFeedback,
    private val onAddToCartClicked: (Long) -> Unit,
    private val onShopCommercialTransactionsTermsClicked: (Long) -> Unit,
) : Function1<LazyListScope, Unit> {
    /**
     * The order of the scope calls sets the row order. With an empty category list, the terms row
     * follows the info row directly.
     */
    override fun invoke(scope: LazyListScope) {
        // The category list is read once per invoke, so every category row comes from this
        // snapshot of the shop.
        val categoryItems = shop.shopShopProductCategories
        scope.item {
            ShopDetailHeader(
                shop = shop,
                onSnsAccountClicked = onSnsAccountClicked,
            )
        }
        scope.item {
            ShopDetailInfo(
                shop = shop,
                onDeliverableCalendarClicked = onDeliverableCalendarClicked,
                onUndeliverableCalendarClicked = onUndeliverableCalendarClicked,
            )
        }
        // Adds one row per category, each drawn by the shared content lambda from
        // shopProductCategoryItems.
        scope.items(
            items = categoryItems,
            itemContent = shopProductCategoryItems(),
        )
        scope.item {
            ShopCommercialTermsSection(
                onShopCommercialTransactionsTermsClicked = onShopCommercialTransactionsTermsClicked,
                shop = shop,
            )
        }
        scope.item {
            KaimonoShopDetailFooter()
        }
    }

    /**
     * The product-click wrapper is remembered with onProductClicked as its key, so it stays the
     * same instance across recompositions until that callback changes. The add-to-cart wrapper is
     * rebuilt on every composition. It first performs a LongPress haptic, then forwards the
     * product ID.
     */
    private fun shopProductCategoryItems(): @Composable LazyItemScope.(KaimonoShopDetailContract.Shop.ShopProductCategory) -> Unit =
        { category ->
            ShopProductCategorySection(
                shopProductCategory = category,
                onProductClicked = remember(onProductClicked) {
                    { productId: Long -> onProductClicked(productId) }
                },
                onAddToCartClicked = { productId: Long ->
                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                    onAddToCartClicked(productId)
                },
            )
        }
}
