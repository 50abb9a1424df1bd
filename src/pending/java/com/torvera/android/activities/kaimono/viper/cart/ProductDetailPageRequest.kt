/*
 * Forwards a Long argument to the view model's onProductDetailPageRequested.
 */
package com.torvera.android.activities.kaimono.viper.cart

internal class ProductDetailPageRequest(
    private val receiver: KaimonoCartContract.ViewModel
) : (Long) -> Unit by receiver::onProductDetailPageRequested
