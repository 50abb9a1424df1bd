/*
 * A retry callable for network errors that forwards directly to the view model's onRetry.
 */
package com.torvera.android.activities.kaimono.viper.top

internal class KaimonoTopViewModelNetworkErrorRetry(
    private val viewModel: KaimonoTopViewModel
) : () -> Unit {
    override operator fun invoke() {
        viewModel.onRetry()
    }
}
