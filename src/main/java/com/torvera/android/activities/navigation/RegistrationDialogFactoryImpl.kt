/*
 * Picks which registration-related dialog to show for a reason, or none. An account with login
 * available always gets the login-or-registration dialog. Otherwise, the cached user is checked
 * for a kitchen when the reason needs one, and then for communication means.
 */
package com.torvera.android.activities.navigation

import android.content.Context
import android.content.Intent
import androidx.fragment.app.DialogFragment
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.appinitialization.hasCommunicationMeans
import com.torvera.android.activities.datastore.appinitialization.hasKitchen
import com.torvera.android.activities.dialogs.registration.LoginOrRegistrationDialog
import com.torvera.android.activities.dialogs.registration.RegistrationDialog
import com.torvera.android.activities.dialogs.registration.RequireKitchenOrRegistrationDialog
import com.torvera.android.activities.navigation.RegistrationDialogFactory
import javax.inject.Inject

class RegistrationDialogFactoryImpl @Inject constructor() : RegistrationDialogFactory() {
    override fun createDialog(
        context: Context,
        torveraAccount: TorveraAccount,
        reason: RegistrationDialogFactory.Reason,
        intent: Intent?
    ): DialogFragment? {
        return if (torveraAccount.loginAvailable()) {
            LoginOrRegistrationDialog.createDialog(context, reason.loginReasonId, intent)
        } else {
            when {
                // The kitchen check runs first, so when reason.needKitchen is true, a user lacking
                // both a kitchen and communication means gets the kitchen dialog.
                reason.needKitchen && !torveraAccount.cachedUser.hasKitchen() -> RequireKitchenOrRegistrationDialog.createDialog(
                    context, reason.registrationReasonId, intent
                )
                // Users without communication means get the plain registration dialog. If they
                // have them, null is returned and no dialog is shown.
                !torveraAccount.cachedUser.hasCommunicationMeans() -> RegistrationDialog.createDialog(
                    context, reason.registrationReasonId, intent
                )
                else -> null
            }
        }
    }
}
