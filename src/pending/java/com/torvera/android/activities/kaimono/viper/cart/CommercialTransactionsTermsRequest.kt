/*
 * No-argument callback that calls the view model's onCommercialTransactionsTermsRequested each
 * time it is invoked.
 */
package com.torvera.android.activities.kaimono.viper.cart

internal class CommercialTransactionsTermsRequest(
    private val receiver: KaimonoCartContract.ViewModel
) : () -> Unit by receiver::onCommercialTransactionsTermsRequested
