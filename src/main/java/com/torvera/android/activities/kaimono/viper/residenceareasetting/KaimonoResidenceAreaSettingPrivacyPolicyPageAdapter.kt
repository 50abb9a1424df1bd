/*
 * Serves as the no-argument callback for the privacy policy link; both invoke and
 * dispatchPrivacyPolicyPageRequested send that request to the view model.
 */
package com.torvera.android.activities.kaimono.viper.residenceareasetting

internal class KaimonoResidenceAreaSettingPrivacyPolicyPageAdapter(
    private val viewModel: KaimonoResidenceAreaSettingContract.ViewModel
) : () -> Unit {
    override fun invoke() {
        dispatchPrivacyPolicyPageRequested()
    }

    fun dispatchPrivacyPolicyPageRequested() {
        viewModel.onPrivacyPolicyPageRequested()
    }
}
