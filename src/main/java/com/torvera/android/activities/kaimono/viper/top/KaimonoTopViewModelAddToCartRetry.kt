/*
 * Wraps the view model's onRetry as a no-argument callable for retrying add to cart.
 */
package com.torvera.android.activities.kaimono.viper.top

internal class KaimonoTopViewModelAddToCartRetry(
    private val viewModel: KaimonoTopViewModel
) : () -> Unit {
    override operator fun invoke() {
        viewModel.onRetry()
    }
}
