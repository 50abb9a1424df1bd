/*
 * Serves the deprecated app-function callbacks on behalf of a FragmentActivity. Email addresses
 * are hashed with CryptoUtils using the registration salt from the injected CryptoSettings, and
 * the result is returned as a plain string. Requests to send mail are turned into an outgoing
 * destination and handed to the activity's navigation controller. The hashing path keeps no state
 * between calls, and the activity passed in serves as the navigation host.
 */
package com.torvera.android.activities.js

import androidx.fragment.app.FragmentActivity
import com.torvera.android.activities.exceptions.TorveraRuntimeException
import com.torvera.android.activities.infra.utils.CryptoUtils
import com.torvera.android.activities.settings.CryptoSettings
import com.torvera.android.activities.ui.navigation.navigationController
import com.torvera.android.activities.ui.navigation.OutgoingDestinations
import timber.log.Timber
class TorveraAppFunctionsDeprecatedCallbackImpl(
    private val activity: FragmentActivity,
    private val cryptoSettings: CryptoSettings,
) : TorveraAppFunctions.TorveraAppFunctionsCallbacks.Deprecated {

    /**
     * Null or empty input yields "" instead of a hash. A TorveraRuntimeException from hashing is
     * logged and also yields "", so this method never passes that exception on.
     */
    override fun getHashedEmailAddress(emailAddress: String?): String {
        return if (emailAddress.isNullOrEmpty()) {
            ""
        } else {
            try {
                // The salt is read from the settings on each call, so a changed salt affects later
                // hashes only. The resulting hash is written to the debug log.
                CryptoUtils.hashForRegistrationMailAddress(emailAddress, cryptoSettings.registrationMailHashSalt)
                    .apply { Timber.d("getHashedEmailAddress:%s", this) }
            } catch (e: TorveraRuntimeException) {
                Timber.w(e)
                ""
            }
        }
    }

    override fun openSendMailIntent(to: String?, subject: String?) {
        // Both `to` and `subject` may be null and are passed through unchanged when the
        // destination is built.
        val address = OutgoingDestinations.sendEmail(to, subject)
        activity.navigationController.navigate(address)
    }
}
