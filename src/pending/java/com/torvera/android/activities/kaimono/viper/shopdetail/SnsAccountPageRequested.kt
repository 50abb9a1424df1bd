/*
 * Forwards an snsAccount string to the view model's request to open that account's page.
 */
package com.torvera.android.activities.kaimono.viper.shopdetail

private class SnsAccountPageRequested(private val viewModel: KaimonoShopDetailContract.ViewModel) : (String) -> Unit {
    override fun invoke(snsAccount: String) = viewModel.onSnsAccountPageRequested(snsAccount)
}
