package com.torvera.android.premium.expiry.dialog

import androidx.lifecycle.ViewModel
import com.torvera.android.entity.premium.billing.TorveraSku
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow
import premium.R
import pricing.PriceFormatter

/**
 * Reminds that the free trial of [sku] ends: shows the price that the subscription then costs (again to
 * each new view), tells where the subscription is managed, and closes.
 */
class FreeTrialExpiryReminderViewModel(private val sku: TorveraSku) : ViewModel() {
    private val actions = Channel<FreeTrialExpiryReminderViewState>(Channel.BUFFERED)

    val viewState: Flow<FreeTrialExpiryReminderViewState> =
        merge(flowOf(FreeTrialExpiryReminderViewState.ShowPricing(PriceFormatter.format(sku))), actions.receiveAsFlow())

    fun onEvent(event: FreeTrialExpiryReminderEvent) {
        when (event) {
            FreeTrialExpiryReminderEvent.ScreenViewed -> Unit
            FreeTrialExpiryReminderEvent.PrimaryButtonClicked ->
                actions.trySend(FreeTrialExpiryReminderViewState.ShowInfo(R.string.free_trial_expiry_manage_info))
            FreeTrialExpiryReminderEvent.DismissClicked -> actions.trySend(FreeTrialExpiryReminderViewState.Dismiss)
        }
    }
}
