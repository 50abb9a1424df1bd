/*
 * No-argument callback that forwards each invocation to the view model's
 * onCreditCardSettingPageRequested.
 */
package com.torvera.android.activities.kaimono.viper.cart

internal class CreditCardSettingPageRequest(
    private val receiver: KaimonoCartContract.ViewModel
) : () -> Unit by receiver::onCreditCardSettingPageRequested
