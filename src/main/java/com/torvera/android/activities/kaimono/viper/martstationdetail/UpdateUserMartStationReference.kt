/*
 * Adapts the view model to a (Boolean, Long, Boolean) function, forwarding the new-station flag,
 * station id and passphrase flag in order to onUpdateUserMartStationRequest.
 */
package com.torvera.android.activities.kaimono.viper.martstationdetail

private class UpdateUserMartStationReference(private val viewModel: KaimonoMartStationDetailContract.ViewModel) : (Boolean, Long, Boolean) -> Unit {
    override fun invoke(newMartStation: Boolean, martStationId: Long, requirePassphrase: Boolean) {
        viewModel.onUpdateUserMartStationRequest(newMartStation, martStationId, requirePassphrase)
    }
}
