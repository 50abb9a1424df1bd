package com.torvera.android.premium.nopremiumserviceavailable.dialog

/** What the user does on the dialog that tells that the premium service can't be had here. */
sealed interface NoPremiumServiceAvailableViewEvent {
    data object RetryClicked : NoPremiumServiceAvailableViewEvent
}
