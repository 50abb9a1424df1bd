/*
 * Wraps the view model as a (Long) -> Unit that forwards a product id to onAddCart.
 */
package com.torvera.android.activities.kaimono.viper.productdetail

class OnAddCartFunction(val receiver: KaimonoProductDetailContract.ViewModel): (Long) -> Unit {
    override fun invoke(productId: Long) {
        receiver.onAddCart(productId)
    }
}
