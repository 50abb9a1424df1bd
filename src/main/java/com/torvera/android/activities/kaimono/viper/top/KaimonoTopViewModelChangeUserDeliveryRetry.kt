/*
 * A retry callable for a failed delivery change that only forwards to the view model's onRetry.
 */
package com.torvera.android.activities.kaimono.viper.top

internal class KaimonoTopViewModelChangeUserDeliveryRetry(
    private val viewModel: KaimonoTopViewModel
) : () -> Unit {
    override operator fun invoke() {
        viewModel.onRetry()
    }
}
