package com.torvera.android.premium.expiry.dialog

/** What happens on the free-trial expiry reminder. */
sealed interface FreeTrialExpiryReminderEvent {
    data object ScreenViewed : FreeTrialExpiryReminderEvent

    data object PrimaryButtonClicked : FreeTrialExpiryReminderEvent

    data object DismissClicked : FreeTrialExpiryReminderEvent
}
