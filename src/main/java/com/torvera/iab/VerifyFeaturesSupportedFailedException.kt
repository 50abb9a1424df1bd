/*
 * Failure of the feature-support check. It puts the features result in the message details and
 * flags a FeatureNotSupported response.
 */
package com.torvera.iab


class VerifyFeaturesSupportedFailedException(
    response: BillingResponse,
    result: FeaturesResult,
    isCommandNotReady: Boolean,
    isDisposed: Boolean
) :
    BillingStepFailedException(
        response,
        "verifyFeaturesSupported",
        "result: $result",
        isCommandNotReady,
        isDisposed
    ) {
    val isFeatureNotSupported: Boolean = response is FeatureNotSupported
}
