/*
 * Adapts a shop id callback into a Function1 that hands each id to the view model's shop-detail
 * handler.
 */
package com.torvera.android.activities.kaimono.viper.productdetail

internal class KaimonoShopDetailPageRequestedReference(private val viewModel: KaimonoProductDetailContract.ViewModel) :
    Function1<Long, Unit> {
    override fun invoke(shopId: Long) {
        viewModel.onKaimonoShopDetailPageRequested(shopId)
    }
}
