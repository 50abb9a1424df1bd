package billing

/** How a purchase in the store ended. */
sealed interface BillingFlowResult {
    data object Success : BillingFlowResult

    data class Error(val message: String) : BillingFlowResult

    data object Cancelled : BillingFlowResult
}
