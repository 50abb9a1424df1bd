/*
 * Renders the bottom navigation section as a list item. A click there passes the captured shop's
 * id to the terms callback.
 */
package com.torvera.android.activities.kaimono.viper.shopdetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

private class BottomNavItem(
    private val onShopCommercialTransactionsTermsClicked: (Long) -> Unit,
    private val shop: KaimonoShopDetailContract.Shop
) {

    @Composable
    fun invoke(item: LazyItemScope) {
        BottomNavSection { onShopCommercialTransactionsTermsClicked(shop.id) }
    }
}
