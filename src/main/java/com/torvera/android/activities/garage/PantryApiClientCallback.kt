/*
 * Handles failure callbacks from the pantry API client: an authentication failure logs the user
 * out with a matching reason, while a hidden permission error only refreshes user data in the
 * background.
 */
package com.torvera.android.activities.garage

import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.activities.network.garage.PantryException

class PantryApiClientCallback(
    private val torveraAccount: TorveraAccount
) : PantryApiClient.Callback {
    override fun onLogout() {
        // Calling subscribe() with no handlers starts the logout, and nothing here waits for it or
        // sees its result.
        torveraAccount.logoutCompletable(TorveraAccount.LogoutReason.PANTRY_API_AUTHENTICATION_FAILED).subscribe()
    }

    override fun onHiddenPermissionError(exception: PantryException) {
        torveraAccount.updateUserDataOnBackground()
    }
}
