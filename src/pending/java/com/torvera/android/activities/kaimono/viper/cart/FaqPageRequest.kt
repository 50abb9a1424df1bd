/*
 * Forwards an optional String to the view model's onFaqPageRequested; a null argument is passed
 * through as is.
 */
package com.torvera.android.activities.kaimono.viper.cart

internal class FaqPageRequest(
    private val receiver: KaimonoCartContract.ViewModel
) : (String?) -> Unit by receiver::onFaqPageRequested
