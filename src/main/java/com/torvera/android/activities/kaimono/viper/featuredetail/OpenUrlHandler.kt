/*
 * Wraps the view model's onOpenUrl as a (String) -> Unit, passing the URL unchanged.
 */
package com.torvera.android.activities.kaimono.viper.featuredetail

internal class OpenUrlHandler(
    private val receiver: KaimonoFeatureDetailContract.ViewModel
) : (String) -> Unit {
    override fun invoke(url: String) {
        receiver.onOpenUrl(url)
    }
}
