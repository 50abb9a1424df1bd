/*
 * No-argument callback that calls the view model's onServiceTermsPageRequested on each invocation.
 */
package com.torvera.android.activities.kaimono.viper.cart

internal class ServiceTermsPageRequest(
    private val receiver: KaimonoCartContract.ViewModel
) : () -> Unit by receiver::onServiceTermsPageRequested
