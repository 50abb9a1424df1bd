/*
 * Forwards a destination URL string to the view model's onOpenUrl, the same call OpenUrlHandler
 * makes.
 */
package com.torvera.android.activities.kaimono.viper.featuredetail

internal class OpenUrlAlternateHandler(
    private val receiver: KaimonoFeatureDetailContract.ViewModel
) : (String) -> Unit {
    override fun invoke(destinationUrl: String) {
        receiver.onOpenUrl(destinationUrl)
    }
}
