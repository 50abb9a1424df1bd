/*
 * Exposes onFinalizeOrder as an eight-argument callback, the shape OrderButtonItem calls with the
 * cart total last.
 */
package com.torvera.android.activities.kaimono.viper.cart

internal class FinalizeOrderRequest(
    private val receiver: KaimonoCartContract.ViewModel
) : (String, Long, String?, String?, String, Boolean, Boolean, Int) -> Unit by receiver::onFinalizeOrder
