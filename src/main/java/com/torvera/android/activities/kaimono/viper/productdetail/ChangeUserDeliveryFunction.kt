/*
 * Wraps the view model as a (Long) -> Unit that forwards a product id to onChangeUserDelivery.
 */
package com.torvera.android.activities.kaimono.viper.productdetail

class ChangeUserDeliveryFunction(val receiver: KaimonoProductDetailContract.ViewModel): (Long) -> Unit {
    override fun invoke(productId: Long) {
        receiver.onChangeUserDelivery(productId)
    }
}
