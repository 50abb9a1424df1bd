/*
 * A no-argument callback that calls the view model's onFeatureListPageRequested each time it is
 * invoked.
 */
package com.torvera.android.activities.kaimono.viper.featuredetail

internal class FeatureListPageRequestedHandler(
    private val receiver: KaimonoFeatureDetailContract.ViewModel
) : () -> Unit {
    override fun invoke() {
        receiver.onFeatureListPageRequested()
    }
}
