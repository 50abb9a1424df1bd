package com.torvera.android.premium.expiry.dialog

import androidx.annotation.StringRes

/** What the free-trial expiry reminder shows or does. */
sealed interface FreeTrialExpiryReminderViewState {
    data class ShowPricing(val pricing: String) : FreeTrialExpiryReminderViewState

    data class ShowInfo(@StringRes val message: Int) : FreeTrialExpiryReminderViewState

    data object Dismiss : FreeTrialExpiryReminderViewState
}
