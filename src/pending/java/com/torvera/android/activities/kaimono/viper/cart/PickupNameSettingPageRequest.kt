/*
 * No-argument callback that forwards each call to the view model's
 * onPickupNameSettingPageRequested.
 */
package com.torvera.android.activities.kaimono.viper.cart

internal class PickupNameSettingPageRequest(
    private val receiver: KaimonoCartContract.ViewModel
) : () -> Unit by receiver::onPickupNameSettingPageRequested
