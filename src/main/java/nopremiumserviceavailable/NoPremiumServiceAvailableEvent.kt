package nopremiumserviceavailable

/** What the no-premium-service dialog is told to do. */
sealed interface NoPremiumServiceAvailableEvent {
    data object Close : NoPremiumServiceAvailableEvent
}
