/*
 * No-argument callback for the terms link; invoke and dispatchTermsPageRequested both ask the view
 * model to open the terms page.
 */
package com.torvera.android.activities.kaimono.viper.residenceareasetting

internal class KaimonoResidenceAreaSettingTermsPageAdapter(
    private val viewModel: KaimonoResidenceAreaSettingContract.ViewModel
) : () -> Unit {
    override fun invoke() {
        dispatchTermsPageRequested()
    }

    fun dispatchTermsPageRequested() {
        viewModel.onTermsPageRequested()
    }
}
