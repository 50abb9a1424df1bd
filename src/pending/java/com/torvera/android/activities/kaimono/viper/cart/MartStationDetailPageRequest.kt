/*
 * Forwards a Long argument to the view model's onMartStationDetailPageRequested.
 */
package com.torvera.android.activities.kaimono.viper.cart

internal class MartStationDetailPageRequest(
    private val receiver: KaimonoCartContract.ViewModel
) : (Long) -> Unit by receiver::onMartStationDetailPageRequested
