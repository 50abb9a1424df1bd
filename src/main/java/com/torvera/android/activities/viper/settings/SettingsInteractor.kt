/*
 * Builds the settings snapshot when subscribed, from the account and a Play services check, and
 * emits it as a single success value. All the work is synchronous inside the create block.
 */
package com.torvera.android.activities.viper.settings

import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.viper.settings.SettingsContract.Settings
import com.torvera.android.activities.viper.settings.SettingsContract.Settings.GooglePlayServicesStatus
import com.google.android.gms.common.ConnectionResult

import javax.inject.Inject

import io.reactivex.Single

class SettingsInteractor @Inject constructor(
    private val torveraAccount: TorveraAccount,
    private val googleApiAvailability: GoogleApiAvailabilityWrapperForInteractor,
) : SettingsContract.Interactor {

    override fun fetchSettings(): Single<Settings> {
        // The block runs again on each subscription, on the subscriber's thread unless a scheduler
        // is applied. An exception thrown inside reaches the subscriber as an error.
        return Single.create<Settings> { emitter ->

            val isShowUserInfo = !torveraAccount.hasNoCredentials()
            val googleApiResult = googleApiAvailability.isGooglePlayServicesAvailable()

            // SUCCESS maps to Available. Any other code becomes Recoverable, keeping the code, if
            // the user can resolve it, and Unavailable otherwise.
            val googlePlayServicesStatus = when {
                googleApiResult == ConnectionResult.SUCCESS ->
                    GooglePlayServicesStatus.Available
                googleApiAvailability.isUserRecoverableError(googleApiResult) ->
                    GooglePlayServicesStatus.Recoverable(googleApiResult)
                else ->
                    GooglePlayServicesStatus.Unavailable
            }

            val settings = Settings(
                isShowUserInfo,
                googlePlayServicesStatus,
                torveraAccount.userIdOrResourceOwnerId,
            )

            // Emits exactly once, so the Single always succeeds unless a call above throws.
            emitter.onSuccess(settings)
        }
    }
}
