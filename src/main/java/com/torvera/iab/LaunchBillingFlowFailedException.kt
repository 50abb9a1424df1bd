/*
 * Failure to launch the purchase flow, with the command put in the message. Flags group the
 * response into billing unavailable, feature not supported, or invalid arguments.
 */
package com.torvera.iab


class LaunchBillingFlowFailedException(
    response: BillingResponse,
    command: LaunchBillingFlowCommand,
    isCommandNotReady: Boolean,
    isDisposed: Boolean
) : BillingStepFailedException(
    response,
    "launchBillingFlow",
    "command: $command",
    isCommandNotReady,
    isDisposed
) {
    val isBillingUnavailable: Boolean = response is BillingUnavailable
    val isFeatureNotSupported: Boolean = response is FeatureNotSupportedError
    /**
     * FeatureNotSupported and ItemUnavailable both count as invalid arguments;
     * FeatureNotSupportedError is checked separately above.
     */
    val isInvalidArguments: Boolean = response is FeatureNotSupported || response is ItemUnavailable
}
