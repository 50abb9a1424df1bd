/*
 * Renders the shop's information section as a list item. It passes the shop's name, tagline,
 * image, background, summary and snsAccounts straight through. Taps on an account go to the
 * supplied callback.
 */
package com.torvera.android.activities.kaimono.viper.shopdetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

private class ShopInfoItem(
    private val shop: KaimonoShopDetailContract.Shop,
    private val onSnsAccountClicked: (String) -> Unit
) {

    @Composable
    fun invoke(item: LazyItemScope) {
        with(shop) {
            ShopInfoSection(
                name = name,
                tagline = tagline,
                image = image,
                background = background,
                summary = summary,
                snsAccounts = snsAccounts,
                onSnsAccountClicked = onSnsAccountClicked
            )
        }
    }
}
