/*
 * Turns a no-argument UI callback into a close-modal request on the view model; invoke and
 * dispatchCloseModalRequested both end in the same call.
 */
package com.torvera.android.activities.kaimono.viper.residenceareasetting

internal class KaimonoResidenceAreaSettingCloseModalAdapter(
    private val viewModel: KaimonoResidenceAreaSettingContract.ViewModel
) : () -> Unit {
    override fun invoke() {
        dispatchCloseModalRequested()
    }

    fun dispatchCloseModalRequested() {
        viewModel.onCloseModalRequested()
    }
}
