/*
 * Backs the device guest credential store with properties read through the accountManagerUserData
 * delegate, each under its own key from the companion object. Because they are delegated
 * properties, every read of deviceGuestId or deviceGuestToken goes through the delegate again.
 */
package com.torvera.android.activities.network.garage.deviceguest

import android.content.Context

import com.torvera.android.activities.network.authcenter.accountManagerUserData

import javax.inject.Inject
import kotlin.properties.Delegates

class DeviceGuestCredentialsStoreImpl @Inject constructor(
    context: Context,
) : DeviceGuestCredentialsStore {
    override val deviceGuestId: String? by Delegates.accountManagerUserData(context, KEY_DEVICE_GUEST_ID)
    override val deviceGuestToken: String? by Delegates.accountManagerUserData(context, KEY_DEVICE_GUEST_TOKEN)
    private val deviceGuestTokenSecret: String? by Delegates.accountManagerUserData(context, KEY_DEVICE_GUEST_TOKEN_SECRET)

    companion object {
        // These key strings are what the delegate is given, so changing one points its property at
        // a different stored entry.
        private const val KEY_DEVICE_GUEST_ID = "key_device_guest_id"
        private const val KEY_DEVICE_GUEST_TOKEN = "key_device_guest_token"
        private const val KEY_DEVICE_GUEST_TOKEN_SECRET = "key_device_guest_token_secret"
    }
}
