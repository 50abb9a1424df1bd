/*
 * Forwards a String and an Int to the view model's onChangePlasticBagCount.
 */
package com.torvera.android.activities.kaimono.viper.cart

internal class PlasticBagCountChange(
    private val receiver: KaimonoCartContract.ViewModel
) : (String, Int) -> Unit by receiver::onChangePlasticBagCount
