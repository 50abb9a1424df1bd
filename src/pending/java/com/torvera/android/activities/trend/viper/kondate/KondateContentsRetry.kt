/*
 * Retry action that asks the view model to load the kondate contents again.
 */
package com.torvera.android.activities.trend.viper.kondate

internal class KondateContentsRetry(private val viewModel: TrendKondateViewModel) : Function0<Unit> {
    override fun invoke() {
        viewModel.onKondateContentsRequested()
    }
}
